package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.v2.profile.ProfileMainFragment;
import com.v2.ui.home.FeedFragment;
import com.v2.ui.productdetail.ProductDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
    }

    @Test
    public void aScreenOpenedByItsLinkLoadsWhenShown() throws Exception {
        app = new SignedInMain().start().loginMobilus("demo", "demo1234");
        app.open("gg://act");
        ProfileMainFragment profile = app.shown(ProfileMainFragment.class);
        assertNotNull("gg://act shows the profile", profile);
        // the member's unread conversation (seed c1), which the profile asks for in onHidableReady
        assertEquals("1", ((TextView) profile.requireView().findViewById(R.id.message_badge_tv)).getText().toString());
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
