// Stands for the CRM backend's push registration, POST users/{userID}/registerdevice.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Keeps the device token that the app sends (DeviceTokenModel's JSON) among the user's "devices", once each. */
public class RegisterDeviceHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonElement body = request.json();
        if (body == null || !body.isJsonObject()) return Reply.error(400, "No device token");
        JsonObject device = body.getAsJsonObject();
        if (!user.records("devices").contains(device)) user.records("devices").add(device);
        return Reply.ok(device);
    }
}
