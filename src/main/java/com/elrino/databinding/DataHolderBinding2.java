/*
 * Binds a layout with no named views to a form field holder. No setter is declared here, so the
 * holder can only be assigned by a subclass.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import account.state.FormFieldHolder;

public abstract class DataHolderBinding2 extends ViewDataBinding {
    protected FormFieldHolder mHolder;

    protected DataHolderBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
