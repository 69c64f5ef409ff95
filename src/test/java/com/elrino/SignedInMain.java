package com.elrino;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;
import com.facebook.FacebookSdk;
import com.google.firebase.provider.FirebaseInitProvider;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.v2.profile.ProfileMainFragment;
import com.v2.util.LoginProvider;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import java.time.Duration;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.AnalyticsFactory;
import app.di2.ApiModule;
import app.di2.HttpClientProvider;
import app.di2.RetrofitFactory;
import auth2.AuthRepository;
import stubs.backend.BackendServer;

/**
 * The app as a signed-in member meets it: the stand-in backend, the splash, the main screen, the login the login sheet
 * makes and the account tab, whose link handler opens the profile's screens. {@link #stop} undoes what it set.
 */
public final class SignedInMain {
    public final BackendServer backend;
    public GGMainActivity main;

    public SignedInMain() {
        backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
        FacebookSdk.setApplicationId("0");
        FacebookSdk.setClientToken("0");
        FacebookSdk.setAutoInitEnabled(false);
        FacebookSdk.sdkInitialize(RuntimeEnvironment.getApplication());
    }

    /** Starts the app, signs in as the login sheet does and opens the account tab. */
    public ProfileMainFragment signIn(String nick, String pass) throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        Intent next = null;
        for (int i = 0; i < 200 && next == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(splash).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertNotNull(next);
        main = Robolectric.buildActivity(GGMainActivity.class, next).setup().get();
        settle();
        ClsLoginResponse member = login(nick, pass);
        AnalyticsFactory.INSTANCE.createTracker(main, AnalyticsFactory.INSTANCE.createWrapper(main), AnalyticsFactory.INSTANCE.createParams())
                .login(LoginProvider.MOBILUS, member, "Mivetra:LoginSuccess", null, null, null);
        ViewGroup tabs = main.bottomNavigationBar.findViewById(R.id.tabsContainer);
        tabs.getChildAt(3).performClick();
        settle();
        ProfileMainFragment profile = find(main.getSupportFragmentManager(), ProfileMainFragment.class);
        assertNotNull("the account tab shows the profile", profile);
        return profile;
    }

    /** The backend's answer to a login with these credentials (the login sheet's call). */
    public static ClsLoginResponse login(String nick, String pass) {
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = nick;
        login.pass = pass;
        login.reCaptchaToken = "";
        ApiModule module = new ApiModule();
        return new AuthRepository(module.provideAuthApi(RetrofitFactory.provideRetrofit(module,
                HttpClientProvider.INSTANCE.provideOkHttpClient()))).login(login).blockingFirst();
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

    public void stop() {
        UserLoginManager.logout();
        backend.stop();
        System.clearProperty("gg.api.base");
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
}
