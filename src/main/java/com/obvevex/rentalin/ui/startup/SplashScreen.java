/*
 * Runs the app's startup sequence behind a splash logo. An init request carries platform, model
 * and version, and once the reply's token is stored, processIntent sends the link-verification or
 * login request along with requests for categories, a home-page preference and the basket key.
 * Each reply lands in onServiceSuccess or onServiceFail, which set paired done/skipped flags and
 * call launchWhenReady. The first call that finds every gate satisfied opens GGMainActivity,
 * forwarding link data and extras, and finishes the splash. Init failures either prompt for an
 * update or reset the token and restart the sequence, and other failures show a message dialog
 * that closes the screen.
 */
package com.obvevex.rentalin.ui.startup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.a.b.c_2;
import com.b.a.b_2;
import com.elrino.BaseAppCompatActivity;
import com.elrino.GGMainActivity;
import com.elrino.GGMainApplication;
import com.elrino.R;
import com.google.gson.Gson;
import com.obvevex.app.AppSession;
import com.obvevex.app.DialogListeners;
import com.obvevex.connection.ConnectionConfig;
import com.obvevex.connection.RequestSender;
import com.obvevex.connection.ServiceCallback;
import com.obvevex.connection.ServiceError;
import com.obvevex.connection.ServiceRequest;
import com.obvevex.connection.ServiceResponse;
import com.obvevex.connection.requestclasses.ClsInitRequest;
import com.obvevex.connection.responseclasses.ClsCategoryResponse;
import com.obvevex.connection.responseclasses.ClsGetShoppingBasketKeyResponse;
import com.obvevex.connection.responseclasses.ClsHomePagePreference;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.obvevex.connection.responseclasses.ClsParentCategory;
import com.obvevex.customcomponents.CustomDialogs;
import com.obvevex.gcm.GCMRegistrationListenerService;
import com.obvevex.rateme.RateMeHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Passed as the ServiceCallback of each request it sends through RequestSender, so
 * onServiceSuccess and onServiceFail pick their branch from the request's serviceId.
 */
public class SplashScreen extends BaseAppCompatActivity implements ServiceCallback {

    /**
     * Startup gates. verificationDone or noVerification, and loginDone or loginSkipped, each count
     * as handled when either flag of the pair is true; categoriesDone and basketDone have no skip
     * alternative, so the screen always waits for both.
     */
    private boolean verificationDone = false;
    private boolean loginDone = false;
    private boolean categoriesDone = false;
    private boolean basketDone = false;
    private boolean noVerification = false;
    private boolean loginSkipped = false;

    /**
     * Read from the launch link's v and c query parameters; the verification request is sent only
     * when both are non-null.
     */
    private String verId, code;
    /**
     * Set when GGMainActivity is started, so later replies that also reach launchWhenReady don't
     * open it a second time.
     */
    private boolean navigated = false;
    private boolean startupDone = false;
    private Bundle savedExtras;
    /**
     * Filled only for a launch intent flagged isCalledFromWear, and forwarded to GGMainActivity
     * when savedExtras is null.
     */
    private Bundle wearExtras;

    /**
     * Kept in fields rather than locals so the update dialog's Runnable and button listener can
     * still read them after onServiceFail has returned.
     */
    private String updateUrl;
    private String[] updateParts;
    /**
     * Set in initAppData from the package manager, with "com.elrino" as the fallback, and handed
     * to each RateMeHelper this screen builds.
     */
    private String packageName = "";

    public static boolean active = false;


    /**
     * Called when the activity is first created. This is where you should do all of your normal static
     * set up to create views, bind data to lists, and so on. This method is passed a Bundle object
     * containing the activity's previous state, if that state was captured. Always followed by
     * onStart().
     */
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        active = true;
        // The theme is set before super.onCreate and setContentView so the inflated layout uses
        // it.
        setTheme(com.elrino.R.style.NoThemeActionBar);

        // Network settings are applied here, before initAppData creates the first request.
        configureNetwork();
        super.onCreate(savedInstanceState);

