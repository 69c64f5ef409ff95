/*
 * Runs the app's main screen: a bottom tab bar with four tabs (home, search, basket, profile),
 * each backed by a tab fragment looked up by tag in frame_main, plus many listener callbacks that
 * other screens call to open the next screen. A deep link intent arrives in onCreate or
 * onNewIntent and is stored in deeplinkPushIntent. onResume then either resolves an http link
 * through UniversalLinkResolver first or hands the intent straight to processPendingDeeplink,
 * which runs handleDeeplink once and clears the intent. handleDeeplink maps the resolved
 * destination type to a tab switch, a fragment push or a login prompt. Shared state includes the
 * static mainInstance and activeFragment, the selected tab held by bottomNavigationBar, and the
 * image-capture fields that captureSaleImage must set before the camera result comes back in
 * onActivityResult. Routes that need a login go through requireLoginThen or runAfterLogin, which
 * continue only if the login dialog closes with the user logged in.
 */
package com.elrino.view;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.deeplink.Referrer;
import com.elrino.domain.bkm.BkmExpressHelper;
import com.elrino.domain.bkm.IBkmExpress;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterAdjustEventType;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReporterGoogleAnalytics;
import com.elrino.reporter.ReportingConstants;
import com.elrino.utils.CustomTabsLauncher;
import com.elrino.utils.MivetraManager;
import com.elrino.view.bkm.BkmPayRunningFragment;
import com.elrino.view.custom.CustomWebViewFragment;
import com.elrino.view.login.LoginCallback;
import com.elrino.view.product.InstallmentChoicesFragment;
import com.elrino.view.profile.AddressListFragment;
import com.elrino.view.profile.AuthorizeCreditCardFragment;
import com.elrino.view.profile.BuyerCargoInfoFragment;
import com.elrino.view.profile.CancelSaleFormFragment;
import com.elrino.view.profile.CargoInfoAccountFragment;
import com.elrino.view.profile.CargoInfoDetailsFragment;
import com.elrino.view.profile.EditCreditCardFragment;
import com.elrino.view.profile.FeedbackFormFragment;
import com.elrino.view.profile.MakePreAuthFragment;
import com.elrino.view.profile.ReListProductFragment;
import com.elrino.view.profile.SaveCreditCardAggrementFragment;
import com.elrino.view.profile.SaveCreditCardDialogFragment;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.elrino.view.profile.boughtandwon.BoughtProductDetailFragment;
import com.elrino.view.profile.boughtandwon.BoughtProductSaleAgreement;
import com.elrino.view.profile.boughtandwon.BoughtSoldItemFilterFragment;
import com.elrino.view.profile.boughtandwon.ConfirmBoughtItemFragment;
import com.elrino.view.profile.creditcardinfo.CreditCardInfoCallback;
import com.elrino.view.profile.creditcardinfo.CreditCardInfoFragment;
import com.elrino.view.profile.saleitems.SoldProductDetailFragment;
import com.elrino.view.startup.SplashScreenPersistence;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.customcomponents.AlertDialogManager;
import com.obvevex.app.fragmentdata.FragmentData;
import com.obvevex.app.fragmentdata.InstallmentChoicesFragmentData;
import com.obvevex.app.fragmentdata.ProductListFragmentData;
import com.obvevex.app.tabfragments.TabBasketFragment;
import com.obvevex.app.tabfragments.TabHomeFragment;
import com.obvevex.app.tabfragments.TabProfileFragment;
import com.obvevex.app.tabfragments.TabSearchFragment;
import com.obvevex.connection.requestclasses.ClsCargoCompanyDetail;
import com.obvevex.connection.requestclasses.ClsCreditCard;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.responseclasses.ClsAddress;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsLoginResponse;
import com.obvevex.connection.responseclasses.ClsLogoutResponse;
import com.obvevex.connection.responseclasses.ClsPayPriceResponse;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.obvevex.rentalin.sale.ModifyFragment;
import com.obvevex.rentalin.sale.SaleCategorySelectionFragment;
import com.obvevex.rentalin.sale.SaleFormCargoCompanyAddNewFragment;
import com.obvevex.rentalin.sale.SaleFormCargoInfo;
import com.obvevex.rentalin.sale.SaleFormCargoShippingTimeFragment;
import com.obvevex.rentalin.sale.SaleFormDetailFragment;
import com.obvevex.rentalin.sale.SaleFormFragment;
import com.obvevex.rentalin.sale.SaleFormSuccessFragment;
import com.obvevex.rentalin.sale.SaleSpecSelectionFragment;
import com.obvevex.rentalin.shopping.BelbeTiaResultFragment;
import com.obvevex.rentalin.shopping.BelbeTiaTypeFragment;
import com.obvevex.rentalin.shopping.SaleContractsFragment;
import com.obvevex.rentalin.shopping.basket.BasketDialogContainerFragment;
import com.obvevex.rentalin.shopping.basket.BasketAction;
import com.obvevex.rentalin.shopping.basket.basketitems.BasketItemsPresenter;
import com.obvevex.rentalin.shopping.payment.BelbeTiaSubmitFragment;
import com.obvevex.rentalin.shopping.payment.PaymentHandler;
import com.obvevex.rentalin.shopping.payment.galsavo.GalsaVoOtpVerifyFragment;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;
import com.v2.auth.verifypassword.ui.VerifyPasswordFragment;
import com.v2.base.GGBaseActivity;
import com.v2.base.GGDaggerBaseFragment;
import com.v2.campaign.CampaignsFragment;
import com.v2.collections.detail.CollectionDetailFragment;
import com.v2.model.MessagingModels;
import com.v2.payment.guest.GuestAddressFragment;
import com.v2.payment.success.PaymentSuccessFragment;
import com.v2.payment.success.PaymentSuccessFragmentData;
import com.v2.payment.v2.PaymentFragment;
import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment;
import com.v2.profile.ProfileMainFragment;
import com.v2.synoza.view.SynoZaFragment;
import com.v2.sellerprofile.view.SellerProfileFragment;
import com.v2.ui.home.FeedFragment;
import com.v2.ui.home.helper.analytics.FeedAnalyticsHelper;
import com.v2.ui.loyalty.LoyaltyFragment;
import com.v2.ui.loyalty.campaign.LoyaltyCampaignFragment;
import com.v2.ui.loyalty.membership.view.LoyaltyMembershipInfoFragment;
import com.v2.ui.newfeature.NewFeatureConfig;
import com.v2.ui.productdetail.ProductDetailFragment;
import com.v2.ui.productdetail.reviewsview.makereview.MakeReviewsFragment;
import com.v2.ui.profile.address.AddressFragment;
import com.v2.ui.profile.bankaccount.NewBankAccountFragment;
import com.v2.ui.profile.bankinfo.list.view.BankAccountListFragment;
import com.v2.ui.profile.email.view.ChangeEmailFragment;
import com.v2.ui.profile.info.personalinfo.PersonalInfoFragment;
import com.v2.ui.profile.messaging.messagedetail.MessageDetailFragment;
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment;
import com.v2.ui.profile.userinfo.changeusername.ChangeUsernameFragment;
import com.v2.ui.search.ProductListFragment;
import com.v2.ui.search.keyword.SearchKeywordFragment;
import com.v2.ui.webview.UrlWebViewFragment;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.FCMRegistrationManager;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import callback.AddressEditListener;
import app.callback.AddressListener;
import app.callback.AppData;
import app.callback.AppUtils;
import app.callback.DataListener;
import app.callback.DialogResultListener;
import app.callback.IndexListener;
import app.callback.CargoInfoListener;
import app.callback.CreditCardDeleteListener;
import app.callback.IntListener;
import app.callback.ItemActionListener;
import app.callback.ItemFlagsListener;
import app.callback.ItemSelectListener;
import app.callback.QuadIntListener;
import app.callback.RangeListener;
import app.callback.StringFlagListener;
import app.callback.StringPairListener;
import callback.AuthorizeCreditCardListener;
import callback.BasketPaymentResultListener;
import callback.BasketPaymentTypeListener;
import callback.BasketTabListener;
import callback.BoughtAndWonListener;
import callback.BoughtProductDetailListener;
import callback.BuyerCargoInfoListener;
import app.callback.CancelSaleListener;
import callback.CargoCompanyListener;
import callback.CargoInfoAccountListener;
import callback.CargoInfoDetailsListener;
import callback.CargoShippingTimeListener;
import callback.ConfirmBoughtItemNavigator;
import callback.ContextProvider;
import callback.CreditCardInfoListener;
import callback.CustomWebViewListener;
import callback.DeliveryInfoListener;
import callback.EditCreditCardListener;
import callback.FeedbackFormListener;
import callback.GalleryImageListener;
import callback.InstallmentChoicesListener;
import callback.ItemFilterListener;
import callback.LoginListener;
import callback.MakePreAuthListener;
import callback.MakeReviewListener;
import callback.MessageDetailListener;
import callback.NewChanceListener;
import callback.SaleUpdater;
import callback.NewBankAccountListener;
import callback.PasswordVerificationListener;
import callback.PaymentInfoListener;
import callback.PaymentSuccessListener;
import callback.ProductDetailListener;
import callback.ProductListListener;
import callback.RateSellerListener;
import callback.ReListProductListener;
import callback.SaleAgreementListener;
import callback.SaleCargoInfoListener;
import callback.SaleCategoryListener;
import callback.SaleContractsListener;
import callback.SaleCreditCardListener;
import callback.SaleFormDetailListener;
import callback.SaleFormCallback;
import callback.SaleFormRequestListener;
import callback.SaleFormSuccessListener;
import callback.SaleImageCaptureListener;
import callback.SaleSpecListener;
import callback.SearchKeywordListener;
import callback.SelectionChangeListener;
import callback.SellerProfileListener;
import callback.SoldProductListener;
import callback.TabRefreshListener;

import app.elmemex.AddressData;
import app.elmemex.BoughtItemInfo;
import app.elmemex.RalriToData;
import app.elmemex.PaymentResultState;
import app.elmemex.PaymentDetailState;
import app.elmemex.BoughtItemSelection;
import app.elmemex.SoldItemInfo;
import app.elmemex.SoldItemPage;
import app.elmemex.SoldItemCallback;
import app.elmemex.BoughtItemData;
import app.elmemex.PaymentRequestState;
import app.elmemex.BoughtItemRecord;
import app.elmemex.RalriToInfo;
import app.elmemex.PaymentState2;
import app.elmemex.RalriToDetail;
import app.elmemex.BoughtItemWrapper;
import app.elmemex.PaymentToken;
import app.elmemex.PaymentAmount;
import app.elmemex.SaleAgreementData;
import app.elmemex.PaymentFormState;
import app.elmemex.ProductFormState;
import app.elmemex.PaymentRequest;
import app.elmemex.SaleItemsState;
import app.elmemex.DeepLinkHandler;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.ServiceCallHandler;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import universallink.ResolvedLink;
import universallink.UniversalLinkCallback;
import universallink.UniversalLinkResolver;

import app.crashlytics.DeepLinkDestination;
import app.crashlytics.DeepLinkResolver;

import navigation2.TabBarListener;
import navigation2.TabBarView;
import navigation2.TabHelper;
import navigation2.TabItem;

import user.User;
import user.UserSessionManager;

import app.config.features.AppConfig;

import app.fragment.BaseTabFragment;
import app.base.HidableLifecycleFragment;
import basket4.AddToBasketHandler;
import newfeature.NewFeatureDialog;
import newfeature.NewFeatureDialogHelper;
import app.order.LoginUseCase;
import app.masterpass4.PaymentMethodRouter;
import app.providers.success.PaymentSuccessMapper;
import app.intent.MessageType;
import analytics.AnalyticsReporter;
import app.AccessibilityChecker;
import app.ImageResizer;
import app.ImageUriResolver;
import imaging.ImageSharpener;
import analytics.facebook.FacebookSessionManager;
import app.sellerio.SellerRateCallback;
import app.orders.di.ReviewListener;
import payment.mobilexpress.MobilExpressCallback;
import app.shopping.RequestThrottle;
import app.shopping.ThrottleProvider;
import app.ui.dialog.DialogDismissListener;
import app.payment.alternative.AlternativePaymentType;

import home.HomeScreen;
import deeplink.product.ProductDetailDeepLink;
import makereview.MakeReviewDeepLink;
import makereview.MakeReviewDeepLinkData;
import deeplink.basket.BasketRouteHandler;
import deeplink.profile.ProfileDeepLink;
import app.route.auth.MainRoute;
import app.route.auth.LoginRoute;
import deeplink.activesale.ActiveSaleDeepLink;
import overview.OverviewDestination;
import syronia.SyroNia;
import syronia.SyroNiaData;
import deeplink.rateandcomment.RateAndCommentDeepLink;
import app.solditems.SoldItemsDeepLink;
import deeplink.sell.EmptyDeepLink;
import deeplink.unsolditems.UnsoldItemsDeepLink;
import app.destination.WatchedDestination;
import coupons.CouponsDeepLink;
import app.deeplink.favorites.FavoritesDeeplink;
import notifications.NotificationSettingsScreen;
import deeplink.messages.MessagesDeepLink;
import deeplink.messages.MessagesDeepLinkData;
import app.messagedetail.MessageDetailDeepLink;
import app.messagedetail.MessageDetailDeepLinkData;
import app.deeplink.collections.CollectionsDeepLink;
import deeplink.collection.CollectionDetailDeepLink;
import deeplink.collection.CollectionDetailDeepLinkData;
import app.route.profile.PersonalInfoParentRoute;
import app.deeplink.address.AddressDeepLink;
import bank2.BankDestination;
import app.billing.BillingRoute;
import deeplink.creditcard.CreditCardDeepLink;
import app.deeplink.changepassword.ChangePasswordDeepLink;
import deeplink.changeemail.ChangeEmailRouteHandler;
import app.deeplink.changeusername.ChangeUsernameDeeplink;
import app.deeplink.salecontract.SaleContractDeepLink;
import app.deeplink.salecontract.SaleContractDeepLinkData;
import search.deeplink.SearchDeepLink;
import search.deeplink.SearchDeepLinkData;
import search.deeplink.SearchDeepLinkMapper;
import app.deeplink.scheme.DdDeepLink;
import zenvetra.ZenveTra;
import app.deeplink.browser.BrowserDeepLink;
import deeplink.routes.RegisterRoute;
import app.settings.SettingsRoute;
import deeplink.seller.SellerProfileDeepLink;
import deeplink.seller.SellerProfileDeepLinkData;
import app.deeplink.sendmessage.SendMessageDeepLink;
import app.deeplink.sendmessage.SendMessageDeepLinkData;
import app.notification.NotificationCenterRoute;
import deeplink.UnknownDeepLink;
import app.deeplink.campaign.CampaignDeepLink;
import app.sale.SaleRoute;
import app.deeplink.basket.AddToBasketDeepLink;
import app.deeplink.basket.AddToBasketDeepLinkData;
import campaign2.CampaignRoute;
import app.deeplink.giveback.GivebackDeepLink;
import navigation.help.HelpAndSupportDestination;

/**
 * Implements the callback interfaces so that fragments can reach navigation through the activity.
 * Most implementations below only build or show the matching fragment and pass this activity as
 * its listener or host, so a screen never opens another screen directly.
 */
