/*
 * Turns a generic reporting map into Google Analytics hits through one shared static tracker.
 * setContext or init must run first, because report sends nothing while the tracker is null.
 * report hands the same map to eight senders in a fixed order. Each sender looks for its own keys
 * and sends nothing when they are absent, so one map can produce several hits. The tracker's
 * screen name is shared state: sendScreenName clears it, and later senders may set it again for
 * their own hits.
 */
package com.elrino.reporter;

import android.content.Context;
import android.util.SparseArray;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.google.android.gms.analytics.ecommerce.Promotion;

import app.callback.AppUtils;

import java.util.ArrayList;
import java.util.Map;

/**
 * All members are static, so every caller in the process shares one tracker, one context and one
 * pending universal-link flag.
 */
public class ReporterGoogleAnalytics {

    /**
     * Assigned in init from GoogleAnalytics.getInstance; public so other code can reach the same
     * instance.
     */
    public static GoogleAnalytics analytics;

    /**
     * Created in init; stays null if initialization throws before newTracker returns, and report
     * then sends nothing.
     */
    private static Tracker tracker;

    /**
     * Also serves as the marker that setContext checks to decide whether init has already run.
     */
    private static Context context;

    /**
     * One-shot flag: the next state report's screen view carries custom dimension 160 with the
     * value "universalLink", and sendScreenName then resets the flag to false.
     */
    public static boolean calledFromUniversalLink = false;

    /**
     * Client ID read from the tracker's "&cid" field once the tracker exists; null until init gets
     * that far.
     */
    public static String cid;

    /**
    * Sets a {@link Context} for the {@link ReporterGoogleAnalytics} class and initializes it
    * if no context has been set yet.
    *
    * @param context The application context.
    */
    protected static void setContext(Context context) {
        // init assigns the context before anything that can throw, so after one call, even a
        // failed one, later setContext calls do not initialize again.
        if (ReporterGoogleAnalytics.context == null) {
            ReporterGoogleAnalytics.init(context);
        }
    }

    /**
    * Initialize {@link GoogleAnalytics}
    *
    * @param context The application context.
    */
    protected static void init(Context context) {
        // Any exception during setup is swallowed, and tracker keeps its previous value, which is
        // null on a first call.
        try {
            ReporterGoogleAnalytics.context = context;
            analytics = GoogleAnalytics.getInstance(context);
            // Hits queued on the device are dispatched every 1800 seconds (30 minutes).
            analytics.setLocalDispatchPeriod(1800);
            tracker = analytics.newTracker(ReporterSettings.GOOGLE_ANALYTICS_TRACKING_ID);
            tracker.enableExceptionReporting(true);
            // Screen views are sent only through the explicit screen-name paths below, never
            // automatically for each Activity.
            tracker.enableAutoActivityTracking(false);
            cid = tracker.get("&cid");
        } catch (Exception ignored) {
            return;
        }
    }

    /**
    * Sends a map which includes types of id's for GoogleAnalytics options
    * See {@link HitBuilders}
    *
    * @param map to get parameters if needed
    */
    protected static void report(Map<String, Object> map){
        // A null or empty map, or a missing tracker, ends the call before any hit is built.
        if (map == null || map.size()<=0 || ReporterGoogleAnalytics.tracker == null){
            return;
        }
        // Order matters because the screen name is tracker state. sendScreenName ends by clearing
        // it, a "gasn" name set by sendPromotion still applies when sendUTMParameters sends, and
        // any name set later stays on the tracker after report returns.
        sendScreenName(map);
        sendEvent(map);
        sendPromotion(map);
        sendUTMParameters(map);
        sendProductsMeasuringTransactions(map);
        sendMeasuringActionDetail(map);
        sendMeasuringCheckoutStep(map);
        sendMeasuringImpression(map);
    }

    /**
    * Sends the campaign (UTM) parameters of a URL as a screen view if it exists.
    *
    * @param map to check UTM parameters
    */
    private static void sendUTMParameters(Map<String, Object> map){
        // The value is converted with toString, and the campaign fields are read from that URL's
        // query parameters.
        if (map.get("gaurl") != null){
            tracker.send(new HitBuilders.ScreenViewBuilder()
                        .setCampaignParamsFromUrl(map.get("gaurl").toString())
                    .build());
        }
    }

