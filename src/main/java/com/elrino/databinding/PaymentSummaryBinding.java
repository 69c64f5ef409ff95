/*
 * Binds a payment summary bar to two view models. A sticky-price model supplies live button text
 * and a summary price, and a payment model supplies the pay action. Setters and LiveData callbacks
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those bits,
 * re-reads only the sources whose bits are set and re-registers their LiveData observers. It then
 * writes the price text, the root's visibility flag, the button text and the button's click
 * action.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.TextViewBindingAdapter;
import app.binding.views.ViewBindings;
import app.payment.inject2.PaymentViewModel;
import app.payment.stickyprice.StickyPriceViewModel;
import kotlin.Unit;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.v2.data.SummaryPriceInfo;
import kotlin.jvm.functions.Function0;

public class PaymentSummaryBinding extends PaymentStickyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 and 4 are found by resource id, while slots 0 to 2 come from layout tags, giving
     * five slots in all.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(com.elrino.R.id.tv_price_title, 3);
        sViewsWithIds.put(com.elrino.R.id.guideline, 4);
    }

    /**
     * Cached click stub, created on the first rebind that has a payment model and pointed at each
     * later model through bind.
     */
    private PaymentSummaryBinding.PaymentPayAction mPaymentViewModelPayKotlinJvmFunctionsFunction0;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private final com.obvevex.customcomponents.GGButton mboundView2;

    /**
     * Bit layout: 0x1 is the button-text LiveData, 0x2 the summary-price LiveData, 0x4 the payment
     * model, 0x8 the sticky model and 0x10 full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public PaymentSummaryBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds)
        );
    }

    private PaymentSummaryBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        super(bindingComponent,
                root,
                2,

                (Guideline)bindings[4] /* androidx.constraintlayout.widget.Guideline */ ,
                (GGTextView)bindings[1] /* com.obvevex.customcomponents.GGTextView */ ,
                (GGTextView)bindings[3] /* com.obvevex.customcomponents.GGTextView */
        );

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (com.obvevex.customcomponents.GGButton) bindings[2];
        this.mboundView2.setTag(null);

        this.tvPaymentPrice.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x10 is enough because every mask in executeBindings includes it, so
            // all parts rebind.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePaymentText((LiveData<String>) object, fieldId);
            case 1:
                return onChangeSummaryPriceInfo((LiveData<SummaryPriceInfo>) object, fieldId);
        }
        return false;
    }

    /**
     * LiveData changes arrive with fieldId 0. Any other id returns false and leaves the flags
     * alone, so no rebind follows.
     */
    private boolean onChangePaymentText(LiveData<String> PaymentText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeSummaryPriceInfo(LiveData<SummaryPriceInfo> SummaryPriceInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        boolean variableSet = true;
        // 51 and 65 are the same ids the two setters pass to notifyPropertyChanged. Any other id
        // is reported as not set.
        if (51 == variableId) {
            setPaymentViewModel((PaymentViewModel) variable);
        } else if (65 == variableId) {
            setStickyViewModel((StickyPriceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPaymentViewModel(PaymentViewModel PaymentViewModel) {
        this.mPaymentViewModel = PaymentViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4;
        }
        // Notifies listeners on this binding about the variable id, then schedules executeBindings
        // so the new model is applied.
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public void setStickyViewModel(StickyPriceViewModel StickyViewModel) {
        this.mStickyViewModel = StickyViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        String PaymentTextGetValue = null;
        PaymentViewModel PaymentViewModel = mPaymentViewModel;
        StickyPriceViewModel StickyViewModel = mStickyViewModel;

        SummaryPriceInfo SummaryPriceInfoGetValue = null;
        PaymentSummaryBinding.PaymentPayAction androidViewViewOnCli = null;
        LiveData<String> PaymentTextGet = null;
        String SummaryPriceInfoGetPrice = null;
        LiveData<SummaryPriceInfo> SummaryPriceInfoGet = null;

        // 0x14 is the payment model plus full invalidation. With no payment model the stub stays
        // null, and null is passed as the click action below.
        if ((dirtyFlags & 0x14L) != 0) {

            if (PaymentViewModel != null) {
                // read PaymentViewModel.pay()
                androidViewViewOnCli = (((this.mPaymentViewModelPayKotlinJvmFunctionsFunction0 == null) ? (this.mPaymentViewModelPayKotlinJvmFunctionsFunction0 = new PaymentSummaryBinding.PaymentPayAction()) : this.mPaymentViewModelPayKotlinJvmFunctionsFunction0).bind(PaymentViewModel));
            }
        }

        // Example: the summary-price LiveData emits and onChangeSummaryPriceInfo sets 0x2. Only
        // the 0x1a blocks then run, so the button text is neither re-read nor rewritten.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (StickyViewModel != null) {
                    // read StickyPriceViewModel.payButtonText
                    PaymentTextGet = StickyViewModel.getPayButtonText();
                }
                // Moves the observer for local field 0 onto the current LiveData, or drops it when
                // the sticky model is null, so later emissions come back through onFieldChange.
                updateLiveDataRegistration(0, PaymentTextGet);


                if (PaymentTextGet != null) {
                    // read payButtonText.value
                    PaymentTextGetValue = PaymentTextGet.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                if (StickyViewModel != null) {
                    // read StickyPriceViewModel.summaryPrice
                    SummaryPriceInfoGet = StickyViewModel.getSummaryPrice();
                }
                // Same registration for local field 1, which onFieldChange routes to
                // onChangeSummaryPriceInfo.
                updateLiveDataRegistration(1, SummaryPriceInfoGet);


                if (SummaryPriceInfoGet != null) {
                    // read SummaryPriceInfo.value
                    SummaryPriceInfoGetValue = SummaryPriceInfoGet.getValue();
                }


                if (SummaryPriceInfoGetValue != null) {
                    // read SummaryPriceInfo.getPrice()
                    SummaryPriceInfoGetPrice = SummaryPriceInfoGetValue.getPrice();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            // Passes false whenever there is no summary value, including when the sticky model or
            // its LiveData is null.
            ViewBindings.setVisible(this.mboundView0, SummaryPriceInfoGetValue != null);

            TextViewBindingAdapter.setTextIfDifferent(this.tvPaymentPrice, SummaryPriceInfoGetPrice);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setTextIfDifferent(this.mboundView2, PaymentTextGetValue);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            ViewBindings.setOnDebouncedClick(this.mboundView2, androidViewViewOnCli, null);
        }
    }

    // Listener Stub Implementations
    public static class PaymentPayAction implements Function0<Unit> {
        private PaymentViewModel value;

        /**
         * Returns null for a null model, so a missing model yields no click action rather than a
         * stub holding null.
         */
        public PaymentSummaryBinding.PaymentPayAction bind(PaymentViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.pay();
            return null;
        }
    }
}
