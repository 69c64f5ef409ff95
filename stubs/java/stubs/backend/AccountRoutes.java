/*
 * Stand-in backend (stubs/): addresses and the city tree, personal and billing info, e-mail and
 * user name changes, bank accounts, notification settings, devices, guest checkout and the
 * utility routes (resources, remote preferences, web link lookup).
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
import java.util.List;
import java.util.Map;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

/**
 * Registers account routes on a BackendServer and answers them from the shared Store. A member's
 * addresses, bank accounts, billing info, notification settings and devices are looked up by the
 * id of c.user() or by the session's user. Cities, banks, setting definitions and resources come
 * from the seed. Handlers build replies with o(...) and refuse bad input by throwing ApiError with
 * a Turkish message. guestAddress ties an address to the session's open orders and adds a guest
 * user, which guestRegister can later turn into a member.
 */
final class AccountRoutes {
    private AccountRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "service/address/all", AccountRoutes::addresses);
        // A new address has no id yet: the app posts it to "service/address/" (an empty path part).
        s.on("POST", "service/address", AccountRoutes::saveAddress);
        s.on("POST", "service/address/{addressId}", AccountRoutes::saveAddress);
        s.on("PUT", "service/address/{addressId}", AccountRoutes::deleteAddress);
        s.on("POST", "service/address/default", AccountRoutes::defaultAddress);
        s.on("POST", "service/address/default/{addressId}", AccountRoutes::defaultAddress);
        s.on("GET", "service/city", AccountRoutes::cities);
        s.on("GET", "service/city/counties/{cityCode}", AccountRoutes::counties);
        s.on("GET", "service/city/neighbourhoods/{countyCode}", AccountRoutes::neighbourhoods);
        s.on("GET", "service/profile/userInfo", AccountRoutes::userInfo);
        s.on("POST", "service/profile/updateUserInfo", AccountRoutes::updateUserInfo);
        s.on("PUT", "service/profile/user", AccountRoutes::changeUserName);
        s.on("POST", "service/registration/email/change", AccountRoutes::changeEmail);
        s.on("GET", "service/payment/billingInfo", AccountRoutes::billingInfo);
        s.on("POST", "service/payment/billingInfo", AccountRoutes::saveBillingInfo);
        s.on("GET", "service/payment/verifyBillingInfo", c -> c.store.billingInfos.containsKey(num(c.user(), "id", 0)) ? o("isBillingVerified", true)
                : o("isBillingVerified", false, "msg", "Satış yapabilmek için fatura bilgilerinizi girmelisiniz."));
        s.on("POST", "service/profile/user/billing-info/partial", AccountRoutes::partialBilling);
        s.on("GET", "service/payment/getBanks", c -> o("count", arr(c.store.seed, "banks").size(), "banks", banks(c)));
        s.on("GET", "service/payment/getBankCities", AccountRoutes::bankCities);
        s.on("GET", "service/payment/getBankOfficesByCity", AccountRoutes::bankOffices);
        s.on("POST", "service/payment/addBankAccount", AccountRoutes::addBankAccount);
        s.on("GET", "service/payment/bankAccounts", AccountRoutes::bankAccounts);
        s.on("GET", "service/payment/makeBankAccountAsDefault", AccountRoutes::defaultBankAccount);
        s.on("PUT", "service/payment/deleteBankAccount", AccountRoutes::deleteBankAccount);
        s.on("GET", "service/notification", AccountRoutes::notificationSettings);
        // The messaging SDK's inbox server (WisTracker "inboxlist"): the inbox categories its messages are sent under.
        s.on("GET", "appinboxcat", c -> o("__array", arr(c.store.seed, "inboxCategories")));
        s.on("POST", "service/notification", AccountRoutes::updateNotificationSettings);
        s.on("PUT", "service/device", AccountRoutes::registerDevice);
        s.on("POST", "service/device", AccountRoutes::registerDevice);
        s.on("GET", "service/device", AccountRoutes::devices);
        s.on("DELETE", "service/device", AccountRoutes::unregisterDevice);
        s.on("GET", "service/utility/resource", AccountRoutes::resource);
        // a setting's address on this server ("{base}/...") is given at the host the app called
        s.on("GET", "service/utility/preferences", c -> o("preferences",
                com.google.gson.JsonParser.parseString(arr(c.store.seed, "preferences").toString().replace("{base}/", "http://" + c.headers.get("host") + "/"))));
        // the shop's Firebase Remote Config values (seed.json's "remoteConfig"), as its fetch answers them
        s.on("GET", "firebase/remoteconfig", c -> o("entries", c.store.seed.getAsJsonObject("remoteConfig"), "state", "UPDATE"));
        s.on("POST", "service/utility/urlInfo", AccountRoutes::urlInfo);
        s.on("POST", "service/guest/address", AccountRoutes::guestAddress);
        s.on("PUT", "service/guest/register", AccountRoutes::guestRegister);
        s.on("POST", "service/guest/order", AccountRoutes::guestOrder);
    }

    // ---- addresses ----

    static String addressLine(Store store, JsonObject a) {
        JsonObject city = store.city(num(a, "city", 0));
        JsonObject county = store.county(num(a, "countyId", 0));
        JsonObject n = store.neighbourhood(num(a, "neighbourhoodId", 0));
        StringBuilder sb = new StringBuilder();
        if (n != null) sb.append(str(n, "name")).append(", ");
        if (county != null) sb.append(str(county, "name")).append(" / ");
        sb.append(city == null ? "" : str(city, "name"));
        return sb.toString();
    }

    static JsonObject addressJson(Store store, JsonObject a) {
        JsonObject city = store.city(num(a, "city", 0));
        JsonObject county = store.county(num(a, "countyId", 0));
        JsonObject n = store.neighbourhood(num(a, "neighbourhoodId", 0));
        return o("id", num(a, "id", 0), "addressId", num(a, "id", 0), "alias", str(a, "alias"), "name", str(a, "name"), "surname", str(a, "surname"),
                "address", str(a, "address"), "zip", str(a, "zip"), "phone", str(a, "phone"), "gsm", str(a, "gsm"), "isDefault", bool(a, "isDefault"),
                "city", city == null ? null : o("code", num(a, "city", 0), "name", str(city, "name")), "cityCode", num(a, "city", 0), "cityName", city == null ? null : str(city, "name"),
                "county", county == null ? null : o("id", num(county, "id", 0), "name", str(county, "name")),
                "neighbourhood", n == null ? null : o("id", num(n, "id", 0), "name", str(n, "name"), "countyId", num(a, "countyId", 0)),
                "countyId", num(a, "countyId", 0), "countyName", county == null ? null : str(county, "name"),
                "neighbourhoodId", a.has("neighbourhoodId") ? num(a, "neighbourhoodId", 0) : null, "neighbourhoodName", n == null ? null : str(n, "name"),
                "district", county == null ? null : str(county, "name"));
    }

    private static JsonObject addresses(Call c) {
        List<JsonObject> list = c.store.addressesOf(num(c.user(), "id", 0));
        int start = c.qi("start", 0), count = c.qi("count", 100);
        JsonArray page = new JsonArray();
        // Paging uses the start and count query values: five addresses with start 3 and count 100
        // give items 3 and 4, while "count" in the reply stays the full total.
        for (int i = start; i < Math.min(list.size(), start + count); i++) page.add(addressJson(c.store, list.get(i)));
        return o("count", list.size(), "addresses", page);
    }

    /** Checks an address form and fills the record from it. */
    static void fillAddress(Store store, JsonObject target, JsonObject b) {
        int city = num(b, "city", num(b, "cityCode", 0));
        if (store.city(city) == null) throw new ApiError(1, "Lütfen il seçin.");
        int countyId = num(b, "countyId", 0);
        JsonObject county = store.county(countyId);
        if (county == null && b.has("district")) {
            for (JsonElement e : arr(store.city(city), "counties")) {
                if (str(e.getAsJsonObject(), "name").equalsIgnoreCase(str(b, "district"))) county = e.getAsJsonObject();
            }
        }
        // cityHas compares by reference, so the county must be the very object held in the chosen
        // city's counties, and a county id from another city is refused.
        if (county == null || !cityHas(store.city(city), county)) throw new ApiError(1, "Lütfen ilçe seçin.");
        if (str(b, "address", "").trim().length() < 5) throw new ApiError(1, "Lütfen açık adresi girin.");
        if (str(b, "name", "").trim().isEmpty() || str(b, "surname", "").trim().isEmpty()) throw new ApiError(1, "Lütfen ad ve soyad girin.");
        // Every check above throws before this first write, so a refused form leaves an existing
        // address untouched.
        target.addProperty("alias", str(b, "alias", "Adresim"));
        target.addProperty("name", str(b, "name"));
        target.addProperty("surname", str(b, "surname"));
        target.addProperty("city", city);
        target.addProperty("countyId", num(county, "id", 0));
        if (b.has("neighbourhoodId") && !b.get("neighbourhoodId").isJsonNull()) target.addProperty("neighbourhoodId", num(b, "neighbourhoodId", 0));
        target.addProperty("address", str(b, "address"));
        target.addProperty("zip", str(b, "zip"));
        target.addProperty("phone", str(b, "phone", str(b, "phoneNumber")));
        target.addProperty("gsm", str(b, "gsm", str(b, "mobileNumber")));
    }

    private static boolean cityHas(JsonObject city, JsonObject county) {
        for (JsonElement e : arr(city, "counties")) if (e.getAsJsonObject() == county) return true;
        return false;
    }

    private static JsonObject saveAddress(Call c) {
        int userId = num(c.user(), "id", 0);
        List<JsonObject> list = c.store.addressesOf(userId);
        int id = c.pi("addressId");
        JsonObject target = null;
        for (JsonObject a : list) if (num(a, "id", -1) == id) target = a;
        boolean created = target == null;
        // A member's first address becomes the default.
        if (created) target = o("id", (int) c.store.newId(), "userId", userId, "isDefault", list.isEmpty());
        fillAddress(c.store, target, c.b());
        // A new address is listed only after fillAddress passes, so a refused form adds nothing.
        if (created) list.add(target);
        return o("result", "Adresiniz kaydedildi.", "id", num(target, "id", 0));
    }

    private static JsonObject deleteAddress(Call c) {
        List<JsonObject> list = c.store.addressesOf(num(c.user(), "id", 0));
        int id = c.pi("addressId");
        for (JsonObject a : list) {
            if (num(a, "id", -1) == id) {
                list.remove(a);
                // The loop returns right after the removal, so the list is never iterated again; a
                // deleted default hands its flag to the first remaining address.
                if (bool(a, "isDefault") && !list.isEmpty()) list.get(0).addProperty("isDefault", true);
                return o("result", "Adresiniz silindi.", "id", id);
            }
        }
        throw new ApiError(1, "Adres bulunamadı.");
    }

    private static JsonObject defaultAddress(Call c) {
        // The id is taken from the path, else the query, else the body's addressId, else the
        // body's id.
        int id = c.p("addressId") != null ? c.pi("addressId") : c.q("addressId") != null ? c.qi("addressId", 0) : num(c.b(), "addressId", num(c.b(), "id", 0));
        boolean found = false;
        for (JsonObject a : c.store.addressesOf(num(c.user(), "id", 0))) {
            a.addProperty("isDefault", num(a, "id", -1) == id);
            found |= num(a, "id", -1) == id;
        }
        if (!found) throw new ApiError(1, "Adres bulunamadı.");
        return o("result", "Varsayılan adresiniz değiştirildi.", "id", id);
    }

    /** The cities under a first "choose" row of code 0, which the sale's cargo info takes as no city and CityRepository drops. */
    private static JsonObject cities(Call c) {
        JsonArray list = a(o("code", 0, "name", "Seçiniz"));
        for (JsonElement e : arr(c.store.seed, "cities")) {
            JsonObject city = e.getAsJsonObject();
            list.add(o("code", num(city, "code", 0), "name", str(city, "name")));
        }
        return o("count", list.size(), "cities", list);
    }

    private static JsonObject counties(Call c) {
        JsonObject city = c.store.city(c.pi("cityCode"));
        if (city == null) throw new ApiError(1, "İl bulunamadı.");
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(city, "counties")) {
            JsonObject county = e.getAsJsonObject();
            list.add(o("id", num(county, "id", 0), "name", str(county, "name"), "cityCode", num(city, "code", 0)));
        }
        return o("count", list.size(), "counties", list);
    }

    private static JsonObject neighbourhoods(Call c) {
        JsonObject county = c.store.county(c.pi("countyCode"));
        if (county == null) throw new ApiError(1, "İlçe bulunamadı.");
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(county, "neighbourhoods")) {
            JsonObject n = e.getAsJsonObject();
            list.add(o("countyId", num(county, "id", 0), "id", num(n, "id", 0), "name", str(n, "name")));
        }
        return o("count", list.size(), "neighbourhoods", list);
    }

    // ---- personal info ----

    private static JsonObject userInfo(Call c) {
        JsonObject u = c.user();
        return o("name", str(u, "name"), "surname", str(u, "surname"), "address", null, "city", num(u, "city", 0), "phone", str(u, "phone"),
                "zip", null, "district", null, "gsm", maskedGsm(str(u, "gsm")), "fax", null, "birthDate", str(u, "birthDate"), "gender", str(u, "gender"),
                "subscriptionInfo", null);
    }

    /** The member's mobile number as the personal info form shows it and PhoneNumberParser reads it: +90 (532) 123 45 67. */
    private static String maskedGsm(String gsm) {
        String d = gsm == null ? "" : gsm.replaceAll("[^0-9]", "");
        if (d.length() != 10) return gsm;
        // Ten digits are split 3-3-2-2, so "532 123 45 67" gives "+90 (532) 123 45 67"; any other
        // digit count, such as eleven digits with a leading 0, is returned as given.
        return "+90 (" + d.substring(0, 3) + ") " + d.substring(3, 6) + " " + d.substring(6, 8) + " " + d.substring(8);
    }

    private static JsonObject updateUserInfo(Call c) {
        JsonObject u = AuthRoutes.verifiedUser(c);
        JsonObject b = c.b();
        if (str(b, "name", "").trim().isEmpty() || str(b, "surname", "").trim().isEmpty()) throw new ApiError(1, "Ad ve soyad boş olamaz.");
        u.addProperty("name", str(b, "name"));
        u.addProperty("surname", str(b, "surname"));
        u.addProperty("gsm", str(b, "gsmCode", "") + str(b, "phone", ""));
        if (b.has("birthDate")) u.add("birthDate", b.get("birthDate"));
        u.addProperty("gender", str(b, "gender"));
        return o("result", "Kişisel bilgileriniz güncellendi.");
    }

    private static JsonObject changeUserName(Call c) {
        JsonObject u = AuthRoutes.verifiedUser(c);
        JsonObject b = c.b();
        String nick = str(b, "nick", str(b, "userName", str(b, "username", ""))).trim();
        if (!nick.matches("[A-Za-z0-9_.]{3,20}")) throw new ApiError(1, "Kullanıcı adı 3-20 harf ya da rakam olmalı.");
        JsonObject other = c.store.userByNickOrEmail(nick);
        if (other != null && other != u) throw new ApiError(1, "Bu kullanıcı adı alınmış.");
        u.addProperty("nick", nick);
        return o("result", "Kullanıcı adınız değiştirildi.");
    }

    private static JsonObject changeEmail(Call c) {
        JsonObject u = AuthRoutes.verifiedUser(c);
        JsonObject b = c.b();
        String email = str(b, "email", str(b, "newEmail", "")).trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1, "Geçerli bir e-posta adresi girin.");
        JsonObject other = c.store.userByNickOrEmail(email);
        if (other != null && other != u) throw new ApiError(1, "Bu e-posta adresi kullanılıyor.");
        u.addProperty("email", email);
        return o("result", "E-posta adresiniz değiştirildi.");
    }

    // ---- billing info ----

    private static JsonObject billingInfo(Call c) {
        JsonObject u = c.user();
        JsonObject bi = c.store.billingInfos.get(num(u, "id", 0));
        if (bi == null) {
            // No billing info saved yet: a personal one (type I) with the member's name.
            return o("fullName", str(u, "name") + " " + str(u, "surname"), "showBillingInfo", false, "billingInfoType", "I",
                    "billingCustomerType", "PERSONAL");
        }
        JsonObject city = c.store.city(num(bi, "cityCode", 0));
        JsonObject county = c.store.county(num(bi, "countyId", 0));
        JsonObject n = c.store.neighbourhood(num(bi, "neighbourhoodId", 0));
        // A copy is returned so the city, county and neighbourhood objects added here never enter
        // the stored record.
        JsonObject r = bi.deepCopy();
        r.add("city", city == null ? null : o("code", num(city, "code", 0), "name", str(city, "name")));
        r.add("county", county == null ? null : o("id", num(county, "id", 0), "name", str(county, "name")));
        r.add("neighbourhood", n == null ? null : o("countyId", num(county, "id", 0), "id", num(n, "id", 0), "name", str(n, "name")));
        JsonObject residence = c.store.city(num(bi, "residenceCityCode", 0));
        r.add("residenceCity", residence == null ? null : o("code", num(residence, "code", 0), "name", str(residence, "name")));
        r.addProperty("billingCustomerType", "I".equals(str(bi, "billingInfoType")) ? "PERSONAL" : "CORPORATE");
        return r;
    }

    private static JsonObject saveBillingInfo(Call c) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        if (str(b, "fullName", "").trim().isEmpty() && str(b, "companyTitle", "").trim().isEmpty()) throw new ApiError(1, "Ad soyad ya da firma ünvanı girin.");
        if (c.store.city(num(b, "cityCode", 0)) == null) throw new ApiError(1, "Lütfen il seçin.");
        String id = str(b, "nationalIdNo");
        // An absent or empty number is accepted; otherwise it needs 11 digits and no leading zero.
        if (id != null && !id.isEmpty() && !id.matches("[1-9]\\d{10}")) throw new ApiError(1, "T.C. kimlik numarası 11 haneli olmalı.");
        JsonObject saved = b.deepCopy();
        saved.remove("verifyToken");
        c.store.billingInfos.put(num(u, "id", 0), saved);
        return o("result", "Fatura bilgileriniz kaydedildi.", "msg", "Fatura bilgileriniz kaydedildi.");
    }

    private static JsonObject partialBilling(Call c) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        JsonObject bi = c.store.billingInfos.get(num(u, "id", 0));
        if (bi == null) c.store.billingInfos.put(num(u, "id", 0), bi = o("fullName", str(u, "name") + " " + str(u, "surname"), "showBillingInfo", false));
        boolean idUpdated = false, taxUpdated = false;
        String idNo = str(b, "identificationNumber");
        if (idNo != null) {
            if (!idNo.matches("[1-9]\\d{10}")) throw new ApiError(1, "T.C. kimlik numarası 11 haneli olmalı.");
            bi.addProperty("nationalIdNo", idNo);
            idUpdated = true;
        }
        String tax = str(b, "taxNumber");
        if (tax != null) {
            if (!tax.matches("\\d{10}")) throw new ApiError(1, "Vergi numarası 10 haneli olmalı.");
            bi.addProperty("taxNo", tax);
            taxUpdated = true;
        }
        // The flags say which of the two numbers this request stored; a body with neither gives
        // false for both.
        return o("identificationNumberUpdated", idUpdated, "taxNumberUpdated", taxUpdated);
    }

    // ---- bank accounts ----

    private static JsonArray banks(Call c) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(c.store.seed, "banks")) {
            JsonObject b = e.getAsJsonObject();
            list.add(o("bankNumber", num(b, "bankNumber", 0), "bankName", str(b, "name")));
        }
        return list;
    }

    private static JsonObject bank(Call c, int number) {
        for (JsonElement e : arr(c.store.seed, "banks")) if (num(e.getAsJsonObject(), "bankNumber", -1) == number) return e.getAsJsonObject();
        throw new ApiError(1, "Banka bulunamadı.");
    }

    private static JsonObject bankCities(Call c) {
        JsonObject bank = bank(c, c.qi("bankNumber", 0));
        JsonArray list = new JsonArray();
        java.util.Set<Integer> seen = new java.util.LinkedHashSet<>();
        // The LinkedHashSet lists each city once, in the order of the bank's first office there.
        for (JsonElement e : arr(bank, "offices")) seen.add(num(e.getAsJsonObject(), "cityCode", 0));
        for (int code : seen) {
            JsonObject city = c.store.city(code);
            list.add(o("code", code, "name", city == null ? "" : str(city, "name")));
        }
        return o("count", list.size(), "cities", list);
    }

    private static JsonObject bankOffices(Call c) {
        JsonObject bank = bank(c, c.qi("bankNumber", 0));
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(bank, "offices")) {
            JsonObject office = e.getAsJsonObject();
            if (num(office, "cityCode", -1) == c.qi("cityCode", 0)) {
                list.add(o("bankOfficeNumber", num(office, "code", 0), "bankOfficeName", str(office, "name")));
            }
        }
        return o("count", list.size(), "bankOffices", list);
    }

    static boolean validIban(String iban) {
        iban = iban.replace(" ", "").toUpperCase(java.util.Locale.US);
        if (!iban.matches("TR\\d{24}")) return false;
        // This is the standard IBAN check: the first four characters move to the end, letters
        // become numbers (A is 10, so T is 29 and R is 27), and the whole number mod 97 must be 1.
        String moved = iban.substring(4) + iban.substring(0, 4);
        StringBuilder digits = new StringBuilder();
        for (char ch : moved.toCharArray()) digits.append(Character.isLetter(ch) ? String.valueOf(ch - 'A' + 10) : String.valueOf(ch));
        return new java.math.BigInteger(digits.toString()).mod(java.math.BigInteger.valueOf(97)).intValue() == 1;
    }

    private static JsonObject addBankAccount(Call c) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        String iban = str(b, "iban", "");
        if (!validIban(iban)) throw new ApiError(1, "IBAN geçersiz.");
        JsonObject bank = bank(c, num(b, "bankNumber", -1));
        JsonObject office = null;
        // The two defaults differ (-1 for an office, -2 for the body), so a missing office number
        // never matches an office without a code.
        for (JsonElement e : arr(bank, "offices")) if (num(e.getAsJsonObject(), "code", -1) == num(b, "bankOfficeNumber", -2)) office = e.getAsJsonObject();
        if (office == null) throw new ApiError(1, "Lütfen şube seçin.");
        String owner = str(b, "accountOwner", str(u, "name") + " " + str(u, "surname"));
        List<JsonObject> list = c.store.bankAccountsOf(num(u, "id", 0));
        JsonObject account = o("id", (int) c.store.newId(), "userId", num(u, "id", 0), "iban", iban.replace(" ", ""), "accountOwner", owner,
                "bankNumber", num(bank, "bankNumber", 0), "bankName", str(bank, "name"), "bankOfficeNumber", num(office, "code", 0),
                "bankOfficeName", str(office, "name"), "accountNumber", str(b, "accountNumber"), "isDefault", list.isEmpty());
        list.add(account);
        return o("result", "Banka hesabınız eklendi.", "bankAccountId", num(account, "id", 0));
    }

    private static JsonObject bankAccounts(Call c) {
        List<JsonObject> list = c.store.bankAccountsOf(num(c.user(), "id", 0));
        JsonArray accounts = new JsonArray();
        for (JsonObject a : list) {
            accounts.add(o("bankAccountId", num(a, "id", 0), "bankName", str(a, "bankName"), "bankNumber", num(a, "bankNumber", 0),
                    "accountOwner", str(a, "accountOwner"), "bankOfficeName", str(a, "bankOfficeName", ""),
                    "bankOfficeNumber", num(a, "bankOfficeNumber", 0), "accountNumber", str(a, "accountNumber"), "iban", str(a, "iban"),
                    "isDefault", bool(a, "isDefault")));
        }
        return o("count", accounts.size(), "bankAccounts", accounts);
    }

    private static JsonObject bankAccount(Call c, int userId) {
        int id = c.qi("bankAccountId", -1);
        for (JsonObject a : c.store.bankAccountsOf(userId)) if (num(a, "id", -2) == id) return a;
        throw new ApiError(1, "Hesap bulunamadı.");
    }

    private static JsonObject defaultBankAccount(Call c) {
        JsonObject u = AuthRoutes.verifiedUser(c);
        JsonObject account = bankAccount(c, num(u, "id", 0));
        // The reference comparison leaves only the chosen account flagged as default.
        for (JsonObject a : c.store.bankAccountsOf(num(u, "id", 0))) a.addProperty("isDefault", a == account);
        return o("result", "Varsayılan hesabınız değiştirildi.", "bankAccountId", num(account, "id", 0));
    }

    private static JsonObject deleteBankAccount(Call c) {
        JsonObject u = c.user();
        JsonObject account = bankAccount(c, num(u, "id", 0));
        List<JsonObject> list = c.store.bankAccountsOf(num(u, "id", 0));
        list.remove(account);
        if (bool(account, "isDefault") && !list.isEmpty()) list.get(0).addProperty("isDefault", true);
        return o("result", "Banka hesabınız silindi.", "bankAccountId", num(account, "id", 0));
    }

    // ---- notification settings ----

    private static Map<String, Boolean> settingsOf(Call c, int userId) {
        Map<String, Boolean> m = c.store.notificationSettings.get(userId);
        // On first use, a member's settings are copied from the seed's defaults and kept in the
        // store.
        if (m == null) {
            m = new java.util.LinkedHashMap<>();
            for (JsonElement e : arr(c.store.seed, "notificationSettings")) m.put(str(e.getAsJsonObject(), "id"), bool(e.getAsJsonObject(), "enabled"));
            c.store.notificationSettings.put(userId, m);
        }
        return m;
    }

    private static JsonArray settingsJson(Call c, Map<String, Boolean> m) {
        JsonArray list = new JsonArray();
        for (JsonElement e : arr(c.store.seed, "notificationSettings")) {
            JsonObject s = e.getAsJsonObject();
            list.add(o("id", str(s, "id"), "name", str(s, "name"), "description", str(s, "description"), "enabled", m.get(str(s, "id")),
                    "switchedProgrammatically", false, "settingId", str(s, "id"), "value", m.get(str(s, "id"))));
        }
        return list;
    }

    private static JsonObject notificationSettings(Call c) {
        return o("result", "success", "settings", settingsJson(c, settingsOf(c, num(c.user(), "id", 0))));
    }

    private static JsonObject updateNotificationSettings(Call c) {
        Map<String, Boolean> m = settingsOf(c, num(c.user(), "id", 0));
        for (JsonElement e : arr(c.b(), "settings")) {
            JsonObject s = e.getAsJsonObject();
            String id = str(s, "id", str(s, "settingId"));
            // the older settings screen names a setting by its name only
            for (JsonElement known : arr(c.store.seed, "notificationSettings")) {
                if (id == null && str(known.getAsJsonObject(), "name").equals(str(s, "name"))) id = str(known.getAsJsonObject(), "id");
            }
            if (!m.containsKey(id)) throw new ApiError(1, "Bilinmeyen bildirim ayarı: " + id);
            // "enabled" wins over "value" when a setting carries both.
            m.put(id, s.has("enabled") ? bool(s, "enabled") : bool(s, "value"));
        }
        return o("result", "Bildirim ayarlarınız kaydedildi.", "settings", settingsJson(c, m));
    }

    // ---- devices ----

    private static JsonObject registerDevice(Call c) {
        String deviceId = c.q("deviceId") != null ? c.q("deviceId") : str(c.b(), "deviceId");
        if (deviceId == null || deviceId.isEmpty()) throw new ApiError(1, "Cihaz kimliği eksik.");
        JsonObject u = c.store.userOf(c.session);
        if (u != null) {
            JsonObject devices = obj(u, "devices");
            if (devices == null) u.add("devices", devices = new JsonObject());
            // A PUT whose only query value is deviceId, with no token and an empty body, removes
            // the device; any other call stores the token, or an empty string when there is none.
            if ("PUT".equals(c.method) && c.q("token") == null && c.b().size() == 0 && c.q("deviceId") != null && c.query.size() == 1) {
                devices.remove(deviceId);
            } else {
                devices.addProperty(deviceId, c.q("token") != null ? c.q("token") : "");
            }
        }
        return o("result", "success");
    }

    /** Request 172 at logout: the member's devices drop this one. */
    private static JsonObject unregisterDevice(Call c) {
        JsonObject u = c.store.userOf(c.session);
        JsonObject devices = u == null ? null : obj(u, "devices");
        if (devices != null && c.q("deviceId") != null) devices.remove(c.q("deviceId"));
        return o("result", "success");
    }

    private static JsonObject devices(Call c) {
        JsonObject u = c.store.userOf(c.session);
        if (u == null) return o("memberId", "", "devices", a());
        JsonArray list = new JsonArray();
        JsonObject devices = obj(u, "devices");
        if (devices != null) for (String id : devices.keySet()) list.add(o("platform", "android", "deviceId", id, "model", "", "isProduction", false));
        return o("memberId", String.valueOf(num(u, "id", 0)), "devices", list);
    }

    // ---- utility ----

    private static JsonObject resource(Call c) {
        String key = c.q("key");
        JsonObject resources = obj(c.store.seed, "resources");
        if (key == null || resources == null || !resources.has(key)) throw new ApiError(1, "Kaynak bulunamadı.");
        return o("key", key, "value", str(resources, key));
    }

    /** Turns a web link of the shop into the app's own link. */
    private static JsonObject urlInfo(Call c) {
        String url = str(c.b(), "url", c.q("url"));
        if (url == null) throw new ApiError(1, "Bağlantı eksik.");
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("/p/(\\d+)").matcher(url);
        if (m.find()) return o("deepLink", "gg://product/" + m.group(1));
        m = java.util.regex.Pattern.compile("/magaza/([^/?]+)").matcher(url);
        if (m.find()) return o("deepLink", "gg://seller/" + m.group(1));
        m = java.util.regex.Pattern.compile("[?&]k=([^&]+)").matcher(url);
        if (m.find()) return o("deepLink", "gg://search?k=" + m.group(1));
        return o("deepLink", "gg://home");
    }

    // ---- guests ----

    private static JsonObject guestAddress(Call c) {
        JsonObject b = c.b();
        String email = str(b, "email", "");
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) throw new ApiError(1, "Geçerli bir e-posta adresi girin.");
        JsonObject form = b.deepCopy();
        form.addProperty("city", num(b, "cityCode", 0));
        form.addProperty("gsm", str(b, "mobileCode", "") + str(b, "mobileNumber", ""));
        JsonObject address = o("id", (int) c.store.newId(), "alias", "Teslimat Adresi", "email", email);
        JsonObject county = null;
        for (JsonElement e : arr(c.store.city(num(b, "cityCode", 0)), "counties")) {
            if (str(e.getAsJsonObject(), "name").equalsIgnoreCase(str(b, "district", ""))) county = e.getAsJsonObject();
        }
        if (county != null) form.addProperty("countyId", num(county, "id", 0));
        fillAddress(c.store, address, form);
        int memberId = (int) c.store.newId();
        address.addProperty("memberId", memberId);
        // The guest's address belongs to the orders this session has opened and opens later (BasketRoutes.openOrder).
        c.store.guestAddresses.put(c.session.token, address);
        for (JsonObject order : c.store.orders.values()) {
            if (c.session.token.equals(str(order, "session")) && "OPEN".equals(str(order, "status"))) placeGuest(order, address);
        }
        c.store.users.add(o("id", memberId, "guest", true, "email", email, "name", str(b, "name"), "surname", str(b, "surname"),
                "gsm", str(form, "gsm"), "nick", "misafir" + memberId));
        return o("result", "success", "memberId", memberId, "addressId", num(address, "id", 0), "nick", "misafir" + memberId, "address", addressJson(c.store, address));
    }

    /** The guest's address, member and e-mail on one of the session's orders. */
    static void placeGuest(JsonObject order, JsonObject address) {
        order.add("guestAddress", address);
        order.addProperty("addressId", num(address, "id", 0));
        order.addProperty("guestMemberId", num(address, "memberId", 0));
        order.addProperty("guestEmail", str(address, "email"));
    }

    private static JsonObject guestRegister(Call c) {
        JsonObject b = c.b();
        JsonObject guest = c.store.userById(num(b, "memberId", -1));
        if (guest == null || !bool(guest, "guest")) throw new ApiError(1, "Misafir üyelik bulunamadı.");
        String pass = str(b, "password", "");
        if (pass.length() < 6) throw new ApiError(1, "Şifre en az 6 karakter olmalı.");
        String nick = str(b, "username", str(guest, "nick"));
        JsonObject other = c.store.userByNickOrEmail(nick);
        if (other != null && other != guest) throw new ApiError(1, "Bu kullanıcı adı alınmış.");
        guest.addProperty("guest", false);
        guest.addProperty("nick", nick);
        guest.addProperty("pass", pass);
        return o("guest", num(guest, "id", 0), "newUser", true);
    }

    private static JsonObject guestOrder(Call c) {
        JsonObject b = c.b();
        // a captcha's token, when the app sends one, is taken as passed (the reCAPTCHA stand-in's person passes it)
        if (str(b, "captchaType") != null && str(b, "captchaToken", "").isEmpty()) throw new ApiError(1, "Doğrulama yapılamadı.");
        String code = str(b, "orderCode", "");
        String phone = str(b, "phoneNumber", "").replaceAll("\\D", "");
        for (JsonObject sale : c.store.sales.values()) {
            JsonObject order = c.store.orders.get(num(sale, "orderCode", 0));
            boolean match = code.equals(str(sale, "saleCode")) || code.equals(String.valueOf(num(sale, "orderCode", 0)));
            String salePhone = str(sale, "guestPhone", "");
            // The app sends the number with its country code (+90 ...): the last ten digits are the line's.
            if (!match || salePhone == null || phone.length() < 10 || !salePhone.replaceAll("\\D", "").endsWith(phone.substring(phone.length() - 10))) continue;
            JsonObject p = c.store.product(num(sale, "productId", 0));
            // the guest's member and address: the order's, or the sale's where the seed gives them
            JsonObject placed = order != null && order.has("guestMemberId") ? order : sale;
            JsonObject guest = c.store.userById(num(placed, "guestMemberId", -1));
            return o("order", o("cargoText", OrderRoutes.statusText(str(sale, "status")), "isFreeShipping", bool(p, "freeShipping"),
                            "price", new java.math.BigDecimal(str(sale, "price")), "description", null, "orderCode", code),
                    "buyer", o("newsletter", false, "smsNewsletter", false, "userName", guest == null ? null : str(guest, "name") + " " + str(guest, "surname"),
                            "email", guest == null ? null : str(guest, "email"), "id", guest == null ? null : num(guest, "id", 0),
                            "address", str(obj(placed, "guestAddress"), "address"), "phoneNumber", salePhone,
                            "guestUser", guest != null && bool(guest, "guest")),
                    "seller", o("name", str(sale, "seller")),
                    "product", o("id", num(p, "id", 0), "title", str(p, "title"), "count", String.valueOf(num(sale, "amount", 1)), "image", CatalogRoutes.firstImage(p)));
        }
        throw new ApiError(1, "Bu bilgilerle bir sipariş bulunamadı.");
    }
}
