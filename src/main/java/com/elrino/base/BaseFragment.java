/*
 * Serves as the base screen for tab-hosted fragments: it sets up the support action bar, wraps the
 * subclass layout in a RelativeLayout, tracks attach and active state across the lifecycle, and
 * drives connection progress views, a blocking progress dialog and a retry bar. Subclasses supply
 * the title, layout and view setup through the abstract methods, and onCreateView calls them. As
 * the ServiceCallback for its requests it handles failures first: code 1000 with sub-code 911 or
 * 901 logs the user out, clears the token and sends an init request with code 205, and
 * onServiceSuccess stores the new token and resends the request that failed. Code 1001 makes
 * progress visible and, for non-POST requests inside GGMainActivity, shows a retry controller that
 * onPause cancels.
 */
package com.elrino.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.elrino.R;
import com.elrino.view.GGMainActivity;
import com.elrino.view.home.CategoriesFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.requestclasses.InitRequest;
import com.obvevex.connection.responseclasses.ClsInitResponse;
import com.v2.base.GGBaseActivity;
import com.v2.util.DeviceRegistrationManager;
import com.v2.util.TokenManager;
import com.v2.util.UserLoginManager;

import app.DeviceInfoKt;
import app.NavigationManager;
import app.base.HidableLifecycleFragment;

import navigation2.TabHelper;

import connection.ConnectionProgressController;
import connection.ConnectionRetryController;
import connection.RetryListener;

import service.ServiceCallback;
import service.ServiceCaller;
import service.ServiceFailure;
import service.ServiceRequest;
import service.ServiceSuccess;
import service.RequestThread;

/**
 * Each screen must implement getTitleResId, shouldShowToolbar, getLayoutResId and initViews; the
 * ServiceCallback methods return true when a failure or success was fully handled here, so the
 * subclass can skip it.
 */
public abstract class BaseFragment extends HidableLifecycleFragment implements ServiceCallback {

    /**
     * Created lazily by whichever of registerWithFragmentManager, popAllFragments,
     * resetFragmentManager or showLoadingOverlay runs first, from the host application cast to
     * GGMainApplication; later calls reuse it.
     */
    private NavigationManager ggFragmentManager;
    /**
     * Built on the first showConnectionDialog and kept afterwards; cancelConnectionDialog closes
     * it without clearing the field, so the next show reuses the same dialog.
     */
    private Dialog connectionProgressDialog;

    /**
     * True from onCreateView or onResume until onPause.
     */
    private boolean isFragmentActive;
    /**
     * Holds one controller at a time: each create method hides the previous one before replacing
     * it, and the show, hide and start helpers do nothing while it is null.
     */
    private ConnectionProgressController connectionProgressController;
    /**
     * Set only when a 1001 failure arrives for a non-POST request while the host is
     * GGMainActivity; onPause cancels it.
     */
    private ConnectionRetryController connectionRetryController;

    /*
    * fragmentContent is created in onCreateView, so it may be null before that.
    * It is protected so that subclasses may use it.*/
    protected RelativeLayout fragmentContent;
    /**
     * The inflated subclass layout, given to fragmentContent as its only child;
     * rebuildContentLayout moves it into a fresh wrapper when the view is created again.
     */
    private View containerView;
    /**
     * When true, the default, and an action bar exists, onCreateView calls setupActionBar and then
     * initViews; a subclass that clears it gets neither call.
     */
    protected boolean shouldResetABS = true;
    public boolean isFragmentAttached = false;
    /**
     * Stays -1 until setFragmentStartTransaction is called; this class only stores and returns it.
     */
    private int fragmentStartTransaction = -1;
    /**
     * The request that failed with sub-code 911 or 901, held until the init response arrives in
     * onServiceSuccess, which sends it again and clears the field.
     */
    private ServiceRequest lastRequest;

