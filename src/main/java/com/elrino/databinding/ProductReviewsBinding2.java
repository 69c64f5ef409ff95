/*
 * Binds a product reviews layout whose thirty views are all handed to the parent as fields, while
 * no view takes a bound value. The root NestedScrollView is found by its binding tag at slot 0,
 * and every other view by resource id at slots 1 to 29. The view model can be set but is only
 * stored, so each pass does nothing beyond clearing mDirtyFlags.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class ProductReviewsBinding2 extends ProductReviewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot number must match the index the constructor casts for that view; for
        // example tv_avarage_point goes to slot 5 and is passed on as a GGTextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.constraintLayout, 2);
        sViewsWithIds.put(R.id.iv_product, 3);
        sViewsWithIds.put(R.id.tv_product_title, 4);
        sViewsWithIds.put(R.id.tv_avarage_point, 5);
        sViewsWithIds.put(R.id.starView, 6);
        sViewsWithIds.put(R.id.tv_total_reviews, 7);
        sViewsWithIds.put(R.id.btn_make_review, 8);
        sViewsWithIds.put(R.id.cl_filter, 9);
        sViewsWithIds.put(R.id.tv_review_filter_title, 10);
        sViewsWithIds.put(R.id.tv_five_star, 11);
        sViewsWithIds.put(R.id.pb_five_star, 12);
        sViewsWithIds.put(R.id.tv_five_star_count, 13);
        sViewsWithIds.put(R.id.tv_four_star, 14);
        sViewsWithIds.put(R.id.pg_four_star, 15);
        sViewsWithIds.put(R.id.tv_four_star_count, 16);
        sViewsWithIds.put(R.id.tv_three_star, 17);
        sViewsWithIds.put(R.id.pg_three_star, 18);
        sViewsWithIds.put(R.id.tV_three_star_count, 19);
        sViewsWithIds.put(R.id.tv_two_star, 20);
        sViewsWithIds.put(R.id.pg_two_star, 21);
        sViewsWithIds.put(R.id.tv_two_star_count, 22);
        sViewsWithIds.put(R.id.tv_one_star, 23);
        sViewsWithIds.put(R.id.pg_one_star, 24);
        sViewsWithIds.put(R.id.tv_one_star_count, 25);
        sViewsWithIds.put(R.id.tv_featured_reviews_title, 26);
        sViewsWithIds.put(R.id.rv_reviews, 27);
        sViewsWithIds.put(R.id.tv_featured_see_all_reviews, 28);
        sViewsWithIds.put(R.id.reviewInfoSeparator, 29);
    }

    public ProductReviewsBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 slots: the root plus the 29 id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ProductReviewsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: the NestedScrollView at
        // slot 0 is the fifth argument, and slot 19 comes before slot 5; no local fields are
        // observed.
        super(bindingComponent, root, 0
            , (com.obvevex.customcomponents.GGButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.ProgressBar) bindings[21]
            , (android.view.View) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (com.v2.ui.productdetail.reviewsview.StarView) bindings[6]
            , (com.obvevex.customcomponents.GGTextView) bindings[19]
            , (com.obvevex.customcomponents.GGTextView) bindings[5]
            , (com.obvevex.customcomponents.GGTextView) bindings[26]
            , (com.obvevex.customcomponents.GGTextView) bindings[28]
            , (com.obvevex.customcomponents.GGTextView) bindings[11]
            , (com.obvevex.customcomponents.GGTextView) bindings[13]
            , (com.obvevex.customcomponents.GGTextView) bindings[14]
            , (com.obvevex.customcomponents.GGTextView) bindings[16]
            , (com.obvevex.customcomponents.GGTextView) bindings[23]
            , (com.obvevex.customcomponents.GGTextView) bindings[25]
            , (com.obvevex.customcomponents.GGTextView) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[10]
            , (com.obvevex.customcomponents.GGTextView) bindings[17]
            , (com.obvevex.customcomponents.GGTextView) bindings[1]
            , (com.obvevex.customcomponents.GGTextView) bindings[7]
            , (com.obvevex.customcomponents.GGTextView) bindings[20]
            , (com.obvevex.customcomponents.GGTextView) bindings[22]
            );
        // nsReviews is the root at slot 0; only its tag is reset because it is the only view found
        // by tag.
        this.nsReviews.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, which executeBindings simply clears.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-refresh bit exists.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 81 is the only variable; other ids return false.
        if (81 == variableId) {
            setViewModel((com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.v2.ui.productdetail.reviewsview.ProductReviewsViewModel ViewModel) {
        // No dirty bit is set and no rebind is requested; no view in this binding reads the view
        // model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is nothing to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no bound views, a pass only clears the flags so hasPendingBindings reports false
        // afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
