/*
 * Abstract data-binding base with one String variable, mCode. A concrete subclass implements
 * setCode and decides how the value is applied.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CodeBinding extends ViewDataBinding {
    protected String mCode;

    public abstract void setCode(String str);

    protected CodeBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
