/*
 * Base binding for a new-card cell that keeps its add-new-card icon view and a
 * MasterPassNewCardCellModel field, which is null until something assigns it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import app.service.provider.MasterPassNewCardCellModel;

public abstract class AddNewCardIconBinding extends ViewDataBinding {

    protected MasterPassNewCardCellModel mCellModel;
    @NonNull
    public final com.v2.ui.commonviews.GGImageView ivAddNewCardIcon;

    protected AddNewCardIconBinding(Object _bindingComponent, View _root, int _localFieldCount
, com.v2.ui.commonviews.GGImageView ivAddNewCardIcon) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.ivAddNewCardIcon = ivAddNewCardIcon;
    }
}
