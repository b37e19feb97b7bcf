// Stands for the CRM backend's account record, GET and PATCH users/{userID}/accounts/{accountId}.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * GET answers the user's account of that id (AccountInfoModel's JSON). PATCH sets the fields of
 * the AddAccountModel that it is sent, except the ids, joins the address again and answers the
 * account.
 */
public class AccountHandler implements Handler {

    static final String[] ADDRESS = {"street", "city", "state", "zipcode", "country"};

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject account = find(user, request.param("accountId"));
        if (account == null) return Reply.error(404, "No such account");
        if ("PATCH".equalsIgnoreCase(request.method)) {
            for (Map.Entry<String, JsonElement> field : request.json().getAsJsonObject().entrySet()) {
                if (!field.getKey().equals("id") && !field.getKey().endsWith("Id")) account.add(field.getKey(), field.getValue());
            }
            joinAddress(account);
        }
        return Reply.ok(account);
    }

    /** The user's account of this id, or null. */
    static JsonObject find(Store.User user, String id) {
        for (JsonElement element : user.records("accounts")) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    /** Sets "address" to the non-empty parts of the address, e.g. "1 Quay St, Bristol, BS1 4RN". */
    static void joinAddress(JsonObject account) {
        StringBuilder address = new StringBuilder();
        for (String part : ADDRESS) {
            String value = Store.string(account, part);
            if (value == null || value.trim().isEmpty()) continue;
            if (address.length() > 0) address.append(", ");
            address.append(value.trim());
        }
        account.addProperty("address", address.toString());
    }
}
