/*
 * Connects the save-card form layout to a SaveCreditCardViewModel and to its validator, a
 * CardFormViewModel, through Android data binding. LiveData observers and setViewModel set bits in
 * mDirtyFlags under a lock. executeBindings takes and clears those bits, reads only the sources
 * whose bits are set, moves each observer to the current LiveData, and then pushes each result
 * into its view. In the other direction, focus changes on the card number and CVV fields, the
 * save-card checkbox and edits to the phone view reach the model through numbered callbacks and an
 * inverse listener. The nested action classes are created once per binding and rebound to
 * whichever model is current on each pass.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.di.calendar.CardFormViewModel;
import textfilter.AbstractCharFilter;
import app.config.FieldState;

import com.elrino.BR;
import com.elrino.R;
import com.v2.ui.commonviews.GGProgressButton;
import com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel;
import app.binding.views.DismissListener;
import app.binding.views.AutoCompleteViewKt;
import app.binding.views.EditTextFilterKt;
import app.binding.views.ProgressButtonViewKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.PageSelectedListener;
import app.binding.views.ViewBindings;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Implements both callback listener interfaces so that the callback objects built in the
 * constructor can route events back here by source id: ids 1 and 2 go to notifyFocusChange and id
 * 3 goes to notifyCheckedChanged.
 */
public class SavedCardsMasterpassSaveBindingImpl extends SaveCreditCardFragmentBinding implements com.elrino.generated.callback.CheckedChangeCallback.CheckedChangeListener, com.elrino.generated.callback.FocusChangeCallback.FocusChangeListener {

