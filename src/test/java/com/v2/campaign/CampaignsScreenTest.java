package com.v2.campaign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.R;
import com.elrino.SignedInMain;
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
        assertEquals("the two campaign banners", 2, page(campaigns.requireView()).getAdapter().getItemCount());

        tabs.getTabAt(1).select();
        SignedInMain.settle();
        String shown = SignedInMain.text(campaigns.requireView());
        assertTrue(shown, shown.contains("Kış İndirimi: 1000 TL üzeri %10 indirim"));
    }

    /** The cell list of the page the pager shows. */
    private static RecyclerView page(View view) {
        ViewPager2 pager = find(view, ViewPager2.class);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        return find(pages.getLayoutManager().findViewByPosition(pager.getCurrentItem()), RecyclerView.class);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T list = find(((ViewGroup) view).getChildAt(i), type);
                if (list != null) return list;
            }
        }
        return null;
    }
}
