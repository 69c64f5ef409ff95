/*
 * Exposes the product row's image and title views and inflates agt_product_row into a
 * ProductRowBinding.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

/**
 * Base for the product row (agt_product_row): the product image and its title.
 */
public abstract class ProductRowBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView ivAgtProductImage;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView tvProductTitle;

    protected ProductRowBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppCompatImageView ivAgtProductImage, com.obvevex.customcomponents.GGTextView tvProductTitle) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.ivAgtProductImage = ivAgtProductImage;
        this.tvProductTitle = tvProductTitle;
    }

    @NonNull
    public static ProductRowBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the binding created for agt_product_row being a ProductRowBinding; if
        // it is not, the cast throws ClassCastException.
        return (ProductRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.agt_product_row, root, attachToRoot, bindingComponent);
    }

}
