/*
 * Binding with no exposed views and a single String variable set through setText, for a layout
 * driven by that one string.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextOnlyBinding extends ViewDataBinding {
    protected String mText;

    protected TextOnlyBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setText(String text);
}
