package com.v2.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.v2.ui.home.FeedFragment;
import com.v2.ui.search.ProductListFragment;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.stackcell.StackCellModel;

/**
 * Coupons and campaigns: gg://campaigns opens the campaigns screen, whose first tab shows the backend's campaign
 * banners and whose second tab the member's coupons; the home feed's section headers and banners, and the campaign
 * cards, open the product lists they link to.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsScreenTest {
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void campaignsLinkShowsTheCampaignsAndTheMembersCoupons() throws Exception {
        screen = new SignedInMain().start().loginMobilus("demo", "demo1234");
        screen.open("gg://campaigns");
        CampaignsFragment campaigns = screen.shown(CampaignsFragment.class);
        assertNotNull("gg://campaigns opened no campaigns screen", campaigns);
        TabLayout tabs = campaigns.requireView().findViewById(R.id.fragmentCampaigns_tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Kampanyalar", tabs.getTabAt(0).getText().toString());
        assertEquals("Kuponlarım", tabs.getTabAt(1).getText().toString());
        // the first page's cells as the screen builds them from the backend's answer
        assertEquals("the two campaign banners", 2, ((StackCellModel) campaigns.viewModel.getCells().getValue().get(0).getCellModel()).getItems().size());

        tabs.getTabAt(1).select();
        SignedInMain.settle();
        String shown = SignedInMain.text(campaigns.requireView());
        assertTrue(shown, shown.contains("Kış İndirimi: 1000 TL üzeri %10 indirim"));
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen: the list shows its products below its app bar and filters
    public void feedHeadersBannersAndCampaignCardsOpenTheirLists() throws Exception {
        screen = new SignedInMain().start();
        assertTrue("the feed loaded", SignedInMain.waitForText(screen.shown(FeedFragment.class).requireView(), "Elektronikte Çok Satanlar"));
        // a section's header: its arrow
        clickable((View) SignedInMain.find(screen.shown(FeedFragment.class).requireView(), "Elektronikte Çok Satanlar").getParent()).performClick();
        screen.followStartedLink();
        ProductListFragment header = screen.top(ProductListFragment.class);
        String shown = SignedInMain.text(header.requireView());
        assertTrue(shown, shown.contains("Kablolu Kulaklık Basic") && !shown.contains("Pamuklu Tişört"));

        // the list opens in the search tab; the home tab shows the feed again
        ((ViewGroup) screen.main.bottomNavigationBar.findViewById(R.id.tabsContainer)).getChildAt(0).performClick();
        SignedInMain.settle();
        FeedFragment home = screen.shown(FeedFragment.class);
        assertNotNull("back on the feed", home);
        clickable(firstOf(home.requireView(), ViewPager2.class)).performClick();
        screen.followStartedLink();
        ProductListFragment banner = screen.top(ProductListFragment.class);
        assertNotSame("the banner opens its list", header, banner);
        assertTrue(SignedInMain.text(banner.requireView()).contains("Kablolu Kulaklık Basic"));

        screen.open("gg://campaigns");
        CampaignsFragment campaigns = screen.shown(CampaignsFragment.class);
        // the campaigns' page, which the pager may not have settled on yet
        ((TabLayout) campaigns.requireView().findViewById(R.id.fragmentCampaigns_tabLayout)).getTabAt(0).select();
        SignedInMain.settle();
        // each campaign's title above its card, a banner's height, which opens its list by a finger's tap
        String cards = SignedInMain.text(campaigns.requireView());
        assertTrue(cards, cards.contains("Kış Fırsatları\n") && cards.contains("Spor Haftası\n"));
        MaterialCardView campaign = firstOf(campaigns.requireView(), MaterialCardView.class);
        assertTrue("a banner's height", campaign.getHeight() < campaigns.requireView().getHeight() / 3);
        SignedInMain.touch(campaign);
        screen.followStartedLink();
        ProductListFragment card = screen.top(ProductListFragment.class);
        assertNotSame("the campaign card opens its list", banner, card);
        assertTrue(SignedInMain.text(card.requireView()).contains("Kablolu Kulaklık Basic"));
    }

    /** The first view of that type under the view, depth first. */
    private static <T extends View> T firstOf(View view, Class<T> type) {
        if (type.isInstance(view) && view.isShown()) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under this one that reacts to a tap. */
    private static View clickable(View view) {
        assertNotNull("nothing to tap", view);
        View found = clickableOrNull(view);
        assertNotNull("nothing to tap under " + view, found);
        return found;
    }

    private static View clickableOrNull(View view) {
        if (!view.isShown()) return null;
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickableOrNull(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
