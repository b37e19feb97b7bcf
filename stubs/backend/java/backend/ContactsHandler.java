// Stands for the CRM backend's contact list, GET users/{userID}/contacts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.function.Predicate;

/**
 * Answers the user's "contacts" records (ContactsDetailsModel's JSON) whose name, company, title or
 * e-mail holds the q text (case ignored), only those with an e-mail when emailsOnly is true, one
 * page of size records at a time (page counts from 0).
 */
public class ContactsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        return Reply.ok(page(request, user.records("contacts"), contact -> true));
    }

    /** The page of the contacts that the view keeps and that match the request's q and emailsOnly. */
    static JsonArray page(Request request, JsonArray contacts, Predicate<JsonObject> view) {
        String q = request.query("q") == null ? "" : request.query("q").trim().toLowerCase();
        boolean emailsOnly = Boolean.parseBoolean(request.query("emailsOnly"));
        int page = request.query("page") == null ? 0 : Integer.parseInt(request.query("page"));
        int size = request.query("size") == null ? 100 : Integer.parseInt(request.query("size"));
        JsonArray answer = new JsonArray();
        int skip = page * size;
        for (JsonElement element : contacts) {
            JsonObject contact = element.getAsJsonObject();
            String email = Store.string(contact, "email");
            if (!view.test(contact) || emailsOnly && (email == null || email.isEmpty())) continue;
            String text = (Store.string(contact, "name") + " " + Store.string(contact, "company") + " "
                    + Store.string(contact, "title") + " " + email).toLowerCase();
            if (!text.contains(q)) continue;
            if (skip-- > 0) continue;
            if (answer.size() == size) break;
            answer.add(contact);
        }
        return answer;
    }
}
