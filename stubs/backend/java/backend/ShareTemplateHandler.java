// Stands for the CRM backend's template sharing, POST users/{userID}/emailtemplates/{template_id}/share.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Gives a copy of the user's template, under a fresh id, to each member of the user's team who is
 * a user here (a "team" record's welronexUserId), and answers the template, its sharedWith count
 * set. An unknown template answers 404.
 */
public class ShareTemplateHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        JsonObject template = user == null ? null : TaskHandler.find(user, "emailTemplates", request.param("template_id"));
        if (template == null) return Reply.error(404, "No such template");
        int shared = 0;
        for (JsonElement member : user.records("team")) {
            String id = Store.string(member.getAsJsonObject(), "welronexUserId");
            Store.User colleague = id == null ? null : request.store().findById(id);
            if (colleague == null) continue;
            JsonObject copy = template.deepCopy();
            copy.addProperty("id", request.store().newId());
            copy.remove("sharedWith");
            colleague.records("emailTemplates").add(copy);
            shared++;
        }
        template.addProperty("sharedWith", shared);
        return Reply.ok(template);
    }
}
