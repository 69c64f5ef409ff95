/*
 * Holds a nullable SellerSummaryViewModel and inflates R.layout.customview_product_summary through
 * either inflate overload. The abstract setViewModel leaves storing the model and rebinding to
 * subclass code.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import seller.summary.SellerSummaryViewModel;

public abstract class ProductSummaryBinding extends ViewDataBinding {

    /**
     * No view fields are declared, so this model is the only state the class keeps.
     */
    @Nullable
    protected SellerSummaryViewModel mViewModel;

    protected ProductSummaryBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public static ProductSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component from DataBindingUtil.getDefaultComponent() and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast relies on inflateInternal returning a binding of this class for that layout.
        return (ProductSummaryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.customview_product_summary, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable SellerSummaryViewModel ViewModel);
}
