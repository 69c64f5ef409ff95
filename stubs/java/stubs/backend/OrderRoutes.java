/*
 * Stand-in backend (stubs/): the buyer's orders: list, cancel, refund and return cargo, approve,
 * and rating the seller afterwards.
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.lng;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.o;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class OrderRoutes {
    private OrderRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "service/sale/v2/{saleCode}/{productId}/cancel", OrderRoutes::cancelInfo);
        s.on("POST", "service/sale/v2/{saleCode}/cancel", OrderRoutes::cancel);
        s.on("GET", "service/sale/v2/{saleCode}/{productId}/refund", OrderRoutes::refundInfo);
        s.on("POST", "service/sale/v2/{saleCode}/refund/save", OrderRoutes::saveRefund);
        s.on("GET", "service/sale/v2/{saleCode}/{productId}/refund/detail", OrderRoutes::refundDetail);
        s.on("GET", "service/sale/v2/{saleCode}/return/cargo-info", OrderRoutes::returnCargoInfo);
        s.on("POST", "service/sale/v2/{saleCode}/return/save-cargo", OrderRoutes::saveReturnCargo);
        s.on("GET", "service/sale/{saleCode}/approve", OrderRoutes::approve);
        s.on("GET", "service/activity/boughtItems", OrderRoutes::boughtItems);
        s.on("GET", "service/cargo/company", OrderRoutes::cargoCompany);
        s.on("GET", "service/cargo/companies", c -> o("companies", companies(c), "count", companies(c).size()));
        s.on("GET", "service/dsr/rating/questions", c -> o("questions", arr(c.store.seed, "ratingQuestions")));
        s.on("GET", "service/dsr/rating/all", OrderRoutes::ratingScores);
        s.on("GET", "service/dsr/rating/{saleId}", OrderRoutes::rateableSale);
        s.on("POST", "service/dsr/rating/{saleId}", OrderRoutes::rate);
    }

    /** A sale the logged-in buyer made. */
    static JsonObject sale(Call c, String saleCode) {
        JsonObject sale = c.store.sales.get(saleCode);
        if (sale == null || num(sale, "userId", -1) != num(c.user(), "id", 0)) throw new ApiError(1, "Sipariş bulunamadı.");
        return sale;
    }

    static String statusText(String status) {
        switch (status == null ? "" : status) {
            case "PAID": return "Satıcının kargolaması bekleniyor";
            case "SHIPPED": return "Kargoya verildi";
            case "APPROVED": return "Teslim alındı";
            case "CANCELLED": return "İptal edildi";
            case "REFUND_REQUESTED": return "İade talebi alındı";
            case "RETURN_SHIPPED": return "İade kargoya verildi";
            case "CANCEL_REQUESTED": return "İptal talebi satıcıda";
            case "REFUNDED": return "İade tamamlandı";
            case "CARD_VERIFICATION": return "Kart doğrulaması bekleniyor";
            case "PREAUTH_WAITING": return "Ön provizyon tutarı bekleniyor";
            case "WAITING_PAYMENT": return "Ödeme bekleniyor";
            default: return status;
        }
    }

    private static JsonObject orderProduct(Call c, JsonObject sale) {
        JsonObject p = c.store.product(num(sale, "productId", 0));
        JsonObject v = c.store.variant(p, lng(sale, "variantId", 0));
        String variant = null;
        if (v != null) {
            StringBuilder sb = new StringBuilder();
            for (JsonElement e : arr(v, "specs")) sb.append(sb.length() > 0 ? ", " : "").append(str(e.getAsJsonObject(), "value"));
            variant = sb.toString();
        }
        return o("title", str(p, "title"), "imageUrl", CatalogRoutes.firstImage(p), "payPrice", str(sale, "price") + " TL",
                "returnCode", str(sale, "saleCode"), "payDate", str(sale, "date"), "variant", variant);
    }

    private static JsonArray reasons(Call c, String key) {
        return arr(c.store.seed, key);
    }

    private static JsonObject cancelInfo(Call c) {
        JsonObject sale = sale(c, c.p("saleCode"));
        if (!"PAID".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş artık iptal edilemez.");
        return o("product", orderProduct(c, sale), "reasons", reasons(c, "cancelReasons"),
                "warningMessage", "İptal edilen siparişin ücreti kartınıza iade edilir.", "actionButtonText", "Siparişi İptal Et");
    }

    private static JsonObject reason(Call c, JsonObject chosen, String key) {
        int id = num(chosen, "id", -1);
        for (JsonElement e : arr(c.store.seed, key)) if (num(e.getAsJsonObject(), "id", -2) == id) return e.getAsJsonObject();
        throw new ApiError(1, "Lütfen bir neden seçin.");
    }

    private static JsonObject cancel(Call c) {
        JsonObject sale = sale(c, c.p("saleCode"));
        if (!"PAID".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş artık iptal edilemez.");
        JsonObject reason = reason(c, obj(c.b(), "saleReason"), "cancelReasons");
        JsonObject p = c.store.product(num(sale, "productId", 0));
        JsonObject v = c.store.variant(p, lng(sale, "variantId", 0));
        if (v != null) v.addProperty("stock", num(v, "stock", 0) + num(sale, "amount", 0));
        p.addProperty("stock", num(p, "stock", 0) + num(sale, "amount", 0));
        sale.addProperty("status", "CANCELLED");
        sale.addProperty("cancelReason", str(reason, "value"));
        return o("title", "Siparişiniz iptal edildi", "description", str(sale, "price") + " TL kartınıza iade edilecek.",
                "infoMessage", "İade tutarının hesabınıza geçmesi bankanıza göre 2-10 iş günü sürebilir.");
    }

    private static JsonObject refundInfo(Call c) {
        JsonObject sale = sale(c, c.p("saleCode"));
        if (!"SHIPPED".equals(str(sale, "status")) && !"APPROVED".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş için iade talebi oluşturulamaz.");
        return o("productInfo", orderProduct(c, sale), "productReceivedReasons", reasons(c, "refundReasons"),
                "productNotReceivedReasons", reasons(c, "notReceivedReasons"));
    }

    private static JsonObject saveRefund(Call c) {
        JsonObject sale = sale(c, c.p("saleCode"));
        if (!"SHIPPED".equals(str(sale, "status")) && !"APPROVED".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş için iade talebi oluşturulamaz.");
        JsonObject b = c.b();
        JsonObject chosen = obj(b, "reason");
        JsonObject reason = null;
        for (String key : new String[] {"refundReasons", "notReceivedReasons"}) {
            for (JsonElement e : arr(c.store.seed, key)) if (num(e.getAsJsonObject(), "id", -2) == num(chosen, "id", -1)) reason = e.getAsJsonObject();
        }
        if (reason == null) throw new ApiError(1, "Lütfen bir neden seçin.");
        sale.addProperty("status", "REFUND_REQUESTED");
        sale.addProperty("refundReason", str(reason, "value"));
        sale.addProperty("refundDescription", str(b, "description"));
        sale.addProperty("refundCode", "R" + c.store.newId());
        return o("result", "İade talebiniz alındı.");
    }

    private static JsonObject refundDetail(Call c) {
        JsonObject sale = sale(c, c.p("saleCode"));
        if (str(sale, "refundCode") == null) throw new ApiError(1, "Bu sipariş için iade talebi yok.");
        JsonArray names = new JsonArray();
        for (JsonElement e : arr(c.store.seed, "cargoCompanies")) names.add(str(e.getAsJsonObject(), "name"));
        boolean shipped = "RETURN_SHIPPED".equals(str(sale, "status"));
        return o("productInfo", orderProduct(c, sale), "screenTitle", "İade Detayı", "cargoCompanyNames", names, "refundCode", str(sale, "refundCode"),
                "informationViews", a(),
                "firstActionButton", shipped ? o("action", "NAVIGATE_BACK_TO_BOUGHT_ITEMS", "text", "Siparişlerime Dön")
                        : o("action", "ENTER_CARGO_INFO", "text", "Kargo Bilgisi Gir"),
                "secondActionButton", null);
    }

    static JsonArray companies(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(c.store.seed, "cargoCompanies")) {
            JsonObject cc = e.getAsJsonObject();
            list.add(o("id", num(cc, "id", 0), "name", str(cc, "name"), "key", str(cc, "key"),
                    "fields", a(o("id", 1, "name", "Takip Numarası", "required", true, "minLength", 8, "maxLength", 20)),
                    "alternativeFields", a(o("id", 2, "name", "Gönderi Kodu", "required", true, "minLength", 6, "maxLength", 20))));
        }
        return list;
    }

    private static JsonObject cargoCompany(Call c) {
        for (JsonElement e : companies(c)) {
            if (num(e.getAsJsonObject(), "id", -1) != c.qi("id", -2)) continue;
            JsonObject company = e.getAsJsonObject().deepCopy();
            // the numbered-request layer (158) reads the same company under "company"
            company.add("company", e.getAsJsonObject().deepCopy());
            return company;
        }
        throw new ApiError(1, "Kargo firması bulunamadı.");
    }

    private static JsonObject returnCargoInfo(Call c) {
        JsonObject sale = sale(c, c.p("saleCode"));
        JsonObject seller = c.store.sellers.get(str(sale, "seller"));
        String address = str(seller, "returnAddress", "");
        // the address ends in "district/city"
        String place = address.contains(" ") ? address.substring(address.lastIndexOf(' ') + 1) : "";
        JsonObject city = c.store.city(num(seller, "city", 0));
        return o("returnAddressInfo", o("sellerName", str(sale, "seller"), "address", address, "district", place.contains("/") ? place.substring(0, place.indexOf('/')) : "",
                        "city", city == null ? "" : str(city, "name"), "phone", str(seller, "phone", "")),
                "companies", companies(c));
    }

    private static JsonObject saveReturnCargo(Call c) {
        JsonObject sale = sale(c, c.p("saleCode"));
        if (!"REFUND_REQUESTED".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş için kargo bilgisi girilemez.");
        JsonObject b = c.b();
        JsonObject company = null;
        for (JsonElement e : companies(c)) if (num(e.getAsJsonObject(), "id", -1) == num(b, "cargoCompanyId", -2)) company = e.getAsJsonObject();
        if (company == null) throw new ApiError(1, "Lütfen kargo firması seçin.");
        JsonArray fields = "ALTERNATIVE_FIELD".equals(str(b, "cargoCompanyFieldType")) ? arr(company, "alternativeFields") : arr(company, "fields");
        for (JsonElement f : fields) {
            JsonObject field = f.getAsJsonObject();
            String value = null;
            for (JsonElement e : arr(b, "fields")) if (num(e.getAsJsonObject(), "id", -1) == num(field, "id", -2)) value = str(e.getAsJsonObject(), "value");
            if (value == null || value.length() < num(field, "minLength", 0) || value.length() > num(field, "maxLength", 99)) {
                throw new ApiError(1, str(field, "name") + " geçersiz.");
            }
        }
        sale.addProperty("status", "RETURN_SHIPPED");
        sale.add("returnCargo", o("companyId", num(company, "id", 0), "fields", arr(b, "fields")));
        return o("result", "success", "title", "Kargo bilgisi kaydedildi", "description", "İade süreciniz başladı.");
    }

    private static JsonObject approve(Call c) {
        JsonObject sale = sale(c, c.p("saleCode"));
        if (!"SHIPPED".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş onaylanamaz.");
        sale.addProperty("status", "APPROVED");
        return o("result", "Ürünü teslim aldığınızı onayladınız.");
    }

    private static JsonObject boughtItems(Call c) {
        JsonObject u = c.user();
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject sale : c.store.sales.values()) {
            if (!LegacyRoutes.inStatus(c, sale)) continue;
            if (num(sale, "userId", -1) == num(u, "id", 0) && !BackendServer.bool(sale, "hiddenForBuyer")) list.add(sale);
        }
        // orderBy P is the product number, C the sale price, else the last process (date); orderType A is ascending, else descending
        Comparator<JsonObject> order = "P".equals(c.q("orderBy")) ? Comparator.comparingInt(s -> num(s, "productId", 0))
                : "C".equals(c.q("orderBy")) ? Comparator.comparingDouble(s -> Double.parseDouble(str(s, "price", "0")))
                : Comparator.comparing(s -> str(s, "date", ""));
        list.sort("A".equals(c.q("orderType")) ? order : order.reversed());
        int start = c.qi("start", 0), count = c.qi("count", 20);
        JsonArray items = new JsonArray();
        for (int i = start; i < Math.min(list.size(), start + count); i++) {
            JsonObject sale = list.get(i);
            JsonObject p = c.store.product(num(sale, "productId", 0));
            items.add(o("saleCode", str(sale, "saleCode"), "saleId", num(sale, "saleId", 0), "productId", num(p, "id", 0), "title", str(p, "title"),
                    "thumbImageLink", CatalogRoutes.firstImage(p), "price", str(sale, "price"), "paidPrice", str(sale, "price"), "productCount", num(sale, "amount", 1),
                    "seller", str(sale, "seller"), "statusDescription", statusText(str(sale, "status")),
                    "saleTxCodes", saleTxCodes(c, u, sale),
                    // who pays the cargo (2 the seller, free to the buyer; 1 the buyer) and, once shipped, where it is tracked
                    "shippingPayment", BackendServer.bool(p, "freeShipping") ? "2" : "1",
                    "cargoUrl", "SHIPPED".equals(str(sale, "status")) ? "https://www.shop.example/kargo-takip/" + str(sale, "saleCode") : null,
                    "lastProcessDate", str(sale, "date"), "variantId", lng(sale, "variantId", 0),
                    "sellerProcessCount", num(c.store.sellers.get(str(sale, "seller")), "processCount", 0),
                    "keyValueItems", a(o("key", "Satıcı", "value", str(sale, "seller")), o("key", "Sipariş kodu", "value", str(sale, "saleCode")),
                            o("key", "Teslimat adresi", "value", deliveryAddress(c, u, sale)))));
        }
        return o("count", items.size(), "totalCount", list.size(), "items", items, "saleSellerPromotions", promotions(items));
    }

    /** The sale's delivery address (its addressId among the buyer's addresses): the street, then the district and city. */
    private static String deliveryAddress(Call c, JsonObject buyer, JsonObject sale) {
        for (JsonObject address : c.store.addressesOf(num(buyer, "id", 0))) {
            if (num(address, "id", -1) == num(sale, "addressId", -2)) return str(address, "address") + " " + AccountRoutes.addressLine(c.store, address);
        }
        return "";
    }

    /** The lists of the older screens read their lines grouped by seller promotion: here each line is its own group. */
    static JsonArray promotions(JsonArray items) {
        JsonArray groups = new JsonArray();
        for (JsonElement item : items) groups.add(o("items", a(item), "saleSellerPromotionItems", a()));
        return groups;
    }

    /**
     * The actions the list offers on a line: 1014 begins the buyer's cancel while the seller has not shipped; a shipped
     * one is confirmed (1008) or reported for a refund (1022); a refund asked for opens its detail and return cargo (1016),
     * none once the return is shipped; a payment whose card the shop asks to verify offers the card check (1006), then the
     * entry of the pre-authorised amount (1007); a received one offers the product's review (1020) until the buyer has
     * reviewed it.
     */
    private static JsonArray saleTxCodes(Call c, JsonObject buyer, JsonObject sale) {
        String status = str(sale, "status");
        switch (status == null ? "" : status) {
            case "APPROVED":
                for (JsonObject r : c.store.reviews) {
                    if (num(r, "productId", -1) == num(sale, "productId", -2) && str(buyer, "nick").equalsIgnoreCase(str(r, "nick"))) return a();
                }
                return a(1020);
            case "PAID": return a(1014);
            case "SHIPPED": return a(1008, 1022);
            case "REFUND_REQUESTED": return a(1016);
            case "CARD_VERIFICATION": return a(1006);
            case "PREAUTH_WAITING": return a(1007);
            default: return a();
        }
    }

    // ---- seller ratings ----

    private static JsonObject saleById(Call c, int saleId) {
        for (JsonObject sale : c.store.sales.values()) {
            if (num(sale, "saleId", -1) == saleId && num(sale, "userId", -2) == num(c.user(), "id", 0)) return sale;
        }
        throw new ApiError(1, "Sipariş bulunamadı.");
    }

    private static JsonObject rateableSale(Call c) {
        JsonObject sale = saleById(c, c.pi("saleId"));
        if (obj(sale, "rating") != null) throw new ApiError(1, "Bu satıcıyı daha önce puanladınız.");
        JsonObject p = c.store.product(num(sale, "productId", 0));
        JsonObject seller = c.store.sellers.get(str(sale, "seller"));
        return o("saleId", num(sale, "saleId", 0), "productId", num(p, "id", 0), "saleCode", str(sale, "saleCode"),
                "status", obj(sale, "rating") == null ? 0 : 1, "title", str(p, "title"), "subtitle", str(sale, "seller"),
                "thumbImageLink", CatalogRoutes.firstImage(p), "shortDescription", statusText(str(sale, "status")),
                "ratingState", ratingState(c, sale), "profile", o("nick", str(sale, "seller"), "name", str(sale, "seller"), "count", num(seller, "processCount", 0),
                        "processCount", num(seller, "processCount", 0), "percentage", num(seller, "percentage", 0)));
    }

    /** Whether the sale may be rated, and each seller question with it (a received order not yet rated). */
    private static JsonObject ratingState(Call c, JsonObject sale) {
        boolean rateable = obj(sale, "rating") == null && "APPROVED".equals(str(sale, "status"));
        JsonArray questions = new JsonArray();
        for (JsonElement q : arr(c.store.seed, "ratingQuestions")) questions.add(o("questionId", num(q.getAsJsonObject(), "questionId", 0), "isRateable", rateable));
        return o("rateable", rateable, "rated", obj(sale, "rating") != null, "detailedRateable", rateable, "questions", questions);
    }

    private static JsonObject rate(Call c) {
        JsonObject sale = saleById(c, c.pi("saleId"));
        if (!"APPROVED".equals(str(sale, "status"))) throw new ApiError(1, "Teslim almadığınız sipariş için puan veremezsiniz.");
        if (obj(sale, "rating") != null) throw new ApiError(1, "Bu satıcıyı daha önce puanladınız.");
        JsonObject b = c.b();
        // the rating screen sends its question scores under dsr, the emoji and comment under comment, the recommendation under nps
        JsonArray answers = arr(b, "answers").size() > 0 ? arr(b, "answers") : arr(b, "ratings").size() > 0 ? arr(b, "ratings") : arr(obj(b, "dsr"), "questions");
        if (answers.size() == 0) throw new ApiError(1, "Lütfen soruları puanlayın.");
        double sum = 0;
        for (JsonElement e : answers) {
            int score = num(e.getAsJsonObject(), "score", num(e.getAsJsonObject(), "rate", 0));
            if (score < 1 || score > 5) throw new ApiError(1, "Puanlar 1 ile 5 arasında olmalı.");
            sum += score;
        }
        String comment = b.has("comment") && b.get("comment").isJsonObject() ? str(obj(b, "comment"), "text") : str(b, "comment");
        JsonObject rating = o("answers", answers, "average", sum / answers.size(), "comment", comment, "date", java.time.LocalDate.now().toString());
        if (b.has("comment") && b.get("comment").isJsonObject()) rating.addProperty("emoji", num(obj(b, "comment"), "rating", 0));
        if (obj(b, "nps") != null) rating.addProperty("nps", num(obj(b, "nps"), "score", -1));
        sale.add("rating", rating);
        return o("result", "Değerlendirmeniz için teşekkürler.");
    }

    private static JsonObject ratingScores(Call c) {
        String nick = c.q("nick");
        JsonArray list = new JsonArray();
        for (JsonElement qe : arr(c.store.seed, "ratingQuestions")) {
            int qid = num(qe.getAsJsonObject(), "questionId", 0);
            int count = 0;
            double sum = 0;
            for (JsonObject sale : c.store.sales.values()) {
                JsonObject rating = obj(sale, "rating");
                if (rating == null || nick == null || !nick.equals(str(sale, "seller"))) continue;
                for (JsonElement e : arr(rating, "answers")) {
                    if (num(e.getAsJsonObject(), "questionId", -1) == qid) {
                        count++;
                        sum += num(e.getAsJsonObject(), "score", num(e.getAsJsonObject(), "rate", 0));
                    }
                }
            }
            list.add(o("questionId", qid, "count", count, "score", count == 0 ? 0 : (int) Math.round(sum / count), "average", count == 0 ? 0f : (float) (sum / count)));
        }
        return o("questions", list);
    }
}
