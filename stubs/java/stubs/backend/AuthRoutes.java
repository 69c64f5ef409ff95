/*
 * Stand-in backend (stubs/): session start, login, logout, registration, passwords and the
 * profile summary.
 */
package stubs.backend;

import static stubs.backend.BackendServer.bool;
import static stubs.backend.BackendServer.num;
import static stubs.backend.BackendServer.o;
import static stubs.backend.BackendServer.obj;
import static stubs.backend.BackendServer.str;

import com.google.gson.JsonObject;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class AuthRoutes {
    private AuthRoutes() {
    }

    static void register(BackendServer s) {
        s.on("POST", "service/auth/init", AuthRoutes::init);
        s.on("GET", "service/initialization-toggles", c -> o("initializationToggles", obj(c.store.seed, "initializationToggles")));
        s.on("POST", "service/auth/login", AuthRoutes::login);
        s.on("POST", "service/auth/loginWithFacebook", c -> socialLogin(c, "facebookToken", str(c.b(), "accessToken", str(c.b(), "token"))));
        s.on("POST", "service/auth/loginWithGoogle", c -> socialLogin(c, "googleToken", str(c.b(), "userAccessToken")));
        s.on("POST", "service/auth/logout", AuthRoutes::logout);
        s.on("POST", "service/auth/updatePassword", AuthRoutes::updatePassword);
        s.on("POST", "service/auth/pass/verify", AuthRoutes::verifyPassword);
        s.on("POST", "service/registration/register", AuthRoutes::registerUser);
        s.on("POST", "service/registration/forgot", AuthRoutes::forgot);
        s.on("GET", "service/registration/activate", AuthRoutes::activate);
        s.on("POST", "service/registration/pass/change", AuthRoutes::changePassword);
        s.on("GET", "service/profile/summary", c -> summary(c, c.user()));
    }

    private static JsonObject init(Call c) {
        JsonObject b = c.b();
        String version = str(b, "version", "");
        String minimum = str(c.store.seed, "minimumVersion", "0");
        if (!version.isEmpty() && compareVersions(version, minimum) < 0) {
            JsonObject e = BackendServer.error(666, "Uygulamanın yeni sürümünü yüklemelisiniz.");
            e.addProperty("link", str(c.store.seed, "storeUrl"));
            return e;
        }
        // a newer version in the store ("latestVersion"): the app offers it, or goes on with the session's token
        if (!version.isEmpty() && compareVersions(version, str(c.store.seed, "latestVersion", "0")) < 0) {
            JsonObject e = BackendServer.error(657, "Uygulamanın yeni sürümü var.");
            e.addProperty("link", str(c.store.seed, "storeUrl"));
            e.addProperty("token", c.session.token);
            return e;
        }
        return o("status", "OK", "link", null, "token", c.session.token);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = BackendServer.toInt(i < x.length ? x[i] : "0", 0) - BackendServer.toInt(i < y.length ? y[i] : "0", 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static JsonObject login(Call c) {
        JsonObject b = c.b();
        JsonObject u = c.store.userByNickOrEmail(str(b, "nick"));
        if (u == null || !str(u, "pass", "").equals(str(b, "pass"))) {
            throw new ApiError(1, "Kullanıcı adı veya şifre hatalı.");
        }
        return logIn(c, u);
    }

    /** A social token logs in only the user that seed.json or an earlier sign-up linked to it. */
    private static JsonObject socialLogin(Call c, String field, String token) {
        if (token == null || token.isEmpty()) throw new ApiError(1, "Giriş bilgisi eksik.");
        for (JsonObject u : c.store.users) {
            if (token.equals(str(u, field))) return logIn(c, u);
        }
        throw new ApiError(1, "Bu hesaba bağlı bir üyelik bulunamadı.");
    }

    /** Logs the session in; what the session put in its basket while logged out joins the user's basket. */
    private static JsonObject logIn(Call c, JsonObject u) {
        java.util.List<JsonObject> guestLines = c.store.basketOf(c.session);
        c.session.userId = num(u, "id", 0);
        java.util.List<JsonObject> userLines = c.store.basketOf(c.session);
        if (guestLines != userLines) {
            for (JsonObject line : guestLines) BasketRoutes.addLine(c.store, userLines, num(line, "productId", 0), BackendServer.lng(line, "variantId", 0), num(line, "amount", 1));
            guestLines.clear();
        }
        return summary(c, u);
    }

    static JsonObject summary(Call c, JsonObject u) {
        int id = num(u, "id", 0);
        return o("name", str(u, "name"), "surname", str(u, "surname"), "nick", str(u, "nick"), "email", str(u, "email"),
                "basketItemCount", c.store.basketCount(c.session),
                "unreadMessageCount", SocialRoutes.unreadCount(c.store, u, "ALL"),
                "userHash", Integer.toHexString(("gg" + id).hashCode()), "city", num(u, "city", 0), "store", str(u, "store"),
                "processCount", num(u, "processCount", 0), "loyalUser", PromoRoutes.isLoyal(u), "memberId", String.valueOf(id));
    }

    private static JsonObject logout(Call c) {
        c.session.userId = null;
        return o("result", "success", "token", c.session.token);
    }

    private static JsonObject registerUser(Call c) {
        JsonObject b = c.b();
        String email = str(b, "email", "").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1, "Geçerli bir e-posta adresi girin.");
        if (b.has("emailCheck") && !email.equalsIgnoreCase(str(b, "emailCheck", ""))) throw new ApiError(1, "E-posta adresleri aynı değil.");
        String pass = str(b, "pass", "");
        if (pass.length() < 6) throw new ApiError(1, "Şifre en az 6 karakter olmalı.");
        if (b.has("passCheck") && !pass.equals(str(b, "passCheck"))) throw new ApiError(1, "Şifreler aynı değil.");
        if (c.store.userByNickOrEmail(email) != null) throw new ApiError(1, "Bu e-posta adresi ile kayıtlı bir üyelik var.");
        int id = (int) c.store.newId();
        String nick = email.substring(0, email.indexOf('@')).replaceAll("[^A-Za-z0-9]", "") + (id % 1000);
        JsonObject u = o("id", id, "nick", nick, "email", email, "pass", pass, "name", str(b, "name"), "surname", str(b, "surname"),
                "gender", str(b, "gender"), "birthDate", str(b, "birthDate"), "city", num(b, "city", 0), "gsm", str(b, "gsm"),
                "phone", str(b, "phone"), "newsletter", bool(b, "notifyNewsLetter"), "processCount", 0);
        c.store.users.add(u);
        JsonObject r = logIn(c, u);
        r.addProperty("memberId", id);
        return r;
    }

    private static JsonObject forgot(Call c) {
        JsonObject b = c.b();
        JsonObject u = c.store.userByNickOrEmail(str(b, "email", str(b, "nick")));
        if (u == null) u = c.store.userByNickOrEmail(str(b, "nick"));
        if (u == null) throw new ApiError(1, "Bu bilgilerle kayıtlı bir üyelik bulunamadı.");
        // No e-mail goes out in this stub. The request only marks the user with resetRequested,
        // although the answer says a reset link was sent to the user's address.
        u.addProperty("resetRequested", true);
        return o("result", "Şifre yenileme bağlantısı e-posta adresinize gönderildi.");
    }

    private static JsonObject activate(Call c) {
        String code = c.q("c");
        for (JsonObject u : c.store.users) {
            if (code != null && code.equals(str(u, "activationCode"))) {
                u.remove("activationCode");
                return o("result", "Üyeliğiniz etkinleştirildi.");
            }
        }
        throw new ApiError(1, "Aktivasyon kodu geçersiz.");
    }

    private static JsonObject updatePassword(Call c) {
        JsonObject u = c.user();
        String pass = str(c.b(), "password", "");
        if (pass.length() < 6) throw new ApiError(1, "Şifre en az 6 karakter olmalı.");
        u.addProperty("pass", pass);
        return summary(c, u);
    }

    private static JsonObject changePassword(Call c) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        if (!str(u, "pass", "").equals(str(b, "currentPassword"))) throw new ApiError(1, "Mevcut şifreniz hatalı.");
        String pass = str(b, "newPassword", "");
        if (pass.length() < 6) throw new ApiError(1, "Şifre en az 6 karakter olmalı.");
        if (!pass.equals(str(b, "newPasswordAgain"))) throw new ApiError(1, "Şifreler aynı değil.");
        u.addProperty("pass", pass);
        return o("result", "Şifreniz değiştirildi.");
    }

    /** Checks the password and hands out a token that the sensitive changes ask for in Verify-Token. */
    private static JsonObject verifyPassword(Call c) {
        JsonObject u = c.user();
        if (!str(u, "pass", "").equals(str(c.b(), "pass"))) throw new ApiError(1, "Şifreniz hatalı.");
        String token = java.util.UUID.randomUUID().toString();
        u.addProperty("verifyToken", token);
        return o("data", o("token", token));
    }

    /** The user behind a request that must carry the Verify-Token from pass/verify (or a Facebook token). */
    static JsonObject verifiedUser(Call c) {
        JsonObject u = c.user();
        String token = c.headers.get("verify-token");
        String fb = c.headers.get("facebook-access-token");
        boolean ok = token != null && token.equals(str(u, "verifyToken"))
                || fb != null && !fb.isEmpty() && fb.equals(str(u, "facebookToken"));
        if (!ok) throw new ApiError(1, "Şifrenizi doğrulamanız gerekiyor.");
        return u;
    }
}
