// Stands for a CRM backend answer: an HTTP status with a JSON body (or none).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Reply {

    final int status;
    final JsonElement body;
    /** A page's HTML, sent instead of a JSON body. */
    String html;
    /** The Location header of a redirect. */
    String location;

    public Reply(int status, JsonElement body) {
        this.status = status;
        this.body = body;
    }

    /** A 302 to this address, which may be a path on this server. */
    public static Reply redirect(String location) {
        Reply reply = new Reply(302, null);
        reply.location = location;
        return reply;
    }

    /** A web page, for the stand-ins of sign-in pages. */
    public static Reply html(String html) {
        Reply reply = new Reply(200, null);
        reply.html = html;
        return reply;
    }

    public static Reply ok(JsonElement body) {
        return new Reply(200, body);
    }

    /** 200 without a body, for the endpoints that the app calls as Call<Void>. */
    public static Reply empty() {
        return new Reply(200, null);
    }

    /** An HTTP error with {"status":"error","message":...}. */
    public static Reply error(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("status", "error");
        json.addProperty("message", message);
        return new Reply(status, json);
    }
}
