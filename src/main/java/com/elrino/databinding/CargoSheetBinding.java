/*
 * Drives a bottom sheet holding a list, a progress view and a done button from three LiveData
 * values of WelmeVanViewModel: progress, the selected company and the cells. Each LiveData is
 * registered in its own slot (0, 1 or 2), onFieldChange turns a change in a slot into that slot's
 * dirty bit, and executeBindings reads a value again only when its own bit, the view model bit or
 * the full-invalidation bit is set. The done button is enabled only once a company is selected,
 * and its visibility is the opposite of the progress view's. Its debounced click goes through one
 * reused DoneClickTrigger that is bound to the current view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ViewBindings;
import app.binding.views.RecyclerViewBindings;
import com.v2.ui.recyclerview.CellDescription;
import welmevan.WelmeVanViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Binds the cargo selection bottom sheet to WelmeVanViewModel. Dirty bits: 0x1 progress, 0x2
 * selected company, 0x4 cells, 0x8 view model replaced, 0x10 full invalidation.
 */
public class CargoSheetBinding extends WelmeVanBottomSheetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views with no binding expression are mapped by id to array slots 4 and 5, after the
        // bound views in slots 0 to 3.
        sViewsWithIds.put(com.elrino.R.id.bottom_sheet_top_rectangle, 4);
        sViewsWithIds.put(com.elrino.R.id.cargo_title, 5);
    }
    // views
    private final ConstraintLayout mboundView0;
    // listeners
    private DoneClickTrigger mViewModelOnDoneClickKotlinJvmFunctionsFunction0;
    // old state
    private List<CellDescription> mOldViewModelItemsGetValue;
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    // Listener Stubs
    public static class DoneClickTrigger implements Function0<Unit> {
        /**
         * View model that invoke calls, set by bind on each pass that rebuilds the listener.
         */
        private WelmeVanViewModel value;
        @Override
        public Unit invoke() {
            // Forwards the click to requestCompanyDetail and returns null as the Unit result.
            value.requestCompanyDetail();
            return null;
        }

        public com.elrino.databinding.CargoSheetBinding.DoneClickTrigger bind(WelmeVanViewModel value) {
            this.value = value;
            // With a null model, bind returns null, so the button is given no listener, while this
            // instance keeps the null until it is bound again.
            return (value == null) ? null : this;
        }
    }
    public CargoSheetBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        // mapBindings fills 6 slots: the root, the list, the progress view, the button and the two
        // views mapped by id.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private CargoSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the LiveData slot count and matches the three cases in onFieldChange; the array
        // entries are cast to the view types the base binding takes, in the order it takes them.
        super(bindingComponent, root, 3
            , (View) bindings[4]
            , (com.obvevex.customcomponents.GGButton) bindings[3]
            , (com.obvevex.customcomponents.GGTextView) bindings[5]
            , (com.obvevex.customcomponents.GGProgressView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );

        this.cargoDone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.recyclerview.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x10.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask in executeBindings (0x19, 0x1a, 0x1c and 0x18), so a full
            // invalidation rebinds all four groups.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 is progress, 1 is the
        // selected company and 2 is the cells.
        switch (localFieldId) {
            case 0 :
                return onLoadingChanged((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onCargoChanged((androidx.lifecycle.MutableLiveData<com.v2.order.refund.shippinginfo.cargo.model.CargoCompany>) object, fieldId);
            case 2 :
                return onItemsChanged((androidx.lifecycle.LiveData<List<CellDescription>>) object, fieldId);
        }
        return false;
    }
    private boolean onLoadingChanged(androidx.lifecycle.LiveData<Boolean> ViewModelLoading, int fieldId) {
        // Only fieldId 0 marks the progress value dirty; any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCargoChanged(androidx.lifecycle.MutableLiveData<com.v2.order.refund.shippinginfo.cargo.model.CargoCompany> ViewModelCargo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData<List<CellDescription>> ViewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 81 is the id that setViewModel also passes to notifyPropertyChanged; other ids return
        // false.
        if (81 == variableId) {
            setViewModel((WelmeVanViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WelmeVanViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x8 also appears in every mask, so a new view model, or null, makes every LiveData
            // be read and registered again and the click listener be rebuilt.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during this pass remain for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGetValueNot = false;
        boolean cargoGetValueNull = false;
        boolean viewModelLoadingGetValue = false;
        com.v2.order.refund.shippinginfo.cargo.model.CargoCompany cargoGetValue = null;
        java.util.List<com.v2.ui.recyclerview.CellDescription> viewModelItemsGetValue = null;
        com.elrino.databinding.CargoSheetBinding . DoneClickTrigger ViewModelOnDoneClickKotlinJvmFunctionsFunction0 = null;
        androidx.lifecycle.MutableLiveData<com.v2.order.refund.shippinginfo.cargo.model.CargoCompany> Cargo = null;
        androidx.lifecycle.LiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> ViewModelItems = null;
        androidx.lifecycle.LiveData<Boolean> ViewModelLoading = null;
        WelmeVanViewModel viewModel = mViewModel;

        // Example: the progress value changes and flags become 0x1; 0x1 & 0x19 = 0x1 runs this
        // block, while 0x1 & 0x1a and 0x1 & 0x1c are 0, so the company and the cells are not read
        // again.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getProgress()
                    ViewModelLoading = viewModel.getProgress();
                }
                updateLiveDataRegistration(0, ViewModelLoading);


                // safeUnbox turns a null Boolean into false, so a missing model or value counts as
                // not loading: the button is shown and the progress view is hidden.
                if (ViewModelLoading != null) {
                    // read viewModel.getProgress().getValue()
                    viewModelLoadingGetValue = safeUnbox(ViewModelLoading.getValue());
                }

                // read !viewModel.getProgress().getValue()
                viewModelLoadingGetValueNot = !viewModelLoadingGetValue;
        }
        // Runs for a company change (0x2), a model swap (0x8) or invalidation (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getSelectedCompany()
                    Cargo = viewModel.getSelectedCompany();
                }
                updateLiveDataRegistration(1, Cargo);


                if (Cargo != null) {
                    // read viewModel.getSelectedCompany().getValue()
                    cargoGetValue = Cargo.getValue();
                }


                // read viewModel.getSelectedCompany().getValue() != null
                cargoGetValueNull = (cargoGetValue) != (null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {


                if (viewModel != null) {
                    // read viewModel.getCells()
                    ViewModelItems = viewModel.getCells();
                }
                updateLiveDataRegistration(2, ViewModelItems);


                if (ViewModelItems != null) {
                    // read viewModel.getCells().getValue()
                    viewModelItemsGetValue = ViewModelItems.getValue();
                }
        }
        // Only a model swap or invalidation rebuilds the listener, and LiveData changes never
        // touch it; with a null model the local stays null and the button receives a null handler.
        if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read ViewModel::requestCompanyDetail
                    ViewModelOnDoneClickKotlinJvmFunctionsFunction0 = (((mViewModelOnDoneClickKotlinJvmFunctionsFunction0 == null) ? (mViewModelOnDoneClickKotlinJvmFunctionsFunction0 = new DoneClickTrigger()) : mViewModelOnDoneClickKotlinJvmFunctionsFunction0).bind(viewModel));
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.cargoDone.setEnabled(cargoGetValueNull);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Both views are driven from the same progress value, one negated, so exactly one of
            // the button and the progress view is made visible.
            ViewBindings.setVisible(this.cargoDone, viewModelLoadingGetValueNot);
            ViewBindings.setVisible(this.progress, viewModelLoadingGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setOnDebouncedClick(this.cargoDone, ViewModelOnDoneClickKotlinJvmFunctionsFunction0, null);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The old and new lists go in together, and the new list is then kept as the old list
            // for the next call.
            RecyclerViewBindings.setupGridList(this.recyclerview, null, this.mOldViewModelItemsGetValue, null, null, false, 0, null, null, viewModelItemsGetValue, null, null, false, 0, null);
            this.mOldViewModelItemsGetValue = viewModelItemsGetValue;
        }
    }
}
