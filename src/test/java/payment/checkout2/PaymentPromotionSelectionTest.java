package payment.checkout2;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.elrino.SignedInMain;
import com.v2.payment.basket.bottomsheet.promotion.selection.RalriToSelectionBottomSheetFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout's promotion line and the list it opens, against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class PaymentPromotionSelectionTest {
    private final SignedInMain app = new SignedInMain();

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void aPromotionChosenFromTheListLowersTheTotal() throws Exception {
        // Seed: 5004 costs 1899.90 and ships free; the public coupon KIS10 takes 10% off orders over 1000 TL.
        View checkout = app.openCheckout(1, 5004).requireView();
        SignedInMain.tap(checkout, "Kupon kullanma");
        View list = app.top(RalriToSelectionBottomSheetFragment.class).requireView();
        SignedInMain.tap(list, "Kış İndirimi");

        assertTrue(SignedInMain.text(checkout), SignedInMain.text(checkout).contains("Kış İndirimi\n") && SignedInMain.text(checkout).contains("1709.91 TL"));
    }
}
