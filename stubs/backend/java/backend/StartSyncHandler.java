// Stands for the CRM backend's mailbox sync, POST users/{userID}/startsync.
package backend;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * Notes a sync of the user's mailbox (a "syncs" record with its time and request_id) and answers,
 * as a JSON string, how many e-mails the user's mailbox holds.
 */
public class StartSyncHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject sync = new JsonObject();
        sync.addProperty("date", System.currentTimeMillis());
        sync.addProperty("requestId", request.query("request_id"));
        user.records("syncs").add(sync);
        return Reply.ok(new JsonPrimitive(String.valueOf(user.records("emails").size())));
    }
}
