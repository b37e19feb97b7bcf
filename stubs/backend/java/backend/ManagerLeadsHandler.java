// Stands for the CRM backend's team leads for a manager's map, GET users/{userID}/manager/leads.
package backend;

import com.google.gson.JsonArray;

/**
 * The replacement keeps one team, all its users: the answer is every user's leads inside the map
 * bounds that the app sends, filtered by q as the user's own list is.
 */
public class ManagerLeadsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        if (request.userFromPath() == null) return Reply.error(404, "No such user");
        JsonArray all = new JsonArray();
        for (Store.User user : request.store().users()) all.addAll(user.records("leads"));
        return Reply.ok(LeadsHandler.answer(request, all, "clat", "clng"));
    }
}
