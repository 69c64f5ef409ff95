package mivetra.android_wis;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import network.SortOptionMapper;
import org.json.JSONException;
import org.json.JSONObject;
import res.LayoutIds;
import res.ViewIds;

import mivetra.android_wis.request.Request;
import mivetra.android_wis.request.RequestBase;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.RetryPolicy;
import mivetra.android_wis.request.VolleyError;

public class WisTracker {
    protected static String baseUrl = "//wis.mivetra.com/";
    protected static String sessionId = "";
    protected static String appId = "0";
    /**
     * A number of minutes, kept as a string. handleClick multiplies it by timeoutMillis, so with
     * the default of 60 it gives 1440 × 60 = 86400 seconds added to startTime.
     */
    protected static String clickWindowMinutes = "1440";
    /**
     * Epoch seconds taken once when the class loads and never refreshed. Click expiry times are
     * built from it, and stored entries are checked against it, so "now" means class-load time for
     * the whole process.
     */
    protected static Long startTime = new Date().getTime() / 1000;
    protected static Map<String, Map<String, String>> cache;
    static int bannerCount = 0;
    protected static Activity currentActivity = null;
    protected static String customParams = "";
    protected static String storedText = "";
    protected static String extraText = "";
    protected static Map<String, String> extraParams = null;
    protected static RequestQueue requestQueue = null;
    protected static Integer timeoutMillis = 60;
    protected static int clickCount = 0;
    static ArrayList<String> pendingEventIds = new ArrayList<>();
    private static boolean initialized = false;
    private static Timer timer = null;
    protected static SharedPreferences prefs;
    protected static SharedPreferences.Editor prefsEditor;
    private List<String> itemList = new ArrayList<>();

