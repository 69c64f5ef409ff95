package mivetra.android_wis;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Pair;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import resources.AnimIds;
import resources.DrawableIds;
import resources.LayoutIds;
import resources.ViewIds;
import toolbox.ImageRequest;
import mivetra.android_wis.request.RequestQueue;
import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

public class WisTracker {
    protected static BannerCallback	pageListener;
    protected static CloseCallback scrollListener;
    protected static ClickCallback clickCallback;
    protected static BottomListener bannerListener;
    protected static FinishCallback errorListener;
    protected static PageDownUpCallback impressionListener;
    public static boolean enabled;

    protected static String lastAction = "";
    protected static String cstTimeoutInterval = "60";
    static protected SharedPreferences prefs;
    static protected SharedPreferences.Editor prefsEditor;

    protected static Long startTime = new Date().getTime() / 1000;
    protected static String clickUrl = "";
    protected static String exitEvent = "";

    static int bannerCount = 0;

    protected static RequestQueue requestQueue = null;

    protected static String defaultOpacity = "0";
    private static String lastTag = "";
    protected static Map<String, Map<String, String>> cache;
    private List<String> pendingKeys = new ArrayList<>();
    protected static List<String> cartItems = new ArrayList<>();
    protected static ArrayList<String> eventKeys;
    private TrackingListener callback;

