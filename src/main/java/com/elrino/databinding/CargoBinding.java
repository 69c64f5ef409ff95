/*
 * Base for a binding whose only input is a cargo string. Subclasses keep it in mCargo through
 * setCargo, which accepts null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CargoBinding extends ViewDataBinding {

    protected String mCargo;

    protected CargoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCargo(@Nullable String cargo);
}
