/*
 * Binds a new username input, a TextInputLayout wrapping a TextInputEditText, whose data comes
 * from a KepLiveDataHolder passed to setHolder. Its shape matches the surname input binding except
 * for the holder type.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cards.di2.KepLiveDataHolder;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class UsernameInputBinding extends ViewDataBinding {
    public final TextInputEditText editTextNewUsername;
    public final TextInputLayout textInputLayoutNewUsername;
    /**
     * The holder type comes from the cards package rather than from account state as in the
     * surname binding; it stays null until a subclass assigns it.
     */
    protected KepLiveDataHolder mHolder;

    protected UsernameInputBinding(Object bindingComponent, View root, int localFieldCount, TextInputEditText editTextNewUsername, TextInputLayout textInputLayoutNewUsername) {
        super(bindingComponent, root, localFieldCount);
        this.editTextNewUsername = editTextNewUsername;
        this.textInputLayoutNewUsername = textInputLayoutNewUsername;
    }

    public abstract void setHolder(KepLiveDataHolder holder);
}
