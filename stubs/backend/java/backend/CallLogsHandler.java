// Stands for the CRM backend's call log, POST users/{userID}/callLogs.
package backend;

import com.google.gson.JsonObject;

/**
 * Keeps the CallLog that the app sends (refId and objectType name the record called, phoneNo,
 * startDateTime, endDateTime, desc) among the user's "callLogs" records under a fresh id, and
 * answers it.
 */
public class CallLogsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject log = request.json().getAsJsonObject();
        log.addProperty("id", request.store().newId());
        user.records("callLogs").add(log);
        return Reply.ok(log);
    }
}
