// Stands for the CRM backend's lead detail, GET users/{userID}/leads/{touchID}.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Answers the user's lead with this id (DetailLeadModel's JSON), or 404, with its insightModel:
 * the last meeting that has ended and the next that is to start among its "events" of type
 * Meeting, and the user's e-mails with the lead's address (EmailsHandler.insight).
 */
public class LeadHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject lead = LeadsHandler.find(user.records("leads"), request.param("touchID"));
        if (lead == null) return Reply.error(404, "No such lead");
        long now = System.currentTimeMillis();
        JsonObject last = null, next = null;
        if (lead.has("events")) {
            for (JsonElement element : lead.getAsJsonArray("events")) {
                JsonObject event = element.getAsJsonObject();
                if (!"Meeting".equals(Store.string(event, "type"))) continue;
                long start = event.get("startTime").getAsLong(), end = event.get("endTime").getAsLong();
                if (end < now && (last == null || end > last.get("endTime").getAsLong())) last = event;
                if (start > now && (next == null || start < next.get("startTime").getAsLong())) next = event;
            }
        }
        JsonObject insight = new JsonObject();
        insight.add("lastMeeting", last);
        insight.add("nextMeeting", next);
        EmailsHandler.insight(user, Store.string(lead, "email"), insight);
        insight.addProperty("editDisabled", false);
        JsonObject detail = new JsonParser().parse(lead.toString()).getAsJsonObject();
        detail.add("insightModel", insight);
        return Reply.ok(detail);
    }
}
