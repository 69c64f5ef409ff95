/*
 * Stand-in backend (stubs/): paths that only the numbered-request layer (service/ServiceRequest)
 * calls and that the other route classes do not already serve: reason lists, the activity lists,
 * and the order actions of the older screens (service/sale/{saleCode}/...).
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.lng;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.o;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class LegacyRoutes {
    private LegacyRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "service/sale/reasons/cancel", c -> o("reasons", arr(c.store.seed, "cancelReasons")));
        s.on("GET", "service/sale/cancellation/reasons", c -> o("reasons", arr(c.store.seed, "cancelReasons")));
        s.on("GET", "service/sale/instantRefund/reasons", c -> o("reasons", arr(c.store.seed, "cancelReasons")));
        s.on("GET", "service/sale/reasons/report", c -> o("reasons", arr(c.store.seed, "refundReasons")));
        s.on("GET", "service/activity/statusFilter", c -> o("filters", a()));
        s.on("GET", "service/activity/soldItemBuyerFilter", c -> o("filters", a()));
        s.on("GET", "service/activity/boughtItemSellerFilter", c -> o("filters", a()));
        s.on("GET", "service/activity/soldItems", c -> soldItems(c, false));
        s.on("GET", "service/activity/activeSales", c -> soldItems(c, true));
        for (String method : new String[] {"GET", "POST"}) {
            s.on(method, "service/sale/{saleCode}/{a}", c -> saleAction(c, c.p("a")));
            s.on(method, "service/sale/{saleCode}/{a}/{b}", c -> saleAction(c, c.p("a") + "/" + c.p("b")));
            s.on(method, "service/sale/{saleCode}/{a}/{b}/{c}", c -> saleAction(c, c.p("a") + "/" + c.p("b") + "/" + c.p("c")));
        }
    }

    /** The logged-in user's sales as a seller: sold lines, or the products still on sale. */
    private static JsonObject soldItems(Call c, boolean active) {
        String nick = str(c.user(), "nick");
        JsonArray items = new JsonArray();
        if (active) {
            for (JsonObject p : c.store.products.values()) {
                if (nick.equals(str(p, "seller")) && num(p, "stock", 0) > 0) {
                    items.add(o("productId", num(p, "id", 0), "title", str(p, "title"), "thumbImageLink", CatalogRoutes.firstImage(p),
                            "price", str(p, "price"), "remainingAmount", num(p, "stock", 0), "soldCount", num(p, "soldCount", 0)));
                }
            }
        } else {
            for (JsonObject sale : c.store.sales.values()) {
                if (!nick.equals(str(sale, "seller"))) continue;
                JsonObject p = c.store.product(num(sale, "productId", 0));
                JsonObject buyer = c.store.userById(num(sale, "userId", 0));
                items.add(o("saleCode", str(sale, "saleCode"), "productId", num(p, "id", 0), "title", str(p, "title"),
                        "thumbImageLink", CatalogRoutes.firstImage(p), "price", str(sale, "price"), "amount", num(sale, "amount", 1),
                        "buyer", buyer == null ? null : str(buyer, "nick"), "status", str(sale, "status"),
                        "statusText", OrderRoutes.statusText(str(sale, "status")), "saleDate", str(sale, "date")));
            }
        }
        return o("count", items.size(), "totalCount", items.size(), "items", items);
    }

    /** An order action of the older screens, by the sale's buyer or its seller. */
    private static JsonObject saleAction(Call c, String action) {
        JsonObject u = c.user();
        JsonObject sale = c.store.sales.get(c.p("saleCode"));
        if (sale == null) throw new ApiError(1, "Sipariş bulunamadı.");
        boolean buyer = num(sale, "userId", -1) == num(u, "id", 0);
        boolean seller = str(u, "nick").equals(str(sale, "seller"));
        if (!buyer && !seller) throw new ApiError(403, "Bu siparişe erişiminiz yok.");
        String status = str(sale, "status");
        switch (action) {
            case "getInfo":
            case "remand/info/buyer": {
                JsonObject p = c.store.product(num(sale, "productId", 0));
                return o("saleCode", str(sale, "saleCode"), "productId", num(p, "id", 0), "title", str(p, "title"),
                        "thumbImageLink", CatalogRoutes.firstImage(p), "price", str(sale, "price"), "amount", num(sale, "amount", 1),
                        "seller", str(sale, "seller"), "status", status, "statusText", OrderRoutes.statusText(status),
                        "saleDate", str(sale, "date"), "variantId", lng(sale, "variantId", 0));
            }
            case "approve":
                if (!buyer || !"SHIPPED".equals(status)) throw new ApiError(1, "Bu sipariş onaylanamaz.");
                sale.addProperty("status", "APPROVED");
                return o("result", "success");
            case "cancel":
            case "noShipping/cancel":
            case "noPayment/cancel":
            case "invalidPreAuth/cancel":
                if (!"PAID".equals(status)) throw new ApiError(1, "Bu sipariş artık iptal edilemez.");
                JsonObject p = c.store.product(num(sale, "productId", 0));
                JsonObject v = c.store.variant(p, lng(sale, "variantId", 0));
                if (v != null) v.addProperty("stock", num(v, "stock", 0) + num(sale, "amount", 0));
                p.addProperty("stock", num(p, "stock", 0) + num(sale, "amount", 0));
                sale.addProperty("status", "CANCELLED");
                return o("result", "success");
            case "remand":
                if (!seller || !"RETURN_SHIPPED".equals(status)) throw new ApiError(1, "İade teslim alınamaz.");
                sale.addProperty("status", "REFUNDED");
                return o("result", "success");
            default:
                if (action.startsWith("remind/")) {
                    sale.addProperty("lastReminder", action);
                    return o("result", "success");
                }
                throw new ApiError(404, "Bilinmeyen sipariş işlemi: " + action);
        }
    }
}
