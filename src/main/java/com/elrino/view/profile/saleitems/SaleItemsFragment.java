/*
 * Shows one of three seller lists (sold, active or unsold, picked by saleType) in a single
 * ListView, and carries out the actions tapped on their rows. loadListAdapter builds a new row
 * adapter over the shared saleItems list and wraps it in a list loader given a request code and a
 * query map with start 0 and count 20. Loader results come back through
 * adapterServiceSuccessListener into onServiceSuccess, which stores the response and refreshes the
 * view. Row actions either open another screen through listener interfaces that the hosting
 * activity must implement, or send a ServiceCaller request whose reply onServiceSuccess handles by
 * request code. Fields such as soldItemToRemove carry the row being acted on from the request to
 * its reply, and onResume fetches preferences once before the first loadData.
 */
package com.elrino.view.profile.saleitems;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.utils.ArrayUtils;
import com.elrino.utils.MivetraManager;
import com.elrino.view.GGMainActivity;
import com.elrino.view.profile.boughtandwon.BoughtSoldItemFilterFragment;
import com.obvevex.connection.requestclasses.ClsFinishEarlyRequest;
import com.obvevex.connection.requestclasses.ClsRelistProductsRequest;
import com.obvevex.connection.requestclasses.coolingoffperiod.CoolingOffPeriodRequest;
import com.obvevex.connection.requestclasses.coolingoffperiod.SaleActionsEnum;
import com.obvevex.connection.requestclasses.coolingoffperiod.SaleActorsEnum;
import com.obvevex.connection.responseclasses.ClsActiveSales;
import com.obvevex.connection.responseclasses.ClsActiveSalesResponse;
import com.obvevex.connection.responseclasses.ClsFinishEarlyResponse;
import com.obvevex.connection.responseclasses.ClsReceiveRemandedItemResponse;
import com.obvevex.connection.responseclasses.ClsRelistProductResponse;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.obvevex.connection.responseclasses.ClsSoldItemResponse;
import com.obvevex.connection.responseclasses.ClsUnsoldItem;
import com.obvevex.connection.responseclasses.ClsUnsoldItemResponse;
import com.obvevex.connection.responseclasses.ClsVerifyBillingInfoResponse;
import com.obvevex.connection.responseclasses.coolingperiodoff.CoolingOffPeriodResponse;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.EndlessLoadingAdapter2;
import com.obvevex.rentalin.listadapters.ActiveSalesAdapter;
import com.obvevex.rentalin.listadapters.SoldItemsAdapter;
import com.obvevex.rentalin.listadapters.UnsoldItemsAdapter;
import com.obvevex.rentalin.sale.SaleFormCreditCardsFragment;
import com.v2.base.GGBaseActivity;
import com.v2.model.MessagingModels;
import com.v2.preferences.PreferencesResponse;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.DeviceInfoKt;
import app.callback.AppData;
import app.callback.CancelSaleListener;
import callback.CargoInfoDetailsListener;
import callback.ItemFilterListener;
import callback.LoginListener;
import callback.SaleFormRequestListener;
import callback.ProductDetailListener;
import callback.NewChanceListener;
import callback.BuyerCargoInfoListener;
import app.callback.RangeListener;
import callback.ReListProductListener;
import callback.SaleAgreementListener;
import callback.MessageDetailListener;
import callback.SoldProductListener;

import app.config.features.AppConfig;

import app.elmemex.PaymentAmount;
import app.elmemex.PaymentToken;
import app.elmemex.ProductFormState;
import app.elmemex.SaleItemsState;
import app.elmemex.SoldItemCallback;
import app.elmemex.ProductFormState;
import app.elmemex.SaleItemsState;
import app.elmemex.SoldItemInfo;
import app.elmemex.SoldItemPage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

import navigation2.TabHelper;
import shipping.info.ShippingInfoDialogHelper;

public class SaleItemsFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener {
    /**
     * SOLD, ACTIVE_SALES and UNSOLD hold the same values, 1 to 3, that the saleType switches below
     * test as plain literals, so changing one here does not change those switches.
     */
    public static final int SOLD = 1;
    public static final int ACTIVE_SALES = 2;
    public static final int UNSOLD = 3;
    /**
     * Page size sent as "count" in each loader query map, so every list starts with start=0 and
     * count=20.
     */
    private static final int oneTimeListItemCount = 20;
    /**
     * The four filter values are null until the filter screen returns, are set by
     * filterResultListener, and are only sent to the server for the sold list (saleType 1).
     */
    private String filterByUser;
    private String filterOrderBy;
    private String filterOrderType;
    private String filterStatus;
    private ListView saleItemsLV;
    private int saleType;
    private GGTextView noItemsTV;
    /**
     * One list shared by whichever adapter is current. loadListAdapter clears it and hands it to
     * the new adapter, so a saleItems.remove shows on screen after notifyDataSetChanged, and
     * openItemDetail casts its entries by saleType.
     */
    private ArrayList<Object> saleItems;
    /**
     * activeSaleToRemove, soldItemToRemove and unsoldItemToRemove hold the tapped row between a
     * request and its reply, which removes the row from saleItems or edits its codes.
     */
    private ClsActiveSales activeSaleToRemove;
    /**
     * Built in onRelistClick and sent only later, by the reply to request 223, once billing is
     * verified.
     */
    private ClsRelistProductsRequest relistRequestData;
    private ClsSoldItem soldItemToRemove;
    private ClsUnsoldItem unsoldItemToRemove;
    /**
     * Cached list replies. For the active and unsold lists, a non-null value makes loadData and
     * reloadList refresh the existing adapter instead of building a new one and fetching again.
     */
    private ClsActiveSalesResponse resActiveSales;
    private ClsUnsoldItemResponse resUnsoldItems;
    /**
     * Stored on reply 75 and reset to null when a filter result arrives.
     */
    private ClsSoldItemResponse resSoldItems;
    public Dialog remandedReceiveDialog;
    public Button btnDialogOk;
    public Button btnDialogCancel;
    public WebView remandedDialogWV;
    /**
     * Null until request 227 succeeds. onResume requests preferences only while it is null, so a
     * failed 227 is retried on the next resume.
     */
    private PreferencesResponse preferencesResponse;

