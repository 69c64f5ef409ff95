package com.v2.payment.submit.ui.creditcard;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.elrino.SignedInMain;
import com.elrino.databinding.CreditCardBinding;
import com.elrino.databinding.CreditCardContainerBinding;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsItemsFragment;
import com.obvevex.rentalin.shopping.payment.deliveryinfo.BasketDeliveryInfoFragment;
import com.v2.payment.submit.view.creditcard.CreditCardNumberInput;
import com.v2.payment.success.PaymentSuccessFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.features.AppConfig;

/**
 * The legacy checkout with the server's "newPaymentSubmitFragment" switch on (its proceedToV2 option set): the payment
 * method picker (BelbeTiaMethodsFragment) opens the card screen CreditCardPaymentSubmitFragment, which loads the
 * order's pre-payment data and order info and pays with the card typed into it.
 */
@RunWith(RobolectricTestRunner.class)
public class CreditCardPaymentSubmitTest {
    private SignedInMain app;

    @Before
    public void openBasket() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("newPaymentSubmitFragment", true);
        app.start().openLegacyBasket(5005, 2);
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
    }

    @Test
    public void aDeclinedCardShowsTheBanksMessage() throws Exception {
        payWith("4543600000000003");

        assertNull(app.find(PaymentSuccessFragment.class));
        String shown = SignedInMain.confirmDialog();
        assertTrue(shown, shown.contains("Yetersiz bakiye."));
    }

    /** The basket's pay button, the default address's continue, and the card screen filled in as the user does it and sent. */
    private void payWith(String cardNumber) throws InterruptedException {
        SignedInMain.tap(app.top(BasketItemsItemsFragment.class).requireView(), "Ödeme yap");
        SignedInMain.tap(app.top(BasketDeliveryInfoFragment.class).requireView(), "Devam");
        CreditCardPaymentSubmitFragment card = app.top(CreditCardPaymentSubmitFragment.class);
        // two at 249.90 and the seller's 29.90 shipping
        assertTrue(SignedInMain.text(card.requireView()), SignedInMain.text(card.requireView()).contains("529,70 TL\n"));

        CreditCardContainerBinding container = DataBindingUtil.getBinding(card.binding.paymentSubmitLayoutCreditCardSelection.creditCardInputContainer.getChildAt(0));
        CreditCardBinding form = DataBindingUtil.getBinding(container.creditCardContainerInput.getChildAt(0));
        form.creditCardViewName.getEditText().setText("Deniz Yılmaz");
        SignedInMain.settle();
        // a whole card number opens the month list, and the month the year list
        first(form.getRoot(), CreditCardNumberInput.class).setText(cardNumber);
        SignedInMain.settle();
        pick("12");
        pick("2030");
        form.creditCardViewSecurityCodeInput.setText("123");
        // the agreement box beside its words, ticked again when the order's late answer has reset it on a busy
        // machine, and the pay button below the scrolling form, by a finger
        CheckBox agreement = card.binding.paymentSubmitContract.cbPreInform;
        SignedInMain.scrollTo(agreement);
        for (int i = 0; i < 3 && !agreement.isChecked(); i++) SignedInMain.touch(agreement);
        assertTrue(agreement.isChecked());
        SignedInMain.touch(card.binding.pay);
    }

    private static void pick(String value) throws InterruptedException {
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++) {
            if (value.equals(list.getItemAtPosition(i))) list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
        }
        SignedInMain.settle();
    }

    private static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
