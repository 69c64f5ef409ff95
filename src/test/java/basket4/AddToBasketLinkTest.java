package basket4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.DeepLinkingActivity;
import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.v2.util.TokenManager;

import java.time.Duration;

import navigation2.TabHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackendServer;

/**
 * A link that adds to the basket (gg://basket/add?productIds=&amounts=), sent the way another app sends it: the main
 * screen hands it to its AddToBasketHandler, which adds the products and opens the basket tab showing them.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToBasketLinkTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        // The Firebase and Facebook init providers are set up by hand, since their SDKs are
        // expected to be initialized when the app starts.
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
        // Clears the session token so a token from this test does not leak into the next.
        TokenManager.clearToken();
    }

    @Test
    public void linkAddsTheProductsAndOpensTheBasket() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // The main activity is started with the intent that the splash screen started, the same
        // hand-off as on a device.
        Robolectric.buildActivity(GGMainActivity.class, next(splash)).setup().get();
        settle();

        // Two products with amounts 2 and 1, paired by position in the two lists.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gg://basket/add?productIds=5005,5010&amounts=2,1"));
        Activity deepLink = Robolectric.buildActivity(DeepLinkingActivity.class, link).setup().get();
        // DeepLinkingActivity only forwards; the basket is checked on the main activity that it
        // starts.
        GGMainActivity main = Robolectric.buildActivity(GGMainActivity.class, next(deepLink)).setup().get();
        settle();

        // The handler must have switched to the basket tab on its own.
        assertEquals(TabHelper.Tab.TAB_BASKET, main.getCurrentTab());
        String basket = text(main.getWindow().getDecorView());
        assertTrue(basket, basket.contains("Kablolu Kulaklık Basic"));
        // 2 × 249.90 and 119.00 for the book, with both sellers' shipping (29.90 and 19.90).
        assertTrue(basket, basket.contains("kitapevi"));
        // 2 × 249,90 = 499,80, plus 119,00 is 618,80, plus 29,90 and 19,90 of shipping is 668,60,
        // written with the decimal comma.
        assertTrue(basket, basket.contains("668,60"));
    }

    @Test
    public void linkIntoTheShowingBasketShowsItsNewLines() throws Exception {
        SignedInMain app = new SignedInMain().start();
        try {
            ((ViewGroup) app.main.bottomNavigationBar.findViewById(R.id.tabsContainer)).getChildAt(2).performClick();
            settle();
            // Proves that the product is not in the basket before the link.
            assertFalse(text(app.main.getWindow().getDecorView()).contains("Kablolu Kulaklık Basic"));

            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("gg://basket/add?productIds=5005&amounts=1"));
            // app.open hands the forwarded intent to the running main activity instead of starting
            // a new one.
            app.open(next(Robolectric.buildActivity(DeepLinkingActivity.class, link).setup().get()));

            assertEquals(TabHelper.Tab.TAB_BASKET, app.main.getCurrentTab());
            String basket = text(app.main.getWindow().getDecorView());
            assertTrue(basket, basket.contains("Kablolu Kulaklık Basic"));
        } finally {
            app.stop();
        }
    }

    /**
     * Runs the main looper and checks for a started activity up to 200 times, 50 ms apart, about
     * 10 s. On timeout, assertNotNull on null always fails, with the activity's name in the
     * message.
     */
    private static Intent next(Activity activity) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) return next;
            Thread.sleep(50);
        }
        assertNotNull(activity.getClass().getSimpleName() + " started no activity", null);
        return null;
    }

    /**
     * Forty rounds, each advancing the looper's clock 600 ms (24 s of app time in all) and
     * sleeping 50 ms so that network answers can return.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(50);
        }
    }

    private static String text(View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    /**
     * Views that are not visible are skipped together with all their children, so hidden screens
     * do not add text.
     */
    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Each non-empty text is put on its own line, so a check can match a whole line.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
