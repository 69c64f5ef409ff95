/*
 * Pays the checkout with GarantiPay while the test acts as the GarantiPay app. Setup turns on the
 * garantiPay preference in the backend and installs the listed package before opening the
 * checkout, so the checkout offers GarantiPay. pay() selects it, can accept the contracts, taps
 * pay and returns the start intent for that package. The tests then open a gp link carrying the
 * payment code that the backend holds for the intent's garantiPayId, or a wrong code. They check
 * the success page, the error dialogs and whether the backend still keeps the code.
 */
package com.v2.payment.v2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.FragmentPaymentBinding;
import com.elrino.databinding.PaymentMethodsBinding;
import com.v2.payment.success.PaymentSuccessFragment;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import navigation2.TabHelper;

/**
 * Paying in the checkout (PaymentFragment) with GarantiPay, switched on in the remote settings, with an app of its app
 * list installed: the checkout offers it, paying opens the GarantiPay app with the operation's ids, and the app comes
 * back by its gp link with the payment's code. The test plays the GarantiPay app.
 */
@RunWith(RobolectricTestRunner.class)
public class GarantiPayPaymentTest {
    /** The app that the stand-in's GarantiPay app list names (seed.json). */
    private static final String GARANTI_PAY_APP = "tr.example.garantipay";
    private SignedInMain app;

    @Before
    public void openCheckout() throws Exception {
        app = new SignedInMain();
        // Turned on before the checkout opens; a test can turn it off later, as the refusal case
        // does.
        app.backend.setPreference("garantiPay", true);
        PackageInfo garantiPay = new PackageInfo();
        garantiPay.packageName = GARANTI_PAY_APP;
        // Only the package name is set, with no signature or launcher, since these tests find the
        // GarantiPay start by its component's package.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(garantiPay);
        app.openCheckout(1, 5005);
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void garantiPayPaysTheOrderInTheGarantiPayAppAndTheSuccessPageShowsItOnReturn() throws Exception {
        PaymentFragment checkout = app.top(PaymentFragment.class);
        Intent garantiPay = pay(checkout, true);
        assertNotNull("the GarantiPay app is not opened", garantiPay);
        assertNotNull(garantiPay.getStringExtra("merchantId"));

        // The backend returns the payment code for the operation named by the intent's
        // garantiPayId; the gp link carries it as orderId.
        app.open("gg://gp?orderId=" + app.backend.garantiPayPaymentCode(garantiPay.getStringExtra("garantiPayId")));
        for (int i = 0; i < 10 && app.find(PaymentSuccessFragment.class) == null; i++) SignedInMain.settle();
        SignedInMain.settle();

        PaymentSuccessFragment success = (PaymentSuccessFragment) app.shown();
        String shown = SignedInMain.text(success.requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı") && shown.contains("Sipariş numaranız: " + checkout.getPaymentFragmentData().getOrderCode()));
        // After a successful payment the backend no longer holds a code for that operation, so the
        // same link cannot pay twice.
        assertNull("the operation is paid once", app.backend.garantiPayPaymentCode(garantiPay.getStringExtra("garantiPayId")));
    }

    @Test
    public void withoutTheContractsAcceptedGarantiPayIsNotStarted() throws Exception {
        PaymentFragment checkout = app.top(PaymentFragment.class);

        // With the contracts unticked, no GarantiPay start is queued within pay()'s ten rounds, so
        // it returns null.
        assertNull(pay(checkout, false));

        assertTrue(SignedInMain.text(checkout.requireView()).contains("Lütfen sözleşmeleri onaylayın."));
    }

    @Test
    public void aReturnWithAnotherPaymentCodeIsNotPaidAndEndsTheOperation() throws Exception {
        PaymentFragment checkout = app.top(PaymentFragment.class);
        Intent garantiPay = pay(checkout, true);
        String paymentCode = app.backend.garantiPayPaymentCode(garantiPay.getStringExtra("garantiPayId"));

        // A wrong code fails the check and ends the operation on the app side.
        app.open("gg://gp?orderId=P0");
        assertTrue(shownMessage().contains("GarantiPay ödeme süresi doldu."));
        ShadowDialog.getLatestDialog().dismiss();
        // the operation is over: its own code coming back later pays nothing either
        app.open("gg://gp?orderId=" + paymentCode);

        assertTrue(shownMessage().contains("GarantiPay ödeme süresi doldu."));
        assertNull(app.find(PaymentSuccessFragment.class));
        // The backend still holds the real code, which shows the later link with it paid nothing.
        assertEquals(paymentCode, app.backend.garantiPayPaymentCode(garantiPay.getStringExtra("garantiPayId")));
    }

    @Test
    public void aPaymentTheShopRefusesOnReturnOpensTheBasketAgain() throws Exception {
        PaymentFragment checkout = app.top(PaymentFragment.class);
        Intent garantiPay = pay(checkout, true);
        // Turned off after the GarantiPay app was opened, so the shop refuses the payment only
        // when the app returns.
        app.backend.setPreference("garantiPay", false);

        app.open("gg://gp?orderId=" + app.backend.garantiPayPaymentCode(garantiPay.getStringExtra("garantiPayId")));

        // the gp link itself opens the home screen
        assertEquals(TabHelper.Tab.TAB_HOME, app.main.getCurrentTab());
        assertTrue(SignedInMain.confirmDialog().contains("GarantiPay ile ödeme şu an kullanılamıyor."));
        SignedInMain.settle();
        // After the dialog the app settles and switches from the home tab to the basket tab.
        assertEquals(TabHelper.Tab.TAB_BASKET, app.main.getCurrentTab());
        assertNull(app.find(PaymentSuccessFragment.class));
    }

    /**
     * GarantiPay chosen among the checkout's other payment methods, the contracts accepted or not, and pay tapped: the
     * GarantiPay app that the checkout opens, or null when it opens none.
     */
    private Intent pay(PaymentFragment checkout, boolean acceptContracts) throws Exception {
        // A no-op observer keeps the LiveData active; a derived LiveData holds a value only while
        // observed, and the next line reads it.
        checkout.alternativePaymentViewModel.getGarantiEnabled().observeForever(on -> { });
        // Comparing with Boolean.TRUE turns a null value into a failed assertion rather than an
        // exception.
        assertEquals("GarantiPay is offered", Boolean.TRUE, checkout.alternativePaymentViewModel.getGarantiEnabled().getValue());
        // The payment-methods binding is read by reflection; setAccessible lets the test read the
        // field even though it is not public.
        Field alternatives = FragmentPaymentBinding.class.getDeclaredField("alternativePaymentBinding");
        alternatives.setAccessible(true);
        ((PaymentMethodsBinding) alternatives.get(checkout.getBinding())).rdGaranti.performClick();
        SignedInMain.settle();
        if (acceptContracts) checkout.requireView().findViewById(R.id.cbPreInform).performClick();
        SignedInMain.tap(checkout.requireView(), "Ödemeyi tamamla");
        // Up to ten rounds: each round settles the app, then drains every queued start and returns
        // the first one whose component belongs to the GarantiPay package.
        for (int i = 0; i < 10; i++) {
            SignedInMain.settle();
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                // Starts with no component, or for other packages, are consumed and skipped.
                if (started.getComponent() != null && GARANTI_PAY_APP.equals(started.getComponent().getPackageName())) return started;
            }
        }
        // No GarantiPay start appeared within ten rounds.
        return null;
    }

    private static String shownMessage() throws InterruptedException {
        // Settles first so the dialog that answers the last link is the latest one.
        SignedInMain.settle();
        return SignedInMain.text(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }
}