    /**
     * Acts only when a wrapper from an earlier onCreateView still exists with exactly one child; a
     * null wrapper, or one with more children, is left as is. Because fragmentContent is then
     * non-null, onCreateView skips inflating and keeps the same containerView.
     */
    private void rebuildContentLayout(RelativeLayout.LayoutParams params) {
        /**
         * Rebuilds fragmentContent around the existing container view
         */
        if (fragmentContent != null && fragmentContent.getChildCount() == 1) {
            // Emptying the old wrapper first detaches containerView; adding a view that still has
            // a parent makes addView throw IllegalStateException.
            fragmentContent.removeAllViews();
            fragmentContent = new RelativeLayout(getContext());
            fragmentContent.setLayoutParams(params);
            fragmentContent.addView(containerView);
        }
    }

    private void createConnectionProgressDialog() {
        // Touches outside and the back key cannot close this full-screen transparent dialog, so
        // within this class only cancelConnectionDialog closes it; the loadingView1 child is
        // hidden.
        connectionProgressDialog = new Dialog(getContext(), R.style.GG_Dialog_Theme_FullScreen_Transparent);
        connectionProgressDialog.setContentView(R.layout.progress_connection_view);
        connectionProgressDialog.findViewById(R.id.loadingView1).setVisibility(View.GONE);
        connectionProgressDialog.setCanceledOnTouchOutside(false);
        connectionProgressDialog.setCancelable(false);
    }

    /**
     * False for a null or finishing activity, so the OnUiThread helpers post nothing once the host
     * is going away.
     */
    private boolean isActivityValid(GGBaseActivity activity) {
        if (activity == null)
            return false;

        if (activity.isFinishing())
            return false;

        return true;
    }

    private void cancelConnectionDialog() {
        if (connectionProgressDialog != null) {
            connectionProgressDialog.cancel();
        }
    }

    /**
     * Has the same effect as dismissConnectionProgress: both set the controller invisible and keep
     * the reference.
     */
    private void hideConnectionProgress() {
        if (connectionProgressController != null)
            connectionProgressController.setVisible(false);

    }

    private void dismissConnectionProgress() {
        if (connectionProgressController != null)
            connectionProgressController.setVisible(false);
    }

    private void showConnectionProgress() {
        if (connectionProgressController != null) {
            connectionProgressController.setVisible(true);
        }
    }

    private void showTokenError() {
        getBaseActivity().getAlertDialogHelper().showAlert(null, getString(R.string.tokenError));
    }

    /**
     * Calls show on the current controller without building a new one; the retry listener reaches
     * this through startConnectionProgressOnUiThread.
     */
    private void startConnectionProgress() {
        if (connectionProgressController != null)
            connectionProgressController.show();
    }

    /**
     * Connection progressbar
     */
    private void createConnectionProgressController(GGBaseActivity activity) {
        // The earlier controller is made invisible before the field is overwritten, so a replaced
        // progress view is not left visible.
        if (connectionProgressController != null) {
            connectionProgressController.setVisible(false);
        }
        // Built on fragmentContent, which is null until onCreateView has run; false as the third
        // argument is the form the full-screen variant replaces with true.
        connectionProgressController = new ConnectionProgressController(activity, fragmentContent, false, null);
        connectionProgressController.setCancelable(false);
        connectionProgressController.show();
    }

    /**
     * Showing a cancelable progressbar
     */
    private void createCancelableConnectionProgressController(GGBaseActivity activity) {
        if (connectionProgressController != null) {
            connectionProgressController.setVisible(false);
        }
        connectionProgressController = new ConnectionProgressController(activity, fragmentContent, false, null);
        // Differs from createConnectionProgressController only in being cancelable.
        connectionProgressController.setCancelable(true);
        connectionProgressController.show();
    }

    /**
     * Full screen connection progressbar
     */
    private void createFullConnectionProgressController(GGBaseActivity activity) {
        if (connectionProgressController != null) {
            connectionProgressController.setVisible(false);
        }
        // The third argument is true here, and no cancelable flag is set, so the controller keeps
        // its own default.
        connectionProgressController = new ConnectionProgressController(activity, fragmentContent, true, null);
        connectionProgressController.show();
    }


