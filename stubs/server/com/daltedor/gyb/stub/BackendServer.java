// Stand-in for the app's backend server (not available here): a small HTTP server on this machine
// that answers the app's API from stubs/server/data.json, computing every answer from its data
// and the request. Start: BackendServer.main [port] (default 8089); the app's base URL is
// http://127.0.0.1:<port>/app/.
package com.daltedor.gyb.stub;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendServer {
    /** Answers one path; returns the envelope's data, or throws ApiError. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    /** A refusal: answered as {"code": code, "message": message}. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    public static class Request {
        public String method;
        public String path;
        public String contentType;
        /** The envelope's message on success; a route may set it. */
        public String message = "ok";
        public byte[] body;
        public final Map<String, String> params = new HashMap<>();
        public Map<String, List<String>> headers;

        public String header(String name) {
            for (Map.Entry<String, List<String>> e : headers.entrySet()) {
                if (e.getKey() != null && e.getKey().equalsIgnoreCase(name)) return e.getValue().get(0);
            }
            return null;
        }

        /** A query or form parameter. */
        public String param(String name) {
            return params.get(name);
        }

        public JsonObject json() {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    public final JsonObject data;
    public final Gson gson = new Gson();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer server;

    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("/data.json")) {
            data = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        route("/app/version/latestVersion", this::latestVersion);
        route("/app/activity/alert", this::activityAlert);
        route("/app/user/login", this::login);
        HomeRoutes.register(this);
        SearchRoutes.register(this);
        PkRoutes.register(this);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
        server.start();
        System.out.println("Backend stand-in on " + server.baseUrl());
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The app's base URL for this server. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/app/";
    }

    /** The user whose token the request carries (header or parameter "token"), or null. */
    public JsonObject userByToken(Request request) {
        String token = request.header("token");
        if (token == null) token = request.param("token");
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (token != null && token.equals(e.getAsJsonObject().get("token").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    public JsonObject userById(long userId) {
        for (JsonElement e : data.getAsJsonArray("users")) {
            if (e.getAsJsonObject().get("userId").getAsLong() == userId) return e.getAsJsonObject();
        }
        return null;
    }

    private synchronized void serve(HttpExchange exchange) throws IOException {
        Request request = new Request();
        request.method = exchange.getRequestMethod();
        request.path = exchange.getRequestURI().getPath();
        request.headers = exchange.getRequestHeaders();
        request.contentType = request.header("Content-Type");
        request.body = readAll(exchange.getRequestBody());
        parseParams(exchange.getRequestURI().getRawQuery(), request.params);
        if (request.contentType != null && request.contentType.startsWith("application/x-www-form-urlencoded")) {
            parseParams(new String(request.body, StandardCharsets.UTF_8), request.params);
        }
        JsonObject answer = new JsonObject();
        int status = 200;
        Route route = routes.get(request.path);
        if (route == null) {
            status = 404;
            answer.addProperty("code", 404);
            answer.addProperty("message", "no such path: " + request.path);
        } else {
            try {
                Object result = route.handle(request);
                if (result instanceof byte[]) {
                    // A stored file, sent as it is.
                    exchange.sendResponseHeaders(200, ((byte[]) result).length);
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write((byte[]) result);
                    }
                    return;
                }
                answer.addProperty("code", 0);
                answer.addProperty("message", request.message);
                answer.add("data", result instanceof JsonElement ? (JsonElement) result : gson.toJsonTree(result));
            } catch (ApiError e) {
                answer.addProperty("code", e.code);
                answer.addProperty("message", e.getMessage());
            } catch (Exception e) {
                status = 500;
                answer.addProperty("code", 500);
                answer.addProperty("message", String.valueOf(e));
            }
        }
        byte[] bytes = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }

    static void parseParams(String raw, Map<String, String> into) throws IOException {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    /** The highest versionCode in the data, with an absolute download address. */
    private Object latestVersion(Request request) {
        JsonObject latest = null;
        for (JsonElement e : data.getAsJsonArray("versions")) {
            JsonObject v = e.getAsJsonObject();
            if (latest == null || v.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt()) latest = v;
        }
        if (latest == null) throw new ApiError(404, "no version");
        JsonObject answer = latest.deepCopy();
        answer.addProperty("url", "http://127.0.0.1:" + port() + "/" + latest.get("url").getAsString());
        return answer;
    }

    /** The activity running now, or null when none is. */
    private Object activityAlert(Request request) {
        long now = System.currentTimeMillis();
        for (JsonElement e : data.getAsJsonArray("activities")) {
            JsonObject a = e.getAsJsonObject();
            if (a.get("start").getAsLong() <= now && now < a.get("end").getAsLong()) return a;
        }
        return null;
    }

    /** Body {"phone", "password"}; answers the user with its token. */
    private Object login(Request request) {
        JsonObject body = request.json();
        String phone = body.has("phone") ? body.get("phone").getAsString() : "";
        String password = body.has("password") ? body.get("password").getAsString() : "";
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            if (u.get("phone").getAsString().equals(phone)) {
                if (!u.get("password").getAsString().equals(password)) throw new ApiError(1, "密码错误");
                JsonObject answer = new JsonObject();
                answer.add("userId", u.get("userId"));
                answer.add("token", u.get("token"));
                answer.add("nickName", u.get("nickName"));
                return answer;
            }
        }
        throw new ApiError(1, "用户不存在");
    }
}
