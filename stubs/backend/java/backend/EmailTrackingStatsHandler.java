// Stands for the CRM backend's tracking counters, GET users/{userID}/emailTrackingStats.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers EmailTrackingInfoModel's JSON for the email query (all tracked e-mails when it is
 * empty): how many of the user's tracked e-mails went to that address, and how many of them have
 * been opened.
 */
public class EmailTrackingStatsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String email = request.query("email") == null ? "" : request.query("email");
        int tracked = 0, opened = 0;
        for (JsonElement element : user.records("emailTracking")) {
            JsonObject mail = element.getAsJsonObject();
            if (!EmailTrackingHandler.text(mail).contains(email.toLowerCase())) continue;
            tracked++;
            if (mail.get("counter").getAsInt() > 0) opened++;
        }
        JsonObject stats = new JsonObject();
        stats.addProperty("emailAddress", email);
        stats.addProperty("emailsTracked", tracked);
        stats.addProperty("emailsOpened", opened);
        stats.addProperty("editDisabled", false);
        return Reply.ok(stats);
    }
}
