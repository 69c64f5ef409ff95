/*
 * Shows one sold item to its seller and turns the item's numeric sale action codes into a list of
 * action buttons. newInstance copies the item, result listener and filter from a SaleItemsState
 * and then shows the fragment. onCreateView casts the host activity to each navigation listener,
 * finds the views and calls bindSoldItem, which fills the product fields and calls
 * updateActionButtons to build, order and render the buttons. A tapped button's TextValueHolder
 * tag decides whether itemButtonListener opens another screen through a host listener or sends a
 * ServiceCaller request with this fragment as receiver. onServiceSuccess matches each reply by
 * request code, shows its result and often pops the back stack, and several branches remove the
 * handled code from soldItem.saleTxCodes.
 */
package com.elrino.view.profile.saleitems;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.Html;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.utils.ArrayUtils;
import com.elrino.utils.DisabledFeatures;
import com.elrino.view.GGMainActivity;
import com.elrino.view.profile.CancelSaleFormFragment;
import com.elrino.view.profile.CargoInfoDetailsFragment;
import com.obvevex.connection.requestclasses.coolingoffperiod.CoolingOffPeriodRequest;
import com.obvevex.connection.requestclasses.coolingoffperiod.SaleActionsEnum;
import com.obvevex.connection.requestclasses.coolingoffperiod.SaleActorsEnum;
import com.obvevex.connection.responseclasses.ClsReceiveRemandedItemResponse;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.obvevex.connection.responseclasses.ClsSoldItemResponse;
import com.obvevex.connection.responseclasses.ClsSoldItemSpec;
import com.obvevex.connection.responseclasses.coolingperiodoff.CoolingOffPeriodResponse;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.TextValueHolder;
import com.v2.base.GGBaseActivity;
import com.v2.model.MessagingModels;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.UserLoginManager;

import app.callback.AppData;
import app.callback.CancelSaleListener;
import callback.CargoInfoDetailsListener;
import callback.LoginListener;
import callback.SaleFormRequestListener;
import callback.ProductDetailListener;
import callback.NewChanceListener;
import callback.BuyerCargoInfoListener;
import callback.SaleAgreementListener;
import callback.MessageDetailListener;
import app.cells.CopyableKeyValueCell;
import app.GlideUtils;
import keyvalue.CellModelListMapper;
import keyvalue.KeyValueCellMapper;
import app.elmemex.PaymentToken;
import app.elmemex.ProductFormState;
import app.elmemex.SaleItemsState;
import app.elmemex.SoldItemCallback;
import app.elmemex.SoldItemInfo;
import app.elmemex.SoldItemPage;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;
import shipping.info.ShippingInfoDialogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Handles taps on the product row and the send-message row itself; taps on the generated action
 * buttons go to itemButtonListener instead.
 */
