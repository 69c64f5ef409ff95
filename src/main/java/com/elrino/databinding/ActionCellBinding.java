/*
 * Shows the text of a ShowMoreCell in one TextView and passes taps on it to the model.
 * setCellModel stores the model, marks bit 0x1 and requests a rebind. invalidateAll marks bit 0x2
 * instead. executeBindings then copies the text and a reusable click handler onto the view, and
 * mask 0x3 lets either bit refresh both.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.binding.views.ViewBindings;
import productdetail.ShowMoreCell;

/**
 * Binds an ShowMoreCell's text to a single TextView whose debounced click calls
 * onShowMoreClicked on the model.
 */
public class ActionCellBinding extends ReviewCellBinding  {

    /**
     * Both tables stay null: the layout has no included layouts and no views tracked only by id.
     */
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
    private final android.widget.TextView actionTextView;
    // variables
    @Nullable
    private com.elrino.databinding.ActionCellBinding.ActionClickHandler mCellModelOnActionClick;

    public ActionCellBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and collects the one bound view into a one-slot array, which the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ActionCellBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.actionTextView = (android.widget.TextView) bindings[0];
        // Clears the lookup tag that mapBindings used to find this view.
        this.actionTextView.setTag(null);
        setRootTag(root);
        // Queues bit 0x2, so the first pass fills the view even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value is replaced and only bit
                // 0x2 is pending after construction.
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
        // Id 17 is the only variable this binding takes; any other id returns false, so the caller
        // knows it was not applied.
        if (17 == variableId) {
            setCellModel((ShowMoreCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable ShowMoreCell CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Bit 0x1 alone is enough, because executeBindings tests mask 0x3.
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
            mDirtyFlags = 0;
        }
        com.elrino.databinding.ActionCellBinding.ActionClickHandler cellModelOnActionClickAndroidDatabindingInverseBindingListenerNull = null;
        ShowMoreCell cellModel = mCellModel;
        java.lang.String cellModelText = null;


        if ((dirtyFlags & 0x3L) != 0) {



                if (cellModel != null) {
                    // read cellModel.text
                    cellModelText = cellModel.getText();


                    // The handler is created once and then reused; each later rebind only repoints
                    // it at the current model.
                    if (mCellModelOnActionClick == null) {
                        mCellModelOnActionClick = new com.elrino.databinding.ActionCellBinding.ActionClickHandler();
                    }
                    // With a null model this branch is skipped, so the handler local stays null.
                    cellModelOnActionClickAndroidDatabindingInverseBindingListenerNull = mCellModelOnActionClick.setValue(cellModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model, both the text and the click handler written here are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionTextView, cellModelText);
            ViewBindings.setOnDebouncedClick(this.actionTextView, cellModelOnActionClickAndroidDatabindingInverseBindingListenerNull, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public static class ActionClickHandler implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ShowMoreCell value;
        @Override
        public kotlin.Unit invoke() {
        this.value.onShowMoreClicked();
            return null;
        }

        public ActionClickHandler setValue(ShowMoreCell value) {
            // Returns this only when a model is present, so callers can use the result directly as
            // either a handler or null.
            this.value = value;
            return this.value == null ? null : this;
        }
    }
}
