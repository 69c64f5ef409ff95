/*
 * An abstract binding for a single-button cell that exposes its GGButton and keeps a
 * ButtonCellModel in a protected field for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;

import buttoncell.ButtonCellModel;

public abstract class ButtonCellBinding7 extends ViewDataBinding {
    public final GGButton button;
    protected ButtonCellModel mCellModel;

    protected ButtonCellBinding7(Object bindingComponent, View view, int localFieldCount, GGButton button) {
        super(bindingComponent, view, localFieldCount);
        this.button = button;
    }
}
