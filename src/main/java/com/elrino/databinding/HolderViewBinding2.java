package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.di2.TaxRelatedLiveDataHolder;

/**
 * Base for the tax fields' binding (HolderTextInputBinding, layout layout_billing_info_tax_related);
 * the concrete binding implements setHolder.
 */
public abstract class HolderViewBinding2 extends ViewDataBinding {
    protected TaxRelatedLiveDataHolder mHolder;

    protected HolderViewBinding2(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setHolder(TaxRelatedLiveDataHolder holder);
}
