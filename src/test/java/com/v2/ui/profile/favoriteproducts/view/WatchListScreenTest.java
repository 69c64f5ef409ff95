package com.v2.ui.profile.favoriteproducts.view;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.payment.basket.BasketFragment;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.productdetail.ProductDetailFragment;
import com.v2.ui.recyclerview.CellDescription;
import com.v2.ui.search.ProductListFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.stackcell.StackCellModel;
import basket.BasketProductCellModel;

/**
 * The watch list (the member's favourite products): the product page's heart and a search result's heart add to it,
 * the favourites list (gg://act/watched) shows it with each item's discount, and its add-to-basket button fills the basket.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp")
public class WatchListScreenTest {
    private SignedInMain app;

    @Before
    public void start() throws Exception {
        app = new SignedInMain().start().loginMobilus("demo", "demo1234");
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void productPageHeartAddsToTheFavourites() throws Exception {
        app.open("gg://product/5005");
        Toolbar toolbar = app.top(ProductDetailFragment.class).requireView().findViewById(R.id.product_detail_toolbar);
        toolbar.getMenu().performIdentifierAction(R.id.menu_item_like, 0);
        SignedInMain.settle();

        String favourites = favourites();
        // Seed: 5004 (watched) sells 17 % below its market price; 5005 has no market price, so no discount.
        assertTrue(favourites, favourites.contains("Kablolu Kulaklık Basic\n") && favourites.contains("Kablosuz Kulaklık Pro\n"));
        assertTrue(favourites, favourites.contains("%17\n") && !favourites.contains("%null"));
    }

    @Test
    public void searchResultHeartAddsToTheFavourites() throws Exception {
        app.open("gg://search?k=kablolu");
        RecyclerView results = app.top(ProductListFragment.class).requireView().findViewById(R.id.rv_search_items);
        View heart = null;
        for (int i = 0; i < results.getChildCount() && heart == null; i++) {
            View cell = results.getChildAt(i);
            if (SignedInMain.find(cell, "Kablolu Kulaklık Basic") != null) heart = clickableImage(cell);
        }
        assertNotNull("the result shows its heart", heart);
        heart.performClick();
        SignedInMain.settle();

        String favourites = favourites();
        assertTrue(favourites, favourites.contains("Kablolu Kulaklık Basic\n"));
    }

    @Test
    public void favouritesAddToBasketPutsTheItemInTheBasket() throws Exception {
        favourites();
        SignedInMain.touch(SignedInMain.find(app.top(FavoriteProductsFragment.class).requireView(), "Sepete ekle"));
        // The add is sent to the messaging SDK as its event; the member id it reports stays the member's.
        assertNotEquals("AddCart", trackedMember());

        app.open("gg://basket");
        boolean inBasket = false;
        for (CellDescription stack : app.top(BasketFragment.class).binding.getViewModel().getBasketItems().getValue()) {
            if (!(stack.getCellModel() instanceof StackCellModel)) continue;
            for (CellDescription cell : ((StackCellModel) stack.getCellModel()).getItems()) {
                if (cell.getCellModel() instanceof BasketProductCellModel) inBasket |= ((BasketProductCellModel) cell.getCellModel()).getData().getTitle().equals("Kablosuz Kulaklık Pro");
            }
        }
        assertTrue("the watched product is a line of the basket", inBasket);
    }

    @Test
    public void removingAFavouriteKeepsTheTrackedMember() throws Exception {
        favourites();
        View list = app.top(FavoriteProductsFragment.class).requireView();
        ((Toolbar) list.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.menu_fav_item_delete, 0);
        SignedInMain.settle();
        SignedInMain.touch(SignedInMain.find(list, "Kablosuz Kulaklık Pro"));
        SignedInMain.confirmDialog();

        // The removal's message is shown; the member id that the SDK reports stays the member's.
        SignedInMain.confirmDialog();
        assertNotEquals("RemoveWatchList", trackedMember());
    }

    /** The member id that the messaging SDK sends with what it tracks. */
    private String trackedMember() {
        return app.main.getSharedPreferences("wis_defaults", 0).getString("memberid", null);
    }

    /** The favourites list as the profile menu's link opens it, and its text. */
    private String favourites() throws InterruptedException {
        app.open("gg://act/watched");
        return SignedInMain.text(app.top(FavoriteProductsFragment.class).requireView());
    }

    private static View clickableImage(View view) {
        if (view instanceof GGImageView && view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
