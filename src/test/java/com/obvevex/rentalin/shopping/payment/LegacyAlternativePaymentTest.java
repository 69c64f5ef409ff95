package com.obvevex.rentalin.shopping.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.CheckBox;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.domain.bkm.BkmExpressHelper;
import com.elrino.view.bkm.BkmPayRunningFragment;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsItemsFragment;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;
import com.obvevex.rentalin.shopping.payment.paymentmethod.BelbeTiaMethodsFragment;
import com.v2.payment.v2.BkmExpressPaymentTest;
import com.v2.payment.success.PaymentSuccessFragment;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.config.features.AppConfig;
import navigation2.TabHelper;

/**
 * The legacy checkout (the "singleCheckout" and "newBasketEnabled" switches off) paid with the other apps: the payment
 * method picker (BelbeTiaMethodsFragment) offers BKM Express, its app installed with the certificate the remote
 * settings name, and GarantiPay, switched on with an app of its list installed; the submit form's pay button opens
 * that app. The test plays the app, which brings the main screen back with its return link or with none; with none,
 * the legacy wait for the BKM app (BkmPayRunningFragment) shows, which opens the app again or cancels the payment.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyAlternativePaymentTest {
    /** The app that the stand-in's GarantiPay app list names (seed.json). */
    private static final String GARANTI_PAY_APP = "tr.example.garantipay";

    private SignedInMain app;
    private int boughtBefore;

    @Before
    public void openBasketWithTheAppsInstalled() throws Exception {
        BkmExpressPaymentTest.installBkmApp(BkmExpressPaymentTest.BKM_CERTIFICATE);
        PackageInfo garantiPay = new PackageInfo();
        garantiPay.packageName = GARANTI_PAY_APP;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(garantiPay);

        app = new SignedInMain();
        app.backend.setPreference("singleCheckout", false);
        app.backend.setPreference("garantiPay", true);
        app.start().openLegacyBasket(5005, 2);
        boughtBefore = app.boughtItems().length;
    }

    @After
    public void stopApp() {
        BkmExpressHelper.getInstance().clearBkmCache();
        AppConfig.setFeatures(null);
        app.stop();
    }

    @Test
    public void bkmExpressWaitsForTheBkmAppAndItsSuccessLinkPaysTheOrder() throws Exception {
        Intent bkm = payWith(R.id.bkmPanel, BkmExpressPaymentTest.BKM_APP);
        String token = bkm.getStringExtra("paymentToken");
        assertNotNull(token);

        View wait = waitForTheBkmApp();
        SignedInMain.tap(wait, "BKM Express'e git");
        assertEquals("the BKM app is opened again with the payment's token", token, opened(BkmExpressPaymentTest.BKM_APP).getStringExtra("paymentToken"));

        app.open("gg://bkme/hp?token=" + token);
        for (int i = 0; i < 10 && app.find(PaymentSuccessFragment.class) == null; i++) SignedInMain.settle();

        String shown = SignedInMain.text(app.top(PaymentSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı\n"));
        assertNull("the wait closes", app.find(BkmPayRunningFragment.class));
        assertEquals("the order is paid", boughtBefore + 1, app.boughtItems().length);
    }

    @Test
    public void theBkmWaitsCancelEndsThePaymentAndOpensTheBasket() throws Exception {
        String token = payWith(R.id.bkmPanel, BkmExpressPaymentTest.BKM_APP).getStringExtra("paymentToken");
        SignedInMain.tap(waitForTheBkmApp(), "İptal");

        assertTrue(SignedInMain.confirmDialog().contains("BKM Express ödemesi iptal edildi."));
        assertNull("the wait closes", app.find(BkmPayRunningFragment.class));
        assertEquals(TabHelper.Tab.TAB_BASKET, app.main.getCurrentTab());
        // the BKM app's success link coming back later pays nothing
        app.open("gg://bkme/hp?token=" + token);
        assertNull(app.find(PaymentSuccessFragment.class));
        assertEquals(boughtBefore, app.boughtItems().length);
    }

    @Test
    public void garantiPayOpensItsAppAndTheReturnPaysTheOrder() throws Exception {
        Intent garantiPay = payWith(R.id.garantipayPanel, GARANTI_PAY_APP);
        assertNotNull(garantiPay.getStringExtra("merchantId"));

        app.open("gg://gp?orderId=" + app.backend.garantiPayPaymentCode(garantiPay.getStringExtra("garantiPayId")));
        for (int i = 0; i < 10 && app.find(PaymentSuccessFragment.class) == null; i++) SignedInMain.settle();

        String shown = SignedInMain.text(app.top(PaymentSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı\n"));
        assertEquals("the order is paid", boughtBefore + 1, app.boughtItems().length);
    }

    /** Back from the BKM app without a link: the running wait (BkmPayRunningFragment), counting down the seed's five minutes. */
    private View waitForTheBkmApp() throws InterruptedException {
        app.resume();
        BkmPayRunningFragment wait = app.find(BkmPayRunningFragment.class);
        assertNotNull("the BKM wait shows", wait);
        View shown = wait.requireDialog().getWindow().getDecorView();
        assertTrue(SignedInMain.text(shown), SignedInMain.text(shown).contains("04:"));
        return shown;
    }

    /**
     * The basket's pay button, the default address's continue, that panel of the payment method picker, and the submit
     * form's pay button with the contracts accepted: the start of that app which the app asked for.
     */
    private Intent payWith(int panel, String otherApp) throws InterruptedException {
        SignedInMain.tap(app.top(BasketItemsItemsFragment.class).requireView(), "Ödeme yap");
        SignedInMain.tap(app.top(BasketDeliveryInfoFragment.class).requireView(), "Devam");
        View methods = app.top(BelbeTiaMethodsFragment.class).requireView();
        assertEquals("the picker offers it", View.VISIBLE, methods.findViewById(panel).getVisibility());
        methods.findViewById(panel).performClick();
        SignedInMain.settle();

        View form = app.top(BelbeTiaSubmitFragment.class).requireView();
        ((CheckBox) form.findViewById(R.id.cbPreInform)).setChecked(true);
        form.findViewById(R.id.btnPlacePayment).performClick();
        return opened(otherApp);
    }

    /** That app's start that the app asked for since the last look. */
    private static Intent opened(String otherApp) throws InterruptedException {
        for (int i = 0; i < 10; i++) {
            SignedInMain.settle();
            for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                String to = started.getComponent() == null ? started.getPackage() : started.getComponent().getPackageName();
                if (otherApp.equals(to)) return started;
            }
        }
        throw new AssertionError(otherApp + " is not opened");
    }
}
