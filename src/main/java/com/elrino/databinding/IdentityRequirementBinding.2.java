package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import identity.IdentityRequirementViewModel;

/**
 * Declares no view fields. All content comes from the IdentityRequirementViewModel passed to
 * setViewModel.
 */
public abstract class IdentityRequirementBinding extends ViewDataBinding {

    protected IdentityRequirementViewModel mViewModel;

    protected IdentityRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(IdentityRequirementViewModel viewModel);
}
