/*
 * Binds a seller profile screen to a SellerProfileViewModel. It watches three LiveData values from
 * the model plus the included header binding, records each change as a bit in mDirtyFlags, and on
 * executeBindings recomputes only the views whose bits are set. The layout nests seven included
 * bindings. The view model, lifecycle owner, invalidation and pending-binding checks are forwarded
 * to every one of them, and their bindings run at the end of each pass. While the model is null,
 * every LiveData lookup yields null and each visibility flag evaluates to false.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;

import app.binding.views.ShimmerBindings;
import app.binding.views.ViewBindings;
import app.di.seller.SellerProfilePresenter;
import app.di.seller.SellerProfileViewModel;

public class SellerProfileFragmentBinding extends SellerProfileBinding {

    /**
     * The seven layouts included inside the LinearLayout at slot 1 occupy slots 6 to 12 and are
     * filled in by the static block.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * An id-to-slot map that places the app bar, toolbar and scroll view at slots 13 to 15 of the
     * mapBindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit layout: 1 is the progress LiveData (slot 0), 2 the header binding (slot 1), 4 the slot-2
     * LiveData, 8 the profile UI model (slot 3), 16 a new view model and 32 invalidate-all. A set
     * bit means that part is rebound on the next executeBindings.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * These six included bindings, plus includeHeaderView in the superclass, are each registered
     * with setContainedBinding in the constructor, making them children of this binding.
     */
    private final SellerActionsBinding mboundView11;
    private final ProfileGeneralBottomBinding mboundView12;
    private final SellerProfileBaseBinding mboundView13;
    private final SellerProfileNoDsrBinding mboundView14;
    private final OtherProductsBinding mboundView15;
    private final SellerReceivedCommentsBinding2 mboundView16;

    public SellerProfileFragmentBinding(DataBindingComponent bindingComponent, View view) {
        // Sixteen slots: 0 is the root, 1 the include container, 2 to 5 the directly bound views,
        // 6 to 12 the included bindings and 13 to 15 the views listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds));
    }

    private SellerProfileFragmentBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 4 reserves observation slots 0 to 3, matching the ids onFieldChange
        // handles. Slot 6 becomes includeHeaderView in the superclass, while slots 7 to 12 are
        // kept in the fields here.
        super(bindingComponent, view, 4, (AppBarLayout) bindings[13], (ProfileGeneralBinding) bindings[6], (GGProgressView) bindings[5], (NestedScrollView) bindings[15], (ShimmerFrameLayout) bindings[4], (RelativeLayout) bindings[3], (MaterialToolbar) bindings[14], (GGTextView) bindings[2]);
        // Every bit is set at first. invalidateAll at the end replaces this with 32.
        this.mDirtyFlags = -1L;
        setContainedBinding(this.includeHeaderView);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.mboundView1 = linearLayout;
        linearLayout.setTag(null);
        SellerActionsBinding sellerActionsBinding = (SellerActionsBinding) bindings[7];
        this.mboundView11 = sellerActionsBinding;
        setContainedBinding(sellerActionsBinding);
        ProfileGeneralBottomBinding profileGeneralBottomBinding = (ProfileGeneralBottomBinding) bindings[8];
        this.mboundView12 = profileGeneralBottomBinding;
        setContainedBinding(profileGeneralBottomBinding);
        SellerProfileBaseBinding viewModelBaseBinding = (SellerProfileBaseBinding) bindings[9];
        this.mboundView13 = viewModelBaseBinding;
        setContainedBinding(viewModelBaseBinding);
        SellerProfileNoDsrBinding sellerProfileNoDsrBinding = (SellerProfileNoDsrBinding) bindings[10];
        this.mboundView14 = sellerProfileNoDsrBinding;
        setContainedBinding(sellerProfileNoDsrBinding);
        OtherProductsBinding otherProductsBinding = (OtherProductsBinding) bindings[11];
        this.mboundView15 = otherProductsBinding;
        setContainedBinding(otherProductsBinding);
        SellerReceivedCommentsBinding2 sellerReceivedCommentsBinding2 = (SellerReceivedCommentsBinding2) bindings[12];
        this.mboundView16 = sellerReceivedCommentsBinding2;
        setContainedBinding(sellerReceivedCommentsBinding2);
        // Tags are cleared only on views this class binds directly. The included bindings manage
        // their own roots.
        this.progress.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        this.shimmerRootView.setTag(null);
        this.tvDetailedSellerReview.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Like the other onChange helpers, this reacts only to fieldId 0, a change of the whole
     * object, and returns true so a rebind follows. Any other field id returns false and leaves
     * the flags alone.
     */
    private boolean onChangeSellerHeader(ProfileGeneralBinding profileGeneralBinding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 1, which masks 61 and 49 in executeBindings pick up to refresh the progress view.
     */
    private boolean onChangeProgressVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Sets bit 8, so executeBindings re-reads the UI model and recomputes the detailed-review text
     * visibility.
     */
    private boolean onChangeDetailedReviewData(LiveData<SellerProfilePresenter> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 4, which drives both the shimmer frame and its root view in executeBindings.
     */
    private boolean onChangeShimmerVisible(MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock first, then asks each included binding after
        // releasing it. Any single pending child makes the result true.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.includeHeaderView.hasPendingBindings() || this.mboundView11.hasPendingBindings() || this.mboundView12.hasPendingBindings() || this.mboundView13.hasPendingBindings() || this.mboundView14.hasPendingBindings() || this.mboundView15.hasPendingBindings() || this.mboundView16.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping finer bits. That is harmless because bit 32 is in
            // every mask executeBindings tests, so everything recomputes.
            this.mDirtyFlags = 32L;
        }
        // Children are invalidated as well, so their next pass is also full.
        this.includeHeaderView.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView12.invalidateAll();
        this.mboundView13.invalidateAll();
        this.mboundView14.invalidateAll();
        this.mboundView15.invalidateAll();
        this.mboundView16.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes the observed slot that fired to its handler: 0 is progress, 1 the header binding,
        // 2 the shimmer data and 3 the UI model. These slot numbers must match the
        // updateLiveDataRegistration calls in executeBindings and the localFieldCount of 4.
        if (localFieldId == 0) {
            return onChangeProgressVisible((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangeSellerHeader((ProfileGeneralBinding) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeShimmerVisible((MutableLiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeDetailedReviewData((LiveData) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwards the owner to all seven included bindings, so their LiveData observation follows
        // the same lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeHeaderView.setLifecycleOwner(lifecycleOwner);
        this.mboundView11.setLifecycleOwner(lifecycleOwner);
        this.mboundView12.setLifecycleOwner(lifecycleOwner);
        this.mboundView13.setLifecycleOwner(lifecycleOwner);
        this.mboundView14.setLifecycleOwner(lifecycleOwner);
        this.mboundView15.setLifecycleOwner(lifecycleOwner);
        this.mboundView16.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only variable id 81 is accepted and routed to setViewModel. Any other id returns false
        // to signal it was not handled here.
        if (81 != variableId) {
            return false;
        }
        setViewModel((SellerProfileViewModel) value);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean progressVisible;
        Boolean shimmerActive;
        boolean shimmerVisible;
        boolean ratingVisible;
        synchronized (this) {
            // Copies and clears the flags under the lock, so changes arriving during the pass set
            // fresh bits and trigger another rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass works with one model even if setViewModel runs
        // meanwhile.
        SellerProfileViewModel sellerProfileViewModel = this.mViewModel;
        // Bit 32 (invalidate all) and bit 16 (view model) are part of every mask below
        if ((61 & dirtyFlags) != 0) {
            // Triggered by bit 1, 16 or 32. Re-fetches the LiveData, re-registers it in slot 0
            // (replacing any observer on the LiveData previously held there) and unboxes its
            // value. safeUnbox turns a null value or null model into false.
            if ((dirtyFlags & 49) != 0) {
                LiveData progressData;
                if (sellerProfileViewModel != null) {
                    progressData = sellerProfileViewModel.getShowProgress();
                } else {
                    progressData = null;
                }
                updateLiveDataRegistration(0, progressData);
                progressVisible = ViewDataBinding.safeUnbox(progressData != null ? (Boolean) progressData.getValue() : null);
            } else {
                progressVisible = false;
            }
            // Triggered by bit 4, 16 or 32. Registers in slot 2 and keeps the raw Boolean for
            // setShimmerActive, which may receive null, plus an unboxed copy for visibility.
            if ((dirtyFlags & 52) != 0) {
                LiveData contentData;
                if (sellerProfileViewModel != null) {
                    contentData = sellerProfileViewModel.getShowProgress();
                } else {
                    contentData = null;
                }
                updateLiveDataRegistration(2, contentData);
                if (contentData != null) {
                    shimmerActive = (Boolean) contentData.getValue();
                } else {
                    shimmerActive = null;
                }
                shimmerVisible = ViewDataBinding.safeUnbox(shimmerActive);
            } else {
                shimmerActive = null;
                shimmerVisible = false;
            }
            // Triggered by bit 8, 16 or 32. The review text is visible only when a non-null UI
            // model reports rating data; a null model or null value gives false.
            if ((dirtyFlags & 56) != 0) {
                LiveData uiModelData;
                if (sellerProfileViewModel != null) {
                    uiModelData = sellerProfileViewModel.getSellerProfileUiModel();
                } else {
                    uiModelData = null;
                }
                updateLiveDataRegistration(3, uiModelData);
                SellerProfilePresenter uiModel = uiModelData != null ? (SellerProfilePresenter) uiModelData.getValue() : null;
                if (uiModel != null) {
                    ratingVisible = uiModel.hasRatingData();
                } else {
                    ratingVisible = false;
                }
            } else {
                ratingVisible = false;
            }
        } else {
            // Reached when no relevant bit is set, for example only bit 2. The fallback values
            // never reach a view, because every setter below is guarded by a mask that also fails.
            shimmerVisible = false;
            ratingVisible = false;
            progressVisible = false;
            shimmerActive = null;
        }
        // Triggered by bit 16 or 32: pushes the same model to all seven included bindings.
        if ((dirtyFlags & 48) != 0) {
            this.includeHeaderView.setViewModel(sellerProfileViewModel);
            this.mboundView11.setViewModel(sellerProfileViewModel);
            this.mboundView12.setViewModel(sellerProfileViewModel);
            this.mboundView13.setViewModel(sellerProfileViewModel);
            this.mboundView14.setViewModel(sellerProfileViewModel);
            this.mboundView15.setViewModel(sellerProfileViewModel);
            this.mboundView16.setViewModel(sellerProfileViewModel);
        }
        if ((dirtyFlags & 49) != 0) {
            ViewBindings.setVisible(this.progress, progressVisible);
        }
        if ((dirtyFlags & 52) != 0) {
            // Both shimmer views update together from the same slot-2 value.
            ShimmerBindings.setShimmerActive(this.shimmerFrameLayout, shimmerActive);
            ViewBindings.setVisible(this.shimmerRootView, shimmerVisible);
        }
        if ((dirtyFlags & 56) != 0) {
            ViewBindings.setVisible(this.tvDetailedSellerReview, ratingVisible);
        }
        // Children execute after the model was set on them above, so each one binds against the
        // current model in this same pass.
        ViewDataBinding.executeBindingsOn(this.includeHeaderView);
        ViewDataBinding.executeBindingsOn(this.mboundView11);
        ViewDataBinding.executeBindingsOn(this.mboundView12);
        ViewDataBinding.executeBindingsOn(this.mboundView13);
        ViewDataBinding.executeBindingsOn(this.mboundView14);
        ViewDataBinding.executeBindingsOn(this.mboundView15);
        ViewDataBinding.executeBindingsOn(this.mboundView16);
    }

    @Override
    public void setViewModel(SellerProfileViewModel sellerProfileViewModel) {
        // Stores the model, sets bit 16 and notifies listeners of property 81 before scheduling a
        // rebind. The LiveData are only re-registered on the next executeBindings.
        this.mViewModel = sellerProfileViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    static {
        // Sixteen entries to match mapBindings. Index 1 is the LinearLayout holding the includes,
        // and its names, slots 6 to 12 and layout ids must line up position by position.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(1, new String[]{"seller_profile_sub_view_header", "seller_profile_sub_view_buttons", "seller_profile_sub_view_reviews", "seller_profile_sub_view_rate_questions", "seller_profile_sub_view_noreview", "seller_profile_sub_view_allproducts", "seller_profile_sub_view_comments"}, new int[]{6, 7, 8, 9, 10, 11, 12}, new int[]{R.layout.seller_profile_sub_view_header, R.layout.seller_profile_sub_view_buttons, R.layout.seller_profile_sub_view_reviews, R.layout.seller_profile_sub_view_rate_questions, R.layout.seller_profile_sub_view_noreview, R.layout.seller_profile_sub_view_allproducts, R.layout.seller_profile_sub_view_comments});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appbar_layout, 13);
        sparseIntArray.put(R.id.toolbar, 14);
        sparseIntArray.put(R.id.scroll_view, 15);
    }
}
