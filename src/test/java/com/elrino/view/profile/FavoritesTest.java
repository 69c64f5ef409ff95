package com.elrino.view.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioButton;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.sellerprofile.view.SellerProfileFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Favourite sellers and saved searches: a member follows a seller from the seller's profile; the favourites page
 * (FavoritesFragment, as the account page opens it) lists that seller, its searches tab the member's saved search (a tap
 * lists its products) and
 * its categories tab the member's favourite category.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp") // a phone's screen: the seller's buttons stand below the profile's header
public class FavoritesTest {
    private SignedInMain screen;

    @Before
    public void start() throws Exception {
        screen = new SignedInMain().start();
        SignedInMain.logIn(screen.main, "demo", "demo1234");
    }

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void followedSellerAndSavedSearchAreOnTheFavouritesPage() throws Exception {
        screen.open("gg://seller/teknomarket");
        SellerProfileFragment profile = screen.top(SellerProfileFragment.class);
        SignedInMain.touch(profile.requireView().findViewById(R.id.rlFollowSeller));
        FavoritesFragment favorites = FavoritesFragment.newInstance(8, screen.main);
        SignedInMain.settle();
        String sellers = SignedInMain.text(favorites.requireView());
        // the bar names the whole page; the sellers' tab is the one marked
        assertEquals("Favorilerim", ((TextView) screen.main.getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).getText().toString());
        assertTrue(((RadioButton) favorites.requireView().findViewById(R.id.favoritesFragmentMySellersRB)).isChecked());
        assertTrue(sellers, sellers.contains("teknomarket (15420)\nSatıcının diğer ürünleri\n"));

        SignedInMain.touch(favorites.requireView().findViewById(R.id.favoritesFragmentMySearchesRB));
        String searches = SignedInMain.text(favorites.requireView());
        assertTrue(searches, searches.contains("Kulaklıklar") && searches.contains("kulaklık"));

        SignedInMain.touch(favorites.requireView().findViewById(R.id.favoritesFragmentMyCategoriesRB));
        String categories = SignedInMain.text(favorites.requireView());
        assertTrue(categories, categories.contains("Elektronik > Cep Telefonu"));

        favorites.requireView().findViewById(R.id.favoritesFragmentMySearchesRB).performClick();
        SignedInMain.settle();
        SignedInMain.touch(SignedInMain.find(favorites.requireView(), "Kulaklıklar"));
        androidx.recyclerview.widget.RecyclerView found = screen.top(com.v2.ui.search.ProductListFragment.class).requireView().findViewById(R.id.rv_search_items);
        // Seed: two products match, each listed once, then the list's loading row.
        assertEquals(3, found.getAdapter().getItemCount());
    }
}