    /**
    * Sends measuring transactions if they exist.
    *
    * @param map to check measuring transactions
    */
    private static void sendProductsMeasuringTransactions(Map<String, Object> map){
        if (map.get("gap") == null){
            return;
        }
        // The value must be an ArrayList of GoogleAnalyticsProduct; any other collection type
        // throws ClassCastException here.
        ArrayList<GoogleAnalyticsProduct> productList = (ArrayList<GoogleAnalyticsProduct>) map.get("gap");
        String purchaseId = null;

        // If there is no purchase ID, nothing is sent even when products are present, because the
        // purchase action and the send sit under the purchaseId check below.
        try {
            if (map.containsKey(ReporterCommonTypes.REPORTING_PURCHASE_ID)) {
                purchaseId = String.valueOf(map.get(ReporterCommonTypes.REPORTING_PURCHASE_ID));
            }
        }catch (Exception ignored){

        }
        if (productList != null && productList.size() > 0) {

            HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
            // Holds the coupon of the last product that has both a coupon ID and a name, for
            // example "12 / SPRING"; that value becomes the transaction coupon code, and it stays
            // empty when no product has one.
            String couponCode = "";
            double totalPrice = 0.0;
            for (GoogleAnalyticsProduct product : productList) {
                if (product != null) {
                    // Unlike the other senders, this one does not skip products with a null ID or
                    // name, and it always sets price and quantity.
                    Product trackerProduct = new Product()
                            .setId(product.getId())
                            .setName(product.getName())
                            .setQuantity(product.getQuantity())
                            .setPrice(product.getPrice());
                    if (product.getCouponId() != null && product.getCouponName() != null) {
                        couponCode = product.getCouponId() + " / " + product.getCouponName();
                        trackerProduct.setCouponCode(couponCode);
                    }
                    if (product.getVariant() != null) {
                        trackerProduct.setVariant(product.getVariant());
                    }
                    if (product.getBrand() != null) {
                        trackerProduct.setBrand(product.getBrand());
                    }
                    if (product.getCategory() != null) {
                        trackerProduct.setCategory(product.getCategory());
                    }
                    // Dimensions are set on the hit, not on the product, so a later product's
                    // value for the same index replaces an earlier one.
                    if (product.getCustomDimensions() != null && product.getCustomDimensions().size() > 0) {
                        for (int i = 0; i < product.getCustomDimensions().size(); i++) {
                            screenViewBuilder.setCustomDimension(product.getCustomDimensions().keyAt(i), product.getCustomDimensions().valueAt(i));
                        }
                    }
                    screenViewBuilder.addProduct(trackerProduct);
                    // Revenue adds each product's price multiplied by its quantity. For example,
                    // prices 10.0 x 2 and 5.0 x 1 give 25.0.
                    totalPrice += product.getPrice() * product.getQuantity();
                }
            }
            if (purchaseId != null) {
                // Tax and shipping are fixed at zero, so the reported revenue is just the summed
                // line totals.
                screenViewBuilder.setProductAction(new ProductAction(ProductAction.ACTION_PURCHASE)
                    .setTransactionId(purchaseId)
                    .setTransactionAffiliation("Purchase")
                    .setTransactionRevenue(totalPrice)
                    .setTransactionTax(0.0)
                    .setTransactionShipping(0.0)
                    .setTransactionCouponCode(couponCode)
                );
                // This screen name stays on the tracker after the send until sendScreenName clears
                // it on the next report.
                tracker.setScreenName("transaction");
                tracker.send(screenViewBuilder.build());
            }
        }
    }

