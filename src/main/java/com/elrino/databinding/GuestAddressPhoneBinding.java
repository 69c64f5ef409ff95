/*
 * Binding base for a guest address phone input: it holds the PhoneTextInputEditText from the
 * layout and a protected PhoneField slot set through setHolder. It has no inflate method, so
 * instances come only through a subclass constructor.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.v2.util.view.PhoneTextInputEditText;

import account.state.PhoneField;

public abstract class GuestAddressPhoneBinding extends ViewDataBinding {

    public final PhoneTextInputEditText guestAddressPhoneNumberEdt;

    protected PhoneField mHolder;

    protected GuestAddressPhoneBinding(Object bindingComponent, View view, int localFieldCount, PhoneTextInputEditText guestAddressPhoneNumberEdt) {
        super(bindingComponent, view, localFieldCount);

        this.guestAddressPhoneNumberEdt = guestAddressPhoneNumberEdt;

    }

    public abstract void setHolder(PhoneField phoneField);
}
