/*
 * Binds a 3-D Secure row on a credit-card cell model: a checkbox whose checked and enabled states
 * track two LiveData<Boolean> values on the model, and an info text whose click calls the model's
 * onWhatIsClick(). Data flows both ways for the checkbox. executeBindings pushes the model value
 * into the box, and threeDSecureCheckedListener writes the user's toggle back into the same
 * LiveData. mDirtyFlags uses 0x1 for the checked LiveData, 0x2 for the enabled LiveData, 0x4 for a
 * new model and 0x8 for invalidate-all. The two listeners are attached only on the invalidate-all
 * pass, because they read the current model when they fire rather than capturing it.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.factory.order.CreditCard3DSecureSelectionCellModel;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

public class ThreeDSecureBinding2 extends ThreeDSecureBinding implements com.elrino.generated.callback.ClickCallback.ClickListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private final android.view.View.OnClickListener whatIsCallback;
    // Inverse Binding Event Handlers
    @NonNull
    private androidx.databinding.InverseBindingListener threeDSecureCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of cellModel.checked
            boolean callbackArg_0 = ThreeDSecureBinding2.this.threeDSecureContainerCheckBoxThreeD.isChecked();
            // localize variables for thread safety
            // cellModel
            CreditCard3DSecureSelectionCellModel cellModel = ThreeDSecureBinding2.this.mCellModel;
            // cellModel.checked
            MutableLiveData<Boolean> cellModelChecked = null;
            // cellModel != null
            boolean cellModelJavaLangObjectNull = false;
            // cellModel.checked != null
            boolean cellModelCheckedJavaLangObjectNull = false;

            cellModelJavaLangObjectNull = (cellModel) != (null);
            if (cellModelJavaLangObjectNull) {

                cellModelChecked = cellModel.getLoading();

                cellModelCheckedJavaLangObjectNull = (cellModelChecked) != (null);
                if (cellModelCheckedJavaLangObjectNull) {

                    // Setting the value fires onCheckedChanged (bit 0x1), so the next pass calls
                    // setChecked with the value the box already has.
                    cellModelChecked.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * The constructor's invalidateAll replaces this all-ones value with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ThreeDSecureBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ThreeDSecureBinding2(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: 0 for the checked LiveData and 1 for the
        // enabled LiveData, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[0]
            , (com.obvevex.customcomponents.GGCheckBox) bindings[1]
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
        );
        this.threeDSecureContainer.setTag(null);
        this.threeDSecureContainerCheckBoxThreeD.setTag(null);
        this.whatIs3Dext.setTag(null);
        setRootTag(root);

        whatIsCallback = new com.elrino.generated.callback.ClickCallback(this, 1);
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
            // 0x8 matches the masks 0xd and 0xe and is the only bit that attaches the two
            // listeners in executeBindings.
            this.mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field ids follow the updateLiveDataRegistration calls: 0 is the LiveData
                // from getLoading(), 1 is the one from getVisible().
                return onCheckedChanged((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onEnabledChanged(( LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onCheckedChanged(MutableLiveData<Boolean> Checked, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onEnabledChanged(LiveData<Boolean> Enabled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted, the same id notifyPropertyChanged uses in setCellModel.
        // Any other id returns false.
        if (17 == variableId) {
            setCellModel((CreditCard3DSecureSelectionCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    // Listener Stub Implementations

    @Override
    public final void notifyClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // cellModel
        CreditCard3DSecureSelectionCellModel cellModel = mCellModel;

        // cellModel != null
        boolean cellModelJavaLangObjectNull = false;

        // The source id and the clicked view are ignored. The model is read at click time, so a
        // click with no model set does nothing.
        cellModelJavaLangObjectNull = (cellModel) != (null);
        if (cellModelJavaLangObjectNull) {
            cellModel.onWhatIsClick();
        }
    }

    public void setCellModel(@Nullable CreditCard3DSecureSelectionCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized (this) {
            // Bit 0x4 is in both masks 0xd and 0xe, so a new model re-reads checked and enabled
            // but does not re-attach the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The flags are taken and cleared under the lock. This matters here because the
            // inverse listener can set bit 0x1 while a pass is running.
            this.mDirtyFlags = 0;
        }
        // field declaration
        MutableLiveData<java.lang.Boolean> cellModelChecked = null;
        boolean cellModelCheckedValue = false;
        LiveData<java.lang.Boolean> cellModelEnabled = null;
        boolean cellModelEnabledValue = false;
        CreditCard3DSecureSelectionCellModel cellModel = this.mCellModel;

        if ((dirtyFlags & 0xfL) != 0) {

                // Mask 0xd is invalidate-all, a new model or the checked LiveData. For example, a
                // user toggle gives dirtyFlags 0x1, so only this read and setChecked run.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (cellModel != null) {
                            // read cellModel.checked
                            cellModelChecked = cellModel.getLoading();
                        }
                        updateLiveDataRegistration(0, cellModelChecked);

                        // read cellModel.checked.getValue()
                        cellModelCheckedValue = ViewDataBinding.safeUnbox(cellModelChecked != null ? cellModelChecked.getValue() : null);
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (cellModel != null) {
                            // read cellModel.enabled
                            cellModelEnabled = cellModel.getVisible();
                        }
                        updateLiveDataRegistration(1, cellModelEnabled);

                        // read cellModel.enabled.getValue()
                        cellModelEnabledValue = ViewDataBinding.safeUnbox(cellModelEnabled != null ? cellModelEnabled.getValue() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.threeDSecureContainerCheckBoxThreeD, cellModelCheckedValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.threeDSecureContainerCheckBoxThreeD.setEnabled(cellModelEnabledValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // A null change listener is passed, so only the inverse listener is attached. The info
            // text gets the callback built in the constructor.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.threeDSecureContainerCheckBoxThreeD, null, threeDSecureCheckedListener);
            this.whatIs3Dext.setOnClickListener(this.whatIsCallback);
        }
    }
}
