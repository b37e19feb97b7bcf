// Stands for the CRM backend's last touch of a lead, GET users/{userID}/leads/{touchID}/touchpoint.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The last touch is the newest of the lead's modifiedDate and its notes' dueDates up to now: within
 * 7 days GREEN, within 30 YELLOW, else RED, with its age as the text (LeadTouchpointModel's JSON).
 */
public class LeadTouchpointHandler implements Handler {

    static final long DAY = 24L * 60 * 60 * 1000;

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject lead = LeadsHandler.find(user.records("leads"), request.param("touchID"));
        if (lead == null) return Reply.error(404, "No such lead");
        long now = System.currentTimeMillis();
        long last = lead.has("modifiedDate") ? lead.get("modifiedDate").getAsLong() : 0;
        if (lead.has("notes")) {
            for (JsonElement note : lead.getAsJsonArray("notes")) {
                JsonElement due = note.getAsJsonObject().get("dueDate");
                if (due != null && due.getAsLong() <= now) last = Math.max(last, due.getAsLong());
            }
        }
        long days = (now - last) / DAY;
        JsonObject touchpoint = new JsonObject();
        touchpoint.addProperty("level", days <= 7 ? "GREEN" : days <= 30 ? "YELLOW" : "RED");
        touchpoint.addProperty("text", days == 0 ? "Touched today" : "Last touched " + days + " days ago");
        return Reply.ok(touchpoint);
    }
}
