/*
 * Binds a PaymentViewModel and an AgreementViewModel to a payment form: four text views show the
 * bill holder's name, phone and address and the total price, the pay button forwards clicks to the
 * payment model, and an included contract layout receives the agreement model. Setters and change
 * callbacks only OR bits into mDirtyFlags under the instance lock and request a rebind.
 * executeBindings swaps the flags for zero and applies the parts whose bits are set. Bit 1 marks a
 * change in the included binding, 2 a new agreement model, 4 a new payment model and 8 a full
 * invalidation. Invalidation, lifecycle owner and pending-binding checks are forwarded to the
 * included binding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.binding.adapters.TextViewBindingAdapter;
import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.submit.view.creditcard.CreditCardInputView;
import app.providers.payment.AgreementViewModel;
import app.providers.payment.PaymentViewModel;

public class MelsaVikBinding extends FragmentMelsaVikBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the single click callback, with source id 1; it is created once and attached to the
     * pay button on a full bind.
     */
    private final View.OnClickListener mCallback43;
    private long mDirtyFlags = -1;
    private final LinearLayout mboundView0;
    private final ConstraintLayout mboundView1;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        sIncludes = includedLayouts;
        // The include sits inside the view in slot 1, and its binding is stored in slot 7 of the
        // 13-slot array, inflated from the contract layout resource.
        includedLayouts.setIncludes(1, new String[]{"layout_loyalty_payment_contract"}, new int[]{7}, new int[]{R.layout.layout_loyalty_payment_contract});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views found by id rather than by binding tag go to slots 8 through 12.
        sparseIntArray.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.melsaVik_textView_billingInfoTitle, 9);
        sViewsWithIds.put(R.id.melsaVik_creditCardInputView, 10);
        sViewsWithIds.put(R.id.melsaVik_view_creditCardInfoLine, 11);
        sViewsWithIds.put(R.id.melsaVik_view_priceInfoLine, 12);
    }

    public MelsaVikBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private MelsaVikBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 1 declares one observed local field: slot 0, the included contract binding, which
        // onFieldChange handles.
        super(dataBindingComponent, view, 1, (GGButton) bindings[6], (CreditCardInputView) bindings[10], (LayoutMelsaVikContractBinding) bindings[7], (GGTextView) bindings[3], (GGTextView) bindings[2], (GGTextView) bindings[4], (GGTextView) bindings[9], (GGTextView) bindings[5], (View) bindings[11], (View) bindings[12], (Toolbar) bindings[8]);
        this.melsaVikButtonPay.setTag(null);
        // Registers the include as a child binding so that its changes reach
        // onChangeLayoutContract.
        setContainedBinding(this.melsaVikLayoutContract);
        this.melsaVikTextViewBillAddress.setTag(null);
        this.melsaVikTextViewBillHolderFullName.setTag(null);
        this.melsaVikTextViewBillHolderPhoneNumber.setTag(null);
        this.melsaVikTextViewTotalPrice.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[1];
        this.mboundView1 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // The callback is built before invalidateAll, so the first executeBindings has a listener
        // to attach.
        this.mCallback43 = new ClickCallback(this, 1);
        invalidateAll();
    }

    private boolean onChangeLayoutContract(LayoutMelsaVikContractBinding layoutMelsaVikContractBinding, int fieldId) {
        // Only a whole-object change (fieldId 0) of the include sets bit 1; other ids are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // This check runs outside the lock: pending work in the included contract binding also
        // counts as pending here.
        if (this.melsaVikLayoutContract.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // Cascades the full invalidation so the include rebinds too.
        this.melsaVikLayoutContract.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeLayoutContract((LayoutMelsaVikContractBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so that its LiveData observation follows this
        // screen's lifecycle.
        this.melsaVikLayoutContract.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void notifyClick(int sourceId, View view) {
        PaymentViewModel paymentViewModel = this.mViewModel;
        // sourceId is not checked because mCallback43 is the only callback; with no payment model
        // the click is dropped.
        if (!(paymentViewModel != null)) {
            return;
        }
        paymentViewModel.onPayClicked();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 3 selects the agreement model and 81 the payment model; other ids return false.
        if (3 == variableId) {
            setAgreementViewModel((AgreementViewModel) variable);
            return true;
        } else if (81 != variableId) {
            return false;
        } else {
            setViewModel((PaymentViewModel) variable);
            return true;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String billAddress;
        String billHolderFullName;
        String totalPrice;
        String billHolderPhoneNumber;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AgreementViewModel agreementViewModel = this.mAgreementViewModel;
        PaymentViewModel paymentViewModel = this.mViewModel;
        // Mask 12 is bits 4 and 8. When one is set but the model is null, all four strings stay
        // null and the texts are cleared; for example, setViewModel(null) gives dirty 4 and blanks
        // the fields.
        if ((dirtyFlags & 12) == 0 || paymentViewModel == null) {
            billAddress = null;
            billHolderFullName = null;
            totalPrice = null;
            billHolderPhoneNumber = null;
        } else {
            String priceText = paymentViewModel.getPriceText();
            billHolderFullName = paymentViewModel.getFullName();
            billAddress = paymentViewModel.getAddress();
            String phoneText = paymentViewModel.getPhone();
            totalPrice = priceText;
            billHolderPhoneNumber = phoneText;
        }
        // Only bit 8 attaches the listener, so this happens on full invalidations such as the one
        // in the constructor, not on model changes.
        if ((dirtyFlags & 8) != 0) {
            this.melsaVikButtonPay.setOnClickListener(this.mCallback43);
        }
        if ((dirtyFlags & 10) != 0) {
            // Mask 10 (bits 2 and 8) pushes the agreement model, which may be null, into the
            // include.
            this.melsaVikLayoutContract.setViewModel(agreementViewModel);
        }
        if ((dirtyFlags & 12) != 0) {
            // All four texts are refreshed together under the same dirty check, from values read
            // in one pass over the model.
            TextViewBindingAdapter.setTextIfDifferent(this.melsaVikTextViewBillAddress, billAddress);
            TextViewBindingAdapter.setTextIfDifferent(this.melsaVikTextViewBillHolderFullName, billHolderFullName);
            TextViewBindingAdapter.setTextIfDifferent(this.melsaVikTextViewBillHolderPhoneNumber, billHolderPhoneNumber);
            TextViewBindingAdapter.setTextIfDifferent(this.melsaVikTextViewTotalPrice, totalPrice);
        }
        // Runs the include's own pending bindings last, after it has received the agreement model
        // set above.
        ViewDataBinding.executeBindingsOn(this.melsaVikLayoutContract);
    }

    @Override
    public void setAgreementViewModel(AgreementViewModel agreementViewModel) {
        this.mAgreementViewModel = agreementViewModel;
        synchronized (this) {
            // Bit 2 makes the next pass hand this model to the included binding; notifying id 3
            // signals property listeners of the change.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setViewModel(PaymentViewModel paymentViewModel) {
        this.mViewModel = paymentViewModel;
        synchronized (this) {
            // Bit 4 makes the next pass re-read the four strings; notifyClick reads mViewModel
            // directly, so clicks use the new model at once.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
