// Stands for Google's nearby place search as the CRM backend serves it, GET users/{userID}/placesSearch.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The user's "places" records stand for the businesses around. Answers those within radius metres
 * of lat,lng, of the type asked (when given) and whose company holds q (when given), nearest first.
 */
public class PlacesSearchHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        if (request.query("lat") == null || request.query("lng") == null) return Reply.error(400, "No location");
        double lat = Double.parseDouble(request.query("lat"));
        double lng = Double.parseDouble(request.query("lng"));
        double radius = Double.parseDouble(request.query("radius") == null ? "0" : request.query("radius"));
        String type = request.query("type");
        String q = request.query("q");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement element : user.records("places")) {
            JsonObject place = element.getAsJsonObject();
            String company = Store.string(place, "company");
            if (distance(lat, lng, place) > radius) continue;
            if (type != null && !type.isEmpty() && !place.getAsJsonArray("types").contains(new JsonPrimitive(type))) continue;
            if (q != null && !q.isEmpty() && (company == null || !company.toLowerCase().contains(q.toLowerCase()))) continue;
            found.add(place);
        }
        found.sort(Comparator.comparingDouble(place -> distance(lat, lng, place)));
        JsonArray answer = new JsonArray();
        for (JsonObject place : found) answer.add(place);
        return Reply.ok(answer);
    }

    /** Metres between two points on the earth (haversine). */
    static double distance(double lat1, double lng1, JsonObject place) {
        double lat2 = place.get("lat").getAsDouble();
        double lng2 = place.get("lng").getAsDouble();
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
