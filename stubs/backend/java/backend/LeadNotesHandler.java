// Stands for the CRM backend's notes of a lead, POST users/{userID}/leads/{touchID}/notes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Answers the lead's "notes" (TaskModel's JSON), none for a lead that has none. */
public class LeadNotesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject lead = LeadsHandler.find(user.records("leads"), request.param("touchID"));
        if (lead == null) return Reply.error(404, "No such lead");
        return Reply.ok(lead.has("notes") ? lead.getAsJsonArray("notes") : new JsonArray());
    }
}
