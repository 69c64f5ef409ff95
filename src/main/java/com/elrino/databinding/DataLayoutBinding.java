/*
 * Binding base with no view fields of its own; it only carries a LoyaltyAdvantageData value, which
 * a subclass takes in through setData.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyAdvantageData;

public abstract class DataLayoutBinding extends ViewDataBinding {
    protected LoyaltyAdvantageData mData;

    protected DataLayoutBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setData(LoyaltyAdvantageData data);
}
