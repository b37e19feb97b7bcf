// Stands for the CRM backend's insight into a meeting participant, GET users/{userID}/participants/{email} (a participant's self link).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers InsightModel's JSON for the participant with this e-mail: among the user's meetings
 * that list them (personInfoModels), the last that has ended and the next that is to start; the
 * user's e-mails that name the address (EmailsHandler.insight); and the self link.
 */
public class ParticipantHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String email = request.param("email");
        long now = System.currentTimeMillis();
        JsonObject last = null, next = null;
        for (JsonElement element : user.records("meetings")) {
            JsonObject meeting = element.getAsJsonObject();
            if (!meeting.has("personInfoModels") || !meeting.get("personInfoModels").toString().contains('"' + email + '"')) continue;
            long start = meeting.get("startTime").getAsLong(), end = meeting.get("endTime").getAsLong();
            if (end < now && (last == null || end > last.get("endTime").getAsLong())) last = meeting;
            if (start > now && (next == null || start < next.get("startTime").getAsLong())) next = meeting;
        }
        JsonObject insight = new JsonObject();
        insight.add("lastMeeting", last);
        insight.add("nextMeeting", next);
        JsonObject self = new JsonObject();
        self.addProperty("rel", "self");
        self.addProperty("href", "/" + request.path);
        JsonArray links = new JsonArray();
        links.add(self);
        insight.add("links", links);
        EmailsHandler.insight(user, email, insight);
        return Reply.ok(insight);
    }
}
