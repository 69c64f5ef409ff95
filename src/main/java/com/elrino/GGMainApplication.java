/*
 * Holds process-wide state and shared helpers for the app. onCreate fills the static fields in
 * order: application context, analytics tracker, AppSession and connection settings. Static
 * helpers that read those fields, such as hideKeyboardFromWindowToken and loadSavedCreditCards,
 * therefore depend on onCreate having run. The other static methods help with the soft keyboard,
 * form field rules, search request setup, decoding saved cards from the session, rating setup and
 * network checks.
 */
package com.elrino;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.IBinder;
import android.support.multidex.MultiDexApplication;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.iid.InstanceID;
import com.imaging.cache.CacheManager;
import com.mobilesdk.tracking.AnalyticsTracker;
import com.obvevex.app.AppInitializer;
import com.obvevex.app.AppSession;
import com.obvevex.app.AppUtils;
import com.obvevex.app.StringCipher;
import com.obvevex.app.garantipay.GarantiPayUtilsImpl;
import com.obvevex.app.search.SearchRequestHolder;
import com.obvevex.connection.ConnectionConfig;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest;
import com.obvevex.rating.RateMeHelper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Application entry point for the app.
 */
public class GGMainApplication extends MultiDexApplication {
    /**
     * Provides application state across views (activities)
     */
    public static AppSession appState;

    public static Context sharedContext;

    /**
     * Application context.
     */
    public static Context applicationContext;

    /**
     * Filled lazily by initDisplayMetrics from the first activity passed in and never re-measured,
     * so later display changes are not reflected.
     */
    public static DisplayMetrics displayMetrics;

    public static byte[] keyBytes;

    /**
     * Performs initialization tasks for the app.
     */
    private AppInitializer appInitializer;

    /**
     * Class tracker for the event tracking system.
     */
    public static AnalyticsTracker analyticsTracker;

    /**
     * Returns null until onCreate has stored the context.
     */
    public static Context getAppContext() {
        return applicationContext;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored first so getAppContext already returns it during the remaining startup steps.
        applicationContext = this.getApplicationContext();
        appInitializer = AppInitializer.getInstance(getApplicationContext());
        appInitializer.initialize(); // Initialize required components for the app.

        analyticsTracker = new AnalyticsTracker(getApplicationContext());
        analyticsTracker.start();

        // The session is created before the steps below that touch AppSession.
        // loadSavedCreditCards and GGPushActivity later read it through appState.
        appState = new AppSession();
        appState.init(this.getApplicationContext());

        AppSession.garantiPayUtils = new GarantiPayUtilsImpl();

        // getVersionName falls back to an empty string when the package lookup fails.
        ConnectionConfig.appVersion = getVersionName();
        ConnectionConfig.appContext = getApplicationContext();

        logInfo("RentaLinAPP", "***Application onCreate() is called.");
    }

    @Override
    public void onTerminate() {
        logInfo("RentaLinAPP", "***Application onTerminate() is called.");

        try {
            // Deletes the instance-ID token for the GCM scope before the application shuts down.
            InstanceID.getInstance(this).deleteToken("YOUR_GCM_SENDER_ID", "GCM");
        } catch (IOException e) {
        }
        super.onTerminate();
    }

