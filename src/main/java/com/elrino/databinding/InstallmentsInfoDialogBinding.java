/*
 * Binds a bottom-sheet dialog with a top rectangle, a nested navbar binding, a tab layout and a
 * view pager. Three visibility variables are pushed in through abstract setters, and the static
 * inflate overloads build the layout from installments_info_dialog.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrino.R;
import com.google.android.material.tabs.TabLayout;

public abstract class InstallmentsInfoDialogBinding extends ViewDataBinding {
    public final View installmentBottomSheetTopRectangle;
    /**
     * A nested binding, so the action bar's own views are reached through this object.
     */
    public final NavbarBinding installmentChoicesActionBar;
    public final TabLayout installmentTypeTabLayout;
    /**
     * Boxed Integer like the two fields below it, so each starts as null until its setter runs,
     * and any code that unboxes it must allow for null.
     */
    protected Integer mActionBarVisibility;
    protected Integer mBottomSheetRectangleVisibility;
    protected Integer mTabLayoutVisibility;
    public final ViewPager viewPager;

    protected InstallmentsInfoDialogBinding(Object bindingComponent, View view, int localFieldCount, View installmentBottomSheetTopRectangle, NavbarBinding installmentChoicesActionBar, TabLayout installmentTypeTabLayout, ViewPager viewPager) {
        super(bindingComponent, view, localFieldCount);
        this.installmentBottomSheetTopRectangle = installmentBottomSheetTopRectangle;
        this.installmentChoicesActionBar = installmentChoicesActionBar;
        this.installmentTypeTabLayout = installmentTypeTabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Delegates with the default binding component, which may be null.
     */
    public static InstallmentsInfoDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. It inflates installments_info_dialog and casts the result, which throws
     * ClassCastException if the layout's binding is a different class.
     */
    @Deprecated
    public static InstallmentsInfoDialogBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (InstallmentsInfoDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.installments_info_dialog, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * This setter and the two below are abstract, so the concrete subclass applies each value to
     * its view. They accept null because the parameter is boxed.
     */
    public abstract void setActionBarVisibility(Integer visibility);

    public abstract void setBottomSheetRectangleVisibility(Integer visibility);

    public abstract void setTabLayoutVisibility(Integer visibility);
}
