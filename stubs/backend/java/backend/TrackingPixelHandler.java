// Stands for the CRM backend's e-mail tracking service (Const.GET_TRACKING_URL's host, served under
// its name): the base of the tracking image, GET api.trailmark.example/emt/base, and the image
// itself, GET api.trailmark.example/emt/open, which a recipient's mail reader fetches when it shows
// the e-mail.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * emt/base answers, as plain text, this server's address of the image. emt/open?token=CODE counts
 * an open of the tracked e-mail with that code (its counter, and a log entry with the time and the
 * reader's User-Agent) and answers an empty page; an unknown code answers 404.
 */
public class TrackingPixelHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        if (request.path.endsWith("base")) return Reply.html("http://" + request.header("Host") + "/api.trailmark.example/emt/open");
        for (Store.User user : request.store().users()) {
            for (JsonElement element : user.records("emailTracking")) {
                JsonObject tracked = element.getAsJsonObject();
                if (!String.valueOf(request.query("token")).equals(Store.string(tracked, "code"))) continue;
                tracked.addProperty("counter", tracked.get("counter").getAsInt() + 1);
                JsonObject log = new JsonObject();
                log.addProperty("date", System.currentTimeMillis());
                log.addProperty("device", request.header("User-Agent"));
                log.addProperty("type", "open");
                if (!tracked.has("logModel")) tracked.add("logModel", new JsonArray());
                tracked.getAsJsonArray("logModel").add(log);
                return Reply.html("");
            }
        }
        return Reply.error(404, "No such tracking code");
    }
}
