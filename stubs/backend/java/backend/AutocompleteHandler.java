// Stands for Google's address autocomplete as the CRM backend serves it, GET users/{userID}/autocomplete.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

/**
 * Answers AddressModel's JSON (placeId, address) for the user's "places" records whose address or
 * name holds the q query (case ignored); placesDetails then answers the one chosen.
 */
public class AutocompleteHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        String query = String.valueOf(request.query("q")).toLowerCase(Locale.ROOT);
        JsonArray answer = new JsonArray();
        for (JsonElement element : user.records("places")) {
            JsonObject place = element.getAsJsonObject();
            String text = (Store.string(place, "address") + " " + Store.string(place, "company")).toLowerCase(Locale.ROOT);
            if (!text.contains(query)) continue;
            JsonObject address = new JsonObject();
            address.add("placeId", place.get("placeId"));
            address.add("address", place.get("address"));
            answer.add(address);
        }
        return Reply.ok(answer);
    }
}
