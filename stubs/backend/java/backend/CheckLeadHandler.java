// Stands for the CRM backend's duplicate check before a lead is added, POST users/{userID}/leads/check.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * value is true (AddLeadCheckRequestBodyModel's JSON) when one of the user's leads has the new
 * lead's e-mail, or its last name and company (case ignored).
 */
public class CheckLeadHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject lead = request.json().getAsJsonObject();
        boolean duplicate = false;
        for (JsonElement element : user.records("leads")) {
            JsonObject old = element.getAsJsonObject();
            String email = LeadsHandler.text(lead, "email");
            duplicate |= !email.isEmpty() && email.equalsIgnoreCase(LeadsHandler.text(old, "email"));
            duplicate |= LeadsHandler.text(lead, "lastName").equalsIgnoreCase(LeadsHandler.text(old, "lastName"))
                    && LeadsHandler.text(lead, "company").equalsIgnoreCase(LeadsHandler.text(old, "company"));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("value", duplicate);
        answer.addProperty("editDisabled", false);
        return Reply.ok(answer);
    }
}
