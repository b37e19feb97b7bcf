// Stands for the CRM backend's events of a lead, POST users/{userID}/leads/{touchID}/events.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** Answers the lead's "events" (EventsModel's JSON), none for a lead that has none. */
public class LeadEventsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject lead = LeadsHandler.find(user.records("leads"), request.param("touchID"));
        if (lead == null) return Reply.error(404, "No such lead");
        return Reply.ok(lead.has("events") ? lead.getAsJsonArray("events") : new JsonArray());
    }
}
