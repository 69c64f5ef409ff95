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
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

/**
 * Registers handlers on the BackendServer that read the shared Store (seed lists, sales, products,
 * users, checkouts) and change sales in place. Reason, filter and activity lists are built from
 * it. The cancel, cooling-off, cargo, pre-authorisation, GarantiPay and sale-action handlers check
 * whether the caller is the sale's buyer (userId) or seller (nick) and what the sale's status is,
 * throw ApiError if the step is not allowed, and otherwise move the status on. A PAID sale becomes
 * SHIPPED and then APPROVED. A shipped or approved sale becomes REFUND_REQUESTED, then
 * RETURN_SHIPPED, then REFUNDED. A cancel goes through restock, which adds the sale's amount back
 * to the product's stock (and to its variant's, if one is found) and marks the sale CANCELLED.
 * Some calls must come in order: sendPreAuthPrice needs makePreAuth first, and payWithGarantiPay
 * needs the id and payment code that initializeGarantiPay stored, which it removes once used.
 */
final class LegacyRoutes {
    private LegacyRoutes() {
    }

    static void register(BackendServer s) {
        // the seller's reasons for cancelling a sale (77); the buyer's for cancelling a purchase follow
        s.on("GET", "service/sale/reasons/cancel", c -> o("count", arr(c.store.seed, "sellerCancelReasons").size(), "reasons", arr(c.store.seed, "sellerCancelReasons")));
        s.on("GET", "service/sale/cancellation/reasons", c -> o("count", arr(c.store.seed, "cancelReasons").size(), "reasons", arr(c.store.seed, "cancelReasons")));
        s.on("GET", "service/sale/instantRefund/reasons", c -> o("count", arr(c.store.seed, "cancelReasons").size(), "reasons", arr(c.store.seed, "cancelReasons")));
        s.on("GET", "service/sale/reasons/report", c -> o("count", arr(c.store.seed, "refundReasons").size(), "reasons", arr(c.store.seed, "refundReasons")));
        s.on("GET", "service/activity/statusFilter", c -> o("statuses", statuses()));
        s.on("GET", "service/activity/soldItemBuyerFilter", c -> filterUsers(c, false));
        s.on("GET", "service/activity/boughtItemSellerFilter", c -> filterUsers(c, true));
        s.on("GET", "service/activity/soldItems", c -> soldItems(c, false));
        s.on("GET", "service/activity/activeSales", c -> soldItems(c, true));
        s.on("GET", "service/activity/unSoldItems", LegacyRoutes::unsoldItems);
        s.on("POST", "service/sale/cancellation/request", c -> cancelRequest(c, false));
        s.on("POST", "service/sale/instantRefund/cancel", c -> cancelRequest(c, true));
        s.on("GET", "service/sale/cancellation/{saleCode}/approve", LegacyRoutes::approveCancellation);
        s.on("POST", "service/sale/coolingOffPeriod/cancel", LegacyRoutes::coolingOff);
        s.on("GET", "service/payment/product/{productId}/installments", c -> installments(c.store.unitPrice(c.store.product(c.pi("productId")), 0)));
        s.on("GET", "service/payment/{orderCode}/installments",
                c -> installments(new java.math.BigDecimal(CheckoutRoutes.totals(c, CheckoutRoutes.order(c, c.pi("orderCode"))).get("total").getAsString())));
        // the legacy card form's installments for the card's BIN (request 211)
        s.on("GET", "service/payment/order/{orderCode}/installments", LegacyRoutes::cardInstallments);
        s.on("GET", "service/payment/{saleCode}/getInvoice", LegacyRoutes::invoice);
        s.on("GET", "service/payment/{saleCode}/preAuthCc", LegacyRoutes::preAuthCard);
        s.on("GET", "service/payment/{saleCode}/preAuthAttempt", c -> o("remainingAttemptCount", num(preAuthSale(c), "preAuthAttempts", 0)));
        s.on("POST", "service/payment/{saleCode}/makePreAuth", LegacyRoutes::makePreAuth);
        s.on("POST", "service/payment/{saleCode}/sendPreAuthPrice", LegacyRoutes::sendPreAuthPrice);
        s.on("POST", "service/cargo/{saleCode}/send", c -> ship(c, "send"));
        s.on("POST", "service/cargo/{saleCode}/{kind}/send", c -> ship(c, c.p("kind")));
        // GarantiPay: its app list (the "garantiPay" setting's appListUrl), starting an operation (225) and paying it (226)
        s.on("GET", "service/payment/garantiPay/apps", c -> o("__array", obj(c.store.seed, "garantiPay").get("apps")));
        s.on("POST", "service/payment/initializeGarantiPay", LegacyRoutes::initializeGarantiPay);
        s.on("POST", "service/payment/payProductWithGarantiPay", LegacyRoutes::payWithGarantiPay);
        for (String method : new String[] {"GET", "POST"}) {
            s.on(method, "service/sale/{saleCode}/{a}", c -> saleAction(c, c.p("a")));
            s.on(method, "service/sale/{saleCode}/{a}/{b}", c -> saleAction(c, c.p("a") + "/" + c.p("b")));
            s.on(method, "service/sale/{saleCode}/{a}/{b}/{c}", c -> saleAction(c, c.p("a") + "/" + c.p("b") + "/" + c.p("c")));
        }
    }

