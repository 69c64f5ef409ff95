/*
 * Binding for a cell layout with no referenced views and no variable; it only ties the base
 * binding to the root view.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyCellBinding3 extends ViewDataBinding {

    protected EmptyCellBinding3(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
