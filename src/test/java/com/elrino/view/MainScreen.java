package com.elrino.view;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.view.startup.SplashScreen;
import com.google.firebase.provider.FirebaseInitProvider;
import com.v2.util.TokenManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.AnalyticsFactory;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import auth2.AuthRepository;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.v2.util.LoginProvider;
import com.v2.util.UserLoginManager;
import retrofit2.Retrofit;
import stubs.backend.BackendServer;

/**
 * Test helper: the stand-in backend, the splash and the main screen it opens, and in-app links sent to the main
 * screen the way DeepLinkLauncher sends them (a new intent to GGMainActivity).
 */
public final class MainScreen {
    public final BackendServer backend;
    private ActivityController<GGMainActivity> controller;

    private MainScreen(BackendServer backend) {
        this.backend = backend;
    }

    public static MainScreen start() throws InterruptedException {
        MainScreen screen = new MainScreen(BackendServer.start(0));
        System.setProperty("gg.api.base", screen.backend.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the splash opened no main screen", next);
        screen.controller = Robolectric.buildActivity(GGMainActivity.class, next);
        // The main screen's legacy and v2 screens use its action bar (FavoritesFragment.initViews, SellerProfileFragment
        // .onHidableReady): the theme with one, which the manifest is to give GGMainActivity.
        screen.controller.get().setTheme(com.elrino.R.style.GG_Theme);
        screen.controller.setup();
        settle();
        return screen;
    }

    public GGMainActivity activity() {
        return controller.get();
    }

    /** Sends a gg:// link to the main screen as DeepLinkLauncher.openDeepLink does (paused, new intent, resumed), and waits for its screen. */
    public void open(String link) throws InterruptedException {
        controller.pause().newIntent(GGMainActivity.createDeeplinkIntent(activity(), link, false)).resume();
        settle();
    }

    /** The last added fragment of the type (the one on top), searched through every fragment manager of the main screen. */
    public <T extends Fragment> T find(Class<T> type) {
        T found = find(activity().getSupportFragmentManager(), type);
        assertNotNull(type.getSimpleName() + " is not shown", found);
        return found;
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) found = type.cast(fragment);
            T child = find(fragment.getChildFragmentManager(), type);
            if (child != null) found = child;
        }
        return found;
    }

    /** Signs the member in as the login screen does: the login call, then LoginHandler (AppComponent2.loginHandler). */
    public void login(String nick, String password) {
        ApiModule module = new ApiModule();
        Retrofit retrofit = RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient());
        ClsLoginRequest request = new ClsLoginRequest();
        request.nick = nick;
        request.pass = password;
        request.reCaptchaToken = "";
        ClsLoginResponse response = new AuthRepository(module.provideAuthApi(retrofit)).login(request).blockingFirst();
        AnalyticsFactory.INSTANCE.createTracker(activity(), AnalyticsFactory.INSTANCE.createWrapper(activity()), AnalyticsFactory.INSTANCE.createParams())
                .login(LoginProvider.MOBILUS, response, "", null, null, null);
    }

    public void stop() {
        UserLoginManager.setLoggedOutState();
        backend.stop();
        System.clearProperty("gg.api.base");
        TokenManager.clearToken();
    }

    /** Runs the main looper while the app's requests reach the backend and its answers come back. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            Thread.sleep(40);
        }
    }

    /** The visible text of a view and its children, one line a text view. */
    public static String text(View root) {
        StringBuilder text = new StringBuilder();
        collect(root, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
