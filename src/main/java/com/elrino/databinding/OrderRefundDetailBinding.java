/*
 * Exposes the app bar and toolbar of the order refund detail fragment layout. It also holds a
 * RefundDetailViewModel, set through the abstract setViewModel and read through getViewModel. The
 * three-argument inflate adds the default binding component and defers to the four-argument one,
 * which inflates fragment_order_refund_detail and casts it.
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

import order.refund.detail.RefundDetailViewModel;

public abstract class OrderRefundDetailBinding extends ViewDataBinding {
    public final AppBarLayout fragmentOrderRefundDetailAppbar;
    public final Toolbar fragmentOrderRefundDetailToolbar;
    protected RefundDetailViewModel mViewModel;

    public abstract void setViewModel(RefundDetailViewModel refundDetailViewModel);

    /**
     * Returns the stored reference unchanged. Before a view model is assigned the field is null,
     * so callers should not dereference the result before then.
     */
    public RefundDetailViewModel getViewModel() {
        return mViewModel;
    }

    protected OrderRefundDetailBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout fragmentOrderRefundDetailAppbar, Toolbar fragmentOrderRefundDetailToolbar) {
        super(bindingComponent, root, localFieldCount);
        this.fragmentOrderRefundDetailAppbar = fragmentOrderRefundDetailAppbar;
        this.fragmentOrderRefundDetailToolbar = fragmentOrderRefundDetailToolbar;
    }

    public static OrderRefundDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderRefundDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if this layout's binding is of another class.
        return (OrderRefundDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_refund_detail, root, attachToRoot, component);
    }
}