    /**
     * The navigation manager is built from the activity passed in rather than from getActivity, so
     * this does not depend on the fragment being attached yet.
     */
    private void registerWithFragmentManager(boolean isRoot, String checkFragmentRoot, Activity activity) {
        if (ggFragmentManager == null)
            ggFragmentManager = new NavigationManager(((GGMainApplication) activity.getApplication()));

        ggFragmentManager.showFragment(this, false);
    }

    /**
     * Maps an animation id to enter and exit animations, plus pop-enter and pop-exit where four
     * resources are given; ids outside 1 to 15 leave the transaction unchanged. For example id 2
     * enters with slide_left_in, and popping the transaction enters with slide_right_in. Ids 1 and
     * 15, 2 and 8, and 3 and 9 set the same animations.
     */
    public static void applyTransitionAnimation(FragmentTransaction fragmentTransaction, int animationId) {
        switch (animationId) {
            case 1:
                fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_left_in, R.anim.slide_left_out);
                break;
            case 2:
                fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case 3:
                fragmentTransaction.setCustomAnimations(R.anim.slide_bottom_in, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_top_out);
                break;
            case 4:
                // The two-argument form sets pop-enter and pop-exit to 0, so popping this
                // transaction has no custom animation; the same holds for ids 4 to 7, 10, 11 and
                // 13.
                fragmentTransaction.setCustomAnimations(R.anim.slide_top_in, android.R.anim.fade_out);
                break;
            case 5:
                fragmentTransaction.setCustomAnimations(R.anim.grow_from_middle_to_right, R.anim.shrink_to_middle_from_right);
                break;
            case 6:
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, R.anim.slide_bottom_out);
                break;
            case 7:
                fragmentTransaction.setCustomAnimations(android.R.anim.fade_in, R.anim.slide_top_out);
                break;
            case 8:
                fragmentTransaction.setCustomAnimations(R.anim.slide_left_in, R.anim.slide_left_out, R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case 9:
                fragmentTransaction.setCustomAnimations(R.anim.slide_bottom_in, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.slide_top_out);
                break;
            case 10:
                fragmentTransaction.setCustomAnimations(R.anim.slide_bottom_in, android.R.anim.fade_out);
                break;
            case 11:
                fragmentTransaction.setCustomAnimations(R.anim.slide_top_out, android.R.anim.fade_out);
                break;
            case 12:
                fragmentTransaction.setCustomAnimations(R.anim.grow_from_middle_to_right, android.R.anim.fade_out, android.R.anim.fade_in, R.anim.shrink_to_middle_from_right);
                break;
            case 13:
                fragmentTransaction.setCustomAnimations(R.anim.fadein, R.anim.fadeout);
                break;
            case 14:
                // Enter and exit both use anim_empty; the slide animations apply only when the
                // transaction is popped.
                fragmentTransaction.setCustomAnimations(R.anim.anim_empty, R.anim.anim_empty, R.anim.slide_right_in, R.anim.slide_right_out);
                break;
            case 15:
                fragmentTransaction.setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_left_in, R.anim.slide_left_out);
                break;
            default:
        }

    }

    /**
     * Executes the runnable on the main thread
     *
     */
    public void cancelConnectionDialogOnUiThread(final GGBaseActivity activity) {
        // Each OnUiThread method checks the activity and then posts its private helper with
        // runOnUiThread, which runs it at once when the caller is already on the main thread.
        if (isActivityValid(activity)) {
            activity.runOnUiThread(this::cancelConnectionDialog);
        }
    }

    /**
     * Executes the runnable on the main thread
     *
     */
    public void hideConnectionProgressOnUiThread(final GGBaseActivity activity) {
        if (isActivityValid(activity)) {
            activity.runOnUiThread(this::hideConnectionProgress);
        }
    }

    /**
     * Executes the runnable on the main thread
     *
     */
    public void dismissConnectionProgressOnUiThread(final GGBaseActivity activity) {
        if (isActivityValid(activity)) {
            activity.runOnUiThread(this::dismissConnectionProgress);
        }
    }

    /**
     * Executes the runnable on the main thread
     *
     */
    protected void showConnectionProgressOnUiThread(final GGBaseActivity activity) {
        if (isActivityValid(activity)) {
            activity.runOnUiThread(this::showConnectionProgress);
        }
    }

    /**
     * The cast makes this null when detached and throws ClassCastException when the host is not a
     * GGBaseActivity; getContext returns this same value.
     */
    public GGBaseActivity getBaseActivity() {
        return (GGBaseActivity) getActivity();
    }

    public int getFragmentStartTransaction() {
        return fragmentStartTransaction;
    }

    /**
     * Null when detached or when the host is another activity type; the 1001 retry path runs only
     * when this is non-null.
     */
    public GGMainActivity getMainActivity() {
        if (getActivity() != null && getActivity() instanceof GGMainActivity)
            return (GGMainActivity) getActivity();

        return null;
    }

    public abstract int getTitleResId();

    public abstract boolean shouldShowToolbar();

    public abstract int getLayoutResId();

    public abstract void initViews();

    /**
     * Builds the navigation manager from getBaseActivity if needed, so it needs an attached
     * fragment, then asks it to dismiss its popup.
     */
    public void popAllFragments() {
        if (ggFragmentManager == null)
            ggFragmentManager = new NavigationManager((GGMainApplication) getBaseActivity().getApplication());

        ggFragmentManager.dismissPopup();
    }

    /**
     * Asked first when back is pressed while this screen is on top of its tab; true when the
     * screen handled it.
     */
    public boolean onBackPressed() {
        return false;
    }

    /**
     * Called when the screen is shown again on top of its tab.
     */
    public void onFragmentShown() {
    }

    /**
     * The action bar's up arrow acts as back.
     */
    public void onUpPressed() {
        // requireActivity throws IllegalStateException when the fragment is detached.
        requireActivity().onBackPressed();
    }

    public boolean isFragmentActive() {
        return isFragmentActive;
    }

    /**
     * Returns the host activity instead of the framework context, so views and dialogs built here
     * use the activity and its theme; the result is null while detached.
     */
    @Override
    public Context getContext() {
        return getBaseActivity();
    }

    /**
     * Logged-in users get the profile tab and others the home tab; with any other activity type
     * nothing happens.
     */
    public void openHomeOrProfileTab(GGBaseActivity activity) {
        if (activity instanceof GGMainActivity) {
            if (UserLoginManager.isLoggedIn()) {
                ((GGMainActivity) activity).selectTabWithState(TabHelper.Tab.TAB_PROFILE);
            } else {
                ((GGMainActivity) activity).selectTabWithState(TabHelper.Tab.TAB_HOME);
            }
        }
    }

    /**
     * Resets the support action bar to a plain white bar titled by getTitleResId, turning off the
     * up arrow, home icon, logo and custom view and the activity's custom toolbar. For
     * CategoriesFragment the bar is not shown here and keeps its current visibility.
     */
    public void setupActionBar() {
        androidx.appcompat.app.ActionBar actionBar = getBaseActivity().getSupportActionBar();

        if (actionBar == null)
            return;

        actionBar.setDisplayHomeAsUpEnabled(false);
        if (!(this instanceof CategoriesFragment)) {
            actionBar.show();
        }
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setHomeButtonEnabled(false);
        actionBar.setCustomView(null);
        actionBar.setDisplayShowCustomEnabled(false);
        getBaseActivity().setCustomToolbarEnabled(false);
        actionBar.setTitle(getTitleResId());
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.white)));
        // ActionBar elevation is in pixels, so 5 is not scaled for screen density.
        actionBar.setElevation(5);

    }

    public void setFragmentStartTransaction(int fragmentStartTransaction) {

        this.fragmentStartTransaction = fragmentStartTransaction;
    }

    @Override
    public void setHidableEnabled(boolean enabled) {}

    /**
     * These screens keep no hidable lifecycle; setHidableEnabled above ignores the tab's hide and
     * show.
     */
    @Override
    public boolean isHidable() {
        return false;
    }

    /**
     * Hides the inline progress controller before showing the blocking dialog, so the two are not
     * shown together; unlike the other helpers the dialog's show is called directly, not posted to
     * the main thread.
     */
    public void showConnectionDialog(GGBaseActivity activity) {
        hideConnectionProgressOnUiThread(activity);

        if (connectionProgressDialog == null)
            createConnectionProgressDialog();

        connectionProgressDialog.show();
    }

    public void startConnectionProgressOnUiThread(final GGBaseActivity activity) {
        if (isActivityValid(activity)) {
            activity.runOnUiThread(this::startConnectionProgress);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        isFragmentAttached = true;
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        if (TabHelper.enabled) {
            Animation anim = new Animation() {};
            anim.setDuration(0);
            return anim;
        }

        return super.onCreateAnimation(transit, enter, nextAnim);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        isFragmentActive = true;
        androidx.appcompat.app.ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();

        // initViews runs before fragmentContent is built and the layout inflated below, so on a
        // first creation both fragmentContent and containerView are still null while it runs.
        if (shouldResetABS && actionBar != null) {
            setupActionBar();
            initViews();
        }

        // When the action bar carries a custom view, its parent is cast to Toolbar and given
        // content insets of 15 pixels on each side.
        if( actionBar != null ) {
            if( actionBar.getCustomView() != null ) {
                if( actionBar.getCustomView().getParent() != null ) {
                    ((Toolbar)actionBar.getCustomView().getParent()).setContentInsetsAbsolute(15, 15);
                }
            }
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Layout is inflated only when fragmentContent is null; on a second creation with one
        // child the saved containerView is rewrapped instead, so its view state is kept.
        rebuildContentLayout(params);

        if (fragmentContent == null) {
            fragmentContent = new RelativeLayout(getContext());
            fragmentContent.setLayoutParams(params);
            containerView = inflater.inflate(getLayoutResId(), container, false);
            fragmentContent.addView(containerView);
        }

        // Only a log line is written to Crashlytics; the wrapper is returned either way.
        if (fragmentContent.getParent() != null) {
            FirebaseCrashlytics.getInstance().log(getClass().getCanonicalName()+" contents must now have parent");
        }

        return fragmentContent;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        isFragmentAttached = false;
    }

    @Override
    public void onHidableReady() {
        super.onHidableReady();
        // When the tab reveals this screen the action bar is shown again, except for
        // CategoriesFragment, and then the onFragmentShown hook runs for subclasses.
        if (!(this instanceof CategoriesFragment) && getActivity() != null) {
            if(((AppCompatActivity)getActivity()).getSupportActionBar() != null) {
                ((AppCompatActivity)getActivity()).getSupportActionBar().show();
            }
        }
        onFragmentShown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancels the retry controller from the last 1001 failure; the field keeps the reference.
        if (connectionRetryController != null) {
            connectionRetryController.cancel();
        }
        isFragmentActive = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isFragmentActive = true;
        // Clears the flag that onCreateAnimation reads, so transitions after this resume use the
        // default animations until it is set again.
        TabHelper.enabled = false;
        // Every screen other than CategoriesFragment marks categories inactive on GGMainActivity.
        if (!(this instanceof CategoriesFragment)) {
            if (getBaseActivity() instanceof GGMainActivity)
                ((GGMainActivity)getBaseActivity()).setCategoriesActive(false);
        }
    }

    /**
     * Fatal errors (code 1000) and connection errors (code 1001) are handled here
     * @param failure caught errors
     * @return true if you want to ignore this failure in yours, false otherwise
     */
    @Override
    public boolean onServiceFail(final ServiceFailure failure) {
        // With no host activity the failure counts as handled, so subclasses skip their own
        // handling.
        if (getBaseActivity() == null)
            return true;

        if (failure.getCode() == 1000) {
            // Sub-codes 911 and 901 clear the session and send a fresh init request with code 205
            // and this fragment as callback. Any other 1000 sub-code falls through to the shared
            // path at the end, which makes progress visible and returns false.
            if (failure.getSubCode() != null
                    && (failure.getSubCode() == 911
                    || failure.getSubCode() == 901)) {
                InitRequest initRequest = new InitRequest();
                initRequest.platform = DeviceInfoKt.getScreenType();
                initRequest.model = DeviceInfoKt.getDeviceModel();
                // version takes RequestThread.lastTag as it stands when the failure is handled.
                initRequest.version = RequestThread.lastTag;
                initRequest.isProduction = true;

                // Checked before logout clears the login state, so the token error alert appears
                // only when a user was logged in.
                if (UserLoginManager.isLoggedIn()) {
                    getBaseActivity().runOnUiThread(this::showTokenError);
                }
                UserLoginManager.logout();
                TokenManager.clearToken();
                DeviceRegistrationManager.setDeviceRegistered(false);

                // A failing 205 request is not stored, so a failed init keeps the earlier request
                // waiting for the next successful init.
                if (failure.getRequest().requestCode != 205)
                    lastRequest = failure.getRequest();

                ServiceCaller.requestWithBody(205, initRequest, this);
                return true;
            }
        } else if (failure.getCode() == 1001) {

            // Code 1001 returns true in every case after making progress visible; the retry bar
            // goes into GGMainActivity's tab container.
            showConnectionProgressOnUiThread(getBaseActivity());

            if (!failure.getRequest().isPost && getMainActivity() != null) {
                connectionRetryController = new ConnectionRetryController(getBaseActivity(), failure.getRequest(), getMainActivity().getTabContainerLayout(), new RetryListener() {
                    @Override
                    public void onRetry() {
                        // A retry shows the existing progress controller again and creates none.
                        startConnectionProgressOnUiThread(getBaseActivity());
                    }
                });
                connectionRetryController.show();
            }
            return true;
        }

        // Any other failure, including code 1000 with another sub-code, makes progress visible and
        // returns false so the subclass handles it.
        showConnectionProgressOnUiThread(getBaseActivity());

        return false;
    }

    @Override
    public boolean onServiceSuccess(ServiceSuccess success) {
        // For the 205 init response the token is stored first, then lastRequest is sent again and
        // cleared; every other success returns false for the subclass.
        if (success.getRequest().requestCode == 205) {
            TokenManager.setToken(((ClsInitResponse)success.getData()).token);
            ServiceCaller.send(lastRequest);
            lastRequest = null;
            return true;
        }

        return false;
    }

    /**
     * Builds the navigation manager if needed, from getBaseActivity, then asks it to pop its whole
     * back stack.
     */
    public void resetFragmentManager() {
        if (ggFragmentManager == null)
            ggFragmentManager = new NavigationManager((GGMainApplication) getBaseActivity().getApplication());

        ggFragmentManager.popAllBackStack();
    }

    /**
     * Creates and shows a connection progressbar
     */
    public void createConnectionProgressOnUiThread(final GGBaseActivity activity) {
        // The controller is built on fragmentContent, a view, so its creation is posted to the
        // main thread.
        if (isActivityValid(activity)) {
            activity.runOnUiThread(() -> createConnectionProgressController(activity));
        }
    }

    /**
     * Executes the runnable on the main thread
     *
     */
    public void createCancelableConnectionProgressOnUiThread(final GGBaseActivity activity) {
        if (isActivityValid(activity)) {
            activity.runOnUiThread(() -> createCancelableConnectionProgressController(activity));
        }
    }

    /**
     * Creates a full screen connection progressbar
     */
    protected void createFullConnectionProgressOnUiThread(final GGBaseActivity activity) {
        if (isActivityValid(activity)) {
            activity.runOnUiThread(() -> createFullConnectionProgressController(activity));
        }
    }

    public void showFragment(boolean forwardAnimation, GGBaseActivity activity) {
        registerWithFragmentManager(forwardAnimation, null, activity);
    }

    public void showFragmentWithTag(boolean forwardAnimation, String tag, GGBaseActivity activity) {
        registerWithFragmentManager(forwardAnimation, tag, activity);
    }

    /**
     * Shows the app's loading popup over the screen; popAllFragments dismisses it.
     */
    public void showLoadingOverlay() {
        // Builds the navigation manager if needed, from getBaseActivity, so it needs an attached
        // fragment, then asks it to show its progress popup.
        if (ggFragmentManager == null)
            ggFragmentManager = new NavigationManager((GGMainApplication) getBaseActivity().getApplication());

        ggFragmentManager.showProgress();
    }

}
