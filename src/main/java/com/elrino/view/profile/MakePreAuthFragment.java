/*
 * Lets the user enter a pre-authorization amount for a bought item and sends it to the server.
 * When the view is created, it fetches the remaining attempt count and then the card info in two
 * chained requests, the second started only from the first one's success. It then shows the masked
 * card with a prompt. Responses are kept in fields, so a recreated view with both already loaded
 * redraws from them without new requests. Submitting the amount posts it; on success the orders
 * list is told to reload and a result alert is shown, and closing that alert pops the back stack.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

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
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsGetAttemptForPreAuthResponse;
import com.obvevex.connection.responseclasses.ClsGetCCInfoForPreAuthResponse;
import com.obvevex.connection.responseclasses.ClsResponseBaseWithResult;
import com.v2.base.GGBaseActivity;

import app.elmemex.BoughtItemWrapper;

import java.util.HashMap;

import service.ServiceFailure;
import service.ServiceSuccess;
import service.ServiceCaller;

/**
 * A fragment for making pre authentication
 * order.
 */
public class MakePreAuthFragment extends BaseFragment implements View.OnClickListener {

    private Button okBtn;
    private EditText priceET;
    private TextView infoTextTV;

    /**
     * Holds one of the two states below. It stays 0 until onResume sets it, and reportState sends
     * nothing for any other value.
     */
    private int o_Type;
    private final int O_Provizyon_Tutari_Gir = 1;
    private final int O_Provizyon_Tutari_Gir_Onay = 2;

    private ClsBoughtItem boughtItem;
    private ClsGetCCInfoForPreAuthResponse resCCInfo;
    private ClsGetAttemptForPreAuthResponse resPreAuth;

    /**
     * Requests the pre auth attempt info.
     */
    private void requestPreAuthAttempt() {
        // The progress opened here stays up across both chained requests. It is dismissed only
        // when the card-info request succeeds or when either of the two requests fails.
        showConnectionProgressOnUiThread(getBaseActivity());
        ServiceCaller.requestWithPath(55, new String[]{boughtItem.saleCode, "preAuthAttempt"}, null, this);
    }

    /**
     * Sets boughtItem before showing, because its sale code forms the path of every request this
     * fragment makes.
     */
    public static void show(BoughtItemWrapper boughtItemWrapper, GGBaseActivity activity) {
        MakePreAuthFragment fragment = new MakePreAuthFragment();
        fragment.setFragmentStartTransaction(boughtItemWrapper.getQuantity());
        fragment.boughtItem = boughtItemWrapper.getBoughtItem();
        fragment.showFragment(true, activity);
    }

    private void showErrorMessage(ServiceFailure sf) {
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarning(sf.getMessage());
    }

    /**
     * Shows the warning with isHidable as its callback, so closing the warning pops this fragment
     * off the back stack instead of leaving the form open.
     */
    private void showErrorWithRetry (ServiceFailure sf) {
        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningWithCallback(sf.getMessage(), this::isHidable);
    }

    private void checkAttemptLimit () {
        // A count of zero or less, for example 0, shows the limit warning and leaves the screen
        // when the warning is closed. A positive count keeps the form usable.
        if (resPreAuth.remainingAttemptCount <= 0) {
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningWithCallback(getString(R.string.preAuthAttemptLimitError), this::isHidable);
        }
    }

