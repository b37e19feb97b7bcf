// Stands for the CRM backend's team pipelines, GET users/{userID}/managerUsersOpps and, for a team
// member, users/{userID}/[manager/users/{managerId}/]manager/users/{memberId}/managerUsersOpps.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Answers MyTeamModel's JSON for the df..dt query: a member's (or, with justme=true, the user's)
 * own opportunities, or, for the user without justme, those of the members of the user's team.
 */
public class TeamOpportunitiesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = OpportunitiesHandler.subject(request);
        if (user == null) return Reply.error(404, "No such user");
        long from = OpportunitiesHandler.number(request.query("df"));
        long to = OpportunitiesHandler.number(request.query("dt"));
        JsonArray opportunities;
        String title;
        if (request.param("memberId") != null || "true".equals(request.query("justme"))) {
            opportunities = OpportunitiesHandler.within(user, from, to);
            title = Store.string(user.json, "name");
        } else {
            opportunities = new JsonArray();
            for (Store.User member : UsersConsHandler.members(request.store(), user)) {
                opportunities.addAll(OpportunitiesHandler.within(member, from, to));
            }
            title = Store.string(user.json, "name") + "'s team";
        }
        double amount = 0;
        for (int i = 0; i < opportunities.size(); i++) {
            JsonObject opportunity = opportunities.get(i).getAsJsonObject();
            if (opportunity.has("amount")) amount += opportunity.get("amount").getAsDouble();
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", Long.parseLong(user.id()));
        answer.addProperty("text1", title);
        answer.addProperty("text2", opportunities.size() + " opportunities, " + Math.round(amount) + " in total");
        answer.add("oppConModels", opportunities);
        return Reply.ok(answer);
    }
}
