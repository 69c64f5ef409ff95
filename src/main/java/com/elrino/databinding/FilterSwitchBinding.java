/*
 * Binds a toggle cell model to a row with a title and a material switch, and keeps the switch and
 * the model's checked LiveData in step in both directions. executeBindings reads the model's text
 * style, text and checked LiveData, registers them as observed fields 0, 1 and 2, and applies
 * them. A change in any of these reaches onFieldChange, which sets that field's dirty bit so only
 * the matching view is updated on the next pass. User input flows back through the inverse
 * listener, which writes the switch state into the checked LiveData, and through the root click
 * callback, which asks the model to toggle.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextViewBindingsKt;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGTextView;
import cell.toggle.ToggleCellModel;

public class FilterSwitchBinding extends FilterSwitchBase implements ClickCallback.ClickListener {

    // region Private Variables

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final View.OnClickListener clickCallback;

    /**
     * Fires when the switch's checked state changes and copies the new state into the model's
     * checked LiveData. It does nothing if the model or that LiveData is null.
     */
    private InverseBindingListener filterSwitchCheckedAttrChanged =
            new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = filterSwitch.isChecked();
            ToggleCellModel toggleCellModel = mCellModel;
            if (toggleCellModel != null) {
                MutableLiveData<Boolean> checkedLiveData = toggleCellModel.getChecked();
                if (checkedLiveData != null) {
                    checkedLiveData.setValue(checked);
                }
            }
        }
    };

    /**
     * Bits: 1 means the text style LiveData changed, 2 the text LiveData changed, 4 the checked
     * LiveData changed, 8 a new cell model and 16 a full invalidation. The initial -1 sets them
     * all before the first pass.
     */
    private long mDirtyFlags = -1L;

    // endregion

    // region Initialization

    public FilterSwitchBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 the title and 2 the switch.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
                FilterSwitchBinding.sIncludes, FilterSwitchBinding.sViewsWithIds));
    }

    // endregion

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so it refreshes all values. It also
            // reinstalls the switch listeners and the root click listener, which only bit 16
            // triggers.
            mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @NonNull Object object, int fieldId) {
        // Local field ids follow the order of the updateLiveDataRegistration calls in
        // executeBindings: 0 is the text style, 1 the text and 2 the checked LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeFilterVisibility((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onChangeFilterTitle((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeFilterChecked((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public final void notifyClick(int viewId, View view) {
        ToggleCellModel toggleCellModel = mCellModel;
        boolean variable = toggleCellModel != null;
        if (variable) {
            toggleCellModel.toggle();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((ToggleCellModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ToggleCellModel cellModel = mCellModel;
        int filterTitleTextStyle = 0;
        String filterTitleText = null;
        boolean filterSwitchCellModelCheckedBoolean0 = false;

        // Mask 31 covers all five bits. Each inner block then combines its own LiveData bit with 8
        // and 16; for example, 25 is 16+8+1 for the text style.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                MutableLiveData<Integer> textStyleLiveData = null;
                if (cellModel != null) {
                    textStyleLiveData = cellModel.getTextStyle();
                }
                // Registering under field 0 replaces the LiveData previously observed in that
                // slot, so a model swap moves observation to the new model's LiveData.
                updateLiveDataRegistration(0, textStyleLiveData);

                Integer textStyleInteger = null;
                if (textStyleLiveData != null) {
                    textStyleInteger = textStyleLiveData.getValue();
                }
                // safeUnbox turns a null style into 0, so a missing value is passed on as style 0.
                filterTitleTextStyle = ViewDataBinding.safeUnbox(textStyleInteger);
            }
            if ((dirtyFlags & 26) != 0) {
                MutableLiveData<String> textLiveData = null;
                if (cellModel != null) {
                    textLiveData = cellModel.getText();
                }
                updateLiveDataRegistration(1, textLiveData);

                String textString = null;
                if (textLiveData != null) {
                    textString = textLiveData.getValue();
                }
                filterTitleText = textString;
            }
            if ((dirtyFlags & 28) != 0) {
                MutableLiveData<Boolean> checkedLiveData = null;
                if (cellModel != null) {
                    checkedLiveData = cellModel.getChecked();
                }
                updateLiveDataRegistration(2, checkedLiveData);

                Boolean checkedInteger = null;
                if (checkedLiveData != null) {
                    checkedInteger = checkedLiveData.getValue();
                }
                // A null checked value unboxes to false, so the switch shows as off.
                filterSwitchCellModelCheckedBoolean0 =
                        ViewDataBinding.safeUnbox(checkedInteger);
            }
        }
        // Mask 28 is 16+8+4, so the switch state is set on invalidation, on a new model, or when
        // the checked LiveData changes.
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(filterSwitch,
                    filterSwitchCellModelCheckedBoolean0);
        }
        // Listeners are installed only on a full invalidation. The inverse listener reads
        // mCellModel each time it fires, so it follows later model swaps without being
        // reinstalled.
        if ((dirtyFlags & 16) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(filterSwitch,
                    null, filterSwitchCheckedAttrChanged);
            rootLayout.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTitle, filterTitleText);
        }
        if ((dirtyFlags & 25) != 0) {
            // Uses the style unboxed in the mask-25 block. With a null model this is 0.
            TextViewBindingsKt.setTextAppearanceRes(this.filterTitle, filterTitleTextStyle);
        }
    }

    public void setCellModel(@Nullable ToggleCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            // Sets only bit 8. The next pass still rereads all three LiveData from the new model
            // because bit 8 is in masks 25, 26 and 28.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private boolean onChangeFilterVisibility(MutableLiveData<Integer> liveData,
            int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only changes reported with field id 0 set the bit and return true. Any other
                    // id returns false and leaves the flags untouched.
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFilterTitle(MutableLiveData<String> liveData,
            int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeFilterChecked(MutableLiveData<Boolean> liveData,
            int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private FilterSwitchBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] bindings) {
        // The 3 reserves three observed-field slots, one for each LiveData registration in
        // executeBindings.
        super(bindingComponent, root, 3,
                (SwitchMaterial) bindings[2],
                (GGTextView) bindings[1]);
        this.filterSwitch.setTag(null);
        this.filterTitle.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The callback is built with this binding as its listener and id 1. It is assigned before
        // invalidateAll so the field is already set when the bit-16 pass attaches it.
        clickCallback = new ClickCallback(this, 1);
        invalidateAll();
    }
}
