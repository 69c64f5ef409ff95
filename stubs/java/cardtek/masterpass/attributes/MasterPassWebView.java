/*
 * Stand-in (stubs/) for the Masterpass Turkey SDK (cardtek), which no registry serves: the web view
 * that shows the bank's 3-D Secure page of a Masterpass payment.
 */
package cardtek.masterpass.attributes;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class MasterPassWebView extends WebView {
    private PageLoadListener pageLoadListener;

    public MasterPassWebView(Context context) {
        this(context, null);
    }

    public MasterPassWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                if (pageLoadListener != null) pageLoadListener.onPageStartLoad();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                if (pageLoadListener != null) pageLoadListener.onPageFinishLoad();
            }
        });
    }

    public void setPageLoadCallback(PageLoadListener listener) {
        this.pageLoadListener = listener;
    }
}
