// Stands for Google's place types as the CRM backend serves them, GET users/{userID}/placesTypes.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/** Answers each type of the user's "places" once. */
public class PlaceTypesHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonArray answer = new JsonArray();
        for (JsonElement place : user.records("places")) {
            for (JsonElement type : place.getAsJsonObject().getAsJsonArray("types")) {
                if (!answer.contains(type)) answer.add(type);
            }
        }
        return Reply.ok(answer);
    }
}
