package com.elrino;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;
import com.google.firebase.provider.FirebaseInitProvider;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import auth2.AuthRepository;
import stubs.backend.BackendServer;

/**
 * Test support: the stand-in backend, the launcher and the main screen it opens, links sent to the main screen the
 * way DeepLinkingActivity hands them on, and what the screen shows.
 */
public final class MainScreen {
    public final BackendServer backend = BackendServer.start(0);
    public final GGMainActivity main;
    private final ActivityController<GGMainActivity> controller;

    public MainScreen() throws InterruptedException {
        System.setProperty("gg.api.base", backend.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull("the splash opened no main screen", next);
        controller = Robolectric.buildActivity(GGMainActivity.class, next).setup();
        main = controller.get();
        settle();
    }

    /** Signs the member in on the session the splash started, as the login page's answer does. */
    public MainScreen login(String nick, String password) {
        ApiModule module = new ApiModule();
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = nick;
        login.pass = password;
        login.reCaptchaToken = "";
        new AuthRepository(module.provideAuthApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient())))
                .login(login).blockingFirst();
        UserLoginManager.loginWithMobilus();
        return this;
    }

    /** A gg:// link, as the system hands it to the running main screen: paused, the new intent, resumed. */
    public void open(String link) throws InterruptedException {
        controller.pause().newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link))).resume();
        settle();
    }

    public void stop() {
        backend.stop();
        System.clearProperty("gg.api.base");
        TokenManager.clearToken();
    }

    /** The fragment of that type whose screen is shown, anywhere in the main screen's fragments. */
    public <T extends Fragment> T shown(Class<T> type) {
        return find(main.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment) && fragment.isAdded() && fragment.getView() != null && fragment.getView().isShown()) return type.cast(fragment);
            T child = fragment.isAdded() ? find(fragment.getChildFragmentManager(), type) : null;
            if (child != null) return child;
        }
        return null;
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(25);
        }
    }

    /** The texts a member sees under that view, one a line. */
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
