// Stands for the CRM backend's team list, GET users/{userID}/team/userscons and, for a member who
// manages a team, users/{userID}/manager/users/{memberId}/team/userscons.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's "team" records name the members ({welronexUserId, name, email}); one without a user
 * here has no links, and the app lists it to invite. Answers UsersCons' JSON for each.
 */
public class UsersConsHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User manager = OpportunitiesHandler.subject(request);
        if (manager == null) return Reply.error(404, "No such user");
        JsonArray answer = new JsonArray();
        for (JsonElement element : manager.records("team")) {
            JsonObject person = element.getAsJsonObject().deepCopy();
            Store.User member = user(request.store(), person);
            JsonArray links = new JsonArray();
            if (member != null) {
                String base = "/users/" + request.param("userID") + "/"
                        + (request.param("memberId") == null ? "" : "manager/users/" + manager.id() + "/")
                        + "manager/users/" + member.id() + "/";
                links.add(link("opplist", base + "opportunities"));
                links.add(link("self", base + "team/userscons"));
            }
            person.addProperty("connectedToWelronex", member != null);
            person.addProperty("isManager", member != null && member.records("team").size() > 0);
            person.add("links", new JsonArray());
            JsonObject cons = new JsonObject();
            cons.add("personInfo", person);
            cons.addProperty("showOpportunity", member != null);
            cons.add("links", links);
            answer.add(cons);
        }
        return Reply.ok(answer);
    }

    /** The members of the manager's team who are users here. */
    static List<Store.User> members(Store store, Store.User manager) {
        List<Store.User> members = new ArrayList<>();
        for (JsonElement person : manager.records("team")) {
            Store.User member = user(store, person.getAsJsonObject());
            if (member != null) members.add(member);
        }
        return members;
    }

    static JsonObject link(String rel, String href) {
        JsonObject link = new JsonObject();
        link.addProperty("rel", rel);
        link.addProperty("href", href);
        return link;
    }

    private static Store.User user(Store store, JsonObject person) {
        String id = Store.string(person, "welronexUserId");
        return id == null ? null : store.findById(id);
    }
}
