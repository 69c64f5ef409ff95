/*
 * Binds the product specification panel. inflate inflates the customview_product_specs layout into
 * this binding. The binding exposes four key/value text rows, a product id row, five dividers, a
 * right arrow, a loading layout and the root. A SpecDetailViewModel arrives through the subclass's
 * setViewModel and is kept in mViewModel. getViewModel reads it back.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.di.cart.SpecDetailViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class CustomviewProductSpecsBinding extends ViewDataBinding {
    public final View dividerFive;
    public final View dividerFour;
    public final View dividerOne;
    public final View dividerThree;
    public final View dividerTwo;
    public final GGTextView firstRowKey;
    public final GGTextView firstRowValue;
    public final GGTextView fourthRowKey;
    public final GGTextView fourthRowValue;
    public final GGTextView productIdRowKey;
    public final GGTextView productIdRowValue;
    public final AppCompatImageView rightArrow;
    public final GGTextView secondRowKey;
    public final GGTextView secondRowValue;
    public final View specsLoadingLayout;
    public final ConstraintLayout specsViewRootLayout;
    public final GGTextView thirdRowKey;
    public final GGTextView thirdRowValue;
    public final GGTextView txtProductSpecs;
    protected SpecDetailViewModel mViewModel;

    /**
     * Nineteen views arrive in this exact order from the concrete subclass. Most are GGTextView or
     * plain View, so a misordered argument still compiles and only shows up as wrong text or
     * dividers at runtime.
     */
    protected CustomviewProductSpecsBinding(Object obj, View view, int localFieldCount, View dividerFive, View dividerFour, View dividerOne, View dividerThree, View dividerTwo, GGTextView firstRowKey, GGTextView firstRowValue, GGTextView fourthRowKey, GGTextView fourthRowValue, GGTextView productIdRowKey, GGTextView productIdRowValue, AppCompatImageView rightArrow, GGTextView secondRowKey, GGTextView secondRowValue, View specsLoadingLayout, ConstraintLayout specsViewRootLayout, GGTextView thirdRowKey, GGTextView thirdRowValue, GGTextView txtProductSpecs) {
        super(obj, view, localFieldCount);
        this.dividerFive = dividerFive;
        this.dividerFour = dividerFour;
        this.dividerOne = dividerOne;
        this.dividerThree = dividerThree;
        this.dividerTwo = dividerTwo;
        this.firstRowKey = firstRowKey;
        this.firstRowValue = firstRowValue;
        this.fourthRowKey = fourthRowKey;
        this.fourthRowValue = fourthRowValue;
        this.productIdRowKey = productIdRowKey;
        this.productIdRowValue = productIdRowValue;
        this.rightArrow = rightArrow;
        this.secondRowKey = secondRowKey;
        this.secondRowValue = secondRowValue;
        this.specsLoadingLayout = specsLoadingLayout;
        this.specsViewRootLayout = specsViewRootLayout;
        this.thirdRowKey = thirdRowKey;
        this.thirdRowValue = thirdRowValue;
        this.txtProductSpecs = txtProductSpecs;
    }

    /**
     * Delegates with DataBindingUtil.getDefaultComponent() as the component.
     */
    public static CustomviewProductSpecsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CustomviewProductSpecsBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // inflateInternal inflates the layout and returns its binding. The cast assumes that
        // binding class extends this abstract type.
        return (CustomviewProductSpecsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.customview_product_specs, viewGroup, attachToParent, component);
    }

    /**
     * Returns the model last stored by the subclass, or null if setViewModel has not yet been
     * called.
     */
    public SpecDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * The subclass is expected to assign mViewModel here before scheduling a rebind, so that
     * getViewModel sees the new model.
     */
    public abstract void setViewModel(SpecDetailViewModel specDetailViewModel);
}
