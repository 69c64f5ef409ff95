package app;

import static com.elrino.SignedInMain.text;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elrino.SignedInMain;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.home.FeedFragment;
import com.v2.ui.productdetail.ProductDetailFragment;
import com.v2.ui.profile.savedcards.view.CreditCardsFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.features.AppConfig;
import app.config.features.RemoteFeature;

/**
 * Screens that NavigationManager puts on a tab: each goes on the tab's back stack (its root as entry 0), and the main
 * screen tells the one that comes on top that it is shown (onHidableReady), where screens load what they show.
 */
@RunWith(RobolectricTestRunner.class)
public class NavigationManagerTest {
    private SignedInMain app;

    @After
    public void stop() {
        app.stop();
        AppConfig.INSTANCE.setFeatures(Collections.emptyList());
    }

    @Test
    public void aScreenOpenedByItsMenuLinkLoadsWhenShown() throws Exception {
        app = new SignedInMain().start().loginMobilus("demo", "demo1234");
        // the switch that shows the account's saved-cards row (the seed's card provider is Mobil Express)
        List<RemoteFeature> features = new ArrayList<>(AppConfig.getConfig());
        features.add(new RemoteFeature("MASTERPASS_ACCOUNT", true) {});
        AppConfig.INSTANCE.setFeatures(features);
        app.open("gg://act");
        // the row's gg://act/creditcard goes through the profile's DeeplinkNavigator while the account tab is on screen
        SignedInMain.tap(app.shown(ProfileMainFragment.class).requireView(), "Kayıtlı kartlarım");
        CreditCardsFragment cards = app.shown(CreditCardsFragment.class);
        assertNotNull("the saved cards are not shown", cards);
        // the member's saved cards (none yet), which the screen asks for in onHidableReady
        assertTrue(text(cards.requireView()), text(cards.requireView()).contains("Kayıtlı kartınız yok."));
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
}
