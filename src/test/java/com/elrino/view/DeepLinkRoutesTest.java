package com.elrino.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.elrino.SignedInMain;
import com.elrino.base.GGMainApplication;
import com.elrino.databinding.AuthTabDialogBinding;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;
import com.elrino.view.profile.AddressListFragment;
import com.elrino.view.profile.FavoritesFragment;
import com.elrino.view.profile.SettingsFragment;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.elrino.view.profile.boughtandwon.BoughtProductSaleAgreement;
import com.elrino.view.profile.boughtandwon.ConfirmBoughtItemFragment;
import com.elrino.view.profile.saleitems.SaleItemsFragment;
import com.v2.collections.list.CollectionListFragment;
import com.v2.synoza.view.SynoZaFragment;
import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment;
import com.v2.ui.profile.email.view.ChangeEmailFragment;
import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;
import com.v2.ui.profile.savedcards.view.CreditCardsFragment;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;
import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment;
import com.v2.ui.webview.UrlWebViewFragment;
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
import com.v2.ui.home.FeedFragment;
import com.v2.ui.search.ProductListFragment;
import com.v2.ui.profile.inbox.settings.NotificationSettingsFragment;
import com.v2.ui.profile.inbox.tab.NotificationInboxTabFragment;
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;
import com.v2.ui.profile.messaging.messagetab.MessagingTabFragment;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.config.features.AppConfig;

