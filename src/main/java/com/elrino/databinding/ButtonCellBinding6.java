/*
 * Binds a ButtonCellModel to a layout whose root is a custom button. The button shows the model's
 * text LiveData and calls the model's onClicked on a debounced click. mDirtyFlags uses three bits:
 * 0x1 when the observed text LiveData changes, 0x2 when a new model is set, and 0x4 from
 * invalidateAll. executeBindings re-reads the text for any of the three bits (mask 0x7) but
 * rebuilds the click listener only for 0x2 or 0x4 (mask 0x6). A text update therefore never
 * replaces the listener.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import buttoncell.ButtonCellModel;

public class ButtonCellBinding6 extends ButtonCellBinding {

    /**
     * Starts with every bit set, so all parts count as pending until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ButtonCellBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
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
            // Bit 0x4 is covered by both masks (4 & 7 and 4 & 6 are non-zero), so text and click
            // listener are both rebound.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object localFieldObject, int fieldId) {
        // Index 0 is the only observed local field: the text LiveData that executeBindings
        // registers under that index.
        switch (index) {
        case 0 :
            return onChangeData((androidx.lifecycle.MutableLiveData<java.lang.String>) localFieldObject, fieldId);
        }
        return false;
    }
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Only fieldId 0 marks the text dirty (bit 0x1); any other id returns false and schedules
        // nothing.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 17 is the cell model; any other id is rejected with false.
        if (17 == variableId) {
            setCellModel((ButtonCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable ButtonCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read the text LiveData and rebuild the click listener
            // for the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so changes arriving during the pass set new
        // bits and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnClickListener androidXV2UiCommoncellsButtonButtonCellModelCellModelGet = null;
        java.lang.String androidXV2UiCommoncellsButtonButtonCellModelCellModelGetTextGetValue = null;
        ButtonCellModel cellModel = this.mCellModel;
        LiveData<java.lang.String> androidXV2UiCommoncellsButtonButtonCellModelCellModelGetText = null;

        // Example: after only a text change the flags are 0x1; 0x1 & 0x7 is non-zero so the text
        // is re-read, while 0x1 & 0x6 is zero so the listener block below is skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if (cellModel != null) {
                // read cellModel.text
                androidXV2UiCommoncellsButtonButtonCellModelCellModelGetText = cellModel.getText();
            }
            // Observes the current model's text LiveData as local field 0, replacing any earlier
            // registration; with a null model a null LiveData is passed here.
            this.updateLiveDataRegistration(0, androidXV2UiCommoncellsButtonButtonCellModelCellModelGetText);


            // A null LiveData or a null model leaves the text null, and setText then receives
            // null.
            if (androidXV2UiCommoncellsButtonButtonCellModelCellModelGetText != null) {
                // read cellModel.text.value
                androidXV2UiCommoncellsButtonButtonCellModelCellModelGetTextGetValue = androidXV2UiCommoncellsButtonButtonCellModelCellModelGetText.getValue();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidXV2UiCommoncellsButtonButtonCellModelCellModelGet = this.mAndroidXV2UiCommoncellsButtonButtonCellModelCellModelGet;
            // The listener object is created once and cached in a field. Each pass only repoints
            // it at the current model, so rebinding does not allocate a new listener.
            if (cellModel != null) {
                if (androidXV2UiCommoncellsButtonButtonCellModelCellModelGet == null) {
                    androidXV2UiCommoncellsButtonButtonCellModelCellModelGet = new OnClickListener();
                    this.mAndroidXV2UiCommoncellsButtonButtonCellModelCellModelGet = androidXV2UiCommoncellsButtonButtonCellModelCellModelGet;
                }
                androidXV2UiCommoncellsButtonButtonCellModelCellModelGet = androidXV2UiCommoncellsButtonButtonCellModelCellModelGet.withValue(cellModel);
            } else {
                // A null model yields a null listener, so the button gets no click handler.
                androidXV2UiCommoncellsButtonButtonCellModelCellModelGet = null;
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, androidXV2UiCommoncellsButtonButtonCellModelCellModelGetTextGetValue);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setOnDebouncedClick(this.button, ((androidXV2UiCommoncellsButtonButtonCellModelCellModelGet) == (null)) ? (null) : androidXV2UiCommoncellsButtonButtonCellModelCellModelGet, null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * The model this listener forwards clicks to; it is replaced by each withValue call.
         */
        private ButtonCellModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onClicked();
            return null;
        }
        /**
         * Returns this listener for a non-null model and null for a null one, so callers can pass
         * the result straight to the view.
         */
        public OnClickListener withValue(ButtonCellModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListener mAndroidXV2UiCommoncellsButtonButtonCellModelCellModelGet;

    private ButtonCellBinding6(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.obvevex.customcomponents.GGButton) bindings[0]
            );
        this.button.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