    private LoginListener mLoginListener;

    private UnsoldItemsAdapter unsoldItemsAdapter;
    private SoldItemsAdapter soldItemAdapter;
    private ActiveSalesAdapter activeSalesAdapter;

    private SoldItemsListLoader soldItemsEndlessAdapter;
    private ActiveSalesListLoader activeSalesEndlessAdapter;
    private UnsoldItemsListLoader unsoldItemsEndlessAdapter;

    /**
     * Each listener is the hosting activity, cast in onActivityCreated. An activity that lacks one
     * of these interfaces makes that cast throw.
     */
    private CancelSaleListener mCancelListener;
    private CargoInfoDetailsListener mCargoListener;
    private ReListProductListener mReListProductFragment;
    private BuyerCargoInfoListener mBuyerCargoInfoListener;
    private SoldProductListener mSoldProductDetailListener;
    private MessageDetailListener mSendMessageListener;
    private NewChanceListener mNewChanceListener;
    private SaleFormRequestListener mSaleFormListener;
    private RangeListener mCancelBidListener;
    private ProductDetailListener mProductDetailListener;
    private ItemFilterListener mFilterListener;
    private ImageView filterButton;
    private SaleAgreementListener mSaleAgreementListener;
    /**
     * One-shot flags that pick the name reportScreenState sends next. Each is cleared as soon as
     * it is used.
     */
    private boolean o_isReceiveRemandedItem = false;
    private boolean o_isFinishEarly = false;
    private boolean o_isCancelApprove = false;

    /**
     * Handles taps on sold-item rows. The Integer tag of the tapped view picks the action: open
     * another screen, or send a request whose reply onServiceSuccess handles.
     */
    SoldItemsAdapter.SoldItemActionListener soldItemActionButtonClickListener = new SoldItemsAdapter.SoldItemActionListener() {

        @Override
        public void onItemAction(int position) {
            openItemDetail(position);
        }

        @Override
        public void onActionButtonClick(View v, final ClsSoldItem item) {
            try {
                // A tag that is null or not an Integer throws here, and the empty catch at the end
                // of this method ends the tap with no action.
                int actionTag = (Integer) v.getTag();

                switch (actionTag) {
                    case 2005:
                    case 2014:
                    case 2017:
                        // Builds the conversation subject from product id, title and sale code,
                        // then opens messaging with the buyer's nick.
                        MessagingModels.SaleDto dto = new MessagingModels.SaleDto(item.productId, item.title, item.saleCode);
                        mSendMessageListener.openMessageDetail(item.buyerInfo.nick, dto);
                        break;
                    case 2006:
                        createCancelableConnectionProgressOnUiThread(getBaseActivity());
                        // Request 129 with path segments sale code, "remind", "payment". Its reply
                        // only shows the result text and does not reload the list.
                        ServiceCaller.requestWithPath(129, new String[]{item.saleCode, "remind", "payment"}, null, SaleItemsFragment.this);
                        break;
                    case 2001:
                        SoldItemCallback soldItemCallback = new SoldItemCallback();
                        soldItemCallback.onPageSelected(1);
                        soldItemCallback.onSoldItemSelected(item);
                        mNewChanceListener.openNewChance(soldItemCallback);
                        break;
                    case 2004:
                        // Kept so that reply 89 can remove code 2004 from this same item's
                        // saleTxCodes.
                        soldItemToRemove = item;
                        remindApproval(item.saleCode);
                        break;
                    case 2010:
                        SoldItemPage soldItemPage = new SoldItemPage();
                        soldItemPage.setPageIndex(2);
                        soldItemPage.setSoldItem(item);
                        // The callback handed to the cargo screen, when run, removes 2010 from the
                        // item's codes and refreshes the list locally, with no new fetch.
                        mCargoListener.openCargoInfoDetails(soldItemPage, () -> removeTxCodeSeller(item));

                        break;
                    case 2011:
                        mSaleAgreementListener.openBoughtProductSaleAgreement(item.saleCode, 2, 1);
                        break;
                    case 2007:
                    case 2008:
                    case 2009:
                        String saleCode = item.saleCode;
                        // A null or empty sale code skips the code check and opens the cancel form
                        // with the fallback callback. Example: tag 2008 with saleTxCodes {2004,
                        // 2008} skips 2004, matches 2008, shows the confirmation and stops. If
                        // 2008 is not in the array, isThere stays false and the cancel form opens
                        // below.
                        if ((saleCode != null) && (!(saleCode.equalsIgnoreCase("")))) {
                            boolean isThere = false;
                            // The tapped tag picks the action, provided that it is listed in
                            // saleTxCodes.
                            for (int i : item.saleTxCodes) {
                                if (i != actionTag) {
                                    continue;
                                }
                                if (i == 2009) {
                                    isThere = true;
                                    // The form gets a callback that strips the tapped tag from
                                    // saleTxCodes once it is run.
                                    mCancelListener.openCancelSaleForm(item, null, 2, () -> removeTxCodeOnNext(item, actionTag), actionTag);
                                } else if (i == 2008) {
                                    isThere = true;
                                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper()
                                            .showButtonAlert(getString(R.string.warning), getString(R.string.sureToCancel), new int[]{R.string.no, R.string.yes}, () -> cancelPreAuth(item));
                                } else if (i == 2007) {
                                    isThere = true;
                                    createCancelableConnectionProgressOnUiThread(getBaseActivity());
                                    // "noPayment/cancel" goes in as one path element. The reply to
                                    // 107 shows the result and reloads the list.
                                    ServiceCaller.requestWithPath(107, new String[]{item.saleCode, "noPayment" + "/cancel"}, null, SaleItemsFragment.this);
                                }
                                // only the first matching code is handled
                                if (isThere) {
                                    break;
                                }
                            }
                            if (!isThere) {
                                mCancelListener.openCancelSaleForm(item, null, 2, () -> removeTxCodeOnNext(item, actionTag), actionTag);
                            }
                        } else {
                            mCancelListener.openCancelSaleForm(item, null, 2, () -> removeTxCodeOnFallback(item, actionTag), actionTag);
                        }
                        break;

                    case 2013:
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showButtonAlert(getString(R.string.warning),
                                getString(R.string.receiveRemandedItemConfirmation),
                                new int[]{R.string.dialogCancel, R.string.dialogOk}, () -> remandItem(item));
                        break;
                    case 2018:
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showButtonAlert(getString(R.string.warning),
                                getString(R.string.seller_cancel_sale_approve_msg),
                                new int[]{R.string.dialogCancel, R.string.dialogOk}, () -> approveItem(item));
                        break;
                    case 2003:
                        // Unlike the other cancel paths, this sends the remove request at once,
                        // without a confirmation dialog.
                        cancelItem(item);
                        break;
                    case 2015:
                        ProductFormState saleProduct = new ProductFormState();
                        // The product id goes into the form state through setStock, and the form
                        // opens for editing.
                        saleProduct.setStock(item.productId);
                        mSaleFormListener.requestSaleForm(saleProduct, 2, true, true, true);
                        break;
                    case 2016:
                        SoldItemInfo soldItemInfo = new SoldItemInfo();
                        soldItemInfo.setQuantity(2);
                        soldItemInfo.setSoldItem(item);
                        mBuyerCargoInfoListener.openBuyerCargoInfo(soldItemInfo);

                        break;
                    case 2020: {
                        createCancelableConnectionProgressOnUiThread(getBaseActivity());
                        // Both cooling-off cases send the same request code 267 as seller and
                        // differ only in the action enum. The reply reloads the list only when
                        // isCoolingOffPeriod is true.
                        CoolingOffPeriodRequest coolingOffPeriodRequest = new CoolingOffPeriodRequest();
                        coolingOffPeriodRequest.setSaleCode(item.saleCode);
                        coolingOffPeriodRequest.setSaleActorsEnum(SaleActorsEnum.SELLER);
                        coolingOffPeriodRequest.setSaleActionsEnum(SaleActionsEnum.COOLING_OFF_PERIOD_APPROVE_SHIPPING);
                        ServiceCaller.requestFull(267, null, null, coolingOffPeriodRequest, SaleItemsFragment.this);
                    }
                    break;
                    case 2021: {
                        createCancelableConnectionProgressOnUiThread(getBaseActivity());
                        CoolingOffPeriodRequest coolingOffPeriodRequest = new CoolingOffPeriodRequest();
                        coolingOffPeriodRequest.setSaleCode(item.saleCode);
                        coolingOffPeriodRequest.setSaleActorsEnum(SaleActorsEnum.SELLER);
                        coolingOffPeriodRequest.setSaleActionsEnum(SaleActionsEnum.COOLING_OFF_PERIOD_SELLER_CHARGEBACK_CLAIM);
                        ServiceCaller.requestFull(267, null, null, coolingOffPeriodRequest, SaleItemsFragment.this);
                    }
                    break;
                    default:
                        break;
                }

            } catch (Exception ex) {

            }
        }


        // ArrayUtils.removeValue returns the array that is assigned back. refreshCurrentList then
        // only notifies the adapter, so the action button goes away without a server round trip.
        private void removeTxCodeOnFallback(ClsSoldItem item, int a) {
            item.saleTxCodes = ArrayUtils.removeValue(a, item.saleTxCodes);
            refreshCurrentList();
        }

        private void removeTxCodeSeller(ClsSoldItem item) {
            item.saleTxCodes = ArrayUtils.removeValue(2010, item.saleTxCodes);
            refreshCurrentList();
        }

        private void removeTxCodeOnNext(ClsSoldItem item, int a) {
            item.saleTxCodes = ArrayUtils.removeValue(a, item.saleTxCodes);
            refreshCurrentList();
        }

        // Request 106 with path sale code and "invalidPreAuth/cancel". Its reply shows the result
        // and reloads the list.
        private void cancelPreAuth(ClsSoldItem item) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            ServiceCaller.requestWithPath(106, new String[]{item.saleCode, "invalidPreAuth" + "/cancel"}, null, SaleItemsFragment.this);

        }

