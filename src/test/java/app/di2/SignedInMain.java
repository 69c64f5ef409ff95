package app.di2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;
import com.google.firebase.provider.FirebaseInitProvider;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.v2.util.TokenManager;

import java.time.Duration;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.callback.AppData;
import app.factory2.VerifyPasswordRequest;
import app.promotion.LoginSuccessHandler;
import auth2.AuthRepository;
import service.AwaitedCall;
import service.ServiceCaller;
import stubs.backend.BackendServer;
import user.UserSessionManager;

/**
 * For screen tests: the stand-in backend, the app started from its launcher to GGMainActivity (as MainTabsTest does),
 * the member demo signed in on it, and the text that the screen shows.
 */
public final class SignedInMain {
    public final BackendServer backend;
    public final GGMainActivity main;

    private SignedInMain(BackendServer backend, GGMainActivity main) {
        this.backend = backend;
        this.main = main;
    }

    /** Starts the backend and the app; signs demo in when signIn is set. */
    public static SignedInMain start(boolean signIn) throws InterruptedException {
        BackendServer backend = BackendServer.start(0);
        System.setProperty("gg.api.base", backend.baseUrl());
        Robolectric.setupContentProvider(FirebaseInitProvider.class);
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
        if (signIn) {
            ClsLoginRequest login = new ClsLoginRequest();
            login.nick = "demo";
            login.pass = "demo1234";
            login.reCaptchaToken = "";
            AwaitedCall call = new AwaitedCall();
            ServiceCaller.requestWithBody(2, login, call);
            LoginSuccessHandler.onLoginSuccess(call.data(), main);
        }
        return new SignedInMain(backend, main);
    }

    /** The Verify-Token that VerifyPasswordFragment hands on after the member types their password. */
    public String verifyPassword() {
        ApiModule module = new ApiModule();
        return new AuthRepository(module.provideAuthApi(RetrofitFactory.provideRetrofit(module, HttpClientProvider.INSTANCE.provideOkHttpClient())))
                .verifyPassword(new VerifyPasswordRequest("demo", "demo1234")).blockingFirst().getData().getToken();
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

    public void stop() {
        AppData.loggedIn = false;
        UserSessionManager.INSTANCE.resetSession();
        TokenManager.clearToken();
        backend.stop();
        System.clearProperty("gg.api.base");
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

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(40);
        }
    }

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
