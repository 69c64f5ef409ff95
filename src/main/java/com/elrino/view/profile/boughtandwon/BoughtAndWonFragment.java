/*
 * Shows the signed-in user's bought and won items in a paged list and runs the per-item actions
 * offered on each row. loadBoughtItems builds a fresh list, BoughtItemsAdapter and
 * BoughtItemsPagingAdapter from the current filter fields, and the paging adapter's replies come
 * back through onServiceSuccess. Row buttons pass an integer action code that either opens a
 * screen through an interface the host activity implements, or sends a service request whose reply
 * is matched by request code in onServiceSuccess. Pending requests share state through
 * selectedBoughtItem, itemToRemove and orderCodeResponse, which the action handlers set before the
 * reply arrives. On resume, preferences are fetched with request 227 when missing, and the first
 * list load waits for that reply.
 */
package com.elrino.view.profile.boughtandwon;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.utils.ArrayUtils;
import com.elrino.view.GGMainActivity;
import com.elrino.view.profile.CancelSaleFormFragment;
import com.obvevex.connection.requestclasses.ClsSelectItemsForPaymentRequest;
import com.obvevex.connection.responseclasses.ClsAuctionItem;
import com.obvevex.connection.responseclasses.ClsBasketItem;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsBoughtItemsResponse;
import com.obvevex.connection.responseclasses.ClsFixedPriceItem;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsSelectItemsForPaymentResponse;
import com.obvevex.connection.responseclasses.ProductDetailData;
import com.obvevex.connection.responseclasses.ProductDetailResponse;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter2;
import com.v2.base.GGBaseActivity;
import com.v2.payment.v2.PaymentFragment;
import com.v2.payment.v2.PaymentFragmentData;
import com.v2.preferences.PreferencesResponse;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.config.features.AppConfig;

import app.callback.AppData;
import app.callback.AppUtils;
import callback.AuthorizeCreditCardListener;
import callback.DeliveryInfoListener;
import callback.ConfirmBoughtItemNavigator;
import callback.BoughtProductDetailListener;
import callback.ItemFilterListener;
import callback.LoginListener;
import callback.MakeReviewListener;
import callback.MakePreAuthListener;
import callback.RateSellerListener;
import callback.SaleAgreementListener;

import app.elmemex.RalriToData;
import app.elmemex.BoughtItemData;
import app.elmemex.BoughtItemInfo;
import app.elmemex.BoughtItemSelection;
import app.elmemex.BoughtItemWrapper;

import basket.BasketItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import payment.PaymentService;

import service.ServiceFailure;
import service.ServiceSuccess;
import service.ServiceCaller;

import product.shipping.ShippingInfoHelper;

import navigation2.TabHelper;

import order.action.OrderActionNavigator;

import shipping.info.ShippingInfoDialogHelper;

/**
 * Receives list row clicks, the action-bar filter button click, and the cancel-sale success
 * callback that commonOrderNavigator reports back to this fragment.
 */
public class BoughtAndWonFragment extends BaseFragment implements AdapterView.OnItemClickListener, View.OnClickListener, CancelSaleFormFragment.CancelSaleSuccessListener {

