/*
 * Reports page views, basket items and named events through one shared WisTracker instance. The
 * static track* methods and trackBasketData build a small map of page-specific keys and hand it to
 * the private trackPage. trackPage lays that map over the base parameters (login flag, member id,
 * nick), calls execute and, on the first such call, applies the tracker's field mapping.
 * getTracker creates the tracker lazily and rebuilds it when the gg.wis.base system property names
 * another server; trackBasketItem and stopTracking act only once it exists. sendGuestCampaign
 * instead sends its own map without the base parameters.
 */
package com.elrino.utils;

import mivetra.android_wis.WisTracker;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.google.android.gms.common.util.CollectionUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.app.fragmentdata.ProductListFragmentData;
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest;
import com.obvevex.connection.requestclasses.ClsSpec;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ProductBadge;
import com.obvevex.connection.responseclasses.ProductDetailData;
import com.v2.ui.productdetail.reviewsview.makereview.GetReviewSummaryResponse;
import com.v2.util.UserLoginManager;

import app.config.features.AppConfig;

import app.basket.analytics.BasketAnalyticsModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import org.json.JSONException;
import org.json.JSONObject;

import app.AppState;
import user.UserSessionManager;

import kotlin.collections.ArraysKt;

public class MivetraManager {

    public static final String MIVETRA_CONSTANT_VALUE = "zbid";
    /**
     * Second page-name key; only sendGuestCampaign sets it, with the same value as p.
     */
    public static final String PAGE_NAME_2 = "p2";

    /**
     * Value that sendGuestCampaign sends under both page-name keys, with the configured campaign
     * name under the ggcampaign key.
     */
    public static final String MIVETRA_GUEST_CAMPAIGN = "GuestCampaign";
    public static final String MIVETRA_GUEST_CAMPAIGN_NAME = "ggcampaign";

    /**
     * Created eagerly when the class loads; getInstance returns this one object.
     */
    private static MivetraManager instance = new MivetraManager();
    /**
     * Default tracker server, used when the gg.wis.base property is unset; it carries no scheme
     * and is passed to WisTracker as it stands.
     */
    private static final String APP_URL = "//ggapp.mivetra.com/";
    /** The system property that points the tracker at another server, as gg.api.base does the backend's. */
    public static final String APP_URL_PROPERTY = "gg.wis.base";
    /**
     * Passed with APP_ID to every WisTracker this class creates.
     */
    private static final String APP_COOKIE = "0";
    private static final String APP_ID = "MIVETRA_APP_ID";

    private static final String TAG = "MivetraManager";

