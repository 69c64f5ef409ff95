package app.callback;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.SystemClock;

import app.config.features.AppConfig;
import app.config.features.BkmPref;
import app.config.features.BkmPrefOptions;
import app.config.features.RemoteFeature;

import com.elrino.domain.bkm.model.BkmExpressPreferencesInfo;
import com.obvevex.connection.responseclasses.ClsCargoCompany;
import com.obvevex.connection.responseclasses.ClsCategorySearchResponse;
import com.v2.preferences.PreferencesResponse;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The app's session state that the screens share: flags between screens, the device and visitor
 * ids, the cargo companies and the category search cache. load and save keep the ids across
 * starts.
 */
public class AppData {
    private static final String PREFS = "app_data";

    public static String deviceId;
    public static String visitorId;
    public static String facebookAppId;

    public static boolean mainActivityCreated;
    public static boolean loggedIn;
    public static boolean isLoggedIn;
    public static boolean isFacebookLogin;
    public static boolean isProfileLoaded;
    public static long profileLoadTime = -1L;
    public static int profileLoadCount;

    public static boolean sessionExpired;
    public static boolean requiresRelogin;
    public static boolean logoutRequired;
    public static boolean invalidToken;
    public static boolean lastErrorForbidden;

    public static boolean basketItems;
    public static boolean basketBounceShown;
    public static boolean paymentButton;
    public static boolean shouldRefreshFeed;
    public static boolean skipFeedResume;
    public static boolean campaignsCached;
    public static boolean comeFromRecord;
    public static boolean loading;

    public static ClsCargoCompany[] cargoCompanies;

    public static TimedCache<ClsCategorySearchResponse> categorySearchCache = new TimedCache<>();

    /** The data of the intent that last opened the main screen, until it has been handled. */
    public static final IntentDataHandler intentDataHandler = new IntentDataHandler();

    /** GarantiPay's step, as the payment methods ask it whether it is ready and for its app list. */
    public static final app.payment3.GarantiPayOperation onServiceError = app.payment3.GarantiPayOperation.INSTANCE;

    /** GarantiPay's step, as a payment hands it the delivery address. */
    public static final app.payment3.GarantiPayOperation paymentService = app.payment3.GarantiPayOperation.INSTANCE;

    /** Reads the ids kept by save; a first start makes a new device id. */
    public static void load(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        deviceId = prefs.getString("deviceId", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("deviceId", deviceId).apply();
        }
        visitorId = prefs.getString("visitorId", visitorId);
        facebookAppId = prefs.getString("facebookAppId", facebookAppId);
    }

    public static void save(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString("deviceId", deviceId)
                .putString("visitorId", visitorId)
                .putString("facebookAppId", facebookAppId)
                .apply();
    }

    private static PreferencesResponse preferences;

    /** Keeps the preferences the backend sent (its remote features) and hands them to AppConfig. */
    public static void setPreferences(PreferencesResponse response) {
        preferences = response;
        AppConfig.INSTANCE.setFeatures(response == null ? null : response.preferences);
    }

    public static void savePreferences(PreferencesResponse response) {
        setPreferences(response);
    }

    /** Null until the preferences have been loaded. */
    public static PreferencesResponse getPreferences() {
        return preferences;
    }

    /** BKM Express's settings from the "bkmExpress" feature; disabled when there is none. */
    public static BkmExpressPreferencesInfo getBkmExpressPreferencesInfo() {
        BkmExpressPreferencesInfo info = new BkmExpressPreferencesInfo();
        RemoteFeature feature = AppConfig.INSTANCE.feature("bkmExpress");
        if (feature instanceof BkmPref) {
            BkmPrefOptions options = ((BkmPref) feature).getOptions();
            info.setBkmEnabled(feature.getEnabled());
            info.setApiLevel(options.getAndroidMinApiLevel() == null ? 0 : options.getAndroidMinApiLevel());
            info.setBundleKeyName(options.getAndroidMerchantTokenKey());
            info.setPacketName(options.getAndroidAppPackage());
            info.setSha256FingerPrint(options.getAndroidAppSha256Fingerprint());
            info.setTimeout(options.getTimeout());
        }
        return info;
    }

    /** Back to the GarantiPay app: the running operation's app opens again, as BKM Express's does. */
    public static void onGarantiPayReturn() {
        app.payment3.GarantiPayOperation.INSTANCE.openApp();
    }

    /** A map whose entries are dropped once their time is up. */
    public static class TimedCache<V> {
        private final Map<String, V> values = new HashMap<>();
        private final Map<String, Long> expiries = new HashMap<>();

        public synchronized V get(String key) {
            Long expiry = expiries.get(key);
            if (expiry == null || SystemClock.elapsedRealtime() >= expiry) {
                values.remove(key);
                expiries.remove(key);
                return null;
            }
            return values.get(key);
        }

        public synchronized void put(String key, V value, long validMillis) {
            values.put(key, value);
            expiries.put(key, SystemClock.elapsedRealtime() + validMillis);
        }
    }

    public static class IntentDataHandler {
        private Uri intentData;

        public void setIntentData(Uri data) {
            intentData = data;
        }

        public Uri getIntentData() {
            return intentData;
        }

        /**
         * The data is handed on once: after the activity has resumed with it, it is dropped. A gp link is the GarantiPay
         * app coming back with the payment code it paid (orderId); GarantiPay's app list loads once it is switched on.
         */
        public void onActivityResumed(Activity activity) {
            app.payment3.GarantiPayOperation.INSTANCE.refresh();
            if (intentData != null && "gp".equals(intentData.getHost()) && intentData.getQueryParameter("orderId") != null) {
                app.payment3.GarantiPayOperation.INSTANCE.onReturn(intentData.getQueryParameter("orderId"));
            }
            intentData = null;
        }
    }

    // The legacy sale form's state, kept for the whole session on GGMainApplication.appData: the
    // top categories, the seller's cargo companies, the categories sold without cargo, the id of
    // the product just listed, and the page WebViewActivity opens (an address or inline html).
    public java.util.ArrayList<com.obvevex.connection.responseclasses.ClsBaseCategory> parentCategories;
    public java.util.ArrayList<com.obvevex.connection.requestclasses.ClsCargoCompanyDetail> cargoCompanyDetails = new java.util.ArrayList<>();
    public String[] noCargoCategories;
    /** The name of each cargo company by its key, filled from cargoCompanies. */
    public static HashMap<String, String> cargoCompanyNames = new HashMap<>();
    public int productId;
    private String url;
    private String html;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getHtml() {
        return html;
    }

    public void setHtml(String html) {
        this.html = html;
    }

    /** The apps GarantiPay can pay through, from its app list; null until it has loaded. */
    public static final java.util.concurrent.atomic.AtomicReference<com.obvevex.connection.standaloneclient.responseclasses.SaGarantiPayApp[]> garantiPayApps = new java.util.concurrent.atomic.AtomicReference<>();
}
