/*
 * Shows a payment summary's item count and paid amount and wires its summary button.
 * setPriceOverviewHolder stores the view model and sets bit 0x4. executeBindings then registers
 * observers on the model's two LiveData values in local slots 0 and 1; when either emits,
 * onFieldChange sets 0x1 or 0x2 so the next pass re-reads just that value. Each pass computes all
 * new values first and only then writes them to the views.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import checkout.payment.PaymentSummaryViewModel;
import com.obvevex.customcomponents.GGTextView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds the payment screen's price overview (layout payment_submit_price_overview) to its
 * PaymentSummaryViewModel: the item count, the paid amount, and the summary button, which asks
 * the screen to scroll to the products. Dirty bits: 0x1 item count, 0x2 paid amount, 0x4 holder,
 * 0x8 full rebind.
 */
public class PaymentSubmitPriceOverviewBinding extends CartSummaryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private SummaryClickAction summaryClickAction;
    private long mDirtyFlags = -1;

    public PaymentSubmitPriceOverviewBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PaymentSubmitPriceOverviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (GGTextView) bindings[1]
            , (GGTextView) bindings[2]
            , (GGTextView) bindings[3]
            , (ConstraintLayout) bindings[0]
            );
        this.cartPrice.setTag(null);
        this.cartSummaryButton.setTag(null);
        this.productCountText.setTag(null);
        this.totalPriceContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-object changes (field id 0) from the two LiveData slots are handled; slot 0
        // maps to bit 0x1 and slot 1 to bit 0x2.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (53 == variableId) {
            setPriceOverviewHolder((PaymentSummaryViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setPriceOverviewHolder(PaymentSummaryViewModel PriceOverviewHolder) {
        this.mPriceOverviewHolder = PriceOverviewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentSummaryViewModel holder = mPriceOverviewHolder;
        String itemCountText = null;
        String paidAmountText = null;
        SummaryClickAction summaryClick = null;
        // Mask 0xd is item count, holder and full rebind, so a change to the paid amount alone
        // skips this block; a count of 3 becomes the text "3", and a null holder or an empty
        // LiveData leaves the text null.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<Integer> itemCount = holder != null ? holder.getItemCount() : null;
            // Registering again on each pass moves the slot 0 observer onto the current holder's
            // LiveData and drops the old one; passing null leaves nothing observed.
            updateLiveDataRegistration(0, itemCount);
            Integer itemCountValue = itemCount != null ? itemCount.getValue() : null;
            if (itemCountValue != null) {
                itemCountText = itemCountValue.toString();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> paidAmount = holder != null ? holder.getPaidAmountText() : null;
            updateLiveDataRegistration(1, paidAmount);
            paidAmountText = paidAmount != null ? paidAmount.getValue() : null;
        }
        // The click action is rebuilt only when the holder changes or on a full rebind (mask 0xc);
        // a null holder leaves summaryClick null, and that null is what the button receives.
        if ((dirtyFlags & 0xcL) != 0 && holder != null) {
            if (summaryClickAction == null) {
                summaryClickAction = new SummaryClickAction();
            }
            summaryClick = summaryClickAction.bind(holder);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.productCountText, itemCountText);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.cartPrice, paidAmountText);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            ViewBindings.setOnDebouncedClick(this.cartSummaryButton, summaryClick, null);
        }
    }

    /**
     * One instance is reused for every bind. invoke calls releasePaymentHelper on the holder last
     * passed to bind. bind returns null instead of itself for a null holder, so an action with no
     * target is never handed out.
     */
    public static class SummaryClickAction implements Function0<Unit> {
        private PaymentSummaryViewModel value;

        @Override
        public Unit invoke() {
            value.releasePaymentHelper();
            return null;
        }

        public SummaryClickAction bind(PaymentSummaryViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
