package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.home.FeedFragment;
import com.v2.ui.productdetail.ProductDetailFragment;
import com.v2.ui.profile.savedcards.view.CreditCardsFragment;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Screens that NavigationManager puts on a tab: each goes on the tab's back stack, its root as entry 0, as the tab code
 * counts them, and the one that comes on top is told it is ready (the screens that load there load).
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationManagerTest {
    private SignedInMain app;

    @After
    public void stop() {
        app.stop();
    }

    @Test
    public void homeLinkGoesBackToTheFeed() throws Exception {
        app = new SignedInMain().start();
        app.open("gg://product/5001");
        assertNotNull(app.shown(ProductDetailFragment.class));
        app.open("gg://home");
        assertNull("the product page is still shown", app.shown(ProductDetailFragment.class));
        assertNotNull("the feed is not shown", app.shown(FeedFragment.class));
    }

    /** Billing info replaces the password check on the account tab, whose profile stays under it for back. */
    @Test
    @Config(qualifiers = "w411dp-h1400dp") // the menu shows down to its billing row
    public void billingInfoGoesBackToTheProfile() throws Exception {
        app = new SignedInMain();
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        SignedInMain.touch(SignedInMain.find(profile.requireView(), profile.getString(R.string.profile_main_my_billing_information)));
        app.verifyPassword("demo1234");
        assertNotNull(app.shown(BillingInfoFragment.class));
        app.main.onBackPressed();
        SignedInMain.settle();
        assertNull("billing info is still shown", app.shown(BillingInfoFragment.class));
        assertNotNull("the profile is not shown", app.shown(ProfileMainFragment.class));
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp") // the menu shows down to its saved cards row
    public void screenOpenedFromTheProfileMenuLoadsItsContent() throws Exception {
        app = new SignedInMain();
        app.backend.setPreference("MASTERPASS_ACCOUNT", true);
        ProfileMainFragment profile = app.signIn("demo", "demo1234");
        SignedInMain.touch(SignedInMain.find(profile.requireView(), profile.getString(R.string.profile_main_my_saved_cards)));
        String shown = SignedInMain.text(app.top(CreditCardsFragment.class).requireView());
        assertTrue(shown, shown.contains("Kayıtlı kartınız yok."));
    }
}
