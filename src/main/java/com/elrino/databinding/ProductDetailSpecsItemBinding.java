/*
 * Binds a specification row from the item_product_detail_specs layout, holding two TextViews and a
 * plain View with no model variable. The three-argument inflate fills in the default binding
 * component and forwards to the four-argument form. That form builds the binding through
 * ViewDataBinding.inflateInternal.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public abstract class ProductDetailSpecsItemBinding extends ViewDataBinding {
    public final TextView tvSpecKey;
    public final TextView tvSpecValue;
    /**
     * Typed as a plain View, so only generic View methods apply without a cast.
     */
    public final View view;

    protected ProductDetailSpecsItemBinding(Object bindingComponent, View root,
                                            int localFieldCount, TextView tvSpecKey, TextView tvSpecValue, View view) {
        super(bindingComponent, root, localFieldCount);
        this.tvSpecKey = tvSpecKey;
        this.tvSpecValue = tvSpecValue;
        this.view = view;
    }

    @NonNull
    public static ProductDetailSpecsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ProductDetailSpecsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters, and the annotation allows root to be null.
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_specs, root, attachToRoot, component);
    }
}
