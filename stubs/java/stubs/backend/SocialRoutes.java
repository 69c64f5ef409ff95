/*
 * Stand-in backend (stubs/): messages between members, the watch list, favourite sellers,
 * searches and categories, collections, seller profiles and ratings, received comments.
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.bool;
import static stubs.backend.BackendServer.lng;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.o;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class SocialRoutes {
    private SocialRoutes() {
    }

    static void register(BackendServer s) {
        s.on("POST", "service/conversation", SocialRoutes::conversations);
        s.on("POST", "service/conversation/message", SocialRoutes::newConversation);
        s.on("GET", "service/conversation/{conversationId}/messages", SocialRoutes::messages);
        s.on("PUT", "service/conversation/{conversationId}/message", SocialRoutes::reply);
        s.on("GET", "service/conversation/conversationSubjects", c -> o("conversationSubjects",
                o("totalCount", arr(c.store.seed, "conversationSubjects").size(), "subjects", arr(c.store.seed, "conversationSubjects"))));
        s.on("DELETE", "service/conversation/{conversationId}", c -> deleteConversations(c, a(c.p("conversationId"))));
        s.on("DELETE", "service/conversation", c -> deleteConversations(c, arr(c.b(), "conversationIds")));
        s.on("PUT", "service/conversation/{conversationId}/read-status", SocialRoutes::markRead);
        s.on("GET", "service/conversation/unread-count", c -> {
            JsonObject u = c.user();
            return o("totalCount", unreadCount(c.store, u, "ALL"), "systemCount", unreadCount(c.store, u, "SYSTEM"), "userCount", unreadCount(c.store, u, "USER"));
        });
        s.on("POST", "service/message", SocialRoutes::askSeller);
        s.on("POST", "service/activity/watch/{productId}", c -> watch(c, c.pi("productId"), 0));
        s.on("POST", "service/activity/watch/{productId}/{variantId}", c -> watch(c, c.pi("productId"), lng(o("v", c.p("variantId")), "v", 0)));
        s.on("POST", "service/activity/watch", c -> watch(c, c.q("productId") != null ? c.qi("productId", 0) : num(c.b(), "productId", 0), lng(c.b(), "variantId", 0)));
        s.on("PUT", "service/activity/watch/del", SocialRoutes::unwatch);
        s.on("DELETE", "service/activity/watch/del", SocialRoutes::unwatch);
        s.on("GET", "service/activity/watchItems", SocialRoutes::watchItems);
        s.on("GET", "service/favorite/seller", SocialRoutes::favoriteSellers);
        s.on("POST", "service/favorite/seller", c -> favoriteSeller(c, true));
        s.on("PUT", "service/favorite/seller", c -> favoriteSeller(c, false));
        s.on("GET", "service/favorite/search", SocialRoutes::favoriteSearches);
        s.on("GET", "service/favorite/category", SocialRoutes::favoriteCategories);
        s.on("GET", "service/collection", SocialRoutes::collections);
        s.on("PUT", "service/collection", SocialRoutes::saveCollection);
        s.on("DELETE", "service/collection/{collectionId}", SocialRoutes::deleteCollection);
        s.on("GET", "service/collection/{collectionId}/detail", SocialRoutes::collectionDetail);
        s.on("PUT", "service/collection/{collectionId}/product", c -> collectionProducts(c, true));
        s.on("DELETE", "service/collection/{collectionId}/product", c -> collectionProducts(c, false));
        s.on("GET", "service/profile/{sellerName}", SocialRoutes::sellerProfile);
        s.on("GET", "service/profile/{sellerName}/rating", SocialRoutes::sellerRating);
        s.on("GET", "service/profile/{userName}/received/S", SocialRoutes::receivedComments);
        s.on("POST", "service/ad-product/impression", c -> adEvent(c, "impression"));
        s.on("POST", "service/ad-product/click", c -> adEvent(c, "click"));
    }

    /** A sponsored product's impression or click (AdClickEventRequest), kept in the order it came. */
    private static JsonObject adEvent(Call c, String kind) {
        if (!c.store.adInfo.containsValue(str(c.b(), "adInfo"))) throw new ApiError(400, "Bilinmeyen reklam.");
        c.store.adEvents.add(kind + " " + str(c.b(), "adInfo") + " " + num(c.b(), "adPosition", -1));
        return o();
    }

    // ---- messages ----

    private static boolean member(JsonObject conv, String nick) {
        for (JsonElement e : arr(conv, "members")) if (e.getAsString().equalsIgnoreCase(nick)) return true;
        return false;
    }

    private static boolean unread(JsonObject conv, String nick) {
        for (JsonElement e : arr(conv, "unreadBy")) if (e.getAsString().equalsIgnoreCase(nick)) return true;
        return false;
    }

    private static boolean deleted(JsonObject conv, String nick) {
        for (JsonElement e : arr(conv, "deletedBy")) if (e.getAsString().equalsIgnoreCase(nick)) return true;
        return false;
    }

    static int unreadCount(Store store, JsonObject u, String type) {
        String nick = str(u, "nick");
        int n = 0;
        for (JsonObject conv : store.conversations.values()) {
            if (member(conv, nick) && !deleted(conv, nick) && unread(conv, nick) && ("ALL".equals(type) || type.equals(str(conv, "type", "USER")))) n++;
        }
        return n;
    }

    private static JsonObject conversation(Call c, String id) {
        JsonObject conv = c.store.conversations.get(id);
        if (conv == null || !member(conv, str(c.user(), "nick")) || deleted(conv, str(c.user(), "nick"))) throw new ApiError(1, "Mesaj bulunamadı.");
        return conv;
    }

    private static String other(JsonObject conv, String nick) {
        for (JsonElement e : arr(conv, "members")) if (!e.getAsString().equalsIgnoreCase(nick)) return e.getAsString();
        return nick;
    }

    private static JsonObject conversations(Call c) {
        JsonObject u = c.user();
        String nick = str(u, "nick");
        String type = c.q("type") == null ? "ALL" : c.q("type");
        String readFilter = null;
        for (JsonElement e : arr(c.b(), "filters")) readFilter = str(e.getAsJsonObject(), "contentKey");
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject conv : c.store.conversations.values()) {
            if (!member(conv, nick) || deleted(conv, nick)) continue;
            if (!"ALL".equals(type) && !type.equals(str(conv, "type", "USER"))) continue;
            if ("UNREAD".equals(readFilter) && !unread(conv, nick)) continue;
            if ("READ".equals(readFilter) && unread(conv, nick)) continue;
            list.add(conv);
        }
        list.sort((x, y) -> lastMessage(y).get("at").getAsString().compareTo(lastMessage(x).get("at").getAsString()));
        int limit = c.qi("limit", 20), page = Math.max(1, c.qi("page", 1));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * limit; i < Math.min(list.size(), page * limit); i++) {
            JsonObject conv = list.get(i);
            JsonObject last = lastMessage(conv);
            JsonObject ctx = obj(conv, "context");
            String otherNick = other(conv, nick);
            JsonObject otherUser = c.store.userByNickOrEmail(otherNick);
            out.add(o("conversationId", str(conv, "id"), "title", str(conv, "subject"), "from", otherNick, "text", str(last, "text"),
                    "date", listDate(str(last, "date")), "time", str(last, "time"), "productTitle", str(ctx, "productTitle"),
                    "senderId", otherUser == null ? null : num(otherUser, "id", 0), "productId", ctx == null || !ctx.has("productId") ? null : num(ctx, "productId", 0),
                    "isRead", !unread(conv, nick), "saleCode", str(ctx, "saleCode"),
                    "participants", a(o("userId", num(u, "id", 0), "nickName", nick, "isRead", !unread(conv, nick)),
                            o("userId", otherUser == null ? null : num(otherUser, "id", 0), "nickName", otherNick, "isRead", !unread(conv, otherNick)))));
        }
        JsonArray filters = a(o("key", "readStatus", "displayText", "Okunma Durumu", "type", "SINGLE_CHOICE",
                "contents", a(o("key", "READ", "displayText", "Okunmuş"), o("key", "UNREAD", "displayText", "Okunmamış"))));
        return o("totalCount", list.size(), "conversations", out, "filters", filters);
    }

    /** A conversation's date in the list as the app reads it there (RelativeDateFormatter: d MMMM yyyy, in Turkish). */
    private static String listDate(String date) {
        if (date == null || date.isEmpty()) return date;
        return LocalDate.parse(date, DateTimeFormatter.ofPattern("dd.MM.yyyy")).format(DateTimeFormatter.ofPattern("d MMMM yyyy", new Locale("tr", "TR")));
    }

    private static JsonObject lastMessage(JsonObject conv) {
        JsonArray messages = arr(conv, "messages");
        return messages.size() == 0 ? o("at", "", "date", "", "time", "", "text", "") : messages.get(messages.size() - 1).getAsJsonObject();
    }

    private static JsonObject message(String nick, String text) {
        LocalDateTime now = LocalDateTime.now();
        return o("nick", nick, "text", text, "at", now.toString(), "date", now.format(DateTimeFormatter.ofPattern("dd.MM.yyyy")),
                "time", now.format(DateTimeFormatter.ofPattern("HH:mm")));
    }

    static JsonObject startConversation(Store store, String from, String to, String subject, JsonObject context, String text) {
        if (store.userByNickOrEmail(to) == null && !store.sellers.containsKey(to)) throw new ApiError(1, "Alıcı bulunamadı.");
        if (text == null || text.trim().isEmpty()) throw new ApiError(1, "Mesaj boş olamaz.");
        JsonObject conv = o("id", "c" + store.newId(), "members", a(from, to), "subject", subject, "type", "USER", "context", context,
                "messages", a(message(from, text.trim())), "unreadBy", a(to), "deletedBy", a());
        store.conversations.put(str(conv, "id"), conv);
        return conv;
    }

    private static JsonObject newConversation(Call c) {
        JsonObject b = c.b();
        JsonObject ctx = obj(b, "context");
        JsonObject context = new JsonObject();
        if (obj(ctx, "product") != null) {
            context.addProperty("productId", num(obj(ctx, "product"), "productId", 0));
            context.addProperty("productTitle", str(obj(ctx, "product"), "productTitle"));
        }
        if (obj(ctx, "sale") != null) {
            context.addProperty("productId", num(obj(ctx, "sale"), "productId", 0));
            context.addProperty("productTitle", str(obj(ctx, "sale"), "saleTitle"));
            context.addProperty("saleCode", str(obj(ctx, "sale"), "saleCode"));
        }
        // the app sends the subject's type (CARGO); the conversation keeps the words the lists show (Kargo)
        String subject = str(b, "subject");
        for (JsonElement e : arr(c.store.seed, "conversationSubjects")) {
            if (e.getAsJsonObject().get("type").getAsString().equals(subject)) subject = str(e.getAsJsonObject(), "displayText");
        }
        JsonObject conv = startConversation(c.store, str(c.user(), "nick"), str(b, "toNick"), subject, context, str(b, "messageText"));
        JsonObject m = lastMessage(conv);
        return o("conversationId", str(conv, "id"), "messageText", str(m, "text"), "date", str(m, "date"), "time", str(m, "time"));
    }

    private static JsonObject askSeller(Call c) {
        JsonObject b = c.b();
        startConversation(c.store, str(c.user(), "nick"), str(b, "to"), str(b, "title"), new JsonObject(), str(b, "message"));
        return o("result", "Mesajınız satıcıya iletildi.");
    }

    private static JsonObject messages(Call c) {
        JsonObject conv = conversation(c, c.p("conversationId"));
        String nick = str(c.user(), "nick");
        remove(arr(conv, "unreadBy"), nick);
        JsonArray out = new JsonArray();
        // Newest first, one page of `limit` at a time (page 1 is the newest).
        JsonArray all = arr(conv, "messages");
        int limit = c.qi("limit", all.size()), from = (c.qi("page", 1) - 1) * limit;
        for (int i = all.size() - 1 - from; i >= 0 && i > all.size() - 1 - from - limit; i--) {
            JsonObject m = all.get(i).getAsJsonObject();
            out.add(o("date", str(m, "date"), "time", str(m, "time"), "messageText", str(m, "text"), "nick", str(m, "nick"),
                    "conversationType", str(conv, "type", "USER"), "isProgress", false));
        }
        JsonObject ctx = obj(conv, "context");
        // each header row: its label (displayText) and its value (type), as the conversation page shows them
        JsonArray titles = a(o("displayText", "Konu", "type", str(conv, "subject"), "isCopyable", false));
        if (str(ctx, "productTitle") != null) titles.add(o("displayText", "Ürün", "type", str(ctx, "productTitle"), "isCopyable", false));
        if (str(ctx, "saleCode") != null) titles.add(o("displayText", "Satış kodu", "type", str(ctx, "saleCode"), "isCopyable", true));
        return o("conversation", o("conversationTitles", titles, "messages", out, "conversationType", str(conv, "type", "USER")));
    }

    private static void remove(JsonArray list, String value) {
        for (Iterator<JsonElement> it = list.iterator(); it.hasNext(); ) if (it.next().getAsString().equalsIgnoreCase(value)) it.remove();
    }

    private static JsonObject reply(Call c) {
        JsonObject conv = conversation(c, c.p("conversationId"));
        String nick = str(c.user(), "nick");
        String text = str(c.b(), "messageText", "").trim();
        if (text.isEmpty()) throw new ApiError(1, "Mesaj boş olamaz.");
        if ("SYSTEM".equals(str(conv, "type"))) throw new ApiError(1, "Sistem mesajlarına yanıt verilemez.");
        JsonObject m = message(nick, text);
        arr(conv, "messages").add(m);
        String to = other(conv, nick);
        remove(arr(conv, "unreadBy"), to);
        arr(conv, "unreadBy").add(to);
        remove(arr(conv, "deletedBy"), to);
        return o("updated", true, "date", str(m, "date"), "time", str(m, "time"), "messageText", text);
    }

    private static JsonObject deleteConversations(Call c, JsonArray ids) {
        for (JsonElement id : ids) arr(conversation(c, id.getAsString()), "deletedBy").add(str(c.user(), "nick"));
        return o("conversationDeleted", true);
    }

    private static JsonObject markRead(Call c) {
        JsonObject conv = conversation(c, c.p("conversationId"));
        String nick = str(c.user(), "nick");
        remove(arr(conv, "unreadBy"), nick);
        if ("UNREAD".equals(str(c.b(), "operation"))) arr(conv, "unreadBy").add(nick);
        return o("isMarked", true);
    }

    // ---- watch list ----

    private static JsonObject watch(Call c, int productId, long variantId) {
        JsonObject p = c.store.product(productId);
        if (variantId == 0 && CatalogRoutes.firstVariantId(p) != null && c.store.variant(p, variantId) == null) variantId = 0;
        c.store.watchedOf(num(c.user(), "id", 0)).add(productId + ":" + variantId);
        return o("result", "Ürün izleme listenize eklendi.");
    }

    private static JsonObject unwatch(Call c) {
        JsonObject u = c.user();
        JsonArray removed = new JsonArray();
        for (JsonElement e : arr(c.b(), "items")) {
            JsonObject item = e.getAsJsonObject();
            int pid = num(item, "productId", 0);
            for (Iterator<String> it = c.store.watchedOf(num(u, "id", 0)).iterator(); it.hasNext(); ) {
                String key = it.next();
                boolean anyVariant = !item.has("variantId") || item.get("variantId").isJsonNull();
                if (anyVariant ? key.startsWith(pid + ":") : key.equals(pid + ":" + lng(item, "variantId", 0))) {
                    it.remove();
                    removed.add(item);
                }
            }
        }
        return o("result", removed.size() == 1 ? "Ürün izleme listenizden çıkarıldı." : "Ürünler izleme listenizden çıkarıldı.", "products", removed);
    }

    /** The percent the price is below the product's market price, or null when it has none. */
    private static String discountRate(JsonObject p, BigDecimal price) {
        if (str(p, "marketPrice") == null) return null;
        BigDecimal market = new BigDecimal(str(p, "marketPrice"));
        if (market.compareTo(price) <= 0) return null;
        return market.subtract(price).multiply(BigDecimal.valueOf(100)).divide(market, 0, java.math.RoundingMode.HALF_UP).toString();
    }

    private static JsonObject watchItems(Call c) {
        JsonObject u = c.user();
        List<String> keys = new ArrayList<>(c.store.watchedOf(num(u, "id", 0)));
        int start = c.qi("start", 0), count = c.qi("count", 50);
        JsonArray items = new JsonArray();
        List<JsonObject> basket = c.store.basketOf(c.session);
        for (int i = start; i < Math.min(keys.size(), start + count); i++) {
            String[] k = keys.get(i).split(":");
            JsonObject p = c.store.products.get(Integer.parseInt(k[0]));
            if (p == null) continue;
            long vid = Long.parseLong(k[1]);
            boolean inBasket = false;
            for (JsonObject line : basket) if (num(line, "productId", 0) == num(p, "id", 0)) inBasket = true;
            BigDecimal price = c.store.unitPrice(p, vid);
            items.add(o("productId", num(p, "id", 0), "title", str(p, "title"), "itemId", keys.get(i), "variantId", vid == 0 ? null : vid,
                    "format", "S", "category", str(p, "category"), "seller", str(p, "seller"), "featureType", arr(p, "variants").size() > 0 ? "R" : "N",
                    "photos", a(o("photoId", 1, "url", CatalogRoutes.firstImage(p))), "inBasket", inBasket,
                    "discountedPrice", null, "buyNowPrice", price.doubleValue(), "marketPrice", str(p, "marketPrice"),
                    "highPrice", price.doubleValue(), "bidCount", 0, "highestBidderInfo", null, "percentage", 0, "remainingTime", "",
                    "productCount", c.store.stock(p, vid), "soldItemCount", num(p, "soldCount", 0), "thumbImageLink", CatalogRoutes.firstImage(p),
                    "shippingWhere", "", "isFinished", c.store.stock(p, vid) <= 0, "discountRate", discountRate(p, price), "variantSpecs", a(), "deleteMode", false));
        }
        return o("count", items.size(), "totalCount", keys.size(), "items", items,
                "request", o("start", start, "count", count, "withData", true));
    }

    // ---- favourite sellers ----

    /** The favourites page (FavoritesFragment, request 63): the member's sellers from start, count of them. */
    private static JsonObject favoriteSellers(Call c) {
        JsonArray list = new JsonArray();
        for (String nick : c.store.favoriteSellersOf(num(c.user(), "id", 0))) {
            JsonObject s = c.store.sellers.get(nick);
            list.add(o("nick", nick, "sellerNick", nick, "processCount", num(s, "processCount", 0), "percentage", num(s, "percentage", 0),
                    "favoriteId", list.size() + 1));
        }
        return favoritesPage(c, list, "favoriteSellers");
    }

    /** The member's saved searches (seed "favoriteSearches"; request 61), as FavoritesFragment pages them. */
    private static JsonObject favoriteSearches(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(c.store.seed, "favoriteSearches")) {
            if (num(e.getAsJsonObject(), "userId", -1) == num(c.user(), "id", 0)) list.add(e);
        }
        return favoritesPage(c, list, "items");
    }

    /** The member's favourite categories (seed "favoriteCategories"; request 62), each with its path from the top category. */
    private static JsonObject favoriteCategories(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(c.store.seed, "favoriteCategories")) {
            JsonObject f = e.getAsJsonObject();
            if (num(f, "userId", -1) != num(c.user(), "id", 0)) continue;
            JsonArray path = new JsonArray();
            for (JsonObject cat = c.store.category(str(f, "category")); cat != null; cat = c.store.category(str(cat, "parent"))) {
                JsonArray up = new JsonArray();
                up.add(CatalogRoutes.categoryJson(c.store, cat));
                up.addAll(path);
                path = up;
            }
            int products = 0;
            for (JsonObject p : c.store.products.values()) if (c.store.inCategory(p, str(f, "category")) && CatalogRoutes.onSale(p)) products++;
            list.add(o("favoriteId", num(f, "favoriteId", 0), "categories", path, "count", path.size(), "alertType", bool(f, "alertType"),
                    "endDay", num(f, "endDay", 0), "productCount", products));
        }
        return favoritesPage(c, list, "wrappers");
    }

    private static JsonObject favoritesPage(Call c, JsonArray all, String key) {
        JsonArray page = new JsonArray();
        int start = c.qi("start", 0), count = c.qi("count", 20);
        for (int i = start; i < Math.min(all.size(), start + count); i++) page.add(all.get(i));
        return o("totalCount", all.size(), "count", page.size(), key, page);
    }

    private static JsonObject favoriteSeller(Call c, boolean add) {
        String nick = c.q("sellerNick") != null ? c.q("sellerNick") : str(c.b(), "sellerNick");
        if (nick == null || !c.store.sellers.containsKey(nick)) throw new ApiError(1, "Satıcı bulunamadı.");
        java.util.Set<String> set = c.store.favoriteSellersOf(num(c.user(), "id", 0));
        if (add) set.add(nick);
        else set.remove(nick);
        int followers = 0;
        for (java.util.Set<String> s : c.store.favoriteSellers.values()) if (s.contains(nick)) followers++;
        return o("result", add ? "Satıcı favorilerinize eklendi." : "Satıcı favorilerinizden çıkarıldı.", "count", followers);
    }

    // ---- collections ----

    private static JsonObject collectionJson(Store store, JsonObject col, Integer productId) {
        JsonArray ids = arr(col, "productIds");
        String image = "";
        if (ids.size() > 0) image = CatalogRoutes.firstImage(store.products.get(ids.get(0).getAsInt()));
        boolean already = false;
        for (JsonElement e : ids) if (productId != null && e.getAsInt() == productId) already = true;
        return o("collectionId", str(col, "id"), "userId", num(col, "userId", 0), "title", str(col, "title"), "image", image,
                "state", "ACTIVE", "shareMessage", str(col, "title") + " koleksiyonuma göz at: https://www.shop.example/koleksiyon/" + str(col, "id"),
                "emptyCollection", ids.size() == 0, "productAlreadyAdded", already, "productIds", ids);
    }

    private static JsonObject ownCollection(Call c, String id) {
        JsonObject col = c.store.collections.get(id);
        if (col == null || num(col, "userId", -1) != num(c.user(), "id", 0)) throw new ApiError(1, "Koleksiyon bulunamadı.");
        return col;
    }

    private static JsonObject collections(Call c) {
        JsonObject u = c.user();
        Integer productId = c.q("productId") == null ? null : c.qi("productId", 0);
        JsonArray list = new JsonArray();
        for (JsonObject col : c.store.collections.values()) if (num(col, "userId", -1) == num(u, "id", 0)) list.add(collectionJson(c.store, col, productId));
        return o("totalCount", list.size(), "collections", list);
    }

    private static JsonObject saveCollection(Call c) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        String title = str(b, "collectionTitle", "").trim();
        if (title.isEmpty() || title.length() > 40) throw new ApiError(1, "Koleksiyon adı 1-40 karakter olmalı.");
        JsonObject col;
        if (str(b, "collectionId") != null) {
            col = ownCollection(c, str(b, "collectionId"));
        } else {
            col = o("id", "k" + c.store.newId(), "userId", num(u, "id", 0), "productIds", a());
            c.store.collections.put(str(col, "id"), col);
        }
        col.addProperty("title", title);
        for (JsonElement e : arr(b, "productIds")) addToCollection(c, col, BackendServer.toInt(e.getAsString(), 0));
        return collectionJson(c.store, col, null);
    }

    private static void addToCollection(Call c, JsonObject col, int productId) {
        c.store.product(productId);
        for (JsonElement e : arr(col, "productIds")) if (e.getAsInt() == productId) return;
        arr(col, "productIds").add(productId);
    }

    private static JsonObject deleteCollection(Call c) {
        JsonObject col = ownCollection(c, c.p("collectionId"));
        c.store.collections.remove(str(col, "id"));
        return o("result", "Koleksiyonunuz silindi.", "collectionId", str(col, "id"));
    }

    private static JsonObject collectionProducts(Call c, boolean add) {
        JsonObject col = ownCollection(c, c.p("collectionId"));
        JsonArray ids = arr(c.b(), "productIds");
        if (add) {
            for (JsonElement e : ids) addToCollection(c, col, BackendServer.toInt(e.getAsString(), 0));
            return collectionJson(c.store, col, ids.size() > 0 ? BackendServer.toInt(ids.get(0).getAsString(), 0) : null);
        }
        for (JsonElement e : ids) {
            int pid = BackendServer.toInt(e.getAsString(), 0);
            for (Iterator<JsonElement> it = arr(col, "productIds").iterator(); it.hasNext(); ) if (it.next().getAsInt() == pid) it.remove();
        }
        return o("collectionId", str(col, "id"), "productIds", ids);
    }

    private static JsonObject collectionDetail(Call c) {
        JsonObject col = c.store.collections.get(c.p("collectionId"));
        if (col == null) throw new ApiError(1, "Koleksiyon bulunamadı.");
        JsonObject owner = c.store.userById(num(col, "userId", 0));
        JsonArray ids = arr(col, "productIds");
        int rows = c.qi("rows", 20), page = Math.max(1, c.qi("page", 1));
        JsonArray products = new JsonArray();
        for (int i = (page - 1) * rows; i < Math.min(ids.size(), page * rows); i++) {
            JsonObject p = c.store.products.get(ids.get(i).getAsInt());
            int id = num(p, "id", 0);
            products.add(o("catalogId", num(p, "catalogId", id),
                    "catalogReviewRate", o("totalCount", CatalogRoutes.reviewsOf(c.store, id).size(), "average", CatalogRoutes.reviewAverage(c.store, id),
                            "averagePercentage", CatalogRoutes.reviewAverage(c.store, id) * 20),
                    "feature", o("buyNowProduct", true, "collapsed", false, "dailyOffer", false, "editorsChoice", false,
                            "freeShipping", bool(p, "freeShipping"), "sameDayShipping", bool(p, "sameDayDelivery"), "specialOffer", false),
                    "imageUrls", arr(p, "images"), "priceDetails", CatalogRoutes.priceDetails(p), "productId", id, "title", str(p, "title"),
                    "subTitle", str(p, "subtitle", ""), "url", "https://www.shop.example/p/" + id, "productBadges", CatalogRoutes.badges(p),
                    "promotion", null, "buyNowPrice", new BigDecimal(str(p, "price")), "active", num(p, "stock", 0) > 0));
        }
        boolean editable = c.session.userId != null && c.session.userId == num(col, "userId", -1);
        return o("currentPage", page, "nextPage", page * rows < ids.size() ? page + 1 : null, "iterable", page * rows < ids.size(),
                "collection", collectionJson(c.store, col, null),
                "ownerInfo", o("name", str(owner, "name"), "lastName", str(owner, "surname"), "nickName", str(owner, "nick"), "userId", num(owner, "id", 0)),
                "products", products, "editable", editable);
    }

    // ---- sellers ----

    private static JsonObject seller(Call c, String nick) {
        JsonObject s = c.store.sellers.get(nick);
        if (s == null) throw new ApiError(1, "Satıcı bulunamadı.");
        return s;
    }

    private static JsonObject sellerProfile(Call c) {
        String nick = c.p("sellerName");
        JsonObject s = seller(c, nick);
        JsonObject city = c.store.city(num(s, "city", 0));
        return o("nick", nick, "registerDate", str(s, "registerDate"), "image", str(s, "image"), "processCount", num(s, "processCount", 0),
                "ribbonType", str(s, "ribbonType"), "phoneVerified", true, "sellerBadge", num(s, "badge", 0),
                "city", city == null ? null : o("code", num(city, "code", 0), "name", str(city, "name")),
                "favorite", c.session.userId != null && c.store.favoriteSellersOf(c.session.userId).contains(nick),
                "billingInfo", obj(s, "billingInfo"), "aboutDescription", str(s, "about"), "isAskQuestionDisabled", false,
                "askQuestionInfoMessage", null, "productStoreTypeDescription", null, "productStoreTypeCargoDescription", null,
                "productStoreTypeInternational", null, "productStoreTypeInternationalInfoUrl", null);
    }

    private static JsonObject sellerRating(Call c) {
        String nick = c.p("sellerName");
        JsonObject s = seller(c, nick);
        int positive = 0, negative = 0, neutral = 0;
        for (JsonObject sale : c.store.sales.values()) {
            JsonObject rating = obj(sale, "rating");
            if (!nick.equals(str(sale, "seller")) || rating == null) continue;
            double avg = rating.get("average").getAsDouble();
            if (avg >= 4) positive++;
            else if (avg >= 3) neutral++;
            else negative++;
        }
        JsonObject summary = o("positive", num(s, "positive", 0) + positive, "neutral", neutral, "negative", num(s, "negative", 0) + negative);
        return o("processCount", num(s, "processCount", 0), "percentage", num(s, "percentage", 0), "lastMonthRatings", summary,
                "lastSixMonthsRatings", summary, "lastYearRatings", summary);
    }

    private static JsonObject receivedComments(Call c) {
        String nick = c.p("userName");
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(c.store.seed, "sellerComments")) {
            JsonObject comment = e.getAsJsonObject();
            if (nick.equals(str(comment, "about"))) list.add(comment);
        }
        for (JsonObject sale : c.store.sales.values()) {
            JsonObject rating = obj(sale, "rating");
            if (rating == null || !nick.equals(str(sale, "seller")) || str(rating, "comment") == null) continue;
            JsonObject buyer = c.store.userById(num(sale, "userId", 0));
            list.add(o("commentDate", str(rating, "date"), "title", str(c.store.products.get(num(sale, "productId", 0)), "title"),
                    "comment", str(rating, "comment"), "reply", null, "replyDate", null, "seller", buyer == null ? "" : str(buyer, "nick"),
                    "processCount", num(buyer, "processCount", 0), "rateType", rating.get("average").getAsDouble() >= 4 ? "POSITIVE" : "NEGATIVE"));
        }
        int start = c.qi("start", 0);
        JsonArray page = new JsonArray();
        for (int i = start; i < Math.min(list.size(), start + 20); i++) page.add(list.get(i));
        return o("count", list.size(), "comments", page);
    }
}
