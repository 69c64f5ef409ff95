/*
 * Shows a full-screen dialog that cannot be cancelled with back or outside taps while a BKM
 * Express operation is pending, and counts down the time left before it expires. createAndShow
 * builds and shows it, and onCreateDialog wires the two buttons and the counter text. onResume
 * starts a countdown from the cached operation's start time and the helper's timeout, and onPause
 * cancels it, so the timer runs only while the dialog is visible. A confirmed cancel, or
 * dismissing the timeout alert, notifies the host activity through DialogResultListener and then
 * dismisses.
 */
package com.elrino.view.bkm;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import com.elrino.R;
import com.elrino.base.BaseConnectionFragment;
import com.elrino.domain.bkm.BkmExpressHelper;
import com.elrino.view.GGMainActivity;
import com.v2.base.GGBaseActivity;

import app.callback.DialogResultListener;

public class BkmPayRunningFragment extends BaseConnectionFragment implements View.OnClickListener
{
    private static final int O_ONRESUME = 1000;
    private static final int O_CANCEL = 1001;
    /**
     * Records which path last called onReset: O_ONRESUME from onResume, O_CANCEL from
     * onCancelConfirmed, each set just before that call.
     */
    private int o_type = O_ONRESUME;

    private DialogResultListener mOnBasketDialogListener;
    private BkmCountDownTimer customCounDownTimer;
    private TextView counterText;

    public static final String TAG_BKM_EXPRESS_RUNNING_FRAGMENT = "bkm_express_running_fragment";

    private void attachToActivity(GGBaseActivity ggBaseActivity)
    {
        showFragmentSafely(TAG_BKM_EXPRESS_RUNNING_FRAGMENT, ggBaseActivity);
    }

    public static BkmPayRunningFragment createAndShow(GGBaseActivity ggBaseActivity)
    {
        BkmPayRunningFragment bkmPayRunningAnimationFragment = new BkmPayRunningFragment();
        bkmPayRunningAnimationFragment.attachToActivity(ggBaseActivity);

        return bkmPayRunningAnimationFragment;
    }


    @Override
    public void onActivityCreated(Bundle arg0)
    {
        super.onActivityCreated(arg0);
        // The host activity must implement DialogResultListener or this cast throws
        // ClassCastException; the listener is called on both the cancel and the timeout exit.
        mOnBasketDialogListener = (DialogResultListener) getActivity();
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.openBkmAppButton)
        {
            BkmExpressHelper.getInstance().openBkmExpressApp();
        }
        else if (v.getId() == R.id.cancelBkmPayOperation)
        {
            showCancelConfirmation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog bkmDialog = new Dialog(getActivity(), R.style.GG_Dialog_Theme_FullScreen_White);
        bkmDialog.setContentView(R.layout.bkm_pay_operation_continue_layout);

        // With this off, back presses and outside taps do nothing, so the dialog closes only
        // through a confirmed cancel, the timeout alert or a missing cache entry.
        setCancelable(false);

        bkmDialog.findViewById(R.id.openBkmAppButton).setOnClickListener(this);
        bkmDialog.findViewById(R.id.cancelBkmPayOperation).setOnClickListener(this);

        // Kept in a field because both the timer and startCountdown write to it; onCreateDialog
        // runs before onResume, so it is set by the time the countdown starts.
        counterText = (TextView) bkmDialog.findViewById(R.id.counterText);

        return bkmDialog;
    }


    @Override
    public void onPause()
    {
        super.onPause();
        // Ticks stop while the dialog is hidden, for example while the other app is open; onResume
        // recomputes the remaining time from the cached start time, so the counter is correct on
        // return.
        stopCountdown();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        startCountdown();
        o_type = O_ONRESUME;
        onReset();
    }


    /**
     * The cache is cleared before the listener is told the dialog closed, so the listener never
     * sees a stale operation.
     */
    private void onCancelConfirmed()
    {
        o_type = O_CANCEL;
        onReset();
        BkmExpressHelper.getInstance().clearBkmCache();
        mOnBasketDialogListener.onBasketDialogClosed();
        dismiss();
    }

    private void onTimeoutDismissed()
    {
        mOnBasketDialogListener.onBasketDialogClosed();
        dismiss();
    }

    public class BkmCountDownTimer extends CountDownTimer
    {

        public BkmCountDownTimer(long l, long l1)
        {
            super(l, l1);
        }

        @Override
        public void onFinish()
        {
            // Does the same as the already-expired branch of startCountdown: shows zero, drops the
            // cache and raises the timeout alert, whose dismissal closes this dialog.
            counterText.setText("00:00");
            BkmExpressHelper.getInstance().clearBkmCache();
            showTimeoutMessage(getActivity().getString(R.string.bkmPayTimeoutText));

        }

        @Override
        public void onTick(long millisUntilFinished)
        {
            // For millisUntilFinished 125400, 125400 / 1000 = 125 s, giving seconds 5 and minutes
            // 2, shown as "02:05"; minutes wrap at 60, so a timeout of an hour or more shows only
            // the minutes part.
            int seconds = (int) (millisUntilFinished / 1000) % 60;
            int minutes = (int) ((millisUntilFinished / (1000 * 60)) % 60);
            counterText.setText(new StringBuilder().append(minutes < 10 ? "0" + minutes : minutes).append(":").append(seconds < 10 ? "0" + seconds : seconds).toString());
        }
    }

    public void onReset()
    {
    }

    private void startCountdown()
    {
        if (BkmExpressHelper.getInstance().getBkmCacheObject() != null)
        {
            // Elapsed time since the operation started; for example, a timeout of 300000 ms and
            // 60000 ms elapsed start a 240000 ms timer that ticks every second.
            long timeNow = System.currentTimeMillis() - BkmExpressHelper.getInstance().getBkmCacheObject().getOperationStartTime();
            long timeout = BkmExpressHelper.getInstance().getBkmExpressTimeout();
            if (timeout > timeNow)
            {
                customCounDownTimer = new BkmCountDownTimer(timeout - timeNow, 1000);
                customCounDownTimer.start();
            }
            else
            {
                // The operation already expired while the dialog was hidden, so it is handled as
                // if the timer had just finished.
                counterText.setText("00:00");
                BkmExpressHelper.getInstance().clearBkmCache();
                showTimeoutMessage(getActivity().getString(R.string.bkmPayTimeoutText));
            }
        }
        else
        {
            // Without a cached operation there is nothing to wait for, so the dialog closes
            // without notifying the listener.
            counterText.setText("00:00");
            dismiss();
        }
    }

    private void stopCountdown()
    {
        if (customCounDownTimer != null)
        {
            customCounDownTimer.cancel();
            // Nulling the field makes a second stopCountdown call do nothing, and lets the next
            // onResume create a fresh timer.
            customCounDownTimer = null;
        }
    }

    /**
     * Casts the host to GGMainActivity and shows a two-button alert; the callback it passes runs
     * onCancelConfirmed.
     */
    protected void showCancelConfirmation()
    {
        ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showButtonAlert(getString(R.string.warning), getString(R.string.bkmPayCancelOperationText), new int[]{R.string.no, R.string.yes}, () -> onCancelConfirmed());
    }

    protected void showTimeoutMessage(String text)
    {
        // If the fragment is detached, no alert is shown, so onTimeoutDismissed never runs for
        // this timeout.
        if (getActivity() != null)
        {
            ((GGMainActivity) getGGActivity()).getAlertDialogHelper().showAlertWithCallback(null, text, () -> onTimeoutDismissed());

        }
    }
}
