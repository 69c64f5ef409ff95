/*
 * Holds the views of the product detail variant cell layout as public final fields: two image
 * views, two text views and the constraint layout. It also inflates that layout into a binding.
 * Both inflate overloads end in inflateInternal, and the three-argument form supplies the default
 * binding component.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class ProductDetailVariantCellBinding extends ViewDataBinding {
    public final GGImageView itemVariantImage;
    public final GGImageView itemVariantImageRoot;
    public final GGTextView itemVariantText;
    public final GGTextView itemVariantTextRoot;
    public final ConstraintLayout productDetailVariantCellConstLayout;

    /**
     * The view references are assigned once here and cannot change afterwards.
     */
    protected ProductDetailVariantCellBinding(Object bindingComponent, View view, int localFieldCount, GGImageView itemVariantImage, GGImageView itemVariantImageRoot, GGTextView itemVariantText, GGTextView itemVariantTextRoot, ConstraintLayout productDetailVariantCellConstLayout) {
        super(bindingComponent, view, localFieldCount);
        this.itemVariantImage = itemVariantImage;
        this.itemVariantImageRoot = itemVariantImageRoot;
        this.itemVariantText = itemVariantText;
        this.itemVariantTextRoot = itemVariantTextRoot;
        this.productDetailVariantCellConstLayout = productDetailVariantCellConstLayout;
    }

    /**
     * attachToParent is passed through unchanged, together with the default component from
     * DataBindingUtil.
     */
    public static ProductDetailVariantCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDetailVariantCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ProductDetailVariantCellBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_detail_variant_cell, viewGroup, attachToParent, bindingComponent);
    }
}
