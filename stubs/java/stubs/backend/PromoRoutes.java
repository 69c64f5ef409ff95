/*
 * Stand-in backend (stubs/): campaigns, discount coupons, the loyalty programme and the paid
 * loyalty membership ("special sales").
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.bool;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.o;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashSet;
import java.util.Set;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class PromoRoutes {
    private PromoRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "service/campaigns", PromoRoutes::campaigns);
        s.on("POST", "service/promotion/discountCoupon/{couponCode}", PromoRoutes::addCoupon);
        s.on("GET", "service/promotion/discountCoupons", PromoRoutes::coupons);
        s.on("GET", "service/buyer/loyalty-state", PromoRoutes::loyaltyStatus);
        s.on("PUT", "service/buyer/loyalty-state", PromoRoutes::joinLoyalty);
        s.on("GET", "service/loyalty-campaign", PromoRoutes::loyaltyCampaign);
        s.on("GET", "service/special-sales", PromoRoutes::membershipInfo);
        s.on("GET", "service/special-sales/agreement", c -> o("agreement", str(obj(c.store.seed, "loyalty"), "agreement")));
        s.on("POST", "service/special-sales/payment/init", PromoRoutes::membershipPayment);
        s.on("POST", "service/special-sales/payment/3d", PromoRoutes::membershipThreeD);
        s.on("GET", "service/special-sales/payment/3d", PromoRoutes::membershipThreeD);
    }

    static boolean isLoyal(JsonObject u) {
        String state = str(u, "loyaltyState", "NONE");
        return state.equals("LOYALTY") || state.equals("LOYALTY_CONTINUING");
    }

    private static JsonObject campaigns(Call c) {
        JsonArray cells = new JsonArray();
        int i = 0;
        for (JsonElement e : arr(c.store.seed, "campaigns")) {
            JsonObject campaign = e.getAsJsonObject();
            // each campaign: its title (a header, which the app shows in words) above its image card, whose own stack
            // sizes the card to its image (a list's card fills the list's height)
            JsonObject navigation = o("type", "dl", "data", str(campaign, "deepLink"));
            JsonObject image = o("type", "Image", "decoration", null, "viewData", o("imageUrl", str(campaign, "imageUrl")),
                    "navigation", navigation, "analytics", o("id", str(campaign, "id"), "name", str(campaign, "title"), "position", i++));
            cells.add(o("type", "Stack", "decoration", null, "viewData", o("views", a(
                    o("type", "Header", "decoration", null, "viewData", o("title", str(campaign, "title")), "navigation", navigation, "analytics", null),
                    o("type", "Stack", "decoration", null, "viewData", o("views", a(image)))))));
        }
        JsonArray couponCells = new JsonArray();
        if (c.session.userId == null) {
            couponCells.add(o("type", "Login", "decoration", null, "viewData", o("id", "login", "title", "Kuponlarım", "description", "Kuponlarınızı görmek için giriş yapın", "buttonTitle", "Giriş Yap")));
        } else {
            for (JsonObject coupon : CheckoutRoutes.availableCoupons(c)) {
                couponCells.add(o("type", "Header", "decoration", null, "viewData", o("title", str(coupon, "title") + ": " + str(coupon, "description")),
                        "navigation", null, "analytics", null));
            }
            if (couponCells.size() == 0) couponCells.add(o("type", "Empty", "decoration", null, "viewData", o("title", "Henüz kuponunuz yok", "description", "")));
        }
        return o("pageViews", a(o("description", "Kampanyalar", "type", "CAMPAIGNS", "cells", cells), o("description", "Kuponlarım", "type", "COUPONS", "cells", couponCells)),
                "selectedIndex", 0);
    }

    private static JsonObject addCoupon(Call c) {
        JsonObject coupon = c.store.couponByCode(c.p("couponCode"));
        if (coupon == null) throw new ApiError(1, "Kupon kodu geçersiz.");
        if (str(coupon, "validUntil") != null && java.time.LocalDate.parse(str(coupon, "validUntil")).isBefore(java.time.LocalDate.now())) {
            throw new ApiError(1, "Kuponun süresi dolmuş.");
        }
        // a visitor (a guest's order) keeps a public coupon in the session, without an account
        Set<Integer> mine = c.session.coupons;
        if (c.store.userOf(c.session) != null || !bool(coupon, "public")) {
            JsonObject u = c.user();
            mine = c.store.userCoupons.get(num(u, "id", 0));
            if (mine == null) c.store.userCoupons.put(num(u, "id", 0), mine = new HashSet<>());
        }
        if (!mine.add(num(coupon, "promotionId", 0))) throw new ApiError(1, "Bu kupon hesabınızda zaten tanımlı.");
        return o("result", "Kupon hesabınıza tanımlandı.", "promotionId", num(coupon, "promotionId", 0));
    }

    private static JsonObject coupons(Call c) {
        JsonArray list = new JsonArray();
        for (JsonObject coupon : CheckoutRoutes.availableCoupons(c)) {
            list.add(o("promotionId", num(coupon, "promotionId", 0), "description", str(coupon, "description"), "title", str(coupon, "title"),
                    "condition", "En az " + str(coupon, "minTotal", "0") + " TL", "validityDate", str(coupon, "validUntil")));
        }
        return o("count", list.size(), "coupons", list);
    }

    private static JsonObject info(JsonObject seed, String key) {
        return obj(seed, key);
    }

    private static JsonObject loyaltyStatus(Call c) {
        JsonObject seed = obj(c.store.seed, "loyalty");
        JsonObject u = c.store.userOf(c.session);
        JsonObject status = null;
        if (u != null) {
            String state = str(u, "loyaltyState", "NONE");
            int count = 0;
            for (JsonObject sale : c.store.sales.values()) if (num(sale, "userId", -1) == num(u, "id", 0) && !"CANCELLED".equals(str(sale, "status"))) count++;
            int needed = num(seed, "requiredOrders", 3);
            if (state.equals("NONE") || state.equals("NON_LOYAL")) state = count >= needed ? "POTENTIAL" : "NON_LOYAL";
            u.addProperty("loyaltyState", state);
            status = o("username", str(u, "nick"), "userDescription", null, "loyalUser", isLoyal(u), "description",
                    isLoyal(u) ? "Kulüp üyesisiniz." : "Kulübe katılmak için " + Math.max(0, needed - count) + " sipariş daha verin.",
                    "buyerLoyaltyState", state, "loyalUserStatus", isLoyal(u) ? 1 : 0, "loyaltyAdvantages", null, "loyaltyAdvantagesBoldValues", null,
                    "loyalUserStatusMessage", null, "loyalUserStatusMessageBoldValues", null, "startDate", null, "endDate", null);
        }
        return o("loyaltyAdvantage", info(seed, "advantage"), "loyaltyFaq", info(seed, "faq"), "loyaltyHeader", info(seed, "header"),
                "loyaltyOfferInfo", u != null && isLoyal(u) ? null : info(seed, "offer"), "loyaltyParticipationRule", info(seed, "rule"), "loyaltyStatus", status,
                "loyaltyLoginInfo", u == null ? info(seed, "login") : null, "loyaltyCorporate", null);
    }

    private static JsonObject joinLoyalty(Call c) {
        JsonObject u = c.user();
        loyaltyStatus(c);
        if (!"POTENTIAL".equals(str(u, "loyaltyState")) && !isLoyal(u)) throw new ApiError(1, "Kulübe katılım koşullarını henüz sağlamıyorsunuz.");
        u.addProperty("loyaltyState", "LOYALTY");
        return o("success", true);
    }

    private static JsonObject loyaltyCampaign(Call c) {
        JsonObject seed = obj(c.store.seed, "loyalty");
        JsonArray deals = new JsonArray();
        int i = 0;
        for (JsonElement e : arr(seed, "dealProductIds")) {
            JsonObject p = c.store.products.get(e.getAsInt());
            if (p != null) deals.add(CatalogRoutes.productCell(c.store, p, i++));
        }
        return o("loyaltyAdvantage", info(seed, "advantage"), "loyaltyFaq", info(seed, "faq"), "loyaltyHeader", info(seed, "header"),
                "loyaltyOfferInfo", info(seed, "offer"), "loyaltyLoginInfo", c.session.userId == null ? info(seed, "login") : null,
                "loyaltyWinnersClubInfo", null, "loyaltyBanner", null, "loyaltyDeal", null,
                "loyaltyDeals", deals.size() == 0 ? null : o("deals", deals, "title", "Kulübe Özel Fırsatlar"));
    }

    private static JsonObject membershipInfo(Call c) {
        JsonObject seed = obj(c.store.seed, "loyalty");
        JsonObject u = c.store.userOf(c.session);
        JsonObject billing = u == null ? null : c.store.billingInfos.get(num(u, "id", 0));
        return o("specialSalesInfo", info(seed, "header"), "specialSalesAction", info(seed, "saleAction"), "loyaltyInfos", a(),
                "loyaltyFaq", info(seed, "faq"),
                "billingInfo", billing == null ? null : o("fullName", str(billing, "fullName"), "address", str(billing, "address", ""), "phone", str(billing, "phone", "")),
                "price", new java.math.BigDecimal(str(seed, "membershipPrice", "99.90")));
    }

    private static JsonObject membershipPayment(Call c) {
        JsonObject u = c.user();
        if (isLoyal(u)) throw new ApiError(1, "Zaten kulüp üyesisiniz.");
        JsonObject b = c.b();
        String number = str(b, "cardNumber", "").replaceAll("\\s", "");
        CheckoutRoutes.checkCard(c.store, number, str(b, "expireMonth"), str(b, "expireYear"), str(b, "cvv"));
        String clientToken = java.util.UUID.randomUUID().toString();
        c.store.checkouts.put(clientToken, o("membershipFor", num(u, "id", 0), "card", number));
        String base = "http://" + c.headers.get("host") + "/";
        return o("threeDUrl", base + "service/special-sales/payment/3d?clientToken=" + clientToken, "threeDPostValues", "clientToken=" + clientToken);
    }

    /** The bank page of the membership payment: pays and redirects to the app's success or failure link. */
    static JsonObject membershipThreeD(Call c) {
        JsonObject checkout = c.store.checkouts.remove(c.q("clientToken"));
        boolean ok = false;
        if (checkout != null) {
            JsonObject rule = CheckoutRoutes.cardRule(c.store, str(checkout, "card"));
            // Unlike a real 3-D Secure step, where the card issuer authenticates the cardholder
            // before the payment is approved, this stub never asks the cardholder for anything:
            // the result depends only on the seeded card rule, and any card without a rule
            // succeeds. The page then redirects straight to the app's result link.
            ok = rule == null || !"fail".equals(str(rule, "threeD"));
            if (ok) c.store.userById(num(checkout, "membershipFor", 0)).addProperty("loyaltyState", "LOYALTY");
        }
        String target = "shoppingsite-transport://special-sales/3d/" + (ok ? "success" : "failed");
        return o("__html", "<html><head><meta http-equiv=\"refresh\" content=\"0;url=" + target + "\"></head><body>3-D Secure...</body></html>");
    }
}
