package com.elrino.view;

import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;

import com.elrino.SignedInMain;
import com.v2.campaign.CampaignsFragment;
import com.v2.ui.loyalty.LoyaltyFragment;
import com.v2.ui.loyalty.campaign.LoyaltyCampaignFragment;
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment;
import com.v2.profile.ProfileMainFragment;
import com.v2.sellerprofile.view.SellerProfileFragment;
import com.v2.ui.productdetail.ProductDetailFragment;
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewsFragment;
import com.v2.ui.profile.favoriteproducts.view.FavoriteProductsFragment;
import com.v2.ui.profile.userinfo.changepassword.ui.ChangePasswordFragment;
import com.v2.ui.search.ProductListFragment;
import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.config.features.AppConfig;
import app.config.features.RemoteFeature;

/**
 * The gg:// routes of GGMainActivity.handleDeeplink, each as the system hands the link to the running main screen:
 * each opens its screen, in the current tab or in the account tab.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutesTest {
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
        AppConfig.INSTANCE.setFeatures(Collections.emptyList());
    }

    @Test
    public void eachRouteOpensItsScreen() throws Exception {
        screen = new SignedInMain().start().loginMobilus("demo", "demo1234");
        AppConfig.INSTANCE.setFeatures(Collections.singletonList(new RemoteFeature("loyaltySale", true) {}));
        opens("gg://product/5001", ProductDetailFragment.class);
        opens("gg://loyalty", LoyaltyFragment.class);
        opens("gg://loyalty/campaign", LoyaltyCampaignFragment.class);
        opens("gg://loyalty/sale", LoyaltyMembershipInfoFragment.class);
        opens("gg://campaigns", CampaignsFragment.class);
        opens("gg://search?k=telefon", ProductListFragment.class);
        opens("gg://makereview?productid=5001&producttitle=Ak%C4%B1ll%C4%B1%20Telefon", MakeReviewsFragment.class);
        // These open in the account tab (FRAGMENT_* targets of its DeepLinkHandler).
        opens("gg://act", ProfileMainFragment.class);
        opens("gg://messages", MessagingTabFragment.class);
        opens("gg://messages/c1", MessageDetailFragment.class);
        opens("gg://notificationcenter", NotificationInboxTabFragment.class);
        opens("gg://act/notificationsettings", NotificationSettingsFragment.class);
        opens("gg://act/coupons", CampaignsFragment.class);
        opens("gg://sendmessage?to=teknomarket&salecode=900001&productid=5001&producttitle=Telefon", MessageDetailFragment.class);
        opens("gg://act/watched", FavoriteProductsFragment.class);
        opens("gg://act/changepassword", ChangePasswordFragment.class);
        opens("gg://seller/teknomarket", SellerProfileFragment.class);
    }

    private void opens(String link, Class<? extends Fragment> type) throws InterruptedException {
        screen.open(link);
        Fragment shown = screen.shown(type);
        assertTrue(link + " opened no " + type.getSimpleName(), shown != null && shown.isResumed() && shown.requireView().isShown());
    }
}
