package com.v2.payment.v2.promotion.define.bottomsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.PaymentPromotionDefineBinding;
import com.google.android.material.textfield.TextInputLayout;
import com.v2.payment.v2.PaymentFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout's coupon code sheet, as its "Kupon ekle" line opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPromotionDefineTest {
    private SignedInMain app;
    private View checkout;

    @Before
    public void openCheckout() throws Exception {
        app = new SignedInMain();
        // Seed: two of 5005 at 249.90 and its seller's 29.90 shipping.
        PaymentFragment payment = app.openCheckout(5005, 2);
        checkout = payment.requireView();
        SignedInMain.tap(checkout, "Kupon ekle");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void aCouponCodeOfTheSeedLowersTheTotalTheCheckoutShows() throws Exception {
        assertTrue(SignedInMain.text(checkout), SignedInMain.text(checkout).contains("529.70 TL"));
        enter("HOSGELDIN");

        assertNull("the sheet closes", app.find(PaymentPromotionDefineBottomSheetFragment.class));
        // HOSGELDIN: 50 TL off an order over 250 TL.
        assertTrue(SignedInMain.text(checkout), SignedInMain.text(checkout).contains("479.70 TL"));
    }

    @Test
    public void anUnknownCodeShowsTheBackendsErrorOnTheField() throws Exception {
        PaymentPromotionDefineBottomSheetFragment sheet = enter("YOKBOYLE");

        assertEquals("Kupon kodu geçersiz.", String.valueOf(field(sheet).getError()));
    }

    private PaymentPromotionDefineBottomSheetFragment enter(String code) throws InterruptedException {
        PaymentPromotionDefineBottomSheetFragment sheet = app.top(PaymentPromotionDefineBottomSheetFragment.class);
        field(sheet).getEditText().setText(code);
        SignedInMain.tap(sheet.requireView(), "Devam");
        return sheet;
    }

    private static TextInputLayout field(PaymentPromotionDefineBottomSheetFragment sheet) {
        return DataBindingUtil.<PaymentPromotionDefineBinding>getBinding(sheet.requireView()).promotion;
    }
}
