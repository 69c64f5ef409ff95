/*
 * Abstract binding base for a layout whose only variable is a LoyaltyInfoCell, kept in mCellModel
 * for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.profile.di.LoyaltyInfoCell;

public abstract class BannerCellBinding3 extends ViewDataBinding {

    protected LoyaltyInfoCell mCellModel;

    protected BannerCellBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
