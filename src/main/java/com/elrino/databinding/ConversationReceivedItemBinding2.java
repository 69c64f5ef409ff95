/*
 * Finds the seven views of a received-message row and hands six of them to the superclass, binding
 * no data. With no variables and no observed fields, setVariable and onFieldChange always return
 * false, and executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binding for a received message row (conversation_received_item). It has no variables: the
 * conversation adapter fills the views it exposes.
 */
public class ConversationReceivedItemBinding2 extends ConversationReceivedItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each layout id maps to its index in the bindings array; the constructor casts
        // bindings[1] to bindings[6] in this same order, so an id that is added or moved here must
        // be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 1);
        sViewsWithIds.put(R.id.received_conversation_constraint, 2);
        sViewsWithIds.put(R.id.received_date_and_time, 3);
        sViewsWithIds.put(R.id.receivedMessage, 4);
        sViewsWithIds.put(R.id.received_message_to, 5);
        sViewsWithIds.put(R.id.received_username_letter, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * 0x1 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public ConversationReceivedItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array size: the root at index 0 plus the six id-mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ConversationReceivedItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed-field slots are reserved, which is why onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0
            , (Guideline) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (GGTextView) bindings[3]
            , (GGTextView) bindings[4]
            , (GGTextView) bindings[5]
            , (AppCompatImageView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag bit, so hasPendingBindings reports true until the first
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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
            // Clearing the flags is the whole pass: no bit is tested and nothing is written to the
            // views.
            mDirtyFlags = 0;
        }
    }
}
