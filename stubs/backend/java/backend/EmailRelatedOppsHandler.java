// Stands for the CRM backend's note of an e-mail's opportunities, GET users/{userID}/emails/msg?emailId=.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers EmailRelatedOpp's JSON for the e-mail: shortMessage names its first related opportunity
 * ("and n more" after it when there are more), longMessage all of them; both empty when none.
 */
public class EmailRelatedOppsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        JsonObject mail = user == null ? null : TaskHandler.find(user, "emails", request.query("emailId"));
        if (mail == null) return Reply.error(404, "No such e-mail");
        StringBuilder all = new StringBuilder();
        String first = "";
        int count = 0;
        for (JsonElement opportunity : EmailHandler.related(user, mail)) {
            String name = Store.string(opportunity.getAsJsonObject(), "name");
            if (count++ == 0) first = name;
            all.append(all.length() == 0 ? "" : ", ").append(name);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("shortMessage", count > 1 ? first + " and " + (count - 1) + " more" : first);
        answer.addProperty("longMessage", all.toString());
        answer.addProperty("editDisabled", false);
        return Reply.ok(answer);
    }
}
