// Stands for the CRM backend's marking of a notification: POST users/{userID}/pushes/read and POST users/{userID}/pushes/remove.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

/**
 * The body is the push's id. "read" sets its isRead, "remove" takes it from the user's pushes;
 * the answer is the id as a string (the app reads a String), or 404 for an unknown id.
 */
public class PushChangeHandler implements Handler {

    private final boolean remove;

    public PushChangeHandler(boolean remove) {
        this.remove = remove;
    }

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        String id = request.json() == null ? null : request.json().getAsString();
        JsonObject push = user == null || id == null ? null : TaskHandler.find(user, "pushes", id);
        if (push == null) return Reply.error(404, "No such notification");
        JsonArray pushes = user.records("pushes");
        if (remove) pushes.remove(push);
        else push.addProperty("isRead", true);
        return Reply.ok(new JsonPrimitive(id));
    }
}
