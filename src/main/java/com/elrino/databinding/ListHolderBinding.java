/*
 * Binds a BillingAddressFieldHolder through the abstract setHolder. The holder sits in protected
 * mHolder, which nothing in this class reads or writes.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import billinginfo.BillingAddressFieldHolder;

public abstract class ListHolderBinding extends ViewDataBinding {
    protected BillingAddressFieldHolder mHolder;

    protected ListHolderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setHolder(BillingAddressFieldHolder billingAddressFieldHolder);
}
