/*
 * Binds a SaveCardVerifyViewModel to a one-time-code verification screen: a code input with
 * validation, a masked phone line, a countdown text, a resend link and a save button, each with a
 * progress bar. Eight LiveData sources are observed under local field ids 0 to 7. Each source
 * change, a new model or a full invalidation sets its own bit in mDirtyFlags, and executeBindings
 * snapshots the bits and recomputes only the groups whose masks match. Text typed into the code
 * field flows back through an inverse listener that writes into the model's otpInput. Both click
 * actions are reusable objects pointing at the current model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.TextViewBindingAdapter;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.config.FieldState;
import app.payment.saveCard.SaveCardVerifyViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PhoneVerificationBinding extends SaveCardVerifyBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Seven views that have ids but no bound expressions occupy slots 10 to 16 of the array that
     * mapBindings fills; they are only passed on to the parent class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    static {
        sViewsWithIds.put(com.elrino.R.id.appbar_layout, 10);
        sViewsWithIds.put(com.elrino.R.id.toolbar, 11);
        sViewsWithIds.put(com.elrino.R.id.success_iv, 12);
        sViewsWithIds.put(com.elrino.R.id.success_desc_tv, 13);
        sViewsWithIds.put(com.elrino.R.id.giveUp, 14);
        sViewsWithIds.put(com.elrino.R.id.divider_resend, 15);
        sViewsWithIds.put(com.elrino.R.id.remain_time_title, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView5 and mboundView8 are progress bars without ids, reachable only through these
     * fields. 5 follows saveCardProgress and 8 follows sendOtpProgress.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView8;
    // variables
    @Nullable
    private PhoneVerificationBinding.SaveCardAction mSaveCardAction;
    @Nullable
    private PhoneVerificationBinding.ResendOtpAction mResendOtpAction;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneNumberEtandroidTextAttrChanged = new InverseBindingListener() {
        // Two-way path for the code field: on each text change the current text is read from
        // phoneNumberEt and written into viewModel.getOtpInput(). mViewModel is read at call time,
        // so a model set later is picked up without reattaching the listener. Nothing is written
        // when the model or its otpInput is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.otpInput.getValue()
            //         is viewModel.otpInput.z((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneNumberEt);
            // viewModel.otpInput
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpInput = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            SaveCardVerifyViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOtpInput = viewModel.getOtpInput();

                viewModelJavaLangObjectNull = (viewModelOtpInput) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Setting the LiveData fires its observer, which marks 0x1 and schedules a
                    // rebind that writes the code field again through setTextIfDifferent.
                    viewModelOtpInput.setValue(callbackArg_0);
                }
            }
        }
    };
    
    /**
     * Bits 0x1 to 0x80 mark the eight LiveData sources in the order of onFieldChange ids 0 to 7;
     * 0x100 marks a new model and 0x200 a full invalidation. Starting at -1 keeps everything
     * pending until the constructor narrows it to 0x200.
     */
    private long mDirtyFlags = -1L;

    public PhoneVerificationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: 0 to 9 are the views with bound expressions, and 10 to 16 are the
        // id-only views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PhoneVerificationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, one per case in onFieldChange.
        super(bindingComponent, root, 8
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.view.View) bindings[15]
            , (com.obvevex.customcomponents.GGTextView) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (com.obvevex.customcomponents.GGTextView) bindings[1]
            , (com.v2.ui.commonviews.GGTextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (com.obvevex.customcomponents.GGTextView) bindings[7]
            , (com.obvevex.customcomponents.GGTextView) bindings[6]
            , (com.obvevex.customcomponents.GGButton) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[13]
            , (com.v2.ui.commonviews.GGImageView) bindings[12]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[11]
            );
        // The root layout and the two id-less progress bars are the only views held in this class
        // rather than in the parent.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.ProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.phone.setTag(null);
        this.phoneNumber.setTag(null);
        this.phoneNumberEt.setTag(null);
        this.remainTime.setTag(null);
        this.resendOtpCode.setTag(null);
        this.resendOtpCodeTitle.setTag(null);
        this.saveCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only 0x200 is set here, and that bit alone gates attaching the text watcher in
            // executeBindings.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Ids follow the registrations in executeBindings: 0 otpInput, 1 sendOtpProgress, 2
     * otpTimerText, 3 maskedPhone, 4 the validator's error message, 5 the validator's invalid
     * flag, 6 resend availability, 7 saveCardProgress. What matters is which bit each handler
     * sets.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPhoneTextChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onRemainTimeChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onPhoneNumberChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onErrorChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onErrorVisibilityChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onResendEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onSaveCardEnabledChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Like the other seven handlers, this reacts only to a whole-value change (BR._all) and
     * returns true so the base class schedules a rebind.
     */
    private boolean onPhoneTextChanged(androidx.lifecycle.MutableLiveData<java.lang.String> PhoneText, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<java.lang.Boolean> Loading, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onRemainTimeChanged(androidx.lifecycle.LiveData<java.lang.String> RemainTime, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneNumberChanged(androidx.lifecycle.LiveData<java.lang.String> PhoneNumber, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorChanged(androidx.lifecycle.MutableLiveData<java.lang.String> Error, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onErrorVisibilityChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ErrorVisibility, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onResendEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ResendEnabled, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSaveCardEnabledChanged(androidx.lifecycle.LiveData<java.lang.Boolean> SaveCardEnabled, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((SaveCardVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Storing the model before setting 0x100 ensures the rebind requested afterwards reads the new
     * one. 81 is the variable id that setVariable accepts.
     */
    @Override
    public void setViewModel(@Nullable SaveCardVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    
    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so changes that land mid-pass mark bits for a
        // following pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so every group in this pass works against the same instance.
        SaveCardVerifyViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelOtpInput = null;
        java.lang.String viewModelOtpInputGetValue = null;
        FieldState<java.lang.String> viewModelOtpValidator = null;
        LiveData<java.lang.String> viewModelOtpValidatorErrorMessage = null;
        java.lang.String viewModelOtpValidatorErrorMessageGetValue = null;
        LiveData<java.lang.Boolean> viewModelOtpValidatorInvalidFlag = null;
        java.lang.Boolean viewModelOtpValidatorInvalidFlagGetValue = null;
        LiveData<java.lang.Boolean> viewModelResendEnabled = null;
        boolean viewModelResendEnabledGetValue = false;
        int viewModelResendAvailableViewDataBindingResendOtpCodeAndroidDrawableColorAndroidColorResendOtpCodeViewDataBindingAndroidColorGgBlueInt0ResendOtpNotAvailable = 0;
        LiveData<java.lang.String> viewModelOtpTimerText = null;
        java.lang.String viewModelOtpTimerTextGetValue = null;
        LiveData<java.lang.String> viewModelMaskedPhone = null;
        java.lang.String viewModelMaskedPhoneGetValue = null;
        java.lang.String phoneNumberResourcesGetStringCom_elrino_R_string_save_card_phone_number_formatted_viewModelMaskedPhoneGetValue = null;
        LiveData<java.lang.Boolean> viewModelSendOtpProgress = null;
        boolean viewModelSendOtpProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveData = false;
        boolean braceBoolean = false;
        LiveData<java.lang.Boolean> viewModelSaveCardProgress = null;
        boolean viewModelSaveCardProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveData = false;
        boolean viewModelSaveCardProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveDataViewDataBindingACAA = false;
        PhoneVerificationBinding.SaveCardAction ownerViewModelSaveCardListener = null;
        PhoneVerificationBinding.ResendOtpAction ownerViewModelResendOtpListener = null;

        // 0x3ff covers all ten state bits; if none is set, nothing is read. Each inner mask
        // combines one source bit with 0x100 and 0x200, so a new model or a full invalidation
        // rereads every group.
        if ((dirtyFlags & 0x3ffL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {


                if (viewModel != null) {
                    // read viewModel.otpInput
                    viewModelOtpInput = viewModel.getOtpInput();
                }
                // Id 0 tracks whichever otpInput is current; with a null model no source remains
                // observed.
                updateLiveDataRegistration(0, viewModelOtpInput);


                if (viewModelOtpInput != null) {
                    // read viewModel.otpInput.getValue()
                    viewModelOtpInputGetValue = viewModelOtpInput.getValue();
                }
            }
            // Both actions depend only on the model, so they are refreshed on 0x100 or 0x200
            // alone. With a null model both listeners stay null and the views are given none.
            if ((dirtyFlags & 0x300L) != 0 && viewModel != null) {
                // the click actions are created once and rebound to the current view model
                if (mSaveCardAction == null) {
                    mSaveCardAction = new PhoneVerificationBinding.SaveCardAction();
                }
                ownerViewModelSaveCardListener = mSaveCardAction.withViewModel(viewModel);
                if (mResendOtpAction == null) {
                    mResendOtpAction = new PhoneVerificationBinding.ResendOtpAction();
                }
                ownerViewModelResendOtpListener = mResendOtpAction.withViewModel(viewModel);
            }
            if ((dirtyFlags & 0x302L) != 0) {



                if (viewModel != null) {
                    // read viewModel.sendOtpProgress
                    viewModelSendOtpProgress = viewModel.getSendOtpProgress();
                }
                // Registers id 1 for sendOtpProgress. The value is then unboxed with safeUnbox,
                // which turns null into false, so a missing model or value counts as not in
                // progress and braceBoolean becomes true.
                updateLiveDataRegistration(1, viewModelSendOtpProgress);


                // read ViewDataBinding.safeUnbox(viewModel.sendOtpProgress.getValue())
                viewModelSendOtpProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveData = ViewDataBinding.safeUnbox(viewModelSendOtpProgress != null ? viewModelSendOtpProgress.getValue() : null);
                // read !ViewDataBinding.safeUnbox(viewModel.sendOtpProgress.getValue())
                braceBoolean = ViewDataBinding.safeUnbox(!(viewModelSendOtpProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveData));
            }
            if ((dirtyFlags & 0x304L) != 0) {



                if (viewModel != null) {
                    // read viewModel.otpTimerText
                    viewModelOtpTimerText = viewModel.getOtpTimerText();
                }
                updateLiveDataRegistration(2, viewModelOtpTimerText);


                if (viewModelOtpTimerText != null) {
                    // read viewModel.otpTimerText.getValue()
                    viewModelOtpTimerTextGetValue = viewModelOtpTimerText.getValue();
                }
            }
            if ((dirtyFlags & 0x308L) != 0) {



                if (viewModel != null) {
                    // read viewModel.maskedPhone
                    viewModelMaskedPhone = viewModel.getMaskedPhone();
                }
                // After registering id 3, the masked phone is inserted into the
                // save_card_phone_number_formatted string resource, which is loaded through the
                // phoneNumber view's resources.
                updateLiveDataRegistration(3, viewModelMaskedPhone);


                if (viewModelMaskedPhone != null) {
                    // read viewModel.maskedPhone.getValue()
                    viewModelMaskedPhoneGetValue = viewModelMaskedPhone.getValue();
                }


                // read phoneNumber.getResources()
                phoneNumberResourcesGetStringCom_elrino_R_string_save_card_phone_number_formatted_viewModelMaskedPhoneGetValue = phoneNumber.getResources().getString(com.elrino.R.string.save_card_phone_number_formatted, viewModelMaskedPhoneGetValue);
            }
            if ((dirtyFlags & 0x340L) != 0) {



                if (viewModel != null) {
                    // read viewModel.resendEnabled
                    viewModelResendEnabled = viewModel.getResendAvailable();
                }
                // After registering id 6, the availability flag picks the link colour. Example:
                // true picks gg_blue, while false or null (unboxed to false) picks
                // resend_otp_not_available.
                updateLiveDataRegistration(6, viewModelResendEnabled);


                // read ViewDataBinding.safeUnbox(viewModel.resendEnabled.getValue())
                viewModelResendEnabledGetValue = ViewDataBinding.safeUnbox(viewModelResendEnabled != null ? viewModelResendEnabled.getValue() : null);
            if((dirtyFlags & 0x340L) != 0) {
                if(viewModelResendEnabledGetValue) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read viewModel.resendEnabled.getValue() ? gg_blue : resend_otp_not_available
                viewModelResendAvailableViewDataBindingResendOtpCodeAndroidDrawableColorAndroidColorResendOtpCodeViewDataBindingAndroidColorGgBlueInt0ResendOtpNotAvailable = ViewDataBinding.getColorFromResource(resendOtpCode, (viewModelResendEnabledGetValue) ? (com.elrino.R.color.gg_blue) : (com.elrino.R.color.resend_otp_not_available));
            }
            // 0x330 reads the validator when either of its LiveData bits or a model bit is set.
            // Because the mask includes 0x300, viewModelOtpValidator is loaded whenever
            // bindValidator runs below.
            if ((dirtyFlags & 0x330L) != 0) {



                if (viewModel != null) {
                    // read viewModel.otpValidator
                    viewModelOtpValidator = viewModel.getOtpCodeValidator();
                }
                // The error text and the invalid flag are refreshed separately, so a change to one
                // does not reread or reregister the other.
                if ((dirtyFlags & 0x310L) != 0) {


                    if (viewModelOtpValidator != null) {
                        // read viewModel.otpValidator.errorMessage
                        viewModelOtpValidatorErrorMessage = viewModelOtpValidator.getErrorMessage();
                    }
                    updateLiveDataRegistration(4, viewModelOtpValidatorErrorMessage);


                    if (viewModelOtpValidatorErrorMessage != null) {
                        // read viewModel.otpValidator.errorMessage.getValue()
                        viewModelOtpValidatorErrorMessageGetValue = viewModelOtpValidatorErrorMessage.getValue();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {


                    if (viewModelOtpValidator != null) {
                        // read viewModel.otpValidator.invalidFlag
                        viewModelOtpValidatorInvalidFlag = viewModelOtpValidator.getInvalidFlag();
                    }
                    updateLiveDataRegistration(5, viewModelOtpValidatorInvalidFlag);


                    if (viewModelOtpValidatorInvalidFlag != null) {
                        // read viewModel.otpValidator.invalidFlag.getValue()
                        viewModelOtpValidatorInvalidFlagGetValue = viewModelOtpValidatorInvalidFlag.getValue();
                    }
                }
            }
            if ((dirtyFlags & 0x380L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveCardProgress
                    viewModelSaveCardProgress = viewModel.getSaveCardProgress();
                }
                // Same unboxing rule as the send progress: a null saveCardProgress counts as
                // false, and its negation is kept for the save button.
                updateLiveDataRegistration(7, viewModelSaveCardProgress);


                // read ViewDataBinding.safeUnbox(viewModel.saveCardProgress.getValue())
                viewModelSaveCardProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveData = ViewDataBinding.safeUnbox(viewModelSaveCardProgress != null ? viewModelSaveCardProgress.getValue() : null);
                // read !ViewDataBinding.safeUnbox(viewModel.saveCardProgress.getValue())
                viewModelSaveCardProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveDataViewDataBindingACAA = ViewDataBinding.safeUnbox(!(viewModelSaveCardProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveData));
            }
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The progress bar and the save button receive opposite values from the same flag.
            ViewBindings.setVisible(this.mboundView5, viewModelSaveCardProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveData);
            ViewBindings.setInvisible(this.saveCard, viewModelSaveCardProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveDataViewDataBindingACAA);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Same pairing for sending a code: the bar gets the progress value, while the resend
            // link and its title get its negation.
            ViewBindings.setVisible(this.mboundView8, viewModelSendOtpProgressGetValueBooleanViewDataBindingAndroidAndroidxDatabindingAndroidxLifecycleLiveData);
            ViewBindings.setInvisible(this.resendOtpCode, braceBoolean);
            ViewBindings.setInvisible(this.resendOtpCodeTitle, braceBoolean);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextInputViewKt.setErrorText(this.phone, viewModelOtpValidatorErrorMessageGetValue);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The save action serves both the keyboard done action and the save button, so either
            // one triggers onVerifyClicked.
            TextInputViewKt.setDoneActionListener(this.phone, ownerViewModelSaveCardListener);
            TextInputViewKt.bindValidator(this.phone, viewModelOtpValidator, null, null);
            ViewBindings.setOnDebouncedClick(this.resendOtpCode, ownerViewModelResendOtpListener, null);
            ViewBindings.setOnDebouncedClick(this.saveCard, ownerViewModelSaveCardListener, null);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // Receives the boxed flag as read, which is null when the validator or its flag is
            // absent.
            ViewBindings.scrollIntoView(this.phone, viewModelOtpValidatorInvalidFlagGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.phoneNumber, phoneNumberResourcesGetStringCom_elrino_R_string_save_card_phone_number_formatted_viewModelMaskedPhoneGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // Goes through setTextIfDifferent because the inverse listener attached below writes
            // every edit back into otpInput, whose change leads to this line running again.
            TextViewBindingAdapter.setTextIfDifferent(this.phoneNumberEt, viewModelOtpInputGetValue);
        }
        if ((dirtyFlags & 0x200L) != 0) {
            // Attached only on full invalidation (0x200), not on a model change, because the
            // listener looks up the current model itself when it fires.
            TextViewBindingAdapter.setTextWatcher(this.phoneNumberEt, null, null, null, phoneNumberEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.remainTime, viewModelOtpTimerTextGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            this.resendOtpCode.setTextColor(viewModelResendAvailableViewDataBindingResendOtpCodeAndroidDrawableColorAndroidColorResendOtpCodeViewDataBindingAndroidColorGgBlueInt0ResendOtpNotAvailable);
        }
    }
    /**
     * Shared by the save button and the done action; invoke calls onVerifyClicked on the model
     * last given to withViewModel.
     */
    public static class SaveCardAction
    implements Function0<Unit>{
        private SaveCardVerifyViewModel value;
        @Override
        public Unit invoke() {
            this.value.onVerifyClicked();
            return null;
        }
        /**
         * A null model yields a null listener; otherwise this instance is reused.
         */
        public PhoneVerificationBinding.SaveCardAction withViewModel(SaveCardVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Click action for the resend link; invoke calls onResendClicked on the stored model.
     */
    public static class ResendOtpAction
    implements Function0<Unit>{
        private SaveCardVerifyViewModel value;
        @Override
        public Unit invoke() {
            this.value.onResendClicked();
            return null;
        }
        public PhoneVerificationBinding.ResendOtpAction withViewModel(SaveCardVerifyViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