        GGMainApplication.logInfo("RentaLinAPP", "SplashScreen onCreate() is called.");

        setContentView(com.elrino.R.layout.splash);
        // Any exception inside this call is caught, so startup carries on regardless.
        notifyPermissionsGranted();
        Vector vc = new Vector();
        vc.add(true);
        AppSession.saveToFile("FILE_COMEFROMSPLASH", vc, this);
        // Has to run after setContentView, because it looks up gg_logo in the inflated layout.
        notifyPermissionsDenied();
        setProgressBarVisibility(true);

        GGMainApplication.initDisplayMetrics(this);
        GGMainApplication.sharedContext = this;
        try {
            // A failure to start the service is ignored so initAppData still runs.
            startGcmService(this);
        } catch (Exception e) {
        }

        // Ends in requestInit, which starts the chain of service calls that eventually leads to
        // openMainActivity.
        initAppData();
    }

    private void notifyPermissionsGranted() {
        // Exceptions from these calls are caught and dropped.
        try {
            b_2.a(getApplication(), getApplicationContext(), AppSession.trackingKey);
            b_2.b(this);
        } catch (Exception e) {
        }
    }

    // Places the logo three eighths of the way down the free vertical space.
    private void notifyPermissionsDenied() {
        ImageView ggLogo = (ImageView) findViewById(com.elrino.R.id.gg_logo);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Screen height converted from pixels to density-independent units.
        float height = metrics.heightPixels / metrics.density;
        int logoHeight = 124;
        // The 124-unit logo height is subtracted first, so only the free space is split. Example:
        // 1920 px at density 3 gives 640; (640 − 124) / 8 × 3 = 193.5, which rounds to a top
        // margin of 194.
        int margin = Math.round(((height - logoHeight) / 8) * 3);
        RelativeLayout.LayoutParams ggLogoParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        ggLogoParams.setMargins(0, margin, 0, 0);
        ggLogoParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        ggLogo.setLayoutParams(ggLogoParams);
    }

    private void configureNetwork() {
        com.a.b.a_2.b(8);
        c_2.g(20);
        c_2.h(40);
        c_2.i(160000);
        c_2.j(2000000);
    }

    private void initAppData() {
        // Labels are resolved from string resources here, so they follow the locale in effect at
        // startup.
        GGMainApplication.appState.filterOptions = new String[]{
                getString(R.string.pleaseSelect),
                getString(R.string.todayNewItems),
                getString(R.string.todayRunOutItems),
                getString(R.string.finishedItems)
        };

        GGMainApplication.appState.sortOptions = new String[]{
                getString(R.string.bestMatch),
                getString(R.string.runOutItems),
                getString(R.string.newItems),
                getString(R.string.priceDecreasing),
                getString(R.string.priceIncreasing),
                getString(R.string.idDecreasing),
                getString(R.string.idIncreasing)
        };

        // The session timestamp is reset to -1 on every creation of this screen.
        AppSession.sessionTimestamp = -1;

        try {
            // Reads the package name through the package manager. Any exception falls back to the
            // fixed name and is logged.
            packageName = getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0).packageName;
        } catch (Exception e) {
            packageName = "com.elrino";
            GGMainApplication.logException(e);
        }
        // Built with false here; both update dialogs rebuild it with true before opening the
        // update link.
        AppSession.rateMeHelper = new RateMeHelper(getContext(), getContext().getString(R.string.app_name), packageName, false);
        AppSession.rateMeHelper.init(getContext());
        GGMainApplication.logInfo("Rate ME Package Name", packageName);

        requestInit();
    }

    private void requestInit() {
        ClsInitRequest request = new ClsInitRequest();
        request.platform = GGMainApplication.getPlatformName();
        request.model = GGMainApplication.getDeviceModel();
        request.version = ConnectionConfig.version;
        request.isProduction = true;

        // The stored token is loaded before the request is posted, so case 1 of onServiceSuccess
        // compares the server token with the saved one rather than with an empty value.
        GGMainApplication.appState.loadToken(getApplicationContext());
        RequestSender.postRequest(1, request, this);
    }

    /**
     * Called when the system is about to start resuming a previous activity. This is typically used to commit
     * unsaved changes to persistent data, stop animations and other things that may be consuming CPU, and so on.
     * It should do whatever it does very quickly, because the next activity will not be resumed until it returns.
     * Followed either by onResume() if the activity returns back to the user, or by onStop() if it becomes invisible to the user.
     */
    @Override
    protected void onPause() {
        super.onPause();
        GGMainApplication.logInfo("RentaLinAPP", "SplashScreen onPause() is called.");
    }

    @Override
    protected void onResume() {
        super.onResume();
        GGMainApplication.logInfo("RentaLinAPP", "SplashScreen onResume() is called.");
    }

    @Override
    public boolean onServiceSuccess(ServiceResponse response) {
        // Dispatches on the request's serviceId. Ids not listed fall through, and true is returned
        // in every case.
        switch (response.getRequest().serviceId) {
            // Token rule: an empty stored token simply adopts the server's; a different one is
            // replaced and user data is cleared; an equal one is kept. Example: stored "A" and
            // server "B" gives "B" with user data cleared, while stored "" and server "B" gives
            // "B" with user data kept.
            case 1:
                if (GGMainApplication.appState.token.equalsIgnoreCase("")) {
                    GGMainApplication.appState.token = ((ClsInitResponse) response.getData()).token;
                } else if (!GGMainApplication.appState.token.equalsIgnoreCase(((ClsInitResponse) response.getData()).token)) {
                    GGMainApplication.appState.token = ((ClsInitResponse) response.getData()).token;
                    AppSession.clearUserData();
                }
                GGMainApplication.appState.saveToken(getContext());
                // processIntent runs only after the token has been stored and saved, so every
                // follow-up request is sent after that point.
                processIntent();
                break;

            // Copies the profile fields from the login reply into shared app state, then opens the
            // login gate.
            case 74:
                GGMainApplication.appState.nick = ((ClsLoginResponse) response.getData()).getNick();
                GGMainApplication.appState.name = ((ClsLoginResponse) response.getData()).getName();
                GGMainApplication.appState.surname = ((ClsLoginResponse) response.getData()).getSurname();
                GGMainApplication.appState.email = ((ClsLoginResponse) response.getData()).getEmail();
                GGMainApplication.appState.basketItemCount = ((ClsLoginResponse) response.getData()).getBasketItemCount();
                GGMainApplication.appState.unreadMessageCount = ((ClsLoginResponse) response.getData()).getUnreadMessageCount();
                GGMainApplication.appState.userHash = ((ClsLoginResponse) response.getData()).getUserHash();

                GGMainApplication.appState.city = ((ClsLoginResponse) response.getData()).getCity();

                GGMainApplication.appState.store = ((ClsLoginResponse) response.getData()).getStore();
                GGMainApplication.appState.processCount = ((ClsLoginResponse) response.getData()).getProcessCount();
                loginDone = true;
                launchWhenReady();
                break;

            case 31:
                // The list is rebuilt from scratch on each reply. Each category is also serialized
                // with Gson; a category that fails serialization stays in parentCategories but is
                // left out of the saved list.
                GGMainApplication.appState.parentCategories = new ArrayList<ClsParentCategory>();
                ArrayList<String> categories = new ArrayList<String>();
                for (ClsParentCategory cc : ((ClsCategoryResponse) response.getData()).categories) {
                    GGMainApplication.appState.parentCategories.add(cc);
                    Gson gson = new Gson();
                    String json = null;
                    try {
                        json = gson.toJson(cc);
                        categories.add(json);
                    } catch (Exception e) {
                        Log.d("Error:", "Error parsing json");
                    }
                }

                //save array file with gson
                try {
                    // A failure to save is only logged, and categoriesDone is still set below, so
                    // startup does not depend on the file.
                    AppSession.saveToFile("FILE_MAIN_CATEGORIES", categories, getContext());
                } catch (Exception e) {
                    Log.d("Error:", "Error saving file");
                }

                categoriesDone = true;
                launchWhenReady();
                break;

            case 36:
                // A key from the server goes through the same applyBasketKey path as a cached key.
                applyBasketKey(((ClsGetShoppingBasketKeyResponse) response.getData()).basketKey);
                break;

            case 179:
                // Login is requested only after verification succeeds, and only for a logged-in
                // session. verificationDone is set at once, so a pending login still holds the
                // gate through loginDone.
                if (AppSession.loggedIn) {
                    RequestSender.send(74, this);
                } else {
                    loginSkipped = true;
                }
                verificationDone = true;
                launchWhenReady();
                break;

            case 221:
                ClsHomePagePreference homePagePreference = (ClsHomePagePreference) response.getData();

                // Keeps a preference only when it has a non-empty name and at least one field.
                // This reply sets no gate, so startup never waits for it.
                if (homePagePreference != null && homePagePreference.getName() != null && homePagePreference.getName().length() > 0
                        && homePagePreference.getFields() != null && homePagePreference.getFields().size() > 0) {
                    addHomePagePreference(homePagePreference);
                }
                break;
        }
        return true;
    }

    private void requestBasketKey() {
        // A negative key after loading means none is stored, so one is requested. A stored key is
        // applied immediately, which can set basketDone inside processIntent before any other
        // reply arrives.
        GGMainApplication.appState.loadBasketKey(this);
        if (GGMainApplication.appState.basketKey < 0) {
            RequestSender.send(36, this);
        } else {
            applyBasketKey(GGMainApplication.appState.basketKey);
        }
    }

    private void applyBasketKey(final int key) {
        // The key is saved and the basket refreshed before the gate is opened, so GGMainActivity
        // starts with the key already persisted.
        GGMainApplication.appState.basketKey = key;
        GGMainApplication.appState.saveBasketKey(this);
        GGMainApplication.appState.refreshBasket(this);

        basketDone = true;
        launchWhenReady();
    }

    private void addHomePagePreference(ClsHomePagePreference preference) {
        // The list is created lazily, and each accepted preference is appended to it.
        if(AppSession.homePagePreferences == null) {
            AppSession.homePagePreferences = new ArrayList<ClsHomePagePreference>();
        }
        AppSession.homePagePreferences.add(preference);
    }

    private void processIntent() {
        Uri data = getIntent().getData();

        // Query parameters are read only for a link whose scheme is not "gg". Without such a link,
        // verId and code keep their earlier values, which are null on a freshly created activity.
        if (data != null && !data.getScheme().equals("gg")) {
            List<String> vid = data.getQueryParameters("v");

            if (vid != null && vid.size() > 0) {
                this.verId = vid.get(0);
            } else {
                this.verId = null;
            }

            List<String> code = data.getQueryParameters("c");
            if (code != null && code.size() > 0) {
                this.code = code.get(0);
            } else {
                this.code = null;
            }
        }

        if (code != null && verId != null) {
            HashMap<String, String> params = new HashMap<String, String>();
            // Encoded spaces are removed and the ends trimmed, e.g. "ab%20cd " becomes "abcd".
            verId = verId.replaceAll("%20", "").trim();
            code = code.replaceAll("%20", "").trim();
            params.put("verId", verId);
            params.put("code", code);
            RequestSender.sendWithParams(179, params, null, this);
        } else {
            // With no verification to do, both skip flags can be set right here when no user is
            // logged in, leaving only categories and basket key as gates.
            noVerification = true;

            if (AppSession.loggedIn) {
                RequestSender.send(74, this);
            } else {
                loginSkipped = true;
            }
        }

        // Categories are requested with these three flags on both paths.
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("withSpec", "true");
        hashMap.put("withDeepest", "true");
        hashMap.put("withCatalog", "true");
        RequestSender.sendWithParams(31, hashMap, null, SplashScreen.this);

        // Screen size is sent in density-independent units: 1080×1920 px at density 3 gives
        // "360x640", and any exception gives "0x0".
        String width, height;
        try {
            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            int widthPixels = (int) (metrics.widthPixels / metrics.density);
            int heightPixels = (int) (metrics.heightPixels / metrics.density);
            width = String.valueOf(widthPixels);
            height = String.valueOf(heightPixels);
        } catch (Exception e) {
            width = "0";
            height = "0";
        }

        HashMap<String, String> hm = new HashMap<String, String>();
        hm.put("screenSize", width + "x" + height);
        RequestSender.sendWithParams(221, hm, null, SplashScreen.this);
        // Runs after the other requests have been sent, since a cached key may complete the basket
        // gate at once.
        requestBasketKey();

        // Copies productId, messageId and openLogin into wearExtras only when each is present.
        if (getIntent().getBooleanExtra("isCalledFromWear", false)) {
            Bundle bundle = new Bundle();
            bundle.putBoolean("isCalledFromWear", true);
            if (getIntent().getStringExtra("productId") != null)
                bundle.putString("productId", getIntent().getStringExtra("productId"));
            if (getIntent().getStringExtra("messageId") != null)
                bundle.putString("messageId", getIntent().getStringExtra("messageId"));
            if (getIntent().getStringExtra("openLogin") != null)
                bundle.putString("openLogin", getIntent().getStringExtra("openLogin"));
            wearExtras = bundle;
        } else {
            // For other launches both bundles are cleared, so openMainActivity forwards only the
            // launch intent's own data and extras.
            savedExtras = null;
            wearExtras = null;
        }
    }

    // True once verification, login, categories and basket key have all been handled.
    private synchronized boolean isStartupComplete() {
        // Example: no link and no logged-in user sets noVerification and loginSkipped in
        // processIntent; with a cached basket key basketDone is set too, so the categories reply
        // is the one that completes startup.
        return ((verificationDone || noVerification) && (loginDone || loginSkipped) && categoriesDone && basketDone);
    }

    private void launchWhenReady() {
        // Called after each gate changes. The navigated check lets only the first complete state
        // open the main screen.
        if (isStartupComplete() && !navigated) {
            openMainActivity();
        }
    }

    private void openMainActivity() {
        // The follow-up requests are built before navigating, while this activity is still alive.
        requestStartupData();
        // Set before startActivity, so any reply arriving during the transition finds navigated
        // already true.
        navigated = true;
        setProgressBarVisibility(false);
        Intent intent = new Intent(this, GGMainActivity.class);
        if (savedExtras != null) {
            intent.putExtras(savedExtras);
        } else if (wearExtras != null) {
            intent.putExtras(wearExtras);
        }
        // The launch intent's data and extras are copied after the wear or saved extras, so its
        // values replace any keys with the same name.
        Intent intent_put = getIntent();
        if (intent_put != null) {
            Uri data = intent_put.getData();
            if (data != null) {
                intent.setData(data);
            }
            if (intent_put.getExtras() != null) {
                intent.putExtras(intent_put.getExtras());
            }
        }
        startActivity(intent);

        // Disables the transition animation, and finish removes the splash from the back stack.
        overridePendingTransition(0, 0);
        finish();
    }

    private void requestStartupData() {
        new ServiceRequest(157, null);
        new ServiceRequest(228, null);
        new ServiceRequest(181, null);
        new ServiceRequest(209, null);
        new ServiceRequest(33, null);
        new ServiceRequest(186, null);

        // The device-id request is built only for a logged-in session whose id has not yet been
        // reported, and the stored id is loaded into AppSession.deviceId first.
        if (AppSession.loggedIn && !AppSession.deviceIdSent) {
            HashMap<String, String> hmap = new HashMap<String, String>();
            AppSession.loadDeviceId(getContext());
            hmap.put("deviceId", AppSession.deviceId);
            hmap.put("default", "true");
            new ServiceRequest(171, hmap, null, null);
        }

        // Service 168 is also built only for a logged-in session.
        if (AppSession.loggedIn) {
            new ServiceRequest(168, null);
        }
    }

    /**
     * If some kind of error occurred while a service call, this method is invoked.
     */
    @Override
    public boolean onServiceFail(final ServiceError error) {
        // Only error code 1000 is handled; any other code returns true with no action.
        if (error.getErrorCode().intValue() == 1000) {
            // Message codes 911 and 901 reset the session: the token is emptied and saved, profile
            // fields are cleared and saved, the device-id flag and session counters are reset, and
            // init is sent again. Because the token is now empty, case 1 adopts the new token
            // without clearing user data a second time.
            if (error.getMessageCode() != null && (error.getMessageCode().intValue() == 911 || error.getMessageCode().intValue() == 901)) {
                ClsInitRequest request = new ClsInitRequest();
                request.platform = GGMainApplication.getPlatformName();
                request.model = GGMainApplication.getDeviceModel();
                request.version = ConnectionConfig.version;
                request.isProduction = true;

                GGMainApplication.appState.token = "";
                // Both branches run the same reset steps, whether or not a user is logged in.
                if (AppSession.loggedIn) {
                    AppSession.clearUserData();
                    GGMainApplication.appState.saveToken(getApplicationContext());

                    GGMainApplication.appState.name = "";
                    GGMainApplication.appState.surname = "";
                    GGMainApplication.appState.nick = "";
                    GGMainApplication.appState.email = "";
                    GGMainApplication.appState.userHash = "";
                    GGMainApplication.appState.unreadMessageCount = 0;
                    GGMainApplication.appState.basketItemCount = 0;
                    GGMainApplication.appState.sessionActive = false;
                    GGMainApplication.appState.saveUserInfo(getApplicationContext());

                    AppSession.deviceIdSent = false;
                    GGMainApplication.appState.saveDeviceState(getApplicationContext());

                    AppSession.sessionTimestamp = -1;
                    AppSession.sessionCounter = 0;

                    RequestSender.postRequest(1, request, this);
                } else {
                    AppSession.clearUserData();
                    GGMainApplication.appState.saveToken(getApplicationContext());

                    GGMainApplication.appState.name = "";
                    GGMainApplication.appState.surname = "";
                    GGMainApplication.appState.nick = "";
                    GGMainApplication.appState.email = "";
                    GGMainApplication.appState.userHash = "";
                    GGMainApplication.appState.unreadMessageCount = 0;
                    GGMainApplication.appState.basketItemCount = 0;

                    GGMainApplication.appState.sessionActive = false;
                    GGMainApplication.appState.saveUserInfo(getApplicationContext());
                    AppSession.deviceIdSent = false;
                    GGMainApplication.appState.saveDeviceState(getApplicationContext());

                    AppSession.sessionTimestamp = -1;
                    AppSession.sessionCounter = 0;

                    RequestSender.postRequest(1, request, this);
                }
            } else if (error.getRequest().serviceId == 74) {
                // A failed login opens the login gate as skipped, so startup goes on without a
                // profile.
                loginSkipped = true;
                launchWhenReady();
            } else if (error.getRequest().serviceId == 171) {
                setProgressBarVisibility(false);
                // The device id is marked as sent and saved, so it isn't sent again. The main
                // screen then opens with the saved or wear extras only, without the link data that
                // openMainActivity forwards.
                AppSession.deviceIdSent = true;
                GGMainApplication.appState.saveDeviceState(this);
                Intent returnIntent = new Intent(this, GGMainActivity.class);
                if (savedExtras != null) {
                    returnIntent.putExtras(savedExtras);
                } else if (wearExtras != null) {
                    returnIntent.putExtras(wearExtras);
                }
                startActivity(returnIntent);
                overridePendingTransition(0, 0);
                finish();
            } else if (error.getRequest().serviceId == 1) {
                // The init error message is split on semicolons. For "657;text;url;token", part 0
                // picks the dialog, part 1 is the text shown, part 2 the update link and part 3
                // the token used to continue. Any other first part shows no dialog.
                updateParts = error.getErrorMessage().split(";");
                // Forced update: the only button opens the update link
                if (updateParts[0].equalsIgnoreCase(String.valueOf(666))) {
                    updateUrl = updateParts[2];
                    runOnUiThread(new Runnable() {
                        public void run() {
                            CustomDialogs.createButtonDialog(SplashScreen.this, updateParts[1], new int[]{com.elrino.R.string.dialogUpdateMessage}, 0,
                                    new DialogListeners.DialogButtonListener() {
                                        @Override
                                        public void onGGDialogButtonPressed(int button) {
                                            // Opens the update link, rebuilds the rate helper with
                                            // true and finishes the splash, so startup stops here.
                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                                            AppSession.rateMeHelper = new RateMeHelper(getContext(), getContext().getString(R.string.app_name), packageName, true);
                                            AppSession.rateMeHelper.init(getContext());
                                            GGMainApplication.logInfo("Rate ME clear Package Name", packageName);
                                            startActivity(browserIntent);
                                            finish();
                                        }
                                    }, false).show();
                        }
                    });
                }
                // Optional update: the user may update or continue with the given token
                if (updateParts[0].equalsIgnoreCase(String.valueOf(657))) {
                    updateUrl = updateParts[2];
                    runOnUiThread(new Runnable() {
                        public void run() {
                            CustomDialogs.createButtonDialog(SplashScreen.this, updateParts[1],
                                    new int[]{com.elrino.R.string.dialogUpdateMessage, com.elrino.R.string.dialogContinueMessage}, 0,
                                    new DialogListeners.DialogButtonListener() {

                                        @Override
                                        public void onGGDialogButtonPressed(int button) {
                                            // The update button follows the same steps as the
                                            // forced update.
                                            if (button == R.id.customDialogPositiveBtn) {
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(updateUrl));
                                                AppSession.rateMeHelper = new RateMeHelper(getContext(), getContext().getString(R.string.app_name), packageName, true);
                                                AppSession.rateMeHelper.init(getContext());
                                                GGMainApplication.logInfo("Rate ME clear Package Name", packageName);
                                                startActivity(browserIntent);
                                                finish();
                                            } else if (button == R.id.customDialogNegativeBtn) {
                                                // Continuing applies the same token rule as case 1,
                                                // using part 3 of the message, and then
                                                // processIntent resumes startup as if init had
                                                // succeeded.
                                                if (GGMainApplication.appState.token.equalsIgnoreCase("")) {
                                                    GGMainApplication.appState.token = updateParts[3];
                                                } else if (!GGMainApplication.appState.token.equalsIgnoreCase(updateParts[3])) {
                                                    GGMainApplication.appState.token = updateParts[3];
                                                    AppSession.clearUserData();
                                                }
                                                GGMainApplication.appState.saveToken(getContext());
                                                processIntent();
                                            }
                                        }
                                    }, false).show();
                        }
                    });
                }
            } else {
                try {
                    // Any other error shows its message in a dialog whose button closes the
                    // splash. Exceptions while building it are swallowed.
                    runOnUiThread(new Runnable() {
                        public void run() {
                            try {
                                // Skips the dialog when the activity is already finishing, so none
                                // is attached to a closing window.
                                if (!((Activity) getContext()).isFinishing()) {
                                    CustomDialogs.createMessageDialog(getContext(), error.getErrorMessage(), new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            finish();
                                        }
                                    }).show();
                                }
                            } catch (Exception e) {
                            }
                        }
                    });
                } catch (Exception e) {
                }
            }
        }
        return true;
    }

    /**
     * Provides the context of this activity.
     *
     * @return context of the activity.
     */
    @Override
    public Context getContext() {
        // Returns the activity itself; inside the anonymous listeners it stands in for this, which
        // would refer to the listener there.
        return this;
    }

    public static void startGcmService(Context context) {
        // Starts GCMRegistrationListenerService with the given context. onCreate wraps this call
        // in a try/catch.
        context.startService(new Intent(context, GCMRegistrationListenerService.class));
    }
}
