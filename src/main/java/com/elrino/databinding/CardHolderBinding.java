/*
 * Abstract data-binding base that holds a PersonalInfoFormState in mHolder. The setHolder method
 * is abstract, so a concrete subclass decides how the value reaches the views.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.membership.form.PersonalInfoFormState;

public abstract class CardHolderBinding extends ViewDataBinding {
    protected PersonalInfoFormState mHolder;

    public abstract void setHolder(PersonalInfoFormState personalInfoFormState);

    protected CardHolderBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
