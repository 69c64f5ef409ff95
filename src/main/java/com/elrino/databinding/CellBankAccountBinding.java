/*
 * Writes a BankAccountCellModel into a six-view bank account row and wires its tap, long-press and
 * delete actions. setCellModel stores the model, ORs in bit 0x1 and asks for a rebind;
 * invalidateAll sets 0x2. executeBindings reads the model once and, for either bit, refreshes
 * every text, visibility and handler. A null model empties the texts and hides the optional views.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.bankinfo.viewmodel.BankAccountCellModel;
import app.binding.views.ViewBindings;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a BankAccountCellModel into a bank account row (cell_bank_account): the holder and branch
 * labels, the IBAN, the default-account label and the delete button of the delete mode. A tap
 * asks to make the account the default one, a long press toggles the delete mode.
 */
public class CellBankAccountBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @NonNull
    private final GGTextView mboundView2;
    @NonNull
    private final GGTextView mboundView3;
    @NonNull
    private final GGTextView mboundView4;
    @NonNull
    private final GGTextView mboundView5;
    @Nullable
    private BankAccountCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellBankAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: the root at slot 0 and the five text views at slots
        // 1 to 5. All are found by tag, since sViewsWithIds is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private CellBankAccountBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so nothing in the model is observed. A change inside the same model
        // shows only after setCellModel or invalidateAll.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (GGTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (GGTextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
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
            // Any set bit means a rebind is still owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 17 is the id that the cell type gives as its view type.
        if (17 == variableId) {
            setCellModel((BankAccountCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable BankAccountCellModel cellModel) {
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
            mDirtyFlags = 0;
        }
        // Read once into a local that the lambdas below capture, so each handler acts on the model
        // of the pass that set it, even if setCellModel replaces that model before the next
        // rebind.
        BankAccountCellModel cellModel = mCellModel;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, cellModel != null ? cellModel.getHolderName() : null);
            TextViewBindingAdapter.setText(this.mboundView2, cellModel != null ? cellModel.getBranchLabel() : null);
            TextViewBindingAdapter.setText(this.mboundView3, cellModel != null ? cellModel.getFormattedIban() : null);
            // Hidden unless there is a model that has an IBAN. For example, getHasIban false hides
            // the IBAN view even though its text was set just above.
            ViewBindings.setVisible(this.mboundView3, cellModel != null && cellModel.getHasIban());
            ViewBindings.setVisible(this.mboundView4, cellModel != null && cellModel.isPrimaryAccount());
            ViewBindings.setVisible(this.mboundView5, cellModel != null && cellModel.isDeleteModeActive());
            // With a null model the click handler passed is null.
            ViewBindings.setOnDebouncedClick(this.mboundView5, cellModel == null ? null : () -> {
                cellModel.requestDelete();
                return null;
            }, null);
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModel == null ? null : () -> {
                cellModel.requestChangePrimary();
                return null;
            }, null);
            // The long-press handler is set only when a model exists; on a pass with a null model,
            // this code leaves the row's long-press handler as it was.
            if (cellModel != null) {
                ViewBindings.setOnLongClick(this.mboundView0, () -> {
                    cellModel.toggleDeleteMode();
                    return null;
                }, null);
            }
        }
    }
}
