// Stands for the CRM backend's end of the Salesforce sign-in, GET oauth/salesforce.
package backend;

import com.google.gson.JsonObject;

/**
 * Takes the code that the sign-in page handed to the app's callback (once) and answers the user
 * it was given for as SalesforceLoginModel's idResponse (id, name, email, token). An unknown code
 * answers 401.
 */
public class SalesforceCallbackHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.store().signInCodes.remove(String.valueOf(request.query("code")));
        if (user == null) return Reply.error(401, "Unknown code");
        JsonObject reply = new JsonObject();
        reply.add("idResponse", user.json);
        return Reply.ok(reply);
    }
}
