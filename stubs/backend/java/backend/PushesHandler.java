// Stands for the CRM backend's notifications (pushes): GET users/{userID}/pushes and GET users/{userID}/pushes/{pushId}.
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's "pushes" records (PushModel's JSON). The list is the newest first, those of the type
 * query only when it is not empty, the important ones (customMapModel.important "true") only when
 * important is true, a page of size from page; an id answers that push, or 404.
 */
public class PushesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        if (request.param("pushId") != null) {
            JsonObject push = TaskHandler.find(user, "pushes", request.param("pushId"));
            return push == null ? Reply.error(404, "No such notification") : Reply.ok(push);
        }
        String type = request.query("type");
        boolean important = Boolean.parseBoolean(request.query("important"));
        List<JsonObject> answer = new ArrayList<>();
        for (JsonElement element : user.records("pushes")) {
            JsonObject push = element.getAsJsonObject();
            if (type != null && !type.isEmpty() && !type.equals(Store.string(push, "notificationType"))) continue;
            if (important && !(push.has("customMapModel")
                    && "true".equals(Store.string(push.getAsJsonObject("customMapModel"), "important")))) continue;
            answer.add(push);
        }
        answer.sort(Comparator.comparingLong((JsonObject push) -> push.get("creationDate").getAsLong()).reversed());
        int size = request.query("size") == null ? answer.size() : Integer.parseInt(request.query("size"));
        int from = request.query("page") == null ? 0 : Integer.parseInt(request.query("page")) * size;
        return Reply.ok(new Gson().toJsonTree(answer.subList(Math.min(from, answer.size()), Math.min(from + size, answer.size()))));
    }
}
