package com.obvevex.customcomponents.ggcustomtabs;

import static com.elrino.SignedInMain.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.DeepLinkingActivity;
import com.elrino.view.GGMainActivity;
import com.v2.ui.webview.UrlWebViewFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A page of the app's web addresses opens in its own web view: gg://giveback reaches the main screen through
 * DeepLinkingActivity, which opens the remote preferences' give-back page in a custom tab, and with no browser
 * offering custom tabs the fallback starts WebViewActivity, whose WebView loads that page and whose arrow leaves it.
 */
@RunWith(RobolectricTestRunner.class)
public class WebViewPageTest {
    private SignedInMain app;

    @Before
    public void start() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void giveBackLinkOpensItsPageInTheWebView() throws Exception {
        DeepLinkingActivity link = Robolectric.buildActivity(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("gg://giveback"))).setup().get();
        Intent opened = next(link);
        GGMainActivity main = Robolectric.buildActivity(GGMainActivity.class, opened).setup().get();
        settle();

        Intent page = shadowOf(main).getNextStartedActivity();
        assertNotNull(page);
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, page).setup().get();
        WebView view = web.findViewById(R.id.webview);
        assertEquals("https://www.shop.example/iade", shadowOf(view).getLastLoadedUrl());
        // the page is left by its back arrow
        SignedInMain.touch(web.findViewById(R.id.back_button));
        assertTrue(web.isFinishing());
    }

    /** gg://weburl opens the address in the app's own web page (UrlWebViewFragment), which its toolbar's arrow leaves. */
    @Test
    public void webUrlPageIsLeftByItsArrow() throws Exception {
        app.open("gg://weburl/https://www.shop.example/kampanya");
        UrlWebViewFragment page = app.top(UrlWebViewFragment.class);
        assertEquals("https://www.shop.example/kampanya", shadowOf(page.binding.webView).getLastLoadedUrl());
        View arrow = null;
        for (int i = 0; i < page.binding.toolbar.getChildCount(); i++) {
            if (page.binding.toolbar.getChildAt(i) instanceof ImageButton) arrow = page.binding.toolbar.getChildAt(i);
        }
        assertNotNull("the toolbar shows its arrow", arrow);
        SignedInMain.touch(arrow);
        assertNull(app.shown(UrlWebViewFragment.class));
    }

    private static Intent next(DeepLinkingActivity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(25);
        }
        throw new AssertionError("the link opened nothing");
    }
}
