/*
 * Exposes the views of a registration screen to the code that drives them. These are text input
 * layouts with edit texts for first name, last name, email, password and phone, plus a subscribe
 * checkbox, warning and privacy texts, a submit button, a progress bar, a toolbar and a scroll
 * view. The static inflate methods build an instance from R.layout.register_fragment through the
 * data binding runtime. setViewModel is abstract, leaving mViewModel for a subclass to hold the
 * RegisterViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.register.di.RegisterViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.util.view.PhoneTextInputEditText;

public abstract class RegisterFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    public final TextInputLayout emailInput;
    public final TextInputEditText emailInputEt;
    /**
     * Each TextInputLayout field has a matching edit text field named with an Et suffix. The phone
     * one is typed PhoneTextInputEditText; the others are TextInputEditText.
     */
    public final TextInputLayout firstNameInput;
    public final TextInputEditText firstNameInputEt;
    public final GGTextView firstWarningText;
    public final Guideline guideline;
    public final ConstraintLayout infoTextContainer;
    public final TextInputLayout lastNameInput;
    public final TextInputEditText lastNameInputEt;
    public final ConstraintLayout nameContainer;
    public final TextInputLayout passwordInput;
    public final TextInputEditText passwordInputEt;
    public final TextInputLayout phoneInput;
    public final PhoneTextInputEditText phoneInputEt;
    public final GGTextView privacyText;
    public final ProgressBar progress;
    public final NestedScrollView scrollView;
    public final GGTextView secondWarningText;
    public final GGButton submitButton;
    public final GGCheckBox subscribeCheckbox;
    public final ImageView subscriptionInfoImage;
    public final MaterialToolbar toolbar;
    /**
     * Null until a subclass or same-package code assigns it.
     */
    protected RegisterViewModel mViewModel;

    public abstract void setViewModel(RegisterViewModel registerViewModel);

    /**
     * Parameters follow the alphabetical field order. The first name, last name and password
     * layout/edit-text pairs share their types, so arguments given in the wrong order would
     * compile but store views in the wrong fields.
     */
    protected RegisterFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appbarLayout2, TextInputLayout emailInput2, TextInputEditText emailInputEt2, TextInputLayout firstNameInput2, TextInputEditText firstNameInputEt2, GGTextView firstWarningText2, Guideline guideline2, ConstraintLayout infoTextContainer2, TextInputLayout lastNameInput2, TextInputEditText lastNameInputEt2, ConstraintLayout nameContainer2, TextInputLayout passwordInput2, TextInputEditText passwordInputEt2, TextInputLayout phoneInput2, PhoneTextInputEditText phoneInputEt2, GGTextView privacyText2, ProgressBar progress2, NestedScrollView scrollView2, GGTextView secondWarningText2, GGButton submitButton2, GGCheckBox subscribeCheckbox2, ImageView subscriptionInfoImage2, MaterialToolbar toolbar2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout2;
        this.emailInput = emailInput2;
        this.emailInputEt = emailInputEt2;
        this.firstNameInput = firstNameInput2;
        this.firstNameInputEt = firstNameInputEt2;
        this.firstWarningText = firstWarningText2;
        this.guideline = guideline2;
        this.infoTextContainer = infoTextContainer2;
        this.lastNameInput = lastNameInput2;
        this.lastNameInputEt = lastNameInputEt2;
        this.nameContainer = nameContainer2;
        this.passwordInput = passwordInput2;
        this.passwordInputEt = passwordInputEt2;
        this.phoneInput = phoneInput2;
        this.phoneInputEt = phoneInputEt2;
        this.privacyText = privacyText2;
        this.progress = progress2;
        this.scrollView = scrollView2;
        this.secondWarningText = secondWarningText2;
        this.submitButton = submitButton2;
        this.subscribeCheckbox = subscribeCheckbox2;
        this.subscriptionInfoImage = subscriptionInfoImage2;
        this.toolbar = toolbar2;
    }

    /**
     * Delegates using DataBindingUtil's default component, which is null unless one was set
     * beforehand.
     */
    public static RegisterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RegisterFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // Inflates register_fragment through the data binding runtime and casts the result. If
        // attachToRoot is true, the view is added to root; the cast throws ClassCastException if
        // the layout produces a different binding class.
        return (RegisterFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.register_fragment, root, attachToRoot, component);
    }
}