        // The reply to 236 sets o_isCancelApprove before reporting, so that report uses the
        // cancel-approval name instead of the list name.
        private void approveItem(ClsSoldItem item) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            ServiceCaller.requestWithPath(236, new String[]{String.valueOf(item.saleCode), "approve"}, null, SaleItemsFragment.this);
        }

        // The reply to 105 shows the returned HTML text in showRemandedDialog and reloads the
        // list.
        private void remandItem(ClsSoldItem item) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            ServiceCaller.requestWithPath(105, new String[]{String.valueOf(item.saleCode), "remand"}, null, SaleItemsFragment.this);
        }

        // Sends userType=S as a query parameter. The reply removes soldItemToRemove from
        // saleItems, then reloadList builds a new sold adapter and fetches again.
        private void cancelItem(ClsSoldItem item) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            soldItemToRemove = item;
            String[] path = new String[]{item.saleCode, "remove"};
            HashMap<String, String> queryParams = new HashMap();
            queryParams.put("userType", "S");
            ServiceCaller.requestFull(131, path, queryParams, null, SaleItemsFragment.this);
        }
    };

    /**
     * Handles taps on active-sale rows. The String view tag chooses between edit, finish-early
     * confirmation and bid cancel, and any other tag is ignored.
     */
    private ActiveSalesAdapter.ActiveSalesActionListener activeSalesActionButtonClickListener = new ActiveSalesAdapter.ActiveSalesActionListener() {

        @Override
        public void onPositionSelected(int position) {
            openItemDetail(position);
        }

        @Override
        public void onActionClick(View view, final ClsActiveSales sales) {
            String tag = null;
            try {
                // A tag that is not a String leaves tag null, so the tap does nothing.
                tag = (String) (view.getTag());
            } catch (Exception e) {
            }
            if (tag != null) {
                if (tag.equalsIgnoreCase("EDIT_PRODUCT")) {
                    ProductFormState saleProduct = new ProductFormState();
                    saleProduct.setStock(sales.productId);
                    mSaleFormListener.requestSaleForm(saleProduct, 3, true, true, true);
                } else if (tag.equalsIgnoreCase("FINISH_EARLY")) {
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showButtonAlert(getString(R.string.warning),
                            getString(R.string.finishEarlyConfirmation),
                            new int[]{R.string.no, R.string.yes}, () -> finishEarly(sales));
                } else if (tag.equalsIgnoreCase("CANCEL_BID")) {
                    mCancelBidListener.openCancelBid(sales.productId, 2);
                }
            }

        }

        // Sends one product id, plus the item id only when it is non-empty. activeSaleToRemove is
        // recorded for reply 115, which removes that row.
        private void finishEarly(ClsActiveSales sales) {
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            ClsFinishEarlyRequest request = new ClsFinishEarlyRequest();
            request.productIds = new ArrayList<>();
            request.itemIds = new ArrayList<>();
            request.productIds.add(sales.productId);
            activeSaleToRemove = sales;
            if ((sales.itemId != null) && (!(sales.itemId.equalsIgnoreCase("")))) {
                request.itemIds.add(sales.itemId);
            }

            ServiceCaller.requestWithBody(115, request, SaleItemsFragment.this);
        }
    };


    /**
     * Relisting takes two steps: request 223 checks billing, and its reply sends request 153 with
     * relistRequestData.
     */
    private UnsoldItemsAdapter.UnsoldItemListener unsoldItemActionButtonClickListener = new UnsoldItemsAdapter.UnsoldItemListener() {
        @Override
        public void onItemClick(int position) {
            openItemDetail(position);
        }

        @Override
        public void onRelistClick(View view, final ClsUnsoldItem item) {
            String tag = null;
            try {
                tag = (String) (view.getTag());
            } catch (Exception e) {

            }
            if ((tag != null) && (tag.equalsIgnoreCase("RELIST"))) {
                createCancelableConnectionProgressOnUiThread(getBaseActivity());
                unsoldItemToRemove = item;
                relistRequestData = new ClsRelistProductsRequest();
                relistRequestData.ids = new int[]{item.productId};
                // Also writes the product id into a static field of SaleFormCreditCardsFragment,
                // which outlives this fragment.
                SaleFormCreditCardsFragment.savedProductId = item.productId;
                ServiceCaller.requestBare(223, SaleItemsFragment.this);
            }

        }

    };


    /**
     * The sold and active exists-listeners touch noItemsTV without a null check, so they must not
     * run before onCreateView has set it. The unsold listener below checks for null.
     */
    private SoldItemsListLoader.SoldItemExistsListener soldItemExistsListener = new SoldItemsListLoader.SoldItemExistsListener() {

        @Override
        public void onNoSoldItems() {
            noItemsTV.setVisibility(View.VISIBLE);
        }

        @Override
        public void onSoldItemsFound() {
            noItemsTV.setVisibility(View.GONE);
        }
    };

    private ActiveSalesListLoader.ActiveSalesExistsListener activeSalesExistsListener = new ActiveSalesListLoader.ActiveSalesExistsListener() {

        @Override
        public void onNoActiveSales() {
            noItemsTV.setVisibility(View.VISIBLE);
        }

        @Override
        public void onActiveSalesFound() {
            noItemsTV.setVisibility(View.GONE);
        }
    };


    private UnsoldItemsListLoader.UnsoldItemExistsListener unsoldItemExistsListener = new UnsoldItemsListLoader.UnsoldItemExistsListener() {
        @Override
        public void onUnsoldItemsFound() {
            if (noItemsTV != null)
                noItemsTV.setVisibility(View.GONE);
        }

        @Override
        public void onNoUnsoldItems() {
            if (noItemsTV != null)
                noItemsTV.setVisibility(View.VISIBLE);
        }

    };
    /**
     * Clears the sold rows and cached reply, then stores the chosen filters. A null result resets
     * all four to empty strings, which loadListAdapter treats as unset, so byStatus falls back to
     * "A".
     */
    private BoughtSoldItemFilterFragment.FilterResultListener filterResultListener = new BoughtSoldItemFilterFragment.FilterResultListener() {
        @Override
        public void onFilterResult(Map<String, String> data) {
            resSoldItems = null;
            if (saleItems != null) {
                saleItems.clear();
            }
            if (data != null) {
                filterOrderType = data.get("filterOrderType");
                filterOrderBy = data.get("filterOrderBy");
                filterStatus = data.get("filterStatus");
                filterByUser = data.get("filterByUser");
            } else {
                filterOrderType = filterOrderBy = filterStatus = filterByUser = "";
            }

            reloadList();

        }
    };

    /**
     * saleType is set before showFragment so that the lifecycle methods it triggers already see
     * the right list type.
     */
    public static SaleItemsFragment newInstance(int transaction, int saleType, GGBaseActivity activity) {
        SaleItemsFragment frag = new SaleItemsFragment();
        frag.setFragmentStartTransaction(transaction);
        frag.setSaleType(saleType);
        frag.showFragment(true, activity);
        return frag;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.sale_items_fragment;
    }


    @Override
    public boolean shouldShowToolbar() {
        return true;
    }

    @Override
    public int getTitleResId() {
        return R.string.soldItems;
    }

    /**
     * position indexes saleItems directly, and the cast must match the adapter built for the
     * current saleType.
     */
    private void openItemDetail(int position) {
        switch (this.saleType) {
            case 1:
                ClsSoldItem item = (ClsSoldItem) saleItems.get(position);
                SaleItemsState product = new SaleItemsState();
                product.setEnabled(false);
                product.setSoldItem(item);
                product.setPage(2);
                // When the detail screen reports action 2003 for this item, the row is removed
                // locally and the list refreshed without a new fetch.
                mSoldProductDetailListener.openSoldProductDetail(product, new SoldProductDetailFragment.OnSaleActionListener() {

                    @Override
                    public void onSaleAction(int saleTxCode, ClsSoldItem soldItem) {
                        if (saleTxCode == 2003) {
                            if (saleItems != null) {
                                saleItems.remove(soldItem);
                            }
                            refreshCurrentList();
                        }
                    }


                });

                break;
            case 2:
                ClsActiveSales activeSaleItem = (ClsActiveSales) saleItems.get(position);
                PaymentToken i = new PaymentToken(String.valueOf(activeSaleItem.productId), 2);
                mProductDetailListener.openProductDetail(i, true);


                break;
            case 3:
                ClsUnsoldItem unsoldItem = (ClsUnsoldItem) saleItems.get(position);
                PaymentToken j = new PaymentToken(String.valueOf(unsoldItem.productId), 2);
                mProductDetailListener.openProductDetail(j, true);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Every listener is the same activity object cast to a different interface.
        mProductDetailListener = (ProductDetailListener) getBaseActivity();
        mFilterListener = (ItemFilterListener) getBaseActivity();
        mCancelListener = (CancelSaleListener) getBaseActivity();
        mCargoListener = (CargoInfoDetailsListener) getBaseActivity();
        mBuyerCargoInfoListener = (BuyerCargoInfoListener) getBaseActivity();
        mSoldProductDetailListener = (SoldProductListener) getBaseActivity();
        mSendMessageListener = (MessageDetailListener) getBaseActivity();
        mNewChanceListener = (NewChanceListener) getBaseActivity();
        mSaleFormListener = (SaleFormRequestListener) getBaseActivity();
        mCancelBidListener = (RangeListener) getBaseActivity();
        mReListProductFragment = (ReListProductListener) getBaseActivity();
        mSaleAgreementListener = (SaleAgreementListener) getBaseActivity();
        mLoginListener = (LoginListener) getBaseActivity();
    }

    private void onLoginDismissed(DialogInterface dialog) {
        openHomeOrProfileTab(getBaseActivity());
    }

    /**
     * Acts only when logged in: logs out, marks the device unregistered, and shows login.
     * Dismissing it sends the user to the home or profile tab.
     */
    private void promptLogin() {
        if (AppData.isLoggedIn) {
            UserLoginManager.logout();
            DeviceRegistrationManager.setDeviceRegistered(false);
            mLoginListener.showLogin(this::onLoginDismissed, null, null, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Opens the filter screen with the current values (possibly null), and
        // filterResultListener receives the new ones.
        if (v == filterButton) {
            Map<String, String> filterData = new HashMap<>();
            filterData.put("filterOrderType", this.filterOrderType);
            filterData.put("filterOrderBy", this.filterOrderBy);
            filterData.put("filterByUser", this.filterByUser);
            filterData.put("filterStatus", this.filterStatus);
            mFilterListener.openItemFilter(BoughtSoldItemFilterFragment.FilterType.Sold, filterData, filterResultListener);
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, before any view or adapter exists, so loadListAdapter can always clear and
        // share it.
        this.saleItems = new ArrayList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // fragmentContent must already be inflated by the base onCreateView called just above.
        saleItemsLV = (ListView) this.fragmentContent.findViewById(R.id.saleItemsFragmentListLV);
        this.noItemsTV = (GGTextView) fragmentContent.findViewById(R.id.saleItemsFragmentNoItem);
        saleItemsLV.setOnItemClickListener(this);
        setupActionBar();
        // Page and event tracking run only while that feature flag is on.
        if (AppConfig.FeatureFlags.isMivetraEnabled()) {
            MivetraManager.getInstance().trackPage(getActivity(), "Mivetra:SoldItems");
            MivetraManager.getInstance().sendEvent("SoldItemsAd");

        }
        return this.fragmentContent;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        openItemDetail(position);
    }

    @Override
    public boolean onBackPressed() {
        // Returns true after popping the back stack. It returns false on an empty stack so that
        // the caller handles back itself.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
            return true;
        }
        return false;
    }

    @Override
    public void onHidableReady() {
        // The action bar and filter button are set up here rather than in onCreateView.
        super.onHidableReady();
        initViews();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume waits for preferences (227). Both its success and its failure call
        // loadData, so the list loads either way.
        if (preferencesResponse == null)
            ServiceCaller.requestBare(227, SaleItemsFragment.this);
        else
            loadData();
    }

    private void openBillingInfoPage() {
        ((GGMainActivity) getBaseActivity()).switchTab(TabHelper.Tab.values()[1]);
    }

    /**
     * Runs on the UI thread through onServiceFail.
     */
    private void handleServiceFailure(ServiceFailure serviceFailure) {
        dismissConnectionProgressOnUiThread(getBaseActivity());

        // A failed preferences call (227) goes straight to loading the list with no error dialog.
        // Every other failure shows the error dialog.
        switch (serviceFailure.getRequest().requestCode) {
            // A failed preferences call goes to loadData with no dialog. Any other failure falls
            // through to the alert below.
            case 227:
                loadData();
                return;
        }
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, serviceFailure.getMessage());
    }

    @Override
    public boolean onServiceFail(final ServiceFailure serviceFailure) {
        if (!super.onServiceFail(serviceFailure)) {
            getBaseActivity().runOnUiThread(() -> handleServiceFailure(serviceFailure));
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        // Same order as failures: base class first, then dispatch by request code. It always
        // returns true.
        if (!super.onServiceSuccess(serviceSuccess)) {
            switch (serviceSuccess.getRequest().requestCode) {

                // Codes 76, 60 and 75 are the ones given to the list loaders in loadListAdapter.
                // Their replies are cached and shown by notifying the adapter.
                case (76): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    resUnsoldItems = (ClsUnsoldItemResponse) serviceSuccess.getData();
                    refreshCurrentList();
                    break;

                }
                case (60): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    resActiveSales = (ClsActiveSalesResponse) serviceSuccess.getData();
                    refreshCurrentList();
                    break;
                }


                case (223): {
                        /*If it is open for billing info, ask it from user*/
                    ClsVerifyBillingInfoResponse res = (ClsVerifyBillingInfoResponse) serviceSuccess.getData();
                    // The progress indicator stays up through the relist request. It is dismissed
                    // here only when billing is not verified, and the dialog then offers the
                    // billing info tab.
                    if (res.isBillingVerified) {
                        ServiceCaller.requestWithBody(153, relistRequestData, SaleItemsFragment.this);
                    } else {
                        dismissConnectionProgressOnUiThread(getBaseActivity());

                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showButtonAlert(getString(R.string.warning), res.msg, new int[]{R.string.dialogOk, R.string.openBillInfoPage}, () -> openBillingInfoPage());


                    }
                    break;
                }

                case (227): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    // Preferences are kept both on this fragment, which stops later refetches, and
                    // in AppData.
                    preferencesResponse = (PreferencesResponse) serviceSuccess.getData();
                    AppData.setPreferences(preferencesResponse);
                    loadData();
                    break;
                }
                case (236): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    o_isCancelApprove = true;
                    reportScreenState();
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult res = (ClsResponseBaseWithResult) serviceSuccess.getData();
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, res.getResult());
                    reloadList();
                    break;
                }
                // Shows the server's result text first, then drops the removed row and rebuilds
                // the sold list.
                case (131): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult res = (ClsResponseBaseWithResult) serviceSuccess.getData();
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, res.getResult());
                    if (saleItems != null) {
                        if (soldItemToRemove != null) {
                            saleItems.remove(soldItemToRemove);
                        }
                    }

                    reloadList();

                    break;
                }
                case (115): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());

                    // The row is removed before the reply is checked, so it leaves the list even
                    // when failedProcesseses has entries.
                    if (activeSaleToRemove != null) {
                        if (saleItems != null) {
                            saleItems.remove(activeSaleToRemove);
                        }
                    }


                    ClsFinishEarlyResponse res = (ClsFinishEarlyResponse) serviceSuccess.getData();
                    String errorMessage = "";
                    // Only the first failure is shown. Example: failReason "X" for productId 42
                    // gives "X (#42)". With no failures the server's result text is shown.
                    if ((res.failedProcesseses != null) && (res.failedProcesseses.length > 0)) {
                        errorMessage = res.failedProcesseses[0].failReason + " (#" + res.failedProcesseses[0].productId + ")";
                    }
                    if (errorMessage.equalsIgnoreCase("")) {
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, res.getResult());
                    } else {
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, errorMessage);
                    }
                    SystemClock.sleep(350L);
                    reloadList();
                    // The flag is set after reloadList so that the reportScreenState call right
                    // after it reports the finish-early name.
                    o_isFinishEarly = true;
                    reportScreenState();
                    break;
                }

                case (105): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsReceiveRemandedItemResponse remandedItemRes = (ClsReceiveRemandedItemResponse) serviceSuccess.getData();
                    showRemandedDialog(remandedItemRes.information);
                    o_isReceiveRemandedItem = true;
                    reportScreenState();
                    reloadList();


                    break;
                }

                case (75): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    resSoldItems = (ClsSoldItemResponse) serviceSuccess.getData();
                    refreshCurrentList();
                    break;
                }
                case (153): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsRelistProductResponse res = (ClsRelistProductResponse) serviceSuccess.getData();
                    // An empty voucher means the relist is done: drop the row, show the result,
                    // reload. Otherwise the relist payment screen opens with the price, and the
                    // voucher passed through setCurrency.
                    if ((res.voucher == null) || (res.voucher.equalsIgnoreCase(""))) {
                        if (unsoldItemToRemove != null) {
                            if (saleItems != null) {
                                saleItems.remove(unsoldItemToRemove);
                            }
                        }

                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, ((ClsRelistProductResponse) serviceSuccess.getData()).getResult());
                        SystemClock.sleep(350L);
                        reloadList();
                    } else {
                        PaymentAmount paymentAmount = new PaymentAmount();
                        paymentAmount.setAmount(((ClsRelistProductResponse) serviceSuccess.getData()).price);
                        paymentAmount.setInstallments(2);
                        paymentAmount.setCurrency(res.voucher);

                        mReListProductFragment.openReListProduct(paymentAmount);
                    }

                    break;
                }
                case (106): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult res = (ClsResponseBaseWithResult) serviceSuccess.getData();

                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, res.getResult());
                    reloadList();
                    break;
                }
                case (129): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult res = (ClsResponseBaseWithResult) serviceSuccess.getData();
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, res.getResult());
                    break;
                }
                case (107): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult res = (ClsResponseBaseWithResult) serviceSuccess.getData();
                    ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, res.getResult());
                    reloadList();
                    break;
                }

                case (89): {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult res = (ClsResponseBaseWithResult) serviceSuccess.getData();
                    // err 0 removes code 2004 from the reminded item so its button disappears.
                    // soldItemToRemove is cleared whether or not the call succeeded.
                    if (res.getErr() == 0) {
                        if (soldItemToRemove != null) {
                            soldItemToRemove.saleTxCodes = ArrayUtils.removeValue(2004, soldItemToRemove.saleTxCodes);
                        }

                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertResources(R.string.warningsTitle, R.string.approvalReminded);
                        reloadList();
                    } else {
                        dismissConnectionProgressOnUiThread(getBaseActivity());
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertResources(R.string.warningsTitle, R.string.errorOccured);
                    }
                    soldItemToRemove = null;
                    break;
                }
                case 267: {
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    CoolingOffPeriodResponse coolingOffPeriodResponse = (CoolingOffPeriodResponse) serviceSuccess.getData();
                    if (coolingOffPeriodResponse.isCoolingOffPeriod()) {
                        reloadList();
                    }
                    break;
                }
                default:
                    // Any other request code only closes the progress indicator.
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    break;
            }
        }
        return true;
    }

    /**
     * Called from loadData and updateFilterVisibility. It does nothing visible while filterButton
     * is still null.
     */
    private void updateFilterButton() {
        // With no orderBy set, the plain icon is shown.
        if (this.filterOrderBy == null || this.filterOrderBy.isEmpty()) {
            if (filterButton != null) {
                filterButton.setImageResource(R.drawable.filter_btn);
            }
            return;
        }
        // The plain icon shows only for orderBy "A", orderType "D", byUser null or empty and status "A".
        // Any other combination with a non-empty orderBy shows the filter-on icon.
        if ((this.filterOrderBy != null && this.filterOrderBy.equalsIgnoreCase("A")) && (this.filterOrderType != null && this.filterOrderType.equalsIgnoreCase("D")) && (this.filterByUser == null || this.filterByUser.isEmpty()) && (this.filterStatus != null && this.filterStatus.equalsIgnoreCase("A"))) {
            if (filterButton != null) {
                filterButton.setImageResource(R.drawable.filter_btn);
            }
        } else if (filterButton != null) {
            filterButton.setImageResource(R.drawable.ic_button_filter_on);
        }
    }


    /**
     * Reports the screen, then loads data. The sold list always rebuilds and refetches. The active
     * and unsold lists reuse a cached reply when one exists. Any other saleType only updates
     * filter visibility.
     */
    private void loadData() {
        reportScreenState();
        switch (this.saleType) {
            case 1:
                reloadList();
                break;
            case 2:
                if (resActiveSales == null)
                    reloadList();
                else
                    refreshCurrentList();
                break;
            case 3:
                if (resUnsoldItems == null)
                    reloadList();
                else
                    refreshCurrentList();
                break;
            default:
                updateFilterVisibility();
                break;
        }
        updateFilterButton();
    }

    /**
     * Reuses the agreement popup layout with its decline button hidden, so only OK closes the
     * dialog, and the dismiss listener does nothing.
     */
    private void showRemandedDialog(String information) {
        remandedReceiveDialog = new Dialog(getBaseActivity(), R.style.GG_Dialog_Theme_Transparent);

        remandedReceiveDialog.setContentView(R.layout.aggrement_webview_popup);


        this.btnDialogOk = remandedReceiveDialog.findViewById(R.id.aggrement_popup_btnAccept);


        this.btnDialogCancel = remandedReceiveDialog.findViewById(R.id.aggrement_popup_btnDecline);
        btnDialogCancel.setVisibility(View.GONE);


        this.btnDialogOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remandedReceiveDialog.dismiss();
            }
        });

        this.btnDialogCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                remandedReceiveDialog.dismiss();
            }

        });

        remandedReceiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });


        LinearLayout rootDialogLL = remandedReceiveDialog.findViewById(R.id.aggrement_popup_dialog);
        // The dialog is the screen width minus 40 pixels wide, and its web view area a third of
        // the screen height.
        FrameLayout.LayoutParams rootParams = new FrameLayout.LayoutParams(DeviceInfoKt.getDisplayMetrics2(getBaseActivity()).widthPixels - 40, ViewGroup.LayoutParams.WRAP_CONTENT);
        rootDialogLL.setLayoutParams(rootParams);


        this.remandedDialogWV = remandedReceiveDialog.findViewById(R.id.aggrement_popup_webview);
        LinearLayout remandedDialogLL = remandedReceiveDialog.findViewById(R.id.aggrement_popup_webview_root);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfoKt.getDisplayMetrics2(getBaseActivity()).heightPixels / 3);
        remandedDialogLL.setLayoutParams(params);


        // The server text is loaded as HTML with an empty base URL.
        this.remandedDialogWV.loadDataWithBaseURL("", information, null, "utf-8", null);
        remandedReceiveDialog.show();


    }

    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    /**
     * Request 89 with path sale code, "remind", "approval", "buyer". Its reply is handled under
     * case 89 together with soldItemToRemove.
     */
    public void remindApproval(String saleCode) {
        createCancelableConnectionProgressOnUiThread(getBaseActivity());
        ServiceCaller.requestWithPath(89, new String[]{saleCode, "remind", "approval", "buyer"}, null, SaleItemsFragment.this);
    }

    @Override
    public void initViews() {
        getBaseActivity().getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        getBaseActivity().getSupportActionBar().setDisplayShowHomeEnabled(true);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_back_imagebutton);
        ((GGTextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        switch (this.saleType) {
            case 1:
                ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getContext().getString(R.string.soldItems));
                break;
            case 2:
                ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getContext().getString(R.string.activeSales));
                break;
            case 3:
                ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getContext().getString(R.string.unSoldItems));
                break;
            default:
                ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getContext().getString(R.string.soldItems));
                break;
        }
        // filterButton is set only here, so the filter icon and visibility updates before this
        // call are skipped by their null checks.
        filterButton = (ImageButton) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.mainRightButton);
        filterButton.setContentDescription(getContext().getString(R.string.filters));
        filterButton.setImageResource(R.drawable.filter_btn);
        filterButton.setOnClickListener(this);
        updateFilterVisibility();
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.ggbanner_logo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((GGMainActivity) getActivity()).bottomNavigationBar.listener.onTabEvent(TabHelper.Tab.TAB_PROFILE, ReportingConstants.MY_PAGE);

            }
        });
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    /**
     * Only the sold list shows the filter button. Active and unsold lists hide it, and other types
     * leave it as is.
     */
    private void updateFilterVisibility() {
        if (filterButton == null) {
            return;
        }
        switch (this.saleType) {
            case 1:
                filterButton.setVisibility(View.VISIBLE);
                updateFilterButton();
                return;
            case 2:
            case 3:
                filterButton.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    /**
     * Flag order decides the name: finish early first, then remanded item, then cancel approval,
     * then the list type. An unknown saleType with no flags sends an empty name.
     */
    public void reportScreenState() {
        String reportName = "";
        if (o_isFinishEarly) {
            reportName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_DEVAM_EDEN_ERKEN_BITIR);
            o_isFinishEarly = false;
        } else if (o_isReceiveRemandedItem) {
            reportName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_DEVAM_EDEN_ERKEN_BITIR_ONAY);
            o_isReceiveRemandedItem = false;
        } else if (o_isCancelApprove) {
            reportName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, "Satislarim:Sattiklarim:Iptal Talebi Onaylandi");
            o_isCancelApprove = false;
        } else {
            switch (this.saleType) {
                case 1:
                    reportName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_SATTIKLARIM);
                    break;
                case 2:
                    reportName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_DEVAM_EDEN);
                    break;
                case 3:
                    reportName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_SATILMAYANLAR);
                    break;
            }
        }
        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, reportName)
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));

    }

    /**
     * Each refresh method only notifies its adapter and toggles the empty-list text from its item
     * count. While the adapter is still null it does nothing.
     */
    private void refreshSoldItems() {
        if (this.soldItemAdapter != null) {
            this.soldItemAdapter.notifyDataSetChanged();
            if (this.soldItemAdapter.getItems() == null || this.soldItemAdapter.getItems().size() == 0)
                soldItemExistsListener.onNoSoldItems();
            else
                soldItemExistsListener.onSoldItemsFound();
        }
    }


    private void refreshActiveSales() {
        if (activeSalesAdapter != null) {
            activeSalesAdapter.notifyDataSetChanged();
            if ((activeSalesAdapter.getItems() == null) || (activeSalesAdapter.getItems().size() == 0))
                activeSalesExistsListener.onNoActiveSales();
            else
                activeSalesExistsListener.onActiveSalesFound();

        }
    }

    private void refreshUnsoldItems() {
        if (unsoldItemsAdapter != null) {
            unsoldItemsAdapter.notifyDataSetChanged();
            if ((unsoldItemsAdapter.getItems() == null) || (unsoldItemsAdapter.getItems().size() == 0)) {
                unsoldItemExistsListener.onNoUnsoldItems();

            } else {
                unsoldItemExistsListener.onUnsoldItemsFound();
            }
        }
    }

    /**
     * Re-renders the current rows without any server request. Use reloadList when the data itself
     * must be fetched again.
     */
    private void refreshCurrentList() {
        switch (this.saleType) {
            case 1:
                refreshSoldItems();
                break;
            case 2:
                refreshActiveSales();
                break;
            case 3:
                refreshUnsoldItems();
                break;
        }
    }

    public void setSaleType(int saleType) {
        this.saleType = saleType;
    }


    /**
     * The sold list always gets a new adapter and fetch. For active and unsold lists, a cached
     * reply turns this into a local refresh. For example, after finish early with resActiveSales
     * set, only the local removal is shown.
     */
    public void reloadList() {
        switch (this.saleType) {
            case 1:
                loadListAdapter();
                break;
            case 2:
                if (resActiveSales == null)
                    loadListAdapter();
                else
                    refreshActiveSales();
                break;
            case 3:
                if (resUnsoldItems == null)
                    loadListAdapter();
                else
                    refreshUnsoldItems();
                break;
            default:
                updateFilterVisibility();
                break;
        }
    }

    public interface SaleItemsFilter {

        void onFilterToggled(boolean newFilterStatus);

    }


    /**
     * Sends loader replies into this fragment's own handlers, so page results and failures go
     * through the same switch as row actions.
     */
    private EndlessLoadingAdapter2.ServiceCallback adapterServiceSuccessListener = new EndlessLoadingAdapter2.ServiceCallback() {

        @Override
        public void onServiceSuccess(ServiceSuccess succ) {
            SaleItemsFragment.this.onServiceSuccess(succ);
        }

        @Override
        public void onServiceFail(ServiceFailure failure) {
            SaleItemsFragment.this.onServiceFail(failure);
        }
    };

    public void loadListAdapter() {
        // The progress shown here is dismissed by the reply handler for the loader's request code,
        // or by a failure.
        createFullConnectionProgressOnUiThread(getBaseActivity());

        ShippingInfoDialogHelper shippingInfoDialogHelper = new ShippingInfoDialogHelper(getChildFragmentManager(), getContext());

        switch (this.saleType) {
            case 1:
                // Example for the sold list with a blank status and orderBy "D": start=0,
                // count=20, withData=true, byStatus=A, orderBy=D. Order type and user are added
                // only when non-blank.
                HashMap<String, String> soldDataMap = new HashMap<>();
                soldDataMap.put("start", String.valueOf(0));
                soldDataMap.put("count", String.valueOf(oneTimeListItemCount));
                soldDataMap.put("withData", "true");
                if ((this.filterStatus != null) && (this.filterStatus.trim().length() > 0))
                    soldDataMap.put("byStatus", this.filterStatus);
                else
                    soldDataMap.put("byStatus", "A");
                if ((this.filterOrderBy != null) && (this.filterOrderBy.trim().length() > 0))
                    soldDataMap.put("orderBy", this.filterOrderBy);
                if ((this.filterOrderType != null) && (this.filterOrderType.trim().length() > 0))
                    soldDataMap.put("orderType", this.filterOrderType);
                if ((this.filterByUser != null) && (this.filterByUser.trim().length() > 0))
                    soldDataMap.put("byUser", this.filterByUser);
                // The shared list is cleared before the new adapter takes it, so rows from the
                // previous list type or filter do not remain.
                saleItems.clear();
                soldItemAdapter = new SoldItemsAdapter(getContext(), this.saleItems, soldItemActionButtonClickListener, shippingInfoDialogHelper);

                soldItemsEndlessAdapter = new SoldItemsListLoader(getContext(), soldItemAdapter, R.layout.endless_loading, 75, soldDataMap, null, null, adapterServiceSuccessListener, soldItemExistsListener);
                saleItemsLV.setAdapter(soldItemsEndlessAdapter);
                break;

            case 2:
                HashMap<String, String> activeDataMap = new HashMap<>();
                activeDataMap.put("start", String.valueOf(0));
                activeDataMap.put("count", String.valueOf(oneTimeListItemCount));
                activeDataMap.put("withData", "true");
                saleItems.clear();
                activeSalesAdapter = new ActiveSalesAdapter(getContext(), this.saleItems, activeSalesActionButtonClickListener, shippingInfoDialogHelper);

                activeSalesEndlessAdapter = new ActiveSalesListLoader(getContext(), activeSalesAdapter, R.layout.endless_loading, 60, activeDataMap, null, null, adapterServiceSuccessListener, activeSalesExistsListener);
                saleItemsLV.setAdapter(activeSalesEndlessAdapter);
                break;
            case 3:
                HashMap<String, String> unsoldDataMap = new HashMap<>();
                unsoldDataMap.put("start", String.valueOf(0));
                unsoldDataMap.put("count", String.valueOf(oneTimeListItemCount));
                unsoldDataMap.put("withData", "true");
                saleItems.clear();
                unsoldItemsAdapter = new UnsoldItemsAdapter(getContext(), this.saleItems, unsoldItemActionButtonClickListener, shippingInfoDialogHelper);

                unsoldItemsEndlessAdapter = new UnsoldItemsListLoader(getContext(), unsoldItemsAdapter, R.layout.endless_loading, 76, unsoldDataMap, null, null, adapterServiceSuccessListener, unsoldItemExistsListener);
                saleItemsLV.setAdapter(unsoldItemsEndlessAdapter);
                break;

        }
    }
}
