// Stands for the CRM backend's task, GET and PUT users/{userID}/tasks/{id}.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET answers the task (TaskModel's JSON), PUT changes it from a TaskModel (a status change) or an
 * AddRemainderModel / AddActivityModel (an edit) and answers it. An unknown id answers 404.
 */
public class TaskHandler implements Handler {

    /** The linked record ids of AddRemainderModel and AddActivityModel, and where TaskModel keeps them. */
    static final String[][] LINKS = {{"leadId", "leads", "leadModel"},
            {"oppoId", "opportunities", "opportunityModel"}, {"contactId", "contacts", "contactModel"},
            {"accountId", "accounts", "accountModel"}};

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        JsonObject task = user == null ? null : find(user, "tasks", request.param("id"));
        if (task == null) return Reply.error(404, "No such task");
        if ("PUT".equalsIgnoreCase(request.method)) fill(user, task, request.json().getAsJsonObject());
        return Reply.ok(task);
    }

    /** Copies the fields that the body sends into the task, the linked records from their ids. */
    static void fill(Store.User user, JsonObject task, JsonObject body) {
        for (String field : new String[]{"subject", "type", "desc", "status", "dueDate", "reminderDate"}) {
            if (body.has(field)) task.add(field, body.get(field));
        }
        if (body.has("comment")) task.add("desc", body.get("comment"));
        if (body.has("activityDate")) task.add("dueDate", body.get("activityDate"));
        if (body.has("reminderDateTime")) task.add("reminderDate", body.get("reminderDateTime"));
        link(user, task, body, LINKS, "notes");
    }

    /**
     * Puts a copy of each record whose id the body sends (links: id field, record kind, field of
     * the item) into the item, without the record's own lists; a linked lead lists the item
     * itself among its own (leadList: "notes" or "events", or null for none), as its detail shows
     * them.
     */
    static void link(Store.User user, JsonObject item, JsonObject body, String[][] links, String leadList) {
        for (String[] link : links) {
            if (!body.has(link[0])) continue;
            JsonObject record = find(user, link[1], body.get(link[0]).getAsString());
            if (record == null) {
                item.remove(link[2]);
                continue;
            }
            JsonObject copy = new JsonObject();
            for (java.util.Map.Entry<String, JsonElement> field : record.entrySet()) {
                if (!field.getValue().isJsonArray()) copy.add(field.getKey(), field.getValue().deepCopy());
            }
            item.add(link[2], copy);
            if (leadList != null && link[1].equals("leads")) {
                if (!record.has(leadList)) record.add(leadList, new com.google.gson.JsonArray());
                boolean listed = false;
                for (JsonElement listedItem : record.getAsJsonArray(leadList)) listed |= listedItem == item;
                if (!listed) record.getAsJsonArray(leadList).add(item);
            }
        }
    }

    static JsonObject find(Store.User user, String kind, String id) {
        for (JsonElement element : user.records(kind)) {
            JsonElement recordId = element.getAsJsonObject().get("id");
            if (recordId != null && recordId.getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }
}
