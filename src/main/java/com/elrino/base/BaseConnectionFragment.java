/*
 * Wraps service calls for a DialogFragment base class and manages three full-screen transparent
 * dialogs: a cancelable progress overlay, a non-cancelable one and a retry dialog. Each dialog is
 * built on its first show and then reused. As ServiceCallback it sorts failures. Code 1000 with
 * subcode 911 or 901 clears the token, logs out, marks the device unregistered, saves the failed
 * request and sends request 205 back to this fragment, and onServiceSuccess then stores the new
 * token and resends the saved request. Code 1001 hides progress and offers a retry for non-POST
 * requests.
 */
package com.elrino.base;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.DeviceInfoKt;
import app.NavigationManager;
import com.elrino.R;
import com.elrino.view.GGMainActivity;
import com.obvevex.connection.requestclasses.InitRequest;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.v2.base.GGBaseActivity;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import java.util.List;

import service.RequestThread;
import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceRequest;
import service.ServiceSuccess;

public abstract class BaseConnectionFragment extends DialogFragment implements ServiceCallback {
    private NavigationManager ggFragmentManager;

    private Dialog connectionProgressDialog;

    /**
     * Unlike connectionProgressDialog it is not cancelable and has no tap handler, so only
     * hideNonCancelableProgressOnUi closes it.
     */
    private Dialog nonCancelableConnectionProgressDialog;
    private Dialog connectionProgressDialogWhiteBG;
    /**
     * Built once and reused; its button listeners are rebound on every show so Retry resends the
     * newest failed request.
     */
    private Dialog connectionRetryDialog;
    /**
     * Request waiting to be resent once a 205 call succeeds; null until a token failure saves one
     * and again after onServiceSuccess resends it.
     */
    private ServiceRequest lastRequest;

    /**
     * Tapping the content area dismisses this overlay, so the user can leave it while a call is
     * still running.
     */
    private void createConnectionProgressDialog() {
        connectionProgressDialog = new Dialog(getContext(), R.style.GG_Dialog_Theme_FullScreen_Transparent);
        connectionProgressDialog.setContentView(R.layout.progress_connection_view);
        connectionProgressDialog.findViewById(R.id.loadingView1).setVisibility(View.GONE);
        connectionProgressDialog.findViewById(R.id.content).setOnClickListener(v -> onConnectionProgressContentClick(v));
    }

    private void createNonCancelableConnectionProgressDialog() {
        nonCancelableConnectionProgressDialog = new Dialog(getContext(), R.style.GG_Dialog_Theme_FullScreen_Transparent);
        nonCancelableConnectionProgressDialog.setCancelable(false);
        nonCancelableConnectionProgressDialog.setContentView(R.layout.progress_connection_view);
        nonCancelableConnectionProgressDialog.findViewById(R.id.loadingView1).setVisibility(View.GONE);
    }

    private boolean isActivityValid(GGBaseActivity activity) {
        return activity != null && !activity.isFinishing();
    }

    private void dismissConnectionProgressDialog() {
        if (connectionProgressDialog != null) {
            connectionProgressDialog.dismiss();
        }
    }

    private void dismissNonCancelableConnectionProgressDialog() {
        if (nonCancelableConnectionProgressDialog != null) {
            nonCancelableConnectionProgressDialog.dismiss();
        }
    }

    private void onConnectionProgressContentClick(View view) {
        connectionProgressDialog.dismiss();
    }

    private void showTokenError() {
        getGGActivity().getAlertDialogHelper().showAlert(null, getString(R.string.tokenError));
    }

    /**
     * Resends the same request with its stored code, path parts, query, body and original
     * listener, so the result goes to that listener, not necessarily this fragment.
     */
    private void onRetryClick(ServiceRequest serviceRequest, View view) {
        dismissConnectionRetryDialog();
        showConnectionProgress();
        ServiceCaller.requestFull(serviceRequest.requestCode, serviceRequest.pathParts, serviceRequest.queryParams, serviceRequest.requestBody, serviceRequest.listener);
    }

    private void onGiveUpClick(View view) {
        dismissConnectionRetryDialog();
    }

    /**
     * Walks the fragment tree depth-first, dismissing every DialogFragment with state loss allowed
     * so it still works after state is saved, and recursing into each child's own manager; any
     * exception ends the walk quietly and leaves the rest open.
     */
    public static void dismissAllDialogs(FragmentManager childFragmentManager) {
        try {
            List<Fragment> childFragments = childFragmentManager.getFragments();
            if (childFragments == null) {
                return;
            }

            for (Fragment childFragment : childFragments) {
                if (childFragment instanceof DialogFragment) {
                    ((DialogFragment) childFragment).dismissAllowingStateLoss();
                }

                FragmentManager manager = childFragment.getChildFragmentManager();
                if (manager != null) {
                    dismissAllDialogs(manager);
                }
            }
        } catch (Exception exception) {
            // dismissing is best effort, failures are ignored
        }
    }

    /**
     * Posts the dismissal to the UI thread so callbacks on other threads can call it; does nothing
     * when the activity is null or finishing.
     */
    public void hideNonCancelableProgressOnUi() {
        if (isActivityValid(getGGActivity())) {
            getGGActivity().runOnUiThread(() -> dismissNonCancelableConnectionProgressDialog());
        }
    }

    public GGBaseActivity getGGActivity() {
        return (GGBaseActivity) getActivity();
    }

