/*
 * Abstract binding holding one GGButton and a protected ButtonCellModel that subclasses fill and
 * bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;

import buttoncell.ButtonCellModel;

public abstract class CellButtonBinding extends ViewDataBinding {

    public final GGButton button;
    protected ButtonCellModel mCellModel;

    protected CellButtonBinding(Object obj, View view, int i, GGButton button) {
        super(obj, view, i);
        this.button = button;
    }
}
