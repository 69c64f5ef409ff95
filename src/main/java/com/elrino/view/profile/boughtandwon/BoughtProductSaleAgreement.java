/*
 * Shows the sale contract of a bought or sold product as HTML in a WebView. newInstance stores the
 * agreement data and shows the fragment. When the view is created, loadAgreement either renders a
 * contract already given through setContractResponse or requests it, choosing buyer or seller by
 * comparing the data's rating with the two constants. onServiceSuccess stores and renders the
 * answer, and onServiceFail can retry once for the seller's contract.
 */
package com.elrino.view.profile.boughtandwon;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import com.obvevex.connection.responseclasses.ClsRegistrationContractResponse;
import com.v2.base.GGBaseActivity;

import java.util.HashMap;

import app.elmemex.SaleAgreementData;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class BoughtProductSaleAgreement extends BaseFragment {

    /**
     * Matched against SaleAgreementData.getRating() in loadAgreement; any other value sends no
     * request.
     */
    public static final int BOUGHT_AGREEMENT = 0;
    public static final int SOLD_AGREEMENT = 1;

    private WebView boughtProductSaleAgreementWV;

    private SaleAgreementData boughtProductSaleAgreementData;
    /**
     * Cached contract; once set, loadAgreement renders it instead of sending a request.
     */
    private ClsRegistrationContractResponse clsRegistrationContractResponse;

    /**
     * Requests the sale contract (service 151).
     *
     * @param type true for the buyer's contract, false for the seller's
     */
    private void requestAgreement(boolean type) {

        // Without a sale code nothing is sent and no progress is shown, so the WebView stays
        // empty.
        if (TextUtils.isEmpty(boughtProductSaleAgreementData.getSaleCode())) {
            return;
        }

        // The progress opened here is dismissed in onServiceSuccess.
        createFullConnectionProgressOnUiThread(getBaseActivity());
        // The sale code and "contract" become path segments, and userType is sent as B when type
        // is true or S when it is false.
        String[] pathSegment = {boughtProductSaleAgreementData.getSaleCode(), "contract"};
        HashMap<String, String> linkDataMap = new HashMap<>();
        if (type) linkDataMap.put("userType", "B");
        else linkDataMap.put("userType", "S");

        // Passing this routes the callbacks to onServiceSuccess and onServiceFail, where request
        // code 151 is matched.
        ServiceCaller.requestFull(151, pathSegment, linkDataMap, null, this);
    }

    private void showContract() {
        // If the fragment is inactive when the answer arrives, nothing is rendered, but the
        // response stays cached for a later loadAgreement.
        if (isFragmentActive() && clsRegistrationContractResponse != null) {
            boughtProductSaleAgreementWV.loadDataWithBaseURL("", clsRegistrationContractResponse.getContract(), "text/html", "utf-8", null);
        }
    }

    private void loadAgreement() {
        if (clsRegistrationContractResponse != null) {
            showContract();
        } else if (boughtProductSaleAgreementData.getRating() == BOUGHT_AGREEMENT) {
            requestAgreement(true);
        } else if (boughtProductSaleAgreementData.getRating() == SOLD_AGREEMENT) {
            requestAgreement(false);
        }


    }

    /**
     * The data is set before showFragment because onCreateView reads it; agreementData must be
     * non-null since getProductId is called on it.
     */
    public static BoughtProductSaleAgreement newInstance(SaleAgreementData agreementData, GGBaseActivity activity) {
        BoughtProductSaleAgreement fragment = new BoughtProductSaleAgreement();
        fragment.setAgreementData(agreementData);
        fragment.setFragmentStartTransaction(agreementData.getProductId());
        fragment.showFragment(true, activity);
        return fragment;
    }

    public void setContractResponse(ClsRegistrationContractResponse clsRegistrationContractResponse) {
        this.clsRegistrationContractResponse = clsRegistrationContractResponse;
    }

    public void reportPageState() {
        Reporter.report(new ReporterData<>()
                .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
                .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_SATIS_SOZLESMESI))
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
    }

    @Override
    public Context getContext() {
        // Returns the hosting activity, which is null while the fragment is detached.
        return getActivity();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.bought_product_sale_agreement_fragment;
    }

    @Override
    public int getTitleResId() {
        return R.string.boughtProductSaleAgreementTitle;
    }

    @Override
    public boolean shouldShowToolbar() {
        // No toolbar is shown; initViews instead puts a custom title view on the activity's
        // support action bar.
        return false;
    }

    @Override
    public void initViews() {
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
        ((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // Publishes this fragment through GGMainActivity's static activeFragment field.
        GGMainActivity.activeFragment = this;

        //init general view elements
        boughtProductSaleAgreementWV = (WebView) fragmentContent.findViewById(R.id.boughtProductSaleAgreementWV);
        //config
        boughtProductSaleAgreementWV.getSettings().setLoadWithOverviewMode(true);
        boughtProductSaleAgreementWV.getSettings().setBuiltInZoomControls(true);
        //load data.
        loadAgreement();

        setupActionBar();
        initViews();

        return fragmentContent;
    }

    @Override
    public void onResume() {
        super.onResume();
        GGMainApplication.logLifecycle("MarketLog", "BoughtProductSaleAgreement onResume() is called.");

        reportPageState();

    }

    @Override
    public boolean onServiceFail(ServiceFailure mPrtServiceFail) {
        // Example: with the confirmed flag true, a failed request is followed by one request for
        // the seller's contract and the flag is cleared. If that request also fails, the flag is
        // now false and the warning is shown.
        if (!super.onServiceFail(mPrtServiceFail)) {
            if (boughtProductSaleAgreementData.isConfirmed()) {
                requestAgreement(false);
                boughtProductSaleAgreementData.setConfirmed(false);
            } else {
                getBaseActivity().getAlertDialogHelper().showWarning(mPrtServiceFail.getMessage());
            }
        }

        // Returns true whether or not the base class handled the failure.
        return true;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess mPrtServiceSuccess) {
        if (!super.onServiceSuccess(mPrtServiceSuccess)) {
            dismissConnectionProgressOnUiThread(getBaseActivity());
            // Only request code 151 is acted on; other codes just dismiss the progress.
            switch (mPrtServiceSuccess.getRequest().requestCode) {

                case 151:
                    ClsRegistrationContractResponse clsRegistrationContractResponse = (ClsRegistrationContractResponse) mPrtServiceSuccess.getData();
                    setContractResponse(clsRegistrationContractResponse);
                    showContract();
                    break;
            }
        }
        return true;
    }

    @Override
    public boolean isHidable() {
        // Pops the top back-stack entry when there is one, and always reports the fragment as
        // hidable.
        if (getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        }
        return true;
    }

    public void setAgreementData(SaleAgreementData agreementData) {
        this.boughtProductSaleAgreementData = agreementData;
    }
}
