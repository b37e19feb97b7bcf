// Stands for the CRM backend at ApiRetrofitModule's URL: a local HTTP server that answers the app's endpoints from its Store.
package backend;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Started by Backend.start(port) (0 = a free port) from the tests and the start launcher, or by
 * main from the command line. The app is pointed at baseUrl() through the system property
 * welronex.api.url. Each endpoint is a Handler routed by method and path pattern, where a {name}
 * segment matches any one segment (Request.param(name)); unknown paths answer 404.
 */
public final class Backend {

    public static final int DEFAULT_PORT = 8089;
    /** The system property that points the app's base URL at the server. */
    public static final String URL_PROPERTY = "welronex.api.url";

    private final HttpServer server;
    private final Store store;
    private final List<Route> routes = new ArrayList<>();

    private static class Route {
        final String method;
        final String[] pattern;
        final Handler handler;

        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.pattern = split(pattern);
            this.handler = handler;
        }

        /** Fills the {name} parameters into the request when the path matches. */
        boolean matches(String[] path, Request request) {
            if (path.length != pattern.length) return false;
            for (int i = 0; i < path.length; i++) {
                boolean param = pattern[i].startsWith("{") && pattern[i].endsWith("}");
                if (!param && !pattern[i].equals(path[i])) return false;
            }
            if (request != null) {
                for (int i = 0; i < path.length; i++) {
                    if (pattern[i].startsWith("{")) {
                        request.putParam(pattern[i].substring(1, pattern[i].length() - 1), path[i]);
                    }
                }
            }
            return true;
        }
    }

    private Backend(int port, Store store) throws IOException {
        this.store = store;
        // The endpoints that the app calls, one handler per method and path.
        route("POST", "local/login", new LoginHandler());
        route("POST", "local/signup", new SignUpHandler());
        route("POST", "reset/gencode", new ResetCodeHandler());
        route("POST", "reset/checkcode", new CheckCodeHandler());
        route("GET", "oauth/salesforce/login", new SalesforceLoginHandler(SalesforceLoginHandler.APP_CALLBACK));
        route("GET", "{domain}/services/oauth2/authorize", new SalesforcePageHandler());
        route("POST", "{domain}/services/oauth2/authorize", new SalesforcePageHandler());
        route("GET", "oauth/salesforce", new SalesforceCallbackHandler());
        route("POST", "users/{userID}/exchangelogin", new ExchangeLoginHandler());
        route("GET", "users/{userID}/capabilities", new CapabilitiesHandler());
        route("GET", "users/{userID}/uasettings", new SyncSettingsHandler());
        route("PUT", "users/{userID}/uasettings", new SyncSettingsHandler());
        route("GET", "users/{userID}/notificationSettings", new NotificationSettingsHandler());
        route("PUT", "users/{userID}/notificationSettings", new NotificationSettingsHandler());
        route("GET", "users/{userID}/emailProfile", new EmailProfileHandler());
        route("PUT", "users/{userID}/emailProfile", new EmailProfileHandler());
        route("POST", "reg", request -> Reply.empty());
        route("GET", "users/{userID}/sflogin", new SalesforceLoginHandler(SalesforceLoginHandler.CONNECT_CALLBACK));
        route("GET", "api.service.example/oauth/salesforce/connect", new SalesforceConnectHandler());
        route("GET", "api.sync-service.example/oauth/glogin", new AccountSignInHandler("google"));
        route("POST", "api.sync-service.example/oauth/glogin", new AccountSignInHandler("google"));
        route("GET", "api.service.example/oauth/ologin", new AccountSignInHandler("outlook"));
        route("POST", "api.service.example/oauth/ologin", new AccountSignInHandler("outlook"));
        // Main screen and home
        route("POST", "users/{userID}/registerdevice", new RegisterDeviceHandler());
        route("GET", "users/{userID}/views/opportunity", new RecordListHandler("opportunityViews"));
        route("GET", "users/{userID}/eventstatuses", new RecordListHandler("eventStatuses"));
        route("GET", "users/{userID}/eventtypes", new RecordListHandler("eventTypes"));
        route("GET", "users/{userID}/tasksubjects", new RecordListHandler("taskSubjects"));
        route("GET", "users/{userID}/tasktypes", new RecordListHandler("taskTypes"));
        route("POST", "users/{userID}/opportunitystages", new RecordListHandler("opportunityStages"));
        route("GET", "users/{userID}/opportunityFieldMapping", new FieldMappingHandler());
        route("POST", "users/{userID}/startedWelronex", new StartedHandler());
        route("POST", "users/{userID}/home", new HomeHandler());
        route("GET", "users/{userID}/home/msgs/task", new HomeTasksHandler());
        route("GET", "users/{userID}/opportunities", new OpportunitiesHandler());
        route("GET", "users/{userID}/manager/users/{memberId}/opportunities", new OpportunitiesHandler());
        route("GET", "users/{userID}/manager/users/{managerId}/manager/users/{memberId}/opportunities", new OpportunitiesHandler());
        route("GET", "users/{userID}/managerUsersOpps", new TeamOpportunitiesHandler());
        route("GET", "users/{userID}/manager/users/{memberId}/managerUsersOpps", new TeamOpportunitiesHandler());
        route("GET", "users/{userID}/manager/users/{managerId}/manager/users/{memberId}/managerUsersOpps", new TeamOpportunitiesHandler());
        route("GET", "users/{userID}/team/userscons", new UsersConsHandler());
        route("GET", "users/{userID}/manager/users/{memberId}/team/userscons", new UsersConsHandler());
        route("GET", "users/{userID}/managerUsersOppsAnalytics", new ForecastingHandler());
        route("GET", "users/{userID}/manager/users/{memberId}/managerUsersOppsAnalytics", new ForecastingHandler());
        route("GET", "users/{userID}/placesTypes", new PlaceTypesHandler());
        route("GET", "users/{userID}/placesSearch", new PlacesSearchHandler());
        route("GET", "users/{userID}/placesDetails", new PlaceDetailsHandler());
        route("GET", "users/{userID}/emailtracking", new EmailTrackingHandler());
        route("GET", "users/{userID}/notifications", new EventsHandler());
        // Tasks
        route("GET", "users/{userID}/tasks", new TasksHandler());
        route("POST", "users/{userID}/tasks", new TasksHandler());
        route("GET", "users/{userID}/tasks/{id}", new TaskHandler());
        route("PUT", "users/{userID}/tasks/{id}", new TaskHandler());
        route("POST", "users/{userID}/notifications", new EventsHandler());
        route("GET", "users/{userID}/notifications/{id}", new EventsHandler());
        route("PATCH", "users/{userID}/notifications/{id}", new EventsHandler());
        // Leads
        route("GET", "users/{userID}/leads", new LeadsHandler());
        route("POST", "users/{userID}/leads", new AddLeadHandler());
        route("POST", "users/{userID}/leads/check", new CheckLeadHandler());
        route("GET", "users/{userID}/leads/{touchID}", new LeadHandler());
        route("PATCH", "users/{userID}/leads/{touchID}", new EditLeadHandler());
        route("GET", "users/{userID}/leads/{touchID}/touchpoint", new LeadTouchpointHandler());
        route("POST", "users/{userID}/leads/{touchID}/notes", new LeadNotesHandler("notes"));
        route("POST", "users/{userID}/leads/{touchID}/events", new LeadNotesHandler("events"));
        route("GET", "users/{userID}/manager/leads", new ManagerLeadsHandler());
        route("GET", "users/{userID}/views/lead", new LeadViewsHandler());
        route("GET", "users/{userID}/views/lead/{filter}", new LeadsByViewHandler());
        route("GET", "users/{userID}/leadstatuses", new LeadStatusesHandler());
        route("GET", "maps.googleapis.com/maps/api/directions/json", new DirectionsHandler());
        // Meetings
        route("POST", "users/{userID}/notifications/{id}/tasks", new MeetingLogHandler());
        route("GET", "users/{userID}/participants/{email}", new ParticipantHandler());
        // Notifications
        route("GET", "users/{userID}/pushes", new PushesHandler());
        route("GET", "users/{userID}/pushes/{pushId}", new PushesHandler());
        route("POST", "users/{userID}/pushes/read", new PushChangeHandler(false));
        route("POST", "users/{userID}/pushes/remove", new PushChangeHandler(true));
        // Search and address picking
        route("GET", "users/{userID}/search", new SearchHandler());
        route("GET", "users/{userID}/autocomplete", new AutocompleteHandler());
        // Contacts
        route("GET", "users/{userID}/contacts", new ContactsHandler());
        route("GET", "users/{userID}/contacts/{id}", new ContactHandler());
        route("PATCH", "users/{userID}/contacts/{id}", new ContactHandler());
        route("POST", "users/{userID}/contacts/{id}/events", new ContactActivitiesHandler("contactEvents", "meetings"));
        route("POST", "users/{userID}/contacts/{id}/notes", new ContactActivitiesHandler("contactNotes", "tasks"));
        route("GET", "users/{userID}/views/contact", new ContactViewsHandler());
        route("GET", "users/{userID}/views/contact/{extId}", new ContactViewHandler());
        route("GET", "users/{userID}/emailTrackingStats", new EmailTrackingStatsHandler());
        // Accounts
        route("GET", "users/{userID}/accounts", new AccountsHandler());
        route("POST", "users/{userID}/accounts", new AccountsHandler());
        route("POST", "users/{userID}/accounts/check", new AccountCheckHandler());
        route("GET", "users/{userID}/accounts/{accountId}", new AccountHandler());
        route("PATCH", "users/{userID}/accounts/{accountId}", new AccountHandler());
        route("GET", "users/{userID}/accounts/{accountId}/opportunitysummary", new AccountSummaryHandler());
        route("GET", "users/{userID}/accounts/{accountId}/notes", new AccountRecordsHandler("accountNotes", "tasks"));
        route("GET", "users/{userID}/accounts/{accountId}/events", new AccountRecordsHandler("accountEvents", "meetings"));
        route("GET", "users/{userID}/accounts/{accountId}/contacts", new AccountRecordsHandler("contacts"));
        route("GET", "users/{userID}/views/account", new AccountViewsHandler());
        route("GET", "users/{userID}/views/account/{extId}", new AccountViewHandler());
        // E-mail
        route("GET", "users/{userID}/emails", new EmailsHandler());
        route("GET", "users/{userID}/emails/search", new EmailSearchHandler());
        route("GET", "users/{userID}/emails/msg", new EmailRelatedOppsHandler());
        route("POST", "users/{userID}/emails/send", new SendEmailHandler());
        route("GET", "users/{userID}/emails/{id}", new EmailHandler());
        route("POST", "users/{userID}/emails/{id}/tasks", new EmailTasksHandler());
        route("GET", "users/{userID}/opportunities/{oppId}/emails", new OpportunityEmailsHandler());
        route("GET", "users/{userID}/trackingcode", new TrackingCodeHandler());
        route("POST", "users/{userID}/startsync", new StartSyncHandler());
        route("GET", "api.trailmark.example/emt/base", new TrackingPixelHandler());
        route("GET", "api.trailmark.example/emt/open", new TrackingPixelHandler());
        route("GET", "users/{userID}/emailtracking/{token}", new EmailTrackingHandler());
        route("PUT", "users/{userID}/emailtracking/{token}", new EmailTrackingHandler());
        route("DELETE", "users/{userID}/emailtracking/{token}", new EmailTrackingHandler());
        route("GET", "users/{userID}/emailtemplates", new EmailTemplatesHandler());
        route("POST", "users/{userID}/emailtemplates", new EmailTemplatesHandler());
        route("PATCH", "users/{userID}/emailtemplates/{templateId}", new EmailTemplateHandler());
        route("DELETE", "users/{userID}/emailtemplates/{templateId}", new EmailTemplateHandler());
        route("POST", "users/{userID}/emailtemplates/{template_id}/share", new ShareTemplateHandler());
        route("GET", "users/{userID}/profile", new ProfileHandler());
        // Opportunities
        route("POST", "users/{userID}/opportunities", new OpportunitiesHandler());
        route("GET", "users/{userID}/manager/opportunities", new ManagerOpportunitiesHandler());
        route("GET", "users/{userID}/views/opportunity/{extId}", new OpportunitiesByViewHandler());
        route("GET", "users/{userID}/closedlosttypes", new RecordListHandler("closedLostTypes"));
        route("GET", "users/{userID}/opportunities/{id}", new OpportunityHandler());
        route("GET", "users/{userID}/manager/users/{memberId}/opportunities/{id}", new OpportunityHandler());
        route("GET", "users/{userID}/opportunities/{id}/touchpoint", new OpportunityTouchpointHandler());
        route("GET", "users/{userID}/manager/users/{memberId}/opportunities/{id}/touchpoint", new OpportunityTouchpointHandler());
        for (String part : new String[]{"tasks", "notes", "events", "notifications", "contacts", "emails", "customFields"}) {
            route("GET", "users/{userID}/opportunities/{id}/" + part, new OpportunityPartsHandler(part));
        }
        route("GET", "users/{userID}/manager/users/{memberId}/opportunities/{id}/tasks", new OpportunityPartsHandler("tasks"));
        route("GET", "users/{userID}/manager/users/{memberId}/opportunities/{id}/events", new OpportunityPartsHandler("events"));
        // Calls
        route("POST", "users/{userID}/callLogs", new CallLogsHandler());
        route("GET", "users/{userID}/leadsContacts", new LeadsContactsHandler());

        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::dispatch);
        // No executor: one dispatcher thread answers the requests one at a time.
        server.start();
    }

    /** Starts the server on 127.0.0.1 at this port (0 = a free one), seeded from backend-seed.json. */
    public static Backend start(int port) throws IOException {
        return new Backend(port, Store.fromSeed());
    }

    public void route(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    /** E.g. "http://127.0.0.1:8089/". */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Answers one request under the lock of Backend.class, so that a test that reads the store
     * under the same lock never sees a record half changed.
     */
    private void dispatch(HttpExchange exchange) throws IOException {
        synchronized (Backend.class) {
            serve(exchange);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            String body = read(exchange.getRequestBody());
            String path = trim(exchange.getRequestURI().getPath());
            Request request = new Request(exchange.getRequestMethod(), path,
                    exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders(), body, store);
            reply = answer(request);
            System.out.println("backend: " + request.method + " /" + path + " -> " + reply.status);
        } catch (Exception e) {
            e.printStackTrace();
            reply = Reply.error(500, String.valueOf(e));
        }
        String text = reply.html != null ? reply.html : reply.body == null ? "" : new Gson().toJson(reply.body);
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                (reply.html != null ? "text/html" : "application/json") + "; charset=utf-8");
        if (reply.location != null) exchange.getResponseHeaders().set("Location", reply.location);
        exchange.sendResponseHeaders(reply.status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private Reply answer(Request request) throws Exception {
        String[] path = split(request.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!route.matches(path, null)) continue;
            pathKnown = true;
            if (route.method.equalsIgnoreCase(request.method)) {
                route.matches(path, request);
                return route.handler.handle(request);
            }
        }
        return pathKnown ? Reply.error(405, "Method not allowed: " + request.method + " /" + request.path)
                : Reply.error(404, "Not found: /" + request.path);
    }

    private static String trim(String path) {
        String p = path == null ? "" : path;
        while (p.startsWith("/")) p = p.substring(1);
        while (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p;
    }

    private static String[] split(String path) {
        String p = trim(path);
        return p.isEmpty() ? new String[0] : p.split("/");
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) out.write(buffer, 0, n);
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** java backend.Backend [port]: runs until stopped, printing the base URL to give the app. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        Backend backend = start(port);
        System.out.println(backend.baseUrl());
    }
}
