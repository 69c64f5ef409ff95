/*
 * Stand-in backend (stubs/): categories, search with filters and sort, suggestions, the home feed,
 * product detail, cargo detail, recommendations and reviews.
 */
package stubs.backend;

import static stubs.backend.BackendServer.a;
import static stubs.backend.BackendServer.arr;
import static stubs.backend.BackendServer.bool;
import static stubs.backend.BackendServer.list;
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
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import stubs.backend.BackendServer.ApiError;
import stubs.backend.BackendServer.Call;

final class CatalogRoutes {
    private static final Locale TR = new Locale("tr", "TR");

    private CatalogRoutes() {
    }

    static void register(BackendServer s) {
        s.on("GET", "service/category", c -> categories(c, c.q("parent")));
        s.on("GET", "service/category/{code}", c -> categories(c, c.p("code")));
        s.on("GET", "service/category/{code}/specs/detail", CatalogRoutes::categorySpecs);
        s.on("GET", "service/search/category/{code}", CatalogRoutes::searchCategory);
        s.on("POST", "service/search", c -> search(c, c.b()));
        s.on("GET", "service/search/suggest", CatalogRoutes::suggest);
        s.on("POST", "service/home/v2", CatalogRoutes::home);
        s.on("GET", "service/product/{productId}", CatalogRoutes::productDetail);
        s.on("GET", "service/product/{productId}/cargo", c -> o("productId", c.p("productId"), "cargoDetail", cargoDetail(c.store, c.store.product(c.pi("productId")))));
        s.on("GET", "service/product/recommendation/{productId}", CatalogRoutes::recommendations);
        s.on("GET", "service/product/{productId}/review", CatalogRoutes::productReviews);
        s.on("GET", "service/catalog-group/{catalogGroupId}/review", CatalogRoutes::catalogReviews);
        s.on("GET", "service/product/{id}/review-summary", CatalogRoutes::reviewSummary);
        // MakeReviewUseCase sends the summary's catalog id here (ApiClient.makeReviewById), so either id names the product
        s.on("POST", "service/product/{productId}/review", c -> makeReview(c, productOfCatalog(c, c.pi("productId"))));
        s.on("POST", "service/catalog/catalog-review/{id}/review", c -> makeReview(c, productOfCatalog(c, c.pi("id"))));
        s.on("POST", "service/product/sale/{saleCode}/review", c -> makeReview(c, c.store.product(num(OrderRoutes.sale(c, c.p("saleCode")), "productId", 0))));
        s.on("PUT", "service/catalog/{catalogGroupId}/review/{reviewId}/like", c -> opinion(c, c.p("reviewId"), true));
        s.on("PUT", "service/catalog/{catalogId}/review/{reviewId}/dislike", c -> opinion(c, c.p("reviewId"), false));
    }

    // ---- categories ----

    static JsonObject categoryJson(Store store, JsonObject cat) {
        String code = str(cat, "code");
        boolean deepest = true;
        for (JsonObject other : store.categories) if (code.equals(str(other, "parent"))) deepest = false;
        int count = 0;
        for (JsonObject p : store.products.values()) if (store.inCategory(p, code) && onSale(p)) count++;
        return o("code", code, "name", str(cat, "name"), "deepest", deepest, "isDeep", deepest, "hasCatalog", bool(cat, "hasCatalog"),
                "count", count, "categoryId", num(cat, "id", 0), "isKKProduct", false);
    }

    private static JsonObject categories(Call c, String parent) {
        JsonArray list = new JsonArray();
        for (JsonObject cat : c.store.categories) {
            String p = str(cat, "parent");
            if (parent == null ? p == null : parent.equals(p)) list.add(categoryJson(c.store, cat));
        }
        return o("categories", list, "count", list.size());
    }

    private static JsonObject searchCategory(Call c) {
        JsonObject r = categories(c, c.p("code"));
        if (r.getAsJsonArray("categories").size() == 0 && c.store.category(c.p("code")) != null) {
            r = o("categories", a(categoryJson(c.store, c.store.category(c.p("code")))), "count", 1);
        }
        return r;
    }

    private static JsonObject categorySpecs(Call c) {
        Map<String, List<String>> specs = new LinkedHashMap<>();
        Map<String, Integer> carriedBy = new LinkedHashMap<>();
        int listings = 0;
        for (JsonObject p : c.store.products.values()) {
            if (!c.store.inCategory(p, c.p("code"))) continue;
            listings++;
            for (JsonElement e : arr(p, "specs")) {
                String name = str(e.getAsJsonObject(), "name");
                if (!specs.containsKey(name)) specs.put(name, new ArrayList<String>());
                carriedBy.merge(name, 1, Integer::sum);
                String value = str(e.getAsJsonObject(), "value");
                if (!specs.get(name).contains(value)) specs.get(name).add(value);
            }
        }
        // each spec and each of its values gets an id (ClsCategorySpecWithDetail); the values are chosen from, none of them
        // belongs to a parent spec's value; a spec that every listing of the category carries is required
        boolean onlyRequired = "true".equals(c.q("onlyRequired"));
        JsonArray list = new JsonArray();
        int id = 0;
        for (Map.Entry<String, List<String>> e : specs.entrySet()) {
            int specId = ++id * 1000;
            boolean required = carriedBy.get(e.getKey()) == listings;
            if (onlyRequired && !required) continue;
            JsonArray values = new JsonArray();
            for (int i = 0; i < e.getValue().size(); i++) values.add(o("specId", specId + i + 1, "parentSpecId", 0, "name", e.getValue().get(i)));
            list.add(o("specId", specId, "childSpecId", 0, "name", e.getKey(), "type", "Combo", "isRequired", required, "values", values));
        }
        return o("specs", list, "count", list.size());
    }

