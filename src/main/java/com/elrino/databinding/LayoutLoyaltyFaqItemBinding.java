/*
 * Wraps an inflated loyalty FAQ item layout that may have several root views. It sorts the views
 * into slots and passes the title, content and arrow views to the base class. It binds no
 * variables, so each rebind pass only clears its pending state.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class LayoutLoyaltyFaqItemBinding extends LoyaltyFaqItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are found by id rather than by tag: the title goes into slot 2 and the arrow
        // into slot 3 of the four-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.layout_loyalty_faq_item_textview_title, 2);
        sViewsWithIds.put(R.id.layout_loyalty_faq_item_imageview_arrow, 3);
    }
    /**
     * Starts with every bit set, so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;

    public LayoutLoyaltyFaqItemBinding(DataBindingComponent bindingComponent, View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 4, sIncludes, sViewsWithIds));
    }

    private LayoutLoyaltyFaqItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot 3 is the arrow image, slot 1 the content text and slot 2 the title text; slot 0 is
        // the root LinearLayout kept below.
        super(bindingComponent, roots[0], 0
                , (com.v2.ui.commonviews.GGImageView) bindings[3]
                , (com.obvevex.customcomponents.GGTextView) bindings[1]
                , (com.obvevex.customcomponents.GGTextView) bindings[2]
        );
        this.layoutLoyaltyFaqItemTextviewContent.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
