/*
 * Declares setHolder for binding an AddressFormState. The state sits in protected mHolder, which
 * this class never reads or writes.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.state.AddressFormState;

public abstract class SimpleHolderBinding extends ViewDataBinding {
    protected AddressFormState mHolder;

    protected SimpleHolderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setHolder(AddressFormState addressFormState);
}
