/*
 * Wraps the views of the product_detail_other_seller_view layout together with the
 * OtherSellersViewModel shown in them. The views are a RecyclerView, a ConstraintLayout and a
 * GGTextView title. Instances come from the static inflate methods. The three-argument form adds
 * the default binding component and delegates to the four-argument form, which calls
 * ViewDataBinding.inflateInternal. getViewModel returns the protected field unchanged.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

import loyalty.membership.presenter.OtherSellersViewModel;

public abstract class OtherSellerBinding extends ViewDataBinding {
    public final RecyclerView otherSellerView;
    public final ConstraintLayout parentOtherSeller;
    public final GGTextView titleOtherSeller;
    protected OtherSellersViewModel mViewModel;

    protected OtherSellerBinding(Object bindingComponent, View root,
                                 int localFieldCount, RecyclerView otherSellerView,
                                 ConstraintLayout parentOtherSeller,
                                 GGTextView titleOtherSeller) {
        super(bindingComponent, root, localFieldCount);
        this.otherSellerView = otherSellerView;
        this.parentOtherSeller = parentOtherSeller;
        this.titleOtherSeller = titleOtherSeller;
    }

    @NonNull
    public static OtherSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored,
        // which is null if nothing was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OtherSellerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal is generic, so its result is taken as OtherSellerBinding here. The
        // layout must be one whose binding class is this type, or a ClassCastException follows at
        // this return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_other_seller_view, root, attachToRoot, component);
    }

    public abstract void setViewModel(@Nullable OtherSellersViewModel vm);

    public OtherSellersViewModel getViewModel() {
        // A plain read of the protected field. It is null until something assigns it.
        return mViewModel;
    }
}
