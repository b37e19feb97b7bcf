// Stands for the CRM backend's lead statuses, GET users/{userID}/leadstatuses.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/** Answers the user's "leadStatuses" records (LeadStatus's JSON) by sortOrder, the default first in the seed. */
public class LeadStatusesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        List<JsonElement> statuses = new ArrayList<>();
        user.records("leadStatuses").forEach(statuses::add);
        statuses.sort(Comparator.comparingInt(status -> status.getAsJsonObject().get("sortOrder").getAsInt()));
        JsonArray answer = new JsonArray();
        statuses.forEach(answer::add);
        return Reply.ok(answer);
    }
}
