/*
 * Binds a basket campaign cell to a single text view that shows the description and calls expand
 * on the cell when tapped. setCellModel and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings takes and clears those bits, reads the description and a click wrapper
 * from the model, and applies both to the text view. Any dirty bit rebinds both the text and the
 * click.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.basket.campaign3.BasketCampaignCell;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ShowMoreTextBinding extends SimpleCellBinding2  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final android.widget.TextView showMoreText;
    // bindings
    private ShowMoreTextBinding.ShowMoreClickAction showMoreAction;

    public ShowMoreTextBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ShowMoreTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Index 0 is the text view, the only mapped view.
        this.showMoreText = (android.widget.TextView) bindings[0];
        this.showMoreText.setTag(null);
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
        if (17 == variableId) {
            setCellModel((BasketCampaignCell) variable);
        }
        else {
            variableSet = false;
        }
          return variableSet;
    }

    public void setCellModel(BasketCampaignCell CellModel) {
        // The model is stored in the inherited mCellModel, and bit 0 then marks it for the next
        // executeBindings pass.
        this.mCellModel = CellModel;
        synchronized(this) {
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
        java.lang.String cellModelDescriptionJavaLangObjectNull = null;
        BasketCampaignCell cellModel = mCellModel;
        long dirtyFlagsAny = dirtyFlags & 0x3L;
        ShowMoreTextBinding.ShowMoreClickAction cellModelOnShowMoreClickedActivityShowMoreClickActionAndroidText = null;

        if (dirtyFlagsAny != 0) {
                // With a null model the text is set to null and the view gets a null click action,
                // because neither getter nor bind runs.
                if (cellModel != null) {


                    // read cellModel.description
                    cellModelDescriptionJavaLangObjectNull = cellModel.getDescription();


                    // read (cellModel)::onShowMoreClicked
                    cellModelOnShowMoreClickedActivityShowMoreClickActionAndroidText = (((showMoreAction == null) ? (showMoreAction = new ShowMoreClickAction()) : showMoreAction).bind(cellModel));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.showMoreText, cellModelDescriptionJavaLangObjectNull);
            ViewBindings.setOnDebouncedClick(this.showMoreText, cellModelOnShowMoreClickedActivityShowMoreClickActionAndroidText, null);
        }
    }
    // callback impls
    public static class ShowMoreClickAction implements Function0<Unit>{
        private BasketCampaignCell value;
        @Override
        public Unit invoke() {
            // The tap calls expand() on the bound cell; value is always set by bind before the
            // wrapper reaches the view.
            this.value.expand();
            return null;
        }
        /**
         * A single wrapper, kept in showMoreAction and created on the first non-null model, is
         * rebound to each new model instead of being allocated per pass.
         */
        public ShowMoreClickAction bind(BasketCampaignCell value) {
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
