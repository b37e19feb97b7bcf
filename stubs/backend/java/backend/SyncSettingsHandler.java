// Stands for the CRM backend's sync settings of one account type, GET and PUT users/{userID}/uasettings.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * The user's "uasettings" records hold {accountType, syncSetting, enabled}; the answer is those of
 * the accountType query (SettingsGetModel's JSON). An account type that has none yet gets the
 * settings that its panel sends, off: email, calendar and contact, Office's email and calendar,
 * the phone's calendar and contact, Salesforce's calendar. PUT sets each of them whose emailEnabled,
 * calendarEnabled or contactEnabled query it is sent, and answers them all.
 */
public class SyncSettingsHandler implements Handler {

    static final String[] SETTINGS = {"email", "calendar", "contact"};

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String type = request.query("accountType");
        JsonArray answer = new JsonArray();
        for (JsonElement setting : user.records("uasettings")) {
            if (setting.getAsJsonObject().get("accountType").getAsString().equals(type)) answer.add(setting);
        }
        if (answer.size() == 0) {
            for (String name : settings(type)) {
                JsonObject setting = new JsonObject();
                setting.addProperty("accountType", type);
                setting.addProperty("syncSetting", name);
                setting.addProperty("enabled", false);
                user.records("uasettings").add(setting);
                answer.add(setting);
            }
        }
        if ("PUT".equalsIgnoreCase(request.method)) {
            for (JsonElement setting : answer) {
                String value = request.query(setting.getAsJsonObject().get("syncSetting").getAsString() + "Enabled");
                if (value != null) setting.getAsJsonObject().addProperty("enabled", Boolean.parseBoolean(value));
            }
        }
        return Reply.ok(answer);
    }

    static String[] settings(String type) {
        switch (type) {
            case "outlook": return new String[]{"email", "calendar"};
            case "devicelocal": return new String[]{"calendar", "contact"};
            case "salesforce": return new String[]{"calendar"};
            default: return SETTINGS;
        }
    }
}
