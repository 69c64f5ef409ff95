/*
 * A screen where the buyer confirms a bought item. openConfirmFragment sets the item and listener
 * before the fragment is shown. onCreateView fills the fields from that item, then either shows
 * detail data already set through setBoughtItemInfo or fetches it with request 126. The submit
 * button sends request 100 on the path saleCode/"approve". On success, a two-button dialog
 * notifies the listener and closes the screen, and its positive button also calls openSynoZa on
 * the host's RateSellerListener. o_Type selects which state reportApprovalState sends: the first
 * state on each resume, the second after approval.
 */
package com.elrino.view.profile.boughtandwon;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsGetBoughtItemInfoResponse;
import com.obvevex.customcomponents.AlertDialogManager;
import user.UserSessionManager;
import com.v2.base.GGBaseActivity;

import app.callback.AppUtils;
import callback.RateSellerListener;

import app.elmemex.BoughtItemData;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class ConfirmBoughtItemFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Called from both dialog buttons after a successful approval, with the item that was
     * confirmed.
     */
    public interface ConfirmBoughtItemListener {

        void onBoughtItemConfirmed(ClsBoughtItem boughtItem);
    }

    /**
     * The two values o_Type takes; reportApprovalState reports a different state name for each.
     */
    private final int O_Urunu_Onayla = 1;
    private final int O_Urunu_Onayla_OK = 2;


    private TextView userNameTV, sellerTV, productIdTV, productTitleTV, boughtQuantityTV,
            shippingCompanyTV, shippingBillTV, shipmentDateTV;
    private Button submitButton;

    /**
     * Must be set before the view is created, because the info request, the approve request and
     * the rating call all read its fields.
     */
    private ClsBoughtItem          boughtItem;
    /**
     * When this is already set before onCreateView, the view is filled from it and no info request
     * is sent.
     */
    private ClsGetBoughtItemInfoResponse clsGetBoughtItemInfoResponse;
    private ConfirmBoughtItemListener confirmBoughtItemListener;
    private RateSellerListener mRateAndCommentListener;

    private int o_Type;

    @Override
    public int getLayoutResId() {
        return R.layout.confirm_bought_item_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.confirmItem;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Assumes the host activity implements RateSellerListener; any other host fails here
        // with a ClassCastException.
        mRateAndCommentListener = ((RateSellerListener) getActivity());
        GGMainActivity.activeFragment = this;

        userNameTV = (TextView) fragmentContent.findViewById(R.id.confirmBoughtItemUserNameTV);
        sellerTV = (TextView) fragmentContent.findViewById(R.id.confirmBoughtItemSellerNickTV);
        productIdTV = (TextView) fragmentContent.findViewById(R.id.confirmBoughtItemProductIdTV);
        productTitleTV = (TextView) fragmentContent.findViewById(R.id.confirmBoughtItemProductTitleTV);
        boughtQuantityTV = (TextView) fragmentContent.findViewById(R.id.confirmBoughtItemBoughtCountTV);
        shippingCompanyTV = (TextView) fragmentContent.findViewById(R.id.confirmBoughtItemShippingCompanyTV);
        shippingBillTV = (TextView) fragmentContent.findViewById(R.id.confirmBoughtItemShippingBillNumberTV);
        shipmentDateTV = (TextView) fragmentContent.findViewById(R.id.confirmBoughtItemShipmentDateTV);

        submitButton = (Button) fragmentContent.findViewById(R.id.confirmBoughtItemSubmitButton);
        submitButton.setOnClickListener(this);

        setupActionBar();

        initViews();

        userNameTV.setText(UserSessionManager.INSTANCE.getNick());

        // If seller is null, only the process count is shown, e.g. sellerProcessCount 12 gives "
        // (12)". A null title becomes an empty string before HTML stripping.
        if (boughtItem != null) {
            sellerTV.setText(boughtItem.seller == null ?
                    " (" + boughtItem.sellerProcessCount + ")" : boughtItem.seller);
            productIdTV.setText(String.valueOf(boughtItem.productId));
            productTitleTV.setText(AppUtils.stripHtml(boughtItem.title != null ? boughtItem.title : ""));
            boughtQuantityTV.setText(String.valueOf(boughtItem.productCount));
        }
        // The basic values set above stay visible until the info arrives; showBoughtItemInfo then
        // overwrites them, including the user name.
        if (clsGetBoughtItemInfoResponse != null) {
            showBoughtItemInfo();
        } else {
            requestBoughtItemInfo();
        }

        return fragmentContent;
    }

    @Override
    public void onResume() {

        super.onResume();

        // Runs on every resume, so coming back to this screen reports the first state again, even
        // after an approval.
        o_Type = O_Urunu_Onayla;
        reportApprovalState();
    }

    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
        ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if (v == submitButton) {
            // The approve call uses a cancelable progress, unlike the full progress used while
            // loading info.
            createCancelableConnectionProgressOnUiThread(getBaseActivity());
            ServiceCaller.requestWithPath(100, new String[]{boughtItem.saleCode, "approve"}, null, this);
        }
    }

    private void requestBoughtItemInfo() {
        createFullConnectionProgressOnUiThread(getBaseActivity());
        ServiceCaller.requestWithPath(126, new String[]{boughtItem.saleCode, "getInfo"}, null, this);
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        // The base class gets the first chance to handle the failure. Only otherwise is a warning
        // shown, and dismissing it closes the fragment through isHidable.
        if (!super.onServiceFail(serviceFailure)) {
            getBaseActivity().getAlertDialogHelper().showWarningWithCallback(serviceFailure.getMessage(), this::isHidable);
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        if (!super.onServiceSuccess(serviceSuccess)) {
            // The progress is dismissed for every code that reaches this point, before the switch.
            dismissConnectionProgressOnUiThread(getBaseActivity());
            int requestType = serviceSuccess.getRequest().requestCode;
            switch (requestType) {
                case 100:
                    getBaseActivity().getAlertDialogHelper().showTwoButtonAlert(getString(R.string.empty), getString(R.string.approveItemSuccess), new int[]{R.string.dialogClose, R.string.rateAndCommentTitle}, new AlertDialogManager.TwoButtonListener() {
                        @Override
                        public void onPositive() {

                            // The positive path closes the screen first, then notifies, then opens
                            // the rating flow; the negative path notifies first and then closes.
                            closeFragment();
                            if (confirmBoughtItemListener != null) {
                                confirmBoughtItemListener.onBoughtItemConfirmed(boughtItem);
                            }
                            // Passes a callback that does nothing, so no follow-up runs when that
                            // flow ends.
                            mRateAndCommentListener.openSynoZa(boughtItem.saleId, () -> doNothing());

                        }

                        private void doNothing() {
                            //do nothing
                        }

                        @Override
                        public void onNegative() {
                            if (confirmBoughtItemListener != null) {
                                confirmBoughtItemListener.onBoughtItemConfirmed(boughtItem);
                            }
                            closeFragment();
                        }
                    });
                    // The approved state is reported as soon as the dialog is shown, not when a
                    // button is pressed.
                    o_Type = O_Urunu_Onayla_OK;
                    reportApprovalState();
                    break;
                case 126:
                    // The response is stored before it is displayed, so a view created again later
                    // can show it without a new request.
                    setBoughtItemInfo((ClsGetBoughtItemInfoResponse) serviceSuccess.getData());
                    showBoughtItemInfo();
                    break;
            }
        }
        return true;
    }

    private void showBoughtItemInfo() {

        // Skips the update when the response arrives after the fragment is no longer active, while
        // keeping the stored data.
        if ((clsGetBoughtItemInfoResponse != null) && isFragmentActive()) {

            userNameTV.setText(clsGetBoughtItemInfoResponse.getBuyerUsername());
            sellerTV.setText(clsGetBoughtItemInfoResponse.getSellerUsername() + " (" + clsGetBoughtItemInfoResponse.getSellerProcessCount() + ")");
            // The empty-string concatenation turns the numeric values into text for the TextView.
            productIdTV.setText("" + clsGetBoughtItemInfoResponse.getProductId());
            productTitleTV.setText(clsGetBoughtItemInfoResponse.getTitle());
            boughtQuantityTV.setText("" + clsGetBoughtItemInfoResponse.getAmount());
            shippingCompanyTV.setText(clsGetBoughtItemInfoResponse.getCargoCompany());
            shippingBillTV.setText(clsGetBoughtItemInfoResponse.getCargoNumber());
            shipmentDateTV.setText(clsGetBoughtItemInfoResponse.getCargoDate());

        }

    }

    /**
     * Closes the fragment and reports that the hide was handled. The failure warning also uses
     * this as its callback.
     */
    @Override
    public boolean isHidable() {
        closeFragment();
        return true;
    }

    /**
     * The quantity from the data goes to setFragmentStartTransaction; the listener and item are
     * set before showFragment, so they are in place before onCreateView runs.
     */
    public static void openConfirmFragment(BoughtItemData boughtItemData, ConfirmBoughtItemListener listener, GGBaseActivity activity) {
        ConfirmBoughtItemFragment fragment = new ConfirmBoughtItemFragment();
        fragment.setFragmentStartTransaction(boughtItemData.getQuantity());
        fragment.confirmBoughtItemListener = listener;
        fragment.boughtItem = boughtItemData.getBoughtItem();
        fragment.showFragment(true, activity);

    }

    @Override
    public void onHidableReady() {
        super.onHidableReady();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
    }

    /**
     * Pops only when the back stack has an entry; if it has none, the call does nothing and the
     * fragment stays on screen.
     */
    private void closeFragment() {
        if ((getFragmentManager() != null) && (getFragmentManager().getBackStackEntryCount() > 0)) {

            getFragmentManager().popBackStack();
        }
    }

    /**
     * Call this before the view is created to skip the info request; it only stores the value and
     * does not update the views.
     */
    public void setBoughtItemInfo(ClsGetBoughtItemInfoResponse clsGetBoughtItemInfoResponse) {
        this.clsGetBoughtItemInfoResponse = clsGetBoughtItemInfoResponse;
    }

    /**
     * Any o_Type other than the two constants reports nothing. Each report uses the MY_PAGE
     * channel and a name built with FORMAT_x from MY_PAGE and the state constant.
     */
    public void reportApprovalState(){

        switch (o_Type) {

            case O_Urunu_Onayla:
                Reporter.report(new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_URUN_ONAY))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));

                break;

            case O_Urunu_Onayla_OK:
                Reporter.report(new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_URUN_ONAY_OK))
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
                break;
        }
    }
}
