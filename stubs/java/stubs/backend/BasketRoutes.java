/*
 * Stand-in backend (stubs/): the basket (logged in or by session), its cells and totals, amount
 * changes, removal, buy now, and opening an order for payment from chosen lines.
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.bool;
import static stubs.backend.BackendServer.lng;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.o;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

/**
 * Serves basket requests from an in-memory Store, keyed by the call's session: register maps
 * request paths to handlers, which read the JSON body or query and edit that session's list of
 * basket lines. addLine is the shared way in for adding products; it merges into a line with the
 * same product and variant and throws ApiError when the amount would pass the stock. totals,
 * shipping and discount price a list of lines for both the basket screen and openOrder, which
 * stores deep copies of the chosen lines as an OPEN order. When such an order came from the
 * basket, removeOrdered later drops its lines from that basket by basketId.
 */
final class BasketRoutes {
    private BasketRoutes() {
    }

    static void register(BackendServer s) {
        s.on("POST", "service/basket/v2", BasketRoutes::basket);
        s.on("POST", "service/basket", BasketRoutes::addItems);
        s.on("POST", "service/basket/buyNow", BasketRoutes::buyNow);
        s.on("POST", "service/basket/change/0", BasketRoutes::changeAmount);
        s.on("POST", "service/basket/change/0/logout", BasketRoutes::changeAmount);
        s.on("PUT", "service/basket/remove/0", BasketRoutes::remove);
        s.on("PUT", "service/basket/remove/0/logout", BasketRoutes::remove);
        s.on("POST", "service/basket/order", BasketRoutes::order);
        s.on("POST", "service/watch-product", c -> watch(c, true));
        s.on("DELETE", "service/watch-product", c -> watch(c, false));
        s.on("DELETE", "service/basket/v2/sold-out-recommended", c -> o("result", "success"));
        // numbered-request layer
        s.on("GET", "service/basket/get/0", BasketRoutes::legacyBasket);
        s.on("GET", "service/basket/get/0/logout", BasketRoutes::legacyBasket);
        s.on("POST", "service/basket/add/0/{productId}", c -> legacyAdd(c, 0));
        s.on("POST", "service/basket/add/0/{productId}/{variantId}", c -> legacyAdd(c, lng(o("v", c.p("variantId")), "v", 0)));
        s.on("POST", "service/basket/merge/0", c -> legacyBasket(c));
    }

    /** Adds amount of a product to the lines, merging with a line of the same variant; checks stock. */
    static JsonObject addLine(Store store, List<JsonObject> lines, int productId, long variantId, int amount) {
        JsonObject p = store.product(productId);
        if (arr(p, "variants").size() > 0 && store.variant(p, variantId) == null) {
            variantId = CatalogRoutes.firstVariantId(p);
        }
        if (amount <= 0) amount = 1;
        for (JsonObject line : lines) {
            if (num(line, "productId", 0) == productId && lng(line, "variantId", 0) == variantId) {
                int total = num(line, "amount", 0) + amount;
                if (total > store.stock(p, variantId)) throw new ApiError(1, "Stokta yeterli ürün yok.");
                line.addProperty("amount", total);
                return line;
            }
        }
        if (amount > store.stock(p, variantId)) throw new ApiError(1, "Stokta yeterli ürün yok.");
        JsonObject line = o("basketId", store.newId(), "productId", productId, "variantId", variantId, "amount", amount);
        lines.add(line);
        return line;
    }

    private static JsonObject addItems(Call c) {
        List<JsonObject> lines = c.store.basketOf(c.session);
        JsonArray ids = new JsonArray();
        for (JsonElement e : arr(c.b(), "shoppingBasketAddItems")) {
            JsonObject item = e.getAsJsonObject();
            addLine(c.store, lines, num(item, "productId", 0), lng(item, "variantId", 0), num(item, "amount", 1));
            ids.add(num(item, "productId", 0));
        }
        return o("result", "Ürün sepetinize eklendi.", "productIds", ids, "basketItemCount", c.store.basketCount(c.session));
    }

    private static JsonObject line(Call c, long basketId) {
        for (JsonObject line : c.store.basketOf(c.session)) if (lng(line, "basketId", -1) == basketId) return line;
        throw new ApiError(1, "Sepette böyle bir ürün yok.");
    }

