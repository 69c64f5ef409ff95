/*
 * Opens the favourite products list as a member would. signIn returns the account tab, and a tap
 * on "Favorilerim" opens an options sheet held in the profile's child fragment manager. Its entry
 * puts FavoriteProductsFragment in the activity's own manager, whose text is then searched.
 */
package favorites2;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrino.SignedInMain;
import com.v2.accountoptionsdialog.view.AccountItemOptionsBottomSheetFragment;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.profile.favoriteproducts.view.FavoriteProductsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The favourite products list from the account tab's menu (Favorilerim, then Favori ürünlerim): the member's watched products. */
@RunWith(RobolectricTestRunner.class)
public class FavoriteProductsTest {
    private SignedInMain app;

    @Before
    public void start() {
        // Only constructed here; the test's signIn call brings up the signed-in account tab.
        app = new SignedInMain();
    }

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void profileFavouritesListTheWatchedProducts() throws Exception {
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        SignedInMain.tap(profile.requireView(), "Favorilerim");
        // The sheet is looked up in the profile's child manager, not the activity's.
        AccountItemOptionsBottomSheetFragment sheet = SignedInMain.find(profile.getChildFragmentManager(), AccountItemOptionsBottomSheetFragment.class);
        assertNotNull("the favourites group opens its sheet", sheet);
        SignedInMain.touch(SignedInMain.find(sheet.requireView(), "Favori ürünlerim"));

        FavoriteProductsFragment list = SignedInMain.find(app.main.getSupportFragmentManager(), FavoriteProductsFragment.class);
        assertNotNull("the favourites open", list);
        String shown = SignedInMain.text(list.requireView());
        // The trailing newline makes the match end where the name ends.
        assertTrue(shown, shown.contains("Kablosuz Kulaklık Pro\n"));
    }
}
