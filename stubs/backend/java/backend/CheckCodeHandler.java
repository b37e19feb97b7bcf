// Stands for the CRM backend's password reset, POST reset/checkcode.
package backend;

import com.google.gson.JsonObject;

/**
 * Sets the password header as the new password of the username header's user when the code header
 * is the code last sent, and answers the user (token included) as log in does. A wrong code, an
 * unknown user or an empty password answers status "error" and changes nothing.
 */
public class CheckCodeHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.store().findByEmail(request.header("username"));
        String code = request.header("code");
        String password = request.header("password");
        if (user == null || user.resetCode == null || !user.resetCode.equals(code)
                || password == null || password.isEmpty()) {
            JsonObject wrong = new JsonObject();
            wrong.addProperty("status", "error");
            wrong.addProperty("message", "Wrong code");
            return Reply.ok(wrong);
        }
        user.password = password;
        user.resetCode = null;
        return Reply.ok(user.json);
    }
}
