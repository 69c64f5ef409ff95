/*
 * Runs a full-screen, non-cancelable OTP dialog for a GalsaVo payment. It sends the typed code to
 * finish the payment, requests a fresh code on resend, and reports each outcome to a shared static
 * MobilExpressCallback. Two CountDownTimers measure from one startTime: one shows the remaining
 * mm:ss for the code and raises a warning on expiry, and the other keeps the resend button
 * disabled until its window passes. Timers are cancelled on pause and rebuilt on resume from the
 * saved startTime, so time spent in the background still counts. create must run before the dialog
 * is shown, because the click and timer handlers read paymentController.
 */
package com.obvevex.rentalin.shopping.payment.galsavo;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.responseclasses.galsavo.FinishPaymentWithGalsaVoResponse;
import com.obvevex.connection.responseclasses.galsavo.ProcessPaymentWithGalsaVoResponse;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;
import com.v2.base.GGBaseActivity;

import app.config.features.AppConfig;

import payment.mobilexpress.MobilExpressCallback;

import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceSuccess;

public class GalsaVoOtpVerifyFragment extends BaseConnectionFragment implements View.OnClickListener
{
    /**
     * Static, so the callback is shared by all instances and the latest create call replaces it;
     * it has to be set before any click or timer callback fires.
     */
    private static MobilExpressCallback paymentController;

    private TextView counterTextView;
    private GGEditText otpEditText;

    private Button sendOtpButton;
    private Button cancelButton;

    /**
     * Wall-clock start of the current code's validity, set in onCreate and reset after a
     * successful resend; both timers derive their remaining time from it.
     */
    private long startTime;

    /**
     * Total code lifetime in milliseconds: the AppConfig seconds value times 1000.
     */
    private long counterTimeoutMs = AppConfig.getCounterTimeoutSeconds() * 1000;
    private CounterCountDownTimer counterTimer;

    private long resendTimeoutMs = AppConfig.getResendTimeoutSeconds() * 1000;
    private ResendCountDownTimer resendTimer;

    // Resend button
    private Button resendButton;
    /**
     * Set when the user taps resend; ResendCountDownTimer uses it to briefly emphasise the counter
     * text and clears it on its first tick outside that window.
     */
    private boolean resendRequested = false;

    /**
     * Stores the controller statically, then shows the new fragment through trackScreen under the
     * tag me_otp_verify, so the returned instance is already being displayed.
     */
    public static GalsaVoOtpVerifyFragment create(MobilExpressCallback paymentController, GGBaseActivity activity)
    {
        GalsaVoOtpVerifyFragment frag = new GalsaVoOtpVerifyFragment();
        GalsaVoOtpVerifyFragment.paymentController = paymentController;
        frag.trackScreen(activity);
        return frag;
    }

    /**
     * Resets the controller by calling onRetry first and then clearing the GalsaVo props; it is
     * reached only from the warning dialog callback.
     */
    private static void cancelPayment()
    {
        paymentController.onRetry();
        paymentController.onGalsaVoPropsReset();
    }

    private void trackScreen(GGBaseActivity activity)
    {
        showFragmentSafely("me_otp_verify", activity);
    }

    /**
     * Shows an alert whose callback cancels the payment, so an expired code ends the flow through
     * cancelPayment.
     */
    private void showWarningDialog(String message)
    {
        ((GGMainActivity)getGGActivity()).getAlertDialogHelper().showAlertWithCallback
                (getString(R.string.warning), message, () -> {
                    GalsaVoOtpVerifyFragment.cancelPayment();
                });
    }

    /**
     * Starts the visible countdown with only the time left since startTime. Example: a 180000 ms
     * timeout with 40000 ms already elapsed at resume gives a 140000 ms timer. If nothing is left,
     * the counter is set to 00:00 and the timeout warning is shown at once.
     */
    private void startCounter()
    {
        long now = System.currentTimeMillis();
        long elapsed = now - startTime;

        if (counterTimeoutMs > elapsed)
        {
            counterTimer = new CounterCountDownTimer(counterTimeoutMs - elapsed, 1000);
            counterTimer.start();
        }
        else
        {
            // Timeout
            counterTextView.setText("00:00");
            showErrorOnUiThread(getActivity().getString(R.string.mobil_express_timeout_error), true);
        }
    }

