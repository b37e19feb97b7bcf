// Stands for the CRM backend's last touch of an opportunity, GET users/{userID}/opportunities/{id}/
// touchpoint and, for a team member's, users/{userID}/manager/users/{memberId}/opportunities/{id}/touchpoint.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The last touch is the newest of the opportunity's modifiedDate, its tasks' dueDates and its
 * events' startTimes up to now, graded as a lead's (OpportunitiesTouchpointModel's JSON); none yet
 * is RED.
 */
public class OpportunityTouchpointHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = OpportunitiesHandler.subject(request);
        JsonObject opportunity = user == null ? null : TaskHandler.find(user, "opportunities", request.param("id"));
        if (opportunity == null) return Reply.error(404, "No such opportunity");
        long now = System.currentTimeMillis();
        long last = opportunity.has("modifiedDate") ? opportunity.get("modifiedDate").getAsLong() : 0;
        for (String part : new String[]{"tasks", "events"}) {
            for (JsonElement element : OpportunityPartsHandler.part(user, request.param("id"), part)) {
                JsonElement date = element.getAsJsonObject().get(part.equals("tasks") ? "dueDate" : "startTime");
                if (date != null && date.getAsLong() <= now) last = Math.max(last, date.getAsLong());
            }
        }
        long days = (now - last) / LeadTouchpointHandler.DAY;
        JsonObject touchpoint = new JsonObject();
        touchpoint.addProperty("level", last == 0 ? "RED" : days <= 7 ? "GREEN" : days <= 30 ? "YELLOW" : "RED");
        touchpoint.addProperty("text", last == 0 ? "Not touched yet" : days == 0 ? "Touched today" : "Last touched " + days + " days ago");
        return Reply.ok(touchpoint);
    }
}
