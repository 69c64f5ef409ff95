package com.elrino;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;
import com.facebook.internal.FacebookInitProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsBoughtItemsResponse;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.v2.model.basket.AddToBasketItem;
import com.v2.model.basket.ShoppingBasketAddRequest;
import com.v2.profile.ProfileMainFragment;
import com.v2.util.LoginProvider;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.AnalyticsFactory;
import app.callback.AppData;
import app.config.features.AppConfig;
import app.config.features.RemoteFeature;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import app.elmemex.DeepLinkHandler;
import app.factory2.VerifyPasswordRequest;
import app.promotion.LoginSuccessHandler;
import auth2.AuthRepository;
import service.AwaitedCall;
import service.ServiceCaller;
import stubs.backend.BackendServer;

/**
 * The app as the screen tests meet it: the stand-in backend, the splash and the main screen it opens, a member signed
 * in the way the login sheet or the login page does it, links sent to the main screen, the account tab whose link
 * handler opens the profile's screens, and the text that a screen shows. {@link #stop} undoes what it set.
 */
public final class SignedInMain {
    public final BackendServer backend;
    public GGMainActivity main;
    private ActivityController<GGMainActivity> controller;

    public SignedInMain() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        System.setProperty("gg.wis.base", backend.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        Robolectric.setupContentProvider(FacebookInitProvider.class);
    }

    /** Starts the app, signs in as the login sheet does and opens the account tab. */
    public ProfileMainFragment signIn(String nick, String pass) throws InterruptedException {
        start();
        logIn(main, nick, pass);
        ViewGroup tabs = main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(3).performClick();
        settle();
        ProfileMainFragment profile = find(main.getSupportFragmentManager(), ProfileMainFragment.class);
        assertNotNull("the account tab shows the profile", profile);
        return profile;
    }

    /** The splash, then the main screen it opens, kept for the links sent to it. */
    public SignedInMain start() throws InterruptedException {
        controller = launch();
        main = controller.get();
        return this;
    }

    /** The splash, then the main screen it opens. */
    public static GGMainActivity startMain() throws InterruptedException {
        return launch().get();
    }

