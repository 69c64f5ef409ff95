/*
 * Abstract data-binding base with no view fields. It carries a RegisteredCardCellModel, handed in
 * through the abstract setCellModel and kept in a protected field for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import payment.registeredcard.cell.RegisteredCardCellModel;

public abstract class CellModelBinding3 extends ViewDataBinding {
    protected RegisteredCardCellModel mCellModel;

    public abstract void setCellModel(RegisteredCardCellModel registeredCardCellModel);

    protected CellModelBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
