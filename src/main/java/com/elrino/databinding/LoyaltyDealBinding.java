/*
 * Exposes a product cell layout as a nested ProductCellBinding and keeps a daily deal data object,
 * which subclasses receive through setData.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyDailyDealData;

public abstract class LoyaltyDealBinding extends ViewDataBinding {

    protected LoyaltyDailyDealData mData;
    /**
     * A nested binding, so the product cell's own views are reached through this field.
     */
    public final ProductCellBinding product;

    protected LoyaltyDealBinding(Object bindingComponent, View view, int localFieldCount, ProductCellBinding product) {
        super(bindingComponent, view, localFieldCount);
        this.product = product;
    }

    public abstract void setData(LoyaltyDailyDealData loyaltyDailyDealData);
}