    // ---- search ----

    static JsonObject search(Call c, JsonObject req) {
        Store store = c.store;
        String keyword = str(req, "keyword", "").trim().toLowerCase(TR);
        String category = str(req, "category");
        String seller = str(req, "seller");
        BigDecimal min = decimal(str(req, "minPrice"));
        BigDecimal max = decimal(str(req, "maxPrice"));
        List<Map.Entry<String, String>> wantedSpecs = new ArrayList<>();
        for (JsonElement e : arr(req, "specs")) {
            JsonObject sp = e.getAsJsonObject();
            wantedSpecs.add(new java.util.AbstractMap.SimpleEntry<>(str(sp, "name"), str(sp, "value")));
        }
        List<Integer> rates = new ArrayList<>();
        for (JsonElement e : arr(req, "averageReviewRates")) rates.add(e.getAsInt());

        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : store.products.values()) {
            if (!onSale(p)) continue;
            if (!keyword.isEmpty() && !searchText(store, p).contains(keyword)) continue;
            if (category != null && !category.isEmpty() && !store.inCategory(p, category)) continue;
            if (seller != null && !seller.isEmpty() && !seller.equalsIgnoreCase(str(p, "seller"))) continue;
            BigDecimal price = new BigDecimal(str(p, "price"));
            if (min != null && price.compareTo(min) < 0) continue;
            if (max != null && price.compareTo(max) > 0) continue;
            if (bool(req, "isfreeShip") && !bool(p, "freeShipping")) continue;
            if (bool(req, "isNew") && !bool(p, "isNew")) continue;
            if (bool(req, "sameDayDelivery") && !bool(p, "sameDayDelivery")) continue;
            if (!hasSpecs(p, wantedSpecs)) continue;
            if (!rates.isEmpty() && !rates.contains((int) Math.floor(reviewAverage(store, num(p, "id", 0))))) continue;
            hits.add(p);
        }
        sort(store, hits, str(req, "order", "BM"));

        int rows = num(req, "rows", 20);
        if (rows <= 0) rows = 20;
        int start = num(req, "start", 0);
        JsonArray products = new JsonArray();
        Integer userId = c.session.userId;
        for (int i = start; i < Math.min(hits.size(), start + rows); i++) products.add(productSummary(store, hits.get(i), userId));

