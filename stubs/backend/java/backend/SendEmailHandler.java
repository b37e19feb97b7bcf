// Stands for the CRM backend's mail sending, POST users/{userID}/emails/send (the mail server is not rebuilt: the e-mail is kept as sent).
package backend;

import com.google.gson.JsonObject;

/**
 * Takes a SendEmailModel (to, cc, bcc, subject, content) and keeps it among the user's "emails",
 * from the e-mail profile's address, received now. A message without a recipient is refused
 * (400). Answers the model sent.
 */
public class SendEmailHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject body = request.json().getAsJsonObject();
        if (LeadsHandler.text(body, "to").trim().isEmpty()) return Reply.error(400, "No recipient");
        JsonObject mail = body.deepCopy();
        mail.addProperty("id", request.store().newId());
        JsonObject profile = user.records("emailProfile").size() > 0 ? user.records("emailProfile").get(0).getAsJsonObject() : user.json;
        mail.addProperty("from", Store.string(profile, Store.EMAIL));
        mail.addProperty("dateReceived", System.currentTimeMillis());
        mail.addProperty("savedToCrm", false);
        user.records("emails").add(mail);
        return Reply.ok(body);
    }
}