    /**
     * Short parameter keys and page names used in the maps given to execute; the Mivetra:* page
     * names go under key p.
     */
    private static final String TOTAL_PRICE = "am";
    private static final String LOGGEDIN_USER = "ggnl";
    private static final String LOGGEDIN_USER_TRUE = "1";
    private static final String ENABLE_PUSH = "_enable_push";
    private static final String PAGE_NAME = "p";
    private static final String PAGE_DETAIL = "Mivetra:Product:Detail";
    private static final String PAGE_MAKE_REVIEW = "Mivetra:Product:Comment";
    private static final String PAGE_GUEST_REGISTER = "Mivetra:GuestRegister";
    private static final String PAGE_REGISTER = "Mivetra:Register" ;
    private static final String PAGE_MAKE_REVIEW_SUCCESS = "Mivetra:Product:Comment:Success";
    private static final String PAGE_PAYMENT_SUCCESS = "Mivetra:PaymentSuccess";
    private static final String BASKET_PRODUCTS = "ggscp";
    private static final String SEARCH_KEYWORD = "ggkw";
    private static final String SEARCH_RESULT_COUNT = "ggresn";
    private static final String PRODUCT_ID = "pid";
    private static final String PRODUCT_IMAGE_URL = "pimg";
    private static final String PRODUCT_TITLE = "pttl";
    private static final String PRODUCT_MARKET_PRICE = "poprc";
    private static final String PRODUCT_DISCOUNTED_PRICE = "pprc";
    private static final String PRODUCT_STOCK = "pstok";
    private static final String PRODUCT_TYPE = "ptyp";
    private static final String CATEGORY_CODE = "ggcatc";
    private static final String SEARCH_RESULT_ACTIVE_FILTERS = "pfilter";
    /**
     * Currency code put on each item of a basket JSON list.
     */
    private static final String CURRENCY = "TRY";
    public static final String PAGE_HOME = "Mivetra:Home";
    public static final String PAGE_LOGIN = "Mivetra:Login";
    public static final String PAGE_LOGIN_SUCCESS = "Mivetra:LoginSuccess";
    private static final String PAGE_DEEPLINK = "ur";
    public static final String PAGE_LIST_OF_PRODUCTS = "Mivetra:Search:Result";
    public static final String PAGE_BASKET = "Mivetra:Basket";
    public static final String PAGE_FAVORITES = "Mivetra:Favorites";
    public static final String PAGE_BUY_LATER = "Mivetra:BuyLater";
    public static final String PAGE_SALE_ITEMS = "Mivetra:SoldItems";
    private static final String PAYMENT_SUCCESS_ORDER_CODE = "trid";
    private static final String CUSTOMER_ID = "cuid";
    private static final String CUSTOMER_NICK = "cucode";
    private static final String COUPON_ID = "gg_promotionId";
    private static final String REGISTER_GUEST_MEMBER = "ggguest";
    private static final String REGISTER_GUEST_MEMBER_VALUE = "No";


    /**
     * Event names; sendEvent passes whatever name it gets to the tracker unchanged.
     */
    public static final String EVENT_PAYMENT_SUCCESS = "PaymentSuccessAd";
    public static final String EVENT_ADD_BASKET = "AddCart";
    public static final String EVENT_REMOVE_BASKET = "RemoveCart";
    public static final String EVENT_ADD_TO_WATCH_LIST = "AddWatchList";
    public static final String EVENT_REMOVE_FROM_WATCH_LIST = "RemoveWatchList";
    public static final String EVENT_LOGIN = "Login";
    public static final String EVENT_REGISTER = "Register";
    public static final String EVENT_FACEBOOK_LOGIN = "FacebookLogin";
    public static final String EVENT_GOOGLE_LOGIN = "GoogleLogin";
    public static final String EVENT_SRP_AD = "SearchResultAd";
    public static final String EVENT_PRODUCT_DETAIL_PAGE_AD = "ProductAd";
    public static final String EVENT_HOME_AD = "HomeAd";
    public static final String EVENT_SOLD_ITEMS = "SoldItemsAd";
    public static final String EVENT_SCRATCH = "EventScratch";


    /**
     * Null until getTracker first runs; replaced whenever the resolved server url changes.
     */
    private WisTracker tracker;
    /**
     * Server url the current tracker was built with, compared by getTracker on each call.
     */
    private String trackerUrl;

    /**
     * Set on the first initFieldMapping call and never cleared in this class.
     */
    private boolean isFieldMappingExecuted = false;


    public static MivetraManager getInstance() {
        return instance;
    }

    /**
     * Builds the parameters common to every trackPage call. Fixed entries are "ps", "_enable_push"
     * and empty "ggcn", "ggplt" and "ur". ggnl is "1" or "0" from the login state, cuid is the
     * session's member id, and cucode is the nick, which is sent only when logged in and non-null
     * and is "" otherwise. Callers' extra keys are laid on top, so they can replace any of these.
     */
    private Map<String, String> createBaseParams() {
        Map<String, String> params = new HashMap<>();
        params.put("ps",":");
        params.put("ggcn","");
        params.put("ggplt","");
        params.put("_enable_push","1");
        params.put("ur","");

        boolean isLoggedIn = UserLoginManager.isLoggedIn();
        params.put(LOGGEDIN_USER, isLoggedIn ? LOGGEDIN_USER_TRUE :"0" );

        UserSessionManager session = UserSessionManager.INSTANCE;
        params.put("cuid",session.getMemberId());
        String memberNick = session.getNick() != null && UserLoginManager.isLoggedIn()  ? session.getNick() : "";
        params.put("cucode",memberNick);

        return params;
    }

