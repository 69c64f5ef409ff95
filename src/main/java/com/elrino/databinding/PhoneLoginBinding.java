/*
 * Binds the guest order-tracking login screen to a GuestOrderTrackingViewModel: a phone number
 * field, an order code field, their error texts, a progress bar and a send button. Each watched
 * LiveData change sets its own bit in mDirtyFlags through onFieldChange, a new view model sets
 * 0x20 and invalidateAll sets 0x40; requestRebind later runs executeBindings, which takes and
 * clears the flags under the lock and updates only views whose masks match. Typed text flows back
 * into the view model through the two inverse listeners. Focus changes reach validatePhone or
 * validateOrderCode through notifyFocusChange, and send-button clicks call submit through
 * LoginClickFunction.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.guestorder.injection.GuestOrderTrackingViewModel;
import com.elrino.generated.callback.FocusChangeCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.MaskedEditText;
import com.v2.ui.commonviews.GGImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class PhoneLoginBinding extends GuestTrackOrderLoginFragmentBinding implements FocusChangeCallback.FocusChangeListener {

    /**
     * Null because this layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views listed here (slots 7 to 11) are located by resource id; slots 0 to 6 are found by
        // their binding tags, which the constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.appbar_layout, 7);
        sViewsWithIds.put(com.elrino.R.id.toolbar, 8);
        sViewsWithIds.put(com.elrino.R.id.shipment_image, 9);
        sViewsWithIds.put(com.elrino.R.id.description_text, 10);
        sViewsWithIds.put(com.elrino.R.id.barrier, 11);
    }

    /**
     * Root ConstraintLayout from slot 0; it has no field in the parent binding class.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Focus listener for the phone field, reported to notifyFocusChange as source id 1;
     * mCallback57 is the order code field's, source id 2.
     */
    @Nullable
    private final View.OnFocusChangeListener mCallback54;
    @Nullable
    private final View.OnFocusChangeListener mCallback55;
    /**
     * Runs when the phone field's text changes and writes the text into the view model's phone
     * number LiveData; a null view model or LiveData drops the edit.
     */
    private InverseBindingListener cellPhoneInputEdittextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhoneNumber()
            //         is viewModel.getPhoneNumber().z((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(cellPhoneInputEdittext);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GuestOrderTrackingViewModel viewModel = mViewModel;
            // viewModel.getPhoneNumber()
            MutableLiveData<String> viewModelGetPhoneNumber = null;
            // viewModel.getPhoneNumber() != null
            boolean viewModelGetPhoneNumberJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetPhoneNumber = viewModel.getPhoneNumber();

                viewModelGetPhoneNumberJavaLangObjectNull = (viewModelGetPhoneNumber) != (null);
                if (viewModelGetPhoneNumberJavaLangObjectNull) {
                    viewModelGetPhoneNumber.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the phone listener, but copies the order code field's text into the view model's
     * order code LiveData.
     */
    private InverseBindingListener orderCodeInputEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getOrderCode()
            //         is viewModel.getOrderCode().z((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(orderCodeInputEt);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GuestOrderTrackingViewModel viewModel = mViewModel;
            // viewModel.getOrderCode()
            MutableLiveData<String> viewModelGetOrderCode = null;
            // viewModel.getOrderCode() != null
            boolean viewModelGetOrderCodeJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelGetOrderCode = viewModel.getOrderCode();

                viewModelGetOrderCodeJavaLangObjectNull = (viewModelGetOrderCode) != (null);
                if (viewModelGetOrderCodeJavaLangObjectNull) {
                    viewModelGetOrderCode.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Created on first need in executeBindings and reused afterwards, rebound to whichever view
     * model is current.
     */
    private PhoneLoginBinding.LoginClickFunction loginClickFunction;
    /**
     * Starts with every bit set; the constructor's invalidateAll immediately replaces this with
     * 0x40.
     */
    private long mDirtyFlags = -1L;

    public PhoneLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots, indices 0 to 11, matching the highest index used in the id map and the
        // casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PhoneLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 5 is the number of LiveData fields this binding observes, local field ids 0 to 4 in
        // onFieldChange.
        super(bindingComponent, root, 5, (AppBarLayout) bindings[7], (Barrier) bindings[11], (TextInputLayout) bindings[1], (MaskedEditText) bindings[2], (GGTextView) bindings[10], (TextInputLayout) bindings[3], (TextInputEditText) bindings[4], (ProgressBar) bindings[6], (GGButton) bindings[5], (GGImageView) bindings[9], (MaterialToolbar) bindings[8]);
        this.cellPhoneInput.setTag(null);
        this.cellPhoneInputEdittext.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderCodeInput.setTag(null);
        this.orderCodeInputEt.setTag(null);
        this.progress.setTag(null);
        this.sendButton.setTag(null);
        this.setRootTag(root);
        // Both focus callbacks must exist before invalidateAll, because the first executeBindings
        // pass (bit 0x40) attaches them to the edit texts.
        this.mCallback55 = new FocusChangeCallback(this, 2);
        this.mCallback54 = new FocusChangeCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means some view still has to be refreshed.
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, but 0x40 is in every mask in executeBindings, so every
            // block runs anyway.
            mDirtyFlags = 0x40L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Local field ids match the updateLiveDataRegistration indexes in executeBindings: 0 order
        // code, 1 phone number, 2 loading, 3 order code error, 4 phone error. The handler names
        // for 3 and 4 say hint, but those slots hold the error LiveData.
        switch (localFieldId) {
            case 0: {
                return onOrderCodeChanged((MutableLiveData<String>) observable, fieldId);
            }
            case 1: {
                return onCellPhoneChanged((MutableLiveData<String>) observable, fieldId);
            }
            case 2: {
                return onProgressVisibleChanged((LiveData<Boolean>) observable, fieldId);
            }
            case 3: {
                return onOrderCodeHintChanged((MutableLiveData<String>) observable, fieldId);
            }
            case 4: {
                return onCellPhoneHintChanged((MutableLiveData<String>) observable, fieldId);
            }
        }
        return false;
    }

    private boolean onOrderCodeChanged(MutableLiveData<String> orderCode, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, marks the field dirty;
        // returning false for other ids means no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onCellPhoneChanged(MutableLiveData<String> cellPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onProgressVisibleChanged(LiveData<Boolean> progressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onOrderCodeHintChanged(MutableLiveData<String> orderCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onCellPhoneHintChanged(MutableLiveData<String> cellPhoneHint, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Source 1 comes from the phone field and source 2 from the order code field; callbackArg_1 is
     * the focus state the view reports. The view model is read when the event arrives, so a null
     * model drops the event.
     */
    @Override
    public final void notifyFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull1 = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull2 = false;
        // viewModel
        GuestOrderTrackingViewModel viewModel = mViewModel;

        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel.validatePhone(callbackArg_1);
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel.validateOrderCode(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted, the same id setViewModel announces through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // handled.
        if (81 == variableId) {
            setViewModel((GuestOrderTrackingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GuestOrderTrackingViewModel ViewModel) {
        // The field is written before the dirty bit is set, so a rebind triggered by that bit
        // already reads the new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock: changes arriving during this pass set fresh bits
            // and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        GuestOrderTrackingViewModel viewModel = mViewModel;
        // viewModel.getOrderCode().getValue()
        String viewModelGetOrderCodeQ;
        // viewModel.getPhoneNumber().getValue()
        String viewModelGetPhoneNumberQ;
        // viewModel.getOrderCodeError().getValue()
        String viewModelOrderCodeError;
        // viewModelLoginClick
        Function0<Unit> viewModelLoginClick;
        // viewModel.getOrderCodeChangeHandler()
        Function1<String, Unit> viewModelGetOrderCodeHandler;
        // viewModel.getPhoneChangeHandler()
        Function1<String, Unit> viewModelGetPhoneChangeHandler;
        // viewModel.getPhoneError().getValue()
        String viewModelPhoneError;
        // viewModel.getLoading().getValue()
        boolean viewModelLoading;
        // !viewModel.getLoading().getValue()
        boolean viewModelLoadingNot;

        // 0x7f covers all seven bits, so this branch is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is order code (0x1), new view model (0x20) or full invalidation (0x40); for
            // example setViewModel alone leaves 0x20, and 0x20 & 0x61 is nonzero, so the new
            // model's order code is read and observed.
            if ((dirtyFlags & 0x61L) != 0) {
                // read viewModel.getOrderCode()
                LiveData viewModelGetOrderCode = null;
                if (viewModel != null) {
                    viewModelGetOrderCode = viewModel.getOrderCode();
                }
                // Passing null when the view model is null stops observing the previous model's
                // LiveData in slot 0.
                updateLiveDataRegistration(0, viewModelGetOrderCode);
                viewModelGetOrderCodeQ = null;
                if (viewModelGetOrderCode != null) {
                    viewModelGetOrderCodeQ = (String) viewModelGetOrderCode.getValue();
                }
            } else {
                viewModelGetOrderCodeQ = null;
            }
            if ((dirtyFlags & 0x62L) != 0) {
                // read viewModel.getPhoneNumber()
                LiveData viewModelGetPhoneNumber = null;
                if (viewModel != null) {
                    viewModelGetPhoneNumber = viewModel.getPhoneNumber();
                }
                updateLiveDataRegistration(1, viewModelGetPhoneNumber);
                viewModelGetPhoneNumberQ = null;
                if (viewModelGetPhoneNumber != null) {
                    viewModelGetPhoneNumberQ = (String) viewModelGetPhoneNumber.getValue();
                }
            } else {
                viewModelGetPhoneNumberQ = null;
            }
            if ((dirtyFlags & 0x64L) != 0) {
                // read viewModel.getLoading()
                LiveData<Boolean> viewModelGetLoading = null;
                if (viewModel != null) {
                    viewModelGetLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(2, viewModelGetLoading);
                // safeUnbox turns a missing LiveData or null value into false, so
                // viewModelLoadingNot becomes true and the inputs stay enabled.
                viewModelLoading = ViewDataBinding.safeUnbox(viewModelGetLoading != null ? viewModelGetLoading.getValue() : null);
                viewModelLoadingNot = ViewDataBinding.safeUnbox(!viewModelLoading);
            } else {
                viewModelLoading = false;
                viewModelLoadingNot = false;
            }
            // The click function and both change handlers come only from a non-null model; with a
            // null model all three stay null.
            if ((dirtyFlags & 0x60L) != 0 && viewModel != null) {
                LoginClickFunction loginClickFunction = this.loginClickFunction;
                if (loginClickFunction == null) {
                    loginClickFunction = new LoginClickFunction();
                    this.loginClickFunction = loginClickFunction;
                }
                // bind returns the same instance here because viewModel is non-null.
                viewModelLoginClick = loginClickFunction.bind(viewModel);
                // read viewModel.getOrderCodeChangeHandler()
                viewModelGetOrderCodeHandler = viewModel.getOrderCodeChangeHandler();
                // read viewModel.getPhoneChangeHandler()
                viewModelGetPhoneChangeHandler = viewModel.getPhoneChangeHandler();
            } else {
                viewModelLoginClick = null;
                viewModelGetOrderCodeHandler = null;
                viewModelGetPhoneChangeHandler = null;
            }
            // 0x68 is the order code error bit (0x8) plus the two view-model bits; 0x70 below does
            // the same for the phone error (0x10).
            if ((dirtyFlags & 0x68L) != 0) {
                // read viewModel.getOrderCodeError()
                LiveData viewModelGetOrderCodeError = null;
                if (viewModel != null) {
                    viewModelGetOrderCodeError = viewModel.getOrderCodeError();
                }
                updateLiveDataRegistration(3, viewModelGetOrderCodeError);
                viewModelOrderCodeError = null;
                if (viewModelGetOrderCodeError != null) {
                    viewModelOrderCodeError = (String) viewModelGetOrderCodeError.getValue();
                }
            } else {
                viewModelOrderCodeError = null;
            }
            if ((dirtyFlags & 0x70L) != 0) {
                // read viewModel.getPhoneError()
                LiveData viewModelGetPhoneError = null;
                if (viewModel != null) {
                    viewModelGetPhoneError = viewModel.getPhoneError();
                }
                updateLiveDataRegistration(4, viewModelGetPhoneError);
                viewModelPhoneError = null;
                if (viewModelGetPhoneError != null) {
                    viewModelPhoneError = (String) viewModelGetPhoneError.getValue();
                }
            } else {
                viewModelPhoneError = null;
            }
        } else {
            viewModelLoading = false;
            viewModelGetOrderCodeQ = null;
            viewModelGetPhoneNumberQ = null;
            viewModelLoadingNot = false;
            viewModelPhoneError = null;
            viewModelOrderCodeError = null;
            viewModelGetPhoneChangeHandler = null;
            viewModelGetOrderCodeHandler = null;
            viewModelLoginClick = null;
        }

        if ((dirtyFlags & 0x70L) != 0) {
            TextInputViewKt.setErrorText(this.cellPhoneInput, viewModelPhoneError);
        }
        // TextViewBindingAdapter.setText returns without touching the view when the text is
        // unchanged, so a value the inverse listener just wrote does not reset the cursor.
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.cellPhoneInputEdittext, viewModelGetPhoneNumberQ);
        }
        // Loading true gives viewModelLoadingNot false: both fields and the send button are
        // disabled and the progress bar is shown; loading false reverses all of it.
        if ((dirtyFlags & 0x64L) != 0) {
            this.cellPhoneInputEdittext.setEnabled(viewModelLoadingNot);
            this.orderCodeInputEt.setEnabled(viewModelLoadingNot);
            ViewBindings.setVisible(this.progress, viewModelLoading);
            this.sendButton.setClickable(viewModelLoadingNot);
            this.sendButton.setEnabled(viewModelLoadingNot);
        }
        // Runs on a new view model or a full invalidation, attaching that model's change handlers
        // and submit click to the views.
        if ((dirtyFlags & 0x60L) != 0) {
            TextInputViewKt.addTextChangeListener(this.cellPhoneInputEdittext, viewModelGetPhoneChangeHandler);
            TextInputViewKt.addTextChangeListener(this.orderCodeInputEt, viewModelGetOrderCodeHandler);
            ViewBindings.setOnDebouncedClick(this.sendButton, viewModelLoginClick, null);
        }
        // Only a full invalidation (0x40) attaches focus listeners and inverse text watchers; they
        // read mViewModel when they fire, so a model change does not need to re-attach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.cellPhoneInputEdittext.setOnFocusChangeListener(this.mCallback54);
            TextViewBindingAdapter.setTextWatcher(this.cellPhoneInputEdittext, null, null, null, cellPhoneInputEdittextandroidTextAttrChanged);
            this.orderCodeInputEt.setOnFocusChangeListener(this.mCallback55);
            TextViewBindingAdapter.setTextWatcher(this.orderCodeInputEt, null, null, null, orderCodeInputEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextInputViewKt.setErrorText(this.orderCodeInput, viewModelOrderCodeError);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.orderCodeInputEt, viewModelGetOrderCodeQ);
        }
    }

    // Invokes the view model's submit action when the login button is clicked.
    public static class LoginClickFunction implements Function0<Unit> {

        /**
         * Set by bind; invoke reads it, so bind must run before any click is delivered.
         */
        private GuestOrderTrackingViewModel value;

        @Override
        public Unit invoke() {
            this.value.submit();
            return null;
        }

        /**
         * Stores the model and returns this, or null when the model is null so the button gets no
         * click action.
         */
        public LoginClickFunction bind(GuestOrderTrackingViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
