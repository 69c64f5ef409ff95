/*
 * Binding for a guest address entry that holds a single text input field and an AddressField
 * holder, which a concrete subclass binds through setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.state.AddressField;
import com.google.android.material.textfield.TextInputEditText;

public abstract class GuestAddressBinding2 extends ViewDataBinding {
    public final TextInputEditText guestAddressAddressEdt;
    protected AddressField mHolder;

    protected GuestAddressBinding2(Object obj, View view, int i, TextInputEditText guestAddressAddressEdt) {
        super(obj, view, i);
        this.guestAddressAddressEdt = guestAddressAddressEdt;
    }

    public abstract void setViewModel(AddressField addressField);
}