    private static long param(Call c, String name) {
        String v = c.q(name);
        return v != null ? lng(o("v", v), "v", 0) : lng(c.b(), name, 0);
    }

    private static JsonObject changeAmount(Call c) {
        JsonObject line = line(c, param(c, "basketId"));
        int amount = (int) param(c, "amount");
        JsonObject p = c.store.product(num(line, "productId", 0));
        if (amount < 1) throw new ApiError(1, "Adet en az 1 olmalı.");
        if (amount > c.store.stock(p, lng(line, "variantId", 0))) throw new ApiError(1, "Stokta yeterli ürün yok.");
        line.addProperty("amount", amount);
        return o("result", "Sepetiniz güncellendi.", "basketItemCount", c.store.basketCount(c.session));
    }

    private static JsonObject remove(Call c) {
        JsonObject line = line(c, param(c, "basketId"));
        int amount = (int) param(c, "amount");
        int left = num(line, "amount", 0) - amount;
        if (amount <= 0 || left <= 0) c.store.basketOf(c.session).remove(line);
        else line.addProperty("amount", left);
        return o("result", "Ürün sepetinizden çıkarıldı.", "productId", num(line, "productId", 0), "basketItemCount", c.store.basketCount(c.session));
    }

    /**
     * Buy later moves a basket line to the watch list; taking it off the watch list (the basket's watched roller) puts it
     * in the basket.
     */
    private static JsonObject watch(Call c, boolean add) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        String key = num(b, "productId", 0) + ":" + lng(b, "variantId", 0);
        if (add) {
            c.store.watchedOf(num(u, "id", 0)).add(key);
            c.store.basketOf(c.session).removeIf(line -> (num(line, "productId", 0) + ":" + lng(line, "variantId", 0)).equals(key));
            return o("result", "Ürün favorilerinize taşındı.");
        }
        if (c.store.watchedOf(num(u, "id", 0)).remove(key)) addLine(c.store, c.store.basketOf(c.session), num(b, "productId", 0), lng(b, "variantId", 0), 1);
        return o("result", "Ürün sepetinize eklendi.");
    }

    // ---- totals ----

    static BigDecimal lineTotal(Store store, JsonObject line) {
        JsonObject p = store.product(num(line, "productId", 0));
        return store.unitPrice(p, lng(line, "variantId", 0)).multiply(BigDecimal.valueOf(num(line, "amount", 0)));
    }

    /** Shipping per seller: free when every product of the seller ships free, else the seller's fee once. */
    static BigDecimal shipping(Store store, List<JsonObject> lines) {
        Map<String, Boolean> paid = new LinkedHashMap<>();
        Map<String, BigDecimal> chosen = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject p = store.product(num(line, "productId", 0));
            String seller = str(p, "seller");
            paid.put(seller, (paid.containsKey(seller) && paid.get(seller)) || !bool(p, "freeShipping"));
            if (line.has("firmId")) chosen.put(seller, CheckoutRoutes.cargoFee(store, num(line, "firmId", 0)));
        }
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Boolean> e : paid.entrySet()) {
            if (e.getValue()) total = total.add(new BigDecimal(str(store.sellers.get(e.getKey()), "shippingFee", "29.90")));
        }
        // a shipment the checkout sends by another of its seller's cargo companies costs that company's fee instead
        for (Map.Entry<String, BigDecimal> e : chosen.entrySet()) {
            if (paid.get(e.getKey())) total = total.add(e.getValue()).subtract(new BigDecimal(str(store.sellers.get(e.getKey()), "shippingFee", "29.90")));
        }
        return total;
    }

    /** The discount a coupon gives on these lines, zero when it does not apply. */
    static BigDecimal discount(Store store, JsonObject coupon, BigDecimal subtotal) {
        if (coupon == null || subtotal.compareTo(new BigDecimal(str(coupon, "minTotal", "0"))) < 0) return BigDecimal.ZERO;
        if (coupon.has("percent")) {
            return subtotal.multiply(new BigDecimal(str(coupon, "percent"))).divide(BigDecimal.valueOf(100), 2, java.math.RoundingMode.HALF_UP);
        }
        BigDecimal d = new BigDecimal(str(coupon, "amount", "0"));
        return d.min(subtotal);
    }

    /** Subtotal, shipping, discount and total of the lines, as key-value rows and a sum. */
    static JsonObject totals(Store store, List<JsonObject> lines, JsonObject coupon) {
        BigDecimal subtotal = BigDecimal.ZERO;
        for (JsonObject line : lines) subtotal = subtotal.add(lineTotal(store, line));
        BigDecimal shipping = shipping(store, lines);
        BigDecimal discount = discount(store, coupon, subtotal);
        BigDecimal total = subtotal.add(shipping).subtract(discount);
        JsonArray rows = new JsonArray();
        rows.add(keyValue("Ürünler", Store.money(subtotal) + " TL"));
        rows.add(keyValue("Kargo", shipping.signum() == 0 ? "Ücretsiz" : Store.money(shipping) + " TL"));
        if (discount.signum() > 0) rows.add(keyValue("İndirim (" + str(coupon, "code") + ")", "-" + Store.money(discount) + " TL"));
        return o("subtotal", subtotal, "shipping", shipping, "discount", discount, "total", total, "rows", rows);
    }

    static JsonObject keyValue(String key, String value) {
        return o("key", key, "value", value, "isCopyable", false, "keyDescription", null, "type", null, "info", null);
    }

    // ---- the basket screen ----

    private static JsonObject basket(Call c) {
        Store store = c.store;
        List<JsonObject> lines = store.basketOf(c.session);
        JsonObject gift = c.b().has("sellerPromotionSelectedGift") && c.b().get("sellerPromotionSelectedGift").isJsonObject()
                ? c.b().getAsJsonObject("sellerPromotionSelectedGift") : null;
        if (gift != null && arr(gift, "mainProducts").size() > 0 && arr(gift, "giftProducts").size() > 0) {
            int main = num(arr(gift, "mainProducts").get(0).getAsJsonObject(), "productId", 0);
            JsonObject chosen = arr(gift, "giftProducts").get(0).getAsJsonObject();
            for (JsonObject line : lines) {
                JsonObject p = store.product(num(line, "productId", 0));
                if (num(line, "productId", 0) == main && num(p, "giftProductId", 0) == num(chosen, "productId", 0)
                        && store.stock(store.product(num(chosen, "productId", 0)), lng(chosen, "variantId", 0)) > 0) {
                    line.addProperty("giftVariantId", lng(chosen, "variantId", 0));
                }
            }
        }
        JsonArray cells = new JsonArray();
        if (lines.isEmpty()) {
            cells.add(o("type", "EmptyBasket", "decoration", null,
                    "viewData", o("title", "Sepetiniz boş", "description", "Beğendiğiniz ürünleri sepetinize ekleyin.")));
            return o("items", cells, "stickyPrice", null, "productCount", 0);
        }
        Map<String, List<JsonObject>> bySeller = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            String seller = str(store.product(num(line, "productId", 0)), "seller");
            if (!bySeller.containsKey(seller)) bySeller.put(seller, new ArrayList<JsonObject>());
            bySeller.get(seller).add(line);
        }
        for (Map.Entry<String, List<JsonObject>> e : bySeller.entrySet()) {
            BigDecimal fee = shipping(store, e.getValue());
            // each seller's header and lines come in one Stack cell, whose cells the basket's converters read
            JsonArray views = new JsonArray();
            views.add(o("type", "SellerHeader", "decoration", null, "viewData", o("sellerName", e.getKey(),
                    "sellerNameAction", "gg://seller/" + e.getKey(), "cargoTitle", fee.signum() == 0 ? "Kargo Bedava" : "Kargo " + Store.money(fee) + " TL",
                    "cargoDescription", "Kargo bilgisi", "cargoType", fee.signum() == 0 ? "FREE_SHIPPING" : "PAY_IN_BASKET",
                    "info", cargoInfo(store, e.getKey(), e.getValue(), fee))));
            for (JsonObject line : e.getValue()) {
                views.add(productCell(store, line));
                if (store.product(num(line, "productId", 0)).has("giftProductId")) views.add(giftCell(store, line));
            }
            cells.add(o("type", "Stack", "decoration", null, "viewData", o("views", views)));
        }
        JsonObject coupon = null;
        if (str(c.b(), "promotionId") != null) c.session.promotionId = str(c.b(), "promotionId");
        String promotionId = c.session.promotionId;
        List<JsonObject> coupons = CheckoutRoutes.availableCoupons(c);
        for (JsonObject available : coupons) if (String.valueOf(num(available, "promotionId", 0)).equals(promotionId)) coupon = available;
        if (!coupons.isEmpty()) {
            // The member's coupons to choose from, the one applied (or none) selected.
            JsonArray promotions = new JsonArray();
            promotions.add(o("id", 0, "title", "Kupon kullanma", "description", null, "selected", coupon == null));
            for (JsonObject available : coupons) {
                promotions.add(o("id", num(available, "promotionId", 0), "title", str(available, "title"), "description", str(available, "description"),
                        "selected", available == coupon));
            }
            JsonObject selected = promotions.get(0).getAsJsonObject();
            for (JsonElement e : promotions) if (bool(e.getAsJsonObject(), "selected")) selected = e.getAsJsonObject();
            cells.add(o("type", "Promotion", "decoration", null, "viewData", o("selectedPromotion", selected, "promotions", promotions)));
        }
        JsonObject watched = store.userOf(c.session) == null ? null : watchedRoller(store, num(store.userOf(c.session), "id", 0), lines);
        if (watched != null) cells.add(watched);
        JsonObject totals = totals(store, lines, coupon);
        return o("items", cells, "stickyPrice", o("price", totals.get("total"), "keyValueList", totals.get("rows")),
                "productCount", store.basketCount(c.session));
    }

    /** The member's watched products that are not in the basket, as the basket's "WatchItems" roller; null when none is. */
    private static JsonObject watchedRoller(Store store, int userId, List<JsonObject> lines) {
        JsonArray items = new JsonArray();
        for (String key : store.watchedOf(userId)) {
            JsonObject p = store.product(Integer.parseInt(key.split(":")[0]));
            long variantId = Long.parseLong(key.split(":")[1]);
            boolean inBasket = false;
            for (JsonObject line : lines) if (num(line, "productId", 0) == num(p, "id", 0)) inBasket = true;
            if (inBasket) continue;
            items.add(o("productId", num(p, "id", 0), "variantId", variantId == 0 ? null : variantId, "deleteAvailable", true,
                    "imageUrl", CatalogRoutes.firstImage(p), "title", str(p, "title"), "cargoType", bool(p, "freeShipping") ? "FREE_SHIPPING" : "PAY_IN_BASKET",
                    "cargoInfo", bool(p, "freeShipping") ? "Kargo Bedava" : null, "priceDetails", CatalogRoutes.priceDetails(p),
                    "hasVariant", variantId == 0 && arr(p, "variants").size() > 0));
        }
        if (items.size() == 0) return null;
        return o("type", "CymeDex", "decoration", null, "viewData", o("id", "WatchItems", "title", "Favorilerindeki ürünler", "rollerItems", items));
    }

    /** The seller's shipping terms (CargoInfo), shown from the seller header's cargo description. */
    private static JsonObject cargoInfo(Store store, String seller, List<JsonObject> lines, BigDecimal fee) {
        int days = 0;
        for (JsonObject line : lines) days = Math.max(days, num(store.product(num(line, "productId", 0)), "cargoDays", 2));
        return o("title", "Kargo Bilgisi", "description", seller + " ürünlerini tek pakette gönderir.", "views", a(
                o("type", "KeyValue", "decoration", null, "viewData", o("key", "Kargo ücreti", "value", fee.signum() == 0 ? "Ücretsiz" : Store.money(fee) + " TL", "description", null)),
                o("type", "KeyValue", "decoration", null, "viewData", o("key", "Kargoya veriliş", "value", days + " iş günü", "description", null))));
    }

    /** Specs of a variant in the order its product lists them, "Name: value" joined. */
    private static String specText(JsonObject v) {
        StringBuilder text = new StringBuilder();
        for (JsonElement e : arr(v, "specs")) {
            if (text.length() > 0) text.append(", ");
            text.append(str(e.getAsJsonObject(), "name")).append(": ").append(str(e.getAsJsonObject(), "value"));
        }
        return text.toString();
    }

    /**
     * The gift that a bundle product (seed "giftProductId") brings, in the variant chosen for the line (the first in
     * stock until one is chosen): the gift's variant groups by spec name, each value's id its place in the group from 1,
     * and the stock and variant of each path of ids.
     */
    private static JsonObject giftCell(Store store, JsonObject line) {
        JsonObject parent = store.product(num(line, "productId", 0));
        JsonObject gift = store.product(num(parent, "giftProductId", 0));
        long chosen = lng(line, "giftVariantId", 0);
        if (store.variant(gift, chosen) == null || store.stock(gift, chosen) <= 0) {
            chosen = lng(arr(gift, "variants").get(0).getAsJsonObject(), "id", 0);
            for (JsonElement e : arr(gift, "variants")) {
                if (num(e.getAsJsonObject(), "stock", 0) > 0) { chosen = lng(e.getAsJsonObject(), "id", 0); break; }
            }
        }
        String delimiter = "-";
        List<String> names = new ArrayList<>();
        Map<String, List<String>> values = new LinkedHashMap<>();
        for (JsonElement e : arr(gift, "variants")) {
            for (JsonElement spec : arr(e.getAsJsonObject(), "specs")) {
                String name = str(spec.getAsJsonObject(), "name");
                if (!values.containsKey(name)) { names.add(name); values.put(name, new ArrayList<String>()); }
                if (!values.get(name).contains(str(spec.getAsJsonObject(), "value"))) values.get(name).add(str(spec.getAsJsonObject(), "value"));
            }
        }
        JsonObject quantities = new JsonObject();
        JsonObject infos = new JsonObject();
        Map<String, Integer> chosenIds = new LinkedHashMap<>();
        for (JsonElement e : arr(gift, "variants")) {
            JsonObject v = e.getAsJsonObject();
            StringBuilder key = new StringBuilder();
            for (JsonElement spec : arr(v, "specs")) {
                String name = str(spec.getAsJsonObject(), "name");
                int id = values.get(name).indexOf(str(spec.getAsJsonObject(), "value")) + 1;
                if (lng(v, "id", 0) == chosen) chosenIds.put(name, id);
                key.append(key.length() > 0 ? delimiter : "").append(id);
                quantities.addProperty(key.toString(), num(quantities, key.toString(), 0) + num(v, "stock", 0));
            }
            infos.add(key.toString(), o("imageUrl", CatalogRoutes.firstImage(gift), "variantId", lng(v, "id", 0)));
        }
        JsonArray groups = new JsonArray();
        for (String name : names) {
            JsonArray variants = new JsonArray();
            for (String value : values.get(name)) variants.add(o("id", values.get(name).indexOf(value) + 1, "value", value));
            groups.add(o("id", groups.size() + 1, "name", name, "defaultSelectedSpecId", chosenIds.get(name), "variants", variants));
        }
        JsonObject information = o("parentProductInfo", a(o("productId", num(parent, "id", 0), "variantId", lng(line, "variantId", 0) == 0 ? null : lng(line, "variantId", 0))),
                "giftProductId", num(gift, "id", 0), "defaultImage", CatalogRoutes.firstImage(gift), "defaultSelectedVariantId", chosen,
                "variantGroups", groups, "quantityLookUpTable", quantities, "infoLookUpTable", infos, "lookUpTableKeyDelimiter", delimiter);
        return o("type", "BundleProduct", "decoration", null, "viewData", o("id", num(gift, "id", 0), "title", str(gift, "title"),
                "image", CatalogRoutes.firstImage(gift), "giftInfo", "Hediye", "promotionUsed", true, "description", null,
                "variant", specText(store.variant(gift, chosen)), "totalQuantity", num(line, "amount", 0), "message", null, "sellerPromotionInfo", null,
                "info", o("title", "Hediye Ürün", "items", a(keyValue(str(parent, "title"), str(gift, "title") + " hediye"))),
                "variantInformation", information));
    }

    private static JsonObject productCell(Store store, JsonObject line) {
        JsonObject p = store.product(num(line, "productId", 0));
        long variantId = lng(line, "variantId", 0);
        JsonObject v = store.variant(p, variantId);
        StringBuilder variant = new StringBuilder();
        if (v != null) {
            for (JsonElement e : arr(v, "specs")) {
                if (variant.length() > 0) variant.append(", ");
                variant.append(str(e.getAsJsonObject(), "name")).append(": ").append(str(e.getAsJsonObject(), "value"));
            }
        }
        JsonObject seller = store.sellers.get(str(p, "seller"));
        JsonObject city = store.city(num(seller, "city", 34));
        int stock = store.stock(p, variantId);
        return o("type", "BasketProduct", "decoration", null, "viewData", o("productId", num(p, "id", 0), "basketId", lng(line, "basketId", 0),
                "variantId", v == null ? null : variantId, "salePrice", store.unitPrice(p, variantId).doubleValue(),
                "marketPrice", p.has("marketPrice") ? new BigDecimal(str(p, "marketPrice")).doubleValue() : null,
                "title", str(p, "title"), "image", CatalogRoutes.firstImage(p), "priceDetails", CatalogRoutes.priceDetails(p, store.unitPrice(p, variantId)),
                "closed", stock <= 0, "amount", num(line, "amount", 0), "remainingAmount", stock,
                "remainingAmountInfo", stock <= 3 ? "Son " + stock + " ürün" : null, "variant", variant.length() == 0 ? null : variant.toString(),
                "cargoText", bool(p, "freeShipping") ? "Kargo Bedava" : null, "discountTimeInfo", null,
                "city", city == null ? null : o("code", num(city, "code", 0), "name", str(city, "name")),
                "shippingArea", "Türkiye", "shippingText", num(p, "cargoDays", 2) + " iş günü içinde kargoda", "giftIds", null));
    }

    // ---- opening an order for payment ----

    /** Opens an order from copies of the lines; payment works on it. */
    static JsonObject openOrder(Call c, List<JsonObject> lines, boolean fromBasket) {
        if (lines.isEmpty()) throw new ApiError(1, "Ödemeye geçmek için ürün seçin.");
        int orderCode = (int) c.store.newId();
        JsonArray copies = new JsonArray();
        JsonArray basketIds = new JsonArray();
        JsonArray productIds = new JsonArray();
        for (JsonObject line : lines) {
            JsonObject copy = line.deepCopy();
            copy.addProperty("orderItemId", c.store.newId());
            copies.add(copy);
            basketIds.add(lng(line, "basketId", 0));
            productIds.add(num(line, "productId", 0));
        }
        JsonObject order = o("orderCode", orderCode, "userId", c.session.userId, "session", c.session.token, "lines", copies,
                "fromBasket", fromBasket, "status", "OPEN");
        List<JsonObject> addresses = c.session.userId == null ? new ArrayList<JsonObject>() : c.store.addressesOf(c.session.userId);
        for (JsonObject a : addresses) if (bool(a, "isDefault")) order.addProperty("addressId", num(a, "id", 0));
        if (!order.has("addressId") && !addresses.isEmpty()) order.addProperty("addressId", num(addresses.get(0), "id", 0));
        if (c.session.userId == null && c.store.guestAddresses.containsKey(c.session.token)) {
            AccountRoutes.placeGuest(order, c.store.guestAddresses.get(c.session.token));
        }
        c.store.orders.put(orderCode, order);
        JsonObject totals = totals(c.store, lines, null);
        return o("result", "success", "totalPrice", Store.money(new BigDecimal(totals.get("total").getAsString())),
                "basketId", basketIds.size() > 0 ? basketIds.get(0) : null, "orderCode", orderCode,
                "productStoreTypeInternational", null, "basketIds", basketIds, "productIds", productIds);
    }

    private static JsonObject order(Call c) {
        List<Long> wanted = new ArrayList<>();
        for (JsonElement e : arr(c.b(), "basketIds")) wanted.add(e.getAsLong());
        List<JsonObject> chosen = new ArrayList<>();
        for (JsonObject line : c.store.basketOf(c.session)) {
            if (wanted.isEmpty() || wanted.contains(lng(line, "basketId", 0))) chosen.add(line);
        }
        return openOrder(c, chosen, true);
    }

    private static JsonObject buyNow(Call c) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : arr(c.b(), "shoppingBasketAddItems")) {
            JsonObject item = e.getAsJsonObject();
            addLine(c.store, lines, num(item, "productId", 0), lng(item, "variantId", 0), num(item, "amount", 1));
        }
        return openOrder(c, lines, false);
    }

    /** When an order is paid, the lines it came from leave the basket. */
    static void removeOrdered(Store store, JsonObject order) {
        if (!bool(order, "fromBasket")) return;
        Store.Session owner = new Store.Session(str(order, "session"));
        if (order.has("userId") && !order.get("userId").isJsonNull()) owner.userId = num(order, "userId", 0);
        List<JsonObject> basket = store.basketOf(owner);
        for (JsonElement e : arr(order, "lines")) {
            long id = lng(e.getAsJsonObject(), "basketId", -1);
            for (Iterator<JsonObject> it = basket.iterator(); it.hasNext(); ) if (lng(it.next(), "basketId", -2) == id) it.remove();
        }
    }

    // ---- numbered-request layer ----

    private static JsonObject legacyBasket(Call c) {
        Store store = c.store;
        JsonArray items = new JsonArray();
        int count = 0;
        for (JsonObject line : store.basketOf(c.session)) {
            JsonObject p = store.product(num(line, "productId", 0));
            long variantId = lng(line, "variantId", 0);
            String price = Store.money(store.unitPrice(p, variantId));
            count += num(line, "amount", 0);
            items.add(o("basketId", lng(line, "basketId", 0), "productId", num(p, "id", 0), "variantId", variantId,
                    "amount", num(line, "amount", 0), "title", str(p, "title"), "thumbImageLink", CatalogRoutes.firstImage(p),
                    "price", price, "salePrice", price, "discountedPrice", price, "marketPrice", str(p, "marketPrice"),
                    "seller", str(p, "seller"), "checked", true, "isMultiple", true, "remainingAmount", store.stock(p, variantId),
                    "priceDetails", CatalogRoutes.priceDetails(p), "shippingPayment", bool(p, "freeShipping") ? "S" : "B",
                    "shippingText", num(p, "cargoDays", 2) + " iş günü içinde kargoda", "deliveryPrice", "0", "type", "S",
                    "keyValueItems", a(), "variantSpecs", a()));
        }
        // the coupon chosen (promotionId, -1 for none) is priced into the summary's rows; totalPrice stays the price without it
        JsonObject coupon = null;
        for (JsonObject available : CheckoutRoutes.availableCoupons(c)) if (String.valueOf(num(available, "promotionId", 0)).equals(c.q("promotionId"))) coupon = available;
        JsonObject totals = totals(store, store.basketOf(c.session), coupon);
        BigDecimal total = new BigDecimal(totals.get("total").getAsString()).add(totals.get("discount").getAsBigDecimal());
        return o("totalAuctionItemCount", 0, "totalFixedPriceItemCount", items.size(), "totalItemCount", count, "fixedPriceItems", items,
                "totalPrice", Store.money(total), "keyValueItems", totals.get("rows"),
                "discounts", discounts(c, totals.get("subtotal").getAsBigDecimal(), total));
    }

    /** The member's coupons for the basket (its answer's discounts), each with the discount it gives there and the total it leaves; a visitor has none. */
    private static JsonObject discounts(Call c, BigDecimal subtotal, BigDecimal total) {
        JsonArray coupons = new JsonArray();
        Integer best = null;
        BigDecimal most = BigDecimal.ZERO;
        for (JsonObject coupon : CheckoutRoutes.availableCoupons(c)) {
            BigDecimal discount = discount(c.store, coupon, subtotal);
            coupons.add(o("promotionId", num(coupon, "promotionId", 0), "type", coupon.has("percent") ? "P" : "C", "description", str(coupon, "description"),
                    "sum", str(coupon, coupon.has("percent") ? "percent" : "amount"), "price", Store.money(discount), "isActive", discount.signum() > 0,
                    "discountedPrice", Store.money(total.subtract(discount))));
            if (discount.compareTo(most) > 0) {
                most = discount;
                best = num(coupon, "promotionId", 0);
            }
        }
        return o("count", coupons.size(), "bestDealPromotionId", best, "coupons", coupons);
    }

    private static JsonObject legacyAdd(Call c, long variantId) {
        addLine(c.store, c.store.basketOf(c.session), c.pi("productId"), variantId, c.qi("amount", 1));
        return o("result", "Ürün sepetinize eklendi.", "basketItemCount", c.store.basketCount(c.session));
    }
}
