// Stands for the CRM backend's lists about one opportunity, GET users/{userID}/opportunities/{id}/
// tasks, notes, events, notifications, contacts, emails and customFields (and a team member's
// tasks and events under users/{userID}/manager/users/{memberId}/opportunities/{id}).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Tasks and notes are the user's tasks linked to the opportunity (opportunityModel), events and
 * notifications its linked "meetings" records (oppModel); contacts the contact that it names
 * (contactId); emails and customFields are those of its "opportunityDetails" record. An unknown
 * opportunity answers 404.
 */
public class OpportunityPartsHandler implements Handler {

    private final String part;

    public OpportunityPartsHandler(String part) {
        this.part = part;
    }

    @Override
    public Reply handle(Request request) {
        Store.User user = OpportunitiesHandler.subject(request);
        if (user == null || TaskHandler.find(user, "opportunities", request.param("id")) == null) {
            return Reply.error(404, "No such opportunity");
        }
        if (part.equals("customFields")) {
            JsonElement fields = OpportunityHandler.details(user, request.param("id")).get(part);
            return Reply.ok(fields == null ? new JsonObject() : fields);
        }
        return Reply.ok(part(user, request.param("id"), part));
    }

    /** The opportunity's records of this part ("tasks", "events", "contacts" or "emails"). */
    static JsonArray part(Store.User user, String id, String part) {
        if (part.equals("contacts")) {
            JsonArray contacts = new JsonArray();
            JsonObject contact = OpportunitiesHandler.contact(user, TaskHandler.find(user, "opportunities", id));
            if (contact != null) contacts.add(contact);
            return contacts;
        }
        if (part.equals("emails")) {
            JsonElement list = OpportunityHandler.details(user, id).get(part);
            return list == null ? new JsonArray() : list.getAsJsonArray();
        }
        boolean tasks = part.equals("tasks") || part.equals("notes");
        JsonArray answer = new JsonArray();
        for (JsonElement element : user.records(tasks ? "tasks" : "meetings")) {
            JsonElement linked = element.getAsJsonObject().get(tasks ? "opportunityModel" : "oppModel");
            if (linked != null && linked.isJsonObject() && id.equals(Store.string(linked.getAsJsonObject(), "id"))) {
                answer.add(element);
            }
        }
        return answer;
    }
}
