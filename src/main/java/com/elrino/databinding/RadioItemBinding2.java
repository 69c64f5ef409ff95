/*
 * Binds a SingleSelectionCellModel to a radio row: the button's checked state follows the model's
 * getSelected() LiveData, its text follows getSelectionName(), and a debounced click on the row
 * calls publishSelectedName. Two LiveData values are observed in local slots 0 and 1. Each change
 * raises only its own dirty bit, so executeBindings refreshes just that property. The bits are 0x1
 * for a selected value, 0x2 for a text value, 0x4 for a new model and 0x8 for an invalidate; a new
 * model or an invalidate refreshes everything.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import cell.SingleSelectionCellModel;

import com.obvevex.customcomponents.GGRadioButton;

public class RadioItemBinding2 extends RadioItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout rootLayout;
    /**
     * Created lazily on first use and then reused; each pass re-targets the same instance at the
     * current model instead of allocating a new listener.
     */
    private CellModelClickHandler cellModelClickHandler;

    /**
     * Starting at -1 keeps bindings pending until the first executeBindings pass.
     */
    private long mDirtyFlags = -1L;

    public RadioItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RadioItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 holds the selected LiveData and slot 1 the text
        // LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (GGRadioButton) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rbItem.setTag(null);
        setRootTag(root);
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
            // 0x8 on its own passes all three masks (0xd, 0xe and 0xc), so invalidateAll rebuilds
            // the checked state, the text and the click handler.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    private boolean onChangeCellModelEnabled(androidx.lifecycle.MutableLiveData<java.lang.Boolean> CellModelEnabled, int fieldId) {
        // field id 0 means the whole value changed
        if (fieldId == 0) {
            synchronized (this) {
                // Only the selected bit is raised, so the next pass re-reads that value without
                // touching the text or the click handler.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCellModelText(androidx.lifecycle.MutableLiveData<java.lang.String> CellModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only the text bit is raised. Other field ids are declined by returning false.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 for selected, 1 for
        // text. Any other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCellModelEnabled((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeCellModelText((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the id of the cellModel variable
        if (17 == variableId) {
            setCellModel((SingleSelectionCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are taken and zeroed under the lock so that a LiveData change during this
            // pass schedules another pass.
            mDirtyFlags = 0;
        }
        LiveData<java.lang.String> cellModelText = null;
        java.lang.String cellModelTextQ = null;
        SingleSelectionCellModel cellModel = mCellModel;
        LiveData<java.lang.Boolean> cellModelEnabled = null;
        Function0<Unit> cellModelPublishAndSelect = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCellModelEnabledQ = false;

        // 0xf covers all four bits.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 combined. For example, if only the text LiveData fired,
            // dirtyFlags 0x2 & 0xd = 0, so the checked state is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                if (cellModel != null) {
                    // read cellModel.enabled
                    cellModelEnabled = cellModel.getSelected();
                }
                // Registering even a null LiveData drops the observer left on slot 0 from a
                // previous model, so an old model's selection stops driving this row.
                updateLiveDataRegistration(0, cellModelEnabled);


                // read cellModel.enabled.value
                androidxDatabindingViewDataBindingSafeUnboxCellModelEnabledQ = safeUnbox(cellModelEnabled != null ? cellModelEnabled.getValue() : null);
            }
            // 0xe is 0x2, 0x4 and 0x8 combined, so a selected-value change alone (0x1) leaves the
            // text untouched.
            if ((dirtyFlags & 0xeL) != 0) {

                if (cellModel != null) {
                    // read cellModel.text
                    cellModelText = cellModel.getSelectionName();
                }
                // Slot 1 is re-registered in the same way for the text LiveData.
                updateLiveDataRegistration(1, cellModelText);


                // A null LiveData leaves the text null.
                if (cellModelText != null) {
                    // read cellModel.text.value
                    cellModelTextQ = cellModelText.getValue();
                }
            }
            // 0xc is 0x4 and 0x8 combined: the click action changes only when the model is
            // replaced or the binding is invalidated, never on a LiveData change.
            if ((dirtyFlags & 0xcL) != 0) {


                // With a null model the action stays null, and setOnDebouncedClick receives null.
                if (cellModel != null) {
                    // bind cellModel::publishSelectedName
                    cellModelPublishAndSelect = ((cellModelClickHandler == null) ? (cellModelClickHandler = new CellModelClickHandler()) : cellModelClickHandler).bind(cellModel);
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {

            ViewBindings.setOnDebouncedClick(this.rootLayout, cellModelPublishAndSelect, null);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // safeUnbox turns a null LiveData or a null value into false, so the button is
            // unchecked in those cases.
            CompoundButtonBindingAdapter.setChecked(this.rbItem, androidxDatabindingViewDataBindingSafeUnboxCellModelEnabledQ);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The text is set on the radio button itself; there is no separate label view.
            TextViewBindingAdapter.setText(this.rbItem, cellModelTextQ);
        }
    }

    public void setCellModel(@Nullable SingleSelectionCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            // Bit 0x4 passes all three masks, so a new model refreshes the checked state, the text
            // and the click action.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    // Listener Stub Implementations
    public static class CellModelClickHandler implements Function0<Unit> {
        /**
         * The model the click is forwarded to; it is replaced on every bind.
         */
        private SingleSelectionCellModel value;

        @Override
        public Unit invoke() {
            // Calls publishSelectedName on the most recently bound model, so bind must run before
            // the first click.
            this.value.publishSelectedName();
            return null;
        }

        public CellModelClickHandler bind(SingleSelectionCellModel value) {
            this.value = value;
            // Returns null for a null model so that no listener is installed; otherwise returns
            // this same instance, now pointed at the new model.
            return value == null ? null : this;
        }
    }
}
