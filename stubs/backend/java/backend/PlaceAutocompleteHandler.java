// Stands for the CRM backend's address autocomplete (its look-up in a places service), GET users/{userID}/autocomplete?q=.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Answers the user's "places" records (see PlaceDetailsHandler) whose company or address holds the
 * q text (case ignored), as AddressModel's JSON: placeId and address.
 */
public class PlaceAutocompleteHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String q = request.query("q") == null ? "" : request.query("q").trim().toLowerCase();
        JsonArray answer = new JsonArray();
        for (JsonElement element : user.records("places")) {
            JsonObject place = element.getAsJsonObject();
            String address = Store.string(place, "address");
            if ((Store.string(place, "company") + " " + address).toLowerCase().contains(q)) {
                JsonObject found = new JsonObject();
                found.addProperty("placeId", Store.string(place, "placeId"));
                found.addProperty("address", address);
                answer.add(found);
            }
        }
        return Reply.ok(answer);
    }
}