    /** The buyer of a sold line, with the delivery address of the sale, where the seller ships it. */
    private static JsonObject buyerInfo(Call c, JsonObject buyer, JsonObject sale) {
        JsonObject info = o("nick", str(buyer, "nick"), "name", str(buyer, "name"), "surname", str(buyer, "surname"));
        for (JsonObject address : c.store.addressesOf(num(buyer, "id", 0))) {
            if (num(address, "id", -1) != num(sale, "addressId", -2)) continue;
            JsonObject city = c.store.city(num(address, "city", 0));
            JsonObject county = c.store.county(num(address, "countyId", 0));
            JsonObject n = c.store.neighbourhood(num(address, "neighbourhoodId", 0));
            info.addProperty("address", str(address, "address"));
            info.addProperty("neighbourhoodName", n == null ? "" : str(n, "name"));
            info.addProperty("district", county == null ? "" : str(county, "name"));
            info.addProperty("city", city == null ? "" : str(city, "name"));
            info.addProperty("zip", str(address, "zip"));
            info.addProperty("phone", str(address, "gsm"));
        }
        return info;
    }

    /** The invoice details of a sale's buyer, which its seller reads (88): the buyer's saved billing info. */
    private static JsonObject invoice(Call c) {
        JsonObject sale = c.store.sales.get(c.p("saleCode"));
        if (sale == null || !str(c.user(), "nick").equals(str(sale, "seller"))) throw new ApiError(1, "Sipariş bulunamadı.");
        JsonObject bi = c.store.billingInfos.get(num(sale, "userId", 0));
        if (bi == null) throw new ApiError(1, "Alıcının fatura bilgisi yok.");
        JsonObject buyer = c.store.userById(num(sale, "userId", 0));
        return o("saleCode", str(sale, "saleCode"), "nameSurname", str(bi, "companyTitle", str(buyer, "name") + " " + str(buyer, "surname")),
                "address", str(bi, "address"), "city", num(bi, "cityCode", 0), "phone", str(buyer, "gsm"),
                "taxOffice", str(bi, "taxOffice"), "taxNo", str(bi, "taxNo"));
    }

    /**
     * A payment whose card the shop asks the buyer to verify (CARD_VERIFICATION): the buyer types the card's hidden
     * digits, the shop takes a small pre-authorisation from it (PREAUTH_WAITING), and the buyer types the amount the bank
     * showed; the right amount lets the sale go on as paid.
     */
    private static JsonObject preAuthSale(Call c) {
        JsonObject sale = buyersSale(c, c.p("saleCode"));
        if (str(sale, "verifyCard") == null) throw new ApiError(1, "Bu sipariş için kart doğrulaması gerekmiyor.");
        return sale;
    }

    private static JsonObject preAuthCard(Call c) {
        String card = str(preAuthSale(c), "verifyCard");
        return o("ccInitialDigits", card.substring(0, 4), "ccLastDigits", card.substring(card.length() - 4));
    }

