// Stands for Google's Directions web API (maps.googleapis.com/maps/api/directions/json), served here under the same setting.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * origin and destination are "lat,lng": one route with one leg, the great-circle distance and its
 * time at 40 km/h (DestinationApiModel's JSON); anything else answers NOT_FOUND with no route.
 */
public class DirectionsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        JsonObject answer = new JsonObject();
        JsonArray routes = new JsonArray();
        answer.add("routes", routes);
        String[] from = String.valueOf(request.query("origin")).split(",");
        String[] to = String.valueOf(request.query("destination")).split(",");
        double km;
        try {
            km = LeadsHandler.km(Double.parseDouble(from[0]), Double.parseDouble(from[1]),
                    Double.parseDouble(to[0]), Double.parseDouble(to[1]));
        } catch (RuntimeException e) {
            answer.addProperty("status", "NOT_FOUND");
            return Reply.ok(answer);
        }
        JsonObject leg = new JsonObject();
        leg.add("distance", text(String.format(java.util.Locale.US, "%.1f km", km)));
        leg.add("duration", text(Math.max(1, Math.round(km / 40 * 60)) + " mins"));
        JsonArray legs = new JsonArray();
        legs.add(leg);
        JsonObject route = new JsonObject();
        route.add("legs", legs);
        routes.add(route);
        answer.addProperty("status", "OK");
        return Reply.ok(answer);
    }

    private static JsonObject text(String text) {
        JsonObject json = new JsonObject();
        json.addProperty("text", text);
        return json;
    }
}
