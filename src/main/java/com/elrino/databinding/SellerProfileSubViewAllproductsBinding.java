/*
 * Binds one click handler. setViewModel stores a SellerProfileViewModel and sets bit 0x1. On that
 * bit or the full-rebind bit 0x2, executeBindings points a reused AllProductsClickListener at the
 * model and attaches it to the root card through ViewBindings.setOnDebouncedClick. The arrow and
 * the inner layout are only mapped by id and passed to OtherProductsBinding; no observable fields
 * are used, so onFieldChange always returns false.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.views.ViewBindings;
import com.elrino.R;
import app.di.seller.SellerProfileViewModel;

/**
 * Binds the seller's "all products" card. Its MaterialCardView root gets a click handler that calls
 * openAllAnswer (the seller's product list) on the current SellerProfileViewModel.
 */
public class SellerProfileSubViewAllproductsBinding extends OtherProductsBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.otherProductsRightArrow, 1);
        sViewsWithIds.put(R.id.profileGeneralOtherProductsLL, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private AllProductsClickListener mViewModelOpenAllAnswerKotlinJvmFunctionsFunction0;

    // general purpose member variables
    private long mDirtyFlags = -1L;

    public SellerProfileSubViewAllproductsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 holds the root MaterialCardView and slots 1 and 2 hold the two ids
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SellerProfileSubViewAllproductsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
,(android.widget.ImageView) bindings[1]
,(android.widget.RelativeLayout) bindings[2]
);
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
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
    public void invalidateAll(){
        synchronized (this) {
            // Bit 0x2 is the full-rebind bit; together with 0x1 it forms the 0x3 mask that
            // executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 81 matches the id setViewModel notifies with; any other id returns false.
        if (81 == variableId) {
            setViewModel((SellerProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SellerProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged tells observers of this binding that the view model changed, and
        // requestRebind schedules executeBindings rather than running it now.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false ;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerProfileViewModel viewModel = mViewModel;
        AllProductsClickListener viewModelOpenAllAnswerAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                if (mViewModelOpenAllAnswerKotlinJvmFunctionsFunction0 == null) {
                    mViewModelOpenAllAnswerKotlinJvmFunctionsFunction0 = new AllProductsClickListener();
                }
                viewModelOpenAllAnswerAndroidViewViewOnClickListener = mViewModelOpenAllAnswerKotlinJvmFunctionsFunction0.withViewModel(viewModel);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the listener stays null and null is passed, so setting the
            // view model to null after a non-null one also replaces the earlier handler.
            ViewBindings.setOnDebouncedClick(this.mboundView0, viewModelOpenAllAnswerAndroidViewViewOnClickListener, null);
        }
    }

    /**
     * One instance is reused across rebinds, and withViewModel just swaps its target.
     */
    public static class AllProductsClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * invoke uses this field without a null check; it is non-null whenever the instance is
         * handed out, because withViewModel returns null for a null model.
         */
        private SellerProfileViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.openAllAnswer();
            return null;
        }

        public AllProductsClickListener withViewModel(SellerProfileViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
    }
}
