// Stands for the CRM backend's saved views of accounts, GET users/{userID}/views/account.
package backend;

/**
 * Answers the user's "accountViews" records (ViewsModel's JSON: extId, name; each also holds the
 * field and value that its accounts match, which AccountViewHandler reads).
 */
public class AccountViewsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        return Reply.ok(user.records("accountViews"));
    }
}
