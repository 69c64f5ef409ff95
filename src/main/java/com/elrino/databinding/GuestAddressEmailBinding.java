/*
 * Typed access to a single email input field paired with an EmailLiveDataHolder set through the
 * abstract setHolder; no inflate factory is offered here.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import app.membership.form.EmailLiveDataHolder;

public abstract class GuestAddressEmailBinding extends ViewDataBinding {
    public final TextInputEditText guestAddressEmailEdt;
    /**
     * Null until assigned; this class only declares it and never reads it.
     */
    protected EmailLiveDataHolder mHolder;

    protected GuestAddressEmailBinding(Object component, View view, int fieldCount, TextInputEditText guestAddressEmailEdt) {
        super(component, view, fieldCount);
        this.guestAddressEmailEdt = guestAddressEmailEdt;
    }

    public abstract void setHolder(EmailLiveDataHolder emailLiveDataHolder);
}
