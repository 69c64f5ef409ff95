/*
 * Stand-in backend (stubs/): the shop's Masterpass routes (api/masterpass/...): wallet state by
 * phone number, saved Masterpass cards, and purchases that pay an open order.
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.o;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.math.BigDecimal;
import java.util.Iterator;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class MasterpassRoutes {
    private MasterpassRoutes() {
    }

    static void register(BackendServer s) {
        s.on("POST", "api/masterpass/check", MasterpassRoutes::check);
        s.on("POST", "api/masterpass/register", c -> link(c, true));
        s.on("POST", "api/masterpass/link", c -> link(c, false));
        s.on("POST", "api/masterpass/account/add", c -> link(c, true));
        s.on("POST", "api/masterpass/account/delete", MasterpassRoutes::deleteAccount);
        s.on("POST", "api/masterpass/delete", MasterpassRoutes::deleteCard);
        s.on("POST", "api/masterpass/list", c -> o("cards", arr(account(c, str(c.b(), "msisdn")), "cards")));
        s.on("POST", "api/masterpass/token", MasterpassRoutes::token);
        s.on("POST", "api/masterpass/register/3d/init", c -> init(c, str(c.b(), "binNumber")));
        s.on("POST", "api/masterpass/purchase/init", c -> init(c, str(c.b(), "maskedCardNumber")));
        s.on("POST", "api/masterpass/purchase/3d/init", c -> init(c, str(c.b(), "maskedCardNumber")));
        s.on("POST", "api/masterpass/register/3d/pay", MasterpassRoutes::pay);
        s.on("POST", "api/masterpass/purchase/express/pay", MasterpassRoutes::pay);
        s.on("POST", "api/masterpass/purchase/3d/pay", MasterpassRoutes::pay);
        s.on("POST", "api/masterpass/purchase/otp/pay", MasterpassRoutes::pay);
        // the Masterpass service itself, which the cardtek SDK stand-in calls at MasterPassInfo's url
        s.on("POST", "api/masterpass/sdk/check", MasterpassRoutes::sdkCheck);
        s.on("POST", "api/masterpass/sdk/cards", MasterpassRoutes::sdkCards);
        s.on("POST", "api/masterpass/sdk/deleteCard", MasterpassRoutes::sdkDeleteCard);
        s.on("POST", "api/masterpass/sdk/link", MasterpassRoutes::sdkLink);
        s.on("POST", "api/masterpass/sdk/updateUser", MasterpassRoutes::sdkUpdateUser);
        s.on("POST", "api/masterpass/sdk/registerCard", c -> sdkRegister(c, false));
        s.on("POST", "api/masterpass/sdk/registerAndPurchase", c -> sdkRegister(c, true));
        s.on("POST", "api/masterpass/sdk/purchase", MasterpassRoutes::sdkPurchase);
        s.on("POST", "api/masterpass/sdk/validate", MasterpassRoutes::sdkValidate);
        s.on("POST", "api/masterpass/sdk/validate3D", MasterpassRoutes::sdkValidate3D);
        s.on("POST", "api/masterpass/sdk/resendOtp", MasterpassRoutes::sdkResendOtp);
    }

    private static String msisdn(String raw) {
        String digits = raw == null ? "" : raw.replaceAll("\\D", "");
        if (!digits.matches("(90)?5\\d{9}")) throw new ApiError(1, "Geçerli bir cep telefonu girin.");
        return digits.startsWith("90") ? digits : "90" + digits;
    }

    private static JsonObject account(Call c, String raw) {
        JsonObject account = c.store.masterpassAccounts.get(msisdn(raw));
        if (account == null || num(account, "userId", -1) != num(c.user(), "id", 0)) throw new ApiError(1, "Masterpass hesabı bulunamadı.");
        return account;
    }

    private static JsonObject check(Call c) {
        JsonObject u = c.user();
        JsonObject account = c.store.masterpassAccounts.get(msisdn(str(c.b(), "msisdn")));
        String status;
        if (account == null) status = "NOT_REGISTERED_MASTERPASS";
        else if (num(account, "userId", -1) != num(u, "id", 0)) status = "REGISTERED_OTHER_MEMBER";
        else if (!"true".equals(str(account, "linked"))) status = "NOT_REGISTERED_GG";
        else status = "REGISTERED";
        return o("status", status);
    }

    private static JsonObject link(Call c, boolean create) {
        JsonObject u = c.user();
        String msisdn = msisdn(str(c.b(), "msisdn"));
        JsonObject account = c.store.masterpassAccounts.get(msisdn);
        if (account != null && num(account, "userId", -1) != num(u, "id", 0)) throw new ApiError(1, "Bu numara başka bir üyeliğe bağlı.");
        if (account == null) {
            if (!create) throw new ApiError(1, "Masterpass hesabı bulunamadı.");
            account = o("msisdn", msisdn, "userId", num(u, "id", 0), "cards", a());
            c.store.masterpassAccounts.put(msisdn, account);
        }
        account.addProperty("linked", "true");
        return o("result", "success");
    }

    private static JsonObject deleteAccount(Call c) {
        JsonObject account = account(c, str(c.b(), "msisdn"));
        c.store.masterpassAccounts.remove(str(account, "msisdn"));
        return o("result", "success");
    }

    private static JsonObject deleteCard(Call c) {
        JsonObject account = account(c, str(c.b(), "msisdn"));
        String name = str(c.b(), "cardName");
        for (Iterator<JsonElement> it = arr(account, "cards").iterator(); it.hasNext(); ) {
            if (str(it.next().getAsJsonObject(), "name").equals(name)) {
                it.remove();
                return o("result", "success");
            }
        }
        throw new ApiError(1, "Kart bulunamadı.");
    }

    private static JsonObject token(Call c) {
        JsonObject u = c.user();
        String raw = str(c.b(), "msisdn", str(u, "gsm"));
        // an empty number (the saved cards screen asks so at its start) is the member's own
        if (raw != null && raw.isEmpty()) raw = str(u, "gsm");
        String msisdn = raw == null ? "" : msisdn(raw);
        String base = "http://" + c.headers.get("host") + "/";
        String token = java.util.UUID.randomUUID().toString();
        c.store.checkouts.put("mp:" + token, o("userId", num(u, "id", 0), "msisdn", msisdn));
        return o("token", token, "msisdn", msisdn, "editableMsisdn", true, "clientId", "stand-in-client",
                "systemKey", "stand-in", "systemId", "stand-in", "postPath", base + "api/masterpass/sdk",
                "postParams", o("sessionKey", java.util.UUID.randomUUID().toString(), "language", "tur", "resultUrl3D", base + "api/masterpass/sdk/3d-result"));
    }

    private static JsonObject init(Call c, String card) {
        JsonObject b = c.b();
        JsonObject order = CheckoutRoutes.order(c, num(b, "paymentCartId", 0));
        order.addProperty("addressId", num(b, "addressId", 0));
        if (b.has("promotionId") && !b.get("promotionId").isJsonNull()) order.addProperty("promotionId", num(b, "promotionId", 0));
        int installment = Math.max(1, num(b, "installment", 1));
        BigDecimal total = CatalogRoutes.installmentTotal(new BigDecimal(CheckoutRoutes.totals(c, order).get("total").getAsString()), installment);
        String checkoutToken = java.util.UUID.randomUUID().toString();
        String referenceNo = String.valueOf(c.store.newId());
        String mpToken = java.util.UUID.randomUUID().toString();
        c.store.checkouts.put("mp:" + mpToken, o("userId", num(c.user(), "id", 0), "msisdn", msisdn(str(b, "msisdn")), "checkoutToken", checkoutToken));
        c.store.checkouts.put(checkoutToken, o("orderCode", num(order, "orderCode", 0), "card", card, "installment", installment,
                "referenceNo", referenceNo, "amount", total, "paymentCode", "MP" + num(order, "orderCode", 0)));
        String base = "http://" + c.headers.get("host") + "/";
        return o("amount", total, "checkoutToken", checkoutToken, "installment", installment, "paymentCode", "MP" + num(order, "orderCode", 0),
                "masterpassCheckoutParameter", o("clientId", "stand-in-client",
                        "postParams", o("app3DReturnUrl", base + "api/masterpass/sdk/3d-result", "token", mpToken, "referenceNo", referenceNo,
                                "userId", msisdn(str(b, "msisdn")), "hashedMemberId", Integer.toHexString(String.valueOf(c.session.userId).hashCode()),
                                "sendSMSLanguage", "tur", "sessionKey", java.util.UUID.randomUUID().toString(), "language", "tur",
                                "resultUrl3D", base + "api/masterpass/sdk/3d-result"),
                        "postPath", base + "api/masterpass/sdk", "additionalParams", new JsonObject(),
                        "tokenInfo", o("token", mpToken, "referenceNo", referenceNo), "purchaseInfo", o("cardId", str(b, "masterpassCardId", ""), "registrationNo", referenceNo)),
                "masterpassExpressPayType", "OTP");
    }

    /** Pays when the Masterpass answer carries response code 0000. */
    private static JsonObject pay(Call c) {
        JsonObject b = c.b();
        JsonObject checkout = c.store.checkouts.remove(str(b, "checkoutToken"));
        if (checkout == null) throw new ApiError(1, "Ödeme oturumu bulunamadı.");
        JsonObject answer = obj(b, "masterpassResponse");
        JsonObject purchase = c.store.checkouts.get("mpp:" + str(answer, "token"));
        if (purchase == null || !"APPROVED".equals(str(purchase, "status")) || !str(b, "checkoutToken").equals(str(purchase, "checkoutToken"))) {
            throw new ApiError(1, str(answer, "responseDescription", "Masterpass ödemesi onaylanmadı."));
        }
        c.store.checkouts.remove("mpp:" + str(answer, "token"));
        return CheckoutRoutes.completePayment(c, CheckoutRoutes.order(c, num(checkout, "orderCode", 0)), str(purchase, "card"), num(checkout, "installment", 1));
    }

    // ---- the Masterpass service (what the cardtek SDK stand-in calls) ----

    private static JsonObject sdkAnswer(String code, String desc) {
        return o("responseCode", code, "responseDesc", desc, "refNo", String.valueOf(System.nanoTime()));
    }

    /** The wallet owner behind an SDK token, and the phone number it works on. */
    private static JsonObject sdkSession(Call c) {
        JsonObject session = c.store.checkouts.get("mp:" + str(c.b(), "token"));
        if (session == null) throw new ApiError(1, "Masterpass oturumu geçersiz.");
        String msisdn = str(c.b(), "msisdn");
        if (msisdn != null && !msisdn.isEmpty() && !msisdn.startsWith("dummy")) session.addProperty("msisdn", msisdn(msisdn));
        return session;
    }

    private static JsonObject wallet(Call c, JsonObject session, boolean create) {
        String msisdn = str(session, "msisdn");
        if (msisdn == null || msisdn.isEmpty()) throw new ApiError(1, "Telefon numarası eksik.");
        JsonObject account = c.store.masterpassAccounts.get(msisdn);
        if (account == null && create) {
            account = o("msisdn", msisdn, "userId", num(session, "userId", 0), "cards", a());
            c.store.masterpassAccounts.put(msisdn, account);
        }
        return account;
    }

    private static JsonObject sdkCheck(Call c) {
        JsonObject session = sdkSession(c);
        JsonObject account = wallet(c, session, false);
        String status = account == null ? "0000000000"
                : (num(account, "userId", -1) == num(session, "userId", -2) ? "11" : "10") + (arr(account, "cards").size() > 0 ? "1" : "0") + "0000000";
        JsonObject r = sdkAnswer("0000", "");
        r.addProperty("accountStatus", status);
        return r;
    }

    private static JsonObject sdkCards(Call c) {
        JsonObject account = wallet(c, sdkSession(c), false);
        JsonObject r = sdkAnswer("0000", "");
        com.google.gson.JsonArray cards = new com.google.gson.JsonArray();
        if (account != null) {
            for (JsonElement e : arr(account, "cards")) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                card.remove("number");
                cards.add(card);
            }
        }
        r.add("cards", cards);
        return r;
    }

    private static JsonObject sdkDeleteCard(Call c) {
        JsonObject account = wallet(c, sdkSession(c), false);
        String name = str(c.b(), "cardName");
        if (account != null) {
            for (Iterator<JsonElement> it = arr(account, "cards").iterator(); it.hasNext(); ) {
                if (str(it.next().getAsJsonObject(), "name").equals(name)) {
                    it.remove();
                    return sdkAnswer("0000", "");
                }
            }
        }
        throw new ApiError(1, "Kart bulunamadı.");
    }

    private static JsonObject sdkLink(Call c) {
        JsonObject account = wallet(c, sdkSession(c), false);
        if (account == null) throw new ApiError(1, "Masterpass hesabı bulunamadı.");
        account.addProperty("linked", "true");
        return sdkAnswer("0000", "");
    }

    /** Opens a step that waits for the one-time code the stand-in "sends by SMS". */
    private static JsonObject pending(Call c, JsonObject session, JsonObject step, String code) {
        step.addProperty("otp", CheckoutRoutes.sms(c, str(session, "msisdn")));
        step.addProperty("msisdn", str(session, "msisdn"));
        step.addProperty("userId", num(session, "userId", 0));
        c.store.checkouts.put("mpo:" + str(session, "msisdn"), step);
        return sdkAnswer(code, "Doğrulama kodu gönderildi.");
    }

    private static JsonObject sdkUpdateUser(Call c) {
        JsonObject session = sdkSession(c);
        return pending(c, session, o("type", "link"), "5008");
    }

    private static JsonObject cardFrom(Call c) {
        JsonObject b = c.b();
        String number = str(b, "cardNumber", "").replaceAll("\\s", "");
        CheckoutRoutes.checkCard(c.store, number, str(b, "expiryMonth"), str(b, "expiryYear"), str(b, "cvv"));
        String alias = str(b, "cardAlias", "");
        if (alias.trim().isEmpty()) alias = "Kartım " + number.substring(number.length() - 4);
        return o("name", alias, "maskedPan", CheckoutRoutes.mask(number), "number", number, "uniqueId", "mc" + c.store.newId(),
                "bankName", str(CheckoutRoutes.bin(c.store, number), "bank"), "cardHolder", str(b, "cardHolder"));
    }

    private static JsonObject sdkRegister(Call c, boolean purchase) {
        JsonObject session = sdkSession(c);
        JsonObject step = o("type", purchase ? "registerAndPurchase" : "register", "card", cardFrom(c));
        if (purchase) step.add("checkout", checkoutOf(c, str(c.b(), "transactionId", str(session, "checkoutToken"))));
        return pending(c, session, step, "5001");
    }

    private static JsonObject checkoutOf(Call c, String transactionId) {
        for (java.util.Map.Entry<String, JsonObject> e : c.store.checkouts.entrySet()) {
            // the SDK's transaction id is the init's payment code (a purchase) or its reference number
            if (e.getKey().equals(transactionId) || transactionId != null && (transactionId.equals(str(e.getValue(), "referenceNo"))
                    || transactionId.equals(str(e.getValue(), "paymentCode")))) {
                JsonObject ref = e.getValue().deepCopy();
                ref.addProperty("checkoutToken", e.getKey());
                return ref;
            }
        }
        return o("checkoutToken", transactionId);
    }

    private static JsonObject sdkPurchase(Call c) {
        JsonObject session = sdkSession(c);
        JsonObject account = wallet(c, session, false);
        JsonObject card = null;
        if (account != null) {
            for (JsonElement e : arr(account, "cards")) if (str(e.getAsJsonObject(), "name").equals(str(c.b(), "cardName"))) card = e.getAsJsonObject();
        }
        if (card == null) throw new ApiError(1, "Kart bulunamadı.");
        JsonObject step = o("type", "purchase", "card", card, "checkout", checkoutOf(c, str(c.b(), "transactionId", str(session, "checkoutToken"))));
        JsonObject rule = CheckoutRoutes.cardRule(c.store, str(card, "number"));
        if (rule != null && str(rule, "threeD") != null) {
            step.addProperty("msisdn", str(session, "msisdn"));
            c.store.checkouts.put("mpo:" + str(session, "msisdn"), step);
            JsonObject r = sdkAnswer("5010", "3D doğrulama gerekli.");
            r.addProperty("url3D", "http://" + c.headers.get("host") + "/api/masterpass/sdk/3d-result");
            return r;
        }
        return pending(c, session, step, "5001");
    }

    /** Ends a waiting step: stores the registered card, approves the purchase. */
    private static JsonObject finish(Call c, JsonObject step) {
        c.store.checkouts.remove("mpo:" + str(step, "msisdn"));
        JsonObject session = o("msisdn", str(step, "msisdn"), "userId", num(step, "userId", 0));
        JsonObject r = sdkAnswer("0000", "");
        String type = str(step, "type");
        if ("link".equals(type)) {
            wallet(c, session, true).addProperty("linked", "true");
            // updateUser adds the member to the phone's wallet: from now on it is theirs
            wallet(c, session, true).addProperty("userId", num(session, "userId", 0));
            return r;
        }
        JsonObject card = obj(step, "card");
        if (type.startsWith("register")) {
            JsonObject account = wallet(c, session, true);
            account.addProperty("linked", "true");
            JsonObject stored = card.deepCopy();
            arr(account, "cards").add(stored);
        }
        r.addProperty("cardUniqueId", str(card, "uniqueId"));
        r.add("card", o("cardNumber", str(card, "maskedPan"), "cvv", "***", "expiryMonth", 0, "expiryYear", 0, "cardholderName", str(card, "cardHolder")));
        if (!"register".equals(type)) {
            String token = "mpt" + c.store.newId();
            c.store.checkouts.put("mpp:" + token, o("status", "APPROVED", "checkoutToken", str(obj(step, "checkout"), "checkoutToken"), "card", str(card, "number")));
            r.addProperty("token", token);
        } else {
            r.addProperty("token", str(card, "uniqueId"));
        }
        return r;
    }

    private static JsonObject waiting(Call c) {
        JsonObject session = sdkSession(c);
        JsonObject step = c.store.checkouts.get("mpo:" + str(session, "msisdn"));
        if (step == null) throw new ApiError(1, "Doğrulanacak işlem yok.");
        return step;
    }

    private static JsonObject sdkValidate(Call c) {
        JsonObject step = waiting(c);
        if (!str(step, "otp", "").equals(str(c.b(), "otp"))) throw new ApiError(1, "Doğrulama kodu hatalı.");
        return finish(c, step);
    }

    private static JsonObject sdkValidate3D(Call c) {
        JsonObject step = waiting(c);
        JsonObject rule = CheckoutRoutes.cardRule(c.store, str(obj(step, "card"), "number"));
        if (rule != null && "fail".equals(str(rule, "threeD"))) {
            c.store.checkouts.remove("mpo:" + str(step, "msisdn"));
            throw new ApiError(1, "3D doğrulaması başarısız.");
        }
        return finish(c, step);
    }

    private static JsonObject sdkResendOtp(Call c) {
        JsonObject step = waiting(c);
        step.addProperty("otp", CheckoutRoutes.sms(c, str(step, "msisdn")));
        return sdkAnswer("0000", "Doğrulama kodu yeniden gönderildi.");
    }
}
