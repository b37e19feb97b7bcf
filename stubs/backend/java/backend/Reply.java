// Stands for a CRM backend answer: an HTTP status with a JSON body (or none).
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class Reply {

    final int status;
    final JsonElement body;

    public Reply(int status, JsonElement body) {
        this.status = status;
        this.body = body;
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
