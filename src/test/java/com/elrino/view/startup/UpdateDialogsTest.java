/*
 * Checks the splash screen's update prompt against one backend setting per test. The app is built
 * without start(), one setting is changed on its backend, and then SplashScreen is launched
 * directly. The dialog is polled for, and the helper checks its message and its update button's
 * intent.
 */
package com.elrino.view.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.elrino.SignedInMain;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The splash's answers to an app older than the shop's versions: below the minimum (666) it asks for the update, with a
 * newer one out (657) it offers it; in both the update button opens the store's page of the app.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateDialogsTest {
    private SignedInMain app;

    @Before
    public void startBackend() {
        // start() is not called here; each test builds the splash itself once its setting is in
        // place.
        app = new SignedInMain();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void versionBelowTheMinimumAsksForTheUpdate() throws Exception {
        app.backend.setSetting("minimumVersion", "9.0.0");
        updateOpensTheStore("Uygulamanın yeni sürümünü yüklemelisiniz.");
    }

    @Test
    public void newerVersionIsOffered() throws Exception {
        app.backend.setSetting("latestVersion", "9.0.0");
        updateOpensTheStore("Uygulamanın yeni sürümü var.");
    }

    private static void updateOpensTheStore(String message) throws InterruptedException {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        AlertDialog dialog = null;
        // Polls at most 200 times with 50 ms sleeps, about 10 s in all, idling the main looper
        // each round so posted work can show the dialog.
        for (int i = 0; i < 200 && dialog == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Only an AlertDialog ends the wait; any other latest dialog keeps the loop going.
            if (ShadowDialog.getLatestDialog() instanceof AlertDialog) dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            Thread.sleep(50);
        }
        assertNotNull("the splash shows no dialog", dialog);
        String shown = SignedInMain.text(dialog.getWindow().getDecorView());
        // The trailing newline makes the message end its line, so longer text that only starts
        // with it fails.
        assertTrue(shown, shown.contains(message + "\n"));
        SignedInMain.tap(dialog.getWindow().getDecorView(), "Güncelle");
        // Null here, meaning the button started nothing, fails on the next line.
        Intent store = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.elrino", store.getDataString());
    }
}
