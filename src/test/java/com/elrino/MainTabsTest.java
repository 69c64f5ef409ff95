package com.elrino;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.elrino.view.appbar.SearchAppBarLayout;

import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import navigation2.TabHelper;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;
import com.obvevex.app.tabfragments.TabSearchFragment;
import com.v2.ui.search.keyword.SearchKeywordFragment;

import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;


import stubs.backend.BackendServer;

/** The main screen's tab bar: each tab opens its screen with what it loads from the backend. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsTest {
    private BackendServer backend;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        // Set before any activity is built in a test, so that whatever reads this property while
        // the splash starts sees this backend's URL.
        System.setProperty("gg.api.base", backend.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        // The SDKs' init providers, which a device runs at start and Robolectric creates only when asked.
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    @After
    public void stopBackend() {
        // Runs even when a test fails, so the next test starts with no backend, property or token
        // left over from this one.
        backend.stop();
        System.clearProperty("gg.api.base");
        TokenManager.clearToken(); // the splash's session ends with this backend
    }

    @Test
    public void eachTabOpensItsScreen() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        // Up to 200 rounds of 50 ms real sleep, about 10 s, each idling the main looper before
        // asking whether the splash has started an activity; the loop ends at the first intent
        // found.
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull(next);
        // The main screen is built from the splash's own intent, so it receives whatever extras
        // the splash put there.
        GGMainActivity main = Robolectric.buildActivity(GGMainActivity.class, next).setup().get();
        settle();
        ViewGroup tabs = main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        // The container holds one view per tab; the tests use index 1 for search, 2 for basket and
        // 3 for the account.
        assertEquals(4, tabs.getChildCount());

        tabs.getChildAt(1).performClick();
        settle();
        assertEquals(TabHelper.Tab.TAB_SEARCH, main.getCurrentTab());
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("TABSEARCHFRAGMENT") instanceof TabSearchFragment);
        // The message is the whole screen text, so a failure shows what was there; the joined
        // names must be consecutive TextViews in this order.
        assertTrue(text(main), text(main).contains("Elektronik\nModa\nEv ve Yaşam\nKitap"));

        tabs.getChildAt(3).performClick();
        settle();
        // With no one signed in, the account tab adds this login sheet under its tag instead of
        // the profile.
        AuthTabFragment login = (AuthTabFragment) main.getSupportFragmentManager().findFragmentByTag("AuthTabFragment");
        assertNotNull("a logged-out account tab asks for a login", login);
        assertTrue(login.getDialog().isShowing());
        String sheet = text(login.getDialog().getWindow().getDecorView());
        assertTrue(sheet, sheet.contains("Giriş yap\nÜye ol"));
        // the sheet's tabs stand above its pages: a finger opens registering
        com.google.android.material.tabs.TabLayout sheetTabs = login.getDialog().findViewById(R.id.login_register_tablayout);
        // The touch is dispatched through the sheet's root view, so it reaches the tab only if no
        // other view there takes the event first; the pager then moves to page 1.
        SignedInMain.touch(sheetTabs.getTabAt(1).view);
        assertEquals(1, ((androidx.viewpager.widget.ViewPager) login.getDialog().findViewById(R.id.login_register_pager)).getCurrentItem());
    }

    /**
     * The home tab's search bar stands on screen above the feed, and a tap on it opens the search; a section shows its
     * products side by side, and its header's arrow opens its full list; a finger pulling the feed's list down reloads
     * the feed.
     */
    @Test
    public void homeTabsSearchBarOpensTheSearchAndAPullReloadsTheFeed() throws Exception {
        // SignedInMain starts its own backend in its constructor and points gg.api.base at it, so
        // this test's requests go there; start runs the splash and the main screen.
        SignedInMain screen = new SignedInMain().start();
        try {
            homeFeed(screen);
        } finally {
            // Runs in finally so that logout, the extra backend, both properties and the token are
            // undone even when an assertion fails.
            screen.stop();
        }
    }

    private static void homeFeed(SignedInMain screen) throws Exception {
        GGMainActivity main = screen.main;
        // Seed: the first products of the Elektronik row
        assertTrue(text(main), text(main).contains("Kablolu Kulaklık Basic\n") && text(main).contains("Kablosuz Kulaklık Pro\n"));
        SwipeRefreshLayout refresh = main.findViewById(R.id.feedFragment_swipeRefreshLayout);
        View list = null, spinner = null;
        // The RecyclerView is the list; any other child is taken as the spinner, the last one
        // winning if there are several.
        for (int i = 0; i < refresh.getChildCount(); i++) {
            if (refresh.getChildAt(i) instanceof androidx.recyclerview.widget.RecyclerView) list = refresh.getChildAt(i);
            else spinner = refresh.getChildAt(i);
        }
        int[] at = new int[2];
        list.getLocationInWindow(at);
        // The pull starts at the list's horizontal centre, 10 px below its top, in window
        // coordinates.
        float x = at[0] + list.getWidth() / 2f, y = at[1] + 10;
        long down = SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        window.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        // Twenty moves, each 16 ms later and 15 px lower, pull 300 px down over 320 ms; sent
        // through the decor view like a finger, so the SwipeRefreshLayout gets the chance to
        // intercept them.
        for (int i = 1; i <= 20; i++) window.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, x, y + i * 15, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_UP, x, y + 300, 0));
        assertTrue("the pull starts the spinner", refresh.isRefreshing());
        // Robolectric does not play a view's animation (robolectric#5375): the spinner's end, where the reload starts
        java.lang.reflect.Method animationEnd = View.class.getDeclaredMethod("onAnimationEnd");
        animationEnd.setAccessible(true);
        // onAnimationEnd is protected in View, hence the reflective call on the spinner found
        // above.
        animationEnd.invoke(spinner);
        settle();
        assertFalse("the feed is reloaded", refresh.isRefreshing());
        assertTrue(text(main), text(main).contains("Elektronikte Çok Satanlar"));

        android.widget.TextView searchBar = ((SearchAppBarLayout) main.findViewById(R.id.feed_fragment_search_appbar)).getSearchEditText();
        assertEquals("Kampanyalarda ara", searchBar.getHint().toString());
        SignedInMain.touch(searchBar);
        // Searched through child fragment managers too, since the search fragment may sit inside a
        // tab's fragment.
        SearchKeywordFragment search = SignedInMain.find(main.getSupportFragmentManager(), SearchKeywordFragment.class);
        assertNotNull("the search opens", search);
        // Closed before the header lookup below, which searches the main window's views.
        search.closeSearch();
        settle();

        // a section's header opens the section's full list by its arrow, through the section's link
        View header = SignedInMain.find(main.getWindow().getDecorView(), "Elektronikte Çok Satanlar");
        // The header text's parent's second child is taken as the arrow; touch fails if it is not
        // on screen with a size.
        SignedInMain.touch(((ViewGroup) header.getParent()).getChildAt(1));
        // The section's link was started as an activity; it is handed back to the running main
        // screen as a new intent.
        screen.followStartedLink();
        String listed = text(screen.top(com.v2.ui.search.ProductListFragment.class).requireView());
        // Seed: the Elektronik section's list, narrowed by Elektronik's sub-categories
        assertTrue(listed, listed.contains("Kulaklık\nCep Telefonu\nBilgisayar\n") && !listed.contains("Tişört"));
        // the sub-categories stand side by side in one row
        View results = screen.top(com.v2.ui.search.ProductListFragment.class).requireView();
        int[] first = new int[2], second = new int[2];
        SignedInMain.find(results, "Kulaklık").getLocationOnScreen(first);
        SignedInMain.find(results, "Cep Telefonu").getLocationOnScreen(second);
        // Equal y and a larger x for the second mean both sit on one row, left to right.
        assertTrue("the sub-categories in a row", first[1] == second[1] && first[0] < second[0]);
        // a finger on a sub-category narrows the list to it
        SignedInMain.touch(SignedInMain.find(results, "Cep Telefonu"));
        String phones = text(results);
        // The trailing space matches the start of a longer product name; touch has already
        // settled, so the narrowed list is loaded.
        assertTrue(phones, phones.contains("Akıllı Telefon ") && !phones.contains("Kulaklık Basic") && !phones.contains("Kulaklık Pro"));
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            // 40 rounds advance the looper's clock by 24 s in all, with 2 s of real sleep for the
            // request threads to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(50);
        }
    }

    private static String text(GGMainActivity main) {
        return text(main.getWindow().getDecorView());
    }

    private static String text(View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        // Only non-empty texts of visible views, each followed by a newline, in depth-first order;
        // a subtree under an invisible or gone view is skipped, so contains checks on joined lines
        // test adjacent views.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /**
     * Signed in as the login sheet does it (the login call, then the sheet's LoginHandler), the account tab shows the member's
     * profile, and still does when the app starts again.
     */
    @Test
    public void loggedInAccountTabShowsTheMembersProfile() throws Exception {
        // Uses the backend from @Before, since SignedInMain's static helpers start none of their
        // own.
        GGMainActivity main = SignedInMain.startMain();
        SignedInMain.logIn(main, "demo", "demo1234");
        try {
            for (int start = 0; start < 2; start++) {
                // The second round builds a new splash and main screen while the sign-in from the
                // first stays in place, checking that the profile survives a restart.
                if (start > 0) main = SignedInMain.startMain();
                ViewGroup tabs = main.bottomNavigationBar.findViewById(R.id.tabsContainer);
                tabs.getChildAt(3).performClick();
                settle();
                assertEquals(TabHelper.Tab.TAB_PROFILE, main.getCurrentTab());
                assertNull(main.getSupportFragmentManager().findFragmentByTag("AuthTabFragment"));
                TextView name = main.findViewById(R.id.my_account_name_tv);
                assertEquals("Deniz", name.getText().toString());
                assertEquals("demo@shop.example", ((TextView) main.findViewById(R.id.my_email_address_tv)).getText().toString());
            }
        } finally {
            // Logs out even when an assertion fails, so later tests start signed out.
            UserLoginManager.logout();
        }
    }

    @Test
    public void basketTabShowsTheItemsInTheBasket() throws Exception {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull(next);
        GGMainActivity main = Robolectric.buildActivity(GGMainActivity.class, next).setup().get();
        settle();
        // The member logs in and has put a product (5005) in the basket.
        app.di2.ApiModule module = new app.di2.ApiModule();
        retrofit2.Retrofit retrofit = app.di2.RetrofitFactory.provideRetrofit(module, app.di2.HttpClientProvider.INSTANCE.provideOkHttpClient());
        com.obvevex.connection.requestclasses.ClsLoginRequest login = new com.obvevex.connection.requestclasses.ClsLoginRequest();
        login.nick = "demo";
        login.pass = "demo1234";
        login.reCaptchaToken = "";
        // blockingFirst waits for the backend's answer; the basket add below is sent after this
        // login on the same Retrofit.
        new auth2.AuthRepository(module.provideAuthApi(retrofit)).login(login).blockingFirst();
        com.v2.util.UserLoginManager.loginWithMobilus();
        try {
            // One entry for item 5005 with an amount of 2.
            module.provideBasketApi(retrofit).addItems(new com.v2.model.basket.ShoppingBasketAddRequest(java.util.Collections.singletonList(
                    new com.v2.model.basket.AddToBasketItem(5005, null, 2)))).blockingFirst();
            ViewGroup tabs = main.bottomNavigationBar.findViewById(R.id.tabsContainer);
            tabs.getChildAt(2).performClick();
            settle();
            assertEquals(TabHelper.Tab.TAB_BASKET, main.getCurrentTab());
            String basket = text(main);
            assertTrue(basket, basket.contains("Kablolu Kulaklık Basic"));
            // The price text the seed gives for that basket, with a decimal comma.
            assertTrue(basket, basket.contains("529,70"));
        } finally {
            // Runs even when an assertion fails, so later tests start signed out.
            com.v2.util.UserLoginManager.setLoggedOutState();
        }
    }
}
