/*
 * Typed view holder for the cargo-refund success screen in
 * R.layout.fragment_order_refund_cargo_success. It exposes only the toolbar; any other views are
 * reached through the binding expressions driven by the RefundSuccessViewModel passed to the
 * abstract setViewModel. Inflation adds the default component in the three-argument inflate and
 * delegates to inflateInternal.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import order.refund.navigation.RefundSuccessViewModel;

import com.elrino.R;

public abstract class OrderRefundCargoSuccessFragmentBinding extends ViewDataBinding {
    public final Toolbar fragmentOrderRefundCargoSuccessToolbar;
    protected RefundSuccessViewModel mViewModel;

    protected OrderRefundCargoSuccessFragmentBinding(Object obj, View view, int localFieldCount, Toolbar fragmentOrderRefundCargoSuccessToolbar) {
        super(obj, view, localFieldCount);
        this.fragmentOrderRefundCargoSuccessToolbar = fragmentOrderRefundCargoSuccessToolbar;
    }

    public static OrderRefundCargoSuccessFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRefundCargoSuccessFragmentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        // The cast requires this layout resource to map to this binding class. Otherwise inflation
        // throws a ClassCastException here.
        return (OrderRefundCargoSuccessFragmentBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_order_refund_cargo_success, viewGroup, attachToParent, obj);
    }

    public abstract void setViewModel(RefundSuccessViewModel refundSuccessViewModel);
}
