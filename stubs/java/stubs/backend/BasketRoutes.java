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
        return o("result", "success", "productIds", ids, "basketItemCount", c.store.basketCount(c.session));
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
        return o("result", "success", "basketItemCount", c.store.basketCount(c.session));
    }

    private static JsonObject remove(Call c) {
        JsonObject line = line(c, param(c, "basketId"));
        int amount = (int) param(c, "amount");
        int left = num(line, "amount", 0) - amount;
        if (amount <= 0 || left <= 0) c.store.basketOf(c.session).remove(line);
        else line.addProperty("amount", left);
        return o("result", "success", "productId", num(line, "productId", 0), "basketItemCount", c.store.basketCount(c.session));
    }

    private static JsonObject watch(Call c, boolean add) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        String key = num(b, "productId", 0) + ":" + lng(b, "variantId", 0);
        if (add) c.store.watchedOf(num(u, "id", 0)).add(key);
        else c.store.watchedOf(num(u, "id", 0)).remove(key);
        return o("result", "success");
    }

    // ---- totals ----

    static BigDecimal lineTotal(Store store, JsonObject line) {
        JsonObject p = store.product(num(line, "productId", 0));
        return store.unitPrice(p, lng(line, "variantId", 0)).multiply(BigDecimal.valueOf(num(line, "amount", 0)));
    }

    /** Shipping per seller: free when every product of the seller ships free, else the seller's fee once. */
    static BigDecimal shipping(Store store, List<JsonObject> lines) {
        Map<String, Boolean> paid = new LinkedHashMap<>();
        for (JsonObject line : lines) {
            JsonObject p = store.product(num(line, "productId", 0));
            String seller = str(p, "seller");
            paid.put(seller, (paid.containsKey(seller) && paid.get(seller)) || !bool(p, "freeShipping"));
        }
        BigDecimal total = BigDecimal.ZERO;
        for (Map.Entry<String, Boolean> e : paid.entrySet()) {
            if (e.getValue()) total = total.add(new BigDecimal(str(store.sellers.get(e.getKey()), "shippingFee", "29.90")));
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
            cells.add(o("type", "SellerHeader", "decoration", null, "viewData", o("sellerName", e.getKey(),
                    "sellerNameAction", "gg://seller/" + e.getKey(), "cargoTitle", fee.signum() == 0 ? "Kargo Bedava" : "Kargo " + Store.money(fee) + " TL",
                    "cargoDescription", null, "cargoType", fee.signum() == 0 ? "FREE_SHIPPING" : "PAY_IN_BASKET", "info", null)));
            for (JsonObject line : e.getValue()) cells.add(productCell(store, line));
        }
        JsonObject coupon = null;
        String promotionId = str(c.b(), "promotionId");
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
        JsonObject totals = totals(store, lines, coupon);
        return o("items", cells, "stickyPrice", o("price", totals.get("total"), "keyValueList", totals.get("rows")),
                "productCount", store.basketCount(c.session));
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
                "title", str(p, "title"), "image", CatalogRoutes.firstImage(p), "priceDetails", CatalogRoutes.priceDetails(p),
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
        c.store.orders.put(orderCode, order);
        JsonObject totals = totals(c.store, lines, null);
        return o("result", "success", "totalPrice", Store.money((BigDecimal) new BigDecimal(totals.get("total").getAsString())),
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
        JsonObject totals = totals(store, store.basketOf(c.session), null);
        return o("totalAuctionItemCount", 0, "totalFixedPriceItemCount", items.size(), "totalItemCount", count, "fixedPriceItems", items,
                "totalPrice", Store.money(new BigDecimal(totals.get("total").getAsString())), "keyValueItems", totals.get("rows"),
                "discounts", discounts(c, totals.get("subtotal").getAsBigDecimal()));
    }

    /** The member's coupons for the basket (its answer's discounts), each with the discount it gives there; a visitor has none. */
    private static JsonObject discounts(Call c, BigDecimal subtotal) {
        JsonArray coupons = new JsonArray();
        Integer best = null;
        BigDecimal most = BigDecimal.ZERO;
        for (JsonObject coupon : CheckoutRoutes.availableCoupons(c)) {
            BigDecimal discount = discount(c.store, coupon, subtotal);
            coupons.add(o("promotionId", num(coupon, "promotionId", 0), "type", "C", "description", str(coupon, "description"),
                    "sum", str(coupon, "title"), "price", Store.money(discount), "isActive", discount.signum() > 0));
            if (discount.compareTo(most) > 0) {
                most = discount;
                best = num(coupon, "promotionId", 0);
            }
        }
        return o("count", coupons.size(), "bestDealPromotionId", best, "coupons", coupons);
    }

    private static JsonObject legacyAdd(Call c, long variantId) {
        addLine(c.store, c.store.basketOf(c.session), c.pi("productId"), variantId, c.qi("amount", 1));
        return o("result", "success", "basketItemCount", c.store.basketCount(c.session));
    }
}
