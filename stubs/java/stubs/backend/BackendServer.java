/*
 * Stand-in backend (stubs/): a small local HTTP server that answers the routes the app's Retrofit
 * interfaces and its numbered-request layer call, with JSON in the {err, msg} envelope. It keeps
 * real state while it runs (sessions, accounts, basket, orders, ...), seeded from
 * stubs/resources/stubs/backend/seed.json. It binds to 127.0.0.1 only. It also stands in for the messaging
 * SDK's inbox server (its category list), which the app points at it with the gg.wis.base setting.
 */
package stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackendServer {

    /** An error answered in the envelope: {err, msg}. */
    public static final class ApiError extends RuntimeException {
        final int err;
        ApiError(int err, String msg) {
            super(msg);
            this.err = err;
        }
    }

    interface Handler {
        JsonObject handle(Call call);
    }

    private static final class Route {
        final String method;
        final String[] parts;
        final Handler handler;
        Route(String method, String pattern, Handler handler) {
            this.method = method;
            this.parts = pattern.split("/");
            this.handler = handler;
        }
        Map<String, String> match(String[] path) {
            if (path.length != parts.length) return null;
            Map<String, String> params = new HashMap<>();
            for (int i = 0; i < parts.length; i++) {
                if (parts[i].startsWith("{")) params.put(parts[i].substring(1, parts[i].length() - 1), path[i]);
                else if (!parts[i].equals(path[i])) return null;
            }
            return params;
        }
    }

    /** One request as the handlers see it. */
    static final class Call {
        final String method;
        final Map<String, String> path;
        final Map<String, List<String>> query;
        final JsonElement body;
        final Map<String, String> headers;
        final Store.Session session;
        final Store store;

        Call(String method, Map<String, String> path, Map<String, List<String>> query, JsonElement body,
             Map<String, String> headers, Store.Session session, Store store) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.body = body;
            this.headers = headers;
            this.session = session;
            this.store = store;
        }

        String p(String name) {
            return path.get(name);
        }

        int pi(String name) {
            return toInt(path.get(name), 0);
        }

        String q(String name) {
            List<String> v = query.get(name);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        List<String> qs(String name) {
            List<String> v = query.get(name);
            return v == null ? Collections.<String>emptyList() : v;
        }

        int qi(String name, int def) {
            return toInt(q(name), def);
        }

        /** The JSON body as an object (empty when none was sent). */
        JsonObject b() {
            return body != null && body.isJsonObject() ? body.getAsJsonObject() : new JsonObject();
        }

        /** The logged-in user of this session; answers err 403 when nobody is logged in. */
        JsonObject user() {
            JsonObject u = store.userOf(session);
            if (u == null) throw new ApiError(403, "Bu işlem için giriş yapmalısınız.");
            return u;
        }
    }

    private static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final Store store;
    private final List<Route> routes = new ArrayList<>();
    private HttpServer server;
    private ExecutorService executor;

    private BackendServer(Store store) {
        this.store = store;
        AuthRoutes.register(this);
        CatalogRoutes.register(this);
        BasketRoutes.register(this);
        CheckoutRoutes.register(this);
        OrderRoutes.register(this);
        AccountRoutes.register(this);
        SocialRoutes.register(this);
        PromoRoutes.register(this);
        MasterpassRoutes.register(this);
        SellerRoutes.register(this);
        LegacyRoutes.register(this);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port), seeded from seed.json. */
    public static BackendServer start(int port) {
        BackendServer backend = new BackendServer(Store.fromSeed());
        try {
            backend.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot bind 127.0.0.1:" + port, e);
        }
        backend.server.createContext("/", backend::serve);
        backend.executor = Executors.newFixedThreadPool(4);
        backend.server.setExecutor(backend.executor);
        backend.server.start();
        return backend;
    }

    /** Like http://127.0.0.1:PORT/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The last one-time code the stand-in sent "by SMS" (it prints each one too). */
    public String lastSms() {
        synchronized (store) {
            return store.lastSms;
        }
    }

    /** The payment code of a GarantiPay operation, which GarantiPay hands its app to come back with (gg://gp?orderId=...); null once paid. */
    public String garantiPayPaymentCode(String garantiPayId) {
        synchronized (store) {
            JsonObject operation = store.checkouts.get(garantiPayId);
            return operation == null ? null : operation.get("paymentCode").getAsString();
        }
    }

    /** Switches a remote preference (the seed's "preferences") on or off, as the shop's configuration would; the app reads them at its start. */
    public void setPreference(String name, boolean enabled) {
        synchronized (store) {
            for (JsonElement e : store.seed.getAsJsonArray("preferences")) {
                if (name.equals(e.getAsJsonObject().get("name").getAsString())) {
                    e.getAsJsonObject().addProperty("enabled", enabled);
                    return;
                }
            }
            JsonObject preference = new JsonObject();
            preference.addProperty("name", name);
            preference.addProperty("enabled", enabled);
            store.seed.getAsJsonArray("preferences").add(preference);
        }
    }

    /** Sets one of the seed's top-level settings (such as "minimumVersion" or "latestVersion"), as the shop's configuration would. */
    public void setSetting(String name, String value) {
        synchronized (store) {
            store.seed.addProperty(name, value);
        }
    }

    /** The sponsored products' impressions and clicks the app sent ("impression adInfo position"), oldest first. */
    public java.util.List<String> adEvents() {
        synchronized (store) {
            return new java.util.ArrayList<>(store.adEvents);
        }
    }

    /** How many listings with this title sellers have saved (service/product/insert), paid for or not. */
    public int listingsTitled(String title) {
        synchronized (store) {
            int n = 0;
            for (JsonObject p : store.products.values()) if (title.equals(p.get("title").getAsString())) n++;
            return n;
        }
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws InterruptedException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        BackendServer backend = start(port);
        System.out.println("Stand-in backend listening on " + backend.baseUrl());
        Thread.currentThread().join();
    }

    void on(String method, String pattern, Handler handler) {
        routes.add(new Route(method, pattern, handler));
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        JsonObject answer;
        long started = System.currentTimeMillis();
        String method = exchange.getRequestMethod();
        String rawPath = exchange.getRequestURI().getRawPath();
        try {
            String[] path = routePath(rawPath);
            Map<String, List<String>> query = parseQuery(exchange.getRequestURI().getRawQuery());
            Map<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> h : exchange.getRequestHeaders().entrySet()) {
                headers.put(h.getKey().toLowerCase(), h.getValue().get(0));
            }
            String text = readBody(exchange.getRequestBody());
            JsonElement body = null;
            if (text.startsWith("{") || text.startsWith("[")) {
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException e) {
                    throw new ApiError(400, "Geçersiz JSON gövdesi");
                }
            } else if (!text.isEmpty()) {
                // a form post (the 3-D Secure page): its fields join the query parameters
                query.putAll(parseQuery(text));
            }
            Route route = null;
            Map<String, String> params = null;
            List<Route> pathMatches = new ArrayList<>();
            for (Route r : routes) {
                Map<String, String> m = r.match(path);
                if (m == null) continue;
                if (r.method.equals(method)) {
                    route = r;
                    params = m;
                    break;
                }
                pathMatches.add(r);
            }
            // The numbered-request layer picks its own verbs: a path served under one verb only
            // answers under any.
            if (route == null && pathMatches.size() == 1) {
                route = pathMatches.get(0);
                params = route.match(path);
            }
            if (route == null) {
                status = 404;
                answer = error(404, "Bilinmeyen servis: " + method + " " + rawPath);
            } else {
                synchronized (store) {
                    Store.Session session = store.session(headers.get("token"), isInit(path));
                    answer = route.handler.handle(new Call(method, params, query, body, headers, session, store));
                }
                if (!answer.has("err") && !answer.has("__html") && !answer.has("__array")) answer.addProperty("err", 0);
                if (!answer.has("msg") && !answer.has("__html") && !answer.has("__array")) answer.addProperty("msg", "");
            }
        } catch (ApiError e) {
            answer = error(e.err, e.getMessage());
            if (rawPath.contains("/api/masterpass/")) status = 400;
        } catch (RuntimeException e) {
            answer = error(500, "Sunucu hatası: " + e);
            status = 500;
        }
        boolean html = answer.has("__html");
        if (!html && !answer.has("__array")) answer.addProperty("timeElapsed", System.currentTimeMillis() - started);
        // an answer that is a bare JSON array (the messaging SDK's inbox server) comes as "__array"
        String json = answer.has("__array") ? GSON.toJson(answer.get("__array")) : GSON.toJson(answer);
        byte[] bytes = (html ? answer.get("__html").getAsString() : json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", (html ? "text/html" : "application/json") + "; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    private static boolean isInit(String[] path) {
        return path.length == 3 && path[1].equals("auth") && path[2].equals("init");
    }

    /** Drops whatever prefix stands before "service" or "api" (a base like .../v2/) and a trailing slash. */
    private static String[] routePath(String rawPath) {
        List<String> parts = new ArrayList<>();
        for (String s : rawPath.split("/")) {
            if (!s.isEmpty()) parts.add(decode(s));
        }
        int start = 0;
        for (int i = 0; i < parts.size(); i++) {
            if (parts.get(i).equals("service") || parts.get(i).equals("api")) {
                start = i;
                break;
            }
        }
        return parts.subList(start, parts.size()).toArray(new String[0]);
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> query = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return query;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = decode(eq < 0 ? pair : pair.substring(0, eq));
            String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
            List<String> values = query.get(key);
            if (values == null) query.put(key, values = new ArrayList<>());
            values.add(value);
        }
        return query;
    }

    private static String readBody(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int n;
        while ((n = in.read(chunk)) > 0) buffer.write(chunk, 0, n);
        return new String(buffer.toByteArray(), StandardCharsets.UTF_8).trim();
    }

    private static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    static JsonObject error(int err, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("err", err);
        o.addProperty("msg", msg);
        return o;
    }

    // ---- small JSON helpers shared by the route classes ----

    /** Builds an object from key, value pairs; values may be JSON elements, strings, numbers, booleans, lists or maps. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], j(kv[i + 1]));
        return o;
    }

    static JsonArray a(Object... items) {
        JsonArray arr = new JsonArray();
        for (Object item : items) arr.add(j(item));
        return arr;
    }

    static JsonArray list(Iterable<?> items) {
        JsonArray arr = new JsonArray();
        for (Object item : items) arr.add(j(item));
        return arr;
    }

    static JsonElement j(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Iterable) return list((Iterable<?>) v);
        return GSON.toJsonTree(v);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String key, String def) {
        String s = str(o, key);
        return s == null ? def : s;
    }

    static int num(JsonObject o, String key, int def) {
        return toInt(str(o, key), def);
    }

    static long lng(JsonObject o, String key, long def) {
        String s = str(o, key);
        try {
            return s == null ? def : (long) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String key) {
        String s = str(o, key);
        return s != null && s.equals("true");
    }

    static JsonObject obj(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : null;
    }

    static JsonArray arr(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
    }

    static int toInt(String s, int def) {
        if (s == null || s.isEmpty()) return def;
        try {
            return (int) Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return def;
        }
    }
}