    protected static void showBanner(final Activity activity, String bannerType, final JSONObject config, Bitmap appCropped ){
        try {
            // show banner section
            final Dialog d = new Dialog(activity);
            d.requestWindowFeature(Window.FEATURE_NO_TITLE);
            CookieTracker.logPreferences(prefs,"create banner called.");
            Integer buttonHeight = 0;

            String bannerStyle = getStringOrDefault("","bc", "", config);
            getStringOrDefault("0","zbid", "0", config);
            final String closeOnTouch = getStringOrDefault("0","ccc", "0", config);

            String url = getStringOrDefault("","c10", "", config);
            String bgcolor = getStringOrDefault("#6666FF","bgc", "#6666FF", config);

            String cap = getStringOrDefault("Caption Text","cap", "", config);
            String sub = getStringOrDefault("Sub Text","sub", "", config);
            String btn = getStringOrDefault("Button Text","btx", "", config);
            String xtx = getStringOrDefault("Cancel Button Text","xtx", "", config);

            String bannerWidth;
            String bannerHeight;
            if(appCropped != null){
                bannerWidth = getStringOrDefault("600px","w", String.valueOf(appCropped.getWidth()), config);
                bannerHeight = getStringOrDefault("600px","h", String.valueOf(appCropped.getHeight()), config);
            } else {
                bannerWidth = getStringOrDefault("600px","w", "600px", config);
                bannerHeight = getStringOrDefault("600px","h", "600px", config);
            }

            String fc1 = getStringOrDefault("#FFFFFF","cfc", "#FFFFFF", config);
            String fc2 = getStringOrDefault("#FFFFFF","sfc", "#FFFFFF", config);
            String fc3 = getStringOrDefault("#FFFFFF","bfc", "#000000", config);
            String fc4 = getStringOrDefault("#b3a5a5","xfc", "#b3a5a5", config);
            String fs2 = getStringOrDefault("50px","sfs", "21px", config);
            String fs1 = getStringOrDefault("100px","cfs", "35px", config);
            String fs3 = getStringOrDefault("40px","bfs", "16px", config);
            String fs4 = getStringOrDefault("40px","xfs", "16px", config);
            if(bannerStyle.equals("nt") || bannerStyle.equals("nts")){
                // change default font sizes for mobile ~smartphone
                fs2 = getStringOrDefault(fs2,"sfs", "12px", config);
                fs1 = getStringOrDefault(fs1,"cfs", "15px", config);
                fs3 = getStringOrDefault(fs3,"bfs", "12px", config);
                fs4 = getStringOrDefault(fs4,"xfs", "12px", config);
            }

            String cBtn = getStringOrDefault("1","cBtn", "1", config);
            String coc = getStringOrDefault("1","coc", "1", config);
            String xbgc = getStringOrDefault("#FFFFFF","xbgc", "#FFFFFF", config);
            String bbgc = getStringOrDefault("#00C42E","bbgc", "#FFFFFF", config);
            String rtn = getStringOrDefault("1", "rtn","1",config);
            String mrgLeft = getStringOrDefault("10", "mrgLeft", "10px",config);
            String mrgRight = getStringOrDefault(mrgLeft, "mrgRight", "10px",config);
            String mrgTop = getStringOrDefault(mrgLeft, "mrgTop", "10px",config);
            String mrgBottom = getStringOrDefault(mrgLeft, "mrgBottom", "10px",config);

            String cbtnImg = getStringOrDefault("","cBtnImg", "", config);
            String cbtnTop = getStringOrDefault("","cBtnTop", "0", config);
            String cbtnRight = getStringOrDefault("","cBtnRight", "0", config);
            String cbtnBottom = getStringOrDefault("","cBtnBottom", "0", config);
            String cbtnLeft = getStringOrDefault("","cBtnLeft", "0", config);
            String cbtnW = getStringOrDefault("30px","cBtnW","0px",config);
            String cbtnH = getStringOrDefault("30px","cBtnH","0px",config);
            String cbtnClr = getStringOrDefault("#ffffff","cBtnClr", "#ffffff", config);

            // the "tpl" key falls back to the "c8" template name
            String template = getStringOrDefault("","tpl", getStringOrDefault("","c8","std", config), config);
            String spc = getStringOrDefault("","slc", "", config);

            String bw = getStringOrDefault("1","bbr", "0", config);
            String bcolor = getStringOrDefault("#ffffff","bbrclr", "#ffffff", config);
            String bstyle = getStringOrDefault("0px","bbrst", "0px", config);
            String bradius = getStringOrDefault("3px","bbrrd", "3px", config);

            getStringOrDefault("1","okBtnbr", "1", config);
            String bcolor2 = getStringOrDefault("#ffffff","okBtnbrclr", "#fefefe", config);
            String bstyle2 = getStringOrDefault("0px","okBtnbrst", "1px", config);
            String bradius2 = getStringOrDefault("3px","okBtnbrrd", "8px", config);

            getStringOrDefault("1","xBtnbr", "1", config);
            String bcolor3 = getStringOrDefault("#ffffff","xBtnbrclr", "#fefefe", config);
            String bstyle3 = getStringOrDefault("0px","xBtnbrst", "1px", config);
            String bradius3 = getStringOrDefault("3px","xBtnbrrd", "8px", config);

            getStringOrDefault("1","cBtnbr", "0", config);
            String bcolor4 = getStringOrDefault("0","cBtnbrclr", "#ffffff", config);
            String bstyle4 = getStringOrDefault("0px","cBtnbrst", "0px", config);
            String bradius4 = getStringOrDefault("3px","cBtnbrrd", "0px", config);
            String cbtnTxt = getStringOrDefault("×","cBtnTxt", "×", config);
            String cbtnTxtFs = getStringOrDefault("25px","cBtnfs", "25px", config);

            String opacity = getStringOrDefault("1","opc", "1", config);
            String captionFont = getStringOrDefault("","cff", "", config);
            String subFont = getStringOrDefault("","sff", "", config);
            String buttonFont = getStringOrDefault("","bff", "", config);

            String adButtonTypeBackup = getStringOrDefault("","btype", "", config);
            String adButtonStatusBackup = getStringOrDefault("","bstatus", "0", config);
            String adContentBackup = getStringOrDefault("","bcontent", "0", config);

            int statusBarHeight = getStatusBarHeight(activity);
            Rect rectangle = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(rectangle);
            int contentTop = activity.getWindow().getDecorView().findViewById(android.R.id.content).getTop();
            int contentHeight = activity.getWindow().getDecorView().findViewById(android.R.id.content).getHeight();
            Resources resources = activity.getResources();
            int visibleContentHeight = contentHeight - contentTop;
            int resourceId = resources.getIdentifier(template, "layout", activity.getPackageName());
            DisplayMetrics displayMetrics = new DisplayMetrics();
            activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

            float ratio = aspectRatio(bannerWidth,bannerHeight,appCropped);

            // border sizes are converted from px values to density pixels
            bstyle = percentToPixelsOrSelf(bstyle, "p");
            if (isNumeric(bstyle)) {
                bstyle = String.valueOf(scaleByDensity(Integer.parseInt(bstyle), activity));
            }

            bradius = percentToPixelsOrSelf(bradius, "p");
            if (isNumeric(bradius)) {
                bradius = String.valueOf(scaleByDensity(Integer.parseInt(bradius), activity));
            }

            // button border size conversion
            bstyle2 = percentToPixelsOrSelf(bstyle2, "p");
            if (isNumeric(bstyle2)) {
                bstyle2 = String.valueOf(scaleByDensity(Integer.parseInt(bstyle2), activity));
            }

            bradius2 = percentToPixelsOrSelf(bradius2, "p");
            if (isNumeric(bradius2)) {
                bradius2 = String.valueOf(scaleByDensity(Integer.parseInt(bradius2), activity));
            }

            // x cancel button border size conversion
            bstyle3 = percentToPixelsOrSelf(bstyle3, "p");
            if (isNumeric(bstyle3)) {
                bstyle3 = String.valueOf(scaleByDensity(Integer.parseInt(bstyle3), activity));
            }

            bradius3 = percentToPixelsOrSelf(bradius3, "p");
            if (isNumeric(bradius3)) {
                bradius3 = String.valueOf(scaleByDensity(Integer.parseInt(bradius3), activity));
            }

            // close button border size conversion
            bstyle4 = percentToPixelsOrSelf(bstyle4, "p");
            if (isNumeric(bstyle4)) {
                bstyle4 = String.valueOf(scaleByDensity(Integer.parseInt(bstyle4), activity));
            }

            bradius4 = percentToPixelsOrSelf(bradius4, "p");
            if (isNumeric(bradius4)) {
                bradius4 = String.valueOf(scaleByDensity(Integer.parseInt(bradius4), activity));
            }

            // close button text size conversion
            cbtnTxtFs = percentToPixelsOrSelf(cbtnTxtFs, "p");
            if (isNumeric(cbtnTxtFs)) {
                cbtnTxtFs = String.valueOf(scaleByDensity(Integer.parseInt(cbtnTxtFs), activity));
            }

            // button text font size conversion
            fs3 = percentToPixelsOrSelf(fs3, "p");
            if (isNumeric(fs3)) {
                fs3 = String.valueOf(scaleByDensity(Integer.parseInt(fs3), activity));
            }

            // caption text
            fs1 = percentToPixelsOrSelf(fs1, "p");
            if (isNumeric(fs1)) {
                fs1 = String.valueOf(scaleByDensity(Integer.parseInt(fs1), activity));
            }

            // sub text
            fs2 = percentToPixelsOrSelf(fs2, "p");
            if (isNumeric(fs2)) {
                fs2 = String.valueOf(scaleByDensity(Integer.parseInt(fs2), activity));
            }

            fs4 = percentToPixelsOrSelf(fs4, "p");
            if (isNumeric(fs4)) {
                fs4 = String.valueOf(scaleByDensity(Integer.parseInt(fs4), activity));
            }

            if (bannerWidth.contains("p")) {
                bannerWidth = percentToPixelsOrSelf(bannerWidth, "p");
                if (isNumeric(bannerWidth)) {
                    bannerWidth = String.valueOf(scaleByDensity(Integer.parseInt(bannerWidth), activity));
                    if (isNumeric(rtn)) {
                        bannerWidth = String.valueOf(Integer.parseInt(bannerWidth) / Integer.parseInt(rtn));
                    }
                }
            } else if (bannerWidth.contains("%")) {
                bannerWidth = percentToPixelsOrSelf(bannerWidth, "%");
                if (isNumeric(bannerWidth)) {
                    bannerWidth = percentToPixels(displayMetrics.widthPixels, bannerWidth);
                }
            } else if (isNumeric(bannerWidth)) {
                bannerWidth = String.valueOf(scaleByDensity(Integer.parseInt(bannerWidth), activity));
            } else {
                bannerWidth = String.valueOf(scaleByDensity(600, activity));
            }

            if (bannerHeight.contains("p")) {
                bannerHeight = percentToPixelsOrSelf(bannerHeight, "p");
                if (isNumeric(bannerHeight)) {
                    bannerHeight = String.valueOf(scaleByDensity(Integer.parseInt(bannerHeight), activity));
                    if (isNumeric(rtn)) {
                        bannerHeight = String.valueOf(Integer.parseInt(bannerHeight) / Integer.parseInt(rtn));
                    }
                }
            } else if (bannerHeight.contains("%")) {
                bannerHeight = percentToPixelsOrSelf(bannerHeight, "%");
                if (isNumeric(bannerHeight)) {
                    bannerHeight = percentToPixels(displayMetrics.heightPixels, bannerHeight);
                }
            } else if (isNumeric(bannerHeight)) {
                bannerHeight = String.valueOf(scaleByDensity(Integer.parseInt(bannerHeight), activity));
            } else {
                bannerHeight = String.valueOf(scaleByDensity(600, activity));
            }

            mrgLeft = percentToPixelsOrSelf(mrgLeft, "p");
            mrgRight = percentToPixelsOrSelf(mrgRight, "p");
            mrgBottom = percentToPixelsOrSelf(mrgBottom, "p");
            mrgTop = percentToPixelsOrSelf(mrgTop, "p");

            int defaultLeftMargin = isNumeric(mrgLeft) ? Integer.parseInt(mrgLeft) : 10 ;
            int defaultBottomMargin = isNumeric(mrgBottom) ? Integer.parseInt(mrgBottom) : 10 ;
            int defaultRightMargin = isNumeric(mrgRight) ? Integer.parseInt(mrgRight) : 10 ;
            int defaultTopMargin = isNumeric(mrgTop) ? Integer.parseInt(mrgTop) : 10 ;

            cbtnBottom = percentToPixelsOrSelf(cbtnBottom, "p");
            cbtnLeft = percentToPixelsOrSelf(cbtnLeft, "p");
            cbtnRight = percentToPixelsOrSelf(cbtnRight, "p");
            cbtnTop = percentToPixelsOrSelf(cbtnTop, "p");
            cbtnW = percentToPixelsOrSelf(cbtnW, "p");
            cbtnH = percentToPixelsOrSelf(cbtnH, "p");

            String loadUrl;
            if (cbtnImg.startsWith("//")) {
                loadUrl = "https:" + cbtnImg;
            } else {
                loadUrl = cbtnImg;
            }

            // close button image
            Bitmap bitmap;
            try {
                bitmap = downloadBitmap(loadUrl);
            } catch (Exception e) {
                e.getMessage();
                bitmap = null;
            }

            int statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android");
            int resultStatus = 0;
            if (statusBarId > 0) {
                resultStatus = activity.getResources().getDimensionPixelSize(statusBarId);
            }

            int maxHeight = displayMetrics.heightPixels - resultStatus - scaleByDensity(defaultTopMargin,activity) - scaleByDensity(defaultBottomMargin,activity);
            int maxWidth = displayMetrics.widthPixels - scaleByDensity(defaultLeftMargin,activity) - scaleByDensity(defaultRightMargin,activity);

            int originalWidth = isNumeric(bannerWidth) ? Integer.parseInt(bannerWidth) : 0;
            int originalHeight = isNumeric(bannerHeight) ? Integer.parseInt(bannerHeight) : 0;

            Pair scaledSize = computeScaledSize(maxWidth, maxHeight, originalWidth, originalHeight, ratio);
            String scaledWidth = (String) scaledSize.first;
            String scaledHeight = (String) scaledSize.second;

            LayoutInflater inflater = activity.getLayoutInflater();

            View view = null;
            View webLayout = null;
            View panel = null;
            ImageView frontImage = null;
            TextView caption = null;
            TextView subTxt = null;
            Button okButton = null;
            Button cancelButton = null;
            Button closeButton = null;
            WebView myWebView = null;
            String frameWidth;
            String frameHeight = scaledHeight;
            int closeTopOffset = 0;
            int closeRightOffset = 0;
            int closeBottomOffset = 0;
            int closeTextWidth = 0;
            int closeBoxHeight = 0;

            if (!template.equals("std") && resourceId != 0) {
                // custom template of the application
                view = inflater.inflate(resourceId, null);

                ArrayList<String> al = new ArrayList<>();
                if (view != null) {
                    al  = collectViewTree(view,"",al);
                    for(int index = 0; index < al.size(); index++) {
                        if (al.get(index).contains("wis_okbutton")) {
                            String[] id = al.get(index).split("!");
                            okButton = (Button) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_cancelbutton")) {
                            String[] id = al.get(index).split("!");
                            cancelButton = (Button) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_closebutton")) {
                            String[] id = al.get(index).split("!");
                            closeButton = (Button) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_image")) {
                            String[] id = al.get(index).split("!");
                            frontImage = (ImageView) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_caption")) {
                            String[] id = al.get(index).split("!");
                            caption = (TextView) view.findViewById(Integer.parseInt(id[1]));
                        }

                        if (al.get(index).contains("wis_sub")) {
                            String[] id = al.get(index).split("!");
                            subTxt = (TextView) view.findViewById(Integer.parseInt(id[1]));
                        }
                    }
                }
                if (appCropped != null && frontImage != null) {
                    frontImage.setImageBitmap(appCropped);
                } else if (frontImage != null) {
                    // no image: colour the image container instead
                    try {
                        if (bannerStyle.equals("nt") || bannerStyle.equals("nth") || bannerStyle.equals("nts") || bannerStyle.equals("nti")) {
                            if (Build.VERSION.SDK_INT >= 21) {
                                frontImage.setBackground(activity.getResources().getDrawable(DrawableIds.bannerBackground, null));
                            } else {
                                frontImage.setBackground(activity.getResources().getDrawable(DrawableIds.bannerBackground));
                            }

                            GradientDrawable shape;
                            try {
                                shape = (GradientDrawable) frontImage.getBackground();
                            } catch (Exception ex2) {
                                ex2.getMessage();
                                shape = null;
                            }

                            if (shape != null) {
                                shape.setColor(Color.parseColor(bgcolor));
                            } else if (cancelButton != null) {
                                Drawable drawable = cancelButton.getBackground();
                                drawable.setColorFilter(Color.parseColor(xbgc), PorterDuff.Mode.SRC_IN);
                                cancelButton.setBackground(drawable);
                            }
                        } else {
                            frontImage.setBackgroundColor(Color.parseColor(bgcolor));
                        }
                        frontImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
                frameWidth = scaledWidth;
            } else {
                // standard template
                view = inflater.inflate(LayoutIds.banner, null);
                webLayout = inflater.inflate(LayoutIds.webBanner, null);

                panel = view.findViewById(ViewIds.panel);
                frontImage = (ImageView) view.findViewById(ViewIds.image);
                subTxt = (TextView) view.findViewById(ViewIds.subText);
                caption = (TextView) view.findViewById(ViewIds.caption);
                okButton = (Button) view.findViewById(ViewIds.okButton);
                cancelButton = (Button) view.findViewById(ViewIds.cancelButton);
                closeButton = (Button) view.findViewById(ViewIds.closeButton);

                float bradius_px = isNumeric(bradius) ? Float.parseFloat(bradius) : 0.0F;
                int bstyle_px = isNumeric(bstyle) ? Integer.parseInt(bstyle) : 0;
                float bradius2_px = isNumeric(bradius2) ? Float.parseFloat(bradius2) : 0.0F;
                int bstyle2_px = isNumeric(bstyle2) ? Integer.parseInt(bstyle2) : 0;
                float bradius3_px = isNumeric(bradius3) ? Float.parseFloat(bradius3) : 0.0F;
                int bstyle3_px = isNumeric(bstyle3) ? Integer.parseInt(bstyle3) : 0;
                float bradius4_px = isNumeric(bradius4) ? Float.parseFloat(bradius4) : 0.0F;
                int bstyle4_px = isNumeric(bstyle4) ? Integer.parseInt(bstyle4) : 0;

                if (bannerType.equals("svc") || bannerType.equals("lbcs") || bannerStyle.equals("nth") || bannerType.equals("fs")) {
                    closeButton = (Button) webLayout.findViewById(ViewIds.webCloseButton);
                }

                if (bannerType.equals("svc") || bannerType.equals("lbcs") || bannerType.equals("aich") || bannerStyle.equals("nth") || bannerType.equals("fs")) {
                    myWebView = (WebView) webLayout.findViewById(ViewIds.webView);
                    final ProgressBar progressWeb = (ProgressBar) webLayout.findViewById(ViewIds.progress);
                    int progressSize = scaleByDensity(40, activity) + 5;
                    RelativeLayout.LayoutParams progressParam = new RelativeLayout.LayoutParams(progressSize, progressSize);
                    progressParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    progressParam.addRule(RelativeLayout.CENTER_VERTICAL);
                    progressWeb.setLayoutParams(progressParam);

                    WebViewClient webClient = new WebViewClient() {
                        @Override
                        public WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest request) {
                            String requestUrl = request.getUrl().toString();
                            if (isImageUrl(requestUrl)) {
                                // images are cached in the cache directory
                                try {
                                    if (!new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment()).exists()) {
                                        try {
                                            Bitmap image = BitmapFactory.decodeStream(FirebasePerfUrlConnection.openStream(new URL(requestUrl)));
                                            FileOutputStream stream = new FileOutputStream(new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment()));
                                            image.compress(Bitmap.CompressFormat.PNG, 100, stream);
                                        } catch (IOException ex) {
                                            return null;
                                        }
                                    }
                                    FileInputStream stream;
                                    try {
                                        stream = new FileInputStream(new File(activity.getCacheDir().getAbsolutePath() + "/" + request.getUrl().getLastPathSegment()));
                                    } catch (FileNotFoundException ex) {
                                        return null;
                                    }
                                    return new WebResourceResponse("image/jpeg", "utf-8", stream);
                                } catch (Exception ex) {
                                }
                                return null;
                            }
                            return null;
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, String loadingUrl) {
                            Intent intent = new Intent();
                            if (loadingUrl != null && !loadingUrl.equals("") && loadingUrl.startsWith("http")) {
                                webView.loadUrl(loadingUrl);
                            } else if (loadingUrl != null && !loadingUrl.equals("") && loadingUrl.startsWith("app-settings://")) {
                                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                intent.setData(Uri.parse("package:" + activity.getPackageName()));
                            } else if (loadingUrl != null && !loadingUrl.equals("") && !loadingUrl.startsWith("http") && !loadingUrl.startsWith("app-settings://")) {
                                try {
                                    intent = new Intent(Intent.ACTION_VIEW, Uri.parse(loadingUrl));
                                    activity.startActivity(intent);
                                } catch (Exception ex) {
                                    ex.getMessage();
                                }
                            }
                            if (!loadingUrl.startsWith("http")) {
                                if (d != null && d.isShowing()) {
                                    d.dismiss();
                                }
                            }
                            try {
                                if (activity.findViewById(ViewIds.popupBanner) != null) {
                                    View popupView = activity.findViewById(ViewIds.popupBanner);
                                    ((ViewGroup) popupView.getParent()).removeView(popupView);
                                    CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                }
                            } catch (Exception ex) {
                                CookieTracker.logPreferences(prefs, "popup banner not found");
                            }
                            if (!loadingUrl.startsWith("http")) {
                                activity.startActivity(intent);
                            }
                            return true;
                        }

                        @Override
                        public void onPageFinished(WebView webView, String loadingUrl) {
                            super.onPageFinished(webView, loadingUrl);
                            progressWeb.setVisibility(View.GONE);
                        }

                        @Override
                        public void onPageStarted(WebView webView, String loadingUrl, Bitmap favicon) {
                            super.onPageStarted(webView, loadingUrl, favicon);
                            progressWeb.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                            Intent intent = new Intent();
                            String requestUrl = request.getUrl().toString();
                            if (!requestUrl.startsWith("http://") && !requestUrl.startsWith("https://")) {
                                if (requestUrl.startsWith("app-settings://")) {
                                    // push notification permission
                                    int android_version = Build.VERSION.SDK_INT;
                                    if (android_version >= 21) {
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        if (android_version < 26) {
                                            intent.putExtra("app_package", activity.getPackageName());
                                            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                        } else {
                                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                        }
                                    } else if (android_version == 19) {
                                        intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                    }
                                } else {
                                    intent = new Intent(Intent.ACTION_VIEW);
                                    intent.setData(request.getUrl());
                                }
                            } else {
                                webView.loadUrl(requestUrl);
                            }
                            if (!requestUrl.startsWith("http")) {
                                if (d != null && d.isShowing()) {
                                    d.dismiss();
                                }
                            }
                            try {
                                if (activity.findViewById(ViewIds.popupBanner) != null) {
                                    View popupView = activity.findViewById(ViewIds.popupBanner);
                                    ((ViewGroup) popupView.getParent()).removeView(popupView);
                                    CookieTracker.logPreferences(prefs, "popup banner removed from parent");
                                }
                            } catch (Exception ex) {
                                CookieTracker.logPreferences(prefs, "popup banner not found");
                            }
                            if (!requestUrl.startsWith("http")) {
                                activity.startActivity(intent);
                            }
                            return true;
                        }
                    };
                    myWebView.setVerticalScrollBarEnabled(true);
                    myWebView.setWebViewClient(webClient);
                    myWebView.getSettings().setDomStorageEnabled(true);
                    myWebView.getSettings().setJavaScriptEnabled(true);
                }

                GradientDrawable yesDrawable;
                try {
                    yesDrawable = (GradientDrawable) okButton.getBackground();
                } catch (Exception ex) {
                    ex.getMessage();
                    yesDrawable = null;
                }

                GradientDrawable noDrawable;
                try {
                    noDrawable = (GradientDrawable) cancelButton.getBackground();
                } catch (Exception ex) {
                    ex.getMessage();
                    noDrawable = null;
                }

                GradientDrawable clsShape;
                try {
                    clsShape = (GradientDrawable) closeButton.getBackground();
                } catch (Exception ex) {
                    ex.getMessage();
                    clsShape = null;
                }

                // init frame image
                frontImage.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
                View targetView;
                if (bannerType.equals("svc") || bannerType.equals("lbcs") || bannerType.equals("aich") || bannerStyle.equals("nth") || bannerStyle.equals("fs")) {
                    targetView = myWebView;
                } else if (bannerStyle.equals("nts")) {
                    frontImage.setBackgroundColor(0);
                    targetView = panel;
                } else {
                    frontImage.setCropToPadding(true);
                    targetView = frontImage;
                }

                // check and apply opacity value
                if (targetView != null & opacity != null) {
                    targetView.setAlpha(Float.parseFloat(opacity));
                }

                if (!bw.equals("1")) {
                    if (appCropped != null) {
                        frontImage.setImageBitmap(appCropped);
                    }
                    frontImage.setBackgroundColor(Color.parseColor(bgcolor));
                } else {
                    if (appCropped != null) {
                        frontImage.setImageBitmap(toRoundedBitmap(appCropped, bradius_px));
                    }
                    try {
                        if (Build.VERSION.SDK_INT >= 21) {
                            targetView.setBackground(activity.getResources().getDrawable(DrawableIds.bannerBackground, null));
                        } else {
                            targetView.setBackground(activity.getResources().getDrawable(DrawableIds.bannerBackground));
                        }

                        try {
                            GradientDrawable panelDrawable = (GradientDrawable)targetView.getBackground();
                            panelDrawable.setColor(Color.parseColor(bgcolor));
                            panelDrawable.setCornerRadius(bradius_px);
                            panelDrawable.setStroke(Integer.parseInt(bstyle), Color.parseColor(bcolor));
                            targetView.setPadding(bstyle_px, bstyle_px, bstyle_px, bstyle_px);
                            if(Build.VERSION.SDK_INT >= 21) {
                                targetView.setClipToOutline(true);
                            }
                        } catch (Exception ex) {
                            ex.getMessage();
                        }
                    } catch (Exception ex) {
                        ex.getMessage();
                    }
                }
                frontImage.setScaleType(ImageView.ScaleType.CENTER_CROP);

                // ok button
                if (isNumeric(fs3)) {
                    buttonHeight = Integer.parseInt(fs3);
                    okButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(fs3));
                }

                if(!buttonFont.equals("")){
                    int resources_id = activity.getResources().getIdentifier(buttonFont,"font",activity.getPackageName());
                    if (resources_id != 0){
                        applyButtonFont(okButton, resources_id, activity);
                    }
                }

                buttonHeight = buttonHeight + scaleByDensity(20,activity);

                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,buttonHeight);
                layoutParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                layoutParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                layoutParam.setMargins(0, 0, scaleByDensity(20,activity), scaleByDensity(20,activity));
                okButton.setPadding(scaleByDensity(15,activity),scaleByDensity(5,activity),scaleByDensity(15,activity),scaleByDensity(5,activity));
                okButton.setLayoutParams(layoutParam);