    /**
     * The value matches the literal key in registerFragmentResultListener, so a fragment result
     * sent under this key reloads the list.
     */
    public static final String REQUEST_KEY_BOUGHT_AND_WON = "REQUEST_KEY_BOUGHT_AND_WON";
    public static final String TAG = BoughtAndWonFragment.class.getCanonicalName();
    /**
     * Backing list handed to BoughtItemsAdapter. It is null before the first load and after a
     * filter result, and each loadBoughtItems call replaces it with a new list. Reply 131 and the
     * detail screen's action 1002 remove entries from it.
     */
    private ArrayList<ClsBoughtItem> mBoughtItems;
    private BoughtItemsAdapter mBoughtAndWonAdapter;
    private BoughtItemsPagingAdapter mBoughtAndWonEndlessAdapter;
    /**
     * Last page reply from request 99. loadBoughtItems shows a cancelable progress when this is
     * set and a full progress when it is null; resetAndReload nulls it first, so a reset always
     * uses the full one.
     */
    private ClsBoughtItemsResponse mBoughtItemsResponse;
    private GGTextView mNoItemTV;
    private ImageButton mFilterButton;
    private ItemFilterListener mFilterListener;
    private AuthorizeCreditCardListener mAuthListener;
    private MakePreAuthListener mPreAuthListener;
    private BoughtProductDetailListener mDetailListener;
    private SaleAgreementListener mSaleAgreementListener;
    private DeliveryInfoListener mBasketDeliveryListener;
    private ConfirmBoughtItemNavigator mConfirmListener;
    private RateSellerListener mRateAndCommentListener;
    private MakeReviewListener mMakeReviewFragmentFiredListener;
    private LoginListener mLoginListener;
    private ListView mBoughtAndWonLV;
    private OrderActionNavigator commonOrderNavigator;
    private HashMap<String, String> mQueryParams;
    /**
     * Page size, sent as "count" with "start" 0 on every load.
     */
    private int mOneTimeListItemCount = 20;
    /**
     * The four filter fields stay null until the filter screen returns a result. Blank values make
     * loadBoughtItems fall back to its defaults.
     */
    private String mFilterOrderBy;
    private String mFilterOrderType;
    private String mFilterStatus;
    private String mFilterByUser;
    /**
     * Cleared and refilled with one entry on each 1001 action.
     */
    private ArrayList<BasketItem> buyingProducts = new ArrayList<BasketItem>();
    /**
     * Item whose action is in flight. Reply handlers for 127, 128, 47 and 14 and
     * onCancelSaleSuccess read it. Only one item is tracked, so a reply applies to whichever item
     * was set last.
     */
    private ClsBoughtItem selectedBoughtItem;
    /**
     * Guards the first load in onResume. It is set either on the first resume that already has
     * preferences, or after reply 227 succeeds, so later resumes keep the current list.
     */
    private boolean boughtItemsResponseReceived = false;
    /**
     * Holds reply 47 until the product-detail reply 14 arrives, and is then passed to goToPayment.
     */
    private ClsSelectItemsForPaymentResponse orderCodeResponse;
    private PaymentService paymentService = PaymentService.getInstance();
    /**
     * Set by action 1002. Reply 131 removes this item from the list and clears the field.
     */
    private ClsBoughtItem itemToRemove;
    /**
     * The adapter reports row button clicks here. The action code is the clicked view's Integer
     * tag, and a null tag would fail when unboxed.
     */
    private BoughtItemsAdapter.ItemActionListener itemButtonListener = new BoughtItemsAdapter.ItemActionListener() {
        @Override
        public void onActionClicked(View view, ClsBoughtItem item) {
            int actionCode = (Integer) view.getTag();
            switch (actionCode) {
                case 1001:
                    // Starts the payment chain: request 47 with the item's sale code, then request
                    // 14 for its product, then goToPayment. The progress shown here is dismissed
                    // only in reply 14.
                    createCancelableConnectionProgressOnUiThread(getBaseActivity());
                    ((GGMainActivity) getBaseActivity()).prepareForPayment();
                    buyingProducts.clear();
                    selectedBoughtItem = item;
                    BasketItem basketItem = new BasketItem();
                    basketItem.quantity = selectedBoughtItem.productCount;
                    basketItem.productId = selectedBoughtItem.productId + "";
                    // Multiplication binds before string concatenation, so with price 25 and
                    // productCount 3, totalPrice becomes "75", not "253".
                    basketItem.totalPrice = selectedBoughtItem.price * selectedBoughtItem.productCount + "";
                    basketItem.unitPrice = selectedBoughtItem.price + "";
                    if (selectedBoughtItem.variantId != 0) {
                        String.valueOf(selectedBoughtItem.variantId);
                    }
                    String seller = selectedBoughtItem.seller;
                    buyingProducts.add(basketItem);
                    ArrayList<Long> basketIds = new ArrayList<Long>();
                    ArrayList<String> saleCodes = new ArrayList<String>();
                    saleCodes.add(selectedBoughtItem.saleCode);
                    ClsSelectItemsForPaymentRequest request = new ClsSelectItemsForPaymentRequest();
                    // The arrays are pre-sized and then filled by toArray. The request carries
                    // exactly one sale code.
                    request.basketIds = new Long[basketIds.size()];
                    request.saleCodes = new String[saleCodes.size()];
                    request.basketIds = basketIds.toArray(request.basketIds);
                    request.saleCodes = saleCodes.toArray(request.saleCodes);
                    ServiceCaller.requestWithBody(47, request, BoughtAndWonFragment.this);
                    break;
                // Sends the sale code with "remove" as path segments and userType B. itemToRemove
                // is remembered so that reply 131 can drop the row.
                case 1002:
                    createCancelableConnectionProgressOnUiThread(getBaseActivity());
                    String[] serviceParameters1 = new String[]{item.saleCode, "remove"};
                    HashMap<String, String> mapParameters1 = new HashMap<String, String>();
                    mapParameters1.put("userType", "B");
                    itemToRemove = item;
                    ServiceCaller.requestFull(131, serviceParameters1, mapParameters1, null,
                            BoughtAndWonFragment.this);
                    break;
                // Request 128 with path segments saleCode/noShipping/cancel. Its reply shows the
                // server text and passes the item's saleTxCodes through ArrayUtils.removeValue
                // with 1003.
                case 1003:
                    createCancelableConnectionProgressOnUiThread(getBaseActivity());
                    selectedBoughtItem = item;
                    String[] serviceParameters3 = new String[]{selectedBoughtItem.saleCode, "noShipping", "cancel"};
                    ServiceCaller.requestWithPath(128, serviceParameters3, null,
                            BoughtAndWonFragment.this);
                    break;
                case 1005:
                    selectedBoughtItem = item;
                    // The completion lambda captures item itself rather than selectedBoughtItem,
                    // so it updates the rated row even if another action has replaced the
                    // selection since.
                    mRateAndCommentListener.openSynoZa(item.saleId, () -> {
                        item.saleTxCodes = ArrayUtils.removeValue(1005, item.saleTxCodes);
                        notifyAdapterChanged();
                    });
                    break;
                // Request 127 with saleCode and "remind/shipping". Reply 127 applies the same code
                // update with 1004 and redraws.
                case 1004:
                    createCancelableConnectionProgressOnUiThread(getBaseActivity());
                    selectedBoughtItem = item;
                    String[] serviceParameters4 = new String[]{String.valueOf(selectedBoughtItem.saleCode), "remind/shipping"};
                    ServiceCaller.requestWithPath(127, serviceParameters4, null, BoughtAndWonFragment.this);
                    break;
                // Request 130. Its reply only shows the server text and leaves the item's codes
                // unchanged.
                case 1012:
                    createCancelableConnectionProgressOnUiThread(getBaseActivity());
                    selectedBoughtItem = item;
                    String[] serviceParameters5 = new String[]{item.saleCode, "remind", "approval", "seller"};
                    ServiceCaller.requestWithPath(130, serviceParameters5, null,
                            BoughtAndWonFragment.this);
                    break;
                // Opens the sale agreement for the sale code with no service call.
                case 1010:
                    selectedBoughtItem = item;
                    String saleCode = selectedBoughtItem.saleCode;
                    mSaleAgreementListener.openBoughtProductSaleAgreement(saleCode, 2, 0);
                    break;
                // These actions are passed to commonOrderNavigator with this fragment as the
                // callback. A successful cancel returns through onCancelSaleSuccess, which reads
                // selectedBoughtItem as set here.
                case 1011:
                case 1014:
                case 1015:
                case 1016:
                case 1017:
                case 1019:
                case 1022:
                    selectedBoughtItem = item;
                    commonOrderNavigator.navigate(selectedBoughtItem, actionCode, null, BoughtAndWonFragment.this);
                    break;
                // Hands the item to the activity's card authorization screen inside a
                // BoughtItemInfo. Nothing reports back to this fragment.
                case 1006:
                    selectedBoughtItem = item;
                    BoughtItemInfo boughtItemInfo = new BoughtItemInfo();
                    boughtItemInfo.setQuantity(2);
                    boughtItemInfo.setBoughtItem(item);
                    mAuthListener.openAuthorizeCreditCard(boughtItemInfo);
                    break;
                // Same pattern as 1006, wrapped in BoughtItemWrapper for the pre-auth screen.
                case 1007:
                    selectedBoughtItem = item;
                    BoughtItemWrapper itemWrapper = new BoughtItemWrapper();
                    itemWrapper.setQuantity(2);
                    itemWrapper.setBoughtItem(item);
                    mPreAuthListener.openMakePreAuth(itemWrapper);
                    break;
                // Opens the item's cargo URL in a browser only when it is non-empty; otherwise the
                // click does nothing.
                case 99999:
                    selectedBoughtItem = item;
                    if (selectedBoughtItem != null && AppUtils.isNonEmpty(selectedBoughtItem.getCargoUrl())) {
                        AppUtils.openInBrowser(getContext(), selectedBoughtItem.getCargoUrl());
                    }
                    break;
                case 1008:
                    selectedBoughtItem = item;
                    BoughtItemData data = new BoughtItemData();
                    data.setQuantity(2);
                    data.setBoughtItem(item);
                    // The confirm screen reports the confirmed item back, and that item's
                    // saleTxCodes are updated with 1008 so the row redraws without that action.
                    mConfirmListener.openConfirmBoughtItem(data, new ConfirmBoughtItemFragment.ConfirmBoughtItemListener() {
                        @Override
                        public void onBoughtItemConfirmed(ClsBoughtItem boughtItem) {
                            boughtItem.saleTxCodes = ArrayUtils.removeValue(1008, boughtItem.saleTxCodes);
                            notifyAdapterChanged();
                        }
                    });
                    break;
                case 1020:
                    // Unlike most branches, this one leaves selectedBoughtItem unchanged. The
                    // callback updates the captured item's codes with 1020.
                    mMakeReviewFragmentFiredListener.openMakeReview(item.productId, item.saleCode, () -> {
                        item.saleTxCodes = ArrayUtils.removeValue(1020, item.saleTxCodes);
                        notifyAdapterChanged();
                    });
                    break;
            }
        }

        @Override
        public void onItemInfoClicked(ClsBoughtItem item) {
            showBoughtDetail(item);
        }
    };
    /**
     * Result from the filter screen. A null map resets all four filters to empty strings, which
     * loadBoughtItems treats as blank and so falls back to byStatus "A".
     */
    private BoughtSoldItemFilterFragment.FilterResultListener filterResultListener = new BoughtSoldItemFilterFragment.FilterResultListener() {

        @Override
        public void onFilterResult(Map<String, String> filterValues) {
            // Drops the old list and reply before the reload, so updateNoItemVisibility treats the
            // list as empty until the reload replaces it.
            mBoughtItems = null;
            mBoughtItemsResponse = null;
            if (filterValues != null) {
                mFilterOrderType = filterValues.get("filterOrderType");
                mFilterOrderBy = filterValues.get("filterOrderBy");
                mFilterStatus = filterValues.get("filterStatus");
                mFilterByUser = filterValues.get("filterByUser");
            } else {
                mFilterOrderType = "";
                mFilterOrderBy = "";
                mFilterStatus = "";
                mFilterByUser = "";
            }
            resetAndReload();
        }
    };
    /**
     * Actions finished on the detail screen. The detail screen receives the same item object, so
     * codes 1003, 1004, 1005, 1008 and 1020 need only a redraw; code 1002 also removes the item
     * from the list.
     */
    private BoughtProductDetailFragment.ActionListener boughtProductDetailActionListener = new BoughtProductDetailFragment.ActionListener() {
        @Override
        public void onAction(int actionCode, ClsBoughtItem item) {
            switch (actionCode) {
                case 1003:
                case 1004:
                case 1005:
                case 1008:
                case 1020:
                    notifyAdapterChanged();
                    break;
                case 1002:
                    if (mBoughtItems != null) {
                        // ArrayList.remove(Object) removes the first element equal to item. When
                        // mBoughtItems is null there is nothing to update.
                        mBoughtItems.remove(item);
                        notifyAdapterChanged();
                    }
                    break;
            }
        }
    };
    /**
     * The paging adapter reports through this bridge, so its page replies reach this fragment's
     * onServiceSuccess under request code 99.
     */
    private EndlessLoadingAdapter2.ServiceCallback adapterServiceSuccessListener = new EndlessLoadingAdapter2.ServiceCallback() {
        @Override
        public void onServiceFail(ServiceFailure failure) {
            BoughtAndWonFragment.this.onServiceFail(failure);
        }

        @Override
        public void onServiceSuccess(ServiceSuccess success) {
            BoughtAndWonFragment.this.onServiceSuccess(success);
        }
    };

