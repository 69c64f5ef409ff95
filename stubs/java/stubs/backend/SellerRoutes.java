/*
 * Stand-in backend (stubs/): listing a product for sale (the older sale-form screens): listing
 * fees, insert, paying the fee with a card (which puts the product on sale), ending early,
 * relisting, the seller's store and the cargo lists of the form.
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.o;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.math.RoundingMode;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class SellerRoutes {
    private static final BigDecimal LISTING_FEE = new BigDecimal("4.90");
    private static final BigDecimal PHOTO_FEE = new BigDecimal("1.00");
    private static final int FREE_PHOTOS = 4;
    private static final double COMMISSION_RATE = 8.0;

    private SellerRoutes() {
    }

    static void register(BackendServer s) {
        s.on("POST", "service/product/calculate/params", SellerRoutes::feesByParams);
        s.on("POST", "service/product/insert", SellerRoutes::insert);
        s.on("POST", "service/product/calculate", SellerRoutes::calculate);
        s.on("POST", "service/product/pay", SellerRoutes::pay);
        s.on("POST", "service/product/finish", SellerRoutes::finish);
        s.on("POST", "service/product/relist", SellerRoutes::relist);
        s.on("GET", "service/store", SellerRoutes::store);
        s.on("GET", "service/cargo/categories/noCargo", c -> o("categories", a()));
        s.on("GET", "service/category/passive", c -> o("categories", a()));
        // the shipping times a category's listings may promise (request 218), by the codes the shipping time screen offers
        s.on("GET", "service/cargo/category/{categoryCode}/shippingTimes", c -> o("shippingTimes", a("today", "tomorrow", "2-3days", "3-7days")));
    }

    /** The fee of one listing: the listing fee, plus each photo past the free ones. */
    private static BigDecimal fee(int photos) {
        return LISTING_FEE.add(PHOTO_FEE.multiply(BigDecimal.valueOf(Math.max(0, photos - FREE_PHOTOS))));
    }

    private static JsonObject feesByParams(Call c) {
        JsonObject b = c.b();
        int photos = num(b, "photoCount", 0);
        BigDecimal photoFee = PHOTO_FEE.multiply(BigDecimal.valueOf(Math.max(0, photos - FREE_PHOTOS)));
        JsonArray prices = a(o("name", "baseListingPrice", "viewableName", "Listeleme ücreti", "price", LISTING_FEE.doubleValue(),
                        "discountedPrice", LISTING_FEE.doubleValue(), "description", "Her ilan için", "status", 1),
                o("name", "photos", "viewableName", "Ek fotoğraf", "price", photoFee.doubleValue(), "discountedPrice", photoFee.doubleValue(),
                        "description", FREE_PHOTOS + " fotoğraf ücretsiz", "status", photoFee.signum() > 0 ? 1 : 0));
        BigDecimal total = fee(photos);
        return o("commissionRate", COMMISSION_RATE, "prices", prices, "totalPrice", total.doubleValue(), "totalDiscountedPrice", total.doubleValue());
    }

    private static JsonObject insert(Call c) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        String category = str(b, "categoryCode");
        JsonObject cat = c.store.category(category);
        if (cat == null || !CatalogRoutes.categoryJson(c.store, cat).get("deepest").getAsBoolean()) throw new ApiError(1, "Lütfen en alt kategoriyi seçin.");
        String title = str(b, "title", "").trim();
        if (title.length() < 5 || title.length() > 80) throw new ApiError(1, "Başlık 5-80 karakter olmalı.");
        double price = b.has("buyNowPrice") && !b.get("buyNowPrice").isJsonNull() ? b.get("buyNowPrice").getAsDouble() : 0;
        if (price <= 0) throw new ApiError(1, "Lütfen bir fiyat girin.");
        int count = num(b, "productCount", 1);
        if (count < 1) throw new ApiError(1, "Adet en az 1 olmalı.");
        JsonArray images = new JsonArray();
        for (JsonElement e : arr(b, "photos")) {
            String url = str(e.getAsJsonObject(), "url");
            images.add(url != null && url.startsWith("http") ? url : "https://cdn.shop.example/img/upload_" + c.store.newId() + ".jpg");
        }
        if (images.size() == 0) throw new ApiError(1, "En az bir fotoğraf ekleyin.");
        JsonArray specs = new JsonArray();
        for (JsonElement e : arr(b, "specs")) {
            JsonObject sp = e.getAsJsonObject();
            if (sp.has("required") && sp.get("required").getAsBoolean() && str(sp, "value", "").isEmpty()) {
                throw new ApiError(1, str(sp, "name") + " alanını doldurun.");
            }
            if (!str(sp, "value", "").isEmpty()) specs.add(o("name", str(sp, "name"), "value", str(sp, "value")));
        }
        JsonObject cargo = obj(b, "cargoDetail");
        int id = (int) c.store.newId();
        JsonObject p = o("id", id, "catalogId", id, "title", title, "subtitle", str(b, "subtitle", ""), "category", category,
                "seller", str(u, "nick"), "brand", "", "price", BigDecimal.valueOf(price).setScale(2, RoundingMode.HALF_UP).toPlainString(),
                "stock", count, "soldCount", 0, "freeShipping", "S".equals(str(cargo, "shippingPayment")),
                "cargoDays", cargoDays(str(obj(cargo, "shippingTime"), "days")), "isNew", true,
                "listedAt", java.time.LocalDate.now().toString(), "images", images, "specs", specs,
                "description", str(b, "description", ""), "status", "WAITING_PAYMENT", "fee", fee(images.size()));
        c.store.products.put(id, p);
        if (!c.store.sellers.containsKey(str(u, "nick"))) {
            c.store.sellers.put(str(u, "nick"), o("nick", str(u, "nick"), "city", num(u, "city", 34), "processCount", num(u, "processCount", 0),
                    "percentage", 100, "registerDate", java.time.LocalDate.now().toString()));
        }
        return o("result", "İlanınız kaydedildi.", "productId", id, "payRequired", true, "descriptionFilterStatus", 0);
    }

    /** The fee of the seller's listings waiting for payment, under a voucher to pay it with. */
    private static JsonObject calculate(Call c) {
        JsonObject u = c.user();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray ids = new JsonArray();
        for (JsonElement e : arr(c.b(), "ids")) {
            JsonObject p = c.store.product(e.getAsInt());
            if (!str(u, "nick").equals(str(p, "seller"))) throw new ApiError(403, "Bu ilan sizin değil.");
            if (!"WAITING_PAYMENT".equals(str(p, "status"))) continue;
            total = total.add(new BigDecimal(str(p, "fee", "0")));
            ids.add(e.getAsInt());
        }
        if (ids.size() == 0) throw new ApiError(1, "Ödenecek ilan yok.");
        String voucher = "V" + c.store.newId();
        c.store.checkouts.put(voucher, o("ids", ids, "amount", total, "userId", num(u, "id", 0)));
        return o("message", ids.size() + " ilan için " + Store.money(total) + " TL", "price", total.doubleValue(), "voucher", voucher);
    }

    private static JsonObject pay(Call c) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        JsonObject voucher = c.store.checkouts.get(str(b, "voucher"));
        if (voucher == null || num(voucher, "userId", -1) != num(u, "id", 0)) throw new ApiError(1, "Ödeme bilgisi bulunamadı.");
        JsonObject card = obj(b, "cc");
        CheckoutRoutes.checkCard(c.store, str(card, "ccNumber"), str(card, "expireMonth"), str(card, "expireYear"), str(card, "cvv"));
        c.store.checkouts.remove(str(b, "voucher"));
        JsonArray ids = arr(voucher, "ids");
        for (JsonElement e : ids) {
            JsonObject p = c.store.product(e.getAsInt());
            p.addProperty("status", "ACTIVE");
            if (num(p, "stock", 0) <= 0) p.addProperty("stock", 1);
        }
        return o("productId", ids, "productCount", ids.size(), "paidPrice", str(voucher, "amount"),
                "message", ids.size() + " ilanınız yayında.");
    }

    /** The days a shipping time code (today, tomorrow, 2-3days, 3-7days) promises at most. */
    private static int cargoDays(String code) {
        if (code == null) return 2;
        switch (code) {
            case "today": return 0;
            case "tomorrow": return 1;
            default: return BackendServer.toInt(code.replaceAll(".*-|days", ""), 2);
        }
    }

    private static JsonObject finish(Call c) {
        JsonObject u = c.user();
        JsonArray done = new JsonArray(), failed = new JsonArray();
        for (JsonElement e : arr(c.b(), "productIds")) {
            JsonObject p = c.store.products.get(e.getAsInt());
            if (p == null || !str(u, "nick").equals(str(p, "seller"))) {
                failed.add(o("productId", e.getAsInt(), "failReason", "İlan bulunamadı.", "failCode", 1));
            } else {
                p.addProperty("status", "FINISHED");
                done.add(o("productId", e.getAsInt(), "changeStatus", "FINISHED"));
            }
        }
        return o("result", "İlanınız satıştan kaldırıldı.", "successfulProcesses", done, "failedProcesseses", failed);
    }

    private static JsonObject relist(Call c) {
        JsonObject u = c.user();
        BigDecimal total = BigDecimal.ZERO;
        JsonArray ids = new JsonArray();
        for (JsonElement e : arr(c.b(), "ids")) {
            JsonObject p = c.store.product(e.getAsInt());
            if (!str(u, "nick").equals(str(p, "seller"))) throw new ApiError(403, "Bu ilan sizin değil.");
            if (!"FINISHED".equals(str(p, "status")) && num(p, "stock", 0) > 0) continue;
            total = total.add(new BigDecimal(str(p, "fee", LISTING_FEE.toPlainString())));
            ids.add(e.getAsInt());
        }
        String voucher = "V" + c.store.newId();
        c.store.checkouts.put(voucher, o("ids", ids, "amount", total, "userId", num(u, "id", 0)));
        return o("result", "İlanınız ödemeden sonra yeniden yayında.", "productIds", ids, "productCount", ids.size(), "voucher", voucher, "price", total.doubleValue());
    }

    private static JsonObject store(Call c) {
        JsonObject u = c.user();
        JsonObject seller = c.store.sellers.get(str(u, "nick"));
        return o("name", str(u, "nick"), "isSubscribed", seller != null && seller.has("badge") && num(seller, "badge", 0) > 0,
                "endDate", null, "updateDate", null, "registerDate", str(seller, "registerDate"), "categories", a());
    }
}
