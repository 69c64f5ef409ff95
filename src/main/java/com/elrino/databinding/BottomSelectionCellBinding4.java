/*
 * Binds a sort-option checkbox model to a row made of a check image, a title text and a clickable
 * root layout. The constructor takes three views from the mapped array, gives the image and text
 * to the parent, clears their tags and requests a full refresh. setCellModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings reads the selected flag, title
 * resource id and a click wrapper from the model before applying all three to the views together.
 * Any dirty bit rebinds every view.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import comments.sort.CommentSortCheckboxCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BottomSelectionCellBinding4 extends BottomSelectionCellBinding3  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are registered by id; every bound view is taken from its position in the mapped
     * array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // bindings
    private BottomSelectionCellBinding4.BottomSelectionClickAction clickAction;

    public BottomSelectionCellBinding4(DataBindingComponent bindingComponent, View root) {
        // Three slots are mapped: 0 the root layout, 1 the check image, 2 the title text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BottomSelectionCellBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.v2.ui.commonviews.GGImageView) bindings[1]
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
        );
        this.bottomSelectionCellImageView.setTag(null);
        this.bottomSelectionCellTextView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
        return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
          boolean variableSet = true;
        // Only variable id 17 is accepted; other ids return false and change nothing.
        if (17 == variableId) {
            setCellModel((CommentSortCheckboxCellModel) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setCellModel(CommentSortCheckboxCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Bit 0 records a new model; notifyPropertyChanged(17) then reports the change under
            // the same id that setVariable accepts.
            mDirtyFlags |= 1L;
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
            mDirtyFlags = 0;
        }
        CommentSortCheckboxCellModel cellModel = mCellModel;
        // Defaults kept when the model is null, false for selected and 0 for the title id, so a
        // cleared row still has values pushed to its views.
        boolean cellModelSelectedJavaLangObjectNullCellModelSelectedBooleanFalseCellModelSelected = false;
        int cellModelTitleId = 0;
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        BottomSelectionCellBinding4.BottomSelectionClickAction cellModelOnClickActivityBottomSelectionClickActionAndroidText = null;

        if (dirtyFlagsAny != 0) {
                // With a null model none of the getters run, so the image gets false, the text
                // gets resource id 0 and the root layout gets a null click action.
                if (cellModel != null) {


                    // read cellModel.selected
                    cellModelSelectedJavaLangObjectNullCellModelSelectedBooleanFalseCellModelSelected = cellModel.getSelected();
                    // read cellModel.titleId
                    cellModelTitleId = cellModel.getTitleId();


                    // read (cellModel)::onClick
                    cellModelOnClickActivityBottomSelectionClickActionAndroidText = (((clickAction == null) ? (clickAction = new BottomSelectionClickAction()) : clickAction).bind(cellModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The check image's visibility follows selected: a selected model passes true, while
            // an unselected or null model passes false.
            ViewBindings.setVisible(this.bottomSelectionCellImageView, cellModelSelectedJavaLangObjectNullCellModelSelectedBooleanFalseCellModelSelected);
            TextViewBindingsKt.setTextResource(this.bottomSelectionCellTextView, cellModelTitleId);
            ViewBindings.setOnDebouncedClick(this.rootLayout, cellModelOnClickActivityBottomSelectionClickActionAndroidText, null);
        }
    }
    // callback impls
    public static class BottomSelectionClickAction implements Function0<Unit>{
        private CommentSortCheckboxCellModel value;
        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }
        /**
         * The row's click calls onClick on the bound model itself; here bind is only reached with
         * a non-null model, so it returns this.
         */
        public BottomSelectionClickAction bind(CommentSortCheckboxCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
