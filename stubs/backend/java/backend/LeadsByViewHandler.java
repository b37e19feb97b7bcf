// Stands for the CRM backend's leads of one saved view, GET users/{userID}/views/lead/{filter}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The view whose extId is {filter} keeps the leads whose fields equal (case ignored) each of its
 * own fields but extId and name; q, lat/lng (nearest first) and paging as in LeadsHandler.
 */
public class LeadsByViewHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject view = null;
        for (JsonElement element : user.records("leadViews")) {
            if (element.getAsJsonObject().get("extId").getAsString().equals(request.param("filter"))) view = element.getAsJsonObject();
        }
        if (view == null) return Reply.error(404, "No such view");
        JsonArray kept = new JsonArray();
        for (JsonElement element : user.records("leads")) {
            boolean matches = true;
            for (Map.Entry<String, JsonElement> field : view.entrySet()) {
                if (field.getKey().equals("extId") || field.getKey().equals("name")) continue;
                matches &= field.getValue().getAsString().equalsIgnoreCase(LeadsHandler.text(element.getAsJsonObject(), field.getKey()));
            }
            if (matches) kept.add(element);
        }
        return Reply.ok(LeadsHandler.answer(request, kept, "lat", "lng"));
    }
}
