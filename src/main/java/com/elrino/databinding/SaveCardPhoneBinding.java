/*
 * Binds the save-card phone bottom sheet to a SaveCardPhoneViewModel: phone entry with validation,
 * an agreement checkbox, contract text, a progress bar, a save button and a success description.
 * setViewModel raises bit 128. executeBindings registers seven LiveData sources under local ids 0
 * to 6, and each marks one dirty bit from 1 to 64 through onFieldChange; bit 256 marks a full
 * invalidate. Each view update is gated by a mask joining its own bit with 128 and 256, so a
 * single LiveData change touches only its views. Checkbox and phone text flow back into the view
 * model through two inverse listeners, and one reused SendOtpFunction wires the done key and the
 * save button to the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.config.FieldState;
import app.savecard.SaveCardPhoneViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.util.view.PhoneTextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SaveCardPhoneBinding extends SaveCardPhoneBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.success_iv, 11);
        sViewsWithIds.put(R.id.giveUp, 12);
    }

    private final ConstraintLayout rootLayout;

    /**
     * Starts at -1 so hasPendingBindings reports true until the constructor's invalidateAll sets
     * 256.
     */
    private long mDirtyFlags = -1L;

    public SaveCardPhoneBinding(DataBindingComponent dataBindingComponent, View view) {
        // Thirteen slots: the root at 0, the bound views at 1 to 8 found by their binding tags,
        // and the four id-mapped views at 9 to 12.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private SaveCardPhoneBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The 7 is the number of observable slots, one per case in onFieldChange. The phone input,
        // contract text and progress bar are not passed to the superclass and are stored in this
        // class's own final fields just below.
        super(dataBindingComponent, view, 7, (AppBarLayout) objArr[9], (GGCheckBox) objArr[5], (FrameLayout) objArr[4], (GGTextView) objArr[12], (TextInputLayout) objArr[2], (GGButton) objArr[7], (GGTextView) objArr[1], (GGImageView) objArr[11], (MaterialToolbar) objArr[10]);

        this.cbPreInform.setTag(null);
        this.checkboxArea.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.phoneInputView = (PhoneTextInputEditText) objArr[3];
        this.phoneInputView.setTag(null);
        this.contractTextView = (GGTextView) objArr[6];
        this.contractTextView.setTag(null);
        this.progressBar = (ProgressBar) objArr[8];
        this.progressBar.setTag(null);
        this.phone.setTag(null);
        this.saveCard.setTag(null);
        this.successDescTv.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Each case maps a local observable id from executeBindings to one dirty bit: loading 0 to
        // bit 1, agreement checked 1 to 2, phone invalid flag 2 to 4, contract error 3 to 8, phone
        // error message 4 to 16, last-four digits 5 to 32, phone input 6 to 64.
        switch (i) {
            case 0:
                return onChangeViewModelLoading((LiveData) obj, i2);
            case 1:
                return onChangeViewModelPreInformChecked((MutableLiveData) obj, i2);
            case 2:
                return onChangeViewModelPhoneFieldStateHasError((MutableLiveData) obj, i2);
            case 3:
                return onChangeViewModelAgreementError((LiveData) obj, i2);
            case 4:
                return onChangeViewModelPhoneFieldStateErrorText((MutableLiveData) obj, i2);
            case 5:
                return onChangeViewModelSuccessPhoneNumber((LiveData) obj, i2);
            case 6:
                return onChangeViewModelPhoneInput((MutableLiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Only variable id 81 is accepted and sets the view model; every other id returns false.
        if (81 == i) {
            setViewModel((SaveCardPhoneViewModel) obj);
        } else {
            z = false;
        }
        return z;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> liveData, int i) {
        // Each of these handlers marks its bit only for a change reported with id 0 and returns
        // false for any other id, leaving the flags unchanged.
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPreInformChecked(MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneFieldStateHasError(MutableLiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAgreementError(LiveData<Boolean> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneFieldStateErrorText(MutableLiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelSuccessPhoneNumber(LiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPhoneInput(MutableLiveData<String> liveData, int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 is the highest flag. It makes every masked block in executeBindings run,
            // including the listener setup that only bit 256 selects.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    /**
     * Bound views held only by this class, assigned from slots 8, 6 and 3 in the constructor.
     */
    private final ProgressBar progressBar;

    private final GGTextView contractTextView;

    private final PhoneTextInputEditText phoneInputView;

    // Click / IME action callback that forwards to the view model's sendOtp()
    public static class SendOtpFunction implements Function0<Unit> {

        /**
         * Rebound to the current view model on each pass that recomputes the callbacks while a
         * view model exists.
         */
        private SaveCardPhoneViewModel value;

        /**
         * Returns null for a null view model, so the views get no callback. Otherwise it returns
         * this same instance, which the binding reuses rather than allocating one per pass.
         */
        public SendOtpFunction bind(SaveCardPhoneViewModel saveCardPhoneViewModel) {
            this.value = saveCardPhoneViewModel;
            if (saveCardPhoneViewModel == null) {
                return null;
            }
            return this;
        }

        @Override
        public Unit invoke() {
            // Runs the view model's onContinueClicked; the Unit result is returned as null.
            this.value.onContinueClicked();
            return null;
        }
    }

    /**
     * Created on the first pass that has a view model and kept for the binding's lifetime.
     */
    private SendOtpFunction sendOtpFunction;

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change arriving while this pass
            // runs sets a fresh bit that the next pass picks up.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        SaveCardPhoneViewModel saveCardPhoneViewModel = this.mViewModel;
        boolean preInformChecked = false;
        boolean loading;
        boolean notLoading;
        Boolean hasError;
        String errorText;
        int checkboxBackground;
        String successDescription;
        String phoneInput;
        CharSequence agreementText;
        SendOtpFunction sendOtp;
        FieldState<String> phoneFieldState;
        if ((j & 511) != 0) {
            if ((j & 385) != 0) {
                LiveData<Boolean> loadingData = saveCardPhoneViewModel != null ? saveCardPhoneViewModel.getProgress() : null;
                updateLiveDataRegistration(0, loadingData);
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
                // The save button's flag is the negation of loading, so within this block the
                // progress bar and save button always get opposite values; a null loading value
                // counts as false.
                notLoading = ViewDataBinding.safeUnbox(!loading);
            } else {
                loading = false;
                notLoading = false;
            }
            if ((j & 386) != 0) {
                LiveData<Boolean> preInformData = saveCardPhoneViewModel != null ? saveCardPhoneViewModel.getAgreementChecked() : null;
                updateLiveDataRegistration(1, preInformData);
                preInformChecked = ViewDataBinding.safeUnbox(preInformData != null ? preInformData.getValue() : null);
            } else {
                preInformChecked = false;
            }
            // 404 is the two field-state bits (4 and 16) plus 128 and 256. The validator is
            // fetched once here and shared by the invalid-flag (388) and error-message (400)
            // lookups. Because 404 contains 384, phoneFieldState is also set whenever
            // bindValidator runs below.
            if ((j & 404) != 0) {
                phoneFieldState = saveCardPhoneViewModel != null ? saveCardPhoneViewModel.getPhoneValidator() : null;
                if ((j & 388) != 0) {
                    LiveData<Boolean> hasErrorData = phoneFieldState != null ? phoneFieldState.getInvalidFlag() : null;
                    updateLiveDataRegistration(2, hasErrorData);
                    hasError = hasErrorData != null ? hasErrorData.getValue() : null;
                } else {
                    hasError = null;
                }
                if ((j & 400) != 0) {
                    LiveData<String> errorTextData = phoneFieldState != null ? phoneFieldState.getErrorMessage() : null;
                    updateLiveDataRegistration(4, errorTextData);
                    errorText = errorTextData != null ? errorTextData.getValue() : null;
                } else {
                    errorText = null;
                }
            } else {
                errorText = null;
                hasError = null;
                phoneFieldState = null;
            }
            // 392 is bit 8 plus 128 and 256. A true contract-error value picks the error
            // background and false or null picks the normal one; the default 0 is never applied,
            // because the setter below uses the same mask.
            long j3 = j & 392;
            if (j3 != 0) {
                LiveData<Boolean> agreementErrorData = saveCardPhoneViewModel != null ? saveCardPhoneViewModel.getContractErrorVisible() : null;
                updateLiveDataRegistration(3, agreementErrorData);
                boolean agreementError = ViewDataBinding.safeUnbox(agreementErrorData != null ? agreementErrorData.getValue() : null);
                if (j3 != 0) {
                    j |= agreementError ? 1024 : 512;
                }
                checkboxBackground = agreementError ? R.drawable.bg_payment_agreement_error : R.drawable.bg_payment_agreement;
            } else {
                checkboxBackground = 0;
            }
            if ((j & 416) != 0) {
                LiveData<String> phoneNumberData = saveCardPhoneViewModel != null ? saveCardPhoneViewModel.getCreditCardLastFourNumbers() : null;
                updateLiveDataRegistration(5, phoneNumberData);
                String phoneNumber = phoneNumberData != null ? phoneNumberData.getValue() : null;
                // The last-four value is formatted into the description string taken from the
                // success text view's resources; this runs for bit 32, 128 or 256.
                successDescription = this.successDescTv.getResources().getString(R.string.save_card_phone_description, phoneNumber);
            } else {
                successDescription = null;
            }
            if ((j & 448) != 0) {
                LiveData<String> phoneInputData = saveCardPhoneViewModel != null ? saveCardPhoneViewModel.getPhoneNumberInput() : null;
                updateLiveDataRegistration(6, phoneInputData);
                phoneInput = phoneInputData != null ? phoneInputData.getValue() : null;
            } else {
                phoneInput = null;
            }
            // Contract text and the callback come from plain getters, not LiveData, so they
            // refresh only when the view model is replaced or everything is invalidated (mask
            // 384). With no view model both stay null.
            if ((j & 384) != 0 && saveCardPhoneViewModel != null) {
                agreementText = saveCardPhoneViewModel.getContractText();
                SendOtpFunction sendOtpFunction = this.sendOtpFunction;
                if (sendOtpFunction == null) {
                    sendOtpFunction = new SendOtpFunction();
                    this.sendOtpFunction = sendOtpFunction;
                }
                sendOtp = sendOtpFunction.bind(saveCardPhoneViewModel);
            } else {
                sendOtp = null;
                agreementText = null;
            }
        } else {
            sendOtp = null;
            successDescription = null;
            phoneInput = null;
            loading = false;
            notLoading = false;
            errorText = null;
            checkboxBackground = 0;
            hasError = null;
            agreementText = null;
            phoneFieldState = null;
        }
        // The checkbox is written only when its LiveData or the view model changed. The adapter
        // leaves the view alone when the state already matches, which stops the inverse listener's
        // write from bouncing back.
        if ((j & 386) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbPreInform, preInformChecked);
        }
        // Bit 256 alone: listeners and link movement are attached once per full invalidate, not on
        // every view model or LiveData change.
        if ((j & 256) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.cbPreInform, null, this.cbPreInformCheckedAttrModified);
            TextViewBindingAdapter.setTextWatcher(this.phoneInputView, null, null, null, this.phoneTextAttrChanged);
            TextViewBindingsKt.setLinkMovementEnabled(this.contractTextView, true);
        }
        if ((j & 392) != 0) {
            ViewBindings.setBackgroundRes(this.checkboxArea, checkboxBackground);
        }
        // Pushes the phone LiveData into the field; with phoneTextAttrChanged this forms the
        // two-way loop, and the adapter does not rewrite matching text.
        if ((j & 448) != 0) {
            TextViewBindingAdapter.setText(this.phoneInputView, phoneInput);
        }
        if ((j & 384) != 0) {
            TextViewBindingAdapter.setText(this.contractTextView, agreementText);
            // The same SendOtpFunction, or null, serves both the keyboard done action and the
            // debounced save click.
            TextInputViewKt.setDoneActionListener(this.phone, sendOtp);
            TextInputViewKt.bindValidator(this.phone, phoneFieldState, null, null);
            ViewBindings.setOnDebouncedClick(this.saveCard, sendOtp, null);
        }
        if ((j & 385) != 0) {
            ViewBindings.setVisible(this.progressBar, loading);
            ViewBindings.setInvisible(this.saveCard, notLoading);
        }
        if ((j & 400) != 0) {
            TextInputViewKt.setErrorText(this.phone, errorText);
        }
        if ((j & 388) != 0) {
            // The boxed invalid flag is passed as is, so a null value reaches scrollIntoView
            // unconverted.
            ViewBindings.scrollIntoView(this.phone, hasError);
        }
        if ((j & 416) != 0) {
            TextViewBindingsKt.setHtmlText(this.successDescTv, successDescription);
        }
    }

    @Override
    public void setViewModel(SaveCardPhoneViewModel saveCardPhoneViewModel) {
        // Stored before raising bit 128, so the pass requested below reads the new view model.
        this.mViewModel = saveCardPhoneViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    // Two-way binding: pushes the checkbox state back into the view model
    private InverseBindingListener cbPreInformCheckedAttrModified = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the checkbox state into the agreement LiveData, writing nothing while the
            // view model or its LiveData is null. Once observed, that write returns through
            // onFieldChange case 1 and marks bit 2.
            boolean checked = cbPreInform.isChecked();
            SaveCardPhoneViewModel saveCardPhoneViewModel = SaveCardPhoneBinding.this.mViewModel;
            if (saveCardPhoneViewModel != null) {
                MutableLiveData<Boolean> preInformChecked = saveCardPhoneViewModel.getAgreementChecked();
                if (preInformChecked != null) {
                    preInformChecked.setValue(checked);
                }
            }
        }
    };

    // Two-way binding: pushes the entered phone text back into the view model
    private InverseBindingListener phoneTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies the field's current text into the phone-input LiveData, skipping the write
            // when the view model or its LiveData is null; the change returns through case 6 as
            // bit 64.
            String text = TextViewBindingAdapter.getTextString(phoneInputView);
            SaveCardPhoneViewModel saveCardPhoneViewModel = SaveCardPhoneBinding.this.mViewModel;
            if (saveCardPhoneViewModel != null) {
                MutableLiveData<String> phoneInput = saveCardPhoneViewModel.getPhoneNumberInput();
                if (phoneInput != null) {
                    phoneInput.setValue(text);
                }
            }
        }
    };
}
