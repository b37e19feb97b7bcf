// Stands for the CRM backend's database: its users and each user's records, in memory, seeded from backend-seed.json.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The seed file holds {"users": [{"password": ..., "user": {the UserModel JSON}, "records":
 * {"kind": [records...]}, "capabilities": {SettingsModel's JSON}}]}. Each user's "user" object is
 * what log in answers; its e-mail, id and token fields (named as in UserModel) identify the user.
 */
public class Store {

    public static final String SEED = "backend-seed.json";
    /** The names of UserModel's fields in the JSON. */
    public static final String EMAIL = "email";
    public static final String ID = "id";
    public static final String TOKEN = "token";

    private final List<User> users = new ArrayList<>();
    /** The codes that the sign-in page stand-ins hand to the app's callback, each for one user. */
    public final Map<String, User> signInCodes = new HashMap<>();
    private long nextId = 1000;

    public static class User {
        public String password;
        /** The user as log in answers it (UserModel's JSON). */
        public final JsonObject json;
        /** What GET capabilities answers (SettingsModel's JSON): the accounts connected. */
        public final JsonObject capabilities;
        /** The last reset code sent to the user's e-mail (the replacement's mailbox), or null. */
        public String resetCode;
        private final Map<String, JsonArray> records = new LinkedHashMap<>();

        User(String password, JsonObject json, JsonObject capabilities) {
            this.password = password;
            this.json = json;
            this.capabilities = capabilities != null ? capabilities
                    : new JsonParser().parse("{\"accounts\":{}}").getAsJsonObject();
            this.capabilities.addProperty("encryptedUserId", "enc-" + id());
        }

        public String email() {
            return string(json, EMAIL);
        }

        public String id() {
            return string(json, ID);
        }

        public String token() {
            return string(json, TOKEN);
        }

        /** The user's records of one kind (e.g. "opportunities"); an empty list at first. */
        public JsonArray records(String kind) {
            JsonArray list = records.get(kind);
            if (list == null) {
                list = new JsonArray();
                records.put(kind, list);
            }
            return list;
        }
    }

    public static Store fromSeed() throws IOException {
        InputStream in = Store.class.getClassLoader().getResourceAsStream(SEED);
        if (in == null) throw new IOException(SEED + " is not on the class path");
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return new Store(new JsonParser().parse(reader).getAsJsonObject());
        }
    }

    public Store(JsonObject seed) {
        for (JsonElement element : seed.getAsJsonArray("users")) {
            JsonObject entry = element.getAsJsonObject();
            User user = new User(entry.get("password").getAsString(),
                    entry.getAsJsonObject("user"), entry.getAsJsonObject("capabilities"));
            JsonObject records = entry.getAsJsonObject("records");
            if (records != null) {
                for (Map.Entry<String, JsonElement> kind : records.entrySet()) {
                    user.records(kind.getKey()).addAll(kind.getValue().getAsJsonArray());
                }
            }
            users.add(user);
        }
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users);
    }

    /** Signs up a user: a fresh id and token, no accounts connected. */
    public synchronized User addUser(String password, String name, String email) {
        JsonObject json = new JsonObject();
        json.addProperty("status", "success");
        json.addProperty(ID, nextId++);
        json.addProperty(TOKEN, "tok-" + UUID.randomUUID());
        json.addProperty("name", name);
        json.addProperty(EMAIL, email);
        User user = new User(password, json, null);
        users.add(user);
        return user;
    }

    /** The user with this e-mail (case ignored), or null. */
    public synchronized User findByEmail(String email) {
        if (email == null) return null;
        for (User user : users) {
            if (email.trim().equalsIgnoreCase(user.email())) return user;
        }
        return null;
    }

    public synchronized User findById(String id) {
        for (User user : users) {
            if (user.id() != null && user.id().equals(id)) return user;
        }
        return null;
    }

    public synchronized User findByToken(String token) {
        if (token == null || token.isEmpty()) return null;
        for (User user : users) {
            if (token.equals(user.token())) return user;
        }
        return null;
    }

    /** A fresh id for a record that the app adds. */
    public synchronized long newId() {
        return nextId++;
    }

    static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }
}