                try {
                    okButton.setTextColor(Color.parseColor(fc3));
                    if (yesDrawable != null) {
                        yesDrawable.setColor(Color.parseColor(bbgc));
                        yesDrawable.setCornerRadius(bradius2_px);
                        yesDrawable.setStroke(bstyle2_px, Color.parseColor(bcolor2));
                    } else {
                        Drawable drawable = okButton.getBackground();
                        drawable.setColorFilter(Color.parseColor(bbgc), PorterDuff.Mode.SRC_IN);
                        okButton.setBackground(drawable);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // cancel button
                Integer cancelHeight = 0;
                if (isNumeric(fs4)) {
                    cancelHeight = Integer.parseInt(fs4);
                    cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(fs4));
                }
                cancelHeight = cancelHeight + scaleByDensity(20,activity);

                RelativeLayout.LayoutParams cancelParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,cancelHeight);
                cancelParam.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                cancelParam.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                cancelParam.setMargins(scaleByDensity(20,activity), 0, 0, scaleByDensity(20,activity));
                cancelButton.setPadding(scaleByDensity(15,activity),scaleByDensity(5,activity),scaleByDensity(15,activity),scaleByDensity(5,activity));
                cancelButton.setLayoutParams(cancelParam);
                cancelButton.setVisibility(View.VISIBLE);

                if(!buttonFont.equals("")){
                    int resources_id = activity.getResources().getIdentifier(buttonFont,"font",activity.getPackageName());
                    if (resources_id != 0){
                        applyButtonFont(cancelButton, resources_id, activity);
                    }
                }

                try {
                    cancelButton.setTextColor(Color.parseColor(fc4));
                    if (noDrawable != null){
                        noDrawable.setColor(Color.parseColor(xbgc));
                        noDrawable.setCornerRadius(bradius3_px);
                        noDrawable.setStroke(bstyle3_px, Color.parseColor(bcolor3));
                    } else {
                        Drawable drawable = cancelButton.getBackground();
                        drawable.setColorFilter(Color.parseColor(xbgc), PorterDuff.Mode.SRC_IN);
                        cancelButton.setBackground(drawable);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // initialize sub text
                try {
                    subTxt.setTextColor(Color.parseColor(fc2));
                } catch (Exception ex) {
                    ex.getMessage();
                }
                if (isNumeric(fs2)) {
                    subTxt.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(fs2));
                }
                if (!subFont.equals("")){
                    int resources_id = activity.getResources().getIdentifier(subFont,"font",activity.getPackageName());
                    if (resources_id != 0 && Build.VERSION.SDK_INT >= 26){
                        applyTextViewFont(subTxt, resources_id, activity);
                    }
                }

                // initialize caption
                try {
                    caption.setTextColor(Color.parseColor(fc1));
                } catch (Exception ex) {
                    ex.getMessage();
                }
                if (isNumeric(fs1)) {
                    caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(fs1));
                }
                if(!captionFont.equals("")){
                    int resources_id = activity.getResources().getIdentifier(captionFont,"font",activity.getPackageName());
                    if (resources_id != 0){
                        applyTextViewFont(caption, resources_id, activity);
                    }
                }

