// Stands for the CRM backend's notification settings, GET and PUT users/{userID}/notificationSettings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET answers the user's "notificationSettings" records (NotifGetModel's JSON: settingKey,
 * settingValue, enabled, channelType). PUT takes a list of NotifPutModel, whose enabled is 1 or 0,
 * sets the record of the same key and channel, and answers the records it changed.
 */
public class NotificationSettingsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonArray settings = user.records("notificationSettings");
        if (!"PUT".equalsIgnoreCase(request.method)) return Reply.ok(settings);
        JsonArray changed = new JsonArray();
        for (JsonElement element : request.json().getAsJsonArray()) {
            JsonObject put = element.getAsJsonObject();
            for (JsonElement setting : settings) {
                JsonObject record = setting.getAsJsonObject();
                if (record.get("settingKey").equals(put.get("settingKey"))
                        && record.get("channelType").equals(put.get("channelType"))) {
                    record.addProperty("enabled", put.get("enabled").getAsInt() == 1);
                    changed.add(record);
                }
            }
        }
        return Reply.ok(changed);
    }
}
