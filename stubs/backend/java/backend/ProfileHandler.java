// Stands for the CRM backend's user profile, GET users/{userID}/profile.
package backend;

import com.google.gson.JsonObject;

/** Answers ProfileModel's JSON: the user's name and e-mail. */
public class ProfileHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject profile = new JsonObject();
        profile.addProperty("name", Store.string(user.json, "name"));
        profile.addProperty(Store.EMAIL, user.email());
        return Reply.ok(profile);
    }
}
