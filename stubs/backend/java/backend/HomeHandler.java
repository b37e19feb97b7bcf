// Stands for the CRM backend's home summary, POST users/{userID}/home.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers HomeInfoModel's JSON: the unread pushes, the geocoded (latLong) leads, accounts and
 * opportunities, whether the user has a team to show, and the links to the AI forecasts of the
 * user and each team member over the dateFrom..dateTo of the request.
 */
public class HomeHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject body = request.json() == null ? new JsonObject() : request.json().getAsJsonObject();
        String range = "?df=" + (body.has("dateFrom") ? body.get("dateFrom").getAsLong() : 0)
                + "&dt=" + (body.has("dateTo") ? body.get("dateTo").getAsLong() : 0) + "&inp=1&size=100";
        int unread = 0;
        for (JsonElement push : user.records("pushes")) {
            if (!push.getAsJsonObject().has("isRead") || !push.getAsJsonObject().get("isRead").getAsBoolean()) unread++;
        }
        JsonArray links = new JsonArray();
        String base = "/users/" + user.id() + "/";
        links.add(UsersConsHandler.link("forecasting", base + "managerUsersOppsAnalytics" + range));
        for (Store.User member : UsersConsHandler.members(request.store(), user)) {
            links.add(UsersConsHandler.link("forecasting",
                    base + "manager/users/" + member.id() + "/managerUsersOppsAnalytics" + range));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("userId", Long.parseLong(user.id()));
        answer.addProperty("numberNewNotifications", unread);
        answer.addProperty("numberLeadsGeocoded", geocoded(user.records("leads")));
        answer.addProperty("numberAccountsGeocoded", geocoded(user.records("accounts")));
        answer.addProperty("numberOpportunitiesGeocoded", geocoded(user.records("opportunities")));
        answer.addProperty("showConsolidatedOpportunities", links.size() > 1);
        answer.addProperty("editDisabled", false);
        answer.add("links", links);
        return Reply.ok(answer);
    }

    private static long geocoded(JsonArray records) {
        long count = 0;
        for (JsonElement record : records) {
            if (record.getAsJsonObject().has("latLong")) count++;
        }
        return count;
    }
}
