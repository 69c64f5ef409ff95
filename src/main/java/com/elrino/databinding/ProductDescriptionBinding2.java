/*
 * Gives typed access to the product description fragment: a GGWebview for the description and an
 * image view for a domestic production logo. It has no view model slot, so after inflate callers
 * work with the two views directly.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.commonviews.GGWebview;

public abstract class ProductDescriptionBinding2 extends ViewDataBinding {

    public final GGWebview descWebView;

    public final AppCompatImageView domesticProductionLogo;

    protected ProductDescriptionBinding2(Object bindingComponent, View view, int localFieldCount, GGWebview descWebView, AppCompatImageView domesticProductionLogo) {
        super(bindingComponent, view, localFieldCount);

        this.descWebView = descWebView;

        this.domesticProductionLogo = domesticProductionLogo;

    }

    /**
     * Supplies DataBindingUtil's default component and delegates; attachToParent behaves as it
     * does in LayoutInflater.
     */
    public static ProductDescriptionBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductDescriptionBinding2 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // Relies on R.layout.fragment_product_description mapping to a ProductDescriptionBinding2;
        // otherwise the cast fails.
        return (ProductDescriptionBinding2) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_product_description, viewGroup, attachToParent, bindingComponent);
    }
}
