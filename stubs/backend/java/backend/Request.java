// Stands for a request that reaches the CRM backend: method, path, its {parameters}, query, headers and body.
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Request {

    public final String method;
    /** The path without its leading and trailing "/", e.g. "users/1/opportunities". */
    public final String path;
    public final String body;
    private final Headers headers;
    private final Map<String, String> params = new HashMap<>();
    private final Map<String, List<String>> query = new LinkedHashMap<>();
    private final Store store;

    Request(String method, String path, String rawQuery, Headers headers, String body, Store store) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        this.store = store;
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                query.computeIfAbsent(name, k -> new ArrayList<>()).add(value);
            }
        }
    }

    public Store store() {
        return store;
    }

    /** A request header (names are case-insensitive), or null. */
    public String header(String name) {
        return headers.getFirst(name);
    }

    /** A {name} segment of the route's pattern. */
    public String param(String name) {
        return params.get(name);
    }

    void putParam(String name, String value) {
        params.put(name, value);
    }

    /** The first value of a query parameter, or null. */
    public String query(String name) {
        List<String> values = query.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    public List<String> queryAll(String name) {
        List<String> values = query.get(name);
        return values == null ? new ArrayList<String>() : values;
    }

    /** The body as JSON, or null when there is none. */
    public JsonElement json() {
        if (body == null || body.trim().isEmpty()) return null;
        return new JsonParser().parse(body);
    }

    /** The user whose id is the {userID} path segment, or null. */
    public Store.User userFromPath() {
        String id = param("userID");
        return id == null ? null : store.findById(id);
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return s;
        }
    }
}
