// Stands for the sign-in pages of Google and Office (sign-in services, not rebuilt): GET and POST {host}/oauth/glogin and {host}/oauth/ologin.
package backend;

import com.google.gson.JsonElement;

/**
 * GET shows a page that asks to allow the app for the user whose encryptedUserId (from
 * capabilities) is the token query; POSTing it connects this account type in that user's
 * capabilities. An unknown token connects nothing.
 */
public class AccountSignInHandler implements Handler {

    private final String account;

    public AccountSignInHandler(String account) {
        this.account = account;
    }

    @Override
    public Reply handle(Request request) {
        String token = request.query("token");
        Store.User user = null;
        for (Store.User candidate : request.store().users()) {
            JsonElement id = candidate.capabilities.get("encryptedUserId");
            if (id != null && id.getAsString().equals(token)) user = candidate;
        }
        if (user == null) return Reply.html("<html><body>Unknown account</body></html>");
        if ("POST".equalsIgnoreCase(request.method)) {
            user.capabilities.getAsJsonObject("accounts").addProperty(account, true);
            return Reply.html("<html><body>" + account + " is connected: return to the app</body></html>");
        }
        return Reply.html("<html><body><h3>Sign in to " + account + " (stand-in) as " + user.email() + "</h3>"
                + "<form method=\"post\" action=\"/" + request.path + "?token=" + token + "\">"
                + "<button type=\"submit\">Allow</button></form></body></html>");
    }
}
