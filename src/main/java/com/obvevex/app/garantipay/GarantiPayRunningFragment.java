/*
 * Displays a full-screen dialog that counts down the time left before a pending payment operation
 * times out, measured from the start time held in AppDataHolder against the timeout in
 * AppPreferences. The countdown starts in onResume and is cancelled in onPause, so each resume
 * recomputes the remaining time from the wall clock instead of continuing a paused timer. When
 * time runs out, the operation is marked timed out in AppDataHolder. A message is then shown, and
 * acknowledging it dismisses the dialog and tells GGMainActivity that the operation finished. The
 * cancel button asks for confirmation, then reports, cancels the operation, dismisses and notifies
 * the activity of the cancellation.
 */
package com.obvevex.app.garantipay;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.base.BaseDialogFragment;
import com.elrino.reporter.Reporter;
import com.elrino.reporter.ReporterCommonTypes;
import com.elrino.reporter.ReporterData;
import com.elrino.reporter.ReportingConstants;
import com.elrino.view.GGMainActivity;
import com.v2.base.GGBaseActivity;
import com.v2.preferences.AppPreferences;

import app.data.holder.AppDataHolder;

public class GarantiPayRunningFragment extends BaseDialogFragment implements View.OnClickListener {

	private TextView		counterText;
	private CountdownTimer	timer;
	/**
	 * Selects which event reportAction sends: onResume resets it to the waiting value, and
	 * onCancelConfirmed switches it to the cancel value just before reporting.
	 */
	private int				reportState	= REPORT_ON_COUNTDOWN;

	private void showScreen( GGBaseActivity activity ) {
		showWithTag("garantipay_running_fragment", activity);
	}

	/**
	 * The dialog is shown under a fixed tag before the instance is returned, so callers do not
	 * show it themselves.
	 */
	public static GarantiPayRunningFragment newInstance( int boughtCount,
			GGBaseActivity activity ) {
		GarantiPayRunningFragment myfragment = new GarantiPayRunningFragment();
		myfragment.showScreen(activity);
		return myfragment;
	}

	/**
	 * The flag passed by showMessageDialog decides whether the dialog is dismissed; GGMainActivity
	 * is notified in both cases.
	 */
	private void finishAndReturn( boolean andDismiss ) {
		if ( andDismiss )
			this.dismiss();

		( (GGMainActivity) getBaseActivity()).onGarantiPayFinished();
	}

	/**
	 * The event is reported while the state holds the cancel value, and only then is the operation
	 * cancelled, the dialog dismissed and the activity told.
	 */
	private void onCancelConfirmed() {
		reportState = REPORT_ON_COUNTDOWN_CANCEL_BUTTON;
		reportAction();
		AppDataHolder.instance.cancelGarantiPay();
		this.dismiss();
		((GGMainActivity) getBaseActivity()).onGarantiPayCancelled();
	}

	private void showMessageDialog( String msg, boolean timeout ) {
		((GGMainActivity) getBaseActivity()).getDialogHelper().showMessage(msg,
				() -> finishAndReturn(timeout));
	}

	// Counts down whatever is left of the timeout since the operation started
	private void startCountdown() {
		// Example: with a 300000 ms timeout and a start 120000 ms ago, the timer runs 180000 ms
		// and first shows about 03:00; if no time is left, the timeout is handled at once.
		final long timeDiff = System.currentTimeMillis()
				- AppDataHolder.instance.getGarantiPayStartTime();
		if ( AppPreferences.getGarantiPayTimeout() > timeDiff ) {
			timer = new CountdownTimer(AppPreferences.getGarantiPayTimeout() - timeDiff, 1000);
			timer.start();
		} else {
			counterText.setText("00:00");
			AppDataHolder.instance.onGarantiPayTimeout();
			showMessageOnUi(GarantiPayRunningFragment.this.getString(R.string.garantiPayTimeoutText), true);
		}
	}

	/**
	 * Nulling the field makes repeated calls harmless and lets the next resume build a fresh
	 * timer.
	 */
	private void stopCountdown() {
		if ( timer != null ) {
			timer.cancel();
			timer = null;
		}
	}

	/**
	 * Kept as an inner class so its callbacks can reach counterText and the fragment's methods.
	 */
	public class CountdownTimer extends CountDownTimer {
		public CountdownTimer( long millisInFuture,
				long countDownInterval ) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() {
			// Runs the same steps as the expired branch of startCountdown.
			counterText.setText("00:00");
			AppDataHolder.instance.onGarantiPayTimeout();
			showMessageOnUi(GarantiPayRunningFragment.this.getActivity().getString(R.string.garantiPayTimeoutText), true);

		}

