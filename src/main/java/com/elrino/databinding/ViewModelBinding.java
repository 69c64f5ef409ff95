/*
 * Declares setViewModel for binding an IdentityRequirementViewModel2. The model sits in protected
 * mViewModel, and the class adds no views, getter or inflate method.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.providers.submit.IdentityRequirementViewModel2;

public abstract class ViewModelBinding extends ViewDataBinding {
    protected IdentityRequirementViewModel2 mViewModel;

    protected ViewModelBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setViewModel(IdentityRequirementViewModel2 identityRequirementViewModel2);
}
