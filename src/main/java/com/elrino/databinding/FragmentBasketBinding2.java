/*
 * Binds the basket screen and drives two included child bindings alongside it. setViewModel sets
 * dirty bit 0x1 and requests a rebind. executeBindings re-registers observers for the basket items
 * and the retry flag, feeds the list, toggles the retry view and passes the same view model to
 * both children. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the two
 * children, and executeBindings always ends by running the children's pending bindings, so the
 * screen and its included parts stay on one schedule.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ScrollTargetRule;
import app.binding.views.ViewBindings;
import app.payment.di5.BasketViewModel;
import com.elrino.R;
import com.elrino.view.widget.RetryRequestView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.v2.ui.recyclerview.CellDescription;
import java.util.List;

/**
 * Binds a BasketViewModel into the basket screen (fragment_basket): the basket cells into the list,
 * scrolled by the view model's rule, and the retry view while showRetry is true, both observed; the
 * price detail sheet and the sticky price view get the view model.
 */
public class FragmentBasketBinding2 extends FragmentBasketBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 12 is the total view count; setIncludes on slot 0 says the root holds two included
        // layouts, whose bindings land at indices 10 and 1 of the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, new String[] {"basket_sticky_view", "basket_sticky_view_detail"}, new int[] {10, 1}, new int[] {com.elrino.R.layout.basket_sticky_view, com.elrino.R.layout.basket_sticky_view_detail});
        sViewsWithIds = new SparseIntArray();
        // Ids map to indices 2 to 9 and 11, filling the gaps left by the root and the two
        // includes; the constructor's casts follow these indices.
        sViewsWithIds.put(R.id.fragment_basket_appbarlayout, 2);
        sViewsWithIds.put(R.id.fragment_basket_layout_bottom_sheet_dim1, 3);
        sViewsWithIds.put(R.id.fragment_basket_layout_bottom_sheet_dim2, 4);
        sViewsWithIds.put(R.id.fragment_basket_recycler_view, 5);
        sViewsWithIds.put(R.id.fragment_basket_retry_view, 6);
        sViewsWithIds.put(R.id.fragment_basket_swipe_refresh, 7);
        sViewsWithIds.put(R.id.fragment_basket_toolbar, 8);
        sViewsWithIds.put(R.id.shimmer_view_container, 9);
        sViewsWithIds.put(R.id.sticky_price_view_anchor, 11);
    }
    @NonNull
    private final CoordinatorLayout mboundView0;
    /**
     * mOldAutoScrollRule and mOldItems keep the values passed on the previous pass, so
     * setupGridList receives them next to the new ones; both start null.
     */
    private ScrollTargetRule mOldAutoScrollRule;
    private List<CellDescription> mOldItems;
    /**
     * 0x1 a new viewmodel, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public FragmentBasketBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentBasketBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 reserves observed-field slot 0 for basketItems and slot 1 for showRetry.
        super(bindingComponent, root, 2
            , (BasketPriceDetailBindingBase) bindings[1]
            , (AppBarLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[5]
            , (RetryRequestView) bindings[6]
            , (SwipeRefreshLayout) bindings[7]
            , (Toolbar) bindings[8]
            , (ShimmerFrameLayout) bindings[9]
            , (BasketSummaryBinding3) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the children as contained bindings ties them to this binding, so their
        // rebind requests go through this binding's pass.
        setContainedBinding(this.bottomSheet);
        setContainedBinding(this.stickyPriceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // The children are invalidated too, so a full rebind redraws the sheet and the sticky view
        // as well as the list and the retry view.
        bottomSheet.invalidateAll();
        stickyPriceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children's pending work counts as this binding's, since executeBindings runs it.
        if (bottomSheet.hasPendingBindings()) {
            return true;
        }
        if (stickyPriceView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (81 == variableId) {
            setViewModel((BasketViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BasketViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children get the same owner, so the LiveData they observe follows the screen's
        // lifecycle.
        bottomSheet.setLifecycleOwner(lifecycleOwner);
        stickyPriceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed value is read again with the viewModel.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // localFieldId is ignored: a change in either slot sets 0x1, so the list and the retry
        // view are both rebound.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared together under the lock; a change that arrives during
            // the pass sets new bits for a later pass.
            mDirtyFlags = 0;
        }
        BasketViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            LiveData<List<CellDescription>> basketItems = viewModel != null ? viewModel.getBasketItems() : null;
            updateLiveDataRegistration(0, basketItems);
            LiveData<Boolean> showRetry = viewModel != null ? viewModel.getShowRetry() : null;
            updateLiveDataRegistration(1, showRetry);
            List<CellDescription> items = basketItems != null ? basketItems.getValue() : null;
            ScrollTargetRule autoScrollRule = viewModel != null ? viewModel.getAutoScrollRule() : null;
            // The old values go in before the next two lines replace them, so on pass n
            // setupGridList gets the rule and items of pass n-1; on the first pass both are null.
            RecyclerViewBindings.setupGridList(this.fragmentBasketRecyclerView, mOldAutoScrollRule, mOldItems, null, null, false, 0, null, autoScrollRule, items, null, null, false, 0, null);
            this.mOldAutoScrollRule = autoScrollRule;
            this.mOldItems = items;
            // safeUnbox turns a null view model, LiveData or value into false.
            ViewBindings.setVisible(this.fragmentBasketRetryView, ViewDataBinding.safeUnbox(showRetry != null ? showRetry.getValue() : null));
            // The children are given the view model on every pass that rebinds this one, including
            // passes triggered by an observed change.
            this.bottomSheet.setViewModel(viewModel);
            this.stickyPriceView.setViewModel(viewModel);
        }
        // These calls run outside the dirty check, so a child with its own pending changes is
        // bound even when this binding's flags were clear.
        executeBindingsOn(bottomSheet);
        executeBindingsOn(stickyPriceView);
    }
}