    /**
     * Uses the same arithmetic as startCounter for the resend window; when the window has already
     * passed, the button is enabled directly instead of waiting for onFinish.
     */
    private void startResendTimer()
    {
        long now = System.currentTimeMillis();
        long elapsed = now - startTime;

        if (resendTimeoutMs > elapsed)
        {
            resendTimer = new ResendCountDownTimer(resendTimeoutMs - elapsed, 1000);
            resendTimer.start();
        }
        else
        {
            // Resend window already over
            enableResendButton();
        }
    }

    /**
     * Nulls the field after cancelling, so repeated calls, as in onPause followed by onResume, do
     * nothing.
     */
    private void cancelCounter()
    {
        if (counterTimer != null)
        {
            counterTimer.cancel();
            counterTimer = null;
        }
    }

    private void cancelResendTimer()
    {
        if (resendTimer != null)
        {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    private void disableResendButton()
    {
        resendButton.setClickable(false);
        resendButton.setEnabled(false);
        resendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        resendButton.setBackgroundResource(R.drawable.gg_button_disabled_gray);
    }

    private void enableResendButton()
    {
        resendButton.setClickable(true);
        resendButton.setEnabled(true);
        resendButton.setTextColor(ContextCompat.getColor(getContext(), R.color.gg_blue));
        resendButton.setBackgroundResource(R.drawable.gg_button_white);
    }

    /**
     * Called after a new code arrives: both timers are dropped before startTime moves, so the new
     * ones measure a fresh window and no old timer can still fire; the resend button is locked
     * again for that window.
     */
    private void restartCountdowns()
    {
        cancelCounter();
        cancelResendTimer();
        startTime = System.currentTimeMillis();
        startCounter();
        startResendTimer();
        disableResendButton();
        hideConnectionProgress();
    }

    /**
     * Requests a new code: the old input and timers are cleared and progress is shown while
     * request 250 resends the controller's process-payment request after onRetry. On failure the
     * card error goes to the controller and the dialog closes. On success the response is handed
     * to the controller even when the fragment is detached, but countdowns restart only while an
     * activity is attached.
     */
    public void resendOtp()
    {
        disableResendButton();
        otpEditText.setText("");

        cancelCounter();
        cancelResendTimer();
        showConnectionProgress();

        paymentController.onRetry();
        ServiceCaller.requestWithBody(250, paymentController.getProcessPaymentRequest(), new ServiceCallback() {
            @Override
            public boolean onServiceFail(ServiceFailure arg0) {
                if (getGGActivity() == null) {
                    return true;
                }
                paymentController.onCardError(arg0);
                hideConnectionProgress();
                dismiss();
                return false;
            }

            @Override
            public boolean onServiceSuccess(ServiceSuccess arg0) {
                ProcessPaymentWithGalsaVoResponse response = (ProcessPaymentWithGalsaVoResponse) arg0.getData();
                paymentController.onProcessPaymentCompleted(response);
                if (getGGActivity() == null) {
                    return true;
                }
                restartCountdowns();

                return true;
            }

            @Override
            public Context getContext() {
                return null;
            }
        });
    }

    /**
     * Posts the warning dialog to the UI thread because it can be reached from timer callbacks;
     * nothing happens once the fragment has no activity.
     */
    protected void showErrorOnUiThread(final String message, final boolean shouldUnlockButton) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> GalsaVoOtpVerifyFragment.this.showWarningDialog(message));
        }
    }

    @Override
    public void onClick(View view)
    {
        // Hides the keyboard on every click, then dispatches by button identity.
        GGMainApplication.hideKeyboardFromView(getContext(), otpEditText);
        if (view == sendOtpButton)
        {
            // An empty code is rejected locally with a warning, and no request is sent.
            if (otpEditText.getText().toString().isEmpty())
            {
                ((GGMainActivity)getGGActivity()).getAlertDialogHelper().showWarningResource(R.string.mobil_express_enter_otp_error);
                return;
            }
            showConnectionProgress();

            // The code is written into the controller's finish-payment request before request 252
            // sends that same object; both success and failure close the dialog after telling the
            // controller.
            paymentController.getFinishPaymentRequest().otpCode = otpEditText.getText().toString();
            ServiceCaller.requestWithBody(252, paymentController.getFinishPaymentRequest(), new ServiceCallback() {
                @Override
                public boolean onServiceFail(ServiceFailure arg0) {
                    if (getGGActivity() == null) {
                        return true;
                    }
                    paymentController.onGalsaVoError(arg0);
                    hideConnectionProgress();
                    dismiss();
                    return false;
                }

                @Override
                public boolean onServiceSuccess(ServiceSuccess arg0) {
                    FinishPaymentWithGalsaVoResponse response = (FinishPaymentWithGalsaVoResponse) arg0.getData();

                    paymentController.onFinishPaymentSuccess(response);
                    hideConnectionProgress();
                    dismiss();
                    return false;
                }

                @Override
                public Context getContext() {
                    return null;
                }
            });
        }
        else if (view == resendButton)
        {
            // Flagged before resendOtp so the new resend timer's ticks can highlight the counter.
            resendRequested = true;
            resendOtp();
        }
        else if(view == cancelButton)
        {
            // Cancel only resets the GalsaVo props before closing, without the onRetry that
            // cancelPayment also makes.
            paymentController.onGalsaVoPropsReset();
            dismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Recorded once per fragment creation, not per onResume, so the countdown keeps running
        // through pause and resume.
        startTime = System.currentTimeMillis();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog view = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        view.setContentView(R.layout.mobil_express_otp_verify_fragment);
        // Non-cancelable: the dialog closes only through its buttons, the warning callback or a
        // service result.
        setCancelable(false);

        sendOtpButton = (Button) view.findViewById(R.id.sendOtpCode);
        resendButton = (Button) view.findViewById(R.id.resend_otp_code);
        cancelButton = (Button) view.findViewById(R.id.cancelGalsaVo);
        counterTextView = (GGTextView)  view.findViewById(R.id.counterText);
        otpEditText = (GGEditText) view.findViewById(R.id.sms_verify_code);

        sendOtpButton.setOnClickListener(this);
        resendButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        if (view.getWindow() != null)
        {
            // Keeps the soft keyboard open for code entry.
            view.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        }

        // The resend button starts disabled; onResume's startResendTimer enables it once the
        // window has ended.
        disableResendButton();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelCounter();
        cancelResendTimer();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Cancelling before starting prevents two timers of the same kind from running if onResume
        // comes without a matching onPause.
        cancelCounter();
        cancelResendTimer();
        startCounter();
        startResendTimer();
    }

    private class CounterCountDownTimer extends CountDownTimer
    {
        public CounterCountDownTimer(long totalTime, long stepTime)
        {
            super(totalTime, stepTime);
        }

        @Override
        public void onFinish()
        {
            counterTextView.setText("00:00");

            if (getActivity() != null)
            {
                showErrorOnUiThread(getActivity().getString(R.string.mobil_express_timeout_error), true);
            }
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // Splits the remaining time into zero-padded mm:ss; for example, 125000 ms gives 2
            // minutes and 5 seconds, shown as 02:05. Minutes wrap at 60.
            int seconds = ((int) (millisUntilFinished / 1000)) % 60;
            int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

            counterTextView.setText((minutes < 10 ? "0" + minutes : minutes) + ":" + (seconds < 10 ? "0" + seconds : seconds));
        }
    }

    private class ResendCountDownTimer extends CountDownTimer {
        public ResendCountDownTimer(long totalTime, long stepTime)
        {
            super(totalTime, stepTime);
        }

        @Override
        public void onFinish()
        {
            // Enables resend and drops the finished timer's reference, so a later
            // cancelResendTimer finds nothing.
            enableResendButton();
            cancelResendTimer();
        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            int seconds = ((int) (millisUntilFinished / 1000)) % 60;
            int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);

            // While resend is flagged and 16 to 21 whole seconds remain in the resend window, the
            // counter text (not the button) turns bold black. Any other tick restores the normal
            // dark gray style and clears the flag. With truncation, 21900 ms counts as 21 and is
            // inside, while 22000 ms counts as 22 and is outside.
            if (resendRequested && minutes == 0 && (seconds > 15 && seconds < 22))
            {
                counterTextView.setTypeface(Typeface.DEFAULT_BOLD);
                counterTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            }
            else
            {
                counterTextView.setTypeface(Typeface.DEFAULT);
                counterTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.dark_gray));
                resendRequested = false;
            }
        }
    }
}
