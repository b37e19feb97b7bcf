// Stands for the CRM backend's task summary on the home screen, GET users/{userID}/home/msgs/task.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers HomeTasksModel's JSON, whose longMessage the app reads as "<open> open <past due> past
 * due": the user's tasks that are not Completed, due from now on and due before now.
 */
public class HomeTasksHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        long now = System.currentTimeMillis();
        int open = 0;
        int pastDue = 0;
        for (JsonElement element : user.records("tasks")) {
            JsonObject task = element.getAsJsonObject();
            if ("Completed".equals(Store.string(task, "status"))) continue;
            if (task.has("dueDate") && task.get("dueDate").getAsLong() < now) pastDue++;
            else open++;
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("longMessage", open + " open " + pastDue + " past due");
        return Reply.ok(answer);
    }
}
