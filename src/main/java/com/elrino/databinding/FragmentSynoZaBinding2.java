/*
 * Binds the seller rating screen to one SynoZaViewModel. A new model or a full rebind is passed
 * into the two included sub-bindings. The button's enabled state follows the model's
 * rating-enabled LiveData, and a click calls onConfirm on that model. setViewModel, onFieldChange
 * and invalidateAll set dirty bits, which executeBindings snapshots and clears before running the
 * includes' own pending bindings. setLifecycleOwner and invalidateAll are forwarded to both
 * includes so they stay in step with this binding.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import app.sellerio.SynoZaViewModel;
import com.elrino.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.v2.synoza.view.ratesellerdetailsview.BraleLiaView;
import com.v2.synoza.view.rateselleremojiview.SynoZaEmojiView;
import com.v2.synoza.view.recommendscoreview.RecommendSellerScoreView;

/**
 * Binding for the seller rating screen (fragment_rate_seller): it hands the SynoZaViewModel on to
 * the comment and product includes, and its send button confirms the rating while the view model
 * has rating enabled.
 */
public class FragmentSynoZaBinding2 extends FragmentSynoZaBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 is the size of the bindings array. Slot 13 is the view holding the two includes; the
        // product layout is mapped to slot 3 and the comment layout to slot 2, which the private
        // constructor casts to ProductInfoBinding and ProductDescriptionBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // the includes sit in the scrolled column (binding_13), the product above the comment
        sIncludes.setIncludes(13, new String[] {"rate_seller_sub_view_product", "rate_seller_sub_view_comment"}, new int[] {3, 2}, new int[] {com.elrino.R.layout.rate_seller_sub_view_product, com.elrino.R.layout.rate_seller_sub_view_comment});
        // Maps views found by id rather than by tag to their slots in the bindings array. Slots 0,
        // 12 and 13 are tagged views and do not appear here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_layout, 1);
        sViewsWithIds.put(R.id.progress, 4);
        sViewsWithIds.put(R.id.brale_lia_view, 5);
        sViewsWithIds.put(R.id.syno_za_emoji_view, 6);
        sViewsWithIds.put(R.id.recommend_seller_score_view, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.shimmer_frame_layout, 9);
        sViewsWithIds.put(R.id.shimmer_root_view, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGButton mboundView12;
    /**
     * 0x1 ratingEnabled changed, 0x2 a new viewmodel, 0x4 a full rebind.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills the 14-slot array that the private constructor
     * unpacks.
     */
    public FragmentSynoZaBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private FragmentSynoZaBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: slot 0 holds the rating-enabled LiveData
        // registered in executeBindings.
        super(bindingComponent, root, 1
            , (AppBarLayout) bindings[1]
            , (ProductDescriptionBinding) bindings[2]
            , (ProductInfoBinding) bindings[3]
            , (GGProgressView) bindings[4]
            , (BraleLiaView) bindings[5]
            , (SynoZaEmojiView) bindings[6]
            , (RecommendSellerScoreView) bindings[7]
            , (NestedScrollView) bindings[8]
            , (ShimmerFrameLayout) bindings[9]
            , (RelativeLayout) bindings[10]
            , (MaterialToolbar) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (GGButton) bindings[12];
        this.mboundView12.setTag(null);
        ((View) bindings[13]).setTag(null);
        // Marks both includes as contained in this binding; executeBindings later runs their
        // pending work with executeBindingsOn.
        setContainedBinding(this.includeCommentView);
        setContainedBinding(this.includeProductView);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Forwarded so the includes also rebind fully along with this binding.
        includeCommentView.invalidateAll();
        includeProductView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts, since this binding's executeBindings runs it.
        if (includeCommentView.hasPendingBindings()) {
            return true;
        }
        if (includeProductView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 81 is the viewModel variable id; any other id is reported as not handled.
        if (81 == variableId) {
            setViewModel((SynoZaViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable SynoZaViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each include observes its LiveData through its own owner, so the same owner is passed to
        // both.
        super.setLifecycleOwner(lifecycleOwner);
        includeCommentView.setLifecycleOwner(lifecycleOwner);
        includeProductView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the rating-enabled LiveData, is observed, and only its whole-value
        // change (fieldId 0) marks the button dirty.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SynoZaViewModel viewModel = mViewModel;
        // 0x6 means a new view model or a full rebind; only then are the includes given the
        // current model. A bare rating change gives 0x1 & 0x6 = 0 and leaves them alone.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includeCommentView.setViewModel(viewModel);
            this.includeProductView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Any of the three bits re-reads the flag. Registering slot 0 even with null moves the
            // observer to the current model's LiveData or drops it. A null model, LiveData or
            // value makes Boolean.TRUE.equals false, so the button is disabled. For example, flags
            // 0x1 give 0x1 & 0x7 = 1, and only this block runs.
            MutableLiveData<Boolean> ratingEnabled = viewModel != null ? viewModel.getGetRatingEnabled() : null;
            updateLiveDataRegistration(0, ratingEnabled);
            Boolean enabled = ratingEnabled != null ? ratingEnabled.getValue() : null;
            this.mboundView12.setEnabled(Boolean.TRUE.equals(enabled));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The lambda captures the model read at the start of this pass, so a later
            // setViewModel needs bit 0x2 to retarget clicks. With no model the listener is
            // cleared.
            this.mboundView12.setOnClickListener(viewModel == null ? null : v -> viewModel.onConfirm());
        }
        // Runs the includes' own pending bindings after this binding's, including the view model
        // just handed to them.
        executeBindingsOn(includeCommentView);
        executeBindingsOn(includeProductView);
    }
}
