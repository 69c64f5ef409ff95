/*
 * Binds the loyalty_payment_success_fragment layout and exposes its app bar, toolbar and
 * startShoppingButton as public final fields, with no bound variables. Callers go through inflate.
 * The constructor stores each view once, so the references stay fixed for the life of the binding.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;

public abstract class MelsaVikSuccessBinding extends ViewDataBinding {
    public final AppBarLayout appbarlayout;
    public final GGButton startShoppingButton;
    public final Toolbar toolbar;

    /**
     * Delegates with the default DataBindingComponent. The z flag controls whether the root is
     * attached to viewGroup.
     */
    public static MelsaVikSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MelsaVikSuccessBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        // The obj argument is passed through as the binding component used while inflating this
        // layout.
        return (MelsaVikSuccessBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.loyalty_payment_success_fragment, viewGroup, z, obj);
    }

    protected MelsaVikSuccessBinding(Object obj, View view, int i, AppBarLayout appbarlayout, GGButton startShoppingButton, Toolbar toolbar) {
        super(obj, view, i);
        this.appbarlayout = appbarlayout;
        this.startShoppingButton = startShoppingButton;
        this.toolbar = toolbar;
    }
}
