/*
 * Drives the legacy basket screens of a freshly started SignedInMain app under Robolectric and
 * checks what they show: totals, a quantity change, removal, coupon choice, a visitor's basket,
 * and moves between the basket and buy-later pages. Each test opens the basket with a product id
 * and a quantity, takes the top fragment's view, acts on it by tap, click or selection, and
 * settles the app before reading its text again. Teardown resets the global feature config to null
 * before stopping the app.
 */
package com.obvevex.rentalin.shopping.basket;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;

import androidx.viewpager.widget.ViewPager;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.elrino.databinding.BasketSummaryBinding;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsItemsFragment;
import com.obvevex.rentalin.shopping.basket.buylater.BuyLaterFragment;
import com.v2.ui.commonviews.basket.summary.BasketSummaryView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.features.AppConfig;

/**
 * The basket as GGMainActivity opens it while the server's "newBasketEnabled" switch is off: gg://basket opens
 * BasketDialogContainerFragment with the basket page (BasketItemsItemsFragment) and the buy-later page, which load
 * the member's basket (request 37), or a visitor's (38), and change and remove its lines (45, 43).
 */
@RunWith(RobolectricTestRunner.class)
public class LegacyBasketTest {
    private SignedInMain app;

    @Before
    public void openBasket() throws Exception {
        // A new app is started before every test, so each test begins from the seed's basket.
        app = new SignedInMain().start();
    }

    @After
    public void stopApp() {
        // The feature config is global, so it is cleared here and not left for the next test.
        AppConfig.setFeatures(null);
        app.stop();
    }

    @Test
    public void aLineIsChangedAndRemoved() throws Exception {
        app.openLegacyBasket(5005, 2);
        View page = app.top(BasketItemsItemsFragment.class).requireView();
        // two at 249.90 and the seller's 29.90 shipping
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("Kablolu Kulaklık Basic\n"));
        // 2 × 249.90 + 29.90 = 529.70, written with a Turkish decimal comma.
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("529,70 TL\n"));
        // the total stands below the summary's rows, not over them
        BasketSummaryBinding summary = ((BasketSummaryView) page.findViewById(R.id.basketSummaryView)).getBasketSummaryBinding();
        // A view's top and bottom are only set after layout, so these checks compare drawn
        // positions.
        assertTrue(summary.totalPrice.getTop() >= summary.summaryRecyclerView.getBottom());
        // and its title above them has words
        assertTrue(summary.title.getText().toString(), "Sipariş özeti".contentEquals(summary.title.getText()) && summary.title.getBottom() <= summary.summaryRecyclerView.getTop());

        page.findViewById(R.id.basketItemProductQuantityLayout).performClick();
        // The quantity picker is an AlertDialog, found as the latest dialog shown.
        ListView amounts = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Row 0 is taken as quantity one, since the total then expected is 249.90 + 29.90 =
        // 279.80.
        amounts.performItemClick(amounts.getAdapter().getView(0, null, amounts), 0, 0);
        // Settling lets the change request answer and the page redraw before its text is read.
        SignedInMain.settle();
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("279,80 TL\n"));

        SignedInMain.tap(page, "Sil");
        // Removing asks for confirmation first, and the line stays until the dialog is accepted.
        SignedInMain.confirmDialog();
        String shown = SignedInMain.text(page);
        assertTrue(shown, shown.contains("Sepetinizde ürün bulunmamaktadır.\n"));
        // The empty-basket text alone is not enough, so the product's title must also be gone.
        assertFalse(shown, shown.contains("Kablolu Kulaklık Basic"));
    }

    @Test
    public void theBestCouponLowersTheTotal() throws Exception {
        // Seed: 5002 costs 6499.00 with free shipping; the public coupon KIS10 takes 10 % off baskets over 1000 TL
        app.openLegacyBasket(5002, 1);
        View page = app.top(BasketItemsItemsFragment.class).requireView();
        // The best coupon is picked by default: 6499.00 less 10 % is 5849.10.
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("%10\n") && SignedInMain.text(page).contains("5.849,10 TL\n"));

        ((android.widget.Spinner) page.findViewById(R.id.spinner)).setSelection(0);
        SignedInMain.settle();
        // Position 0 is the no-coupon entry, which brings the total back to 6499.00.
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("Kupon kullanma\n") && SignedInMain.text(page).contains("6.499,00 TL\n"));
    }

    @Test
    public void aVisitorsBasketIsTheSessions() throws Exception {
        app.openGuestLegacyBasket(5005, 1);

        View page = app.top(BasketItemsItemsFragment.class).requireView();
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("Kablolu Kulaklık Basic\n"));
        // One at 249.90 plus the 29.90 shipping, so the visitor's basket has its own quantity.
        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("279,80 TL\n"));
    }

    @Test
    public void buyLaterMovesTheLineToTheBuyLaterPage() throws Exception {
        app.openLegacyBasket(5005, 2);
        View page = app.top(BasketItemsItemsFragment.class).requireView();
        SignedInMain.tap(page, "Sonra al");

        assertTrue(SignedInMain.text(page), SignedInMain.text(page).contains("Sepetinizde ürün bulunmamaktadır.\n"));
        ListView later = app.top(BuyLaterFragment.class).requireView().findViewById(R.id.buyLaterList);
        boolean listed = false;
        // A ListView only builds rows for positions near its selection, so each position is
        // selected and the looper idled before the search, which stops at the first match.
        for (int i = 0; i < later.getCount() && !listed; i++) {
            later.setSelection(i);
            shadowOf(Looper.getMainLooper()).idle();
            listed = SignedInMain.find(later, "Kablolu Kulaklık Basic") != null;
        }
        assertTrue(SignedInMain.text(later), listed);
    }

    @Test
    public void aBuyLaterLineGoesBackToTheBasket() throws Exception {
        app.openLegacyBasket(5005, 2);
        View later = app.top(BuyLaterFragment.class).requireView();
        // the member's earlier buy-later line, the only one, on its tab: image, title, seller, discount, prices, actions
        SignedInMain.touch(SignedInMain.find(later.getRootView(), "Sonra Alacaklarım (1)"));
        // the pager slides as its frames are drawn
        for (int i = 0; i < 2; i++) ((ViewPager) later.getRootView().findViewById(R.id.basketPager)).computeScroll();
        // Each price is split across its own views, whole part, decimals and currency, so each
        // piece ends with its own newline.
        assertTrue(SignedInMain.text(later), SignedInMain.text(later).contains(
                "Kablosuz Kulaklık Pro\nSatıcı firma sesdunyasi\n%17 İndirim\n2.299\n,90\nTL\n1.899\n,90\nTL\nSepete ekle\nSil\n"));
        // Adding it back should move the line, so afterwards it is in the basket and no longer on
        // the buy-later page.
        SignedInMain.touch(SignedInMain.find(later, "Sepete ekle"));

        String shown = SignedInMain.text(app.top(BasketItemsItemsFragment.class).requireView());
        assertTrue(shown, shown.contains("Kablosuz Kulaklık Pro\n"));
        assertTrue(shown, shown.contains("Kablolu Kulaklık Basic\n"));
        // and it leaves the buy-later list
        shown = SignedInMain.text(app.top(BuyLaterFragment.class).requireView());
        assertFalse(shown, shown.contains("Kablosuz Kulaklık Pro"));
    }
}
