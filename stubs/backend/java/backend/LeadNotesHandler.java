// Stands for the CRM backend's notes and events of a lead, POST users/{userID}/leads/{touchID}/notes and .../events.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Answers one list of the lead ("notes", TaskModel's JSON, or "events", EventsModel's JSON), none
 * for a lead that has none.
 */
public class LeadNotesHandler implements Handler {

    private final String list;

    public LeadNotesHandler(String list) {
        this.list = list;
    }

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject lead = LeadsHandler.find(user.records("leads"), request.param("touchID"));
        if (lead == null) return Reply.error(404, "No such lead");
        return Reply.ok(lead.has(list) ? lead.getAsJsonArray(list) : new JsonArray());
    }
}
