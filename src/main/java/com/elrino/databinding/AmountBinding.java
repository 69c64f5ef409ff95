/*
 * Abstract data-binding base with no view fields. It holds an amount string and a click action,
 * which concrete subclasses receive through the two abstract setters.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.ClickAction;

public abstract class AmountBinding extends ViewDataBinding {
    protected String mAmount;
    protected ClickAction mAmountClickListener;

    public abstract void setAmount(String str);

    public abstract void setAmountClickListener(ClickAction clickAction);

    protected AmountBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
