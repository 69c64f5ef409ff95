package com.obvevex.rentalin.shopping.payment;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.elrino.R;

import com.elrino.SignedInMain;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsItemsFragment;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;
import com.v2.payment.success.PaymentSuccessFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.features.AppConfig;

/**
 * The legacy checkout, opened from the legacy basket (the server's "newBasketEnabled" switch off): the pay button makes
 * the basket an order (request 47), BasketDeliveryInfoFragment takes the default address (275, 276), and the card form
 * of BelbeTiaSubmitFragment pays it (215, 52); the stand-in decides from the card data sent, and the paid order opens
 * the payment result.
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyCheckoutTest {
    private SignedInMain app;

    @Before
    public void openBasket() throws Exception {
        app = new SignedInMain().start().openLegacyBasket(5005, 1);
    }

    @After
    public void stopApp() {
        AppConfig.setFeatures(null);
        app.stop();
    }

    @Test
    public void theBasketIsPaidByCard() throws Exception {
        payWith("4111111111111111");

        String shown = SignedInMain.text(app.top(PaymentSuccessFragment.class).requireView());
        assertTrue(shown, shown.contains("Siparişiniz alındı\n"));
        assertTrue(shown, shown.contains("Sipariş numaranız: "));
    }

    @Test
    public void aDeclinedCardShowsTheBanksMessage() throws Exception {
        payWith("4543600000000003");

        assertNull(app.find(PaymentSuccessFragment.class));
        assertTrue(SignedInMain.confirmDialog().contains("Yetersiz bakiye."));
    }

    /** The basket's pay button, the default address's continue, and the card form filled in and sent. */
    private void payWith(String cardNumber) throws InterruptedException {
        SignedInMain.tap(app.top(BasketItemsItemsFragment.class).requireView(), "Ödeme yap");
        View delivery = app.top(BasketDeliveryInfoFragment.class).requireView();
        assertTrue(SignedInMain.text(delivery), SignedInMain.text(delivery).contains("Moda Cad. No:12 D:3\n"));
        SignedInMain.tap(delivery, "Devam");

        View card = app.top(BelbeTiaSubmitFragment.class).requireView();
        // 249.90 and the seller's 29.90 shipping
        assertTrue(SignedInMain.text(card), SignedInMain.text(card).contains("279,80 TL\n"));
        ((TextView) card.findViewById(R.id.etNameSurname)).setText("Deniz Yılmaz");
        ((TextView) card.findViewById(R.id.etCCNum)).setText(cardNumber);
        ((TextView) card.findViewById(R.id.etCvc)).setText("123");
        pick(card, R.id.txtExpireMonth, "12");
        pick(card, R.id.txtExpireYear, "2030");
        ((CheckBox) card.findViewById(R.id.cbPreInform)).setChecked(true);
        card.findViewById(R.id.btnPlacePayment).performClick();
        SignedInMain.settle();
    }

    private static void pick(View form, int field, String value) throws InterruptedException {
        form.findViewById(field).performClick();
        ListView list = ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (value.equals(list.getItemAtPosition(i))) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        SignedInMain.settle();
    }
}
