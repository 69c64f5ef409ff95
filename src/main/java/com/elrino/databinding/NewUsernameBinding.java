/*
 * Exposes the text field and input layout for a new username entry and binds a
 * BillingOptionFieldHolder as its variable through the abstract setHolder.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import billinginfo.BillingOptionFieldHolder;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class NewUsernameBinding extends ViewDataBinding {

    public final TextInputEditText editTextNewUsername;

    public final TextInputLayout textInputLayoutNewUsername;

    /**
     * Holder type is taken as declared; whatever implementation of setHolder stores here decides
     * which of its values reach the two views.
     */
    protected BillingOptionFieldHolder mHolder;

    protected NewUsernameBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText editTextNewUsername, TextInputLayout textInputLayoutNewUsername) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextNewUsername = editTextNewUsername;
        this.textInputLayoutNewUsername = textInputLayoutNewUsername;
    }

    public abstract void setHolder(BillingOptionFieldHolder holder);
}
