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
        String msisdn = raw == null ? "" : msisdn(raw);
        String base = "http://" + c.headers.get("host") + "/";
        return o("token", java.util.UUID.randomUUID().toString(), "msisdn", msisdn, "editableMsisdn", true, "clientId", "stand-in-client",
                "systemKey", "stand-in", "systemId", "stand-in", "postPath", base + "api/masterpass/sdk", "postParams", null);
    }

    private static JsonObject init(Call c, String card) {
        JsonObject b = c.b();
        JsonObject order = CheckoutRoutes.order(c, num(b, "paymentCartId", 0));
        order.addProperty("addressId", num(b, "addressId", 0));
        if (b.has("promotionId") && !b.get("promotionId").isJsonNull()) order.addProperty("promotionId", num(b, "promotionId", 0));
        int installment = Math.max(1, num(b, "installment", 1));
        BigDecimal total = CatalogRoutes.installmentTotal(new BigDecimal(CheckoutRoutes.totals(c, order).get("total").getAsString()), installment);
        String checkoutToken = java.util.UUID.randomUUID().toString();
        c.store.checkouts.put(checkoutToken, o("orderCode", num(order, "orderCode", 0), "card", card, "installment", installment));
        String base = "http://" + c.headers.get("host") + "/";
        return o("amount", total, "checkoutToken", checkoutToken, "installment", installment, "paymentCode", "MP" + num(order, "orderCode", 0),
                "masterpassCheckoutParameter", o("clientId", "stand-in-client",
                        "postParams", o("app3DReturnUrl", base + "api/masterpass/3d-return", "token", checkoutToken, "referenceNo", String.valueOf(c.store.newId()),
                                "userId", str(b, "msisdn"), "hashedMemberId", Integer.toHexString(String.valueOf(c.session.userId).hashCode()), "sendSMSLanguage", "tur"),
                        "postPath", base + "api/masterpass/sdk", "additionalParams", new JsonObject()),
                "masterpassExpressPayType", "OTP");
    }

    /** Pays when the Masterpass answer carries response code 0000. */
    private static JsonObject pay(Call c) {
        JsonObject b = c.b();
        JsonObject checkout = c.store.checkouts.remove(str(b, "checkoutToken"));
        if (checkout == null) throw new ApiError(1, "Ödeme oturumu bulunamadı.");
        JsonObject answer = obj(b, "masterpassResponse");
        if (!"0000".equals(str(answer, "responseCode")) && !"00".equals(str(answer, "responseCode"))) {
            throw new ApiError(1, str(answer, "responseDescription", "Masterpass ödemesi onaylanmadı."));
        }
        return CheckoutRoutes.completePayment(c, CheckoutRoutes.order(c, num(checkout, "orderCode", 0)), null, num(checkout, "installment", 1));
    }
}
