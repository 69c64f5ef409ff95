package com.v2.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elrino.MainScreen;
import com.elrino.R;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Coupons and campaigns: gg://campaigns opens the campaigns screen, whose first tab shows the backend's campaign
 * banners and whose second tab the member's coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class CampaignsScreenTest {
    private MainScreen screen;

    @After
    public void stop() {
        screen.stop();
    }

    @Test
    public void campaignsLinkShowsTheCampaignsAndTheMembersCoupons() throws Exception {
        screen = new MainScreen().login("demo", "demo1234");
        screen.open("gg://campaigns");
        CampaignsFragment campaigns = screen.shown(CampaignsFragment.class);
        assertNotNull("gg://campaigns opened no campaigns screen", campaigns);
        TabLayout tabs = campaigns.requireView().findViewById(R.id.fragmentCampaigns_tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Kampanyalar", tabs.getTabAt(0).getText().toString());
        assertEquals("Kuponlarım", tabs.getTabAt(1).getText().toString());
        assertEquals("the two campaign banners", 2, page(campaigns.requireView()).getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        MainScreen.settle();
        String shown = MainScreen.text(campaigns.requireView());
        assertTrue(shown, shown.contains("Kış İndirimi: 1000 TL üzeri %10 indirim"));
    }

    /** The cell list of the page the pager shows. */
    private static RecyclerView page(View view) {
        if (view instanceof RecyclerView && view.getParent() instanceof RecyclerView && view.isShown()) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView page = page(((ViewGroup) view).getChildAt(i));
                if (page != null) return page;
            }
        }
        return null;
    }
}