    /**
    * Sends measuring impressions if they exist.
    *
    * @param map to check measuring impressions
    */
    private static void sendMeasuringImpression(Map<String, Object> map) {
        if (map.get("gai") == null){
            return;
        }
        // The same ArrayList cast requirement applies as for "gap".
        ArrayList<GoogleAnalyticsProduct> productList = (ArrayList<GoogleAnalyticsProduct>) map.get("gai");
        if (productList == null || productList.isEmpty()) {
            return;
        }

        // Impressions are sent as a screen view hit.
        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
        String screenName = null;

        for (GoogleAnalyticsProduct product : productList) {
            // Products without an ID or a name are left out of both the impression and the product
            // list.
            if (product == null || product.getId() == null || product.getName() == null) {
                continue;
            }

            Product trackerProduct = new Product();
            trackerProduct.setId(product.getId());
            trackerProduct.setName(product.getName());
            if (product.getCategory() != null) {
                trackerProduct.setCategory(product.getCategory());
            }
            if (product.getBrand() != null) {
                trackerProduct.setBrand(product.getBrand());
            }
            if (product.getCustomDimensions() != null && product.getCustomDimensions().size() > 0) {
                for (int i = 0; i < product.getCustomDimensions().size(); i++) {
                    screenViewBuilder.setCustomDimension(product.getCustomDimensions().keyAt(i), product.getCustomDimensions().valueAt(i));
                }
            }
            // Only products with a non-empty impression list name become an impression; every kept
            // product is still added as a product.
            if (AppUtils.isNonEmpty(product.getProductImpressionName())) {
                screenViewBuilder.addImpression(trackerProduct, product.getProductImpressionName());
            }
            // When several products carry a screen name, the last non-empty one is used for the
            // whole hit.
            if (AppUtils.isNonEmpty(product.getScreenName())) {
                screenName = product.getScreenName();
            }
            screenViewBuilder.addProduct(trackerProduct);
        }

        Map<String, String> trackingParameters = screenViewBuilder.build();
        if (!trackingParameters.isEmpty()) {
            // Without a screen name, the hit goes out with whatever name the tracker currently
            // holds.
            if (AppUtils.isNonEmpty(screenName)) {
                tracker.setScreenName(screenName);
            }
            tracker.send(trackingParameters);
        }
    }

    /**
    * Sends measuring product click actions if they exist.
    *
    * @param map to check measuring actions
    */
    private static void sendMeasuringActionDetail(Map<String, Object> map) {
        if(map.get("gaa") == null){
            return;
        }
        ArrayList<GoogleAnalyticsProduct> productList = (ArrayList<GoogleAnalyticsProduct>) map.get("gaa");
        if (productList == null || productList.isEmpty()) {
            return;
        }

        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();
        String screenName = null;

        for (GoogleAnalyticsProduct product : productList) {
            if (product == null || product.getId() == null || product.getName() == null) {
                continue;
            }

            Product trackerProduct = new Product();
            trackerProduct.setId(product.getId());
            trackerProduct.setName(product.getName());
            if (product.getCategory() != null) {
                trackerProduct.setCategory(product.getCategory());
            }
            if (product.getBrand() != null) {
                trackerProduct.setBrand(product.getBrand());
            }
            if (product.getCustomDimensions() != null && product.getCustomDimensions().size() > 0) {
                for (int i = 0; i < product.getCustomDimensions().size(); i++) {
                    screenViewBuilder.setCustomDimension(product.getCustomDimensions().keyAt(i), product.getCustomDimensions().valueAt(i));
                }
            }
            // A position of -1 means none was given, so the position field is left unset.
            if (product.getPosition() != -1) {
                trackerProduct.setPosition(product.getPosition());
            }
            if (AppUtils.isNonEmpty(product.getScreenName())) {
                screenName = product.getScreenName();
            }

            // A new click action is built for each product and set on the builder each pass, so
            // the hit carries the action list of the last kept product.
            ProductAction productAction = new ProductAction("click");

            if (AppUtils.isNonEmpty(product.getProductActionList())) {
                productAction.setProductActionList(product.getProductActionList());
            }

            screenViewBuilder.addProduct(trackerProduct);
            screenViewBuilder.setProductAction(productAction);
        }

        Map<String, String> trackingParameters = screenViewBuilder.build();
        if (!trackingParameters.isEmpty()) {
            if (AppUtils.isNonEmpty(screenName)) {
                tracker.setScreenName(screenName);
            }

            tracker.send(trackingParameters);
        }
    }

