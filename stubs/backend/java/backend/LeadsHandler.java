// Stands for the CRM backend's lead list, GET users/{userID}/leads (also by map bounds and near a point).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Answers the user's "leads" records (LeadModel's JSON), last changed first, narrowed by what the
 * app sends: q (text in the name, company or e-mail), emailOnly, hasPhone and the map bounds
 * tllat/tllng/brlat/brlng; clat/clng put the nearest first; page and size cut one page.
 */
public class LeadsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        return Reply.ok(answer(request, user.records("leads"), "clat", "clng"));
    }

    /** The leads that the query keeps, sorted, one page of them; latName/lngName name the centre. */
    static JsonArray answer(Request request, JsonArray records, String latName, String lngName) {
        List<JsonObject> leads = new ArrayList<>();
        String q = request.query("q") == null ? "" : request.query("q").toLowerCase();
        for (JsonElement element : records) {
            JsonObject lead = element.getAsJsonObject();
            String text = (text(lead, "name") + " " + text(lead, "company") + " " + text(lead, "email")).toLowerCase();
            if (!text.contains(q)) continue;
            if ("true".equals(request.query("emailOnly")) && text(lead, "email").isEmpty()) continue;
            if ("true".equals(request.query("hasPhone")) && (text(lead, "phone") + text(lead, "cell")).isEmpty()) continue;
            if (request.query("tllat") != null && !inside(lead, request)) continue;
            leads.add(lead);
        }
        leads.sort(Comparator.comparingLong(lead -> -(lead.has("modifiedDate") ? lead.get("modifiedDate").getAsLong() : 0)));
        double lat = number(request.query(latName)), lng = number(request.query(lngName));
        // The map sends "0" for both when it has no centre.
        if (lat != 0 || lng != 0) leads.sort(Comparator.comparingDouble(lead -> km(lead, lat, lng)));
        int size = request.query("size") == null ? leads.size() : Integer.parseInt(request.query("size"));
        int from = request.query("page") == null ? 0 : Integer.parseInt(request.query("page")) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < leads.size() && i < from + size; i++) page.add(leads.get(i));
        return page;
    }

    /** The lead with this id among the records, or null. */
    static JsonObject find(JsonArray records, String id) {
        for (JsonElement element : records) {
            if (element.getAsJsonObject().get("id").getAsString().equals(id)) return element.getAsJsonObject();
        }
        return null;
    }

    static String text(JsonObject json, String name) {
        String value = Store.string(json, name);
        return value == null ? "" : value;
    }

    /** Great-circle kilometres from the point to the lead (the farthest possible without a latLong). */
    static double km(JsonObject lead, double lat, double lng) {
        if (!lead.has("latLong")) return Double.MAX_VALUE;
        JsonObject at = lead.getAsJsonObject("latLong");
        return km(lat, lng, at.get("lat").getAsDouble(), at.get("lng").getAsDouble());
    }

    static double km(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static double number(String value) {
        return value == null || value.isEmpty() ? 0 : Double.parseDouble(value);
    }

    static boolean inside(JsonObject lead, Request request) {
        if (!lead.has("latLong")) return false;
        double lat = lead.getAsJsonObject("latLong").get("lat").getAsDouble();
        double lng = lead.getAsJsonObject("latLong").get("lng").getAsDouble();
        double lat1 = number(request.query("tllat")), lat2 = number(request.query("brlat"));
        double lng1 = number(request.query("tllng")), lng2 = number(request.query("brlng"));
        return lat >= Math.min(lat1, lat2) && lat <= Math.max(lat1, lat2)
                && lng >= Math.min(lng1, lng2) && lng <= Math.max(lng1, lng2);
    }
}
