// Stands for the CRM backend's start of a Salesforce sign-in: GET oauth/salesforce/login (log in to the app) and GET users/{userID}/sflogin (connect Salesforce in the settings).
package backend;

import java.net.URLEncoder;
import java.util.UUID;

/**
 * Redirects to the Salesforce sign-in page, whose stand-in this server serves under the page's
 * host name as its first path segment (SalesforcePageHandler), with the callback as redirect_uri
 * and, for a user's connect, the user's id as state. The app opens the page reached in its
 * WebView.
 */
public class SalesforceLoginHandler implements Handler {

    /** The app's callback that WebViewActivity catches: the page's redirect there carries the code. */
    public static final String APP_CALLBACK = "https://api.appvendor.example/oauth/salesforce";
    /** The backend's own callback for a connect (SalesforceConnectHandler), under its host's name. */
    public static final String CONNECT_CALLBACK = "/api.service.example/oauth/salesforce/connect";

    private final String callback;

    public SalesforceLoginHandler(String callback) {
        this.callback = callback;
    }

    @Override
    public Reply handle(Request request) throws Exception {
        String state = request.param("userID") != null ? request.param("userID") : UUID.randomUUID().toString();
        return Reply.redirect("/login.salesforce.com/services/oauth2/authorize?response_type=code"
                + "&display=touch&redirect_uri=" + URLEncoder.encode(callback, "UTF-8") + "&state=" + state);
    }
}