    /**
    * Sends measuring checkout step if they exist.
    *
    * @param map to check measuring checkout step
    */
    private static void sendMeasuringCheckoutStep(Map<String, Object> map){
        if (map.get("gaco") == null){
            return;
        }

        ArrayList<GoogleAnalyticsProduct> productList = (ArrayList<GoogleAnalyticsProduct>) map.get("gaco");

        if (productList == null || productList.isEmpty()) {
            return;
        }

        // All products share one checkout action, which takes its options from "gacoo" and its
        // step from "gacos".
        ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT);

        if (map.containsKey("gacoo")) {
            productAction.setCheckoutOptions((String) map.get("gacoo"));
        }

        if (map.containsKey("gacos")) {
            // The "gacos" value must be an Integer. Any other type throws ClassCastException, and
            // a null value throws NullPointerException on unboxing.
            productAction.setCheckoutStep((int) map.get("gacos"));
        }

        HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();

        String couponCode;

        for (GoogleAnalyticsProduct product : productList) {
            if (product == null || product.getId() == null || product.getName() == null) {
                continue;
            }

            Product trackerProduct = new Product()
                    .setId(product.getId())
                    .setName(product.getName());

            if (product.getCategory() != null) {
                trackerProduct.setCategory(product.getCategory());
            }
            if (product.getBrand() != null) {
                trackerProduct.setBrand(product.getBrand());
            }
            if (product.getVariant() != null) {
                trackerProduct.setVariant(product.getVariant());
            }
            // A price of -1.0 and a quantity of 0 mean "not given" and leave those fields unset,
            // so a quantity of 0 is never sent.
            if (product.getPrice() != -1.0) {
                trackerProduct.setPrice(product.getPrice());
            }
            if (product.getQuantity() != 0) {
                trackerProduct.setQuantity(product.getQuantity());
            }
            if (product.getCouponId() != null && product.getCouponName() != null) {
                couponCode = product.getCouponId() + " / " + product.getCouponName();
                trackerProduct.setCouponCode(couponCode);
            }
            if (product.getCustomDimensions() != null && product.getCustomDimensions().size() > 0) {
                for (int i = 0; i < product.getCustomDimensions().size(); i++) {
                    screenViewBuilder.setCustomDimension(product.getCustomDimensions().keyAt(i), product.getCustomDimensions().valueAt(i));
                }
            }

            screenViewBuilder.addProduct(trackerProduct)
                    .setProductAction(productAction);
        }

