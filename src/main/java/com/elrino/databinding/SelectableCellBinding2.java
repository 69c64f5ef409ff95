/*
 * Binds a ValviLorCellModel to a selectable cell with a check box, a facet text and a preview card
 * that appears only when there is a drawable. The model's checked LiveData flows both ways:
 * executeBindings pushes its value into the check box, and checkedAttrChanged writes the user's
 * toggles back into it, which then marks bit 0x1 and rebinds. Tapping the root layout calls
 * toggleChecked on the model through a cached CheckedChangedAction. setCellModel, the LiveData
 * observer and invalidateAll set dirty bits that executeBindings takes and clears in one pass.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import valvilor.ValviLorCellModel;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Binds a ValviLorCellModel to a selectable cell. Bit 0x1 is the checked LiveData in slot 0,
 * 0x2 a new cell model and 0x4 a full invalidation.
 */
public  class SelectableCellBinding2 extends SelectableCellBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id alone; mapBindings finds every bound view by its tag.
        sViewsWithIds = null;
    }

    public SelectableCellBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root layout, 1 the preview card, 2 the preview image, 3 the facet
        // text and 4 the check box.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private SelectableCellBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // One observable slot, used by the checked LiveData.
        super(bindingComponent, root, 1
            , (GGCheckBox) bindings[4]
            , (GGTextView) bindings[3]
            , (MaterialCardView) bindings[1]
            );
        this.cbItem.setTag(null);
        this.facet.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (GGImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.preview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x4 only. That bit passes every check in executeBindings, including the one
            // that installs the check box listener.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    private  boolean onCellModelCheckedChanged(androidx.lifecycle.MutableLiveData<Boolean> CheckedVm, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks the checked bit. Any other
        // fieldId is ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onCellModelCheckedChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 17 is handled, cast to ValviLorCellModel. Any other id returns false.
        if (17 == variableId) {
            setCellModel((ValviLorCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable ValviLorCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass fetch the name, drawable, count and click action again
            // and re-register the checked LiveData of the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValviLorCellModel cellModel = mCellModel;
        boolean checked = false;
        // Any of the three bits forces the checked state to be re-read. For example, with only 0x1
        // set, just the check box state is refreshed and the texts, click and preview are left
        // alone.
        long checkedDirtyFlags = dirtyFlags & 0x7L;
        String name;
        SelectableCellBinding2.CheckedChangedAction clickAction;
        Drawable previewDrawable;
        String facetText;
        boolean previewVisible;

        if (checkedDirtyFlags != 0) {
            if ((dirtyFlags & 0x6L) != 0) {
                if (cellModel != null) {
                    name = cellModel.getFacetName();
                    SelectableCellBinding2.CheckedChangedAction action = this.checkedChangedAction;
                    if (action == null) {
                        action = new SelectableCellBinding2.CheckedChangedAction();
                        this.checkedChangedAction = action;
                    }
                    clickAction = action.withValue(cellModel);
                    previewDrawable = cellModel.getFacetColorDrawable();
                    facetText = cellModel.getFacetProductCount();
                } else {
                    name = null;
                    clickAction = null;
                    previewDrawable = null;
                    facetText = null;
                }
                // The preview card is only shown when there is an image for it
                if (previewDrawable != null) {
                    previewVisible = true;
                } else {
                    previewVisible = false;
                }
            } else {
                name = null;
                clickAction = null;
                previewDrawable = null;
                facetText = null;
                previewVisible = false;
            }
            LiveData<Boolean> CheckedVm;
            if (cellModel != null) {
                CheckedVm = cellModel.getCheckedState();
            } else {
                CheckedVm = null;
            }
            // Re-registering slot 0 follows the current model's LiveData and drops the old
            // model's. A missing value unboxes to false.
            updateLiveDataRegistration(0, CheckedVm);
            checked = safeUnbox(CheckedVm != null ? CheckedVm.getValue() : null);
        } else {
            name = null;
            clickAction = null;
            previewDrawable = null;
            facetText = null;
            previewVisible = false;
        }
        if (checkedDirtyFlags != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when the value differs,
            // which stops the write-back from checkedAttrChanged from feeding back into the box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbItem, checked);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The model's name becomes the check box label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cbItem, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.facet, facetText);
            ViewBindings.setOnDebouncedClick(this.mboundView0, clickAction, null);
            ImageViewBindingsKt.setDrawable(this.mboundView2, previewDrawable);
            ViewBindings.setVisible(this.preview, previewVisible);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The inverse listener is attached only on full invalidation. The null argument means
            // no separate OnCheckedChangeListener is set.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbItem, null, checkedAttrChanged);
        }
    }

    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Writes the check box state back into the cell model
            boolean checked = cbItem.isChecked();
            // When the model or its checked LiveData is absent, the toggle is dropped. setValue on
            // MutableLiveData must run on the main thread.
            ValviLorCellModel cellModel = mCellModel;
            androidx.lifecycle.MutableLiveData<Boolean> CheckedVm = null;
            boolean cellModelNotNull = false;
            boolean checkedVmNotNull = false;

            cellModelNotNull = (cellModel) != (null);
            if (cellModelNotNull) {

                CheckedVm = cellModel.getCheckedState();

                checkedVmNotNull = (CheckedVm) != (null);
                if (checkedVmNotNull) {

                    CheckedVm.setValue(
                    checked);
                }
            }
        }
    };
    /**
     * Every read and write after construction holds the lock on this binding. invalidateAll in the
     * constructor replaces the all-ones start value.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Created on the first pass that has a model, then reused on every later pass.
     */
    private SelectableCellBinding2.CheckedChangedAction checkedChangedAction;
    /**
     * Click target for the root layout. invoke calls toggleChecked on the bound model.
     */
    public  static class CheckedChangedAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ValviLorCellModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.toggleChecked();
            return null;
        }
        public CheckedChangedAction withValue(ValviLorCellModel value) {
            this.value = value;
            // Returning null for a null model means no click handler is installed on the root.
            return value == null ? null : this;
        }
    }
    /**
     * The root layout and the preview image are kept here because the parent exposes no fields for
     * them.
     */
    private final ConstraintLayout mboundView0;
    private final GGImageView mboundView2;

}
