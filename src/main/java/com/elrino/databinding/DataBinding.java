/*
 * Abstract data-binding base holding a DataModel in mData. The abstract setData leaves storage and
 * view updates to a concrete subclass.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.DataModel;

public abstract class DataBinding extends ViewDataBinding {
    protected DataModel mData;

    public abstract void setData(DataModel dataModel);

    protected DataBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
