/*
 * Drives the signed-in app under Robolectric from an opened legacy basket, through the delivery
 * step and the payment method list, to the PayPal submit screen, and checks that its pay button
 * loads PayPal's page in a dialog's WebView. Both backend switches are set before start() and the
 * basket open, and teardown resets AppConfig features before stopping the app.
 */
package com.v2.payment.submit.ui.otherpayment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsItemsFragment;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;
import com.obvevex.rentalin.shopping.payment.paymentmethod.BelbeTiaMethodsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.features.AppConfig;

/**
 * The legacy checkout with the "newPaymentSubmitFragment" switch and PayPal on: PayPal picked on the payment method
 * picker (BelbeTiaMethodsFragment) opens OtherPaymentSubmitFragment with the order, and its pay button, with the
 * contracts accepted, opens PayPal's page for the order.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherPaymentSubmitTest {
    private SignedInMain app;

    @Before
    public void openBasket() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("newPaymentSubmitFragment", true);
        app.backend.setPreference("payPal", true);
        app.start().openLegacyBasket(5005, 2);
    }

    @After
    public void stopApp() {
        AppConfig.setFeatures(null);
        app.stop();
    }

    @Test
    public void paypalOpensItsPageForTheOrder() throws Exception {
        SignedInMain.tap(app.top(BasketItemsItemsFragment.class).requireView(), "Ödeme yap");
        SignedInMain.tap(app.top(BasketDeliveryInfoFragment.class).requireView(), "Devam");
        View methods = app.top(BelbeTiaMethodsFragment.class).requireView();
        // getGlobalVisibleRect returns true only when part of the view is visible on screen, so
        // this asserts that both panels are actually shown, not just present in the layout.
        assertTrue("the card and PayPal panels are on screen", methods.findViewById(R.id.creditCardPanel).getGlobalVisibleRect(new Rect())
                && methods.findViewById(R.id.paypalPanel).getGlobalVisibleRect(new Rect()));
        SignedInMain.tap(methods, "PayPal");

        OtherPaymentSubmitFragment other = app.top(OtherPaymentSubmitFragment.class);
        // two at 249.90 and the seller's 29.90 shipping
        assertTrue(SignedInMain.text(other.requireView()), SignedInMain.text(other.requireView()).contains("529,70 TL\n"));
        // The agreement box is ticked and the button clicked directly, with no touch, and settle()
        // runs before the latest dialog is read.
        other.binding.paymentSubmitContract.cbPreInform.setChecked(true);
        other.binding.pay.performClick();
        SignedInMain.settle();

        Dialog paypal = ShadowDialog.getLatestDialog();
        // The shadow reports the last URL passed to loadUrl on the dialog's redirectWV; only its
        // prefix is checked, because the order code changes with each order.
        String page = shadowOf((WebView) paypal.findViewById(R.id.redirectWV)).getLastLoadedUrl();
        assertTrue(page, page.startsWith("https://www.shop.example/mobilePayPalProductPay?orderCode="));
    }
}
