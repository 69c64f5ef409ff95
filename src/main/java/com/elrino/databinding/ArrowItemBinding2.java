/*
 * Binds an AccountItemOptionCellModel to a row: the model's title goes into the text view, and a
 * debounced click on the whole row calls the model's performClick. setCellModel and invalidateAll
 * set bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object lock. It updates the views only when bit 0x1 (new model) or bit 0x2 (full
 * invalidate) is present. One ItemClickAction instance is reused across passes and pointed at the
 * current model.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ArrowItemBinding2 extends ArrowItemBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.ic_arrow, 2);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    private final com.obvevex.customcomponents.GGTextView mboundView1;
    // listeners
    @Nullable
    private ItemClickAction itemClickAction;

    public ArrowItemBinding2(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Three binding slots are mapped: 0 and 1 are the root and the title view, and 2 is the
        // ic_arrow view registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ArrowItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arrow image in slot 2 is handed to the parent class. The 0 is the count of observed
        // fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.v2.ui.commonviews.GGImageView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.obvevex.customcomponents.GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x2, so the first
        // executeBindings pass writes both views even before any model is set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from setCellModel or invalidateAll, is one that executeBindings has
        // not yet consumed.
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 17 is the cell model variable id. Any other id is rejected with false, and a value of
        // the wrong type fails the cast.
        if (17 == variableId) {
            setCellModel((accountoption.AccountItemOptionCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@androidx.annotation.Nullable accountoption.AccountItemOptionCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Bit 0x1 is OR-ed in, so a pending 0x2 from invalidateAll is kept.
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
            // Copying and zeroing the flags in one locked step means a setCellModel call during
            // this pass sets a fresh bit and requests another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellModelTitle = null;
        accountoption.AccountItemOptionCellModel CellModel = mCellModel;
        ItemClickAction cellModelItemClickInt0 = null;


        // Mask 0x3 matches either the model bit or the full-invalidate bit. With a null model,
        // both the click action and the title stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (CellModel != null) {


                // The cached ItemClickAction is created on first use and then pointed at the
                // current model. Because CellModel is non-null here, setValue returns the instance
                // itself.
                cellModelItemClickInt0 = (((itemClickAction == null) ? (itemClickAction = new ItemClickAction()) : itemClickAction).setValue(CellModel));
                // read CellModel.getTitle()
                cellModelTitle = CellModel.getTitle();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // When the model is null, both values passed here are null.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.mboundView0, cellModelItemClickInt0, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, cellModelTitle);
        }
    }
    // Listener Stub Implementations
    public static class ItemClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private accountoption.AccountItemOptionCellModel value;
            public ItemClickAction setValue(accountoption.AccountItemOptionCellModel value) {
                this.value = value;
                // A null model yields a null action, so a view never holds an action whose invoke
                // would dereference null.
                return value == null ? null: this;
            }
            @Override
            public kotlin.Unit invoke() {
                // Calls performClick on the model most recently stored by setValue, so a rebind
                // changes the target without a new listener object.
                this.value.performClick(); return null;
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
