// Stands for the CRM backend's opportunity field mapping, GET users/{userID}/opportunityFieldMapping.
package backend;

/** Answers the user's "opportunityFieldMapping" record (CurrencyCodeModel's JSON: the currency code). */
public class FieldMappingHandler implements Handler {

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null || user.records("opportunityFieldMapping").size() == 0) {
            return Reply.error(404, "No field mapping");
        }
        return Reply.ok(user.records("opportunityFieldMapping").get(0));
    }
}