    /**
     * Sends a guest-campaign hit only when a campaign name is configured. It builds its own map
     * instead of calling createBaseParams, so cucode, ps and the other base keys are absent. It
     * sets ggnl to "1" whatever the session state, and cuid carries AppState.getCount() as a
     * decimal string.
     */
    public static void sendGuestCampaign(Activity activity) {

        if (AppConfig.getGuestCampaignName() == null) {
            return;
        }

        Map<String, String> params = new HashMap<>();
        params.put(PAGE_NAME, MIVETRA_GUEST_CAMPAIGN);
        params.put(PAGE_NAME_2, MIVETRA_GUEST_CAMPAIGN);
        params.put("cuid", Integer.toString(AppState.getCount()));
        params.put(LOGGEDIN_USER, LOGGEDIN_USER_TRUE);
        params.put(MIVETRA_GUEST_CAMPAIGN_NAME, AppConfig.getGuestCampaignName());
        params.put(REGISTER_GUEST_MEMBER, REGISTER_GUEST_MEMBER_VALUE);

        MivetraManager.getInstance().trackWithParams(activity, params);
    }

    /**
     * Page view with only the base parameters plus the page name; the field mapping is applied
     * after the first execute.
     */
    public WisTracker trackPage(Activity activity, String pageName) {
        Map<String, String> params = createBaseParams();
        params.put(PAGE_NAME,pageName);
        WisTracker wisTracker = getTracker().execute(activity, params);
        initFieldMapping();
        return wisTracker;
    }

    /**
     * Extras are put after the base map, so on a key clash the extra wins; for example,
     * trackRegister's cuid replaces the session member id. Null or empty extras send the base map
     * alone.
     */
    private WisTracker trackPage(Activity activity, String pageName, Map<String, String> extraParams) {
        Map<String, String> params = createBaseParams();
        params.put(PAGE_NAME, pageName);
        if (extraParams != null && !extraParams.isEmpty()) {
            params.putAll(extraParams);
        }
        WisTracker wisTracker = getTracker().execute(activity, params);
        initFieldMapping();
        return wisTracker;
    }

    /**
     * Detail, review and review-success views share the parameter builders below and differ only
     * in page name.
     */
    public static WisTracker trackProductDetail(Activity activity, ProductDetailData product) {
        return getInstance().trackPage(activity, PAGE_DETAIL, buildProductParams(product));
    }

    public static WisTracker trackReviewPage(Activity activity, GetReviewSummaryResponse reviewSummaryResponse) {
        return getInstance().trackPage(activity, PAGE_MAKE_REVIEW, buildReviewParams(reviewSummaryResponse));
    }

    public static WisTracker trackReviewSuccess(Activity activity, GetReviewSummaryResponse reviewSummaryResponse) {
        return getInstance().trackPage(activity, PAGE_MAKE_REVIEW_SUCCESS, buildReviewParams(reviewSummaryResponse));
    }

    /**
     * cuid carries the nick here, not a member id; ggguest is "1" for guests and "0" otherwise,
     * and the page name follows the same flag.
     */
    public static WisTracker trackRegister(Activity activity, String nick, boolean isGuest) {
        Map<String, String> params = new HashMap<>();
        params.put(CUSTOMER_ID, nick);
        params.put(REGISTER_GUEST_MEMBER, isGuest ? "1" : "0");

        return getInstance().trackPage(activity, isGuest ? PAGE_GUEST_REGISTER : PAGE_REGISTER, params);
    }

