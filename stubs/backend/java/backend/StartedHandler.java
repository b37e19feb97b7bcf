// Stands for the CRM backend's record of app starts, POST users/{userID}/startedWelronex.
package backend;

import com.google.gson.JsonObject;

/** Counts the user's starts in a "started" record and answers it. */
public class StartedHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        if (user.records("started").size() == 0) {
            JsonObject started = new JsonObject();
            started.addProperty("count", 0);
            user.records("started").add(started);
        }
        JsonObject started = user.records("started").get(0).getAsJsonObject();
        started.addProperty("count", started.get("count").getAsInt() + 1);
        return Reply.ok(started);
    }
}
