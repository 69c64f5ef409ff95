/*
 * Shows a notification setting row with a title, a description and a switch, and writes the
 * switch's new state back to the model. The texts and checked state refresh on bit 0x1 (new model)
 * or bit 0x2 (full rebind). The change listener is attached only under bit 0x2.
 * notifyCheckedChanged reads the current model at toggle time, so that one listener serves every
 * model bound later.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.generated.callback.CheckedChangeCallback;

import app.notificationsettings.NotificationSettingsCellModel;

/**
 * Binds a NotificationSettingsCellModel's title, description and switch state, and writes user toggles back to
 * the model through CheckedChangeCallback with source id 1.
 */
public class SwitchCellBinding2 extends SwitchCellBinding implements CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCheckedChangeCallback2;

    public SwitchCellBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: [0] root layout, [1] title, [2] description and [3] switch.
        // The superclass receives [2], [3] and [1] as descriptionText, switchBox and titleText.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SwitchCellBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            , (com.obvevex.customcomponents.GGSwitchCompat) bindings[3]
            , (com.obvevex.customcomponents.GGTextView) bindings[1]
            );
        this.descriptionText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchBox.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCheckedChangeCallback2 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after construction only bit 0x2 is pending and the
                // first pass also attaches the listener.
                mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((NotificationSettingsCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable NotificationSettingsCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Only 0x1 is set, so the next pass updates the texts and checked state but does not
            // re-attach the listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock, so a model set during this pass sets a
            // fresh bit and queues another pass.
            mDirtyFlags = 0;
        }
        java.lang.String cellModelDescription = null;
        boolean cellModelSwitchChecked = false;
        NotificationSettingsCellModel cellModel = mCellModel;
        java.lang.String cellModelTitle = null;


        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves both texts null and the switch unchecked.
                if (cellModel != null) {
                    // read cellModel.description
                    cellModelDescription = cellModel.getDescription();
                    // read cellModel.switchEnabled
                    cellModelSwitchChecked = cellModel.isSwitchEnabled();
                    // read cellModel.title
                    cellModelTitle = cellModel.getTitle();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, cellModelDescription);
            // The checked state comes from isSwitchEnabled. On the first pass this runs before
            // setListeners, so no listener sees the initial state. On later passes the listener is
            // attached, and a state change made here reaches notifyCheckedChanged, which hands
            // that same value to setSwitchChecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchBox, cellModelSwitchChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cellModelTitle);
        }
        // Mask 0x2 only: swapping the model alone never reaches this branch.
        if ((dirtyFlags & 0x2L) != 0) {

            // The null is the inverse-binding listener, so toggles reach the model only through
            // mCheckedChangeCallback2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.switchBox, mCheckedChangeCallback2, null);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void notifyCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;
        // cellModel
        NotificationSettingsCellModel cellModel = mCellModel;



        // The model is read once into a local, so the null test and the call use the same
        // reference even if setCellModel runs meanwhile.
        cellModelJavaLangObjectNull = (cellModel) != (null);
        if (cellModelJavaLangObjectNull) {


            // callbackArg_1 is the switch's new checked state. A toggle while no model is bound is
            // ignored.
            cellModel.setSwitchChecked(callbackArg_1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
