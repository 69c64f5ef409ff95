/*
 * Binds the current-address section of a payment screen to a PaymentAddressViewModel, with an
 * included layout bound through its own OrderInfoBinding. Changes to the view model, to its
 * address LiveData or a full invalidation set bits in mDirtyFlags and schedule a rebind.
 * executeBindings then reads and clears those bits and pushes only the affected values into the
 * views. Checkbox changes flow back to the view model through CheckedChangeCallback. The two click
 * holder classes forward debounced clicks to the view model. Invalidation, pending-binding checks
 * and the lifecycle owner are passed on to the included binding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import payment.address2.SelectedAddress;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import payment.address.PaymentAddressViewModel;

public class InvoiceAddressBinding extends CurrentAddressBinding implements CheckedChangeCallback.CheckedChangeListener {

    /**
     * Slot 7 of the bindings array is filled by the included layout declared in the static block,
     * so mapBindings returns its binding object rather than a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    /**
     * Views located by their resource id rather than by a layout tag; slots 8 and 9 are only
     * passed to the superclass and their tags are never cleared here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView5;
    
    private final GGTextView mboundView6;
    /**
     * Built once in the constructor and attached to the checkbox only on a full rebind (bit 0x4),
     * because the listener never changes afterwards.
     */
    private final CompoundButton.OnCheckedChangeListener mCallback60;
    
    /**
     * Cached between rebinds so a new view model is rebound into the same holder objects instead
     * of allocating new ones.
     */
    private EditAddressClick mEditAddressClick;
    private ShowAddressListClick mShowAddressListClick;
    /**
     * Bit 0x1 marks the address LiveData, 0x2 the view model and 0x4 a full rebind; all writes and
     * the read-and-clear in executeBindings hold the instance lock.
     */
    private long mDirtyFlags;
    /**
     * Registered with setContainedBinding, so its pending state, invalidation and lifecycle owner
     * follow this binding's.
     */
    private final OrderInfoBinding mboundView0;

    /**
     * Reached through onFieldChange for local field 0; a true result makes the base class request
     * a rebind.
     */
    private boolean onCurrentAddressChanged(LiveData<SelectedAddress> LiveData, int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1;
            return true;
        }
    }

    /**
     * True if this binding or the included binding still has work queued.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return mboundView0.hasPendingBindings();
    }

    /**
     * Setting bit 0x4 alone is enough, since every update branch in executeBindings tests masks
     * that include it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Only local field 0, the address LiveData registered in executeBindings, is observed; any
     * other field id is ignored.
     */
    @Override
    protected boolean onFieldChange(int n, Object viewModelLiveData, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return onCurrentAddressChanged((LiveData<SelectedAddress>) viewModelLiveData, n2);
            }
        }
    }

    /**
     * Also passed to the included binding so its LiveData observers are tied to the same
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Ignores the callback index and the button itself and forwards only the new checked state;
     * with no view model the change is dropped.
     */
    @Override
    public final void notifyCheckedChanged(int index, CompoundButton compoundButton, boolean z) {
        boolean z2 = mViewModel != null;
        if (z2) {
            mViewModel.onRestrictedStateChanged(z);
        }
    }

    public InvoiceAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Maps ten slots: tagged views, the include at 7 and the id-mapped views at 8 and 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InvoiceAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of local observable fields, matching the single LiveData slot used by
        // updateLiveDataRegistration.
        super(bindingComponent, root, 1, (LinearLayout) bindings[0], (GGImageView) bindings[9], (GGCheckBox) bindings[4], (GGTextView) bindings[3], (GGTextView) bindings[8], (GGTextView) bindings[1], (GGTextView) bindings[2]);
        mDirtyFlags = -1;
        // Clearing the tags used by mapBindings to find each view.
        currentAddressRoot.setTag(null);
        invoiceCheckBox.setTag(null);
        mboundView0 = (OrderInfoBinding) bindings[7];
        setContainedBinding(mboundView0);
        mboundView5 = (ConstraintLayout) bindings[5];
        mboundView5.setTag(null);
        mboundView6 = (GGTextView) bindings[6];
        mboundView6.setTag(null);
        tvAddressDetail.setTag(null);
        tvCurrentAddressTitle.setTag(null);
        tvEdit.setTag(null);
        setRootTag(root);
        // The index 1 is handed back to notifyCheckedChanged, which does not use it.
        mCallback60 = new CheckedChangeCallback(this, 1);
        // Replaces the -1 written above with the full-rebind bit and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int n, Object viewModelLiveData) {
        // Variable id 81 is the only one accepted; any other id returns false so the caller can
        // tell it was not bound.
        if (81 == n) {
            setViewModel((PaymentAddressViewModel) viewModelLiveData);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PaymentAddressViewModel PaymentAddressViewModel) {
        mViewModel = PaymentAddressViewModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        // The rebind is scheduled, not run here, so several setter calls before the next frame
        // collapse into one executeBindings pass.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving during binding sets fresh
            // bits and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        PaymentAddressViewModel PaymentAddressViewModel = mViewModel;

        boolean currentAddressVisible = false;
        // 0x1: current address, 0x2: view model, 0x4: full rebind
        long addressDirtyFlags = dirtyFlags & 7L;
        EditAddressClick editAddressClick;
        ShowAddressListClick showAddressListClick;
        String addressDetail;
        String seeOtherAddressText;
        boolean seeOtherAddressVisible;
        String addressTitle;
        if (addressDirtyFlags != 0L) {
            // Click holders are rebuilt only when the view model changed or a full rebind is due;
            // if only the address changed they stay null but are not applied either, because the
            // click setters below need bit 0x2 or 0x4.
            if ((dirtyFlags & 6L) != 0L && PaymentAddressViewModel != null) {
                if (mEditAddressClick == null) {
                    mEditAddressClick = new EditAddressClick();
                }
                editAddressClick = mEditAddressClick.bind(PaymentAddressViewModel);
                if (mShowAddressListClick == null) {
                    mShowAddressListClick = new ShowAddressListClick();
                }
                showAddressListClick = mShowAddressListClick.bind(PaymentAddressViewModel);
            } else {
                editAddressClick = null;
                showAddressListClick = null;
            }
            LiveData<SelectedAddress> SelectedAddresses;
            if (PaymentAddressViewModel != null) {
                SelectedAddresses = PaymentAddressViewModel.getAddressStateLiveData();
            } else {
                SelectedAddresses = null;
            }
            // Moves the observer in slot 0 to the current view model's LiveData, or removes it
            // when the view model is null, so an old view model no longer triggers rebinds.
            updateLiveDataRegistration(0, SelectedAddresses);
            SelectedAddress selectedAddress = (SelectedAddresses != null ? SelectedAddresses.getValue() : null);
            int count;
            boolean addressHidden;
            if (selectedAddress != null) {
                // This int is the argument formatted into the see-other-address string below.
                count = selectedAddress.getAddressType();
                addressHidden = selectedAddress.isAddressMissing();
                seeOtherAddressVisible = selectedAddress.isUsable();
                addressTitle = selectedAddress.getAddressTitle();
                addressDetail = selectedAddress.getAddressDescription();
            } else {
                addressDetail = null;
                count = 0;
                addressHidden = false;
                seeOtherAddressVisible = false;
                addressTitle = null;
            }
            // Example: if getAddressType returns 3, the resource is formatted with the argument 3;
            // with no selected address the argument is 0.
            seeOtherAddressText = mboundView6.getResources()
                    .getString(com.elrino.R.string.payment_see_other_address, Integer.valueOf(count));
            // With no selected address, addressHidden stays false, so the address block is shown
            // while the see-other-address row is hidden.
            currentAddressVisible = !addressHidden;
        } else {
            seeOtherAddressText = null;
            seeOtherAddressVisible = false;
            editAddressClick = null;
            showAddressListClick = null;
            addressTitle = null;
            addressDetail = null;
        }
        if (addressDirtyFlags != 0L) {
            ViewBindings.setVisible(currentAddressRoot, currentAddressVisible);
            ViewBindings.setVisible(mboundView5, seeOtherAddressVisible);
            TextViewBindingAdapter.setText(mboundView6, seeOtherAddressText);
            TextViewBindingAdapter.setText(tvAddressDetail, addressDetail);
            TextViewBindingAdapter.setText(tvCurrentAddressTitle, addressTitle);
        }
        // The checkbox listener is attached only on a full rebind; the null third argument means
        // no attribute-change listener is installed.
        if ((dirtyFlags & 0x04L) != 0) {
            CompoundButtonBindingAdapter.setListeners(invoiceCheckBox, mCallback60, null);
        }
        // Runs on a view model change or a full rebind, passing the possibly null view model into
        // the include and click holders that are null when it is null.
        if ((dirtyFlags & 0x06L) != 0) {
            mboundView0.setViewModel(PaymentAddressViewModel);
            ViewBindings.setOnDebouncedClick(mboundView5, showAddressListClick, null);
            ViewBindings.setOnDebouncedClick(tvEdit, editAddressClick, null);
        }
        // Runs the included binding's pending work synchronously within this pass.
        ViewDataBinding.executeBindingsOn(mboundView0);
    }

    static {
        ViewDataBinding.IncludedLayouts localIncludedLayouts = new ViewDataBinding.IncludedLayouts(10);
        sIncludes = localIncludedLayouts;
        // Binds the layout_payment_restricted_area include into slot 7 from the root's slot 0.
        localIncludedLayouts.setIncludes(0, new String[]{"layout_payment_restricted_area"}, new int[]{7}, new int[]{com.elrino.R.layout.layout_payment_restricted_area});
        SparseIntArray localSparseIntArray = new SparseIntArray();
        sViewsWithIds = localSparseIntArray;
        localSparseIntArray.put(com.elrino.R.id.tv_checkbox_text, 8);
        localSparseIntArray.put(com.elrino.R.id.expand_arrow_icon, 9);
    }

    /**
     * Forwards a click to onOpenAddressList on the view model last given to bind.
     */
    public static class ShowAddressListClick implements Function0<Unit> {

        private PaymentAddressViewModel value;

        @Override
        public Unit invoke() {
            value.onOpenAddressList();
            return null;
        }

        public ShowAddressListClick bind(PaymentAddressViewModel PaymentAddressViewModel) {
            this.value = PaymentAddressViewModel;
            // Returns null for a null view model, so the click setter receives no handler instead
            // of one that would call through a null reference.
            return PaymentAddressViewModel == null ? null : this;
        }
    }

    /**
     * Same pattern as ShowAddressListClick, forwarding to onEditAddressClick.
     */
    public static class EditAddressClick implements Function0<Unit> {

        private PaymentAddressViewModel value;

        @Override
        public Unit invoke() {
            value.onEditAddressClick();
            return null;
        }

        public EditAddressClick bind(PaymentAddressViewModel PaymentAddressViewModel) {
            this.value = PaymentAddressViewModel;
            return PaymentAddressViewModel == null ? null : this;
        }
    }
}