    public NavigationManager getGgFragmentManager() {
        if (ggFragmentManager == null) {
            ggFragmentManager = new NavigationManager((GGMainApplication) getGGActivity().getApplication());
        }

        return ggFragmentManager;
    }

    public GGMainActivity getGGMainActivity() {
        if (getActivity() != null && getActivity() instanceof GGMainActivity) {
            return (GGMainActivity)getActivity();
        }
        return null;
    }

    /**
     * Sets the window animation, then sizes the window to full width and 84 percent of screen
     * height, anchored at the bottom; a 1920 px tall screen gives (int)(1920 * 0.84) = 1612 px.
     */
    protected void configureDialogWindow(Dialog dialog, int animResID) {
        dialog.getWindow().getAttributes().windowAnimations = animResID;

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        int width = getResources().getDisplayMetrics().widthPixels;
        int height = (int) (getResources().getDisplayMetrics().heightPixels * 0.84);

        window.setLayout(width, height);
        wlp.gravity = Gravity.BOTTOM;
        window.setAttributes(wlp);
    }


    /**
     * Hides the current overlay first, then builds the dialog if needed; getContext supplies the
     * activity, so call it only while attached.
     */
    protected void showConnectionProgress() {
        hideConnectionProgress();
        if (connectionProgressDialog == null) {
            createConnectionProgressDialog();
        }
        connectionProgressDialog.show();
    }

    protected void showConnectionRetryDialog(ServiceRequest serviceRequest) {
        dismissConnectionRetryDialog();
        if (connectionRetryDialog == null) {
            connectionRetryDialog = new Dialog(getContext(), R.style.GG_Dialog_Theme_FullScreen_Transparent);
            connectionRetryDialog.setContentView(R.layout.retry_connection_view);
        }
        connectionRetryDialog.findViewById(R.id.refreshButton).setOnClickListener(view -> onRetryClick(serviceRequest, view));
        connectionRetryDialog.findViewById(R.id.giveUpTV).setOnClickListener(view -> onGiveUpClick(view));

        connectionRetryDialog.show();
    }

    /**
     * Hides the non-cancelable progress dialog through hideNonCancelableProgressOnUi before showing it again.
     */
    public void showNonCancelableProgress() {
        hideNonCancelableProgressOnUi();
        if (nonCancelableConnectionProgressDialog == null) {
            createNonCancelableConnectionProgressDialog();
        }

        nonCancelableConnectionProgressDialog.show();
    }

    /**
     * A FragmentTransaction can be committed only once, so when commit throws
     * IllegalStateException a fresh transaction is committed with state loss; if that fails too,
     * the fragment is simply not added.
     */
    protected void showFragmentSafely(String tag, FragmentActivity activity) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        transaction.add(this, tag);
        try {
            transaction.commit();
        } catch (IllegalStateException e) {
            try {
                activity.getSupportFragmentManager().beginTransaction().add(this, tag).commitAllowingStateLoss();
            } catch (Exception e1) {

            }
        }
    }

    @Override
    public Context getContext() {
        return getGGActivity();
    }

    /**
     * Returns true when no activity is attached and for the handled 1000 and 1001 cases; every
     * other failure, including 1000 with another subcode, hides progress and returns false.
     */
    @Override
    public boolean onServiceFail(ServiceFailure failure) {
        if (getGGActivity() == null) {
            return true;
        } else if (failure.getCode() == 1000) {

            // The null check must come first: comparing the subcode with 911 unboxes it and would
            // throw on null.
            if (failure.getSubCode() != null && (failure.getSubCode() == 911 || failure.getSubCode() == 901)) {
                InitRequest initRequest = new InitRequest();

                initRequest.platform = DeviceInfoKt.getScreenType();
                initRequest.model = DeviceInfoKt.getDeviceModel();
                initRequest.version = RequestThread.lastTag;
                initRequest.isProduction = true;

                // Checked before the logout below, so the error appears only if a user was signed
                // in when the call failed.
                if (UserLoginManager.isLoggedIn()) {
                    getGGActivity().runOnUiThread(() -> showTokenError());
                }
                TokenManager.clearToken();
                UserLoginManager.logout();
                DeviceRegistrationManager.setDeviceRegistered(false);

                // A failing 205 call must not replace the saved request, or the original call
                // would never be resent.
                if (failure.getRequest().requestCode != 205) {
                    lastRequest = failure.getRequest();
                }
                ServiceCaller.requestWithBody(205, initRequest, this);

                return true;
            }
        } else if (failure.getCode() == 1001) {

            hideConnectionProgress();
            // Only non-POST requests get a retry dialog; POST failures just lose the overlay and
            // are still reported as handled.
            if (!failure.getRequest().isPost) {
                showConnectionRetryDialog(failure.getRequest());
            }
            return true;
        }

        hideConnectionProgress();
        return false;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        // Only the 205 response is handled here: its data is cast to ClsInitResponse, the token
        // stored, then the saved request resent and cleared so a later 205 success does not resend
        // it again; other codes return false.
        if (success.getRequest().requestCode == 205) {
            TokenManager.setToken(((ClsInitResponse) success.getData()).token);
            ServiceCaller.send(lastRequest);
            lastRequest = null;
            return true;
        }
        return false;
    }

    protected void hideConnectionProgress() {
        if (isActivityValid(getGGActivity())) {
            getGGActivity().runOnUiThread(() -> dismissConnectionProgressDialog());
        }
    }

    protected void dismissConnectionRetryDialog() {
        if (connectionRetryDialog != null) {
            connectionRetryDialog.dismiss();
        }
    }
}
