/*
 * Keeps one address row in step with a PaymentAddressCellModel. setVariable with id 17, or
 * setCellModel directly, stores the model, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then reads the icon, the title and the description straight from the model's
 * getters and attaches two click handlers. Nothing is observed, so a change inside the model shows
 * only after the model is set again or invalidateAll runs.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.ViewBindings;
import app.factory3.PaymentAddressCellModel;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a PaymentAddressCellModel into an address row of the payment screen (cell_payment_address):
 * the selection icon, the title and the address; a tap chooses the address, the edit text opens it.
 */
public class EditableCellBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final GGTextView mboundView2;
    @NonNull
    private final GGTextView mboundView3;
    @NonNull
    private final GGTextView mboundView4;
    @Nullable
    private PaymentAddressCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public EditableCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // All five views are tag-found, with no includes or ids, so bindings holds exactly indices
        // 0 to 4: the root, the icon and the three texts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditableCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed-field slots matches onFieldChange returning false, since the model's values
        // are plain getter results.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets 0x2 over the initial -1, so the first pass runs even with no model and passes null
        // to every setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id that the cell type gives as its view type.
        if (17 == variableId) {
            setCellModel((PaymentAddressCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable PaymentAddressCellModel cellModel) {
        // The field is written outside the lock and only the flag update is synchronized;
        // executeBindings reads the field after its own locked step.
        this.mCellModel = cellModel;
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock means a setCellModel that arrives mid-pass sets 0x1 again
            // and schedules a further pass instead of being lost.
            mDirtyFlags = 0;
        }
        PaymentAddressCellModel cellModel = mCellModel;
        // Any bit in 0x3 rebinds everything: 0x1 after a new model, 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, cellModel != null ? cellModel.getSelectedIcon() : null);
            TextViewBindingAdapter.setText(this.mboundView2, cellModel != null ? cellModel.getTitle() : null);
            TextViewBindingAdapter.setText(this.mboundView3, cellModel != null ? cellModel.getDescription() : null);
            // Root taps call onItemClicked and taps on the fourth text call onEditClicked; both
            // lambdas capture this pass's cellModel, and a null model passes null as the handler.
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModel == null ? null : () -> {
                cellModel.onItemClicked();
                return null;
            }, null);
            ViewBindings.setOnDebouncedClick(this.mboundView4, cellModel == null ? null : () -> {
                cellModel.onEditClicked();
                return null;
            }, null);
        }
    }
}
