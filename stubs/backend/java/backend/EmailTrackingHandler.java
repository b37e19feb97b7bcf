// Stands for the CRM backend's tracked e-mails, GET users/{userID}/emailtracking, so far as the
// e-mail analytics screen needs it to open: the e-mail area's search (q) is not served here yet.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * Answers the user's "emailTracking" records (EmailAnalyticsModel's JSON) whose counter is above
 * the countergt query, a page of "size" records at "page" (from 0).
 */
public class EmailTrackingHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        long above = OpportunitiesHandler.number(request.query("countergt"));
        long size = OpportunitiesHandler.number(request.query("size"));
        long skip = OpportunitiesHandler.number(request.query("page")) * size;
        JsonArray answer = new JsonArray();
        for (JsonElement email : user.records("emailTracking")) {
            JsonElement counter = email.getAsJsonObject().get("counter");
            if ((counter == null ? 0 : counter.getAsLong()) <= above) continue;
            if (skip-- > 0) continue;
            if (size > 0 && answer.size() >= size) break;
            answer.add(email);
        }
        return Reply.ok(answer);
    }
}