    /**
     * The total goes under am and the order number under trid. The coupon id is added only when
     * non-null and non-empty, so a couponId of "" leaves gg_promotionId out entirely.
     */
    public static WisTracker trackPaymentSuccess(Activity activity, String totalPrice, String orderNumber, boolean isGuest, String couponId) {

        Map<String, String> params = new HashMap<>();
        params.put(TOTAL_PRICE, totalPrice);
        params.put(PAYMENT_SUCCESS_ORDER_CODE, orderNumber);
        params.put(REGISTER_GUEST_MEMBER, isGuest ? "1" : "0");

        if (!TextUtils.isEmpty(couponId)) {
            params.put(COUPON_ID, couponId);
        }

        return getInstance().trackPage(activity, PAGE_PAYMENT_SUCCESS, params);
    }

    /**
     * Sends the basket as comma-separated JSON objects with no enclosing brackets, each holding
     * currency, amount, quantity and identifier; two items give {...},{...}, and an empty list
     * sends "" under ggscp. The amount is the sale price unless that is null, in which case it is
     * the regular price.
     */
    public static WisTracker trackBasket(Activity activity, List<ClsBasketItem> products, String totalPrice) {

        StringBuilder items = new StringBuilder();
        for (int i=0; i < products.size() ; i++) {

            JSONObject itemJSON = new JSONObject();
            try {
                itemJSON.put("currency", CURRENCY);
                itemJSON.put("amount", products.get(i).salePrice == null ? products.get(i).price : products.get(i).salePrice);
                itemJSON.put("quantity", products.get(i).amount);
                itemJSON.put("identifier", products.get(i).productId);
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            // The first object starts the text, and each later one is preceded by a comma.
            if (items.length() == 0) {
                items = new StringBuilder(itemJSON.toString());
            } else {
                items.append(",").append(itemJSON.toString());
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put(BASKET_PRODUCTS, items.toString());
        params.put(TOTAL_PRICE, totalPrice);

        return getInstance().trackPage(activity, PAGE_BASKET, params);
    }

    /**
     * Keyword and result count are always sent. The category code is sent only when a request is
     * present, and the filter string only if that request's hasFilter reports any.
     */
    public static WisTracker trackSearchResult(Activity activity, ProductListFragmentData productListFragmentData, int searchResultCount) {

        Map<String, String> params = new HashMap<>();

        params.put(SEARCH_KEYWORD, productListFragmentData.getKeyword());
        params.put(SEARCH_RESULT_COUNT, String.valueOf(searchResultCount));
        if (productListFragmentData.getRequest() != null) {
            ClsDetailedSearchRequest request = productListFragmentData.getRequest();
            params.put(CATEGORY_CODE, request.category);

            if (request.hasFilter()) {
                String filterString = buildFilterString(request);
                params.put(SEARCH_RESULT_ACTIVE_FILTERS, filterString);
            }
        }

        return getInstance().trackPage(activity, PAGE_LIST_OF_PRODUCTS, params);
    }

    /**
     * Adds one line item to an already created tracker and does nothing before getTracker has run.
     * A zero id or amount is sent as "", and with no non-empty price the price is "". For example,
     * id 0, amount 3, salePrice "" and price "12" give ("", "3", "12", "", title).
     */
    public void trackBasketItem(ClsBasketItem item) {

        if (tracker != null) {
            int productId = item.productId;
            String price = "";
            String productIdText = productId != 0 ? String.valueOf(productId) : "";
            int amount = item.amount;
            String amountText = amount != 0 ? String.valueOf(amount) : "";

            // Sale price wins over the regular price when present
            if (!TextUtils.isEmpty(item.salePrice)) {
                price = item.salePrice;
            } else if (!TextUtils.isEmpty(item.price)) {
                price = item.price;
            }

            tracker.addItem(productIdText, amountText, price, "", item.title);
        }
    }

    @Keep
    public void create_discount(JSONObject jsonObject) {

        if (jsonObject != null) {
            try {
                FirebaseCrashlytics.getInstance()
                        .log(TAG + String.format("Mivetra create_discount jsonObject = %s", jsonObject.toString()));

                String couponCode = jsonObject.getString("coupon_code");

                // Only failures are acted on: they are logged with the coupon code and recorded. A
                // success is ignored, and the callback offers no context.
                ServiceCaller.requestWithPath(122, new String[]{couponCode}, null, new ServiceCallback() {
                    @Override
                    public boolean onServiceFail(ServiceFailure failure) {
                        FirebaseCrashlytics.getInstance()
                                .log(TAG + String.format("Mivetra create_discount request failed. code = %s", couponCode));
                        FirebaseCrashlytics.getInstance().recordException(new Exception(failure.getMessage()));
                        return false;
                    }

                    @Override
                    public Context getContext() {
                        return null;
                    }

                    @Override
                    public boolean onServiceSuccess(ServiceSuccess success) {
                        return false;
                    }
                });
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().log(TAG + "Mivetra create_discount method crashed.");
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        }
    }

    /**
     * Goes through getTracker, so unlike trackBasketItem it creates the tracker if none exists
     * yet.
     */
    public void setUserId(String memberId) {

        WisTracker tracker = getTracker();
        tracker.setMemberId(memberId);
    }

    /**
     * Created on first use and reused afterwards, made anew when gg.wis.base names another server. trackBasketItem and stopTracking read the field
     * directly and skip their work until this has run.
     */
    public WisTracker getTracker() {

        // The property is read on every call, so changing it at runtime takes effect on the next
        // tracking call, and clearing it brings back the default server through a fresh tracker.
        String url = System.getProperty(APP_URL_PROPERTY, APP_URL);
        if (tracker == null || !url.equals(trackerUrl)) {
            tracker = new WisTracker(url, APP_ID, APP_COOKIE);
            trackerUrl = url;
        }

        return tracker;
    }

    /**
     * Executes the given map as it is, without base parameters, then applies the field mapping if
     * it has not run yet.
     */
    private void trackWithParams(Activity activity, Map<String, String> params) {
        getTracker().execute(activity, params);
        initFieldMapping();
    }

    /**
     * Runs only once for this instance, because the flag is set before the setters and later calls
     * skip them. It passes the key names "title", "message", "mediaUrl", "url" and "sound" to the
     * tracker's title, body, image, link and sound setters.
     */
    private void initFieldMapping() {

        if (!isFieldMappingExecuted) {
            isFieldMappingExecuted = true;

            getTracker().setTitle("title");
            getTracker().setBody("message");
            getTracker().setImage("mediaUrl");
            getTracker().setLink("url");
            getTracker().setSound("sound");
        }
    }

    /**
     * Builds the pfilter value as comma-joined "name:value" entries in a fixed order: specs,
     * rating, isNew, price bounds, free shipping, order, city, seller, then the delivery and
     * promotion flags. Boolean filters are skipped only when null, so false is sent; string
     * filters are skipped when null or empty. For example, spec Color=Red, isNew true and minPrice
     * "100" give "Color:Red,isNew:true,minPrice:100", and no filters give "".
     */
    private static String buildFilterString(ClsDetailedSearchRequest request) {

        List<String> filters = new ArrayList<>();

        String specsFilter = null;

        if (request.specs != null && !request.specs.isEmpty()) {

            String[] filterArray = buildSpecsArray(request.specs);

            // The limit equals the array length, so nothing is truncated; a null transform uses
            // each element's toString.
            specsFilter = ArraysKt.joinToString(filterArray, ",", "", "", filterArray.length, "", null);
        }

        if (!TextUtils.isEmpty(specsFilter)) {
            filters.add(specsFilter);
        }

        if (request.averageReviewRates != null && !request.averageReviewRates.isEmpty()) {

            String ratesString = buildRatesString(request.averageReviewRates);

            if (!TextUtils.isEmpty(ratesString)) {
                filters.add(ratesString);
            }
        }

        if (request.isNew != null) {
            filters.add("isNew:" + request.isNew.toString());
        }

        if (!TextUtils.isEmpty(request.minPrice)) {
            filters.add("minPrice:" + request.minPrice);
        }

        if (!TextUtils.isEmpty(request.maxPrice)) {
            filters.add("maxPrice:" + request.maxPrice);
        }

        if (request.isfreeShip != null) {
            filters.add("isfreeShip:" + request.isfreeShip.toString());
        }

        if (!TextUtils.isEmpty(request.order)) {
            filters.add("order:" + request.order);
        }

        if (!TextUtils.isEmpty(request.city)) {
            filters.add("city:" + request.city);
        }

        if (!TextUtils.isEmpty(request.seller)) {
            filters.add("seller:" + request.seller);
        }

        if (request.withDailyDeals != null) {
            filters.add("withDailyDeals:" + request.withDailyDeals.toString());
        }
        if (request.withSellerPromotion != null) {
            filters.add("withSellerPromotion:" + request.withSellerPromotion.toString());
        }
        if (request.sameDayDelivery != null) {
            filters.add("sameDayDelivery:" + request.sameDayDelivery.toString());
        }
        if (request.nextDayDelivery != null) {
            filters.add("nextDayDelivery:" + request.nextDayDelivery.toString());
        }
        if (request.isInternational != null) {
            filters.add("isInternational:" + request.isInternational.toString());
        }
        if (request.withWeeklyTopSales != null) {
            filters.add("withWeeklyTopSales:" + request.withWeeklyTopSales.toString());
        }

        String filterString = "";

        if (!CollectionUtils.isEmpty(filters)) {

            Object[] filterArray = filters.toArray();

            filterString =  ArraysKt.joinToString(filterArray, ",", "", "", filterArray.length, "", null);
        }

        return filterString;
    }

    /**
     * One "name:value" string per spec, in list order.
     */
    private static String[] buildSpecsArray(List<ClsSpec> specs) {

        String[] specArray = new String[specs.size()];

        for (int i=0; i < specs.size() ; i++) {

            String key = specs.get(i).name;
            String value = specs.get(i).value;
            String item = key.concat(":").concat(value);
            specArray[i] = item;
        }
        return specArray;
    }

    /**
     * For example, rates [4, 5] give "rate:4,rate:5".
     */
    private static String buildRatesString(List<Integer> averageReviewRates) {

        List<String> rateList = new ArrayList<>(averageReviewRates.size());

        for (Integer rate : averageReviewRates) {
                rateList.add("rate:" + rate);
        }

        String[] rateArray = rateList.toArray(new String[rateList.size()]);

        return ArraysKt.joinToString(rateArray, ",", "", "", rateArray.length, "", null);
    }

    /**
     * Maps product fields to tracker keys. Each price key falls back to the buy-now price when its
     * own value is null and is left out when both are null. For example, discounted null, market
     * "150" and buy-now "120" give pprc "120" and poprc "150".
     */
    private static Map<String, String> buildProductParams(ProductDetailData product) {

        Map<String, String> params = new HashMap<>();

        params.put(PRODUCT_ID, String.valueOf(product.getProductId()));
        params.put(PRODUCT_TITLE, product.getTitle());
        params.put(PRODUCT_STOCK, String.valueOf(product.remainingAmount));
        params.put(CATEGORY_CODE, product.getCategoryCode());

        String discountedPrice = product.discountedPrice;
        String marketPrice = product.getMarketPrice();
        String price = product.getBuyNowPrice();

        if (discountedPrice != null) {
            params.put(PRODUCT_DISCOUNTED_PRICE, discountedPrice);
        } else if (price != null) {
            params.put(PRODUCT_DISCOUNTED_PRICE, price);
        }
        if (marketPrice != null) {
            params.put(PRODUCT_MARKET_PRICE, marketPrice);
        } else if (price != null) {
            params.put(PRODUCT_MARKET_PRICE, price);
        }

        // One badge sends its text, two send "a,b", and three or more send an empty ptyp; no
        // badges leave the key out.
        List<ProductBadge> productBadges = product.getProductBadges();
        if (productBadges != null && !productBadges.isEmpty()) {

            String productType;

            if (productBadges.size() == 1) {
                productType = productBadges.get(0).getText();

            } else if (productBadges.size() == 2) {
                productType = productBadges.get(0).getText() + "," + productBadges.get(1).getText();
            } else {
                productType = "";
            }

            params.put(PRODUCT_TYPE, productType);
        }

        params.put(PRODUCT_IMAGE_URL, product.getThumbImageLink());

        return params;
    }

    /**
     * Works like buildProductParams, but prices come from the price details: the first entry's
     * price is sent as pprc and the last entry's as poprc. A single entry therefore fills both
     * with the same value, and an empty list sends neither.
     */
    private static Map<String, String> buildReviewParams(GetReviewSummaryResponse review) {

        Map<String, String> params = new HashMap<>();

        params.put(PRODUCT_ID, String.valueOf(review.getProductId()));
        params.put(PRODUCT_TITLE, review.getTitle());
        params.put(PRODUCT_STOCK, String.valueOf(review.getAmount()));
        params.put(CATEGORY_CODE, review.getCategoryCode());

        String discountedPrice = null;
        String marketPrice = null;
        int priceDetailSize = review.getPriceDetails().size();
        if (priceDetailSize > 0) {
            discountedPrice = review.getPriceDetails().get(0).getPrice();
            marketPrice = review.getPriceDetails().get(review.getPriceDetails().size() - 1).getPrice();
        }

        if (discountedPrice != null) {
            params.put(PRODUCT_DISCOUNTED_PRICE, discountedPrice);
        }
        if (marketPrice != null) {
            params.put(PRODUCT_MARKET_PRICE, marketPrice);
        }

        // Same badge rule as for products.
        List<ProductBadge> productBadges = review.getProductBadges();
        if (productBadges != null && !productBadges.isEmpty()) {

            String productType;

            if (productBadges.size() == 1) {
                productType = productBadges.get(0).getText();

            } else if (productBadges.size() == 2) {
                productType = productBadges.get(0).getText() + "," + productBadges.get(1).getText();
            } else {
                productType = "";
            }

            params.put(PRODUCT_TYPE, productType);
        }

        params.put(PRODUCT_IMAGE_URL, review.getImageUrl());

        return params;
    }

    /**
     * Skipped before any tracker exists, so this call never creates one.
     */
    public void stopTracking(Activity activity) {

        if (tracker != null) {
            tracker.removeBanners(activity);
        }
    }

    /**
     * Uses the same ggscp format as trackBasket, built from the analytics model's list and total.
     * Each price is used as given, with no choice between sale and regular price, and the hit goes
     * through the shared instance.
     */
    public WisTracker trackBasketData(Activity activity, BasketAnalyticsModel basketAnalyticsModel) {
        StringBuilder items = new StringBuilder();
        for (int i=0; i < basketAnalyticsModel.getList().size() ; i++) {

            JSONObject itemJSON = new JSONObject();
            try {
                itemJSON.put("currency", CURRENCY);
                itemJSON.put("amount", basketAnalyticsModel.getList().get(i).getPrice());
                itemJSON.put("quantity", basketAnalyticsModel.getList().get(i).getQuantity());
                itemJSON.put("identifier", basketAnalyticsModel.getList().get(i).getProductId());
            } catch (JSONException e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }

            if (items.length() == 0) {
                items = new StringBuilder(itemJSON.toString());
            } else {
                items.append(",").append(itemJSON.toString());
            }
        }

        Map<String, String> params = new HashMap<>();
        params.put(BASKET_PRODUCTS, items.toString());
        params.put(TOTAL_PRICE, basketAnalyticsModel.getTotalPrice());

        return getInstance().trackPage(activity, PAGE_BASKET, params);
    }

    /**
     * Sends one named event (EVENT_*) through the tracker, creating it first if needed.
     */
    public void sendEvent(String eventName) {
        // No parameters go with the event, and the field mapping is not applied here.
        getTracker().createEvent(eventName);
    }
}
