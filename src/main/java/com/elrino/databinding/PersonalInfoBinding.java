/*
 * Typed access to the personal information editing screen. inflate builds the layout and returns
 * it as this type. The name, surname, birthday and phone fields, the gender radio group with its
 * two buttons, and the progress bar, submit button, scroll view and toolbar are exposed as final
 * fields. A PersonalInfoViewModel is passed in through the abstract setViewModel. It is kept in a
 * protected field with no getter, so outside code can only push a model in, never read it back.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.MaskedEditText;

import app.personalinfo.PersonalInfoViewModel;

public abstract class PersonalInfoBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final GGTextView cannotEditInfoTV;
    public final ConstraintLayout clNameSurnameContainer;
    public final TextInputEditText etBirthday;
    public final TextInputEditText etSurname;
    public final TextInputEditText etUsername;
    public final Guideline guideline;
    /**
     * A MaskedEditText rather than a plain TextInputEditText; its text handling comes from that
     * custom component, not from this class.
     */
    public final MaskedEditText metPhoneNumber;
    public final RadioGroup personalInfoGenderSelectionRG;
    public final GGRadioButton personalInfoRbtnFemale;
    public final GGRadioButton personalInfoRbtnMale;
    public final ProgressBar progress;
    public final ScrollView scrollView;
    public final GGButton submitButton;
    public final TextInputLayout tilBirthday;
    public final TextInputLayout tilPhoneNumber;
    public final TextInputLayout tilSurname;
    public final TextInputLayout tilUsername;
    public final Toolbar toolbar;
    /**
     * Null until assigned by a subclass; nothing in this class reads it.
     */
    protected PersonalInfoViewModel mViewModel;

    /**
     * Nineteen views arrive positionally; several share types. For example, etBirthday, etSurname
     * and etUsername are all TextInputEditText, and the two radio buttons are both GGRadioButton.
     * A swapped argument would compile silently, so the order must match the field declarations.
     */
    protected PersonalInfoBinding(Object component, View view, int fieldCount, AppBarLayout appBarLayout, GGTextView cannotEditInfoTV, ConstraintLayout clNameSurnameContainer, TextInputEditText etBirthday, TextInputEditText etSurname, TextInputEditText etUsername, Guideline guideline, MaskedEditText metPhoneNumber, RadioGroup personalInfoGenderSelectionRG, GGRadioButton personalInfoRbtnFemale, GGRadioButton personalInfoRbtnMale, ProgressBar progress, ScrollView scrollView, GGButton submitButton, TextInputLayout tilBirthday, TextInputLayout tilPhoneNumber, TextInputLayout tilSurname, TextInputLayout tilUsername, Toolbar toolbar) {
        super(component, view, fieldCount);
        this.appBarLayout = appBarLayout;
        this.cannotEditInfoTV = cannotEditInfoTV;
        this.clNameSurnameContainer = clNameSurnameContainer;
        this.etBirthday = etBirthday;
        this.etSurname = etSurname;
        this.etUsername = etUsername;
        this.guideline = guideline;
        this.metPhoneNumber = metPhoneNumber;
        // The two GGRadioButton fields are stored separately from their group. Callers can address
        // one directly or read the selection through the RadioGroup.
        this.personalInfoGenderSelectionRG = personalInfoGenderSelectionRG;
        this.personalInfoRbtnFemale = personalInfoRbtnFemale;
        this.personalInfoRbtnMale = personalInfoRbtnMale;
        this.progress = progress;
        this.scrollView = scrollView;
        this.submitButton = submitButton;
        this.tilBirthday = tilBirthday;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tilSurname = tilSurname;
        this.tilUsername = tilUsername;
        this.toolbar = toolbar;
    }

    @Deprecated
    public static PersonalInfoBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // Throws ClassCastException if the personal info layout's binding is not this type;
        // attachToParent controls whether the root is added to viewGroup.
        return (PersonalInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_personal_info, viewGroup, attachToParent, component);
    }

    public static PersonalInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Delegates with DataBindingUtil's default component, null unless registered.
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract; the concrete subclass handles wiring the model to the views.
     */
    public abstract void setViewModel(PersonalInfoViewModel personalInfoViewModel);
}
