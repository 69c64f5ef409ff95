/*
 * Base binding for a cell holding one button, stored once by the constructor, plus a
 * ButtonCellModel field that is null until assigned.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import buttoncell.ButtonCellModel;

public abstract class ButtonCellBinding8 extends ViewDataBinding {

    protected ButtonCellModel mCellModel;
    @NonNull
    public final com.obvevex.customcomponents.GGButton button;

    protected ButtonCellBinding8(Object _bindingComponent, View _root, int _localFieldCount
, com.obvevex.customcomponents.GGButton button) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.button = button;
    }
}