		@Override
		public void onTick( long millisUntilFinished ) {
			// Formats the time as mm:ss with minutes taken modulo 60: 3725000 ms gives 62 minutes
			// and 5 seconds, shown as "02:05".
			int seconds = (int) ( millisUntilFinished / 1000 ) % 60;
			int minutes = (int) ( ( millisUntilFinished / ( 1000 * 60 ) ) % 60 );
			counterText.setText(( minutes < 10 ? "0" + minutes
					: minutes )
					+ ":"
					+ ( seconds < 10 ? "0" + seconds : seconds ));

		}
	}

	@Override
	public void onCreate( Bundle savedInstanceState ) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onPause() {
		super.onPause();
		// Pairs with startCountdown in onResume, so no timer runs while the fragment is paused.
		stopCountdown();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Every resume starts a new timer and reports the waiting event again.
		startCountdown();
		reportState = REPORT_ON_COUNTDOWN;
		reportAction();
	}

	/**
	 * Only the two state constants produce an event, and any other value sends nothing; the event
	 * name is built from three or four constants through a format pattern.
	 */
	public void reportAction() {
		if ( reportState == REPORT_ON_COUNTDOWN ) {
			Reporter.report(new ReporterData<>()
					.addData(ReporterCommonTypes.REPORTING_TYPE,
							ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
					.addData(
							ReporterCommonTypes.REPORTING_NAME,
							String.format(
									ReportingConstants.FORMAT_xx,
									ReportingConstants.CHECKOUT,
									ReportingConstants.GARANTI_PAY,
									ReportingConstants.GARANTI_PAY_ON_WAIT)));
		} else if ( reportState == REPORT_ON_COUNTDOWN_CANCEL_BUTTON ) {
			Reporter.report(new ReporterData<>()
					.addData(ReporterCommonTypes.REPORTING_TYPE,
							ReporterCommonTypes.ReportingType.REPORTING_TYPE_ACTION)
					.addData(
							ReporterCommonTypes.REPORTING_NAME,
							String.format(
									ReportingConstants.FORMAT_xxx,
									ReportingConstants.CHECKOUT,
									ReportingConstants.GARANTI_PAY,
									ReportingConstants.GARANTI_PAY_ON_WAIT,
									ReportingConstants.GARANTI_PAY_ON_WAIT_CANCEL)));
		}
	}

	/**
	 * The confirmation uses no/yes labels, and its callback runs onCancelConfirmed.
	 */
	protected void confirmCancel() {
		((GGMainActivity) getBaseActivity()).getDialogHelper().showConfirmation(
				R.string.warning,
				R.string.garantiPayCancelOperationText,
				new int[] { R.string.no, R.string.yes },

				() -> onCancelConfirmed());
	}

	@Override
	public Dialog onCreateDialog( Bundle savedInstanceState ) {
		Dialog ddialog = new Dialog(getActivity(),
				R.style.GG_Dialog_Theme_FullScreen_White);
		ddialog.setContentView(R.layout.garanti_pay_operation_continue_layout);
		// With this off, only the flows in this class dismiss the dialog; counterText is bound
		// here so it exists before onResume starts the countdown.
		setCancelable(false);
		Button openGarantiAppBtn = (Button) ddialog
				.findViewById(R.id.openGarantiAppButton);
		Button cancelOperationBtn = (Button) ddialog
				.findViewById(R.id.cancelGarantiPayOperation);
		counterText = (TextView) ddialog.findViewById(R.id.counterText);

		openGarantiAppBtn.setOnClickListener(this);
		cancelOperationBtn.setOnClickListener(this);
		return ddialog;
	}

	@Override
	public void onClick( View v ) {
		if ( v.getId() == R.id.openGarantiAppButton ) {
			AppDataHolder.instance.openGarantiApp();
		} else if ( v.getId() == R.id.cancelGarantiPayOperation ) {
			confirmCancel();
		}
	}

	/**
	 * Does nothing when the fragment has no activity, so in that case neither the message nor the
	 * finish callback happens.
	 */
	protected void showMessageOnUi( final String msg, final boolean timeout ) {
		if ( getActivity() != null ) {
			getActivity().runOnUiThread(
					() -> showMessageDialog(msg, timeout));
		}
	}

	private static final int	REPORT_ON_COUNTDOWN					= 1000;
	private static final int	REPORT_ON_COUNTDOWN_CANCEL_BUTTON	= 1001;

}
