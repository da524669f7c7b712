// Stand-in for the app's API server (a game box backend that cannot be had here): JDK HttpServer on
// loopback, answering every path the app requests from data.json, with paging, filters, login
// sessions and state that actions change. Answers are {"code":200,"msg":"...","data":...}.
package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

public class ApiServer {
    /** One path's handler: returns the answer's data, or throws ApiError. */
    public interface Route {
        Object handle(Request r);
    }

    /** An answer with another code than 200. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A whole HTML page as the answer, for the app's web views. */
    public static class Html {
        final String body;

        public Html(String body) {
            this.body = body;
        }
    }

    public class Request {
        public final String path;
        /** The part of the path after a route that ends in "/", e.g. the id of news/webdetail/<id>. */
        public final String rest;
        public final Map<String, String> params;

        Request(String path, String rest, Map<String, String> params) {
            this.path = path;
            this.rest = rest;
            this.params = params;
        }

        public String str(String name) {
            String v = params.get(name);
            return v == null ? "" : v;
        }

        public int num(String name, int def) {
            try {
                return Integer.parseInt(params.get(name));
            } catch (RuntimeException e) {
                return def;
            }
        }

        /** The logged-in user, or code 1002. */
        public JsonObject user() {
            JsonObject user = userOrNull();
            if (user == null) {
                throw new ApiError(1002, "请先登录");
            }
            return user;
        }

        public JsonObject userOrNull() {
            String id = sessions.get(str("user_token"));
            return id == null ? null : find("users", "id", id);
        }
    }

    private static final Gson GSON = new Gson();
    /** The data, changed by actions; each server has its own copy. */
    public final JsonObject data;
    /** Login sessions: token to user id. */
    public final Map<String, String> sessions = Collections.synchronizedMap(new HashMap<>());
    /** Every request served, as "path?k=v&...", in order. */
    public final List<String> requests = Collections.synchronizedList(new ArrayList<>());
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer http;
    /** The one image answered for every img/ path of the data. */
    private final byte[] image;

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = url();
        try (InputStream in = ApiServer.class.getResourceAsStream("data.json")) {
            String text = new String(readAll(in), StandardCharsets.UTF_8).replace("{base}", base);
            data = JsonParser.parseString(text).getAsJsonObject();
        }
        try (InputStream in = ApiServer.class.getResourceAsStream("img.png")) {
            image = readAll(in);
        }
        PlayRoutes.register(this);
        StartRoutes.register(this);
        UserRoutes.register(this);
        HomeRoutes.register(this);
        ClassRoutes.register(this);
        GameDetailRoutes.register(this);
        GiftRoutes.register(this);
        SearchRoutes.register(this);
        DealRoutes.register(this);
        WalletRoutes.register(this);
        EarnRoutes.register(this);
        http.createContext("/", this::serve);
        http.start();
    }

    public static ApiServer start(int port) throws IOException {
        return new ApiServer(port);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** Logs the user in: a new session token. */
    public String login(String userId) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, userId);
        return token;
    }

    public JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    /** The first object of data[key] whose field equals value, or null. */
    public JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) {
            JsonElement f = e.getAsJsonObject().get(field);
            if (f != null && !f.isJsonNull() && f.getAsString().equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** The objects of data[key] that pass the filter, in order. */
    public List<JsonObject> filter(String key, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(key)) {
            if (filter.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** One page of rows as {count, list}, by the request's page (from 1) and offset (page size); all rows unpaged. */
    public static JsonObject page(List<JsonObject> rows, Request r) {
        boolean paged = r.params.containsKey("page") || r.params.containsKey("offset");
        int offset = Math.max(1, r.num("offset", paged ? 10 : rows.size()));
        int from = Math.max(0, (r.num("page", 1) - 1) * offset);
        JsonArray list = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + offset); i++) {
            list.add(rows.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("count", rows.size());
        page.add("list", list);
        return page;
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring(1);
        Map<String, String> params = new LinkedHashMap<>();
        parse(ex.getRequestURI().getRawQuery(), params);
        parse(new String(readAll(ex.getRequestBody()), StandardCharsets.UTF_8), params);
        StringBuilder logged = new StringBuilder(path);
        params.forEach((k, v) -> logged.append(logged.indexOf("?") < 0 ? '?' : '&').append(k).append('=').append(v));
        requests.add(logged.toString());
        if (path.startsWith("img/")) {
            send(ex, 200, "image/png", image);
            return;
        }

        Route route = routes.get(path);
        String rest = "";
        if (route == null) {
            int slash = path.lastIndexOf('/');
            if (slash > 0) {
                route = routes.get(path.substring(0, slash + 1));
                rest = path.substring(slash + 1);
            }
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        JsonObject answer = new JsonObject();
        String body;
        if (route == null) {
            status = 404;
            body = "no such path: " + path;
            type = "text/plain; charset=utf-8";
        } else {
            try {
                Object result;
                synchronized (this) {
                    result = route.handle(new Request(path, rest, params));
                }
                if (result instanceof Html) {
                    type = "text/html; charset=utf-8";
                    body = ((Html) result).body;
                } else {
                    answer.addProperty("code", 200);
                    answer.addProperty("msg", "成功");
                    answer.add("data", result == null ? JsonNull.INSTANCE : GSON.toJsonTree(result));
                    body = answer.toString();
                }
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("msg", e.getMessage());
                answer.add("data", JsonNull.INSTANCE);
                body = answer.toString();
            }
        }
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
