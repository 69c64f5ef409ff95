/*
 * Binds an EditBasketCell model to a basket summary layout by deciding whether the edit text view
 * is shown and what a click on it does. setCellModel or setVariable stores the model, sets a dirty
 * bit and requests a rebind. executeBindings later reads and clears the dirty bits under the
 * object's lock, then writes to the views. One reusable EditBasketClickListener carries the
 * current model into the click handler, so a click calls the model's onEditClicked.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.basket.items.EditBasketCell;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.obvevex.customcomponents.GGTextView;

public class BasketSummaryBinding2 extends BaseBasketSummaryBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title is mapped by id, to index 2 of the three-slot bindings array; the root
        // and the edit text are the views whose tags are cleared below.
        sViewsWithIds.put(com.elrino.R.id.shoppingSummaryTitle, 2);
    }
    // views
    private final ConstraintLayout mboundView0;
    private EditBasketClickListener mOnSummaryClickedListener;

    public BasketSummaryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BasketSummaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GGTextView) bindings[2]
            , (GGTextView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtEditBasket.setTag(null);
        setRootTag(root);
        // Starts the first pass with flag 0x2, so executeBindings updates every view even if no
        // model has been set yet.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x2 alone already passes the 0x3 mask and forces
            // every view to be rewritten.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id setCellModel announces through
        // notifyPropertyChanged; any other id returns false so the caller knows it was not
        // consumed.
        if (17 == variableId) {
            setCellModel((EditBasketCell) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(EditBasketCell CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Sets only the model bit under the same lock that executeBindings uses to clear the
            // bits, so a model set during a pass re-marks the binding for the next pass and is not
            // lost.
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
        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;
        // cellModel::onSummaryClicked
        EditBasketCell cellModelOnSummaryClicked = null;
        // cellModel
        EditBasketCell cellModel = mCellModel;
        // cellModel.getEditVisible()
        boolean cellModelEditVisible = false;

        // Either bit triggers a refresh. With a null model, visibility stays false and the click
        // target stays null, so the edit text is hidden and its click handler removed.
        if ((dirtyFlags & 0x3L) != 0) {



                // read cellModel != null
                cellModelJavaLangObjectNull = (cellModel) != (null);


                if (cellModelJavaLangObjectNull) {
                    // read cellModel.getEditVisible()
                    cellModelEditVisible = cellModel.getEditVisible();
                }


                // read cellModel != null ? cellModel::onSummaryClicked : null
                cellModelOnSummaryClicked = ((cellModelJavaLangObjectNull) ? (cellModel) : (null));
        }

        if ((dirtyFlags & 0x3L) != 0) {

                ViewBindings.setVisible(this.txtEditBasket, cellModelEditVisible);
                // The listener is created once and rebound on each pass. bindValue returns null
                // for a null model, so the view never holds a listener without a model.
                ViewBindings.setOnDebouncedClick(this.txtEditBasket, ((cellModelJavaLangObjectNull) ? (mOnSummaryClickedListener == null) ? (mOnSummaryClickedListener = new EditBasketClickListener()).bindValue(cellModelOnSummaryClicked) : mOnSummaryClickedListener.bindValue(cellModelOnSummaryClicked) : null), null);
        }
    }

    public static class EditBasketClickListener implements Function0<Unit> {
        private EditBasketCell value;
        public EditBasketClickListener bindValue(EditBasketCell value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
        

        @Override
        public Unit invoke(){
            // Dereferences value without a check; it only reaches a view after bindValue saw a
            // non-null model.
            this.value.onEditClicked();
            return null;
        }
    }
    // dirty flags: 0x1 cellModel changed, 0x2 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