    /**
     * Null because this layout passes no included layouts to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // listeners
    private CvvInfoClickAction mViewModelOnClickCvvInfoKotlinJvmFunctionsFunction0;
    /**
     * These action fields start null. executeBindings creates each one on first need and
     * afterwards only calls bind with the current model, so a rebind does not allocate a new
     * listener.
     */
    private MasterpassClickAction mViewModelOnClickMasterpassKotlinJvmFunctionsFunction0;
    private PhoneInfoClickAction mViewModelOnClickPhoneInfoKotlinJvmFunctionsFunction0;
    private SubmitClickAction mViewModelOnClickSubmitKotlinJvmFunctionsFunction0;
    private ExpireMonthSelectedListener mViewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
    private ExpireYearSelectedListener mViewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
    /**
     * Unlike the other actions, this one is bound to the validator rather than to the view model,
     * so it follows getValidator and not mViewModel.
     */
    private CardDismissAction mViewModelValidatorCheckMonthAndYearValidationComV2UtilBindingadaptersAutoCompleteTextDismissListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the phone text back into viewModel.validator.lastError
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // Takes mViewModel into a local once, so a setViewModel call on another thread cannot
            // swap the model halfway through the chain. A null model, validator or LiveData drops
            // the edit without any effect.
            SaveCreditCardViewModel viewModel = mViewModel;
            if (viewModel != null) {
                CardFormViewModel viewModelCardFormViewModel = viewModel.getValidator();
                if (viewModelCardFormViewModel != null) {
                    MutableLiveData<java.lang.String> viewModelPhoneError = viewModelCardFormViewModel.getLastError();
                    if (viewModelPhoneError != null) {
                        viewModelPhoneError.setValue(callbackArg_0);
                    }
                }
            }
        }
    };
    // variables
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Phone view. Its text is two-way bound to validator.getLastError, and its text colour comes
     * from viewModel.getRegisterRequired.
     */
    @NonNull
    private final com.v2.util.view.PhoneTextInputEditText mboundView16;
    /**
     * Progress view whose visibility follows viewModel.getLoading, observed in slot 14.
     */
    @NonNull
    private final com.obvevex.customcomponents.GGProgressView mboundView19;
    /**
     * Checked-change callback with source id 3, attached once to checkBoxSaveCard.
     */
    @Nullable
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback59;
    /**
     * Focus callback with source id 1, attached once to cardNumberEt.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback57;
    /**
     * Focus callback with source id 2, attached once to cvvEt.
     */
    @Nullable
    private final android.view.View.OnFocusChangeListener mCallback58;

    static {
        sIncludes = null;
        // The indices 20 to 27 come after the bound views at 0 to 19. mapBindings finds these
        // views by id, and they are only handed to the superclass as plain references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.title_text, 22);
        sViewsWithIds.put(R.id.expire_date_text, 23);
        sViewsWithIds.put(R.id.check_box_text, 24);
        sViewsWithIds.put(R.id.masterpass_icon, 25);
        sViewsWithIds.put(R.id.divider, 26);
        sViewsWithIds.put(R.id.card_name_input_et, 27);
    }

    /**
     * mapBindings walks the root view and fills a 28-slot array: tagged bound views go in slots 0
     * to 19 and id-only views in slots 20 to 27.
     */
    public SavedCardsMasterpassSaveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private SavedCardsMasterpassSaveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 15 is the number of LiveData observer slots. It matches localFieldId 0 to 14 in
        // onFieldChange and the slot numbers passed to updateLiveDataRegistration.
        super(bindingComponent, root, 15
            , (com.google.android.material.appbar.AppBarLayout) bindings[20]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[27]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.obvevex.customcomponents.GGCheckBox) bindings[12]
            , (com.obvevex.customcomponents.GGTextView) bindings[24]
            , (cardtek.masterpass.attributes.MasterPassEditText) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.view.View) bindings[26]
            , (com.obvevex.customcomponents.GGTextView) bindings[23]
            , (com.v2.ui.commonviews.GGAutoCompleteTextView) bindings[6]
            , (com.v2.ui.commonviews.GGTextInputLayout) bindings[5]
            , (com.v2.ui.commonviews.GGAutoCompleteTextView) bindings[8]
            , (com.v2.ui.commonviews.GGTextInputLayout) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (com.obvevex.customcomponents.GGTextView) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.v2.ui.commonviews.GGProgressButton) bindings[18]
            , (com.obvevex.customcomponents.GGTextView) bindings[22]
            , (androidx.appcompat.widget.Toolbar) bindings[21]
            );
        // Clears the layout tags that mapBindings used to find each bound view, once the
        // references are held in fields.
        this.cardNameInput.setTag(null);
        this.cardNumberEt.setTag(null);
        this.cardNumberInput.setTag(null);
        this.checkBoxSaveCard.setTag(null);
        this.cvvEt.setTag(null);
        this.cvvInfoImage.setTag(null);
        this.cvvInput.setTag(null);
        this.expireMonthAutoCompleteText.setTag(null);
        this.expireMonthInput.setTag(null);
        this.expireYearAutoCompleteText.setTag(null);
        this.expireYearInput.setTag(null);
        this.masterpassTermsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView16 = (com.v2.util.view.PhoneTextInputEditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView19 = (com.obvevex.customcomponents.GGProgressView) bindings[19];
        this.mboundView19.setTag(null);
        this.nameInput.setTag(null);
        this.nameInputEt.setTag(null);
        this.phoneInfoImage.setTag(null);
        this.phoneInput.setTag(null);
        this.submitButton.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback59 = new com.elrino.generated.callback.CheckedChangeCallback(this, 3);
        mCallback57 = new com.elrino.generated.callback.FocusChangeCallback(this, 1);
        mCallback58 = new com.elrino.generated.callback.FocusChangeCallback(this, 2);
        // Runs last, after every view and callback field is assigned, because the rebind it
        // requests reads all of them.
        invalidateAll();
    }

    /**
     * Returns true for any set bit, including a new view model (0x8000) whose effects have not yet
     * been bound.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-rebind bit, and every mask tested in executeBindings
                // includes it, so the next pass recomputes all values and also attaches the
                // one-time listeners. It replaces the other bits rather than adding to them, since
                // a full pass covers them all.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 81 is accepted, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, so the caller knows this binding has
        // no such variable.
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel ViewModel) {
        // The field is written before the lock is taken. The 0x8000 bit is part of every 0x18xxx
        // mask, so the next pass re-reads every model-derived value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(81);
        // Rebinding is asynchronous: views show the new model only after executeBindings runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the observer slot given to updateLiveDataRegistration. Go by slot, not by
        // handler name: slot 0 is validator.getCardNumberError, 6 is
        // viewModel.getRegisterRequired, 13 is validator.getLastError and 14 is
        // viewModel.getLoading.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCardName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNameText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCardHolder((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSubmitState((androidx.lifecycle.MutableLiveData<com.v2.ui.commonviews.GGProgressButton.ButtonState>) object, fieldId);
            case 5 :
                return onChangeViewModelCardNumber((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelMasterpassChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelCvv((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelSaveCardChecked((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeViewModelExpireYear((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelIsSubmitEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeViewModelCvvVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeViewModelPhoneText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeViewModelPhoneError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeViewModelTermsAccepted((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot returns false, and no rebind is scheduled.
        return false;
    }
    /**
     * Each handler sets bit 1 shifted by its slot (slot 0 gives 0x1, slot 5 gives 0x20) only when
     * fieldId is BR._all, meaning the observed value itself changed. Returning true asks the base
     * class to schedule executeBindings.
     */
    private boolean onChangeViewModelCardName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardHolder(androidx.lifecycle.LiveData<java.lang.String> ViewModelCardHolder, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitState(androidx.lifecycle.MutableLiveData<com.v2.ui.commonviews.GGProgressButton.ButtonState> ViewModelSubmitState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCardNumber(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCardNumber, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMasterpassChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelMasterpassChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvv(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelCvv, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSaveCardChecked(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelSaveCardChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelExpireYear(androidx.lifecycle.LiveData<java.lang.String> ViewModelExpireYear, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSubmitEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSubmitEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCvvVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelCvvVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneText(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 gives 0x4000, the highest per-slot bit. Together with 0x8000 and 0x10000 it forms
     * mask 0x1c000, used for the progress view.
     */
    private boolean onChangeViewModelTermsAccepted(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelTermsAccepted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A LiveData change that arrives while
        // this pass runs sets fresh bits and gets its own pass, so it is never lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveCreditCardViewModel viewModel = mViewModel;
        // These locals keep their null or false defaults whenever their read block is skipped.
        // That is harmless because each apply step below tests the same mask as the read that
        // fills its value.
        CardFormViewModel viewModelCardFormViewModel = null;
        CvvInfoClickAction viewModelOnCvvInfoClickViewModelCvvInfoClick = null;
        MasterpassClickAction viewModelOnMasterpassClickViewModelMasterpassInfoClick = null;
        PhoneInfoClickAction viewModelOnPhoneInfoClickViewModelPhoneInfoClick = null;
        SubmitClickAction viewModelOnSubmitClickViewModelSubmitClick = null;
        ExpireMonthSelectedListener viewModelOnExpireMonthSelectedViewModelExpireMonthSelected = null;
        ExpireYearSelectedListener viewModelOnExpireYearSelectedViewModelExpireYearSelected = null;
        CardDismissAction viewModelOnExpireDateDismissViewModelExpiryDateChange = null;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelMasterpassCheckedGetValue = false;
        int androidXDatabindingViewDataBindingSafeUnboxViewModelMasterpassCheckedGetValueViewColorGgTextcolorBlackViewColorWarmGrey = 0;
        boolean androidXDatabindingViewDataBindingSafeUnboxViewModelTermsAcceptedGetValue = false;
        java.lang.String viewModelCardNumberErrorGetValue = null;
        java.lang.String viewModelSelectedMonthLabelGetValue = null;
        GGProgressButton.ButtonState viewModelSubmitStateGetValue = null;
        java.lang.String viewModelCvvErrorGetValue = null;
        java.lang.String viewModelSelectedYearLabelGetValue = null;
        List<java.lang.String> viewModelMonthLabels = null;
        List<java.lang.String> viewModelYearLabels = null;
        AbstractCharFilter viewModelNameFilter = null;
        Function1<java.lang.Boolean, Unit> viewModelOnCvvChangeViewModelCvvChange = null;
        Function1<java.lang.Boolean, Unit> viewModelOnCardNumberChangeViewModelCardNumberChange = null;
        FieldState viewModelNameValidator = null;
        java.lang.Boolean viewModelNameInvalidFlagGetValue = null;
        java.lang.String viewModelNameErrorMessageGetValue = null;
        java.lang.Boolean viewModelExpiryValidGetValue = null;
        FieldState viewModelCardNameValidator = null;
        java.lang.String viewModelCardNameErrorMessageGetValue = null;
        java.lang.Boolean viewModelCardNameInvalidFlagGetValue = null;
        java.lang.String viewModelPhoneErrorGetValue = null;
        FieldState viewModelPhoneValidator = null;
        java.lang.Boolean viewModelPhoneInvalidFlagGetValue = null;
        java.lang.String viewModelPhoneErrorMessageGetValue = null;

        // 0x1ffff covers bits 0 to 16: the fifteen slots, the model bit and the full-rebind bit.
        // With none of them set, the whole read phase is skipped.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // With a null model the action locals stay null, so the setters in the 0x18000 apply
            // block receive null and are passed no handler.
            if ((dirtyFlags & 0x18000L) != 0 && viewModel != null) {
                // bind the cached listeners to viewModel
                viewModelOnExpireYearSelectedViewModelExpireYearSelected = (((mViewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener == null) ? (mViewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = new ExpireYearSelectedListener()) : mViewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener).bind(viewModel));
                viewModelOnExpireMonthSelectedViewModelExpireMonthSelected = (((mViewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener == null) ? (mViewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = new ExpireMonthSelectedListener()) : mViewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener).bind(viewModel));
                viewModelOnMasterpassClickViewModelMasterpassInfoClick = (((mViewModelOnClickMasterpassKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickMasterpassKotlinJvmFunctionsFunction0 = new MasterpassClickAction()) : mViewModelOnClickMasterpassKotlinJvmFunctionsFunction0).bind(viewModel));
                viewModelOnPhoneInfoClickViewModelPhoneInfoClick = (((mViewModelOnClickPhoneInfoKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickPhoneInfoKotlinJvmFunctionsFunction0 = new PhoneInfoClickAction()) : mViewModelOnClickPhoneInfoKotlinJvmFunctionsFunction0).bind(viewModel));
                viewModelOnSubmitClickViewModelSubmitClick = (((mViewModelOnClickSubmitKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickSubmitKotlinJvmFunctionsFunction0 = new SubmitClickAction()) : mViewModelOnClickSubmitKotlinJvmFunctionsFunction0).bind(viewModel));
                viewModelOnCvvInfoClickViewModelCvvInfoClick = (((mViewModelOnClickCvvInfoKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnClickCvvInfoKotlinJvmFunctionsFunction0 = new CvvInfoClickAction()) : mViewModelOnClickCvvInfoKotlinJvmFunctionsFunction0).bind(viewModel));
            }

            // 0x18040 is slot 6 plus the model and full bits, so only a change of
            // getRegisterRequired, a new model or a full rebind recomputes the phone colour and
            // enabled state.
            if ((dirtyFlags & 0x18040L) != 0) {
                LiveData<java.lang.Boolean> viewModelMasterpassChecked = null;
                java.lang.Boolean viewModelMasterpassCheckedGetValue = null;

                if (viewModel != null) {
                    // read viewModel.masterpassChecked
                    viewModelMasterpassChecked = viewModel.getRegisterRequired();
                }
                // Moves slot 6's observer from the previously watched LiveData to this one.
                // Passing null only drops the old observer, so a null model stops all updates from
                // this slot.
                updateLiveDataRegistration(6, viewModelMasterpassChecked);

                if (viewModelMasterpassChecked != null) {
                    // read viewModel.masterpassChecked.getValue()
                    viewModelMasterpassCheckedGetValue = viewModelMasterpassChecked.getValue();
                }

                // safeUnbox maps a null value to false, so a missing getRegisterRequired value
                // leaves phoneInput disabled and the phone text warm_grey.
                androidXDatabindingViewDataBindingSafeUnboxViewModelMasterpassCheckedGetValue = ViewDataBinding.safeUnbox(viewModelMasterpassCheckedGetValue);
                if((dirtyFlags & 0x18040L) != 0) {
                    if(androidXDatabindingViewDataBindingSafeUnboxViewModelMasterpassCheckedGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // masterpassChecked ? gg_textcolor_black : warm_grey
                androidXDatabindingViewDataBindingSafeUnboxViewModelMasterpassCheckedGetValueViewColorGgTextcolorBlackViewColorWarmGrey = ViewDataBinding.getColorFromResource(mboundView16, androidXDatabindingViewDataBindingSafeUnboxViewModelMasterpassCheckedGetValue ? R.color.gg_textcolor_black : R.color.warm_grey);
            }
            // 0x1bfbf is every slot fed through the validator (all except 6 and 14) plus the model
            // and full bits. The validator is fetched once here and shared by the sub-blocks,
            // whose narrower masks pick which sources to read.
            if ((dirtyFlags & 0x1bfbfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.validator
                    viewModelCardFormViewModel = viewModel.getValidator();
                }

                // For example, if only cardNumberError changes, dirtyFlags is 0x1. It passes
                // 0x1bfbf and 0x18001 but no other sub-block, and in the apply phase only
                // cardNumberInput's error text is set.
                if ((dirtyFlags & 0x18001L) != 0) {
                    LiveData<java.lang.String> viewModelCardNumberError = null;
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.cardNumberError
                        viewModelCardNumberError = viewModelCardFormViewModel.getCardNumberError();
                    }
                    updateLiveDataRegistration(0, viewModelCardNumberError);
                    if (viewModelCardNumberError != null) {
                        viewModelCardNumberErrorGetValue = viewModelCardNumberError.getValue();
                    }
                }
                // Slot 3 holds the selected month label, which is later written into
                // expireMonthAutoCompleteText.
                if ((dirtyFlags & 0x18008L) != 0) {
                    LiveData<java.lang.String> viewModelSelectedMonthLabel = null;
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.selectedMonthLabel
                        viewModelSelectedMonthLabel = viewModelCardFormViewModel.getSelectedMonthLabel();
                    }
                    updateLiveDataRegistration(3, viewModelSelectedMonthLabel);
                    if (viewModelSelectedMonthLabel != null) {
                        viewModelSelectedMonthLabelGetValue = viewModelSelectedMonthLabel.getValue();
                    }
                }
                // Slot 4 holds the submit button state, which is applied to submitButton at the
                // end of executeBindings.
                if ((dirtyFlags & 0x18010L) != 0) {
                    LiveData<GGProgressButton.ButtonState> viewModelSubmitState = null;
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.buttonState
                        viewModelSubmitState = viewModelCardFormViewModel.getButtonState();
                    }
                    updateLiveDataRegistration(4, viewModelSubmitState);
                    if (viewModelSubmitState != null) {
                        viewModelSubmitStateGetValue = viewModelSubmitState.getValue();
                    }
                }
                if ((dirtyFlags & 0x18080L) != 0) {
                    LiveData<java.lang.String> viewModelCvvError = null;
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.cvvError
                        viewModelCvvError = viewModelCardFormViewModel.getCvvError();
                    }
                    updateLiveDataRegistration(7, viewModelCvvError);
                    if (viewModelCvvError != null) {
                        viewModelCvvErrorGetValue = viewModelCvvError.getValue();
                    }
                }
                // Slot 9 holds the selected year label, which is later written into
                // expireYearAutoCompleteText.
                if ((dirtyFlags & 0x18200L) != 0) {
                    LiveData<java.lang.String> viewModelSelectedYearLabel = null;
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.selectedYearLabel
                        viewModelSelectedYearLabel = viewModelCardFormViewModel.getSelectedYearLabel();
                    }
                    updateLiveDataRegistration(9, viewModelSelectedYearLabel);
                    if (viewModelSelectedYearLabel != null) {
                        viewModelSelectedYearLabelGetValue = viewModelSelectedYearLabel.getValue();
                    }
                }
                // These are plain getters, not LiveData. They are read only on a full rebind or a
                // new view model, and a later change inside validator is not picked up until one
                // of those happens. One CardDismissAction instance goes to both the month and year
                // fields, so dismissing either one runs updateExpiryValidity.
                if ((dirtyFlags & 0x18000L) != 0 && viewModelCardFormViewModel != null) {
                    viewModelMonthLabels = viewModelCardFormViewModel.getMonthLabels();
                    viewModelYearLabels = viewModelCardFormViewModel.getYearLabels();
                    viewModelNameFilter = viewModelCardFormViewModel.getNameInputFilter();
                    viewModelOnExpireDateDismissViewModelExpiryDateChange = (((mViewModelValidatorCheckMonthAndYearValidationComV2UtilBindingadaptersAutoCompleteTextDismissListener == null) ? (mViewModelValidatorCheckMonthAndYearValidationComV2UtilBindingadaptersAutoCompleteTextDismissListener = new CardDismissAction()) : mViewModelValidatorCheckMonthAndYearValidationComV2UtilBindingadaptersAutoCompleteTextDismissListener).bind(viewModelCardFormViewModel));
                    viewModelOnCvvChangeViewModelCvvChange = viewModelCardFormViewModel.getCvvListener();
                    // getCvvListener feeds cvvEt's change listener and getCardNumberListener feeds
                    // cardNumberEt's.
                    viewModelOnCardNumberChangeViewModelCardNumberChange = viewModelCardFormViewModel.getCardNumberListener();
                }
                // 0x19100 joins slots 8 and 12, both from nameValidator, so nameValidator is
                // fetched if either one changed. The two inner masks then read only the changed
                // source.
                if ((dirtyFlags & 0x19100L) != 0) {
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.nameValidator
                        viewModelNameValidator = viewModelCardFormViewModel.getNameValidator();
                    }
                    if ((dirtyFlags & 0x18100L) != 0) {
                        LiveData<java.lang.Boolean> viewModelNameInvalidFlag = null;
                        if (viewModelNameValidator != null) {
                            viewModelNameInvalidFlag = viewModelNameValidator.getInvalidFlag();
                        }
                        updateLiveDataRegistration(8, viewModelNameInvalidFlag);
                        if (viewModelNameInvalidFlag != null) {
                            viewModelNameInvalidFlagGetValue = viewModelNameInvalidFlag.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x19000L) != 0) {
                        LiveData<java.lang.String> viewModelNameErrorMessage = null;
                        if (viewModelNameValidator != null) {
                            viewModelNameErrorMessage = viewModelNameValidator.getErrorMessage();
                        }
                        updateLiveDataRegistration(12, viewModelNameErrorMessage);
                        if (viewModelNameErrorMessage != null) {
                            viewModelNameErrorMessageGetValue = viewModelNameErrorMessage.getValue();
                        }
                    }
                }
                // Slot 11 holds one expiry flag, and the apply phase uses it for both the month
                // and the year input.
                if ((dirtyFlags & 0x18800L) != 0) {
                    LiveData<java.lang.Boolean> viewModelExpiryValid = null;
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.expiryValid
                        viewModelExpiryValid = viewModelCardFormViewModel.getExpiryValid();
                    }
                    updateLiveDataRegistration(11, viewModelExpiryValid);
                    if (viewModelExpiryValid != null) {
                        viewModelExpiryValidGetValue = viewModelExpiryValid.getValue();
                    }
                }
                // 0x18404 joins slots 2 and 10, both from cardNameValidator: its error message and
                // its invalid flag.
                if ((dirtyFlags & 0x18404L) != 0) {
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.cardNameValidator
                        viewModelCardNameValidator = viewModelCardFormViewModel.getCardNameValidator();
                    }
                    if ((dirtyFlags & 0x18004L) != 0) {
                        LiveData<java.lang.String> viewModelCardNameErrorMessage = null;
                        if (viewModelCardNameValidator != null) {
                            viewModelCardNameErrorMessage = viewModelCardNameValidator.getErrorMessage();
                        }
                        updateLiveDataRegistration(2, viewModelCardNameErrorMessage);
                        if (viewModelCardNameErrorMessage != null) {
                            viewModelCardNameErrorMessageGetValue = viewModelCardNameErrorMessage.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x18400L) != 0) {
                        LiveData<java.lang.Boolean> viewModelCardNameInvalidFlag = null;
                        if (viewModelCardNameValidator != null) {
                            viewModelCardNameInvalidFlag = viewModelCardNameValidator.getInvalidFlag();
                        }
                        updateLiveDataRegistration(10, viewModelCardNameInvalidFlag);
                        if (viewModelCardNameInvalidFlag != null) {
                            viewModelCardNameInvalidFlagGetValue = viewModelCardNameInvalidFlag.getValue();
                        }
                    }
                }
                // Slot 13 is getLastError, the same LiveData that the inverse listener writes
                // into. Reading it here feeds the phone view's text.
                if ((dirtyFlags & 0x1a000L) != 0) {
                    LiveData<java.lang.String> viewModelPhoneError = null;
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.lastError
                        viewModelPhoneError = viewModelCardFormViewModel.getLastError();
                    }
                    updateLiveDataRegistration(13, viewModelPhoneError);
                    if (viewModelPhoneError != null) {
                        viewModelPhoneErrorGetValue = viewModelPhoneError.getValue();
                    }
                }
                // 0x18022 joins slots 1 and 5, both from phoneValidator: its invalid flag and its
                // error message.
                if ((dirtyFlags & 0x18022L) != 0) {
                    if (viewModelCardFormViewModel != null) {
                        // read viewModel.validator.phoneValidator
                        viewModelPhoneValidator = viewModelCardFormViewModel.getPhoneValidator();
                    }
                    if ((dirtyFlags & 0x18002L) != 0) {
                        LiveData<java.lang.Boolean> viewModelPhoneInvalidFlag = null;
                        if (viewModelPhoneValidator != null) {
                            viewModelPhoneInvalidFlag = viewModelPhoneValidator.getInvalidFlag();
                        }
                        updateLiveDataRegistration(1, viewModelPhoneInvalidFlag);
                        if (viewModelPhoneInvalidFlag != null) {
                            viewModelPhoneInvalidFlagGetValue = viewModelPhoneInvalidFlag.getValue();
                        }
                    }
                    if ((dirtyFlags & 0x18020L) != 0) {
                        LiveData<java.lang.String> viewModelPhoneErrorMessage = null;
                        if (viewModelPhoneValidator != null) {
                            viewModelPhoneErrorMessage = viewModelPhoneValidator.getErrorMessage();
                        }
                        updateLiveDataRegistration(5, viewModelPhoneErrorMessage);
                        if (viewModelPhoneErrorMessage != null) {
                            viewModelPhoneErrorMessageGetValue = viewModelPhoneErrorMessage.getValue();
                        }
                    }
                }
            }

            // 0x1c000 is slot 14 plus the model and full bits. getLoading is read here, and a null
            // value unboxes to false, which hides the progress view.
            if ((dirtyFlags & 0x1c000L) != 0) {
                LiveData<java.lang.Boolean> viewModelTermsAccepted = null;
                java.lang.Boolean viewModelTermsAcceptedGetValue = null;

                if (viewModel != null) {
                    // read viewModel.termsAccepted
                    viewModelTermsAccepted = viewModel.getLoading();
                }
                updateLiveDataRegistration(14, viewModelTermsAccepted);

                if (viewModelTermsAccepted != null) {
                    // read viewModel.termsAccepted.getValue()
                    viewModelTermsAcceptedGetValue = viewModelTermsAccepted.getValue();
                }

                androidXDatabindingViewDataBindingSafeUnboxViewModelTermsAcceptedGetValue = ViewDataBinding.safeUnbox(viewModelTermsAcceptedGetValue);
            }
        }
        // In the apply phase each check uses the same mask as the read that computed its value, so
        // no view ever receives a default that was left over from a skipped read.
        if ((dirtyFlags & 0x18004L) != 0) {
            TextInputViewKt.setErrorText(this.cardNameInput, viewModelCardNameErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            ViewBindings.scrollIntoView(this.cardNameInput, viewModelCardNameInvalidFlagGetValue);
        }
        // Runs for a new model or a full rebind. It attaches listeners, suggestion lists, the name
        // filter and the validators, and it passes nulls through when the model or the validator
        // is absent.
        if ((dirtyFlags & 0x18000L) != 0) {
            TextInputViewKt.bindValidator(this.cardNameInput, viewModelCardNameValidator, null, null);
            TextInputViewKt.setCardNumberChangeListener(this.cardNumberEt, viewModelOnCardNumberChangeViewModelCardNumberChange);
            TextInputViewKt.setCvvChangeListener(this.cvvEt, viewModelOnCvvChangeViewModelCvvChange);
            ViewBindings.setOnDebouncedClick(this.cvvInfoImage, viewModelOnCvvInfoClickViewModelCvvInfoClick, null);
            AutoCompleteViewKt.setSuggestions(this.expireMonthAutoCompleteText, viewModelMonthLabels);
            AutoCompleteViewKt.setItemSelectedListener(this.expireMonthAutoCompleteText, viewModelOnExpireMonthSelectedViewModelExpireMonthSelected);
            AutoCompleteViewKt.setDismissListener(this.expireMonthAutoCompleteText, viewModelOnExpireDateDismissViewModelExpiryDateChange);
            AutoCompleteViewKt.setSuggestions(this.expireYearAutoCompleteText, viewModelYearLabels);
            AutoCompleteViewKt.setItemSelectedListener(this.expireYearAutoCompleteText, viewModelOnExpireYearSelectedViewModelExpireYearSelected);
            AutoCompleteViewKt.setDismissListener(this.expireYearAutoCompleteText, viewModelOnExpireDateDismissViewModelExpiryDateChange);
            ViewBindings.setOnDebouncedClick(this.masterpassTermsText, viewModelOnMasterpassClickViewModelMasterpassInfoClick, null);
            TextInputViewKt.bindValidator(this.nameInput, viewModelNameValidator, null, null);
            EditTextFilterKt.addInputFilter(this.nameInputEt, viewModelNameFilter);
            ViewBindings.setOnDebouncedClick(this.phoneInfoImage, viewModelOnPhoneInfoClickViewModelPhoneInfoClick, null);
            TextInputViewKt.bindValidator(this.phoneInput, viewModelPhoneValidator, null, null);
            ProgressButtonViewKt.setClickListener(this.submitButton, viewModelOnSubmitClickViewModelSubmitClick);
        }
        // Runs only on a full invalidation. These callbacks look up mViewModel when an event
        // fires, so setViewModel alone never needs to attach them again.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.cardNumberEt.setOnFocusChangeListener(mCallback57);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxSaveCard, mCallback59, null);
            this.cvvEt.setOnFocusChangeListener(mCallback58);
            // Only the after-change slot is set, and it receives the inverse listener, so every
            // edit of the phone view writes its text back into getLastError.
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, mboundView16androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextInputViewKt.setErrorText(this.cardNumberInput, viewModelCardNumberErrorGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextInputViewKt.setErrorText(this.cvvInput, viewModelCvvErrorGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            AutoCompleteViewKt.setText(this.expireMonthAutoCompleteText, viewModelSelectedMonthLabelGetValue, false);
        }
        if ((dirtyFlags & 0x18800L) != 0) {
            // The same expiry value drives the error display on both the month and the year input.
            TextInputViewKt.setErrorVisible(this.expireMonthInput, viewModelExpiryValidGetValue);
            TextInputViewKt.setErrorVisible(this.expireYearInput, viewModelExpiryValidGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            AutoCompleteViewKt.setText(this.expireYearAutoCompleteText, viewModelSelectedYearLabelGetValue, false);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            // TextViewBindingAdapter.setText returns without touching the view when the text is
            // unchanged. That stops this write and the inverse listener from feeding each other in
            // a loop.
            TextViewBindingAdapter.setText(this.mboundView16, viewModelPhoneErrorGetValue);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            // A single boolean from getRegisterRequired sets both the phone text colour and
            // whether phoneInput is enabled.
            this.mboundView16.setTextColor(androidXDatabindingViewDataBindingSafeUnboxViewModelMasterpassCheckedGetValueViewColorGgTextcolorBlackViewColorWarmGrey);
            this.phoneInput.setEnabled(androidXDatabindingViewDataBindingSafeUnboxViewModelMasterpassCheckedGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // Shows the progress view only while getLoading holds true.
            ViewBindings.setVisible(this.mboundView19, androidXDatabindingViewDataBindingSafeUnboxViewModelTermsAcceptedGetValue);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            TextInputViewKt.setErrorText(this.nameInput, viewModelNameErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            ViewBindings.scrollIntoView(this.nameInput, viewModelNameInvalidFlagGetValue);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextInputViewKt.setErrorText(this.phoneInput, viewModelPhoneErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            // Each scrollIntoView call receives the raw Boolean from its invalid flag, which may
            // be null when the validator or the LiveData is absent.
            ViewBindings.scrollIntoView(this.phoneInput, viewModelPhoneInvalidFlagGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            // The button state from slot 4 is passed as is, and may be null when the validator or
            // its LiveData is absent.
            ProgressButtonViewKt.setButtonState(this.submitButton, viewModelSubmitStateGetValue);
        }
    }
    // callback impls

    @Override
    public final void notifyFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // Source 1 comes from mCallback57 on cardNumberEt and source 2 from mCallback58 on cvvEt.
        // callbackArg_1 is the field's new focus state. A null model or validator makes the event
        // a no-op.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel viewModel = mViewModel;
                // viewModel.validator
                CardFormViewModel viewModelCardFormViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCardFormViewModel = viewModel.getValidator();

                    if (viewModelCardFormViewModel != null) {
                        // Passes the focus state unchanged, so the validator decides on gaining or
                        // losing focus whether to update the card number error.
                        viewModelCardFormViewModel.updateCardNumberError(callbackArg_1);
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel viewModel = mViewModel;
                // viewModel.validator
                CardFormViewModel viewModelCardFormViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelCardFormViewModel = viewModel.getValidator();

                    if (viewModelCardFormViewModel != null) {
                        // Passes the focus state unchanged, so the validator decides on gaining or
                        // losing focus whether to update the CVV error.
                        viewModelCardFormViewModel.updateCvvError(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    /**
     * sourceId is not checked, because mCallback59 (id 3) is the only checked-change callback this
     * binding creates.
     */
    @Override
    public final void notifyCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // callbackArg_1 is the checkbox's new checked state, forwarded as is. The checkbox
            // itself is not updated from the model by this binding.
            viewModel.onSaveCardCheckedChanged(callbackArg_1);
        }
    }
    // Listeners
    public static class CardDismissAction implements DismissListener{
        /**
         * Set by bind on each rebind pass, since one cached instance is reused across passes.
         */
        private CardFormViewModel value;
        public CardDismissAction bind(CardFormViewModel value) {
            this.value = value;
            // Returning null for a null validator means the dismiss setters receive no listener,
            // so dismiss below only runs after a bind with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void dismiss() {
            // Both expiry fields share this instance, so dismissing either dropdown calls
            // updateExpiryValidity on the validator from the latest bind.
            this.value.updateExpiryValidity();
        }
    }
    public static class CvvInfoClickAction implements Function0<Unit>{
        private com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value;
        /**
         * Like every action here, bind returns null for a null model, and the click setter then
         * receives no action.
         */
        public CvvInfoClickAction bind(com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onBackClicked();
             // Returns null rather than a Unit value, and callers of this Function0 receive that
             // null.
             return null;
        }
    }
    /**
     * Receives the index of the chosen month suggestion from expireMonthAutoCompleteText, after
     * executeBindings has installed it.
     */
    public static class ExpireMonthSelectedListener implements PageSelectedListener{
        private com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value;
        public ExpireMonthSelectedListener bind(com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPageSelected(int position) {
            // The position goes to the model unchanged; any mapping from index to month happens in
            // onMonthSelected.
            this.value.onMonthSelected( position);
        }
    }
    public static class ExpireYearSelectedListener implements PageSelectedListener{
        private com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value;
        public ExpireYearSelectedListener bind(com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onPageSelected(int position) {
            // The position goes to the model unchanged; any mapping from index to year happens in
            // onYearSelected.
            this.value.onYearSelected( position);
        }
    }
    /**
     * Installed as the debounced click on masterpassTermsText when a model is present.
     */
    public static class MasterpassClickAction implements Function0<Unit>{
        private com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value;
        public MasterpassClickAction bind(com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onCancelClicked();
             return null;
        }
    }
    /**
     * Installed as the debounced click on phoneInfoImage when a model is present.
     */
    public static class PhoneInfoClickAction implements Function0<Unit>{
        private com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value;
        public PhoneInfoClickAction bind(com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onDismissClicked();
             return null;
        }
    }
    /**
     * Passed to submitButton through ProgressButtonViewKt.setClickListener when a model is
     * present, and rebound to each new model on later passes.
     */
    public static class SubmitClickAction implements Function0<Unit>{
        private com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value;
        public SubmitClickAction bind(com.v2.ui.profile.savedcardsmasterpass.save.view.SaveCreditCardViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Calls onSaveClicked on the model captured by the last bind, which is the model
            // current at the latest new-model or full rebind.
            this.value.onSaveClicked();
             return null;
        }
    }
}
