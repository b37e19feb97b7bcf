// Stands for the CRM backend's opportunity detail, GET users/{userID}/opportunities/{id} and, for a
// team member's, users/{userID}/manager/users/{memberId}/opportunities/{id}.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * Answers OpportunityDetailsModel's JSON: the opportunity with the fields of its
 * "opportunityDetails" record of the same id, if any (sfdcUrl, nextStep, mlScoreHistory, ...), its
 * contact (contactId) as primaryContact and its account (accountId) as accountModel, its owner's
 * e-mail, and the number of its contacts, tasks, e-mails and events; without a detail record the
 * forecast history is empty and the address "". An unknown id answers 404.
 */
public class OpportunityHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = OpportunitiesHandler.subject(request);
        JsonObject opportunity = user == null ? null : TaskHandler.find(user, "opportunities", request.param("id"));
        if (opportunity == null) return Reply.error(404, "No such opportunity");
        JsonObject detail = details(user, request.param("id")).deepCopy();
        for (Map.Entry<String, JsonElement> field : opportunity.entrySet()) detail.add(field.getKey(), field.getValue());
        detail.add("primaryContact", OpportunitiesHandler.contact(user, opportunity));
        detail.add("accountModel", TaskHandler.find(user, "accounts", Store.string(opportunity, "accountId")));
        if (!detail.has("userEmail")) detail.addProperty("userEmail", user.email());
        if (!detail.has("physicalAddress")) detail.addProperty("physicalAddress", "");
        if (!detail.has("mlScoreHistory")) detail.add("mlScoreHistory", new JsonObject());
        detail.addProperty("numContacts", OpportunityPartsHandler.part(user, request.param("id"), "contacts").size());
        detail.addProperty("numTasks", OpportunityPartsHandler.part(user, request.param("id"), "tasks").size());
        detail.addProperty("numEmails", OpportunityPartsHandler.part(user, request.param("id"), "emails").size());
        detail.addProperty("numCalendars", OpportunityPartsHandler.part(user, request.param("id"), "events").size());
        return Reply.ok(detail);
    }

    /** The user's "opportunityDetails" record of this opportunity id, or an empty one. */
    static JsonObject details(Store.User user, String id) {
        JsonObject details = TaskHandler.find(user, "opportunityDetails", id);
        return details == null ? new JsonObject() : details;
    }
}
