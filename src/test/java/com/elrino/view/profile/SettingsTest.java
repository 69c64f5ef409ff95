/*
 * Each test starts a fresh app signed in as demo and stops it afterwards. The test opens the
 * settings screen by its deep link, flips the first row's switch, and then checks the result
 * against the backend's own copy of the settings rather than the screen, so it passes only if the
 * save really reached the backend.
 */
package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.obvevex.connection.responseclasses.ClsGetSettingsResponse;
import com.obvevex.connection.responseclasses.ClsSettings;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.elmemex.DeepLinkHandler;
import service.AwaitedCall;
import service.ServiceCaller;

/**
 * A member changes a setting: the settings link (FRAGMENT_SETTINGS) opens SettingsFragment, one switch a setting the
 * backend keeps for the member (169); turning one off saves them all (170), and the backend then has it off.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("demo", "demo1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void switchedOffSettingIsSaved() throws Exception {
        DeepLinkHandler.create(app.main, "FRAGMENT_SETTINGS", null).navigate();
        settle();

        SettingsFragment settings = (SettingsFragment) app.shown();
        String screen = text(settings.requireView());
        // These labels, in this order, pin the first row as "Kampanyalar", which the toggle below
        // and the index 0 read-back both rely on.
        assertTrue(screen, screen.contains("Kampanyalar\nSiparişlerim\nMesajlar"));
        ViewGroup rows = settings.requireView().findViewById(R.id.settingsItemsLL);
        rows.getChildAt(0).findViewById(R.id.ggToggleLabelTB).performClick();
        // Settling lets the save the click starts finish before the backend is asked.
        settle();

        AwaitedCall saved = new AwaitedCall();
        // A fresh request, apart from the screen, reads what the backend now holds.
        ServiceCaller.requestBare(169, saved);
        ClsSettings campaigns = saved.<ClsGetSettingsResponse>data().getSettings()[0];
        assertEquals("Kampanyalar", campaigns.getName());
        assertFalse(campaigns.isEnabled());
    }
}
