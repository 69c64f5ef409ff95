package com.v2.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elrino.R;
import com.elrino.SignedInMain;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.stackcell.StackCellModel;

/**
 * Coupons and campaigns: gg://campaigns opens the campaigns screen, whose first tab shows the backend's campaign
 * banners and whose second tab the member's coupons.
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
}
