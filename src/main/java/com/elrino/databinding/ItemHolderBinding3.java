/*
 * Binds a layout with no named views to a billing city field holder. The holder is supplied
 * through the abstract setHolder.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import billinginfo.BillingCityFieldHolder;

public abstract class ItemHolderBinding3 extends ViewDataBinding {
    /**
     * Null until setHolder runs, because nothing here assigns it.
     */
    protected BillingCityFieldHolder mHolder;

    protected ItemHolderBinding3(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    public abstract void setHolder(BillingCityFieldHolder billingCityFieldHolder);
}
