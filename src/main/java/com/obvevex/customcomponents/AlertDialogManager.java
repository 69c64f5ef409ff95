/*
 * Builds and shows AppCompat alert dialogs, toasts and a progress dialog for the one Activity
 * passed to the constructor. Each public alert or toast method posts its work with runOnUiThread.
 * For alerts, a private helper then gets a non-cancelable builder from createAlertBuilder, adds
 * buttons whose handlers dismiss the dialog before calling the caller's listener, and shows it.
 * The progress dialog is kept in a field, so showProgress can reuse it and dismissProgress can
 * close it. A static helper also builds a full-screen dialog whose window background is a bitmap
 * snapshot of the given activity's view hierarchy.
 */
package com.obvevex.customcomponents;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.elrino.R;
import com.elrino.base.GGMainApplication;
import com.elrino.view.GGMainActivity;

import app.callback.AppUtils;

public final class AlertDialogManager {
    private Dialog dialog;
    private Activity activity;

    public AlertDialogManager(Activity activity) {
        this.activity = activity;
    }


    /**
     * Returns null when the dialog has no window or any step throws, so callers must check for
     * null. That includes a context that is not a GGMainActivity or has no baseView.
     */
    public static Dialog createScreenshotDialog(Context context) {
        try {
            // Create custom dialog object
            final Dialog dialog = new Dialog(context, R.style.GG_Dialog_Theme_FullScreen_Center);
            dialog.setContentView(R.layout.empty_layout);
            if (dialog.getWindow() == null) return null;

            dialog.getWindow().getAttributes().windowAnimations = R.style.addBasketDialogAnimation;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            int horizontalMargin = 15;
            int verticalMargin = 0;
            layoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);

            GGMainActivity mainActivity = (GGMainActivity) context;
            View baseView = mainActivity.findViewById(R.id.baseView);
            // Captures the root of the whole hierarchy that contains baseView, not just baseView,
            // and uses it as the background only when captureView returns a bitmap.
            Bitmap mask = AppUtils.captureView(baseView.getRootView());

            if (mask != null) {
                dialog.getWindow().setBackgroundDrawable(new BitmapDrawable(context.getResources(), mask));
            }

            return dialog;
        } catch (Exception e) {
            return null;
        }
    }

    public interface OkListener {
        void onConfirm();
    }

    public interface TwoButtonListener {
        void onPositive();

        void onNegative();
    }

    /**
     * Every alert path goes through this builder. setCancelable(false) stops back presses and
     * outside touches from closing the dialog, so each dialog closes only through its buttons.
     */
    private AlertDialog.Builder createAlertBuilder(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.setCancelable(false);
        return builder;
    }
    // Dialog utility methods

    private static void dismissDialogOnly(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * Dismisses before notifying, so onConfirm runs after the dialog has closed.
     */
    private static void dismissAndRunCallback(OkListener listener, DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.onConfirm();
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    private void showSimpleAlert(String title, String message) {
        AlertDialog.Builder builder = createAlertBuilder(title, message);
        builder.setPositiveButton(
                GGMainApplication.getAppContext().getString(R.string.dialogOk),
                (dialog, which) -> dismissDialogOnly(dialog, which)
        );
        builder.show();
    }

    /**
     * buttonTitles holds string resource ids. Index 0 labels a negative button that only
     * dismisses, and index 1 labels a positive button that also calls okListener. A one-element
     * array shows only the negative button, so okListener is never called. An empty array shows a
     * dialog with no buttons.
     */
    private static void setButtonsWithCallback(int[] buttonTitles, AlertDialog.Builder builder, OkListener okListener) {
        if (buttonTitles.length >= 2) {
            builder.setPositiveButton(buttonTitles[1], (dialog, which) ->
                    dismissAndRunCallback(okListener, dialog, which)
            );
        }
        if (buttonTitles.length >= 1) {
            builder.setNegativeButton(buttonTitles[0], (dialog, which) -> {
                dismissDialog(dialog, which);
            });
        }

        builder.show();
    }

    private static void dismissAndPositive(TwoButtonListener listener, DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.onPositive();
    }

    private static void dismissAndNegative(TwoButtonListener listener, DialogInterface dialog, int which) {
        dialog.dismiss();
        listener.onNegative();
    }

    /**
     * Uses the same index layout as setButtonsWithCallback, but here the negative button also
     * notifies the listener through onNegative.
     */
    private static void setButtonsWithListener(int[] buttonTitles, AlertDialog.Builder builder, TwoButtonListener twoButtonListener) {
        if (buttonTitles.length >= 2) {
            builder.setPositiveButton(buttonTitles[1], (dialog, which) -> {
                dismissAndPositive(twoButtonListener, dialog, which);
            });
        }
        if (buttonTitles.length >= 1) {
            builder.setNegativeButton(buttonTitles[0], (dialog, which) -> {
                dismissAndNegative(twoButtonListener, dialog, which);
            });
        }

        builder.show();
    }

    /**
     * @return the builder of the dialog
     */
    @Deprecated
    public AlertDialog.Builder showTwoButtonAlert(String title, String message, final int[] titles, final TwoButtonListener twoButtonListener) {
        // The returned builder is the one the posted task configures and shows. Called on the UI
        // thread, runOnUiThread runs at once, so the dialog is already showing on return; from
        // another thread the show is queued.
        AlertDialog.Builder builder = createAlertBuilder(title, message);
        activity.runOnUiThread(() -> setButtonsWithListener(titles, builder, twoButtonListener));
        return builder;
    }

    @Deprecated
    public AlertDialog.Builder showButtonAlert(String title, String message, final int[] buttonTexts, final OkListener okListener) {
        // Behaves like showTwoButtonAlert, but only the positive button reaches the listener.
        AlertDialog.Builder builder = createAlertBuilder(title, message);
        activity.runOnUiThread(() -> setButtonsWithCallback(buttonTexts, builder, okListener));
        return builder;
    }

    /**
     * The title comes from the application context and the message resource is resolved through
     * the activity.
     */
    public void showWarningResource(int message) {
        showAlert(GGMainApplication.getAppContext().getString(R.string.warning), activity.getString(message));
    }

    public void showAlertResources(int title, int message) {
        showAlert(activity.getString(title), activity.getString(message));
    }

    @Deprecated
    public void showButtonAlertResources(int title, int message, int[] buttonTexts, final OkListener okListener) {
        showButtonAlert(activity.getString(title), activity.getString(message), buttonTexts, okListener);
    }

    public void showWarning(String message) {
        showAlert(GGMainApplication.getAppContext().getString(R.string.warning), message);
    }

    /**
     * @param okListener to be called after OK button clicked
     */
    public void showWarningWithCallback(String message, OkListener okListener) {
        // okListener runs only after the user presses OK and the dialog has been dismissed.
        activity.runOnUiThread(() -> showWarningWithOk(message, okListener));
    }

    public void showAlert(String title, String message) {
        activity.runOnUiThread(() -> showSimpleAlert(title, message));
    }

    public void showAlertWithCallback(String title, String message, OkListener okListener) {
        activity.runOnUiThread(() -> showAlertWithOk(title, message, okListener));
    }

    private void showWarningWithOk(String message, OkListener okListener) {
        AlertDialog.Builder alertDialogBuilder = createAlertBuilder(
                GGMainApplication.getAppContext().getString(R.string.warning),
                message);
        alertDialogBuilder.setPositiveButton(
                GGMainApplication.getAppContext().getString(R.string.dialogOk),
                (dialog, which) -> dismissAndRunOk(okListener, dialog, which)
        );
        alertDialogBuilder.show();
    }

    private static void dismissAndRunOk(OkListener okListener, DialogInterface dialog, int which) {
        dialog.dismiss();
        okListener.onConfirm();
    }

    private static void dismissAndConfirm(OkListener okListener, DialogInterface dialog, int which) {
        dialog.dismiss();
        okListener.onConfirm();
    }

    private void showAlertWithOk(String title, String message, OkListener okListener) {
        AlertDialog.Builder alertDialogBuilder = createAlertBuilder(title, message);
        alertDialogBuilder.setPositiveButton(
                GGMainApplication.getAppContext().getString(R.string.dialogOk),
                (dialog, which) -> dismissAndConfirm(okListener, dialog, which)
        );
        alertDialogBuilder.show();
    }

    /**
     * The dialog is created once, with the first context passed in. Later calls ignore context,
     * dismiss the cached dialog and reset its content view. The dialog is returned without being
     * shown, so the caller calls show(), and dismissProgress later closes the same instance.
     */
    public Dialog showProgress(Context context) {
        if (dialog == null) {
            dialog = new Dialog(context, R.style.GG_Dialog_Theme_FullScreen_Transparent);
        } else {
            dialog.dismiss();
        }

        dialog.setCancelable(false);
        dialog.setContentView(R.layout.progress_connection_view);
        View loadingView1 = dialog.findViewById(R.id.loadingView1);
        // setContentView inflates a fresh layout on each call, so this view has to be hidden again
        // every time.
        loadingView1.setVisibility(View.GONE);
        return dialog;
    }

    private void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    private void showToastResource(int message) {
        Toast.makeText(activity, activity.getString(message), Toast.LENGTH_SHORT).show();
    }

    /**
     * The resource id is resolved to text on the UI thread, inside showToastResource.
     */
    public void showToastOnUiThread(int message) {
        activity.runOnUiThread(() -> showToastResource(message));
    }

    public void showToastOnUi(String message) {
        activity.runOnUiThread(() -> showToast(message));
    }

    /**
     * Does nothing if showProgress was never called. The dialog stays cached so the next
     * showProgress reuses it.
     */
    public void dismissProgress() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
