/*
 * Tracks changes with two dirty bits in mDirtyFlags, which is always read and written while
 * synchronized on the binding. setViewModel, also reached through setVariable with ID 81, stores
 * the model, sets bit 0x1 and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes
 * and clears the flags, and if either bit is set it builds the click callback from the nested
 * listener. It then attaches that callback with a debounced click helper.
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
 * Binds the received-comments card. Its MaterialCardView root gets a click handler that calls
 * openAllScore on the current SellerProfileViewModel.
 */
public class SellerReceivedCommentsBinding3 extends SellerReceivedCommentsBinding2 {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 1 and 2 of the bindings array receive the relative layout and the right arrow; slot 0
     * is the card root, kept below as mboundView0.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rlSellerReceivedComments, 1);
        sViewsWithIds.put(R.id.sellerReceivedCommentsRightArrow, 2);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    // listeners
    @Nullable
    private SeltaLiaClickListener mViewModelSellerReceivedCommentsClickedKotlinJvmFunctionsFunction0;

    // general purpose member variables
    private long mDirtyFlags = -1L;

    public SellerReceivedCommentsBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SellerReceivedCommentsBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
,(android.widget.RelativeLayout) bindings[1]
,(android.widget.ImageView) bindings[2]
);
        // The card root is not passed to the base class, so this binding keeps its own reference
        // for attaching the click callback.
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
            // Plain assignment clears a pending 0x1 bit, but executeBindings tests 0x3 and
            // rebuilds the listener in either case, so a view-model change still gets applied.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            // Snapshot and clear under the lock, so a setViewModel arriving while bindings run
            // sets a fresh bit and schedules another pass. Example: after construction the flags
            // are 0x2, a setViewModel makes them 0x3, and here dirtyFlags becomes 0x3 while
            // mDirtyFlags becomes 0.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SellerProfileViewModel viewModel = mViewModel;
        SeltaLiaClickListener viewModelCellViewsOpenScoresAndroidViewViewOnClickListener = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model the listener variable stays null, so the card is handed a null
            // callback.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // the listener instance is cached and rebound to the current view model
                if (mViewModelSellerReceivedCommentsClickedKotlinJvmFunctionsFunction0 == null) {
                    mViewModelSellerReceivedCommentsClickedKotlinJvmFunctionsFunction0 = new SeltaLiaClickListener();
                }
                viewModelCellViewsOpenScoresAndroidViewViewOnClickListener = mViewModelSellerReceivedCommentsClickedKotlinJvmFunctionsFunction0.withViewModel(viewModel);
            }
        }
        // Runs on the same condition even when the listener is null, so the helper is also called
        // when the model has been cleared.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.setOnDebouncedClick(this.mboundView0, viewModelCellViewsOpenScoresAndroidViewViewOnClickListener, null);
        }
    }

    public static class SeltaLiaClickListener implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private SellerProfileViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.openAllScore();
            return null;
        }

        public SeltaLiaClickListener withViewModel(SellerProfileViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass no listener straight through to
            // the click helper.
            return (value == null) ? null : this;
        }
    }
}
