// Stands for the CRM backend's e-mail profile (name, address, signature, unsubscribe link), GET and PUT users/{userID}/emailProfile.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The profile is the user's one "emailProfile" record (EmailProfileSubscr's JSON), at first the
 * user's name and e-mail. PUT sets the fields that the body sends and answers the profile. Its
 * links are the user's unsubscribe page on this server, which e-mails link to.
 */
public class EmailProfileHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonArray records = user.records("emailProfile");
        if (records.size() == 0) {
            JsonObject profile = new JsonObject();
            profile.addProperty("name", Store.string(user.json, "name"));
            profile.addProperty(Store.EMAIL, user.email());
            records.add(profile);
        }
        JsonObject profile = records.get(0).getAsJsonObject();
        if ("PUT".equalsIgnoreCase(request.method)) {
            for (java.util.Map.Entry<String, JsonElement> field : request.json().getAsJsonObject().entrySet()) {
                profile.add(field.getKey(), field.getValue());
            }
        }
        JsonObject answer = profile.deepCopy();
        JsonObject unsubscribe = new JsonObject();
        unsubscribe.addProperty("rel", "unsubscribe");
        unsubscribe.addProperty("href", "http://" + request.header("Host") + "/unsubscribe/" + user.capabilities.get("encryptedUserId").getAsString());
        JsonArray links = new JsonArray();
        links.add(unsubscribe);
        answer.add("links", links);
        return Reply.ok(answer);
    }
}
