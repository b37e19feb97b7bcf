// Stands for the CRM backend's phone book for caller ID, GET users/{userID}/leadsContacts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers one LeadContactsModel per number of the user's leads and contacts: shortMessage is the
 * number (phone or cell), longMessage the name of its lead or contact.
 */
public class LeadsContactsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonArray answer = new JsonArray();
        for (String kind : new String[]{"leads", "contacts"}) {
            for (JsonElement element : user.records(kind)) {
                JsonObject record = element.getAsJsonObject();
                for (String field : new String[]{"phone", "cell"}) {
                    String number = Store.string(record, field);
                    if (number == null || number.isEmpty()) continue;
                    JsonObject entry = new JsonObject();
                    entry.addProperty("shortMessage", number);
                    entry.addProperty("longMessage", Store.string(record, "name"));
                    answer.add(entry);
                }
            }
        }
        return Reply.ok(answer);
    }
}
