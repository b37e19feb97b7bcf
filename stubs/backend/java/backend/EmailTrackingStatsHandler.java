// Stands for the CRM backend's e-mail tracking counts for one address, GET users/{userID}/emailTrackingStats.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Counts the user's "emailTracking" records (code, subject, sentDate, counter of opens, to) sent to
 * the email query: all of them tracked, those with a counter above 0 opened (EmailTrackingInfoModel's JSON).
 */
public class EmailTrackingStatsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String email = String.valueOf(request.query("email"));
        int tracked = 0, opened = 0;
        for (JsonElement element : user.records("emailTracking")) {
            JsonObject sent = element.getAsJsonObject();
            if (!email.equalsIgnoreCase(LeadsHandler.text(sent, "to"))) continue;
            tracked++;
            if (sent.get("counter").getAsInt() > 0) opened++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("emailAddress", email);
        answer.addProperty("emailsTracked", tracked);
        answer.addProperty("emailsOpened", opened);
        answer.addProperty("editDisabled", false);
        return Reply.ok(answer);
    }
}
