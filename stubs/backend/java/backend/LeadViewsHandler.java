// Stands for the CRM backend's saved lead views, GET users/{userID}/views/lead.
package backend;

/** Answers the user's "leadViews" records: extId, name, and the lead fields each one matches. */
public class LeadViewsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        return user == null ? Reply.error(404, "No such user") : Reply.ok(user.records("leadViews"));
    }
}
