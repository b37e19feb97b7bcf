// Stands for the CRM backend's AI forecast of a pipeline, GET users/{userID}/managerUsersOppsAnalytics
// and, for a team member, users/{userID}/manager/users/{memberId}/managerUsersOppsAnalytics.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers ForecastingModel's JSON for the user (or member) over the df..dt query: the name, the
 * count of opportunities and the sum of their AI amounts (mlAmount), and the link to their list.
 */
public class ForecastingHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = OpportunitiesHandler.subject(request);
        if (user == null) return Reply.error(404, "No such user");
        String df = request.query("df") == null ? "0" : request.query("df");
        String dt = request.query("dt") == null ? "0" : request.query("dt");
        JsonArray opportunities = OpportunitiesHandler.within(user,
                OpportunitiesHandler.number(df), OpportunitiesHandler.number(dt));
        double amount = 0;
        for (JsonElement opportunity : opportunities) {
            JsonObject json = opportunity.getAsJsonObject();
            if (json.has("mlAmount")) amount += json.get("mlAmount").getAsDouble();
        }
        JsonObject ai = new JsonObject();
        ai.addProperty("amount", amount);
        ai.addProperty("count", opportunities.size());
        JsonArray links = new JsonArray();
        links.add(UsersConsHandler.link("list", "/" + request.path.replace("managerUsersOppsAnalytics", "opportunities")
                + "?df=" + df + "&dt=" + dt));
        JsonObject answer = new JsonObject();
        answer.addProperty("name", Store.string(user.json, "name"));
        answer.addProperty("title", "AI forecast: " + Math.round(amount));
        answer.add("ai", ai);
        answer.add("links", links);
        return Reply.ok(answer);
    }
}
