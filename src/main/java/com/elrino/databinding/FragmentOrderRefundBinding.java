/*
 * Wraps the order refund detail layout, exposing its app bar and toolbar and holding the detail
 * view model. The inflate overloads build the layout from fragment_order_refund, and the model is
 * set through the abstract setViewModel and read back through getViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.refund.di.OrderRefundDetailViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;

public abstract class FragmentOrderRefundBinding extends ViewDataBinding {
    public final AppBarLayout fragmentOrderRefundAppbar;
    public final Toolbar fragmentOrderRefundToolbar;
    protected OrderRefundDetailViewModel mViewModel;

    protected FragmentOrderRefundBinding(Object bindingComponent, View view, int localFieldCount, AppBarLayout fragmentOrderRefundAppbar, Toolbar fragmentOrderRefundToolbar) {
        super(bindingComponent, view, localFieldCount);
        this.fragmentOrderRefundAppbar = fragmentOrderRefundAppbar;
        this.fragmentOrderRefundToolbar = fragmentOrderRefundToolbar;
    }

    /**
     * Uses the registered default binding component, which may be null, and delegates to the
     * four-argument overload.
     */
    public static FragmentOrderRefundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. It inflates fragment_order_refund and casts the result, which throws
     * ClassCastException if the layout maps to another binding class.
     */
    @Deprecated
    public static FragmentOrderRefundBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentOrderRefundBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_order_refund, viewGroup, attachToParent, bindingComponent);
    }

    public abstract void setViewModel(OrderRefundDetailViewModel orderRefundDetailViewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any model is set.
     */
    public OrderRefundDetailViewModel getViewModel() {
        return mViewModel;
    }
}