    /**
     * A null list and an empty list both show the no-items text.
     */
    private void updateNoItemVisibility() {
        if (mBoughtItems == null || mBoughtItems.size() == 0) {
            mNoItemTV.setVisibility(View.VISIBLE);
        } else {
            mNoItemTV.setVisibility(View.GONE);
        }
    }

    /**
     * The fragment is registered and shown under TAG before it is returned to the caller.
     */
    public static BoughtAndWonFragment newInstance(int layoutId, Activity act) {
        BoughtAndWonFragment fragment = new BoughtAndWonFragment();
        fragment.setFragmentStartTransaction(layoutId);
        fragment.showFragmentWithTag(true, TAG, (GGBaseActivity) act);
        return fragment;
    }

    /**
     * Returns the base activity as the context, so getContext follows getBaseActivity rather than
     * the fragment's own attachment.
     */
    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    /**
     * Called from refreshFilterState, so the page state is reported on every resume.
     */
    public void reportPageState() {
        Reporter.report(
                new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
        );
    }

    @Override
    public void initViews() {
        // Rebuilds the action bar with a custom layout that holds the filter button, logo, title
        // and back button.
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_back_imagebutton);
        mFilterButton = (ImageButton) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton);
        mFilterButton.setImageResource(R.drawable.filter_btn);
        mFilterButton.setContentDescription(getContext().getString(R.string.filters));
        // Finds the same mainRightButton view as mFilterButton, so clicks reach onClick with view
        // == mFilterButton.
        View filterMessageButton = ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton);
        filterMessageButton.setOnClickListener(this);

        View logo = ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.ggbanner_logo);
        // The logo switches to the profile tab, which requires the host to be a GGMainActivity.
        logo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GGMainActivity) getActivity()).bottomNavigationBar.listener.onTabEvent(TabHelper.Tab.TAB_PROFILE, ReportingConstants.MY_PAGE);
            }
        });
        GGTextView actionTitleGGTV = (GGTextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV);
        actionTitleGGTV.setText(getTitleResId());
        View backBTN = ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton);
        backBTN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button pops the back stack through isHidable when an entry exists.
                isHidable();
            }
        });
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    /**
     * The host activity must implement every listener interface cast here, or attaching fails with
     * ClassCastException. These fields stay null until this runs.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mFilterListener = (ItemFilterListener) getActivity();
        mAuthListener = (AuthorizeCreditCardListener) getActivity();
        mPreAuthListener = (MakePreAuthListener) getActivity();
        mDetailListener = (BoughtProductDetailListener) getActivity();
        mRateAndCommentListener = (RateSellerListener) getActivity();
        mMakeReviewFragmentFiredListener = (MakeReviewListener) getActivity();
        mBasketDeliveryListener = (DeliveryInfoListener) getActivity();
        mConfirmListener = (ConfirmBoughtItemNavigator) getActivity();
        mSaleAgreementListener = (SaleAgreementListener) getActivity();
        mLoginListener = (LoginListener) getActivity();
    }

    @Override
    public void onClick(View view) {
        // Passes the current filter values, which may be null, to the filter screen. Its result
        // returns through filterResultListener.
        if (view == mFilterButton) {
            Map<String, String> filterParams = new HashMap<String, String>();
            filterParams.put("filterOrderType", mFilterOrderType);
            filterParams.put("filterOrderBy", mFilterOrderBy);
            filterParams.put("filterByUser", mFilterByUser);
            filterParams.put("filterStatus", mFilterStatus);
            mFilterListener.openItemFilter(BoughtSoldItemFilterFragment.FilterType.Bought, filterParams, filterResultListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance with the base activity and the app config.
        commonOrderNavigator = new OrderActionNavigator(getBaseActivity(), AppConfig.INSTANCE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // fragmentContent is inflated by the base class call above, so these lookups must come
        // after it.
        mBoughtAndWonLV = (ListView) fragmentContent.findViewById(R.id.boughtItemsFragmentListLV);
        mNoItemTV = (GGTextView) fragmentContent.findViewById(R.id.boughtItemsFragmentNoItem);
        mBoughtAndWonLV.setOnItemClickListener(this);
        setupActionBar();
        initViews();
        return fragmentContent;
    }

    /**
     * Registers the result listener only once the view exists.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener is bound to the view lifecycle owner, so it stops receiving results once
        // the view is destroyed.
        registerFragmentResultListener();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // view type 1 is a bought item row
        if (mBoughtAndWonAdapter.getItemViewType(position) == 1) {
            // Stores the tapped row's item as the selection before opening its detail.
            selectedBoughtItem = (ClsBoughtItem) mBoughtAndWonAdapter.getItem(position);
            showBoughtDetail(selectedBoughtItem);
        }
    }

    private void registerFragmentResultListener() {
        // Any result under this key is handled by onFragmentResult.
        getParentFragmentManager().setFragmentResultListener("REQUEST_KEY_BOUGHT_AND_WON", getViewLifecycleOwner(), (requestKey, result) -> onFragmentResult(requestKey, result));
    }

    /**
     * The key and bundle are ignored; any result reloads the list from page 0 with the current
     * filters.
     */
    private void onFragmentResult(String requestKey, Bundle result) {
        loadBoughtItems();
    }

    /**
     * Without cached preferences, the list load is deferred to the outcome of request 227, and
     * either its success or its failure then loads the list. With preferences, only the first
     * resume loads the list; later resumes just report the page and refresh the icon.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (AppData.getPreferences() == null) {
            createFullConnectionProgressOnUiThread(getBaseActivity());
            ServiceCaller.requestBare(227, this);
        } else {
            if (!boughtItemsResponseReceived) {
                boughtItemsResponseReceived = true;
                refreshFilterState();
                resetAndReload();
            } else {
                refreshFilterState();
            }
        }
    }

    /**
     * Reports the page state. The icon is reset to the plain filter drawable only while
     * mFilterOrderBy is still null, meaning no filter result has arrived yet.
     */
    private void refreshFilterState() {
        reportPageState();
        if (mFilterOrderBy == null) {
            if (mFilterButton != null) {
                mFilterButton.setImageResource(R.drawable.filter_btn);
            }
        }
    }

    /**
     * Acts only when a user is logged in: it logs out, clears device registration, and shows the
     * login dialog. Dismissing the dialog returns to the home or profile tab.
     */
    private void showLoginDialog() {
        if (AppData.isLoggedIn) {
            UserLoginManager.logout();
            DeviceRegistrationManager.setDeviceRegistered(false);
            mLoginListener.showLogin(this::onLoginDialogDismissed, null, null, false);
        }
    }

    private void onLoginDialogDismissed(DialogInterface dialog) {
        openHomeOrProfileTab(getBaseActivity());
    }

    /**
     * The base class gets the first chance to handle a failure. Otherwise the handling runs on the
     * UI thread, and true is always returned.
     */
    @Override
    public boolean onServiceFail(final ServiceFailure failure) {
        if (!super.onServiceFail(failure)) {
            getBaseActivity().runOnUiThread(() -> {
                // first handle special cases
                if (failure.getRequest().requestCode == 227) {
                    // A failed preferences request still loads the list, using the default
                    // filters.
                    refreshFilterState();
                    resetAndReload();
                } else {
                    // Every other failure shows its message.
                    getBaseActivity().getAlertDialogHelper().showWarning(failure.getMessage());
                }
            });
        }

        return true;
    }

    /**
     * The base class gets the first chance to handle a reply. Otherwise the reply is dispatched by
     * request code, and true is always returned.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        if (!super.onServiceSuccess(success)) {
            switch (success.getRequest().requestCode) {

                case 227:
                    // The preferences are saved before the reload. The flag is set afterwards, so
                    // the next onResume does not load the list a second time.
                    AppData.savePreferences((PreferencesResponse) success.getData());

                    refreshFilterState();
                    resetAndReload();
                    boughtItemsResponseReceived = true;
                    break;
                // The paging adapter was built with request code 99, so each page reply lands
                // here. It dismisses the progress shown by loadBoughtItems and refreshes the empty
                // text.
                case 99:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    mBoughtItemsResponse = (ClsBoughtItemsResponse) success.getData();
                    updateNoItemVisibility();
                    notifyAdapterChanged();
                    break;
                case 127:
                case 128:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult responseBase = (ClsResponseBaseWithResult) success.getData();
                    getBaseActivity().getAlertDialogHelper().showAlert(null, responseBase.getResult());

                    // Both codes share the alert handling and differ only in which action code is
                    // passed to ArrayUtils.removeValue on the selected item.
                    if (success.getRequest().requestCode == 127) {
                        selectedBoughtItem.saleTxCodes = ArrayUtils.removeValue(1004, selectedBoughtItem.saleTxCodes);
                    } else if (success.getRequest().requestCode == 128) {
                        selectedBoughtItem.saleTxCodes = ArrayUtils.removeValue(1003, selectedBoughtItem.saleTxCodes);
                    }

                    notifyAdapterChanged();
                    break;
                case 130:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult responseBase5 = (ClsResponseBaseWithResult) success.getData();
                    getBaseActivity().getAlertDialogHelper().showAlert(null, responseBase5.getResult());
                    break;
                // Progress stays visible while the chain continues with request 14 for the
                // selected item's product id.
                case 47:
                    orderCodeResponse = (ClsSelectItemsForPaymentResponse) success.getData();
                    SystemClock.sleep(1000);
                    ServiceCaller.requestWithPath(14, new String[]{String.valueOf(selectedBoughtItem.productId)}, null, this);
                    break;
                // Builds a single-entry basket from the current product detail. Format "A"
                // (compared case-insensitively) gives a ClsAuctionItem; any other format gives a
                // ClsFixedPriceItem. The amount is 1 and the sale price is the product's current
                // price.
                case 14:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ProductDetailData productData = ((ProductDetailResponse) success.getData()).getProduct();
                    ArrayList<ClsBasketItem> products = new ArrayList<ClsBasketItem>();
                    ClsBasketItem item;
                    if (productData.getFormat().equalsIgnoreCase("A")) {
                        item = new ClsAuctionItem();
                    } else {
                        item = new ClsFixedPriceItem();
                    }
                    item.productId = productData.getProductId();
                    item.amount = 1;
                    item.salePrice = productData.getCurrentPrice();
                    item.thumbImageLink = productData.getThumbImageLink();
                    item.title = productData.getTitle();
                    item.type = productData.getFormat();
                    if (item instanceof ClsFixedPriceItem) {
                        ((ClsFixedPriceItem) item).remainingAmount = productData.getRemainingAmount();
                    }
                    // Shipping text is set only when ShippingInfoHelper reports same-day shipping
                    // for the cargo detail.
                    if (ShippingInfoHelper.isShippingToday(productData.getCargoDetail())) {
                        item.setShippingText(productData.getCargoDetail().shippingTime.value);
                    }
                    products.add(item);
                    goToPayment(orderCodeResponse, products);
                    break;
                case 131:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult responseBase1 = (ClsResponseBaseWithResult) success.getData();
                    getBaseActivity().getAlertDialogHelper().showAlert(null, responseBase1.getResult());
                    // The item is removed only when a 1002 action left one pending, and the field
                    // is then cleared so a repeated reply removes nothing.
                    if (itemToRemove != null) {
                        mBoughtItems.remove(itemToRemove);
                    }
                    itemToRemove = null;
                    notifyAdapterChanged();
                    updateNoItemVisibility();
                    break;
            }
        }
        return true;
    }

    /**
     * The adapter is null until the first loadBoughtItems, so calls made before then do nothing.
     */
    private void notifyAdapterChanged() {
        if (mBoughtAndWonAdapter != null) {
            mBoughtAndWonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Relies on selectedBoughtItem set by the order-navigator branch. It updates the item's codes
     * with 1014 and redraws.
     */
    @Override
    public void onCancelSaleSuccess() {
        selectedBoughtItem.saleTxCodes = ArrayUtils.removeValue(1014, selectedBoughtItem.saleTxCodes);
        notifyAdapterChanged();
    }

    /**
     * Wraps the item with quantity 8, not selected. Actions taken on the detail screen return
     * through boughtProductDetailActionListener.
     */
    private void showBoughtDetail(ClsBoughtItem item) {
        BoughtItemSelection selection = new BoughtItemSelection();
        selection.setQuantity(8);
        selection.setSelected(false);
        selection.setBoughtItem(item);
        mDetailListener.openBoughtProductDetail(selection, boughtProductDetailActionListener);
    }

    /**
     * A feature flag picks the payment path. The new path opens PaymentFragment with the order
     * code and the selected promotion id.
     */
    private void goToPayment(ClsSelectItemsForPaymentResponse response, ArrayList<ClsBasketItem> buyingProducts) {
        if (AppConfig.FeatureFlags.isNewPaymentEnabled()) {
            PaymentFragmentData fragmentData = new PaymentFragmentData(response.orderCode, null, paymentService.getSelectedPromotionId());

            getMainActivity().ggFragmentManager.addFragment(PaymentFragment.Companion.newInstance(fragmentData), false);
        } else {
            // The older path writes shared state into the PaymentService singleton: the order
            // code, the reply's total as both the total and the total without delivery, and the
            // product list. It then opens delivery info with index 2.
            paymentService.getPayPriceRequest3().getBasket().setOrderCode(response.orderCode);
            paymentService.setTotalPrice(response.totalPrice);
            paymentService.setTotalPriceWithoutDelivery(response.totalPrice);
            paymentService.setProducts(buyingProducts);

            RalriToData deliveryInfo = RalriToData.create();
            deliveryInfo.setIndex(2);

            mBasketDeliveryListener.openDeliveryInfo(deliveryInfo);
        }
    }

    /**
     * Each call starts over from page 0 with a new list and adapter, so rows loaded earlier are
     * discarded rather than merged.
     */
    private void loadBoughtItems() {
        if(mBoughtItemsResponse != null) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
        } else {
            createFullConnectionProgressOnUiThread(getBaseActivity());
        }

        mBoughtItems = new ArrayList<ClsBoughtItem>();
        ShippingInfoDialogHelper shippingInfoDialogHelper = new ShippingInfoDialogHelper(getChildFragmentManager(), getContext());
        mBoughtAndWonAdapter = new BoughtItemsAdapter(getBaseActivity(), mBoughtItems, itemButtonListener, AppConfig.getAppSettings(), shippingInfoDialogHelper);
        mQueryParams = new HashMap<String, String>();
        mQueryParams.put("start", String.valueOf(0));
        mQueryParams.put("count", String.valueOf(mOneTimeListItemCount));
        mQueryParams.put("withData", "true");
        // The trim check treats whitespace as blank. For example, a status of " " sends byStatus
        // A, while "S" sends S.
        if (mFilterStatus != null && mFilterStatus.trim().length() > 0) {
            mQueryParams.put("byStatus", mFilterStatus);
        } else {
            mQueryParams.put("byStatus", "A");
        }
        // orderBy, orderType and byUser are sent only when non-blank, so the server applies its
        // own defaults otherwise.
        if (mFilterOrderBy != null && mFilterOrderBy.trim().length() > 0) {
            mQueryParams.put("orderBy", mFilterOrderBy);
        }
        if (mFilterOrderType != null && mFilterOrderType.trim().length() > 0) {
            mQueryParams.put("orderType", mFilterOrderType);
        }
        if (mFilterByUser != null && mFilterByUser.trim().length() > 0) {
            mQueryParams.put("byUser", mFilterByUser);
        }
        // The paging adapter wraps the row adapter and issues request 99 with these query params.
        // Its replies come back through adapterServiceSuccessListener.
        BoughtItemsPagingAdapter adapter = new BoughtItemsPagingAdapter(getContext(), mBoughtAndWonAdapter, R.layout.endless_loading, 99, mQueryParams, null,
                null, adapterServiceSuccessListener);
        mBoughtAndWonEndlessAdapter = adapter;
        mBoughtAndWonLV.setAdapter(adapter);
    }

    /**
     * Shows the "on" icon when any filter differs from its default. For example, status "a", order
     * type "D" and no user give the plain icon, while status "S" gives the on icon. The
     * comparisons ignore case, and mFilterOrderBy is not checked.
     */
    private void updateFilterButton() {
        if ((!TextUtils.isEmpty(mFilterStatus) && !mFilterStatus.equalsIgnoreCase("A"))
                || (!TextUtils.isEmpty(mFilterOrderType) && !mFilterOrderType.equalsIgnoreCase("D"))
                || !TextUtils.isEmpty(mFilterByUser)) {
            if (mFilterButton != null) {
                mFilterButton.setImageResource(R.drawable.ic_button_filter_on);
            }
        } else {
            if (mFilterButton != null) {
                mFilterButton.setImageResource(R.drawable.filter_btn);
            }
        }
    }

    /**
     * Nulling the reply first makes loadBoughtItems show the full progress. The filter icon is
     * updated after the new adapter is set.
     */
    private void resetAndReload() {
        mBoughtItemsResponse = null;
        loadBoughtItems();
        updateFilterButton();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bought_and_won_items_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.boughtAndWonTitle;
    }

    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public boolean isHidable() {
        // Pops only when the back stack has an entry, and returns true in every case.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    /**
     * Shows the action bar again after another screen hid it.
     */
    @Override
    public void onHidableReady() {
        super.onHidableReady();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }
}
