// Stands for the CRM backend's accounts of one saved view, GET users/{userID}/views/account/{extId}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The view of that extId (a user's "accountViews" record) picks the accounts whose field equals
 * its value (case ignored); search, position and paging follow as in AccountsHandler's GET.
 */
public class AccountViewHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject view = null;
        for (JsonElement element : user.records("accountViews")) {
            if (request.param("extId").equals(Store.string(element.getAsJsonObject(), "extId"))) view = element.getAsJsonObject();
        }
        if (view == null) return Reply.error(404, "No such view");
        JsonArray picked = new JsonArray();
        for (JsonElement element : user.records("accounts")) {
            String value = Store.string(element.getAsJsonObject(), view.get("field").getAsString());
            if (view.get("value").getAsString().equalsIgnoreCase(value)) picked.add(element);
        }
        return Reply.ok(AccountsHandler.page(request, picked));
    }
}
