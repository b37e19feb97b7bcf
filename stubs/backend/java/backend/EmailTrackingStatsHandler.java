// Stands for the CRM backend's e-mail tracking counts for one address, GET users/{userID}/emailTrackingStats.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Counts the e-mails of the user's opportunities (their "opportunityDetails" records' emails) sent
 * to the email query, and those of them opened (EmailTrackingInfoModel's JSON).
 */
public class EmailTrackingStatsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        int tracked = 0, opened = 0;
        for (JsonElement details : user.records("opportunityDetails")) {
            JsonElement emails = details.getAsJsonObject().get("emails");
            for (JsonElement email : emails == null ? new JsonArray() : emails.getAsJsonArray()) {
                if (!String.valueOf(request.query("email")).equalsIgnoreCase(Store.string(email.getAsJsonObject(), "to"))) continue;
                tracked++;
                if (email.getAsJsonObject().has("opened") && email.getAsJsonObject().get("opened").getAsBoolean()) opened++;
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("emailAddress", request.query("email"));
        answer.addProperty("emailsTracked", tracked);
        answer.addProperty("emailsOpened", opened);
        return Reply.ok(answer);
    }
}
