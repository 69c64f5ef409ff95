/*
 * Keeps one checkbox row in step with a CheckableCellModel. Callers hand in the model through
 * setVariable or setCellModel, which set a dirty bit and ask for a rebind. Later, executeBindings
 * takes and clears the bits under the lock, re-registers its two LiveData observers in slots 0 and
 * 1, and pushes the title, the checked state and the click handler onto the checkbox. A change in
 * either observed value lands in onFieldChange, which sets the same bit as a new model, so every
 * change redoes the whole bind.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import ui.checkable.CheckableCellModel;

/**
 * Binds a CheckableCellModel into a checkable row (cell_checkable): the title and the checked state,
 * both observed; a tap runs the model's onClicked.
 */
public class CheckableCellBinding2 extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final AppCompatCheckBox mboundView1;
    @Nullable
    private CheckableCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CheckableCellBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects this layout's two tagged views into bindings, with index 0 the root
        // and 1 the checkbox; with no includes and no id map, the count 2 is the array size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CheckableCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots, used in executeBindings as 0 for titleRes and 1
        // for checked.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (AppCompatCheckBox) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with the full-rebind bit and schedules the first bind, so the
        // views are filled even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id that the cell type gives as its view type.
        if (17 == variableId) {
            setCellModel((CheckableCellModel) variable);
            return true;
        }
        return false;
    }

    /**
     * The field is written before the lock and only the flag update is synchronized; requestRebind
     * schedules executeBindings rather than running it here.
     */
    public void setCellModel(@Nullable CheckableCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed value is read again with the model.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the base class that a rebind is needed; localFieldId is not checked
        // because both slots map to the same bit.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and zeroed in one locked step, so a model set or value change that
            // arrives while the views are bound sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CheckableCellModel cellModel = mCellModel;
        // 0x3 covers both bits, so a new model (0x1 & 0x3 = 1) and a full rebind (0x2 & 0x3 = 2)
        // both bind every view.
        if ((dirtyFlags & 0x3L) != 0) {
            MutableLiveData<Integer> titleRes = cellModel != null ? cellModel.getTitleRes() : null;
            // Passing the current LiveData, or null when there is no model, moves the slot's
            // observer off any earlier LiveData.
            updateLiveDataRegistration(0, titleRes);
            MutableLiveData<Boolean> checked = cellModel != null ? cellModel.getChecked() : null;
            updateLiveDataRegistration(1, checked);
            TextViewBindingsKt.setTextResource(this.mboundView1, titleRes != null ? titleRes.getValue() : null);
            // safeUnbox turns a missing model, a null LiveData or an unset value into false, so
            // the box is then unchecked.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, ViewDataBinding.safeUnbox(checked != null ? checked.getValue() : null));
            // The lambda captures this pass's cellModel local, so a later model gets a new handler
            // on the next bind instead of being seen by this one.
            ViewBindings.setOnDebouncedClick(this.mboundView1, cellModel == null ? null : () -> {
                cellModel.onClicked();
                return null;
            }, null);
        }
    }
}
