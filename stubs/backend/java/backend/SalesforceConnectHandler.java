// Stands for the CRM backend's callback of a Salesforce connect, GET api.service.example/oauth/salesforce/connect.
package backend;

/**
 * The sign-in page redirects here with a one-time code and, as state, the id of the user who
 * connects: Salesforce is then connected in that user's capabilities. An unknown code connects
 * nothing.
 */
public class SalesforceConnectHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User signedIn = request.store().signInCodes.remove(String.valueOf(request.query("code")));
        Store.User user = request.store().findById(request.query("state"));
        if (signedIn == null || user == null) return Reply.html("<html><body>Sign-in failed</body></html>");
        user.capabilities.getAsJsonObject("accounts").addProperty("salesforce", true);
        return Reply.html("<html><body>Salesforce is connected</body></html>");
    }
}
