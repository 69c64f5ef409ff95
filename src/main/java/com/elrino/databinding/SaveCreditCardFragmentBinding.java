/*
 * Binds the save credit card screen. inflate loads R.layout.fragment_save_credit_card into this
 * type and exposes the card form views, which setViewModel then ties to a SaveCreditCardViewModel.
 * Card number and CVV are MasterPassEditText fields, while card name and name use
 * TextInputEditText. Expiry month and year are picked through GGAutoCompleteTextView fields inside
 * GGTextInputLayout wrappers. The other fields cover a save checkbox with its text, info icons,
 * terms text, a progress submit button, the title and the toolbar.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGAutoCompleteTextView;
import com.v2.ui.commonviews.GGProgressButton;
import com.v2.ui.commonviews.GGTextInputLayout;
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel;

public abstract class SaveCreditCardFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appbarLayout;
    /**
     * Each text input comes as a layout and edit text pair: the TextInputLayout carries hint and
     * error state, and the edit text holds the entered value. Code that reads input must use the
     * edit text field, not the layout.
     */
    public final TextInputLayout cardNameInput;
    public final TextInputEditText cardNameInputEt;
    /**
     * Card number and the CVV field below are typed as MasterPassEditText rather than
     * TextInputEditText, so code that handles these inputs cannot assume one edit text type for
     * all of them.
     */
    public final MasterPassEditText cardNumberEt;
    public final TextInputLayout cardNumberInput;
    /**
     * The checkbox and its label are separate views, so the label text is set apart from the
     * checked state.
     */
    public final GGCheckBox checkBoxSaveCard;
    public final GGTextView checkBoxText;
    public final MasterPassEditText cvvEt;
    public final ImageView cvvInfoImage;
    public final TextInputLayout cvvInput;
    public final View divider;
    public final GGTextView expireDateText;
    /**
     * Expiry month and year each pair a GGAutoCompleteTextView with a GGTextInputLayout, not the
     * material TextInputLayout that the other inputs use.
     */
    public final GGAutoCompleteTextView expireMonthAutoCompleteText;
    public final GGTextInputLayout expireMonthInput;
    public final GGAutoCompleteTextView expireYearAutoCompleteText;
    public final GGTextInputLayout expireYearInput;
    public final ImageView masterpassIcon;
    public final GGTextView masterpassTermsText;
    public final TextInputLayout nameInput;
    public final TextInputEditText nameInputEt;
    public final ImageView phoneInfoImage;
    /**
     * phoneInput has a layout and an info image but, unlike the name and card inputs, no edit text
     * field of its own in this binding.
     */
    public final TextInputLayout phoneInput;
    /**
     * The submit control is a GGProgressButton, so progress is shown on the button itself.
     */
    public final GGProgressButton submitButton;
    public final GGTextView titleText;
    public final Toolbar toolbar;
    protected SaveCreditCardViewModel mViewModel;

    /**
     * Twenty-five view arguments arrive in the same order as the fields, and each one is stored
     * once as a final reference. A change to the layout's views means changing this signature and
     * every call to it.
     */
    protected SaveCreditCardFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appbarLayout, TextInputLayout cardNameInput, TextInputEditText cardNameInputEt, MasterPassEditText cardNumberEt, TextInputLayout cardNumberInput, GGCheckBox checkBoxSaveCard, GGTextView checkBoxText, MasterPassEditText cvvEt, ImageView cvvInfoImage, TextInputLayout cvvInput, View divider, GGTextView expireDateText, GGAutoCompleteTextView expireMonthAutoCompleteText, GGTextInputLayout expireMonthInput, GGAutoCompleteTextView expireYearAutoCompleteText, GGTextInputLayout expireYearInput, ImageView masterpassIcon, GGTextView masterpassTermsText, TextInputLayout nameInput, TextInputEditText nameInputEt, ImageView phoneInfoImage, TextInputLayout phoneInput, GGProgressButton submitButton, GGTextView titleText, Toolbar toolbar) {
        super(bindingComponent, root, localFieldCount);
        this.appbarLayout = appbarLayout;
        this.cardNameInput = cardNameInput;
        this.cardNameInputEt = cardNameInputEt;
        this.cardNumberEt = cardNumberEt;
        this.cardNumberInput = cardNumberInput;
        this.checkBoxSaveCard = checkBoxSaveCard;
        this.checkBoxText = checkBoxText;
        this.cvvEt = cvvEt;
        this.cvvInfoImage = cvvInfoImage;
        this.cvvInput = cvvInput;
        this.divider = divider;
        this.expireDateText = expireDateText;
        this.expireMonthAutoCompleteText = expireMonthAutoCompleteText;
        this.expireMonthInput = expireMonthInput;
        this.expireYearAutoCompleteText = expireYearAutoCompleteText;
        this.expireYearInput = expireYearInput;
        this.masterpassIcon = masterpassIcon;
        this.masterpassTermsText = masterpassTermsText;
        this.nameInput = nameInput;
        this.nameInputEt = nameInputEt;
        this.phoneInfoImage = phoneInfoImage;
        this.phoneInput = phoneInput;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }

    public static SaveCreditCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, null unless one has been registered, and
        // delegates to the deprecated four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SaveCreditCardFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // If attachToRoot is true, the inflated view is added to root. The cast requires that
        // fragment_save_credit_card binds to this class.
        return (SaveCreditCardFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_save_credit_card, root, attachToRoot, component);
    }

    public abstract void setViewModel(SaveCreditCardViewModel viewModel);
}