    private static JsonObject makePreAuth(Call c) {
        JsonObject sale = preAuthSale(c);
        if (!"CARD_VERIFICATION".equals(str(sale, "status"))) throw new ApiError(1, "Bu kart için ön provizyon alınmış.");
        JsonObject card = BackendServer.obj(c.b(), "creditCard");
        String number = str(card, "ccNumber", "").replaceAll("\\s", "");
        if (str(card, "ccOwnerName", "").trim().isEmpty() || str(card, "ccOwnerSurname", "").trim().isEmpty()) throw new ApiError(1, "Kart sahibinin adını girin.");
        CheckoutRoutes.checkCard(c.store, number, str(card, "expireMonth"), str(card, "expireYear"), str(card, "cvv"));
        if (!number.equals(str(sale, "verifyCard"))) throw new ApiError(1, "Kart bilgileri ödemedeki kartla eşleşmiyor.");
        // the bank tells the card holder the amount taken (the stand-in prints it and keeps it as BackendServer.lastSms())
        String kurus = String.format("%02d", 1 + new java.util.Random().nextInt(99));
        c.store.lastSms = kurus;
        System.out.println("[stand-in bank] " + CheckoutRoutes.mask(number) + ": 0," + kurus + " TL ön provizyon");
        sale.addProperty("preAuthAmount", "0." + kurus);
        sale.addProperty("status", "PREAUTH_WAITING");
        return o("result", "Kartınızdan küçük bir tutar için ön provizyon alındı. Bankanızın bildirdiği tutarı girin.");
    }

    private static JsonObject sendPreAuthPrice(Call c) {
        JsonObject sale = preAuthSale(c);
        if (!"PREAUTH_WAITING".equals(str(sale, "status"))) throw new ApiError(1, "Önce kartınızı doğrulayın.");
        int left = num(sale, "preAuthAttempts", 0);
        if (left <= 0) throw new ApiError(1, "Deneme hakkınız kalmadı.");
        java.math.BigDecimal price;
        try {
            price = new java.math.BigDecimal(c.q("price"));
        } catch (RuntimeException e) {
            price = null;
        }
        if (price == null || price.compareTo(new java.math.BigDecimal(str(sale, "preAuthAmount"))) != 0) {
            sale.addProperty("preAuthAttempts", left - 1);
            throw new ApiError(1, "Girdiğiniz tutar hatalı. Kalan deneme hakkınız: " + (left - 1));
        }
        sale.addProperty("status", "PAID");
        return o("result", "Kartınız doğrulandı, siparişiniz satıcıya iletildi.");
    }

    /** The order lists' status filter: all ("A"), or one sale status. */
    private static JsonArray statuses() {
        JsonArray list = a(o("key", "A", "value", "Tümü"));
        for (String status : new String[] {"PAID", "SHIPPED", "APPROVED", "CANCEL_REQUESTED", "CANCELLED", "REFUND_REQUESTED", "RETURN_SHIPPED", "REFUNDED"}) {
            list.add(o("key", status, "value", OrderRoutes.statusText(status)));
        }
        return list;
    }

    /** Whether a sale is in the list's status filter (byStatus; "A" or none is every status). */
    static boolean inStatus(Call c, JsonObject sale) {
        String by = c.q("byStatus");
        return by == null || by.isEmpty() || "A".equals(by) || by.equals(str(sale, "status"));
    }

    /** The sellers of the member's orders (bought) or the buyers of the member's sales, in the status filter. */
    private static JsonObject filterUsers(Call c, boolean bought) {
        JsonObject u = c.user();
        java.util.Set<String> nicks = new java.util.LinkedHashSet<>();
        for (JsonObject sale : c.store.sales.values()) {
            if (!inStatus(c, sale)) continue;
            if (bought && num(sale, "userId", -1) == num(u, "id", 0)) nicks.add(str(sale, "seller"));
            JsonObject buyer = c.store.userById(num(sale, "userId", 0));
            if (!bought && str(u, "nick").equals(str(sale, "seller")) && buyer != null) nicks.add(str(buyer, "nick"));
        }
        JsonArray users = new JsonArray();
        for (String nick : nicks) users.add(o("nick", nick));
        return o("count", users.size(), "users", users);
    }

