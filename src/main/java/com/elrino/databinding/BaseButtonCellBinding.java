/*
 * Abstract binding base for a layout whose one directly referenced view is a GGButton; the
 * constructor forwards root and observed-field count to ViewDataBinding and keeps the button,
 * while subclasses bind mCellModel to it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;

import buttoncell.ButtonCellModel;

public abstract class BaseButtonCellBinding extends ViewDataBinding {

    @NonNull
    public final GGButton button;

    @Bindable
    protected ButtonCellModel mCellModel;

    protected BaseButtonCellBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull GGButton button) {
        super(bindingComponent, root, localFieldCount);
        this.button = button;
    }


}
