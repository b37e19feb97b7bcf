// Stands for the CRM backend's duplicate check before an account is added, POST users/{userID}/accounts/check.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Takes an AddAccountModel and answers CheckAccountModel's JSON: value is true when the user has
 * an account of the same name already (case and outer spaces ignored).
 */
public class AccountCheckHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String name = Store.string(request.json().getAsJsonObject(), "name");
        boolean duplicate = false;
        for (JsonElement account : user.records("accounts")) {
            String other = Store.string(account.getAsJsonObject(), "name");
            duplicate |= name != null && other != null && other.trim().equalsIgnoreCase(name.trim());
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("value", duplicate);
        return Reply.ok(answer);
    }
}