    /** The logged-in user's sales as a seller: sold lines, or the products still on sale. */
    private static JsonObject soldItems(Call c, boolean active) {
        String nick = str(c.user(), "nick");
        JsonArray items = new JsonArray();
        if (active) {
            for (JsonObject p : c.store.products.values()) {
                if (nick.equals(str(p, "seller")) && num(p, "stock", 0) > 0 && CatalogRoutes.onSale(p)) {
                    items.add(o("productId", num(p, "id", 0), "title", str(p, "title"), "thumbImageLink", CatalogRoutes.firstImage(p), "format", "S",
                            "price", str(p, "price"), "remainingAmount", num(p, "stock", 0), "soldCount", num(p, "soldCount", 0),
                            "keyValueItems", a(o("key", "Stok", "value", String.valueOf(num(p, "stock", 0))))));
                }
            }
        } else {
            for (JsonObject sale : c.store.sales.values()) {
                if (!nick.equals(str(sale, "seller")) || BackendServer.bool(sale, "hiddenForSeller")) continue;
                if (!inStatus(c, sale)) continue;
                JsonObject p = c.store.product(num(sale, "productId", 0));
                JsonObject buyer = c.store.userById(num(sale, "userId", 0));
                items.add(o("saleCode", str(sale, "saleCode"), "productId", num(p, "id", 0), "title", str(p, "title"),
                        "thumbImageLink", CatalogRoutes.firstImage(p), "price", str(sale, "price"), "amount", num(sale, "amount", 1),
                        "buyerInfo", buyer == null ? null : buyerInfo(c, buyer, sale),
                        "saleId", num(sale, "saleId", 0), "productCount", num(sale, "amount", 1),
                        "statusDescription", OrderRoutes.statusText(str(sale, "status")), "lastProcessDate", str(sale, "date"),
                        "saleTxCodes", sellerTxCodes(str(sale, "status")),
                        "keyValueItems", a(o("key", "Alıcı", "value", buyer == null ? "" : str(buyer, "nick")),
                                o("key", "Durum", "value", OrderRoutes.statusText(str(sale, "status"))))));
            }
        }
        return o("count", items.size(), "totalCount", items.size(), "items", items, "saleSellerPromotions", OrderRoutes.promotions(items));
    }

    /**
     * The seller's actions on a sold line: a paid line waits for the cargo info (2010) to the buyer's address (2016), or
     * the seller cancels it through the cancel form (2009); an unpaid one is reminded (2006) or cancelled (2007); one whose
     * card the buyer has not verified is cancelled (2008).
     */
    private static JsonArray sellerTxCodes(String status) {
        switch (status == null ? "" : status) {
            case "PAID": return a(2010, 2016, 2009);
            case "WAITING_PAYMENT": return a(2006, 2007);
            case "CARD_VERIFICATION":
            case "PREAUTH_WAITING": return a(2008);
            default: return a();
        }
    }

    /** The logged-in seller's listings that ended unsold (finished, see SellerRoutes.finish), which can be listed again. */
    private static JsonObject unsoldItems(Call c) {
        String nick = str(c.user(), "nick");
        JsonArray items = new JsonArray();
        for (JsonObject p : c.store.products.values()) {
            if (nick.equals(str(p, "seller")) && "FINISHED".equals(str(p, "status"))) {
                items.add(o("productId", num(p, "id", 0), "itemId", String.valueOf(num(p, "id", 0)), "title", str(p, "title"),
                        "thumbImageLink", CatalogRoutes.firstImage(p), "buyNowPrice", str(p, "price"),
                        "keyValueItems", a(o("key", "Stok", "value", String.valueOf(num(p, "stock", 0))))));
            }
        }
        return o("count", items.size(), "items", items);
    }

