/*
 * Hosts the app's main screen: a five-tab bottom bar decides which tab fragment sits in
 * frame_main, and the navigator callbacks it implements turn requests from screens into calls that
 * open the matching screen, popup or dialog. A tab change detaches the shown fragment, marks the
 * new tab selected, then reattaches or adds its fragment, with sale and profile gated behind
 * login. Intents from onCreate and onNewIntent wait in pendingIntent until onResume turns them
 * into push actions. It also runs the camera and gallery flows through onActivityResult and a
 * Facebook-session logout check at startup.
 */
package com.elrino;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.adobe.mobile.Config;
import com.facebook.AccessToken;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.elrino.dialogs.login.LoginDialog;
import com.lifecycle.guard.ShutdownGuard;
import com.obvevex.app.AppData;
import com.obvevex.app.ImagePickListener;
import com.obvevex.app.LoginStatePublisher;
import com.obvevex.app.PhotoCaptureListener;
import com.obvevex.app.garantipay.GarantiPayRunningFragment;
import com.obvevex.app.model.AddressRequest;
import com.obvevex.app.model.Author;
import com.obvevex.app.model.Basket;
import com.obvevex.app.model.BasketScreenRequest;
import com.obvevex.app.model.BuyNowData;
import com.obvevex.app.model.CampaignData;
import com.obvevex.app.model.CheckoutData;
import com.obvevex.app.model.CommentsData;
import com.obvevex.app.model.Credentials;
import com.obvevex.app.model.CreditRequest;
import com.obvevex.app.model.DeliveryInfo;
import com.obvevex.app.model.FilterData;
import com.obvevex.app.model.ItemBasket;
import com.obvevex.app.model.ItemData;
import com.obvevex.app.model.ItemListData;
import com.obvevex.app.model.MessageItem;
import com.obvevex.app.model.MessageThread;
import com.obvevex.app.model.PasswordData;
import com.obvevex.app.model.PaymentData;
import com.obvevex.app.model.PaymentResult;
import com.obvevex.app.model.ProductDetailRequest;
import com.obvevex.app.model.ProductList;
import com.obvevex.app.model.ProductOptionsData;
import com.obvevex.app.model.QuestionData;
import com.obvevex.app.model.ReportData;
import com.obvevex.app.model.ReturnData;
import com.obvevex.app.model.SaleData;
import com.obvevex.app.model.SaleItem;
import com.obvevex.app.model.SearchModel;
import com.obvevex.app.model.SellerBidItems;
import com.obvevex.app.model.SellerItem;
import com.obvevex.app.model.ShareData;
import com.obvevex.app.model.TabArgsEvent;
import com.obvevex.app.model.TemplateData;
import com.obvevex.app.model.UserSummary;
import com.obvevex.app.model.Wallet;
import com.obvevex.app.tabs.BaseTabFragment;
import com.obvevex.app.tabs.HomeTabFragment;
import com.obvevex.app.tabs.ProfileTabFragment;
import com.obvevex.app.tabs.SaleTabFragment;
import com.obvevex.app.tabs.SearchTabFragment;
import com.obvevex.connection.ServiceCaller;
import com.obvevex.connection.ServiceError;
import com.obvevex.connection.ServiceListener;
import com.obvevex.connection.ServiceResponse;
import com.obvevex.connection.requestclasses.ClsCargoCompanyDetail;
import com.obvevex.connection.requestclasses.ClsCreditCardWithDeleteMode;
import com.obvevex.connection.requestclasses.ClsDetailedSearchRequest;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsLogoutResponse;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.obvevex.customcomponents.GGDialog;
import com.obvevex.customcomponents.LoadingOverlay;
import com.obvevex.customcomponents.tabbar.CustomComponentTabManager;
import com.obvevex.customcomponents.tabbar.CustomComponentTabManagerTabItem;
import com.obvevex.customcomponents.tabbar.CustomComponentTabManagerTabListener;
import com.obvevex.customcomponents.tabbar.TabConstants;
import com.obvevex.customcomponents.tabbar.TabConstants.TabType;
import com.obvevex.rentalin.push.PushData;
import com.obvevex.rentalin.sale.SaleCargoScreen;
import com.obvevex.rentalin.sale.SaleCategoryScreen;
import com.obvevex.rentalin.sale.SaleCouponScreen;
import com.obvevex.rentalin.sale.SaleDescriptionScreen;
import com.obvevex.rentalin.sale.SaleDraftsScreen;
import com.obvevex.rentalin.sale.SaleDurationScreen;
import com.obvevex.rentalin.sale.SaleFormFragment;
import com.obvevex.rentalin.sale.SalePhotoUploader;
import com.obvevex.rentalin.sale.SalePriceScreen;
import com.obvevex.rentalin.sale.SaleQuantityScreen;
import com.obvevex.rentalin.sale.SaleShippingScreen;
import com.obvevex.rentalin.shopping.CheckoutScreen;
import com.obvevex.rentalin.shopping.ItemBasketScreen;
import com.obvevex.rentalin.shopping.PaymentScreen;
import com.obvevex.rentalin.shopping.basket.BasketDialogLauncher;
import com.obvevex.rentalin.shopping.basket.LoginRequest;
import com.obvevex.rentalin.shopping.basket.callback.LoginResultHandler;
import com.obvevex.rentalin.shopping.payment.PaymentResultFragment;
import com.obvevex.rentalin.ui.custom.ProductQuickViewDialog;
import com.obvevex.rentalin.ui.custom.ProfileCompletionDialog;
import com.obvevex.rentalin.ui.inbox.InboxScreen;
import com.obvevex.rentalin.ui.inbox.MessageDetailScreen;
import com.obvevex.rentalin.ui.inbox.SavedSearchScreen;
import com.obvevex.rentalin.ui.popup.AuthorPopup;
import com.obvevex.rentalin.ui.popup.BuyNowPopup;
import com.obvevex.rentalin.ui.popup.BuyerInfoPopup;
import com.obvevex.rentalin.ui.popup.CampaignPopup;
import com.obvevex.rentalin.ui.popup.CommentsPopup;
import com.obvevex.rentalin.ui.popup.FreeShippingPopup;
import com.obvevex.rentalin.ui.popup.ItemReviewPopup;
import com.obvevex.rentalin.ui.popup.OverlayPopup;
import com.obvevex.rentalin.ui.popup.ProductDetailPopup;
import com.obvevex.rentalin.ui.popup.SellerInfoPopup;
import com.obvevex.rentalin.ui.popup.SharePopup;
import com.obvevex.rentalin.ui.popup.StorePopup;
import com.obvevex.rentalin.ui.popup.item.ItemCompletionPopup;
import com.obvevex.rentalin.ui.screen.AccountInfoScreen;
import com.obvevex.rentalin.ui.screen.AddAddressScreen;
import com.obvevex.rentalin.ui.screen.AddressScreen;
import com.obvevex.rentalin.ui.screen.BasketOptionsScreen;
import com.obvevex.rentalin.ui.screen.BasketSummaryScreen;
import com.obvevex.rentalin.ui.screen.CargoSettingsScreen;
import com.obvevex.rentalin.ui.screen.ComposeMessageScreen;
import com.obvevex.rentalin.ui.screen.CouponsScreen;
import com.obvevex.rentalin.ui.screen.CredentialsScreen;
import com.obvevex.rentalin.ui.screen.CreditScreen;
import com.obvevex.rentalin.ui.screen.DeleteCreditCardScreen;
import com.obvevex.rentalin.ui.screen.DeliveryAddressesScreen;
import com.obvevex.rentalin.ui.screen.DiscountRangeScreen;
import com.obvevex.rentalin.ui.screen.DiscountsScreen;
import com.obvevex.rentalin.ui.screen.FavoritesScreen;
import com.obvevex.rentalin.ui.screen.FilterScreen;
import com.obvevex.rentalin.ui.screen.FollowedSellersScreen;
import com.obvevex.rentalin.ui.screen.ItemListScreen;
import com.obvevex.rentalin.ui.screen.MessageThreadScreen;
import com.obvevex.rentalin.ui.screen.MyProfileScreen;
import com.obvevex.rentalin.ui.screen.NotificationsScreen;
import com.obvevex.rentalin.ui.screen.OrderDetailScreen;
import com.obvevex.rentalin.ui.screen.PasswordScreen;
import com.obvevex.rentalin.ui.screen.PreferencesScreen;
import com.obvevex.rentalin.ui.screen.ProductOptionsScreen;
import com.obvevex.rentalin.ui.screen.PurchasesScreen;
import com.obvevex.rentalin.ui.screen.QuestionScreen;
import com.obvevex.rentalin.ui.screen.ReleaseItemScreen;
import com.obvevex.rentalin.ui.screen.ReportScreen;
import com.obvevex.rentalin.ui.screen.ReturnScreen;
import com.obvevex.rentalin.ui.screen.SalesScreen;
import com.obvevex.rentalin.ui.screen.SavedCardsScreen;
import com.obvevex.rentalin.ui.screen.SellerBidsScreen;
import com.obvevex.rentalin.ui.screen.SellerRatingScreen;
import com.obvevex.rentalin.ui.screen.SettingsScreen;
import com.obvevex.rentalin.ui.screen.ShowcaseScreen;
import com.obvevex.rentalin.ui.screen.SubCategoriesScreen;
import com.obvevex.rentalin.ui.screen.TemplateScreen;
import com.obvevex.rentalin.ui.screen.TransactionDetailScreen;
import com.obvevex.rentalin.ui.screen.UserProfileScreen;
import com.obvevex.rentalin.ui.screen.UserRatingsScreen;
import com.obvevex.rentalin.ui.screen.WalletScreen;
import com.obvevex.rentalin.ui.screen.WatchListScreen;
import com.obvevex.rentalin.ui.screen.seller.SellerItemsScreen;
import com.obvevex.rentalin.ui.search.CampaignSearchDialog;
import com.obvevex.rentalin.ui.startup.SplashScreen;
import com.obvevex.imaging.BitmapUtils;
import com.obvevex.wear.WearNotifier;
import com.tracking.core.PageEvent;
import com.tracking.core.Tracker;
import com.tracking.core.TrackingData;
import com.tracking.core.TrackingKeys;
import com.tracking.core.TrackingPages;
import com.tracking.core.event.CustomEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Main activity that implements every screen navigator interface plus ServiceListener, so screens
 * can call back into it to open other screens, and it receives the results of the service calls it
 * starts itself. Most navigator methods forward straight to a static show or create call on the
 * target screen; the tab, push, camera and logout methods hold the real logic.
 */
