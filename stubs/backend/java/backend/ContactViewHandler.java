// Stands for the CRM backend's contacts of one saved view, GET users/{userID}/views/contact/{extId}.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The view is the user's "contactViews" record of this extId; it keeps the contacts whose field
 * (e.g. "physicalAddress") holds its value (case ignored). The answer is paged and searched as
 * ContactsHandler's.
 */
public class ContactViewHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        for (JsonElement element : user.records("contactViews")) {
            JsonObject view = element.getAsJsonObject();
            if (!view.get("extId").getAsString().equals(request.param("extId"))) continue;
            String field = Store.string(view, "field");
            String value = Store.string(view, "value").toLowerCase();
            return Reply.ok(ContactsHandler.page(request, user.records("contacts"), contact ->
                    String.valueOf(Store.string(contact, field)).toLowerCase().contains(value)));
        }
        return Reply.error(404, "No such view");
    }
}
