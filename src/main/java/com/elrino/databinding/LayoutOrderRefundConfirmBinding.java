/*
 * Wires the refund confirmation's yes and no answers to a CollectionTypeSelectionViewModel, so
 * that each tap calls selectType with the matching SelectedType. The model is not set through
 * setVariable, which accepts nothing. It is set directly through setConfirmManager or
 * setRefundConfirmation, each of which sets bit 0x1 and schedules a rebind. executeBindings then
 * installs or clears the two click listeners.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import app.factory4.CollectionTypeSelectionViewModel;
import app.factory4.SelectedType;

/**
 * Binding of the refund screen's confirmation part (layout_order_refund_confirm): the question whether the product
 * arrived, whose yes and no answers go to the screen's CollectionTypeSelectionViewModel.
 */
public class LayoutOrderRefundConfirmBinding extends OrderRefundConfirmBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Created at declaration and filled in the static block; each id's slot must match the cast at
     * that index in the constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.answer_no_text, 1);
        sViewsWithIds.put(R.id.answer_yes_text, 2);
        sViewsWithIds.put(R.id.order_refund_confirm_header_img, 3);
        sViewsWithIds.put(R.id.separator_header, 4);
        sViewsWithIds.put(R.id.separator_line, 5);
        sViewsWithIds.put(R.id.title_text, 6);
    }

    private long mDirtyFlags = -1L;

    public LayoutOrderRefundConfirmBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutOrderRefundConfirmBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (com.obvevex.customcomponents.GGTextView) bindings[1], (com.obvevex.customcomponents.GGTextView) bindings[2],
                (com.v2.ui.commonviews.GGImageView) bindings[3], (View) bindings[4], (View) bindings[5], (com.obvevex.customcomponents.GGTextView) bindings[6]);
        ((View) bindings[0]).setTag(null);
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Always false, so the confirm model can only be set by calling setConfirmManager
        // directly.
        return false;
    }

    /** The screen's name for the confirmation: the same view model as setConfirmManager. */
    public void setRefundConfirmation(CollectionTypeSelectionViewModel refundConfirmation) {
        setConfirmManager(refundConfirmation);
    }

    @Override
    public void setConfirmManager(CollectionTypeSelectionViewModel confirmManager) {
        // No property-change notification is sent here; only a rebind is scheduled.
        this.mConfirmManager = confirmManager;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs for a new model (0x1) or a full rebind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // Read into a local so each listener calls the model set at bind time; a later
            // setConfirmManager triggers a rebind that replaces both listeners.
            CollectionTypeSelectionViewModel manager = mConfirmManager;
            // A null model clears the listener, so taps do nothing until a model is set.
            answerYesText.setOnClickListener(manager == null ? null : v -> manager.selectType(SelectedType.YES));
            answerNoText.setOnClickListener(manager == null ? null : v -> manager.selectType(SelectedType.NO));
        }
    }
}
