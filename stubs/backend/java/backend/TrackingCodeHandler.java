// Stands for the CRM backend's tracking codes, GET users/{userID}/trackingcode.
package backend;

import com.google.gson.JsonPrimitive;

import java.util.UUID;

/** Answers a fresh tracking code (a JSON string), which a tracked e-mail's record is kept under. */
public class TrackingCodeHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        if (request.userFromPath() == null) return Reply.error(404, "No such user");
        return Reply.ok(new JsonPrimitive("trk-" + UUID.randomUUID()));
    }
}
