// Stands for the CRM backend's events and notes of one contact, POST users/{userID}/contacts/{id}/events and .../notes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers the user's records of the kinds given ("contactEvents", EventsModel's JSON, and the events
 * added; "contactNotes", TaskModel's JSON, and the tasks logged) that name the path's contact by
 * their contactId or the id of their contactModel (conModel on an event), or 404 when there is no
 * such contact.
 */
public class ContactActivitiesHandler implements Handler {

    private final String[] kinds;

    public ContactActivitiesHandler(String... kinds) {
        this.kinds = kinds;
    }

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        if (ContactHandler.find(user, request.param("id")) == null) return Reply.error(404, "No such contact");
        JsonArray answer = new JsonArray();
        for (String kind : kinds) {
            for (JsonElement element : user.records(kind)) {
                JsonObject record = element.getAsJsonObject();
                JsonObject contact = record.has("contactModel") ? record.getAsJsonObject("contactModel")
                        : record.has("conModel") ? record.getAsJsonObject("conModel") : record;
                if (request.param("id").equals(Store.string(contact, contact == record ? "contactId" : "id"))) answer.add(element);
            }
        }
        return Reply.ok(answer);
    }
}
