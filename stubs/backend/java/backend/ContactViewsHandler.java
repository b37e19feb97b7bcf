// Stands for the CRM backend's saved contact views, GET users/{userID}/views/contact.
package backend;

/**
 * Answers the user's "contactViews" records (ViewsModel's JSON: extId and name; each also holds
 * the field and the text in it that the view keeps, which ContactViewHandler applies).
 */
public class ContactViewsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        return Reply.ok(user.records("contactViews"));
    }
}