                // close button size
                Integer defaultCloseBtnSize = scaleByDensity(40, activity);
                RelativeLayout.LayoutParams closeParam;
                if (!cbtnW.equals("0") && !cbtnH.equals("0") && isNumeric(cbtnH) && isNumeric(cbtnW)){
                    int closeBtnWidth = scaleByDensity(Integer.parseInt(cbtnW),activity);
                    int closeBtnHeight = scaleByDensity(Integer.parseInt(cbtnH),activity);
                    closeParam = new RelativeLayout.LayoutParams(closeBtnWidth,closeBtnHeight);
                } else if (bitmap != null) {
                    int closeBtnSize = scaleByDensity(40,activity);
                    closeParam = new RelativeLayout.LayoutParams(closeBtnSize,closeBtnSize);
                } else {
                    closeParam = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,defaultCloseBtnSize);
                }
                closeTextWidth = scaleByDensity(cbtnTxt.length() * 20, activity);
                closeBoxHeight = closeParam.height;

                // close button position
                int newTopM;
                if(!cbtnTop.equals("0") && isNumeric(cbtnTop)) {
                    int topOffset = scaleByDensity(Integer.parseInt(cbtnTop), activity);
                    if(topOffset < 0) {
                        closeTopOffset = topOffset;
                        closeBottomOffset = topOffset;
                        newTopM = 0;
                    } else {
                        newTopM = topOffset;
                        closeTopOffset = topOffset;
                        closeBottomOffset = 0;
                    }
                } else if (!cbtnBottom.equals("0") && isNumeric(cbtnBottom)) {
                    int bottomOffset = scaleByDensity(Integer.parseInt(cbtnBottom), activity);
                    closeBottomOffset = bottomOffset;
                    newTopM = Integer.parseInt(frameHeight) - bottomOffset - closeBoxHeight;
                    closeTopOffset = 0;
                } else {
                    newTopM = 0;
                    closeTopOffset = 0;
                    closeBottomOffset = 0;
                }

                int horMrgLeft;
                if (!cbtnRight.equals("0") && isNumeric(cbtnRight)) {
                    int rightOffset = scaleByDensity(Integer.parseInt(cbtnRight), activity);
                    horMrgLeft = Integer.parseInt(scaledWidth) - rightOffset - closeTextWidth;
                    closeRightOffset = rightOffset;
                } else {
                    if (!cbtnLeft.equals("0") && isNumeric(cbtnLeft)) {
                        horMrgLeft = scaleByDensity(Integer.parseInt(cbtnLeft), activity);
                        if(horMrgLeft < 0) {
                            horMrgLeft = 0;
                        }
                    } else {
                        horMrgLeft = Integer.parseInt(scaledWidth) - closeTextWidth;
                    }
                    closeRightOffset = 0;
                }

                if (cbtnTop.equals("0") && cbtnRight.equals("0") && cbtnLeft.equals("0") && cbtnBottom.equals("0")) {
                    closeParam.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    closeParam.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                    closeParam.setMargins(0, 15, 15, 0);
                } else {
                    closeParam.setMargins(horMrgLeft, newTopM, 0, 0);
                }

                try {
                    closeButton.setText(cbtnTxt);
                    if (isNumeric(cbtnTxtFs)) {
                        Integer.parseInt(cbtnTxtFs);
                        closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, Integer.parseInt(cbtnTxtFs));
                    }
                    closeButton.setTextColor(Color.parseColor(cbtnClr));
                    if (clsShape != null) {
                        clsShape.setCornerRadius(bradius4_px);
                        if (!bcolor4.equals("0")) {
                            clsShape.setStroke(bstyle4_px, Color.parseColor(bcolor4));
                        } else {
                            clsShape.setStroke(bstyle4_px, 0);
                        }
                    } else {
                        Drawable drawable = closeButton.getBackground();
                        drawable.setColorFilter(Color.parseColor(cbtnClr), PorterDuff.Mode.SRC_IN);
                        closeButton.setBackground(drawable);
                    }
                } catch (Exception ex) {
                    ex.getMessage();
                }

                // close button image replaces the close text once loaded
                final Button closeTarget = closeButton;
                ImageRequest imageRequest = new ImageRequest(loadUrl, new Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        if (response != null){
                            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(),response);
                            if (Build.VERSION.SDK_INT >= 16) {
                                closeTarget.setBackground(drawable);
                            } else {
                                closeTarget.setBackgroundDrawable(drawable);
                            }
                            closeTarget.setText("");
                        }
                    }
                }, 0, 0, ImageView.ScaleType.FIT_XY, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                });
                requestQueue.add(imageRequest);
                closeButton.setLayoutParams(closeParam);

                // frame grows when the close button is placed outside of it
                RelativeLayout.LayoutParams frameParam = new RelativeLayout.LayoutParams(Integer.parseInt(scaledWidth),Integer.parseInt(frameHeight));
                frameWidth = scaledWidth;
                if (!((!isNumeric(cbtnTop) || Integer.parseInt(cbtnTop) >= 0) && (!isNumeric(cbtnRight) || Integer.parseInt(cbtnRight) >= 0)
                        && (!isNumeric(cbtnLeft) || Integer.parseInt(cbtnLeft) >= 0) && (!isNumeric(cbtnBottom) || Integer.parseInt(cbtnBottom) >= 0))) {
                    if (closeRightOffset < 0) {
                        frameWidth = String.valueOf(Integer.parseInt(scaledWidth) + Math.abs(closeRightOffset));
                        frameParam.leftMargin = Math.abs(closeRightOffset) / 2;
                    }
                    if (closeTopOffset < 0) {
                        frameHeight = String.valueOf(Integer.parseInt(frameHeight) + Math.abs(closeTopOffset));
                        frameParam.topMargin = Math.abs(closeTopOffset);
                    }
                    if (closeBottomOffset < 0) {
                        frameHeight = String.valueOf(Integer.parseInt(frameHeight) + Math.abs(closeBottomOffset));
                    }
                }
                if (!bannerStyle.equals("nt") && !bannerStyle.equals("nts") && !bannerStyle.equals("ntimg") && !bannerStyle.equals("nth")) {
                    frontImage.setLayoutParams(frameParam);
                }
                if (bannerType.equals("lbcs")) {
                    myWebView.setLayoutParams(frameParam);
                }
            }

            // button and caption texts
            if (okButton != null) {
                if(Build.VERSION.SDK_INT >= 24){
                    okButton.setText(Html.fromHtml(btn, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else{
                    okButton.setText(Html.fromHtml(btn), TextView.BufferType.SPANNABLE);
                }
            }

            if (cancelButton != null) {
                if(Build.VERSION.SDK_INT >= 24){
                    cancelButton.setText(Html.fromHtml(xtx, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else{
                    cancelButton.setText(Html.fromHtml(xtx), TextView.BufferType.SPANNABLE);
                }
            }

            if(caption != null){
                if(Build.VERSION.SDK_INT >= 24){
                    caption.setText(Html.fromHtml(cap, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else{
                    caption.setText(Html.fromHtml(cap), TextView.BufferType.SPANNABLE);
                }
            }

            if (subTxt != null) {
                if(Build.VERSION.SDK_INT >= 24){
                    subTxt.setText(Html.fromHtml(sub, Html.FROM_HTML_MODE_LEGACY), TextView.BufferType.SPANNABLE);
                }else{
                    subTxt.setText(Html.fromHtml(sub), TextView.BufferType.SPANNABLE);
                }
            }

            // set custom layout for current frame
            if (view != null) {
                d.setContentView(view);
            }

            Window window = d.getWindow();
            window.setLayout(Integer.parseInt(frameWidth), Integer.parseInt(frameHeight));

            // if dialog needs to canceled by user.
            if (isNumeric(coc) && Integer.parseInt(coc) == 1) {
                d.setCancelable(true);
            } else if (isNumeric(coc) && Integer.parseInt(coc) == 0) {
                d.setCancelable(false);
            }

            d.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    bannerCount++;
                }
            });

            d.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            getNavigationBarHeight(activity);

            if (bannerType.equals("imgtxt")) {
                // hide containers whose text is empty
                if ((cap == null || cap.equals("")) && caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                }
                if ((sub == null || sub.equals("")) && subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                }
                if ((btn == null || btn.equals("")) && okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if ((xtx == null || xtx.equals("")) && cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }

                // cBtn ::: 1 :: show | 0 :: doesnt show
                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }

                if (!activity.isFinishing() && view != null) {
                    d.show();
                }
            } else if (bannerType.equals("img")) {
                if (caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                }
                if (subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                }
                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }
                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }

                if (!activity.isFinishing() && view != null) {
                    d.show();
                }
            } else if (bannerType.equals("svc") || bannerType.equals("ajx")) {
                // web page banner
                myWebView.setOnTouchListener(new View.OnTouchListener() {
                    int counter = 0;
                    boolean firstTime = true;

                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        counter++;
                        WebView.HitTestResult result = ((WebView) v).getHitTestResult();
                        if (firstTime) {
                            if (result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                if (result.getExtra().startsWith("app-settings://")) {
                                    // push notification permission
                                    int android_version = Build.VERSION.SDK_INT;
                                    if (android_version >= 21) {
                                        intent = new Intent();
                                        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                        if (android_version < 26) {
                                            intent.putExtra("app_package", activity.getPackageName());
                                            intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                        } else {
                                            intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                        }
                                    } else if (android_version == 19) {
                                        intent = new Intent();
                                        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                    }
                                }
                                if (d != null && d.isShowing()) {
                                    d.dismiss();
                                }
                                bannerCount++;
                                activity.startActivity(intent);
                            }
                            firstTime = false;
                        }
                        return false;
                    }
                });
                myWebView.addJavascriptInterface(new Object() {
                    @JavascriptInterface
                    public void performClick() {
                        handleClick(activity, config);
                        trackBulkView(config);
                    }
                }, "wis_app_webview_click");
                myWebView.loadUrl(url);
                if (closeButton != null) {
                    if (cBtn.equals("1")) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                }

                String horizontal_margin;
                String vertical_margin;
                String bottom_touch_margin_str = "0";

                JSONObject ajx_obj = null;
                if (!config.isNull("run")) {
                    ajx_obj = config.getJSONObject("run");
                }

                if (ajx_obj != null) {
                    horizontal_margin = !ajx_obj.isNull("fsmargin") ? ajx_obj.getString("fsmargin") : "0";
                    vertical_margin = !ajx_obj.isNull("fsmanual") ? ajx_obj.getString("fsmanual") : "0";
                    if (!ajx_obj.isNull("fsbottom")) {
                        bottom_touch_margin_str = ajx_obj.getString("fsbottom");
                    }
                } else {
                    horizontal_margin = "0";
                    vertical_margin = "0";
                }

                CookieTracker.logDebug(activity,"fsmanual : " + vertical_margin + "\nfsmargin : " + horizontal_margin + "\nfsbottom : " + bottom_touch_margin_str);

                if (adButtonTypeBackup.equals("fs")) {
                    int content_top_abs = contentTop;
                    int status_bar_height_abs = statusBarHeight;
                    int content_height_abs = visibleContentHeight;

                    CookieTracker.logDebug(activity,"before defaults set content top : " + content_top_abs + "\nstatus bar : " + status_bar_height_abs + "\ncontent height: " + content_height_abs);

                    // initialize default margin value
                    if (status_bar_height_abs == 0) {
                        status_bar_height_abs = 73;
                    }
                    if (content_top_abs == 0) {
                        content_top_abs = 154;
                    }

                    CookieTracker.logDebug(activity,"after control --> content top : " + content_top_abs + "\nstatus bar : " + status_bar_height_abs + "\ncontent height: " + content_height_abs);

                    int topmargin;
                    if (adButtonStatusBackup.equals("1")) {
                        topmargin = status_bar_height_abs + 0;
                    } else {
                        topmargin = 0;
                    }

                    if (adContentBackup.equals("1")) {
                        topmargin = topmargin + content_top_abs;
                        content_height_abs = contentHeight - content_top_abs;
                    }

                    // manual margin overrides the computed one
                    if (vertical_margin.equals("1") && isNumeric(horizontal_margin)) {
                        try {
                            topmargin = Integer.parseInt(horizontal_margin);
                            content_height_abs = contentHeight - topmargin;
                            if (isNumeric(bottom_touch_margin_str)) {
                                content_height_abs = content_height_abs - Integer.parseInt(bottom_touch_margin_str);
                            }
                        } catch (Exception ex) {
                            CookieTracker.logDebug(activity, "fs manual margin not integer");
                        }
                    }
                    CookieTracker.logDebug(activity,"fullsize margin top : " + topmargin + "\ncontent height : " + content_height_abs);

                    FrameLayout.LayoutParams params4 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,content_height_abs);
                    params4.setMargins(0,topmargin,0,0);
                    activity.addContentView(webLayout, params4);
                } else if (adButtonTypeBackup.equals("fp")) {
                    activity.addContentView(webLayout, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
                } else {
                    d.setContentView(webLayout);
                    if (!activity.isFinishing()) {
                        d.show();
                    }
                }
            } else if (bannerType.equals("cs") || bannerType.equals("csjq")) {
                if (caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                }
                if (subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                }
                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }
                if (closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                }
            } else if (bannerType.equals("lbcs")) {
                // html banner inside the dialog
                String auth_image_url = buildBannerHtml(config);
                if (myWebView != null) {
                    if (myWebView.getSettings() != null) {
                        myWebView.getSettings().setUseWideViewPort(true);
                        myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                        myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                    }
                    myWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

                    // When converting urls to deeplinks
                    View.OnTouchListener aw = new View.OnTouchListener() {
                        int counter = 0;
                        boolean firstTime = true;
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            counter++;
                            WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                            if(firstTime) {
                                if(result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                    if(result.getExtra().startsWith("app-settings://")){
                                        // push notification permission
                                        int android_version = Build.VERSION.SDK_INT;
                                        if (android_version >= 21) {
                                            intent = new Intent();
                                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                            if (android_version < 26) {
                                                intent.putExtra("app_package", activity.getPackageName());
                                                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                            } else {
                                                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                            }
                                        } else if (android_version == 19) {
                                            intent = new Intent();
                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                        }
                                    }
                                    if(d != null && d.isShowing()) {
                                        d.dismiss();
                                    }
                                    bannerCount++;
                                    activity.startActivity(intent);
                                }
                                firstTime = false;
                            }
                            return false;
                        }
                    };
                    myWebView.setOnTouchListener(aw);
                    myWebView.addJavascriptInterface(new Object() {
                        @JavascriptInterface
                        public void performClick() {
                            handleClick(activity, config);
                            trackBulkView(config);
                        }
                    }, "wis_app_webview_click");
                    myWebView.setBackgroundColor(Color.TRANSPARENT);
                    myWebView.loadDataWithBaseURL(null, auth_image_url, "text/html", "UTF-8", null);
                }

                d.setContentView(webLayout);
                if (closeButton != null) {
                    if (cBtn.equals("1")) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                    }
                }

                if(!activity.isFinishing() && view != null){
                    d.show();
                }
            } else if (bannerType.equals("bl") || bannerType.equals("br") || bannerType.equals("bc") || bannerType.equals("bs")
                    || bannerType.equals("tl") || bannerType.equals("tr") || bannerType.equals("tc") || bannerType.equals("ts")) {
                // text banner added on top of the activity content
                if (closeButton != null) {
                    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByDensity(20,activity));
                }

                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                int default_sp = View.MeasureSpec.makeMeasureSpec(scaleByDensity(196, activity), View.MeasureSpec.AT_MOST);
                int height_sp = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int width_sp;
                if (!bannerType.equals("bs") && !bannerType.equals("ts")) {
                    width_sp = default_sp;
                } else {
                    width_sp = View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST);
                }

                Integer okHeight = buttonHeight - scaleByDensity(5, activity);
                RelativeLayout.LayoutParams bLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, okHeight);
                bLayout.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                bLayout.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                bLayout.setMargins(scaleByDensity(10,activity), scaleByDensity(10,activity), scaleByDensity(10,activity), scaleByDensity(10,activity));
                if (okButton != null) {
                    okButton.setLayoutParams(bLayout);
                    okButton.measure(width_sp, height_sp);
                }

                RelativeLayout.LayoutParams iLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                iLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                iLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                iLayout.setMargins(scaleByDensity(10,activity), scaleByDensity(10,activity), scaleByDensity(10,activity), scaleByDensity(5,activity));
                if (caption != null) {
                    caption.setLayoutParams(iLayout);
                    caption.setGravity(Gravity.LEFT);
                    caption.measure(width_sp, height_sp);
                }

                RelativeLayout.LayoutParams sLayout = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                sLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                sLayout.addRule(RelativeLayout.ALIGN_LEFT);
                if (caption != null) {
                    sLayout.addRule(RelativeLayout.BELOW, caption.getId());
                }
                sLayout.setMargins(scaleByDensity(10,activity), 0, scaleByDensity(10,activity), scaleByDensity(10,activity));
                if (subTxt != null) {
                    subTxt.setGravity(Gravity.LEFT);
                    subTxt.setPadding(0, 0, 0, scaleByDensity(7,activity));
                    subTxt.setLayoutParams(sLayout);
                    subTxt.measure(width_sp, height_sp);
                }

                // banner height follows the measured line counts
                float scaleDensity = getDensityScale(activity);
                double captionLineCount = 0.0;
                double msgLineCount = 0.0;
                double btnLineCount = 0.0;
                if (caption != null) {
                    captionLineCount = caption.getLineCount();
                }
                if (subTxt != null) {
                    msgLineCount = subTxt.getLineCount();
                }
                if (okButton != null) {
                    btnLineCount = okButton.getLineCount();
                }

                double msg_height = 0.0;
                if (cap != null && !cap.equals("") && caption != null) {
                    msg_height = captionLineCount * Math.ceil((double) caption.getLineHeight() / scaleDensity);
                }
                if (sub != null && !sub.equals("") && subTxt != null) {
                    msg_height += msgLineCount * Math.ceil((double) subTxt.getLineHeight() / scaleDensity);
                }
                if (btn != null && !btn.equals("") && okButton != null) {
                    msg_height += btnLineCount * Math.ceil(okButton.getLineHeight()) / scaleDensity;
                }
                double banner_height = msg_height == 0.0 ? 30.0 : msg_height + 50.0;

                String boxWidth = String.valueOf(scaleByDensity(216, activity));
                String boxHeight = String.valueOf(scaleByDensity((int) banner_height, activity));

                // find if there any empty containers if there is, hide and remove that view.
                if ((cap == null || cap.equals("")) && caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                    if (caption.getParent() != null && caption.getParent() instanceof ViewGroup) {
                        ((ViewGroup) caption.getParent()).removeView(caption);
                    }
                }

                if ((sub == null || sub.equals("")) && subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                    if (subTxt.getParent() != null && subTxt.getParent() instanceof ViewGroup) {
                        ((ViewGroup) subTxt.getParent()).removeView(subTxt);
                    }
                }

                if ((btn == null || btn.equals("")) && okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                    if (okButton.getParent() != null && okButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) okButton.getParent()).removeView(okButton);
                    }
                }

                if ((xtx == null || xtx.equals("")) && cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                    if (cancelButton.getParent() != null && cancelButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) cancelButton.getParent()).removeView(cancelButton);
                    }
                }

                // cBtn ::: 1 :: show | 0 :: doesnt show
                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                    if (closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                    }
                }

                FrameLayout.LayoutParams params5 = new FrameLayout.LayoutParams(Integer.parseInt(boxWidth),Integer.parseInt(boxHeight));
                Animation grow;
                if (bannerType.equals("tl")) {
                    params5.gravity = Gravity.TOP|Gravity.LEFT;
                    grow = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("tc")) {
                    params5.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    grow = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("tr")) {
                    params5.gravity = Gravity.TOP|Gravity.RIGHT;
                    grow = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("ts")) {
                    params5 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(boxHeight));
                    params5.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    grow = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("bl")) {
                    params5.gravity = Gravity.BOTTOM|Gravity.LEFT;
                    grow = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("bc")) {
                    params5.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    grow = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("br")) {
                    params5.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                    grow = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("bs")) {
                    params5 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(boxHeight));
                    params5.gravity = Gravity.BOTTOM;
                    grow = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else {
                    grow = null;
                }

                // position of close button
                positionButton(closeButton, cbtnTop, cbtnBottom, cbtnRight, cbtnLeft, closeTextWidth, closeBoxHeight, boxWidth, boxHeight);

                if (grow != null) {
                    view.startAnimation(grow);
                }

                if (!bannerType.equals("bc") && !bannerType.equals("tc")) {
                    params5.setMargins(scaleByDensity(defaultLeftMargin,activity), scaleByDensity(defaultTopMargin,activity), scaleByDensity(defaultRightMargin,activity), scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("bc")) {
                    params5.setMargins(0, 0, 0, scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("tc")) {
                    params5.setMargins(0, scaleByDensity(defaultTopMargin, activity), 0, 0);
                }

                ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
                activity.addContentView(view,params5);
            } else if (bannerType.equals("aich") || bannerType.equals("aini") || bannerType.equals("aint")) {
                // inline banner inside a frame of the application
                ViewGroup main = (ViewGroup) activity.getWindow().getDecorView();
                ArrayList al = collectViewHierarchy(main, "", new ArrayList<>());
                String inlineId = spc;
                boolean run_script;
                if (inlineId.startsWith("wisdyn@")) {
                    inlineId = inlineId.substring(inlineId.indexOf("@") + 1);
                    run_script = true;
                } else {
                    run_script = false;
                }

                ViewGroup fm = null;
                for (int index = 0; index < al.size(); index++) {
                    if (!inlineId.equals("") && al.get(index).toString().contains(inlineId) && al.get(index).toString().contains("FrameLayout")) {
                        fm = findViewGroupContaining(main, "", new ArrayList<>(), inlineId, "FrameLayout");
                        break;
                    }
                }

                if (fm != null) {
                    if (run_script) {
                        CookieTracker.logPreferences(prefs,"inline banner dynamic");
                        new CookieTracker(activity).runFunctions("inline", config);
                    } else {
                        CookieTracker.logPreferences(prefs,"inline banner static");
                        fm.setVisibility(View.VISIBLE);
                    }

                    int fLeft = isNumeric(mrgLeft) ? scaleByDensity(Integer.parseInt(mrgLeft), activity) : 0;
                    int fTop = isNumeric(mrgTop) ? scaleByDensity(Integer.parseInt(mrgTop), activity) : 0;
                    int fRight = isNumeric(mrgRight) ? scaleByDensity(Integer.parseInt(mrgRight), activity) : 0;
                    int fBottom = isNumeric(mrgBottom) ? scaleByDensity(Integer.parseInt(mrgBottom), activity) : 0;

                    // update frame layout margin according to admin panel definitions
                    if (fm.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                        ((ViewGroup.MarginLayoutParams) fm.getLayoutParams()).setMargins(fLeft, fTop, fRight, fBottom);
                        fm.requestLayout();
                    }

                    fm.setVerticalScrollBarEnabled(false);
                    fm.setHorizontalScrollBarEnabled(false);

                    if (bannerType.equals("aich")) {
                        // web banner
                        String auth_image_url = buildBannerHtml(config);
                        if (myWebView != null && myWebView.getSettings() != null) {
                            myWebView.setVerticalScrollBarEnabled(false);
                            myWebView.setHorizontalScrollBarEnabled(false);
                            myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                            myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                        } else {
                            CookieTracker.logPreferences(prefs, "web or websettings null");
                        }

                        if (myWebView != null) {
                            myWebView.loadDataWithBaseURL("", auth_image_url, "text/html", "UTF-8", "");
                        } else {
                            CookieTracker.logPreferences(prefs, "web null");
                        }

                        if (myWebView != null && myWebView.getParent() != null) {
                            ((ViewGroup) myWebView.getParent()).removeView(myWebView);
                        } else {
                            CookieTracker.logPreferences(prefs, "web or web parent null");
                        }

                        if (myWebView != null) {
                            fm.addView(myWebView);
                            CookieTracker.logPreferences(prefs, "frame added");

                            // When converting urls to deeplinks
                            myWebView.setOnTouchListener(new View.OnTouchListener() {
                                int counter = 0;
                                boolean firstTime = true;
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    counter++;
                                    WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                                    if(firstTime) {
                                        if(result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                            // app notification settings intent
                                            if(result.getExtra().startsWith("app-settings://")){
                                                // push notification permission
                                                int android_version = Build.VERSION.SDK_INT;
                                                if (android_version >= 21) {
                                                    intent = new Intent();
                                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                                    if (android_version < 26) {
                                                        intent.putExtra("app_package", activity.getPackageName());
                                                        intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                                    } else {
                                                        intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                                    }
                                                } else if (android_version == 19) {
                                                    intent = new Intent();
                                                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                                }
                                            }

                                            if(d != null && d.isShowing()) {
                                                d.dismiss();
                                            }
                                            bannerCount++;
                                            activity.startActivity(intent);
                                        }
                                        firstTime = false;
                                    }

                                    // only move events are consumed
                                    return event.getAction() == MotionEvent.ACTION_MOVE;
                                }
                            });

                            myWebView.addJavascriptInterface(new Object() {
                                @JavascriptInterface
                                public void performClick() {
                                    handleClick(activity, config);
                                    trackBulkView(config);
                                }
                            }, "wis_app_webview_click");

                            // if custom event track the event in render time.
                            String eventCall = getStringOrDefault("", "shEvn", "PAGEVIEW",config);
                            String evn = getStringOrDefault("", "evn", "",config);
                            if(eventCall.equals("CUSTOMEVENT")){
                                String[] eventParams = evn.split("\\.");
                                if (eventParams.length >= 3){
                                    String eventName = eventParams[2];
                                    prefs.edit().remove("wiso." + "custom.events_" + eventName).apply();
                                    prefs.edit().remove("_cir").apply();
                                }
                            }
                        } else {
                            CookieTracker.logPreferences(prefs,"web null.view did not append frame");
                        }
                    } else if (bannerType.equals("aini") || bannerType.equals("aint")) {
                        // native banner
                        String b_img = getStringOrDefault("","img", "", config);
                        JSONObject dataJsonObj;
                        try {
                            String shortDescription = getStringOrDefault("","bo","{}",config);
                            dataJsonObj = new JSONObject(shortDescription);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dataJsonObj = null;
                        }
                        View view5;
                        if(bannerType.equals("aini")){
                            view5 = createAdView(bannerType,b_img,dataJsonObj, appCropped);
                        } else {
                            view5 = createAdView(bannerType,cap,dataJsonObj, appCropped);
                        }
                        if(view5 != null && view5.getParent() != null){
                            ((ViewGroup) view5.getParent()).removeView(view5);
                        } else {
                            CookieTracker.logPreferences(prefs, "native image inline or native image inline parent null");
                        }
                        try {
                            fm.addView(view5);
                            CookieTracker.logPreferences(prefs,"view added to : " + inlineId);
                        } catch (Exception aex) {
                            CookieTracker.logPreferences(prefs,"view not added to : " + inlineId);
                        }
                    }
                } else {
                    CookieTracker.logPreferences(prefs,"create banner called. inline frame did not found");
                    String eventCall = getStringOrDefault("", "shEvn", "PAGEVIEW",config);
                    String evn = getStringOrDefault("", "evn", "",config);

                    // page view event
                    JSONObject configObj = getChildObject(config,"run");
                    if(eventCall.equals("CUSTOMEVENT") && configObj != null) {
                        int defaultRepeatThreshold = 50;
                        try {
                            // max repeat
                            if(!configObj.isNull("maxrepeat")) {
                                defaultRepeatThreshold = Integer.parseInt(configObj.getString("maxrepeat"));
                            }

                            String defaultEventRepeat = !configObj.isNull("repeatevent") ? configObj.getString("repeatevent") : "0";

                            // get event run current repeat count
                            int currentRepeat = (!prefs.getString("_cir","0").equals("0") ? Integer.parseInt(prefs.getString("_cir","0")) : 0) + 1;

                            // split event name by "."
                            String[] eventParams = evn.split("\\.");
                            if (eventParams.length >= 3 && currentRepeat <= defaultRepeatThreshold && defaultEventRepeat.equals("1")){
                                String eventName = eventParams[2];
                                createCustomEvents(eventName);
                                prefs.edit().putString("_cir",String.valueOf(currentRepeat)).apply();
                                CookieTracker.logPreferences(prefs,"repeat custom event : " + eventName + ". Repeat count : " + currentRepeat + ". max repeat count : " + defaultRepeatThreshold);
                            } else {
                                prefs.edit().remove("_cir").apply();
                            }
                        } catch (NumberFormatException neEx) {
                            CookieTracker.logPreferences(prefs,"number cast error - inline banner repeat - ");
                        } catch (JSONException jsonEx) {
                            CookieTracker.logPreferences(prefs,"error - inline banner repeat - " + jsonEx.getMessage());
                        }
                    }
                }
            } else if (bannerType.equals("nibl") || bannerType.equals("nibr") || bannerType.equals("nibc") || bannerType.equals("nibs")
                    || bannerType.equals("nitl") || bannerType.equals("nitr") || bannerType.equals("nitc") || bannerType.equals("nits")) {
                // image only banner added on top of the activity content
                if (closeButton != null) {
                    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByDensity(20, activity));
                }
                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                int boxWidth = 216;
                int imageHeight;
                if (appCropped != null) {
                    imageHeight = appCropped.getHeight();
                } else {
                    imageHeight = 0;
                }
                View.MeasureSpec.makeMeasureSpec(216, View.MeasureSpec.AT_MOST);
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int boxHeight;
                if (!bannerType.equals("nibs") && !bannerType.equals("nits")) {
                    boxHeight = imageHeight;
                } else {
                    View.MeasureSpec.makeMeasureSpec(displayMetrics.widthPixels, View.MeasureSpec.AT_MOST);
                    boxWidth = maxWidth;
                    boxHeight = maxHeight;
                }

                String imgWidth;
                String imgHeight;
                if (appCropped != null && frontImage != null) {
                    float imageRatio = aspectRatio("", "", appCropped);
                    Pair imageSize = computeScaledSize(boxWidth, boxHeight, appCropped.getWidth(), appCropped.getHeight(), imageRatio);
                    String scaledImageWidth = String.valueOf(scaleByDensity(Integer.parseInt((String) imageSize.first), activity));
                    String scaledImageHeight = String.valueOf(scaleByDensity(Integer.parseInt((String) imageSize.second), activity));
                    if (!bannerType.equals("nibs") && !bannerType.equals("nits")) {
                        imgHeight = scaledImageHeight;
                        imgWidth = scaledImageWidth;
                    } else {
                        Pair stretchedSize = computeScaledSize(boxWidth, boxHeight, boxWidth + 1, appCropped.getHeight(), imageRatio);
                        imgWidth = (String) stretchedSize.first;
                        imgHeight = (String) stretchedSize.second;
                    }
                } else {
                    imgWidth = frameWidth;
                    imgHeight = frameHeight;
                }

                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                    if (closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                    }
                }

                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(Integer.parseInt(imgWidth),Integer.parseInt(imgHeight));
                Animation slide;
                if (bannerType.equals("nitl")) {
                    params3.gravity = Gravity.TOP|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nitc")) {
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nitr")) {
                    params3.gravity = Gravity.TOP|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nits")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(imgHeight));
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nibl")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nibc")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nibr")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nibs")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(imgHeight));
                    params3.gravity = Gravity.BOTTOM;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else {
                    slide = null;
                }

                // position of close button
                positionButton(closeButton, cbtnTop, cbtnBottom, cbtnRight, cbtnLeft, closeTextWidth, closeBoxHeight, imgWidth, imgHeight);

                if (slide != null) {
                    view.startAnimation(slide);
                }

                if (!bannerType.equals("nibc") && !bannerType.equals("nitc")) {
                    params3.setMargins(scaleByDensity(defaultLeftMargin,activity), scaleByDensity(defaultTopMargin,activity), scaleByDensity(defaultRightMargin,activity), scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nibc")) {
                    params3.setMargins(0, 0, 0, scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nitc")) {
                    params3.setMargins(0, scaleByDensity(defaultTopMargin,activity), 0, 0);
                }

                if (caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                }
                if (subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                }
                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }
                activity.addContentView(view, params3);
            } else if (bannerType.equals("nsbl") || bannerType.equals("nsbr") || bannerType.equals("nsbc") || bannerType.equals("nsbs")
                    || bannerType.equals("nstl") || bannerType.equals("nstr") || bannerType.equals("nstc") || bannerType.equals("nsts")) {
                // image and text banner added on top of the activity content
                if (closeButton != null) {
                    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByDensity(20,activity));
                }

                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                int m_bw = Integer.parseInt(frameWidth);
                if (config.isNull("w")) {
                    m_bw = 280;
                }

                if (bw.equals("0")) {
                    view.setBackgroundColor(Color.parseColor(bgcolor));
                }

                String imgMargin = "20";
                String textGap = "20";
                String imgWidth;
                String imgHeight;

                if (!config.isNull("c1")) {
                    String _mrg = config.getString("c1");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    imgWidth = isNumeric(_mrg) ? String.valueOf(scaleByDensity(Integer.parseInt(_mrg),activity)) : "80";
                } else {
                    imgWidth = "80";
                }

                if (!config.isNull("c2")) {
                    String _mrg = config.getString("c2");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    imgHeight = isNumeric(_mrg) ? String.valueOf(scaleByDensity(Integer.parseInt(_mrg),activity)) : "80";
                } else {
                    imgHeight = "80";
                }

                if (!config.isNull("c3")) {
                    String _mrg = config.getString("c3");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    if (isNumeric(_mrg)) scaleByDensity(Integer.parseInt(_mrg),activity);
                }

                if (!config.isNull("c4")) {
                    config.getString("c4");
                }

                if (!config.isNull("c5")) {
                    String _mrg = config.getString("c5");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    imgMargin = isNumeric(_mrg) ? String.valueOf(scaleByDensity(Integer.parseInt(_mrg),activity)) : "20";
                }

                if (!config.isNull("c6")) {
                    String _mrg = config.getString("c6");
                    if (_mrg.contains("p")) _mrg = percentToPixelsOrSelf(_mrg, "p");
                    textGap = isNumeric(_mrg) ? String.valueOf(scaleByDensity(Integer.parseInt(_mrg),activity)) : "20";
                }

                int width_sp = View.MeasureSpec.makeMeasureSpec(m_bw, View.MeasureSpec.AT_MOST);
                int height_sp = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);

                int imageWidth;
                if (appCropped != null && frontImage != null) {
                    float imageRatio = aspectRatio(imgWidth, imgHeight, appCropped);
                    imageWidth = (int) (Integer.parseInt(imgHeight) * imageRatio);
                    RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(imageWidth, Integer.parseInt(imgHeight));
                    parameters.setMargins(Integer.parseInt(imgMargin), Integer.parseInt(imgMargin), Integer.parseInt(imgMargin), Integer.parseInt(imgMargin));
                    frontImage.setLayoutParams(parameters);
                } else {
                    imageWidth = 0;
                }

                // texts start right of the image
                int textLeft = imageWidth + Integer.parseInt(imgMargin) + Integer.parseInt(textGap);
                RelativeLayout.LayoutParams iLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                iLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                iLayout.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                iLayout.setMargins(textLeft, scaleByDensity(15,activity), scaleByDensity(10,activity), scaleByDensity(5,activity));
                if (caption != null) {
                    caption.setLayoutParams(iLayout);
                    caption.setGravity(Gravity.LEFT);
                    caption.measure(width_sp,height_sp);
                }

                RelativeLayout.LayoutParams sLayout = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,RelativeLayout.LayoutParams.WRAP_CONTENT);
                sLayout.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
                sLayout.addRule(RelativeLayout.ALIGN_LEFT);
                if (caption != null) {
                    sLayout.addRule(RelativeLayout.BELOW, caption.getId());
                }
                sLayout.setMargins(textLeft, Integer.parseInt(imgMargin) + scaleByDensity(3,activity), scaleByDensity(10,activity), scaleByDensity(10,activity));
                if (subTxt != null) {
                    subTxt.setGravity(Gravity.LEFT);
                    subTxt.setPadding(0,0,0,scaleByDensity(7,activity));
                    subTxt.setLayoutParams(sLayout);
                    subTxt.measure(width_sp,height_sp);
                }

                if (config.isNull("h")) {
                    frameHeight = String.valueOf(scaleByDensity(120, activity));
                }
                if (config.isNull("w")) {
                    frameWidth = String.valueOf(scaleByDensity(280, activity));
                }

                // find if there any empty containers if there is, hide and remove that view.
                if ((cap == null || cap.equals("")) && caption != null) {
                    caption.setVisibility(View.INVISIBLE);
                    if (caption.getParent() != null && caption.getParent() instanceof ViewGroup) {
                        ((ViewGroup) caption.getParent()).removeView(caption);
                    }
                }

                if ((sub == null || sub.equals("")) && subTxt != null) {
                    subTxt.setVisibility(View.INVISIBLE);
                    if (subTxt.getParent() != null && subTxt.getParent() instanceof ViewGroup) {
                        ((ViewGroup) subTxt.getParent()).removeView(subTxt);
                    }
                }

                // cBtn ::: 1 :: show | 0 :: doesnt show
                if (cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.VISIBLE);
                }
                if (!cBtn.equals("1") && closeButton != null) {
                    closeButton.setVisibility(View.INVISIBLE);
                    if (closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
                        ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                    }
                }

                positionButton(closeButton, cbtnTop, cbtnBottom, cbtnRight, cbtnLeft, closeTextWidth, closeBoxHeight, frameWidth, frameHeight);

                RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(Integer.parseInt(frameWidth),Integer.parseInt(frameHeight));
                if (!((!isNumeric(cbtnTop) || Integer.parseInt(cbtnTop) >= 0) && (!isNumeric(cbtnRight) || Integer.parseInt(cbtnRight) >= 0)
                        && (!isNumeric(cbtnLeft) || Integer.parseInt(cbtnLeft) >= 0) && (!isNumeric(cbtnBottom) || Integer.parseInt(cbtnBottom) >= 0))) {
                    // close button is outside of the frame, the frame and its contents are moved
                    RelativeLayout.LayoutParams fmImgParam = (RelativeLayout.LayoutParams) frontImage.getLayoutParams();
                    RelativeLayout.LayoutParams captionParam = (RelativeLayout.LayoutParams) caption.getLayoutParams();
                    RelativeLayout.LayoutParams msgParam = (RelativeLayout.LayoutParams) subTxt.getLayoutParams();
                    if (closeRightOffset < 0) {
                        frameWidth = String.valueOf(Integer.parseInt(frameWidth) + Math.abs(closeRightOffset));
                        layoutParam.leftMargin = Math.abs(closeRightOffset) / 2;
                        fmImgParam.leftMargin = fmImgParam.leftMargin + Math.abs(closeRightOffset) / 2;
                        captionParam.leftMargin = captionParam.leftMargin + Math.abs(closeRightOffset) / 2;
                        msgParam.leftMargin = msgParam.leftMargin + Math.abs(closeRightOffset) / 2;
                    }
                    if (Integer.parseInt(cbtnTop) < 0) {
                        frameHeight = String.valueOf(Integer.parseInt(frameHeight) + Math.abs(closeTopOffset));
                        layoutParam.topMargin = Math.abs(closeTopOffset);
                        fmImgParam.topMargin = fmImgParam.topMargin + Math.abs(closeTopOffset);
                        captionParam.topMargin = captionParam.topMargin + Math.abs(closeTopOffset);
                        msgParam.topMargin = msgParam.topMargin + Math.abs(closeTopOffset);
                    }
                    if (closeBottomOffset < 0) {
                        frameHeight = String.valueOf(Integer.parseInt(frameHeight) + closeBottomOffset);
                        layoutParam.bottomMargin = Math.abs(closeBottomOffset);
                    }
                    caption.setLayoutParams(captionParam);
                    subTxt.setLayoutParams(msgParam);
                    if (appCropped != null) {
                        frontImage.setLayoutParams(fmImgParam);
                    }
                }
                panel.setLayoutParams(layoutParam);

                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(Integer.parseInt(frameWidth),Integer.parseInt(frameHeight));
                Animation slide;
                if (bannerType.equals("nstl")) {
                    params3.gravity = Gravity.TOP|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nstc")) {
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nstr")) {
                    params3.gravity = Gravity.TOP|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nsts")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(frameHeight));
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nsbl")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nsbc")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nsbr")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nsbs")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(frameHeight));
                    params3.gravity = Gravity.BOTTOM;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else {
                    slide = null;
                }

                if (slide != null) {
                    view.startAnimation(slide);
                }

                if (!bannerType.equals("nsbc") && !bannerType.equals("nstc")) {
                    params3.setMargins(scaleByDensity(defaultLeftMargin,activity), scaleByDensity(defaultTopMargin,activity), scaleByDensity(defaultRightMargin,activity), scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nsbc")) {
                    params3.setMargins(0, 0, 0, scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nstc")) {
                    params3.setMargins(0, scaleByDensity(defaultTopMargin,activity), 0, 0);
                }

                if (okButton != null) {
                    okButton.setVisibility(View.INVISIBLE);
                }
                if (cancelButton != null) {
                    cancelButton.setVisibility(View.INVISIBLE);
                }
                activity.addContentView(view, params3);
            } else if (bannerType.equals("nhbl") || bannerType.equals("nhbr") || bannerType.equals("nhbc") || bannerType.equals("nhbs")
                    || bannerType.equals("nhtl") || bannerType.equals("nhtr") || bannerType.equals("nhtc") || bannerType.equals("nhts")) {
                // html banner added on top of the activity content
                if (closeButton != null) {
                    closeButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, scaleByDensity(15, activity));
                }

                if (view != null && view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }

                String auth_image_url = buildBannerHtml(config);
                String htmlWidth = String.valueOf(scaleByDensity(216, activity));
                String htmlHeight = String.valueOf(scaleByDensity(Integer.parseInt(frameHeight), activity));

                if (myWebView != null && myWebView.getSettings() != null) {
                    myWebView.getSettings().setDomStorageEnabled(true);
                    myWebView.getSettings().setJavaScriptEnabled(true);
                    myWebView.getSettings().setUseWideViewPort(true);
                    myWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                    myWebView.getSettings().setAllowFileAccessFromFileURLs(false);
                }

                if (myWebView != null) {
                    myWebView.setOnTouchListener(new View.OnTouchListener() {
                        int counter = 0;
                        boolean firstTime = true;
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            counter++;
                            WebView.HitTestResult result = ((WebView) v).getHitTestResult();

                            if(firstTime) {
                                if(result != null && result.getType() == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(result.getExtra()));
                                    if(result.getExtra().startsWith("app-settings://")){
                                        // push notification permission
                                        int android_version = Build.VERSION.SDK_INT;
                                        if (android_version >= 21) {
                                            intent = new Intent();
                                            intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                            if (android_version < 26) {
                                                intent.putExtra("app_package", activity.getPackageName());
                                                intent.putExtra("app_uid", activity.getApplicationInfo().uid);
                                            } else {
                                                intent.putExtra("android.provider.extra.APP_PACKAGE", activity.getPackageName());
                                            }
                                        } else if (android_version == 19) {
                                            intent = new Intent();
                                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                            intent.addCategory(Intent.CATEGORY_DEFAULT);
                                            intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                        }
                                    }
                                    if(d != null && d.isShowing()) {
                                        d.dismiss();
                                    }
                                    bannerCount++;
                                    activity.startActivity(intent);
                                }
                                firstTime = false;
                            }
                            return false;
                        }
                    });
                    myWebView.addJavascriptInterface(new Object() {
                        @JavascriptInterface
                        public void performClick() {
                            handleClick(activity, config);
                            trackBulkView(config);
                        }
                    }, "wis_app_webview_click");
                    myWebView.setBackgroundColor(Color.TRANSPARENT);
                    myWebView.loadDataWithBaseURL("", auth_image_url, "text/html", "UTF-8", "");
                }

                if (closeButton != null) {
                    if (cBtn.equals("1")) {
                        closeButton.setVisibility(View.VISIBLE);
                    } else {
                        closeButton.setVisibility(View.INVISIBLE);
                        if (closeButton.getParent() != null && closeButton.getParent() instanceof ViewGroup) {
                            ((ViewGroup) closeButton.getParent()).removeView(closeButton);
                        }
                    }
                }

                FrameLayout.LayoutParams params3 = new FrameLayout.LayoutParams(Integer.parseInt(htmlWidth),Integer.parseInt(htmlHeight));
                Animation slide;
                if (bannerType.equals("nhtl")) {
                    params3.gravity = Gravity.TOP|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nhtc")) {
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nhtr")) {
                    params3.gravity = Gravity.TOP|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nhts")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(htmlHeight));
                    params3.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.topBannerIn);
                } else if (bannerType.equals("nhbl")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.LEFT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nhbc")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nhbr")) {
                    params3.gravity = Gravity.BOTTOM|Gravity.RIGHT;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else if (bannerType.equals("nhbs")) {
                    params3 = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,Integer.parseInt(htmlHeight));
                    params3.gravity = Gravity.BOTTOM;
                    slide = AnimationUtils.loadAnimation(activity, AnimIds.bottomBannerIn);
                } else {
                    slide = null;
                }

                // position of close button
                positionButton(closeButton, cbtnTop, cbtnBottom, cbtnRight, cbtnLeft, closeTextWidth, closeBoxHeight, htmlWidth, htmlHeight);

                if (slide != null) {
                    webLayout.startAnimation(slide);
                }

                if (!bannerType.equals("nhbc") && !bannerType.equals("nhtc")) {
                    params3.setMargins(scaleByDensity(defaultLeftMargin,activity), scaleByDensity(defaultTopMargin,activity), scaleByDensity(defaultRightMargin,activity), scaleByDensity(defaultBottomMargin, activity));
                } else if (bannerType.equals("nhbc")) {
                    params3.setMargins(0, 0, 0, scaleByDensity(defaultBottomMargin,activity));
                } else if (bannerType.equals("nhtc")) {
                    params3.setMargins(0, scaleByDensity(defaultTopMargin,activity), 0, 0);
                }
                activity.addContentView(webLayout, params3);
            } else if (bannerStyle.equals("badge") && (bannerType.equals("bdgai") || bannerType.equals("bdgat") || bannerType.equals("bdgah")
                    || bannerType.equals("bdgdi") || bannerType.equals("bdgdt") || bannerType.equals("bdgdh"))) {
                // badges, the sub text holds the badge list
                List<String> lst = new ArrayList<String>();
                Map<String,String> bdg_map = new HashMap<String,String>();
                try {
                    JSONArray jsonArray = new JSONArray(sub);
                    String str = "";
                    for (int index = 0; index < jsonArray.length(); index++) {
                        JSONObject jsnObject = jsonArray.getJSONObject(index);
                        if (!jsnObject.isNull("i")) {
                            lst.add(jsnObject.getString("i"));
                            str = str + jsnObject.getString("i") + ",";
                        }
                        if (!jsnObject.isNull("i") && !jsnObject.isNull("p")) {
                            bdg_map.put(jsnObject.getString("i"),jsnObject.getString("p"));
                        }
                    }
                    config.put("wislid",str);
                } catch (JSONException e) {
                }

                JSONObject dataJsonObj;
                try {
                    String shortDescription = getStringOrDefault("","bo","{}" , config);
                    dataJsonObj = new JSONObject(shortDescription);
                } catch (JSONException e) {
                    e.printStackTrace();
                    dataJsonObj = null;
                }

                ViewGroup main = (ViewGroup) activity.getWindow().getDecorView();
                ArrayList al = collectViewHierarchy(main, "", new ArrayList<>());

                Bitmap badgeImage = null;
                for (Map.Entry<String, String> entry : bdg_map.entrySet()) {
                    String k_id = entry.getKey();
                    String p_id = entry.getValue();
                    String str_p_id = spc + k_id;

                    ViewGroup fm = null;
                    for (int index = 0; index < al.size(); index++) {
                        if (!spc.equals("") && al.get(index).toString().contains(str_p_id) && al.get(index).toString().contains("FrameLayout")) {
                            al.get(index).toString();
                            fm = findViewGroupContaining(main, "", new ArrayList<>(), str_p_id, "FrameLayout");
                            break;
                        }
                    }

                    if (fm == null) {
                        continue;
                    }

                    fm.setVisibility(View.VISIBLE);
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    if (bannerType.equals("bdgai") && badgeImage == null) {
                        badgeImage = appCropped;
                    } else if (bannerType.equals("bdgdi")) {
                        badgeImage = downloadBitmap(p_id);
                    }

                    View view5 = createBannerView(bannerType, p_id, dataJsonObj, badgeImage);
                    // removes the view from parent and adds it again on screen.
                    if (view5 != null && view5.getParent() != null) {
                        ((ViewGroup) view5.getParent()).removeView(view5);
                    } else {
                        CookieTracker.logPreferences(prefs, "badge or badge parent null");
                    }

                    try {
                        fm.addView(view5);
                        CookieTracker.logPreferences(prefs,"view added to : " + str_p_id);
                    } catch (Exception ex) {
                        CookieTracker.logPreferences(prefs,"view not added to : " + str_p_id);
                    }
                }
                new CookieTracker(activity).runFunctions("I", config);
            }

            final View bannerView = view;
            final View popup = webLayout;
            final String bx = bannerStyle;
            final Button moreButton = okButton;
            final Button noButton = cancelButton;
            final Button xButton = closeButton;

            if (!bannerType.equals("img") && !bx.equals("ntimg") && !bx.equals("nts")) {
                if (bannerView != null) {
                    bannerView.setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            if (closeOnTouch.equals("1") && bannerView.isShown()) {
                                d.dismiss();
                                bannerCount++;
                            }
                            return false;
                        }
                    });
                }
            } else {
                bannerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v,MotionEvent event) {
                        if (bannerView.isShown()) {
                            d.dismiss();
                            if (bx.equals("ntimg") || bx.equals("nts")) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            }
                            bannerCount++;
                        }

                        // prevents duplicate click handling
                        int count = bannerCount;
                        if (count < 2) {
                            bannerCount = count + 1;
                            showClickPopup(activity, config, prefsEditor, bannerView);
                        }
                        return true;
                    }
                });
            }

            if (moreButton != null) {
                moreButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerView.isShown()) {
                            d.dismiss();
                            bannerCount++;
                        }
                        // triggers click rules if present
                        showClickPopup(activity, config, prefsEditor, bannerView);
                    }
                });
            }

            if (noButton != null) {
                noButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerView.isShown()) {
                            d.dismiss();
                            bannerCount++;
                        }
                    }
                });
            }

            if (xButton != null) {
                xButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerView.isShown()) {
                            d.dismiss();
                            if (bx.equals("nt") || bx.equals("ntimg") || bx.equals("nts") || bx.equals("nth")) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                            }
                            bannerCount++;
                        } else if (bannerCount >= 1) {
                            if (bannerView != null && bannerView.getParent() != null) {
                                ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                                d.dismiss();
                            }
                        }

                        if (popup != null && popup.isShown()) {
                            if (d != null && d.isShowing()) {
                                d.dismiss();
                            }
                            if (popup != null && popup.isShown()) {
                                ((ViewGroup) popup.getParent()).removeView(popup);
                            }
                            bannerCount++;
                        }
                    }
                });
            }

            if (activity.isFinishing()) {
                if (bannerView.isShown()) {
                    d.dismiss();
                    if (bx.equals("nt") || bx.equals("ntimg") || bx.equals("nts") || bx.equals("nth")) {
                        ((ViewGroup) bannerView.getParent()).removeView(bannerView);
                    }
                    bannerCount++;
                }
                if (popup != null) {
                    if (popup.isShown()) {
                        ((ViewGroup) popup.getParent()).removeView(popup);
                    }
                }
            }
        } catch (Exception ex){
            CookieTracker.logPreferences(prefs,"create banner failed. error : " + ex.getMessage());
            ex.getMessage();
        }
    }
}
