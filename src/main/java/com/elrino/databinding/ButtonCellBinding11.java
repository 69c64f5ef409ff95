/*
 * Holds the single button of a button cell layout and a protected slot for its ButtonCellModel,
 * which no method here assigns.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import buttoncell.ButtonCellModel;

import com.obvevex.customcomponents.GGButton;

public abstract class ButtonCellBinding11 extends ViewDataBinding {
    
    public final GGButton button;
    protected ButtonCellModel mCellModel;

    protected ButtonCellBinding11(Object _bindingComponent, View _root, int _localFieldCount, GGButton button
) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

}
