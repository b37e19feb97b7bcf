// Stands for the CRM backend's password log in, POST local/login.
package backend;

import com.google.gson.JsonObject;

/**
 * Checks the username (e-mail) and password request headers against the Store's users. A match
 * answers the user's UserModel JSON, token included. Otherwise it answers 200 with a UserModel
 * that has no token, {"status":"error","message":...}: LoginPresenter reads a UserModel without a
 * token as a wrong e-mail or password (an HTTP error would give it no body, which it shows as a
 * failed request instead).
 */
public class LoginHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.store().findByEmail(request.header("username"));
        String password = request.header("password");
        if (user == null || password == null || !password.equals(user.password)) {
            JsonObject wrong = new JsonObject();
            wrong.addProperty("status", "error");
            wrong.addProperty("message", "Wrong email or password");
            return Reply.ok(wrong);
        }
        return Reply.ok(user.json);
    }
}
