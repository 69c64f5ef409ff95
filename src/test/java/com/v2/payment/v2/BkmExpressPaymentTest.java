/*
 * Pays the checkout with BKM Express while the test acts as the BKM app. Setup installs a package
 * under the BKM name, signed and given a launcher screen, then opens the checkout and counts the
 * items already bought. Each payment test picks BKM Express, accepts the contracts and taps pay,
 * then takes the paymentToken from the start intent queued for that package. The app is then
 * brought back with a success link, a failure link, a link with a foreign token or no link at all.
 * The test checks the dialog, the screen and the bought count that result.
 */
package com.v2.payment.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.PaymentMethodsBinding;
import com.elrino.domain.bkm.BkmExpressHelper;
import com.v2.payment.success.PaymentSuccessFragment;
import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;

import java.time.Duration;
import java.util.Base64;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;


/**
 * Paying the checkout (PaymentFragment) with BKM Express: the BKM app, installed with the signature that the remote
 * settings name, is handed the payment's token; the test plays that app, which brings the main screen back with its
 * return link (gg://bkme/hp or /hf) or with none.
 */
@RunWith(RobolectricTestRunner.class)
public class BkmExpressPaymentTest {
    /** The seed's bkmExpress settings: the BKM app's package and the certificate whose SHA-256 they give. */
    public static final String BKM_APP = "tr.example.bkmexpress";
    /**
     * Base64 text that installBkmApp decodes into the signature bytes of the installed package;
     * tests compare it with the SHA-256 given in the remote settings.
     */
    public static final String BKM_CERTIFICATE = "MIIBlTCCATugAwIBAgIUJLS3rXrfyFKSY1deEbsFDL8tWuIwCgYIKoZIzj0EAwIwHzEdMBsGA1UEAwwUQktNIEV4cHJlc3Mgc3RhbmQtaW4wIBcN"
            + "MjYxMjE1MjAwNTMyWhgPMjEyNjExMjEyMDA1MzJaMB8xHTAbBgNVBAMMFEJLTSBFeHByZXNzIHN0YW5kLWluMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEQsPO"
            + "y5baE81BufIXfjnbCkwXfSqE6H9aNZy3tMfNleacyjVE1JjGjI0E4i4iAm3cMpdod6jVJ3eWRPdvSndv86NTMFEwHQYDVR0OBBYEFLC6TdoClUORScC7hSbe2zWs"
            + "9LrfMB8GA1UdIwQYMBaAFLC6TdoClUORScC7hSbe2zWs9LrfMA8GA1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhAPhHwVNxvJXhunjHdPuB+gf4SIB9"
            + "1cFQfr/DSp37sX0yAiB7aW2jqp7xTIaaQ6uZ6qtreAghT4tx3APRUKNiP6kMHw==";
    /**
     * A different certificate, used to install the same package name with a signature that does
     * not match the settings.
     */
    private static final String OTHER_CERTIFICATE = "MIIBdzCCAR2gAwIBAgIUTU8APoyVX7ijrjAPTU299z5sUrYwCgYIKoZIzj0EAwIwEDEOMAwGA1UEAwwFT3RoZXIwIBcNMjYxMjE1MjAyNDM3WhgPMjEy"
            + "NjExMjEyMDI0MzdaMBAxDjAMBgNVBAMMBU90aGVyMFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAEWvRi5BbJZn1QLvMdOwLB0mSzAzbY9jeFXc9R8pys0DVCODzsJStV"
            + "11mXfiSjdGmrQMRV4rHCuyIqx7p8WkwS06NTMFEwHQYDVR0OBBYEFAZ6L0NApjDEGZVZEPi72gpMKb2/MB8GA1UdIwQYMBaAFAZ6L0NApjDEGZVZEPi72gpMKb2/MA8G"
            + "A1UdEwEB/wQFMAMBAf8wCgYIKoZIzj0EAwIDSAAwRQIhALuV580xn77uzMzfAkchoQ8jJ25FEsgZQfOj5IPeUslZAiBuH4OBYiD0fw4R3ntT/rA2/RT/SZOeALtjsJTvw2qnew==";

    /**
     * Created anew for each test and stopped in close().
     */
    private SignedInMain app;
    /**
     * The checkout opened in setup; tests read its order code and view models.
     */
    private PaymentFragment checkout;
    /**
     * The bought count before paying, so tests can check whether exactly one item was added.
     */
    private int boughtBefore;

    @Before
    public void openCheckoutWithTheBkmAppInstalled() throws Exception {
        // Installed before the checkout opens; chooseBkmExpressAndPay then expects the checkout to
        // offer BKM Express already.
        installBkmApp(BKM_CERTIFICATE);
        app = new SignedInMain();
        checkout = app.openCheckout(1, 5005);
        boughtBefore = app.boughtItems().length;
    }

    @After
    public void close() {
        // BkmExpressHelper is reached through getInstance(), so its cache is cleared here to keep
        // it out of the next test.
        BkmExpressHelper.getInstance().clearBkmCache();
        app.stop();
    }

