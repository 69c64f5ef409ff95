/*
 * Abstract binding base for a layout bound to a MessageEmptyCellModel with no directly referenced
 * views; it only forwards root and observed-field count to ViewDataBinding and leaves the binding
 * to subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import messageempty.MessageEmptyCellModel;

public abstract class BaseTextCellBinding extends ViewDataBinding {

    @Bindable
    protected MessageEmptyCellModel mCellModel;

    protected BaseTextCellBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }


}
