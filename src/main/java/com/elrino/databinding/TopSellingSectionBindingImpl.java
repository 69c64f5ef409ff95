/*
 * Binds the product detail recommendation section to a ProductDetailRecommendationViewModel. The
 * model exposes two LiveData<Integer> values, one for top selling and one for recommendations.
 * They are registered as local fields 0 and 1 and set the visibility of seperator and
 * similarProductsView. dirtyFlags tracks what changed. Bit 1 marks the first LiveData, bit 2 the
 * second, bit 4 a new view model, and bit 8 everything. executeBindings reads and clears the mask,
 * then refreshes only the view whose bits are set. All mask access is under synchronized(this).
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.recommendation.ProductDetailRecommendationViewModel;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public class TopSellingSectionBindingImpl extends ProductDetailRecommendationBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Three views are located by id into slots 3 to 5. Slots 1 and 2 come from the layout's
     * binding markers, and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 3 becomes the ConstraintLayout argument to the base constructor, slot 4 the
        // GGTextView and slot 5 the RecyclerView.
        sparseIntArray.put(R.id.cl_top_selling, 3);
        sparseIntArray.put(R.id.tv_top_selling_title, 4);
        sparseIntArray.put(R.id.rv_topselling, 5);
    }

    public TopSellingSectionBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // Count 6 sizes the bindings array for slots 0 through 5.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    /**
     * Reached for local field 0, the top selling visibility LiveData. A value change (field id 0)
     * sets bit 1.
     */
    private boolean onFirstLiveDataChanged(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 1, the recommendation visibility LiveData. A value change sets bit
     * 2.
     */
    private boolean onSecondLiveDataChanged(androidx.lifecycle.MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR. Bit 8 alone is enough because both masks 13 and 14 include it,
            // so both views refresh.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Ids 0 and 1 match the updateLiveDataRegistration slots used in executeBindings. Any
        // other id reports no change.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onSecondLiveDataChanged((androidx.lifecycle.MutableLiveData) obj, fieldId);
        }
        return onFirstLiveDataChanged((androidx.lifecycle.MutableLiveData) obj, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 81 is the view model variable id, the same number that setViewModel reports through
        // notifyPropertyChanged.
        if (81 == variableId) {
            setViewModel((ProductDetailRecommendationViewModel) obj);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        LiveData<Integer> secondLiveData;
        long flags;
        LiveData<Integer> firstLiveData;
        int separatorVisibility = 0;
        int similarProductsVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProductDetailRecommendationViewModel productDetailRecommendationViewModel = this.mViewModel;
        // 15 is any of the four bits. Inside it, 13 (bits 1, 4, 8) selects the separator branch
        // and 14 (bits 2, 4, 8) selects the recommendations branch. For example, flags 2 gives 13
        // & 2 = 0 and 14 & 2 = 2, so only the second LiveData is re-read and applied.
        if ((15 & flags) != 0) {
            if ((flags & 13) != 0) {
                if (productDetailRecommendationViewModel != null) {
                    firstLiveData = productDetailRecommendationViewModel.getTopSellingVisibility();
                } else {
                    firstLiveData = null;
                }
                // Re-registers slot 0 so later changes in the current model's LiveData call back
                // into onFieldChange. A null drops the previous observer.
                updateLiveDataRegistration(0, firstLiveData);
                // safeUnbox turns a null model, a null LiveData or an unset value into 0. 0 is
                // View.VISIBLE, so the separator is shown until a value arrives.
                separatorVisibility = ViewDataBinding.safeUnbox(firstLiveData != null ? firstLiveData.getValue() : null);
            } else {
                separatorVisibility = 0;
            }
            if ((flags & 14) != 0) {
                if (productDetailRecommendationViewModel != null) {
                    secondLiveData = productDetailRecommendationViewModel.getRecommendationVisibility();
                } else {
                    secondLiveData = null;
                }
                // Slot 1 is re-registered in the same way for the recommendation visibility
                // LiveData.
                updateLiveDataRegistration(1, secondLiveData);
                similarProductsVisibility = ViewDataBinding.safeUnbox(secondLiveData != null ? secondLiveData.getValue() : null);
            } else {
                similarProductsVisibility = 0;
            }
        } else {
            similarProductsVisibility = 0;
        }
        // Only applied when its own bits are set. The zero left in separatorVisibility on other
        // passes is never written to the view.
        if ((flags & 13) != 0) {
            this.seperator.setVisibility(separatorVisibility);
        }
        if ((flags & 14) != 0) {
            this.similarProductsView.setVisibility(similarProductsVisibility);
        }
    }

    @Override
    public void setViewModel(ProductDetailRecommendationViewModel productDetailRecommendationViewModel) {
        this.mViewModel = productDetailRecommendationViewModel;
        synchronized (this) {
            // Bit 4 falls in both masks 13 and 14, so a new model re-reads and re-registers both
            // LiveData values.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private TopSellingSectionBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Local field count 2 matches the two LiveData slots. Slots 1 and 2 fill the LinearLayout
        // and View parameters that the seperator and similarProductsView tags below refer to.
        super(dataBindingComponent, view, 2, (ConstraintLayout) bindings[3], (RecyclerView) bindings[5], (View) bindings[2], (LinearLayout) bindings[1], (GGTextView) bindings[4]);
        // All bits are set first. invalidateAll at the end then replaces them with 8 and requests
        // the first full pass.
        this.dirtyFlags = -1L;
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        this.seperator.setTag(null);
        this.similarProductsView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
