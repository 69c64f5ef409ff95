/*
 * Stand-in backend (stubs/): the state the stand-in server keeps while it runs, loaded from
 * seed.json and changed by the requests (sessions, users, baskets, orders, sales, ...).
 */
package stubs.backend;

import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

final class Store {

    static final class Session {
        final String token;
        Integer userId;
        /** The basket's chosen coupon (0: none), kept until a basket request names another. */
        String promotionId;
        /** The public coupons a visitor has typed in, for a guest's order. */
        final Set<Integer> coupons = new HashSet<>();
        Session(String token) {
            this.token = token;
        }
    }

    final JsonObject seed;
    final Map<String, Session> sessions = new HashMap<>();
    /** Each guest session's delivery address, by session token: it belongs to the orders the session opens. */
    final Map<String, JsonObject> guestAddresses = new HashMap<>();
    final Session anonymous = new Session("");
    final List<JsonObject> users = new ArrayList<>();
    final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    final List<JsonObject> categories = new ArrayList<>();
    final Map<String, JsonObject> sellers = new LinkedHashMap<>();
    final List<JsonObject> reviews = new ArrayList<>();
    /** Basket lines by owner ("u:ID" or "s:TOKEN"): {basketId, productId, variantId, amount}. */
    final Map<String, List<JsonObject>> baskets = new HashMap<>();
    /** Orders opened from the basket for payment, by order code. */
    final Map<Integer, JsonObject> orders = new LinkedHashMap<>();
    /** Paid order lines (one per product), by sale code. */
    final Map<String, JsonObject> sales = new LinkedHashMap<>();
    final Map<Integer, List<JsonObject>> addresses = new HashMap<>();
    final Map<Integer, Set<String>> watched = new HashMap<>();
    final Map<Integer, Set<String>> favoriteSellers = new HashMap<>();
    final Map<String, JsonObject> collections = new LinkedHashMap<>();
    final Map<String, JsonObject> conversations = new LinkedHashMap<>();
    final Map<Integer, List<JsonObject>> bankAccounts = new HashMap<>();
    final Map<Integer, List<JsonObject>> savedCards = new HashMap<>();
    final Map<Integer, JsonObject> billingInfos = new HashMap<>();
    final Map<Integer, Map<String, Boolean>> notificationSettings = new HashMap<>();
    final Map<Integer, Set<Integer>> userCoupons = new HashMap<>();
    final Map<String, JsonObject> masterpassAccounts = new HashMap<>();
    final Map<String, JsonObject> pendingOtps = new HashMap<>();
    final Map<String, JsonObject> checkouts = new HashMap<>();
    /** The sponsored products' ad data (seed "sponsored"), by product id, and the ad events the app sent, in order. */
    final Map<Integer, String> adInfo = new HashMap<>();
    final List<String> adEvents = new ArrayList<>();
    /** The last one-time code the stand-in "sent by SMS". */
    String lastSms;
    private long nextId = 100000;

