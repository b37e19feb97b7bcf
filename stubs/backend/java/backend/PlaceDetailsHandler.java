// Stands for the CRM backend's place details (its look-up in a places service), GET users/{userID}/placesDetails?placeId=.
package backend;

import com.google.gson.JsonElement;

/**
 * The user's "places" records stand for what the places service knows (PlaceDetailsModel's JSON:
 * placeId, company, address and its parts, phone, website); the answer is the one of that placeId.
 */
public class PlaceDetailsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        for (JsonElement place : user.records("places")) {
            if (place.getAsJsonObject().get("placeId").getAsString().equals(request.query("placeId"))) return Reply.ok(place);
        }
        return Reply.error(404, "No such place");
    }
}