public class SoldProductDetailFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Set only by newInstance and may be null, so the removal reply checks it before reporting.
     */
    private OnSaleActionListener actionListener;
    private View askBuyerSeparator;
    private TextView bundleInfoDefinition;
    private LinearLayout bundleView;
    private TextView countTV;
    private LinearLayout expressCargoContainerView;
    private TextView expressCargoTitle;
    private TextView idTV;
    private boolean isCalledFromPush;
    private RecyclerView itemInfoRecyclerView;
    private TextView lastMoveTV;
    private BuyerCargoInfoListener mBuyerCargoInfoListener;
    private CancelSaleListener mCancelListener;
    private CargoInfoDetailsListener mCargoListener;
    private LayoutInflater mLayoutInflater;
    private LoginListener mLoginListener;
    private NewChanceListener mNewChanceListener;
    /**
     * Filter taken from the state; only the cancel-approval reply uses it, toggling it on before
     * the screen closes.
     */
    private SaleItemsFragment.SaleItemsFilter mOnDatasetChangeListener;
    private ProductDetailListener mProductDetailListener;
    private SaleAgreementListener mSaleAgreementListener;
    private SaleFormRequestListener mSaleFormListener;
    private MessageDetailListener mSendMessageListener;
    private TextView priceDecimalTV;
    private TextView priceTV;
    private RelativeLayout productDescRL;
    private ImageView productIV;
    private RelativeLayout sendMessageToBuyerBtn;
    /**
     * The item that every bind and click reads; set by newInstance and replaced by the first item
     * of a request-200 reply.
     */
    private ClsSoldItem soldItem;
    private LinearLayout soldProductDetailActionButtonsContainer;
    private TextView specTV;
    private TextView statusTV;
    private TextView titleTV;
    /**
     * Holders for the buttons currently shown, each pairing a label with its action code;
     * updateActionButtons replaces this list with an ordered copy, and onPause empties it.
     */
    private ArrayList<TextValueHolder> visibleButtons = new ArrayList<>();
    /**
     * One flag per action code: all are reset at the start of updateActionButtons, and each is set
     * true when its code adds a button.
     */
    boolean showSecondChance = false;
    boolean showDeleteFromList = false;
    boolean showRemindApproval = false;
    boolean showContactBuyerNormal = false;
    boolean showRemindPaymentToBuyer = false;
    boolean showCancelSaleNoPayment = false;
    boolean showCancelSalePreAuth = false;
    boolean showCancelSaleNoShipping = false;
    boolean showEnterShippingInfo = false;
    boolean showSaleContract = false;
    boolean showSeeRemandInfo = false;
    boolean showReceiveRemandedProduct = false;
    boolean showSellSmilarProduct = false;
    boolean showShowAddress = false;
    boolean showSendMessageBtn = false;
    boolean showCancelSaleApproveBtn = false;


    /**
     * Chooses which page name reportScreenState sends; CANCEL_SALE_APPROVE lasts for one report
     * only.
     */
    enum OperationType {
        DEFAULT,
        CANCEL_SALE_APPROVE
    }
    /**
     * Set to CANCEL_SALE_APPROVE just before the report in the request-236 reply, and put back to
     * DEFAULT by reportScreenState itself.
     */
    OperationType o_type = OperationType.DEFAULT;


    /**
     * Receives the action code that was carried out and the item it applied to; in this code only
     * 2003 is sent, after a successful removal from the list.
     */
    public interface OnSaleActionListener {
        void onSaleAction(int i, ClsSoldItem clsSoldItem);
    }

    /**
     * Rebuilds the button container from scratch. Each holder becomes an inflated
     * wide_white_action_button whose text is the holder's label and whose tag is the holder
     * itself, so the click listener can read the action code back. With a null or empty list the
     * container is only cleared and the separator margins are left as they were.
     */
    private void renderActionButtons(ArrayList<TextValueHolder> visibleButtons) {
        soldProductDetailActionButtonsContainer.removeAllViews();
        if (visibleButtons != null && visibleButtons.size() > 0) {
            if (soldProductDetailActionButtonsContainer.getChildCount() == 0) {
                soldProductDetailActionButtonsContainer.removeAllViews();
                for (int i = 0; i < visibleButtons.size(); i++) {
                    TextValueHolder holder = visibleButtons.get(i);
                    // Inflated without a parent, so addView on the container supplies the layout
                    // parameters.
                    RelativeLayout button = (RelativeLayout) this.mLayoutInflater.inflate(R.layout.wide_white_action_button, null, false);
                    ((GGTextView) button.findViewById(R.id.buttonText)).setText(holder.text);
                    button.setTag(holder);
                    // One shared listener for every button; it tells them apart only by the tag.
                    button.setOnClickListener(this.itemButtonListener);
                    // The last button has no separator margin
                    if (i == visibleButtons.size() - 1) {
                        // The cast assumes the separator sits inside a RelativeLayout in the
                        // button layout.
                        View separator = button.findViewById(R.id.separator);
                        RelativeLayout.LayoutParams separatorParams = (RelativeLayout.LayoutParams) separator.getLayoutParams();
                        if (separatorParams != null) {
                            separatorParams.setMargins(0, 0, 0, 0);
                            separator.setLayoutParams(separatorParams);
                        }
                    }
                    this.soldProductDetailActionButtonsContainer.addView(button);
                }
            }
            // The separator above the buttons gets side margins while buttons are shown and none
            // otherwise.
            RelativeLayout.LayoutParams askBuyerSept = (RelativeLayout.LayoutParams) this.askBuyerSeparator.getLayoutParams();
            if (askBuyerSept != null) {
                int margin;
                if (this.soldProductDetailActionButtonsContainer.getChildCount() > 0) {
                    // Unit 1 is density-independent pixels, so on a screen with density 2 the
                    // margin is 20 px.
                    margin = (int) TypedValue.applyDimension(1, 10.0f, getResources().getDisplayMetrics());
                    askBuyerSept.setMargins(margin, 0, margin, 0);
                } else {
                    askBuyerSept.setMargins(0, 0, 0, 0);
                }
                this.askBuyerSeparator.setLayoutParams(askBuyerSept);
            }
        }
    }

    /**
     * Passes the activity given to newInstance on to showFragment with true.
     */
    private void attachToActivity(GGBaseActivity activty) {
        showFragment(true, activty);
    }

    /**
     * Every field is copied from the state before attachToActivity shows the fragment, so
     * onCreateView can bind soldItem straight away.
     */
    public static SoldProductDetailFragment newInstance(SaleItemsState state, OnSaleActionListener l, GGBaseActivity activty) {
        SoldProductDetailFragment fragment = new SoldProductDetailFragment();
        fragment.setFragmentStartTransaction(state.getPage());
        fragment.setCalledFromPush(state.isEnabled());
        fragment.actionListener = l;
        fragment.soldItem = state.getSoldItem();
        fragment.mOnDatasetChangeListener = state.getFilter();
        fragment.attachToActivity(activty);
        return fragment;
    }

    /**
     * The dialog argument is ignored; closing the login dialog sends the user to the home or
     * profile tab.
     */
    private void reloadAfterLoginDialog(DialogInterface di) {
        openHomeOrProfileTab(getBaseActivity());
    }

    /**
     * Does nothing unless AppData.loggedIn is set. Otherwise it logs out, marks the device as not
     * registered and opens the login dialog through the host's LoginListener.
     */
    private void promptLogin() {
        if (AppData.loggedIn) {
            UserLoginManager.logout();
            DeviceRegistrationManager.setDeviceRegistered(false);
            this.mLoginListener.showLogin(di -> SoldProductDetailFragment.this.reloadAfterLoginDialog(di), null, null, false);
        }
    }

    /**
     * Shows the failure text under the warning title; onServiceFail calls it on the UI thread.
     */
    private void showServiceFailure(ServiceFailure failure) {
        getBaseActivity().getAlertDialogHelper().showAlert(getString(R.string.warning), failure.getMessage());
    }

    /**
     * Starts a cancelable progress and sends request 89 with the path segments saleCode, remind,
     * approval and buyer. Case 89 of onServiceSuccess handles the reply.
     */
    public void remindApproval(String saleCode) {
        createCancelableConnectionProgressOnUiThread(getBaseActivity());
        ServiceCaller.requestWithPath(89, new String[]{saleCode, "remind", "approval", "buyer"}, null, this);
    }

    /**
     * Turns soldItem.saleTxCodes into buttons. Each code that DisabledFeatures does not disable
     * and that the switch lists adds one labelled holder, and the holders are then sorted by
     * buttonOrder and rendered. Codes the switch does not list add nothing.
     */
    public void updateActionButtons() {
        this.visibleButtons.clear();
        this.showSecondChance = false;
        this.showDeleteFromList = false;
        this.showRemindApproval = false;
        this.showContactBuyerNormal = false;
        this.showRemindPaymentToBuyer = false;
        this.showCancelSaleNoPayment = false;
        this.showCancelSalePreAuth = false;
        this.showCancelSaleNoShipping = false;
        this.showEnterShippingInfo = false;
        this.showSaleContract = false;
        this.showSeeRemandInfo = false;
        this.showReceiveRemandedProduct = false;
        this.showSellSmilarProduct = false;
        this.showShowAddress = false;
        this.showSendMessageBtn = false;
        this.showCancelSaleApproveBtn = false;
        // The button list is rebuilt only when the item has at least one code; otherwise the
        // container is emptied.
        if (this.soldItem != null && this.soldItem.saleTxCodes != null && this.soldItem.saleTxCodes.length > 0) {
            // Codes are read in array order; that order only matters for duplicates, because the
            // final order comes from buttonOrder.
            int i = 0;
            while (i < this.soldItem.saleTxCodes.length) {
                // A disabled code is skipped before the switch, so it gets neither a flag nor a
                // button.
                if (!DisabledFeatures.getInstance().isFeatureDisabled(this.soldItem.saleTxCodes[i])) {
                    TextValueHolder textList;
                    switch (this.soldItem.saleTxCodes[i]) {
                        // Code 2000 only resets the flags. Holders added for earlier codes stay in
                        // visibleButtons, and later codes still add theirs.
                        case 2000:
                            this.showSecondChance = false;
                            this.showDeleteFromList = false;
                            this.showRemindApproval = false;
                            this.showContactBuyerNormal = false;
                            this.showRemindPaymentToBuyer = false;
                            this.showCancelSaleNoPayment = false;
                            this.showCancelSalePreAuth = false;
                            this.showCancelSaleNoShipping = false;
                            this.showEnterShippingInfo = false;
                            this.showSaleContract = false;
                            this.showSeeRemandInfo = false;
                            this.showReceiveRemandedProduct = false;
                            this.showSellSmilarProduct = false;
                            this.showShowAddress = false;
                            this.showSendMessageBtn = false;
                            this.showCancelSaleApproveBtn = false;
                            break;
                        // In each case below, the holder's value is the same code; that value is
                        // later used both for ordering and for click dispatch.
                        case 2001:
                            this.showSecondChance = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.giveSecondChance);
                            textList.value = 2001;
                            this.visibleButtons.add(textList);
                            break;
                        case 2003:
                            this.showDeleteFromList = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.deleteFromList);
                            textList.value = 2003;
                            this.visibleButtons.add(textList);
                            break;
                        case 2004:
                            this.showRemindApproval = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.remindApproval);
                            textList.value = 2004;
                            this.visibleButtons.add(textList);
                            break;
                        case 2005:
                            this.showContactBuyerNormal = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.contactBuyer);
                            textList.value = 2005;
                            this.visibleButtons.add(textList);
                            break;
                        case 2006:
                            this.showRemindPaymentToBuyer = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.remindPayment);
                            textList.value = 2006;
                            this.visibleButtons.add(textList);
                            break;
                        // 2007, 2008 and 2009 share the cancelSale label, so an item with more
                        // than one of them shows identical-looking buttons, and the click handler
                        // treats all of them alike.
                        case 2007:
                            this.showCancelSaleNoPayment = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.cancelSale);
                            textList.value = 2007;
                            this.visibleButtons.add(textList);
                            break;
                        case 2008:
                            this.showCancelSalePreAuth = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.cancelSale);
                            textList.value = 2008;
                            this.visibleButtons.add(textList);
                            break;
                        case 2009:
                            this.showCancelSaleNoShipping = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.cancelSale);
                            textList.value = 2009;
                            this.visibleButtons.add(textList);
                            break;
                        case 2010:
                            this.showEnterShippingInfo = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.enterCargoInfo);
                            textList.value = 2010;
                            this.visibleButtons.add(textList);
                            break;
                        case 2011:
                            this.showSaleContract = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.saleAgreement);
                            textList.value = 2011;
                            this.visibleButtons.add(textList);
                            break;
                        case 2012:
                            this.showSeeRemandInfo = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.seeRemandInfo);
                            textList.value = 2012;
                            this.visibleButtons.add(textList);
                            break;
                        case 2013:
                            this.showReceiveRemandedProduct = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.takeReturnedProduct);
                            textList.value = 2013;
                            this.visibleButtons.add(textList);
                            break;
                        case 2015:
                            this.showSellSmilarProduct = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.sellSmilarProduct);
                            textList.value = 2015;
                            this.visibleButtons.add(textList);
                            break;
                        case 2016:
                            this.showShowAddress = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.showAddress);
                            textList.value = 2016;
                            this.visibleButtons.add(textList);
                            break;
                        case 2017:
                            this.showSendMessageBtn = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.sendMessage2);
                            textList.value = 2017;
                            this.visibleButtons.add(textList);
                            break;
                        case 2018:
                            this.showCancelSaleApproveBtn = true;
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.seller_cancel_sale_approve_btn_text);
                            textList.value = 2018;
                            this.visibleButtons.add(textList);
                            break;
                        // 2020 and 2021 add a button without setting any flag.
                        case 2020:
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.cooling_period_off_seller_approve_request_btn_text);
                            textList.value = 2020;
                            this.visibleButtons.add(textList);
                            break;
                        case 2021:
                            textList = new TextValueHolder();
                            textList.text = getString(R.string.cooling_period_off_seller_charge_back_claim_request_btn_text);
                            textList.value = 2021;
                            this.visibleButtons.add(textList);
                            break;
                        default:
                            break;
                    }
                }
                i++;
            }
            // Logs the count before ordering.
            GGMainApplication.logWarning("visibleButtons before importance", "" + this.visibleButtons.size());
            // Display priority of the action buttons
            int[] buttonOrder = new int[]{2006, 2016, 2010, 2004, 2005, 2007, 2008, 2009, 2001, 2003, 2011, 2012, 2013, 2015, 2017, 2018, 2020, 2021};
            // For each code in buttonOrder, only the first matching holder is copied, so
            // duplicates of a code collapse to one. Example: codes {2001, 2006, 2001} give holders
            // 2001, 2006, 2001 and the ordered list 2006, 2001.
            ArrayList<TextValueHolder> orderedList = new ArrayList<>();
            for (int x : buttonOrder) {
                for (i = 0; i < this.visibleButtons.size(); i++) {
                    if (x == this.visibleButtons.get(i).value) {
                        orderedList.add(this.visibleButtons.get(i));
                        break;
                    }
                }
            }
            // Replaces the field with the ordered list, so later clears act on this list.
            this.visibleButtons = orderedList;
            renderActionButtons(this.visibleButtons);
        } else {
            renderActionButtons(this.visibleButtons);
        }
    }

    public void setCalledFromPush(boolean isCalledFromPush) {
        this.isCalledFromPush = isCalledFromPush;
    }

    /**
     * Fills the views from soldItem after rebuilding the buttons. The views must already be found,
     * so this runs at the end of onCreateView and again after a request-200 reply. The bundle and
     * express cargo rows are only ever made visible here, never hidden again.
     */
    public void bindSoldItem() {
        updateActionButtons();
        // Only the first photo is loaded, with the placeholder drawable shown until it arrives.
        if (!(this.soldItem == null || this.soldItem.photos == null || this.soldItem.photos.length <= 0)) {
            GlideUtils.getGlideFromFragment(this).load(this.soldItem.photos[0].url).placeholder(R.drawable.ic_seller_profile_placeholder).into(this.productIV);
        }
        if (this.soldItem != null) {
            this.titleTV.setText(this.soldItem.title);
            // A productId of 123 becomes #123.
            this.idTV.setText(String.format("#%d", new Object[]{Integer.valueOf(this.soldItem.productId)}));
            String specStr = "";
            // specTV is hidden (8 is View.GONE) when there are no variant specs.
            if (this.soldItem.variantSpecs == null || this.soldItem.variantSpecs.length <= 0) {
                this.specTV.setVisibility(8);
            } else {
                // Each spec is appended as a bold name followed by its value. Specs Color=Red and
                // Size=M give <b>Color: </b> Red <b>Size: </b> M, which is rendered as HTML.
                for (ClsSoldItemSpec spec : this.soldItem.variantSpecs) {
                    StringBuilder sb = new StringBuilder();
                    sb.append(specStr);
                    sb.append("<b>");
                    sb.append(spec.name);
                    sb.append(": </b> ");
                    sb.append(spec.value);
                    sb.append(" ");
                    specStr = sb.toString();
                }
                this.specTV.setVisibility(0);
                this.specTV.setText(Html.fromHtml(specStr));
            }
            // A null status or last-process date becomes empty text instead of reaching
            // Html.fromHtml.
            String statusDesc = this.soldItem.statusDescription != null ? this.soldItem.statusDescription : "";
            this.statusTV.setText(Html.fromHtml(statusDesc));
            statusDesc = this.soldItem.lastProcessDate != null ? this.soldItem.lastProcessDate : "";
            this.lastMoveTV.setText(Html.fromHtml(statusDesc));
            // The item's key-value entries are mapped to copyable cells using a
            // ShippingInfoDialogHelper built on the child fragment manager, and then to the
            // recycler adapter. A new layout manager is set on every bind.
            List<CopyableKeyValueCell> models = KeyValueCellMapper.toCellModels(this.soldItem.getKeyValueItems(), new ShippingInfoDialogHelper(getChildFragmentManager(), getContext()));
            this.itemInfoRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            this.itemInfoRecyclerView.setAdapter(CellModelListMapper.INSTANCE.toRecyclerModels(models));
            // The bundle view appears only when the promotion text is not empty.
            if (!(this.soldItem.getSellerPromotionItem() == null || TextUtils.isEmpty(this.soldItem.getSellerPromotionItem().getText()))) {
                this.bundleView.setVisibility(0);
                this.bundleInfoDefinition.setText(this.soldItem.getSellerPromotionItem().getText());
            }
            // The express cargo row appears only when shippingPayment equals the string 5, and it
            // shows the cargo company name.
            if (!(this.soldItem.cargoDetail == null || this.soldItem.cargoDetail.shippingPayment == null || !this.soldItem.cargoDetail.shippingPayment.equals("5"))) {
                this.expressCargoContainerView.setVisibility(0);
                this.expressCargoTitle.setText(this.soldItem.cargoDetail.cargoCompany);
            }
        }
        // Splits the price into integer and two-digit decimal parts
        try {
            // The price text is split at the dot, so 12.5 shows 12, in one view and the decimal
            // part in the other.
            String[] prices = ("" + this.soldItem.price).split("\\.");
            this.priceTV.setText(prices[0] + ",");
            // A single decimal digit is padded with a zero: 12.5 gives 50, and 100.0 gives 00.
            if (prices[1].length() < 2) {
                prices[1] = prices[1] + "0";
            }
            this.priceDecimalTV.setText("" + prices[1]);
        } catch (Exception e) {
            if (this.soldItem != null) {
                this.priceTV.setText(Html.fromHtml(this.soldItem.price + " "));
            }
        }
    }

    /**
     * Reports a state event on the MY_PAGE channel with the page name chosen by o_type, then
     * resets o_type, so a later onResume reports the default name.
     */
    public void reportScreenState() {
        String pageName;
        switch (o_type) {
            case CANCEL_SALE_APPROVE:
                pageName = "Satislarim:Sattiklarim:Iptal Talebi Onaylandi";
                break;
            default:
                pageName = ReportingConstants.SATISLARIM_SATTIKLARIM_URUN_SATIS_DETAY;
                break;
        }
        o_type = OperationType.DEFAULT;
        Reporter.report(new ReporterData<>().addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE).addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, pageName)).addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
    }

    /**
     * Returns the base activity rather than the host context; bindSoldItem's layout manager and
     * cell mapping use this value.
     */
    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    /**
     * Replaces the default action bar title and home icon with the ab_title_and_back custom view,
     * titles it from getTitleResId, and makes its back button pop through isHidable. The host must
     * be an AppCompatActivity with a support action bar.
     */
    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowHomeEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title_and_back);
        ((GGTextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.backButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The return value is ignored; isHidable pops only when the back stack has
                // entries.
                SoldProductDetailFragment.this.isHidable();
            }
        });
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    /**
     * Only the product row and the message row, both registered in onCreateView, are handled here.
     */
    @Override
    public void onClick(View v) {
        if (v == this.productDescRL) {
            // Opens the product detail by product id, with 2 passed to PaymentToken as given.
            PaymentToken token = new PaymentToken(String.valueOf(this.soldItem.productId), 2);
            this.mProductDetailListener.openProductDetail(token, true);
        } else if (v == this.sendMessageToBuyerBtn) {
            MessagingModels.SaleDto saleDto = new MessagingModels.SaleDto(this.soldItem.productId, this.soldItem.title, this.soldItem.saleCode);
            this.mSendMessageListener.openMessageDetail(this.soldItem.buyerInfo.nick, saleDto);
        }
    }

    /**
     * Dispatches a generated button by the action code in its TextValueHolder tag. A code with a
     * branch either opens another screen through a host listener or sends a request whose reply
     * onServiceSuccess handles. A code without a branch does nothing.
     */
    View.OnClickListener itemButtonListener = new View.OnClickListener() {

        // Sends request 236 with the path saleCode and approve; its reply falls through into the
        // cancellation handling in onServiceSuccess.
        private void approveCancelSale() {
            SoldProductDetailFragment soldProductDetailFragment = SoldProductDetailFragment.this;
            soldProductDetailFragment.createCancelableConnectionProgressOnUiThread(soldProductDetailFragment.getBaseActivity());
            ServiceCaller.requestWithPath(236, new String[]{String.valueOf(SoldProductDetailFragment.this.soldItem.saleCode), "approve"}, null, SoldProductDetailFragment.this);
        }

        @Override
        public void onClick(View v) {
            // A local reference taken at tap time; some branches still read the field directly.
            final ClsSoldItem soldItem = SoldProductDetailFragment.this.soldItem;
            boolean handled;
            // 2007, 2008 and 2009 share one path. Which cancellation happens depends on the item's
            // codes, not on which of these buttons was tapped.
            if (((TextValueHolder) v.getTag()).value == 2009 || ((TextValueHolder) v.getTag()).value == 2007 || ((TextValueHolder) v.getTag()).value == 2008) {
                String str = soldItem.saleCode;
                // Without a sale code, the cancel form opens with no preset type.
                if (str == null || str.equalsIgnoreCase("")) {
                    SoldProductDetailFragment.this.mCancelListener.openCancelSaleForm(soldItem, null, 2, new CancelSaleFormFragment.CancelSaleSuccessListener() {
                        @Override
                        public void onCancelSaleSuccess() {
                            // On success only the array loses the tapped code; the buttons change
                            // the next time updateActionButtons runs.
                            SoldProductDetailFragment.this.soldItem.saleTxCodes = ArrayUtils.removeValue(((TextValueHolder) v.getTag()).value, SoldProductDetailFragment.this.soldItem.saleTxCodes);
                        }
                    }, null);
                } else {
                    // Codes are scanned in array order, and the first of 2009, 2008 or 2007 wins.
                    // Codes {2010, 2008, 2009} send the 2008 request, while {2009, 2007} open the
                    // form with 2009 preset.
                    int i2 = 0;
                    handled = false;
                    int[] iArr = soldItem.saleTxCodes;
                    int length = iArr.length;
                    // The first cancel-related code of the sale decides how it is cancelled
                    while (i2 < length) {
                        int saleTx = iArr[i2];
                        if (saleTx == 2009) {
                            SoldProductDetailFragment.this.mCancelListener.openCancelSaleForm(soldItem, null, 2, new CancelSaleFormFragment.CancelSaleSuccessListener() {
                                @Override
                                public void onCancelSaleSuccess() {
                                    SoldProductDetailFragment.this.soldItem.saleTxCodes = ArrayUtils.removeValue(((TextValueHolder) v.getTag()).value, SoldProductDetailFragment.this.soldItem.saleTxCodes);
                                }
                            }, Integer.valueOf(2009));
                            handled = true;
                            break;
                        } else if (saleTx == 2008) {
                            SoldProductDetailFragment soldProductDetailFragment = SoldProductDetailFragment.this;
                            soldProductDetailFragment.createCancelableConnectionProgressOnUiThread(soldProductDetailFragment.getBaseActivity());
                            // Request 106 uses the invalidPreAuth/cancel path; its reply shows the
                            // result and pops the screen.
                            ServiceCaller.requestWithPath(106, new String[]{soldItem.saleCode, "invalidPreAuth/cancel"}, null, SoldProductDetailFragment.this);
                            handled = true;
                            break;
                        } else if (saleTx == 2007) {
                            SoldProductDetailFragment soldProductDetailFragment2 = SoldProductDetailFragment.this;
                            soldProductDetailFragment2.createCancelableConnectionProgressOnUiThread(soldProductDetailFragment2.getBaseActivity());
                            // Request 107 uses the noPayment/cancel path and is handled the same
                            // way as 106.
                            ServiceCaller.requestWithPath(107, new String[]{soldItem.saleCode, "noPayment/cancel"}, null, SoldProductDetailFragment.this);
                            handled = true;
                            break;
                        } else {
                            i2++;
                        }
                    }
                    // Reached when none of the three cancel codes is in the array, for example
                    // after an earlier success removed it.
                    if (!handled) {
                        SoldProductDetailFragment.this.mCancelListener.openCancelSaleForm(soldItem, null, 2, new CancelSaleFormFragment.CancelSaleSuccessListener() {
                            @Override
                            public void onCancelSaleSuccess() {
                                SoldProductDetailFragment.this.soldItem.saleTxCodes = ArrayUtils.removeValue(((TextValueHolder) v.getTag()).value, SoldProductDetailFragment.this.soldItem.saleTxCodes);
                            }
                        }, null);
                    }
                }
            } else if (((TextValueHolder) v.getTag()).value == 2010) {
                // Opens cargo info entry with page index 2; on success code 2010 is removed from
                // the item's codes.
                SoldItemPage pageDetail = new SoldItemPage();
                pageDetail.setPageIndex(2);
                pageDetail.setSoldItem(SoldProductDetailFragment.this.soldItem);
                SoldProductDetailFragment.this.mCargoListener.openCargoInfoDetails(pageDetail, new CargoInfoDetailsFragment.CargoInfoSuccessListener() {
                    @Override
                    public void onSuccess() {
                        SoldProductDetailFragment.this.soldItem.saleTxCodes = ArrayUtils.removeValue(2010, SoldProductDetailFragment.this.soldItem.saleTxCodes);
                    }
                });
            } else if (((TextValueHolder) v.getTag()).value == 2016) {
                // The 2 given to setQuantity is passed on as is to the buyer cargo screen.
                SoldItemInfo pageDetail2 = new SoldItemInfo();
                pageDetail2.setQuantity(2);
                pageDetail2.setSoldItem(soldItem);
                SoldProductDetailFragment.this.mBuyerCargoInfoListener.openBuyerCargoInfo(pageDetail2);
            } else if (((TextValueHolder) v.getTag()).value == 2004) {
                // Sends the same request as remindApproval, using the local item's sale code.
                SoldProductDetailFragment.this.remindApproval(soldItem.saleCode);
            } else if (((TextValueHolder) v.getTag()).value == 2003) {
                SoldProductDetailFragment soldProductDetailFragment3 = SoldProductDetailFragment.this;
                soldProductDetailFragment3.createCancelableConnectionProgressOnUiThread(soldProductDetailFragment3.getBaseActivity());
                // Request 131 removes the sale with the extra userType set to S. Its reply shows
                // the result, notifies actionListener with 2003 and pops the screen.
                String[] paths = new String[]{soldItem.saleCode, "remove"};
                HashMap<String, String> extras = new HashMap<>();
                extras.put("userType", "S");
                ServiceCaller.requestFull(131, paths, extras, null, SoldProductDetailFragment.this);
            } else if (((TextValueHolder) v.getTag()).value == 2013) {
                SoldProductDetailFragment soldProductDetailFragment4 = SoldProductDetailFragment.this;
                soldProductDetailFragment4.createCancelableConnectionProgressOnUiThread(soldProductDetailFragment4.getBaseActivity());
                ServiceCaller.requestWithPath(105, new String[]{String.valueOf(soldItem.saleCode), "remand"}, null, SoldProductDetailFragment.this);
            } else if (((TextValueHolder) v.getTag()).value == 2015) {
                // Opens a new sale form preset with this item's product id as the stock value.
                ProductFormState productState = new ProductFormState();
                productState.setStock(SoldProductDetailFragment.this.soldItem.productId);
                SoldProductDetailFragment.this.mSaleFormListener.requestSaleForm(productState, 2, true, true, true);
            } else if (((TextValueHolder) v.getTag()).value == 2011) {
                // Opens the sale agreement for this sale code with the two numeric arguments as
                // given.
                SoldProductDetailFragment.this.mSaleAgreementListener.openBoughtProductSaleAgreement(SoldProductDetailFragment.this.soldItem.saleCode, 2, 1);
            } else if (((TextValueHolder) v.getTag()).value == 2006) {
                SoldProductDetailFragment soldProductDetailFragment5 = SoldProductDetailFragment.this;
                soldProductDetailFragment5.createCancelableConnectionProgressOnUiThread(soldProductDetailFragment5.getBaseActivity());
                // Request 129 sends a payment reminder; its reply only shows the result text.
                ServiceCaller.requestWithPath(129, new String[]{SoldProductDetailFragment.this.soldItem.saleCode, "remind", "payment"}, null, SoldProductDetailFragment.this);
            } else if (((TextValueHolder) v.getTag()).value == 2001) {
                // The callback carries page 1 and this item into the second-chance screen.
                SoldItemCallback callback = new SoldItemCallback();
                callback.onPageSelected(1);
                callback.onSoldItemSelected(SoldProductDetailFragment.this.soldItem);
                SoldProductDetailFragment.this.mNewChanceListener.openNewChance(callback);
            } else if (((TextValueHolder) v.getTag()).value == 2005 || ((TextValueHolder) v.getTag()).value == 2014) {
                // 2005 and 2014 open a conversation with the buyer about this sale.
                MessagingModels.SaleDto saleDto = new MessagingModels.SaleDto(SoldProductDetailFragment.this.soldItem.productId, SoldProductDetailFragment.this.soldItem.title, SoldProductDetailFragment.this.soldItem.saleCode);
                SoldProductDetailFragment.this.mSendMessageListener.openMessageDetail(SoldProductDetailFragment.this.soldItem.buyerInfo.nick, saleDto);
            } else if (((TextValueHolder) v.getTag()).value == 2018) {
                // Asks for confirmation first; the callback handed to the dialog runs
                // approveCancelSale.
                SoldProductDetailFragment.this.getBaseActivity().getAlertDialogHelper().showButtonAlert(SoldProductDetailFragment.this.getString(R.string.warning), SoldProductDetailFragment.this.getString(R.string.seller_cancel_sale_approve_msg), new int[]{R.string.dialogCancel, R.string.dialogOk}, () -> approveCancelSale());
            } else if (((TextValueHolder) v.getTag()).value == 2020) {
                // 2020 and 2021 send the same request 267 with the seller as actor and differ only
                // in the action. No progress is started here, and the reply closes the screen only
                // when isCoolingOffPeriod is true.
                CoolingOffPeriodRequest data = new CoolingOffPeriodRequest();
                data.setSaleCode(soldItem.saleCode);
                data.setSaleActorsEnum(SaleActorsEnum.SELLER);
                data.setSaleActionsEnum(SaleActionsEnum.COOLING_OFF_PERIOD_APPROVE_SHIPPING);
                ServiceCaller.requestFull(267, null, null, data, SoldProductDetailFragment.this);
            } else if (((TextValueHolder) v.getTag()).value == 2021) {
                CoolingOffPeriodRequest data = new CoolingOffPeriodRequest();
                data.setSaleCode(soldItem.saleCode);
                data.setSaleActorsEnum(SaleActorsEnum.SELLER);
                data.setSaleActionsEnum(SaleActionsEnum.COOLING_OFF_PERIOD_SELLER_CHARGEBACK_CLAIM);
                ServiceCaller.requestFull(267, null, null, data, SoldProductDetailFragment.this);
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base call runs first; the view lookups below read fragmentContent only after it.
        super.onCreateView(inflater, container, savedInstanceState);
        this.mLayoutInflater = inflater;
        // The host activity is cast to nine listener interfaces, so a host that lacks any one of
        // them throws ClassCastException when the view is created.
        this.mProductDetailListener = (ProductDetailListener) getActivity();
        this.mSendMessageListener = (MessageDetailListener) getActivity();
        this.mCancelListener = (CancelSaleListener) getActivity();
        this.mCargoListener = (CargoInfoDetailsListener) getActivity();
        this.mBuyerCargoInfoListener = (BuyerCargoInfoListener) getActivity();
        this.mSaleAgreementListener = (SaleAgreementListener) getActivity();
        this.mSaleFormListener = (SaleFormRequestListener) getActivity();
        this.mNewChanceListener = (NewChanceListener) getActivity();
        this.mLoginListener = (LoginListener) getActivity();
        // Registers this fragment as the main activity's active fragment.
        GGMainActivity.activeFragment = this;
        this.soldProductDetailActionButtonsContainer = (LinearLayout) this.fragmentContent.findViewById(R.id.soldProductDetailActionButtonsContainer);
        this.askBuyerSeparator = this.fragmentContent.findViewById(R.id.askBuyerSeparator);
        this.productDescRL = (RelativeLayout) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentProductRL);
        this.productDescRL.setOnClickListener(this);
        this.productIV = (ImageView) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentProductIV);
        this.titleTV = (TextView) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentTitleTV);
        this.idTV = (TextView) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentIdTV);
        this.specTV = (TextView) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentSpecTV);
        this.priceTV = (TextView) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentPriceTV);
        this.priceDecimalTV = (TextView) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentPriceDecimalTV);
        this.statusTV = (TextView) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentStatusTV);
        this.lastMoveTV = (TextView) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentLastMoveTV);
        this.sendMessageToBuyerBtn = (RelativeLayout) this.fragmentContent.findViewById(R.id.soldProductDetailFragmentSendMessageToBuyerBtn);
        this.sendMessageToBuyerBtn.setOnClickListener(this);
        this.itemInfoRecyclerView = (RecyclerView) this.fragmentContent.findViewById(R.id.recycler_view_item_info);
        this.bundleView = (LinearLayout) this.fragmentContent.findViewById(R.id.bundleView);
        this.bundleInfoDefinition = (TextView) this.fragmentContent.findViewById(R.id.bundleInfoDefinition);
        this.expressCargoContainerView = (LinearLayout) this.fragmentContent.findViewById(R.id.express_cargo_view);
        this.expressCargoTitle = (TextView) this.fragmentContent.findViewById(R.id.express_cargo_title);
        // Binding comes last because it writes to every view found above.
        bindSoldItem();
        return this.fragmentContent;
    }

    @Override
    public void onPause() {
        // Only the holder list is emptied; the button views stay until the next render.
        this.visibleButtons.clear();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("MarketplaceAPP", "SoldProductDetailFragment onResume() is called.");
        // Each resume reports the screen, which uses up any pending CANCEL_SALE_APPROVE state.
        reportScreenState();
    }

    @Override
    public boolean onServiceFail(final ServiceFailure failure) {
        // When the base class does not handle the failure, the alert is shown on the UI thread.
        // Always returns true.
        if (!super.onServiceFail(failure)) {
            getBaseActivity().runOnUiThread(() -> SoldProductDetailFragment.this.showServiceFailure(failure));
        }
        return true;
    }

    /**
     * Runs only when BaseFragment's handler returns false. The progress is dismissed first, and
     * the branch is then chosen by the request code this fragment sent. It returns true in every
     * case.
     */
    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        if (!super.onServiceSuccess(success)) {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            ClsResponseBaseWithResult response;
            switch (success.getRequest().requestCode) {
                case 89:
                    // Only err 0 counts as success: code 2004 is removed, a reminder notice is
                    // shown and the screen is popped. Any other value shows a generic error and
                    // keeps the screen.
                    if (((ClsResponseBaseWithResult) success.getData()).getErr() == 0) {
                        this.soldItem.saleTxCodes = ArrayUtils.removeValue(2004, this.soldItem.saleTxCodes);
                        getBaseActivity().getAlertDialogHelper().showAlertResources(R.string.warningsTitle, R.string.approvalReminded);
                        isHidable();
                        break;
                    }
                    getBaseActivity().getAlertDialogHelper().showAlertResources(R.string.warningsTitle, R.string.errorOccured);
                    break;
                // Only shows the result text; the screen stays open.
                case 129:
                    response = (ClsResponseBaseWithResult) success.getData();
                    getBaseActivity().getAlertDialogHelper().showAlert(null, response.getResult());
                    break;
                case 131:
                    response = (ClsResponseBaseWithResult) success.getData();
                    getBaseActivity().getAlertDialogHelper().showAlert(null, response.getResult());
                    // Tells the list about the removal before the screen closes.
                    OnSaleActionListener onSaleActionListener = this.actionListener;
                    if (onSaleActionListener != null) {
                        onSaleActionListener.onSaleAction(2003, this.soldItem);
                    }
                    isHidable();
                    break;
                // After approval, the list filter is toggled if one was given, and a one-time
                // report under the cancel-approval page name is sent before the shared handling
                // below.
                case 236:
                    if (mOnDatasetChangeListener != null)
                        mOnDatasetChangeListener.onFilterToggled(true);
                    o_type = OperationType.CANCEL_SALE_APPROVE;
                    reportScreenState();
                    // falls through: shows the result and closes like the other cancellations
                case 106:
                    response = (ClsResponseBaseWithResult) success.getData();
                    getBaseActivity().getAlertDialogHelper().showAlert(null, response.getResult());
                    // Pauses the current thread for 500 ms between showing the alert and popping
                    // the back stack.
                    SystemClock.sleep(500);
                    isHidable();
                    break;
                case 107:
                    response = (ClsResponseBaseWithResult) success.getData();
                    getBaseActivity().getAlertDialogHelper().showAlert(null, response.getResult());
                    SystemClock.sleep(500);
                    isHidable();
                    break;
                // Only the information text of the remand reply is shown; the screen stays open.
                case 105:
                    ClsReceiveRemandedItemResponse res = (ClsReceiveRemandedItemResponse) success.getData();
                    getBaseActivity().getAlertDialogHelper().showAlert(null, res.information);
                    break;
                case 200:
                    // The first item of the reply replaces soldItem, and every view and button is
                    // bound again.
                    this.soldItem = ((ClsSoldItemResponse) success.getData()).items[0];
                    bindSoldItem();
                    break;
                case 267:
                    // The progress is dismissed a second time here.
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    if (((CoolingOffPeriodResponse) success.getData()).isCoolingOffPeriod()) {
                        isHidable();
                    }
                    break;
                default:
            }
        }
        return true;
    }

    @Override
    public boolean isHidable() {
        // Pops only when there is an entry to pop, and returns true either way.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    @Override
    public int getLayoutResId() {
        // The layout whose views onCreateView looks up.
        return R.layout.sold_product_detail_fragment;
    }

    @Override
    public int getTitleResId() {
        // The title that initViews puts into the custom action bar view.
        return R.string.soldProductDetail;
    }

    @Override
    public boolean shouldShowToolbar() {
        // Returns false to the base class, while initViews sets up the support action bar itself.
        return false;
    }
}
