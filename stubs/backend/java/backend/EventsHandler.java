// Stands for the CRM backend's events and meetings: GET users/{userID}/notifications (the list), POST (add), GET and PATCH users/{userID}/notifications/{id}.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Events are the user's "meetings" records: AddEventModel's fields kept as MeetingModel and
 * EventsModel read them (summary, startTime, endTime, ...), with the linked records as
 * NotificationDetailsModel reads them (leadModel, oppModel, accModel, conModel). GET answers the
 * list by start time (MeetingModel), POST adds one and answers it, PATCH changes the one of the id
 * and answers it, GET of an id answers it (MeetingDetailsModel); an unknown id answers 404.
 */
public class EventsHandler implements Handler {

    private static final String[][] LINKS = {{"leadId", "leads", "leadModel"},
            {"oppoId", "opportunities", "oppModel"}, {"contactId", "contacts", "conModel"},
            {"accountId", "accounts", "accModel"}};

    @Override
    public Reply handle(Request request) {
        Store.User user = request.userFromPath();
        if (user == null) return Reply.error(404, "No such user");
        JsonObject event;
        if (request.param("id") == null && "GET".equalsIgnoreCase(request.method)) {
            List<JsonElement> meetings = new ArrayList<>();
            user.records("meetings").forEach(meetings::add);
            meetings.sort(Comparator.comparingLong(meeting -> meeting.getAsJsonObject().has("startTime")
                    ? meeting.getAsJsonObject().get("startTime").getAsLong() : Long.MAX_VALUE));
            JsonArray answer = new JsonArray();
            meetings.forEach(answer::add);
            return Reply.ok(answer);
        }
        if (request.param("id") == null) {
            event = new JsonObject();
            event.addProperty("id", request.store().newId());
            user.records("meetings").add(event);
        } else {
            event = TaskHandler.find(user, "meetings", request.param("id"));
            if (event == null) return Reply.error(404, "No such event");
        }
        if (!"GET".equalsIgnoreCase(request.method)) {
            JsonObject body = request.json().getAsJsonObject();
            // AddEventModel's own fields are kept too, for the add dialog that reads the answer back.
            for (String field : new String[]{"type", "status", "desc", "additionalEmails", "sendCalendarInvite",
                    "subject", "startDatetime", "endDatetime"}) {
                if (body.has(field)) event.add(field, body.get(field));
            }
            if (body.has("subject")) event.add("summary", body.get("subject"));
            if (body.has("startDatetime")) event.add("startTime", body.get("startDatetime"));
            if (body.has("endDatetime")) event.add("endTime", body.get("endDatetime"));
            TaskHandler.link(user, event, body, LINKS, "events");
        }
        return Reply.ok(event);
    }
}
