// Stands in for the app's REST backend: the accident rescue requests users send.
package backend;

import static backend.Http.jsonBody;
import static backend.Http.string;

import backend.Http.Reply;
import backend.Http.Request;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The requests of every user, as sent. All access is synchronized. */
final class Rescues {
    /** User id → the JSON bodies of the user's requests, in the order sent. */
    private final Map<String, List<String>> byUser = new HashMap<>();

    /** POST api/ccwdriver/rescue {location, name, phone, plateNo}: stores the request; true. */
    synchronized Reply rescue(Request r) {
        JsonObject json = jsonBody(r.body);
        for (String name : new String[]{"location", "name", "phone"}) {
            String value = string(json, name);
            if (value == null || value.trim().isEmpty()) {
                return Reply.error(400, "invalid_grant", "缺少" + name);
            }
        }
        byUser.computeIfAbsent(r.userId, id -> new ArrayList<>()).add(json.toString());
        return Reply.json(true);
    }

    synchronized List<String> of(String userId) {
        return new ArrayList<>(byUser.getOrDefault(userId, List.of()));
    }
}
