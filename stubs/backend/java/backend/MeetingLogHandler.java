// Stands for the CRM backend's log note of a meeting, POST users/{userID}/notifications/{id}/tasks.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Takes a list of LogRequest: each becomes a task of the user linked to its records (as
 * TaskHandler links them), and the last one the meeting's noteModel (NoteModel's JSON), which its
 * detail shows. Answers the tasks added (LogResponse); an unknown meeting answers 404.
 */
public class MeetingLogHandler implements Handler {

    private static final String[][] NOTE_LINKS = {{"leadId", "leads", "leadModel"},
            {"oppoId", "opportunities", "opportunityModel"}, {"contactId", "contacts", "contactModel"},
            {"accountId", "accounts", "accountModel"}};

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        JsonObject meeting = user == null ? null : TaskHandler.find(user, "meetings", request.param("id"));
        if (meeting == null) return Reply.error(404, "No such meeting");
        JsonArray added = new JsonArray();
        for (JsonElement element : request.json().getAsJsonArray()) {
            JsonObject log = element.getAsJsonObject();
            JsonObject task = new JsonObject();
            task.addProperty("id", request.store().newId());
            TaskHandler.fill(user, task, log);
            user.records("tasks").add(task);
            added.add(task);
            JsonObject note = new JsonObject();
            for (String field : new String[]{"subject", "status", "desc", "type"}) {
                if (log.has(field)) note.add(field, log.get(field));
            }
            TaskHandler.link(user, note, log, NOTE_LINKS, null);
            meeting.add("noteModel", note);
        }
        return Reply.ok(added);
    }
}
