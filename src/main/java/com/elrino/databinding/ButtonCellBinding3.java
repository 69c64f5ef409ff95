/*
 * Exposes one button from the bound layout and keeps a protected cell model slot for subclasses to
 * fill and bind against.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;

import buttoncell.ButtonCellModel;

public abstract class ButtonCellBinding3 extends ViewDataBinding {

    public final GGButton button;
    /**
     * Starts null; the constructor sets only the button.
     */
    protected ButtonCellModel mCellModel;

    protected ButtonCellBinding3(Object obj, View view, int i, GGButton gGButton) {
        super(obj, view, i);
        this.button = gGButton;
    }
}