    protected static Bitmap toRoundedBitmap(Bitmap bitmap, float cornerRadius) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        canvas.drawARGB(0, 0, 0, 0);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#000000"));
        Rect rect = new Rect(0, 0, width, height);
        RectF rectF = new RectF(rect);
        canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
        // SRC_IN keeps the source pixels only where the rounded rectangle was painted, so the
        // corners stay transparent. The mask must be drawn first. The black colour only supplies
        // the mask's alpha.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    protected static String appendParams(Map<String, String> params, String url) {
        try {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                // Keys starting with "_" are kept local, except _spid and _spiid. Params are
                // appended in map iteration order, so their order in the query is not fixed.
                if (!entry.getKey().startsWith("_")) {
                    if (url.equals("")) {
                        url = url + encodeParam(entry.getKey(), entry.getValue());
                    } else {
                        url = url + encodeParam(entry.getKey(), entry.getValue());
                    }
                } else if (entry.getKey().equals("_spid") || entry.getKey().equals("_spiid")) {
                    if (url.equals("")) {
                        url = url + encodeParam(entry.getKey(), entry.getValue());
                    } else {
                        url = url + encodeParam(entry.getKey(), entry.getValue());
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return url;
    }

    private static String stripDiacritics(String input) {
        String result = input;
        try {
            // Special characters and their ASCII replacements
            Map<String, String> diacriticsMap = new HashMap<>();
            diacriticsMap.put("Ä", "A");
            diacriticsMap.put("ä", "a");
            diacriticsMap.put("ß", "ss");
            diacriticsMap.put("ç", "c");
            diacriticsMap.put("Ç", "C");
            diacriticsMap.put("ğ", "g");
            diacriticsMap.put("Ğ", "G");
            diacriticsMap.put("ş", "s");
            diacriticsMap.put("Ş", "S");
            diacriticsMap.put("ü", "u");
            diacriticsMap.put("Ü", "U");
            diacriticsMap.put("ı", "i");
            diacriticsMap.put("İ", "I");
            diacriticsMap.put("Ö", "O");
            diacriticsMap.put("ö", "o");
            for (Map.Entry<String, String> entry : diacriticsMap.entrySet()) {
                // replaceAll treats each key as a regex. The keys are single literal characters,
                // so each call is a plain replacement.
                result = result.replaceAll(entry.getKey(), entry.getValue());
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    protected static String buildStoredParams(SharedPreferences sp) {
        String result = "";
        try {
            SharedPreferences.Editor editor = sp.edit();
            Map<String, ?> allEntries = sp.getAll();
            String UTMSource = sp.getString("_utm_source", "utm_source");
            String UTMMedium = sp.getString("_utm_medium", "utm_medium");
            String UTMCampaign = sp.getString("_utm_campaign", "utm_campaign");
            String UTMTerm = sp.getString("_utm_term", "utm_term");
            String UTMContent = sp.getString("_utm_content", "utm_content");
            for (Map.Entry<String, ?> entry : allEntries.entrySet()) {
                // UTM keys are matched by the names stored under "_utm_source" and the other
                // "_utm_" keys. When none is stored, the literal names such as "utm_source" are
                // used, so the matched keys can be changed without changing this code.
                if (entry.getKey().equals("uids") || entry.getKey().equals("wis_vstp") || entry.getKey().equals("cuid2") || entry.getKey().equals("wisparam") || entry.getKey().equals(UTMSource) || entry.getKey().equals(UTMMedium) || entry.getKey().equals(UTMCampaign) || entry.getKey().equals(UTMTerm) || entry.getKey().equals(UTMContent) || entry.getKey().equals("wisunregpush")) {
                    result = result + encodeParam(entry.getKey(), String.valueOf(entry.getValue()));
                } else if (entry.getKey().equals("wis_referral")) {
                    // The value is sent twice: raw under the "_2" name and encoded under its own
                    // name.
                    result = result + "&wis_referral_2=" + entry.getValue();
                    result = result + "&" + encodeParam("wis_referral", entry.getValue().toString());
                } else if (entry.getKey().equals("wis_referral_adjust")) {
                    result = result + "&wis_referral_adjust2=" + entry.getValue();
                    result = result + "&" + encodeParam("wis_referral_adjust", entry.getValue().toString());
                } else {
                    if (entry.getKey().startsWith("wis_") || entry.getKey().startsWith("app_wis")) {
                        if (!entry.getKey().contains("wis_token") && !entry.getKey().contains("wis_vstp")) {
                            // Stored as "<value> <expiry>"; expired entries are removed
                            if (entry.getValue().toString().contains(" ")) {
                                String[] entVal = entry.getValue().toString().split(" ");
                                long t = 0;
                                try {
                                    // An expiry that does not parse leaves t at 0, so the entry
                                    // counts as expired and is removed.
                                    t = Long.parseLong(entVal[1]);
                                } catch (Exception e) {
                                    e.getMessage();
                                }
                                // The comparison is in seconds, against class-load time rather
                                // than the current clock.
                                if (t < startTime) {
                                    editor.remove(entry.getKey());
                                    editor.apply();
                                } else {
                                    result = result + encodeParam(entry.getKey(), entVal[0]);
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return result;
    }

    public static void handleClick(Context context, JSONObject details) {
        try {
            String clck_trck = getStringOrDefault("", "cckie", "1", details);
            String bannerID = getStringOrDefault("", "zbid", "0", details);
            String clickWindow = getStringOrDefault("", "clcend", clickWindowMinutes, details);
            String act = getStringOrDefault("", "appid", "", details);
            String clickPosition = "";
            new JSONObject();
            long finishTime = 0;
            if (clickWindow.equals("") || !(isNumeric(clickWindow))) {
                finishTime = startTime + (Long.parseLong(clickWindowMinutes) * timeoutMillis);
            } else {
                finishTime = startTime + (Long.parseLong(clickWindow) * timeoutMillis);
            }
            // The page view and the click event are sent before the click cookies are written,
            // whether or not tracking is on.
            trackPage(context, bannerID);
            createCustomEvents("wis_click_" + bannerID + "_" + getStringOrDefault(clickPosition, "clickid", "1", details));

            // Tracking is on unless "cckie" is exactly "false" or "0". A missing value defaults to
            // "1".
            if (!clck_trck.equals("false") && !clck_trck.equals("0")) {
                // Stored as "<value> <expiry seconds>" so that buildStoredParams sends it until
                // the expiry passes and then removes it.
                prefsEditor.putString("wis_c_" + bannerID, "1 " + finishTime);
                prefsEditor.putString("wis_lzbid" + act, bannerID + " " + finishTime);
                prefsEditor.apply();
            }
            CookieTracker cookieTracker = new CookieTracker(currentActivity);
            cookieTracker.runFunctions("C", details);
            JSONObject runObj = null;
            try {
                // getString throws when "run" is missing, and getJSONObject throws when it is not
                // an object. Either way runObj stays null and no method is invoked.
                if (details.getString("run") != null) {
                    runObj = details.getJSONObject("run");
                    if (details.getString("run").equals("") || details.getString("run").equals(" ")) {
                        runObj = null;
                    }
                }
            } catch (JSONException e) {
                //nothing to do here
            }
            String m = "";
            String methodName = "";
            String islember = "";
            if (runObj != null) {
                methodName = getStringOrDefault("", "runc_function", "", runObj);
                islember = getStringOrDefault("", "runc_parameter", "", runObj);
                m = getStringOrDefault("", "runc_class", "", runObj);

                if (m.equals("")) {
                    // With no class given, the method is looked up on the current activity's own
                    // class.
                    m = currentActivity.getLocalClassName();
                }
            }
            try {
                if (!islember.equals("")) {
                    details.put("click_paramater", islember);
                }
            } catch (JSONException e) {
                e.getMessage();
            }
            // Reflection runs only for pairs that isScreenAllowed accepts. details now carries
            // "click_paramater" when a parameter was given.
            if (isScreenAllowed(m, methodName)) {
                invokeClassMethod(currentActivity, methodName, details, m);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    protected static Map<String, String> buildBaseParams(Context context) {
        Map<String, String> params = new HashMap<>();
        try {
            SharedPreferences defs = context.getSharedPreferences("wis_defaults", 0);
            Random rand = new Random();
            String isMemberValue = context.getClass().getName();
            // Yields 0–99. Only the first value is kept, because later calls reuse "_wisrandom"
            // from the "wis_defaults" prefs, so the number stays the same across calls.
            String wisrandom = String.valueOf((rand.nextInt(100) + 0));
            String memberID = (defs.getString("wistest", null) != null) ? defs.getString("wistest", null) : "";
            String wisforce = (defs.getString("wisforce", null) != null) ? defs.getString("wisforce", null) : "";
            String cpy = (defs.getString("companyid", null) != null) ? defs.getString("companyid", null) : "";
            String cus = (defs.getString("memberid", null) != null) ? defs.getString("memberid", null) : "";

            if (defs.getString("_wisrandom", null) != null) {
                wisrandom = defs.getString("_wisrandom", null);
            } else {
                defs.edit().putString("_wisrandom", wisrandom).apply();
            }
            if ((!isNumeric(cpy)) && cpy.contains("-")) {
                // Keeps the part after the first dash, e.g. "ab-123" becomes "123", so it can be
                // compared with sessionId.
                cpy = cpy.substring(cpy.indexOf("-") + 1);
            }
            String versionCode = "";
            String versionName = "";
            try {
                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                versionCode = String.valueOf(pInfo.versionCode);
                versionName = pInfo.versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.getMessage();
            }
            String bl = Locale.getDefault().getLanguage();
            DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
            String os = "Android";
            Integer screenHeight = displayMetrics.heightPixels;
            Integer screenWidth = displayMetrics.widthPixels;
            String bwh = screenWidth + "x" + screenHeight;
            String swh = screenWidth + "x" + screenHeight;
            String dwh = screenWidth + "x" + screenHeight;
            String osv = Build.VERSION.RELEASE;
            String brv = osv;
            String br = "Android";
            Boolean isTablet = isTabletLayout(context);
            boolean notify = areNotificationsEnabled(context);
            String plt = isTablet ? "TabletApp" : "MobileApp";
            String wispnst = notify ? "1" : "2";
            br = br + plt;
            params.put("bl", bl);
            params.put("bwh", bwh);
            params.put("swh", swh);
            params.put("dwh", dwh);
            params.put("plt", plt);
            params.put("os", os);
            params.put("osv", osv);
            params.put("brv", brv);
            params.put("br", br);
            params.put("appver", versionCode);
            params.put("appver_name", versionName);
            params.put("wisover", "3.0.24");
            params.put("wisover_code", "");
            params.put("return", "json");
            params.put("ur", isMemberValue);
            params.put("sunq", "1");
            params.put("wispnst", wispnst);
            params.put("dvcmdl", getDeviceName());
            params.put("wisrandom", wisrandom);

            if (defs.getString("vc", null) != null) {
                params.put("vc", defs.getString("vc", null));
            }
            if (defs.getString("pvc", null) != null) {
                params.put("pvc", defs.getString("pvc", null));
            }
            if (defs.getString("ftu", null) != null) {
                params.put("ftu", defs.getString("ftu", null));
            }
            // Test and force params are sent only when sessionId matches that company value.
            // "cuid" is added only together with "wistest".
            if (sessionId != null && sessionId.equals(cpy)) {
                if (!memberID.equals("")) {
                    params.put("wistest", memberID);
                    if (!cus.equals("")) {
                        params.put("cuid", cus);
                    }
                }
                if (!wisforce.equals("")) {
                    params.put("wisforce", wisforce);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return params;
    }

    protected static String buildUrl(String urlPrefix, Map<String, String> params, Context context) {
        String url = "";
        String substype = "4";
        try {
            SharedPreferences spy = context.getSharedPreferences("wis_defaults", 0);
            spy.edit();
            if (spy.getString("_cburl", null) != null) {
                // A stored "_cburl" overwrites the static baseUrl, so the override persists for
                // all later calls in the process.
                baseUrl = spy.getString("_cburl", null);
            }
            // Protocol-relative bases always become https here.
            if (baseUrl.startsWith("//")) {
                if (spy.getString("_secureonly", null) != null && spy.getString("_secureonly", null).equals("1")) {
                    baseUrl = "https:" + baseUrl;
                } else {
                    baseUrl = "https:" + baseUrl;
                }
            }
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            if (prefs.getString("wissubstype", null) != null) {
                substype = prefs.getString("wissubstype", null);
            }
            String baseUrl2 = (baseUrl != null) ? baseUrl : "https://wis.mivetra.com/";
            if (urlPrefix.equals("standart")) {
                baseUrl2 += "d?";
            } else if (urlPrefix.equals("track")) {
                baseUrl2 += "t?";
            } else if (urlPrefix.equals("push")) {
                baseUrl2 += "u?";
                baseUrl2 += encodeParam("token", "1");
                baseUrl2 += encodeParam("publickey", "1");

                if (prefs.getString("wis_token", null) != null) {
                    baseUrl2 += encodeParam("endpoint", prefs.getString("wis_token", null));
                    baseUrl2 += encodeParam("wissubstype", substype);
                }
            } else if (urlPrefix.equals("message")) {
                baseUrl2 += "pn/gm.php?";
            } else if (urlPrefix.equals("pushpreview")) {
                baseUrl2 += "platform/sendnot.php?";
                baseUrl2 += encodeParam("wissubstype", substype);
            } else if (urlPrefix.equals("inboxlist")) {
                baseUrl2 += "appinboxcat?";
            }
            url = baseUrl2 + buildQuery(context, spy, params);
        } catch (Exception e) {
        }
        return url;
    }

    protected static void sendRequest(String url) {
        try {
            RequestBase<String> stringRequest = new SortOptionMapper(0, url,
                    new Request.Listener<String>() {
                        @Override
                        public void onResponse(String response) {
                        }
                    },
                    new Request.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                        }
                    });
            stringRequest.setRetryPolicy(new RetryPolicy(clickCount, 1, 1.0F));
            stringRequest.setTag("Mivetra");
            // If requestQueue has not been set, this throws, and the request is dropped without
            // being sent or retried.
            requestQueue.add(stringRequest);
            CookieTracker.logPreferences(prefs, "send request : " + url);
        } catch (Exception e) {
            e.getMessage();
            new StringBuilder().append("sendRequest error : ").append(e.getMessage());
        }
    }

    protected static String buildQuery(Context context, SharedPreferences spy, Map<String, String> params) {
        String query = "";
        try {
            // Order of the query: base device params, stored prefs params, the caller's params,
            // extraParams, then the ad detail query. Repeated keys appear more than once, later
            // ones further right.
            query = appendParams(buildBaseParams(context), query);
            query += buildStoredParams(spy);

            query = appendParams(params, query);
            if (extraParams != null) {
                query = appendParams(extraParams, query);
            }
            query += buildAdDetailQuery();

        } catch (Exception e) {
            e.getMessage();
        }
        return query;
    }

    @SuppressLint("Range")
    protected static View createBannerView(String type, String pureHtml, JSONObject singleAdDetails, Bitmap image) {
        View bannerLayout = null;
        try {
            LayoutInflater inflater = currentActivity.getLayoutInflater();
            bannerLayout = inflater.inflate(LayoutIds.bannerLayout, null);
            ImageView imageView2 = bannerLayout.findViewById(ViewIds.bannerImage);
            TextView banner_text = bannerLayout.findViewById(ViewIds.bannerText);
            String backgroundColor = "#000000";
            String textColor = "#FFFFFF";
            String textSize = "15";
            String fontName = "default";
            backgroundColor = getStringOrDefault("", "bgc", backgroundColor, singleAdDetails);
            textColor = getStringOrDefault("", "sfc", textColor, singleAdDetails);
            textSize = getStringOrDefault(backgroundColor, "sfs", textSize, singleAdDetails);
            fontName = getStringOrDefault(backgroundColor, "sff", fontName, singleAdDetails);
            getStringOrDefault(backgroundColor, "position", "center", singleAdDetails);
            // "bdgat"/"bdgdt" render HTML text on a coloured background. "bdgai"/"bdgdi" show only
            // the image, cropped to fill. "bdgah"/"bdgdh" return the layout as inflated.
            if (type.equals("bdgat") || type.equals("bdgdt")) {
                try {
                    banner_text.setTextColor(Color.parseColor(textColor));
                } catch (Exception e) {
                    e.getMessage();
                }
                if (isNumeric(textSize)) {
                    banner_text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, Integer.parseInt(textSize));
                }
                if (!fontName.equals("default")) {
                    int fontId = currentActivity.getResources().getIdentifier(fontName, "font", currentActivity.getPackageName());
                    // A font is applied only when the named resource exists and the API level is
                    // 26 or higher. Otherwise the default font stays.
                    if (fontId != 0 && Build.VERSION.SDK_INT >= 26) {
                        applyTextViewFont(banner_text, fontId, currentActivity);
                    }
                }
                if (banner_text != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        banner_text.setText(Html.fromHtml(pureHtml, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                    } else {
                        banner_text.setText(Html.fromHtml(pureHtml), TextView.BufferType.SPANNABLE);
                    }
                }
                // An unparsable background colour throws here, after the text has been set. The
                // view is still returned without the background.
                imageView2.setBackgroundColor(Color.parseColor(backgroundColor));
            } else if (type.equals("bdgah") || type.equals("bdgdh")) {
            } else {
                if (type.equals("bdgai") || type.equals("bdgdi")) {
                    banner_text.setVisibility(View.INVISIBLE);
                    imageView2.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    imageView2.setCropToPadding(true);
                    if (image != null) {
                        imageView2.setImageBitmap(image);
                    }
                    imageView2.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        return bannerLayout;
    }

    protected static Integer scaleByDensity(Integer value, Activity activity) {
        try {
            float density = getDensityScale(activity);
            // Truncates toward zero, e.g. 10 × 2.625 = 26. If the density cannot be read, the
            // value is returned unscaled.
            value = (int) (value * density);
        } catch (Exception e) {
            e.getMessage();
        }
        return value;
    }

}
