// Stands for the CRM backend's tracked e-mails: the list, GET users/{userID}/emailtracking, and one
// of them, GET, PUT (the send's subject and recipients) and DELETE users/{userID}/emailtracking/{token}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET answers the user's "emailTracking" records (EmailAnalyticsModel's JSON) whose counter is
 * above the countergt query and whose recipients or subject hold the q text, a page of "size"
 * records at "page" (from 0). GET of a token answers a list of the one of that code (empty when
 * unknown). PUT keeps the e-mail sent under its tracking code (subject,
 * recipients, counter, sent now) and answers it; DELETE removes it (404 when unknown).
 */
public class EmailTrackingHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonArray records = user.records("emailTracking");
        String token = request.param("token");
        if (token != null) {
            if ("GET".equalsIgnoreCase(request.method)) {
                JsonArray found = new JsonArray();
                for (JsonElement email : records) if (token.equals(Store.string(email.getAsJsonObject(), "code"))) found.add(email);
                return Reply.ok(found);
            }
            for (int i = 0; i < records.size(); i++) {
                if (!token.equals(Store.string(records.get(i).getAsJsonObject(), "code"))) continue;
                if ("DELETE".equalsIgnoreCase(request.method)) return Reply.ok(records.remove(i).getAsJsonObject().get("code"));
                records.remove(i);
            }
            if ("DELETE".equalsIgnoreCase(request.method)) return Reply.error(404, "No such tracked e-mail");
            JsonObject tracked = request.json().getAsJsonObject();
            tracked.addProperty("code", token);
            tracked.addProperty("sentDate", System.currentTimeMillis());
            tracked.add("logModel", new JsonArray());
            records.add(tracked);
            return Reply.ok(tracked);
        }
        long above = OpportunitiesHandler.number(request.query("countergt"));
        long size = OpportunitiesHandler.number(request.query("size"));
        long skip = OpportunitiesHandler.number(request.query("page")) * size;
        String q = request.query("q") == null ? "" : request.query("q").toLowerCase();
        JsonArray answer = new JsonArray();
        for (JsonElement email : records) {
            JsonElement counter = email.getAsJsonObject().get("counter");
            if ((counter == null ? 0 : counter.getAsLong()) <= above) continue;
            if (!text(email.getAsJsonObject()).contains(q)) continue;
            if (skip-- > 0) continue;
            if (size > 0 && answer.size() >= size) break;
            answer.add(email);
        }
        return Reply.ok(answer);
    }

    /** A tracked e-mail's recipients and subject, in lower case, for the searches. */
    static String text(JsonObject tracked) {
        return (LeadsHandler.text(tracked, "recipients") + " " + LeadsHandler.text(tracked, "subject")).toLowerCase();
    }
}
