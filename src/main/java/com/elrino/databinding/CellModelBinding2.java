/*
 * Binds a ButtonCellModel to a single GGButton. The button's text follows the model's text
 * LiveData, and a debounced click calls the model's onClicked. A long of dirty bits records what
 * changed: bit 1 for the text LiveData, bit 2 for a new model and bit 4 for a full refresh.
 * Setters and the LiveData callback set bits under the object lock and request a rebind;
 * executeBindings later clears the bits and redraws only the affected parts. The constructor must
 * call invalidateAll so the first pass binds everything.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.obvevex.customcomponents.GGButton;

import buttoncell.ButtonCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.binding.views.ViewBindings;

public class CellModelBinding2 extends BaseButtonCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with the full-refresh
     * bit before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * One reusable click adapter, created on the first bind that has a model and pointed at each
     * new model instead of being reallocated.
     */
    private CellModelClickAction cellModelClickAction;

    public CellModelBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view into an array whose slot 0 is the button handed to the
        // private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CellModelBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 is the number of observed fields, matching the single LiveData registration slot 0
        // used in executeBindings.
        super(bindingComponent, root, 1, (GGButton) objects[0]);
        // Clears the tag that mapBindings used to locate the button.
        button.setTag(null);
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
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localFieldIkd) {
        // Slot 0 is the only registered field, the text LiveData; any other slot is ignored and
        // returns false, so no rebind is scheduled.
        if (localFieldId == 0) {
            return onDataChanged((androidx.lifecycle.MutableLiveData) object, localFieldIkd);
        }
        return false;
    }

    private boolean onDataChanged(androidx.lifecycle.MutableLiveData<String> object, int rowselected) {
        // Only field id 0, a change of the whole LiveData value, sets bit 1; returning true lets
        // the base class request a rebind.
        if (rowselected == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean _v;
        // Id 17 is the same id setCellModel reports through notifyPropertyChanged; any other id is
        // rejected with false.
        if (17 == variableId) {
            setCellModel((ButtonCellModel) variable);
            _v = true;
        } else {
            _v = false;
        }
        return _v;
    }

    public void setCellModel(ButtonCellModel cellModel) {
        // Assigned before the bit is set so the next executeBindings, which reads mCellModel after
        // taking the bits, sees this model.
        mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 2;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change that arrives during the pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ButtonCellModel cellModel = mCellModel;
        LiveData liveData = null;
        String text = null;
        CellModelClickAction cellModelClickActionWithCellModel = null;
        // Mask 7 is any bit. Example: the text LiveData emits, flags become 1, 1 & 7 is nonzero so
        // the text is reset, while 1 & 6 is zero so the click listener is left alone.
        if ((dirtyFlags & 7) != 0) {
            if (cellModel != null) {
                liveData = cellModel.getText();
            }
            // Moves the slot 0 observation to the current model's LiveData; with a null model the
            // slot gets null and the text stays null.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                text = (String) liveData.getValue();
            }
            // Mask 6 is the new-model and full-refresh bits; with a null model the action stays
            // null and the button gets a null click action.
            if ((dirtyFlags & 6) != 0 && cellModel != null) {
                CellModelClickAction cellModelClickAction = this.cellModelClickAction;
                if (cellModelClickAction == null) {
                    cellModelClickAction = new CellModelClickAction();
                    this.cellModelClickAction = cellModelClickAction;
                }

                cellModelClickActionWithCellModel = cellModelClickAction.withCellModel(cellModel);
            }
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, text);
        }
        if ((dirtyFlags & 6) != 0) {
            ViewBindings.setOnDebouncedClick(this.button, cellModelClickActionWithCellModel, null);
        }
    }

    public static class CellModelClickAction implements Function0<Unit> {
        private ButtonCellModel value;

        /**
         * Returns null for a null model so no action is attached; otherwise returns this same
         * instance, now pointing at the model.
         */
        public CellModelClickAction withCellModel(ButtonCellModel cellModel) {
            value = cellModel;
            return cellModel == null ? null : this;
        }

        @Override
        public Unit invoke() {
            value.onClicked();
            return null;
        }
    }
}
