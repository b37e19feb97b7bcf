// Stands for the CRM backend's e-mail search, GET users/{userID}/emails/search.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers the user's e-mails whose text holds the q text, as the e-mail list sends it: after a
 * "from:", "to:" or "subject:" prefix, in that field only; without one, in from, to, subject or
 * content. One page (EmailsHandler.page).
 */
public class EmailSearchHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String q = request.query("q") == null ? "" : request.query("q").toLowerCase();
        String[] fields = {"from", "to", "subject", "content"};
        for (String field : new String[]{"from", "to", "subject"}) {
            if (q.startsWith(field + ":")) {
                fields = new String[]{field};
                q = q.substring(field.length() + 1).trim();
            }
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : user.records("emails")) {
            JsonObject mail = element.getAsJsonObject();
            StringBuilder text = new StringBuilder();
            for (String field : fields) text.append(LeadsHandler.text(mail, field)).append(' ');
            if (text.toString().toLowerCase().contains(q)) found.add(mail);
        }
        return Reply.ok(EmailsHandler.page(request, found));
    }
}
