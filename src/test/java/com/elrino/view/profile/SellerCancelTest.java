package com.elrino.view.profile;

import static com.elrino.SignedInMain.settle;
import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.view.profile.saleitems.SaleItemsFragment;
import com.elrino.view.profile.saleitems.SoldProductDetailFragment;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.elmemex.DeepLinkHandler;

/**
 * A seller cancels a sale from its screen (SoldProductDetailFragment, opened from a line of the sold items list): a paid
 * sale offers "Satışı iptal et" (2009), which opens CancelSaleFormFragment with the cancel reasons (77); the chosen
 * reason is sent as the cancel (78), the form goes back to the sale, which no longer offers it, and the list reads the
 * sale cancelled. An unpaid sale (2007) and one whose card the buyer has not verified (2008) are cancelled at once (107,
 * 106), and their screen closes.
 */
@RunWith(RobolectricTestRunner.class)
public class SellerCancelTest {
    private SignedInMain app;

    @Before
    public void signIn() throws Exception {
        app = new SignedInMain().start();
        SignedInMain.requestLogin("teknomarket", "tekno1234");
    }

    @After
    public void close() {
        app.stop();
    }

    @Test
    public void paidSaleIsCancelledThroughTheCancelForm() throws Exception {
        SoldProductDetailFragment sale = openSale(0);
        assertTrue(text(sale.requireView()).contains("Satıcının kargolaması bekleniyor"));
        SignedInMain.tap(sale.requireView(), "Satışı iptal et");

        CancelSaleFormFragment form = app.top(CancelSaleFormFragment.class);
        String screen = text(form.requireView());
        assertTrue(screen, screen.contains("Dizüstü Bilgisayar 15.6\" i5 16 GB") && screen.contains("ayse"));
        form.requireView().findViewById(R.id.cancelSaleFormReasonRL).performClick();
        settle();
        AlertDialog reasons = (AlertDialog) ShadowDialog.getLatestDialog();
        reasons.getListView().performItemClick(reasons.getListView().getChildAt(0), 0, 0);
        settle();
        form.requireView().findViewById(R.id.cancelSaleFormOkBtn).performClick();
        settle();
        SignedInMain.confirmDialog();

        assertFalse(form.isAdded());
        assertFalse(text(app.top(SoldProductDetailFragment.class).requireView()).contains("Satışı iptal et"));
        assertCancelled(0);
    }

    /** The unpaid sale (2007) sends 107, the unverified one (2008) 106: each is cancelled at once and its screen closes. */
    @Test
    public void unpaidAndUnverifiedSalesAreCancelledAtOnce() throws Exception {
        String[] states = {"Ödeme bekleniyor", "Kart doğrulaması bekleniyor"};
        for (int line = 1; line <= 2; line++) {
            SoldProductDetailFragment sale = openSale(line);
            assertTrue(text(sale.requireView()).contains(states[line - 1]));
            SignedInMain.tap(sale.requireView(), "Satışı iptal et");
            SignedInMain.confirmDialog();
            assertFalse(states[line - 1], sale.isAdded());
            assertCancelled(line);
        }
    }

    /** The sale of that line reads cancelled, with nothing more to do. */
    private void assertCancelled(int line) throws InterruptedException {
        String screen = text(openSale(line).requireView());
        assertTrue(screen, screen.contains("İptal edildi") && !screen.contains("Satışı iptal et") && !screen.contains("Kargo bilgisi gir"));
    }

    /** Opens the sold items list and, scrolling down to that line, its sale. */
    private SoldProductDetailFragment openSale(int line) throws InterruptedException {
        DeepLinkHandler.create(app.main, "FRAGMENT_SALEITEMS", null).navigate();
        settle();
        ListView list = app.top(SaleItemsFragment.class).requireView().findViewById(R.id.saleItemsFragmentListLV);
        list.setSelection(line);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        list.getChildAt(line - list.getFirstVisiblePosition()).findViewById(R.id.soldItemOverviewPanel).performClick();
        settle();
        return app.top(SoldProductDetailFragment.class);
    }
}
