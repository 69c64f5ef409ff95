/*
 * Binds a delivery option row (checkbox, title, subtitle and info icon) to a
 * DeliveryOptionsChoiceViewModel and keeps the checkbox in step with the model in both directions.
 * The model's observeSelected LiveData is registered in observed slot 0, so its changes reach
 * onFieldChange and set dirty bit 1; setCellModel sets bit 2 and invalidateAll sets bit 4.
 * executeBindings updates the checkbox for any bit, the texts, visibility and info click only for
 * bits 2 and 4, and the checkbox listener only on a full rebind. When the user toggles the
 * checkbox, notifyCheckedChanged writes the state back through setSelected.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import app.payment.delivery.DeliveryOptionsChoiceViewModel;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class PaymentDeliveryOptionsChoiceCellBinding extends PaymentDeliveryOptionsChoiceBinding implements CheckedChangeCallback.CheckedChangeListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private InfoIconClickAction cellModelOnInfoIconClickAction;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    /**
     * Created once in the constructor and attached only on a full rebind, because it does not
     * depend on the model.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback53;

    /**
     * Function given to the info icon's debounced click; invoke opens the model's extra info
     * dialog. One instance is reused and re-pointed by withValue on each rebind.
     */
    public static class InfoIconClickAction implements Function0<Unit> {
        private DeliveryOptionsChoiceViewModel value;

        @Override
        public Unit invoke() {
            this.value.openExtraInfoDialog();
            return null;
        }

        public InfoIconClickAction withValue(DeliveryOptionsChoiceViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }

    public PaymentDeliveryOptionsChoiceCellBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    /**
     * Handles the LiveData in slot 0: a property id of 0 sets bit 1 and returns true so a rebind
     * follows, and any other id returns false and changes nothing.
     */
    private boolean onLiveDataChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setCellModel(DeliveryOptionsChoiceViewModel deliveryOptionsChoiceViewModel) {
        this.mCellModel = deliveryOptionsChoiceViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((DeliveryOptionsChoiceViewModel) obj);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i, Object obj, int i2) {
        if (i != 0) {
            return false;
        }
        // Only slot 0 exists, because the constructor declares one observed field.
        return onLiveDataChanged((LiveData) obj, i2);
    }

    @Override
    public final void notifyCheckedChanged(int i, CompoundButton compoundButton, boolean z) {
        DeliveryOptionsChoiceViewModel deliveryOptionsChoiceViewModel = this.mCellModel;
        boolean z2 = deliveryOptionsChoiceViewModel != null;
        if (z2) {
            deliveryOptionsChoiceViewModel.setSelected(z);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        boolean z;
        String str;
        boolean z2;
        boolean hasExtraInfo;
        String str2;
        InfoIconClickAction infoIconClickAction;
        LiveData<Boolean> liveData;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        DeliveryOptionsChoiceViewModel deliveryOptionsChoiceViewModel = this.mCellModel;
        // Mask 7 covers every bit, so the LiveData is fetched and re-registered on any change,
        // including a new model whose LiveData differs from the old one.
        long j2 = 7 & j;
        if (j2 != 0) {
            if (deliveryOptionsChoiceViewModel != null) {
                liveData = deliveryOptionsChoiceViewModel.observeSelected();
            } else {
                liveData = null;
            }
            // Re-registering slot 0 moves observation to the current model's LiveData; a null
            // model passes null, which ends observation.
            updateLiveDataRegistration(0, liveData);
            // A null LiveData or a null value unboxes to false, leaving the box unchecked.
            z2 = ViewDataBinding.safeUnbox(liveData != null ? liveData.getValue() : null);
            // Example: when only the selected LiveData changes, flags are 1, and 1 & 6 is 0, so
            // this branch sets defaults that are never applied and only the checkbox is updated.
            if ((j & 6) == 0 || deliveryOptionsChoiceViewModel == null) {
                z = false;
                hasExtraInfo = false;
                str = null;
                infoIconClickAction = null;
                str2 = null;
            } else {
                str = deliveryOptionsChoiceViewModel.getTitle();
                InfoIconClickAction infoIconClickAction2 = this.cellModelOnInfoIconClickAction;
                if (infoIconClickAction2 == null) {
                    infoIconClickAction2 = new InfoIconClickAction();
                    this.cellModelOnInfoIconClickAction = infoIconClickAction2;
                }
                infoIconClickAction = infoIconClickAction2.withValue(deliveryOptionsChoiceViewModel);
                z = deliveryOptionsChoiceViewModel.hasSubtitle();
                hasExtraInfo = deliveryOptionsChoiceViewModel.hasExtraInfo();
                str2 = deliveryOptionsChoiceViewModel.getSubtitle();
            }
        } else {
            infoIconClickAction = null;
            str = null;
            z = false;
            z2 = false;
            hasExtraInfo = false;
            str2 = null;
        }
        if (j2 != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cellPaymentDeliveryOptionsChoiceCheckBox, z2);
        }
        if ((4 & j) != 0) {
            // Bit 4 is set only by invalidateAll, so the listener is attached at construction and
            // on each full rebind, not on each model change.
            CompoundButtonBindingAdapter.setListeners(this.cellPaymentDeliveryOptionsChoiceCheckBox, this.mCallback53, null);
        }
        if ((j & 6) != 0) {
            ViewBindings.setVisible(this.cellPaymentDeliveryOptionsChoiceImageViewInfo, hasExtraInfo);
            ViewBindings.setOnDebouncedClick(this.cellPaymentDeliveryOptionsChoiceImageViewInfo, infoIconClickAction, null);
            TextViewBindingAdapter.setText(this.cellPaymentDeliveryOptionsChoiceTextViewSubtitle, str2);
            ViewBindings.setVisible(this.cellPaymentDeliveryOptionsChoiceTextViewSubtitle, z);
            TextViewBindingAdapter.setText(this.cellPaymentDeliveryOptionsChoiceTextViewTitle, str);
        }
    }

    private PaymentDeliveryOptionsChoiceCellBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // One observed field; slots 1 to 4 hold the checkbox, info icon, subtitle and title, and
        // slot 0 holds the root.
        super(dataBindingComponent, view, 1, (GGCheckBox) objArr[1], (GGImageView) objArr[4], (GGTextView) objArr[3], (GGTextView) objArr[2]);
        this.mDirtyFlags = -1;
        this.cellPaymentDeliveryOptionsChoiceCheckBox.setTag(null);
        this.cellPaymentDeliveryOptionsChoiceImageViewInfo.setTag(null);
        this.cellPaymentDeliveryOptionsChoiceTextViewSubtitle.setTag(null);
        this.cellPaymentDeliveryOptionsChoiceTextViewTitle.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll so the first full rebind finds the callback ready to
        // attach.
        this.mCallback53 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }
}
