// Stands for the CRM backend's records that belong to an account: GET users/{userID}/accounts/{accountId}/notes, /events and /contacts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers the user's records of the kinds given (notes: TaskModel's JSON, also the tasks logged;
 * events: EventsModel's, also the events added; contacts: ContactsDetailsModel's) that name the
 * account, by their accountId or the id of their accountModel (accModel on an event).
 */
public class AccountRecordsHandler implements Handler {

    private final String[] kinds;

    public AccountRecordsHandler(String... kinds) {
        this.kinds = kinds;
    }

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String id = request.param("accountId");
        JsonArray answer = new JsonArray();
        for (String kind : kinds) {
            for (JsonElement element : user.records(kind)) {
                JsonObject record = element.getAsJsonObject();
                JsonObject account = record.has("accountModel") ? record.getAsJsonObject("accountModel")
                        : record.has("accModel") ? record.getAsJsonObject("accModel") : record;
                String owner = Store.string(account, record == account ? "accountId" : "id");
                if (id.equals(owner)) answer.add(record);
            }
        }
        return Reply.ok(answer);
    }
}