        // Facets are counted over the hits, so the filter screens offer only what narrows the list.
        Map<String, Integer> catCounts = new LinkedHashMap<>();
        Map<String, Map<String, Integer>> specCounts = new LinkedHashMap<>();
        for (JsonObject p : hits) {
            String code = str(p, "category");
            catCounts.put(code, catCounts.containsKey(code) ? catCounts.get(code) + 1 : 1);
            for (JsonElement e : arr(p, "specs")) {
                String name = str(e.getAsJsonObject(), "name"), value = str(e.getAsJsonObject(), "value");
                if (!specCounts.containsKey(name)) specCounts.put(name, new TreeMap<String, Integer>());
                Map<String, Integer> m = specCounts.get(name);
                m.put(value, m.containsKey(value) ? m.get(value) + 1 : 1);
            }
        }
        JsonArray cats = new JsonArray();
        for (Map.Entry<String, Integer> e : catCounts.entrySet()) {
            JsonObject cat = store.category(e.getKey());
            if (cat == null) continue;
            JsonObject cj = categoryJson(store, cat);
            cj.addProperty("count", e.getValue());
            cats.add(cj);
        }
        // The category searched in closes the list, also when nothing matches: the list takes the last one for it
        JsonArray searched = new JsonArray();
        for (JsonElement e : cats) if (!str(e.getAsJsonObject(), "code").equals(category)) searched.add(e);
        if (store.category(category) != null) {
            JsonObject cj = categoryJson(store, store.category(category));
            cj.addProperty("count", hits.size());
            searched.add(cj);
        }
        JsonArray specs = new JsonArray();
        for (Map.Entry<String, Map<String, Integer>> e : specCounts.entrySet()) {
            JsonArray facets = new JsonArray();
            for (Map.Entry<String, Integer> f : e.getValue().entrySet()) facets.add(o("value", f.getKey(), "name", f.getKey(), "count", f.getValue()));
            specs.add(o("name", e.getKey(), "facets", facets));
        }
        // The category path; a search outside any category has none (null, which the list skips).
        JsonArray parents = new JsonArray();
        for (JsonObject cat = store.category(category); cat != null; cat = store.category(str(cat, "parent"))) {
            parents.add(categoryJson(store, cat));
        }
        JsonArray rateTypes = new JsonArray();
        // A rate's key is what the filter sends back (averageReviewRates), which keeps products whose average rounds down to it.
        for (int r = 5; r >= 1; r--) {
            int n = 0;
            for (JsonObject p : hits) if ((int) Math.floor(reviewAverage(store, num(p, "id", 0))) == r) n++;
            rateTypes.add(o("key", r, "value", String.valueOf(r), "count", n));
        }
        return o("count", hits.size(), "keyword", str(req, "keyword", ""), "searchType", 0, "products", products,
                "categories", searched, "specs", specs, "drillDownFilters", specs, "parent", parents.size() == 0 ? null : parents, "relatedCategories", cats,
                "cityCodes", a(), "allowedInternationalFilter", false, "allowedSellerPromotionFilter", false,
                "allowedSameDayDeliveryFilter", true, "allowedNextDayDeliveryFilter", false, "searchBanners", a(),
                "averageProductRate", o("title", "Ürün Puanı", "types", rateTypes));
    }

    /** Listings waiting for their fee, or ended, are not on sale. */
    static boolean onSale(JsonObject p) {
        return "ACTIVE".equals(str(p, "status", "ACTIVE"));
    }

    private static String searchText(Store store, JsonObject p) {
        StringBuilder sb = new StringBuilder();
        sb.append(str(p, "title", "")).append(' ').append(str(p, "subtitle", "")).append(' ').append(str(p, "brand", ""));
        JsonObject cat = store.category(str(p, "category"));
        if (cat != null) sb.append(' ').append(str(cat, "name"));
        return sb.toString().toLowerCase(TR);
    }

    private static boolean hasSpecs(JsonObject p, List<Map.Entry<String, String>> wanted) {
        // Values of one spec name are alternatives; different names must all match.
        Map<String, Boolean> byName = new LinkedHashMap<>();
        for (Map.Entry<String, String> w : wanted) {
            boolean match = false;
            for (JsonElement e : arr(p, "specs")) {
                JsonObject sp = e.getAsJsonObject();
                if (w.getKey().equals(str(sp, "name")) && w.getValue().equals(str(sp, "value"))) match = true;
            }
            byName.put(w.getKey(), (byName.containsKey(w.getKey()) && byName.get(w.getKey())) || match);
        }
        return !byName.containsValue(false);
    }

    private static void sort(final Store store, List<JsonObject> hits, String order) {
        Comparator<JsonObject> byPrice = Comparator.comparing(p -> new BigDecimal(str(p, "price")));
        Comparator<JsonObject> bySold = Comparator.comparingInt(p -> num(p, "soldCount", 0));
        switch (order) {
            case "PA": hits.sort(byPrice); break;
            case "PD": hits.sort(byPrice.reversed()); break;
            case "NI": hits.sort(Comparator.comparing((JsonObject p) -> str(p, "listedAt", "")).reversed()); break;
            case "TR": hits.sort(Comparator.comparingDouble((JsonObject p) -> reviewAverage(store, num(p, "id", 0))).reversed()); break;
            case "MR": hits.sort(Comparator.comparingInt((JsonObject p) -> reviewsOf(store, num(p, "id", 0)).size()).reversed()); break;
            case "BS": hits.sort(bySold.reversed()); break;
            case "IA": hits.sort(Comparator.comparingInt((JsonObject p) -> num(p, "stock", 0) > 0 ? 0 : 1)); break;
            default: hits.sort(bySold.reversed().thenComparing(byPrice)); break;
        }
    }

    private static BigDecimal decimal(String s) {
        try {
            return s == null || s.trim().isEmpty() ? null : new BigDecimal(s.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The price list the app shows: the price, and the market price struck through when higher. */
    static JsonArray priceDetails(JsonObject p) {
        return priceDetails(p, new BigDecimal(str(p, "price")));
    }

    /** The price list at this price (a variant's own). */
    static JsonArray priceDetails(JsonObject p, BigDecimal price) {
        String market = str(p, "marketPrice");
        JsonArray list = new JsonArray();
        if (market != null && new BigDecimal(market).compareTo(price) > 0) {
            BigDecimal m = new BigDecimal(market);
            int percent = m.subtract(price).multiply(BigDecimal.valueOf(100)).divide(m, 0, RoundingMode.DOWN).intValue();
            list.add(o("price", Store.money(price), "discountType", "PERCENT", "discountValue", String.valueOf(percent),
                    "discountDescription", "%" + percent + " indirim", "campaignType", null));
        } else {
            list.add(o("price", Store.money(price), "discountType", null, "discountValue", null, "discountDescription", null, "campaignType", null));
        }
        return list;
    }

    static String firstImage(JsonObject p) {
        JsonArray images = arr(p, "images");
        return images.size() > 0 ? images.get(0).getAsString() : "";
    }

    /** A product as the search list shows it (ClsProduct). */
    static JsonObject productSummary(Store store, JsonObject p, Integer userId) {
        int id = num(p, "id", 0);
        String price = Store.money(new BigDecimal(str(p, "price")));
        double avg = reviewAverage(store, id);
        int count = reviewsOf(store, id).size();
        boolean favorite = userId != null && watchedAny(store, userId, id);
        return o("id", id, "image", firstImage(p), "imagesForGridView", arr(p, "images"), "imagesForListView", arr(p, "images"),
                "title", str(p, "title"), "subtitle", str(p, "subtitle", ""), "seller", str(p, "seller"), "format", "S",
                "isBuyNow", true, "bidCount", 0, "currentPrice", price, "buyNowPrice", price, "discountedPrice", price,
                "discountRate", null, "time", "", "featureType", "", "shippingPayment", bool(p, "freeShipping") ? 1 : 0,
                "isNew", bool(p, "isNew"), "isBold", false, "favorite", favorite, "remainingAmount", num(p, "stock", 0),
                "marketPrice", str(p, "marketPrice"), "productBadges", badges(p), "priceDetails", priceDetails(p), "adInfo", store.adInfo.get(id),
                "productCatalog", o("average", String.format(Locale.US, "%.1f", avg), "catalogId", num(p, "catalogId", id), "err", 0,
                        "totalCount", count, "averageAsDouble", avg, "totalCountAsString", String.valueOf(count)));
    }

    static JsonArray badges(JsonObject p) {
        JsonArray list = new JsonArray();
        if (bool(p, "freeShipping")) list.add(o("text", "Kargo Bedava", "textColor", "#FFFFFF", "backgroundColor", "#2E7D32", "order", 1));
        if (bool(p, "sameDayDelivery")) list.add(o("text", "Bugün Kargoda", "textColor", "#FFFFFF", "backgroundColor", "#1565C0", "order", 2));
        return list;
    }

    static boolean watchedAny(Store store, int userId, int productId) {
        for (String key : store.watchedOf(userId)) if (key.startsWith(productId + ":")) return true;
        return false;
    }

    private static JsonObject suggest(Call c) {
        String keyword = c.q("keyword") == null ? "" : c.q("keyword").trim().toLowerCase(TR);
        JsonArray keywords = new JsonArray();
        JsonArray cats = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonObject p : c.store.products.values()) {
                String title = str(p, "title", "");
                if (title.toLowerCase(TR).contains(keyword) && keywords.size() < 8 && onSale(p)) {
                    keywords.add(o("keyword", title, "catalogId", num(p, "catalogId", 0), "imageLink", firstImage(p), "id", num(p, "id", 0)));
                }
            }
            for (JsonObject cat : c.store.categories) {
                if (str(cat, "name", "").toLowerCase(TR).contains(keyword)) {
                    JsonObject parent = c.store.category(str(cat, "parent"));
                    cats.add(o("suggestedItemName", str(cat, "name"), "categoryFullName",
                            (parent == null ? "" : str(parent, "name") + " > ") + str(cat, "name"),
                            "categoryName", str(cat, "name"), "permalink", str(cat, "code"), "categoryCode", str(cat, "code")));
                }
            }
        }
        return o("count", keywords.size(), "keywords", keywords, "categorySuggestions", cats);
    }

    // ---- home feed ----

    private static JsonObject nav(String deepLink) {
        return o("type", "dl", "data", deepLink);
    }

    static JsonObject productCell(Store store, JsonObject p, int position) {
        int id = num(p, "id", 0);
        JsonObject optional = null;
        String market = str(p, "marketPrice");
        if (market != null && new BigDecimal(market).compareTo(new BigDecimal(str(p, "price"))) > 0) {
            optional = o("price", new BigDecimal(market), "description", "Piyasa fiyatı");
        }
        return o("type", "Product", "decoration", null,
                "viewData", o("id", String.valueOf(id), "image", firstImage(p), "title", str(p, "title"),
                        "priceDetails", a(o("price", new BigDecimal(str(p, "price")), "description", "")), "optionalPrice", optional,
                        "average", reviewAverage(store, id), "totalCount", reviewsOf(store, id).size()),
                "navigation", nav("gg://product/" + id),
                "analytics", o("id", String.valueOf(id), "name", str(p, "title"), "position", position, "screenName", "Home",
                        "category", str(p, "category"), "brand", str(p, "brand")));
    }

    private static JsonObject home(Call c) {
        Store store = c.store;
        JsonObject homeSeed = obj(store.seed, "home");
        JsonArray views = new JsonArray();
        JsonArray banners = new JsonArray();
        int i = 0;
        for (JsonElement e : arr(homeSeed, "banners")) {
            JsonObject b = e.getAsJsonObject();
            banners.add(o("type", "Image", "decoration", null, "viewData", o("imageUrl", str(b, "imageUrl")),
                    "navigation", nav(str(b, "deepLink")), "analytics", o("id", str(b, "id"), "name", str(b, "name"), "position", i++)));
        }
        if (banners.size() > 0) views.add(o("type", "Slider", "decoration", null, "viewData", o("views", banners, "enablePagePreview", false)));
        for (JsonElement e : arr(homeSeed, "sections")) {
            JsonObject section = e.getAsJsonObject();
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : store.products.values()) {
                if (store.inCategory(p, str(section, "category")) && num(p, "stock", 0) > 0 && onSale(p)) products.add(p);
            }
            products.sort(Comparator.comparingInt((JsonObject p) -> num(p, "soldCount", 0)).reversed());
            if (products.isEmpty()) continue;
            views.add(o("type", "Header", "decoration", null, "viewData", o("title", str(section, "title")),
                    "navigation", nav("gg://search?c=" + str(section, "category")), "analytics", null));
            JsonArray cells = new JsonArray();
            for (int k = 0; k < Math.min(10, products.size()); k++) cells.add(productCell(store, products.get(k), k));
            views.add(o("type", "Roller", "decoration", null, "viewData", o("views", cells, "enablePagerSnap", false)));
        }
        return o("views", views);
    }

    // ---- product detail ----

    private static JsonObject productDetail(Call c) {
        Store store = c.store;
        JsonObject p = store.product(c.pi("productId"));
        int id = num(p, "id", 0);
        String price = Store.money(new BigDecimal(str(p, "price")));
        JsonObject cat = store.category(str(p, "category"));
        JsonObject seller = store.sellers.get(str(p, "seller"));
        Integer userId = c.session.userId;
        JsonObject shipCity = store.city(num(seller, "city", 34));
        JsonArray specs = new JsonArray();
        for (JsonElement e : arr(p, "specs")) {
            JsonObject sp = e.getAsJsonObject();
            specs.add(o("name", str(sp, "name"), "value", str(sp, "value"), "required", false));
        }
        JsonObject product = o("productId", id, "title", str(p, "title"), "subtitle", str(p, "subtitle", ""),
                "simpleDescription", str(p, "description", ""), "fullDescription", str(p, "description", ""), "format", "S",
                "currentPrice", price, "startPrice", price, "isBuyNow", true, "buyNowPrice", price, "remainingTime", "",
                "thumbImageLink", firstImage(p), "bidCount", 0, "isMultiple", num(p, "stock", 0) > 1, "amount", num(p, "stock", 0) + num(p, "soldCount", 0),
                "remainingAmount", num(p, "stock", 0), "shipPayment", bool(p, "freeShipping") ? "S" : "B",
                "isFinished", num(p, "stock", 0) <= 0, "isSold", false, "isNew", bool(p, "isNew"),
                "isWatched", userId != null && watchedAny(store, userId, id), "isDepositItem", false,
                "shipWhere", shipCity == null ? null : o("code", num(shipCity, "code", 0), "name", str(shipCity, "name"), "cityCode", num(shipCity, "code", 0), "cityName", str(shipCity, "name")),
                "images", arr(p, "images"), "thumb60Images", arr(p, "images"), "url", "https://www.shop.example/p/" + id,
                "categoryCode", str(p, "category"), "isSpecialSale", false, "isSpecialSaleForMember", false, "maxInstallments", 6,
                "productCategoryInfo", categoryInfo(store, cat), "cargoDetail", cargoDetail(store, p),
                "installmentDetail", installmentDetail(new BigDecimal(price)),
                "specDetail", o("productId", String.valueOf(id), "specs", specs), "isLoyal", false, "discounts", a(),
                "productBadges", badges(p), "domesticProduction", false, "marketPrice", str(p, "marketPrice"), "discountedPrice", price);
        return o("product", product,
                "seller", sellerInfo(store, str(p, "seller"), userId),
                "variantGroups", variantGroups(store, p, lng(o("v", c.q("variantId")), "v", 0)),
                "defaultVariantId", firstVariantId(p),
                "productCatalog", p.has("catalogId") ? catalog(store, p, 3) : null,
                "productReview", reviewPage(store, id, null, "NEWEST", 0, 5),
                "promotions", a(), "sellerPromotion", null, "creditCardPromotion", null,
                "productOtherSellers", a(), "supplementaryServices", a());
    }

    static Integer firstVariantId(JsonObject p) {
        JsonArray v = arr(p, "variants");
        return v.size() == 0 ? null : num(v.get(0).getAsJsonObject(), "id", 0);
    }

    private static JsonObject categoryInfo(Store store, JsonObject cat) {
        if (cat == null) return null;
        JsonArray parents = new JsonArray();
        for (JsonObject p = store.category(str(cat, "parent")); p != null; p = store.category(str(p, "parent"))) {
            parents.add(o("code", str(p, "code"), "name", str(p, "name"), "maxInstallment", 6, "parents", null));
        }
        return o("code", str(cat, "code"), "name", str(cat, "name"), "maxInstallment", 6, "parents", parents);
    }

    static JsonObject sellerInfo(Store store, String nick, Integer userId) {
        JsonObject s = store.sellers.get(nick);
        return o("nick", nick, "favorite", userId != null && store.favoriteSellersOf(userId).contains(nick),
                "sellerBadge", num(s, "badge", 0), "isAskQuestionDisabled", false, "askQuestionInfoMessage", null,
                "productStoreTypeDescription", null, "productStoreTypeCargoDescription", null,
                "productStoreTypeInternational", null, "productStoreTypeInternationalInfoUrl", null, "ribbonType", str(s, "ribbonType", ""),
                "processCount", num(s, "processCount", 0), "ratingPercentage", num(s, "percentage", 0),
                "ratingCount", num(s, "processCount", 0), "image", str(s, "image", ""), "percentage", num(s, "percentage", 0),
                "sellerOverview", null, "authorizedSeller", null, "officialStore", bool(s, "officialStore"));
    }

    /** Variants grouped by their first spec value; each variant lists all its spec values. */
    private static JsonArray variantGroups(Store store, JsonObject p, long selectedVariant) {
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        Map<String, Integer> groupIds = new LinkedHashMap<>();
        for (JsonElement e : arr(p, "variants")) {
            JsonObject v = e.getAsJsonObject();
            JsonArray vspecs = new JsonArray();
            int k = 0;
            for (JsonElement se : arr(v, "specs")) {
                JsonObject sp = se.getAsJsonObject();
                vspecs.add(o("name", str(sp, "name"), "value", str(sp, "value"), "nameId", k + 1,
                        "valueId", Math.abs((str(sp, "name") + "=" + str(sp, "value")).hashCode())));
                k++;
            }
            String first = vspecs.size() > 0 ? str(vspecs.get(0).getAsJsonObject(), "value") : "";
            if (!groups.containsKey(first)) {
                groups.put(first, new JsonArray());
                groupIds.put(first, vspecs.size() > 0 ? num(vspecs.get(0).getAsJsonObject(), "valueId", 0) : 0);
            }
            long vid = lng(v, "id", 0);
            groups.get(first).add(o("price", store.unitPrice(p, vid), "quantity", num(v, "stock", 0) + num(v, "soldCount", 0), "stockCode", "SKU-" + vid,
                    "variantId", vid, "photos", a(o("url", firstImage(p))), "photos60", a(o("url", firstImage(p))),
                    "thumbnailPhotoUrl", firstImage(p), "soldCount", num(v, "soldCount", 0), "operation", null, "variantSpecs", vspecs));
        }
        JsonArray list = new JsonArray();
        for (Map.Entry<String, JsonArray> g : groups.entrySet()) {
            boolean selected = false;
            for (JsonElement v : g.getValue()) if (lng(v.getAsJsonObject(), "variantId", -1) == selectedVariant) selected = true;
            list.add(o("nameId", 1, "valueId", groupIds.get(g.getKey()), "alias", g.getKey(), "name", g.getKey(),
                    "photos", a(o("url", firstImage(p))), "photos60", a(o("url", firstImage(p))), "thumbnailPhoto", firstImage(p),
                    "variants", g.getValue(), "isSelected", selected));
        }
        return list;
    }

    static JsonObject cargoDetail(Store store, JsonObject p) {
        JsonObject seller = store.sellers.get(str(p, "seller"));
        JsonObject city = store.city(num(seller, "city", 34));
        boolean free = bool(p, "freeShipping");
        int days = num(p, "cargoDays", 2);
        JsonArray companies = new JsonArray();
        for (JsonElement e : arr(store.seed, "cargoCompanies")) {
            JsonObject cc = e.getAsJsonObject();
            BigDecimal fee = free ? BigDecimal.ZERO : new BigDecimal(str(cc, "fee", "0"));
            companies.add(o("name", str(cc, "name"), "value", String.valueOf(num(cc, "id", 0)), "shippingPrice", fee,
                    "cityPrice", Store.money(fee), "countryPrice", Store.money(fee)));
        }
        return o("shippingWhere", city == null ? "" : str(city, "name"), "shippingPayment", free ? "Kargo ücretsiz" : "Alıcı öder",
                "nextDayDeliveryInfo", null,
                "shippingTime", o("value", days + " iş günü", "detailValue", days + " iş günü içinde kargoda", "beforeTime", "", "days", String.valueOf(days)),
                "internationalSellerType", null, "cargoOverview", o("title", free ? "Kargo bedava" : "Kargo ücreti alıcıya ait", "desc", days + " iş günü içinde kargoda", "type", free ? "S" : "B"), "deliveryInfos", a(),
                "city", city == null ? "" : String.valueOf(num(city, "code", 0)), "cityName", city == null ? "" : str(city, "name"),
                "shippingFeePaymentType", free ? "SELLER" : "BUYER", "cargoCompanyDetails", companies);
    }

    static JsonObject installmentDetail(BigDecimal price) {
        JsonArray commissions = new JsonArray();
        for (int n : new int[] {1, 3, 6}) {
            BigDecimal total = installmentTotal(price, n);
            commissions.add(o("commissionRate", n == 1 ? 0.0 : (n == 3 ? 0.0 : 4.5), "installment", n, "payPrice", total.doubleValue(),
                    "equatedMonthlyInstallment", total.divide(BigDecimal.valueOf(n), 2, RoundingMode.HALF_UP).doubleValue()));
        }
        JsonArray families = new JsonArray();
        for (String family : new String[] {"Bonus", "World", "Axess"}) {
            families.add(o("bankId", families.size() + 1, "bankName", family, "cardFamilyName", family, "logoKey", family.toLowerCase(Locale.US),
                    "maxAllowedInstallment", 6, "payPrice", price.doubleValue(), "installmentCommissions", commissions));
        }
        return o("maxNoCommissionRateText", "3 aya varan vade farksız taksit", "cardFamilies", o("INDIVIDUAL", families, "CORPORATE", families),
                "payPrice", price.doubleValue());
    }

    /** Total paid in n instalments: free up to 3, 4.5% above. */
    static BigDecimal installmentTotal(BigDecimal price, int n) {
        return n <= 3 ? price : price.multiply(new BigDecimal("1.045")).setScale(2, RoundingMode.HALF_UP);
    }

    /** Two sliders: other products of the category ("ps") and the best sellers of the shop ("ms"). */
    private static JsonObject recommendations(Call c) {
        JsonObject p = c.store.product(BackendServer.toInt(c.p("productId"), 0));
        String category = c.q("categoryCode") != null ? c.q("categoryCode") : str(p, "category");
        JsonArray similar = new JsonArray();
        List<JsonObject> best = new ArrayList<>();
        for (JsonObject other : c.store.products.values()) {
            if (other == p || !onSale(other)) continue;
            best.add(other);
            if (c.store.inCategory(other, category) && similar.size() < 10) similar.add(productSummary(c.store, other, c.session.userId));
        }
        best.sort(Comparator.comparingInt((JsonObject o) -> num(o, "soldCount", 0)).reversed());
        JsonArray top = new JsonArray();
        for (int i = 0; i < Math.min(10, best.size()); i++) top.add(productSummary(c.store, best.get(i), c.session.userId));
        return o("plugins", a(o("type", "ps", "title", "Benzer Ürünler", "source", "recommendation", "products", similar),
                o("type", "ms", "title", "Çok Satanlar", "source", "topSelling", "products", top)));
    }

    // ---- reviews ----

    static List<JsonObject> reviewsOf(Store store, int productId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : store.reviews) if (num(r, "productId", -1) == productId && !"REJECTED".equals(str(r, "state"))) list.add(r);
        return list;
    }

    static double reviewAverage(Store store, int productId) {
        List<JsonObject> list = reviewsOf(store, productId);
        if (list.isEmpty()) return 0;
        double sum = 0;
        for (JsonObject r : list) sum += num(r, "rate", 0);
        return Math.round(sum / list.size() * 10) / 10.0;
    }

    private static JsonObject reviewRate(Store store, int productId) {
        List<JsonObject> list = reviewsOf(store, productId);
        JsonArray rates = new JsonArray();
        for (int score = 5; score >= 1; score--) {
            int n = 0;
            for (JsonObject r : list) if (num(r, "rate", 0) == score) n++;
            rates.add(o("count", n, "score", score, "scorePercentage", list.isEmpty() ? 0.0 : n * 100.0 / list.size()));
        }
        double avg = reviewAverage(store, productId);
        return o("average", avg, "averagePercentage", avg * 20, "insufficientReviewCountForRating", list.size() < 1,
                "rates", rates, "totalCount", list.size());
    }

    private static JsonObject reviewJson(Store store, JsonObject r) {
        JsonObject author = store.userByNickOrEmail(str(r, "nick"));
        JsonObject p = store.products.get(num(r, "productId", 0));
        return o("catalogId", num(p, "catalogId", 0), "comment", o("negative", str(r, "negative"), "positive", str(r, "positive")),
                "commentingUser", o("nick", str(r, "nick"), "totalTransaction", num(author, "processCount", 0), "userId", num(author, "id", 0)),
                "insertDate", str(r, "date"), "purchasedFor", null, "rate", num(r, "rate", 0), "reviewId", str(r, "reviewId"),
                "seller", o("nick", str(p, "seller"), "totalTransaction", 0, "userId", 0), "state", str(r, "state", "APPROVED"),
                "title", str(r, "title"), "updateDate", str(r, "date"),
                "userOpinion", o("dislikeCount", num(r, "dislikes", 0), "likeCount", num(r, "likes", 0)), "confirmedSelling", null);
    }

    private static JsonObject reviewPage(Store store, int productId, Integer rate, String order, int offset, int limit) {
        return reviewPage(store, productId, rate, order, offset, limit, false);
    }

    /** With onlyBuyers, the reviews of members who bought the product (a sale of it to the review's author). */
    private static JsonObject reviewPage(Store store, int productId, Integer rate, String order, int offset, int limit, boolean onlyBuyers) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : reviewsOf(store, productId)) if ((rate == null || num(r, "rate", 0) == rate) && (!onlyBuyers || bought(store, r))) list.add(r);
        if ("HIGHEST".equals(order) || "RATE_DESC".equals(order)) list.sort(Comparator.comparingInt((JsonObject r) -> num(r, "rate", 0)).reversed());
        else if ("LOWEST".equals(order) || "RATE_ASC".equals(order)) list.sort(Comparator.comparingInt((JsonObject r) -> num(r, "rate", 0)));
        else if ("LIKE".equals(order) || "MOST_LIKED".equals(order)) list.sort(Comparator.comparingInt((JsonObject r) -> num(r, "likes", 0)).reversed());
        else if ("OLDEST".equals(order)) list.sort(Comparator.comparing((JsonObject r) -> str(r, "date", "")));
        else list.sort(Comparator.comparing((JsonObject r) -> str(r, "date", "")).reversed());
        JsonArray page = new JsonArray();
        for (int i = offset; i < Math.min(list.size(), offset + limit); i++) page.add(reviewJson(store, list.get(i)));
        JsonObject p = store.products.get(productId);
        return o("id", productId, "title", str(p, "title"), "reviewRate", reviewRate(store, productId), "reviews", page,
                "moreItemExist", offset + limit < list.size());
    }

    private static JsonObject productReviews(Call c) {
        int limit = c.qi("limit", 10);
        String rate = c.q("rate");
        return reviewPage(c.store, c.pi("productId"), rate == null ? null : BackendServer.toInt(rate, 0), c.q("order"),
                (Math.max(1, c.qi("page", 1)) - 1) * limit, limit, "ONLY_BUYER".equals(c.q("commentStatus")));
    }

    private static boolean bought(Store store, JsonObject review) {
        JsonObject author = store.userByNickOrEmail(str(review, "nick"));
        for (JsonObject sale : store.sales.values()) {
            if (author != null && num(sale, "userId", -1) == num(author, "id", 0) && num(sale, "productId", -1) == num(review, "productId", 0)) return true;
        }
        return false;
    }

    private static JsonObject productOfCatalog(Call c, int catalogId) {
        for (JsonObject p : c.store.products.values()) if (num(p, "catalogId", -1) == catalogId || num(p, "id", -1) == catalogId) return p;
        throw new ApiError(404, "Katalog bulunamadı.");
    }

    static JsonObject catalog(Store store, JsonObject p, int limit) {
        int id = num(p, "id", 0);
        int catalogId = num(p, "catalogId", id);
        JsonObject cat = store.category(str(p, "category"));
        JsonArray specs = new JsonArray();
        int k = 0;
        for (JsonElement e : arr(p, "specs")) {
            JsonObject sp = e.getAsJsonObject();
            specs.add(o("orderNumber", k, "specDataList", a(o("specData", str(sp, "value"))), "specId", ++k, "specName", str(sp, "name")));
        }
        JsonObject page = reviewPage(store, id, null, "NEWEST", 0, limit);
        return o("catalog", o("catalogId", catalogId, "catalogName", str(p, "title"),
                        "category", o("code", str(cat, "code"), "name", str(cat, "name")),
                        "specGroups", a(o("orderNumber", 0, "specGroupId", 1, "specGroupName", "Özellikler", "specs", specs)), "specs", specs),
                "catalogGroupId", catalogId,
                "catalogGroupReview", o("catalogGroupId", catalogId, "reviewRate", page.get("reviewRate"), "reviews", page.get("reviews"), "title", str(p, "title")),
                "returnFields", null);
    }

    private static JsonObject catalogReviews(Call c) {
        JsonObject p = productOfCatalog(c, c.pi("catalogGroupId"));
        JsonObject r = catalog(c.store, p, 1000);
        String rate = c.q("rate");
        JsonObject page = reviewPage(c.store, num(p, "id", 0), rate == null ? null : BackendServer.toInt(rate, 0), "NEWEST",
                c.qi("offset", 0), c.qi("limit", 10));
        obj(r, "catalogGroupReview").add("reviews", page.get("reviews"));
        return r;
    }

    private static JsonObject reviewSummary(Call c) {
        JsonObject p = c.store.product(c.pi("id"));
        int id = num(p, "id", 0);
        return o("catalogId", num(p, "catalogId", id), "productReviewId", id, "title", str(p, "title"), "reviewRate", reviewRate(c.store, id),
                "imageUrl", firstImage(p), "categoryCode", str(p, "category"), "productId", id, "amount", 1,
                "priceDetails", priceDetails(p), "productBadges", badges(p));
    }

    private static JsonObject makeReview(Call c, JsonObject p) {
        JsonObject u = c.user();
        JsonObject b = c.b();
        int rate = num(b, "rate", 0);
        if (rate < 1 || rate > 5) throw new ApiError(11048, "Lütfen 1 ile 5 arasında puan verin.");
        int id = num(p, "id", 0);
        for (JsonObject r : reviewsOf(c.store, id)) {
            if (str(u, "nick").equals(str(r, "nick"))) throw new ApiError(11046, "Bu ürünü daha önce değerlendirdiniz.");
        }
        JsonObject r = o("reviewId", "r" + c.store.newId(), "productId", id, "nick", str(u, "nick"), "rate", rate,
                "title", str(b, "reviewTitle"), "positive", str(b, "positiveComment"), "negative", str(b, "negativeComment"),
                "date", java.time.LocalDate.now().toString(), "likes", 0, "dislikes", 0, "state", "APPROVED");
        c.store.reviews.add(r);
        return o("result", "success", "reviewableProductResponse", o("productId", id, "title", str(p, "title"), "imageUrl", firstImage(p), "reviewed", true));
    }

    private static JsonObject opinion(Call c, String reviewId, boolean like) {
        JsonObject u = c.user();
        for (JsonObject r : c.store.reviews) {
            if (!reviewId.equals(str(r, "reviewId"))) continue;
            JsonObject voters = obj(r, "voters");
            if (voters == null) r.add("voters", voters = new JsonObject());
            String nick = str(u, "nick");
            String before = str(voters, nick);
            if (before != null) r.addProperty(before.equals("like") ? "likes" : "dislikes", num(r, before.equals("like") ? "likes" : "dislikes", 0) - 1);
            if (before == null || !before.equals(like ? "like" : "dislike")) {
                voters.addProperty(nick, like ? "like" : "dislike");
                r.addProperty(like ? "likes" : "dislikes", num(r, like ? "likes" : "dislikes", 0) + 1);
            } else {
                voters.remove(nick);
            }
            return o("reviewUserOpinion", o("dislikeCount", num(r, "dislikes", 0), "likeCount", num(r, "likes", 0)));
        }
        throw new ApiError(404, "Değerlendirme bulunamadı.");
    }
}
