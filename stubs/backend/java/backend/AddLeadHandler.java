// Stands for the CRM backend's new lead, POST users/{userID}/leads.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Adds a lead from NewLeadModel's JSON under a fresh id and answers {"id"}; a lead needs a company
 * and a last name (400 without).
 */
public class AddLeadHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject body = request.json().getAsJsonObject();
        if (LeadsHandler.text(body, "company").isEmpty() || LeadsHandler.text(body, "lastName").isEmpty()) {
            return Reply.error(400, "A lead needs a company and a last name");
        }
        JsonObject lead = new JsonObject();
        lead.addProperty("id", request.store().newId());
        fill(lead, body);
        user.records("leads").add(lead);
        JsonObject answer = new JsonObject();
        answer.add("id", lead.get("id"));
        return Reply.ok(answer);
    }

    /** Copies the sent fields (leadStatus as status), then derives name, address and change time. */
    static void fill(JsonObject lead, JsonObject body) {
        for (Map.Entry<String, JsonElement> field : body.entrySet()) {
            lead.add(field.getKey().equals("leadStatus") ? "status" : field.getKey(), field.getValue());
        }
        lead.addProperty("name", (LeadsHandler.text(lead, "firstName") + " " + LeadsHandler.text(lead, "lastName")).trim());
        StringBuilder address = new StringBuilder();
        for (String part : new String[]{"street", "city", "state", "zipcode", "country"}) {
            String value = LeadsHandler.text(lead, part);
            if (!value.isEmpty()) address.append(address.length() == 0 ? "" : ", ").append(value);
        }
        lead.addProperty("physicalAddress", address.toString());
        lead.addProperty("modifiedDate", System.currentTimeMillis());
    }
}
