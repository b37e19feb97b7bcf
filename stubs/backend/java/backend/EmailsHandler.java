// Stands for the CRM backend's e-mail list, GET users/{userID}/emails (all, or those of one address).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the user's "emails" records (EmailDetailModel's JSON), latest first; with the email
 * query, those whose from, to or cc holds that address; page and size cut one page.
 */
public class EmailsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String email = request.query("email") == null ? "" : request.query("email").toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : user.records("emails")) {
            JsonObject mail = element.getAsJsonObject();
            String addresses = LeadsHandler.text(mail, "from") + " " + LeadsHandler.text(mail, "to") + " " + LeadsHandler.text(mail, "cc");
            if (addresses.toLowerCase().contains(email)) found.add(mail);
        }
        return Reply.ok(page(request, found));
    }

    /**
     * Puts into a lead's or participant's insight the user's e-mails that name this address: their
     * numberEmails, the latestEmail, and an "emails" link to their list.
     */
    static void insight(Store.User user, String email, JsonObject insight) {
        int count = 0;
        for (JsonElement mail : user.records("emails")) {
            if (email == null || email.isEmpty() || !mail.toString().contains('"' + email + '"')) continue;
            JsonObject latest = insight.getAsJsonObject("latestEmail");
            if (count++ == 0 || latest.get("dateReceived").getAsLong() < mail.getAsJsonObject().get("dateReceived").getAsLong()) {
                insight.add("latestEmail", mail);
            }
        }
        insight.addProperty("numberEmails", count);
        if (!insight.has("links")) insight.add("links", new JsonArray());
        JsonObject link = new JsonObject();
        link.addProperty("rel", "emails");
        link.addProperty("href", "/users/" + user.id() + "/emails?email=" + email);
        insight.getAsJsonArray("links").add(link);
    }

    /** The e-mails latest first, the page of "size" (all when not sent) at "page" (from 0). */
    static JsonArray page(Request request, List<JsonObject> mails) {
        mails.sort((a, b) -> Long.compare(b.get("dateReceived").getAsLong(), a.get("dateReceived").getAsLong()));
        long size = request.query("size") == null ? mails.size() : OpportunitiesHandler.number(request.query("size"));
        JsonArray page = new JsonArray();
        for (long i = OpportunitiesHandler.number(request.query("page")) * size; i < mails.size() && page.size() < size; i++) {
            page.add(mails.get((int) i));
        }
        return page;
    }
}