@SuppressLint("Recycle")
public class GGMainActivity extends BaseAppCompatActivity
        implements
        com.obvevex.app.listener.InboxNavigator, com.obvevex.app.listener.MessageDetailNavigator, com.obvevex.app.listener.SavedSearchNavigator,
        com.obvevex.app.listener.ProductListNavigator, com.obvevex.app.listener.ComposeMessageNavigator, com.obvevex.app.listener.MessageThreadNavigator,
        com.obvevex.app.listener.SellerInfoNavigator, com.obvevex.app.listener.AuthorInfoNavigator, com.obvevex.app.listener.ProductQuickViewNavigator,
        com.obvevex.app.listener.SellerBidsNavigator, com.obvevex.app.listener.ProductDetailNavigator, com.obvevex.app.listener.WatchListNavigator,
        com.obvevex.app.listener.UserRatingsNavigator, com.obvevex.app.listener.SettingsNavigator, com.obvevex.app.listener.BasketNavigator,
        com.obvevex.app.listener.NotificationsNavigator, com.obvevex.app.listener.ItemReviewNavigator, com.obvevex.app.listener.ReleaseItemNavigator,
        com.obvevex.app.listener.ShowcaseNavigator, com.obvevex.app.listener.DiscountRangeNavigator, com.obvevex.app.listener.TransactionDetailNavigator,
        com.obvevex.app.listener.DeliveryInfoNavigator, com.obvevex.app.listener.BasketSummaryNavigator, com.obvevex.app.listener.CouponsNavigator,
        com.obvevex.app.listener.FollowedSellersNavigator, com.obvevex.app.listener.AddressNavigator, com.obvevex.app.listener.AddAddressNavigator,
        com.obvevex.app.listener.BasketOptionsNavigator, com.obvevex.app.listener.CheckoutNavigator, com.obvevex.app.listener.WalletNavigator,
        com.obvevex.app.listener.CreditNavigator, com.obvevex.app.listener.ItemBasketNavigator, com.obvevex.app.listener.OrderDetailNavigator,
        com.obvevex.app.listener.SellerItemsNavigator, com.obvevex.app.listener.UserProfileNavigator, com.obvevex.app.listener.ReportNavigator,
        com.obvevex.app.listener.FilterNavigator, com.obvevex.app.listener.ItemListNavigator, com.obvevex.app.listener.ProductOptionsNavigator,
        com.obvevex.app.listener.CredentialsNavigator, com.obvevex.app.listener.PasswordNavigator, com.obvevex.app.listener.LoginNavigator,
        com.obvevex.app.listener.PaymentNavigator, com.obvevex.app.listener.CommentsNavigator, com.obvevex.app.listener.ProfileCompletionNavigator,
        com.obvevex.app.listener.CampaignNavigator, com.obvevex.app.listener.FreeShippingNavigator, com.obvevex.app.listener.BuyNowNavigator,
        com.obvevex.app.listener.SaleScreenNavigator, com.obvevex.app.listener.SaleQuantityNavigator, com.obvevex.app.listener.SalePriceNavigator,
        com.obvevex.app.listener.SaleDurationNavigator, com.obvevex.app.listener.SaleCategoryNavigator, com.obvevex.app.listener.PhotoCaptureNavigator,
        com.obvevex.app.listener.SaleShippingNavigator, com.obvevex.app.listener.SaleCouponNavigator, com.obvevex.app.listener.QuestionNavigator,
        com.obvevex.app.listener.PurchasesNavigator, com.obvevex.app.listener.SalesNavigator, com.obvevex.app.listener.FavoritesNavigator,
        com.obvevex.app.listener.SellerRatingNavigator, com.obvevex.app.listener.AccountInfoNavigator, com.obvevex.app.listener.ReturnNavigator,
        com.obvevex.app.listener.SubCategoriesNavigator, com.obvevex.app.listener.DiscountsNavigator, com.obvevex.app.listener.SaleDraftsNavigator,
        com.obvevex.app.listener.StoreNavigator, com.obvevex.app.listener.TemplateNavigator, com.obvevex.app.listener.BuyerInfoNavigator,
        com.obvevex.app.listener.ShareNavigator, com.obvevex.app.listener.SaleDescriptionNavigator, com.obvevex.app.listener.BidHistoryNavigator,
        com.obvevex.app.listener.CampaignSearchNavigator, com.obvevex.app.listener.SaleCargoNavigator, com.obvevex.app.listener.CreditCardNavigator,
        com.obvevex.app.listener.PaymentResultNavigator, com.obvevex.app.listener.ContextProvider, ServiceListener {

    // Minimum gap in milliseconds between two accepted tab clicks, measured on
    // SystemClock.elapsedRealtime so changes to the wall clock do not affect it.
    private final int tabClickIntervalMs = 300;
    // elapsedRealtime of the last accepted tab click; starting at 0 lets the first click through.
    private long lastTabClickTime = 0;

    // Set in onCreate to the activity being created, so other code can reach it statically; it
    // keeps pointing at the most recently created instance.
    public static GGMainActivity instance;

    // Intent waiting to be turned into a push action; set in onCreate and onNewIntent, then
    // consumed and cleared in onResume so each intent is handled once.
    private Intent pendingIntent;

    // Container the tab bar attaches to; it has to be looked up before initTabBar runs.
    private FrameLayout bottomNavContainer;

    // Shared screen manager read by onOptionsItemSelected; it is dereferenced on a home-button
    // press, so it must be non-null by then.
    public static ScreenManager currentTabManager;

    // Bottom tab bar; its selected tab is what every tab method here treats as the current tab.
    private CustomComponentTabManager tabBar;


    // Listener given to capturePhoto and passed on to the upload once the camera returns with
    // request code 100.
    private PhotoCaptureListener pendingHandler = null;
    // Sale item the captured photo belongs to, kept from capturePhoto until onActivityResult.
    private SaleItem pendingItem = null;
    // Full path of the JPEG the camera writes to; it is also saved in shared preferences so
    // resizeCapturedImage can recover it when this field is null.
    private String imagePath;
    // Timestamp-based file name without extension, reused as the title when the processed image is
    // inserted into the media store.
    private String imageFileName;

    // Builds the bottom bar with five tabs in the order home, search, basket, sale, profile, wires
    // its click and reselect listener, and attaches it to bottomNavContainer, which must already
    // be set.
    private void initTabBar() {
        CustomComponentTabManagerTabListener tabListener = new CustomComponentTabManagerTabListener() {
            @Override
            public void onTabReselected(TabType tab) {
                // Reselecting search refreshes the search fragment directly. Basket reselection is
                // ignored, and every other tab handles reselection through handleSearchDeepLink.
                if (tab == TabType.TAB_SEARCH) {
                    BaseTabFragment currentFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag(TabConstants.tagsByTab.get(TabType.TAB_SEARCH));
                    if (currentFragment != null && currentFragment instanceof SearchTabFragment) {
                        ((SearchTabFragment) currentFragment).refresh();
                    }
                } else if (tab != TabType.TAB_BASKET) {
                    handleSearchDeepLink(tab);
                }
            }

            @Override
            public void onTabClicked(TabType tab) {
                // Debounce: a click closer than tabClickIntervalMs to the last accepted one is
                // dropped. Example: an accepted click at 1000 ms stores 1000; a click at 1200 ms
                // gives 200 and is ignored, while one at 1350 ms gives 350 and switches the tab.
                long l = SystemClock.elapsedRealtime() - lastTabClickTime;
                if (l >= tabClickIntervalMs) {
                    lastTabClickTime = SystemClock.elapsedRealtime();
                    // The shared tabSwitched flag is raised before switching; showSaleFragment,
                    // showSearchFragment and showProfileFragment raise it too.
                    TabConstants.tabSwitched = true;
                    selectTab(tab);
                }
            }
        };

        // Active and inactive text colors are resource ids, set once before any tab is added.
        tabBar = new CustomComponentTabManager(getContext(), tabListener);
        tabBar.setActiveTabTextColor(R.color.gg_button_blue);
        tabBar.setInActiveTabTextcolor(R.color.gg_gray);

        // Labels come from string resources, so they follow the device locale.
        CustomComponentTabManagerTabItem tabItem1 = new CustomComponentTabManagerTabItem(
                TabType.TAB_HOME,
                R.drawable.ic_homepage_active,
                R.drawable.ic_homepage_inactive,
                getResources().getString(R.string.tab_name_homepage)
        );
        tabBar.addTab(tabItem1);
        CustomComponentTabManagerTabItem tabItem2 = new CustomComponentTabManagerTabItem(
                TabType.TAB_SEARCH,
                R.drawable.ic_search_active,
                R.drawable.ic_search_inactive,
                getResources().getString(R.string.tab_name_search)
        );
        tabBar.addTab(tabItem2);
        CustomComponentTabManagerTabItem tabItem3 = new CustomComponentTabManagerTabItem(
                TabType.TAB_BASKET,
                R.drawable.ic_basket_active,
                R.drawable.ic_basket_inactive,
                getResources().getString(R.string.tab_name_basket)
        );
        tabBar.addTab(tabItem3);
        CustomComponentTabManagerTabItem tabItem4 = new CustomComponentTabManagerTabItem(
                TabType.TAB_SALE,
                R.drawable.ic_sale_active,
                R.drawable.ic_sale_inactive,
                getResources().getString(R.string.tab_name_sale)
        );
        tabBar.addTab(tabItem4);
        CustomComponentTabManagerTabItem tabItem5 = new CustomComponentTabManagerTabItem(
                TabType.TAB_PROFILE,
                R.drawable.ic_profile_active,
                R.drawable.ic_profile_inactive,
                getResources().getString(R.string.tab_name_profile)
        );
        tabBar.addTab(tabItem5);

        // Full width and content height, so the bar spans the bottom container without forcing its
        // own height.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        tabBar.setLayoutParams(params);
        tabBar.attachTo(bottomNavContainer);
    }

    // Prepares shared state, builds the tab bar and drawer, records the launch intent, reloads app
    // data when needed, sets up Facebook and tracking, publishes this instance, and finally puts
    // the home tab fragment on screen.
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AppData loc_appData_obj = GGMainApplication.appData;

        // Static flags that are shared with other classes are set before any setup begins.
        AppData.comeFromRecord = true;
        SplashScreen.mainScreenShown = true;

        // requestWindowFeature must run before any content is set, which is why it comes ahead of
        // super.onCreate and setContentView; calling it after the content is added throws an
        // AndroidRuntimeException.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);

        super.onCreate(savedInstanceState);

        // The analytics config gets the application context here, before onResume starts
        // collecting lifecycle data.
        Config.setContext(getApplicationContext());

        setContentView(R.layout.ac_main_layout);

        // Order matters: the container is looked up before initTabBar attaches to it, and
        // setupNavigationDrawer runs after setContentView because it moves the content view into
        // the drawer.
        bottomNavContainer = (FrameLayout) findViewById(R.id.bottomNavBarContainer);
        initTabBar();
        setupNavigationDrawer();

        // The launch intent's data goes to the link handler, and the intent is kept so onResume
        // can turn it into a push action.
        if (getIntent() != null) {
            AppData.linkHandler.setIntentData(getIntent().getData());
            pendingIntent = getIntent();
        }


        Vector vectorData;
        // onPause writes a vector holding false to this file. So when an earlier session reached
        // onPause, the app is re-initialized and AppData is reloaded from disk; a missing file or
        // a stored true skips this step.
        vectorData = AppData.readObject("FILE_COMEFROMSPLASH", this);
        if (vectorData != null && !(Boolean) vectorData.get(0)) {
            GGMainApplication.initialize(this);
            AppData.loadFromFile(this);
        }

        GGMainApplication.appData.attachActivity(this);
        initFacebookSdk();
        trackAppLaunch();

        // Only intents that carry a data URI are reported to the tracker as deep links.
        if (getIntent() != null && getIntent().getData() != null) {
            Tracker.handleDeepLink(getIntent().getData());
        }


        // The static references are published only after setup, so any code reaching them gets an
        // activity that is already built.
        instance = this;
        GGMainApplication.mainActivity = this;

        applyWindowFlags();

        // Each creation starts with the home fragment in frame_main, put there with replace under
        // the tag that the tab methods use to look it up.
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.frame_main, new HomeTabFragment(), "TABHOMEFRAGMENT").commit();
    }

    // Returns the container layout of the selected tab's fragment, found by its fixed tag. The
    // lookup and cast expect that fragment to exist, and a tab with no case gives null.
    public RelativeLayout getCurrentTabLayout() {
        RelativeLayout view;

        switch (tabBar.getCurrentSelectedTab()) {
            case TAB_HOME:
                view = ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABHOMEFRAGMENT")).getContainerLayout();
                break;
            case TAB_SEARCH:
                view = ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABSEARCHFRAGMENT")).getContainerLayout();
                break;
            case TAB_SALE:
                view = ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABSALEFRAGMENT")).getContainerLayout();
                break;
            case TAB_BASKET:
                view = ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABBASKETFRAGMENT")).getContainerLayout();
                break;
            case TAB_PROFILE:
                view = ((BaseTabFragment) getSupportFragmentManager().findFragmentByTag("TABPROFILEFRAGMENT")).getContainerLayout();
                break;
            default:
                view = null;
                break;
        }

        return view;
    }

    /**
     * Attaches or adds the fragment of the given tab.
     *
     * @param tab
     */
    private void showTabFragment(TabType tab) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        switch (tab) {
            case TAB_HOME:
                HomeTabFragment frH = (HomeTabFragment) getSupportFragmentManager().findFragmentByTag("TABHOMEFRAGMENT");
                if (frH == null) {
                    frH = new HomeTabFragment();
                }

                // A fragment found by tag but detached is reattached, which keeps its state;
                // otherwise it is added to frame_main under its tag so later lookups find it. The
                // same pattern repeats for each tab below.
                if (frH.isDetached()) {
                    transaction.attach(frH).commit();
                } else {
                    transaction.add(R.id.frame_main, frH, "TABHOMEFRAGMENT").commit();
                }
                break;
            case TAB_SEARCH:
                SearchTabFragment frS = (SearchTabFragment) getSupportFragmentManager().findFragmentByTag("TABSEARCHFRAGMENT");
                if (frS == null) {
                    frS = new SearchTabFragment();
                }

                if (frS.isDetached()) {
                    transaction.attach(frS).commit();
                } else {
                    transaction.add(R.id.frame_main, frS, "TABSEARCHFRAGMENT").commit();
                }
                break;
            case TAB_SALE:
                SaleTabFragment frSl = (SaleTabFragment) getSupportFragmentManager().findFragmentByTag("TABSALEFRAGMENT");
                if (frSl == null) {
                    frSl = new SaleTabFragment();
                }

                if (frSl.isDetached()) {
                    transaction.attach(frSl).commit();
                } else {
                    transaction.add(R.id.frame_main, frSl, "TABSALEFRAGMENT").commit();
                }
                break;
            // The basket tab has no fragment in frame_main; it opens the basket dialog on its
            // basket screen instead.
            case TAB_BASKET:
                BasketScreenRequest basketRequest = new BasketScreenRequest();
                basketRequest.setScreen(BasketScreenRequest.Screen.FRAGMENT_BASKET);
                showBasketScreen(basketRequest);
                break;
            case TAB_PROFILE:
                ProfileTabFragment frP = (ProfileTabFragment) getSupportFragmentManager().findFragmentByTag("TABPROFILEFRAGMENT");
                if (frP == null) {
                    frP = new ProfileTabFragment();
                }

                if (frP.isDetached()) {
                    transaction.attach(frP).commit();
                } else {
                    transaction.add(R.id.frame_main, frP, "TABPROFILEFRAGMENT").commit();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Detaches the visible tab fragment, or the fragment of the selected tab if none is visible.
     * Called before any action that attaches the fragment of another tab.
     */
    private void detachCurrentFragment() {
        boolean isFound = false;
        // Walks the known tab tags and detaches the first fragment that is currently visible.
        // Detaching keeps the instance in the manager, so showTabFragment can reattach it later.
        for (int i = 0; i < TabConstants.tags.length; i++) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TabConstants.tags[i]);
            if (fragment != null && fragment.isVisible()) {
                isFound = true;
                getSupportFragmentManager().beginTransaction().detach(fragment).commit();
                break;
            }
        }

        // When no tab fragment is visible, the selected tab's fragment is detached. Callers run
        // this before setSelectedTab, so the selected tab is still the old one at this point.
        if (!isFound) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(TabConstants.tagsByTab.get(tabBar.getCurrentSelectedTab()));
            if (fragment != null) {
                getSupportFragmentManager().beginTransaction().detach(fragment).commit();
            }
        }
    }

    /**
     * Displays the selected tab; sale and profile tabs ask for login first.
     *
     * @param tab
     */
    public void selectTab(TabType tab) {
        // Selecting the tab that is already shown does nothing; reselection goes through the tab
        // bar's onTabReselected instead.
        if (tab != tabBar.getCurrentSelectedTab()) {
            switch (tab) {
                case TAB_HOME:
                    detachCurrentFragment();
                    tabBar.setSelectedTab(TabType.TAB_HOME);
                    showTabFragment(TabType.TAB_HOME);
                    break;
                case TAB_SEARCH:
                    detachCurrentFragment();
                    tabBar.setSelectedTab(TabType.TAB_SEARCH);
                    showTabFragment(TabType.TAB_SEARCH);
                    break;
                case TAB_SALE:
                    AppData loc_appData_obj = GGMainApplication.appData;
                    if (loc_appData_obj.isLoggedIn) {
                        detachCurrentFragment();
                        tabBar.setSelectedTab(TabType.TAB_SALE);
                        showTabFragment(TabType.TAB_SALE);
                    } else {
                        // When the user is not logged in, the login dialog opens and the switch is
                        // retried on dismiss, only if the user is logged in by then. Closing the
                        // dialog without logging in leaves the current tab in place.
                        showLoginDialog(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                AppData loc_appData_obj = GGMainApplication.appData;
                                if (loc_appData_obj.isLoggedIn) {
                                    detachCurrentFragment();
                                    tabBar.setSelectedTab(TabType.TAB_SALE);
                                    showTabFragment(TabType.TAB_SALE);
                                }
                            }
                        }, null);
                    }
                    break;
                // The basket neither detaches the current fragment nor changes the selected tab;
                // its dialog opens over whatever tab is shown.
                case TAB_BASKET:
                    showTabFragment(TabType.TAB_BASKET);
                    break;
                case TAB_PROFILE:
                    AppData loc_appData_obj2 = GGMainApplication.appData;
                    if (loc_appData_obj2.isLoggedIn) {
                        detachCurrentFragment();
                        tabBar.setSelectedTab(TabType.TAB_PROFILE);
                        showTabFragment(TabType.TAB_PROFILE);
                    } else {
                        // Same login gate as the sale tab, but the login request also carries a
                        // callback that refreshes the tab badges when a login result arrives, so
                        // both badges show the counts then stored in app data.
                        showLoginDialog(new DialogInterface.OnDismissListener() {
                            @Override
                            public void onDismiss(DialogInterface dialogInterface) {
                                AppData loc_appData_obj = GGMainApplication.appData;
                                if (loc_appData_obj.isLoggedIn) {
                                    detachCurrentFragment();
                                    tabBar.setSelectedTab(TabType.TAB_PROFILE);
                                    showTabFragment(TabType.TAB_PROFILE);
                                }
                            }
                        }, new LoginRequest(null, null, new LoginResultHandler.Callback() {
                            @Override
                            public void onResult(LoginRequest.Action action, HashMap<String, Object> parameters) {
                                updateTabBadges(false);
                            }

                            @Override
                            public void onCancel() {
                            }
                        }));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Switches to the sale tab carrying the given item. When another tab is shown, the sale
    // fragment gets its refresh flag and data before it is attached or added. When the sale tab is
    // already shown, the data is replaced and refreshed only if isEnable is true; otherwise the
    // call changes nothing.
    public void showSaleFragment(SaleItem productDetails, int totalQuantity, boolean isEnable, int screenFlowState, boolean isBidView) {
        TabConstants.tabSwitched = true;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // SaleData bundles the item, total quantity, flow state and bid-view flag as the sale
        // fragment's input.
        SaleData saleData = new SaleData(productDetails, totalQuantity, screenFlowState, isBidView);
        SaleTabFragment frSl = (SaleTabFragment) getSupportFragmentManager().findFragmentByTag("TABSALEFRAGMENT");

        if (frSl == null) {
            frSl = new SaleTabFragment();
        }

        if (tabBar.getCurrentSelectedTab() != TabType.TAB_SALE) {
            detachCurrentFragment();
            tabBar.setSelectedTab(TabType.TAB_SALE);

            // The refresh flag and data are set before the transaction commits, so they are
            // already in place when the fragment is attached or added.
            frSl.setRefreshRequired(isEnable);
            frSl.setSaleData(saleData);
            if (frSl.isDetached()) {
                transaction.attach(frSl).commit();
            } else {
                transaction.add(R.id.frame_main, frSl, "TABSALEFRAGMENT").commit();
            }
        } else {
            // Already on the sale tab: without isEnable the given item is not applied and the
            // visible sale screen stays as it is.
            if (isEnable) {
                frSl.setSaleData(saleData);
                frSl.refresh();
            }
        }
    }

    // Opens the search or profile tab with a target screen identifier and its arguments; any other
    // tab is ignored. Profile needs a login and retries after the login dialog closes, only if the
    // login succeeded.
    public void openTabWithArgs(TabType tab, boolean isEnable, String identifier, Object args) {
        switch (tab) {
            case TAB_SEARCH:
                showSearchFragment(isEnable, identifier, args);
                break;
            case TAB_PROFILE:
                AppData loc_appData_obj = GGMainApplication.appData;
                if (loc_appData_obj.isLoggedIn) {
                    showProfileFragment(isEnable, identifier, args);
                } else {
                    showLoginDialog(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            AppData loc_appData_obj = GGMainApplication.appData;
                            if (loc_appData_obj.isLoggedIn) {
                                showProfileFragment(isEnable, identifier, args);
                            }
                        }
                    }, null);
                }
                break;
            default:
                break;
        }
    }

    // When switching to search, it optionally resets the tab, detaches the current fragment, then
    // sets the target screen and args before attaching, so the fragment holds them when it is
    // shown. When search is already shown, it optionally runs the reselection behaviour, then
    // posts a TabArgsEvent so the visible fragment gets the new target.
    private void showSearchFragment(boolean isEnable, String identifier, Object args) {
        TabConstants.tabSwitched = true;
        if (tabBar.getCurrentSelectedTab() != TabType.TAB_SEARCH) {
            // Refresh this tab
            if (isEnable) {
                reloadTabFragment(TabType.TAB_SEARCH);
            }
            detachCurrentFragment();
            tabBar.setSelectedTab(TabType.TAB_SEARCH);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            SearchTabFragment frS = (SearchTabFragment) getSupportFragmentManager().findFragmentByTag("TABSEARCHFRAGMENT");
            if (frS == null) {
                frS = new SearchTabFragment();
            }

            frS.setTargetScreen(identifier);
            frS.setTargetArgs(args);
            if (frS.isDetached()) {
                transaction.attach(frS).commit();
            } else {
                transaction.add(R.id.frame_main, frS, "TABSEARCHFRAGMENT").commit();
            }
        } else {
            // The fragment is already visible here, so a refresh request is served by its
            // reselection behaviour, and the args still go out as an event.
            if (isEnable) {
                handleSearchDeepLink(TabType.TAB_SEARCH);
            }
            // Update current fragment with this arguments
            TabArgsEvent.create(getContext(), identifier, args).post();
        }
    }

    // Same flow as showSearchFragment, for the profile tab. Login is not checked here;
    // openTabWithArgs checks it before calling.
    private void showProfileFragment(boolean isEnable, String identifier, Object args) {
        TabConstants.tabSwitched = true;
        if (tabBar.getCurrentSelectedTab() != TabType.TAB_PROFILE) {
            // Refresh this tab
            if (isEnable) {
                reloadTabFragment(TabType.TAB_PROFILE);
            }

            detachCurrentFragment();
            tabBar.setSelectedTab(TabType.TAB_PROFILE);

            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            ProfileTabFragment frP = (ProfileTabFragment) getSupportFragmentManager().findFragmentByTag("TABPROFILEFRAGMENT");
            if (frP == null) {
                frP = new ProfileTabFragment();
            }

            frP.setTargetScreen(identifier);
            frP.setTargetArgs(args);
            if (frP.isDetached()) {
                transaction.attach(frP).commit();
            } else {
                transaction.add(R.id.frame_main, frP, "TABPROFILEFRAGMENT").commit();
            }
        } else {
            if (isEnable) {
                handleSearchDeepLink(TabType.TAB_PROFILE);
            }
            TabArgsEvent.create(getContext(), identifier, args).post();
        }
    }

    // Sets the basket badge from basketItemCount and the profile badge from notificationCount.
    // Counts above 999 show 999+, counts from 1 to 999 show the number, and zero or a negative
    // count clears the badge with an empty text. Example: 1500 gives 999+, 42 gives 42, 0 gives no
    // badge.
    public void updateTabBadges(boolean reSize) {
        if (GGMainApplication.appData.basketItemCount > 0) {
            if (GGMainApplication.appData.basketItemCount > 999) {
                tabBar.setBadge(reSize, TabType.TAB_BASKET, "999+");
            } else {
                tabBar.setBadge(reSize, TabType.TAB_BASKET, "" + GGMainApplication.appData.basketItemCount);
            }
        } else {
            tabBar.setBadge(reSize, TabType.TAB_BASKET, "");
        }

        if (GGMainApplication.appData.notificationCount > 0) {
            if (GGMainApplication.appData.notificationCount > 999) {
                tabBar.setBadge(reSize, TabType.TAB_PROFILE, "999+");
            } else {
                tabBar.setBadge(reSize, TabType.TAB_PROFILE, "" + GGMainApplication.appData.notificationCount);
            }
        } else {
            tabBar.setBadge(reSize, TabType.TAB_PROFILE, "");
        }
    }

    // Initializes the Facebook SDK only when a non-empty app id is configured, and swallows any
    // exception thrown during setup. After initialization, a stale Facebook session re-registers
    // the device and calls service 232, whose result is handled in onServiceSuccess and
    // onServiceFail.
    private void initFacebookSdk() {
        if (AppData.facebookAppId != null && AppData.facebookAppId.length() > 0) {
            try {
                FacebookSdk.setApplicationId(AppData.facebookAppId);

                FacebookSdk.sdkInitialize(getApplicationContext(), new FacebookSdk.InitializeCallback() {
                    @Override
                    public void onInitialized() {
                        // Runs once the SDK reports that it is initialized, which
                        // shouldLogOutFacebook requires before it checks the token.
                        if (shouldLogOutFacebook() == true) {
                            registerDevice();
                            ServiceCaller.call(232, GGMainActivity.this);
                        }
                    }
                });
            } catch (Exception ex) {
            }
        }
    }

    // Handles the current push data first, then sends service 172 with the device id. The id is
    // loaded from the context just before it is read, and a failure of 172 is only logged in
    // onServiceFail.
    private void registerDevice() {
        PushData pushData = PushData.current;

        // The current push data is handled before the registration call, so a pending push still
        // opens its screen.
        handlePushData(pushData);

        HashMap<String, String> fields = new HashMap<>();
        AppData.loadDeviceId(getContext());
        fields.put("deviceId", AppData.deviceId);
        ServiceCaller.callWithParams(172, fields, null, this);
    }

    // Clears the local session: logs the tracking event, resets the user, tells the wearable,
    // empties the user cache and session, stores the given token, blanks the profile fields and
    // counts, saves user data, refreshes the badges, resets the profile load state and publishes
    // the logged-out state. Counts are zeroed before updateTabBadges runs, so both badges end up
    // empty.
    private void logoutWithToken(String token) {
        sendLogoutEvent();
        GGMainApplication.appData.userId = -1;
        GGMainApplication.appData.resetUser(this);
        WearNotifier.sendLoginState(GGMainApplication.wearContext, false);
        if (GGMainApplication.appData != null && GGMainApplication.appData.userCache != null) {
            GGMainApplication.appData.userCache.clear();
        }
        AppData.clearSession();
        // The token passed in, taken from the service response or empty after a failure, replaces
        // the old one and is written to storage.
        GGMainApplication.appData.token = token;
        GGMainApplication.appData.saveToken(getContext());
        GGMainApplication.appData.firstName = "";
        GGMainApplication.appData.lastName = "";
        GGMainApplication.appData.nickname = "";
        GGMainApplication.appData.email = "";
        GGMainApplication.appData.sessionId = "";
        GGMainApplication.appData.notificationCount = 0;
        GGMainApplication.appData.basketItemCount = 0;
        GGMainApplication.appData.isStoreOwner = false;
        GGMainApplication.appData.saveUserData(getContext());
        updateTabBadges(false);
        AppData.isProfileLoaded = false;
        GGMainApplication.appData.onLogout(this);

        AppData.profileLoadTime = -1L;
        AppData.profileLoadCount = 0;
        LoginStatePublisher.publish(this, false);
    }

    // Reports an Android_Logout custom event carrying the visitor id and the device id through the
    // tracker.
    private void sendLogoutEvent() {
        TrackingData currentVariables = new TrackingData<>();
        HashMap<String, String> map = new HashMap<>();
        map.put("EventType", "Android_Logout");
        map.put("OM.exVisitorID", AppData.visitorId);
        AppData loc_data_appData_obj = GGMainApplication.appData;
        map.put("OM.sys.TokenID", AppData.deviceId);
        map.put("OM.sys.AppID", "RentaLinAndroid");
        map.put("OM.vseg1", "False");
        currentVariables.put(TrackingKeys.CUSTOM_EVENT, new CustomEvent("Android_Logout", map));
        Tracker.track(currentVariables);
    }

    // Cancels each given notification id in the status bar. An empty array does nothing, and any
    // exception is logged instead of thrown.
    public void clearNotifications(int[] notificationIds) {
        try {
            Context mainContext = getContext();
            AppCompatActivity mainActivityContext = (AppCompatActivity) getContext();

            NotificationManager notificationManager = (NotificationManager) mainContext.getSystemService(Context.NOTIFICATION_SERVICE);
            for (int id : notificationIds) {
                notificationManager.cancel(id);
            }
        } catch (Exception ex) {
            Log.d("LOGOUT", "Could not clear notifications from status bar");
        }
    }

    // True only when the SDK is initialized, the app session is a logged-in Facebook login, and
    // the current Facebook access token is missing or expired. An exception while reading the
    // token leads to false.
    private boolean shouldLogOutFacebook() {
        if (FacebookSdk.isInitialized()) {
            if (AppData.isLoggedIn && AppData.isFacebookLogin) {
                try {
                    AccessToken fbAccessToken = AccessToken.getCurrentAccessToken();

                    if (fbAccessToken == null || fbAccessToken.isExpired()) {
                        Log.d("FACEBOOK_LOGIN", "YES, SHOULD LOG OUT");
                        return true;
                    }
                } catch (Exception ex) {
                }
            }
        }

        return false;
    }

    // Requests hardware acceleration on API 11 and above, except on API 19. A failure is ignored,
    // and the window keeps its default setting.
    private void applyWindowFlags() {
        try {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB && android.os.Build.VERSION.SDK_INT != android.os.Build.VERSION_CODES.KITKAT) {
                getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED, WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    // The home button focuses the search box in the action bar's custom view when the tab
    // manager's menu is closed, and falls back to the custom view itself if that lookup throws.
    // The home event is always consumed, and other items go to the superclass.
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem)   // Do not modify
    {
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                if (currentTabManager.isMenuOpen() == false) {
                    try {
                        if (getSupportActionBar().getCustomView() != null) {
                            GGMainApplication.requestFocus((Context) this, (View) getSupportActionBar().getCustomView().findViewById(R.id.actionSearchBoxACT));
                        }//focus is applied to edittext
                    } catch (Exception e) {
                        if (getSupportActionBar().getCustomView() != null) {
                            GGMainApplication.requestFocus(this, getSupportActionBar().getCustomView());
                        }//focus is applied to edittext
                    }

                }
                return true;
            default:
                return super.onOptionsItemSelected(menuItem);
        }
    }

    // The tracker is attached before super.onResume. After it, lifecycle collection resumes, any
    // pending intent is handled once and cleared, and the link handler is told about the resume.
    @Override
    protected void onResume()  // Do not modify
    {
        Tracker.attach(this);
        GGMainApplication.log("RentaLinAPP", "GGMainActivity onResume() is called.");
        super.onResume();
        Config.collectLifecycleData(this);

        if (pendingIntent != null) {
            handlePushData(new PushData(pendingIntent));
            pendingIntent = null;
        }

        AppData.linkHandler.onApplicationResume(this);

        Tracker.onResume();
    }

    // Marks the next creation as not coming from splash, saves AppData to disk and pauses
    // lifecycle collection before super.onPause; onCreate reads this flag to decide whether to
    // reload app data.
    @Override
    protected void onPause()  // Do not modify
    {
        GGMainApplication.log("RentaLinAPP", "GGMainActivity onPause() is called.");
        Vector vectorData = new Vector<>();
        vectorData.add(false);
        AppData.writeObject("FILE_COMEFROMSPLASH", vectorData, this);
        AppData.saveToFile(this);
        GGMainApplication.log("RentaLinAPP", "Appdata file saved");
        Config.pauseCollectingLifecycleData();
        super.onPause();
        Tracker.onPause();
    }

    @Override
    protected void onStop()  // Do not modify
    {
        GGMainApplication.log("RentaLinAPP", "GGMainActivity onStop() is called.");
        super.onStop();
    }

    // Logs and runs the normal destroy, then ends the activity and its process as the steps below
    // show.
    @Override
    protected void onDestroy() {
        GGMainApplication.log("RentaLinAPP", "GGMainActivity onDestroy() is called.");
        super.onDestroy();

        // Only the task's root activity waits through ShutdownGuard; any other instance goes
        // straight to finish.
        if (isTaskRoot() == true) {
            try {
                ShutdownGuard.await(this, 2000000L, 5000000L);
            } catch (Exception ex) {

            }
        }

        // killProcess ends the process at once, so nothing after it runs and all in-memory state,
        // including the static fields here, is lost.
        finish();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    // Handles three kinds of result. Request 100 is the camera: the image is resized, then
    // uploaded. Request 1111 is the gallery picker: the file path is resolved and passed to
    // pendingCallback. The Facebook share request shows a success or failure message.
    @Override
    public void onActivityResult(int code, int resultCode, Intent i)        // Do not modify
    {
        GGMainApplication.log("RentaLinAPP", "GGMainActivity onActivityResult() is called.");

        super.onActivityResult(code, resultCode, i);

        if (code == 100) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The resize runs before the upload so the uploader reads the rewritten file.
                    // Out of memory and any other error show a message and skip the upload; a
                    // missing EXIF size also ends up here, because parseInt of null throws.
                    resizeCapturedImage();
                } catch (OutOfMemoryError e) {
                    GGDialog.createMessage(this, R.string.errorInsufficientMemory).show();
                    return;
                } catch (Error | Exception ex) {
                    GGDialog.createMessage(this, R.string.errorUnexpected).show();
                    return;
                }

                uploadCapturedPhoto(pendingItem, imagePath, pendingHandler);
            }
        } else if (code == 1111) {
            // A picker result is read whenever it carries data, whatever the result code.
            if (null != i) {
                // Get the Image from data
                Uri selectedImage = i.getData();
                // Asks the content resolver for the file path column of the picked URI. The
                // callback runs only if that column exists and the cursor has a first row, and the
                // cursor is closed in both cases.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().
                        query(selectedImage, filePathColumn, null, null, null);
                if (cursor != null) {
                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);

                    if (pendingCallback != null && columnIndex >= 0 && cursor.moveToFirst()) {
                        pendingCallback.onImagePicked(cursor.getString(columnIndex));
                    }
                    cursor.close();
                }
            }
        }

        // This check is separate from the request codes above, so a share result is handled no
        // matter which branch ran before it.
        if (isShareRequest(code)) {
            if (resultCode == Activity.RESULT_OK) {
                GGDialog.createMessage(this, R.string.facebookSuccess).show();
            } else {
                GGDialog.createMessage(this, R.string.facebookFailure).show();
            }
        }
    }

    // Listener for the next gallery pick; pickImage sets it and onActivityResult calls it.
    private ImagePickListener pendingCallback;

    // Starts the system image picker. The callback is stored after the start call, and the result
    // arrives only in a later onActivityResult, by which time the callback is already set.
    public void pickImage(ImagePickListener callback) {
        startActivityForResult(new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 1111);
        pendingCallback = callback;
    }

    // Compares the code against the Facebook SDK's share request code; any exception while reading
    // that code makes the answer false.
    private boolean isShareRequest(int code) {
        boolean result = false;
        try {
            if (code == CallbackManagerImpl.RequestCodeOffset.Share.toRequestCode()) {
                result = true;
            }
        } catch (Exception ex) {
        }
        return result;
    }

    // The HOME key is consumed here and only logged; every other key goes through the normal
    // dispatch.
    @Override
    public boolean dispatchKeyEvent(KeyEvent loc_keyEvent)        // Do not modify
    {
        boolean isKeyCodeHandled = false; //keycode handled自分でやった true, やらなければ false自動ハンドール

        if (loc_keyEvent.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            GGMainApplication.log("RentaLinAPP", "HOME\nHOME\nHOME");
            isKeyCodeHandled = true;
        } else {
            isKeyCodeHandled = super.dispatchKeyEvent(loc_keyEvent);
        }
        return isKeyCodeHandled;
    }

    // The fragment in frame_main handles back first. When it declines, a yes/no dialog asks
    // whether to quit, and the positive button finishes the activity.
    @Override
    public void onBackPressed() {
        Fragment currentFragment = getSupportFragmentManager().findFragmentById(R.id.frame_main);
        // The cast expects frame_main to hold a tab fragment.
        if (currentFragment != null && ((BaseTabFragment) currentFragment).handleBackPressed() == true) {
            Log.d("onBackPressed called", "handled by fragment itself");
        } else {
            try {
                GGDialog.createTitledChoice(this, getString(R.string.wantToQuit), new int[]{R.string.yes, R.string.no}, R.string.warning, new com.obvevex.app.listener.GGDialogButtonListener() {
                    @Override
                    public void onGGDialogButtonPressed(int buttonId) {
                        if (buttonId == R.id.customDialogPositiveBtn) {
                            finish();
                        }
                    }
                }).show();
            } catch (Exception ex) {
                // If the quit dialog cannot be built, the activity finishes without asking.
                finish();
            }
        }
    }


    @Override
    protected void onSaveInstanceState(Bundle outState)    // Do not modify
    {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void openInbox(int entityId) {
        InboxScreen.show(entityId);
    }

    @Override
    public void openMessageDetail(MessageItem messageItem) {
        MessageDetailScreen.show(messageItem);
    }

    @Override
    public void openSavedSearch(SearchModel searchModel) {
        SavedSearchScreen.create(searchModel).open(true);
    }

    // Lists of type 5 are shown in the fragment that is currently in frame_main. All other lists
    // go through the search tab as FRAGMENT_PRODUCTLIST, which switches to the tab and resets it
    // first.
    @Override
    public void openProductList(ProductList productList) {
        if (productList.getListType() == 5) {
            getCurrentSearchFragment().showProductList(productList);
        } else {
            openTabWithArgs(TabType.TAB_SEARCH, true, "FRAGMENT_PRODUCTLIST", productList);
        }
    }

    // Prepares a plain keyword search: clears the category title, applies the keyword with 0,
    // turns autocomplete off and sets the keyword before the list opens.
    private void searchWithKeyword(ProductList productList, String loc_search_query_STR) {
        GGMainApplication.log("keyword", loc_search_query_STR);
        productList.setCategoryTitle("");
        GGMainApplication.applyKeyword(productList, loc_search_query_STR, 0);
        productList.setAutoComplete(false);
        productList.setKeyword(loc_search_query_STR);
        openProductList(productList);
    }

    // Arguments reach ComposeMessageScreen.show in the order entityId, isTurkishMessage, sellerId.
    @Override
    public void openComposeMessage(String entityId, int sellerId, boolean isTurkishMessage) {
        ComposeMessageScreen.show(entityId, isTurkishMessage, sellerId);
    }

    @Override
    public void openMessageThread(MessageThread messageThread) {
        MessageThreadScreen.show(messageThread);
    }

    @Override
    public void openSellerInfo(SellerItem sellerItem) {
        SellerInfoPopup.show(sellerItem);
    }

    @Override
    public void openAuthorInfo(Author author) {
        AuthorPopup.show(author);
    }

    @Override
    public void openProductQuickView(int entityId, String productId) {
        ProductQuickViewDialog.show(productId);
    }

    public void openSavedCards(int entityId) {
        SavedCardsScreen.show(entityId);
    }

    @Override
    public void openSellerBids(SellerBidItems sellerBidItems) {
        SellerBidsScreen.create(sellerBidItems).open(true);
    }

    @Override
    public void openProductDetail(ProductDetailRequest entityId) {
        ProductDetailPopup.show(entityId);
    }

    public void openItemCompletion(ItemData product, ItemCompletionPopup.CompletedListener itemCompletedListener) {
        ItemCompletionPopup.show(product, itemCompletedListener);
    }

    @Override
    public void openWatchList(int entityId) {
        WatchListScreen.show(entityId);
    }

    public void openMyProfile(int entityId) {
        MyProfileScreen.show(entityId);
    }

    public void openDeliveryAddresses(int entityId) {
        DeliveryAddressesScreen.show(entityId);
    }

    @Override
    public void openUserRatings(int entityId, int userId) {
        UserRatingsScreen.show(entityId, userId);
    }

    public void openCargoSettings(int entityId) {
        CargoSettingsScreen.show(entityId);
    }

    @Override
    public void openSettings(int entityId) {
        SettingsScreen.show(entityId);
    }

    // Goes through selectTab, which for the basket opens the basket dialog without changing the
    // tab.
    @Override
    public void openBasket() {
        selectTab(TabType.TAB_BASKET);
    }

    // The basket dialog is launched on the activity's fragment manager; the request decides which
    // basket screen it opens.
    private void showBasketScreen(BasketScreenRequest basketFragment) {
        BasketDialogLauncher.show(basketFragment, getSupportFragmentManager());
    }

    @Override
    public void openNotifications(int entityId) {
        NotificationsScreen.show(entityId);
    }

    @Override
    public void openItemReview(String entityId, int itemPosition, int remainingItemCount) {
        ItemReviewPopup.show(entityId, remainingItemCount);
    }

    @Override
    public void openReleaseItem(String entityId, int releaseReason) {

        ReleaseItemScreen.show(entityId, releaseReason);
    }

    // Arguments reach ShowcaseScreen.show as userId first, then entityId.
    @Override
    public void openShowcase(int entityId, int userId) {
        ShowcaseScreen.show(userId, entityId);
    }

    // A new fragment transaction is started and handed to the screen together with both callbacks
    // and the ranges.
    @Override
    public void openDiscountRange(DiscountRangeScreen.DiscountCallback discountCallback, Map<String, String> ranges, DiscountRangeScreen.RangeCallback rangeCallback) {
        DiscountRangeScreen.show(getSupportFragmentManager().beginTransaction(), discountCallback, ranges, rangeCallback);
    }

    @Override
    public void openTransactionDetail(ClsSoldItem soldItem, ClsBoughtItem boughtItem, int initialState, TransactionDetailScreen.Callback callback) {
        TransactionDetailScreen.show(soldItem, boughtItem, initialState, callback);
    }

    // Delivery info opens inside the basket dialog, on its delivery-info screen, and not as a
    // separate screen.
    @Override
    public void openDeliveryInfo(DeliveryInfo deliveryInfo) {
        BasketScreenRequest loc_fragment_container_basket_OBJ = new BasketScreenRequest();
        loc_fragment_container_basket_OBJ.setScreen(BasketScreenRequest.Screen.FRAGMENT_DELIVERY_INFO);
        loc_fragment_container_basket_OBJ.setDeliveryInfo(deliveryInfo);
        showBasketScreen(loc_fragment_container_basket_OBJ);
    }

    @Override
    public void openBasketSummary(Basket basket, BasketOptionsScreen.Callback summaryCallback) {
        BasketSummaryScreen.show(basket, summaryCallback);
    }

    @Override
    public void openCoupons(int entityId) {
        CouponsScreen.show(entityId);
    }

    @Override
    public void openFollowedSellers(int entityId) {
        FollowedSellersScreen.show(entityId);
    }

    @Override
    public void openAddressSelection(AddressRequest action) {
        AddressScreen.show(action);
    }

    @Override
    public void openAddAddress(int entityId) {
        AddAddressScreen.show(entityId);
    }

    @Override
    public void openBasketOptions(Basket basket, BasketOptionsScreen.Callback optionsCallback) {
        BasketOptionsScreen.show(basket, optionsCallback);
    }

    @Override
    public void openCheckout(CheckoutData loc_basket_root_fragment_OBJ) {
        CheckoutScreen.show(loc_basket_root_fragment_OBJ);
    }

    @Override
    public void openWallet(Wallet loc_wallet_OBJ) {
        WalletScreen.show(loc_wallet_OBJ);
    }

    @Override
    public void openCreditOptions(CreditRequest basket, CreditScreen.Callback creditCallback) {
        CreditScreen.show(basket, creditCallback);
    }

    @Override
    public void openItemBasket(ItemBasket itemBasket) {
        ItemBasketScreen.show(itemBasket);
    }

    @Override
    public void openOrderDetail(ClsBoughtItem item, int orderIndex) {
        OrderDetailScreen.show(item, orderIndex);
    }

    @Override
    public void openSellerItems(int entityId) {
        SellerItemsScreen.show(entityId);
    }

    @Override
    public void openUserProfile(UserSummary user) {
        UserProfileScreen.show(user);
    }

    @Override
    public void openReport(ReportData entityId) {
        ReportScreen.show(entityId);
    }

    @Override
    public void openFilter(FilterData filter, FilterScreen.RangeCallback rangeCallback) {
        FilterScreen.show(filter, rangeCallback);
    }

    @Override
    public void openItemList(ItemListData entityId, ItemListScreen.ItemLongClickListener itemLongClickListener) {
        ItemListScreen.show(entityId, itemLongClickListener);
    }

    @Override
    public void openProductOptions(ProductOptionsData productId, ProductOptionsScreen.Callback callback) {
        ProductOptionsScreen.show(productId, callback);
    }

    @Override
    public void openCredentials(Credentials credentials) {
        CredentialsScreen.show(credentials);
    }

    @Override
    public void openPassword(PasswordData entityId) {
        PasswordScreen.show(entityId);
    }

    // Every login gate in this class comes through here. The dismiss listener runs when the dialog
    // closes, and each caller checks the login state itself.
    @Override
    public void showLoginDialog(DialogInterface.OnDismissListener parent, LoginRequest model) {
        LoginDialog.show(parent, model);
    }

    @Override
    public void openPayment(PaymentData basketListener) {
        PaymentScreen.show(basketListener);
    }

    @Override
    public void openComments(CommentsData tmpUserId) {
        CommentsPopup.show(tmpUserId);
    }

    // When the user asked to close the dialog, negative actions 1 to 5 are forwarded to
    // navigateToSection. Any other value, or a close without that request, does nothing.
    @Override
    public void openProfileCompletion(int entityId) {
        ProfileCompletionDialog.show(entityId, new ProfileCompletionDialog.Listener() {
            @Override
            public void onClosed(boolean wasCloseUserRequestSent, int negativeAction) {
                if (wasCloseUserRequestSent) {
                    switch (negativeAction) {
                        case 1:
                            navigateToSection(1);
                            break;
                        case 2:
                            navigateToSection(2);
                            break;
                        case 3:
                            navigateToSection(3);
                            break;
                        case 4:
                            navigateToSection(4);
                            break;
                        case 5:
                            navigateToSection(5);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    // Navigation method
    public void navigateToSection(int sectionId) {
        // Maps section 1 to cargo settings, 2 to delivery addresses, 3 to saved cards, 4 to
        // preferences and 5 to my profile, each with a fixed entity id; other ids are ignored.
        switch (sectionId) {
            case 1:
                openCargoSettings(15);
                break;
            case 2:
                openDeliveryAddresses(15);
                break;
            case 3:
                openSavedCards(1);
                break;
            case 4:
                openPreferences(15);
                break;
            case 5:
                openMyProfile(1);
                break;
            default:
                break;
        }
    }

    @Override
    public void openCampaign(CampaignData model) {
        CampaignPopup.show(model);
    }

    @Override
    public void openFreeShipping(int resultCode, String freeShippingMinAmountXml) {
        FreeShippingPopup.show(freeShippingMinAmountXml, resultCode);
    }

    @Override
    public void openBuyNow(BuyNowData messageInfo, DialogInterface.OnDismissListener buyNowListener) {
        BuyNowPopup.show(messageInfo, buyNowListener);
    }

    // Before opening the sale tab with an item, checks whether the sale tab is showing a sale form
    // with an ongoing payment, and only in that case asks the user first. In every other case,
    // including a null item or no sale fragment yet, showSaleFragment runs directly.
    @Override
    public void requestSaleScreen(SaleItem productDetails, int totalQuantity, boolean isEnable, int screenFlowState, boolean isBidView) {

        if (productDetails != null) {
            SaleTabFragment frSale = (SaleTabFragment) getSupportFragmentManager().findFragmentByTag("TABSALEFRAGMENT");
            if (frSale != null) {
                if (frSale.getCurrentFragment() != null && frSale.getCurrentFragment() instanceof SaleFormFragment) {
                    // Ask before leaving a sale that is still in progress
                    if (((SaleFormFragment) frSale.getCurrentFragment()).hasOngoingPayment() == true) {
                        GGDialog.createChoice(getContext(), getResources().getString(R.string.thereIsOngoingSale), new int[]{R.string.dialogContinueMessage, R.string.dialogCancel}, new com.obvevex.app.listener.GGDialogButtonListener() {
                            @Override
                            public void onGGDialogButtonPressed(int buttonId) {
                                // Button id 1 continues to the new sale; 2 and any other id leave
                                // the current one in place.
                                switch (buttonId) {
                                    case 1:
                                        showSaleFragment(productDetails, totalQuantity, isEnable, screenFlowState, isBidView);
                                        break;
                                    case 2:
                                    default:
                                        break;
                                }
                            }
                        }).show();
                    } else {
                        showSaleFragment(productDetails, totalQuantity, isEnable, screenFlowState, isBidView);
                    }
                } else {
                    showSaleFragment(productDetails, totalQuantity, isEnable, screenFlowState, isBidView);
                }
            } else {
                showSaleFragment(productDetails, totalQuantity, isEnable, screenFlowState, isBidView);
            }
        } else {
            showSaleFragment(productDetails, totalQuantity, isEnable, screenFlowState, isBidView);
        }
    }

    // The flow state is stored on the item before the screen is shown. openSalePrice,
    // openSaleCategory, openSaleDescription and openSaleCargo do the same.
    @Override
    public void openSaleQuantity(SaleItem item, int stockCount, int screenFlowState) {
        item.setScreenFlowState(screenFlowState);
        SaleQuantityScreen.show(item, stockCount);
    }

    @Override
    public void openSalePrice(SaleItem item, int amount, int screenFlowState) {
        item.setScreenFlowState(screenFlowState);

        SalePriceScreen.show(item, amount);
    }

    // Unlike the other sale steps, the flow state goes to the screen as an argument and is not
    // stored on the item.
    @Override
    public void openSaleDuration(SaleItem item, int amount, int screenFlowState) {
        SaleDurationScreen.show(item, amount, screenFlowState);
    }

    @Override
    public void openSaleCategory(SaleItem item, int isBuyItNow) {
        // The isBuyItNow value is stored as the item's screen flow state.
        item.setScreenFlowState(isBuyItNow);
        SaleCategoryScreen.show(item);
    }

    // Starts the camera for a sale photo. The item and listener are kept in fields for
    // onActivityResult, the first matching camera app is targeted explicitly, and the image path
    // is built under the DCIM folder of external storage with a timestamp name. Any failure before
    // launch shows an error, and no camera starts.
    @Override
    @SuppressLint("SimpleDateFormat")
    public void capturePhoto(SaleItem productDetails, int totalQuantity, boolean addFlow, PhotoCaptureListener pendingItem)       // Do not modify
    {
        this.pendingItem = productDetails;
        this.pendingHandler = pendingItem;

        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        Uri capturedImagePath;

        try {
            // When no app handles IMAGE_CAPTURE, the list is empty, get(0) throws, and the generic
            // catch below shows the try-again message.
            final List<ResolveInfo> cameraIntentList = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
            final String packageName = cameraIntentList.get(0).activityInfo.packageName;
            final String className = cameraIntentList.get(0).activityInfo.name;
            intent.setClassName(packageName, className);

            imagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/DCIM";
            System.out.println("======= > > > > > imagePath:" + imagePath);
            File imageDir = new File(imagePath);
            // Creates DCIM if it is missing; an existing folder is left as it is.
            imageDir.mkdirs();

            imageFileName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
            imagePath = imagePath + "/" + imageFileName + ".jpg";

            capturedImagePath = Uri.fromFile(new File(imagePath));

            // save the path of the image in shared preferences
            getSharedPreferences("com.elrino", Context.MODE_PRIVATE).edit().putString("imagePath", imagePath).apply();
        } catch (UnsupportedOperationException ex) {
            // UnsupportedOperationException gets its own message about missing external storage.
            GGDialog.createMessage(this, R.string.errorExternalStorageNotFound).show();
            return;
        } catch (Exception ex) {
            GGDialog.createMessage(this, R.string.errorTryAgain).show();
            return;
        }

        // "output" is the value of MediaStore.EXTRA_OUTPUT, the key a camera reads for its target
        // file; the result then arrives in onActivityResult with request code 100.
        intent.putExtra("output", capturedImagePath);
        startActivityForResult(intent, 100);
    }

    // Rewrites the captured JPEG at imagePath after scaling and also inserts it into the media
    // store. The longer side decides the sample size; portrait images at most 720 on their long
    // side are left untouched. Exceptions propagate to onActivityResult, which shows a message.
    private void resizeCapturedImage() throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap unscaledBitmap = null;

        // Fall back to the path saved in preferences when the field is empty.
        if (imagePath == null) {
            // The field is null when the activity was recreated while the camera was open; in that
            // case the path stored by capturePhoto is used.
            SharedPreferences cameraResultData = getSharedPreferences("com.elrino", Context.MODE_PRIVATE);
            imagePath = cameraResultData.getString("imagePath", imagePath);
        }

        // Width and height come from EXIF tags rather than from decoding, so the image is not
        // decoded just to measure it.
        ExifInterface exif = new ExifInterface(imagePath);
        int width = Integer.parseInt(exif.getAttribute(ExifInterface.TAG_IMAGE_WIDTH));
        int height = Integer.parseInt(exif.getAttribute(ExifInterface.TAG_IMAGE_LENGTH));
        boolean rotateImage = false;
        int dimension;

        // Height greater than width keeps rotateImage false; square or wider images set it and use
        // the width. Example: 3000x4000 uses 4000, and 1280x720 uses 1280 with rotateImage set.
        if (height > width) {
            dimension = height;
        } else {
            rotateImage = true;
            dimension = width;
        }

        // Above 720 the decoder subsamples by the rounded ratio: 4000/720 is about 5.56, which
        // gives inSampleSize 6; 1280/720 is about 1.78, which gives 2.
        if (dimension > 720) {
            options.inSampleSize = Math.round(dimension * 1.0f / 720);
            unscaledBitmap = BitmapFactory.decodeFile(imagePath, options);
        } else if (rotateImage) {
            // Small images that are wider than tall are decoded at full size so they still go
            // through scaleAndRotate.
            unscaledBitmap = BitmapFactory.decodeFile(imagePath);
        } else {
            // Small portrait images need no change, so the file stays as the camera wrote it.
            return;
        }

        Bitmap scaledBitmap = BitmapUtils.scaleAndRotate(unscaledBitmap);
        // The file is overwritten in place at quality 100, so the uploader later reads the
        // processed version from the same path.
        FileOutputStream out = new FileOutputStream(imagePath);
        scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        // Inserting the bitmap adds another copy to the media store, titled with imageFileName and
        // with an empty description.
        MediaStore.Images.Media.insertImage(getContentResolver(), scaledBitmap, imageFileName, "");
        out.close();
        // The bitmap is recycled after both writes, and a garbage collection is requested to free
        // the memory the decode used.
        scaledBitmap.recycle();
        System.gc();
    }

    // With at least one saved address the shipping screen opens. With none, address selection
    // opens instead, with a screen id derived from remainingItemCount: 1 becomes 5, 7 stays 7, and
    // any other value passes through, so 3 gives 3.
    @Override
    public void openSaleShipping(SaleItem item, int cityId, int remainingItemCount, int screenFlowState) {
        if (GGMainApplication.getAddressList(getContext()).size() != 0) {
            item.setScreenFlowState(screenFlowState);
            SaleShippingScreen.show(item, cityId, remainingItemCount);
        } else {
            int screenId;

            if (remainingItemCount == 1) {
                screenId = 5;
            } else if (remainingItemCount == 7) {
                screenId = 7;
            } else {
                screenId = remainingItemCount;
            }

            String categoryId = item.getCategoryId();
            openAddressSelection(new AddressRequest(screenId, screenFlowState, -1, item, cityId, categoryId));
        }
    }

    // Hands the item, the local image path and the capture listener to the uploader;
    // onActivityResult calls this with imagePath after the resize.
    public void uploadCapturedPhoto(SaleItem loc_itemID_STR, String loc_CategoryCode_STR, PhotoCaptureListener c) {
        SalePhotoUploader.upload(loc_itemID_STR, loc_CategoryCode_STR, c);
    }

    @Override
    public void openSaleCoupon(SaleItem item, int entityId, int useCouponEnum) {
        SaleCouponScreen.show(item, entityId, useCouponEnum);
    }

    @Override
    public void openQuestion(String productId, int categoryId, int type) {
        QuestionScreen.show(new QuestionData(productId, categoryId, type));
    }


    @Override
    public void openPurchases(int entityId) {
        PurchasesScreen.show(entityId);
    }

    public void openPreferences(int entityId) {
        PreferencesScreen.show(entityId);
    }

    @Override
    public void openSales(int entityId) {
        SalesScreen.show(entityId);
    }

    @Override
    public void openFavorites(int entityId) {
        FavoritesScreen.show(entityId);
    }

    @Override
    public void openSellerRating(int entityId, int userId) {
        SellerRatingScreen.show(entityId);
    }

    @Override
    public void openAccountInfo(int entityId) {
        AccountInfoScreen.show(entityId);
    }

    @Override
    public void openReturn(ReturnData entityId) {
        ReturnScreen.show(entityId);
    }

    @Override
    public void openSubCategories(int entityId) {
        SubCategoriesScreen.show(entityId);
    }

    @Override
    public void openDiscounts(int entityId) {
        DiscountsScreen.show(entityId);
    }

    @Override
    public void openSaleDrafts(int entityId) {
        SaleDraftsScreen.show(entityId);
    }

    // StorePopup takes the entity id as a string.
    @Override
    public void openStore(int entityId, int userId) {
        StorePopup.show(String.valueOf(entityId), userId);
    }


    @Override
    public void openTemplate(TemplateData entityId) {
        TemplateScreen.show(entityId);
    }

    @Override
    public void openBuyerInfo(String buyerId, int userId) {
        BuyerInfoPopup.show(buyerId, userId);
    }

    @Override
    public void openShare(ShareData entityId) {
        SharePopup.show(entityId);
    }

    @Override
    public void openSaleDescription(SaleItem item, int entityId) {
        // entityId is stored as the item's screen flow state before the description screen opens.
        item.setScreenFlowState(entityId);
        SaleDescriptionScreen.show(item);
    }

    // Opens the same seller bids screen as openSellerBids.
    @Override
    public void openBidHistory(SellerBidItems entityId) {
        SellerBidsScreen.create(entityId).open(true);
    }

    // The campaign search dialog returns a product list that opens in the search tab; a null list
    // is ignored.
    @Override
    public void openCampaignSearch(String identifier) {
        CampaignSearchDialog.show(identifier, new com.obvevex.app.listener.ProductListListener() {
            @Override
            public void onProductListReady(ProductList productList) {
                if (productList != null) {
                    openTabWithArgs(TabType.TAB_SEARCH, true, "FRAGMENT_PRODUCTLIST", productList);
                }
            }
        });
    }

    // Tells the tab's fragment it was reselected, if that fragment exists. It serves reselection
    // from the tab bar and refresh requests on a search or profile tab that is already shown.
    public void handleSearchDeepLink(TabType tab) {
        BaseTabFragment currentFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag(TabConstants.tagsByTab.get(tab));
        if (currentFragment != null) {
            currentFragment.onTabReselected();
        }
    }

    // Resets the tab's fragment if it exists; a missing fragment is skipped.
    public void reloadTabFragment(TabType tab) {
        BaseTabFragment currentFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag(TabConstants.tagsByTab.get(tab));
        if (currentFragment != null) {
            currentFragment.resetTab();
        }
    }

    // Resets every existing tab fragment and clears the pending input each one keeps.
    public void refreshAllTabs() {
        for (TabType tab : TabType.values()) {
            BaseTabFragment fragment = (BaseTabFragment) getSupportFragmentManager().findFragmentByTag(TabConstants.tagsByTab.get(tab));
            if (fragment != null) {
                fragment.resetTab();

                // The sale fragment is marked for refresh with no sale data, while search and
                // profile lose their target screen and args.
                if (fragment instanceof SaleTabFragment) {
                    ((SaleTabFragment) fragment).setRefreshRequired(true);
                    ((SaleTabFragment) fragment).setSaleData((SaleData) null);
                } else if (fragment instanceof SearchTabFragment) {
                    ((SearchTabFragment) fragment).setTargetArgs((Object) null);
                    ((SearchTabFragment) fragment).setTargetScreen((String) null);
                } else if (fragment instanceof ProfileTabFragment) {
                    ((ProfileTabFragment) fragment).setTargetScreen((String) null);
                    ((ProfileTabFragment) fragment).setTargetArgs((Object) null);
                }
            }
        }
    }

    // Marks the sale fragment for refresh and drops its sale data, without switching tabs.
    public void refreshSaleFragment() {
        SaleTabFragment frSl = (SaleTabFragment) getSupportFragmentManager().findFragmentByTag("TABSALEFRAGMENT");
        if (frSl != null) {
            frSl.setRefreshRequired(true);
            frSl.setSaleData((SaleData) null);
        }
    }

    public void openGarantiPay(int productId) {
        GarantiPayRunningFragment.instantiateFragment(productId);
    }

    // Arguments reach SaleCargoScreen.show in the order item, bonus info, refresh flag, bonus
    // availability.
    @Override
    public void openSaleCargo(SaleItem productDetails, boolean isBonusAvailable, boolean isRefresh, ClsCargoCompanyDetail bonusInfo, int screenFlowState) {
        productDetails.setScreenFlowState(screenFlowState);
        SaleCargoScreen.show(productDetails, bonusInfo, isRefresh, isBonusAvailable);
    }

    // Only non-string payloads are handled; for service 232 the token in the response is passed to
    // logoutWithToken.
    @Override
    public boolean onServiceSuccess(ServiceResponse response) {
        if (!(response.getData() instanceof String)) {
            if (response.getRequest().serviceId == 232) {
                logoutWithToken(((ClsLogoutResponse) response.getData()).token);
            }
        }

        return true;
    }

    // When service 232 fails, the user is still logged out locally with an empty token; when
    // service 172 fails, the error is only logged.
    @Override
    public boolean onServiceFail(ServiceError failure) {
        if (failure.getRequest().serviceId == 232) {
            logoutWithToken("");
        } else if (failure.getRequest().serviceId == 172) {
            GGMainApplication.log("Connection error", "Request.unregisterDevice service error");
        }
        return true;
    }

    // The card owner's name and surname are joined with a space for display, and the card number
    // is passed on as given.
    @Override
    public void openDeleteCreditCard(ClsCreditCardWithDeleteMode creditCard, int initialState, DeleteCreditCardScreen.Callback viewCallback) {
        DeleteCreditCardScreen.show(creditCard.ccOwnerName + " " + creditCard.ccOwnerSurname, creditCard.ccNumber, initialState, viewCallback);
    }

    // A new intent becomes the activity's intent, is tracked and stored as pendingIntent; onResume
    // runs its push action, whose type 996 reads its ids from getIntent().
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        trackDeepLink(intent);

        pendingIntent = intent;
        // The new data also reaches the link handler right away, before onResume runs.
        AppData.linkHandler.setIntentData(intent.getData());
    }

    // Records one app-launch page view each time the activity is created.
    private void trackAppLaunch() {
        Tracker.track(new TrackingData().put(TrackingKeys.PAGE_VIEW, new PageEvent(TrackingPages.APP_LAUNCH)));
    }

    // Records the deep link with the new intent's data URI, which may be null.
    private void trackDeepLink(Intent intent) {
        Tracker.track(new TrackingData().put(TrackingKeys.PAGE_VIEW, new PageEvent(TrackingPages.DEEP_LINK, intent.getData())));
    }

    // The activity itself serves as the context for the ContextProvider contract.
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    // True for any non-null string with at least one character.
    private boolean isNonEmpty(String str) {
        return str != null && !str.equalsIgnoreCase("");
    }

    // Gives the list a fresh detailed search request with the defaults push searches start from:
    // specs on, 20 rows from row 0, a spec limit of 100 from offset 0, no new-item filter, and
    // empty keyword, category and seller.
    private void resetSearchRequest(ProductList productList) {
        productList.setSearchRequest(new ClsDetailedSearchRequest());
        productList.getSearchRequest().withSpec = Boolean.TRUE;
        productList.getSearchRequest().start = 0;
        productList.getSearchRequest().rows = 20;
        productList.getSearchRequest().specLimit = 100;
        productList.getSearchRequest().specOffset = 0;
        productList.getSearchRequest().isNew = null;
        productList.getSearchRequest().keyword = "";
        productList.getSearchRequest().category = "";
        productList.getSearchRequest().seller = "";
        productList.setKeyword("");
    }

    // Builds a search from the push's keyword, category and seller. A keyword alone goes through
    // searchWithKeyword; every other combination resets the request, copies the fields that are
    // present, turns autocomplete off, picks a search mode and sets entry source 2. With none
    // present, nothing opens.
    private void openSearchFromPush(PushData pushData) {
        ProductList productList = new ProductList();

        String keyword = pushData.getKeyword();
        String category = pushData.getCategory();
        String seller = pushData.getSeller();

        // A missing keyword is set to empty on the list before the branches run.
        if (keyword == null || keyword.length() <= 0) {
            productList.setKeyword("");
        }

        // Mode by combination: all three, or keyword with seller, use 3; keyword with category but
        // no seller, or category alone, use 1; category with seller but no keyword, or seller
        // alone, use 99.
        if (isNonEmpty(keyword) && isNonEmpty(category) && isNonEmpty(seller)) {
            resetSearchRequest(productList);
            productList.getSearchRequest().keyword = keyword;
            productList.setKeyword(keyword);
            productList.getSearchRequest().category = category;
            productList.getSearchRequest().seller = seller;
            productList.setAutoComplete(false);
            productList.setSearchMode(3);
            productList.setEntrySource(2);
            openProductList(productList);
        } else if (isNonEmpty(keyword) && isNonEmpty(category) && !isNonEmpty(seller)) {
            resetSearchRequest(productList);
            productList.getSearchRequest().keyword = keyword;
            productList.setKeyword(keyword);
            productList.getSearchRequest().category = category;
            productList.setAutoComplete(false);
            productList.setSearchMode(1);
            productList.setEntrySource(2);
            openProductList(productList);
        } else if (isNonEmpty(keyword) && isNonEmpty(seller) && !isNonEmpty(category)) {
            resetSearchRequest(productList);
            productList.getSearchRequest().keyword = keyword;
            productList.setKeyword(keyword);
            productList.getSearchRequest().seller = seller;
            productList.setAutoComplete(false);
            productList.setSearchMode(3);
            productList.setEntrySource(2);
            openProductList(productList);
        } else if (isNonEmpty(category) && isNonEmpty(seller) && !isNonEmpty(keyword)) {
            resetSearchRequest(productList);
            productList.getSearchRequest().seller = seller;
            productList.getSearchRequest().category = category;
            productList.setAutoComplete(false);
            productList.setSearchMode(99);
            productList.setEntrySource(2);
            openProductList(productList);
        } else if (isNonEmpty(keyword) && !isNonEmpty(category) && !isNonEmpty(seller)) {
            searchWithKeyword(productList, keyword);
        } else if (isNonEmpty(category) && !isNonEmpty(keyword) && !isNonEmpty(seller)) {
            resetSearchRequest(productList);
            productList.getSearchRequest().category = category;
            productList.setAutoComplete(false);
            productList.setSearchMode(1);
            productList.setEntrySource(2);
            openProductList(productList);
        } else if (isNonEmpty(seller) && !isNonEmpty(keyword) && !isNonEmpty(category)) {
            resetSearchRequest(productList);
            productList.getSearchRequest().seller = seller;
            productList.setAutoComplete(false);
            productList.setSearchMode(99);
            productList.setEntrySource(2);
            openProductList(productList);
        }
    }

    // Queues an intent for the next onResume to handle.
    public void setPendingIntent(Intent pendingIntent) {
        this.pendingIntent = pendingIntent;
    }

    // Turns a push payload into navigation. PushData.current is consumed first, whatever was
    // passed in. A payload with a URL is rebuilt from an intent whose data is that URL. Type 996
    // returns early; the other types route by number to product detail, search, inbox or messages,
    // the home tab, showcase, seller items or subcategories.
    public void handlePushData(PushData pushData) {
        GGPushActivity.consume(this, PushData.current);
        if (pushData != null) {
            String bannerUrl;
            bannerUrl = pushData.getUrl();
            if (bannerUrl != null && bannerUrl.length() > 0) {
                Intent i = new Intent();
                i.setData(Uri.parse(pushData.getUrl()));
                pushData = new PushData(i);
            }

            // Only the first non-null extra is used, checked in the order product, message,
            // notification.
            if (pushData.getType() == 996) {
                if (pushData.getProductExtra() != null) {
                    // The product id, like the message id below, comes from the activity's current
                    // intent and not from pushData.
                    openProductDetail(new ProductDetailRequest(getIntent().getStringExtra("productId"), -1));
                } else if (pushData.getMessageExtra() != null) {
                    MessageItem messageAppear = new MessageItem();
                    messageAppear.setMessageId(getIntent().getStringExtra("messageId"));
                    messageAppear.setSource(3);
                    messageAppear.setOrigin(-1);
                    openMessageDetail(messageAppear);
                } else if (pushData.getNotificationExtra() != null) {
                    showLoginDialog(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                        }
                    }, null);
                }
                return;
            }

            if (pushData.getType() == 999) {
                openProductDetail(new ProductDetailRequest(pushData.getItemId(), 2));
            } else if (pushData.getType() == 5) {
                openSearchFromPush(pushData);
            } else if (pushData.getType() == 998) {
                String messageText = pushData.getMessageId();

                // Message pushes do nothing when the user is logged out; an empty id opens the
                // inbox, and any other id opens that message.
                if (messageText == null || messageText.equals("")) {
                    if (AppData.isLoggedIn) {
                        openInbox(2);
                    }
                } else {
                    if (AppData.isLoggedIn) {
                        MessageItem messageCount = new MessageItem();
                        messageCount.setMessageId(messageText);
                        messageCount.setSource(3);
                        messageCount.setOrigin(2);
                        openMessageDetail(messageCount);
                    }
                }
            } else if (pushData.getType() == 997) {
                // The reset comes before the tab selection. If home is already selected, selectTab
                // does nothing and only the reset applies.
                reloadTabFragment(TabType.TAB_HOME);
                selectTab(TabType.TAB_HOME);
            } else if (pushData.getType() == 100 || pushData.getType() == 122) {
                String productId = "" + pushData.getItemId();
                openProductDetail(new ProductDetailRequest(productId, -1));
            } else if (pushData.getType() == 86 || pushData.getType() == 80 || pushData.getType() == 62) {
                openShowcase(1, 1);
            } else if (pushData.getType() == 106 || pushData.getType() == 55 || pushData.getType() == 63) {
                openSellerItems(2);
            } else if (pushData.getType() == 118) {
            } else if (pushData.getType() == 108) {
                openSubCategories(2);
            } else if (pushData.getType() == 24) {
                openInbox(-1);
            }
        }
        // Logged on every call that does not return early at type 996.
        GGMainApplication.log("DEEPLINK", "new intent called");
    }

    public TabType getCurrentTab() {
        return tabBar.getCurrentSelectedTab();
    }

    // Refreshes the profile fragment if it exists, whether or not its tab is the visible one.
    public void refreshProfileTab() {
        final ProfileTabFragment currentFragment = (ProfileTabFragment) getSupportFragmentManager().findFragmentByTag(TabConstants.tagsByTab.get(TabType.TAB_PROFILE));
        if (currentFragment != null) {
            currentFragment.refresh();
        }
    }

    // Navigation drawer
    private void setupNavigationDrawer() {
        // Inflate drawer layout
        DrawerLayout drawerContainer = (DrawerLayout) ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.main_navigation_drawer_view, null);
        // Locked closed, so the drawer cannot be opened by a swipe gesture.
        drawerContainer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        // Root view content
        ViewGroup decor = (ViewGroup) getWindow().getDecorView();
        // The decor's first child holds the layout set by setContentView. It is moved into the
        // drawer's frame_content at index 0, and the drawer takes its place in the decor, so the
        // existing content stays visible inside the drawer.
        View child = decor.getChildAt(0);
        decor.removeView(child);
        FrameLayout container = (FrameLayout) drawerContainer.findViewById(R.id.frame_content);
        container.addView(child, 0);
        decor.addView(drawerContainer);
    }


    // Must be created through createLoadingOverlay before showLoading, hideLoading or
    // setLoadingVisible is called.
    private LoadingOverlay loadingOverlay;

    // Each call replaces the previous overlay with a new one bound to the given list and delegate.
    public void createLoadingOverlay(ProductList productList, OverlayPopup.Delegate loadingOverlayDelegate) {
        loadingOverlay = new LoadingOverlay();
        loadingOverlay.init(this, productList, loadingOverlayDelegate);
    }

    public void showLoading() {
        loadingOverlay.show(this);
    }

    public void hideLoading() {
        loadingOverlay.hide();
    }

    public void setLoadingVisible(boolean visible) {
        loadingOverlay.setVisible(visible);
    }

    // Returns the fragment in frame_main, whichever tab it belongs to, or null when frame_main is
    // empty.
    public BaseTabFragment getCurrentSearchFragment() {
        BaseTabFragment currentFragment = (BaseTabFragment) getSupportFragmentManager().findFragmentById(R.id.frame_main);

        return currentFragment;
    }

    // The payment result replaces the current basket screen with transition type 2 and is added to
    // the back stack.
    @Override
    public void openPaymentResult(PaymentResult entityId) {
        replaceBasketFragment(PaymentResultFragment.newInstance(entityId), 2, true);
    }

    // Swaps the screen inside the basket dialog. It finds the dialog container by tag and the
    // screen in its basket_frame_main, then uses that screen's manager for the replace. If the
    // container, screen, manager or new fragment is missing, nothing happens.
    public void replaceBasketFragment(Fragment fragment, int type, boolean isBack) {
        Fragment fragmentContainer = getSupportFragmentManager().findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");
        if (fragmentContainer != null) {
            Fragment parentFragment = fragmentContainer.getChildFragmentManager().findFragmentById(R.id.basket_frame_main);
            if (parentFragment != null) {
                FragmentManager fragmentManager = parentFragment.getFragmentManager();
                if (fragmentManager != null && fragment != null) {
                    FragmentTransaction transaction = fragmentManager.beginTransaction();
                    ScreenManager.applyTransition(transaction, type);

                    // With isBack the replace goes on the back stack, so back returns to the
                    // previous basket screen; without it the previous screen is discarded.
                    if (isBack) {
                        transaction.replace(R.id.basket_frame_main, fragment).addToBackStack(null).commit();
                    } else {
                        transaction.replace(R.id.basket_frame_main, fragment).commit();
                    }
                }
            }
        }
    }

    // Closes the basket dialog when its container is present as a DialogFragment; otherwise
    // nothing happens.
    public void dismissBasketDialog() {
        Fragment fragmentContainer = getSupportFragmentManager().findFragmentByTag("BASKET_DIALOG_CONTAINER_FRAGMENT");
        if (fragmentContainer != null && fragmentContainer instanceof DialogFragment) {
            ((DialogFragment) fragmentContainer).dismiss();
        }
    }

}