@SuppressLint("Recycle")
public class GGMainActivity
        extends GGBaseActivity
        implements
        ServiceCallback, SaleImageCaptureListener, SaleCategoryListener, BuyerCargoInfoListener,
        TabRefreshListener, CancelSaleListener, SoldProductListener, RateSellerListener,
        CargoShippingTimeListener, PaymentSuccessListener, ProductListListener, EditCreditCardListener,
        BasketPaymentResultListener, ProductDetailListener, LoginListener, BasketTabListener,
        MainNavigationListener, ItemFilterListener, MakePreAuthListener, SaleContractsListener,
        CreditCardInfoListener, BasketPaymentTypeListener, SaleFormRequestListener, MessageDetailListener,
        BoughtProductDetailListener, SearchKeywordListener, SaleFormSuccessListener, NewBankAccountListener,
        SellerProfileListener, PasswordVerificationListener, BoughtAndWonListener, UniversalLinkCallback,
        CargoCompanyListener, CargoInfoDetailsListener, CargoInfoAccountListener, SaleSpecListener,
        AuthorizeCreditCardListener, MakeReviewListener, AddressListener, CustomWebViewListener,
        AddressEditListener, DeliveryInfoListener, SaleCreditCardListener, FeedbackFormListener,
        InstallmentChoicesListener, ConfirmBoughtItemNavigator, SaleAgreementListener, ReListProductListener,
        SaleCargoInfoListener, SaleFormDetailListener, PaymentInfoListener, SelectionChangeListener,
        ContextProvider, SaleFormCallback, IndexListener, DataListener, IntListener, QuadIntListener,
        StringPairListener, StringFlagListener, ItemSelectListener, ItemFlagsListener, ItemActionListener,
        CreditCardDeleteListener, CargoInfoListener, DialogResultListener, RangeListener, NewChanceListener,
        app.callback.OrderCallback, app.callback.OtpConfirmationListener {

    public final static int VOICE_SEARCH_REQUEST_CODE = 1234;
    // Target for the longer side of a captured photo, in pixels. compressCapturedImage derives
    // inSampleSize from it: a 3000x2000 photo gives round(3000/640) = round(4.6875) = 5.
    // BitmapFactory rounds a sample size down to a power of two, so 4 is used and the bitmap
    // decodes at 750x500.
    private static final int maxImageResolution = 640;
    // Intent extra read by processPendingDeeplink. A missing extra counts as true, so only intents
    // built by createDeeplinkIntent with openWithDelay false run the link at once; every other
    // link waits 500 ms.
    private static final String KEY_OPEN_DEEP_LINK_WITH_DELAY = "openDeepLinkWithDelay";
    // Set by createCrashIntent. onResume shows the crash dialog when the extra is true and writes
    // it back to false first, so later resumes of the same intent don't show the dialog again.
    private static final String KEY_IS_DUE_TO_CRASH = "isDueToCrash";
    // Ties camera launches from startImageCaptureIntent and startLegacyImageCapture to their
    // result in onActivityResult. Gallery picks use the literal code 1111 instead, so the two
    // results never mix.
    private static final int CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE = 100;
    // Minimum gap in milliseconds between two accepted tab selections in onTabSelected. The gap is
    // measured with elapsedRealtime, so changes to the wall clock don't affect it.
    private final int TAB_CLICK_INTERVAL = 500;

    /**
     * objects
     */
    public static GGMainActivity mainInstance;
    // onOptionsItemSelected forwards the Up button to this static screen. This class never assigns
    // it, so it must be set elsewhere before the home menu item is pressed.
    public static BaseFragment activeFragment;

    // tab managemet
    public TabBarView bottomNavigationBar;
    // Frame that setupBottomNavigationBar attaches the tab bar view to. showBottomNavBar and
    // setBottomNavVisible show or hide the whole bar through this frame, not through the bar
    // itself.
    private FrameLayout bottomNavBarContainer;
    // elapsedRealtime value of the last tab selection that was accepted. Rejected taps don't
    // update it, so a stream of quick taps is measured against the first accepted one.
    private long lastTabClickTime = 0;

    //Intent
    private Intent deeplinkPushIntent;
    // A single listener instance is shared by every tab. This lets updateBackStackListener remove
    // it before adding it, so one tab never holds it twice. It refreshes the current tab's top
    // child whenever a back stack it listens to changes.
    private FragmentManager.OnBackStackChangedListener backStackChangedListener;
    // Receives add-to-basket links from handleDeeplink. It is not assigned in this class, so it
    // must be set before such a link is handled.
    public AddToBasketHandler basketDeeplinkHandler;

    /**
     * for image capturing
     */
    private String imageName;
    // Absolute path of the photo the camera is writing. Both capture paths also store it in shared
    // preferences under imagePath, so compressCapturedImage can recover it when the activity was
    // recreated while the camera app ran and this field came back null.
    private String imagePath;
    // Saved by captureSaleImage together with saleFormFragmentData, and handed to openModify when
    // the camera returns RESULT_OK. Both must be set before the camera is launched.
    private SaleUpdater modifyDialogFragmentDismissListener;
    private ProductFormState saleFormFragmentData;
    // Set by openGallery and called from the 1111 result in onActivityResult with the path of the
    // saved image.
    private GalleryImageListener galleryImageSelectedListener;

    // Set to true when an intent with data arrives in onCreate or onNewIntent. It goes back to
    // false only after handleDeeplink finishes without throwing, so a link that throws leaves it
    // true.
    public boolean aboutToLaunchDeeplink;

    private String voiceSearchResultKeyword = null;

    private boolean categoriesActive;

    // Loads the logged-in user's summary in loadSummary. It is not built in this class, so it must
    // be assigned before onCreate reaches loadSummary whenever a user is logged in.
    public LoginUseCase summaryUseCase;

    @Deprecated
    public boolean isRecaptchaVerificationEnabled = false;

    // Supplies the config for the fallback dialog shown when a deep link matches no destination or
    // throws while it is being handled.
    public NewFeatureDialogHelper newFeatureDialogHelper;

    PaymentMethodRouter savedCreditCardsNavigator;

    // Turns a deep link intent into a destination object in handleDeeplink. It must be assigned
    // before onResume processes the first pending link.
    DeepLinkResolver deepLinkResolver;

    // The back stack listener is built in the constructor, so it already exists when onCreate
    // calls updateBackStackListener.
    public GGMainActivity() {

        backStackChangedListener = () -> refreshVisibleTabFragment();
    }

    // Sends the startup requests in order. 228 goes out only when no config is loaded, 33 always.
    // 171 registers the FCM id as the default device when a user is logged in but the device is
    // not marked registered. 168 goes out for logged-in users and passes this activity where the
    // others pass null; onServiceSuccess handles its result.
    private void loadStartupServices() {
        if (AppConfig.getConfig() == null) {
            new ServiceCallHandler(228, null, getContext());
        }
        new ServiceCallHandler(33, null, getContext());
        if (UserLoginManager.isLoggedIn() && !DeviceRegistrationManager.getDeviceRegistered()) {
            HashMap<String, String> opt = new HashMap<>();
            opt.put("deviceId", FCMRegistrationManager.getFcmRegistrationId());
            opt.put("default", "true");

            new ServiceCallHandler(171, opt, (ServiceCallback) null, null);
        }
        if (UserLoginManager.isLoggedIn()) {
            new ServiceCallHandler(168, this, getContext());
        }
    }

    // Runs on back stack changes of the tab it is bound to. It finds the current tab's child
    // fragments, fixes their accessibility importance, then resumes or refreshes the top child and
    // recolors the status bar.
    private void refreshVisibleTabFragment() {
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(TabHelper.tagByTab.get(getCurrentTab()));

        // No tab fragment exists under the current tag yet, so there is nothing to refresh and the
        // status bar is left alone.
        if (fragment == null) {
            return;
        }

        List<Fragment> fragments = fragment.getChildFragmentManager().getFragments();

        // With no children nothing is refreshed, but the status bar color is still updated below.
        if (!fragments.isEmpty()) {
            if (AccessibilityChecker.INSTANCE.isAccessibilityEnabled(this)) {
                updateFragmentAccessibility(fragments);
            }
            // Every child of a tab fragment must extend HidableLifecycleFragment, or this cast throws.
            // The last entry in the child list is treated as the fragment on top.
            HidableLifecycleFragment topFragment = (HidableLifecycleFragment) fragments.get(fragments.size() - 1);

            // The home feed on top is only resumed, not refreshed, so going back to it keeps what
            // it showed. When AppData.skipFeedResume is true the feed takes the normal refresh
            // path instead. The early return also skips updateToolbarColor.
            if (getCurrentTab() == TabHelper.Tab.TAB_HOME && topFragment instanceof FeedFragment && !AppData.skipFeedResume) {
                topFragment.onResume();
                return;
            }
            // Hides the action bar for dagger-based screens before the refresh, so the refreshed
            // screen starts without the legacy bar.
            onFragmentResumed(topFragment);
            topFragment.refresh();
        }
        updateToolbarColor();
    }

    // Runs only for a logged-in user. On success, onLoginSummaryLoaded stores the user and redraws
    // the badges. A failure is not shown to the user: token presence, login state and the session
    // are written to the Crashlytics log first, so those three lines travel with the recorded
    // exception.
    private void loadSummary() {
        if (UserLoginManager.isLoggedIn()) {
            summaryUseCase.execute(
                    null,
                    response -> {
                        onLoginSummaryLoaded(response);
                        return kotlin.Unit.INSTANCE;
                    },
                    throwable -> {
                        FirebaseCrashlytics.getInstance().log("UserTokenPresent:" + (TokenManager.getToken() != null));
                        FirebaseCrashlytics.getInstance().log("UserLoggedIn:" + UserLoginManager.isLoggedIn());
                        FirebaseCrashlytics.getInstance().log("User:" + UserSessionManager.INSTANCE.toString());
                        FirebaseCrashlytics.getInstance().recordException(throwable);
                        return kotlin.Unit.INSTANCE;
                    },
                    kotlin.Unit.INSTANCE
            );
        }
    }

    // Opens the profile tab with an optional target screen, given as a FRAGMENT_ name, and an
    // extra payload. When another tab is selected, the link and extra are stored on the profile
    // tab fragment before it is shown or added. When profile is already selected, DeepLinkHandler
    // routes the link at once.
    private void openProfileTab(boolean retainState, String deepLink, Object extra) {
        TabHelper.enabled = true;

        if (bottomNavigationBar.getCurrentSelectedTab() != TabHelper.Tab.TAB_PROFILE) {

            // When switching in, retainState pops every child of the profile tab, so the tab
            // starts again from its root.
            if (retainState)
                clearTabFragmentState(TabHelper.Tab.TAB_PROFILE);

            hideTabFragments();

            bottomNavigationBar.setSelectedTab(TabHelper.Tab.TAB_PROFILE);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            // Reuses the existing tab fragment by tag so its stack survives. A new one is made
            // only the first time the tab opens.
            TabProfileFragment f = (TabProfileFragment) getSupportFragmentManager().findFragmentByTag("TABPROFILEFRAGMENT");

            if (f == null) f = new TabProfileFragment();

            f.setDeepLink(deepLink);
            f.setExtra(extra);

            try {
                // A hidden fragment is already attached and only needs showing. onResume is called
                // by hand because show() does not change a fragment's lifecycle state. commitNow
                // runs the change at once, and an IllegalStateException after state save is
                // dropped, leaving the tab as it was.
                if (f.isHidden()) {
                    transaction.show(f).commitNow();
                    f.onResume();
                } else
                    transaction.add(R.id.frame_main, f, "TABPROFILEFRAGMENT").commitNow();

            } catch (IllegalStateException ignored) {
            }
        } else {
            // Profile is already selected, so retainState refreshes the tab instead of clearing
            // it.
            if (retainState)
                refreshTabFragment(TabHelper.Tab.TAB_PROFILE);

            DeepLinkHandler.create(this, deepLink, extra).navigate();
        }

        // Binds the back stack listener to whichever tab is current now.
        updateBackStackListener();
    }

    // Same steps as openProfileTab, applied to the search tab and its TABSEARCHFRAGMENT tag.
    private void openSearchTab(boolean retainState, String deepLink, Object extra) {
        TabHelper.enabled = true;

        if (bottomNavigationBar.getCurrentSelectedTab() != TabHelper.Tab.TAB_SEARCH) {

            if (retainState)
                clearTabFragmentState(TabHelper.Tab.TAB_SEARCH);

            hideTabFragments();

            bottomNavigationBar.setSelectedTab(TabHelper.Tab.TAB_SEARCH);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            TabSearchFragment f = (TabSearchFragment) getSupportFragmentManager().findFragmentByTag("TABSEARCHFRAGMENT");

            if (f == null) f = new TabSearchFragment();

            f.setDeepLink(deepLink);
            f.setExtra(extra);

            try {
                if (f.isHidden()) {
                    transaction.show(f).commitNow();
                    f.onResume();
                } else
                    transaction.add(R.id.frame_main, f, "TABSEARCHFRAGMENT").commitNow();

            } catch (IllegalStateException ignored) {
            }
        } else {
            if (retainState)
                refreshTabFragment(TabHelper.Tab.TAB_SEARCH);

            DeepLinkHandler.create(this, deepLink, extra).navigate();
        }

        updateBackStackListener();
    }

    // Dismiss callback of the login dialog. The dialog can close without a login, so the login
    // state is checked again before the tab opens.
    private void openProfileTabIfLoggedIn(boolean retainState, String deepLink, Object extra, DialogInterface dialog) {
        if(UserLoginManager.isLoggedIn())
            openProfileTab(retainState, deepLink, extra);
    }

    // Reads the verified nick from the fragment result bundle under verify_password_result and
    // passes on the request number that requestPasswordVerification captured.
    private void onVerifyPasswordResult(int request, String requestKey, Bundle result) {
        onPasswordVerified(result.getString("verify_password_result"), request);
    }

    // Maps a request number to the screen it guards: 1 billing info, 2 bank accounts, 3 address
    // list, 4 change email, 5 personal info, 6 change username. Any other number opens nothing.
    // handleDeeplink uses the same numbers, for example 3 for AddressDeepLink.
    public void onPasswordVerified(String nick, int request) {
        switch (request) {
            case 1: {
                openBillingInfo(nick);
                break;
            }
            case 2: {
                openBankAccountList(nick);
                break;
            }
            case 3: {
                openAddressList(nick, 1);
                break;
            }
            case 4: {
                openChangeEmail(nick);
                break;
            }
            case 5: {
                openPersonalInfo(nick);
                break;
            }
            case 6: {
                openChangeUsername(nick);
                break;
            }
            default:
                break;
        }
    }

    // Closes the search keyword overlay when it is the top fragment of the active manager, so a
    // deep link's screen doesn't open underneath it. A missing manager or an empty list means
    // there is nothing to close.
    private void updateSearchKeywordFragment() {
        final FragmentManager fragmentManager = ggFragmentManager.getFragmentManager();

        if (fragmentManager == null) {
            return;
        }

        List<Fragment> fragments = fragmentManager.getFragments();
        if (fragments.isEmpty()) {
            return;
        }

        // The last entry of getFragments is treated as the fragment on top.
        Fragment topFragment = fragments.get(fragments.size() - 1);

        if (topFragment instanceof SearchKeywordFragment) {
            ((SearchKeywordFragment) topFragment).closeSearch();
        }
    }

    // Finds a timeout dialog that is already showing by its class name tag, so showBkmPayRunning
    // reuses it instead of stacking a second one.
    private DialogFragment findAlternativePaymentTimeoutFragment() {
        return ggFragmentManager.findDialogFragment(AlternativePaymentTimeoutFragment.class.getCanonicalName());
    }

    private void showBottomNavBar() {
        if (bottomNavBarContainer.getVisibility() != View.VISIBLE)
            bottomNavBarContainer.setVisibility(View.VISIBLE);
    }

    // Writes badge text from the session counts. A count above 99 shows 99+, and zero or less
    // clears the badge: 7 basket items show 7, 150 show 99+. A profile count from 1 to 99 goes
    // through updateTabBadges, which writes both badges again with markAsRead false.
    public void refreshBasketState(boolean markAsRead) {
        UserSessionManager userSession = UserSessionManager.INSTANCE;

        if (userSession.getBasketItemCount() > 0) {
            if (userSession.getBasketItemCount() > 99) {
                bottomNavigationBar.setNotificationCount(markAsRead, TabHelper.Tab.TAB_BASKET, "99+");
            } else {
                bottomNavigationBar.setNotificationCount(markAsRead, TabHelper.Tab.TAB_BASKET, "" + userSession.getBasketItemCount());
            }
        } else bottomNavigationBar.setNotificationCount(markAsRead, TabHelper.Tab.TAB_BASKET, "");

        if (userSession.getUnreadMessageCount() > 0) {
            if (userSession.getUnreadMessageCount() > 99) {
                bottomNavigationBar.setNotificationCount(markAsRead, TabHelper.Tab.TAB_PROFILE, "99+");
            } else {
                updateTabBadges();
            }
        } else bottomNavigationBar.setNotificationCount(markAsRead, TabHelper.Tab.TAB_PROFILE, "");
    }

    // Writes the raw message and basket counts to the profile and basket badges with markAsRead
    // false. Any exception from the tab bar is swallowed, so the caller carries on.
    private void updateTabBadges() {
        try {
            UserSessionManager userSession = UserSessionManager.INSTANCE;
            bottomNavigationBar.setNotificationCount(
                    false,TabHelper.Tab.TAB_PROFILE,
                    "" + userSession.getUnreadMessageCount()
            );
            bottomNavigationBar.setNotificationCount(
                    false,TabHelper.Tab.TAB_BASKET,
                    "" + userSession.getBasketItemCount()
            );
        } catch (Exception e) {

        }
    }

    // runOnUiThread lets refreshBasket be called from any thread. When the caller is already on
    // the UI thread, the refresh runs at once.
    private void refreshBasketOnUiThread() {
        runOnUiThread(this::refreshBasketFragment);
    }

    // Only the tab form of the basket, used when the feature flag is on, has a refreshBasket. If
    // no such fragment exists, nothing happens.
    private void refreshBasketFragment() {
        TabBasketFragment basketFragment = (TabBasketFragment) getSupportFragmentManager().findFragmentByTag("TABBASKETFRAGMENT");

        if (basketFragment != null) {
            basketFragment.refreshBasket();
        }
    }

    private void dismissBasketDialogOnUiThread() {
        runOnUiThread(this::dismissBasketDialog);
    }

    // With the flag off the basket is a dialog, so it is closed rather than refreshed.
    private void dismissBasketDialog() {
        DialogFragment basketDialogContainerFragment = (BasketDialogContainerFragment) getSupportFragmentManager()
                .findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");

        if (basketDialogContainerFragment != null) {
            basketDialogContainerFragment.dismiss();
        }
    }

    // Closes the legacy basket dialog, then selects the basket tab. With the flag off,
    // selectTabWithState opens a new basket dialog through showTab. If the basket tab is already
    // selected, selectTabWithState does nothing.
    private void showBasketTab() {
        DialogFragment basketDialogContainerFragment = (BasketDialogContainerFragment) getSupportFragmentManager()
                .findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");

        if (basketDialogContainerFragment != null) {
            basketDialogContainerFragment.dismiss();
        }
        selectTabWithState(TabHelper.Tab.TAB_BASKET);
    }

    // With the feature flag on the basket is a tab and is refreshed. With it off, the basket
    // dialog is dismissed instead.
    public void refreshBasket() {

        if (AppConfig.FeatureFlags.isEnabled()) {
            refreshBasketOnUiThread();
        } else {
            dismissBasketDialogOnUiThread();
        }
    }

    // Cancels the notifications of every message type id, then sends request 172 with the FCM id.
    // onServiceFail only logs a failure of 172.
    private void unregisterDevice() {
        dismissNotifications(MessageType.INSTANCE.getTypeIds());
        HashMap<String, String> opt = new HashMap<>();
        opt.put("deviceId", FCMRegistrationManager.getFcmRegistrationId());
        ServiceCaller.requestWithQuery(172, opt, null, this);
    }

    // Calls onResume again on the home tab, or on the basket tab when the basket is a tab. Search
    // and profile are left as they are.
    @Override
    public void refreshCurrentTab() {
        if (getCurrentTab() == TabHelper.Tab.TAB_HOME) {
            BaseTabFragment tabHomeFragment =
                    (TabHomeFragment) getSupportFragmentManager().findFragmentByTag("TABHOMEFRAGMENT");
            if (tabHomeFragment != null)
                tabHomeFragment.onResume();
        } else if (getCurrentTab() == TabHelper.Tab.TAB_BASKET) {
            if (AppConfig.FeatureFlags.isEnabled()) {
                BaseTabFragment tabBasketFragment =
                        (TabBasketFragment) getSupportFragmentManager().findFragmentByTag("TABBASKETFRAGMENT");
                if (tabBasketFragment != null)  {
                    tabBasketFragment.onResume();
                }
            }
        }
    }

    //////////////////
    // tab management
    /**
     * stateless tab switching
     * @param tab : the tab to be switched to
     */
    public void switchTab(TabHelper.Tab tab) {
        // Selecting a different tab keeps each tab's stack. Selecting the current tab refreshes it
        // instead.
        if (!tab.equals(bottomNavigationBar.getCurrentSelectedTab()))
            selectTabWithState(tab);
        else
            refreshTabFragment(tab);
    }

    // Pops every child of the tab's fragment back to its root. A tab that was never created is
    // skipped.
    public void clearTabFragmentState(TabHelper.Tab tab) {
        BaseTabFragment tabFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag(TabHelper.tagByTab.get(tab));
        if (tabFragment != null) tabFragment.popAllFragments();
    }

    // requestRefresh runs before onResume, so the refresh request is already set when the tab
    // resumes. A tab that was never created is skipped.
    public void refreshTabFragment(TabHelper.Tab tab) {
        BaseTabFragment tabFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag(TabHelper.tagByTab.get(tab));
        if (tabFragment != null) {
            tabFragment.requestRefresh();
            tabFragment.onResume();
        }
    }

    // On the profile tab the status bar is blue while the profile main screen is visible and white
    // otherwise. Other tabs keep the color selectTabWithState set. The current tab's fragment must
    // already exist under its tag.
    private void updateToolbarColor() {
        List<Fragment> baseFragments = getSupportFragmentManager()
                .findFragmentByTag(TabHelper.tagByTab.get(getCurrentTab())).getChildFragmentManager().getFragments();

        if (!baseFragments.isEmpty() && getCurrentTab() == TabHelper.Tab.TAB_PROFILE) {
            for (Fragment f : baseFragments) {
                if (f instanceof ProfileMainFragment && f.isVisible()) {
                    setStatusBarColor(R.color.gg_blue);
                    return;
                }
            }
            setStatusBarColor(R.color.white);
        }
    }

    /**
     * switch to tab by name
     * @param tab : the tab to be switched to
     */
    public void selectTabWithState(TabHelper.Tab tab) {
        // Does nothing when the tab is already selected; switchTab covers reselection. Every case
        // sets a white bar, hides the visible tab fragments, marks the tab selected and shows it,
        // except the cases noted below.
        if (tab != bottomNavigationBar.getCurrentSelectedTab()) {
            switch (tab) {
                case TAB_HOME:
                    setStatusBarColor(R.color.white);
                    hideTabFragments();
                    bottomNavigationBar.setSelectedTab(TabHelper.Tab.TAB_HOME);
                    showTab(TabHelper.Tab.TAB_HOME);
                    break;
                case TAB_SEARCH:
                    setStatusBarColor(R.color.white);
                    hideTabFragments();
                    bottomNavigationBar.setSelectedTab(TabHelper.Tab.TAB_SEARCH);
                    showTab(TabHelper.Tab.TAB_SEARCH);
                    break;
                // With the flag off the basket is a dialog over the current tab. The other tabs
                // are not hidden and the selection does not change, so tapping basket again opens
                // the dialog again.
                case TAB_BASKET:
                    setStatusBarColor(R.color.white);
                    if (AppConfig.FeatureFlags.isEnabled()) {
                        hideTabFragments();
                        bottomNavigationBar.setSelectedTab(TabHelper.Tab.TAB_BASKET);
                    }
                    showTab(TabHelper.Tab.TAB_BASKET);
                    break;
                // Profile needs a login. requireLoginThen selects and shows the tab itself, or
                // shows the login dialog and leaves the selection unchanged.
                case TAB_PROFILE:
                    requireLoginThen(0, null);
                    break;
                default:
                    break;
            }

            // reporting
            if (tab.equals(TabHelper.Tab.TAB_HOME)) {
                // Only the home tab reports a page view here.
                MivetraManager.getInstance().trackPage(this, MivetraManager.PAGE_HOME);
            }

            // Rebinds the back stack listener to the current tab. While the profile tab waits
            // behind the login dialog, this binds the unchanged tab again.
            updateBackStackListener();
        }
    }

    // Dismiss callback of the login dialog. If the user is logged in, it shows the profile tab,
    // recolors the bar, rebinds the back stack listener and then runs the pending action. If the
    // dialog closed without a login, nothing happens.
    private void openProfileTabAfterLogin(Runnable openAfter, DialogInterface dialog){
        if(UserLoginManager.isLoggedIn()) {
            hideTabFragments();
            bottomNavigationBar.setSelectedTab(TabHelper.Tab.TAB_PROFILE);
            showTab(TabHelper.Tab.TAB_PROFILE);
            updateToolbarColor();
            updateBackStackListener();
            if(openAfter != null)
                openAfter.run();
        }
    }

    // Members for whom UserLoginManager.isFacebookUser is true open the target inside the profile
    // tab by its FRAGMENT_ name. Everyone else logs in if needed and passes the password check,
    // whose request number then picks the screen in onPasswordVerified.
    private void openProfileTabWithAuth(String fragment, int requestCode){
        if(UserLoginManager.isFacebookUser()){
            openTab(TabHelper.Tab.TAB_PROFILE,false, fragment, null);
        }else {

            requireLoginThen(0, () -> requestPasswordVerification(requestCode));
        }

    }

    // loginTab is passed to showLoginDialog as its int argument: RegisterRoute passes 1 and every
    // other caller here passes 0. When the user is logged in, openAfter runs only after the
    // profile tab is shown. Otherwise it waits for the login dialog to close with a login.
    private void requireLoginThen(int loginTab, Runnable openAfter) {
        if(UserLoginManager.isLoggedIn()) {
            hideTabFragments();
            bottomNavigationBar.setSelectedTab(TabHelper.Tab.TAB_PROFILE);
            showTab(TabHelper.Tab.TAB_PROFILE);
            updateToolbarColor();
            if(openAfter != null) openAfter.run();
        } else {
            showLoginDialog(
                    di -> openProfileTabAfterLogin(openAfter, di),
                    new BasketAction(null, null, new BasketItemsPresenter.BasketActionListener() {
                        // Any basket action taken from the login dialog refreshes the tab badges;
                        // proceeding does nothing.
                        @Override
                        public void onAction(BasketAction.ActionType actionType, HashMap<String, Object> params) {
                            // Existing comment explains the action; the badges are redrawn with
                            // markAsRead false.
                            refreshBasketState(false);
                        }

                        @Override
                        public void onProceed() {
                        }
                    }), null, loginTab);
        }
    }

    // Hides each visible tab fragment by tag. commitNow makes sure the hide is done before the
    // next tab is shown. A commit after state save throws IllegalStateException, which is dropped
    // and leaves that tab visible.
    private void hideTabFragments() {
        for (int i = 0; i < TabHelper.tabTags.length; ++i) {
            Fragment f = getSupportFragmentManager().findFragmentByTag(TabHelper.tabTags[i]);

            if (f != null && f.isVisible()) {
                try {
                    getSupportFragmentManager().beginTransaction().hide(f).commitNow();
                } catch (IllegalStateException ignored) {
                }
            }
        }
    }

    // Finds or creates the tab fragment under its tag and passes it to replaceTabFragment. It
    // neither hides other tabs nor changes the selection, so callers do both first.
    private void showTab(TabHelper.Tab tab) {
        switch (tab) {
            case TAB_HOME: {
                TabHomeFragment f = (TabHomeFragment) getSupportFragmentManager().findFragmentByTag("TABHOMEFRAGMENT");

                if (f == null) f = new TabHomeFragment();

                replaceTabFragment(f, "TABHOMEFRAGMENT");

                break;
            }
            case TAB_SEARCH: {
                TabSearchFragment f = (TabSearchFragment) getSupportFragmentManager().findFragmentByTag("TABSEARCHFRAGMENT");

                if (f == null) f = new TabSearchFragment();

                replaceTabFragment(f, "TABSEARCHFRAGMENT");
                break;
            }
            case TAB_BASKET: {
                if (AppConfig.FeatureFlags.isEnabled()) {
                    TabBasketFragment f = (TabBasketFragment) getSupportFragmentManager().findFragmentByTag("TABBASKETFRAGMENT");

                    if (f == null) f = new TabBasketFragment();
                    replaceTabFragment(f, "TABBASKETFRAGMENT");
                } else {
                    FragmentData fragmentData = new FragmentData();
                    fragmentData.setFragmentType(FragmentData.FragmentType.FRAGMENT_BASKET);
                    openBasketDialog(fragmentData);
                    break;
                }
                break;
            }
            case TAB_PROFILE: {
                TabProfileFragment f = (TabProfileFragment) getSupportFragmentManager().findFragmentByTag("TABPROFILEFRAGMENT");

                if (f == null) f = new TabProfileFragment();

                replaceTabFragment(f, "TABPROFILEFRAGMENT");

                break;
            }
            default:
                break;
        }
    }

    // A hidden fragment is shown and resumed by hand; any other fragment is added to frame_main
    // under the tag. commitNow applies the change at once, and after state save the exception is
    // dropped and the tab stays as it was.
    private void replaceTabFragment(BaseTabFragment f, String tag) {
        try {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();

            if (f.isHidden()) {
                transaction.show(f).commitNow();
                f.onResume();
            } else
                transaction.add(R.id.frame_main, f, tag).commitNow();

        } catch (IllegalStateException ignored) {
        }
    }

    private void openBasketDialog(FragmentData fragmentData) {
        BasketDialogContainerFragment.showDialog(fragmentData, getSupportFragmentManager());
    }

    // Window.setStatusBarColor needs Lollipop or later, so older versions keep their bar. The
    // flags make the window draw the bar background and remove translucency so the chosen color
    // shows.
    private void setStatusBarColor(Integer color) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(color));
        }
    }

    public void setCategoriesActive(boolean categoriesActive) {
        this.categoriesActive = categoriesActive;
    }

    public TabHelper.Tab getCurrentTab() {
        return bottomNavigationBar.getCurrentSelectedTab();
    }

    // Returns the fragment that findFragmentById gives for frame_main. Hidden tab fragments stay
    // added to that frame, so the result can be a hidden tab rather than the selected one.
    public BaseTabFragment getBaseTabFragment() {
        return (BaseTabFragment) getSupportFragmentManager().findFragmentById(R.id.frame_main);
    }

    // Returns the container view of the selected tab. The tab fragment must already exist under
    // its tag for the cast and call to work.
    public RelativeLayout getTabContainerLayout() {
        switch (bottomNavigationBar.getCurrentSelectedTab()) {
            case TAB_HOME:
                return ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABHOMEFRAGMENT")).getTabContainer();
            case TAB_SEARCH:
                return ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABSEARCHFRAGMENT")).getTabContainer();
            case TAB_BASKET:
                return ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABBASKETFRAGMENT")).getTabContainer();
            case TAB_PROFILE:
                return ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABPROFILEFRAGMENT")).getTabContainer();
            default:
                return null;
        }
    }

    // Builds the tab bar with the four tabs in home, search, basket, profile order and attaches it
    // to bottomNavBarContainer, which onCreate must find before calling this.
    private void setupBottomNavigationBar() {
        TabBarListener listener = new TabBarListener() {

            @Override
            public void onTabReselected(TabHelper.Tab tab) {
                // Reselecting search calls popChildFragment on the search tab. Any other
                // reselected tab is refreshed.
                if (tab == TabHelper.Tab.TAB_SEARCH) {
                    BaseTabFragment f = (BaseTabFragment) getSupportFragmentManager()
                            .findFragmentByTag(TabHelper.tagByTab.get(TabHelper.Tab.TAB_SEARCH));
                    if (f != null && f instanceof TabSearchFragment) {
                        ((TabSearchFragment) f).popChildFragment();
                    }

                } else {
                    refreshTabFragment(tab);
                }
            }

            @Override
            public void onTabSelected(TabHelper.Tab tab) {
                // Drops a selection that comes less than 500 ms after the last accepted one. For
                // taps at 10000 and 10300 ms, the second gives 300 < 500 and is ignored, and the
                // stored time stays 10000.
                if (SystemClock.elapsedRealtime() - lastTabClickTime < TAB_CLICK_INTERVAL) return;
                lastTabClickTime = SystemClock.elapsedRealtime();
                TabHelper.enabled = true;
                selectTabWithState(tab);
            }

            // A header event selects home, refreshes the tab named in the event and reports the
            // header text.
            @Override
            public void onTabEvent(TabHelper.Tab tab, String text) {
                selectTabWithState(TabHelper.Tab.TAB_HOME);
                refreshTabFragment(tab);
                AnalyticsReporter.trackHeaderClick(text);
            }
        };
        bottomNavigationBar = new TabBarView(getContext(), listener);
        bottomNavigationBar.setActiveTabTextColor(R.color.gg_blue);
        bottomNavigationBar.setInActiveTabTextcolor(R.color.gg_gray);
        bottomNavigationBar.addTab(new TabItem(TabHelper.Tab.TAB_HOME, R.drawable.ic_tab_browse_active, R.drawable.ic_tab_browse_inactive, getResources().getString(R.string.tab_name_homepage)));
        bottomNavigationBar.addTab(new TabItem(TabHelper.Tab.TAB_SEARCH, R.drawable.ic_tab_categories_active, R.drawable.ic_tab_categories_inactive, getResources().getString(R.string.tab_name_search)));
        bottomNavigationBar.addTab(new TabItem(TabHelper.Tab.TAB_BASKET, R.drawable.ic_tab_basket_active, R.drawable.ic_tab_basket_inactive, getResources().getString(R.string.tab_name_basket)));
        // Profile starts with the ic_kk_logo active icon. updateProfileTab swaps its icons once
        // the summary or a logout says whether the user counts as loyal.
        bottomNavigationBar.addTab(new TabItem(TabHelper.Tab.TAB_PROFILE, R.drawable.ic_kk_logo_active, R.drawable.ic_tab_profile_inactive, getResources().getString(R.string.tab_name_profile)));
        bottomNavigationBar.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        bottomNavigationBar.attachTo(bottomNavBarContainer);
    }

    // Listens only to the current tab's child manager. Removing before adding makes repeat calls
    // harmless. A tab left earlier keeps its listener, and refreshVisibleTabFragment always acts
    // on the current tab whichever stack fired.
    private void updateBackStackListener() {
        Fragment tabFragment = getSupportFragmentManager()
                .findFragmentByTag(TabHelper.tagByTab.get(getCurrentTab()));
        if (tabFragment != null) {
            tabFragment.getChildFragmentManager().removeOnBackStackChangedListener(backStackChangedListener);
            tabFragment.getChildFragmentManager().addOnBackStackChangedListener(backStackChangedListener);
        }
    }

    // Lets screen readers reach only the top child. The top child is marked important, and every
    // child below it is hidden together with its descendants, so stacked screens aren't read
    // through. Children without a view are skipped.
    private void updateFragmentAccessibility(List<Fragment> fragments) {
        Fragment topFragment = fragments.get(fragments.size() - 1);
        for (Fragment fragment : fragments) {
            if (fragment.getView() == null) {
                continue;
            }
            if (fragment == topFragment) {
                fragment.getView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                continue;
            }
            androidx.core.view.ViewCompat.setImportantForAccessibility(fragment.requireView(), View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
        }
    }

    private void onFragmentResumed(HidableLifecycleFragment fragment) {
        // Only dagger-based fragments reset the toolbar, and only when an action bar exists: they
        // draw their own app bar, and a legacy screen's setupActionBar shows the action bar again.
        if (fragment instanceof GGDaggerBaseFragment && getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }
    }

    // Sets the hardware-acceleration flag on the window for every version except KitKat. Any
    // failure is ignored and the window keeps its default.
    private void enableHardwareAcceleration() {
        try {
            if (Build.VERSION.SDK_INT != Build.VERSION_CODES.KITKAT) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ex) {
            // ignored
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Flags are set first so other code can see that the main activity exists and the app is
        // running.
        AppData appData = GGMainApplication.appData;
        AppData.mainActivityCreated = true;
        GGMainApplication.appIsRunning = true;

        // A window feature must be requested before content is added, so this runs ahead of
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_main_layout);

        // Startup requests go out before the UI is built.
        loadStartupServices();

        // The container must be found before setupBottomNavigationBar attaches the tab bar to it.
        bottomNavBarContainer = (FrameLayout) findViewById(R.id.bottomNavBarContainer);

        setupBottomNavigationBar();

        Intent intent = getIntent();
        // The launch intent only becomes the pending link here; onResume handles it.
        // aboutToLaunchDeeplink marks that a link with data is waiting. Both data handlers receive
        // the intent's uri, which is null when there is no data.
        if (intent != null) {
            deeplinkPushIntent = intent;
            if (intent.getData() != null) {
                aboutToLaunchDeeplink = true;
            }
            AppData.intentDataHandler.setIntentData(deeplinkPushIntent.getData());
            BkmExpressHelper.getInstance().setIntentData(deeplinkPushIntent.getData());
        }

        final boolean comeFromSplashScreen = SplashScreenPersistence.INSTANCE.getComeFromSplashScreen();


        // AppData is loaded from storage only when the splash screen didn't come first. onPause
        // clears that flag, so a later create loads it here.
        if (!comeFromSplashScreen) {
            AppData.load(getApplicationContext()); // load all app data
        }

        // Existing comment covers this branch; both the unregistering and request 232 report back
        // to this activity.
        if (FacebookSessionManager.INSTANCE.isAccessTokenExpired()) {
            // A Facebook member whose Facebook session has ended: the device is unregistered and
            // request 232 is sent. Its result logs the user out in onServiceSuccess or onServiceFail.
            unregisterDevice();
            ServiceCaller.requestBare(232, this);
        }

        // The home event is reported on every create, and a launch link's data is reported as
        // well.
        reportHomeAdjust();
        if (deeplinkPushIntent != null && deeplinkPushIntent.getData() != null)
            Reporter.sendDeepLinkData(deeplinkPushIntent.getData(), getContext());
        // mainInstance is also set again on every resume.
        mainInstance = this;
        GGMainApplication.activityContext = this;
        enableHardwareAcceleration();
        // The home tab is committed now, replacing whatever frame_main held, so the tab lookups
        // and updateBackStackListener that follow find TABHOMEFRAGMENT.
        getSupportFragmentManager().beginTransaction().replace(R.id.frame_main, new TabHomeFragment(), "TABHOMEFRAGMENT").commitNow();
        updateBackStackListener();

        // Runs last so the summary's badge and tab updates find the tab bar already built.
        loadSummary(); //there is no need of checking UserLoginManager.loggedIn() because loadSummary(); fun checks it already
    }

    // Used on both the success and the failure of request 232. It logs the user out, stores the
    // token returned by the server (empty on failure) and redraws the badges. It also marks the
    // device unregistered, so the next logged-in start registers it again in loadStartupServices.
    private void onLogout(String newToken) {
        UserLoginManager.logout();
        TokenManager.setToken(newToken);
        refreshBasketState(false);
        DeviceRegistrationManager.setDeviceRegistered(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        GGMainApplication.logLifecycle("RentaLinAPP", "GGMainActivity onActivityResult() is called.");
        super.onActivityResult(requestCode, resultCode, data);
        // Camera result. On RESULT_OK the photo is compressed and saved first, then the modify
        // screen opens with the path. If that step fails, a warning shows and the modify screen
        // does not open. On RESULT_CANCELED the empty file made for the camera is deleted.
        if (requestCode == CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE) {
            if (resultCode == RESULT_OK) {
                try {
                    compressCapturedImage();
                } catch (OutOfMemoryError out) {
                    getAlertDialogHelper().showWarningResource(R.string.errorInsufficientMemory);
                    return;
                } catch (Exception | Error e) {
                    getAlertDialogHelper().showWarningResource(R.string.errorUnexpected);
                    return;
                }
                openModify(saleFormFragmentData, imagePath, modifyDialogFragmentDismissListener);
            } else if (resultCode == RESULT_CANCELED) {
                if (imagePath != null)
                    new File(imagePath).delete();
            }
        } else if (requestCode == 1111) {
            // Gallery result. Without write permission the pick is dropped silently. Otherwise the
            // image is saved from the intent, and its path goes to the listener set by openGallery
            // when both the listener and the path exist.
            if (data != null) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    String path = ImageUriResolver.INSTANCE.saveImageFromIntent(data, getContentResolver());
                    if (galleryImageSelectedListener != null && path != null) {
                        galleryImageSelectedListener.onImageSelected(path);
                    }
                }
            }
        }
    }

    // Makes an empty jpg in the app's external Pictures folder. Its name is DCIM, the time in
    // yyyyMMddHHmmss form, an underscore, a random part from createTempFile, and .jpg. The path is
    // stored in the field and in shared preferences, so it survives a recreated activity.
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        String imageFileName = "DCIM" + timeStamp + "_";
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",         /* suffix */
                storageDir      /* directory */
        );

        imagePath = image.getAbsolutePath();

        getSharedPreferences("com.elrino", MODE_PRIVATE).edit().putString("imagePath", imagePath).apply();
        System.out.println("======= > > > > > imagePath:" + imagePath);
        return image;
    }

    private void startImageCaptureIntent(Intent intent) {
        // The camera is launched only when some activity handles the capture intent; otherwise
        // nothing happens.
        if (intent.resolveActivity(getPackageManager()) != null) {
            File f = null;

            // An UnsupportedOperationException shows the storage-not-found warning. Any other
            // failure shows the try-again warning, and the camera does not start.
            try {
                f = createImageFile();
                if (f == null)
                    return;
            } catch (UnsupportedOperationException ex) {
                getAlertDialogHelper().showWarningResource(R.string.errorExternalStorageNotFound);
                return;
            } catch (Exception ex) {
                getAlertDialogHelper().showWarningResource(R.string.errorTryAgain);
                return;
            }

            // The file is passed as a content uri through the FileProvider authority, as newer
            // Android versions require for sharing files with another app.
            Uri photoURI = FileProvider.getUriForFile(this,
                    "com.elrino.providers",
                    f);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
            startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
        }
    }

    // Used only on KitKat and older. It pins the intent to the first camera app that matches and
    // passes a plain file uri, which those versions accept. An empty match list throws in get(0)
    // and ends in the try-again warning.
    private void startLegacyImageCapture(Intent intent) {
        // API 19 and below
        Uri imgUri;
        List<ResolveInfo> resInfoList;

        try {
            PackageManager packageManager = getPackageManager();
            resInfoList = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            intent.setClassName(resInfoList.get(0).activityInfo.packageName, resInfoList.get(0).activityInfo.name);

            imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM";
            System.out.println("======= > > > > > imagePath:" + imagePath);
            new File(imagePath).mkdirs();
            imageName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            imagePath = imagePath + imageName + ".jpg";
            imgUri = Uri.fromFile(new File(imagePath));
            getSharedPreferences("com.elrino", MODE_PRIVATE).edit().putString("imagePath", imagePath).apply();
        } catch (UnsupportedOperationException ex) {
            getAlertDialogHelper().showWarningResource(R.string.errorExternalStorageNotFound);
            return;
        } catch (Exception ex) {
            getAlertDialogHelper().showWarningResource(R.string.errorTryAgain);
            return;
        }

        intent.putExtra(MediaStore.EXTRA_OUTPUT, imgUri);
        startActivityForResult(intent, CAPTURE_IMAGE_ACTIVITY_REQUEST_CODE);
    }

    // Without write permission it returns at once, and onActivityResult still opens the modify
    // screen. Otherwise it reads the size from EXIF, decodes a downsampled bitmap, sharpens it,
    // compresses the file in place with ImageResizer and inserts the sharpened bitmap into the
    // media store under imageName.
    private void compressCapturedImage() throws IOException {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")
                != PackageManager.PERMISSION_GRANTED)
            return;

        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap myBitmap = null;
        Bitmap sharpenImage;

        // Falls back to the stored preference when the field was lost along with a recreated
        // activity.
        if (imagePath == null) imagePath = getSharedPreferences("com.elrino", MODE_PRIVATE).getString("imagePath", imagePath);

        ExifInterface exif = new ExifInterface(imagePath);
        // parseInt throws when an EXIF size tag is missing. The exception reaches
        // onActivityResult, which shows the unexpected-error warning and skips the modify screen.
        int width = Integer.parseInt(exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
        int length = Integer.parseInt(exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
        int max = Math.max(width, length);

        // Only images larger than 640 on their longer side are downsampled.
        if (max > maxImageResolution) {
            options.inSampleSize = Math.round(max * 1.0f / maxImageResolution);
            myBitmap = BitmapFactory.decodeFile(imagePath, options);
        } else if (length <= width) { // small image that is not taller than it is wide
            myBitmap = BitmapFactory.decodeFile(imagePath);
        } else {
            return;
        }

        sharpenImage = ImageSharpener.sharpen(myBitmap);

        ImageResizer imageResizer = new ImageResizer();
        // The file on disk is compressed separately from the bitmap; the media store receives the
        // sharpened bitmap, not the compressed file.
        imageResizer.compressImage(imagePath);

        MediaStore.Images.Media.insertImage(getContentResolver(), sharpenImage, imageName, "");
        // The bitmap is recycled once insertImage has returned, to free its memory early.
        sharpenImage.recycle();
        System.gc();
    }

    /**
     * open boughtproductdetail fragment with selected boughtitem
     */
    @Override
    public void openBoughtProductDetail(BoughtItemSelection detailData, BoughtProductDetailFragment.ActionListener actionListener) {
        BoughtProductDetailFragment.newInstance(detailData, actionListener, this);
    }


    // Only search and profile are handled; other tabs are ignored, though the listener rebinding
    // and status bar update still run. Profile needs a login. When logged out, showLogin runs with
    // trackHomepage true, so showLoginDialog is used, and the tab opens on dismiss only if a login
    // happened.
    public void openTab(TabHelper.Tab tab, boolean retainState, String deepLink, Object extra) {
        switch (tab) {
            case TAB_SEARCH:
                openSearchTab(retainState, deepLink, extra);
                break;
            case TAB_PROFILE:
                if(UserLoginManager.isLoggedIn()) {
                    openProfileTab(retainState, deepLink, extra);
                } else {
                    showLogin(di -> openProfileTabIfLoggedIn(retainState, deepLink, extra, di), null, null, true);
                }
                break;
            default:
                break;
        }

        updateBackStackListener();
        updateToolbarColor();
    }

    // Closes all dialogs and the search overlay and shows the tab bar first, so the target opens
    // on a plain screen.
    private void handleDeeplink(Intent intent) {
        BaseConnectionFragment.dismissAllDialogs(getSupportFragmentManager());
        showBottomNavBar();
        updateSearchKeywordFragment();

        // The chain below tests the destination's type, and the first match wins. A branch with an
        // extra condition (collections enabled, data present) falls through to later tests when
        // the condition is false, and at last to the new feature dialog.
        DeepLinkDestination destination = deepLinkResolver.resolveIntent(intent);
        if (!(destination instanceof BrowserDeepLink)) {
            // The uri and referrer come from intent extras, not from the intent's data. Without a
            // uri extra, reportDeeplinkData sends nothing. Browser links are never reported.
            reportDeeplinkData((Uri) intent.getParcelableExtra("uri"), (Referrer) intent.getParcelableExtra("referrer"));
        }

        // Records the destination's class name on Crashlytics, so a crash after a link shows which
        // route ran.
        FirebaseCrashlytics.getInstance().setCustomKey(getString(R.string.crashlytics_deeplink_key), destination.getClass().getSimpleName());
        if (destination instanceof HomeScreen) {
            // Home clears the home tab's stack, then selects it. If home is already selected, only
            // the clearing happens.
            clearTabFragmentState(TabHelper.Tab.TAB_HOME);
            selectTabWithState(TabHelper.Tab.TAB_HOME);
        } else if (destination instanceof ProductDetailDeepLink) {
            openProductDetail(new PaymentToken(((ProductDetailDeepLink) destination).getData().getProductId(), 2), false);
        } else if (destination instanceof MakeReviewDeepLink) {
            MakeReviewDeepLinkData data = ((MakeReviewDeepLink) destination).getData();
            // Review links need a login. runAfterLogin runs the action at once, or after the login
            // dialog closes with a login.
            runAfterLogin(() -> openReviewFromDeepLink(data));
        } else if (destination instanceof BasketRouteHandler) {
            openBasketTab();
        } else if (destination instanceof MainRoute) {
            // When logged out, MainRoute opens the login dialog prefilled with the stored nick,
            // instead of the plain dialog openTab would show.
            if (UserLoginManager.isLoggedIn()) {
                openTab(TabHelper.Tab.TAB_PROFILE, false, null, null);
            } else {
                showLoginDialogWithNick(UserSessionManager.INSTANCE.getNick());
            }
        } else if (destination instanceof LoginRoute || destination instanceof ProfileDeepLink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, null, null);
        } else if (destination instanceof ActiveSaleDeepLink) {
            // Profile routes pass a FRAGMENT_ name and an optional extra. The profile tab
            // fragment, or DeepLinkHandler when profile is already open, picks the screen from
            // them.
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_ACTIVESALE", null);
        } else if (destination instanceof OverviewDestination) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_BOUGHTANDWON", null);
        } else if (destination instanceof SyroNia) {
            SyroNiaData data = ((SyroNia) destination).getData();
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_CONFIRMBOUGHTITEM", data);
        } else if (destination instanceof RateAndCommentDeepLink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_RATEANDCOMMENT", ((RateAndCommentDeepLink) destination).getData());
        } else if (destination instanceof SoldItemsDeepLink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_SALEITEMS", null);
        } else if (destination instanceof EmptyDeepLink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_SELL", null);
        } else if (destination instanceof UnsoldItemsDeepLink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_UNSOLDITEMS", null);
        } else if (destination instanceof WatchedDestination) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_WATCHLIST", null);
        } else if (destination instanceof CouponsDeepLink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_COUPONS", null);
        } else if (destination instanceof FavoritesDeeplink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_FAVORITES", null);
        } else if (destination instanceof NotificationSettingsScreen) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_NOTIFICATIONSETTINGS", null);
        } else if (destination instanceof MessagesDeepLink) {
            MessagingModels.ConversationType type = MessagingModels.ConversationType.USER;
            MessagesDeepLinkData msgData = (MessagesDeepLinkData) destination.getData();
            // Counts as a system conversation when the app name appears, ignoring case, anywhere
            // within the message text. An empty or missing message always gives USER.
            if (msgData != null && !TextUtils.isEmpty(msgData.getMessage()) &&
                    msgData.getMessage().toLowerCase().contains(getString(R.string.app_name).toLowerCase())) {
                type = MessagingModels.ConversationType.SYSTEM;
            }
            // The conversation type travels as the extra of the messaging screen.
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_MESSAGING", type);
        } else if (destination instanceof MessageDetailDeepLink) {
            MessageDetailDeepLinkData data = (MessageDetailDeepLinkData) destination.getData();
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_MESSAGEDETAIL", data);
        } else if (destination instanceof CollectionsDeepLink && AppConfig.isCollectionsEnabled()) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_COLLECTIONS", null);
        } else if (destination instanceof CollectionDetailDeepLink && AppConfig.isCollectionsEnabled()) {
            openCollectionDetail((CollectionDetailDeepLinkData) destination.getData());
        } else if (destination instanceof PersonalInfoParentRoute) {
            // These four screens need the password check through openProfileTabWithAuth. The
            // number is the request handed on to onPasswordVerified: 5 personal info, 3 address, 2
            // bank info, 1 billing info.
            openProfileTabWithAuth("FRAGMENT_PERSONALINFO", 5);
        } else if (destination instanceof AddressDeepLink) {
            openProfileTabWithAuth("FRAGMENT_ADDRESS", 3);
        } else if (destination instanceof BankDestination) {
            openProfileTabWithAuth("FRAGMENT_BANKINFO", 2);
        } else if (destination instanceof BillingRoute) {
            openProfileTabWithAuth("FRAGMENT_BILLINGINFO", 1);
        } else if (destination instanceof CreditCardDeepLink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_CREDITCARDSLIST", null);
        } else if (destination instanceof ChangePasswordDeepLink) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_CHANGEPASSWORD", null);
        } else if (destination instanceof ChangeEmailRouteHandler) {
            // Email and username changes always need the password check. They don't take the
            // isFacebookUser shortcut of openProfileTabWithAuth, and their numbers 4 and 6 pick
            // the screen in onPasswordVerified.
            requireLoginThen(0, () -> requestPasswordVerification(4));
        } else if (destination instanceof ChangeUsernameDeeplink) {
            requireLoginThen(0, () -> requestPasswordVerification(6));
        } else if (destination instanceof SaleContractDeepLink && destination.getData() != null) {
            String id = ((SaleContractDeepLinkData) destination.getData()).getSaleCode();
            SaleAgreementData data = new SaleAgreementData(id, 2, 0);
            data.setConfirmed(true);
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_SALECONTRACT", data);
        } else if (destination instanceof SearchDeepLink) {
            openProductList(((SearchDeepLink) destination).getData());
        } else if (destination instanceof DdDeepLink) {
            openProductList(DdDeepLink.INSTANCE.createDefaultConfig());
        } else if (destination instanceof ZenveTra) {
            // The web address carried by the destination opens in an in-app web view pushed on the
            // current tab.
            ggFragmentManager.addFragment(UrlWebViewFragment.newInstance(((ZenveTra) destination).getData().getWebUrl()), false);
        } else if (destination instanceof BrowserDeepLink) {
            AppUtils.openInBrowser(getContext(), ((BrowserDeepLink) destination).getData().getBrowserUrl().toString());
        } else if (destination instanceof RegisterRoute) {
            requireLoginThen(1, null);
        } else if (destination instanceof SettingsRoute) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_SETTINGS", null);
        } else if (destination instanceof SellerProfileDeepLink) {
            final SellerProfileDeepLinkData model = (SellerProfileDeepLinkData) destination.getData();
            // A seller link without a name opens nothing.
            if (model != null && !TextUtils.isEmpty(model.getSellerName())) {
                openSellerProfile(new PaymentRequest(model.getSellerName(), null, null, 2));
            }
        } else if (destination instanceof SendMessageDeepLink) {
            SendMessageDeepLinkData data = ((SendMessageDeepLink) destination).getData();
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_SENDMESSAGE", data);
        } else if (destination instanceof NotificationCenterRoute) {
            openTab(TabHelper.Tab.TAB_PROFILE, false, "FRAGMENT_NOTIFICATIONCENTER", null);
        } else if (destination instanceof UnknownDeepLink) {
            LoyaltyFragment fragment = LoyaltyFragment.newInstance();
            ggFragmentManager.addFragment(fragment, false);
        } else if (destination instanceof CampaignDeepLink) {
            LoyaltyCampaignFragment fragment = LoyaltyCampaignFragment.newInstance();
            ggFragmentManager.addFragment(fragment, false);
        } else if (destination instanceof SaleRoute) {
            LoyaltyMembershipInfoFragment fragment = LoyaltyMembershipInfoFragment.Companion.newInstance();
            ggFragmentManager.addFragment(fragment, false);
        } else if (destination instanceof AddToBasketDeepLink && destination.getData() != null) {
            // Links without data fall through to the new feature dialog; links with data add to
            // the basket through basketDeeplinkHandler.
            basketDeeplinkHandler.addToBasket((AddToBasketDeepLinkData) destination.getData());
        } else if (destination instanceof CampaignRoute) {
            CampaignsFragment fragment = CampaignsFragment.Companion.newInstance();
            ggFragmentManager.addFragment(fragment, false);
        } else if (destination instanceof GivebackDeepLink) {
            // Both support links pass 8 as the layout. Giveback passes false, so it opens in a
            // custom tab; help and support passes true, so it opens through ACTION_VIEW. An empty
            // configured URL opens nothing.
            openSupportPage(8, false, AppConfig.giveBackUrl());
        } else if (destination instanceof HelpAndSupportDestination) {
            openSupportPage(8, true, AppConfig.helpAndSupportUrl());
        } else {
            // Any destination not matched above shows the new feature dialog, if a valid config
            // exists.
            showNewFeatureDialog();
        }

        GGMainApplication.logLifecycle("DEEPLINK", "new intent called");
    }

    private void openReviewFromDeepLink(MakeReviewDeepLinkData data) {
        // The product id arrives as text and is parsed to int, which throws for a non-numeric id.
        // The title goes into openMakeReview's second argument.
        openMakeReview(Integer.parseInt(data.getProductId()), data.getProductTitle(), null);
    }

    // Delayed path of processPendingDeeplink. Any throw from the link shows the new feature dialog
    // instead of escaping the posted task.
    private void handleDeeplinkDelayed(Intent intent) {
        try {
            handleDeeplink(intent);
            aboutToLaunchDeeplink = false;
        } catch (Throwable e) {
            showNewFeatureDialog();
        }
    }

    // A query the mapper cannot turn into fragment data opens nothing.
    private void openProductList(SearchDeepLinkData query) {
        ProductListFragmentData data = SearchDeepLinkMapper.INSTANCE.toFragmentData(query);
        if (data != null) {
            openProductListFragment(data);
        }
    }

    // Runs the action at once for a logged-in user. Otherwise it runs it from the login dialog's
    // dismiss callback.
    private void runAfterLogin(final Runnable action) {
        if (UserLoginManager.isLoggedIn()) {
            action.run();
        } else {
            showLoginDialog(di -> runIfLoggedIn(action, di), null, null, 0);
        }
    }

    // The dismiss callback also fires when the dialog closes without a login, so the login state
    // and a null action are checked again.
    private static void runIfLoggedIn(Runnable action, DialogInterface dialog) {
        if (UserLoginManager.isLoggedIn() && action != null) {
            action.run();
        }
    }

    @Override
    public void showBasketTabOnUiThread() {
        runOnUiThread(this::showBasketTab);
    }

    // Sets the last request time of the screen in the basket dialog's frame to 0, so its next
    // request isn't held back by an earlier one. If there is no dialog, no screen in its frame, or
    // no throttle, nothing is reset.
    public void resetBasketThrottle() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Fragment basketDialogContainerFragment = (BasketDialogContainerFragment) getSupportFragmentManager()
                        .findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");
                if (basketDialogContainerFragment != null) {
                    Fragment fragment = basketDialogContainerFragment.getChildFragmentManager().findFragmentById(R.id.basket_frame_main);
                    if (fragment != null && fragment instanceof ThrottleProvider) {
                        RequestThrottle requestThrottle = ((ThrottleProvider) fragment).getThrottle();
                        if (requestThrottle != null) {
                            // reset last request time to its default value
                            requestThrottle.setLastRequestTime(0L);
                        }
                    }
                }
            }
        });
    }

    // The http link could not be resolved to an app link, so the stored intent is processed
    // unchanged. The progress shown by resolveUniversalLink is closed first.
    @Override
    public void onUniversalLinkFailed() {
        ggFragmentManager.dismissProgress();
        try {
            processPendingDeeplink();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Prefix checks: https passes isHttpScheme, and any scheme starting with gg passes isGgScheme.
    private boolean isHttpScheme(final String scheme) {
        return AppUtils.isNonEmpty(scheme) && scheme.startsWith("http");
    }

    private boolean isGgScheme(final String scheme) {
        return AppUtils.isNonEmpty(scheme) && scheme.startsWith("gg");
    }

    // Builds one analytics action from a link. A gg scheme reports its full URL; an http scheme
    // reports a universal link flag and the host with path. scxid and utm values are copied when
    // they are non-empty. Nothing is sent when no field was added, and any failure, such as a
    // malformed percent escape, is only logged.
    private void reportDeeplinkData(final Uri uri, final Referrer referrer) {
        try {
            if (uri == null || !AppUtils.isNonEmpty(uri.toString())) return;

            final ReporterData<String, Object> data = new ReporterData<>();
            boolean hasutm = false;
            String[] pairs = new String[0];
            Map<String, String> params = new HashMap<>();
            String query = uri.getQuery();
            if (query != null) {
                pairs = query.split("&");
            }

            // Splits each pair at its first equals sign and needs a non-empty key and value, so
            // a=1 is kept while =1, a= and a are dropped. Keys and values are URL-decoded. A
            // repeated key keeps its last value.
            for (String pair : pairs) {
                int idx = pair.indexOf("=");
                int idx2 = idx + 1;
                if (idx > 0 && pair.length() > idx2) {
                    params.put(URLDecoder.decode(pair.substring(0, idx), "UTF-8"), URLDecoder.decode(pair.substring(idx2), "UTF-8"));
                }
            }

            String scxid = params.get("scxid");
            String utm_name = params.get("utm_name");
            String utm_source = params.get("utm_source");
            String utm_medium = params.get("utm_medium");
            String utm_term = params.get("utm_term");
            String utm_content = params.get("utm_content");
            String utm_campaign = params.get("utm_campaign");
            String scheme = uri.getScheme();

            if (isGgScheme(scheme)) {
                data.addData("deeplink_url", uri.toString());
            } else if (isHttpScheme(scheme)) {
                data.addData("scUniversalLink", 1);
                // The reported URL is the scheme, ://, the host and the path; the query is left
                // out, and with no host the URL is not added.
                String schemeSpecific = uri.getHost();
                String fragment = uri.getPath() == null ? "" : uri.getPath();
                if (AppUtils.isNonEmpty(schemeSpecific)) {
                    data.addData("scUniversalLinkURL", scheme + "://" + schemeSpecific + fragment);
                }
            }

            if (AppUtils.isNonEmpty(scxid)) data.addData("scxid", scxid);
            // Only utm_name, utm_source and utm_medium set hasutm. Term, content and campaign are
            // copied, but they don't stop the referrer fallback below.
            if (AppUtils.isNonEmpty(utm_name)) {
                data.addData("utm_name", utm_name);
                hasutm = true;
            }
            if (AppUtils.isNonEmpty(utm_source)) {
                data.addData("utm_source", utm_source);
                hasutm = true;
            }
            if (AppUtils.isNonEmpty(utm_medium)) {
                data.addData("utm_medium", utm_medium);
                hasutm = true;
            }
            if (AppUtils.isNonEmpty(utm_term)) {
                data.addData("utm_term", utm_term);
            }
            if (AppUtils.isNonEmpty(utm_content)) {
                data.addData("utm_content", utm_content);
            }
            if (AppUtils.isNonEmpty(utm_campaign)) {
                data.addData("utm_campaign", utm_campaign);
            }
            // A referrer is reported only when it has an http or https uri; a referrer without one
            // is not.
            if (referrer != null && referrer.getReferrerUri() != null && !TextUtils.isEmpty(referrer.getReferrerUri().toString()) &&
                    isHttpScheme(referrer.getReferrerUri().getScheme())) {
                data.addData("scReferrer", URLDecoder.decode(referrer.getReferrerUri().toString(), "UTF-8"));
            }


            Uri newUri = uri;
            // When the link has no utm name, source or medium and a referrer is known, the
            // analytics URL gets utm_medium=referrer plus utm_source from the referrer's host, or
            // else its package. buildUpon makes a new Uri, so only gaurl carries the added values.
            if (!hasutm && referrer != null) {
                Uri.Builder builder = uri.buildUpon();
                builder.appendQueryParameter("utm_medium", "referrer");
                if (!TextUtils.isEmpty(referrer.getReferrerHost())) {
                    builder.appendQueryParameter("utm_source", referrer.getReferrerHost());
                } else if (!TextUtils.isEmpty(referrer.getReferrerPackage())) {
                    builder.appendQueryParameter("utm_source", referrer.getReferrerPackage());
                }
                newUri = builder.build();
            }

            // gaurl is sent only for links whose scheme is not gg, and calledFromUniversalLink is
            // set before reporting.
            if (!data.isEmpty()) {
                data.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION);
                if (!isGgScheme(scheme)) {
                    ReporterGoogleAnalytics.calledFromUniversalLink = true;
                    data.addData("gaurl", newUri);
                }
                Reporter.report(data);
            }
        } catch (Exception ex) {
            GGMainApplication.logError("AppLinks", ex.getMessage(), ex);
        }
    }

    private void reportHomeAdjust() {
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.ADJUST_PREFIX,
                new ReporterAdjustEventType(ReportingConstants.REPORTING_TOKEN_HOME)));
    }

    // Every new intent is reported, including one without data, whose uri is then null.
    private void reportAdjustDeeplink(Intent intent) {
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.ADJUST_PREFIX,
                new ReporterAdjustEventType(ReportingConstants.REPORTING_TOKEN_DEEPLINK, intent.getData())));
    }

    // Shows progress while the link resolves. This activity is the callback, so the result comes
    // back in onUniversalLinkResolved or onUniversalLinkFailed, which close the progress.
    private void resolveUniversalLink(Uri uri) {
        ggFragmentManager.showProgress();
        new UniversalLinkResolver(this).resolve(uri.toString());
    }

    // Builds an explicit view intent for this activity carrying the delay flag. A link whose
    // parsed uri has no host gives null, and so does any throw, so callers must check the result.
    public static Intent createDeeplinkIntent(Context context, String deeplink, boolean openWithDelay) {
        try {
            Uri uri = Uri.parse(deeplink);
            if (uri.getHost() == null) return null;

            Intent intent = new Intent(Intent.ACTION_VIEW, uri, context, GGMainActivity.class);

            intent.putExtra(KEY_OPEN_DEEP_LINK_WITH_DELAY, openWithDelay);
            return intent;
        } catch (Throwable e) {
            return null;
        }
    }


    // Takes the pending intent and clears both the field and the activity's intent first, so a
    // later resume doesn't run the same link again. The intent must be non-null; onResume checks
    // that before calling.
    private void processPendingDeeplink() {
        final Intent deeplinkPushIntent = this.deeplinkPushIntent;
        this.deeplinkPushIntent = null;
        setIntent(null);

        // A missing extra counts as true, so links wait 500 ms unless createDeeplinkIntent was
        // given false. new Handler() uses the calling thread's looper, which is the main thread in
        // the lifecycle callbacks.
        if (deeplinkPushIntent.getBooleanExtra(KEY_OPEN_DEEP_LINK_WITH_DELAY, true)) {
            new Handler().postDelayed(
                    () -> handleDeeplinkDelayed(deeplinkPushIntent),
                    500L
            );
        } else {
            try {
                handleDeeplink(deeplinkPushIntent);
                aboutToLaunchDeeplink = false;
            } catch (Throwable e) {
                showNewFeatureDialog();
            }
        }
    }

    // Without a valid config nothing is shown.
    private void showNewFeatureDialog() {
        final NewFeatureConfig newFeatureConfig = newFeatureDialogHelper.getValidConfig();
        if (newFeatureConfig != null) {
            ggFragmentManager.showDialog(NewFeatureDialog.newInstance(newFeatureConfig));
        }
    }

    // Starts a fresh task and clears the old one. The crash flag makes onResume show the crash
    // dialog once.
    public static Intent createCrashIntent(Context context) {
        Intent intent = new Intent(context, GGMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra(KEY_IS_DUE_TO_CRASH, true);
        return intent;
    }

    @Override
    public void onBackPressed() {
        // The current tab gets the back press first. Only when it doesn't handle it, or no tab
        // fragment exists, does the quit question appear with no and yes buttons; its callback
        // finishes the activity.
        Fragment fragment = getSupportFragmentManager()
                .findFragmentByTag(TabHelper.tagByTab.get(getCurrentTab()));

        if (fragment == null || !((BaseTabFragment) fragment).handleBackPressed()) {
            getAlertDialogHelper().showButtonAlert(getString(R.string.warning), getString(R.string.wantToQuit), new int[]{R.string.no, R.string.yes}, this::finish);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // A home key event that reaches this method is consumed and only logged.
        if (event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            GGMainApplication.logLifecycle("RentaLinAPP", "HOME\nHOME\nHOME");
            return true;
        }

        return super.dispatchKeyEvent(event);
    }

    // Stores the new intent as the pending link. onResume, which follows onNewIntent, handles it
    // the same way as a launch intent, after the adjust event is reported and both data handlers
    // receive the uri.
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        reportAdjustDeeplink(intent);
        if (intent.getData() != null) {
            aboutToLaunchDeeplink = true;
        }
        deeplinkPushIntent = intent;
        AppData.intentDataHandler.setIntentData(intent.getData());
        BkmExpressHelper.getInstance().setIntentData(intent.getData());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The Up button goes to the static activeFragment, which must be set by then.
        if (item.getItemId() == android.R.id.home) {
            activeFragment.onUpPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    // AppData is saved on every pause. Clearing the splash flag makes the next onCreate load
    // AppData itself.
    @Override
    protected void onPause() {
        GGMainApplication.logLifecycle("RentaLinAPP", "GGMainActivity onPause() is called.");
        SplashScreenPersistence.INSTANCE.setComeFromSplashScreen(false);
        AppData.save(this);
        GGMainApplication.logLifecycle("RentaLinAPP", "Appdata file saved");
        super.onPause();
        Reporter.onPause();
        MivetraManager.getInstance().stopTracking(this);
    }

    @Override
    protected void onResume() {
        Reporter.setContext(this);
        mainInstance = this;
        GGMainApplication.logLifecycle("RentaLinAPP", "GGMainActivity onResume() is called.");
        super.onResume();
        // The crash flag is reset to false before the dialog is built, so the dialog shows once
        // per crash intent.
        if (getIntent() != null && getIntent().getBooleanExtra(KEY_IS_DUE_TO_CRASH, false)) {
            getIntent().putExtra(KEY_IS_DUE_TO_CRASH, false);
            com.google.android.material.dialog.MaterialAlertDialogBuilder builder = new com.google.android.material.dialog.MaterialAlertDialogBuilder(getContext());
            builder.setTitle(R.string.errorOccured);
            builder.setCancelable(true);
            builder.setMessage(R.string.application_crashed_message);
            builder.setPositiveButton(R.string.dialogOk, null);
            builder.show();
        }
        // A pending link whose scheme contains http but not gg is first resolved through the
        // universal link service, which calls processPendingDeeplink when done. Anything else,
        // including an intent without data, is processed now.
        Intent deeplinkPushIntent = this.deeplinkPushIntent;
        if (deeplinkPushIntent != null) {
            Uri data = deeplinkPushIntent.getData();
            if (data != null && !data.getScheme().contains("gg") && data.getScheme().contains("http")) {
                resolveUniversalLink(data);
            } else {
                try {
                    processPendingDeeplink();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }
        AppData.intentDataHandler.onActivityResumed(this);
        // Maps the outcomes of the BkmExpressHelper payment flow to this activity's screens:
        // basket, home, payment success, the submit step, progress and the running dialog.
        BkmExpressHelper.getInstance().onApplicationResume(new IBkmExpress.IBkmOnResumeCallback() {
            private void openBasket() {
                showBasketTabOnUiThread();
            }

            // Going home after a message refreshes or dismisses the basket first, then selects the
            // home tab.
            private void openHome() {
                refreshBasket();
                selectTabWithState(TabHelper.Tab.TAB_HOME);
            }

            // In the new payment flow the basket tab is refreshed. In the legacy flow, a submit
            // screen already in the basket dialog applies the pending promotion; any other screen
            // there makes the basket tab show. With no dialog at all, a new one opens at the
            // submit step with the given data.
            private void openBasketSubmit(RalriToDetail submitData) {
                if (AppConfig.FeatureFlags.isNewPaymentEnabled()) {
                    refreshTabFragment(TabHelper.Tab.TAB_BASKET);
                } else {
                    Fragment basketDialogContainerFragment = getSupportFragmentManager()
                            .findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");
                    if (basketDialogContainerFragment != null) {
                        Fragment fragment = basketDialogContainerFragment.getChildFragmentManager().findFragmentById(R.id.basket_frame_main);
                        if (fragment != null && fragment instanceof BelbeTiaSubmitFragment) {
                            ((BelbeTiaSubmitFragment) fragment).applyPendingPromotion();
                        } else {
                            showBasketTabOnUiThread();
                        }
                    } else {
                        FragmentData fragmentData = new FragmentData();
                        fragmentData.setFragmentType(FragmentData.FragmentType.FRAGMENT_PAYMENT_SUBMIT);
                        fragmentData.setPaymentSubmitData(submitData);
                        openBasketDialog(fragmentData);
                    }
                }
            }

            @Override
            public void dismissProgress() {
                ggFragmentManager.dismissProgress();
            }

            @Override
            public void navigateToBasketFragment(String message) {
                // Each of these shows a warning with the message and moves on only from the
                // alert's callback.
                getAlertDialogHelper().showAlertWithCallback(getString(R.string.warning), message, () -> openBasket());
            }

            @Override
            public void navigateToMainPagePopup(String message) {
                getAlertDialogHelper().showAlertWithCallback(getString(R.string.warning), message, () -> openHome());
            }

            @Override
            public void navigateToSuccessPage(ClsPayPriceResponse response, ClsAddress address,
                    List<ClsBasketItem> basketItems, String orderId) {
                // Builds the result state with the BKM Express method, price, address, order id
                // and basket items, then opens the success screen, which also closes the basket
                // dialog or the payment screens.
                PaymentState2 resultData = new PaymentState2();
                resultData.setPaymentOption(PaymentHandler.PaymentMethod2.PAYMENT_METHOD_BKM_EXPRESS);
                resultData.setPriceResponse(response);
                resultData.setAddress(address);
                resultData.setReference(orderId);
                resultData.setBasketItems((ArrayList) basketItems);
                openPaymentSuccess(resultData);
            }

            @Override
            public void navigeteToBasketSubmitFragment(String message, RalriToDetail submitData) {
                getAlertDialogHelper().showAlertWithCallback(getString(R.string.warning), message, () -> openBasketSubmit(submitData));
            }

            @Override
            public void onBkmPayRunningFragmentDismiss() {
                dismissBkmPayRunning();
            }

            @Override
            public void onBkmPayRunningFragmentFired() {
                showBkmPayRunning();
            }

            @Override
            public void onLoginDialogFragmentFiredListener(DialogDismissListener onSuccessListener) {
                // showLogin with trackHomepage false routes to showAuthTab.
                showLogin(onSuccessListener, null, null, false);
            }

            @Override
            public void showPopUp(String message) {
                getAlertDialogHelper().showAlert(null, message);
            }

            @Override
            public void showProgress() {
                ggFragmentManager.showProgress();
            }
        });
        Reporter.onResume();
    }

    @Override
    public boolean onServiceFail(ServiceFailure failure) {
        // A failed 232 still logs the user out, with an empty token. A failed 172 is only logged.
        // True is returned for every request, as in onServiceSuccess.
        if (failure.getRequest().requestCode == 232) {
            onLogout("");
        } else if (failure.getRequest().requestCode == 172) {
            GGMainApplication.logLifecycle("Connection error", "Request.unregisterDevice service error");
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        // A String result on 232 is skipped. Any other result is read as a ClsLogoutResponse and
        // its token is kept.
        if (!(success.getData() instanceof String) && success.getRequest().requestCode == 232) {
            onLogout(((ClsLogoutResponse) success.getData()).token);
        }
        // The success of 168 schedules the feed analytics work.
        if (success.getRequest().requestCode == 168) {
            new FeedAnalyticsHelper(null, null, this).scheduleMivetra();
        }
        return true;
    }

    // Replaces the pending intent's data with the resolved app link, so handleDeeplink sees the
    // app link instead of the http one. The reporting extras in the intent are left as they were.
    @Override
    public void onUniversalLinkResolved(ResolvedLink link) {
        ggFragmentManager.dismissProgress();
        Uri url = Uri.parse(link.getDeepLink());
        deeplinkPushIntent.setData(url);
        try {
            processPendingDeeplink();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Lets other code queue a link for the next onResume.
    public void setDeeplinkPushIntent(Intent deeplinkIntent) {
        this.deeplinkPushIntent = deeplinkIntent;
    }

    /**
     * GG MAIN LISTENERS
     */

    // access fragment and self from other fragments
    @Override
    public void openSaleFormSuccess(int saleItemId) {
        SaleFormSuccessFragment.newInstance(saleItemId, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openBoughtAndWon(int position) {
        BoughtAndWonFragment.newInstance(position, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openCargoInfoAccount(SoldItemPage cargoInfoData, CargoInfoDetailsFragment.CargoInfoSuccessListener cargoInfoSuccessListener) {
        CargoInfoAccountFragment.newInstance(cargoInfoData, cargoInfoSuccessListener, this);
    }

    // access fragment and self from other fragments
    @Override
    public void showLogin(DialogDismissListener onSuccessListener, BasketAction basketDialogRequest, LoginCallback onLoginCallback, boolean trackHomepage) {
        // trackHomepage picks the AuthTabFragment variant: true goes through showLoginDialog,
        // false through showAuthTab.
        if (trackHomepage) showLoginDialog(onSuccessListener, basketDialogRequest, onLoginCallback, 0);
        else showAuthTab(onSuccessListener, basketDialogRequest, onLoginCallback, 0);
    }

    @Override
    public void openItemFilter(BoughtSoldItemFilterFragment.FilterType filterType, Map<String, String> params, BoughtSoldItemFilterFragment.FilterResultListener filterResultListener) {
        BoughtSoldItemFilterFragment.newInstance(getSupportFragmentManager(), filterType, params, filterResultListener);
    }


    public void openAddressList(final String nick, final int address) {
        AddressListFragment.newInstance(address, this);
    }

    public void openBankAccountList(final String nick) {
        ggFragmentManager.addFragment(BankAccountListFragment.Companion.newInstance(nick), false);
    }

    // Follows the tab selection rules, so with the flag off it opens the basket dialog, and it
    // does nothing when the basket tab is already selected.
    public void openBasketTab() {
        selectTabWithState(TabHelper.Tab.TAB_BASKET);
    }

    public void openBillingInfo(final String nick) {
        ggFragmentManager.addFragment(BillingInfoFragment.newInstance(nick, false), false);
    }

    public void dismissBkmPayRunning() {
        DialogFragment bkmPayRunningFragment = (BkmPayRunningFragment) getSupportFragmentManager()
                .findFragmentByTag("bkm_express_running_fragment");
        // Dismissed only when the fragment exists and its dialog exists and is currently
        // showing.
        if (bkmPayRunningFragment != null && bkmPayRunningFragment.getDialog() != null && bkmPayRunningFragment.getDialog().isShowing()) {
            bkmPayRunningFragment.dismiss();
        }
    }

    // The new payment flow shows the timeout dialog, reusing one that is already there. The legacy
    // flow shows an existing running fragment again only when its dialog exists and is hidden;
    // with no fragment, a new one is created and shown.
    public void showBkmPayRunning() {
        if (AppConfig.FeatureFlags.isNewPaymentEnabled()) {
            DialogFragment existingFragment = findAlternativePaymentTimeoutFragment();
            DialogFragment timeoutFragment = existingFragment == null
                    ? AlternativePaymentTimeoutFragment.Companion.newInstance(AlternativePaymentType.BKM) : existingFragment;
            ggFragmentManager.showDialogFragment(timeoutFragment);
            return;
        }
        DialogFragment bkmPayRunningFragment = (BkmPayRunningFragment) getSupportFragmentManager()
                .findFragmentByTag("bkm_express_running_fragment");
        if (bkmPayRunningFragment != null) {
            if (bkmPayRunningFragment.getDialog() != null && !bkmPayRunningFragment.getDialog().isShowing()) {
                bkmPayRunningFragment.show(getSupportFragmentManager(), "bkm_express_running_fragment");
            }
        } else {
            BkmPayRunningFragment.createAndShow(this);
        }
    }

    @Override
    public void openSellerProfile(PaymentRequest data) {
        ggFragmentManager.addFragment(SellerProfileFragment.Companion.newInstance(
                data.getSessionId(), data.getOrderId(), data.getReturnUrl(), data.getListener()), false);
    }

    public void openChangeEmail(final String nick) {
        ChangeEmailFragment changeEmailFragment = ChangeEmailFragment.Companion.newInstance(nick);
        ggFragmentManager.addFragment(changeEmailFragment, false);
    }

    public void openChangeUsername(final String nick) {
        ggFragmentManager.addFragment(ChangeUsernameFragment.newInstance(nick), false);
    }

    public void openPersonalInfo(final String nick) {
        ggFragmentManager.addFragment(PersonalInfoFragment.Companion.newInstance(nick), true);
    }

    // A missing collection or an empty id opens nothing.
    public void openCollectionDetail(final CollectionDetailDeepLinkData collection) {
        if (collection != null) {
            String collectionId = collection.getCollectionId();
            if (!TextUtils.isEmpty(collectionId)) {
                ggFragmentManager.addFragment(CollectionDetailFragment.Companion.newInstance(collectionId), false);
            }
        }
    }

    /**
     * open product list fragment
     * @param fragmentData : fragment data
     */
    @Override
    public void openProductListing(ProductListFragmentData fragmentData, boolean retainState) {
        // Search type 5 opens the list inside the tab fragment that getBaseTabFragment returns,
        // without switching tabs.
        if (fragmentData.getSearchType() == 5) {
            getBaseTabFragment().openProductList(fragmentData);
            return;
        }
        // With retainState the list opens in the search tab: openSearchTab clears that tab's stack
        // when switching to it, or refreshes it when it is already selected. Otherwise the list is
        // pushed on the current tab.
        if (retainState) {
            openTab(TabHelper.Tab.TAB_SEARCH, true, "FRAGMENT_PRODUCTLIST", fragmentData);
        } else {
            openProductListFragment(fragmentData);
        }
    }

    public void openProductListFragment(ProductListFragmentData fragmentData) {
        ggFragmentManager.addFragment(ProductListFragment.Companion.newInstance(fragmentData), false);
    }

    @Override
    public void openCargoInfoDetails(SoldItemPage cargoInfoData, CargoInfoDetailsFragment.CargoInfoSuccessListener cargoInfoSuccessListener) {
        CargoInfoDetailsFragment.newInstance(cargoInfoData, cargoInfoSuccessListener, this);
    }

    @Override
    public void requestSaleForm(ProductFormState prePaymentData, int showBasketDialog, boolean fromSaleForm, boolean isRecaptchaInTmob, boolean isRecaptchaInBide) {
        openSaleForm(prePaymentData, showBasketDialog, fromSaleForm, isRecaptchaInTmob, isRecaptchaInBide);
    }

    @Override
    public void openCreditCardInfoForSale(ProductFormState saleFormData, int categoryId, int paymentType, int installmentCount) {
        // Maps the sale payment type to the card screen's id: 1 becomes 5, 7 stays 7, and any
        // other value passes unchanged, so 3 stays 3. -1 fills the third value of the request
        // state.
        int paymentTypeId = paymentType == 1 ? 5 : paymentType == 7 ? 7 : paymentType;
        String finalSaleName = saleFormData.getProductName();
        openCreditCardInfo(new PaymentRequestState(paymentTypeId, installmentCount, -1, saleFormData, categoryId, finalSaleName));
    }

    public void openSaleForm(ProductFormState prePaymentData, int showBasketDialog, boolean fromSaleForm, boolean isRecaptchaInTmob, boolean isRecaptchaInBide) {
        SaleFormFragment.newInstance(prePaymentData, showBasketDialog, isRecaptchaInBide, this, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openCancelSaleForm(ClsSoldItem soldItem, ClsBoughtItem boughtItem, int type, CancelSaleFormFragment.CancelSaleSuccessListener cancelSaleSuccessListener, Integer nextSaleType) {
        CancelSaleFormFragment.newInstance(soldItem, boughtItem, type, cancelSaleSuccessListener, nextSaleType, this);
    }

    @Override
    public void openSoldProductDetail(SaleItemsState soldProductDetailData, SoldProductDetailFragment.OnSaleActionListener saleActionListener) {
        SoldProductDetailFragment.newInstance(soldProductDetailData, saleActionListener, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openSaleCargoInfo(ProductFormState prePaymentData, int showBasketDialog) {
        // The second argument is stored as the form's main category id before the cargo info
        // screen opens.
        prePaymentData.setMainCategoryId(showBasketDialog);
        SaleFormCargoInfo.newInstance(prePaymentData, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openCargoCompanyAddNew(ProductFormState prePaymentData, boolean showBasketDialog, boolean fromSaleForm, ClsCargoCompanyDetail clsCargoCompanyDetailEx, int index) {
        // index is stored as the form's main category id before the add-new cargo company screen
        // opens.
        prePaymentData.setMainCategoryId(index);
        SaleFormCargoCompanyAddNewFragment.newInstance(prePaymentData, clsCargoCompanyDetailEx, fromSaleForm, showBasketDialog, this);
    }


    public void openSaveCreditCard(final int saleItemID, final ClsCreditCard clsCreditCard,
            final String securePass, CreditCardInfoCallback createCreditCardInfoCallback) {

        // Only one save-card dialog exists at a time, checked by the me_save_credit_card tag.
        // Without a callback the fragment's flag is true; with one, the callback is attached to
        // the fragment.
        if (getSupportFragmentManager().findFragmentByTag("me_save_credit_card") == null) {
            SaveCreditCardDialogFragment saveCreditCardDialogFragment =
                    SaveCreditCardDialogFragment.newInstance(clsCreditCard, securePass, createCreditCardInfoCallback == null, this);
            if (createCreditCardInfoCallback != null) {
                saveCreditCardDialogFragment.setCreditCardInfoFragment(createCreditCardInfoCallback);
            }
        }
    }

    public void openSaveCreditCardAgreement(final String securitySign) {
            // Opens only when no fragment is found under the save_credit_card_agreement tag.
            if(getSupportFragmentManager().findFragmentByTag("save_credit_card_agreement") == null)
                SaveCreditCardAggrementFragment.newInstance(securitySign, this);
    }

    public void openGalsaVoOtpVerify(final int order, final MobilExpressCallback onGalsaVoVerifyListener) {
        // Opens only when no fragment is found under the me_otp_verify tag.
        if(getSupportFragmentManager().findFragmentByTag("me_otp_verify") == null)
            GalsaVoOtpVerifyFragment.create(onGalsaVoVerifyListener, this);
    }

    @Override
    public void openCreditCardInfo(PaymentRequestState fragmentData) {
        CreditCardInfoFragment.show(fragmentData, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openFeedbackForm(BoughtItemRecord feedbackData) {
        FeedbackFormFragment.open(feedbackData, this);
    }

    public void openSupportPage(int layout, boolean isLoggedIn, String properties) {
        // An empty URL opens nothing. When isLoggedIn is true the help report is sent here and the
        // URL opens through ACTION_VIEW. Otherwise the same report data goes to the custom tab
        // launcher, which opens the URL.
        if (!TextUtils.isEmpty(properties)) {
            ReporterData reporterData = new ReporterData<>().
                    addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE).
                    addData(ReporterCommonTypes.REPORTING_NAME, String.format(
                            ReportingConstants.FORMAT_x,
                            ReportingConstants.YARDIM_DESTEK_HATTI, ReportingConstants.YARDIM_ANASAYFA))
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.YARDIM_DESTEK);

            if (isLoggedIn) {
                Reporter.report(reporterData);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(properties)));
            } else {
                new CustomTabsLauncher.Builder()
                        .setContext(this)
                        .setUrl(properties)
                        .setData(reporterData)
                        .build()
                        .open();
            }
        }
    }

    // showLoginDialog, showAuthTab and showLoginDialogWithNick show AuthTabFragment under the same
    // tag. They differ in the last int passed (3 here, 4 in showAuthTab) and in whether a nick is
    // prefilled.
    public void showLoginDialog(DialogDismissListener onSuccessListener, BasketAction basketDialogRequest, LoginCallback onLoginCallback, int paymentId) {
        AuthTabFragment.Companion.create(onSuccessListener, basketDialogRequest, onLoginCallback, paymentId, 3)
                .show(getSupportFragmentManager(), AuthTabFragment.class.getSimpleName());
    }


    public void showAuthTab(DialogDismissListener onSuccessListener, BasketAction basketDialogRequest, LoginCallback onLoginCallback, int paymentId) {
        AuthTabFragment.Companion.create(onSuccessListener, basketDialogRequest, onLoginCallback, paymentId, 4)
                .show(getSupportFragmentManager(), AuthTabFragment.class.getSimpleName());
    }

    public void showLoginDialogWithNick(String nick) {
        AuthTabFragment.Companion.newInstance(null, null, null, 2, 3, nick)
                .show(getSupportFragmentManager(), AuthTabFragment.class.getSimpleName());
    }

    // The session user is set first, so the badges and the profile icon below read the new user.
    public void onLoginSummaryLoaded(ClsLoginResponse loginResponse) {
        UserSessionManager.INSTANCE.setUser(User.Companion.fromLoginResponse(loginResponse));
        refreshBasketState(false);
        updateProfileTab();
    }

    public void updateProfileTab() {
        // A logged-in, loyal user with loyalty enabled gets the ic_kk_logo icons; everyone else
        // gets the plain profile icons. The tab is replaced at the index given by TAB_PROFILE's
        // ordinal.
        if(UserLoginManager.isLoggedIn() && AppConfig.isLoyaltyEnabled() && UserSessionManager.INSTANCE.isLoyalUser()){
            bottomNavigationBar
                    .replaceTab(
                            new TabItem(
                                    TabHelper.Tab.TAB_PROFILE,
                                    R.drawable.ic_kk_logo_active,
                                    R.drawable.ic_kk_logo_inactive,
                                    getResources().getString(R.string.tab_name_profile)),
                            TabHelper.Tab.TAB_PROFILE.ordinal()
                    );
        } else{
            bottomNavigationBar
                    .replaceTab(
                            new TabItem(
                                    TabHelper.Tab.TAB_PROFILE,
                                    R.drawable.ic_tab_profile_active,
                                    R.drawable.ic_tab_profile_inactive,
                                    getResources().getString(R.string.tab_name_profile)),
                            TabHelper.Tab.TAB_PROFILE.ordinal()
                    );
        }
    }

    @Override
    public void openMessageDetail(String sellerName, MessagingModels.SaleDto sellerMessage) {
        ggFragmentManager.addFragment(MessageDetailFragment.Companion.createSaleConversation(sellerName, sellerMessage), true);
    }

    // Cancels each id through the notification service. Any exception is swallowed, and ids after
    // the failing one stay shown.
    public void dismissNotifications(int[] ids) {
        try {
            Context context = getContext();
            AppCompatActivity appCompatActivity = (AppCompatActivity) getContext();
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
            for (int id : ids) {
                notificationManager.cancel(id);
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void openSaleSpecSelection(ProductFormState fragmentArguments, int categoryId, int pricePointTypeSelected) {
        SaleSpecSelectionFragment.launch(fragmentArguments, categoryId, pricePointTypeSelected, this);
    }

    // The listener is set after the picker starts. The result only arrives later in
    // onActivityResult, so it is in place by then.
    public void openGallery(GalleryImageListener galleryImageListener) {

            Intent pickIntent = new Intent(
                    Intent.ACTION_PICK,
                    MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

            startActivityForResult(pickIntent, 1111);
            galleryImageSelectedListener = galleryImageListener;
    }

    // access fragment and self from other fragments
    @Override
    public void editAddress(AddressData addressData)  {
        ggFragmentManager.addFragment(AddressFragment.Companion.create(addressData), false);
    }

    // access fragment and self from other fragments
    @Override
    public void openDeliveryInfo(RalriToData deliveryData) {
        // The delivery screen always opens inside the basket dialog. It can be dismissed only when
        // the feature flag is on.
        FragmentData fragmentData = new FragmentData();
        fragmentData.setFragmentType(FragmentData.FragmentType.FRAGMENT_DELIVERY_INFO);
        fragmentData.setPaymentToken(deliveryData);
        fragmentData.setDismissible(AppConfig.FeatureFlags.isEnabled());
        openBasketDialog(fragmentData);
    }

    // access fragment and self from other fragments
    @Override
    public void openEditCreditCard(ClsCreditCardWithDeleteMode clsCreditCardWithDeleteMode, int cardDisplayModeInfo, EditCreditCardFragment.CardEditListener cardEditListener) {
        // The name shown is the card owner's name and surname joined by a space.
        EditCreditCardFragment.newInstance(clsCreditCardWithDeleteMode.ccOwnerName+" "+clsCreditCardWithDeleteMode.ccOwnerSurname,
                clsCreditCardWithDeleteMode.ccNumber, cardDisplayModeInfo, cardEditListener, this);
    }

    // for installment choices fragment open for product detail fragment
    @Override
    public void openInstallmentChoices(InstallmentChoicesFragmentData fragmentData) {
        InstallmentChoicesFragment.showInstallmentChoices(fragmentData, getSupportFragmentManager());
    }

    @Override
    public void openAddress(AddressData fragmentData) {
        AddressFragment addressFragment = AddressFragment.Companion.create(fragmentData);
        ggFragmentManager.addFragment(addressFragment, false);
    }

    // access fragment and self from other fragments
    @Override
    public void openSaleFormDetail(ProductFormState prePaymentDataPCP, int position, int categoryIndex) {
        prePaymentDataPCP.setMainCategoryId(categoryIndex);
        SaleFormDetailFragment.newInstance(prePaymentDataPCP, position, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openCargoShippingTime(ProductFormState prePaymentDataPCP, int categoryIndex) {
        prePaymentDataPCP.setMainCategoryId(categoryIndex);
        SaleFormCargoShippingTimeFragment.newInstance(prePaymentDataPCP, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openCustomWebView(String url, String actionText) {
        // Only one custom web view exists at a time, checked by the custom_webview_fragment tag.
        if (getSupportFragmentManager().findFragmentByTag("custom_webview_fragment") == null) {
            CustomWebViewFragment.create(actionText, url, this);
        }
    }

    // access fragment and self from other fragments
    @Override
    public void openPaymentSuccess(PaymentState2 paymentResultData) {
        // First closes what led here: the legacy basket dialog if it exists, or else the payment
        // and guest address screens. Then the new or legacy success screen opens, depending on the
        // flag. A failure while closing the dialog is ignored.
        DialogFragment basketDialogContainerFragment = (BasketDialogContainerFragment) getSupportFragmentManager()
                .findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");

        if (basketDialogContainerFragment != null) {
            try {
                basketDialogContainerFragment.dismiss();
            } catch (Exception ex) {

            }
        } else {
            ggFragmentManager.removeFragment(PaymentFragment.class.getCanonicalName());
            ggFragmentManager.removeFragment(GuestAddressFragment.class.getCanonicalName());
        }

        if (AppConfig.FeatureFlags.isNewPaymentSuccessEnabled()) {
            PaymentSuccessFragmentData fragmentData = new PaymentSuccessMapper().map(paymentResultData);
            ggFragmentManager.addFragment(PaymentSuccessFragment.Companion.newInstance(fragmentData), false);
        } else {
            com.obvevex.rentalin.shopping.payment.PaymentSuccessFragment.show(paymentResultData, this);
        }
    }

    // access fragment and self from other fragments
    @Override
    public void openBelbeTiaResult(PaymentResultState paymentState) {
        BelbeTiaResultFragment.newInstance(paymentState, this);
    }

    @Override
    public void openSynoZa(int orderId, SellerRateCallback callback) {
        ggFragmentManager.addFragment(SynoZaFragment.Companion.newInstance(orderId, callback), false);
    }

    // main controller for sell products flow
    @Override
    public void openSaleCategorySelection(ProductFormState saleFormData, int position, int categoryIndex) {
        saleFormData.setMainCategoryId(categoryIndex);
        SaleCategorySelectionFragment.newInstance(saleFormData, position, this);
    }

    // main controller for sell products flow
    @Override
    @SuppressLint("SimpleDateFormat")
    public void captureSaleImage(ProductFormState returnFormData, int modifyID, boolean showPriceResult, SaleUpdater modifyFragment) {
        // Saves the form and updater for the camera result, then picks the capture path by
        // version: above KitKat a FileProvider content uri, on KitKat and older a plain file uri.
        saleFormFragmentData = returnFormData;
        modifyDialogFragmentDismissListener = modifyFragment;

        Intent intent = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.KITKAT) {
            startImageCaptureIntent(intent);
        } else {
            startLegacyImageCapture(intent);
        }
    }

    @Override
    public void openBuyerCargoInfo(SoldItemInfo buyerCargoInfoData) {
        BuyerCargoInfoFragment.newInstance(buyerCargoInfoData, this);
    }

    @Override
    public void openMakePreAuth(BoughtItemWrapper preAuthData) {
        MakePreAuthFragment.show(preAuthData, this);
    }

    @Override
    public void openSaleContracts(PaymentFormState saleContractsData) {
        SaleContractsFragment.newInstance(saleContractsData, this);
    }

    @Override
    public void openAuthorizeCreditCard(BoughtItemInfo authorizeCreditCardData) {
        AuthorizeCreditCardFragment.newInstance(authorizeCreditCardData, this);
    }

    public void openModify(ProductFormState saleFormData, String imagePath, SaleUpdater modifyFragment) {
        ModifyFragment.newInstance(saleFormData, imagePath, modifyFragment, this);
    }

    @Override
    public void openNewBankAccount(int bankAccountId, int addressId) {
        NewBankAccountFragment baf = NewBankAccountFragment.Companion.newInstance(bankAccountId);
        ggFragmentManager.addFragment(baf, false);
    }

    // main controller for products list
    @Override
    public void openReListProduct(PaymentAmount reListData) {
        ReListProductFragment.show(reListData, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openProductDetail(PaymentToken productDetailRequest, boolean retainState) {
        // Only the token reaches the product screen; its other three arguments are null.
        ggFragmentManager.addFragment(ProductDetailFragment.Companion.newInstance(
                productDetailRequest.getToken(),
                null,
                null,
                null), retainState);
    }

    // main controller for seller feedback flow
    @Override
    public void openMakeReview(int productID, String sellerId, ReviewListener reviewListener) {
        ggFragmentManager.addFragment(MakeReviewsFragment.newInstance(productID, sellerId, reviewListener), true);
    }

    @Override
    public void openBoughtProductSaleAgreement(String postRequestData, int requestId, int type) {
        BoughtProductSaleAgreement.newInstance(new SaleAgreementData(postRequestData, requestId, type), this);
    }

    /**
     * approve popup
     * open confirm fragment for sold the buyer fragment from dialog
     */
    @Override
    public void openConfirmBoughtItem(BoughtItemData confirmBoughtItemFragmentData, ConfirmBoughtItemFragment.ConfirmBoughtItemListener confirmBoughtItemListener) {
        ConfirmBoughtItemFragment.openConfirmFragment(confirmBoughtItemFragmentData, confirmBoughtItemListener, this);
    }

    // access fragment and self from other fragments
    @Override
    public void openBelbeTiaType(PaymentDetailState paymentTypeData) {
        BelbeTiaTypeFragment.newInstance(paymentTypeData, this);
    }

    @Override
    public void openSearchKeyword(String search, boolean shouldTrackImpression) {
        // The keyword screen replaces fragment_tab_container in the active manager and is added to
        // the back stack under its class name, so back returns to the previous screen. Without an
        // active manager nothing opens. commit() applies the change later, not at once.
        SearchKeywordFragment searchKeywordFragment = SearchKeywordFragment.newInstance(search, shouldTrackImpression);

        final FragmentManager fragmentManager = ggFragmentManager.getFragmentManager();

        if (fragmentManager != null)
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(R.anim.stay, R.anim.stay, R.anim.fadein, R.anim.stay)
                    .addToBackStack(searchKeywordFragment.getClass().getCanonicalName())
                    .replace(R.id.fragment_tab_container,
                            searchKeywordFragment,SearchKeywordFragment.class.getCanonicalName())
                    .commit();
    }

    @Override
    public void requestPasswordVerification(int request) {
        VerifyPasswordFragment.Companion.newInstance().show(ggFragmentManager.getActiveFragmentManager(), VerifyPasswordFragment.class.getSimpleName());
        ggFragmentManager.getActiveFragmentManager().setFragmentResultListener("verify_password_request_key", this,
                (requestKey, result) -> onVerifyPasswordResult(request, requestKey, result));
    }

    // Replaces the screen in the basket dialog's frame through the current screen's own manager.
    // Nothing happens without a dialog, a current screen or a fragment, and a commit after state
    // save is dropped.
    public void replaceInBasketDialog(Fragment fragment, int animationType, boolean addToBackStack) {
        Fragment basketDialogContainerFragment = getSupportFragmentManager().findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");
        if (basketDialogContainerFragment != null) {
            Fragment currentFragment = basketDialogContainerFragment.getChildFragmentManager().findFragmentById(R.id.basket_frame_main);
            if (currentFragment != null) {
                FragmentManager fragmentManager = currentFragment.getFragmentManager();
                if (fragmentManager != null && fragment != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    BaseFragment.applyTransitionAnimation(transaction, animationType);
                    try {
                        if (addToBackStack) {
                            transaction.replace(R.id.basket_frame_main, fragment).addToBackStack(null).commit();
                        } else {
                            transaction.replace(R.id.basket_frame_main, fragment).commit();
                        }
                    } catch (IllegalStateException ignored) {
                    }
                }
            }
        }
    }

    // Resets the basket throttle and refreshes the basket, then pops every existing tab back to
    // its root. Stored deep links and extras are cleared from the search and profile tabs, so
    // showing them later doesn't replay an old link.
    public void resetAllTabs() {
        resetBasketThrottle();
        refreshBasket();
        for (TabHelper.Tab tab : TabHelper.Tab.values()) {
            BaseTabFragment tabFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag(TabHelper.tagByTab.get(tab));
            if (tabFragment != null) {
                tabFragment.popAllFragments();
                if (tabFragment instanceof TabSearchFragment) {
                    TabSearchFragment searchFragment = (TabSearchFragment) tabFragment;
                    searchFragment.setExtra(null);
                    searchFragment.setDeepLink(null);
                } else if (tabFragment instanceof TabProfileFragment) {
                    TabProfileFragment profileFragment = (TabProfileFragment) tabFragment;
                    profileFragment.setDeepLink(null);
                    profileFragment.setExtra(null);
                }
            }
        }
    }

    @Override
    public void openPaymentInfo(RalriToInfo paymentInfoData) {

	}

    @Override
    public void onSelectionChanged(int x, int y) {

	}

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

	}

    /**
     * The logged-out counterpart of onLoginSummaryLoaded: the session is already reset, so the
     * badges clear and the profile tab gets its plain icons.
     */
    public void onUserLoggedOut() {
        refreshBasketState(false);
        updateProfileTab();
    }

    public void refreshAfterLogout() {
        refreshCurrentTab();
    }

    /**
     * The names the screens call the members above by.
     */
    public AlertDialogManager getDialogHelper() {
        return getAlertDialogHelper();
    }

    /**
     * Screens of the legacy basket dialog open their next step inside it; anywhere else the
     * fragment goes on top of the current tab.
     */
    public void openFragment(Fragment fragment, int animationType, boolean addToBackStack) {
        if (getSupportFragmentManager().findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT") != null) {
            replaceInBasketDialog(fragment, animationType, addToBackStack);
        } else {
            // Outside the dialog only whether animationType is zero matters, and addToBackStack is
            // not passed on.
            ggFragmentManager.showFragment(fragment, animationType != 0);
        }
    }

    public void openFragmentInTab(Fragment fragment, int animationType, boolean addToBackStack) {
        openFragment(fragment, animationType, addToBackStack);
    }

    public void showFragment(Fragment fragment, int animationType, boolean addToBackStack) {
        openFragment(fragment, animationType, addToBackStack);
    }

    public void setBottomNavVisible(boolean visible) {
        bottomNavBarContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Called once the basket's count has changed (the basket list shown, a login after payment):
     * the badges are written again.
     */
    public void setToolbarEnabled(boolean markAsRead) {
        refreshBasketState(markAsRead);
    }

    public void setNavigationEnabled(boolean markAsRead) {
        refreshBasketState(markAsRead);
    }

    public void openUrl(String url) {
        AppUtils.openInBrowser(getContext(), url);
    }

    public void handlePaymentToken(PaymentToken productDetailRequest, boolean retainState) {
        openProductDetail(productDetailRequest, retainState);
    }

    public void openCardSaveDialog(int saleItemID, ClsCreditCard clsCreditCard, String securePass, CreditCardInfoCallback createCreditCardInfoCallback) {
        openSaveCreditCard(saleItemID, clsCreditCard, securePass, createCreditCardInfoCallback);
    }

    /**
     * Payment of a bought item goes on through the basket's requests, which must not wait for an
     * earlier request time.
     */
    public void prepareForPayment() {
        resetBasketThrottle();
    }

    /**
     * Step 1 of the sale form is the billing info page, which opens after the password check, as
     * request 1 of onPasswordVerified.
     */
    @Override
    public void onStepChanged(int step) {
        requestPasswordVerification(step);
    }

    @Override
    public void selectIndex(int index) {
        // The listener methods from here down map generic callbacks onto the named openers above
        // and keep the argument order as given.
        openBoughtAndWon(index);
    }

    /**
     * The sale's card list asks for a new card: the card form of the listing fee payment.
     */
    @Override
    public void onDataLoaded(PaymentRequestState data) {
        openCreditCardInfo(data);
    }

    @Override
    public void onValue(int value) {
        openSaleFormSuccess(value);
    }

    @Override
    public void onQuadIntChanged(ProductFormState item, int first, int second, int third) {
        openCreditCardInfoForSale(item, first, second, third);
    }

    @Override
    public void onStringPair(String first, String second) {
        // The first string becomes the action text and the second the URL, matching
        // openCustomWebView's order of url, then actionText.
        openCustomWebView(second, first);
    }

    @Override
    public void onStringFlag(String value, boolean flag) {
        openSearchKeyword(value, flag);
    }

    @Override
    public void onItemSelected(BoughtItemRecord item) {
        openFeedbackForm(item);
    }

    @Override
    public void onItemFlagsChanged(ProductFormState item, int quantity, boolean first, boolean second, boolean third) {
        // quantity goes in as showBasketDialog, and the three flags as fromSaleForm and the two
        // recaptcha flags, in that order.
        requestSaleForm(item, quantity, first, second, third);
    }

    @Override
    public void onItemAction(ProductFormState item, int quantity, boolean isSelected, SaleUpdater action) {
        // quantity goes in as modifyID and isSelected as showPriceResult.
        captureSaleImage(item, quantity, isSelected, action);
    }

    @Override
    public void onCreditCardDelete(ClsCreditCardWithDeleteMode card, int position, EditCreditCardFragment.CardEditListener listener) {
        // position goes in as the card display mode.
        openEditCreditCard(card, position, listener);
    }

    @Override
    public void onCargoInfoSelected(SoldItemPage item, CargoInfoDetailsFragment.CargoInfoSuccessListener listener) {
        // The cargo item and its success listener go to the cargo details screen unchanged.
        openCargoInfoDetails(item, listener);
    }

    /**
     * A cancelled or timed-out BKM payment goes back to the basket.
     */
    @Override
    public void onBasketDialogClosed() {
        showBasketTabOnUiThread();
    }

    /**
     * The bids of an active sale are handled on its product page.
     */
    @Override
    public void openCancelBid(int productId, int type) {
        openProductDetail(new PaymentToken(String.valueOf(productId), type), false);
    }

    /**
     * The second-chance offer (action 2001) has no screen in this program, so, like
     * openPaymentInfo, the activity takes the call and opens nothing.
     */
    @Override
    public void openNewChance(SoldItemCallback soldItemCallback) {

    }
}