    @Test
    public void theBkmAppPaysTheOrderAndItsSuccessLinkShowsThePaymentSuccess() throws Exception {
        String token = payWithBkmExpress();

        app.open("gg://bkme/hp?token=" + token);
        // Settles up to ten times, stopping early once the success fragment exists; if it never
        // appears, the top() call below fails the test.
        for (int i = 0; i < 10 && app.find(PaymentSuccessFragment.class) == null; i++) SignedInMain.settle();

        String shown = SignedInMain.text(app.top(PaymentSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı") && shown.contains("Sipariş numaranız: " + checkout.getPaymentFragmentData().getOrderCode()));
        // Exactly one more bought item: 0 before would give 1 after.
        assertEquals("the order is paid", boughtBefore + 1, app.boughtItems().length);
    }

    @Test
    public void theBkmAppsFailureLinkLeavesTheOrderUnpaidAndTheCheckoutOpen() throws Exception {
        String token = payWithBkmExpress();

        // The same token as the success test, with hf instead of hp.
        app.open("gg://bkme/hf?token=" + token);

        assertTrue(SignedInMain.confirmDialog().contains("BKM Express ile ödeme yapılamadı."));
        assertNull(app.find(PaymentSuccessFragment.class));
        // the basket tab, where the checkout was opened, is shown again with it, for another try
        assertNotNull(app.shown(PaymentFragment.class));
        assertEquals(boughtBefore, app.boughtItems().length);
    }

    /**
     * The token check: a link carrying a token other than the one the BKM app received must not
     * pay.
     */
    @Test
    public void aReturnLinkWithAnotherTokenIsRefusedAndTheOrderStaysUnpaid() throws Exception {
        payWithBkmExpress();

        // Any value other than the issued token counts; the app answers with the timeout message,
        // not a success.
        app.open("gg://bkme/hp?token=another");

        assertTrue(SignedInMain.confirmDialog().contains("BKM Express ödeme süresi doldu."));
        assertNull(app.find(PaymentSuccessFragment.class));
        assertEquals(boughtBefore, app.boughtItems().length);
    }

    @Test
    public void comingBackWithoutALinkWaitsForTheBkmAppUntilItsTimeRunsOut() throws Exception {
        String token = payWithBkmExpress();

        // Resuming without a link shows the wait screen; its countdown has already started from
        // five minutes, so the minutes read 04.
        app.resume();
        AlternativePaymentTimeoutFragment wait = app.top(AlternativePaymentTimeoutFragment.class);
        String shown = SignedInMain.text(wait.requireView());
        assertTrue(shown, shown.contains("Kalan süre: 04:"));
        // Tapping the wait screen's button queues a new start of the BKM app; earlier starts were
        // used up by bkmAppOpened in payWithBkmExpress, so the next lookup finds this one.
        SignedInMain.tap(wait.requireView(), "BKM Express'e git");
        assertEquals("the BKM app is opened again with the payment's token", token, bkmAppOpened().getStringExtra("paymentToken"));
        // the seed's BKM timeout is five minutes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));

        // Once the five minutes have run, the timeout dialog appears and the wait fragment is
        // removed.
        assertTrue(SignedInMain.confirmDialog().contains("BKM Express ödeme süresi doldu."));
        assertNull("the wait closes", app.find(AlternativePaymentTimeoutFragment.class));
    }

    @Test
    public void anAppUnderTheBkmNameSignedWithAnotherCertificateIsNotOpened() throws Exception {
        // Installs the BKM package again, now signed with the other certificate, after setup
        // installed the matching one.
        installBkmApp(OTHER_CERTIFICATE);

        chooseBkmExpressAndPay();

        // No start of the BKM package was queued, so the app never launched the wrongly signed
        // package.
        assertNull(bkmAppOpened());
        String shown = SignedInMain.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown, shown.contains("Bkm Express uygulaması çalıştırılırken bir hata ile karşılaşıldı!"));
        assertEquals(boughtBefore, app.boughtItems().length);
    }

    /** The BKM app's package, signed with that certificate, with its launcher screen, in the device's package manager. */
    public static void installBkmApp(String certificate) throws Exception {
        PackageInfo bkm = new PackageInfo();
        bkm.packageName = BKM_APP;
        // One Signature made from the decoded certificate bytes; the app checks this signature
        // against the settings.
        bkm.signatures = new Signature[] {new Signature(Base64.getDecoder().decode(certificate))};
        ComponentName launcher = new ComponentName(BKM_APP, BKM_APP + ".MainActivity");
        IntentFilter launch = new IntentFilter(Intent.ACTION_MAIN);
        launch.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(bkm);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(launcher);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(launcher, launch);
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BKM_APP));
    }

    /** BKM Express chosen among the checkout's payment methods, the contracts accepted and pay tapped: the token the BKM app was opened with. */
    private String payWithBkmExpress() throws InterruptedException {
        chooseBkmExpressAndPay();
        Intent opened = bkmAppOpened();
        assertNotNull("the BKM app is opened", opened);
        String token = opened.getStringExtra("paymentToken");
        assertNotNull(token);
        return token;
    }

    private void chooseBkmExpressAndPay() throws InterruptedException {
        // getValue() is unboxed by assertTrue, so a null value throws here instead of failing the
        // assertion.
        assertTrue("the checkout offers BKM Express", checkout.alternativePaymentViewModel.getBkmEnabled().getValue());
        // findBinding goes from the BKM icon's view to the payment-methods binding it belongs to,
        // which exposes the rdBkm radio button.
        PaymentMethodsBinding methods = DataBindingUtil.findBinding(checkout.requireView().findViewById(R.id.iv_bkm));
        methods.rdBkm.performClick();
        SignedInMain.settle();
        // Ticks the contracts checkbox before pay is tapped.
        checkout.requireView().findViewById(R.id.cbPreInform).performClick();
        SignedInMain.tap(checkout.requireView(), "Ödemeyi tamamla");
    }

    /** The BKM app's start that the app asked for since the last look, or null. */
    private static Intent bkmAppOpened() {
        // getNextStartedActivity removes each started intent from the queue, so any intents
        // skipped while searching are gone for later calls.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An intent is matched by its component's package when it has a component, and by its
        // package otherwise; null ends the loop when the queue is empty.
        while (opened != null && !BKM_APP.equals(opened.getComponent() == null ? opened.getPackage() : opened.getComponent().getPackageName())) {
            opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return opened;
    }
}
