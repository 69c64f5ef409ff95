/*
 * Binding for a reviews layout with no variables and no observed LiveData. It only resolves the
 * reviews view and the make-review frame by id and hands them to the superclass constructor.
 * invalidateAll sets one bit and requests a rebind, and executeBindings just clears that bit.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.productdetail.reviewsview.ReviewsView;

public class ReviewsViewBinding extends AbstractReviewsViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviews_view, 1);
        sViewsWithIds.put(R.id.fl_make_review, 2);
    }

    // views
    private final ConstraintLayout mboundView0;
    // variables
    private long mDirtyFlags = -1L;

    public ReviewsViewBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, sIncludes, sViewsWithIds));
    }
    private ReviewsViewBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 0 observed slots; slot 2 is the frame and slot 1 the reviews view, matching the ids
        // registered in the static block.
        super(bindingComponent, view, 0
                , (FrameLayout) objects[2]
                , (ReviewsView) objects[1])
        ;
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(view);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData is ever registered, so there is no change to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, so hasPendingBindings turns false after the
            // first pass.
            mDirtyFlags = 0;
        }
    }

}
