// Stands for the CRM backend's sign up, POST local/signup.
package backend;

import com.google.gson.JsonObject;

/**
 * Adds a user from the UserModel body (name, email, password) and answers it with its new id and
 * token. A taken or missing e-mail answers a UserModel whose status is "error", as log in does.
 */
public class SignUpHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        JsonObject body = request.json().getAsJsonObject();
        String email = Store.string(body, Store.EMAIL);
        String password = Store.string(body, "password");
        String message = email == null || password == null ? "Email and password are required"
                : request.store().findByEmail(email) != null ? "This email is already registered" : null;
        if (message != null) {
            JsonObject error = new JsonObject();
            error.addProperty("status", "error");
            error.addProperty("message", message);
            return Reply.ok(error);
        }
        return Reply.ok(request.store().addUser(password, Store.string(body, "name"), email.trim()).json);
    }
}
