/*
 * Binds an address-list bottom sheet to an AddressListViewModel. The getItems list fills a
 * RecyclerView, isLoading shows a progress view, getHasChanges enables the submit button, and a
 * click on that button calls confirmSelection. Each LiveData is observed in its own slot and sets
 * one dirty bit via onFieldChange, while setViewModel and invalidateAll add bits 8 and 16 and
 * request a rebind. executeBindings takes and clears the bits under the lock, touches only the
 * views whose mask overlaps them, and remembers the last list for the next RecyclerView update.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import payment.address2.AddressListViewModel;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class PaymentAddressListBottomSheetFragmentBinding extends PaymentAddressListBottomSheetBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The top rectangle and the title are found by id at slots 4 and 5; they are handed to the
     * parent but never bound here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout rootLayout;
    /**
     * Last list passed to setupGridList, handed back as the old list on the next update.
     */
    private List<CellDescription> oldItems;
    /**
     * Bits: 1 isLoading, 2 getItems, 4 getHasChanges, 8 view model, 16 full invalidation.
     */
    private long mDirtyFlags;
    /**
     * Created once and reused; only the view model it is bound to changes.
     */
    private OnChangeButtonClicked onChangeButtonClicked;

    static {
        sViewsWithIds.put(R.id.bottom_sheet_top_rectangle, 4);
        sViewsWithIds.put(R.id.title_text, 5);
    }

    public PaymentAddressListBottomSheetFragmentBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PaymentAddressListBottomSheetFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slot 1 is the list, 4 the top rectangle, 3 the progress view, 2 the submit button and 5
        // the title; three LiveData slots are observed.
        super(dataBindingComponent, view, 3, (RecyclerView) bindings[1], (View) bindings[4], (GGProgressView) bindings[3], (GGButton) bindings[2], (GGTextView) bindings[5]);
        this.mDirtyFlags = -1;
        this.addressRecyclerview.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progress.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(view);
        // Replaces the all-set initial flags with 16, which every mask in executeBindings
        // contains, and requests the first pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Local field ids match the updateLiveDataRegistration slots: 0 isLoading, 1 getItems, 2
        // getHasChanges.
        if (localFieldId == 0) {
            return onLoadingChanged((MutableLiveData) obj, fieldId);
        }
        if (localFieldId == 1) {
            return onAddressesChanged((MutableLiveData) obj, fieldId);
        }
        if (localFieldId != 2) {
            return false;
        }
        return onSubmitEnabledChanged((MutableLiveData) obj, fieldId);
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onAddressesChanged(MutableLiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onSubmitEnabledChanged(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<CellDescription> list;
        boolean submitEnabled;
        boolean loading;
        OnChangeButtonClicked onChangeButtonClicked;
        OnChangeButtonClicked onChangeButtonClicked2;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AddressListViewModel addressListViewModel = this.mViewModel;
        // 31 covers every bit; with none set, every value keeps its default and no view is
        // touched.
        if ((31 & dirtyFlags) != 0) {
            // Mask 25 is 1 + 8 + 16. When getHasChanges emits, the flags are 4: only 4 & 28 is
            // non-zero, so just the submit button's enabled state is rewritten.
            if ((dirtyFlags & 25) != 0) {
                LiveData<Boolean> loadingData = addressListViewModel != null ? addressListViewModel.isLoading() : null;
                updateLiveDataRegistration(0, loadingData);
                // safeUnbox maps a missing value to false, so the progress view stays hidden until
                // isLoading holds true.
                loading = ViewDataBinding.safeUnbox(loadingData != null ? loadingData.getValue() : null);
            } else {
                loading = false;
            }
            // The listener is rebound only on a view model change or full invalidation; a null
            // view model leaves the button without a handler.
            if ((dirtyFlags & 24) != 0 && addressListViewModel != null) {
                if (this.onChangeButtonClicked == null) {
                    onChangeButtonClicked = new OnChangeButtonClicked();
                    this.onChangeButtonClicked = onChangeButtonClicked;
                } else {
                    onChangeButtonClicked = this.onChangeButtonClicked;
                }
                onChangeButtonClicked2 = onChangeButtonClicked.bind(addressListViewModel);
            } else {
                onChangeButtonClicked2 = null;
            }
            if ((dirtyFlags & 26) != 0) {
                LiveData<List<CellDescription>> items = addressListViewModel != null ? addressListViewModel.getItems() : null;
                updateLiveDataRegistration(1, items);
                if (items != null) {
                    list = items.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> submitEnabledData = addressListViewModel != null ? addressListViewModel.getHasChanges() : null;
                updateLiveDataRegistration(2, submitEnabledData);
                // The submit button stays disabled while getHasChanges has no value.
                submitEnabled = ViewDataBinding.safeUnbox(submitEnabledData != null ? submitEnabledData.getValue() : null);
            } else {
                submitEnabled = false;
            }
        } else {
            submitEnabled = false;
            loading = false;
            onChangeButtonClicked2 = null;
            list = null;
        }
        if ((dirtyFlags & 26) != 0) {
            // oldItems still holds the previous list here; it is replaced only at the end of the
            // pass.
            RecyclerViewBindings.setupGridList(this.addressRecyclerview, null, this.oldItems, null, null, false, 0, null, null, list, null, null, false, 0, null);
        }
        if ((dirtyFlags & 25) != 0) {
            ViewBindings.setVisible(this.progress, loading);
        }
        if ((28 & dirtyFlags) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 24) != 0) {
            ViewBindings.setOnDebouncedClick(this.submitButton, onChangeButtonClicked2, null);
        }
        if ((dirtyFlags & 26) != 0) {
            this.oldItems = list;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 81 is accepted; any other id returns false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((AddressListViewModel) obj);
        return true;
    }

    @Override
    public void setViewModel(AddressListViewModel addressListViewModel) {
        this.mViewModel = addressListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Click callback that calls confirmSelection on whichever view model was last bound.
     */
    public static class OnChangeButtonClicked implements Function0<Unit> {
        private AddressListViewModel value;

        @Override
        public Unit invoke() {
            this.value.confirmSelection();
            return null;
        }

        public OnChangeButtonClicked bind(AddressListViewModel addressListViewModel) {
            this.value = addressListViewModel;
            // Returning null for a null view model means setOnDebouncedClick receives no handler.
            return addressListViewModel == null ? null : this;
        }
    }
}
