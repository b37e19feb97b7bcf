// Stands for the CRM backend's password reset request, POST reset/gencode.
package backend;

import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Makes a six-digit code for the user whose e-mail is the username header and "mails" it: the
 * replacement has no mail, so the code is kept as the user's resetCode and printed. An unknown
 * e-mail answers status "error".
 */
public class ResetCodeHandler implements Handler {

    private final Random random = new Random();

    @Override
    public Reply handle(Request request) {
        Store.User user = request.store().findByEmail(request.header("username"));
        JsonObject reply = new JsonObject();
        if (user == null) {
            reply.addProperty("status", "error");
            reply.addProperty("message", "No account with this email");
            return Reply.ok(reply);
        }
        user.resetCode = String.format("%06d", random.nextInt(1000000));
        System.out.println("backend: reset code for " + user.email() + ": " + user.resetCode);
        reply.addProperty("status", "success");
        reply.addProperty(Store.EMAIL, user.email());
        return Reply.ok(reply);
    }
}
