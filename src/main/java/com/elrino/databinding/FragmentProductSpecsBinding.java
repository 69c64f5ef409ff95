/*
 * Inflates the product specs layout and exposes its single specs detail view. It has no data
 * variable, so any content must be set directly on productSpecs after inflation.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.productdetail.specs_view.SpecsDetailView;

public abstract class FragmentProductSpecsBinding extends ViewDataBinding {
    public final SpecsDetailView productSpecs;

    protected FragmentProductSpecsBinding(Object bindingComponent, View view, int localFieldCount, SpecsDetailView productSpecs) {
        super(bindingComponent, view, localFieldCount);
        this.productSpecs = productSpecs;
    }

    /**
     * Three-argument entry point. It supplies the default binding component and hands off to the
     * deprecated overload.
     */
    public static FragmentProductSpecsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated. It inflates fragment_product_specs through inflateInternal and casts the result.
     * With attachToParent false the root is returned unattached.
     */
    @Deprecated
    public static FragmentProductSpecsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (FragmentProductSpecsBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_product_specs, viewGroup, attachToParent, bindingComponent);
    }
}
