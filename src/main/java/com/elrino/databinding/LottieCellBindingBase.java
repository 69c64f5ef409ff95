package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyAdvantageCellModel;

/**
 * Base of the loyalty advantage cell with a Lottie animation (cell_loyalty_advantage).
 */
public abstract class LottieCellBindingBase extends ViewDataBinding {
    protected LoyaltyAdvantageCellModel mCellModel;

    public abstract void setCellModel(LoyaltyAdvantageCellModel cellModel);

    protected LottieCellBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
