// Stands for the CRM backend's connected accounts, GET users/{userID}/capabilities.
package backend;

/** Answers the user's capabilities (SettingsModel's JSON), which the sign-ins change. */
public class CapabilitiesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        return user == null ? Reply.error(404, "No such user") : Reply.ok(user.capabilities);
    }
}
