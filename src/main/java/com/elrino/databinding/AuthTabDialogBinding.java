/*
 * Abstract data binding for the auth_tab_dialog layout: it holds the app bar, toolbar, container,
 * top rectangle, pager and tab strip views, plus three bound variables that a concrete subclass
 * applies. Callers create it through inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal, then supply the fragment and the two visibility values through
 * the abstract setters.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.v2.auth.dialogtabs.ui.AuthTabFragment;

public abstract class AuthTabDialogBinding extends ViewDataBinding {

    /**
     * Boxed types let these variables stay null until their setter has run.
     */
    protected Boolean mActionBarVisibility;
    protected Integer mBottomSheetRectangleVisibility;
    protected AuthTabFragment mFragment;
    public final AppBarLayout appbarLayout;
    public final FrameLayout authContainerLayout;
    public final MaterialToolbar authTabToolbar;
    public final View bottomSheetTopRectangle;
    public final ViewPager loginRegisterPager;
    public final TabLayout loginRegisterTablayout;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields it may register; the views
     * are stored once in public final fields, so callers can hold them for the binding's lifetime.
     */
    protected AuthTabDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout, FrameLayout authContainerLayout, MaterialToolbar authTabToolbar, View bottomSheetTopRectangle, ViewPager loginRegisterPager, TabLayout loginRegisterTablayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.authContainerLayout = authContainerLayout;
        this.authTabToolbar = authTabToolbar;
        this.bottomSheetTopRectangle = bottomSheetTopRectangle;
        this.loginRegisterPager = loginRegisterPager;
        this.loginRegisterTablayout = loginRegisterTablayout;
    }

    public abstract void setActionBarVisibility(Boolean actionBarVisibility);

    public abstract void setBottomSheetRectangleVisibility(Integer bottomSheetRectangleVisibility);

    /**
     * Uses DataBindingUtil's default component, so it behaves like calling the four-argument form
     * with that component.
     */
    public static AuthTabDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AuthTabDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.auth_tab_dialog, root, attachToRoot, component);
    }

    public abstract void setFragment(AuthTabFragment fragment);
}
