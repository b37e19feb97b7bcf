// Stands for Salesforce's sign-in page (a sign-in service, not rebuilt): a plain form of e-mail and password.
package backend;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * GET {domain}/services/oauth2/authorize shows the form; POSTing it with the e-mail and password of
 * one of the Store's users redirects to redirect_uri with display, a one-time code (kept in the
 * Store's signInCodes) and the state it was given. Other credentials show the form again.
 */
public class SalesforcePageHandler implements Handler {

    @Override
    public Reply handle(Request request) throws Exception {
        boolean post = "POST".equalsIgnoreCase(request.method);
        Map<String, String> form = post ? form(request.body) : new HashMap<String, String>();
        String redirect = post ? form.get("redirect_uri") : request.query("redirect_uri");
        String state = post ? form.get("state") : request.query("state");
        Store.User user = request.store().findByEmail(form.get("username"));
        if (user != null && user.password.equals(form.get("password"))) {
            String code = UUID.randomUUID().toString();
            request.store().signInCodes.put(code, user);
            return Reply.redirect(redirect + "?display=touch&code=" + code
                    + "&state=" + URLEncoder.encode(String.valueOf(state), "UTF-8"));
        }
        return Reply.html("<html><body><h3>Salesforce sign-in (stand-in)</h3>"
                + (post ? "<p>Wrong username or password</p>" : "")
                + "<form method=\"post\" action=\"/" + request.path + "\">"
                + "<input name=\"username\" type=\"email\"><input name=\"password\" type=\"password\">"
                + "<input type=\"hidden\" name=\"redirect_uri\" value=\"" + redirect + "\">"
                + "<input type=\"hidden\" name=\"state\" value=\"" + state + "\">"
                + "<button type=\"submit\">Log In</button></form></body></html>");
    }

    private static Map<String, String> form(String body) throws Exception {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }
}
