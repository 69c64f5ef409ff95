/*
 * Abstract binding base for a layout with no directly referenced views, bound to a
 * BasketEmptyStateCellModel; the constructor only forwards root and observed-field count, and
 * subclasses must implement setCellModel to receive the model.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.basket.cell.BasketEmptyStateCellModel;

public abstract class BaseCellBinding extends ViewDataBinding {

    @Bindable
    protected BasketEmptyStateCellModel mCellModel;

    protected BaseCellBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setCellModel(BasketEmptyStateCellModel cellModel);
}
