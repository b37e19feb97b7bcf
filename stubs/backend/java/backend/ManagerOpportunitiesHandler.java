// Stands for the CRM backend's team opportunities for a manager's map, GET users/{userID}/manager/opportunities.
package backend;

import com.google.gson.JsonArray;

/** The opportunities of the user and of the members of the user's team, filtered as OpportunitiesHandler's. */
public class ManagerOpportunitiesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonArray all = new JsonArray();
        all.addAll(user.records("opportunities"));
        for (Store.User member : UsersConsHandler.members(request.store(), user)) all.addAll(member.records("opportunities"));
        return OpportunitiesHandler.page(request, all);
    }
}
