// Stands for the CRM backend's e-mail template, PATCH and DELETE users/{userID}/emailtemplates/{templateId}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * PATCH sets the name, subject and body that the body sends and answers the template; DELETE
 * removes it and answers nothing. An unknown id, or a sample's (0), answers 404.
 */
public class EmailTemplateHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        JsonArray templates = user == null ? new JsonArray() : user.records("emailTemplates");
        for (int i = 0; i < templates.size(); i++) {
            JsonObject template = templates.get(i).getAsJsonObject();
            if (template.get("id").getAsLong() == 0 || !template.get("id").getAsString().equals(request.param("templateId"))) continue;
            if ("DELETE".equalsIgnoreCase(request.method)) {
                templates.remove(i);
                return Reply.empty();
            }
            for (Map.Entry<String, JsonElement> field : request.json().getAsJsonObject().entrySet()) {
                if (!field.getKey().equals("id")) template.add(field.getKey(), field.getValue());
            }
            return Reply.ok(template);
        }
        return Reply.error(404, "No such template");
    }
}
