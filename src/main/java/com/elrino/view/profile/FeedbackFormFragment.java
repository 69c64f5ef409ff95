/*
 * Lets the user report a problem with a bought item by picking a reason, describing it and
 * submitting, then shows a confirmation text in a popup web view. On view creation the reason list
 * is fetched with request 102 unless a response is already held, and loadReasons wraps it in the
 * adapter used by the subject picker dialog. Submitting sends request 101 with the sale code, the
 * picked reasonId and the description. Its success chains request 195 for a resource text, whose
 * success loads that HTML into the agreement dialog and shows it. Dismissing that dialog asks the
 * host activity, through IndexListener, to select index 1.
 */
package com.elrino.view.profile;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.obvevex.connection.responseclasses.ClsBoughtItem;
import com.obvevex.connection.responseclasses.ClsGetReasonsToReportProblemForShippedItemResponse;
import com.obvevex.connection.responseclasses.ClsGetResourceValueResponse;
import com.obvevex.connection.responseclasses.ClsReason;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.rentalin.listadapters.ReasonArrayAdapter;
import com.v2.base.GGBaseActivity;

import app.elmemex.BoughtItemRecord;
import app.callback.IndexListener;

import java.util.HashMap;

import service.ServiceFailure;
import service.ServiceSuccess;
import service.ServiceCaller;

import app.DeviceInfoKt;

