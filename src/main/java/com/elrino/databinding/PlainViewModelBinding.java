/*
 * Binding base with no view fields, only a protected InstallmentViewModel slot that concrete
 * subclasses fill by implementing setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.wallet.InstallmentViewModel;

public abstract class PlainViewModelBinding extends ViewDataBinding {

    protected InstallmentViewModel mViewModel;

    protected PlainViewModelBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);

    }

    public abstract void setViewModel(InstallmentViewModel installmentViewModel);
}
