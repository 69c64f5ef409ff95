/*
 * Binds a payment address section to a PaymentAddressViewModel. It reads three LiveData values
 * from the view model and writes them into an error label, an add-address text and the container's
 * scroll position, and it hands the same view model to two included address layouts. onFieldChange
 * sets one bit in mDirtyFlags for each LiveData, while setViewModel and invalidateAll set their
 * own bits and request a rebind. executeBindings takes and clears the bits under the lock, updates
 * only the views whose mask overlaps them, and then runs the included bindings.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import payment.address2.SelectedAddress;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import payment.address.PaymentAddressViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class LayoutPaymentAddressBinding extends AddressTitlesBinding  {

    /**
     * Seven view slots are mapped, and the static block below fills in which of them are included
     * layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout container;
    private final InitialAddressBinding initialAddress;
    private final CurrentAddressBinding currentAddress;
    private final GGTextView errorText;
    /**
     * Bits: 1 address LiveData, 2 getScrollFocusLiveData, 4 getLoadingLiveData, 8 view model, 16
     * full invalidation.
     */
    private long mDirtyFlags;
    /**
     * Created once and reused across rebinds; only the view model it is bound to changes.
     */
    private OnAddNewAddressClicked onAddNewAddressClicked;

    static {
        // Slot 0, the root, holds the two included layouts, whose bindings land at slots 3 and 4
        // of the array that mapBindings fills.
        sIncludes.setIncludes(0, new String[]{"layout_payment_address_empty_state", "layout_payment_address_selected_state"},
                new int[]{3, 4},
                new int[]{R.layout.layout_payment_address_empty_state, R.layout.layout_payment_address_selected_state});
        // These two views are found by id rather than by binding tag and land at slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titles_root_view, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
    }

    public LayoutPaymentAddressBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutPaymentAddressBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 3 is the number of LiveData slots observed (local field ids 0 to 2); slots 5, 1 and
        // 6 go to the parent's fields.
        super(dataBindingComponent, view, 3, (LinearLayout) bindings[5], (GGTextView) bindings[1], (GGTextView) bindings[6]);
        // Starts with all bits set; invalidateAll right after replaces this with 16 and requests
        // the first binding pass.
        this.mDirtyFlags = -1;
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.initialAddress = (InitialAddressBinding) bindings[3];
        // Registering each include as contained sends rebind requests from the include through
        // this binding.
        setContainedBinding(this.initialAddress);
        this.currentAddress = (CurrentAddressBinding) bindings[4];
        setContainedBinding(this.currentAddress);
        this.errorText = (GGTextView) bindings[2];
        this.errorText.setTag(null);
        this.tvAddNewAddress.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work exists if this binding or either include has dirty bits, so flushing this
        // binding also flushes the includes.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            } else if (this.initialAddress.hasPendingBindings()) {
                return true;
            } else {
                if (this.currentAddress.hasPendingBindings()) {
                    return true;
                }
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 16 alone is enough, because every mask in executeBindings (25, 26, 28, 24) contains
            // it, so every view is rewritten.
            this.mDirtyFlags = 16;
        }
        this.initialAddress.invalidateAll();
        this.currentAddress.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field ids match the updateLiveDataRegistration slots in executeBindings: 0
                // address, 1 scroll focus, 2 loading.
                return onAddressChanged((LiveData) obj, fieldId);
            case 1:
                return onEmptyStateChanged((LiveData) obj, fieldId);
            case 2:
                return onSelectedStateChanged((MutableLiveData) obj, fieldId);
            default:
                return false;
        }
    }

    private boolean onAddressChanged(LiveData<SelectedAddress> liveData, int fieldId) {
        // Only field id 0 marks anything dirty; other ids are reported as unhandled.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onEmptyStateChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSelectedStateChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.initialAddress.setLifecycleOwner(lifecycleOwner);
        this.currentAddress.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean addNewAddressVisible;
        String message;
        Boolean emptyStateValue;
        OnAddNewAddressClicked onAddNewAddressClicked;
        OnAddNewAddressClicked onAddNewAddressClicked2;
        boolean selectedStateValue;
        synchronized (this) {
            // Flags are copied and cleared in one locked step, so a change arriving during this
            // pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentAddressViewModel paymentAddressViewModel = this.mViewModel;
        if ((31 & dirtyFlags) != 0) {
            // Mask 25 is 1 + 8 + 16. If only the address LiveData emits, the flags are 1: 1 & 25
            // updates the error text and add-address visibility, while 1 & 26, 1 & 28 and 1 & 24
            // are zero, so scroll, error visibility and the listener stay untouched.
            if ((dirtyFlags & 25) != 0) {
                LiveData<SelectedAddress> address = paymentAddressViewModel != null ? paymentAddressViewModel.getAddressStateLiveData() : null;
                // Re-registering slot 0 moves the observer to the current view model's LiveData;
                // with a null view model it only unregisters.
                updateLiveDataRegistration(0, address);
                SelectedAddress selectedAddress = address != null ? address.getValue() : null;
                if (selectedAddress != null) {
                    addNewAddressVisible = selectedAddress.isWritable();
                    message = selectedAddress.getErrorMessage();
                } else {
                    message = null;
                    addNewAddressVisible = false;
                }
            } else {
                message = null;
                addNewAddressVisible = false;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<Boolean> emptyState = paymentAddressViewModel != null ? paymentAddressViewModel.getScrollFocusLiveData() : null;
                updateLiveDataRegistration(1, emptyState);
                if (emptyState != null) {
                    emptyStateValue = emptyState.getValue();
                } else {
                    emptyStateValue = null;
                }
            } else {
                emptyStateValue = null;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> selectedState = paymentAddressViewModel != null ? paymentAddressViewModel.getLoadingLiveData() : null;
                updateLiveDataRegistration(2, selectedState);
                // safeUnbox turns a missing value into false, so the error label stays hidden
                // until getLoadingLiveData holds true.
                selectedStateValue = ViewDataBinding.safeUnbox(selectedState != null ? selectedState.getValue() : null);
            } else {
                selectedStateValue = false;
            }
            // The listener is rebound only on a view model change or full invalidation; a null
            // view model leaves the click handler null.
            if ((dirtyFlags & 24) != 0 && paymentAddressViewModel != null) {
                if (this.onAddNewAddressClicked == null) {
                    onAddNewAddressClicked = new OnAddNewAddressClicked();
                    this.onAddNewAddressClicked = onAddNewAddressClicked;
                } else {
                    onAddNewAddressClicked = this.onAddNewAddressClicked;
                }
                onAddNewAddressClicked2 = onAddNewAddressClicked.bind(paymentAddressViewModel);
            } else {
                onAddNewAddressClicked2 = null;
            }
        } else {
            message = null;
            emptyStateValue = null;
            onAddNewAddressClicked2 = null;
            addNewAddressVisible = false;
            selectedStateValue = false;
        }
        if ((dirtyFlags & 26) != 0) {
            ViewBindings.scrollIntoView(this.container, emptyStateValue);
        }
        if ((dirtyFlags & 24) != 0) {
            // Includes get the view model only under mask 24, but their own bindings run at the
            // end of every pass.
            this.initialAddress.setViewModel(paymentAddressViewModel);
            this.currentAddress.setViewModel(paymentAddressViewModel);
            ViewBindings.setOnDebouncedClick(this.tvAddNewAddress, onAddNewAddressClicked2, null);
        }
        if ((dirtyFlags & 25) != 0) {
            TextViewBindingAdapter.setText(this.errorText, message);
            ViewBindings.setVisible(this.tvAddNewAddress, addNewAddressVisible);
        }
        if ((dirtyFlags & 28) != 0) {
            ViewBindings.setVisible(this.errorText, selectedStateValue);
        }
        ViewDataBinding.executeBindingsOn(this.initialAddress);
        ViewDataBinding.executeBindingsOn(this.currentAddress);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 81 is accepted; any other id returns false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((PaymentAddressViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(PaymentAddressViewModel paymentAddressViewModel) {
        this.mViewModel = paymentAddressViewModel;
        synchronized (this) {
            // Bit 8 makes the next pass re-read all three LiveData from the new view model and
            // rebind the click listener.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Click callback that calls onAddAddressClick on whichever view model was last bound.
     */
    public static class OnAddNewAddressClicked implements Function0<Unit> {
        private PaymentAddressViewModel value;

        @Override
        public Unit invoke() {
            this.value.onAddAddressClick();
            return null;
        }

        public OnAddNewAddressClicked bind(PaymentAddressViewModel paymentAddressViewModel) {
            this.value = paymentAddressViewModel;
            // Returning null for a null view model means setOnDebouncedClick receives no handler.
            return paymentAddressViewModel == null ? null : this;
        }
    }
}
