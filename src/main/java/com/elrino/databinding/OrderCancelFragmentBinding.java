/*
 * Binds the order cancel fragment. inflate loads R.layout.fragment_order_cancel and returns it as
 * this type, exposing its app bar, cancel button, reason list, shimmer container and toolbar. A
 * CancelSuccessViewModel is supplied afterwards through setViewModel, whose type name differs from
 * this binding's own name.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ordercancel.di.CancelSuccessViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;

public abstract class OrderCancelFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final GGButton btnCancel;
    public final RecyclerView reasonRecyclerView;
    public final ShimmerFrameLayout shimmerFrameLayout;
    public final MaterialToolbar toolbar;
    protected CancelSuccessViewModel mViewModel;

    protected OrderCancelFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, GGButton btnCancel, RecyclerView reasonRecyclerView, ShimmerFrameLayout shimmerFrameLayout, MaterialToolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.btnCancel = btnCancel;
        this.reasonRecyclerView = reasonRecyclerView;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.toolbar = toolbar;
    }

    public static OrderCancelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless one has been registered,
        // and then delegates to the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderCancelFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only supplies layout parameters and the caller must add
        // getRoot() to a parent itself. The cast fails with ClassCastException if the layout's
        // binding class is not this type.
        return (OrderCancelFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_order_cancel, root, attachToRoot, component);
    }

    public abstract void setViewModel(CancelSuccessViewModel viewModel);
}
