/*
 * Connects a credit card entry form to a CreditCardViewModel through the data binding library. The
 * view model's LiveData values are registered under local field ids 0 to 10. A change to any of
 * them, a new view model, or invalidateAll sets its own bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears the flags, re-reads only the values whose bits are set,
 * re-registers their LiveData and pushes the values into the matching views. User actions go back
 * to the view model through three callback objects and two cached selection listeners.
 */
package com.elrino.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.adapters.TextViewBindingAdapter;

import app.binding.views.AutoCompleteViewKt;
import app.binding.views.EditTextFilterKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.PageSelectedListener;
import app.binding.views.ViewBindings;

import cardtek.masterpass.attributes.MasterPassEditText;

import com.elrino.R;
import com.elrino.generated.callback.AfterTextChangedCallback;
import com.elrino.generated.callback.ClickCallback;
import com.elrino.generated.callback.FocusChangeCallback;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGAutoCompleteTextView;
import com.v2.ui.commonviews.GGTextInputEditText;
import com.v2.ui.commonviews.GGTextInputLayout;

import kotlin.Unit;

import app.masterpass.di.CreditCardViewModel;

import kotlin.jvm.functions.Function1;

import textfilter.NonLetterFilter;

import app.config.FieldState;

import java.util.List;

public class NewCreditCardBindingImpl extends NewCreditCardBinding implements AfterTextChangedCallback.AfterTextChangedListener, FocusChangeCallback.FocusChangeListener, ClickCallback.ClickListener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The three callbacks are built once in the constructor and are attached to their views only
     * when executeBindings sees the full-refresh bit.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mCallback95;
    @Nullable
    private final View.OnFocusChangeListener mCallback96;
    @Nullable
    private final View.OnClickListener mCallback97;
    /**
     * Bits 0 to 10 (values 1 to 1024) follow the local field ids handled in onFieldChange, bit 11
     * (2048) marks a new view model and bit 12 (4096) a full refresh. Each mask in executeBindings
     * joins one field bit with 0x1800, so either of the last two bits forces that value to be read
     * again.
     */
    private long mDirtyFlags;
    @NonNull
    private final GGTextView mboundView13;
    /**
     * Kept across rebinds so that the same listener objects are reused and only their view model
     * reference is replaced.
     */
    @Nullable
    private ExpireMonthListener
            mViewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
    @Nullable
    private ExpireYearListener
            mViewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;

    static {
        sIncludes = null;
        // This view has an id but no binding expressions, so mapBindings puts it at index 14,
        // after the root and the bound views at indices 0 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutNewCreditCard_textView_expireDateTitle, 14);
    }

    public NewCreditCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the views array (indices 0 to 14), which the private constructor
        // passes to the superclass in the order that constructor expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private NewCreditCardBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 11 is the number of observed local fields, matching ids 0 to 10 as used by onFieldChange
        // and updateLiveDataRegistration.
        super(bindingComponent, root, 11,
                (GGAutoCompleteTextView)bindings[9],
                (GGAutoCompleteTextView)bindings[11],
                (MasterPassEditText)bindings[4],
                (ImageView)bindings[7],
                (ConstraintLayout)bindings[0],
                (MasterPassEditText)bindings[6],
                (TextInputLayout)bindings[3],
                (GGTextInputLayout)bindings[8],
                (TextInputLayout)bindings[1],
                (TextInputLayout)bindings[5],
                (GGTextInputLayout)bindings[10],
                (GGTextView)bindings[14],
                (GGTextView)bindings[12],
                (GGTextInputEditText)bindings[2]);
        this.mDirtyFlags = -1L;
        // Clears the tags by which mapBindings found each bound view, since they are not needed
        // once the views are mapped; the view at index 14 was found by its id and is left alone.
        this.layoutNewCreditCardAutoCompleteTextViewMonthSelection.setTag((String)null);
        this.layoutNewCreditCardAutoCompleteTextViewYearSelection.setTag((String)null);
        this.layoutNewCreditCardCardInputView.setTag((String)null);
        this.layoutNewCreditCardImageViewSecurityCodeInfo.setTag((String)null);
        this.layoutNewCreditCardLayoutRoot.setTag((String)null);
        this.layoutNewCreditCardSecurityCodeInput.setTag((String)null);
        this.layoutNewCreditCardTextInputLayoutCardNumber.setTag((String)null);
        this.layoutNewCreditCardTextInputLayoutMonthSelection.setTag((String)null);
        this.layoutNewCreditCardTextInputLayoutNameSurname.setTag((String)null);
        this.layoutNewCreditCardTextInputLayoutSecurityCode.setTag((String)null);
        this.layoutNewCreditCardTextInputLayoutYearSelection.setTag((String)null);
        this.layoutNewCreditCardTextViewGeneralError.setTag((String)null);
        this.mboundView13 = (GGTextView)bindings[13];
        this.mboundView13.setTag((String)null);
        this.nameSurnameEdt.setTag((String)null);
        this.setRootTag(root);
        // Source ids 1 to 3 are passed back to the notify methods. Each callback
        // type is created only once, so those methods ignore sourceId.
        this.mCallback95 = new AfterTextChangedCallback(this, 1);
        this.mCallback96 = new FocusChangeCallback(this, 2);
        this.mCallback97 = new ClickCallback(this, 3);
        // Replaces the all-ones flags set above with 4096 and schedules the first bind, which
        // reads every value and attaches the callbacks.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 12 is set, but every mask in executeBindings includes 0x1000. A full
            // refresh therefore reads every value again and also re-attaches the three callbacks
            // at the step guarded by 0x1000 alone.
            this.mDirtyFlags = 4096L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The library calls this when a registered LiveData changes; localFieldId is the id given
        // to updateLiveDataRegistration, and case n sets bit 2^n. For example, a new value in the
        // full name LiveData (id 5) sets 32, and executeBindings then runs only the 0x1820 steps.
        switch(localFieldId) {
            case 0:
                return this.onChangeViewModelSecurityCodeError((LiveData)object, fieldId);
            case 1:
                return this.onChangeViewModelExpiryMonth((LiveData)object, fieldId);
            case 2:
                return this.onChangeViewModelScrollToError((LiveData)object, fieldId);
            case 3:
                return this.onChangeViewModelFullNameError((MutableLiveData)object, fieldId);
            case 4:
                return this.onChangeViewModelExpiryDateError((LiveData)object, fieldId);
            case 5:
                return this.onChangeViewModelFullName((LiveData)object, fieldId);
            case 6:
                return this.onChangeViewModelGeneralError((LiveData)object, fieldId);
            case 7:
                return this.onChangeViewModelExpiryYear((LiveData)object, fieldId);
            case 8:
                return this.onChangeViewModelLoading((LiveData)object, fieldId);
            case 9:
                return this.onChangeViewModelDisplayError((LiveData)object, fieldId);
            case 10:
                return this.onChangeViewModelCardNumberError((LiveData)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelSecurityCodeError(LiveData<Boolean> ViewModelSecurityCodeError, int fieldId) {
        // Only field id 0 sets the bit and returns true, which lets the library request a rebind;
        // any other id returns false. The ten handlers below repeat this pattern with bits 2 to
        // 1024.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelExpiryMonth(LiveData<String> ViewModelExpiryMonth, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelScrollToError(LiveData<Boolean> ViewModelScrollToError, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelFullNameError(MutableLiveData<String> ViewModelFullNameError, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelExpiryDateError(LiveData<Boolean> ViewModelExpiryDateError, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelFullName(LiveData<String> ViewModelFullName, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelGeneralError(LiveData<String> ViewModelGeneralError, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 64L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelExpiryYear(LiveData<String> ViewModelExpiryYear, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 128L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 256L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelDisplayError(LiveData<Boolean> ViewModelDisplayError, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 512L;
            }

            return true;
        }
    }

    private boolean onChangeViewModelCardNumberError(LiveData<String> ViewModelCardNumberError, int fieldId) {
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1024L;
            }

            return true;
        }
    }

    @Override
    public final void notifyFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        // Fired by focus changes on the card number input view, and the boolean passed on is that
        // view's new focus state. Reading mViewModel once into a local means that a null view
        // model simply drops the event.
        CreditCardViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.onCardNumberFocusChanged(callbackArg_1);
        }

    }

    @Override
    public final void notifyAfterTextChanged(int sourceId, Editable callbackArg_0) {
        CreditCardViewModel viewModel = this.mViewModel;
        // A null view model or Editable drops the event; otherwise the full name text is sent as a
        // plain String.
        if (viewModel != null && callbackArg_0 != null) {
            callbackArg_0.toString();
            viewModel.onFullNameChanged(callbackArg_0.toString());
        }

    }

    /**
     * Attached to the security code info image at the 0x1000 step, so tapping that image calls
     * submitForm.
     */
    @Override
    public final void notifyClick(int sourceId, View callbackArg_0) {
        CreditCardViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            viewModel.submitForm();
        }

    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81, the same id that setViewModel announces through notifyPropertyChanged, is
        // accepted; any other id returns false and changes nothing.
        if (81 == variableId) {
            this.setViewModel((CreditCardViewModel)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CreditCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2048 is part of every mask, so a new view model makes executeBindings read and
            // register all eleven LiveData values against it again, and call its plain getters
            // again.
            this.mDirtyFlags |= 2048L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a change that arrives while the
            // views are being updated sets new bits and gets its own later pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Every value starts as null or false, so when the view model is null, each view below
        // receives null or false.
        CreditCardViewModel viewModel = mViewModel;
        ExpireYearListener viewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = null;
        ExpireMonthListener viewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = null;

        FieldState<String> viewModelNameSurnameValidator = null;
        List<String> viewModelExpiryYears = null;
        List<String> viewModelExpiryMonths = null;
        NonLetterFilter viewModelNameSurnameFilter = null;
        String viewModelFullName = null;
        Function1<Boolean, Unit> viewModelCardNumberChanged = null;
        Function1<Boolean, Unit> viewModelSecurityCodeChanged = null;
        String viewModelGeneralError = null;
        String viewModelCardNumberError = null;
        Boolean viewModelSecurityCodeError = null;
        Boolean viewModelScrollToError = null;
        Boolean viewModelExpiryDateError = null;
        String viewModelFullNameError = null;
        boolean viewModelLoading = false;
        boolean viewModelDisplayError = false;
        String viewModelExpiryMonth = null;
        String viewModelExpiryYear = null;

        // 0x1fff covers all thirteen bits, so this skips work only when no bit is set, and in that
        // case none of the view steps below run either.
        if ((dirtyFlags & 0x1fffL) != 0) {

            if ((dirtyFlags & 0x1801L) != 0) {

                LiveData<Boolean> securityCodeErrorBoolean = viewModel != null ? viewModel.getSecurityCodeError() : null;
                // Registering under id 0 ties later changes of this LiveData to bit 1 through
                // onFieldChange; with no view model, null is registered and nothing is observed
                // under that id.
                updateLiveDataRegistration(0, securityCodeErrorBoolean);

                viewModelSecurityCodeError = securityCodeErrorBoolean != null ? securityCodeErrorBoolean.getValue() : null;
            }
            // These plain getters are not observed, so their results are refreshed only on a new
            // view model or a full refresh.
            if ((dirtyFlags & 0x1800L) != 0) {

                if(viewModel != null) {

                    viewModelExpiryYears = viewModel.getExpiryYears();

                    viewModelExpiryMonths = viewModel.getExpiryMonths();

                    viewModelCardNumberChanged = viewModel.getCardNumberChangedListener();

                    viewModelNameSurnameFilter = viewModel.getFullNameFilter();

                    viewModelSecurityCodeChanged = viewModel.getSecurityCodeChangedListener();

                    // Listener instances are cached and only rebound to the current view model.
                    viewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = this.mViewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
                    if (viewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener == null) {
                        viewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = new ExpireYearListener();
                        this.mViewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = viewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
                    }
                    // setValue returns the listener itself because viewModel is non-null here.
                    // When the view model is null this block is skipped, both locals stay null,
                    // and null listeners are passed to the views.
                    viewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = viewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener.setValue(viewModel);

                    viewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = this.mViewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
                    if (viewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener == null) {
                        viewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = new ExpireMonthListener();
                        this.mViewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = viewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener;
                    }
                    viewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener = viewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener.setValue(viewModel);
                }
            }

            if ((dirtyFlags & 0x1802L) != 0) {

                LiveData<String> expiryMonthString = viewModel != null ? viewModel.getExpiryMonthText() : null;
                updateLiveDataRegistration(1, expiryMonthString);

                viewModelExpiryMonth = expiryMonthString != null ? expiryMonthString.getValue() : null;
            }

            if ((dirtyFlags & 0x1804L) != 0) {

                LiveData<Boolean> scrollToErrorBoolean = viewModel != null ? viewModel.getScrollToError() : null;
                updateLiveDataRegistration(2, scrollToErrorBoolean);

                viewModelScrollToError = scrollToErrorBoolean != null ? scrollToErrorBoolean.getValue() : null;

            }

            // The name validator is read under 0x1808 but is also used at the 0x1800 step. Every
            // bit of 0x1800 is also in 0x1808, so whenever that step runs this block has already
            // run and the validator is current.
            if ((dirtyFlags & 0x1808L) != 0) {

                viewModelNameSurnameValidator = viewModel != null
                        ? viewModel.getFullNameValidator() : null;
                // The error message LiveData comes from the validator and not from the view model,
                // so it is registered again under id 3 each time the validator is read.
                LiveData fullNameErrorString = viewModelNameSurnameValidator != null ? viewModelNameSurnameValidator.getErrorMessage() : null;
                updateLiveDataRegistration(3, fullNameErrorString);

                viewModelFullNameError = fullNameErrorString != null ? (String) fullNameErrorString.getValue() : null;

            }

            if ((dirtyFlags & 0x1810L) != 0) {

                LiveData<Boolean> expiryDateErrorBoolean = viewModel != null ? viewModel.getExpiryDateError() : null;
                updateLiveDataRegistration(4, expiryDateErrorBoolean);

                viewModelExpiryDateError = expiryDateErrorBoolean != null ? expiryDateErrorBoolean.getValue() : null;

            }
            if ((dirtyFlags & 0x1820L) != 0) {

                LiveData<String> fullNameString = viewModel != null ? viewModel.getFullNameText() : null;
                updateLiveDataRegistration(5, fullNameString);

                viewModelFullName = fullNameString != null ? fullNameString.getValue() : null;
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                LiveData<String> displayErrorString = viewModel != null ? viewModel.getGeneralError() : null;
                updateLiveDataRegistration(6, displayErrorString);

                viewModelGeneralError = displayErrorString != null ? displayErrorString.getValue() : null;

            }
            if ((dirtyFlags & 0x1880L) != 0) {

                LiveData<String> expiryYearString = viewModel != null ? viewModel.getExpiryYearText() : null;
                updateLiveDataRegistration(7, expiryYearString);

                viewModelExpiryYear = expiryYearString != null ? expiryYearString.getValue() : null;
            }
            if ((dirtyFlags & 0x1900L) != 0) {

                // The loading value comes from getValidationFailed. safeUnbox turns a missing
                // LiveData or a null value into false, and that false is then passed to setVisible
                // for the view at index 13.
                LiveData<Boolean> viewModelLoadingBoolean = viewModel != null ? viewModel.getValidationFailed() : null;
                updateLiveDataRegistration(8, viewModelLoadingBoolean);

                viewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingBoolean != null ? viewModelLoadingBoolean.getValue() : null);
            }
            // Uses the same null-to-false handling; this flag decides what setVisible receives for
            // the general error text view at the 0x1a00 step.
            if ((dirtyFlags & 0x1a00L) != 0) {

                LiveData<Boolean> displayErrorBoolean = viewModel != null ? viewModel.getHasErrorMessage() : null;
                updateLiveDataRegistration(9, displayErrorBoolean);

                viewModelDisplayError =
                        ViewDataBinding.safeUnbox(displayErrorBoolean != null ? displayErrorBoolean.getValue() : null);
            }
            if ((dirtyFlags & 0x1c00L) != 0) {

                // The value shown as the card number error is read from getCardNumberText and
                // registered under id 10.
                LiveData<String> cardNumberErrorString = viewModel != null ? viewModel.getCardNumberText() : null;
                updateLiveDataRegistration(10, cardNumberErrorString);

                viewModelCardNumberError = cardNumberErrorString != null ? cardNumberErrorString.getValue() : null;

            }
        }

        // Runs only for a new view model or a full refresh. It supplies the month and year
        // suggestion lists with their selection listeners, the card number and security code
        // change callbacks, the name validator and the name input filter.
        if ((dirtyFlags & 0x1800L) != 0) {

            AutoCompleteViewKt.setSuggestions(this.layoutNewCreditCardAutoCompleteTextViewMonthSelection, viewModelExpiryMonths);
            AutoCompleteViewKt.setItemSelectedListener(this.layoutNewCreditCardAutoCompleteTextViewMonthSelection, viewModelOnExpireMonthSelectedComV2UtilBindingadaptersTextViewItemSelectedListener);

            AutoCompleteViewKt.setSuggestions(this.layoutNewCreditCardAutoCompleteTextViewYearSelection, viewModelExpiryYears);
            AutoCompleteViewKt.setItemSelectedListener(this.layoutNewCreditCardAutoCompleteTextViewYearSelection, viewModelOnExpireYearSelectedComV2UtilBindingadaptersTextViewItemSelectedListener);

            TextInputViewKt.setCardNumberChangeListener(this.layoutNewCreditCardCardInputView, viewModelCardNumberChanged);

            TextInputViewKt.setCvvChangeListener(this.layoutNewCreditCardSecurityCodeInput, viewModelSecurityCodeChanged);

            TextInputViewKt.bindValidator(
                    this.layoutNewCreditCardTextInputLayoutNameSurname, viewModelNameSurnameValidator, null, null);

            EditTextFilterKt.addInputFilter(this.nameSurnameEdt, viewModelNameSurnameFilter);
        }

        // Passes the selected month text together with false; the year field below is set the same
        // way under 0x1880.
        if ((dirtyFlags & 0x1802L) != 0) {
            AutoCompleteViewKt.setText(this.layoutNewCreditCardAutoCompleteTextViewMonthSelection, viewModelExpiryMonth, false);
        }

        if ((dirtyFlags & 0x1880L) != 0) {
            AutoCompleteViewKt.setText(this.layoutNewCreditCardAutoCompleteTextViewYearSelection, viewModelExpiryYear, false);
        }

        // Because this mask is 0x1000 alone, only invalidateAll attaches the three callbacks. They
        // need no rebinding for a new view model, since each one reads mViewModel when it fires.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.layoutNewCreditCardCardInputView.setOnFocusChangeListener(this.mCallback96);
            this.layoutNewCreditCardImageViewSecurityCodeInfo.setOnClickListener(this.mCallback97);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameSurnameEdt, null, null, this.mCallback95, null);
        }

        // For example, a change to scrollToError gives flags 4, and 4 & 0x1804 = 4, so the root
        // layout receives the new value while no other view step runs.
        if ((dirtyFlags & 0x1804L) != 0) {

            ViewBindings.scrollIntoView(this.layoutNewCreditCardLayoutRoot, viewModelScrollToError);

        }

        // The card number layout receives error text, unlike the expiry and security code layouts,
        // which receive only a boolean.
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextInputViewKt.setErrorText(this.layoutNewCreditCardTextInputLayoutCardNumber, viewModelCardNumberError);

        }

        // The month and year layouts share the single expiry date error flag from bit 16.
        if ((dirtyFlags & 0x1810L) != 0) {
            TextInputViewKt.setErrorVisible(this.layoutNewCreditCardTextInputLayoutMonthSelection, viewModelExpiryDateError);
            TextInputViewKt.setErrorVisible(this.layoutNewCreditCardTextInputLayoutYearSelection, viewModelExpiryDateError);
        }

        if ((dirtyFlags & 0x1808L) != 0) {

            TextInputViewKt.setErrorText(this.layoutNewCreditCardTextInputLayoutNameSurname, viewModelFullNameError);

        }

        // The security code layout is driven by bit 1 and receives a Boolean flag, which may be
        // null when there is no LiveData or value.
        if ((dirtyFlags & 0x1801L) != 0) {

            TextInputViewKt.setErrorVisible(this.layoutNewCreditCardTextInputLayoutSecurityCode, viewModelSecurityCodeError);
        }

        if ((dirtyFlags & 0x1840L) != 0) {

            TextViewBindingAdapter.setTextIfDifferent(this.layoutNewCreditCardTextViewGeneralError, viewModelGeneralError);

        }

        // Bit 512 controls the visibility of the general error view, while its text comes
        // separately from bit 64 at the step above.
        if ((dirtyFlags & 0x1a00L) != 0) {

            ViewBindings.setVisible(this.layoutNewCreditCardTextViewGeneralError, viewModelDisplayError);
        }

        // The view at index 13 follows the getValidationFailed value read under bit 256.
        if ((dirtyFlags & 0x1900L) != 0) {

            ViewBindings.setVisible(this.mboundView13, viewModelLoading);
        }

        // The full name LiveData is written into the same edit text whose text watcher sends
        // changes to onFullNameChanged; it is passed whenever bit 32 or 0x1800 is set.
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setTextIfDifferent(this.nameSurnameEdt, viewModelFullName);

        }
    }

    // Forwards the selected expiry month index to the view model.
    public static class ExpireMonthListener implements PageSelectedListener {
        /**
         * In this file setValue is called only with a non-null view model, so the field is set
         * before the listener reaches a view.
         */
        private CreditCardViewModel value;

        /**
         * The selected position is passed as the month index to selectExpiryMonth.
         */
        @Override
        public void onPageSelected(int position) {
            this.value.selectExpiryMonth(position);
        }

        @Nullable
        public ExpireMonthListener setValue(@Nullable CreditCardViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the caller passes no listener at all;
            // otherwise it returns this so that the result can be assigned directly.
            return value == null ? null : this;
        }
    }

    // Forwards the selected expiry year index to the view model.
    public static class ExpireYearListener implements PageSelectedListener {
        /**
         * Set through setValue, which executeBindings calls only with a non-null view model.
         */
        private CreditCardViewModel value;

        @Override
        public void onPageSelected(int position) {
            // The selected position is passed as the year index to selectExpiryYear.
            this.value.selectExpiryYear(position);
        }

        @Nullable
        public ExpireYearListener setValue(@Nullable CreditCardViewModel value) {
            this.value = value;
            // Returns null for a null view model and this otherwise, so the caller can use the
            // result as the listener to attach.
            return value == null ? null : this;
        }
    }
}
