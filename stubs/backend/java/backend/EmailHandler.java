// Stands for the CRM backend's e-mail detail, GET users/{userID}/emails/{id}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Answers the user's e-mail with this id (EmailDetailModel's JSON), or 404, with its
 * relatedOpportunities: the user's opportunity whose id is the e-mail's oppId, if any.
 */
public class EmailHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        JsonObject mail = user == null ? null : TaskHandler.find(user, "emails", request.param("id"));
        if (mail == null) return Reply.error(404, "No such e-mail");
        JsonObject detail = mail.deepCopy();
        detail.add("relatedOpportunities", related(user, mail));
        return Reply.ok(detail);
    }

    /** The opportunities that the e-mail relates to. */
    static JsonArray related(Store.User user, JsonObject mail) {
        JsonArray related = new JsonArray();
        JsonObject opportunity = mail.has("oppId") ? TaskHandler.find(user, "opportunities", mail.get("oppId").getAsString()) : null;
        if (opportunity != null) related.add(opportunity);
        return related;
    }
}
