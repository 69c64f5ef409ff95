package payment.cardpoint;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrino.SignedInMain;
import com.elrino.databinding.CardPointBinding;
import com.v2.payment.v2.CheckoutTest;
import com.v2.payment.v2.PaymentFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout's card points row, as typing a card into the checkout's card form brings it, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class CardPointTest {
    private final SignedInMain app = new SignedInMain();

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void theCardsPointsAreOfferedAndPayPartOfTheOrder() throws Exception {
        // Seed: 5005 costs 249.90 plus 29.90 shipping; the card 5400610000000027 holds 25.00 TL of points.
        PaymentFragment checkout = app.openCheckout(1, 5005);
        CheckoutTest.typeCard(checkout, "5400610000000027");

        View row = checkout.requireView().findViewById(com.elrino.R.id.layoutCardPoint_textView_title);
        CardPointBinding points = androidx.databinding.DataBindingUtil.findBinding(row);
        String shown = SignedInMain.text(points.getRoot());
        assertTrue(shown, points.getRoot().isShown() && shown.contains("Kartınızda 25.00 TL puan var."));

        points.layoutCardPointRadioButtonUseCardPoint.performClick();
        SignedInMain.settle();

        shown = SignedInMain.text(checkout.requireView());
        assertTrue(shown, shown.contains("254.80 TL") && !shown.contains("279.80 TL"));
    }
}
