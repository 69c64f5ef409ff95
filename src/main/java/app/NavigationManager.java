package app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.elrino.R;
import com.v2.GGMainApplicationV2;
import com.elrino.view.GGMainActivity;
import com.v2.base.GGBaseActivity;

import app.fragment.BaseTabFragment;
import navigation2.TabHelper;

/**
 * Opens screens in the current activity: each bottom tab is a BaseTabFragment whose child fragment
 * manager holds the tab's screens in R.id.fragment_tab_container; dialogs and the loading popup
 * go to the activity. The current activity is the one GGBaseActivity registers on the application.
 */
public class NavigationManager {
    /** One loading popup for the whole app, whichever NavigationManager shows it. */
    private static Dialog loadingPopup;

    private final GGMainApplicationV2 application;

    public NavigationManager(GGMainApplicationV2 application) {
        this.application = application;
    }

    public GGMainApplicationV2 getApplication() {
        return application;
    }

    public GGBaseActivity getCurrentActivity() {
        return application.getCurrentActivity();
    }

    public Context getContext() {
        return getCurrentActivity();
    }

    public GGBaseActivity getHostActivity() {
        return getCurrentActivity();
    }

    public GGBaseActivity hostActivity() {
        return getCurrentActivity();
    }

    public FragmentManager getMainFragmentManager() {
        return getCurrentActivity().getSupportFragmentManager();
    }

    /** The tab fragment on screen: the last added, visible BaseTabFragment of the activity. */
    @Nullable
    private BaseTabFragment getCurrentTabFragment() {
        BaseTabFragment current = null;
        for (Fragment fragment : getMainFragmentManager().getFragments()) {
            if (fragment instanceof BaseTabFragment && fragment.isAdded() && !fragment.isHidden()) {
                current = (BaseTabFragment) fragment;
            }
        }
        return current;
    }

    /** The current tab's child fragment manager, or null while no tab is shown. */
    @Nullable
    public FragmentManager getCurrentChildFragmentManager() {
        BaseTabFragment tab = getCurrentTabFragment();
        return tab == null ? null : tab.getChildFragmentManager();
    }

    @Nullable
    public FragmentManager getFragmentManager() {
        return getCurrentChildFragmentManager();
    }

    /** The current tab's fragment manager, or the activity's when no tab is shown. */
    public FragmentManager getActiveFragmentManager() {
        FragmentManager child = getCurrentChildFragmentManager();
        return child != null ? child : getMainFragmentManager();
    }

    public FragmentManager getManager() {
        return getActiveFragmentManager();
    }

    /** The screen on top of the current tab. */
    @Nullable
    public Fragment getCurrentFragment() {
        FragmentManager child = getCurrentChildFragmentManager();
        return child == null ? null : child.findFragmentById(R.id.fragment_tab_container);
    }

    @Nullable
    public Fragment findCurrentFragmentOfType() {
        return getCurrentFragment();
    }

    @Nullable
    public DialogFragment findDialogFragment(String tag) {
        Fragment fragment = getActiveFragmentManager().findFragmentByTag(tag);
        if (fragment == null) fragment = getMainFragmentManager().findFragmentByTag(tag);
        return fragment instanceof DialogFragment ? (DialogFragment) fragment : null;
    }

