/*
 * Binds a guest registration password step: a password input, a register button, a title, campaign
 * text and a validation block with two icon/text pairs. The icons are grouped so their visibility
 * can change together. The guest register view model is set through the abstract setter and read
 * back through getViewModel.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.resources2.GuestRegisterViewModel;

import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

public abstract class RegisterPasswordBinding extends ViewDataBinding {
    public final GGTextView campaignInfo;
    public final ConstraintLayout layoutPasswordValidation;
    public final TextInputLayout password;
    public final AppCompatImageView passwordLengthIcon;
    public final AppCompatImageView passwordLetterAndDigitIcon;
    public final GGButton registerBtn;
    public final TextView textValidateMinimumSixChar;
    public final TextView textValidateOneNumberOneSymbol;
    public final GGTextView title;
    /**
     * A ConstraintLayout Group applies one visibility to all its referenced views, so setting it
     * hides or shows both validation icons together.
     */
    public final Group validationIcons;
    /**
     * Read by getViewModel, and null until setViewModel stores a model.
     */
    protected GuestRegisterViewModel mViewModel;

    protected RegisterPasswordBinding(Object bindingComponent, View view, int localFieldCount, GGTextView campaignInfo, ConstraintLayout layoutPasswordValidation, TextInputLayout password, AppCompatImageView passwordLengthIcon, AppCompatImageView passwordLetterAndDigitIcon, GGButton registerBtn, TextView textValidateMinimumSixChar, TextView textValidateOneNumberOneSymbol, GGTextView title, Group validationIcons) {
        super(bindingComponent, view, localFieldCount);
        this.campaignInfo = campaignInfo;
        this.layoutPasswordValidation = layoutPasswordValidation;
        this.password = password;
        this.passwordLengthIcon = passwordLengthIcon;
        this.passwordLetterAndDigitIcon = passwordLetterAndDigitIcon;
        this.registerBtn = registerBtn;
        this.textValidateMinimumSixChar = textValidateMinimumSixChar;
        this.textValidateOneNumberOneSymbol = textValidateOneNumberOneSymbol;
        this.title = title;
        this.validationIcons = validationIcons;
    }

    /**
     * Returns the stored field as is, so callers must allow for null before a model is set.
     */
    public GuestRegisterViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * Abstract: the concrete subclass keeps the model and refreshes the bound views.
     */
    public abstract void setViewModel(GuestRegisterViewModel guestRegisterViewModel);
}
