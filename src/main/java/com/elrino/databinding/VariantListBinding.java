package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

/**
 * Exposes the views of the all-variants cell in product detail: the list of variants and two
 * labels for the selected variant and its value. With no bound variables, callers fill the list
 * and texts directly; inflation goes through the inflate pair, which loads
 * product_detail_all_variants_cell.
 */
public abstract class VariantListBinding extends ViewDataBinding {

    /**
     * Variant list; this binding attaches no adapter or layout manager, so the caller must set
     * both before items appear.
     */
    public final RecyclerView rvVariantList;

    public final GGTextView tvVariantSelected;

    public final GGTextView tvVariantValue;

    protected VariantListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvVariantList, GGTextView tvVariantSelected, GGTextView tvVariantValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVariantList = rvVariantList;
        this.tvVariantSelected = tvVariantSelected;
        this.tvVariantValue = tvVariantValue;
    }

    public static VariantListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so binding adapters that need a custom component are
        // not applied through this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VariantListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.product_detail_all_variants_cell,
                root, attachToRoot, component);
    }
}
