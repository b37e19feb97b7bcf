// Stands for the CRM backend's events and notes of one contact, POST users/{userID}/contacts/{id}/events and .../notes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * Answers the user's records of one kind ("contactEvents", EventsModel's JSON, or "contactNotes",
 * TaskModel's JSON) whose contactId is the path's contact, or 404 when there is no such contact.
 */
public class ContactActivitiesHandler implements Handler {

    private final String kind;

    public ContactActivitiesHandler(String kind) {
        this.kind = kind;
    }

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        if (ContactHandler.find(user, request.param("id")) == null) return Reply.error(404, "No such contact");
        JsonArray answer = new JsonArray();
        for (JsonElement element : user.records(kind)) {
            if (element.getAsJsonObject().get("contactId").getAsString().equals(request.param("id"))) answer.add(element);
        }
        return Reply.ok(answer);
    }
}
