/*
 * Stand-in backend (stubs/): checkout and payment. Card payments are decided from the card data
 * sent (number checksum, expiry, security code, and the declined cards listed in seed.json); a
 * paid order turns its lines into sales, takes them from stock and out of the basket.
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
import java.math.RoundingMode;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.List;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class CheckoutRoutes {
    private CheckoutRoutes() {
    }

    static void register(BackendServer s) {
        s.on("POST", "service/payment/v2", CheckoutRoutes::paymentStep);
        s.on("GET", "service/payment/{orderCode}/getItems", CheckoutRoutes::items);
        s.on("GET", "service/payment/{orderCode}/pre-payment-data", CheckoutRoutes::prePaymentData);
        s.on("POST", "service/payment/order/info", CheckoutRoutes::orderInfo);
        s.on("GET", "service/payment/isDebitCard/{ccBinNumber}", c -> debit(c, c.p("ccBinNumber")));
        s.on("GET", "service/payment/isDebitCard", c -> debit(c, c.q("ccBinNumber")));
        s.on("POST", "service/payment/contract", CheckoutRoutes::contract);
        s.on("POST", "service/payment/post-payment-data", CheckoutRoutes::postPaymentData);
        s.on("POST", "service/payment/v2/post-payment-data", CheckoutRoutes::postPaymentData);
        s.on("POST", "service/payment/payPrice", CheckoutRoutes::payPrice);
        s.on("POST", "service/payment/pos/3d/init", CheckoutRoutes::threeDInit);
        s.on("POST", "service/payment/pos/3d/page", CheckoutRoutes::threeDPage);
        s.on("GET", "service/payment/pos/3d/page", CheckoutRoutes::threeDPage);
        s.on("POST", "service/payment/pos/3d/pay", CheckoutRoutes::threeDPay);
        s.on("POST", "service/payment/initializeBkmExpress", CheckoutRoutes::bkmInit);
        s.on("POST", "service/payment/payProductWithBkmExpress", CheckoutRoutes::bkmPay);
        s.on("POST", "service/payment/failurePayProductWithBkmExpress", CheckoutRoutes::bkmFail);
        s.on("POST", "service/payment/me/process", CheckoutRoutes::savedCardProcess);
        s.on("POST", "service/payment/me/finish", CheckoutRoutes::savedCardFinish);
        s.on("GET", "service/payment/me/card/get", CheckoutRoutes::cards);
        s.on("POST", "service/payment/me/card/query", CheckoutRoutes::queryCard);
        s.on("POST", "service/payment/me/card/init", c -> {
            JsonObject card = obj(c.b(), "cardWithCvv");
            checkCard(c.store, str(card, "cardNumber"), str(card, "expireMonth"), str(card, "expireYear"), str(card, "cvv"));
            // the card form reads the result as a boolean (a card that can be saved)
            return o("result", "true");
        });
        s.on("POST", "service/payment/me/card/sendOtp", CheckoutRoutes::sendOtp);
        s.on("POST", "service/payment/me/card/save", CheckoutRoutes::saveCard);
        s.on("POST", "service/payment/me/card/delete", CheckoutRoutes::deleteCard);
        // the legacy checkout's same-day courier step (requests 275, 276): no seed product ships by courier
        s.on("POST", "service/basket/{orderCode}/address/{addressId}/courier-delivery-info", CheckoutRoutes::courierOptions);
        s.on("POST", "service/same-day-delivery/shipping-payment-cart-item", c -> o("result", "success"));
        s.on("GET", "service/payment/order/{orderCode}/restrictions", CheckoutRoutes::restrictions);
        s.on("GET", "service/guest/order/{orderCode}/restrictions", CheckoutRoutes::restrictions);
        s.on("GET", "service/promotion/discountCoupons/{orderCode}", CheckoutRoutes::orderCoupons);
    }

    /** The order's payment restrictions (requests 216, 217; a guest's, 264): card payments go through without 3-D Secure here, as payPrice takes them. */
    private static JsonObject restrictions(Call c) {
        JsonObject order = order(c, c.pi("orderCode"));
        JsonArray products = new JsonArray();
        for (JsonObject line : lines(order)) products.add(o("productId", num(line, "productId", 0), "mandatory3dPay", false));
        return o("orderCode", num(order, "orderCode", 0), "products", products, "restrictions", o("mandatory3dProductPay", false,
                "specialCategoriesNotAllowedForBkmExpress", false, "specialCategoriesNotAllowedForGarantiPay", false));
    }

    /** The member's coupons for an order (request 82), each with the discount it gives there; the best one is offered first. */
    private static JsonObject orderCoupons(Call c) {
        JsonObject order = order(c, c.pi("orderCode"));
        JsonObject totals = BasketRoutes.totals(c.store, lines(order), null);
        BigDecimal subtotal = totals.get("subtotal").getAsBigDecimal();
        JsonArray coupons = new JsonArray();
        Integer best = null;
        BigDecimal most = BigDecimal.ZERO;
        for (JsonObject coupon : availableCoupons(c)) {
            BigDecimal discount = BasketRoutes.discount(c.store, coupon, subtotal);
            coupons.add(o("promotionId", num(coupon, "promotionId", 0), "type", coupon.has("percent") ? "P" : "C", "description", str(coupon, "description"),
                    "sum", str(coupon, coupon.has("percent") ? "percent" : "amount"), "price", Store.money(discount), "isActive", discount.signum() > 0,
                    "discountedPrice", Store.money(totals.get("total").getAsBigDecimal().subtract(discount))));
            if (discount.compareTo(most) > 0) {
                most = discount;
                best = num(coupon, "promotionId", 0);
            }
        }
        return o("count", coupons.size(), "bestDealPromotionId", best, "coupons", coupons, "tcRequired", false);
    }

    private static JsonObject courierOptions(Call c) {
        order(c, c.pi("orderCode"));
        return o("courierDeliveryItems", a(), "totalCourierDeliveryShippingCost", BigDecimal.ZERO, "totalCourierDeliveryShippingCostAsString", "0,00 TL");
    }

    // ---- cards ----

    static boolean luhn(String number) {
        int sum = 0;
        boolean twice = false;
        for (int i = number.length() - 1; i >= 0; i--) {
            int d = number.charAt(i) - '0';
            if (twice) {
                d *= 2;
                if (d > 9) d -= 9;
            }
            sum += d;
            twice = !twice;
        }
        return sum % 10 == 0;
    }

    /** Refuses a card whose number, expiry or security code is wrong, or that seed.json lists as declined. */
    static void checkCard(Store store, String number, String month, String year, String cvv) {
        number = number == null ? "" : number.replaceAll("\\s", "");
        if (!number.matches("\\d{15,16}") || !luhn(number)) throw new ApiError(1, "Kart numarası geçersiz.");
        int m = BackendServer.toInt(month, 0);
        int y = BackendServer.toInt(year, 0);
        if (y < 100) y += 2000;
        if (m < 1 || m > 12 || YearMonth.of(y, m).isBefore(YearMonth.now())) throw new ApiError(1, "Kartın son kullanma tarihi geçmiş.");
        if (cvv != null && !cvv.matches("\\d{3,4}")) throw new ApiError(1, "Güvenlik kodu hatalı.");
        JsonObject rule = cardRule(store, number);
        if (rule != null && str(rule, "decline") != null) throw new ApiError(1, str(rule, "decline"));
    }

    static JsonObject cardRule(Store store, String number) {
        for (JsonElement e : arr(store.seed, "cardRules")) {
            if (number.equals(str(e.getAsJsonObject(), "number"))) return e.getAsJsonObject();
        }
        return null;
    }

    static JsonObject bin(Store store, String number) {
        String prefix = number == null || number.length() < 6 ? "" : number.substring(0, 6);
        for (JsonElement e : arr(store.seed, "bins")) {
            if (prefix.equals(str(e.getAsJsonObject(), "bin"))) return e.getAsJsonObject();
        }
        return o("bin", prefix, "bank", "Diğer Banka", "debit", false);
    }

    static String mask(String number) {
        return number.substring(0, 6) + "******" + number.substring(number.length() - 4);
    }

    private static JsonObject debit(Call c, String binNumber) {
        JsonObject b = bin(c.store, binNumber);
        return o("isDebitCard", bool(b, "debit"), "debit", bool(b, "debit"), "ccBinNumber", binNumber, "bankName", str(b, "bank"));
    }

    // ---- orders ----

    static JsonObject order(Call c, int orderCode) {
        JsonObject order = c.store.orders.get(orderCode);
        if (order == null) throw new ApiError(1, "Sipariş bulunamadı.");
        Integer owner = order.has("userId") && !order.get("userId").isJsonNull() ? Integer.valueOf(num(order, "userId", -1)) : null;
        boolean mine = owner != null ? owner.equals(c.session.userId) : c.session.token.equals(str(order, "session"));
        if (!mine) throw new ApiError(403, "Bu siparişe erişiminiz yok.");
        return order;
    }

    static List<JsonObject> lines(JsonObject order) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : arr(order, "lines")) l.add(e.getAsJsonObject());
        return l;
    }

    static JsonObject totals(Call c, JsonObject order) {
        JsonObject coupon = order.has("promotionId") ? c.store.coupon(num(order, "promotionId", -1)) : null;
        return BasketRoutes.totals(c.store, lines(order), coupon);
    }

    private static JsonObject paymentItem(Store store, JsonObject order, JsonObject line) {
        JsonObject p = store.product(num(line, "productId", 0));
        String delivery = num(p, "cargoDays", 2) + " iş günü içinde kargoda";
        // the items list (PaymentItem) reads deliveryInfo, the success page (PaymentSuccessProduct) deliveryInfoDescription
        return o("productId", num(p, "id", 0), "variantId", lng(line, "variantId", 0), "orderItemId", lng(line, "orderItemId", 0),
                "orderCode", num(order, "orderCode", 0), "thumbImageLink", CatalogRoutes.firstImage(p),
                "price", Store.money(BasketRoutes.lineTotal(store, line)), "title", str(p, "title"), "amount", num(line, "amount", 0),
                "featureType", "", "deliveryInfo", delivery,
                "deliveryPrice", bool(p, "freeShipping") ? "0.00" : str(store.sellers.get(str(p, "seller")), "shippingFee", "29.90"),
                "categoryCode", str(p, "category"), "deliveryInfoDescription", delivery, "variantSpecNames", a());
    }

    private static JsonObject items(Call c) {
        JsonObject order = order(c, c.pi("orderCode"));
        JsonArray items = new JsonArray();
        for (JsonObject line : lines(order)) items.add(paymentItem(c.store, order, line));
        return o("count", items.size(), "items", items);
    }

    private static JsonObject address(Call c, JsonObject order) {
        if (!order.has("addressId")) return null;
        int id = num(order, "addressId", 0);
        if (c.session.userId != null) {
            for (JsonObject a : c.store.addressesOf(c.session.userId)) if (num(a, "id", -1) == id) return a;
        }
        JsonObject guest = order.has("guestAddress") ? obj(order, "guestAddress") : c.store.guestAddresses.get(str(order, "session"));
        return guest != null && num(guest, "id", -1) == id ? guest : null;
    }

    private static JsonArray installments(BigDecimal total, int selected) {
        JsonArray list = new JsonArray();
        for (int n : new int[] {1, 3, 6}) {
            BigDecimal sum = CatalogRoutes.installmentTotal(total, n);
            BigDecimal each = sum.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP);
            list.add(o("installmentNumber", n, "installmentText", n == 1 ? "Tek Çekim" : n + " Taksit",
                    "installmentPriceText", n == 1 ? Store.money(sum) + " TL" : n + " x " + Store.money(each) + " TL",
                    "installmentAmount", each.doubleValue(), "paidAmount", sum.doubleValue(), "selected", n == selected));
        }
        return list;
    }

    private static JsonObject area(Object data) {
        return o("updated", true, "data", data);
    }

    private static JsonObject paymentStep(Call c) {
        JsonObject b = c.b();
        JsonObject order = order(c, num(b, "orderCode", 0));
        String step = str(b, "paymentAction", "INIT");
        if (b.has("buyerAddressId") && !b.get("buyerAddressId").isJsonNull()) order.addProperty("addressId", num(b, "buyerAddressId", 0));
        if (b.has("installmentNumber") && !b.get("installmentNumber").isJsonNull()) order.addProperty("installment", num(b, "installmentNumber", 1));
        if ("DISCOUNT_SELECTION".equals(step) || "DEFINE_DISCOUNT".equals(step) || b.has("promotionId")) {
            if (b.has("promotionId") && !b.get("promotionId").isJsonNull()) order.addProperty("promotionId", num(b, "promotionId", 0));
            else if ("DISCOUNT_SELECTION".equals(step)) order.remove("promotionId");
        }
        if (b.has("paymentType") && !b.get("paymentType").isJsonNull()) order.addProperty("paymentType", str(b, "paymentType"));
        JsonObject card = obj(b, "creditCard");
        if (card != null && str(card, "ccNumber") != null) order.addProperty("bin", str(card, "ccNumber").replaceAll("\\s", "").substring(0, Math.min(6, str(card, "ccNumber").length())));
        JsonObject registered = obj(b, "selectedRegisteredCard");
        if (registered != null) order.addProperty("cardToken", str(registered, "cardToken"));
        for (JsonElement e : arr(b, "shippingOptionSelectionInfos")) chooseCargo(c.store, order, e.getAsJsonObject());
        if (card != null && str(card, "ccNumber") != null) order.addProperty("cardNumber", str(card, "ccNumber").replaceAll("\\s", ""));
        if (registered != null) order.remove("cardNumber");
        useCardPoints(c.store, order, obj(b, "cardPoint"));

        JsonObject totals = totals(c, order);
        BigDecimal total = new BigDecimal(totals.get("total").getAsString());
        total = total.subtract(usedCardPoints(order));
        if (usedCardPoints(order).signum() > 0) totals.getAsJsonArray("rows").add(BasketRoutes.keyValue("Kart puanı", "-" + Store.money(usedCardPoints(order)) + " TL"));
        int installment = num(order, "installment", 1);
        JsonObject addr = address(c, order);
        int addressCount = c.session.userId == null ? (addr == null ? 0 : 1) : c.store.addressesOf(c.session.userId).size();

        JsonArray cards = new JsonArray();
        if (c.session.userId != null) {
            for (JsonObject sc : c.store.savedCardsOf(c.session.userId)) {
                cards.add(o("maskedCardNumber", str(sc, "maskedCardNumber"), "cardToken", str(sc, "cardToken"), "bankName", str(sc, "bankName"),
                        "selected", str(sc, "cardToken").equals(str(order, "cardToken")), "binNumber", str(sc, "binNumber"), "registerCardType", "MOBIL_EXPRESS"));
            }
        }
        JsonArray coupons = new JsonArray();
        // the checkout's promotion line shows the selected entry: "no coupon" unless a coupon of the list is the order's
        coupons.add(o("id", 0, "title", "Kupon kullanma", "description", null, "selected", c.store.coupon(num(order, "promotionId", -1)) == null));
        for (JsonObject coupon : availableCoupons(c)) {
            coupons.add(o("id", num(coupon, "promotionId", 0), "title", str(coupon, "title"), "description", str(coupon, "description"),
                    "selected", num(coupon, "promotionId", -1) == num(order, "promotionId", -2)));
        }
        JsonArray groups = new JsonArray();
        JsonArray images = new JsonArray();
        for (JsonObject line : lines(order)) {
            JsonObject p = c.store.product(num(line, "productId", 0));
            images.add(CatalogRoutes.firstImage(p));
            JsonObject info = o("cardItemIds", a(lng(line, "orderItemId", 0)), "firmId", 1);
            groups.add(o("id", "g" + lng(line, "orderItemId", 0),
                    "products", a(o("productId", num(p, "id", 0), "imageUrl", CatalogRoutes.firstImage(p), "title", str(p, "title"), "subtitle", str(p, "seller"))),
                    "options", a(o("id", "o" + lng(line, "orderItemId", 0), "groupId", "g" + lng(line, "orderItemId", 0),
                            "type", bool(p, "freeShipping") ? "FREE" : "REGULAR", "title", "Standart Teslimat",
                            "subtitle", num(p, "cargoDays", 2) + " iş günü içinde kargoda", "extraInfo", null, "requestInfo", info, "selected", true))));
            JsonArray firms = arr(c.store.sellers.get(str(p, "seller")), "cargoCompanies");
            if (firms.size() > 0) groups.get(groups.size() - 1).getAsJsonObject().add("options", deliveryOptions(c.store, line, p, firms));
        }
        BigDecimal shipping = new BigDecimal(totals.get("shipping").getAsString());
        JsonObject delivery = o("optionGroups", groups, "summary", o("type", "REGULAR",
                "description", shipping.signum() == 0 ? "Kargo ücretsiz" : "Kargo " + Store.money(shipping) + " TL", "extraInfo", null,
                "productImages", o("firstImageUrl", images.size() > 0 ? images.get(0) : "", "secondImageUrl", images.size() > 1 ? images.get(1) : null,
                        "thirdImageUrl", images.size() > 2 ? images.get(2) : null)));
        JsonObject bin = order.has("bin") ? bin(c.store, str(order, "bin")) : null;
        return o("genericViewTopInfo", area(o("views", a())),
                "registeredCardInfo", area(o("cardInfos", cards)),
                "restrictionInfo", area(o("threeDMandatory", true)),
                "installmentInfo", area(o("installmentItems", installments(total, installment))),
                "addressInfo", area(addr == null ? null : o("id", num(addr, "id", 0), "title", str(addr, "alias", "Adres"),
                        "subtitle", AccountRoutes.addressLine(c.store, addr), "addressCount", addressCount, "forceUserToUpdateAddress", false,
                        "addressDetail", AccountRoutes.addressJson(c.store, addr), "restrictedCityError", null)),
                "couponInfo", area(o("couponItems", coupons)),
                "shippingInfo", area(delivery),
                "cardPointInfo", area(cardPointInfo(c.store, order)),
                "garantiPaymentTypeInfo", area(o("allowed", LegacyRoutes.garantiPayOn(c.store))),
                // BKM Express pays a member's order only: its return link is checked against the member signed in
                "bkmPaymentTypeInfo", area(o("allowed", c.session.userId != null)),
                "summaryAddressInfo", area(addr == null ? null : o("title", "Teslimat Adresi", "addressHeader", str(addr, "alias", "Adres"),
                        "addressSummary", AccountRoutes.addressLine(c.store, addr))),
                "summaryCardInfo", area(bin == null ? null : o("title", "Kart", "bankName", str(bin, "bank"), "cardNumber", str(order, "bin") + "******")),
                "summaryPriceInfo", area(o("description", totals.get("rows"), "price", Store.money(CatalogRoutes.installmentTotal(total, installment)) + " TL", "title", "Ödenecek Tutar")),
                "identityRequirementInfo", area(null),
                "masterpassSdkInfo", area(null));
    }

    /** The line's delivery options: one per cargo company its seller sends by (seed), priced by the company; the chosen one, else the first, selected. */
    private static JsonArray deliveryOptions(Store store, JsonObject line, JsonObject p, JsonArray firms) {
        JsonArray options = new JsonArray();
        long item = lng(line, "orderItemId", 0);
        for (JsonElement id : firms) {
            JsonObject firm = cargoCompany(store, id.getAsInt());
            int firmId = num(firm, "id", 0);
            options.add(o("id", "o" + item + "-" + firmId, "groupId", "g" + item, "type", bool(p, "freeShipping") ? "FREE" : "REGULAR",
                    "title", str(firm, "name"), "subtitle", (bool(p, "freeShipping") ? "Ücretsiz" : str(firm, "fee") + " TL") + ", "
                            + num(p, "cargoDays", 2) + " iş günü içinde kargoda",
                    "extraInfo", null, "requestInfo", o("cardItemIds", a(item), "firmId", firmId),
                    "selected", line.has("firmId") ? num(line, "firmId", 0) == firmId : options.size() == 0));
        }
        return options;
    }

    /** Sends the order's lines named in the checkout's choice by that cargo company, when their seller sends by it. */
    private static void chooseCargo(Store store, JsonObject order, JsonObject choice) {
        if (!choice.has("firmId") || choice.get("firmId").isJsonNull()) return;
        int firmId = num(choice, "firmId", 0);
        for (JsonElement item : arr(choice, "cardItemIds")) {
            for (JsonObject line : lines(order)) {
                JsonObject seller = store.sellers.get(str(store.product(num(line, "productId", 0)), "seller"));
                boolean offered = false;
                for (JsonElement id : arr(seller, "cargoCompanies")) offered |= id.getAsInt() == firmId;
                if (offered && lng(line, "orderItemId", -1) == item.getAsLong()) line.addProperty("firmId", firmId);
            }
        }
    }

    static JsonObject cargoCompany(Store store, int id) {
        for (JsonElement e : arr(store.seed, "cargoCompanies")) if (num(e.getAsJsonObject(), "id", -1) == id) return e.getAsJsonObject();
        throw new ApiError(1, "Kargo firması bulunamadı.");
    }

    static BigDecimal cargoFee(Store store, int id) {
        return new BigDecimal(str(cargoCompany(store, id), "fee"));
    }

    /** The points of the order's card (seed: its cardRules entry), offered to pay part of the order; null when it has none. */
    private static JsonObject cardPointInfo(Store store, JsonObject order) {
        BigDecimal points = cardPoints(store, order);
        if (points.signum() <= 0) return null;
        String value = Store.money(points) + " TL";
        return o("canBeUsed", true, "cardPoint", o("amount", points, "type", "CARD_POINT"), "title", "Kart puanlarımı kullan",
                "subtitle", "Kartınızda " + value + " puan var.", "subtitleBoldValues", a(value), "selected", order.has("cardPoint"));
    }

    private static BigDecimal cardPoints(Store store, JsonObject order) {
        JsonObject rule = order.has("cardNumber") ? cardRule(store, str(order, "cardNumber")) : null;
        return rule == null || str(rule, "points") == null ? BigDecimal.ZERO : new BigDecimal(str(rule, "points"));
    }

    /** The card points the checkout asks to use, at most what the order's card holds and what the order costs. */
    private static void useCardPoints(Store store, JsonObject order, JsonObject cardPoint) {
        order.remove("cardPoint");
        if (cardPoint == null || cardPoints(store, order).signum() <= 0) return;
        BigDecimal cost = new BigDecimal(BasketRoutes.totals(store, lines(order), order.has("promotionId") ? store.coupon(num(order, "promotionId", -1)) : null)
                .get("total").getAsString());
        order.addProperty("cardPoint", new BigDecimal(str(cardPoint, "amount", "0")).min(cardPoints(store, order)).min(cost));
    }

    static BigDecimal usedCardPoints(JsonObject order) {
        return order.has("cardPoint") ? order.get("cardPoint").getAsBigDecimal() : BigDecimal.ZERO;
    }

    static List<JsonObject> availableCoupons(Call c) {
        List<JsonObject> list = new ArrayList<>();
        // a visitor has the coupons the session has typed in
        java.util.Set<Integer> mine = c.session.userId == null ? c.session.coupons : c.store.userCoupons.get(c.session.userId);
        for (JsonElement e : arr(c.store.seed, "coupons")) {
            JsonObject coupon = e.getAsJsonObject();
            if (bool(coupon, "public") && c.session.userId != null || mine != null && mine.contains(num(coupon, "promotionId", 0))) list.add(coupon);
        }
        return list;
    }

    private static JsonObject orderInfoJson(Call c, JsonObject order) {
        JsonObject totals = totals(c, order);
        BigDecimal total = CatalogRoutes.installmentTotal(new BigDecimal(totals.get("total").getAsString()), num(order, "installment", 1));
        return o("orderSummaryDetails", totals.get("rows"), "paidAmount", total, "cashAmount", total, "usedCardPoint", null);
    }

    private static JsonObject prePaymentData(Call c) {
        JsonObject order = order(c, c.pi("orderCode"));
        // the coupon the card form has chosen (-1 for none) prices the order
        if (c.q("promotionId") != null) {
            if (c.store.coupon(c.qi("promotionId", -1)) != null) order.addProperty("promotionId", c.qi("promotionId", -1));
            else order.remove("promotionId");
        }
        JsonObject addr = address(c, order);
        JsonObject user = c.store.userOf(c.session);
        JsonArray fixed = new JsonArray();
        for (JsonObject line : lines(order)) {
            JsonObject p = c.store.product(num(line, "productId", 0));
            fixed.add(o("amount", num(line, "amount", 0), "mandatory3dPay", true, "salePrice", Store.money(BasketRoutes.lineTotal(c.store, line)),
                    "sellerName", str(p, "seller"), "thumbImageLink", CatalogRoutes.firstImage(p), "title", str(p, "title"),
                    "deliveryInfo", null, "shippingText", num(p, "cargoDays", 2) + " iş günü içinde kargoda"));
        }
        JsonArray saved = new JsonArray();
        if (user != null) for (JsonObject sc : c.store.savedCardsOf(num(user, "id", 0))) saved.add(sc);
        return o("basketDeliveryAddressInfo", addr == null ? null : o("address", str(addr, "address"), "alias", str(addr, "alias"),
                        "cityText", AccountRoutes.addressLine(c.store, addr), "editable", true, "name", str(addr, "name"), "phone", str(addr, "gsm", ""),
                        "surname", str(addr, "surname")),
                "basketProductInfo", o("basketItems", a(o("fixedPriceItems", fixed, "fixedPricePromotionItems", null)), "mandatory3dPay", true,
                        "isEditable", true, "productStoreTypeInternational", null),
                "registeredCardInfo", o("galsaVoCards", saved, "email", user == null ? "" : str(user, "email")),
                "orderInfo", orderInfoJson(c, order),
                "paymentRestriction", o("allowedExpressPayWithGalsaVo", user != null),
                "userInfo", o("identificationNumberRequirement", null, "paymentUserTaxNumberRequirement", null));
    }

    private static JsonObject orderInfo(Call c) {
        JsonObject b = c.b();
        JsonObject order = order(c, num(b, "orderCode", 0));
        if (b.has("installmentNumber") && !b.get("installmentNumber").isJsonNull()) order.addProperty("installment", num(b, "installmentNumber", 1));
        if (b.has("buyerAddressId") && !b.get("buyerAddressId").isJsonNull()) order.addProperty("addressId", num(b, "buyerAddressId", 0));
        for (String key : new String[] {"promotionId", "newDefinedPromotionId"}) {
            if (b.has(key) && !b.get(key).isJsonNull()) order.addProperty("promotionId", num(b, key, 0));
        }
        String binNumber = str(b, "ccBinNumber");
        JsonObject totals = totals(c, order);
        BigDecimal total = new BigDecimal(totals.get("total").getAsString());
        JsonObject best = null;
        BigDecimal bestDiscount = BigDecimal.ZERO;
        JsonArray coupons = new JsonArray();
        BigDecimal subtotal = new BigDecimal(totals.get("subtotal").getAsString());
        for (JsonObject coupon : availableCoupons(c)) {
            BigDecimal d = BasketRoutes.discount(c.store, coupon, subtotal);
            if (d.compareTo(bestDiscount) > 0) {
                best = coupon;
                bestDiscount = d;
            }
            coupons.add(o("promotionId", num(coupon, "promotionId", 0), "type", "COUPON", "description", str(coupon, "description"),
                    "condition", "En az " + str(coupon, "minTotal", "0") + " TL", "applicableProductIds", a(), "cartItemPricesWithDiscounts", a(),
                    "sum", Store.money(d), "price", Store.money(d), "buyMore", 0.0, "discountedPrice", Store.money(subtotal.subtract(d)),
                    "isActive", d.signum() > 0, "selected", num(coupon, "promotionId", -1) == num(order, "promotionId", -2),
                    "checked", num(coupon, "promotionId", -1) == num(order, "promotionId", -2), "validityDate", str(coupon, "validUntil"),
                    "campaignPageUrl", null, "campaignLandingPageUrl", null));
        }
        JsonObject bin = binNumber == null ? null : bin(c.store, binNumber);
        return o("cardInfo", bin == null ? null : o("debit", bool(bin, "debit"), "cardPointInfo", null),
                "discountInfo", o("bestDealPromotionId", best == null ? 0 : num(best, "promotionId", 0), "count", coupons.size(), "coupons", coupons,
                        "tcRequired", false, "definedCouponMessage", null),
                "installments", bin != null && bool(bin, "debit") ? installments(total, 1).getAsJsonArray() : installments(total, num(order, "installment", 1)),
                "orderInfo", orderInfoJson(c, order),
                "promotionInfo", o("available", false, "multiplePricePromotionWithTitle", null));
    }

    private static JsonObject contract(Call c) {
        JsonObject b = c.b();
        JsonObject order = order(c, num(b, "orderCode", 0));
        JsonObject user = c.store.userOf(c.session);
        JsonObject addr = address(c, order);
        StringBuilder sb = new StringBuilder();
        sb.append("<h3>").append("P".equals(str(b, "contractType")) ? "Ön Bilgilendirme Formu" : "Mesafeli Satış Sözleşmesi").append("</h3>");
        sb.append("<p>Alıcı: ").append(user == null ? (addr == null ? "Misafir" : str(addr, "name") + " " + str(addr, "surname")) : str(user, "name") + " " + str(user, "surname")).append("</p>");
        if (addr != null) sb.append("<p>Teslimat adresi: ").append(str(addr, "address")).append(", ").append(AccountRoutes.addressLine(c.store, addr)).append("</p>");
        for (JsonObject line : lines(order)) {
            if (b.has("orderItemId") && lng(b, "orderItemId", 0) != 0 && lng(b, "orderItemId", 0) != lng(line, "orderItemId", -1)) continue;
            JsonObject p = c.store.product(num(line, "productId", 0));
            sb.append("<p>").append(str(p, "title")).append(" x ").append(num(line, "amount", 0)).append(": ")
                    .append(Store.money(BasketRoutes.lineTotal(c.store, line))).append(" TL, satıcı ").append(str(p, "seller")).append("</p>");
        }
        sb.append("<p>Toplam: ").append(Store.money(new BigDecimal(totals(c, order).get("total").getAsString()))).append(" TL</p>");
        return o("contract", sb.toString());
    }

    // ---- paying ----

    /** Marks the order paid: each line becomes a sale, stock goes down, the basket lines go. */
    static JsonObject completePayment(Call c, JsonObject order, String cardNumber, int installment) {
        if (!"OPEN".equals(str(order, "status"))) throw new ApiError(1, "Bu sipariş için ödeme yapılmış.");
        for (JsonObject line : lines(order)) {
            JsonObject p = c.store.product(num(line, "productId", 0));
            if (c.store.stock(p, lng(line, "variantId", 0)) < num(line, "amount", 0)) throw new ApiError(1, str(p, "title") + " için stok kalmadı.");
        }
        JsonObject totals = totals(c, order);
        BigDecimal total = new BigDecimal(totals.get("total").getAsString());
        // the card points used pay that part of the order and leave the card
        total = total.subtract(usedCardPoints(order));
        JsonObject pointsCard = usedCardPoints(order).signum() > 0 ? cardRule(c.store, str(order, "cardNumber")) : null;
        if (pointsCard != null) pointsCard.addProperty("points", Store.money(cardPoints(c.store, order).subtract(usedCardPoints(order))));
        BigDecimal paid = CatalogRoutes.installmentTotal(total, installment);
        String paymentCode = "P" + c.store.newId();
        JsonArray saleItems = new JsonArray();
        JsonArray saleCodes = new JsonArray();
        for (JsonObject line : lines(order)) {
            JsonObject p = c.store.product(num(line, "productId", 0));
            long variantId = lng(line, "variantId", 0);
            JsonObject v = c.store.variant(p, variantId);
            JsonObject stockHolder = v != null ? v : p;
            stockHolder.addProperty("stock", num(stockHolder, "stock", 0) - num(line, "amount", 0));
            if (v != null) p.addProperty("stock", num(p, "stock", 0) - num(line, "amount", 0));
            p.addProperty("soldCount", num(p, "soldCount", 0) + num(line, "amount", 0));
            String saleCode = String.valueOf(c.store.newId());
            JsonObject sale = o("saleCode", saleCode, "saleId", Integer.parseInt(saleCode), "orderCode", num(order, "orderCode", 0),
                    "userId", order.get("userId"), "guestPhone", str(obj(order, "guestAddress"), "gsm"),
                    "productId", num(p, "id", 0), "variantId", variantId, "amount", num(line, "amount", 0),
                    "price", Store.money(BasketRoutes.lineTotal(c.store, line)), "seller", str(p, "seller"), "status", "PAID",
                    "paymentCode", paymentCode, "card", cardNumber == null ? null : mask(cardNumber), "installment", installment,
                    "date", java.time.LocalDate.now().toString(), "addressId", order.get("addressId"));
            c.store.sales.put(saleCode, sale);
            saleItems.add(o("productId", String.valueOf(num(p, "id", 0)), "saleCode", saleCode));
            saleCodes.add(saleCode);
        }
        order.addProperty("status", "PAID");
        order.addProperty("paymentCode", paymentCode);
        order.add("saleCodes", saleCodes);
        order.addProperty("paidAmount", paid);
        if (cardNumber != null) order.addProperty("card", cardNumber);
        BasketRoutes.removeOrdered(c.store, order);
        return o("result", "success", "paymentCode", paymentCode, "orderCode", num(order, "orderCode", 0), "orderId", num(order, "orderCode", 0),
                "totalPrice", total, "paidAmount", paid, "discountAmount", totals.get("discount"), "installment", installment,
                "saleItems", saleItems, "userLoyalityStatus", null, "userLoyaltyStatus", null);
    }

    private static JsonObject threeDInit(Call c) {
        JsonObject b = c.b();
        JsonObject order = order(c, num(b, "orderCode", 0));
        JsonObject card = obj(b, "creditCard");
        String number = str(card, "ccNumber", "").replaceAll("\\s", "");
        checkCard(c.store, number, str(card, "expireMonth"), str(card, "expireYear"), str(card, "cvv"));
        if (b.has("addressId") && !b.get("addressId").isJsonNull()) order.addProperty("addressId", num(b, "addressId", 0));
        if (address(c, order) == null) throw new ApiError(1, "Lütfen bir teslimat adresi seçin.");
        if (str(b, "promotionId") != null) order.addProperty("promotionId", BackendServer.toInt(str(b, "promotionId"), 0));
        String clientToken = java.util.UUID.randomUUID().toString();
        c.store.checkouts.put(clientToken, o("orderCode", num(order, "orderCode", 0), "card", number, "installment", num(b, "installment", 1)));
        String base = "http://" + c.headers.get("host") + "/";
        return o("clientToken", clientToken, "url", base + "service/payment/pos/3d/page", "postValues", "clientToken=" + clientToken);
    }

    /** A card payment without 3-D Secure (the older checkout); a card that asks for 3-D Secure is refused. */
    private static JsonObject payPrice(Call c) {
        JsonObject b = c.b();
        JsonObject basket = obj(b, "basket");
        JsonObject order = order(c, num(basket, "orderCode", 0));
        if (basket.has("addressId") && !basket.get("addressId").isJsonNull()) order.addProperty("addressId", num(basket, "addressId", 0));
        if (basket.has("promotionId") && !basket.get("promotionId").isJsonNull()) order.addProperty("promotionId", num(basket, "promotionId", 0));
        if (address(c, order) == null) throw new ApiError(1, "Lütfen bir teslimat adresi seçin.");
        JsonObject card = obj(b, "creditCard");
        String number = str(card, "ccNumber", "").replaceAll("\\s", "");
        checkCard(c.store, number, str(card, "expireMonth"), str(card, "expireYear"), str(card, "cvv"));
        JsonObject rule = cardRule(c.store, number);
        if (rule != null && str(rule, "threeD") != null) throw new ApiError(1, "Bu kart ile yalnızca 3D Secure ödeme yapılabilir.");
        return completePayment(c, order, number, Math.max(1, num(b, "installment", 1)));
    }

    /** The bank's 3-D Secure page: answers the redirect the app waits for, with the outcome the card's rule gives. */
    private static JsonObject threeDPage(Call c) {
        String token = c.q("clientToken");
        JsonObject checkout = token == null ? null : c.store.checkouts.get(token);
        String md = "0";
        if (checkout != null) {
            JsonObject rule = cardRule(c.store, str(checkout, "card"));
            md = rule != null && "fail".equals(str(rule, "threeD")) ? "0" : "1";
        }
        // A real 3-D Secure step has the card's issuer check the cardholder, for example with a
        // one-time code, before it redirects back. This stub asks for nothing and redirects at
        // once. It gives mdStatus 1 unless the token matches no checkout, or the card's seed rule
        // sets threeD to "fail"; then it gives 0.
        String target = "rentalin-transport:/pos/3d?clientToken=" + token + "&mdStatus=" + md;
        return o("__html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + target + "\"></head><body>3-D Secure doğrulaması...</body></html>");
    }

    private static JsonObject threeDPay(Call c) {
        JsonObject b = c.b();
        JsonObject checkout = c.store.checkouts.remove(str(b, "clientToken"));
        if (checkout == null) throw new ApiError(1, "Ödeme oturumu bulunamadı.");
        JsonObject auth = obj(b, "bankAuthResponse");
        if (!"1".equals(str(auth, "mdStatus"))) throw new ApiError(1, "3-D Secure doğrulaması başarısız.");
        return completePayment(c, order(c, num(checkout, "orderCode", 0)), str(checkout, "card"), num(checkout, "installment", 1));
    }

    // ---- BKM Express ----

    /** Opens a BKM Express payment for the order (request 238): the token the BKM app is handed, tied to the order. */
    private static JsonObject bkmInit(Call c) {
        JsonObject b = c.b();
        JsonObject order = order(c, num(b, "orderCode", 0));
        if (b.has("buyerAddressId") && num(b, "buyerAddressId", 0) != 0) order.addProperty("addressId", num(b, "buyerAddressId", 0));
        if (address(c, order) == null) throw new ApiError(1, "Lütfen bir teslimat adresi seçin.");
        if (b.has("promotionId") && !b.get("promotionId").isJsonNull()) order.addProperty("promotionId", num(b, "promotionId", 0));
        String paymentToken = java.util.UUID.randomUUID().toString();
        String paymentCode = "B" + c.store.newId();
        c.store.checkouts.put("bkm:" + paymentToken, o("orderCode", num(order, "orderCode", 0), "paymentCode", paymentCode));
        return o("paymentCode", paymentCode, "cartCode", "C" + num(order, "orderCode", 0), "paymentToken", paymentToken,
                "orderCode", num(order, "orderCode", 0), "redirectUrl", null, "apps", a());
    }

    /** The BKM payment that the payment token started, for its order and payment code only. */
    private static JsonObject bkmPayment(Call c) {
        JsonObject b = c.b();
        JsonObject checkout = c.store.checkouts.remove("bkm:" + str(b, "paymentToken"));
        if (checkout == null || num(checkout, "orderCode", 0) != num(b, "orderCode", -1) || !str(checkout, "paymentCode").equals(str(b, "paymentCode"))) {
            throw new ApiError(1, "Ödeme oturumu bulunamadı.");
        }
        return checkout;
    }

    /** The BKM app paid (request 239): the order is paid as a card payment marks it. */
    private static JsonObject bkmPay(Call c) {
        return completePayment(c, order(c, num(bkmPayment(c), "orderCode", 0)), null, 1);
    }

    /** The BKM app did not pay (request 240): the payment is dropped and the order stays open. */
    private static JsonObject bkmFail(Call c) {
        JsonObject order = order(c, num(bkmPayment(c), "orderCode", 0));
        return o("result", "BKM Express ödemesi tamamlanmadı.", "orderCode", num(order, "orderCode", 0), "paymentCode", str(c.b(), "paymentCode"));
    }

    // ---- saved cards (Mobil Express) ----

    private static JsonObject savedCard(Call c, String token) {
        for (JsonObject sc : c.store.savedCardsOf(num(c.user(), "id", 0))) if (str(sc, "cardToken").equals(token)) return sc;
        throw new ApiError(1, "Kayıtlı kart bulunamadı.");
    }

    private static JsonObject savedCardProcess(Call c) {
        JsonObject b = c.b();
        JsonObject order = order(c, num(b, "orderCode", 0));
        JsonObject card = savedCard(c, str(b, "cardToken"));
        if (b.has("addressId")) order.addProperty("addressId", num(b, "addressId", 0));
        if (b.has("promotionId") && !b.get("promotionId").isJsonNull()) order.addProperty("promotionId", num(b, "promotionId", 0));
        String checkoutToken = java.util.UUID.randomUUID().toString();
        String otp = sms(c, str(c.user(), "gsm"));
        c.store.checkouts.put(checkoutToken, o("orderCode", num(order, "orderCode", 0), "card", str(card, "number"), "otp", otp,
                "installment", num(b, "installment", 1)));
        return o("transactionId", (int) c.store.newId(), "orderCode", num(order, "orderCode", 0), "cartCode", "C" + num(order, "orderCode", 0),
                "paymentCode", null, "checkoutToken", checkoutToken);
    }

    private static JsonObject savedCardFinish(Call c) {
        JsonObject b = c.b();
        String token = str(b, "checkoutToken");
        JsonObject checkout = token == null ? null : c.store.checkouts.get(token);
        if (checkout == null) throw new ApiError(1, "Ödeme oturumu bulunamadı.");
        String code = str(b, "otpCode", str(b, "otp"));
        if (code == null || !code.equals(str(checkout, "otp"))) throw new ApiError(11, "Doğrulama kodu hatalı.");
        c.store.checkouts.remove(token);
        return completePayment(c, order(c, num(checkout, "orderCode", 0)), str(checkout, "card"), num(checkout, "installment", 1));
    }

    /** Sends a one-time code "by SMS": the stand-in prints it and keeps it for BackendServer.lastSms(). */
    static String sms(Call c, String phone) {
        String code = String.valueOf(100000 + new java.util.Random().nextInt(900000));
        c.store.lastSms = code;
        System.out.println("[stand-in SMS] " + phone + ": " + code);
        return code;
    }

    private static JsonObject cards(Call c) {
        JsonObject u = c.user();
        JsonArray list = new JsonArray();
        for (JsonObject sc : c.store.savedCardsOf(num(u, "id", 0))) {
            list.add(o("cardToken", str(sc, "cardToken"), "maskedCardNumber", str(sc, "maskedCardNumber"), "binNumber", str(sc, "binNumber"),
                    "bankName", str(sc, "bankName"), "cardOwnerName", str(sc, "ownerName")));
        }
        return o("email", str(u, "email"), "cards", list, "creditCards", list);
    }

    private static JsonObject queryCard(Call c) {
        JsonObject b = c.b();
        String number = str(b, "cardNumber", str(b, "ccNumber", "")).replaceAll("\\s", "");
        boolean exists = false;
        for (JsonObject sc : c.store.savedCardsOf(num(c.user(), "id", 0))) if (number.equals(str(sc, "number"))) exists = true;
        return o("cardExits", exists, "cardExists", exists, "exists", exists);
    }

    private static JsonObject sendOtp(Call c) {
        JsonObject b = c.b();
        String phone = str(b, "phoneNumber", "");
        if (!phone.replaceAll("\\D", "").matches("0?5\\d{9}")) throw new ApiError(1, "Geçerli bir cep telefonu girin.");
        String code = sms(c, phone);
        c.store.pendingOtps.put(num(c.user(), "id", 0) + ":" + phone, o("otp", code));
        return o("otpSaveStatus", "SENT", "phoneNumber", phone);
    }

    private static JsonObject saveCard(Call c) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        JsonObject pending = c.store.pendingOtps.get(num(u, "id", 0) + ":" + str(b, "phoneNumber", ""));
        if (pending == null || !str(pending, "otp").equals(str(b, "otpCode"))) throw new ApiError(40006, "Doğrulama kodu hatalı.");
        JsonObject card = obj(b, "card");
        String number = str(card, "cardNumber", "").replaceAll("\\s", "");
        checkCard(c.store, number, str(card, "expireMonth"), str(card, "expireYear"), null);
        c.store.pendingOtps.remove(num(u, "id", 0) + ":" + str(b, "phoneNumber", ""));
        String token = "ct" + c.store.newId();
        c.store.savedCardsOf(num(u, "id", 0)).add(o("cardToken", token, "number", number, "maskedCardNumber", mask(number),
                "binNumber", number.substring(0, 6), "bankName", str(bin(c.store, number), "bank"),
                "ownerName", str(card, "cardOwnerName") + " " + str(card, "cardOwnerSurname")));
        return o("ggCardId", (int) c.store.newId(), "cardToken", token, "maskedCardNumber", mask(number));
    }

    private static JsonObject deleteCard(Call c) {
        JsonObject card = savedCard(c, str(c.b(), "cardToken"));
        c.store.savedCardsOf(num(c.user(), "id", 0)).remove(card);
        return o("result", "Kartınız silindi.", "cardToken", str(card, "cardToken"));
    }

    /** The summary rows, the shipping row (the second) with each seller's fee behind its info icon when there is one to pay. */
    private static JsonArray withShippingInfo(Store store, List<JsonObject> lines, JsonArray rows) {
        java.util.Map<String, List<JsonObject>> bySeller = new java.util.LinkedHashMap<>();
        for (JsonObject line : lines) {
            String seller = str(store.product(num(line, "productId", 0)), "seller");
            if (!bySeller.containsKey(seller)) bySeller.put(seller, new ArrayList<JsonObject>());
            bySeller.get(seller).add(line);
        }
        JsonArray fees = new JsonArray();
        for (java.util.Map.Entry<String, List<JsonObject>> e : bySeller.entrySet()) {
            BigDecimal fee = BasketRoutes.shipping(store, e.getValue());
            if (fee.signum() > 0) fees.add(BasketRoutes.keyValue(e.getKey(), Store.money(fee) + " TL"));
        }
        JsonArray copy = rows.deepCopy();
        if (fees.size() > 0) copy.get(1).getAsJsonObject().add("info", o("type", "SHIPPING", "title", "Kargo Bilgisi", "keyValueItems", fees));
        return copy;
    }

    private static JsonObject postPaymentData(Call c) {
        JsonObject b = c.b();
        JsonObject order = order(c, num(b, "orderCode", 0));
        if (!"PAID".equals(str(order, "status"))) throw new ApiError(1, "Sipariş ödenmemiş.");
        JsonArray items = new JsonArray();
        for (JsonObject line : lines(order)) items.add(paymentItem(c.store, order, line));
        JsonObject totals = totals(c, order);
        // The page offers a member to save the card just paid with, unless it is saved already; a guest, to register.
        JsonObject u = c.store.userOf(c.session);
        boolean saved = false;
        if (u != null) for (JsonObject sc : c.store.savedCardsOf(num(u, "id", 0))) saved |= str(sc, "number").equals(str(order, "card"));
        JsonObject addr = address(c, order);
        JsonObject answer = o("userLifecycleCampaign", null, "itemInfo", o("count", items.size(), "items", items),
                "orderInfo", o("paidAmount", order.get("paidAmount").getAsDouble(), "cashAmount", order.get("paidAmount").getAsDouble(),
                        "orderSummaryDetails", totals.get("rows")),
                "paymentSummary", o("summaryAddressInfo", addr == null ? null : o("title", "Teslimat Adresi", "addressHeader", str(addr, "alias", "Adres"),
                                "addressSummary", AccountRoutes.addressLine(c.store, addr)), "summaryCardInfo", !order.has("card") ? null
                                : o("title", "Kart Bilgileri", "bankName", str(bin(c.store, str(order, "card")), "bank"), "cardNumber", mask(str(order, "card"))),
                        "summaryPriceInfo", o("description", withShippingInfo(c.store, lines(order), totals.getAsJsonArray("rows")),
                                "price", Store.money(new BigDecimal(order.get("paidAmount").getAsString())) + " TL", "title", "Ödenen Tutar")),
                "successMessage", o("title", "Siparişiniz alındı", "message", "Sipariş numaranız: " + num(order, "orderCode", 0)));
        // A card the member paid with before and still hasn't saved: the page asks to save it as it opens.
        boolean paidBefore = false;
        for (JsonObject other : c.store.orders.values()) {
            paidBefore |= other != order && u != null && num(other, "userId", -1) == num(u, "id", 0) && "PAID".equals(str(other, "status"))
                    && str(other, "card", "").equals(str(order, "card"));
        }
        boolean offer = u != null && order.has("card") && !saved;
        answer.add("cardRegistrationConfig", o("featureVisible", offer, "showDialogOnScreenOpening", offer && paidBefore));
        answer.add("guestRegistrationConfig", o("featureVisible", u == null, "showDialogOnScreenOpening", false));
        return answer;
    }
}
