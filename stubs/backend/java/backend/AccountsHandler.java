// Stands for the CRM backend's accounts, GET (the list, a page at a time) and POST (add) users/{userID}/accounts.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's "accounts" records hold AccountInfoModel's JSON. GET answers those whose name, type
 * or address holds the q text, inside the map bounds when tllat, tllng, brlat and brlng are sent,
 * nearest first when the position is sent (clat/clng, or lat/lng), the page'th of size
 * (AccountInfoModel's list). POST takes an AddAccountModel, stores it as a new account with a
 * fresh id and its address joined from its parts, and answers the account.
 */
public class AccountsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        if ("POST".equalsIgnoreCase(request.method)) {
            JsonObject account = request.json().getAsJsonObject();
            account.addProperty("id", request.store().newId());
            AccountHandler.joinAddress(account);
            user.records("accounts").add(account);
            return Reply.ok(account);
        }
        return Reply.ok(page(request, user.records("accounts")));
    }

    /** The accounts that the request's search, bounds, position and paging pick, in order. */
    static JsonArray page(Request request, JsonArray accounts) {
        String q = request.query("q") == null ? "" : request.query("q").trim().toLowerCase();
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            String text = (text(account, "name") + " " + text(account, "type") + " " + text(account, "address")).toLowerCase();
            if (text.contains(q) && inBounds(request, account)) found.add(account);
        }
        Double lat = number(request, "clat", "lat");
        Double lng = number(request, "clng", "lng");
        if (lat != null && lng != null) {
            found.sort(Comparator.comparingDouble(a -> a.has("latLong")
                    ? Math.hypot(a.getAsJsonObject("latLong").get("lat").getAsDouble() - lat,
                    a.getAsJsonObject("latLong").get("lng").getAsDouble() - lng) : Double.MAX_VALUE));
        }
        int size = request.query("size") == null ? found.size() : Integer.parseInt(request.query("size"));
        int from = request.query("page") == null ? 0 : Integer.parseInt(request.query("page")) * size;
        JsonArray answer = new JsonArray();
        for (int i = from; i < Math.min(found.size(), from + size); i++) answer.add(found.get(i));
        return answer;
    }

    private static boolean inBounds(Request request, JsonObject account) {
        if (request.query("tllat") == null) return true;
        if (!account.has("latLong")) return false;
        double lat = account.getAsJsonObject("latLong").get("lat").getAsDouble();
        double lng = account.getAsJsonObject("latLong").get("lng").getAsDouble();
        double lat1 = Double.parseDouble(request.query("tllat"));
        double lat2 = Double.parseDouble(request.query("brlat"));
        double lng1 = Double.parseDouble(request.query("tllng"));
        double lng2 = Double.parseDouble(request.query("brlng"));
        return lat >= Math.min(lat1, lat2) && lat <= Math.max(lat1, lat2)
                && lng >= Math.min(lng1, lng2) && lng <= Math.max(lng1, lng2);
    }

    /** The first of these query parameters that holds a number (the app sends "" or "0" for none). */
    private static Double number(Request request, String... names) {
        for (String name : names) {
            String value = request.query(name);
            if (value != null && !value.isEmpty() && !value.equals("0")) return Double.valueOf(value);
        }
        return null;
    }

    private static String text(JsonObject account, String name) {
        String value = Store.string(account, name);
        return value == null ? "" : value;
    }
}
