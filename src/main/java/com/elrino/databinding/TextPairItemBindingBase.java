package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.di.LoyaltyInfoCell;

/**
 * Base for the loyalty info cell's binding (TextPairItemBinding): a title and a description; the concrete binding implements setCellModel.
 */
public abstract class TextPairItemBindingBase extends ViewDataBinding {
    protected LoyaltyInfoCell mCellModel;

    protected TextPairItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setCellModel(LoyaltyInfoCell cellModel);
}
