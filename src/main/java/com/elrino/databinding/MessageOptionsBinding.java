/*
 * Binds an options sheet laid out as a linear layout with three child views found by resource id.
 * It has no variables and no observed fields, so binding work comes down to clearing a dirty flag.
 * The constructor maps the inflated views into an array, hands the three children to the
 * superclass and keeps the root. invalidateAll then requests one rebind, and executeBindings only
 * resets the flag.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class MessageOptionsBinding extends MessageOptionsBottomSheetBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child's resource id to its slot in the mapBindings array. Slot 0 is taken by the
     * root, so the children fill slots 1 to 3 and the array length passed is 4.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.message_options_delete, 1);
        sViewsWithIds.put(R.id.message_options_mark_as_read, 2);
        sViewsWithIds.put(R.id.tv_mark_as_read_unread, 3);
    }

    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public MessageOptionsBinding(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds)
        );
    }

    private MessageOptionsBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 0 is the number of observed local fields, which matches onFieldChange having no
        // cases.
        super(bindingComponent,
                root,
                0,

                (LinearLayout)bindings[1] /* android.widget.LinearLayout */ ,
                (LinearLayout)bindings[2] /* android.widget.LinearLayout */ ,
                (GGTextView)bindings[3] /* com.obvevex.customcomponents.GGTextView */
        );

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag the layout used so mapBindings could find the root, leaving the view's
        // tag free afterwards.
        this.mboundView0.setTag(null);

        setRootTag(root);

        invalidateAll();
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
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, java.lang.Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, java.lang.Object variable) {
        // Accepts every variable id and stores nothing, since executeBindings reads no variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }

    }
}
