// Stands for the CRM backend's opportunity lists, GET users/{userID}/opportunities and, for a team
// member's, users/{userID}/manager/users/{memberId}/opportunities; and its opportunity edit, POST
// users/{userID}/opportunities.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers the opportunities of the user (or of the member in the path) whose closeDate lies within
 * the df..dt query (when dt is given and above 0) and whose name holds the q text, a page of
 * "size" records at "page" (from 0) when size is given; inp=1 keeps the ones in progress (not
 * closed) and tllat/tllng/brlat/brlng the ones inside the map's bounds; each with the name,
 * phones, title and company of the contact that it names (contactId, among its owner's contacts).
 * POST takes a list of OpportunityEditModel's JSON and changes each of the user's opportunities of
 * its id; extRef, when it names a stage's extOrganizationNo, sets that stage; a stage of 0 or 100
 * percent (lost or won) closes it, any other opens it.
 */
public class OpportunitiesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = subject(request);
        if (user == null) return Reply.error(404, "No such user");
        if ("POST".equalsIgnoreCase(request.method)) return edit(user, request);
        return page(request, within(user, number(request.query("df")), number(request.query("dt"))));
    }

    /** The opportunities that the q, inp and bounds of the request keep, one page of them. */
    static Reply page(Request request, JsonArray found) {
        String q = request.query("q");
        JsonArray answer = new JsonArray();
        for (JsonElement opportunity : found) {
            JsonObject record = opportunity.getAsJsonObject();
            String name = Store.string(record, "name");
            if ("1".equals(request.query("inp")) && record.has("isClosed") && record.get("isClosed").getAsBoolean()) continue;
            if (request.query("tllat") != null && !LeadsHandler.inside(record, request)) continue;
            if (q == null || q.isEmpty() || (name != null && name.toLowerCase().contains(q.toLowerCase()))) {
                answer.add(joined(request.store(), record));
            }
        }
        long size = number(request.query("size"));
        if (size <= 0) return Reply.ok(answer);
        JsonArray page = new JsonArray();
        for (long i = number(request.query("page")) * size; i < answer.size() && page.size() < size; i++) {
            page.add(answer.get((int) i));
        }
        return Reply.ok(page);
    }

    private static Reply edit(Store.User user, Request request) {
        for (JsonElement element : request.json().getAsJsonArray()) {
            JsonObject body = element.getAsJsonObject();
            JsonObject opportunity = TaskHandler.find(user, "opportunities", body.get("id").getAsString());
            if (opportunity == null) return Reply.error(404, "No such opportunity");
            for (String field : new String[]{"name", "amount", "closeDate", "stageName", "nextStep", "lostReason"}) {
                if (body.has(field)) opportunity.add(field, body.get(field));
            }
            for (JsonElement stage : user.records("opportunityStages")) {
                String id = Store.string(stage.getAsJsonObject(), "extOrganizationNo");
                if (id != null && id.equals(Store.string(body, "extRef"))) opportunity.add("stageName", stage.getAsJsonObject().get("stageName"));
            }
            for (JsonElement stage : user.records("opportunityStages")) {
                int percent = stage.getAsJsonObject().get("defaultProbabilityPercent").getAsInt();
                if (stage.getAsJsonObject().get("stageName").equals(opportunity.get("stageName"))) opportunity.addProperty("isClosed", percent == 0 || percent == 100);
            }
            opportunity.addProperty("modifiedDate", System.currentTimeMillis());
        }
        return Reply.empty();
    }

    /** A copy of the opportunity with the name, phones, title and company of its contact, if it names one. */
    static JsonObject joined(Store store, JsonObject opportunity) {
        JsonObject contact = contact(store.findById(Store.string(opportunity, "userId")), opportunity);
        if (contact == null) return opportunity;
        JsonObject copy = opportunity.deepCopy();
        String[][] fields = {{"contactName", "name"}, {"contactWorkPhone", "phone"}, {"contactCellPhone", "cell"},
                {"contactTitle", "title"}, {"contactCompany", "company"}};
        for (String[] field : fields) copy.add(field[0], contact.get(field[1]));
        return copy;
    }

    /** A copy of the owner's contact that the opportunity names (contactId), its company and title "" when it has none; or null. */
    static JsonObject contact(Store.User owner, JsonObject opportunity) {
        JsonObject contact = owner == null ? null : TaskHandler.find(owner, "contacts", Store.string(opportunity, "contactId"));
        if (contact == null) return null;
        contact = contact.deepCopy();
        for (String field : new String[]{"company", "title"}) if (!contact.has(field)) contact.addProperty(field, "");
        return contact;
    }

    /** The user that the path is about: its last {memberId} segment, else {userID}. */
    static Store.User subject(Request request) {
        String member = request.param("memberId");
        return member != null ? request.store().findById(member) : request.userFromPath();
    }

    /** The user's opportunities that close between from and to (all of them when to is 0). */
    static JsonArray within(Store.User user, long from, long to) {
        JsonArray answer = new JsonArray();
        for (JsonElement element : user.records("opportunities")) {
            JsonObject opportunity = element.getAsJsonObject();
            long close = opportunity.has("closeDate") ? opportunity.get("closeDate").getAsLong() : 0;
            if (to <= 0 || (close >= from && close <= to)) answer.add(opportunity);
        }
        return answer;
    }

    static long number(String value) {
        try {
            return value == null ? 0 : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
