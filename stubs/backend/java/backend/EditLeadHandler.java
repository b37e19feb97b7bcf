// Stands for the CRM backend's lead edit, PATCH users/{userID}/leads/{touchID}.
package backend;

import com.google.gson.JsonObject;

/** Changes the lead's fields to EditLeadModel's JSON and answers {"id"}. */
public class EditLeadHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject lead = LeadsHandler.find(user.records("leads"), request.param("touchID"));
        if (lead == null) return Reply.error(404, "No such lead");
        AddLeadHandler.fill(lead, request.json().getAsJsonObject());
        JsonObject answer = new JsonObject();
        answer.add("id", lead.get("id"));
        return Reply.ok(answer);
    }
}
