/*
 * Binds a review row layout with no variables or expressions. The 25 views found by ID, plus the
 * root, are cast and passed to the superclass, and the root is also kept in its own field. The
 * dirty-flag methods only record whether executeBindings has run since the last invalidation.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class ProductReviewsBinding3 extends RowReviewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    /**
     * All bits are set at construction, so hasPendingBindings is true until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // IDs are numbered 1 to 25 and slot 0 is reserved for the root, which is why mapBindings
        // is asked for 26 slots.
        sViewsWithIds.put(R.id.cl_review_progress, 1);
        sViewsWithIds.put(R.id.cl_review, 2);
        sViewsWithIds.put(R.id.tv_user_nick, 3);
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.user_total_transaction, 5);
        sViewsWithIds.put(R.id.review_star_view, 6);
        sViewsWithIds.put(R.id.tv_review_subtitle, 7);
        sViewsWithIds.put(R.id.tv_review_title, 8);
        sViewsWithIds.put(R.id.iv_icon_plus, 9);
        sViewsWithIds.put(R.id.tv_positive_review, 10);
        sViewsWithIds.put(R.id.review_positive_group, 11);
        sViewsWithIds.put(R.id.iv_icon_minus, 12);
        sViewsWithIds.put(R.id.tv_negative_review, 13);
        sViewsWithIds.put(R.id.review_negative_group, 14);
        sViewsWithIds.put(R.id.tv_seller_key, 15);
        sViewsWithIds.put(R.id.tv_seller_name, 16);
        sViewsWithIds.put(R.id.tv_review_question, 17);
        sViewsWithIds.put(R.id.iv_thumbs_up, 18);
        sViewsWithIds.put(R.id.tv_thumbs_up, 19);
        sViewsWithIds.put(R.id.group_thumbs_up, 20);
        sViewsWithIds.put(R.id.iv_thumbs_down, 21);
        sViewsWithIds.put(R.id.tv_thumbs_down, 22);
        sViewsWithIds.put(R.id.group_thumbs_down, 23);
        sViewsWithIds.put(R.id.tv_positive_review_see_all, 24);
        sViewsWithIds.put(R.id.tv_negative_review_see_all, 25);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @SuppressWarnings("UnusedDeclaration")
    public ProductReviewsBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ProductReviewsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed fields, and nothing is observed here. The view arguments
        // follow the superclass parameter order rather than slot order: slot 2 (cl_review) comes
        // first and slot 1 (cl_review_progress) second.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.constraintlayout.widget.Group) bindings[23]
                , (androidx.constraintlayout.widget.Group) bindings[20]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[18]
                , (androidx.constraintlayout.widget.Group) bindings[14]
                , (androidx.constraintlayout.widget.Group) bindings[11]
                , (com.v2.ui.productdetail.reviewsview.StarView) bindings[6]
                , (com.obvevex.customcomponents.GGTextView) bindings[4]
                , (com.obvevex.customcomponents.GGTextView) bindings[13]
                , (android.widget.TextView) bindings[25]
                , (com.obvevex.customcomponents.GGTextView) bindings[10]
                , (android.widget.TextView) bindings[24]
                , (com.obvevex.customcomponents.GGTextView) bindings[17]
                , (com.obvevex.customcomponents.GGTextView) bindings[7]
                , (com.obvevex.customcomponents.GGTextView) bindings[8]
                , (com.obvevex.customcomponents.GGTextView) bindings[15]
                , (com.obvevex.customcomponents.GGTextView) bindings[16]
                , (com.obvevex.customcomponents.GGTextView) bindings[22]
                , (com.obvevex.customcomponents.GGTextView) bindings[19]
                , (com.obvevex.customcomponents.GGTextView) bindings[3]
                , (com.obvevex.customcomponents.GGTextView) bindings[5]
        );
        // The root sits in slot 0 and is not among the superclass arguments, so it is held here.
        // Clearing its tag removes the marker mapBindings used to find it.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Setting the flag and then requesting a rebind schedules executeBindings, which here only
        // clears the flag again.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable ID as handled, without storing the value.
        return true;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags under the same lock the other methods use; there are no expressions to
        // evaluate, so no view is touched.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
