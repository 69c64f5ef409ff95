package com.v2.payment.v2.delivery.options;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrino.SignedInMain;
import com.v2.payment.v2.PaymentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout's delivery options sheet, as the delivery line's change control opens it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryOptionSelectionTest {
    private final SignedInMain app = new SignedInMain();

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void theSheetListsEachShipmentWithItsDeliveryOptions() throws Exception {
        // Two items of two sellers: two shipments, which the checkout sums up in one line.
        PaymentFragment payment = app.openCheckout(1, 5005, 5007);
        View checkout = payment.requireView();
        SignedInMain.tap(checkout, "Değiştir");

        String sheet = SignedInMain.text(app.top(DeliveryOptionSelectionFragment.class).requireView());
        assertTrue(sheet, sheet.contains("Kablolu Kulaklık Basic") && sheet.contains("Pamuklu Tişört"));
    }

    @Test
    public void choosingAnotherCargoCompanyPricesItsFeeIntoTheTotal() throws Exception {
        // Seed: 5005 costs 249.90; its seller sends by MNG (29.90), its own fee, or Yurtiçi (39.90).
        PaymentFragment payment = app.openCheckout(1, 5005);
        SignedInMain.tap(payment.requireView(), "Değiştir");
        View sheet = app.top(DeliveryOptionSelectionFragment.class).requireView();
        String options = SignedInMain.text(sheet);
        assertTrue(options, options.contains("MNG Kargo") && options.contains("Yurtiçi Kargo") && options.contains("39.90 TL, 2 iş günü içinde kargoda"));

        // a finger on the option's name ticks its box
        SignedInMain.touch(SignedInMain.find(sheet, "Yurtiçi Kargo"));
        SignedInMain.touch(SignedInMain.find(sheet, "Devam"));

        String shown = SignedInMain.text(payment.requireView());
        assertTrue(shown, shown.contains("289.80 TL") && !shown.contains("279.80 TL"));
    }
}
