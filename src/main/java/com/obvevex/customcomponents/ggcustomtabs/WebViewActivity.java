/*
 * Shows either a remote page or a given HTML string in a WebView. The two launch helpers pass the
 * content through the shared GGMainApplication.appData, setting one of url or html and clearing
 * the other. onCreate then chooses the mode by whether the stored url is empty. In remote mode a
 * progress bar follows page loading. In HTML mode link taps are held back, and the user is asked
 * before the link is opened outside the app through ACTION_VIEW.
 */
package com.obvevex.customcomponents.ggcustomtabs;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.obvevex.customcomponents.AlertDialogManager;
import com.v2.base.GGBaseActivity;

public class WebViewActivity extends GGBaseActivity {

    private WebView webView;
    private String url;
    private Toolbar toolbar;
    /**
     * Created in onCreate before setupWebView runs, because QuitPromptWebViewClient uses it to
     * show the leave prompt.
     */
    private AlertDialogManager dialog;

    /**
     * Installed only in HTML mode. Returning true stops the WebView from loading any url passed
     * here itself, including urls that skip the prompt. A url containing "youtube" or "embed" gets
     * no prompt at all.
     */
    private class QuitPromptWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null && !url.contains("youtube") && !url.contains("embed")) {
                // Buttons are given in the order no, yes, and only the confirm action is handled,
                // so declining just closes the prompt and the page stays as it is.
                dialog.showButtonAlert(getString(R.string.warning), getString(R.string.wantToQuitWebView), new int[]{R.string.no, R.string.yes}, new AlertDialogManager.OkListener() {
                    @Override
                    public void onConfirm() {
                        try {
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            // On confirm the intent carries the tapped url. Any failure to start
                            // it, such as no handling activity, is
                            // swallowed.
                            i.setData(Uri.parse(url));
                            startActivity(i);
                        } catch (Exception e) {
                        }
                    }
                });
            }
            return true;
        }
    }

    /**
     * isRemoteUrl picks between loading appData's url and rendering appData's html. Setup is
     * skipped entirely if the layout lacks either the WebView or the progress bar. JavaScript is
     * enabled and file access is disabled in both modes.
     */
    private void setupWebView(boolean isRemoteUrl) {
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.webviewprogress);
        if (webView == null || progressBar == null) {
            return;
        }

        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);

        if (isRemoteUrl) {
            url = GGMainApplication.appData.getUrl();
            webView.setWebChromeClient(new WebChromeClient() {
                private void hideProgressBar(ProgressBar pb) {
                    pb.setVisibility(ProgressBar.GONE);
                }

                @Override
                public void onProgressChanged(WebView view, int newProgress) {

                    // Shows the bar again when a new load starts after an earlier one hid it.
                    if (newProgress < 100 && progressBar.getVisibility() == View.GONE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);

                    if (newProgress == 100) {
                        // The bar is hidden 400 ms after reaching 100, so the full bar stays
                        // briefly visible.
                        new Handler().postDelayed(() -> hideProgressBar(progressBar), 400);
                    }
                }
            });
            if (!url.startsWith("http")) {
                url = "https://" + url;
            }
            webView.loadUrl(url);
        } else {
            webView.setWebViewClient(new QuitPromptWebViewClient());
            // Fall back to a 1x1 bitmap when the WebView has no default video poster
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public Bitmap getDefaultVideoPoster() {
                    Bitmap result = super.getDefaultVideoPoster();
                    if (result == null) {
                        return Bitmap.createBitmap(1, 1, Bitmap.Config.RGB_565);
                    }
                    return result;
                }
            });
            // The charset is carried in the mime type string, and no separate encoding is passed.
            webView.loadData(GGMainApplication.appData.getHtml(), "text/html; charset=UTF-8", null);
        }
    }

    private void onBackButtonClicked(View button) {
        finish();
    }

    /**
     * The uri must not be null. Clearing html keeps the shared state unambiguous, and the
     * non-empty url sends onCreate into remote mode.
     */
    public static void launchForUri(Context context, Uri uri) {
        Intent intent = new Intent(context, WebViewActivity.class);
        GGMainApplication.appData.setUrl(uri.toString());
        GGMainApplication.appData.setHtml("");
        context.startActivity(intent);
    }

    /**
     * Clearing the url makes onCreate take the HTML branch.
     */
    public static void launchForHtml(Context context, String html) {
        Intent intent = new Intent(context, WebViewActivity.class);
        GGMainApplication.appData.setHtml(html);
        GGMainApplication.appData.setUrl("");
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The system back button steps through WebView history first and only closes the screen
        // once none is left.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        webView = (WebView) findViewById(R.id.webview);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        dialog = new AlertDialogManager(this);

        // Unlike system back, the toolbar button finishes at once, without stepping back through
        // history.
        findViewById(R.id.back_button).setOnClickListener(v -> onBackButtonClicked(v));

        // A url that is null or "" selects HTML mode, and anything else selects remote mode.
        setupWebView(!TextUtils.isEmpty(GGMainApplication.appData.getUrl()));
    }
}
