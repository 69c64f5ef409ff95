/*
 * Connects an add-bank-account form layout to an AddBankAccountViewModel. The form has bank,
 * branch, branch-code and city autocomplete fields, two text inputs, error labels, a progress bar
 * and a submit button. Each LiveData the form reads sits in one of 17 observer slots. When a slot
 * emits, onFieldChange sets one bit in mDirtyFlags and a rebind is requested. executeBindings
 * later takes and clears those bits, re-reads only the groups whose masks match, and writes the
 * fresh values into the matching views. Focus changes on the two text inputs come back through
 * notifyFocusChange, which asks the form validator to revalidate.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import bankaccount.AddBankAccountViewModel;

import app.binding.views.AutoCompleteViewKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;

import app.bankaccount.selection.BankAccountFormViewModel;
import app.bankaccount.selection.BankCitySelectionViewModel;
import app.bankaccount.selection.BankOfficeSelectionViewModel;
import app.bankaccount.selection.BankSelectionViewModel;

import com.obvevex.customcomponents.GGButton;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Inherits the public view fields such as actBanks and tilIban, plus the mViewModel field. It
 * implements the focus listener interface so that both focus callbacks built in the constructor
 * can call back into notifyFocusChange.
 */
public class NewAccountFormBinding extends NewBankAccountBinding implements com.elrino.generated.callback.FocusChangeCallback.FocusChangeListener {

    /**
     * There are no included layouts, so null is passed to mapBindings as the includes table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These are views with ids but no bound expressions. Each id maps to the bindings-array
        // slot where mapBindings stores the view. Slots 16, 17 and 18 are the ones the private
        // constructor casts to AppBarLayout, Toolbar and TextView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.appBarLayout, 16);
        sViewsWithIds.put(com.elrino.R.id.toolbar, 17);
        sViewsWithIds.put(com.elrino.R.id.title_or, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The scroll view is made clickable only while no loading is reported; see the progress block
     * in executeBindings.
     */
    @NonNull
    private final android.widget.ScrollView mboundView1;
    /**
     * Text input whose text changes go to the form's account-owner listener. Its focus changes
     * reach revalidateAccountOwner through callback source id 1.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView11;
    /**
     * Text input wired to the form's IBAN listener, and to revalidateIban through callback source
     * id 2.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView13;
    // variables
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback94;
    /**
     * Focus listener with source id 1, for mboundView11. mCallback94 above carries source id 2,
     * for mboundView13. Both are attached only on a pass that carries the invalidateAll bit.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback93;
    /**
     * Cached submit action kept across rebinds. Its bind method retargets the same instance at the
     * current view model, so no new object is made on each pass.
     */
    @Nullable
    private com.elrino.databinding.NewAccountFormBinding.SendNewAccountRequest mViewModelSendNewAccountRequestKotlinJvmFunctionsFunction0;

