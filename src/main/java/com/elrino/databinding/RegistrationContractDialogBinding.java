/*
 * Holds a web view and a toolbar for a registration contract dialog, and keeps a
 * RegisterAgreementViewModel that a subclass binds into them. Inflation always creates a detached
 * view tree; the caller attaches it, for example as dialog content.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import registeragreement.RegisterAgreementViewModel;

import com.elrino.R;
import com.v2.ui.commonviews.GGWebview;

public abstract class RegistrationContractDialogBinding extends ViewDataBinding {

    @NonNull
    public final GGWebview fragmentRegistrationContractWebView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Model last passed to setViewModel; concrete subclasses read it when binding.
     */
    protected RegisterAgreementViewModel mViewModel;

    protected RegistrationContractDialogBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GGWebview fragmentRegistrationContractWebView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentRegistrationContractWebView = fragmentRegistrationContractWebView;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable RegisterAgreementViewModel viewModel);

    /**
     * Delegates to the two-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static RegistrationContractDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static RegistrationContractDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the root is returned without being added
        // to any parent and without parent layout params.
        return (RegistrationContractDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.registration_contract_dialog_layout,
                null, false, component);
    }
}
