package mivetra.android_wis;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.huawei.hms.aaid.HmsInstanceId;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WisTracker {
    public static boolean enabled = false;
    protected static String lastAction = "";
    protected static String clickWindowMinutes = "1440";
    protected static String cstTimeoutInterval = "60";
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;
    protected static String baseUrl = "//tracking.example/";
    protected static Integer secondsPerMinute = 60;
    protected static String defaultDelay = "10";
    protected static String batchSize = "0";
    protected static String defaultRepeatLimit = "10";
    protected static String defaultRetryCount = "3";
    protected static Long startTime = new Date().getTime() / 1000;
    protected static Activity currentActivity = null;
    private static boolean initialized = false;
    private static Timer timer = null;
    protected static String defaultOpacity = "0";
    private static String defaultText = "";
    protected static List<String> cartItems = new ArrayList<>();
    protected static List<String> adDetails = new ArrayList<>();
    protected static int timeoutMillis = 13000;
    private static String separator = ".";
    protected static Map<String, Map<String, String>> cache;
    protected static ArrayList<String> eventKeys;
    private TrackingListener trackingListener;
    private List<String> pendingKeys = new ArrayList<>();

    protected interface FinishCallback {
        void onFinish();
    }

    protected interface ClickCallback {
        void onClick2();
    }

    protected interface BannerCallback {
        void onBannerShown();
    }

    protected interface PageDownUpCallback {
        void onReady();
    }

    protected interface CloseCallback {
        void onClose();
    }

    protected interface BottomListener {
        void onBottom();
    }

    protected static BottomListener bannerListener;
    protected static PageDownUpCallback impressionListener;
    protected static BannerCallback pageListener;
    protected static CloseCallback scrollListener;
    protected static ClickCallback clickCallback;
    protected static FinishCallback errorListener;

    protected static void setupTracking(final Activity cnt) {
        try {
            // Setup runs at most once per process. The flag is set before any work, so a failure
            // further down is not retried on a later call.
            if (!initialized) {
                initialized = true;
            } else if (initialized) {
                return;
            }

            DisplayMetrics displayMetrics = new DisplayMetrics();
            cnt.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            // These are the built-in values. Each configured string replaces its value only when
            // isNumeric accepts it.
            int retryCount = 3;
            int delay = 10;
            int size = 0;

            int repeats = 0;

            if (isNumeric(defaultRetryCount)) {
                retryCount = Integer.parseInt(defaultRetryCount);
            }

            if (isNumeric(defaultDelay)) {
                delay = Integer.parseInt(defaultDelay);
            }

            if (isNumeric(batchSize)) {
                size = Integer.parseInt(batchSize);
            }

            if (isNumeric(defaultRepeatLimit)) {
                repeats = Integer.parseInt(defaultRepeatLimit);
            }

            if (lastAction.equals("SHAKE")) {
                int finalRetryCount = retryCount;
                SensorEventListener sensorEventListener = new SensorEventListener() {

                    int i = 0;

                    @Override
                    public void onSensorChanged(SensorEvent event) {
                        float x = event.values[0];
                        float y = event.values[1];
                        float z = event.values[2];

                        // Accelerometer values are in m/s² and include gravity. All three axes
                        // must reach the threshold at the same time. The retry count is reused as
                        // that threshold.
                        if (Math.abs(x) >= finalRetryCount && Math.abs(y) >= finalRetryCount && Math.abs(z) >= finalRetryCount) {
                            // The counter rises on every qualifying event, so pageListener fires
                            // only for the first shake.
                            if (++i > 1) return;

                            if (pageListener != null) pageListener.onBannerShown();
                        }
                    }
                    @Override
                    public void onAccuracyChanged(Sensor sensor, int accuracy) {
                    }
                };

                SensorManager sm = (SensorManager) cnt.getSystemService(Context.SENSOR_SERVICE);
                Sensor accelerometer = sm.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
                sm.registerListener(sensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
            }

            ArrayList<String> scrollViewNamesList = new ArrayList<>();
            ViewGroup root = (ViewGroup) cnt.getWindow().getDecorView();
            ArrayList<String> viewClassNames = collectViewHierarchy(root, "", scrollViewNamesList);
            // Scroll tracking applies only to modes other than SHAKE and PAGEVIEW, and only when
            // the hierarchy has a scrollable view.
            if (!lastAction.equals("SHAKE") && !lastAction.equals("PAGEVIEW") && containsScrollableView(viewClassNames)) {
                ArrayList<String> foundScrollableViewClassNamesInBranch = new ArrayList<>();
                View findScrollContainer = findScrollContainer(root, "", foundScrollableViewClassNamesInBranch);
                // If no scroll container is found, setup ends without any listeners.
                if (findScrollContainer == null) return;
                ViewGroup scrollView = (ViewGroup) findScrollContainer;

                View scrolledView = scrollView;

                if ((scrollView instanceof ViewGroup) && (scrollView.getChildCount() > 0)) {
                    // The last child's bottom is taken as the end of the scrollable content. A
                    // container with no children measures against itself.
                    scrolledView = scrollView.getChildAt(scrollView.getChildCount() - 1);
                }

                int finalDelay = delay;
                int finalSize = size;
                View bottomView = scrolledView;
                // Each callback fires at most once per listener instance.
                ViewTreeObserver.OnScrollChangedListener listener = new ViewTreeObserver.OnScrollChangedListener() {
                    Boolean isTop = false;
                    Boolean isMiddle = false;
                    Boolean exited = false;

                    int bottomCount = 0;
                    int closeCount = 0;
                    int impressionCount = 0;
                    int halfCount = 0;
                    int finishCount = 0;

                    int scrollDelta = 0;

                        @Override
                        public void onScrollChanged() {
                            if (scrollView.getScrollY() >= finalDelay) this.isMiddle = true;
                            // This is the largest reachable scrollY: the bottom of the last child
                            // minus the viewport height. For example, a child bottom of 3000 in a
                            // 1000-high container gives 2000. If the content is shorter than the
                            // container, this is zero or negative, so the bottom and half checks
                            // pass at scrollY 0.
                            int absoluateBottom = (bottomView.getBottom() - scrollView.getHeight());
                            this.scrollDelta = scrollView.getScrollY() - scrollDelta;

                            // isTop is set once the view is scrolled to within finalSize pixels of
                            // the end. With the default size of 0, it needs the exact end.
                            if (scrollView.getScrollY() >= (absoluateBottom - finalSize)) this.isTop = true;
                            // exited needs a return to within finalDelay pixels of the top after
                            // the end was reached. Together with isTop, this marks a full
                            // down-and-up pass.
                            if (this.isTop && scrollView.getScrollY() <= finalDelay) this.exited = true;

                            // This fires once, on the first return above finalDelay after
                            // scrolling past it.
                            if (this.isMiddle && scrollView.getScrollY() < finalDelay) {
                                if (finishCount < 1) {
                                    finishCount++;
                                    if (errorListener != null) errorListener.onFinish();
                                }
                            }

                            if (this.isTop && this.exited) {
                                // impressionCount is only raised when a listener is set. If none
                                // is registered at that moment, a listener registered later can
                                // still fire once.
                                if (impressionCount < 1 && impressionListener != null) {
                                    impressionCount++;
                                    impressionListener.onReady();
                                }
                            }

                            // The half-way mark is half of the largest scrollY, using integer
                            // division. For example, 2001 gives 1000.
                            if (scrollView.getScrollY() >= (absoluateBottom / 2)) {
                                if (halfCount < 1) {
                                    halfCount++;
                                    if (clickCallback != null) clickCallback.onClick2();
                                }
                            }

                        // This fires on the first scroll change of any kind, with no position
                        // check.
                        if (this.closeCount < 1) {
                            this.closeCount++;
                            if (scrollListener != null) scrollListener.onClose();
                        }

                        if (scrollView.getScrollY() >= (absoluateBottom - finalSize)) {
                            if (bottomCount < 1) {
                                bottomCount++;
                                if (bannerListener != null) bannerListener.onBottom();
                            }
                        }
                    }
                };

                scrollView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Registration waits for the first touch, so scroll changes before any
                        // touch are ignored. The same listener instance is passed on every touch
                        // event. Its counters are fields of that one instance, so each callback
                        // still fires at most once. Returning false leaves the touch to the view.
                        scrollView.getViewTreeObserver().addOnScrollChangedListener(listener);
                        return false;
                    }
                });
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    @TargetApi(26)
    private static void applyButtonFont(Button button, int fountId, Activity activity) {
        try {
            Typeface typeface = activity.getResources().getFont(fountId);
            button.setTypeface(typeface);
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    @TargetApi(26)
    private static void applyTextViewFont(TextView textView, int fountId, Activity activity) {
        try {
            Typeface typeface = activity.getResources().getFont(fountId);
            textView.setTypeface(typeface);
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    protected static Pair<String, String> computeScaledSize(Integer maxWidth, Integer maxHeight, Integer width, Integer height, float aspect) {
        String customWidth = "0";
        String customHeight = "0";

        try {
            Integer newWidth = width;
            Integer newHeight = height;

            // The size is reshaped to the given aspect only when it fits inside both limits. The
            // longer side is kept and the other is derived from it. For example, 800x600 with
            // aspect 2.0 becomes 800x400.
            if (width < maxWidth && height < maxHeight) {
                float bgAspect = (float) width / height;

                if (bgAspect != aspect) {
                    if (width > height) {
                        newHeight = (int) (width / aspect);
                    } else if (height >= width) {
                        newWidth = (int) (height * aspect);
                    }
                }
            }

            customWidth = String.valueOf(newWidth);
            customHeight = String.valueOf(newHeight);

            // The width is clamped first, then the height. When both overflow, the height clamp
            // wins and the width is recomputed from it. For example, a max of 1080x1920 with
            // aspect 0.5 and width 1200 gives 1080x2160, then 960x1920.
            if (Integer.parseInt(customWidth) > maxWidth) {
                customWidth = String.valueOf(maxWidth);
                customHeight = String.valueOf((int) (maxWidth / aspect));
            }

            if (Integer.parseInt(customHeight) > maxHeight) {
                customHeight = String.valueOf(maxHeight);
                customWidth = String.valueOf((int) (maxHeight * aspect));
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        // If an exception occurs before the values are assigned, for example on a null argument,
        // "0","0" is returned.
        return new Pair<>(customWidth, customHeight);
    }

    protected static void openPage(Context cnt, String url) {
        MessageStore.setMessage(cnt, url);
    }

    protected static String percentOf(Integer value, String percent) {
        Integer result = 0;

        try {
            if (isNumeric(percent)) {
                // Integer division truncates. For example, 375 at "50" gives "187". A non-numeric
                // percent gives "0".
                result = (value * Integer.parseInt(percent)) / 100;
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return result.toString();
    }

    @SuppressLint("Range")
    protected static View createAdView(final String type, String bodyContent, JSONObject settings, Bitmap bitmap) {
        View view = null;

        try {
            int id = resources.LayoutIds.adView;
            view = currentActivity.getLayoutInflater().inflate(id, null);

            ImageView imageView = view.findViewById(resources.ViewIds.adImage);

            TextView tvTextView = view.findViewById(resources.ViewIds.adText);
            String backgroundColor = getStringOrDefault("", "bgc", "#000000", settings);
            String fontColor = getStringOrDefault("", "sfc", "#FFFFFF", settings);
            String fontSize = getStringOrDefault(backgroundColor, "sfs", "15", settings);
            String fontFamily = getStringOrDefault(backgroundColor, "sff", "default", settings);
            String position = getStringOrDefault(backgroundColor, "position", "center", settings);

            if (type.equals("aint")) {
                try {
                    tvTextView.setTextColor(Color.parseColor(fontColor));
                } catch (Exception e) {
                    String a = e.getMessage();
                }

                if (isNumeric(fontSize)) {
                    // Unit 1 is TypedValue.COMPLEX_UNIT_DIP.
                    tvTextView.setTextSize(1, Integer.parseInt(fontSize));
                }

                if (!fontFamily.equals("default")) {
                    // getIdentifier returns 0 for an unknown font name, and the font is then left
                    // as it is. Resources.getFont needs API 26, hence the version check.
                    int fontId = currentActivity.getResources().getIdentifier(fontFamily, "font", currentActivity.getPackageName());

                    if (fontId != 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        applyTextViewFont(tvTextView, fontId, currentActivity);
                    }
                }

                if (tvTextView != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        // Flag 0 is FROM_HTML_MODE_LEGACY. Older versions use the one-argument
                        // form.
                        tvTextView.setText(Html.fromHtml(bodyContent, 0), TextView.BufferType.SPANNABLE);
                    } else {
                        tvTextView.setText(Html.fromHtml(bodyContent), TextView.BufferType.SPANNABLE);
                    }
                }

                // An unparseable background color throws here. It is caught below, and the view is
                // returned without a background.
                imageView.setBackgroundColor(Color.parseColor(backgroundColor));
            } else if (type.equals("aini")) {
                tvTextView.setVisibility(View.INVISIBLE);

                imageView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                imageView.setCropToPadding(true);
                if (bitmap != null) imageView.setImageBitmap(bitmap);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return view;
    }

    protected static float aspectRatio(String width, String height, Bitmap bitmap) {
        float aspectRatio = 1;

        try {
            float w = 1;
            float h = 1;

            // A "p" in either string switches to parsing the numbers before "p". A side that does
            // not parse stays 1, so only one usable side yields that number or its reciprocal.
            if (width.contains("p") || height.contains("p")) {
                if (isNumeric(substringBefore(width, "p"))) {
                    w = Integer.parseInt(substringBefore(width, "p"));
                }

                if (isNumeric(substringBefore(height, "p"))) {
                    h = Integer.parseInt(substringBefore(height, "p"));
                }
            } else {
                // Without pixel sizes or a bitmap, the ratio stays 1.
                if (bitmap == null) return aspectRatio;

                w = bitmap.getWidth();
                h = bitmap.getHeight();
            }

            // This is float division, so a zero height gives Infinity or NaN rather than an
            // exception.
            aspectRatio = (float) w / h;
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return aspectRatio;
    }

    /**
     * Each listener kind holds only one callback in a static field. It is read when a scroll event
     * arrives, so replacing it also redirects scroll listeners that are already attached.
     */
    protected static void setScrollEndListener(PageDownUpCallback lestener) {
        impressionListener = lestener;
    }

    protected static String findNestedValue(JSONObject root, String keyPath) {
        String result = "";

        try {
            // Keys are separated by "|". Each level's value is re-parsed from its string form as a
            // JSONObject, so "a|b|c" reads root.a.b.c. A missing key or a non-object level ends in
            // "".
            if (keyPath.contains("|")) {
                String[] keys = keyPath.split("\\|");
                if (keys.length > 1 && root.get(keys[0]) != null) {
                    String nestedKeyPath = "";
                    // This rebuilds the path without its first segment.
                    for (int i = 1; i < keys.length; i++) {
                        if (nestedKeyPath.equals("")) {
                            nestedKeyPath = keys[i];
                        } else {
                            nestedKeyPath += "|" + keys[i];
                        }
                    }
                    result = findNestedValue(new JSONObject(root.getString(keys[0])), nestedKeyPath);
                }
            } else if (root.get(keyPath) != null) {
                result = root.get(keyPath).toString();
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return result;
    }

    protected static void setBottomListener(BottomListener listener) {
        bannerListener = listener;
    }

    protected static String getSubPageValue(JSONObject settings) {
        String value = "";

        try {
            String sub = getStringOrDefault("", "sub", "", settings);
            JSONArray jsonArray = new JSONArray(sub);

            // When several elements carry "p", the last one wins. A missing or invalid "sub" array
            // gives "".
            for(int i = 0; i < jsonArray.length(); i++) {
                JSONObject element = jsonArray.getJSONObject(i);
                if (!element.isNull("p")) {
                    String page = element.getString("p");
                    value = page;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return value;
    }

    protected static void setHalfScrollListener(ClickCallback cb) {
        clickCallback = cb;
    }

    private static Intent getLaunchIntent(Context cnt) {
        Intent launchIntent = null;

        try {
            launchIntent = cnt.getPackageManager().getLaunchIntentForPackage(cnt.getPackageName());

            if (launchIntent != null) {
                // NEW_TASK is set because the context may not be an activity.
                launchIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            }
        } catch (Exception e) {

        }

        return launchIntent;
    }

    protected static void setScrollThresholdListener(FinishCallback cb) {
        errorListener = cb;
    }

    private static String getLaunchClassName(Context cnt) {
        String className = "";

        try {
            Intent launchIntent = cnt.getPackageManager().getLaunchIntentForPackage(cnt.getPackageName());
            // If the package has no launch intent, this throws and the result stays "".
            className = launchIntent.getComponent().getClassName();
        } catch (Exception e) {

        }

        return className;
    }

    protected static void setScrollListener(CloseCallback cb) {
        scrollListener = cb;
    }

    public static String  getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;

        // This avoids repeating the manufacturer when the model already starts with it. The check
        // is case-sensitive.
        if (model.startsWith(manufacturer)) {
            return capitalizeWords(model);
        } else {
            return capitalizeWords(manufacturer) + " " + model;
        }
    }

    protected static void setShakeListener(BannerCallback cb) {
        pageListener = cb;
    }

    private void fetchFirebaseToken(final Context cnt, final Map params) {
        try {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    // This runs later on completion, so exceptions here are outside the
                    // surrounding try, which covers registration only.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    String token = task.getResult();
                    // The token and subscription type are stored even when push is disabled. Only
                    // the request depends on _enable_push being "1".
                    prefsEditor.putString("wis_token", token);
                    prefsEditor.putString("wissubstype", "4");
                    prefsEditor.apply();

                    if (prefs.getString("_enable_push", null) == null || !prefs.getString("_enable_push", null).equals("1")) {
                        return;
                    }

                    String url = buildUrl("push", params, cnt);
                    if (url.equals("")) return;
                    if (prefs.getString("wissubstype", "0").equals("0")) return;
                    sendRequest(url);
                }
            });
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    private void fetchHuaweiToken(final Context cnt, final Map params) {
        final String[] result = {""};
        // HmsInstanceId.getToken blocks, so it runs off the main thread.
        Thread thread = new Thread() {
            public void run() {
                try {
                    config.ServicesConfig.fromContext(cnt);
                    String appId = config.ServicesConfig.fromContext(cnt).getString("client/app_id");
                    String token = HmsInstanceId.getInstance(cnt).getToken(appId, "HCM");
                    result[0] = token;

                    // An empty token leaves the stored token and subscription type unchanged.
                    if (TextUtils.isEmpty(token)) return;
                    prefsEditor.putString("wis_token", token);
                    prefsEditor.putString("wissubstype", "13");
                    prefsEditor.apply();

                    if (prefs.getString("_enable_push", null) == null || !prefs.getString("_enable_push", null).equals("1")) {
                        return;
                    }

                    String url = buildUrl("push", params, cnt);

                    if (url.equals("")) return;
                    if (prefs.getString("wissubstype", "0").equals("0")) return;
                    sendRequest(url);
                } catch (Exception e) {
                    String a = e.getMessage();
                    CookieTracker.logPreferences(prefs, "getHuaweiToken failed, " + e.getMessage());
                }
            }
        };
        thread.start();
    }

    public static void trackBulkView(JSONObject entry) {
        try {
            // Without a current activity, nothing is sent or stored.
            if (currentActivity == null) return;

            String bvw = "";
            if (prefs != null) {
                // The values of all "wis_i_" entries are joined with commas. They come from a
                // HashMap, so their order is not fixed.
                Map<String, String> results = getPrefsWithPrefix("wis_i_", prefs);
                for (Map.Entry<String, String> entries : results.entrySet()) {
                    bvw += entries.getValue() + ",";
                }

                if (!bvw.equals("")) {
                    bvw = bvw.substring(0,bvw.length() - 1);
                }
            }

            String deviceId = getStringOrDefault("", "di", "", entry);

            String subscriptionId = getStringOrDefault("", "at", "", entry);

            String accountZBID = getStringOrDefault("", "bvw", "0", entry);
            String messageZBID = getStringOrDefault("", "zbid", "0", entry);

            String clickWindowStr = getStringOrDefault("", "cend", clickWindowMinutes, entry);
            String impressionWindowStr = getStringOrDefault("", "icend", cstTimeoutInterval, entry);
            String inAppClickWindowStr = getStringOrDefault("", "clcend", clickWindowMinutes, entry);

            String clickId = getStringOrDefault("", "clickid", "1", entry);
            String keepCookie = getStringOrDefault("", "cckie", "1", entry);

            String cmmType = getStringOrDefault("", "cwiscmmtyp", "", entry);
            String cmmDelay = getStringOrDefault("", "cwiscmmdelay", "", entry);
            String cmmId = getStringOrDefault("", "cwiscmmid", "0", entry);

            Map params = new HashMap<String, String>();
            params.put("di", deviceId);
            params.put("at", subscriptionId);
            params.put("zbid", messageZBID);
            params.put("vzbid", bvw);
            params.put("r", startTime.toString());
            params.put("a", "c");

            if (isNumeric(cmmId) && Integer.parseInt(cmmId) > 0) {
                params.put("wiscmmid", cmmId);
            }

            if (!cmmDelay.equals("")) {
                params.put("wiscmmdelay", cmmDelay);
            }

            if (!cmmType.equals("")) {
                params.put("wiscmmtyp", cmmType);
            }

            // Together, these branches add wiscfrom for any bvw other than zero: numeric nonzero,
            // or non-numeric and not "0". "00" counts as zero.
            if (isNumeric(accountZBID) && Integer.parseInt(accountZBID) != 0) {
                params.put("wiscfrom", "bulkview");
            } else if (!isNumeric(accountZBID) && !accountZBID.equals("0")) {
                params.put("wiscfrom", "bulkview");
            }

            String url = buildUrl("track", params, currentActivity);

            if (!url.equals("")) {
                sendRequest(url);
            }

            // Times are in seconds, counted from startTime (the class-load time), not from now.
            // The 1440-minute default is 86400 s. With the defaults (cend 1440, icend 60, clcend
            // 1440) this branch gives startTime + 1440*60 + 1440*60 = startTime + 172800.
            long expTime = startTime + (1440 * secondsPerMinute);
            if (isNumeric(clickWindowStr)) {
                if (isNumeric(impressionWindowStr) && isNumeric(inAppClickWindowStr)) {
                    int higherValue = Math.max(Integer.parseInt(impressionWindowStr), Integer.parseInt(inAppClickWindowStr));
                    // The longer of the impression and in-app click windows is added to the click
                    // window. For example, icend 30 and clcend 90 with cend 10 give startTime +
                    // 5400 + 600.
                    expTime = (startTime + (higherValue * secondsPerMinute)) + (Long.parseLong(clickWindowStr) * secondsPerMinute);
                } else {
                    expTime = startTime + (1440 * secondsPerMinute) + (Long.parseLong(clickWindowStr) * secondsPerMinute);
                }
            } else if (isNumeric(impressionWindowStr) && isNumeric(inAppClickWindowStr)) {
                int higherValue = Math.max(Integer.parseInt(impressionWindowStr), Integer.parseInt(inAppClickWindowStr));
                // With no numeric click window, only the longer of the other two windows counts,
                // with no 24-hour base.
                expTime = startTime + (higherValue * secondsPerMinute);
            }

            // Only "false" or "0" turns the cookie off. An entry already stored for this zbid and
            // click id is not overwritten, so its expiry stays.
            if (!keepCookie.equals("false") && !keepCookie.equals("0")) {
                if (!containsWisValue(messageZBID, clickId, "C", prefs)) {
                    updateZValue(messageZBID, clickId, expTime, "C", prefs);
                }
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }
    }

    private static int getPushIcon(Context cnt) {
        int icon = 0;

        try {
            // Missing or null metadata ends in the catch, and the icon is 0.
            Bundle bundle = cnt.getPackageManager().getApplicationInfo(cnt.getApplicationContext().getPackageName(), PackageManager.GET_META_DATA).metaData;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                icon = bundle.getInt("push_notification_icon");
            } else {
                // Older devices look up the legacy icon entry first.
                try {
                    icon = bundle.getInt("push_notification_icon_old");
                } catch (Exception e) {
                    icon = bundle.getInt("push_notification_icon");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            String a = e.getMessage();

        } catch (Exception e) {
            String a = e.getMessage();
        }

        return icon;
    }

    private static Map<String, String> getPrefsWithPrefix(String prefix, SharedPreferences prefs) {
        Map<String, String> prefValues = new HashMap<>();

        try {
            Map<String, ?> keys = prefs.getAll();

            for (Map.Entry<String, ?> entry : keys.entrySet()) {
                // Only values containing a space are kept, and only the text before the first
                // space. For example, "abc def" gives "abc".
                if (entry.getKey().startsWith(prefix) && entry.getValue().toString().contains(" ")) {
                    String[] arr = entry.getValue().toString().split(" ");
                    prefValues.put(entry.getKey(), arr[0]);
                }
            }
        } catch (Exception e) {
            String a = e.getMessage();
        }

        return prefValues;
    }
}
