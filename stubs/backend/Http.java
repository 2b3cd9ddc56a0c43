// Stands in for the app's REST backend: the request and reply types the handlers work with.
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

final class Http {
    /** Nulls are written out, so every field of an entity shows in the JSON. */
    static final Gson GSON = new GsonBuilder().serializeNulls().create();

    /** The JSON object a request body holds; empty when the body is none. */
    static JsonObject jsonBody(String body) {
        try {
            JsonElement json = JsonParser.parseString(body);
            return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    /** The member's text, or null when it is missing or null. */
    static String string(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private Http() {
    }

    /** Serves one route; returns the reply to send. */
    interface Handler {
        Reply handle(Request request);
    }

    /** One parsed request: query and form parameters decoded, the body unzipped if it was gzipped. */
    static final class Request {
        final String method;
        final String path;
        final Map<String, String> query;
        final Map<String, String> form;
        final String body;
        final HttpExchange exchange;
        /** The caller's user id on protected routes; null elsewhere. */
        String userId;

        Request(HttpExchange exchange) throws IOException {
            this.exchange = exchange;
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            query = parseParams(exchange.getRequestURI().getRawQuery());
            body = readBody(exchange);
            String type = header("Content-Type");
            form = type != null && type.toLowerCase().startsWith("application/x-www-form-urlencoded")
                    ? parseParams(body) : Collections.emptyMap();
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        String query(String name) {
            return query.get(name);
        }

        String form(String name) {
            return form.get(name);
        }

        /**
         * Page pageIndex (from 1) of the list, pageSize items a page, as the query asks; pageSize 0
         * gives the whole list. Null when the two name no page.
         */
        <T> List<T> page(List<T> all) {
            int pageIndex;
            int pageSize;
            try {
                pageIndex = Integer.parseInt(query("pageIndex"));
                pageSize = Integer.parseInt(query("pageSize"));
            } catch (NumberFormatException e) {
                return null;
            }
            if (pageSize < 0 || (pageSize > 0 && pageIndex < 1)) {
                return null;
            }
            return pageSize == 0 ? all : all.subList(
                    Math.min((pageIndex - 1) * pageSize, all.size()), Math.min(pageIndex * pageSize, all.size()));
        }

        private static String readBody(HttpExchange exchange) throws IOException {
            InputStream in = exchange.getRequestBody();
            String encoding = exchange.getRequestHeaders().getFirst("Content-Encoding");
            if (encoding != null && encoding.trim().equalsIgnoreCase("gzip")) {
                in = new GZIPInputStream(in);
            }
            try (InputStream stream = in) {
                return new String(stream.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        /** Decodes "a=1&b=2" (query string or form body); the first value of a name wins. */
        private static Map<String, String> parseParams(String raw) {
            Map<String, String> params = new LinkedHashMap<>();
            if (raw == null || raw.isEmpty()) {
                return params;
            }
            for (String pair : raw.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String name = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                params.putIfAbsent(name, value);
            }
            return params;
        }

        private static String decode(String s) {
            return URLDecoder.decode(s, StandardCharsets.UTF_8);
        }
    }

    /** A status, a content type and a body: UTF-8 text or an image. */
    static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        private Reply(int status, String contentType, String body) {
            this(status, contentType, body.getBytes(StandardCharsets.UTF_8));
        }

        private Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }

        static Reply png(byte[] image) {
            return new Reply(200, "image/png", image);
        }

        static Reply json(int status, Object value) {
            return new Reply(status, "application/json; charset=utf-8", GSON.toJson(value));
        }

        static Reply json(Object value) {
            return json(200, value);
        }

        static Reply text(String text) {
            return new Reply(200, "text/plain; charset=utf-8", text);
        }

        /** The OAuth-style error body the app parses: {"error":…,"error_description":…}. */
        static Reply error(int status, String error, String description) {
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("error", error);
            body.put("error_description", description);
            return json(status, body);
        }

        void send(HttpExchange exchange) throws IOException {
            exchange.getResponseHeaders().set("Content-Type", contentType);
            exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
