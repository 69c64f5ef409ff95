/*
 * Drives the numbered login against a backend started for each test. The helper login fills a
 * ClsLoginRequest, sends it and blocks until one callback has stored its answer in the success or
 * failure field. The success test then feeds that answer to LoginSuccessHandler and reads the
 * session. The refusal test checks only the stored failure and its message.
 */
package service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.obvevex.connection.requestclasses.ClsLoginRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.callback.AppData;
import app.promotion.LoginSuccessHandler;
import stubs.backend.BackendServer;
import user.UserSessionManager;

/**
 * Signing in with user name or e-mail and password: the numbered login request (code 2) goes through
 * ServiceCaller and RequestThread to the backend's service/auth/login, and on success LoginSuccessHandler
 * sets the session's user, as the app's login callbacks do.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginRequestTest {
    private BackendServer backend;
    /**
     * Set by the callbacks in login; JUnit creates a new instance for each test, so both fields
     * start as null.
     */
    private ServiceSuccess success;
    private ServiceFailure failure;

    @Before
    public void startBackend() {
        backend = BackendServer.start(0);
        // Cleared in stopBackend because system properties outlive the test.
        System.setProperty("gg.api.base", backend.baseUrl());
    }

    @After
    public void stopBackend() {
        backend.stop();
        System.clearProperty("gg.api.base");
    }

    @Test
    public void seededUserSignsInWithEmailAndTheSessionHoldsThem() {
        // AppData.loggedIn and the session singleton are static and survive from earlier tests, so
        // both are reset first; otherwise the asserts below could pass because of an earlier
        // sign-in.
        AppData.loggedIn = false;
        UserSessionManager.INSTANCE.resetSession();
        // A set-up activity is built because onLoginSuccess takes one.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The e-mail address goes in the nick field, yet the session is expected to hold the nick
        // demo.
        login("demo@shop.example", "demo1234");

        // Reports the server's message instead of letting success.getData() below throw a
        // NullPointerException.
        if (failure != null) fail(failure.getMessage());
        // login only stores the answer; the session and the loggedIn flag change only through this
        // call.
        LoginSuccessHandler.onLoginSuccess(success.getData(), activity);
        assertTrue(AppData.loggedIn);
        assertEquals("demo", UserSessionManager.INSTANCE.getNick());
        assertEquals("demo@shop.example", UserSessionManager.INSTANCE.getEmail());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        // Uses the user name this time; only the password is wrong.
        login("demo", "wrong-pass");

        assertNull(success);
        assertNotNull(failure);
        assertEquals("Kullanıcı adı veya şifre hatalı.", failure.getMessage());
    }

    private void login(String nick, String pass) {
        ClsLoginRequest request = new ClsLoginRequest();
        request.nick = nick;
        request.pass = pass;
        request.reCaptchaToken = "";
        ServiceCaller.requestWithBody(2, request, new ServiceCallback() {
            @Override
            public boolean onServiceFail(ServiceFailure serviceFailure) {
                failure = serviceFailure;
                return false;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess result) {
                success = result;
                return true;
            }

            @Override
            public android.content.Context getContext() {
                return null;
            }
        });
        // Polls for up to ten seconds of wall-clock time and idles the main looper so that work
        // posted to it runs; Thread.yield gives other threads a turn between rounds.
        long end = System.currentTimeMillis() + 10000;
        while (success == null && failure == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
        // A timeout fails here, so the callers can rely on at least one of the two fields being
        // set.
        assertTrue("no answer from the backend", success != null || failure != null);
    }
}
