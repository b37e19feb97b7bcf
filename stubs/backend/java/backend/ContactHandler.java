// Stands for the CRM backend's contact record, GET and PATCH users/{userID}/contacts/{id}.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET answers the user's "contacts" record of this id (ContactsDetailsModel's JSON). PATCH takes
 * EditContactModel's JSON: firstName and lastName become the name (and realName), and title, cell,
 * phone and email are set as sent; it answers the record.
 */
public class ContactHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject contact = find(user, request.param("id"));
        if (contact == null) return Reply.error(404, "No such contact");
        if ("PATCH".equalsIgnoreCase(request.method)) {
            JsonObject edit = request.json().getAsJsonObject();
            String name = (string(edit, "firstName") + " " + string(edit, "lastName")).trim().replaceAll("\\s+", " ");
            contact.addProperty("name", name);
            contact.addProperty("realName", name);
            for (String field : new String[]{"title", "cell", "phone", "email"}) {
                contact.addProperty(field, string(edit, field));
            }
        }
        return Reply.ok(contact);
    }

    /** The user's contact of this id, or null. */
    static JsonObject find(Store.User user, String id) {
        for (JsonElement element : user.records("contacts")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    private static String string(JsonObject json, String name) {
        String value = Store.string(json, name);
        return value == null ? "" : value;
    }
}
