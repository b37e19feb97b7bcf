// Stands for the CRM backend's e-mails of an opportunity, GET users/{userID}/opportunities/{oppId}/emails.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Answers the user's e-mails whose oppId is the opportunity's, one page (EmailsHandler.page). */
public class OpportunityEmailsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : user.records("emails")) {
            JsonObject mail = element.getAsJsonObject();
            if (request.param("oppId").equals(Store.string(mail, "oppId"))) found.add(mail);
        }
        return Reply.ok(EmailsHandler.page(request, found));
    }
}
