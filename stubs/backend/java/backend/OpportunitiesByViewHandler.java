// Stands for the CRM backend's opportunities of one saved view, GET users/{userID}/views/opportunity/{extId}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The view whose extId is {extId} keeps the opportunities whose fields equal (case ignored) each
 * of its own fields but extId and name; then q, the bounds and size as in OpportunitiesHandler.
 */
public class OpportunitiesByViewHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject view = null;
        for (JsonElement element : user.records("opportunityViews")) {
            if (request.param("extId").equals(Store.string(element.getAsJsonObject(), "extId"))) view = element.getAsJsonObject();
        }
        if (view == null) return Reply.error(404, "No such view");
        JsonArray kept = new JsonArray();
        for (JsonElement element : user.records("opportunities")) {
            boolean matches = true;
            for (Map.Entry<String, JsonElement> field : view.entrySet()) {
                if (field.getKey().equals("extId") || field.getKey().equals("name")) continue;
                matches &= field.getValue().getAsString().equalsIgnoreCase(LeadsHandler.text(element.getAsJsonObject(), field.getKey()));
            }
            if (matches) kept.add(element);
        }
        return OpportunitiesHandler.page(request, kept);
    }
}
