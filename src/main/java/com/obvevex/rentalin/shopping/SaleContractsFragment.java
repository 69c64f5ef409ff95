/*
 * Shows the sale contract texts of a PaymentFormState in a full-screen dialog with an expandable
 * list built by SaleContractAdapter. The contract's card bin decides the title: "P", in either
 * case, gives the pre-info form title and any other value gives the distance sale agreement title.
 * On resume, a user-agreement view is reported only when the bin is exactly "A". The expand
 * listener keeps at most one group open, and a contract with a single payment item starts with its
 * first group expanded.
 */
package com.obvevex.rentalin.shopping;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.SaleContractAdapter;
import com.v2.base.GGBaseActivity;

import app.elmemex.PaymentFormState;

public class SaleContractsFragment extends BaseConnectionFragment implements View.OnClickListener {

    private ExpandableListView contractsList;
    private GGTextView titleView;
    private PaymentFormState contract;
    private ImageView closeButton;
    /**
     * -1 means no group has been recorded as expanded; only the expand listener changes it.
     */
    int expandedGroup = -1;

    /**
     * setContract runs before showFragmentSafely so that onCreateDialog already has the contract.
     */
    public static SaleContractsFragment newInstance(PaymentFormState contract, GGBaseActivity activity) {
	SaleContractsFragment f = new SaleContractsFragment();
	f.setContract(contract);
	f.showFragmentSafely("sale_contract_dialog", activity);
	return f;
    }

    public void reportAgreementView() {
	// The check is case-sensitive, unlike the title choice in onCreateDialog, so "a" is not
	// reported.
	if (contract.getCardBin().equals("A")) {
	    Reporter.report(new ReporterData<>()
			    .addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
			    .addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.CHECKOUT, ReportingConstants.CHECKOUT_USER_AGREEMENT))
			    .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.CHECKOUT));
	}

    }

    public void setContract(PaymentFormState contract) {
	this.contract = contract;
    }

    @Override
    public void onClick(View v) {
	if (v == closeButton) {
	    this.dismiss();
	}
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
	Dialog dialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
	dialog.setContentView(R.layout.sale_contracts_fragment);
	dialog.getWindow().getAttributes().windowAnimations = R.style.dialogAnimation;

	contractsList = (ExpandableListView) dialog.findViewById(R.id.saleContractsELV);
	titleView = (GGTextView) dialog.findViewById(R.id.pageTitle);
	closeButton = (ImageView) dialog.findViewById(R.id.btnClose);

	// For example, a bin of "p" gives preInfoFormTitle and "A" gives distanceSaleAggreementTitle.
	titleView.setText(contract.getCardBin().equalsIgnoreCase("P") ? R.string.preInfoFormTitle : R.string.distanceSaleAggreementTitle);
	closeButton.setOnClickListener(this);

	SaleContractAdapter adapter = new SaleContractAdapter(getActivity(), contract);
	contractsList.setAdapter(adapter);
	contractsList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

	    // Keeps only one group expanded at a time.
	    @Override
	    public void onGroupExpand(int groupPosition) {
		// If group 0 is open and group 2 is expanded, group 0 collapses and 2 is stored; expanding
		// the stored group again changes nothing.
		if (groupPosition != expandedGroup) {
		    if (expandedGroup != -1)
			contractsList.collapseGroup(expandedGroup);
		    expandedGroup = groupPosition;
		}
	    }
	});

	// The listener is already set, so this expansion is also recorded in expandedGroup.
	if (contract.getPaymentItems().items.length == 1) {
	    contractsList.expandGroup(0);
	}

	return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reported on every resume, not only the first time the dialog is shown.
        reportAgreementView();
    }
}
