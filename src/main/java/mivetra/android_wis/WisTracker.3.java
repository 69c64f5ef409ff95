package mivetra.android_wis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import org.json.JSONException;
import org.json.JSONObject;

public class WisTracker {

    private static Timer refreshTimer = null;
    protected static String lastAction = "";
    protected static String clickWindowMinutes = "1440";
    protected static String cstTimeoutInterval = "60";
    protected static SharedPreferences prefs = null;
    protected static SharedPreferences cachePrefs = null;
    protected static String baseUrl = "//collector.example/";
    protected static String appId = "0";
    protected static Integer secondsPerMinute = 60;
    protected static Long startTime = new Date().getTime() / 1000;
    protected static Activity currentActivity = null;
    protected static String pendingFunction = "";
    protected static String clickUrl = "";
    protected static Map<String, String> extraParams =  null;
    protected static ArrayList<String> eventKeys = null;
    static int bannerCount = 0;
    protected static int clickCount = 0;
    protected static ClickCallback clickCallback = null;
    protected static PageListener pageListener;
    protected static ScrollListener scrollListener;

    private List<String> pendingKeys = new ArrayList<>();
    private TrackingListener callback;

    @SuppressLint("Range")
    protected static void showClickPopup(Activity activity, JSONObject json, SharedPreferences.Editor editor, View v) {
        try {
            RelativeLayout.LayoutParams rllParams;
            JSONObject jdRun = new JSONObject();
            String runcClassName = "";
            String runcFunctionName = "";
            String productId;
            String clickId;
            String cookieVal;
            String appId;
            String appURL;
            String zbid;
            String targ;
            String ic;
            String cbb, cbc, mrgTop, clickEndMinutes, c;
            String u_raw;
            String u;
            Integer dH;
            WebViewClient customWebViewClient;
            String cc = WisTracker.clickWindowMinutes;

            cbb = getStringOrDefault( "", "bc", "", json);

            final Activity act = activity;

            //create click popup to put webview in
            dH = scaleByDensity(40,activity)+5;

            rllParams = new RelativeLayout.LayoutParams(dH, dH);
            rllParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            rllParams.addRule(RelativeLayout.CENTER_VERTICAL);

            int bannerId = R.layout.popup_layout;
            final View dialogView = activity.getLayoutInflater().inflate(bannerId, null);

            final ProgressBar progressBar = (ProgressBar) dialogView.findViewById(R.id.progressBar);
            progressBar.setLayoutParams(rllParams);

            customWebViewClient = new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    Intent in = new Intent();
                    if (url != null && !url.equals("") && url.startsWith("http")) {
                        view.loadUrl(url);
                    } else {
                        if (url != null && !url.equals("") && url.startsWith("app-settings://")) {
                            in = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            in.addCategory(Intent.CATEGORY_DEFAULT);
                            in.setData(Uri.parse("package:" + act.getPackageName()));
                        } else {
                            if (url != null && !url.equals("") && !url.startsWith("http") && !url.startsWith("app-settings://")) {
                                try {
                                    in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                            }
                        }
                    }
                    try {
                        if (act.findViewById(R.id.popupBanner) != null) {
                            View rl = act.findViewById(R.id.popupBanner);
                            ((ViewGroup) rl.getParent()).removeView(rl);
                            CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                        }
                    } catch (Exception e) {
                        CookieTracker.logPreferences(prefs, "popup banner not found");
                    }
                    try {
                        if (act.findViewById(R.id.webviewBanner) != null) {
                            View rl = act.findViewById(R.id.webviewBanner);
                            ((ViewGroup) rl.getParent()).removeView(rl);
                            CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                        }
                    } catch (Exception e) {
                        CookieTracker.logPreferences(prefs, "webview banner not found");
                    }
                    if (!url.startsWith("http"))
                        act.startActivity(in);
                    return true;
                }

                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    progressBar.setVisibility(View.GONE);
                }

                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                    progressBar.setVisibility(View.VISIBLE);
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    Intent in = new Intent();
                    if (request.getUrl().toString().startsWith("http://") || request.getUrl().toString().startsWith("https://")) {
                        view.loadUrl(request.getUrl().toString());
                    } else {
                        if (request.getUrl().toString().startsWith("app-settings://")) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                in.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                    in.putExtra("app_package", act.getPackageName());
                                    in.putExtra("app_uid", act.getApplicationInfo().uid);
                                } else {
                                    in.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, act.getPackageName());
                                }
                            } else {
                                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                    in = new Intent();
                                    in.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    in.addCategory(Intent.CATEGORY_DEFAULT);
                                    in.setData(Uri.parse("package:" + act.getPackageName()));
                                }
                            }
                        } else {
                            in = new Intent(Intent.ACTION_VIEW);
                            in.setData(request.getUrl());
                        }
                    }
                    try {
                        if (act.findViewById(R.id.popupBanner) != null) {
                            View rl = act.findViewById(R.id.popupBanner);
                            ((ViewGroup) rl.getParent()).removeView(rl);
                            CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                        }
                    } catch (Exception e) {
                        CookieTracker.logPreferences(prefs, "popup banner not found");
                    }
                    try {
                        if (act.findViewById(R.id.webviewBanner) != null) {
                            View rl = act.findViewById(R.id.webviewBanner);
                            ((ViewGroup) rl.getParent()).removeView(rl);
                            CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                        }
                    } catch (Exception e) {
                        CookieTracker.logPreferences(prefs, "webview banner not found");
                    }
                    if (!request.getUrl().toString().startsWith("http"))
                        act.startActivity(in);

                    return true;
                }
            };

            CookieTracker hcs = new CookieTracker(activity);
            hcs.runFunctions("C", json);

            try {
                if (json.getString("run") != null) {
                    jdRun = json.getJSONObject("run");
                    if (json.getString("run").equals("") || json.getString("run").equals(" ")) {
                        jdRun = null;
                    }
                } else {
                    jdRun = null;
                }

            }  catch (JSONException ex) {
                jdRun = null;
            }
            String runc_parameter = "";
            if (jdRun != null) {
                runcFunctionName = WisTracker.getStringOrDefault("", "runc_function", "", jdRun);
                runc_parameter = WisTracker.getStringOrDefault("", "runc_parameter", "", jdRun);
                runcClassName = WisTracker.getStringOrDefault("", "runc_class", "", jdRun);
                if (runcClassName.equals("")) {
                    runcClassName = activity.getLocalClassName();
                }
            }

            try {
                if (!runc_parameter.equals("")) {
                    json.put("click_paramater", runc_parameter);
                }
            } catch (JSONException e) {
                e.getMessage();
            }

            if (WisTracker.isScreenAllowed(runcClassName, runcFunctionName)) {
                invokeClassMethod(activity, runcFunctionName, json, runcClassName);
            }

            if (isScreenAllowed( activity.getLocalClassName(), pendingFunction)) {
                invokeClassMethod(activity, pendingFunction, json, activity.getLocalClassName());
            }
            cookieVal = getStringOrDefault("1", "cckie", "1" , json);
            u = getStringOrDefault("", "u", "", json);
            targ = getStringOrDefault("", "u_target", "", json);
            u_raw = getStringOrDefault("", "u_raw", "", json);
            appURL = getStringOrDefault("", "uapp", "", json);
            zbid = getStringOrDefault("0", "zbid", "0", json);
            clickEndMinutes = getStringOrDefault(cc, "clcend", clickWindowMinutes, json);
            ic = getStringOrDefault("0", "icend", cstTimeoutInterval, json);
            clickId = getStringOrDefault("1", "clickid", "1", json);
            c = getStringOrDefault("0", "cend", clickWindowMinutes, json);
            appId = getStringOrDefault("", "appid", "", json);
            productId =  getStringOrDefault("", "c1", "", json);
            String closeOnClick = getStringOrDefault("0", "ccc", "0" , json);
            cbc = getStringOrDefault(cbb, "cBtnClr", "#fff", json);
            mrgTop = getStringOrDefault("", "mrgTop2", "1", json);

            String sbVal;
            if (extraParams != null && extraParams.get("_status_bar") != null) {
                sbVal = extraParams.get("_status_bar");
            } else {
                sbVal = mrgTop;
            }
            if (prefs != null) {
                if (prefs.getString("_status_bar", null) != null) {
                    sbVal = prefs.getString("_status_bar", null);
                }
            }

            long clickEndTimestamp;
            if (!clickEndMinutes.equals("") && isNumeric(clickEndMinutes))
                clickEndTimestamp = startTime+(Long.parseLong(clickEndMinutes)*secondsPerMinute);
            else
                clickEndTimestamp = startTime+(Long.parseLong(clickWindowMinutes)*secondsPerMinute);
            if (!cookieVal.equals("false") && !cookieVal.equals("0")) {
                editor.putString("wis_c_" + zbid, "1 " + clickEndTimestamp);
                editor.putString("wis_lzbid" + appId, zbid + " " + clickEndTimestamp);
                editor.apply();
            }
            trackPage(activity, zbid);

            trackBulkView(json);
            createCustomEvents("wis_click_" +  zbid + '_' + clickId);
            if (!appURL.equals("")) {
                if (appURL.startsWith("//"))
                    appURL = "https:" + appURL;
                if ((!appURL.startsWith("http") && !appURL.startsWith("//")) || targ.equals("1")) {
                    Intent in = new Intent();
                    if (appURL.startsWith("app-settings://")) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            in.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                in.putExtra("app_package", act.getPackageName());
                                in.putExtra("app_uid", act.getApplicationInfo().uid);
                            } else {
                                in.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, act.getPackageName());
                            }
                        } else {
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                in = new Intent();
                                in.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                in.addCategory(Intent.CATEGORY_DEFAULT);
                                in.setData(Uri.parse("package:" + act.getPackageName()));
                            }
                        }
                    } else {
                        in = new Intent(Intent.ACTION_VIEW);
                        in.setData(Uri.parse(appURL));
                    }


                    if (closeOnClick.equals("1")) {
                        if (v.isShown()) {
                            try {
                                if (activity.findViewById(R.id.popupBanner) != null) {
                                    View rl = activity.findViewById(R.id.popupBanner);
                                    ((ViewGroup) rl.getParent()).removeView(rl);
                                    CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                }
                            } catch (Exception e) {
                                CookieTracker.logPreferences(prefs, "popup banner not found");
                            }
                            try {
                                if (activity.findViewById(R.id.webviewBanner) != null) {
                                    View rl = activity.findViewById(R.id.webviewBanner);
                                    ((ViewGroup) rl.getParent()).removeView(rl);
                                    CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                                }
                            } catch (Exception e) {
                                CookieTracker.logPreferences(prefs, "webview banner not found");
                            }
                        }
                    }
                    activity.startActivity(in);
                } else {

                    final Activity ac = activity;
                    WebView popupWebView = (WebView) dialogView.findViewById(R.id.webView);
                    Button closeButton = (Button) dialogView.findViewById(R.id.closeButton);

                    Integer cbs = scaleByDensity(20, activity);
                    RelativeLayout.LayoutParams clp2 = new RelativeLayout.LayoutParams(cbs + 5, cbs + 5);
                    clp2.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    clp2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

                    if (closeButton != null) {
                        closeButton.setLayoutParams(clp2);
                        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX,cbs);
                    }

                    try {
                        Drawable wrappedDrawable = DrawableCompat.wrap(VectorDrawableCompat.create(activity.getResources(), R.drawable.close_icon, null));
                        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(cbc));
                        DrawableCompat.setTintMode(wrappedDrawable, PorterDuff.Mode.SRC_IN);
                        closeButton.setBackground(wrappedDrawable);
                    } catch (Exception e) {
                        e.getMessage();
                    }

                    WebSettings websettings = popupWebView.getSettings();
                    websettings.setJavaScriptEnabled(true);

                    final View dv = dialogView;
                    dv.setOnTouchListener(new View.OnTouchListener() {
                        public boolean onTouch(View v, MotionEvent event) {
                            WebView.HitTestResult hr = ((WebView) v).getHitTestResult();
                            if (hr.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(hr.getExtra()));
                                if (hr.getExtra().startsWith("app-settings://")) {
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                        i = new Intent();
                                        i.setAction(android.provider.Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                                            i.putExtra("app_package", act.getPackageName());
                                            i.putExtra("app_uid", act.getApplicationInfo().uid);
                                        } else {
                                            i.putExtra(android.provider.Settings.EXTRA_APP_PACKAGE, act.getPackageName());
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
                                            i = new Intent();
                                            i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            i.addCategory(Intent.CATEGORY_DEFAULT);
                                            i.setData(Uri.parse("package:" + act.getPackageName()));
                                        }
                                    }
                                }
                                try {
                                    if (act.findViewById(R.id.popupBanner) != null) {
                                        View rl = act.findViewById(R.id.popupBanner);
                                        ((ViewGroup) rl.getParent()).removeView(rl);
                                        CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                    }
                                } catch (Exception e) {
                                    CookieTracker.logPreferences(prefs, "popup banner not found");
                                }
                                try {
                                    if (act.findViewById(R.id.webviewBanner) != null) {
                                        View rl = act.findViewById(R.id.webviewBanner);
                                        ((ViewGroup) rl.getParent()).removeView(rl);
                                        CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                                    }
                                } catch (Exception e) {
                                    CookieTracker.logPreferences(prefs, "webview banner not found");
                                }
                                act.startActivity(i);
                            }
                            return false;
                        }
                    });
                    popupWebView.setWebViewClient(customWebViewClient);
                    if (sbVal.equals("1")) {
                        dv.setPadding(0, getStatusBarHeight(act), 0, 0);
                    } else {
                        dv.setPadding(0, 0, 0, 0);
                    }
                    ac.addContentView(dv, new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                    // only hosts on the allowed list are loaded into the popup
                    String host = new URL(appURL).getHost();
                    if (WisTracker.listContains(host, eventKeys) == true) {
                        popupWebView.loadUrl(appURL);
                    }
                    if (closeButton != null) {
                        closeButton.setOnClickListener(new View.OnClickListener() {
                            public void onClick(View view) {
                                ViewGroup parentView = (ViewGroup) dv.getParent();
                                parentView.removeView(dv);
                            }
                        });
                    }
                }
            } else {
                try {
                    if (activity.findViewById(R.id.popupBanner) != null) {
                        View rl = activity.findViewById(R.id.popupBanner);
                        ((ViewGroup) rl.getParent()).removeView(rl);
                        CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "popup banner not found");
                }
                try {
                    if (activity.findViewById(R.id.webviewBanner) != null) {
                        View rl = activity.findViewById(R.id.webviewBanner);
                        ((ViewGroup) rl.getParent()).removeView(rl);
                        CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                    }
                } catch (Exception e) {
                    CookieTracker.logPreferences(prefs, "webview banner not found");
                }
            }

            // remove any banner that is still shown
            try {
                if (activity.findViewById(R.id.popupBanner) != null) {
                    View rl = activity.findViewById(R.id.popupBanner);
                    ((ViewGroup) rl.getParent()).removeView(rl);
                    CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                }
            } catch (Exception e) {
                CookieTracker.logPreferences(prefs, "popup banner not found");
            }
            try {
                if (activity.findViewById(R.id.webviewBanner) != null) {
                    View rl = activity.findViewById(R.id.webviewBanner);
                    ((ViewGroup) rl.getParent()).removeView(rl);
                    CookieTracker.logPreferences(prefs, "webview banner removed from parent");
                }
            } catch (Exception e) {
                CookieTracker.logPreferences(prefs, "webview banner not found");
            }
        } catch (Exception ex) {
            ex.getMessage();
        }
    }

    protected static String encodeParam(String key, String paramValue) {
        String param = "";
        if (key != null && paramValue != null) {
            try {
                key = java.net.URLEncoder.encode(key, "UTF-8");
                paramValue = java.net.URLEncoder.encode(paramValue, "UTF-8");
                param = "&" + key + "=" + paramValue;
            } catch (UnsupportedEncodingException uee) {
                //do nothing...missing param simply returned if not encoded properly
                uee.getMessage();
            }
        }
        return param;
    }

    public static void enableInbox(Context activity) {
        if (activity == null)
            return;
        try {
            SharedPreferences pref = activity.getSharedPreferences("wis_defaults", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = pref.edit();
            editor.putString("_enable_inbox", "1");
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private static void positionButton(Button btnClose, String topPos, String bottomPos, String rightPos, String leftPos, int screenWidth, int margin, String vWidth, String vHeight) {

        try {
            RelativeLayout.LayoutParams btnCloseLP = (RelativeLayout.LayoutParams) btnClose.getLayoutParams();
            int tp;
            if (!topPos.equals("0") && isNumeric(topPos)) {
                tp = scaleByDensity(Integer.parseInt(topPos),currentActivity);
                if (tp < 0)
                    tp = 0;
            } else {
                if (!bottomPos.equals("0") && isNumeric(bottomPos)) {
                    int dHeight = scaleByDensity(Integer.parseInt(bottomPos), currentActivity);
                    tp = Integer.parseInt(vHeight)-dHeight-margin;
                } else {
                    tp = 0;
                }
            }
            int lp;
            if (!rightPos.equals("0") && isNumeric(rightPos)) {
                int dp = scaleByDensity(Integer.parseInt(rightPos),currentActivity);
                lp = Integer.parseInt(vWidth)-dp-screenWidth;
            } else {
                if (!leftPos.equals("0") && isNumeric(leftPos)) {
                    lp = scaleByDensity(Integer.parseInt(leftPos),currentActivity);
                    if (lp < 0)
                        lp = 0;
                } else {
                    lp = Integer.parseInt(vWidth) - screenWidth;
                }
            }
            if (topPos.equals("0") && rightPos.equals("0") && leftPos.equals("0") && bottomPos.equals("0")) {
                if (topPos.equals("0") && rightPos.equals("0") && leftPos.equals("0") && bottomPos.equals("0")) {
                    btnCloseLP.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    btnCloseLP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    btnCloseLP.setMargins(0, 15, 15, 0);
                }
            } else {
                btnCloseLP.setMargins(lp, tp, 0, 0);
            }
            btnClose.setLayoutParams(btnCloseLP);
        } catch (Exception e) {
            e.getMessage();
        }
    }


    protected static void saveTimestamp(String key, String value, String value2f, Long clickTimestamp, SharedPreferences.Editor editor) {
        try {
            key = key + value;
            value2f = value2f + " " + clickTimestamp;
            editor.putString(key, value2f);
            editor.apply();
        } catch (Exception e) {
            e.getMessage();
        }
    }
}
