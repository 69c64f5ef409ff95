/*
 * Gives AppConfig feature objects parsed with Gson from JSON shaped like the server's preferences,
 * then reads back its switches and numbers. The @After step resets the feature list to null, so no
 * test leaves a switch on for the next.
 */
package app.config.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The remote preferences (request 228) as the app parses them, and the switches they turn. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigTest {
    private final Gson gson = new Gson();

    @After
    public void clear() {
        AppConfig.setFeatures(null);
    }

    @Test
    public void switchesFollowThePreferencesSent() {
        // The Masterpass options send both timeouts as decimals, 180.0 and 60.0, and they are read
        // back below as whole seconds.
        AppConfig.setFeatures(Arrays.asList(
                gson.fromJson("{\"name\":\"collections\",\"enabled\":true}", CollectionsFeature.class),
                gson.fromJson("{\"name\":\"captcha\",\"enabled\":false}", CaptchaFeature.class),
                gson.fromJson("{\"name\":\"newPaymentSuccess\",\"enabled\":true}", NewPaymentSuccessFeature.class),
                gson.fromJson("{\"name\":\"MASTERPASS\",\"enabled\":true,"
                        + "\"options\":{\"otpTimeout\":180.0,\"otpBlockingInterval\":60.0}}", MasterpassPref.class)));
        assertTrue(AppConfig.isCollectionsEnabled());
        assertFalse(AppConfig.isCaptchaEnabled());
        assertTrue(AppConfig.FeatureFlags.isNewPaymentSuccessEnabled());
        assertTrue(AppConfig.isMasterpassEnabled());
        assertEquals(180, AppConfig.otpTimeoutSeconds());
        // resendTimeoutSeconds returns the otpBlockingInterval option.
        assertEquals(60, AppConfig.resendTimeoutSeconds());
    }

    @Test
    public void featuresNotSentCountAsDisabled() {
        // The list may hold a null entry; setFeatures accepts it without failing.
        AppConfig.setFeatures(Arrays.asList(
                gson.fromJson("{\"name\":\"collections\",\"enabled\":true}", CollectionsFeature.class), null));
        assertTrue(AppConfig.isCollectionsEnabled());
        // Features absent from the list read as false, zero seconds and an empty help URL.
        assertFalse(AppConfig.isLoyaltyEnabled());
        assertFalse(AppConfig.isMasterpassEnabled());
        assertEquals(0, AppConfig.otpTimeoutSeconds());
        assertEquals("", AppConfig.helpAndSupportUrl());
    }
}
