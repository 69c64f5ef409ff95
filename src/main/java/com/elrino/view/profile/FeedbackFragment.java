/*
 * Shows a help text for a bought item in a web view and offers two actions: contacting the seller
 * or opening the problem form. The text is fetched with request 195 under a fixed resource key and
 * kept in getResourceValueResponse, so a rebuilt view reuses it. The contact button either shows
 * the item's askQuestionInfoMessage or hands a SaleDto to the host's MessageDetailListener. The
 * other button builds a BoughtItemRecord for the host's ItemSelectListener. Each resume sends a
 * page-state event.
 */
package com.elrino.view.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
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
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;
import com.v2.base.GGBaseActivity;
import com.v2.model.MessagingModels;

import callback.MessageDetailListener;
import app.callback.ItemSelectListener;

import app.elmemex.BoughtItemRecord;
import app.elmemex.BoughtItemSummary;

import java.util.HashMap;

import service.ServiceSuccess;
import service.ServiceCaller;

public class FeedbackFragment extends BaseFragment
		implements View.OnClickListener {

	private Button contactSellerButton;
	private Button stopApprovalButton;
	private ClsBoughtItem selectedBoughtItem;

	private WebView mWebView;

	/**
	 * Cached resource text; onCreateView loads it directly when set and requests it otherwise.
	 */
	private ClsGetResourceValueResponse getResourceValueResponse;

	private ItemSelectListener		mFormListener;
	private MessageDetailListener		mSendMessageListener;

	private void showResourceBody() {
		// Skips loading once the fragment is inactive; the response stays cached for the next
		// onCreateView.
		if (this.isFragmentActive()) {
			mWebView.loadDataWithBaseURL("", getResourceValueResponse.value, "text/html", "utf-8", null);
		}
	}

	private void requestResource() {
		// The progress shown here is dismissed in onServiceSuccess for any request code the base
		// class leaves unhandled.
		createFullConnectionProgressOnUiThread(getBaseActivity());
		HashMap<String, String> params = new HashMap<>();
		params.put("key", "MOBILUS_STOP_APPROVAL_PROCESS_BEFORE");
		ServiceCaller.requestWithQuery(195, params, null, this);
	}

	/**
	 * Shows the fragment immediately and returns it; the summary's quantity becomes the
	 * start-transaction value, and with a null bought item the contact button does nothing.
	 */
	public static FeedbackFragment newInstance(BoughtItemSummary summary, GGBaseActivity activity) {
		FeedbackFragment fragment = new FeedbackFragment();
		fragment.setFragmentStartTransaction(summary.getQuantity());
		fragment.selectedBoughtItem = summary.getBoughtItem();
		fragment.showFragment(true, activity);
		return fragment;
	}


	@Override
	public int getTitleResId() {
		return R.string.feedBack;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.feedback_fragment;
	}

	@Override
	public boolean shouldShowToolbar() {
		return false;
	}

	/**
	 * Unlike the form fragment, this returns getActivity rather than the base activity.
	 */
	@Override
	public Context getContext() {
		return getActivity();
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

		if(v == contactSellerButton) {
			// An item with questions disabled gets its info message in an alert instead of opening
			// a conversation; a null item gets neither.
			if(selectedBoughtItem != null && selectedBoughtItem.isAskQuestionDisabled){
				GGMainActivity mainActivity = (GGMainActivity) getBaseActivity();
				mainActivity.getAlertDialogHelper().showAlert(null, selectedBoughtItem.askQuestionInfoMessage);
			} else {
				if(selectedBoughtItem != null) {
					MessagingModels.SaleDto saleDto = new MessagingModels.SaleDto(selectedBoughtItem.productId, selectedBoughtItem.title, selectedBoughtItem.saleCode);
					mSendMessageListener.openMessageDetail(selectedBoughtItem.seller, saleDto);
				}
			}
		} else if (v == stopApprovalButton){

			BoughtItemRecord info = new BoughtItemRecord();
			// Quantity 2 is the value FeedbackFormFragment.open passes to
			// setFragmentStartTransaction when it receives such a record.
			info.setQuantity(2);
			info.setBoughtItem(selectedBoughtItem);
			mFormListener.onItemSelected(info);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Both casts throw ClassCastException unless the host activity implements
		// ItemSelectListener and MessageDetailListener.
		mFormListener = (ItemSelectListener)getActivity();
		mSendMessageListener = (MessageDetailListener)getActivity();
		GGMainActivity.activeFragment = this;

		contactSellerButton = (Button) fragmentContent.findViewById(R.id.feedbackContactSellerButton);
		contactSellerButton.setOnClickListener(this);
		stopApprovalButton = (Button) fragmentContent.findViewById(R.id.feedbackStopApprovalButton);
		stopApprovalButton.setOnClickListener(this);

		mWebView = (WebView) fragmentContent.findViewById(R.id.feedbackBody);

		if (getResourceValueResponse != null)
			showResourceBody();
		else
			requestResource();

		return fragmentContent;
	}

	@Override
	public void onResume() {
		super.onResume();

		GGMainApplication.logLifecycle("RentaLinAPP", "FeedbackFragment onResume() is called.");

		reportPageView();
	}

	@Override
	public boolean onServiceSuccess(ServiceSuccess success) {
		if (!super.onServiceSuccess(success)) {
			// Progress is dismissed before the switch, so it closes for any request code reaching
			// here, not just 195.
			dismissConnectionProgressOnUiThread(getBaseActivity());

			switch (success.getRequest().requestCode) {
				// resource text shown in the web view
				case 195:
					getResourceValueResponse = (ClsGetResourceValueResponse)success.getData();
					showResourceBody();
					break;
			}
		}

		return true;
	}

	@Override
	public boolean isHidable() {
		// Pops the top back-stack entry if any and always reports true.
		if (this.getFragmentManager().getBackStackEntryCount() > 0) this.getFragmentManager().popBackStack();

		return true;
	}

	public void reportPageView() {

		Reporter.report(new ReporterData<>()
				.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
				.addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_SORUN_BILDIR))
				.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
	}
}
