/*
 * Base binding with no exposed views whose single variable is an AddressFormState, stored in
 * mHolder and set through the abstract setHolder.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.membership.form.AddressFormState;

public abstract class HolderBinding extends ViewDataBinding {

    protected AddressFormState mHolder;

    protected HolderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHolder(AddressFormState holder);
}
