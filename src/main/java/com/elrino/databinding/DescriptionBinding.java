/*
 * Abstract binding base with a single bindable variable, a MutableLiveData of String kept in
 * mDescription and set through the abstract setDescription. It declares no views and no inflate
 * factory.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DescriptionBinding extends ViewDataBinding {

    protected androidx.lifecycle.MutableLiveData<String> mDescription;

    protected DescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setDescription(androidx.lifecycle.MutableLiveData<String> description);

}
