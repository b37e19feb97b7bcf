// Stands for the CRM backend's tasks: GET users/{userID}/tasks (the list) and POST (new tasks and logged activities).
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;

/**
 * GET answers the user's "tasks" records (TaskModel's JSON), the open ones first, each part by due
 * date. Completed tasks are always listed; open ones when open=true, and of those the ones due
 * before today only when pd (past due) is true too.
 * POST takes a list of AddRemainderModel (a reminder, which has isReminderSet: answered as the one
 * task added) or AddActivityModel (a logged activity, Completed: answered as the list added).
 */
public class TasksHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonArray tasks = user.records("tasks");
        if ("POST".equalsIgnoreCase(request.method)) {
            JsonArray added = new JsonArray();
            boolean reminder = false;
            for (JsonElement element : request.json().getAsJsonArray()) {
                JsonObject body = element.getAsJsonObject();
                reminder = body.has("isReminderSet");
                JsonObject task = new JsonObject();
                task.addProperty("id", request.store().newId());
                task.addProperty("status", reminder ? "Not Started" : "Completed");
                TaskHandler.fill(user, task, body);
                tasks.add(task);
                added.add(task);
            }
            return reminder ? Reply.ok(added.get(0)) : Reply.ok(added);
        }
        Calendar today = Calendar.getInstance();
        today.set(Calendar.HOUR_OF_DAY, 0);
        today.set(Calendar.MINUTE, 0);
        today.set(Calendar.SECOND, 0);
        today.set(Calendar.MILLISECOND, 0);
        boolean open = Boolean.parseBoolean(request.query("open"));
        boolean pastDue = Boolean.parseBoolean(request.query("pd"));
        List<JsonObject> answer = new ArrayList<>();
        for (JsonElement element : tasks) {
            JsonObject task = element.getAsJsonObject();
            boolean late = task.has("dueDate") && task.get("dueDate").getAsLong() < today.getTimeInMillis();
            if (completed(task) || open && (pastDue || !late)) answer.add(task);
        }
        // The lists show the open tasks, then the completed ones, each by due date.
        answer.sort(Comparator.comparing(TasksHandler::completed).thenComparing(
                task -> task.has("dueDate") ? task.get("dueDate").getAsLong() : Long.MAX_VALUE));
        return Reply.ok(new Gson().toJsonTree(answer));
    }

    private static boolean completed(JsonObject task) {
        return "Completed".equals(Store.string(task, "status"));
    }
}
