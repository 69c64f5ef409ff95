/*
 * Binding base with no view fields, only a protected cell model slot that stays null until a
 * subclass assigns it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import di.factories.OrderReasonCellModel;

public abstract class EmptyCellBinding extends ViewDataBinding {
    protected OrderReasonCellModel mCellModel;


    protected EmptyCellBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