    private static ActivityController<GGMainActivity> launch() throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the splash opened no main screen", next);
        ActivityController<GGMainActivity> controller = Robolectric.buildActivity(GGMainActivity.class, next).setup();
        settle();
        return controller;
    }

    /** Sends a gg:// link to the main screen as DeepLinkLauncher.openDeepLink does (paused, new intent, resumed), and waits for its screen. */
    public void open(String link) throws InterruptedException {
        open(GGMainActivity.createDeeplinkIntent(main, link, false));
    }

    /** Hands the intent to the running main screen (paused, new intent, resumed), and waits for its screen. */
    public void open(Intent intent) throws InterruptedException {
        controller.pause().newIntent(intent).resume();
        settle();
    }

    /** Delivers the link that the main screen sent itself (DeepLinkLauncher.openDeepLink) as the system does, and waits for its screen. */
    public void followStartedLink() throws InterruptedException {
        settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("no link was sent", next);
        controller.pause().newIntent(next).resume();
        settle();
    }

    /** The main screen brought back to the front with no link, as when the member comes back from another app. */
    public void resume() throws InterruptedException {
        controller.pause().resume();
        settle();
    }

    /** The member leaves the app by the home button while what was started runs on, then comes back to the main screen. */
    public void awayAndBack() throws InterruptedException {
        controller.pause().stop();
        settle();
        controller.restart().resume();
        settle();
    }

    /** With the new basket switched off, the member demo's basket holding that many of the item, opened by gg://basket. */
    public SignedInMain openLegacyBasket(int itemId, int amount) throws InterruptedException {
        List<RemoteFeature> features = new ArrayList<>();
        for (RemoteFeature feature : AppConfig.getConfig()) if (!feature.getName().equals("newBasketEnabled")) features.add(feature);
        AppConfig.setFeatures(features);
        logIn(main, "demo", "demo1234");
        ApiModule module = new ApiModule();
        module.provideBasketApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))
                .addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(itemId, null, amount)))).blockingFirst();
        open("gg://basket");
        return this;
    }

    /** The same for a visitor who is not signed in: the item put in this session's basket, opened by gg://basket. */
    public SignedInMain openGuestLegacyBasket(int itemId, int amount) throws InterruptedException {
        List<RemoteFeature> features = new ArrayList<>();
        for (RemoteFeature feature : AppConfig.getConfig()) if (!feature.getName().equals("newBasketEnabled")) features.add(feature);
        AppConfig.setFeatures(features);
        ApiModule module = new ApiModule();
        module.provideBasketApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))
                .addItems(new ShoppingBasketAddRequest(Collections.singletonList(new AddToBasketItem(itemId, null, amount)))).blockingFirst();
        open("gg://basket");
        return this;
    }

    /** The member demo signed in with that many of each item in the basket, and the checkout that the basket tab's complete-purchase button opens. */
    public com.v2.payment.v2.PaymentFragment openCheckout(int amount, int... itemIds) throws InterruptedException {
        signIn("demo", "demo1234");
        ApiModule module = new ApiModule();
        List<AddToBasketItem> items = new ArrayList<>();
        for (int itemId : itemIds) items.add(new AddToBasketItem(itemId, null, amount));
        module.provideBasketApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient()))
                .addItems(new ShoppingBasketAddRequest(items)).blockingFirst();
        ViewGroup tabs = main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(2).performClick();
        settle();
        touch(top(com.v2.payment.basket.BasketFragment.class).binding.stickyPriceView.btnBasketCompleteShopping);
        return top(com.v2.payment.v2.PaymentFragment.class);
    }

    /** The login sheet's login call, then its LoginHandler with the answer. */
    public static void logIn(GGMainActivity main, String nick, String pass) {
        ClsLoginResponse member = login(nick, pass);
        AnalyticsFactory.INSTANCE.createTracker(main, AnalyticsFactory.INSTANCE.createWrapper(main), AnalyticsFactory.INSTANCE.createParams())
                .login(LoginProvider.MOBILUS, member, "Mivetra:LoginSuccess", null, null, null);
    }

    /** Signs the member in on the session the splash started, as the login page's answer does. */
    public SignedInMain loginMobilus(String nick, String pass) {
        login(nick, pass);
        UserLoginManager.loginWithMobilus();
        return this;
    }

    /** The login call as ServiceCaller sends it (request 2), then LoginSuccessHandler with the answer. */
    public SignedInMain loginOnService(String nick, String pass) {
        LoginSuccessHandler.onLoginSuccess(requestLogin(nick, pass), main);
        return this;
    }

    /** The backend's answer to the login call as ServiceCaller sends it (request 2); its token signs the calls after it. */
    public static ClsLoginResponse requestLogin(String nick, String pass) {
        AwaitedCall call = new AwaitedCall();
        ServiceCaller.requestWithBody(2, loginRequest(nick, pass), call);
        assertNotNull(call.data());
        return call.data();
    }

    /** The backend's answer to a login with these credentials (the login sheet's call). */
    public static ClsLoginResponse login(String nick, String pass) {
        ApiModule module = new ApiModule();
        return new AuthRepository(module.provideAuthApi(RetrofitFactory.provideRetrofit(module,
                HttpClientProvider.INSTANCE.provideOkHttpClient()))).login(loginRequest(nick, pass)).blockingFirst();
    }

    private static ClsLoginRequest loginRequest(String nick, String pass) {
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = nick;
        login.pass = pass;
        login.reCaptchaToken = "";
        return login;
    }

    /** Types the password into the password check the screen opened first and sends it. */
    public void verifyPassword(String pass) throws InterruptedException {
        DialogFragment check = find(main.getSupportFragmentManager(), com.v2.auth.verifypassword.ui.VerifyPasswordFragment.class);
        assertNotNull("the password check is open", check);
        View root = check.requireView();
        ((TextView) root.findViewById(R.id.password_et)).setText(pass);
        root.findViewById(R.id.submitButton).performClick();
        settle();
    }

    /** The Verify-Token that VerifyPasswordFragment hands on after the member demo types their password. */
    public String verifyPassword() {
        ApiModule module = new ApiModule();
        return new AuthRepository(module.provideAuthApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient())))
                .verifyPassword(new VerifyPasswordRequest("demo", "demo1234")).blockingFirst().getData().getToken();
    }

    /** The member's bought items, newest first, as the orders list asks for them (request 99). */
    public ClsBoughtItem[] boughtItems() {
        HashMap<String, String> query = new HashMap<>();
        query.put("start", "0");
        query.put("count", "20");
        query.put("withData", "true");
        query.put("byStatus", "A");
        AwaitedCall list = new AwaitedCall();
        ServiceCaller.requestWithQuery(99, query, null, list);
        return list.<ClsBoughtItemsResponse>data().items;
    }

    /**
     * The member's orders (BoughtAndWonFragment) as the account tab opens them for its link target FRAGMENT_BOUGHTANDWON,
     * and a tap on the action so labelled on an order's line.
     */
    public void tapOrderAction(String label) throws InterruptedException {
        DeepLinkHandler.create(main, "FRAGMENT_BOUGHTANDWON", null).navigate();
        settle();
        // the list lays out the lines on screen: scroll down line by line to the one offering the action
        ListView list = shown().requireView().findViewById(R.id.boughtItemsFragmentListLV);
        View action = find(list, label);
        for (int i = 1; action == null && i < list.getCount(); i++) {
            list.setSelection(i);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            action = find(list, label);
        }
        assertNotNull(text(list), action);
        // the line brought to the top, and scrolled on until its actions below the order are on screen
        list.setSelection(list.getPositionForView(action));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        scrollTo(find(list, label));
        touch(find(list, label));
    }

    /** Taps the row that shows this text (its nearest clickable view). */
    public static void tap(View root, String line) throws InterruptedException {
        View view = find(root, line);
        assertNotNull(line + " is shown", view);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        settle();
    }

    /**
     * Taps the view as a finger does: a down and an up at its centre, sent through its window; fails when the view is
     * not on screen with a size.
     */
    public static void touch(View view) throws InterruptedException {
        android.graphics.Rect shown = new android.graphics.Rect();
        assertTrue("on screen with a size", view.isShown() && view.getGlobalVisibleRect(shown) && shown.width() > 0 && shown.height() > 0);
        float x = shown.exactCenterX(), y = shown.exactCenterY();
        long down = android.os.SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(down, down + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Scrolls the field on screen, taps it as a finger does and types the words into the field that the tap focused. */
    public static void type(View field, String words) throws InterruptedException {
        scrollTo(field);
        touch(field);
        ((TextView) field.getRootView().findFocus()).setText(words);
    }

    /** Runs a drawer's slide frame by frame, as a device draws it (Robolectric draws no frames). */
    public static void slide(androidx.drawerlayout.widget.DrawerLayout drawer) {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    /** Scrolls the picker on screen, opens its list by a finger's tap and taps that row of the list. */
    public static void pick(android.widget.AutoCompleteTextView picker, int row) throws InterruptedException {
        scrollTo(picker);
        touch(picker);
        assertTrue("a tap opens the picker's list", picker.isPopupShowing());
        android.widget.ListPopupWindow list = org.robolectric.util.ReflectionHelpers.getField(picker, "mPopup");
        touch(list.getListView().getChildAt(row));
    }

    /**
     * Sends the cancel form on screen (CancelSaleFormFragment) with the first of its reasons and confirms the cancel;
     * returns the reasons offered, then the text of the answer.
     */
    public static String sendCancelForm(View form) throws InterruptedException {
        form.findViewById(R.id.cancelSaleFormReasonRL).performClick();
        settle();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        String offered = text(reasons.getListView());
        reasons.getListView().performItemClick(reasons.getListView().getChildAt(0), 0, 0);
        settle();
        form.findViewById(R.id.cancelSaleFormOkBtn).performClick();
        settle();
        return offered + confirmDialog();
    }

    /** Taps the positive button of the dialog on screen and returns the text it showed. */
    public static String confirmDialog() throws InterruptedException {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue("no dialog on screen", dialog != null && dialog.isShowing());
        String shown = text(dialog.getWindow().getDecorView());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        return shown;
    }

    public void stop() {
        UserLoginManager.logout();
        AppData.loggedIn = false;
        backend.stop();
        System.clearProperty("gg.api.base");
        System.clearProperty("gg.wis.base");
        TokenManager.clearToken();
    }

    /** The first fragment of that type, looked for through the child fragment managers. */
    public static <T> T find(FragmentManager manager, Class<T> type) {
        for (Fragment f : manager.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            if (f.isAdded()) {
                T child = find(f.getChildFragmentManager(), type);
                if (child != null) return child;
            }
        }
        return null;
    }

    /** The last open fragment of the type, in the activity or in a tab's or dialog's own stack; fails when none is. */
    public <T extends Fragment> T top(Class<T> type) {
        T found = find(type);
        if (found == null) {
            android.app.Dialog dialog = ShadowDialog.getLatestDialog();
            throw new AssertionError(type.getSimpleName() + " not open; dialog: " + (dialog == null || !dialog.isShowing() ? "none" : text(dialog.getWindow().getDecorView())));
        }
        return found;
    }

    /** The last open fragment of the type, or null. */
    public <T extends Fragment> T find(Class<T> type) {
        return find(main.getSupportFragmentManager().getFragments(), type);
    }

    private static <T extends Fragment> T find(List<Fragment> fragments, Class<T> type) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment fragment = fragments.get(i);
            if (type.isInstance(fragment) && fragment.isAdded()) return type.cast(fragment);
            T child = find(fragment.getChildFragmentManager().getFragments(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The fragment of that type whose screen is shown, anywhere in the main screen's fragments. */
    public <T extends Fragment> T shown(Class<T> type) {
        return shown(main.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T shown(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null && fragment.getView().isShown()) return type.cast(fragment);
            T child = fragment.isAdded() ? shown(fragment.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    /** The last visible fragment, dialogs and their children included. */
    public Fragment shown() {
        Fragment top = shown(main.getSupportFragmentManager());
        assertNotNull("no screen shown", top);
        return top;
    }

    private static Fragment shown(FragmentManager manager) {
        Fragment top = null;
        for (Fragment f : manager.getFragments()) {
            if (!f.isVisible()) continue;
            Fragment child = shown(f.getChildFragmentManager());
            top = child != null ? child : f;
        }
        return top;
    }

    /** Runs the main looper while the app's requests reach the backend and its answers come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(50);
        }
    }

    /** Idles the main looper in short steps until the view shows that text (a snack bar's, before it goes). */
    public static boolean waitForText(View root, String line) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (text(root).contains(line + "\n")) return true;
            Thread.sleep(20);
        }
        return false;
    }

    /** The visible view that shows this text, or null. */
    public static View find(View view, String line) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && line.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), line);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The visible texts under a view, one a line. */
    public static String text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** Scrolls the view's scrolling parents as a finger does, until the whole view is on screen. */
    public static void scrollTo(View view) throws InterruptedException {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
    }
}
