/*
 * Binding that holds two TextInputLayouts, a TextInputEditText, a save checkbox and its text, a
 * divider, an icon, a ConstraintLayout Group and a terms text. It also has one
 * MasterpassPaymentViewModel variable set through the abstract setViewModel. No inflate factory is
 * declared, so instances are obtained elsewhere, for example as a child binding or through
 * DataBindingUtil.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import masterpass.MasterpassPaymentViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

public abstract class MasterpassSaveCardBinding extends ViewDataBinding {

    public final TextInputLayout cardNameInput;

    public final TextInputEditText cardNameInputEt;

    public final GGCheckBox checkBoxSaveCard;

    public final GGTextView checkBoxText;

    public final View divider;

    public final ImageView masterpassIcon;

    /**
     * A ConstraintLayout Group applies visibility changes to every view it references. Showing or
     * hiding this group therefore affects all of its member views together, not just one.
     */
    public final Group masterpassSaveCardInfoGroup;

    public final GGTextView masterpassTermsText;

    public final TextInputLayout phoneInput;

    /**
     * Starts null until a subclass assigns it.
     */
    protected MasterpassPaymentViewModel mViewModel;

    /**
     * Stores the nine view references after the superclass call; being final, they cannot change
     * afterwards.
     */
    protected MasterpassSaveCardBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputLayout cardNameInput, TextInputEditText cardNameInputEt, GGCheckBox checkBoxSaveCard, GGTextView checkBoxText, View divider, ImageView masterpassIcon, Group masterpassSaveCardInfoGroup, GGTextView masterpassTermsText, TextInputLayout phoneInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardNameInput = cardNameInput;
        this.cardNameInputEt = cardNameInputEt;
        this.checkBoxSaveCard = checkBoxSaveCard;
        this.checkBoxText = checkBoxText;
        this.divider = divider;
        this.masterpassIcon = masterpassIcon;
        this.masterpassSaveCardInfoGroup = masterpassSaveCardInfoGroup;
        this.masterpassTermsText = masterpassTermsText;
        this.phoneInput = phoneInput;
    }

    public abstract void setViewModel(MasterpassPaymentViewModel viewModel);

}