        // Unlike impressions and clicks, no screen name is set here, so the hit uses whatever name
        // the tracker already holds.
        Map<String, String> trackingParameters = screenViewBuilder.build();
        if (!trackingParameters.isEmpty()) {
            tracker.send(trackingParameters);
        }
    }

    /**
    * Sends event if it exists.
    *
    * @param map to check event
    */
    private static void sendEvent(Map<String, Object> map){
        // The "gae" value only switches the event on and is never read. Category ("gaec"), action
        // ("gaea") and label ("gael") must all be present, or no event is sent.
        if (map.get("gae") == null){
            return;
        }
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder();
        Object category = map.get("gaec");
        Object action = map.get("gaea");
        Object label = map.get("gael");
        if (category != null && action != null && label != null) {
            eventBuilder.setCategory(category.toString());
            eventBuilder.setAction(action.toString());
            eventBuilder.setLabel(label.toString());
            // Any non-null "ganie" value marks the event as non-interaction.
            if (map.get("ganie") != null) {
                eventBuilder.setNonInteraction(true);
            }
            tracker.send(eventBuilder.build());
        }
    }

    /**
    * Sends promotion if it exists.
    *
    * @param map to check promotion
    */
    private static void sendPromotion(Map<String, Object> map) {
        if (map.get("gapr") == null) {
            return;
        }

        // The "gapr" value must be a Promotion instance.
        Promotion promotion = (Promotion) map.get("gapr");
        // These are the same keys sendEvent reads, so a map with both "gae" and "gapr" yields two
        // event hits with the same category, action and label.
        Object category = map.get("gaec");
        Object action = map.get("gaea");
        Object label = map.get("gael");
        String screenName = (String) map.get("gasn");
        HitBuilders.EventBuilder eventBuilder = new HitBuilders.EventBuilder().addPromotion(promotion);

        if (category != null) {
            eventBuilder.setCategory(category.toString());
        }

        // The promotion is recorded as a click only when an action is given; otherwise it is sent
        // without a promotion action.
        if (action != null) {
            eventBuilder.setAction(action.toString());
            eventBuilder.setPromotionAction("click");
        }
        if (label != null) {
            eventBuilder.setLabel(label.toString());
        }

        // The "gasn" value must be a String. It is not cleared after the send, so it also applies
        // to the hits that report's later senders send.
        if (screenName != null) {
            tracker.setScreenName(screenName);
        }

        tracker.send(eventBuilder.build());
    }

    /**
    * Sends screen name if it exists.
    *
    * @param map to check screen name
    */
    private static void sendScreenName(Map<String, Object> map){
        // Only state-type reports with a name produce a screen view; other maps go straight to
        // clearing the screen name.
        if (ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE.equals(map.get(ReporterCommonTypes.REPORTING_TYPE)) && map.get(ReporterCommonTypes.REPORTING_NAME) != null) {
            tracker.setScreenName(String.valueOf(map.get(ReporterCommonTypes.REPORTING_NAME)));

            HitBuilders.ScreenViewBuilder screenViewBuilder = new HitBuilders.ScreenViewBuilder();

            // The instanceof check guards the cast. Values are converted with toString, so a null
            // value in the SparseArray throws NullPointerException.
            if(map.get("gacd") instanceof SparseArray){
                @SuppressWarnings("unchecked")
                SparseArray<Object> gaCustomDimensions = (SparseArray<Object>) map.get("gacd");
                if (gaCustomDimensions != null) {
                    for (int i = 0; i < gaCustomDimensions.size(); i++) {
                        screenViewBuilder.setCustomDimension(gaCustomDimensions.keyAt(i), gaCustomDimensions.valueAt(i).toString());
                    }
                }
            }

            if (calledFromUniversalLink) {
                screenViewBuilder.setCustomDimension(160, "universalLink");
                calledFromUniversalLink = false;
            }

            // sendMeasuringActionDetail also reads "gaa", so a state report with "gaa" sends these
            // products as a detail view here and again as a click in a separate hit.
            ArrayList<GoogleAnalyticsProduct> productList = (ArrayList<GoogleAnalyticsProduct>) map.get("gaa");
            if (productList != null && !productList.isEmpty()) {
                for (GoogleAnalyticsProduct product : productList) {
                    if (product == null || product.getId() == null || product.getName() == null) {
                        continue;
                    }

                    Product trackerProduct = new Product();
                    trackerProduct.setId(product.getId());
                    trackerProduct.setName(product.getName());
                    if (product.getCategory() != null) {
                        trackerProduct.setCategory(product.getCategory());
                    }
                    if (product.getBrand() != null) {
                        trackerProduct.setBrand(product.getBrand());
                    }
                    if (product.getPosition() != -1) {
                        trackerProduct.setPosition(product.getPosition());
                    }

                    // As in the click sender, the action is replaced on each pass, so the last
                    // kept product's action list applies.
                    ProductAction productAction = new ProductAction(ProductAction.ACTION_DETAIL);

                    if (AppUtils.isNonEmpty(product.getProductActionList())) {
                        productAction.setProductActionList(product.getProductActionList());
                    }

                    screenViewBuilder.addProduct(trackerProduct);
                    screenViewBuilder.setProductAction(productAction);
                }
            }
            tracker.send(screenViewBuilder.build());
        }
        // Runs for every report, state or not, so an earlier screen name carries into later hits
        // only where a sender sets its own.
        tracker.setScreenName(null);
    }
}
