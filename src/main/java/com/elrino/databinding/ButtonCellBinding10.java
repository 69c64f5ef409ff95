/*
 * Binds one button view to a ButtonCellModel: the model's text LiveData becomes the button label,
 * and the model's onClicked() runs on a debounced click. setCellModel, invalidateAll and the
 * LiveData callback each set a bit in mDirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits, and re-applies only the label or the click
 * handler that the bits say is stale. Bit 0x1 means the text LiveData emitted, 0x2 means a new
 * model was set, and 0x4 means everything must be re-applied.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ViewBindings;
import buttoncell.ButtonCellModel;
import com.obvevex.customcomponents.GGButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ButtonCellBinding10 extends ButtonCellBinding9  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // variables
    private ButtonCellBinding10.CellModelClickAction cellModelClickAction;
    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ButtonCellBinding10(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One binding slot is mapped from the view tree, and slot 0 is the button handed to the
        // superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ButtonCellBinding10(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 passed to the superclass is the number of observed local fields, and it matches
        // the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (GGButton) bindings[0]
        );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x4 makes every mask in executeBindings (0x7 and 0x6) match, so the next
            // pass re-applies both the label and the click handler.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the text LiveData that executeBindings registers with
                // updateLiveDataRegistration(0, ...). Any other id reports no change.
                return onTextChanged((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onTextChanged(MutableLiveData<String> Text, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Only bit 0x1 is set, so the next pass re-reads the text without re-binding
                    // the click handler, because mask 0x6 does not include 0x1.
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id setCellModel passes to
        // notifyPropertyChanged. Any other id returns false so the caller knows the variable was
        // not used.
        if (17 == variableId) {
            setCellModel((ButtonCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }


    public void setCellModel(@Nullable ButtonCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        // The model is stored before the lock is taken. The pass that requestRebind schedules
        // reads mCellModel after clearing the flags, so it sees this model.
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated then sets fresh bits for a later pass instead of being lost.
            this.mDirtyFlags = 0;
        }
        // field declaration
        MutableLiveData<String> text = null;
        String textValue = null;
        ButtonCellBinding10.CellModelClickAction cellModelClickCallbackCellModelClick = null;
        ButtonCellModel cellModel = this.mCellModel;

        // Mask 0x7 covers text emitted, model replaced or invalidate-all. For example, if only the
        // LiveData emitted, dirtyFlags is 0x1, so this block runs but the 0x6 click block is
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {

                if (cellModel != null) {
                    // read cellModel.text
                    text = cellModel.getText();
                }
            // This is also called when text is null, so a null or text-less model drops the
            // observer on the previous model's LiveData and the label is set to null.
            updateLiveDataRegistration(0, text);

            if (text != null) {
                // read cellModel.text.getValue()
                textValue = text.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                if (cellModel != null) {
                    // read (cellModel) -> cellModel.onClicked()
                    cellModelClickCallbackCellModelClick = (((cellModelClickAction == null) ? (cellModelClickAction = new ButtonCellBinding10.CellModelClickAction()) : cellModelClickAction));
                    // One CellModelClickAction instance is reused across passes and only
                    // re-pointed at the current model. When the model is null the variable stays
                    // null.
                    cellModelClickCallbackCellModelClick = cellModelClickCallbackCellModelClick.bind(cellModel);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, textValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null callback here is what a null model produces.
            ViewBindings.setOnDebouncedClick(this.button, cellModelClickCallbackCellModelClick, null);
        }
    }
    // Listener Stub Implementations
    public static class CellModelClickAction implements Function0<Unit> {
        private ButtonCellModel value;
        @Override
        public Unit invoke() {
            this.value.onClicked();
            return null;
        }
        public ButtonCellBinding10.CellModelClickAction bind(ButtonCellModel value) {
            this.value = value;
            // Returning null for a null model lets executeBindings pass null on instead of a
            // handler that would dereference a missing model in invoke.
            return (value == null) ? null : this;
        }
    }
}
