/*
 * Binds an InstallmentNumberRadioCellModel to a row with a radio button and two price texts. The
 * radio's checked state is bound both ways to the model's selected-state LiveData. In one
 * direction, executeBindings sets the labels, the price visibility and the checked state from the
 * model. In the other, checkedAttrChanged writes the user's change into that LiveData, whose
 * observer sets bit 1 and schedules a rebind that sets the radio button from the stored value.
 * Bits are 1 for the selected state, 2 for the model and 4 for a full invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.CompoundButtonBindingAdapter;
import app.binding.adapters.TextViewBindingAdapter;
import com.elrino.R;
import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;
import app.installment3.InstallmentNumberRadioCellModel;
import app.binding.views.ViewBindings;

public class PriceCellBinding2 extends PriceCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    // Writes the radio button's checked state back into the cell model.
    private InverseBindingListener checkedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = PriceCellBinding2.this.radioButton.isChecked();
            InstallmentNumberRadioCellModel cellModel = PriceCellBinding2.this.mCellModel;
            // With no model, or a model with no selected-state LiveData, the user's change is not
            // stored anywhere.
            if ((cellModel != null ? true : false))  {
                androidx.lifecycle.MutableLiveData<Boolean> selectedState = cellModel.getSelectedState();
                if ((selectedState != null ? true : false)) {
                    selectedState.setValue(Boolean.valueOf(checked));
                }
            }

        }
    };

    private long mDirtyFlags = -1L;
    private final RelativeLayout rootLayout;
    private final GGRadioButton radioButton;
    private final GGTextView totalPriceText;
    private final GGTextView priceText;

    public PriceCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private PriceCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot, used for the selected state. bindings[4] is the price container,
        // found by id through sViewsWithIds; the other views are the tagged views at indexes 0 to
        // 3.
        super(bindingComponent, root, 1, (LinearLayout)bindings[4]);
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.radioButton = (GGRadioButton)bindings[1];
        this.radioButton.setTag((Object)null);
        this.totalPriceText = (GGTextView)bindings[2];
        this.totalPriceText.setTag((Object)null);
        this.priceText = (GGTextView)bindings[3];
        this.priceText.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onCheckedChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the checked state dirty; other ids return false.
     */
    private boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<Boolean> selectedState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setCellModel(InstallmentNumberRadioCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (17 == variableId) {
            this.setCellModel((InstallmentNumberRadioCellModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0L;
        }

        String priceLabel = null;
        String numberLabel = null;
        String totalPriceLabel = null;
        boolean checked = false;
        InstallmentNumberRadioCellModel cellModel = mCellModel;
        boolean installmentPlan = false;
        // 7 covers all three bits, so the checked state is reread on a LiveData change, on a new
        // model, or after invalidateAll.
        long checkedDirty = dirtyFlags & 7L;
        if (checkedDirty != 0L) {
            // The labels and the plan flag are plain getters, read only when 6 (2|4) matches. On a
            // selection-only change they stay null, but they are not applied either, since the
            // block below uses the same mask.
            if ((dirtyFlags & 6L) != 0L && cellModel != null) {
                priceLabel = cellModel.getPriceLabel();
                numberLabel = cellModel.getNumberLabel();
                totalPriceLabel = cellModel.getTotalPriceLabel();
                installmentPlan = cellModel.isInstallmentPlan();
            }

            LiveData selectedState = null;
            if (cellModel != null) {
                selectedState = cellModel.getSelectedState();
            }

            // Registering slot 0 again moves observation to the current model's LiveData.
            this.updateLiveDataRegistration(0, selectedState);
            // A null model, a null LiveData or a null value all give false, which leaves the radio
            // unchecked.
            checked = ViewDataBinding.safeUnbox(selectedState != null ? (Boolean)selectedState.getValue() : null);
        }

        if (checkedDirty != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
        }

        if ((dirtyFlags & 6L) != 0L) {
            // The radio button's own text is the installment number label.
            TextViewBindingAdapter.setTextIfDifferent(this.radioButton, numberLabel);
            TextViewBindingAdapter.setTextIfDifferent(this.totalPriceText, totalPriceLabel);
            TextViewBindingAdapter.setTextIfDifferent(this.priceText, priceLabel);
            // The per-installment price text is shown only when the model is an installment plan.
            ViewBindings.setVisible(this.priceText, installmentPlan);
        }

        if ((dirtyFlags & 4L) != 0L) {
            // The inverse listener is attached only on a full invalidation, after setChecked
            // above, so the first bind's checked value is not written back through it.
            CompoundButtonBindingAdapter.setCheckedChangeListener(this.radioButton, (CompoundButton.OnCheckedChangeListener)null, this.checkedAttrChanged);
        }

    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The price container has no binding tag, so it is found by id and placed at index 4.
        sViewsWithIds.put(R.id.priceContainer, 4);
    }
}
