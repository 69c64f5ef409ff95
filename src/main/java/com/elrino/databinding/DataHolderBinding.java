/*
 * Declares setData for binding a LoyaltyHeaderData. The data lives in protected mData, which this
 * class never reads or writes.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyHeaderData;

public abstract class DataHolderBinding extends ViewDataBinding {
    protected LoyaltyHeaderData mData;

    protected DataHolderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setData(LoyaltyHeaderData loyaltyHeaderData);
}