    private Store(JsonObject seed) {
        this.seed = seed;
        for (JsonElement e : arr(seed, "users")) users.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "products")) {
            JsonObject p = e.getAsJsonObject();
            products.put(num(p, "id", 0), p);
        }
        for (JsonElement e : arr(seed, "categories")) categories.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "sellers")) sellers.put(str(e.getAsJsonObject(), "nick"), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "reviews")) reviews.add(e.getAsJsonObject());
        for (JsonElement e : arr(seed, "addresses")) {
            JsonObject a = e.getAsJsonObject();
            addressesOf(num(a, "userId", 0)).add(a);
        }
        for (JsonElement e : arr(seed, "watched")) {
            JsonObject w = e.getAsJsonObject();
            watchedOf(num(w, "userId", 0)).add(num(w, "productId", 0) + ":" + num(w, "variantId", 0));
        }
        for (JsonElement e : arr(seed, "bankAccounts")) {
            JsonObject b = e.getAsJsonObject();
            bankAccountsOf(num(b, "userId", 0)).add(b);
        }
        for (JsonElement e : arr(seed, "conversations")) {
            JsonObject c = e.getAsJsonObject();
            conversations.put(str(c, "id"), c);
        }
        for (JsonElement e : arr(seed, "billingInfos")) billingInfos.put(num(e.getAsJsonObject(), "userId", 0), e.getAsJsonObject());
        for (JsonElement e : arr(seed, "sponsored")) adInfo.put(num(e.getAsJsonObject(), "productId", 0), str(e.getAsJsonObject(), "adInfo"));
        for (JsonElement e : arr(seed, "sales")) {
            JsonObject s = e.getAsJsonObject();
            sales.put(str(s, "saleCode"), s);
        }
    }

    static Store fromSeed() {
        InputStream in = Store.class.getResourceAsStream("/stubs/backend/seed.json");
        if (in == null) throw new IllegalStateException("stubs/backend/seed.json is not on the class path");
        return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
    }

    // ---- sessions and users ----

    /** The session of a Token header. init goes on with the running session it names, else opens a new one; an unknown token answers err 911. */
    Session session(String token, boolean init) {
        if (init) {
            if (token != null && sessions.containsKey(token)) return sessions.get(token);
            Session s = new Session(UUID.randomUUID().toString());
            sessions.put(s.token, s);
            return s;
        }
        if (token == null || token.isEmpty()) return anonymous;
        Session s = sessions.get(token);
        if (s == null) throw new BackendServer.ApiError(911, "Oturum süresi doldu.");
        return s;
    }

    JsonObject userOf(Session s) {
        return s.userId == null ? null : userById(s.userId);
    }

    JsonObject userById(int id) {
        for (JsonObject u : users) if (num(u, "id", -1) == id) return u;
        return null;
    }

    JsonObject userByNickOrEmail(String login) {
        if (login == null) return null;
        for (JsonObject u : users) {
            if (login.equalsIgnoreCase(str(u, "nick")) || login.equalsIgnoreCase(str(u, "email"))) return u;
        }
        return null;
    }

    long newId() {
        return ++nextId;
    }

    // ---- per-user collections ----

    List<JsonObject> addressesOf(int userId) {
        List<JsonObject> l = addresses.get(userId);
        if (l == null) addresses.put(userId, l = new ArrayList<>());
        return l;
    }

    Set<String> watchedOf(int userId) {
        Set<String> s = watched.get(userId);
        if (s == null) watched.put(userId, s = new LinkedHashSet<>());
        return s;
    }

    Set<String> favoriteSellersOf(int userId) {
        Set<String> s = favoriteSellers.get(userId);
        if (s == null) favoriteSellers.put(userId, s = new LinkedHashSet<>());
        return s;
    }

    List<JsonObject> bankAccountsOf(int userId) {
        List<JsonObject> l = bankAccounts.get(userId);
        if (l == null) bankAccounts.put(userId, l = new ArrayList<>());
        return l;
    }

    List<JsonObject> savedCardsOf(int userId) {
        List<JsonObject> l = savedCards.get(userId);
        if (l == null) savedCards.put(userId, l = new ArrayList<>());
        return l;
    }

    /** The basket of the logged-in user, or of the session while logged out. */
    List<JsonObject> basketOf(Session s) {
        String key = s.userId != null ? "u:" + s.userId : "s:" + s.token;
        List<JsonObject> l = baskets.get(key);
        if (l == null) baskets.put(key, l = new ArrayList<>());
        return l;
    }

    int basketCount(Session s) {
        int n = 0;
        for (JsonObject line : basketOf(s)) n += num(line, "amount", 0);
        return n;
    }

    // ---- catalogue ----

    JsonObject product(int id) {
        JsonObject p = products.get(id);
        if (p == null) throw new BackendServer.ApiError(404, "Ürün bulunamadı.");
        return p;
    }

    JsonObject variant(JsonObject product, long variantId) {
        for (JsonElement e : arr(product, "variants")) {
            if (BackendServer.lng(e.getAsJsonObject(), "id", -1) == variantId) return e.getAsJsonObject();
        }
        return null;
    }

    /** Price of one unit: the variant's own price when it has one, else the product's. */
    BigDecimal unitPrice(JsonObject product, long variantId) {
        JsonObject v = variant(product, variantId);
        String p = v != null && v.has("price") ? str(v, "price") : str(product, "price");
        return new BigDecimal(p);
    }

    int stock(JsonObject product, long variantId) {
        JsonObject v = variant(product, variantId);
        return v != null ? num(v, "stock", 0) : num(product, "stock", 0);
    }

    JsonObject category(String code) {
        for (JsonObject c : categories) if (code != null && code.equals(str(c, "code"))) return c;
        return null;
    }

    /** True when the product's category is code or lies under it. */
    boolean inCategory(JsonObject product, String code) {
        String c = str(product, "category");
        while (c != null) {
            if (c.equals(code)) return true;
            JsonObject cat = category(c);
            c = cat == null ? null : str(cat, "parent");
        }
        return false;
    }

    JsonObject city(int code) {
        for (JsonElement e : arr(seed, "cities")) {
            if (num(e.getAsJsonObject(), "code", -1) == code) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject county(int id) {
        for (JsonElement c : arr(seed, "cities")) {
            for (JsonElement e : arr(c.getAsJsonObject(), "counties")) {
                if (num(e.getAsJsonObject(), "id", -1) == id) return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject neighbourhood(int id) {
        for (JsonElement c : arr(seed, "cities")) {
            for (JsonElement co : arr(c.getAsJsonObject(), "counties")) {
                for (JsonElement e : arr(co.getAsJsonObject(), "neighbourhoods")) {
                    if (num(e.getAsJsonObject(), "id", -1) == id) return e.getAsJsonObject();
                }
            }
        }
        return null;
    }

    JsonObject coupon(int promotionId) {
        for (JsonElement e : arr(seed, "coupons")) {
            if (num(e.getAsJsonObject(), "promotionId", -1) == promotionId) return e.getAsJsonObject();
        }
        return null;
    }

    JsonObject couponByCode(String code) {
        for (JsonElement e : arr(seed, "coupons")) {
            if (str(e.getAsJsonObject(), "code", "").equalsIgnoreCase(code)) return e.getAsJsonObject();
        }
        return null;
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