    private void showCardInfo() {
        if (resCCInfo != null) {
            // Builds the masked number from the stored initial and last digits with fixed asterisk
            // groups between them, then appends the prompt text. Without card info, a generic
            // error is shown instead.
            infoTextTV.setText(resCCInfo.ccInitialDigits + " **** **** " + resCCInfo.ccLastDigits + " " + getString(R.string.provisionCCText));
        } else {
            ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.errorOccured);
        }
    }

    private void refreshContent() {
        // Skips the UI updates when the fragment is no longer active, because a response can
        // arrive after the user has left.
        if (isFragmentActive()) {
            checkAttemptLimit();
            showCardInfo();
        }
    }

    /**
     * Requesting reporting the page as current page
     */
    public void reportState() {

        if (o_Type == O_Provizyon_Tutari_Gir) {

            Reporter.report(new ReporterData<>()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_PROVIZYON_TUTARI))
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
            );
        } else if (o_Type == O_Provizyon_Tutari_Gir_Onay) {

            Reporter.report(new ReporterData<>()
                    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_PROVIZYON_TUTARI_ONAY))
                    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE)
            );
        }
    }

    @Override
    public Context getContext() {
        // Returns the host activity, so any getContext call from this fragment or its helpers
        // yields that activity.
        return getBaseActivity();
    }

    @Override
    public void initViews() {
        ( (AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ( (AppCompatActivity)getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
        TextView titleView = (TextView) ( (AppCompatActivity)getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV);
        titleView.setText(getTitleResId());
        ( (AppCompatActivity)getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if (v == okBtn) {
            // An empty field sends nothing and gives no feedback.
            if (priceET.getText().toString().length() > 0) {
                createCancelableConnectionProgressOnUiThread(getBaseActivity());
                HashMap<String, String> postData = new HashMap();
                // the entered digits are sent as the fractional part of the amount
                postData.put("price", "0." + priceET.getText().toString());
                // For example, typing 50 posts the price "0.50". The sale code and the action name
                // form the request path.
                ServiceCaller.requestFull(57, new String[]{boughtItem.saleCode, "sendPreAuthPrice"}, postData, null, this);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        GGMainActivity.activeFragment = this;

        infoTextTV = (TextView) fragmentContent.findViewById(R.id.provisionAmountCardNumberAndPromptTV);
        priceET = (EditText) fragmentContent.findViewById(R.id.provisionAmountAmountET);
        okBtn = (Button) fragmentContent.findViewById(R.id.provisionAmountConfirmButton);

        okBtn.setOnClickListener(this);

        setupActionBar();
        initViews();
        // Both responses are needed before refreshContent can run, so if either one is missing,
        // the whole chain restarts from the attempt request.
        if (resPreAuth == null || resCCInfo == null) {
            requestPreAuthAttempt();
        } else {
            refreshContent();
        }
        // Clears the amount whenever the view is built, so a returning user starts with an empty
        // field.
        priceET.setText("");
        return fragmentContent;
    }

    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("ShopAPP", "MakePreAuthFragment onResume() is called.");
        // Resets the report state to the entry screen on every resume. The confirmation state
        // reported after a successful submit is therefore replaced the next time the fragment
        // resumes.
        o_Type = O_Provizyon_Tutari_Gir;
        reportState();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.provision_amount_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.entranceOfProvisionAmount;
    }

    @Override
    public boolean shouldShowToolbar() {
        return false;
    }

    @Override
    public boolean onServiceFail(ServiceFailure sf) {
        // The failure is only handled here when the base class did not handle it. The method
        // always returns true.
        if (!super.onServiceFail(sf)) {
            // Failures of the two loading requests close the progress and show a plain warning.
            // Any other failure, such as the price submit, shows a warning that pops the fragment
            // when closed.
            if (sf.getRequest().requestCode == 55 || sf.getRequest().requestCode == 54) {
                dismissConnectionProgressOnUiThread(getBaseActivity());
                getBaseActivity().runOnUiThread(() -> showErrorMessage(sf));
            } else {
                getBaseActivity().runOnUiThread(() -> showErrorWithRetry(sf));
            }
        }
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess ss) {
        if (!super.onServiceSuccess(ss)) {
            switch (ss.getRequest().requestCode) {
                case 55:
                    // The attempt count is stored first and the card-info request is started from
                    // here, so the two requests never run in parallel.
                    resPreAuth = (ClsGetAttemptForPreAuthResponse) ss.getData();
                    ServiceCaller.requestWithPath(54, new String[]{boughtItem.saleCode, "preAuthCc"}, null, this);
                    break;
                case 54:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    resCCInfo = (ClsGetCCInfoForPreAuthResponse) ss.getData();
                    refreshContent();
                    break;
                case 57:
                    dismissConnectionProgressOnUiThread(getBaseActivity());
                    ClsResponseBaseWithResult resPrice = (ClsResponseBaseWithResult) ss.getData();
                    // A missing response or result text counts as failure. It shows the generic
                    // error without changing the report state.
                    if (resPrice != null && resPrice.getResult() != null) {
                        // the orders list reloads to show the order paid
                        getParentFragmentManager().setFragmentResult(BoughtAndWonFragment.REQUEST_KEY_BOUGHT_AND_WON, new Bundle());
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(getString(R.string.dialogInfoMessage), resPrice.getResult(), this::isHidable);
                        o_Type = O_Provizyon_Tutari_Gir_Onay;
                        reportState();
                        priceET.setText("");
                    } else {
                        ((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showWarningResource(R.string.errorOccured);
                    }
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean isHidable() {
        // Pops one back-stack entry when there is one, and returns true in both cases.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }
}
