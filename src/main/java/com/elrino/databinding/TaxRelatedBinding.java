/*
 * Adds a tax-related live data holder field and its abstract setter setHolder to ViewDataBinding,
 * with no view fields of its own.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.di2.TaxRelatedLiveDataHolder;

public abstract class TaxRelatedBinding extends ViewDataBinding {

    protected TaxRelatedLiveDataHolder mHolder;

    protected TaxRelatedBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setHolder(TaxRelatedLiveDataHolder taxRelatedLiveDataHolder);
}