/**
 * The gg:// routes of GGMainActivity.handleDeeplink, each as the system hands the link to the running main screen:
 * each opens its screen, in the current tab or in the account tab (some behind the password check), or the page it
 * names outside the app.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkRoutesTest {
    /**
     * Assigned at the start of each test and used by every helper below; stop() ends it after the
     * test.
     */
    private SignedInMain screen;

    @After
    public void stop() {
        screen.stop();
        // Empties the feature list held by the AppConfig singleton, so the next test does not
        // start with features set during this one.
        AppConfig.INSTANCE.setFeatures(Collections.emptyList());
    }

    @Test
    public void eachRouteOpensItsScreen() throws Exception {
        // Signs in once; every later link in this test runs on this same screen, one after
        // another.
        screen = new SignedInMain().start().loginMobilus("demo", "demo1234");
        opens("gg://product/5001", ProductDetailFragment.class);
        opens("gg://loyalty", LoyaltyFragment.class);
        opens("gg://loyalty/campaign", LoyaltyCampaignFragment.class);
        opens("gg://loyalty/sale", LoyaltyMembershipInfoFragment.class);
        // The membership page's action (gg://special-sales/payment): the demo member has no billing info yet, so its page comes first.
        SignedInMain.tap(screen.shown(LoyaltyMembershipInfoFragment.class).requireView(), "Üyelik Satın Al");
        // Uses shows rather than opens because the tap above brought this page; the link here only
        // labels a failure.
        shows("gg://special-sales/payment", BillingInfoFragment.class);
        opens("gg://campaigns", CampaignsFragment.class);
        opens("gg://search?k=telefon", ProductListFragment.class);
        // The product title is percent-encoded in the query, as URI syntax requires.
        opens("gg://makereview?productid=5001&producttitle=Ak%C4%B1ll%C4%B1%20Telefon", MakeReviewsFragment.class);
        // These open in the account tab (FRAGMENT_* targets of its DeepLinkHandler).
        opens("gg://act", ProfileMainFragment.class);
        opens("gg://messages", MessagingTabFragment.class);
        opens("gg://messages/c1", MessageDetailFragment.class);
        opens("gg://notificationcenter", NotificationInboxTabFragment.class);
        // The bare and the act/ form of the notification center must reach the same inbox page.
        opens("gg://act/notificationcenter", NotificationInboxTabFragment.class);
        opens("gg://act/notificationsettings", NotificationSettingsFragment.class);
        opens("gg://act/coupons", CampaignsFragment.class);
        opens("gg://sendmessage?to=teknomarket&salecode=900001&productid=5001&producttitle=Telefon", MessageDetailFragment.class);
        opens("gg://act/watched", FavoriteProductsFragment.class);
        opens("gg://act/changepassword", ChangePasswordFragment.class);
        opens("gg://seller/teknomarket", SellerProfileFragment.class);
        // A web link of the shop is first turned into the app's own link by the backend (257 service/utility/urlInfo).
        opens("https://www.shop.example/p/5001", ProductDetailFragment.class);
        opens("gg://weburl/https://www.shop.example/kampanya", UrlWebViewFragment.class);
        opens("gg://act/settings", SettingsFragment.class);
        opens("gg://act/overview", BoughtAndWonFragment.class);
        opens("gg://act/approve/900001", ConfirmBoughtItemFragment.class);
        opens("gg://act/rateandcomment/900001", SynoZaFragment.class);
        opens("gg://act/salecontract/900001", BoughtProductSaleAgreement.class);
        opens("gg://act/favorites", FavoritesFragment.class);
        // Active, sold and unsold items all map to SaleItemsFragment, so this check confirms only
        // the class, not which list it shows.
        opens("gg://act/activesale", SaleItemsFragment.class);
        opens("gg://act/creditcard", CreditCardsFragment.class);
        opens("gg://act/solditems", SaleItemsFragment.class);
        opens("gg://act/collections", CollectionListFragment.class);
        opens("gg://act/unsolditems", SaleItemsFragment.class);
        // These routes stop at the password check; opensAfterPassword enters the password before
        // looking for the page.
        opensAfterPassword("gg://act/personalinfo", PersonalInfoFragment.class);
        opensAfterPassword("gg://act/address", AddressListFragment.class);
        opensAfterPassword("gg://act/bank", BankAccountListFragment.class);
        opensAfterPassword("gg://act/billing", BillingInfoFragment.class);
        opensAfterPassword("gg://act/changeemail", ChangeEmailFragment.class);
        opensAfterPassword("gg://act/changeusername", ChangeUsernameFragment.class);
        // Help and browserurl leave the app; starts() returns the intent the main activity
        // launched, whose data is the page address.
        assertEquals("https://www.shop.example/yardim", starts("gg://act/helpandsupport").getDataString());
        assertEquals("https://www.shop.example/x", starts("gg://browserurl/https://www.shop.example/x").getDataString());
        // Both giveback forms launch the same web view activity, compared by its class name.
        assertEquals("com.obvevex.customcomponents.ggcustomtabs.WebViewActivity", starts("gg://giveback").getComponent().getClassName());
        assertEquals("com.obvevex.customcomponents.ggcustomtabs.WebViewActivity", starts("gg://act/giveback").getComponent().getClassName());
        // After the giveback links, the application-wide appData holds the return page's address.
        assertEquals("https://www.shop.example/iade", GGMainApplication.appData.getUrl());
        // The sale form first asks whether the member's billing info is verified; the demo member has none saved yet, and
        // the warning's button opens the billing info page after the password check.
        screen.open("gg://sell");
        // confirmDialog() gives the warning's text, which must mention billing info; the password
        // is then entered.
        assertTrue(SignedInMain.confirmDialog().contains("fatura bilgilerinizi"));
        screen.verifyPassword("demo1234");
        shows("gg://sell", BillingInfoFragment.class);
        // The last route goes back to the home feed.
        opens("gg://gp", FeedFragment.class);
    }

    /** A shop web link that another app sends reaches DeepLinkingActivity through the manifest, which hands it to the main screen. */
    @Test
    public void shopWebLinkOpensItsScreen() throws Exception {
        // Not signed in; the web link arrives as a browsable VIEW intent, as another app would
        // send it.
        screen = new SignedInMain().start();
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/p/5001")).addCategory(Intent.CATEGORY_BROWSABLE);
        // Resolving through the package manager checks the manifest's intent filters and returns
        // the single activity that would take this intent.
        ResolveInfo handler = screen.main.getPackageManager().resolveActivity(view, 0);
        assertEquals(DeepLinkingActivity.class.getName(), handler.activityInfo.name);
        // DeepLinkingActivity is built with the intent and set up; the activity it starts next is
        // what the main screen is handed.
        screen.open(shadowOf(Robolectric.buildActivity(DeepLinkingActivity.class, view).setup().get()).getNextStartedActivity());
        // The same web address serves as the failure label.
        shows(view.getDataString(), ProductDetailFragment.class);
    }

    /** Signed out, gg://login, gg://forgotpassword and gg://register open the login sheet, each on its own page (login, sign-up). */
    @Test
    public void signInRoutesOpenTheLoginSheetOnTheirPage() throws Exception {
        // No sign-in, so each of these links shows the login sheet.
        screen = new SignedInMain().start();
        assertEquals(0, sheetPage("gg://login"));
        assertEquals(0, sheetPage("gg://forgotpassword"));
        assertEquals(1, sheetPage("gg://register"));
    }

    /**
     * Reads the pager's current item through the sheet's data binding before dismissing the sheet.
     * It then settles, so the next link starts with no sheet over the screen.
     */
    private int sheetPage(String link) throws InterruptedException {
        screen.open(link);
        AuthTabFragment sheet = screen.top(AuthTabFragment.class);
        int page = DataBindingUtil.<AuthTabDialogBinding>getBinding(sheet.requireView()).loginRegisterPager.getCurrentItem();
        sheet.dismiss();
        SignedInMain.settle();
        return page;
    }

    /**
     * Opens the link, enters the account password when the check appears, then checks the page.
     */
    private void opensAfterPassword(String link, Class<? extends Fragment> type) throws InterruptedException {
        screen.open(link);
        screen.verifyPassword("demo1234");
        shows(link, type);
    }

    /**
     * getNextStartedActivity removes the intent it returns from the shadow's queue, so each call
     * sees only what this link started. A null result fails with the link named.
     */
    private Intent starts(String link) throws InterruptedException {
        screen.open(link);
        Intent started = shadowOf(screen.main).getNextStartedActivity();
        assertNotNull(link + " started nothing", started);
        return started;
    }

    /**
     * Opens a link that leads straight to its page, with no prompt in between.
     */
    private void opens(String link, Class<? extends Fragment> type) throws InterruptedException {
        screen.open(link);
        shows(link, type);
    }

    /**
     * Passes only if a fragment of the given type is resumed and its view is on screen. A fragment
     * that is added but hidden behind another tab's page fails the first check.
     */
    private void shows(String link, Class<? extends Fragment> type) {
        Fragment shown = screen.shown(type);
        assertTrue(link + " opened no " + type.getSimpleName(), shown != null && shown.isResumed() && shown.requireView().isShown());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only the most recently created dialog is checked. If it is still showing, for example a
        // password prompt left open, the failure reads "link: " followed by that dialog's text.
        assertFalse(link + ": " + (dialog == null ? "" : SignedInMain.text(dialog.getWindow().getDecorView())), dialog != null && dialog.isShowing());
    }
}
