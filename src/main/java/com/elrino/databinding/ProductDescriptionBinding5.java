/*
 * Binds a product description row to a ProductDetailViewModel through two observed LiveData. An
 * Integer is applied directly as the visibility of the loading layout, and a Boolean is passed to
 * setVisible for the domestic-production logo. The other views are only located, not bound. Each
 * LiveData change and each view-model change sets a bit in mDirtyFlags, and executeBindings
 * updates only the view tied to each set bit.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import payment.settings.di.ProductDetailViewModel;

import app.binding.views.ViewBindings;

public class ProductDescriptionBinding5 extends ShortDescriptionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The six views with ids but no expressions take slots 2 to 7. Slots 0 (root) and 1 (logo)
        // are the bound views, and the constructor clears their tags.
        sViewsWithIds.put(R.id.shortDescriptionLoadingLayout, 2);
        sViewsWithIds.put(R.id.productDescriptionTitle, 3);
        sViewsWithIds.put(R.id.rightArrowIcon, 4);
        sViewsWithIds.put(R.id.productDescriptionText, 5);
        sViewsWithIds.put(R.id.shadowProductDescription, 6);
        sViewsWithIds.put(R.id.sep3, 7);
    }

    /**
     * Dirty bits: 1 visibility LiveData, 2 domestic-production LiveData, 4 view model replaced, 8
     * full invalidate. Masks 13 and 14 pair each LiveData bit with bits 4 and 8.
     */
    private long mDirtyFlags = -1L;

    public ProductDescriptionBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ProductDescriptionBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of LiveData slots registered in executeBindings.
        super(bindingComponent, root, 2, (AppCompatImageView) bindings[1], (ConstraintLayout) bindings[0], (GGTextView) bindings[5], (GGTextView) bindings[3], (AppCompatImageView) bindings[4], (View) bindings[7], (AppCompatImageView) bindings[6], (View) bindings[2]);
        this.domesticProductionLogo.setTag(null);
        this.productDescriptionRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 1, which is registered to the domestic-production LiveData, by setting
     * bit 2.
     */
    private boolean onChangeViewModelLoading(MutableLiveData<Boolean> argument, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, which is registered to the visibility LiveData, by setting bit 1.
     */
    private boolean onChangeViewModelCount(MutableLiveData<Integer> argument, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone matches masks 13 and 14, so both views are refreshed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object arguments, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCount((MutableLiveData<Integer>) arguments, fieldId);
            case 1:
                return onChangeViewModelLoading((MutableLiveData<Boolean>) arguments, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((ProductDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long productDescriptionId;
        synchronized (this) {

            productDescriptionId = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ProductDetailViewModel viewModel = this.mViewModel;
        int count = 0;
        boolean loading = false;
        // Example: the domestic-production LiveData emits and the flags are 2. 2 & 13 is zero and
        // 2 & 14 is not, so only the logo is updated.
        if ((15 & productDescriptionId) != 0) {
            if ((productDescriptionId & 13) != 0) {
                LiveData<Integer> count_ = viewModel != null ? viewModel.getVisibility() : null;
                updateLiveDataRegistration(0, count_);
                Integer count_means = null;
                if (count_ != null)
                    count_means = count_.getValue();
                // A null view model, LiveData or value unboxes to 0, which setVisibility treats as
                // View.VISIBLE. Any non-null value must be one of View's visibility constants.
                count = ViewDataBinding.safeUnbox(count_means);
            }
            if ((productDescriptionId & 14) != 0) {
                LiveData<Boolean> loading_ = viewModel != null ? viewModel.getDomesticProduction() : null;
                updateLiveDataRegistration(1, loading_);
                Boolean loading_means = null;
                if (loading_ != null)
                    loading_means = loading_.getValue();
                // A null value unboxes to false.
                loading = ViewDataBinding.safeUnbox(loading_means);
            }
        }
        if ((productDescriptionId & 14) != 0) {
            ViewBindings.setVisible(this.domesticProductionLogo, loading);
        }
        if ((productDescriptionId & 13) != 0) {
            this.shortDescriptionLoadingLayout.setVisibility(count);
        }
    }

    @Override
    public void setViewModel(@Nullable ProductDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
