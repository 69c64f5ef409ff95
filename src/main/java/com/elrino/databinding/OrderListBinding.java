/*
 * Binds an order-info layout to a PaymentAddressViewModel: a recycler view of cell descriptions,
 * an info text showing an error message, the root's visibility and an edit button's debounced
 * click. Setting the view model, or a change in either of its two observed LiveData values, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose bits are set. The cell list last given to the
 * recycler view is kept between passes so the next pass can pass it back as the old list.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.adapters.TextViewBindingAdapter;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.checkout.di2.RestrictedCityError;
import payment.address.PaymentAddressViewModel;

import com.elrino.R;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class OrderListBinding extends OrderInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two views that have ids but no binding expressions to slots 4 and 5 of the array
     * that mapBindings fills; slots 0 to 3 are the views captured in the constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.info_root, 4);
        sViewsWithIds.put(R.id.info_iv, 5);
    }

    /**
     * The cells list given to setupGridList on the previous pass; it is passed back as the old
     * list and replaced after each pass that rebinds the cells.
     */
    private List<CellDescription> mOldCells;
    /**
     * Created on first need and then reused; withViewModel points it at the current view model
     * instead of allocating a new handler on each pass.
     */
    private EditCartClickHandler mEditCartClickHandler;
    // 0x1-0x2: observed LiveData fields, 0x4: view model, 0x8: full rebind
    private long mDirtyFlags = -1;
    /**
     * Root layout; its visibility follows whether a restricted-city error value is present.
     */
    private final ConstraintLayout mboundView0;

    public OrderListBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree and fills an array of 6 views.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private OrderListBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks, matching local field ids 0
        // and 1 in onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, view, 2, (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[1],
                (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[4], (RecyclerView) bindings[2]);
        this.editCartBtn.setTag(null);
        this.infoDescTv.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderListRcv.setTag(null);
        setRootTag(view);
        // Marks everything dirty so the first executeBindings pass fills every view.
        invalidateAll();
    }

    /**
     * Reached for the cells LiveData registered in slot 0; only fieldId 0 sets the dirty bit, and
     * any other id returns false without marking anything.
     */
    private boolean onChangeViewModelOrders(LiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Same pattern for the error LiveData in slot 1, setting bit 2 so the next pass refreshes the
     * message and the root's visibility.
     */
    private boolean onChangeViewModelProductInfo(LiveData<RestrictedCityError> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, including the initial -1 before the first pass.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them in: bit 8 alone matches every mask tested
            // in executeBindings, so every view is rebound.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the cells and 1 for
        // the error; any other slot is reported as unhandled.
        if (localFieldId == 0) {
            return onChangeViewModelOrders((LiveData) object, fieldId);
        }
        if (localFieldId != 1) {
            return false;
        }
        return onChangeViewModelProductInfo((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only one variable id is accepted; for any other id the method returns false, so the
        // caller knows this binding did not take the variable.
        if (81 != variableId) {
            return false;
        }
        setViewModel((PaymentAddressViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(PaymentAddressViewModel paymentAddressViewModel) {
        // The view model is stored before bit 4 is set so the next executeBindings reads the new
        // instance; the rebind is only requested here, not run.
        this.mViewModel = paymentAddressViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        EditCartClickHandler editCartClickHandler;
        long dirtyFlags;
        boolean visible;
        String message;
        List<CellDescription> cells;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PaymentAddressViewModel paymentAddressViewModel = this.mViewModel;
        // Mask 15 covers all four bits, 12 is view model or full rebind, 13 adds the cells bit and
        // 14 adds the error bit. If only the error LiveData fired, the flags are 2: 2 & 13 is 0,
        // so the cells are neither re-read nor pushed to the list, while 2 & 14 is 2, so the
        // message and visibility update.
        if ((dirtyFlags & 15) != 0) {
            // The click handler depends only on the view model, so a LiveData change alone leaves
            // it null and the button is not rebound below.
            if ((dirtyFlags & 12) == 0 || paymentAddressViewModel == null) {
                editCartClickHandler = null;
            } else {
                EditCartClickHandler cachedHandler = this.mEditCartClickHandler;
                if (cachedHandler == null) {
                    cachedHandler = new EditCartClickHandler();
                    this.mEditCartClickHandler = cachedHandler;
                }
                editCartClickHandler = cachedHandler.withViewModel(paymentAddressViewModel);
            }
            if ((dirtyFlags & 13) != 0) {
                LiveData<List<CellDescription>> cellsLiveData;
                if (paymentAddressViewModel != null) {
                    cellsLiveData = paymentAddressViewModel.getCellsLiveData();
                } else {
                    cellsLiveData = null;
                }
                // Re-registering slot 0 moves the observer to the current view model's LiveData,
                // or drops it when that LiveData is null.
                updateLiveDataRegistration(0, cellsLiveData);
                if (cellsLiveData != null) {
                    cells = cellsLiveData.getValue();
                } else {
                    cells = null;
                }
            } else {
                cells = null;
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<RestrictedCityError> errorLiveData;
                if (paymentAddressViewModel != null) {
                    errorLiveData = paymentAddressViewModel.getAddressSummaryLiveData();
                } else {
                    errorLiveData = null;
                }
                // The root is shown only when an error value is present; with a null view model,
                // LiveData or value it is hidden and the message is null.
                visible = true;
                updateLiveDataRegistration(1, errorLiveData);
                RestrictedCityError restrictedCityError;
                if (errorLiveData != null) {
                    restrictedCityError = errorLiveData.getValue();
                } else {
                    restrictedCityError = null;
                }
                if (restrictedCityError == null) {
                    visible = false;
                }
                if (restrictedCityError != null) {
                    message = restrictedCityError.getMessage();
                } else {
                    message = null;
                }
            } else {
                message = null;
                visible = false;
            }
        } else {
            message = null;
            editCartClickHandler = null;
            cells = null;
            visible = false;
        }
        if ((dirtyFlags & 12) != 0) {
            // A null view model gives a null handler here.
            ViewBindings.setOnDebouncedClick(this.editCartBtn, editCartClickHandler, null);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.infoDescTv, message);
            ViewBindings.setVisible(this.mboundView0, visible);
        }
        if ((dirtyFlags & 8) != 0) {
            // Nested scrolling depends on no data, so it is set only on a full rebind.
            RecyclerViewBindings.setNestedScrollingEnabled(this.orderListRcv, false);
        }
        if ((dirtyFlags & 13) != 0) {
            // The previous list is passed together with the new one, so mOldCells must be replaced
            // only after this call.
            RecyclerViewBindings.setupGridList(this.orderListRcv, null, this.mOldCells, null, null, false, 0, null, null, cells, null, null, false, 0, null);
        }
        if ((dirtyFlags & 13) != 0) {
            this.mOldCells = cells;
        }
    }

    /**
     * Bridges the edit button's no-argument click callback to the view model's onEditAddressClick.
     */
    public static class EditCartClickHandler implements Function0<Unit> {
        private PaymentAddressViewModel value;

        @Override
        public Unit invoke() {
            this.value.onEditAddressClick();
            return null;
        }

        public EditCartClickHandler withViewModel(PaymentAddressViewModel paymentAddressViewModel) {
            this.value = paymentAddressViewModel;
            // Returns null for a null view model, so callers get no listener rather than one that
            // holds a null view model.
            return paymentAddressViewModel == null ? null : this;
        }
    }
}
