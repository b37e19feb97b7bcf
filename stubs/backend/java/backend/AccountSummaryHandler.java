// Stands for the CRM backend's opportunity summary of an account, GET users/{userID}/accounts/{accountId}/opportunitysummary.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Sums the account's open "opportunities" (OpportunityModel's JSON, isClosed false) into
 * AccountOppSummaryModel's JSON: shortMessage "$45,000 open", longMessage "2 open opportunities,
 * $45,000", or "No open opportunities".
 */
public class AccountSummaryHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject account = AccountHandler.find(user, request.param("accountId"));
        if (account == null) return Reply.error(404, "No such account");
        int open = 0;
        double amount = 0;
        if (account.has("opportunities")) {
            for (JsonElement element : account.getAsJsonArray("opportunities")) {
                JsonObject opportunity = element.getAsJsonObject();
                if (opportunity.has("isClosed") && opportunity.get("isClosed").getAsBoolean()) continue;
                open++;
                if (opportunity.has("amount")) amount += opportunity.get("amount").getAsDouble();
            }
        }
        String total = String.format("$%,.0f", amount);
        JsonObject summary = new JsonObject();
        summary.addProperty("shortMessage", open == 0 ? "No open opportunities" : total + " open");
        summary.addProperty("longMessage", open == 0 ? "No open opportunities"
                : open + " open " + (open == 1 ? "opportunity" : "opportunities") + ", " + total);
        return Reply.ok(summary);
    }
}
