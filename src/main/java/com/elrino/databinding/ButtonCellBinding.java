/*
 * Keeps a single GGButton reference and a nullable ButtonCellModel. It declares no setter or
 * inflate helper, so filling mCellModel and refreshing the button are left to subclass code.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;

import buttoncell.ButtonCellModel;

public abstract class ButtonCellBinding extends ViewDataBinding {

    @NonNull
    public final GGButton button;
    @Nullable
    protected ButtonCellModel mCellModel;

    protected ButtonCellBinding(Object bindingComponent, View root, int localFieldCount, GGButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }
}