    /** The instalment table of an amount, by card family (the older installment screen). */
    private static JsonObject installments(java.math.BigDecimal amount) {
        JsonArray commissions = new JsonArray();
        for (String family : new String[] {"Bonus", "World", "Axess"}) {
            JsonArray rows = new JsonArray();
            for (int n : new int[] {1, 3, 6}) {
                java.math.BigDecimal total = CatalogRoutes.installmentTotal(amount, n);
                rows.add(o("number", n, "amount", Store.money(total.divide(java.math.BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP)),
                        "total", Store.money(total)));
            }
            commissions.add(o("bankName", family, "ccName", a(family), "installments", rows));
        }
        return o("commissions", commissions);
    }

    private static JsonObject cardInstallments(Call c) {
        java.math.BigDecimal amount = new java.math.BigDecimal(CheckoutRoutes.totals(c, CheckoutRoutes.order(c, c.pi("orderCode"))).get("total").getAsString());
        JsonArray rows = new JsonArray();
        // the card form puts the single payment before these itself
        for (int n : new int[] {3, 6}) {
            java.math.BigDecimal total = CatalogRoutes.installmentTotal(amount, n);
            rows.add(o("number", n, "amount", Store.money(total.divide(java.math.BigDecimal.valueOf(n), 2, java.math.RoundingMode.HALF_UP)), "total", Store.money(total)));
        }
        return o("installments", rows, "nonPromoInstallments", rows);
    }

    private static JsonObject buyersSale(Call c, String saleCode) {
        JsonObject sale = c.store.sales.get(saleCode);
        if (sale == null || num(sale, "userId", -1) != num(c.user(), "id", 0)) throw new ApiError(1, "Sipariş bulunamadı.");
        return sale;
    }

    /** Cancels a sale: its units go back to stock. */
    private static void restock(Call c, JsonObject sale) {
        JsonObject p = c.store.product(num(sale, "productId", 0));
        JsonObject v = c.store.variant(p, lng(sale, "variantId", 0));
        if (v != null) v.addProperty("stock", num(v, "stock", 0) + num(sale, "amount", 0));
        p.addProperty("stock", num(p, "stock", 0) + num(sale, "amount", 0));
        sale.addProperty("status", "CANCELLED");
    }

