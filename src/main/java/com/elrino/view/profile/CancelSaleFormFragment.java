/*
 * Shows a form for cancelling a sold or bought item, where the seller or buyer picks a reason from
 * a server-supplied list and submits it. newInstance fixes the mode (seller when a sold item is
 * given, buyer otherwise) and an optional action id. onCreateView fills the item summary, then
 * requestReasons fetches the reason list; its reply arrives in onServiceSuccess, and
 * populateReasons turns it into a single-choice dialog. The picked reason is kept in reasonId and
 * mReason, and onClick reads them to send one of four submit requests, routed by the same mode and
 * action id as the reason request. Replies to 78, 235 and 255 show the server's result, then
 * notify the listener and pop the back stack; a 267 reply only navigates back.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.elrino.R;
import com.elrino.base.BaseFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.elrino.view.profile.boughtandwon.BoughtAndWonFragment;
import com.obvevex.connection.requestclasses.ClsCancelPurchaseRequest;
import com.obvevex.connection.requestclasses.coolingoffperiod.CoolingOffPeriodRequest;
import com.obvevex.connection.requestclasses.coolingoffperiod.SaleActionsEnum;
import com.obvevex.connection.requestclasses.coolingoffperiod.SaleActorsEnum;
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsBuyer;
import com.obvevex.connection.responseclasses.ClsCancelSaleReason;
import com.obvevex.connection.responseclasses.ClsGetReasonsToCancelSaleResponse;
import com.obvevex.connection.responseclasses.ClsGetReasonsToReportProblemForShippedItemResponse;
import com.obvevex.connection.responseclasses.ClsReason;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.obvevex.connection.responseclasses.ClsSoldItem;
import com.obvevex.connection.responseclasses.coolingperiodoff.CoolingOffPeriodResponse;
import com.obvevex.rentalin.listadapters.ReasonArrayAdapter;
import com.v2.base.GGBaseActivity;

import java.util.HashMap;

import app.GlideUtils;

import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class CancelSaleFormFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Callback given to newInstance. It is invoked after the user dismisses the result alert of a
     * successful 78, 235 or 255 submit, before the fragment navigates away.
     */
    public interface CancelSaleSuccessListener {
        void onCancelSaleSuccess();
    }

    private RelativeLayout cancelSaleFormReasonRL;
    private TextView cancelSaleFormReasonTV;
    private TextView info1TV;
    private Button okBtn;

    private ClsSoldItem soldItem;
    private ClsBoughtItem boughtItem;
    private static final String TAG = "CancelSaleFormFragment";
    private ClsBuyer buyer;
    /**
     * Reason list from request 77, 234 or 254. A non-null value at onCreateView skips the network
     * request and rebuilds the picker directly.
     */
    private ClsGetReasonsToCancelSaleResponse getReasonsToCancelSaleResponse;
    /**
     * Reason list from request 102. populateReasons uses it only when the cancel-sale list is null
     * or has no entries.
     */
    private ClsGetReasonsToReportProblemForShippedItemResponse getReasonsToReportProblemForShippedItemResponse;
    private ClsReason mReason;
    /**
     * Defaults to true; newInstance sets it from whether a sold item was passed. It decides the
     * layout texts, the reason request, the submit request and the title.
     */
    private boolean isSeller = true;
    private ReasonArrayAdapter adapter;
    /**
     * -1 means no reason has been picked, and onClick refuses to submit while it stays -1. The
     * dialog handler replaces it with the picked reason's id.
     */
    private int reasonId = -1;
    /**
     * Passed as the checked item to the choice dialog, so -1 opens it with nothing checked and
     * later openings show the previous pick.
     */
    private int selectedReasonsPosition = -1;
    /**
     * Optional. Null, or any value other than 1015 or 1017, gives the default buyer flow; those
     * two values switch the buyer's reason request, submit request, labels and title.
     */
    private Integer actionId;

    private final int o_Satis_Iptal_Formu = 1;
    private final int o_Satis_Iptal_Onay = 2;
    /**
     * Holds o_Satis_Iptal_Formu or o_Satis_Iptal_Onay and picks which name reportPageState sends.
     * Any other value, such as the initial 0, leaves the name empty.
     */
    private int o_Type;


    private CancelSaleSuccessListener cancelSaleSuccessListener;

    /**
     * Fills the form from whichever reason reply arrived, preferring the cancel-sale list when it
     * is non-null with a positive count and otherwise falling back to the shipped-item list. With
     * neither, or when the fragment is inactive, it does nothing and the reason row keeps no click
     * handler.
     */
    private void populateReasons() {
        if (isFragmentActive() && getReasonsToCancelSaleResponse != null && getReasonsToCancelSaleResponse.count > 0) {


            if (getReasonsToCancelSaleResponse.warningMessage != null && !getReasonsToCancelSaleResponse.warningMessage.isEmpty()) {
                info1TV.setVisibility(View.VISIBLE);
                info1TV.setText(getReasonsToCancelSaleResponse.warningMessage);

            }

            if (getReasonsToCancelSaleResponse.actionButtonText != null && !getReasonsToCancelSaleResponse.actionButtonText.isEmpty()) {
                okBtn.setText   (getReasonsToCancelSaleResponse.actionButtonText);
            }

            // The reasons are copied into a final local array so the dialog's anonymous listener
            // can index it by the clicked position, in the same order as the adapter.
            final ClsCancelSaleReason[] reasons = new ClsCancelSaleReason[getReasonsToCancelSaleResponse.reasons.length];
            System.arraycopy(getReasonsToCancelSaleResponse.reasons, 0, reasons, 0, getReasonsToCancelSaleResponse.reasons.length);

            adapter = new ReasonArrayAdapter(getContext(), android.R.layout.select_dialog_singlechoice, reasons);

            cancelSaleFormReasonRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // setSingleChoiceItems with the stored position shows the earlier pick as
                    // checked. Picking item 2, for example, sets selectedReasonsPosition to 2, so
                    // the next opening checks it again.
                    new AlertDialog.Builder(getContext()).setSingleChoiceItems(adapter, selectedReasonsPosition, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int position) {
                            ClsReason reason = reasons[position];

                            // Both the id and the object are kept because the seller submit sends
                            // only the id, while every buyer submit sends the whole reason object.
                            reasonId = reason.id;
                            mReason = reason;
                            cancelSaleFormReasonTV.setText(reason.value);
                            selectedReasonsPosition = position;
                            dialog.dismiss(); // dismiss the alertbox after chose option
                        }
                    }).show();

                }
            });
        } else if (isFragmentActive() && getReasonsToReportProblemForShippedItemResponse != null && getReasonsToReportProblemForShippedItemResponse.count > 0) {
            // The shipped-item list supplies no warning or button text here, so the info line is
            // hidden and the button keeps the text set in onCreateView.
            info1TV.setVisibility(View.GONE);

            final ClsReason[] reasons = new ClsReason[getReasonsToReportProblemForShippedItemResponse.reasons.length];
            System.arraycopy(getReasonsToReportProblemForShippedItemResponse.reasons, 0, reasons, 0, getReasonsToReportProblemForShippedItemResponse.reasons.length);

            adapter = new ReasonArrayAdapter(getContext(), android.R.layout.select_dialog_singlechoice, reasons);

            cancelSaleFormReasonRL.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(getContext()).setSingleChoiceItems(adapter, selectedReasonsPosition, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int position) {
                            ClsReason reason = reasons[position];

                            reasonId = reason.id;
                            mReason = reason;
                            cancelSaleFormReasonTV.setText(reason.value);
                            selectedReasonsPosition = position;
                            dialog.dismiss(); // dismiss the alertbox after chose option
                        }
                    }).show();

                }
            });
        }
    }

    /**
     * Shows a blocking progress that onServiceSuccess dismisses, then requests the reason list
     * with a code chosen by mode: 77 for a seller, 254 for a buyer with action 1015, 102 for a
     * buyer with action 1017, and 234 for any other buyer. onServiceSuccess matches the reply back
     * by the same code.
     */
    private void requestReasons() {
        createFullConnectionProgressOnUiThread(getBaseActivity());

        if (isSeller || actionId == null || (actionId.intValue() != 1015 && actionId.intValue() != 1017)) {
            ServiceCaller.requestBare(isSeller ? 77 : 234, this);
        } else if (actionId.intValue() == 1015) {
            ServiceCaller.requestBare(254, this);
        } else {
            ServiceCaller.requestBare(102, this);
        }
    }

    /**
     * A non-null soldItem selects seller mode and takes the buyer from soldItem.buyerInfo. A null
     * soldItem selects buyer mode and relies on boughtItem, which onCreateView then dereferences.
     * position is forwarded to setFragmentStartTransaction.
     */
    public static CancelSaleFormFragment newInstance(final ClsSoldItem soldItem, final ClsBoughtItem boughtItem, final int position, final CancelSaleSuccessListener cancelSaleSuccessListener, final Integer actionId, GGBaseActivity baseActivity) {

        final CancelSaleFormFragment fragment = new CancelSaleFormFragment();
        fragment.cancelSaleSuccessListener = cancelSaleSuccessListener;

        fragment.setFragmentStartTransaction(position);
        if (soldItem != null) {
            fragment.soldItem = soldItem;
            fragment.isSeller = true;
            fragment.buyer = soldItem.buyerInfo;
        } else {
            fragment.isSeller = false;
        }

        fragment.boughtItem = boughtItem;

        fragment.showFragment(true, baseActivity);

        fragment.actionId = actionId;
        return fragment;
    }

    /**
     * Shows the failure message. A failed 235 purchase cancel then returns to the
     * BoughtAndWonFragment entry; any other failed request, including a failed reason fetch, pops
     * just this form via isHidable.
     */
    private void handleServiceFailure(final ServiceFailure serviceFailure) {
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(getString(R.string.dialogInfoMessage), serviceFailure.getMessage());

        if (serviceFailure.getRequest().requestCode == 235) {
            navigateBackTo(BoughtAndWonFragment.TAG);
        } else {
            isHidable();
        }
    }

    /**
     * Runs from the result alert's callback after a 78 or 235 success. The listener is told first,
     * before the back stack changes; then 235 returns to BoughtAndWonFragment and 78 pops one
     * entry.
     */
    private void handleCancelSuccess(final ServiceSuccess serviceSuccess) {

        if (cancelSaleSuccessListener != null) {
            cancelSaleSuccessListener.onCancelSaleSuccess();
        }
        if (serviceSuccess.getRequest().requestCode == 235) {
            navigateBackTo(BoughtAndWonFragment.TAG);
        } else {
            isHidable();
        }
    }
    
    /**
     * Reached only from the 255 reply, so the 235 test does not match; it notifies the listener
     * and pops one entry through isHidable.
     */
    private void handleCancelPurchaseSuccess(final ServiceSuccess serviceSuccess) {

        if (cancelSaleSuccessListener != null) {
            cancelSaleSuccessListener.onCancelSaleSuccess();
        }
        if (serviceSuccess.getRequest().requestCode == 235) {
            navigateBackTo(BoughtAndWonFragment.TAG);
        } else {
            isHidable();
        }
    }

    /**
     * Skips loading when either the link or the view is null; otherwise Glide shows the app logo
     * until the image arrives.
     */
    private void loadThumbnail(final String url, final ImageView imageView) {
        if (url != null && imageView != null) {
            GlideUtils.getGlideFromContext(imageView.getContext()).load(url).placeholder(R.drawable.ic_logo_rentalin_square).into(imageView);
        }
    }

    /**
     * With flags 0, popBackStack pops the entries above the one named by the tag and keeps that
     * entry, so the user lands on it.
     */
    private void navigateBackTo(final String fragmentTag) {
        getFragmentManager().popBackStack(fragmentTag, 0);
    }

    /**
     * Sends a state report whose name depends on o_Type, mode and action. It picks a form or
     * confirmation variant, uses seller constants for sellers, and for buyers uses a separate name
     * for action 1015 versus every other action.
     */
    public void reportPageState() {

        String reportingName = "";

        if (o_Type == o_Satis_Iptal_Formu) {
            if (isSeller) {
                reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_SATTIKLARIM_SATIS_IPTAL_FORM);
            } else {
                if (actionId != null && actionId.intValue() == 1015){
                    reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, "Aldiklarim & Kazandiklarim:An\u0131nda Iptal Talebi Gonder");
                } else {
                    reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, "Aldiklarim & Kazandiklarim:Iptal Talebi Gonder");
                }
            }
        } else if (o_Type == o_Satis_Iptal_Onay) {
            if (isSeller) {
                reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.SATISLARIM_SATTIKLARIM_SATIS_IPTAL_ONAY);
            } else {
                if (actionId != null && actionId.intValue() == 1015){
                    reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, "Aldiklarim & Kazandiklarim:An\u0131nda Iptal Talebi Gonderildi");
                } else {
                    reportingName = String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, "Aldiklarim & Kazandiklarim:Iptal Talebi Gonderildi");
                }
            }
        }

        com.elrino.reporter.Reporter.report(
                new ReporterData<>()
                        .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                        .addData(ReporterCommonTypes.REPORTING_NAME, reportingName)
                        .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
        );
    }

    // changing the text on toolbar
    @Override
    public int getTitleResId() {
        // Seller mode gets the cancel-sale title. A buyer gets the cooling-off title for action
        // 1017 and the cancel-purchase title otherwise; initViews places the chosen string into
        // the custom action bar view.
        if (isSeller) {
            return R.string.cancelSaleForm;
        }
                
        if (actionId != null && actionId.intValue() == 1017) {
             return R.string.title_cooling_period_off_form;
         }

        return R.string.title_cancel_purchase_form;


    }

    @Override
    public Context getContext() {
        // The base activity is returned as the context, so the reason adapter, the choice dialog
        // and the thumbnail load are tied to it.
        return getBaseActivity();
    }

    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);

        // The custom view is the ab_title layout set by the previous call, so this lookup depends
        // on that call running first.
        TextView title = (TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV);
        title.setText(getTitleResId());

        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public void onClick(View v) {
        // Only the OK button is handled here; the reason row gets its own listener in
        // populateReasons.
        if (v == okBtn) { // send the info to the server
            if (reasonId == -1) { // no reason selected
                ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertResources(R.string.warning, R.string.pleaseSelectCancelReason);
            } else {

                // The cancelable progress is dismissed in onServiceSuccess once any reply arrives.
                createCancelableConnectionProgressOnUiThread(getBaseActivity());

                // Uses the same routing as requestReasons, so each reason list is paired with its
                // submit: seller 78, default buyer 235, action 1015 gives 255, and action 1017
                // gives 267.
                if (isSeller || actionId == null || (actionId.intValue() != 1015 && actionId.intValue() != 1017)) {
                    if (isSeller) {
                        final HashMap<String, String> map = new HashMap<>();
                        map.put("reasonId", String.valueOf(reasonId));
                        // The seller cancel carries the sale code and the literal "cancel" as path
                        // values, plus the reason id as a string map entry, with no body object.
                        ServiceCaller.requestFull(78, new String[]{soldItem.saleCode, "cancel"}, map, null, this);
                    } else {
                        // send request.
                        final ClsCancelPurchaseRequest request = new ClsCancelPurchaseRequest();
                        request.setSaleCode(boughtItem.saleCode);
                        request.setReason(mReason);
                        ServiceCaller.requestFull(235, null, null, request, this);
                    }
                } else if (actionId.intValue() == 1015) {
                    final ClsCancelPurchaseRequest request = new ClsCancelPurchaseRequest();
                    request.setSaleCode(boughtItem.saleCode);
                    request.setReason(mReason);
                    ServiceCaller.requestFull(255, null, null, request, this);
                } else if (actionId.intValue() == 1017){


                    // The cooling-off request adds the buyer as actor and the requested-period
                    // action to the sale code and reason.
                    final CoolingOffPeriodRequest request = new CoolingOffPeriodRequest();
                    request.setSaleCode(boughtItem.saleCode);
                    request.setReason(mReason);
                    request.setSaleActorsEnum(SaleActorsEnum.BUYER);
                    request.setSaleActionsEnum(SaleActionsEnum.COOLING_OFF_PERIOD_REQUESTED);
                    ServiceCaller.requestFull(267, null, null, request, this);// request cooling-off period
                }
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.cancel_sale_form;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      super.onCreateView(inflater, container, savedInstanceState);

        // Registered as the main activity's active fragment each time the view is created.
        GGMainActivity.activeFragment = this;

      final ImageView productImageIV = (ImageView) fragmentContent.findViewById(R.id.cancelSaleFormProductImageIV);
      final TextView buyerTV = (TextView) fragmentContent.findViewById(R.id.cancelSaleFormBuyerTV);
      final TextView productCodeTV = (TextView) fragmentContent.findViewById(R.id.cancelSaleFormProductCodeTV);
      final TextView productHeaderTV = (TextView) fragmentContent.findViewById(R.id.cancelSaleFormProductHeaderTV);
      final TextView pieceTV = (TextView) fragmentContent.findViewById(R.id.cancelSaleFormPieceTV);
      final TextView amountTV = (TextView) fragmentContent.findViewById(R.id.cancelSaleFormAmountTV);
      final TextView amountDecimalTV = (TextView) fragmentContent.findViewById(R.id.cancelSaleFormAmountDecimalTV);
      info1TV = (TextView) fragmentContent.findViewById(R.id.cancelSaleFormInfo1TV);
      cancelSaleFormReasonTV = (TextView) fragmentContent.findViewById(R.id.cancelSaleFormReasonTV);
      cancelSaleFormReasonRL = (RelativeLayout) fragmentContent.findViewById(R.id.cancelSaleFormReasonRL);
      okBtn = (Button) fragmentContent.findViewById(R.id.cancelSaleFormOkBtn);

      final TextView lblCancelReasonTV = (TextView) fragmentContent.findViewById(R.id.lblCancelReason);
      final TextView lblBuyerSellerTV = (TextView) fragmentContent.findViewById(R.id.lblBuyerSeller);

      okBtn.setOnClickListener(this);

      if (isSeller) { // buyer information

        if (soldItem.thumbImageLink != null) {
            GlideUtils.getGlideFromFragment(CancelSaleFormFragment.this).load(soldItem.thumbImageLink).placeholder(R.drawable.ic_placeholder_new).into(productImageIV);
        }

        // For example, nick "abc" with percentage 98 gives " : abc (% 98)".
        buyerTV.setText(" : " + buyer.nick + " (% " + buyer.percentage + ")");
        productCodeTV.setText(String.format(" : %s", String.valueOf(soldItem.productId)));
        productHeaderTV.setText(soldItem.title);
          pieceTV.setText(String.format(" : %s", String.valueOf(soldItem.productCount)));

          try {
              // Splits the price text at the dot: a price rendering as 12.5 gives " : 12," and
              // "50", with a one-digit fraction padded to two. Text with no dot has no second
              // part, so the index throws and the catch shows the whole price instead.
              final String priceDecimal[] = (soldItem.price + "").split("\\.");
              amountTV.setText(" : " + priceDecimal[0] + ",");

              if (priceDecimal[1].length() < 2) priceDecimal[1] = priceDecimal[1] + "0";

              amountDecimalTV.setText(String.format("%s", priceDecimal[1]));
          }
          catch (Exception e) {
              amountTV.setText(" : " + soldItem.price + " ");
          }

          // Seller mode shows the info line with fixed text; a non-empty warning from the reason
          // reply later replaces it.
          info1TV.setVisibility(View.VISIBLE);
          info1TV.setText(getString(R.string.cancel_sale_form_info));

          lblBuyerSellerTV.setText(getString(R.string.buyer));
          lblCancelReasonTV.setText(getString(R.string.cancelSaleReasonCapital));
          okBtn.setText(getString(R.string.cancelSaleCapital));
      }
      else {
          loadThumbnail(boughtItem.thumbImageLink, productImageIV);
          buyerTV.setText(String.format(" : %s", boughtItem.seller));
          productCodeTV.setText(String.format(" : %s", String.valueOf(boughtItem.productId)));
          productHeaderTV.setText(boughtItem.title);
          pieceTV.setText(String.format(" : %s", String.valueOf(boughtItem.productCount)));

          try {
              final String priceDecimal[] = (boughtItem.price + "").split("\\.");
              amountTV.setText(" : " + priceDecimal[0] + ",");

              if (priceDecimal[1].length() < 2) priceDecimal[1] = priceDecimal[1] + "0";

              amountDecimalTV.setText(String.format("%s", priceDecimal[1]));
          }
          catch (Exception e) {
              amountTV.setText(" : " + boughtItem.price + " ");
          }

          // The buyer info text is set here, but the line is made visible only for a non-null
          // action other than 1017. populateReasons may later show or hide it.
          info1TV.setText(getString(R.string.cancel_purchase_form_info));
          lblBuyerSellerTV.setText(getString(R.string.seller));
          lblCancelReasonTV.setText(getString(R.string.lbl_cancel_purchase_reason));
          okBtn.setText(getString(R.string.btn_cancel_purchase));

            if (actionId != null && actionId.intValue() == 1017) {
                if (actionId != null) {
                    lblCancelReasonTV.setText(getString(R.string.lbl_cooling_off_period_reason));
                    okBtn.setText(getString(R.string.btn_cooling_off_period));
                }
            } else if (actionId != null) {

                info1TV.setVisibility(View.VISIBLE);
            }


      }

      // A retained cancel-sale list, for example when the view is recreated from the back stack,
      // is reused without a new request. The shipped-item list is not checked here, so the action
      // 1017 flow requests its list again.
      if (getReasonsToCancelSaleResponse != null) {
          populateReasons();
      }
      else {
          requestReasons();
      }

        // The action bar is set up after the form is filled; initViews then puts getTitleResId's
        // string into the custom title view.
        setupActionBar();

        initViews();

        return fragmentContent;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("MarketplaceAPP", "CancelSaleFormFragment onResume() is called.");

        // Every resume reports the form state, resetting any confirmation state set by an earlier
        // success.
        o_Type = o_Satis_Iptal_Formu;
        reportPageState();
    }

    @Override
    public boolean onServiceFail(ServiceFailure serviceFailure) {
        // The base class gets the first chance. Only an unhandled failure shows the alert, and
        // true is returned in either case.
        if (!(super.onServiceFail(serviceFailure))) {
            getBaseActivity().runOnUiThread(() -> handleServiceFailure(serviceFailure));
        }

        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess serviceSuccess) {
        // Unhandled replies dismiss the progress first, then branch on the request code that
        // produced them.
        if (!(super.onServiceSuccess(serviceSuccess))) {
            dismissConnectionProgressOnUiThread(getBaseActivity());

            if (serviceSuccess.getRequest().requestCode == 77 ||  serviceSuccess.getRequest().requestCode == 234) { // get reasons to cancel sale
                CancelSaleFormFragment.this.getReasonsToCancelSaleResponse = (ClsGetReasonsToCancelSaleResponse) serviceSuccess.getData();
                CancelSaleFormFragment.this.populateReasons();

            } else if (serviceSuccess.getRequest().requestCode == 78 ||  serviceSuccess.getRequest().requestCode == 235) { // sale or purchase cancelled
                ((GGMainActivity) CancelSaleFormFragment.this.getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(CancelSaleFormFragment.this.getString(R.string.dialogInfoMessage), ((ClsResponseBaseWithResult) serviceSuccess.getData()).getResult(), () -> handleCancelSuccess(serviceSuccess));
                // The confirmation state is reported as soon as the reply arrives, while the alert
                // is still open.
                o_Type = o_Satis_Iptal_Onay;
                reportPageState();

            } else if (serviceSuccess.getRequest().requestCode == 254) {

                // The 254 reply has the same type as the 77 and 234 replies, so it fills the same
                // field and populateReasons takes its first branch.
                getReasonsToCancelSaleResponse = (ClsGetReasonsToCancelSaleResponse) serviceSuccess.getData();
                CancelSaleFormFragment.this.populateReasons();


            } else if (serviceSuccess.getRequest().requestCode == 255) {
                ((GGMainActivity) CancelSaleFormFragment.this.getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(CancelSaleFormFragment.this.getString(R.string.dialogInfoMessage), ((ClsResponseBaseWithResult) serviceSuccess.getData()).getResult(), () -> handleCancelPurchaseSuccess(serviceSuccess));
            } else if (serviceSuccess.getRequest().requestCode == 267) { // request cooling-off period
                // A false flag leaves the user on the form, with no message from this method.
                if (((CoolingOffPeriodResponse) serviceSuccess.getData()).isCoolingOffPeriod()) {
                    navigateBackTo(BoughtAndWonFragment.TAG);
                }
            } else if (serviceSuccess.getRequest().requestCode == 102) {

                // The 102 reply fills the second reason field. populateReasons uses it only while
                // the cancel-sale field is null or has a zero count.
                getReasonsToReportProblemForShippedItemResponse = (ClsGetReasonsToReportProblemForShippedItemResponse) serviceSuccess.getData();
                CancelSaleFormFragment.this.populateReasons();
            }
        }

        return true;
    }

    @Override
    public boolean isHidable() {
        // Pops one back stack entry when there is one, closing this form, and reports the back
        // action as handled by returning true.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }

        return true;
    }

}
