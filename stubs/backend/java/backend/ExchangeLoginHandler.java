// Stands for the CRM backend's Exchange sign-in, POST users/{userID}/exchangelogin.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Exchange is a mail server that can't be had: the user's "exchange" records stand for the
 * mailboxes it knows (username, password, domain). Headers that match one connect Exchange in the
 * user's capabilities and answer status "success"; others answer "failure".
 */
public class ExchangeLoginHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject reply = new JsonObject();
        reply.addProperty("status", "failure");
        for (JsonElement element : user.records("exchange")) {
            JsonObject box = element.getAsJsonObject();
            if (box.get("username").getAsString().equalsIgnoreCase(String.valueOf(request.header("username")))
                    && box.get("password").getAsString().equals(request.header("password"))
                    && box.get("domain").getAsString().equalsIgnoreCase(String.valueOf(request.header("domain")))) {
                user.capabilities.getAsJsonObject("accounts").addProperty("exchange", true);
                reply.addProperty("status", "success");
            }
        }
        return Reply.ok(reply);
    }
}
