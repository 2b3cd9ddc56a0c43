// Stands in for the app's REST backend: the log files the app uploads, kept in memory.
package backend;

import backend.Http.Reply;
import backend.Http.Request;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The uploaded log files by name; a file uploaded again replaces the earlier copy. */
final class Logs {
    private final Map<String, String> files = new ConcurrentHashMap<>();

    /** POST ?name=<file name> with the file's text as the body. */
    Reply upload(Request request) {
        String name = request.query("name");
        if (name == null || name.isEmpty()) {
            return Reply.error(400, "invalid_request", "name is required");
        }
        files.put(name, request.body);
        return Reply.text("ok");
    }

    String file(String name) {
        return files.get(name);
    }
}
