/*
 * Wraps the single TextView of the product detail specs title item layout. Instances are built by
 * inflating item_product_detail_specs_title, with the short inflate supplying the default binding
 * component to the long one.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public abstract class ProductSpecsTitleBinding extends ViewDataBinding {
    public final TextView tvTitleSpecKey;

    protected ProductSpecsTitleBinding(Object bindingComponent, View root, int localFieldCount, TextView tvTitleSpecKey) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitleSpecKey = tvTitleSpecKey;
    }

    public static ProductSpecsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSpecsTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Throws ClassCastException if the layout's binding is another class. With attachToRoot
        // false, the caller must add the returned root view to a parent itself.
        return (ProductSpecsTitleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_product_detail_specs_title, root, attachToRoot, component);
    }
}
