// Stands for the CRM backend's global search, GET users/{userID}/search.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;
import java.util.Map;

/**
 * Answers SearchModel's JSON: for each kind of the user's records, those with a text field that
 * holds the q query (case ignored) — opportunities, leads, accounts, contacts, e-mails and tasks.
 */
public class SearchHandler implements Handler {

    private static final String[][] KINDS = {{"opportunities", "opportunityModels"}, {"leads", "leadModels"},
            {"accounts", "accountModels"}, {"contacts", "contactModels"}, {"emails", "emailModels"},
            {"tasks", "taskModels"}};

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String query = String.valueOf(request.query("q")).trim().toLowerCase(Locale.ROOT);
        JsonObject answer = new JsonObject();
        for (String[] kind : KINDS) {
            JsonArray found = new JsonArray();
            for (JsonElement record : user.records(kind[0])) {
                if (!query.isEmpty() && matches(record.getAsJsonObject(), query)) found.add(record);
            }
            answer.add(kind[1], found);
        }
        return Reply.ok(answer);
    }

    private static boolean matches(JsonObject record, String query) {
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            JsonElement value = field.getValue();
            if (value.isJsonPrimitive() && value.getAsJsonPrimitive().isString()
                    && value.getAsString().toLowerCase(Locale.ROOT).contains(query)) return true;
        }
        return false;
    }
}
