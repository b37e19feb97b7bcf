// Stands for the CRM backend's per-user lists that the app reads as they are: opportunity stages and
// views, event statuses and types, task subjects and types, closed-lost types, and (so far) the meetings list.
package backend;

/** Answers the user's records of one kind (e.g. "eventTypes"), as a JSON array. */
public class RecordListHandler implements Handler {

    private final String kind;

    public RecordListHandler(String kind) {
        this.kind = kind;
    }

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        return user == null ? Reply.error(404, "No such user") : Reply.ok(user.records(kind));
    }
}