    /**
     * Reads versionName for this package from the PackageManager and returns "" if the package
     * cannot be found.
     */
    public String getVersionName() {
        String retval = "";
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            retval = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            logException(e);
        }
        return retval;
    }

    /**
     * Measures the default display of the activity's window only on the first call; the activity
     * must be non-null then.
     */
    public static void initDisplayMetrics(Activity activity) {
        if (displayMetrics == null) {
            displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        }
    }

    /**
     * The activity argument is used only when nothing is cached yet.
     */
    public static DisplayMetrics getDisplayMetrics(Activity activity) {
        if (displayMetrics == null) {
            initDisplayMetrics(activity);
        }
        return displayMetrics;
    }

    public static String getDeviceModel() {
        return android.os.Build.MODEL != null ? android.os.Build.MODEL : "";
    }

    public static String getPlatformName() {
        return "android";
    }

    public static void logInfo(String tag, String message) {
    }

    public static void logMessage(String tag, String message) {
    }

    public static void logError(String tag, String message, Throwable e) {
    }

    public static void logException(Exception e) {
    }

    /**
     * Hides the keyboard for the editText control's context.
     * 
     * @param ctx Activity's context
     * @param edt EditText control
     */
    public static void hideKeyboardFromEditText(final Context ctx, EditText edt) {
        if (edt != null) {
            try {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // HIDE_NOT_ALWAYS leaves open a keyboard that was shown with SHOW_FORCED.
                imm.hideSoftInputFromWindow(edt.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Forces keyboard to show for the particular editText control.
     * 
     * @param ctx Activity's context
     * @param ctl EditText control
     */
    public static void showKeyboardForEditText(final Context ctx, EditText ctl) {
        // Requests the keyboard with SHOW_IMPLICIT. Any exception, including one from a null
        // context, is caught, and the call then has no effect.
        try {
            InputMethodManager mgr = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
            mgr.showSoftInput(ctl, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception ex) {

        }
    }

    /**
     * Hides keyboard from the current Activity.
     * 
     * @param activity Activity to hide keyboard from
     */
    public static void hideKeyboardFromActivity(final Activity activity) {
        if (activity != null) {
            try {
                InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
                // Uses the focused view's window token. If nothing has focus, getCurrentFocus
                // returns null, the resulting exception is caught and the keyboard stays as it is.
                imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            } catch (Exception ex) {

            }
        }
    }

    public static void hideKeyboardFromWindowToken(final IBinder windowToken) {
        if (windowToken != null) {
            try {
                // Uses the application context, so no activity is needed, but onCreate must have
                // set it. Flag 0 hides the keyboard however it was shown.
                InputMethodManager imm = (InputMethodManager) getAppContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(windowToken, 0);
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Hides keyboard from the current view.
     * 
     * @param ctx Calling application context
     * @param v Calling view
     */
    public static void hideKeyboardFromView(final Context ctx, View v) {
        if (v != null) {
            try {
                InputMethodManager imm = (InputMethodManager) ctx.getSystemService(Activity.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            } catch (Exception ex) {

            }
        }
    }

    /**
     * Validates the edittext object and returns true if all rules are satisfied.
     * 
     * @param edit EditText control.
     * @param rules Int array of rules to be validated.
     * @return Boolean value.
     */
    public static boolean validateFields(EditText edit, int[] rules) {
        // Passes -1 as the minimum length, so rule 3 can never fail here: a trimmed length is at
        // least 0, which is never below -1.
        return validateField(edit, rules, -1);
    }

    /**
     * Validates the edittext object and returns true if all rules are satisfied.
     * 
     * @param edit EditText control.
     * @param rules Int array of rules to be validated.
     * @param length Minimum length used by the length rule
     * @return Boolean value.
     */
    public static boolean validateField(EditText edit, int[] rules, int length) {
        // Rules are checked in array order, and the first failing rule returns false. Codes other
        // than 0, 2, 3 and 4 are skipped, and an empty rules array returns true. Example: rules
        // {0, 3} with length 6 and text "  abc " trims to "abc". It passes rule 0, then fails rule
        // 3 because 3 < 6.
        boolean result = false;
        for (int index = 0; index < rules.length; index++) {
            switch (rules[index]) {
                case 0:
                    // Not Empty
                    if (edit.getText().toString().trim().length() == 0) {
                        return result;
                    }
                    break;
                case 2:
                    // E-mail
                    if (AppUtils.isValidEmail(edit.getText().toString()) == false) {
                        return result;
                    }
                    break;
                case 3:
                    // Minimum length
                    if (edit.getText().toString().trim().length() < length) {
                        return result;
                    }
                    break;
                case 4:
                    // Only Alphanumerics
                    if (AppUtils.isAlphanumeric(edit.getText().toString()) == false) {
                        return result;
                    }
                    break;
            }
        }
        result = true;
        return result;
    }

    /**
     * Sets up a search query request for passing to the search view.
     * 
     * @param srh Search holder object
     * @param keyword Search keyword to add to the search query
     * @param offset Search start offset
     */
    public static void setupSearchRequest(SearchRequestHolder srh, String keyword, int offset) {
        boolean dailyDeals = false;
        boolean weeklyTop = false;
        // Only the deals and top-sales flags survive from the previous request. If both were true,
        // dailyDeals wins, so the new request carries only withDailyDeals.
        if (srh.getSearchRequest() != null) {
            if ((srh.getSearchRequest().withDailyDeals != null) && (srh.getSearchRequest().withDailyDeals == true)) {
                dailyDeals = true;
                weeklyTop = false;
            } else if ((srh.getSearchRequest().withWeeklyTopSales != null) && (srh.getSearchRequest().withWeeklyTopSales == true)) {
                weeklyTop = true;
                dailyDeals = false;
            }
        }

        // A fresh request object replaces the old one, so its other fields are not carried over.
        // offset becomes the start index, and each request asks for a fixed 20 rows.
        srh.setSearchRequest(new ClsDetailedSearchRequest());
        srh.getSearchRequest().withSpec = true;
        srh.getSearchRequest().category = srh.getCategory() != null ? srh.getCategory() : "";
        srh.getSearchRequest().start = offset;
        srh.getSearchRequest().rows = 20;
        srh.getSearchRequest().keyword = keyword;
        srh.getSearchRequest().specLimit = 100;
        srh.getSearchRequest().specOffset = 0;
        srh.getSearchRequest().isNew = null;

        if (dailyDeals) {
            srh.getSearchRequest().withDailyDeals = true;
        } else if (weeklyTop) {
            srh.getSearchRequest().withWeeklyTopSales = true;
        }
    }

    public static ArrayList<ClsCreditCardWithDeleteMode> loadSavedCreditCards(Context ctx) {
        // Loads the stored entries into appState.savedCreditCards before they are read below.
        appState.loadSavedCards(ctx);
        String cipherKey = null;
        // The key is the first 8 characters of deviceKey, then 8 fixed characters, then the last 8
        // characters of deviceKey: 24 characters in total. A null deviceKey, or one shorter than 8
        // characters, throws here; the exception is caught and cipherKey stays null.
        try {
            // Key is built from both ends of the device key around a fixed middle part
            cipherKey =
                appState.deviceKey.substring(0, 8) + "CARD_KEY_SALT_PLACEHOLDER".substring(0, 8)
                    + appState.deviceKey.substring(appState.deviceKey.length() - 8, appState.deviceKey.length());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        StringCipher stringCipher = new StringCipher(cipherKey, new byte[8]);

        ArrayList<ClsCreditCardWithDeleteMode> retval = new ArrayList<ClsCreditCardWithDeleteMode>();
        // A null list is replaced by an empty one, so the loop runs zero times and an empty list
        // is returned.
        if (appState.savedCreditCards == null) {
            appState.savedCreditCards = new Vector<>();
        }
        for (int index = 0; index < appState.savedCreditCards.size(); index++) {
            if (appState.savedCreditCards.get(index) != null) {
                ClsCreditCardWithDeleteMode card = new ClsCreditCardWithDeleteMode();

                // Each entry is read as owner name, surname, card number, expiry and owner user
                // name. The first four are decrypted and the last is used as stored. toArray fills
                // this 5-slot array: with fewer elements the unused slots stay null, and with more
                // a longer array is returned whose extra positions match no case. A failed
                // decryption is logged and leaves that field unset.
                String[] strval = new String[5];
                strval = appState.savedCreditCards.get(index).toArray(strval);
                for (int index2 = 0; index2 < strval.length; index2++) {
                    switch (index2) {
                        case 0:
                            try {
                                card.ccOwnerName = stringCipher.decrypt(strval[index2]);
                            } catch (Exception ex) {
                                logException(ex);
                            }
                            break;
                        case 1:
                            try {
                                card.ccOwnerSurname = stringCipher.decrypt(strval[index2]);
                            } catch (Exception ex) {
                                logException(ex);
                            }
                            break;
                        case 2:
                            try {
                                card.ccNumber = stringCipher.decrypt(strval[index2]);
                            } catch (Exception ex) {
                                logException(ex);
                            }
                            break;
                        case 3:
                            String cc = "";
                            try {
                                cc = stringCipher.decrypt(strval[index2]);
                            } catch (Exception ex) {
                                logException(ex);
                            }
                            // Expiry is split on "/", and the month is zero-padded when below 10.
                            // For example, "3/27" gives month "03" and year "27", while "11/27"
                            // keeps "11". Text without "/" sets the month and then fails reading
                            // index 1, leaving the year unset. A non-numeric month fails before
                            // either field is set.
                            if (cc != null && cc.trim().length() != 0) {
                                try {
                                    card.expireMonth =
                                        Integer.parseInt(cc.split("/", -1)[0]) < 10 ? "0" + Integer.parseInt(cc.split("/", -1)[0]) : cc
                                            .split("/", -1)[0];
                                    card.expireYear = cc.split("/", -1)[1];
                                } catch (Exception ex) {
                                    logException(ex);
                                }
                            }
                            break;
                        case 4:
                            String onam = "";
                            try {
                                onam = strval[index2];
                            } catch (Exception ex) {
                                logException(ex);
                            }
                            if (onam != null && onam.trim().length() != 0) {
                                card.ownerUserName = strval[index2];
                            }
                            break;

                    }
                }
                // A card with no decrypted number replaces the whole saved list in the session
                // with an empty one and returns only the cards accepted so far.
                if (card.ccNumber == null) {
                    appState.savedCreditCards = new Vector<>();
                    return retval;
                }
                // A card is added only if its owner user name equals appState.userName and its
                // number, month and year are all non-blank.
                if (card.ownerUserName.equals(appState.userName)) {
                    if (AppUtils.isNotBlank(card.ccNumber)) {
                        if (AppUtils.isNotBlank(card.expireMonth)) {
                            if (AppUtils.isNotBlank(card.expireYear)) {
                                retval.add(card);
                            }
                        }
                    }

                }
            }
        }
        return retval;
    }

    @Override
    public void onLowMemory() {
        // Frees the in-memory image cache when the system reports low memory.
        CacheManager.clearMemoryCache();
        logInfo("RentaLinAPP", "***Application onLowMemory() is called.");
        super.onLowMemory();
    }

    public static void initClient(Context ctx) {
        try {
            // The helper is built once per process; while AppSession.rateMeHelper is set, later
            // calls do nothing.
            if (AppSession.rateMeHelper == null) {
                String packageName;
                try {
                    PackageManager packageManager = ctx.getPackageManager();
                    packageName = packageManager.getPackageInfo(ctx.getPackageName(), 0).packageName;
                } catch (Exception e) {
                    logException(e);
                    // Uses a fixed package name when the lookup fails.
                    packageName = "com.elrino";
                }
                AppSession.rateMeHelper = new RateMeHelper(ctx, ctx.getString(R.string.app_name), packageName, false);
            }
        } catch (Exception ex) {

        }
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // True only when an active network exists and reports itself connected; with no active
        // network the result is false.
        return networkInfo != null && networkInfo.isConnected();
    }
}
