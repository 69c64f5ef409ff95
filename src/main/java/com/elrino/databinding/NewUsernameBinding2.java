/*
 * Binding base for a new-username input. It keeps the TextInputLayout and its TextInputEditText
 * from the layout, plus a BillingStringFieldHolder slot filled through setHolder. There is no
 * inflate method, so instances come from a subclass through the protected constructor.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import billinginfo.BillingStringFieldHolder;

public abstract class NewUsernameBinding2 extends ViewDataBinding {

    public final TextInputEditText editTextNewUsername;

    public final TextInputLayout textInputLayoutNewUsername;

    /**
     * Protected with no getter, so it is readable only from subclasses or this package.
     */
    protected BillingStringFieldHolder mHolder;

    protected NewUsernameBinding2(Object bindingComponent, View view, int localFieldCount, TextInputEditText editTextNewUsername, TextInputLayout textInputLayoutNewUsername) {
        super(bindingComponent, view, localFieldCount);

        this.editTextNewUsername = editTextNewUsername;

        this.textInputLayoutNewUsername = textInputLayoutNewUsername;

    }

    public abstract void setHolder(BillingStringFieldHolder billingStringFieldHolder);
}
