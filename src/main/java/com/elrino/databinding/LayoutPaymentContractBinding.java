/*
 * Binds the payment contract layout to a PaymentContractViewModel. It covers a checkbox with
 * two-way binding, a contract text with clickable parts, an error message whose presence swaps the
 * checkbox area background, and a scroll-into-view trigger. Three LiveData sources are watched
 * under local ids 0–2, each setting one dirty bit. Bit 0x8 marks a new view model and 0x10 marks
 * full invalidation. executeBindings recomputes only the groups whose mask intersects the pending
 * bits.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrino.R;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ValueChangeListener;
import app.binding.views.ViewBindings;
import app.payment.contract.PaymentContractViewModel;

public class LayoutPaymentContractBinding extends PreInfoSaleCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * This is the inverse half of the checkbox's two-way binding. It is installed only on a full
     * invalidation. A null view model or a null LiveData drops the change. The write it makes
     * fires the id 0 observer, and the re-applied checked state equals the current one.
     */
    private InverseBindingListener cbPreInformandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // writes the checkbox state back into viewModel.getContractChecked()
            boolean cbPreInformIsChecked = cbPreInform.isChecked();
            PaymentContractViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<Boolean> viewModelContractChecked = viewModel.getContractChecked();
                if (viewModelContractChecked != null) {
                    viewModelContractChecked.setValue(cbPreInformIsChecked);
                }
            }
        }
    };
    @NonNull
    private final com.obvevex.customcomponents.GGTextView mboundView3;
    @NonNull
    private final com.obvevex.customcomponents.GGTextView mboundView4;
    /**
     * This is the cached span callback that gets retargeted on each view model change.
     */
    private com.elrino.databinding.LayoutPaymentContractBinding.PaymentAgreementSpanAction mViewModelOnSpanClickedComV2UtilBindingadaptersClickableSpanCallback;
    /**
     * The bit layout is 0x1 contract checked, 0x2 error scroll focus, 0x4 error text, 0x8 view
     * model and 0x10 full invalidation. Starting at -1 means everything is dirty.
     */
    private long mDirtyFlags = -1L;

    public LayoutPaymentContractBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills slots 0–4. No id-only views exist, so sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentContractBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, @NonNull Object[] bindings) {
        // The 3 is the local observable field count, matching registration ids 0–2.
        super(bindingComponent, root, 3
                , (com.obvevex.customcomponents.GGCheckBox) bindings[2]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        );
        this.cbPreInform.setTag(null);
        this.checkboxArea.setTag(null);
        this.mboundView3 = (com.obvevex.customcomponents.GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.obvevex.customcomponents.GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.preInfoSaleFormContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask, and it alone installs the checkbox change
                // listener.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is consumed. Any other id returns false.
        if (81 == variableId) {
            setViewModel((PaymentContractViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentContractViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The new view model sets 0x8, which is in every mask except the listener install, so
            // all LiveData sources are re-read and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must equal the registration ids passed to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onAcceptedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onAgreementChanged((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onErrorTextChanged((LiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onAcceptedChanged(MutableLiveData<Boolean> AcceptedChanged, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the LiveData value change. Returning true schedules a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onAgreementChanged(LiveData<Boolean> AgreementChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onErrorTextChanged(LiveData<String> ErrorTextChanged, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so concurrent changes start
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentContractViewModel viewModel = mViewModel;
        com.elrino.databinding.LayoutPaymentContractBinding.PaymentAgreementSpanAction viewModelPaymentAgreementSpanAction = null;
        java.lang.Boolean creditCardInfoValue = null;
        java.lang.String errorTextValue = null;
        boolean errorTextHasError = false;
        boolean viewModelContractCheckedValueBoolean = false;
        int errorTextBackground = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                MutableLiveData<Boolean> viewModelContractChecked = null;
                if (viewModel != null) {
                    viewModelContractChecked = viewModel.getContractChecked();
                }
                updateLiveDataRegistration(0, viewModelContractChecked);
                // A null view model, LiveData or value unboxes to false, leaving the box
                // unchecked.
                viewModelContractCheckedValueBoolean = safeUnbox(viewModelContractChecked != null ? viewModelContractChecked.getValue() : null);
            }
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // the span callback is created once and rebound to the current view model
                if (mViewModelOnSpanClickedComV2UtilBindingadaptersClickableSpanCallback == null) {
                    mViewModelOnSpanClickedComV2UtilBindingadaptersClickableSpanCallback = new com.elrino.databinding.LayoutPaymentContractBinding.PaymentAgreementSpanAction();
                }
                viewModelPaymentAgreementSpanAction = mViewModelOnSpanClickedComV2UtilBindingadaptersClickableSpanCallback.bindViewModel(viewModel);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<Boolean> creditCardInfo = null;
                if (viewModel != null) {
                    creditCardInfo = viewModel.getErrorScrollFocus();
                }
                // The scroll trigger's value is passed on as a Boolean that may be null, not
                // unboxed.
                updateLiveDataRegistration(1, creditCardInfo);
                if (creditCardInfo != null) {
                    creditCardInfoValue = creditCardInfo.getValue();
                }
            }
            long errorTextFlags = dirtyFlags & 0x1cL;
            if (errorTextFlags != 0) {
                LiveData<String> errorText = null;
                if (viewModel != null) {
                    errorText = viewModel.getErrorText();
                }
                updateLiveDataRegistration(2, errorText);
                if (errorText != null) {
                    errorTextValue = errorText.getValue();
                }
                // Any non-null string, including an empty one, counts as an error. For example, ""
                // shows an empty error view and the error background, while null hides the view
                // and uses bg_payment_agreement.
                errorTextHasError = errorTextValue != null;
                boolean errorTextIsNull = errorTextValue == null;
                if (errorTextFlags != 0) {
                    dirtyFlags |= errorTextIsNull ? 0x40L : 0x20L;
                }
                errorTextBackground = errorTextIsNull ? R.drawable.bg_payment_agreement : R.drawable.bg_payment_agreement_error;
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // This runs on checked-state changes, view model changes and full invalidation. It
            // pushes the LiveData value into the box.
            CompoundButtonBindingAdapter.setChecked(this.cbPreInform, viewModelContractCheckedValueBoolean);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Listeners are attached only on a full invalidation. This happens once after
            // construction, since later passes keep the same listener object.
            CompoundButtonBindingAdapter.setListeners(this.cbPreInform, null, cbPreInformandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The background, the message text and its visibility always update together from the
            // single errorText read.
            ViewBindings.setBackgroundRes(this.checkboxArea, errorTextBackground);
            TextViewBindingAdapter.setText(this.mboundView4, errorTextValue);
            ViewBindings.setVisible(this.mboundView4, errorTextHasError);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The contract string and the array of spanned parts are read from resources each time
            // the view model changes. Taps on a part go to the cached callback, or nowhere if the
            // view model is null.
            TextViewBindingsKt.setClickableLinks(this.mboundView3
                , this.mboundView3.getResources().getString(R.string.payment_contract_text)

                , this.mboundView3.getResources().getStringArray(R.array.payment_contract_spanned_parts), null, viewModelPaymentAgreementSpanAction);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindings.scrollIntoView(this.preInfoSaleFormContainer, creditCardInfoValue);
        }
    }

    /**
     * This adapts the view model's contract click to the value listener used by the
     * clickable-links setter.
     */
    public static class PaymentAgreementSpanAction implements ValueChangeListener {
        private PaymentContractViewModel value;
        public com.elrino.databinding.LayoutPaymentContractBinding.PaymentAgreementSpanAction bindViewModel(PaymentContractViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public void onValueChanged(java.lang.String value) {
            // Here the parameter is the tapped part's string, while this.value is the bound view
            // model. bindViewModel returns null for a null view model, so the callback is never
            // attached without one.
            this.value.onContractClicked(value);
        }
    }
}
