// Stands for the CRM backend's lead detail, GET users/{userID}/leads/{touchID}.
package backend;

import com.google.gson.JsonObject;

/** Answers the user's lead with this id (DetailLeadModel's JSON), or 404. */
public class LeadHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject lead = LeadsHandler.find(user.records("leads"), request.param("touchID"));
        return lead == null ? Reply.error(404, "No such lead") : Reply.ok(lead);
    }
}
