/*
 * Binds a CreditCardSelectionCellModel to a radio button in both directions. The masked card
 * number and a formatted content description go to the button, the button's checked state mirrors
 * the model's Boolean LiveData, and user taps write the new state back into that LiveData. Three
 * dirty bits drive executeBindings: 0x1 when the observed LiveData changes, 0x2 when a new model
 * is set, and 0x4 from invalidateAll. Each view update tests only the bits that affect it, so a
 * LiveData change resets the checked state without touching the text, and the inverse listener is
 * installed only on an invalidate pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.elrino.R;
import com.obvevex.customcomponents.GGRadioButton;
import payment.creditcard.cell.CreditCardSelectionCellModel;

public class RadioCellBinding extends CreditCardSelectionCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private final FrameLayout mboundView0;
    private final GGRadioButton mboundView1;

    // Writes the radio button's checked state back into the cell model's LiveData
    private InverseBindingListener mboundView1androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Read before the model is looked up, so the value written is the button's state at
            // the time of the change. Nothing is written when the model or its LiveData is null.
            boolean netCheckedbooleanCardLiveDataGetValue_1 = mboundView1.isChecked();
            // localize variables for thread safety
            androidx.lifecycle.MutableLiveData<Boolean> cardLiveData = null;
            // cellModel
            CreditCardSelectionCellModel cellModel = mCellModel;
            // cellModel.cardLiveData
            androidx.lifecycle.MutableLiveData<Boolean> cellModelCardLiveData = null;
            // cellModel != null
            boolean cellModelJavaLangObjectNull = false;

            cellModelJavaLangObjectNull = (cellModel) != (null);
            if (cellModelJavaLangObjectNull) {
                cellModelCardLiveData = cellModel.getCardLiveData();

                cardLiveData = cellModelCardLiveData;
            }
            if (cardLiveData != null) {
                cardLiveData.setValue(netCheckedbooleanCardLiveDataGetValue_1);
            }
        }
    };

    public RadioCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RadioCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, slot 0, which executeBindings fills through
        // updateLiveDataRegistration and onFieldChange switches on.
        super(bindingComponent, root, 1);

        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (GGRadioButton) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is this binding's invalidate bit, the highest of its three flags.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the card LiveData registered in executeBindings; no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onLiveDataChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(androidx.lifecycle.MutableLiveData<Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            // A change in the LiveData sets bit 0x1 and returns true, which makes the data binding
            // library schedule a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((CreditCardSelectionCellModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(CreditCardSelectionCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // The model bit here is 0x2, not 0x1 as in the other cell bindings, because 0x1
            // belongs to the LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> cellModelCardLiveData = null;
        // localize variables for thread safety
        CreditCardSelectionCellModel cellModel = mCellModel;
        String cellModelLastFourDigits = null;
        java.lang.String MboundView1AndroidResourcesGetStringMCellModelLastFourDigits = null;
        boolean  netViewIsVisibleCellModelCardLiveDataGetValueMboundView1AndroidResourcesGetStringViewIsVisible = false;
        java.lang.String cellModelMaskedCardNumber = null;
        // cellModel.cardLiveData.getValue()
        Boolean cellModelCardLiveDataGetValue = null;

        // 0x6 means a new model or a full invalidate. The description is formatted even with no
        // model, using a null last-four value.
        if ((dirtyFlags & 0x6L) != 0) {

                if (cellModel != null) {
                    cellModelMaskedCardNumber = cellModel.getMaskedCardNumber();
                    cellModelLastFourDigits = cellModel.getLastFourDigits();
                }

            MboundView1AndroidResourcesGetStringMCellModelLastFourDigits = this.mboundView1.getResources().getString(R.string.payment_mobex_card_content_desc_format, cellModelLastFourDigits);
        }

        if ((dirtyFlags & 0x7L) != 0) {

                    if (cellModel != null) {
                        cellModelCardLiveData = cellModel.getCardLiveData();
                    }

                    // Runs on every 0x7 pass, so the observer follows the current model's
                    // LiveData; passing null removes the previous registration.
                    updateLiveDataRegistration(0, cellModelCardLiveData);

                if (cellModelCardLiveData != null) {
                    cellModelCardLiveDataGetValue = cellModelCardLiveData.getValue();
                }

                // safeUnbox turns a null Boolean, from no model or an unset LiveData, into false,
                // so the button is then unchecked.
                netViewIsVisibleCellModelCardLiveDataGetValueMboundView1AndroidResourcesGetStringViewIsVisible = ViewDataBinding.safeUnbox(cellModelCardLiveDataGetValue);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: the LiveData changes to true and onLiveDataChanged sets 0x1. On the next
            // pass only the 0x7 branches run, checking the button without resetting the text or
            // the listeners.
            CompoundButtonBindingAdapter.setChecked(this.mboundView1, netViewIsVisibleCellModelCardLiveDataGetValueMboundView1AndroidResourcesGetStringViewIsVisible);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cellModelMaskedCardNumber);
            // The content description is set only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.mboundView1.setContentDescription(MboundView1AndroidResourcesGetStringMCellModelLastFourDigits);
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the invalidate bit installs the listeners: no plain checked-change listener,
            // plus the inverse listener declared above.
            CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags  = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel.cardLiveData
        flag 1 (0x2L): cellModel
        flag 2 (0x4L): null
    flag mapping end*/
}
