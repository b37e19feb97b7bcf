// Stands for Google's place details as the CRM backend serves them, GET users/{userID}/placesDetails.
package backend;

import com.google.gson.JsonElement;

/** Answers the user's "places" record whose placeId the query names (PlaceDetailsModel's JSON). */
public class PlaceDetailsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        for (JsonElement place : user.records("places")) {
            if (String.valueOf(request.query("placeId")).equals(Store.string(place.getAsJsonObject(), "placeId"))) {
                return Reply.ok(place);
            }
        }
        return Reply.error(404, "No such place");
    }
}