    /** The buyer asks to cancel an unshipped order; an instant refund cancels it at once, a request waits for the seller. */
    private static JsonObject cancelRequest(Call c, boolean instant) {
        JsonObject sale = buyersSale(c, str(c.b(), "saleCode"));
        if (!"PAID".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş artık iptal edilemez.");
        if (instant) restock(c, sale);
        else sale.addProperty("status", "CANCEL_REQUESTED");
        return o("result", instant ? "Siparişiniz iptal edildi." : "İptal talebiniz satıcıya iletildi.");
    }

    private static JsonObject approveCancellation(Call c) {
        JsonObject sale = c.store.sales.get(c.p("saleCode"));
        if (sale == null || !str(c.user(), "nick").equals(str(sale, "seller"))) throw new ApiError(1, "Sipariş bulunamadı.");
        if (!"CANCEL_REQUESTED".equals(str(sale, "status"))) throw new ApiError(1, "Onay bekleyen bir iptal talebi yok.");
        restock(c, sale);
        return o("result", "İptal talebi onaylandı.");
    }

    /** Returns within the cooling-off period: the buyer asks, the seller approves the return shipping. */
    private static JsonObject coolingOff(Call c) {
        JsonObject b = c.b();
        String action = str(b, "saleActionAdapterEnum", "COOLING_OFF_PERIOD_REQUESTED");
        JsonObject sale = c.store.sales.get(str(b, "saleCode"));
        if (sale == null) throw new ApiError(1, "Sipariş bulunamadı.");
        boolean buyer = num(sale, "userId", -1) == num(c.user(), "id", 0);
        boolean seller = str(c.user(), "nick").equals(str(sale, "seller"));
        String status = str(sale, "status");
        if ("COOLING_OFF_PERIOD_REQUESTED".equals(action) && buyer && ("SHIPPED".equals(status) || "APPROVED".equals(status))) {
            sale.addProperty("status", "REFUND_REQUESTED");
            sale.addProperty("refundCode", "R" + c.store.newId());
        } else if ("COOLING_OFF_PERIOD_CANCELED".equals(action) && buyer && "REFUND_REQUESTED".equals(status)) {
            sale.addProperty("status", "APPROVED");
        } else if ("COOLING_OFF_PERIOD_APPROVE_SHIPPING".equals(action) && seller && "REFUND_REQUESTED".equals(status)) {
            sale.addProperty("returnApproved", true);
        } else {
            throw new ApiError(1, "Bu işlem bu sipariş için yapılamaz.");
        }
        return o("isCoolingOffPeriod", true);
    }

    /**
     * Cargo handed over: the seller ships a paid order (send), or the buyer ships a return
     * (remand, instantRefund, coolingOffPeriod). The company and its tracking fields are required.
     */
    private static JsonObject ship(Call c, String kind) {
        JsonObject b = c.b();
        JsonObject sale = c.store.sales.get(c.p("saleCode"));
        if (sale == null) throw new ApiError(1, "Sipariş bulunamadı.");
        boolean company = false;
        for (com.google.gson.JsonElement e : arr(c.store.seed, "cargoCompanies")) {
            if (num(e.getAsJsonObject(), "id", -1) == num(b, "cargoCompanyId", -2)) company = true;
        }
        if (!company) throw new ApiError(1, "Lütfen kargo firması seçin.");
        boolean tracking = false;
        for (com.google.gson.JsonElement e : arr(b, "fields")) if (!str(e.getAsJsonObject(), "value", "").trim().isEmpty()) tracking = true;
        if (!tracking) throw new ApiError(1, "Lütfen takip numarasını girin.");
        if ("send".equals(kind)) {
            if (!str(c.user(), "nick").equals(str(sale, "seller"))) throw new ApiError(403, "Bu sipariş sizin satışınız değil.");
            if (!"PAID".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş kargolanamaz.");
            sale.addProperty("status", "SHIPPED");
        } else {
            if (num(sale, "userId", -1) != num(c.user(), "id", 0)) throw new ApiError(403, "Bu siparişe erişiminiz yok.");
            if (!"REFUND_REQUESTED".equals(str(sale, "status"))) throw new ApiError(1, "Bu sipariş için iade kargosu girilemez.");
            sale.addProperty("status", "RETURN_SHIPPED");
        }
        JsonObject cargo = b.deepCopy();
        cargo.addProperty("date", java.time.LocalDate.now().toString());
        sale.add("cargo", cargo);
        return o("result", "Kargo bilgileri kaydedildi.");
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
                JsonObject shop = c.store.sellers.get(str(sale, "seller"));
                // the return form (154) shows where the buyer sends the item back: the seller's return address
                String address = str(shop, "returnAddress", "");
                String place = address.contains(" ") ? address.substring(address.lastIndexOf(' ') + 1) : "";
                // a shipped sale's cargo as ship() kept it: the company's name, the tracking fields' values and the date
                JsonObject cargo = obj(sale, "cargo");
                String company = null, number = null;
                for (com.google.gson.JsonElement e : arr(c.store.seed, "cargoCompanies")) {
                    if (cargo != null && num(e.getAsJsonObject(), "id", -1) == num(cargo, "cargoCompanyId", -2)) company = str(e.getAsJsonObject(), "name");
                }
                for (com.google.gson.JsonElement e : arr(cargo, "fields")) number = (number == null ? "" : number + " ") + str(e.getAsJsonObject(), "value", "");
                return o("saleCode", str(sale, "saleCode"), "productId", num(p, "id", 0), "title", str(p, "title"),
                        "thumbImageLink", CatalogRoutes.firstImage(p), "price", str(sale, "price"), "amount", num(sale, "amount", 1),
                        "seller", str(sale, "seller"), "status", status, "statusText", OrderRoutes.statusText(status),
                        "saleDate", str(sale, "date"), "variantId", lng(sale, "variantId", 0),
                        "cargoCompany", company, "cargoNumber", number, "cargoDate", str(cargo, "date"),
                        "buyerUsername", str(c.store.userById(num(sale, "userId", 0)), "nick"), "sellerUsername", str(sale, "seller"),
                        "sellerProcessCount", num(shop, "processCount", 0),
                        "sellerInfo", o("nick", str(sale, "seller"), "name", str(sale, "seller"), "surname", "", "address", address,
                                "district", place.contains("/") ? place.substring(0, place.indexOf('/')) : "", "city", num(shop, "city", 0),
                                "zip", str(shop, "returnZip", ""), "phone", str(shop, "phone", ""), "processCount", num(shop, "processCount", 0)));
            }
            case "shippable/info/seller": {
                // the cargo form's sender: the seller's name, phone and dispatch address
                if (!seller) throw new ApiError(403, "Bu sipariş sizin satışınız değil.");
                JsonObject p = c.store.product(num(sale, "productId", 0));
                JsonObject buyerUser = c.store.userById(num(sale, "userId", 0));
                JsonObject shop = c.store.sellers.get(str(sale, "seller"));
                return o("saleCode", str(sale, "saleCode"), "productId", num(p, "id", 0), "title", str(p, "title"), "amount", num(sale, "amount", 1),
                        "price", str(sale, "price"), "buyerInfo", buyerUser == null ? null : o("nick", str(buyerUser, "nick"), "name", str(buyerUser, "name"), "surname", str(buyerUser, "surname")),
                        "sellerInfo", o("nick", str(u, "nick"), "name", str(u, "name"), "surname", str(u, "surname"), "phone", str(u, "gsm", ""),
                                "address", str(shop, "returnAddress", ""), "city", num(u, "city", 0), "processCount", num(u, "processCount", 0)));
            }
            case "approve":
                if (!buyer || !"SHIPPED".equals(status)) throw new ApiError(1, "Bu sipariş onaylanamaz.");
                sale.addProperty("status", "APPROVED");
                return o("result", "Ürünü teslim aldığınızı onayladınız.");
            case "cancel":
            case "noShipping/cancel":
            case "noPayment/cancel":
            case "invalidPreAuth/cancel": {
                // the buyer's cancel of an unshipped sale (noShipping); the seller's own: a paid sale with a reason of the
                // cancel form (cancel), an unpaid one (noPayment), one whose card is not verified (invalidPreAuth)
                boolean byStatus = action.startsWith("noPayment") ? "WAITING_PAYMENT".equals(status)
                        : action.startsWith("invalidPreAuth") ? "CARD_VERIFICATION".equals(status) || "PREAUTH_WAITING".equals(status) : "PAID".equals(status);
                if (!byStatus) throw new ApiError(1, "Bu sipariş artık iptal edilemez.");
                if (!seller && !action.startsWith("noShipping")) throw new ApiError(403, "Bu sipariş sizin satışınız değil.");
                boolean reason = !"cancel".equals(action);
                for (com.google.gson.JsonElement e : arr(c.store.seed, "sellerCancelReasons")) reason |= num(e.getAsJsonObject(), "id", -1) == c.qi("reasonId", -2);
                if (!reason) throw new ApiError(1, "Lütfen bir iptal nedeni seçin.");
                restock(c, sale);
                return o("result", "Sipariş iptal edildi.");
            }
            case "report": {
                // the older feedback form: the buyer of a shipped order reports a problem, which asks for a refund
                if (!buyer || !"SHIPPED".equals(status)) throw new ApiError(1, "Bu sipariş için sorun bildirilemez.");
                JsonObject reason = null;
                for (com.google.gson.JsonElement e : arr(c.store.seed, "refundReasons")) if (num(e.getAsJsonObject(), "id", -1) == c.qi("reasonId", -2)) reason = e.getAsJsonObject();
                if (reason == null) throw new ApiError(1, "Lütfen bir neden seçin.");
                sale.addProperty("status", "REFUND_REQUESTED");
                sale.addProperty("refundReason", str(reason, "value"));
                sale.addProperty("refundDescription", c.q("desc"));
                sale.addProperty("refundCode", "R" + c.store.newId());
                return o("result", "Sorun bildiriminiz alındı.");
            }
            case "remand":
                if (!seller || !"RETURN_SHIPPED".equals(status)) throw new ApiError(1, "İade teslim alınamaz.");
                sale.addProperty("status", "REFUNDED");
                return o("result", "İade teslim alındı.");
            case "contract": {
                JsonObject p = c.store.product(num(sale, "productId", 0));
                JsonObject buyerUser = c.store.userById(num(sale, "userId", 0));
                return o("contract", "<h3>Mesafeli Satış Sözleşmesi</h3><p>Satıcı: " + str(sale, "seller") + "</p><p>Alıcı: "
                        + (buyerUser == null ? "" : str(buyerUser, "name") + " " + str(buyerUser, "surname")) + "</p><p>" + str(p, "title")
                        + " x " + num(sale, "amount", 1) + ": " + str(sale, "price") + " TL</p><p>Sipariş tarihi: " + str(sale, "date") + "</p>");
            }
            case "remove":
                sale.addProperty(buyer ? "hiddenForBuyer" : "hiddenForSeller", true);
                return o("result", "Sipariş listeden kaldırıldı.");
            default:
                if (action.startsWith("remind/")) {
                    sale.addProperty("lastReminder", action);
                    return o("result", "Hatırlatma gönderildi.");
                }
                throw new ApiError(404, "Bilinmeyen sipariş işlemi: " + action);
        }
    }

