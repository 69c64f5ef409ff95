/*
 * Binds a BasketEmptyStateCellModel to a LinearLayout that holds two GGTextViews. The first view
 * gets the title and its text appearance; the second gets the description and its appearance. The
 * constructor resolves the views once from the three-slot array that mapBindings returns. After
 * that, each change sets bits in mDirtyFlags and calls requestRebind. executeBindings later reads
 * and clears those bits under the object lock and then writes the values to the views.
 * setCellModel and setVariable bring in new data, and invalidateAll forces a full rebind.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import app.basket.cell.BasketEmptyStateCellModel;
import app.binding.views.TextViewBindingsKt;

public class BaseCellBindingImpl extends BaseCellBinding {

    /**
     * Both stay null, so mapBindings is given no included layouts and no id-to-index table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final LinearLayout mboundView0;
    private final GGTextView mboundView1;
    private final GGTextView mboundView2;

    private long mDirtyFlags;

    public BaseCellBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of view slots. The root is at index 0 and the two text views are at
        // 1 and 2, and the private constructor casts them from those positions.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }


    private BaseCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the -1 set above with 2 and requests the first rebind, so the
        // views are filled even before any cell model is set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 2 falls inside the 0x3 mask in executeBindings. The next pass therefore
            // rewrites both views even with no model, leaving the text null and the appearance 0.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings resets the flags to 0. That is 2
            // from invalidateAll, 1 from setCellModel, or 3 when both are set.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never causes a rebind from here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // Only variable id 17 is accepted. The cast throws ClassCastException if the value is
            // not a BasketEmptyStateCellModel, and any other id returns false without changing
            // state.
            if (17 == variableId) {
                    setCellModel((BasketEmptyStateCellModel) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setCellModel(BasketEmptyStateCellModel CellModel) {
        // The inherited field is assigned before the dirty bit is set, so the executeBindings pass
        // that sees that bit reads this model.
        this.mCellModel = CellModel;

        synchronized (this) {
            // OR-ing in bit 1 keeps a pending value of 2, giving 3 when both are pending.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step. A change that arrives during this
        // pass sets fresh bits and requests another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketEmptyStateCellModel cellModel = this.mCellModel;

        java.lang.String description = null;
        int titleTextAppearance = 0;
        int descriptionTextAppearance = 0;
        java.lang.String title = null;

        // The mask 0x3 covers both bits, so flags of 1, 2 or 3 all read the model and 0 skips the
        // work.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model the defaults stay as they are: null text and appearance 0. Those
            // defaults are still written to the views below.
            if (cellModel != null) {
                // read cellModel.getDescTextAppearance()
                descriptionTextAppearance = cellModel.getDescTextAppearance();
                // read cellModel.getDesc()
                description = cellModel.getDesc();
                // read cellModel.getTitle()
                title = cellModel.getTitle();
                // read cellModel.getTitleTextAppearance()
                titleTextAppearance = cellModel.getTitleTextAppearance();
            }
        }
        // Same mask as the read above, so the views are written only in a pass that just read the
        // values.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView1, titleTextAppearance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, description);
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView2, descriptionTextAppearance);
        }
    }
}
