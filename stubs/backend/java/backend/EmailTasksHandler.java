// Stands for the CRM backend's log of an e-mail to Salesforce, POST users/{userID}/emails/{id}/tasks.
package backend;

import com.google.gson.JsonObject;

/**
 * Takes an EmailTaskModel: it becomes a completed task of the user, linked to the records whose
 * ids it sends (0 for none), and the e-mail is marked savedToCrm. Answers the task
 * (EmailTaskModel's JSON with its id); an unknown e-mail answers 404.
 */
public class EmailTasksHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        JsonObject mail = user == null ? null : TaskHandler.find(user, "emails", request.param("id"));
        if (mail == null) return Reply.error(404, "No such e-mail");
        JsonObject body = request.json().getAsJsonObject();
        JsonObject task = new JsonObject();
        task.addProperty("id", request.store().newId());
        task.addProperty("status", "Completed");
        task.addProperty("type", "Email");
        TaskHandler.fill(user, task, body);
        user.records("tasks").add(task);
        mail.addProperty("savedToCrm", true);
        body.addProperty("id", task.get("id").getAsLong());
        return Reply.ok(body);
    }
}