    /**
     * Puts the fragment on top of the current tab, on its back stack: a tab's root is entry 0 (BaseTabFragment
     * pops down to entry 1), so back returns to the screen before it.
     */
    public void showFragment(Fragment fragment, boolean animated) {
        FragmentManager manager = getActiveFragmentManager();
        int container = manager == getMainFragmentManager() ? R.id.frame_main : R.id.fragment_tab_container;
        FragmentTransaction transaction = manager.beginTransaction();
        if (animated) transaction.setCustomAnimations(R.anim.fadein, R.anim.stay, R.anim.stay, R.anim.fadeout);
        transaction.replace(container, fragment, fragment.getClass().getCanonicalName());
        transaction.addToBackStack(fragment.getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }

    public void showFragment(Fragment fragment) {
        showFragment(fragment, false);
    }

    public void addFragment(Fragment fragment, boolean animated) {
        showFragment(fragment, animated);
    }

    public void addFragment(Fragment fragment) {
        showFragment(fragment, false);
    }

    public void showFragmentInTab(Fragment fragment, boolean animated) {
        showFragment(fragment, animated);
    }

    public void showFragmentInTab(Fragment fragment) {
        showFragment(fragment, false);
    }

    public void showFragmentOnTab(Fragment fragment) {
        showFragment(fragment, false);
    }

    public void openFragment(Fragment fragment, boolean animated) {
        showFragment(fragment, animated);
    }

    public void openFragment(Fragment fragment) {
        showFragment(fragment, false);
    }

    public void showFragmentWithBackStack(Fragment fragment) {
        showFragment(fragment, true);
    }

    /** Replaces the screen on top of the current tab with the fragment; the tab's root (entry 0) stays under it. */
    public void replaceFragmentInTab(Fragment fragment, boolean animated) {
        FragmentManager manager = getActiveFragmentManager();
        if (manager.getBackStackEntryCount() > 1) manager.popBackStackImmediate();
        showFragment(fragment, animated);
    }

    public void replaceFragment(Fragment fragment, boolean animated) {
        replaceFragmentInTab(fragment, animated);
    }

    /** Puts the child into a container of the parent fragment's own view. */
    public void addFragmentToChild(Fragment parent, Fragment child, int containerId, boolean addToBackStack) {
        FragmentTransaction transaction = parent.getChildFragmentManager().beginTransaction()
                .replace(containerId, child, child.getClass().getCanonicalName());
        if (addToBackStack) transaction.addToBackStack(child.getClass().getCanonicalName());
        transaction.commitAllowingStateLoss();
    }

    public void replaceFragment(Fragment parent, Fragment child, int containerId, boolean addToBackStack) {
        addFragmentToChild(parent, child, containerId, addToBackStack);
    }

    /** Takes the screen off with its back-stack entry and the screens opened over it, so that back does not bring them again. */
    public void removeFragment(String tag) {
        for (FragmentManager manager : new FragmentManager[]{getActiveFragmentManager(), getMainFragmentManager()}) {
            Fragment fragment = manager.findFragmentByTag(tag);
            if (fragment != null) {
                manager.popBackStack(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                return;
            }
        }
    }

    /** On the activity's manager, where the screens that open a dialog listen for its result (getMainFragmentManager). */
    public void showDialog(DialogFragment dialog) {
        dialog.show(getMainFragmentManager(), dialog.getClass().getCanonicalName());
    }

    public void showDialogFragment(DialogFragment dialog) {
        showDialog(dialog);
    }

    /** Goes back one screen in the current tab; false when the tab is at its root. */
    public boolean popBackStack() {
        FragmentManager manager = getActiveFragmentManager();
        if (manager.getBackStackEntryCount() <= 1) return false;
        manager.popBackStack();
        return true;
    }

    public void popBackStack(String name, int flags) {
        getActiveFragmentManager().popBackStack(name, flags);
    }

    public void pop() {
        popBackStack();
    }

    public void goBack() {
        popBackStack();
    }

    public void navigateBack() {
        popBackStack();
    }

    /** Goes back one screen and hands the result to the screen below under "navigate_back_result". */
    public void navigateBackWithResult(Bundle result) {
        getActiveFragmentManager().setFragmentResult("navigate_back_result", result);
        popBackStack();
    }

    /** Goes back to the root screen of the current tab. */
    public void clearBackStack() {
        FragmentManager manager = getActiveFragmentManager();
        if (manager.getBackStackEntryCount() > 1) {
            manager.popBackStack(manager.getBackStackEntryAt(1).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /**
     * Pops every screen opened over the tabs (the activity's own back stack); the tabs keep theirs, which
     * clearBackStack empties. The legacy payment form calls it before each of its requests, from inside a tab.
     */
    public void popAllBackStack() {
        FragmentManager manager = getMainFragmentManager();
        if (manager.getBackStackEntryCount() > 0) {
            manager.popBackStack(manager.getBackStackEntryAt(0).getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
    }

    /** Opens the tab, or refreshes it when it is the one shown (GGMainActivity.switchTab), so a basket shown reloads. */
    public void selectTab(TabHelper.Tab tab) {
        GGBaseActivity activity = getCurrentActivity();
        if (activity instanceof GGMainActivity) ((GGMainActivity) activity).switchTab(tab);
    }

    public void selectTabWithArgs(TabHelper.Tab tab, boolean retainState, String deepLink, Object extra) {
        GGBaseActivity activity = getCurrentActivity();
        if (activity instanceof GGMainActivity) ((GGMainActivity) activity).openTab(tab, retainState, deepLink, extra);
    }

    /** Shows the app's loading popup over the current activity, once. */
    public void showPopupForCurrentApp() {
        GGBaseActivity activity = getCurrentActivity();
        if (loadingPopup != null && loadingPopup.isShowing()) {
            if (loadingPopup.getOwnerActivity() == activity) return;
            dismissPopup();
        }
        if (activity.isFinishing()) return;
        Dialog popup = new Dialog(activity);
        popup.setOwnerActivity(activity);
        popup.setCancelable(false);
        popup.setContentView(new ProgressBar(activity));
        popup.show();
        loadingPopup = popup;
    }

    public void dismissPopup() {
        if (loadingPopup != null) {
            if (loadingPopup.isShowing()) loadingPopup.dismiss();
            loadingPopup = null;
        }
    }

    public void showProgress() {
        showPopupForCurrentApp();
    }

    public void showLoading() {
        showPopupForCurrentApp();
    }

    public void hideProgress() {
        dismissPopup();
    }

    public void dismissProgress() {
        dismissPopup();
    }

    public void hideLoading() {
        dismissPopup();
    }

    public void startLoading() {
        showPopupForCurrentApp();
    }

    public void stopLoading() {
        dismissPopup();
    }
}
