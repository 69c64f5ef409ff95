package order.action;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elrino.R;
import com.elrino.view.GGMainActivity;
import com.elrino.view.startup.SplashScreen;
import com.google.firebase.provider.FirebaseInitProvider;
import com.obvevex.connection.requestclasses.ClsLoginRequest;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsBoughtItemsResponse;
import com.v2.util.TokenManager;

import java.time.Duration;
import java.util.HashMap;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.elmemex.DeepLinkHandler;
import service.AwaitedCall;
import service.ServiceCaller;
import stubs.backend.BackendServer;

/**
 * For the order and account screens' tests: the app started as a device starts it (splash, then the main screen)
 * against the stand-in backend, a member signed in, and what the screen shows.
 */
public final class SignedInMainScreen {
    public final BackendServer backend;
    public final GGMainActivity main;

    private SignedInMainScreen(BackendServer backend, GGMainActivity main) {
        this.backend = backend;
        this.main = main;
    }

    public static SignedInMainScreen open(String nick, String password) throws InterruptedException {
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
        ActivityController<GGMainActivity> controller = Robolectric.buildActivity(GGMainActivity.class, next);
        // The main screen has the window action bar that its screens set up and hide (GG_Theme); until the
        // manifest's GGMainActivity entry names that theme, the test gives it as the manifest would.
        controller.get().setTheme(R.style.GG_Theme);
        GGMainActivity main = controller.setup().get();
        ClsLoginRequest login = new ClsLoginRequest();
        login.nick = nick;
        login.pass = password;
        login.reCaptchaToken = "";
        AwaitedCall call = new AwaitedCall();
        ServiceCaller.requestWithBody(2, login, call);
        assertNotNull(call.data());
        return new SignedInMainScreen(backend, main);
    }

    public void close() {
        backend.stop();
        System.clearProperty("gg.api.base");
        TokenManager.clearToken();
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
        action.performClick();
        settle();
    }

    /** The last visible fragment, dialogs and their children included. */
    public Fragment shown() {
        Fragment top = top(main.getSupportFragmentManager());
        assertNotNull("no screen shown", top);
        return top;
    }

    private static Fragment top(FragmentManager manager) {
        Fragment top = null;
        for (Fragment f : manager.getFragments()) {
            if (!f.isVisible()) continue;
            Fragment child = top(f.getChildFragmentManager());
            top = child != null ? child : f;
        }
        return top;
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            Thread.sleep(50);
        }
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Each visible text, one a line, in layout order. */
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
