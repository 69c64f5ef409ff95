/*
 * Binds a filter row whose five displayed values each come from a LiveData on the model: title
 * text and style, selected text and style, and detail icon visibility. setCellModel marks bit
 * 0x20, which every mask below includes, so a new model re-reads and re-registers all five
 * LiveData. A single emission marks only its own bit, so executeBindings touches only the views
 * fed by that LiveData. A tap on the root layout goes through one reusable handler to
 * fireChangeIfSelected on the model.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import ui.selectable.SelectableCellModel;

/**
 * Binds a SelectableCellModel whose title, selected text, both styles and selection are LiveData. Each
 * is observed under its own local field id 0 to 4 and marked by dirty bit 0x1 to 0x10.
 */
public class FilterCellBinding2 extends FilterCellBinding  {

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
    // variables
    @Nullable
    private com.elrino.databinding.FilterCellBinding2.FilterSelectionHandler mCellModelTriggerSelection;

    public FilterCellBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views are collected: [0] root layout, [1] title, [2] selected text and [3] detail
        // icon. [1], [2] and [3] go to the superclass as filterTitle, selectedFilterTitle and
        // ivIconDetail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FilterCellBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local field slots, one per observed LiveData.
        super(bindingComponent, root, 5
            , (com.obvevex.customcomponents.GGTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            );
        this.filterTitle.setTag(null);
        this.ivIconDetail.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectedFilterTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-rebind bit here; every mask below includes it, so
                // invalidateAll refreshes every view.
                mDirtyFlags = 0x40L;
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
            setCellModel((SelectableCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable SelectableCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Bit 0x20 marks a new model and is part of all six masks, so every LiveData is looked
            // up again on the new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number matches the slot passed to updateLiveDataRegistration: 0 selectedText,
        // 1 titleStyle, 2 selected, 3 title, 4 selectedTextStyle. Any other id returns false, and
        // no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onSelectedTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onTitleColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onIconVisibleChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onFilterTitleChanged((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onSelectedColorChanged((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectedTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CellModelSelectedText, int fieldId) {
        // Only field id 0, the whole-value change a LiveData observer reports, marks the bit.
        // Other ids return false and leave the binding untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 reaches only mask 0x61, which covers selectedFilterTitle's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTitleColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellModelTitleStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 reaches only mask 0x62, so a titleStyle emission re-applies just
                    // filterTitle's text appearance.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onIconVisibleChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CellModelSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 reaches only mask 0x64, the detail icon's visibility.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onFilterTitleChanged(androidx.lifecycle.MutableLiveData<java.lang.String> CellModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 reaches only mask 0x68, filterTitle's text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSelectedColorChanged(androidx.lifecycle.MutableLiveData<java.lang.Integer> CellModelSelectedTextStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reaches only mask 0x70, selectedFilterTitle's text appearance.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means an emission arriving during this pass sets
            // a new bit and queues another pass.
            mDirtyFlags = 0;
        }
        java.lang.String cellModelSelectedTextQ = null;
        java.lang.Integer cellModelTitleStyleQ = null;
        int cellModelTitleStyleQJavaLangIntegerUnboxed = 0;
        com.elrino.databinding.FilterCellBinding2.FilterSelectionHandler cellModelTriggerSelectionAndroidDatabindingInverseBindingListenerNull = null;
        int cellModelSelectedColorQJavaLangIntegerUnboxed = 0;
        boolean cellModelSelectedQJavaLangBooleanUnboxed = false;
        androidx.lifecycle.LiveData<java.lang.Integer> cellModelSelectedTextStyle = null;
        SelectableCellModel cellModel = mCellModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> cellModelSelected = null;
        java.lang.Boolean cellModelSelectedQJavaLangBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Integer> cellModelTitleStyle = null;
        androidx.lifecycle.LiveData<java.lang.String> cellModelSelectedText = null;
        androidx.lifecycle.LiveData<java.lang.String> cellModelTitle = null;
        java.lang.String cellModelTitleQ = null;
        java.lang.Integer cellModelSelectedColorQJavaLangInteger = null;



        // Mask 0x61 is 0x40 | 0x20 | 0x1: a full rebind, a new model, or a selectedText emission.
        // Example: selectedText emits, so dirtyFlags is 0x1. Only this block and its matching
        // write run, and the other four LiveData are neither read nor re-registered.
        if ((dirtyFlags & 0x61L) != 0) {
                    // read cellModel.selectedText
                    cellModelSelectedText = (cellModel != null) ? cellModel.getSelectedText() : null;
                    // Registering under slot 0 moves the observer to this LiveData, or drops it
                    // when null, so later emissions return through onFieldChange case 0.
                    updateLiveDataRegistration(0, cellModelSelectedText);


                    if (cellModelSelectedText != null) {
                        // read cellModel.selectedText.getValue()
                        cellModelSelectedTextQ = cellModelSelectedText.getValue();
                    }
        }
        // Mask 0x60 has no LiveData bit, because the click handler depends only on the model
        // object itself.
        if ((dirtyFlags & 0x60L) != 0) {



                if (cellModel != null) {
                    // One handler per binding is created on first need, then only repointed by
                    // setValue.
                    if (mCellModelTriggerSelection == null) {
                        mCellModelTriggerSelection = new com.elrino.databinding.FilterCellBinding2.FilterSelectionHandler();
                    }
                    cellModelTriggerSelectionAndroidDatabindingInverseBindingListenerNull = mCellModelTriggerSelection.setValue(cellModel);
                }
        }
        if ((dirtyFlags & 0x62L) != 0) {


                    // read cellModel.titleStyle
                    cellModelTitleStyle = (cellModel != null) ? cellModel.getTitleStyle() : null;
                    updateLiveDataRegistration(1, cellModelTitleStyle);

                    // read cellModel.titleStyle.getValue()
                    cellModelTitleStyleQ = (cellModelTitleStyle != null) ? cellModelTitleStyle.getValue() : null;

                // safeUnbox turns a null or unset style into 0, and that 0 is what
                // setTextAppearanceRes receives.
                cellModelTitleStyleQJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cellModelTitleStyleQ);
        }
        if ((dirtyFlags & 0x64L) != 0) {


                    // read cellModel.selected
                    cellModelSelected = (cellModel != null) ? cellModel.getSelected() : null;
                    updateLiveDataRegistration(2, cellModelSelected);

                    // read cellModel.selected.getValue()
                    cellModelSelectedQJavaLangBoolean = (cellModelSelected != null) ? cellModelSelected.getValue() : null;

                // A null or unset selected value unboxes to false, so the icon is hidden when
                // there is no model.
                cellModelSelectedQJavaLangBooleanUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cellModelSelectedQJavaLangBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {


                    // read cellModel.title
                    cellModelTitle = (cellModel != null) ? cellModel.getTitle() : null;
                    // Slot 3 must match case 3 in onFieldChange, or title emissions would set the
                    // wrong bit.
                    updateLiveDataRegistration(3, cellModelTitle);

                    // read cellModel.title.getValue()
                    cellModelTitleQ = (cellModelTitle != null) ? cellModelTitle.getValue() : null;
        }
        if ((dirtyFlags & 0x70L) != 0) {


                    // read cellModel.selectedTextStyle
                    cellModelSelectedTextStyle = (cellModel != null) ? cellModel.getSelectedTextStyle() : null;
                    updateLiveDataRegistration(4, cellModelSelectedTextStyle);

                    // read cellModel.selectedTextStyle.getValue()
                    cellModelSelectedColorQJavaLangInteger = (cellModelSelectedTextStyle != null) ? cellModelSelectedTextStyle.getValue() : null;

                // A missing selectedTextStyle likewise becomes 0 before it reaches
                // setTextAppearanceRes.
                cellModelSelectedColorQJavaLangIntegerUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(cellModelSelectedColorQJavaLangInteger);
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {

            // Each write sits under its own mask, so one emission changes one view property only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.filterTitle, cellModelTitleQ);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            TextViewBindingsKt.setTextAppearanceRes(this.filterTitle, cellModelTitleStyleQJavaLangIntegerUnboxed);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            ViewBindings.setVisible(this.ivIconDetail, cellModelSelectedQJavaLangBooleanUnboxed);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // With a null model the handler local stays null, and null is passed as the click.
            ViewBindings.setOnDebouncedClick(this.rootLayout, cellModelTriggerSelectionAndroidDatabindingInverseBindingListenerNull, null);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectedFilterTitle, cellModelSelectedTextQ);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingsKt.setTextAppearanceRes(this.selectedFilterTitle, cellModelSelectedColorQJavaLangIntegerUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel.selectedText
        flag 1 (0x2L): cellModel.titleStyle
        flag 2 (0x4L): cellModel.selected
        flag 3 (0x8L): cellModel.title
        flag 4 (0x10L): cellModel.selectedTextStyle
        flag 5 (0x20L): cellModel
        flag 6 (0x40L): null
    flag mapping end*/

    public static class FilterSelectionHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private SelectableCellModel value;
        @Override
        public kotlin.Unit invoke() {
        // value is the model last given to setValue by executeBindings.
        this.value.fireChangeIfSelected();
            return null;
        }

        public FilterSelectionHandler setValue(SelectableCellModel value) {
            this.value = value;
            // Returns null for a null model, so executeBindings gets either a handler tied to a
            // model or null.
            return this.value == null ? null : this;
        }
    }
}
