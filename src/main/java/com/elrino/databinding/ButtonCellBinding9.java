/*
 * Abstract data-binding base for a layout holding one GGButton; the constructor fixes the button
 * reference, while mCellModel stays null until a subclass assigns it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import buttoncell.ButtonCellModel;
import com.obvevex.customcomponents.GGButton;

public abstract class ButtonCellBinding9 extends ViewDataBinding {

    public final GGButton button;
    protected ButtonCellModel mCellModel;

    protected ButtonCellBinding9(Object bindingComponent, View root, int localFieldCount, GGButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
