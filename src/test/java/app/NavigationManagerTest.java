package app;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.elrino.SignedInMain;
import com.v2.ui.home.FeedFragment;
import com.v2.ui.productdetail.ProductDetailFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens that NavigationManager puts on a tab: each goes on the tab's back stack, its root as entry 0, as the tab code
 * counts them.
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
}
