/*
 * Fills a saved-card row from one MasterPassCardItem. setCellModel stores the item and sets bit
 * 0x1, and invalidateAll sets bit 0x2. executeBindings runs after requestRebind; it copies the
 * item's icon, display name and card number into the views and wires the delete view's click to
 * onDeleteClicked. The dirty flags are read and cleared under the object's lock, so a setCellModel
 * that arrives during a bind is kept for the next pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.masterpass5.MasterPassCardItem;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Binds a MasterPassCardItem to a saved card row (masterpass_card_cell): its icon, name and masked number, and its delete button.
 */
public class MasterpassCardCellBinding extends CreditCardCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are filled by view id; slot 4, the delete view, has no entry here, so
        // mapBindings fills it from the view's binding tag rather than by id.
        sViewsWithIds.put(R.id.iv_chip, 1);
        sViewsWithIds.put(R.id.tv_alias, 2);
        sViewsWithIds.put(R.id.tv_maskedcard, 3);
    }
    private final View deleteView;
    private long mDirtyFlags = -1L;

    public MasterpassCardCellBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MasterpassCardCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (GGImageView) bindings[1]
                , (GGTextView) bindings[2]
                , (GGTextView) bindings[3]);
        ((View) bindings[0]).setTag(null);
        this.deleteView = (View) bindings[4];
        this.deleteView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full rebind; executeBindings tests mask 0x3, so either this bit
            // or a new cell model refreshes every view.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            setCellModel((MasterPassCardItem) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(MasterPassCardItem cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model the texts and icon are left as they were, while the next block still
        // runs and sets the delete listener to null.
        if ((dirtyFlags & 0x3L) != 0 && mCellModel != null) {
            this.ivChip.setImageResource(mCellModel.getIconRes());
            TextViewBindingAdapter.setText(this.tvAlias, mCellModel.getDisplayName());
            TextViewBindingAdapter.setText(this.tvMaskedcard, mCellModel.getCardNumber());
        }
        if ((dirtyFlags & 0x3L) != 0) {
            MasterPassCardItem cellModel = mCellModel;
            // The model is copied to a local so the lambda keeps the item bound on this pass, not
            // whatever mCellModel holds later.
            this.deleteView.setOnClickListener(cellModel == null ? null : v -> cellModel.onDeleteClicked());
        }
    }
}
