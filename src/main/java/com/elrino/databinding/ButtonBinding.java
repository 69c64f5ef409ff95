/*
 * Abstract binding for a single-button cell; it keeps the button view and a protected slot for the
 * ButtonCellModel it is bound from.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import buttoncell.ButtonCellModel;

import com.obvevex.customcomponents.GGButton;

public abstract class ButtonBinding extends ViewDataBinding {
    public final GGButton button;
    protected ButtonCellModel mCellModel;

    protected ButtonBinding(Object obj, View view, int localFieldCount, GGButton button) {
        super(obj, view, localFieldCount);
        this.button = button;
    }
}