    /**
     * One bit per reason to rebind. Bits 0x1 through 0x10000 belong to observer slots 0 to 16, set
     * by the onChange handlers. 0x20000 is set by setViewModel and 0x40000 by invalidateAll. The
     * all-ones start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view and fills an array of 19 slots, 0 to 18. The private
     * constructor then casts these into typed view fields.
     */
    public NewAccountFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private NewAccountFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 passed here is the number of LiveData observer slots. It matches the local field
        // ids 0 to 16 handled by onFieldChange.
        super(bindingComponent, root, 17
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (android.widget.ProgressBar) bindings[15]
            , (GGButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.Toolbar) bindings[17]
            );
        // Each bound view has its layout tag cleared once it has been captured into a field.
        // setRootTag then associates this binding with the root view.
        this.actBanks.setTag(null);
        this.actBranch.setTag(null);
        this.actBranchCode.setTag(null);
        this.actCity.setTag(null);
        // Views that the superclass does not expose are kept in private fields here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ScrollView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.progress.setTag(null);
        this.submitButton.setTag(null);
        this.tilAccountOwner.setTag(null);
        this.tilBankBrandCode.setTag(null);
        this.tilBankBrandName.setTag(null);
        this.tilBankName.setTag(null);
        this.tilCity.setTag(null);
        this.tilIban.setTag(null);
        setRootTag(root);
        // listeners
        mCallback94 = new com.elrino.generated.callback.FocusChangeCallback(this, 2);
        mCallback93 = new com.elrino.generated.callback.FocusChangeCallback(this, 1);
        // Schedules the first full pass, so that every view gets its initial value and its
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Pending bits are still covered, because 0x40000 is
                // part of every mask in executeBindings, so the next pass re-reads and rewrites
                // every view. It is also the only bit that attaches the focus listeners.
                mDirtyFlags = 0x40000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData emission that has
            // not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 81 is accepted, and it is routed to setViewModel. Any other id returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
            if (81 == variableId) {
                setViewModel((bankaccount.AddBankAccountViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable bankaccount.AddBankAccountViewModel ViewModel) {
        // The view model is stored before the bit is set, so the rebind that follows reads the new
        // object. 0x20000 is in every read mask, so every group is re-read and each observer slot
        // is moved to the new view model's LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Uses the same id 81 accepted by setVariable, so observers of this binding see the
        // view-model property change.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers are those given to updateLiveDataRegistration in executeBindings. For
        // example, slot 6 holds form.getBankError(), slot 11 holds form.getBranchError(), slot 0
        // holds citySelection.getCityNameText() and slot 16 holds bankSelection.getBankNameText().
        // An unlisted slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeCityCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAccountOwner((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeCityList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 3 :
                return onChangeBranchCode((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeBankList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 5 :
                return onChangeBranchEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeBankName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeBranchList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 8 :
                return onChangeBranchName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeBranchCodeList((androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>>) object, fieldId);
            case 10 :
                return onChangeIban((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeBankBrandCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeProgressVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeFormEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 14 :
                return onChangeCityEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeCityName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeBankAccountNumber((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 8, the office selection's selected name, sets bit 0x100, which gates re-reading it and
     * setting actBranch's text. As in every handler here, only fieldId 0 marks the bit and returns
     * true; any other id returns false and asks for no rebind.
     */
    private boolean onChangeBranchName(androidx.lifecycle.LiveData<java.lang.String> ViewModelBranchName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the city name list, sets 0x4, which leads to actCity's suggestions being replaced.
     */
    private boolean onChangeCityList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelCityList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, hasCities, sets 0x4000, which re-reads whether actCity is enabled and clickable.
     */
    private boolean onChangeCityEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelCityEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0, the selected city name text, sets 0x1, which rewrites actCity's text.
     */
    private boolean onChangeCityCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelCityCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the bank name list, sets 0x10, which replaces actBanks' suggestions.
     */
    private boolean onChangeBankList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelBankList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, the bank selection's hasBanks, sets 0x2000, which re-reads whether actBanks is
     * enabled and clickable.
     */
    private boolean onChangeFormEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 16, the bank selection's bank name text, sets 0x10000, which rewrites actBanks' text.
     */
    private boolean onChangeBankAccountNumber(androidx.lifecycle.LiveData<java.lang.String> ViewModelBankAccountNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the form's account-owner error, sets 0x2, which updates the error on
     * tilAccountOwner.
     */
    private boolean onChangeAccountOwner(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelAccountOwner, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, the form's branch error, sets 0x800, which updates the error on both
     * tilBankBrandCode and tilBankBrandName.
     */
    private boolean onChangeBankBrandCode(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankBrandCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the form's bank error, sets 0x40, which updates the error on tilBankName.
     */
    private boolean onChangeBankName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelBankName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15, the form's city error, sets 0x8000, which updates the error on tilCity.
     */
    private boolean onChangeCityName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, the form's IBAN error, sets 0x400, which updates the error on tilIban.
     */
    private boolean onChangeIban(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelIban, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, isAnyLoading, sets 0x1000. That bit drives the progress bar's visibility and the
     * scroll view's clickability.
     */
    private boolean onChangeProgressVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, the office code list, sets 0x200, which replaces actBranchCode's suggestions.
     */
    private boolean onChangeBranchCodeList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelBranchCodeList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the office selection's isReady, sets 0x20, which enables or disables actBranch and
     * actBranchCode together.
     */
    private boolean onChangeBranchEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBranchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, the office name list, sets 0x80, which replaces actBranch's suggestions.
     */
    private boolean onChangeBranchList(androidx.lifecycle.MutableLiveData<java.util.List<java.lang.String>> ViewModelBranchList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the selected office code, sets 0x8, which rewrites actBranchCode's text.
     */
    private boolean onChangeBranchCode(androidx.lifecycle.LiveData<java.lang.String> ViewModelBranchCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared in one locked step. An emission that arrives while this
        // pass runs sets a fresh bit, and the next pass handles it instead of it being wiped here.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false. A value keeps its default only when its group was
        // skipped. Then its view write is skipped too, because each write below uses the same mask
        // as its read.
        AddBankAccountViewModel ViewModel = mViewModel;
        SendNewAccountRequest viewModelSubmit = null;
        Function1<String, Unit> viewModelFormOnBankNameChanged = null;
        Function1<String, Unit> viewModelFormOnOfficeNameChanged = null;
        Function1<String, Unit> viewModelFormOnCityNameChanged = null;
        Function1<String, Unit> viewModelFormOnAccountOwnerChanged = null;
        Function1<String, Unit> viewModelFormOnIbanChanged = null;
        List<String> viewModelBankListGetValue = null;
        List<String> viewModelBranchListGetValue = null;
        List<String> viewModelBranchCodeListGetValue = null;
        List<String> viewModelCityListGetValue = null;
        boolean viewModelFormEnabled = false;
        boolean viewModelBranchEnabled = false;
        boolean viewModelCityEnabled = false;
        boolean viewModelProgressVisible = false;
        boolean ViewModelProgressVisibleNot = false;
        String viewModelBankNameGetValue = null;
        String viewModelBranchNameGetValue = null;
        String viewModelBranchCodeGetValue = null;
        String viewModelCityNameGetValue = null;
        String viewModelAccountOwnerError = null;
        String viewModelBankNameError = null;
        String viewModelBankBrandCodeError = null;
        String viewModelCityNameError = null;
        String viewModelIbanError = null;

        // 0x7ffff covers all 19 bits, so any pending reason enters the read phase. Example: a new
        // city list alone leaves 0x4. Of the group masks, only 0x64005 contains it, so only the
        // city selection is fetched and only the 0x60004 read runs. Below, only actCity's
        // suggestions are rewritten.
        if ((dirtyFlags & 0x7ffffL) != 0) {

            // 0x72010 is the three bank-selection bits 0x10, 0x2000 and 0x10000 plus 0x60000. So
            // the bank selection is fetched only when one of its LiveData or the view model itself
            // changed.
            if ((dirtyFlags & 0x72010L) != 0) {
                    // read viewModel.bankSelection
                    BankSelectionViewModel viewModelBankSelection = null;
                if (ViewModel != null) {
                    viewModelBankSelection = ViewModel.getBanksControllerImp();
                }

                if ((dirtyFlags & 0x60010L) != 0) {

                        // read viewModel.bankSelection.bankList
                        LiveData<List<String>> ViewModelBankList = null;
                        if (viewModelBankSelection != null) {
                            ViewModelBankList = viewModelBankSelection.getBankNames();
                        }

                    // Re-registering points slot 4 at whatever LiveData the current selection
                    // returns. Passing null leaves the slot with no source, so a list from an
                    // earlier view model no longer triggers rebinds.
                    updateLiveDataRegistration(4, ViewModelBankList);

                    if (ViewModelBankList != null) {
                        // The value can still be null before the first emission, and that null is
                        // what setSuggestions receives below.
                        viewModelBankListGetValue = ViewModelBankList.getValue();
                    }
                }
                if ((dirtyFlags & 0x62000L) != 0) {

                        // read viewModel.bankSelection.bankEnabled
                        LiveData<Boolean> ViewModelBankEnabled = null;
                        if (viewModelBankSelection != null) {
                            ViewModelBankEnabled = viewModelBankSelection.hasBanks();
                        }

                    updateLiveDataRegistration(13, ViewModelBankEnabled);

                    // safeUnbox turns a missing LiveData or a null value into false. So actBanks
                    // stays disabled and unclickable until hasBanks holds true.
                    viewModelFormEnabled = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelBankEnabled != null ? ViewModelBankEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x70000L) != 0) {

                        // read viewModel.bankSelection.bankName
                        LiveData<String> ViewModelBankName = null;
                        if (viewModelBankSelection != null) {
                            ViewModelBankName = viewModelBankSelection.getBankNameText();
                        }

                    updateLiveDataRegistration(16, ViewModelBankName);

                    if (ViewModelBankName != null) {
                        viewModelBankNameGetValue = ViewModelBankName.getValue();
                    }
                }
            }
            // 0x68c42 joins the five form error bits (0x2, 0x40, 0x400, 0x800 and 0x8000) with
            // 0x60000.
            if ((dirtyFlags & 0x68c42L) != 0) {
                    // read viewModel.form
                    BankAccountFormViewModel viewModelForm = null;
                if (ViewModel != null) {
                    viewModelForm = ViewModel.getFormValidator();
                }

                // The text listeners are read only on a view-model change or a full pass, never on
                // a plain LiveData emission. With a null form they stay null, and null is what the
                // views receive below.
                if ((dirtyFlags & 0x60000L) != 0 && viewModelForm != null) {
                    viewModelFormOnBankNameChanged = viewModelForm.getBankListener();
                    viewModelFormOnCityNameChanged = viewModelForm.getCityListener();
                    viewModelFormOnAccountOwnerChanged = viewModelForm.getAccountOwnerListener();
                    viewModelFormOnIbanChanged = viewModelForm.getIbanListener();
                    viewModelFormOnOfficeNameChanged = viewModelForm.getBranchListener();
                }

                if ((dirtyFlags & 0x60002L) != 0) {

                        // read viewModel.form.accountOwnerError
                        LiveData<String> ViewModelAccountOwnerError = null;
                        if (viewModelForm != null) {
                            ViewModelAccountOwnerError = viewModelForm.getAccountOwnerError();
                        }

                    updateLiveDataRegistration(1, ViewModelAccountOwnerError);

                    if (ViewModelAccountOwnerError != null) {
                        viewModelAccountOwnerError = ViewModelAccountOwnerError.getValue();
                    }
                }
                if ((dirtyFlags & 0x60040L) != 0) {

                        // read viewModel.form.bankNameError
                        LiveData<String> ViewModelBankNameError = null;
                        if (viewModelForm != null) {
                            ViewModelBankNameError = viewModelForm.getBankError();
                        }

                    updateLiveDataRegistration(6, ViewModelBankNameError);

                    if (ViewModelBankNameError != null) {
                        viewModelBankNameError = ViewModelBankNameError.getValue();
                    }
                }
                if ((dirtyFlags & 0x60400L) != 0) {

                        // read viewModel.form.ibanError
                        LiveData<String> ViewModelIbanError = null;
                        if (viewModelForm != null) {
                            ViewModelIbanError = viewModelForm.getIbanError();
                        }

                    updateLiveDataRegistration(10, ViewModelIbanError);

                    if (ViewModelIbanError != null) {
                        viewModelIbanError = ViewModelIbanError.getValue();
                    }
                }
                if ((dirtyFlags & 0x60800L) != 0) {

                        // read viewModel.form.bankBrandCodeError
                        LiveData<String> ViewModelBankBrandCodeError = null;
                        if (viewModelForm != null) {
                            ViewModelBankBrandCodeError = viewModelForm.getBranchError();
                        }

                    // The branch error fills slot 11. Its single value is later shown on two text
                    // input layouts.
                    updateLiveDataRegistration(11, ViewModelBankBrandCodeError);

                    if (ViewModelBankBrandCodeError != null) {
                        viewModelBankBrandCodeError = ViewModelBankBrandCodeError.getValue();
                    }
                }
                if ((dirtyFlags & 0x68000L) != 0) {

                        // read viewModel.form.cityNameError
                        LiveData<String> ViewModelCityNameError = null;
                        if (viewModelForm != null) {
                            ViewModelCityNameError = viewModelForm.getCityError();
                        }

                    updateLiveDataRegistration(15, ViewModelCityNameError);

                    if (ViewModelCityNameError != null) {
                        viewModelCityNameError = ViewModelCityNameError.getValue();
                    }
                }
            }
            // 0x603a8 collects the office bits 0x8, 0x20, 0x80, 0x100 and 0x200 with 0x60000.
            if ((dirtyFlags & 0x603a8L) != 0) {
                    // read viewModel.officeSelection
                    BankOfficeSelectionViewModel viewModelOfficeSelection = null;
                if (ViewModel != null) {
                    viewModelOfficeSelection = ViewModel.getBankBranchController();
                }

                if ((dirtyFlags & 0x60008L) != 0) {

                        // read viewModel.officeSelection.branchCode
                        LiveData<String> ViewModelBranchCode = null;
                        if (viewModelOfficeSelection != null) {
                            ViewModelBranchCode = viewModelOfficeSelection.getSelectedCode();
                        }

                    updateLiveDataRegistration(3, ViewModelBranchCode);

                    if (ViewModelBranchCode != null) {
                        viewModelBranchCodeGetValue = ViewModelBranchCode.getValue();
                    }
                }
                if ((dirtyFlags & 0x60020L) != 0) {

                        // read viewModel.officeSelection.officesEnabled
                        LiveData<Boolean> ViewModelOfficesEnabled = null;
                        if (viewModelOfficeSelection != null) {
                            ViewModelOfficesEnabled = viewModelOfficeSelection.isReady();
                        }

                    updateLiveDataRegistration(5, ViewModelOfficesEnabled);

                    // One readiness value drives both branch fields, so actBranch and
                    // actBranchCode are enabled or disabled together.
                    viewModelBranchEnabled = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelOfficesEnabled != null ? ViewModelOfficesEnabled.getValue() : null);
                }
                if ((dirtyFlags & 0x60080L) != 0) {

                        // read viewModel.officeSelection.officesList
                        LiveData<List<String>> ViewModelBranchList = null;
                        if (viewModelOfficeSelection != null) {
                            ViewModelBranchList = viewModelOfficeSelection.getOfficeNames();
                        }

                    updateLiveDataRegistration(7, ViewModelBranchList);

                    if (ViewModelBranchList != null) {
                        viewModelBranchListGetValue = ViewModelBranchList.getValue();
                    }
                }
                if ((dirtyFlags & 0x60100L) != 0) {

                        // read viewModel.officeSelection.officeName
                        LiveData<String> ViewModelBranchName = null;
                        if (viewModelOfficeSelection != null) {
                            ViewModelBranchName = viewModelOfficeSelection.getSelectedName();
                        }

                    updateLiveDataRegistration(8, ViewModelBranchName);

                    if (ViewModelBranchName != null) {
                        viewModelBranchNameGetValue = ViewModelBranchName.getValue();
                    }
                }
                if ((dirtyFlags & 0x60200L) != 0) {

                        // read viewModel.officeSelection.officeCodeList
                        LiveData<List<String>> ViewModelBranchCodeList = null;
                        if (viewModelOfficeSelection != null) {
                            ViewModelBranchCodeList = viewModelOfficeSelection.getOfficeCodes();
                        }

                    updateLiveDataRegistration(9, ViewModelBranchCodeList);

                    if (ViewModelBranchCodeList != null) {
                        viewModelBranchCodeListGetValue = ViewModelBranchCodeList.getValue();
                    }
                }
            }
            // 0x61000 re-reads loading state only on slot 12, a view-model change or a full pass.
            if ((dirtyFlags & 0x61000L) != 0) {

                    // read viewModel.progressVisible
                    LiveData<Boolean> ViewModelProgressVisible = null;
                if (ViewModel != null) {
                    ViewModelProgressVisible = ViewModel.isAnyLoading();
                }

                updateLiveDataRegistration(12, ViewModelProgressVisible);

                viewModelProgressVisible = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelProgressVisible != null ? ViewModelProgressVisible.getValue() : null);
                // read !viewModel.progressVisible
                ViewModelProgressVisibleNot = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelProgressVisible);
            }
            // Only a non-null view model gets a submit action. Otherwise viewModelSubmit stays
            // null, and the button is given null as its action.
            if ((dirtyFlags & 0x60000L) != 0 && ViewModel != null) {
                SendNewAccountRequest sendNewAccountRequest = this.mViewModelSendNewAccountRequestKotlinJvmFunctionsFunction0;
                if (sendNewAccountRequest == null) {
                    // Made on the first pass that has a view model, then kept in the field for
                    // later passes.
                    sendNewAccountRequest = new com.elrino.databinding.NewAccountFormBinding.SendNewAccountRequest();
                    this.mViewModelSendNewAccountRequestKotlinJvmFunctionsFunction0 = sendNewAccountRequest;
                }
                viewModelSubmit = sendNewAccountRequest.bind(ViewModel);
            }
            // 0x64005 covers the city bits 0x1, 0x4 and 0x4000 with 0x60000.
            if ((dirtyFlags & 0x64005L) != 0) {
                    // read viewModel.citySelection
                    BankCitySelectionViewModel viewModelCitySelection = null;
                if (ViewModel != null) {
                    viewModelCitySelection = ViewModel.getBankCitiesController();
                }

                if ((dirtyFlags & 0x60001L) != 0) {

                        // read viewModel.citySelection.cityName
                        LiveData<String> ViewModelCityName = null;
                        if (viewModelCitySelection != null) {
                            ViewModelCityName = viewModelCitySelection.getCityNameText();
                        }

                    updateLiveDataRegistration(0, ViewModelCityName);

                    if (ViewModelCityName != null) {
                        viewModelCityNameGetValue = ViewModelCityName.getValue();
                    }
                }
                if ((dirtyFlags & 0x60004L) != 0) {

                        // read viewModel.citySelection.cityList
                        LiveData<List<String>> ViewModelCityList = null;
                        if (viewModelCitySelection != null) {
                            ViewModelCityList = viewModelCitySelection.getCityNames();
                        }

                    updateLiveDataRegistration(2, ViewModelCityList);

                    if (ViewModelCityList != null) {
                        viewModelCityListGetValue = ViewModelCityList.getValue();
                    }
                }
                if ((dirtyFlags & 0x64000L) != 0) {

                        // read viewModel.citySelection.cityEnabled
                        LiveData<Boolean> ViewModelCityEnabled = null;
                        if (viewModelCitySelection != null) {
                            ViewModelCityEnabled = viewModelCitySelection.hasCities();
                        }

                    updateLiveDataRegistration(14, ViewModelCityEnabled);

                    viewModelCityEnabled = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelCityEnabled != null ? ViewModelCityEnabled.getValue() : null);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x60000L) != 0) {
                // Text listeners are rebound only when the view model changes or on a full pass.
                // actBranch and actBranchCode share the form's branch listener, so edits in either
                // go to the same function.
                AutoCompleteViewKt.bindTextChange(this.actBanks, viewModelFormOnBankNameChanged);
                AutoCompleteViewKt.bindTextChange(this.actBranch, viewModelFormOnOfficeNameChanged);
                AutoCompleteViewKt.bindTextChange(this.actBranchCode, viewModelFormOnOfficeNameChanged);
                AutoCompleteViewKt.bindTextChange(this.actCity, viewModelFormOnCityNameChanged);
                TextInputViewKt.addTextChangeListener(this.mboundView11, viewModelFormOnAccountOwnerChanged);
                TextInputViewKt.addTextChangeListener(this.mboundView13, viewModelFormOnIbanChanged);
                // The click action is the cached SendNewAccountRequest bound to the current view
                // model. It is null when there is no view model.
                ViewBindings.setOnDebouncedClick(this.submitButton, viewModelSubmit, null);
        }
        // This uses the same mask as the hasBanks read, so the default false is written only after
        // that read ran.
        if ((dirtyFlags & 0x62000L) != 0) {
                this.actBanks.setEnabled(viewModelFormEnabled);
                this.actBanks.setClickable(viewModelFormEnabled);
        }
        if ((dirtyFlags & 0x60010L) != 0) {
                AutoCompleteViewKt.setSuggestions(this.actBanks, viewModelBankListGetValue);
        }
        if ((dirtyFlags & 0x70000L) != 0) {
                // Text follows the bank selection's name. Because its bit is separate from the
                // list bit 0x10, a name change rewrites the text without replacing the
                // suggestions.
                AutoCompleteViewKt.setText(this.actBanks, viewModelBankNameGetValue, false);
        }
        if ((dirtyFlags & 0x60020L) != 0) {
                this.actBranch.setEnabled(viewModelBranchEnabled);
                this.actBranch.setClickable(viewModelBranchEnabled);
                this.actBranchCode.setEnabled(viewModelBranchEnabled);
                this.actBranchCode.setClickable(viewModelBranchEnabled);
        }
        if ((dirtyFlags & 0x60080L) != 0) {
                AutoCompleteViewKt.setSuggestions(this.actBranch, viewModelBranchListGetValue);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
                AutoCompleteViewKt.setText(this.actBranch, viewModelBranchNameGetValue, false);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
                AutoCompleteViewKt.setSuggestions(this.actBranchCode, viewModelBranchCodeListGetValue);
        }
        if ((dirtyFlags & 0x60008L) != 0) {
                AutoCompleteViewKt.setText(this.actBranchCode, viewModelBranchCodeGetValue, false);
        }
        // Clickable and enabled both follow hasCities, so with no city data actCity takes no
        // input.
        if ((dirtyFlags & 0x64000L) != 0) {
                this.actCity.setClickable(viewModelCityEnabled);
                this.actCity.setEnabled(viewModelCityEnabled);
        }
        if ((dirtyFlags & 0x60004L) != 0) {
                AutoCompleteViewKt.setSuggestions(this.actCity, viewModelCityListGetValue);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
                AutoCompleteViewKt.setText(this.actCity, viewModelCityNameGetValue, false);
        }
        if ((dirtyFlags & 0x61000L) != 0) {
                // This scroll view is the one made clickable only while nothing is loading.
                this.mboundView1.setClickable(ViewModelProgressVisibleNot);
                ViewBindings.setVisible(this.progress, viewModelProgressVisible);
        }
        // Only invalidateAll sets 0x40000, so focus listeners are attached on the first pass and
        // after an invalidateAll, not on view-model changes. They read mViewModel when an event
        // fires, so they never need rebinding.
        if ((dirtyFlags & 0x40000L) != 0) {
                this.mboundView11.setOnFocusChangeListener(mCallback93);
                this.mboundView13.setOnFocusChangeListener(mCallback94);
        }
        if ((dirtyFlags & 0x60002L) != 0) {
                TextInputViewKt.setErrorText(this.tilAccountOwner, viewModelAccountOwnerError);
        }
        if ((dirtyFlags & 0x60800L) != 0) {
                // The single branch error is shown on both the brand-code and the brand-name
                // layouts.
                TextInputViewKt.setErrorText(this.tilBankBrandCode, viewModelBankBrandCodeError);
                TextInputViewKt.setErrorText(this.tilBankBrandName, viewModelBankBrandCodeError);
        }
        if ((dirtyFlags & 0x60040L) != 0) {
                TextInputViewKt.setErrorText(this.tilBankName, viewModelBankNameError);
        }
        if ((dirtyFlags & 0x68000L) != 0) {
                TextInputViewKt.setErrorText(this.tilCity, viewModelCityNameError);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
                TextInputViewKt.setErrorText(this.tilIban, viewModelIbanError);
        }
    }
    // Listener Stub Implementations
    public static class SendNewAccountRequest implements Function0<Unit> {
        /**
         * Holds the view model given to bind. invoke runs as the submit button's click action and
         * calls submit on that view model.
         */
        private AddBankAccountViewModel value;
        @Override
        public Unit invoke() {
            this.value.submit(); return null;
        }
        /**
         * The field is overwritten on each bind, so one instance follows every view-model change.
         * It returns itself only for a non-null view model, which gives callers null as the action
         * when there is none.
         */
        public com.elrino.databinding.NewAccountFormBinding.SendNewAccountRequest bind(AddBankAccountViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
    // callback impls
    @Override
    public final void notifyFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // Source ids match the FocusChangeCallback objects built in the constructor: 1 is for
        // mboundView11 and 2 for mboundView13. The boolean argument is passed unchanged to the
        // validator. Any other id does nothing.
        switch(sourceId) {
            case 2: {
                // mViewModel is read when the event fires, so after a view-model swap, events go
                // to the new one. A null view model or a null form drops the event.
                AddBankAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.form
                    BankAccountFormViewModel viewModelForm = viewModel.getFormValidator();
                    if (viewModelForm != null) {
                        viewModelForm.revalidateIban(callbackArg_1);
                    }
                }
                break;
            }
            case 1: {
                // Same lookup as case 2, but for the account-owner input. The boolean goes to
                // revalidateAccountOwner.
                AddBankAccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    // viewModel.form
                    BankAccountFormViewModel viewModelForm = viewModel.getFormValidator();
                    if (viewModelForm != null) {
                        viewModelForm.revalidateAccountOwner(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
}
