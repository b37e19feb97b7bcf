// Stands for the CRM backend's e-mail templates, GET and POST users/{userID}/emailtemplates.
package backend;

import com.google.gson.JsonObject;

/**
 * GET answers the user's "emailTemplates" records (EmailTemplateItemModel's JSON; id 0 marks a
 * sample, which every user has). POST adds the template that the body sends under a fresh id
 * (a clone sends its original's id) and answers it.
 */
public class EmailTemplatesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        if ("GET".equalsIgnoreCase(request.method)) return Reply.ok(user.records("emailTemplates"));
        JsonObject template = request.json().getAsJsonObject();
        template.addProperty("id", request.store().newId());
        user.records("emailTemplates").add(template);
        return Reply.ok(template);
    }
}