    /** True while the "garantiPay" setting is switched on. */
    static boolean garantiPayOn(Store store) {
        for (com.google.gson.JsonElement e : arr(store.seed, "preferences")) {
            if ("garantiPay".equals(str(e.getAsJsonObject(), "name"))) return e.getAsJsonObject().get("enabled").getAsBoolean();
        }
        return false;
    }

    /** Starts a GarantiPay operation for the order, tied to it by its ids, and names the apps that pay it with the shop's merchant ids. */
    private static JsonObject initializeGarantiPay(Call c) {
        if (!garantiPayOn(c.store)) throw new ApiError(1, "GarantiPay ile ödeme şu an kullanılamıyor.");
        JsonObject b = c.b();
        JsonObject order = CheckoutRoutes.order(c, num(b, "orderCode", 0));
        if (b.has("buyerAddressId") && !b.get("buyerAddressId").isJsonNull()) order.addProperty("addressId", num(b, "buyerAddressId", 0));
        if (!order.has("addressId")) throw new ApiError(1, "Lütfen bir teslimat adresi seçin.");
        if (b.has("promotionId") && !b.get("promotionId").isJsonNull()) order.addProperty("promotionId", num(b, "promotionId", 0));
        String garantiPayId = "GP" + c.store.newId();
        String paymentCode = "P" + c.store.newId();
        c.store.checkouts.put(garantiPayId, o("orderCode", num(order, "orderCode", 0), "paymentCode", paymentCode));
        JsonObject merchant = obj(c.store.seed, "garantiPay");
        JsonArray apps = new JsonArray();
        for (com.google.gson.JsonElement e : arr(merchant, "apps")) apps.add(e.getAsJsonObject().get("app"));
        return o("paymentCode", paymentCode, "garantiPayId", garantiPayId, "cartCode", "C" + num(order, "orderCode", 0),
                "merchantId", str(merchant, "merchantId"), "terminalId", str(merchant, "terminalId"), "orderCode", String.valueOf(num(order, "orderCode", 0)), "apps", apps);
    }

    /**
     * Pays the order of the GarantiPay operation that the app paid; an operation is paid once, only with its own
     * payment code, and not once GarantiPay has been switched off.
     */
    private static JsonObject payWithGarantiPay(Call c) {
        if (!garantiPayOn(c.store)) throw new ApiError(1, "GarantiPay ile ödeme şu an kullanılamıyor.");
        JsonObject b = c.b();
        JsonObject operation = c.store.checkouts.get(str(b, "garantiPayId", ""));
        if (operation == null || !str(operation, "paymentCode").equals(str(b, "paymentCode")) || num(operation, "orderCode", 0) != num(b, "orderCode", -1)) {
            throw new ApiError(1, "GarantiPay işlemi bulunamadı.");
        }
        c.store.checkouts.remove(str(b, "garantiPayId"));
        return CheckoutRoutes.completePayment(c, CheckoutRoutes.order(c, num(operation, "orderCode", 0)), null, 1);
    }
}
