// Stands for the CRM backend's start of the Salesforce sign-in, GET oauth/salesforce/login.
package backend;

import java.net.URLEncoder;
import java.util.UUID;

/**
 * Redirects to the Salesforce sign-in page, whose stand-in this server serves under the page's
 * host name as its first path segment (SalesforcePageHandler), with the app's callback as
 * redirect_uri. The app opens the page reached in its WebView.
 */
public class SalesforceLoginHandler implements Handler {

    /** The callback that WebViewActivity catches: the page's redirect there carries the code. */
    public static final String CALLBACK = "https://api.appvendor.example/oauth/salesforce";

    @Override
    public Reply handle(Request request) throws Exception {
        return Reply.redirect("/login.salesforce.com/services/oauth2/authorize?response_type=code"
                + "&display=touch&redirect_uri=" + URLEncoder.encode(CALLBACK, "UTF-8")
                + "&state=" + UUID.randomUUID());
    }
}
