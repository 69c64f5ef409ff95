/*
 * Holds direct references to the billing info screen's views (an app bar, its toolbar, and a radio
 * group offering personal and corporate choices) together with the BillingInfoViewModel bound to
 * them. Callers get an instance from inflate and then pass the model to setViewModel, whose body a
 * concrete subclass supplies. getViewModel reads the protected field back.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.billinginfo.BillingInfoViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGRadioButton;

public abstract class BillingInfoBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final Toolbar billingInfoToolbar;
    public final RadioGroup billingInfoTypeGroup;
    public final GGRadioButton corporateType;
    public final GGRadioButton personalType;
    protected BillingInfoViewModel mViewModel;

    /**
     * Only stores the view references. obj, view and i go unchanged to the ViewDataBinding
     * constructor as the binding component, the root view and the local field count.
     */
    protected BillingInfoBinding(Object obj, View view, int i, AppBarLayout appBarLayout, Toolbar billingInfoToolbar, RadioGroup billingInfoTypeGroup, GGRadioButton corporateType, GGRadioButton personalType) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.billingInfoToolbar = billingInfoToolbar;
        this.billingInfoTypeGroup = billingInfoTypeGroup;
        this.corporateType = corporateType;
        this.personalType = personalType;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent(), which is null unless a default
     * component was registered.
     */
    public static BillingInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BillingInfoBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (BillingInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_billing_info, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(BillingInfoViewModel billingInfoViewModel);

    /**
     * Returns mViewModel as it is. It is null until something assigns it, and nothing in this
     * class does.
     */
    public BillingInfoViewModel getViewModel() {
        return mViewModel;
    }
}
