/*
 * Binds a KeyValueCell to a row with four child views: key, value and description text, plus an
 * info icon whose click goes to the cell's invokeIconClick. The cell has no observable fields, so
 * a rebind happens only when setCellModel replaces the model or when invalidateAll runs. Both set
 * a bit in mDirtyFlags and request a rebind. executeBindings then reads the model and its
 * KeyValueData once and pushes every property to all four views together. Bit 0x1 marks a new
 * model and 0x2 a full invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.cells.KeyValueCell;
import app.cells.KeyValueData;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class KeyValueCellBinding2 extends CellKeyValueBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * Reused across binds; only its model reference changes.
     */
    private KeyValueCellBinding2.TriggerIconClickListener mCellModelTriggerIconClickedKotlinJvmFunctionsFunction0;
    /**
     * All bits are set until the first bind, so a pending bind is reported from construction.
     */
    private long mDirtyFlags = -1L;

    public KeyValueCellBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings gathers five views: the root ConstraintLayout at index 0 and the four
        // children at indices 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone; it falls within the 0x3 mask checked in executeBindings, so
            // everything is rebound.
            this.mDirtyFlags = 2L;
        }

        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Variable id 17 is the only one handled; any other id returns false.
        if (17 == variableId) {
            this.setCellModel((KeyValueCell) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Sets bit 0x1 and schedules a rebind; no view is touched until executeBindings.
     */
    public void setCellModel(KeyValueCell cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock keeps a concurrent setCellModel from being
        // lost, because its bit lands after the clear and causes another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        KeyValueCell cellModel = this.mCellModel;
        // Both bits lead to the same full refresh, so they are merged into one check.
        long changed = dirtyFlags & 0x3L;
        boolean iconVisible;
        KeyValueCellBinding2.TriggerIconClickListener triggerIconClickListener;
        int descriptionAppearance;
        String descriptionText;
        int keyAppearance;
        String keyText;
        Integer icon;
        String valueText;
        int valueAppearance;
        boolean descriptionVisible;
        boolean valueVisible;
        if (changed != 0L) {
            KeyValueData data;
            // A null model gives no click listener, null data and iconVisible false.
            if (cellModel != null) {
                iconVisible = cellModel.getIconVisible();
                KeyValueCellBinding2.TriggerIconClickListener listener = this.mCellModelTriggerIconClickedKotlinJvmFunctionsFunction0;
                if (listener == null) {
                    listener = new KeyValueCellBinding2.TriggerIconClickListener();
                    this.mCellModelTriggerIconClickedKotlinJvmFunctionsFunction0 = listener;
                }

                triggerIconClickListener = listener.bindValue(cellModel);
                data = cellModel.getData();
            } else {
                triggerIconClickListener = null;
                data = null;
                iconVisible = false;
            }

            // Missing data leaves the texts and icon null and every appearance 0.
            if (data != null) {
                descriptionAppearance = data.getDescriptionAppearance();
                descriptionText = data.getDescriptionText();
                valueText = data.getValueText();
                keyAppearance = data.getKeyAppearance();
                icon = data.getIcon();
                keyText = data.getKeyText();
                valueAppearance = data.getValueAppearance();
            } else {
                descriptionText = null;
                valueText = null;
                icon = null;
                keyText = null;
                valueAppearance = 0;
                descriptionAppearance = 0;
                keyAppearance = 0;
            }

            // Visibility follows only whether the text is non-null, so an empty string still
            // counts as present.
            descriptionVisible = descriptionText != null;
            valueVisible = valueText != null;
        } else {
            triggerIconClickListener = null;
            descriptionText = null;
            valueText = null;
            icon = null;
            keyText = null;
            iconVisible = false;
            descriptionVisible = false;
            valueVisible = false;
            descriptionAppearance = 0;
            valueAppearance = 0;
            keyAppearance = 0;
        }

        // All eleven setters run together because every value comes from the one model; there is
        // no per-field mask.
        if (changed != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellKeyValueDescription, descriptionText);
            ViewBindings.setVisible(this.cellKeyValueDescription, descriptionVisible);
            TextViewBindingsKt.setTextAppearanceRes(this.cellKeyValueDescription, descriptionAppearance);
            // iconVisible goes to setInvisible, not setVisible as used for the two text views.
            ViewBindings.setInvisible(this.cellKeyValueInfo, iconVisible);
            ImageViewBindingsKt.setImageRes(this.cellKeyValueInfo, icon);
            ViewBindings.setOnDebouncedClick(this.cellKeyValueInfo, triggerIconClickListener, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellKeyValueKey, keyText);
            TextViewBindingsKt.setTextAppearanceRes(this.cellKeyValueKey, keyAppearance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cellKeyValueValue, valueText);
            ViewBindings.setVisible(this.cellKeyValueValue, valueVisible);
            TextViewBindingsKt.setTextAppearanceRes(this.cellKeyValueValue, valueAppearance);
        }

    }

    private KeyValueCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are registered, so onFieldChange has no slot to report.
        super(bindingComponent, root, 0, (GGTextView) bindings[4], (GGImageView) bindings[3], (GGTextView) bindings[2], (GGTextView) bindings[1]);
        this.cellKeyValueDescription.setTag((Object) null);
        this.cellKeyValueInfo.setTag((Object) null);
        this.cellKeyValueKey.setTag((Object) null);
        this.cellKeyValueValue.setTag((Object) null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Schedules the initial full bind.
        this.invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable field is ever registered.
        return false;
    }

    /**
     * Wraps the cell's invokeIconClick as a Kotlin Function0; invoke returns null as its Unit
     * result.
     */
    public static class TriggerIconClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private KeyValueCell value;

        @Override
        public kotlin.Unit invoke() {
            this.value.invokeIconClick();
            return null;
        }

        public KeyValueCellBinding2.TriggerIconClickListener bindValue(KeyValueCell value) {
            this.value = value;
            // A null model yields a null listener, so no handler is passed on.
            return value == null ? null : this;
        }
    }
}