public class FeedbackFormFragment extends BaseFragment
		implements View.OnClickListener {

	private Button submitButton ;

	private EditText definitionET;

	private RelativeLayout feedbackFormSubjectRL;
	private GGTextView		feedbackFormSubjectTV;
	/**
	 * Stays -1 until a reason is picked in onReasonPicked; onClick treats -1 as no subject chosen
	 * and refuses to submit.
	 */
	private int 			reasonId = -1;

	private ClsBoughtItem selectedBoughtItem;
	private TextView saleCodeTV;
	private ReasonArrayAdapter adapter;
	/**
	 * Built on the first subject tap and reused on later taps, together with the adapter it
	 * captured at that time.
	 */
	private AlertDialog alertDialog;

	private final int O_Sorun_Bildirim_Formu = 1;
	private final int O_Sorun_Bildirim_Onay = 2;

	/**
	 * Holds O_Sorun_Bildirim_Formu or O_Sorun_Bildirim_Onay; onResume sets the first, the 101
	 * success sets the second, and reportState picks its reporting name from it.
	 */
	private int pageType;

	/**
	 * Cached reason list; when already set, onCreateView builds the picker from it without a new
	 * 102 request.
	 */
	private ClsGetReasonsToReportProblemForShippedItemResponse getReasonsToReportProblemForShippedItemResponse;

	private Dialog aggrementDialog;
	private WebView aggrementWebView;

	private IndexListener mBoughtAndWonListener;

	/**
	 * Sends a state event only when pageType is one of the two known values; any other value
	 * reports nothing.
	 */
	public void reportState() {

		if (pageType == O_Sorun_Bildirim_Formu)
			Reporter.report(new ReporterData<>()
					.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
					.addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_SORUN_BILDIR_FORMU))
					.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
		else if (pageType == O_Sorun_Bildirim_Onay)
			Reporter.report(new ReporterData<>()
					.addData(ReporterCommonTypes.REPORTING_TYPE, ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE)
					.addData(ReporterCommonTypes.REPORTING_NAME, String.format(ReportingConstants.FORMAT_x, ReportingConstants.MY_PAGE, ReportingConstants.ALDIKLARIM_KAZANDIKLARIM_SORUN_BILDIR_ONAY))
					.addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.MY_PAGE));
	}


	private void loadReasons() {

		if (isFragmentActive()) {
			// A null response or a count of zero leaves adapter as it was.
			if (getReasonsToReportProblemForShippedItemResponse != null && getReasonsToReportProblemForShippedItemResponse.count > 0) {
				ClsReason[] reasons = new ClsReason[getReasonsToReportProblemForShippedItemResponse.reasons.length];
				System.arraycopy(getReasonsToReportProblemForShippedItemResponse.reasons, 0,
						reasons, 0, reasons.length);
				adapter = new ReasonArrayAdapter(getContext(),
						android.R.layout.select_dialog_singlechoice,
						reasons);
			}
		}
	}

	private void requestReasons() {
		createFullConnectionProgressOnUiThread(getBaseActivity());
		ServiceCaller.requestBare(102, this);
	}

	/**
	 * The record's quantity becomes the start-transaction value; the bought item must be non-null
	 * because onCreateView and onResume read its saleCode.
	 */
	public static void open(BoughtItemRecord info, GGBaseActivity activity) {
		FeedbackFormFragment fragment = new FeedbackFormFragment();
		fragment.setFragmentStartTransaction(info.getQuantity());
		fragment.selectedBoughtItem = info.getBoughtItem();
		fragment.showFragment(true, activity);
	}


	@Override
	public int getTitleResId() {
		return R.string.feedbackFormTitle;
	}

	@Override
	public int getLayoutResId() {
		return R.layout.feedback_form_fragment;
	}

	@Override
	public boolean shouldShowToolbar() {
		return false;
	}

	@Override
	public Context getContext() {
		return getBaseActivity();
	}

	/**
	 * Replaces the action bar title with the ab_title custom view; assumes the host is an
	 * AppCompatActivity with a support action bar.
	 */
	@Override
	public void initViews() {
		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowTitleEnabled(false);
		((AppCompatActivity) getActivity()).getSupportActionBar().setCustomView(R.layout.ab_title);
		((TextView) ((AppCompatActivity) getActivity()).getSupportActionBar().getCustomView().findViewById(R.id.actionTitleTV)).setText(getTitleResId());

		((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayShowCustomEnabled(true);
	}

	@Override
	public void onClick(View v) {

		if(v == submitButton) {
			// Checks are ordered: the description goes through validateFields first, and only then
			// is a missing subject reported.
			if(!GGMainApplication.validateFields(definitionET, new int[]{0})) {
				((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.missingInfo));
			} else {
				if (reasonId == -1) {
					((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlert(null, getString(R.string.missingSubject));
				} else {
					// This cancelable progress stays up through the chained 195 request and is
					// dismissed only in the 195 success branch.
					createCancelableConnectionProgressOnUiThread(getBaseActivity());
					String[] saleCode = {selectedBoughtItem.saleCode, "report"};
					HashMap<String, String> params = new HashMap<>();
					params.put("reasonId", String.valueOf(reasonId));
					params.put("desc", definitionET.getText().toString());
					ServiceCaller.requestFull(101, saleCode, params, null, this);
				}
			}
		} else if(feedbackFormSubjectRL == v) {
			AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
			if (null == alertDialog)
				alertDialog = dialogBuilder.setSingleChoiceItems(adapter,
					-1,
					(dialog, which) -> onReasonPicked(dialog, which)).create();

			alertDialog.show();
		}
	}

	/**
	 * which is the tapped row index in the adapter; a null item keeps the previous reasonId and
	 * label, while the dialog is dismissed either way.
	 */
	private void onReasonPicked(DialogInterface dialog, int which) {
		ClsReason reason = adapter.getItem(which);
		if (reason != null) {
			reasonId = reason.id;
			feedbackFormSubjectTV.setText(reason.value);
		}
		dialog.dismiss();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		mBoughtAndWonListener = ((IndexListener)getActivity());
		GGMainActivity.activeFragment = this;

		aggrementDialog		= new Dialog(getActivity(), R.style.GG_Dialog_Theme_Transparent);
		aggrementDialog.setContentView(R.layout.aggrement_webview_popup);
		Button btnAccept	 = (Button) aggrementDialog.findViewById(R.id.aggrement_popup_btnAccept);
		Button btnDecline	 = (Button) aggrementDialog.findViewById(R.id.aggrement_popup_btnDecline);

		// Accept only dismisses the popup; the decline button is hidden below.
		btnAccept.setText(getString(R.string.boughtAndWonTitle));

		btnAccept.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				aggrementDialog.dismiss();
			}
		});

		// Fires on every dismissal, not only the accept tap, so any close of the popup selects
		// index 1 in the host.
		aggrementDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				mBoughtAndWonListener.selectIndex(1);
			}
		});

		btnDecline.setVisibility(View.GONE);

		LinearLayout rootLayout = (LinearLayout) aggrementDialog.findViewById(R.id.aggrement_popup_dialog);
		// Width is the display width less 40 pixels; on a 1080-pixel-wide display the popup root
		// is 1040 pixels wide.
		FrameLayout.LayoutParams rootLayoutParams = new FrameLayout.LayoutParams(DeviceInfoKt.getDisplayMetrics2(getBaseActivity())
				.widthPixels - 40, FrameLayout.LayoutParams.WRAP_CONTENT);
		rootLayout.setLayoutParams(rootLayoutParams);

		aggrementWebView = (WebView) aggrementDialog.findViewById(R.id.aggrement_popup_webview);

		LinearLayout aggrementLayout = (LinearLayout) aggrementDialog.findViewById(R.id.aggrement_popup_webview_root);
		// The web view area is half the display height; a 1920-pixel-high display gives 960
		// pixels.
		LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DeviceInfoKt.getDisplayMetrics2(getBaseActivity()).heightPixels / 2);
		aggrementLayout.setLayoutParams(param);

		saleCodeTV			= (TextView) fragmentContent.findViewById(R.id.feedbackFormSaleCodeTV);
		definitionET		= (EditText) fragmentContent.findViewById(R.id.feedbackFormDescriptionET);
		definitionET.setText("");

		feedbackFormSubjectRL		= (RelativeLayout) fragmentContent.findViewById(R.id.feedbackFormSubjectRL);
		feedbackFormSubjectTV		= (GGTextView) fragmentContent.findViewById(R.id.feedbackFormSubjectTV);

		submitButton		= (Button) fragmentContent.findViewById(R.id.feedbackFormSubmitButton);
		submitButton.setOnClickListener(this);
		feedbackFormSubjectRL.setOnClickListener(this);

		setupActionBar();
		initViews();

		saleCodeTV.setText(selectedBoughtItem.saleCode);
		definitionET.setText("");

		if (getReasonsToReportProblemForShippedItemResponse != null)
			loadReasons();
		else
			requestReasons();

		return fragmentContent;
	}

	@Override
	public void onResume() {
		super.onResume();

		GGMainApplication.logLifecycle("RentaLinAPP", "FeedbackFormFragment onResume() is called.");

		// Each resume clears the description and returns to the form state, so typed text is not
		// kept across a pause.
		saleCodeTV.setText(selectedBoughtItem.saleCode);
		definitionET.setText("");
		pageType = O_Sorun_Bildirim_Formu;
		reportState();
	}

	@Override
	public boolean onServiceFail(ServiceFailure failure) {
		// Failures the base class leaves unhandled are shown in an alert whose acknowledgement
		// calls handleErrorAck; true is returned in every case.
		if (!super.onServiceFail(failure)) {

			getBaseActivity().runOnUiThread(() -> {
						((GGMainActivity) getBaseActivity()).getAlertDialogHelper().showAlertWithCallback(getString(R.string.dialogInfoMessage), failure.getMessage(), () -> handleErrorAck(failure));
					});
		}

		return true;
	}

	@Override
	public boolean onServiceSuccess(ServiceSuccess success) {

		if (!super.onServiceSuccess(success)) {

			switch (success.getRequest().requestCode) {
				// list of reasons for the problem report
				case 102: {
					dismissConnectionProgressOnUiThread(getBaseActivity());
					getReasonsToReportProblemForShippedItemResponse = (ClsGetReasonsToReportProblemForShippedItemResponse) success.getData();
					loadReasons();
				}
				break;
				// problem report sent, fetch the confirmation text
				case 101: {
					HashMap<String, String> params = new HashMap<>();
					params.put("key", "MOBILUS_STOP_APPROVAL_PROCESS_AFTER");
					// Blocks the calling thread for 250 ms before request 195 is sent.
					SystemClock.sleep(250);
					ServiceCaller.requestWithQuery(195, params, null, this);
					// The state moves to the confirmation page as soon as the submit succeeds,
					// before the 195 text arrives.
					pageType = O_Sorun_Bildirim_Onay;
					reportState();
				} break;
				// resource text shown in the confirmation popup
				case 195: {
					dismissConnectionProgressOnUiThread(getBaseActivity());
					GGMainApplication.logWarning("webHTML", ((ClsGetResourceValueResponse) success.getData()).value);

					// Loads the resource HTML with an empty base URL and a null MIME type; the
					// popup is shown right after the load call.
					aggrementWebView.loadDataWithBaseURL("", ((ClsGetResourceValueResponse) success.getData()).value, null, "utf-8", null);
					aggrementDialog.show();
				} break;
			}
		}

		return true;
	}

	private void handleErrorAck(ServiceFailure failure) {
		// A failed 102 request keeps the form open; any other failed request pops the back stack
		// once the alert is acknowledged.
		if(failure.getRequest().requestCode != 102) {

			isHidable();
		}
	}

	@Override
	public boolean isHidable() {
		// Pops the top back-stack entry when one exists and always reports the fragment as
		// hidable.
		if (this.getFragmentManager().getBackStackEntryCount() > 0) this.getFragmentManager().popBackStack();

		return true;
	}
}
