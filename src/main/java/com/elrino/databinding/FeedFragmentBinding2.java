/*
 * Binds a HomeFeedViewModel to the feed screen: the model's show-retry LiveData switches between a
 * retry view and a recycler list, and its feed-items LiveData fills that list. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags under the instance lock and request a
 * rebind. executeBindings later swaps the flags for zero and pushes only the values whose bits are
 * set. Bit 1 marks a show-retry change, 2 a feed-items change, 4 a new view model and 8 a full
 * invalidation, so a new model or an invalidation refreshes everything.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.elrino.view.appbar.SearchAppBarLayout;
import com.elrino.view.widget.RetryRequestView;
import com.v2.ui.recyclerview.CellDescription;
import app.home.navigation.HomeFeedViewModel;

import java.util.List;

public class FeedFragmentBinding2 extends FeedFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Views that carry no binding tag are found by id instead; these entries put the search
        // app bar in slot 3 and the swipe refresh layout in slot 4 of the mapped bindings array.
        sparseIntArray.put(R.id.feed_fragment_search_appbar, 3);
        sViewsWithIds.put(R.id.feedFragment_swipeRefreshLayout, 4);
    }

    /**
     * Holds the list most recently pushed to the recycler view, so the next update can pass it
     * back as the old value next to the new list.
     */
    private List<CellDescription> mOldViewModelFeedItemsGetValue;
    /**
     * Holds the bitmask of pending work, guarded by synchronized(this); invalidateAll in the
     * constructor replaces the initial value with 8.
     */
    private long mDirtyFlags = -1;

    public FeedFragmentBinding2(DataBindingComponent dataBindingComponent, View view) {
        // Maps the root and its descendants into a five-slot array before the private constructor
        // casts each slot to its view type.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private FeedFragmentBinding2(
            DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 2 tells the base class that two local fields are observed: 0 for show-retry and 1
        // for feed items, matching onFieldChange.
        super(dataBindingComponent, view, 2, (CoordinatorLayout) bindings[0], (RetryRequestView) bindings[1], (SearchAppBarLayout) bindings[3], (SwipeRefreshLayout) bindings[4], (RecyclerView) bindings[2]);
        // Clears the binding tags that mapBindings used to find these views, then tags the root
        // and schedules a first full bind.
        this.feedFragmentCoordinatorLayout.setTag(null);
        this.feedFragmentRetryRequestView.setTag(null);
        this.feedRecyclerview.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private boolean onChangeViewModelFeedItems(LiveData<List<CellDescription>> LiveData, int fieldId) {
        // Only fieldId 0, a change to the LiveData as a whole, sets a bit; any other id returns
        // false, so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(LiveData<Boolean> data, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning exactly 8 drops any partial bits, since bit 8 alone passes every mask in
            // executeBindings.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the show-retry LiveData and 1 is the feed-items LiveData, the same ids
        // passed to updateLiveDataRegistration.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelFeedItems((LiveData) object, fieldId);
        }
        return onChangeViewModelLoading((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is handled, as the view model; any other id returns false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((HomeFeedViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<CellDescription> list;
        LiveData<Boolean> loading;
        LiveData<List<CellDescription>> feedItems;
        boolean recyclerVisible;
        // Flags are read and reset together under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HomeFeedViewModel homeFeedViewModel = this.mViewModel;
        boolean retryVisible = false;
        if ((dirtyFlags & 15) != 0) {
            // Mask 13 is bits 1, 4 and 8: a show-retry change, a new model or a full invalidation.
            // For example, dirty 4 from setViewModel passes both this mask and mask 14.
            if ((dirtyFlags & 13) != 0) {
                if (homeFeedViewModel != null) {
                    loading = homeFeedViewModel.getShowRetry();
                } else {
                    loading = null;
                }
                // Re-registers slot 0 on the current LiveData, so switching models stops observing
                // the old one; a null model leaves the slot with nothing to observe.
                updateLiveDataRegistration(0, loading);
                // safeUnbox turns a null model, null LiveData or null value into false, which
                // shows the list and hides the retry view.
                boolean loadingValue = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
                if (!loadingValue) {
                    retryVisible = true;
                }
                // The list is visible exactly when retry is not: showRetry true gives retryVisible
                // true and recyclerVisible false.
                recyclerVisible = ViewDataBinding.safeUnbox(Boolean.valueOf(retryVisible));
                retryVisible = loadingValue;
            } else {
                recyclerVisible = false;
            }
            if ((dirtyFlags & 14) != 0) {
                if (homeFeedViewModel != null) {
                    feedItems = homeFeedViewModel.getFeedItems();
                } else {
                    feedItems = null;
                }
                // Slot 1 follows the current feed-items LiveData the same way slot 0 follows
                // show-retry.
                updateLiveDataRegistration(1, feedItems);
                if (feedItems != null) {
                    list = feedItems.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
        } else {
            list = null;
            recyclerVisible = false;
        }
        // The retry view and the list are shown alternately
        if ((dirtyFlags & 13) != 0) {
            ViewBindings.setVisible(this.feedFragmentRetryRequestView, retryVisible);
            ViewBindings.setVisible(this.feedRecyclerview, recyclerVisible);
        }
        if ((dirtyFlags & 14) != 0) {
            // Receives the previously bound list and the new one; list is null when the model, its
            // LiveData or its value is null.
            RecyclerViewBindings.setupGridList(this.feedRecyclerview, null, this.mOldViewModelFeedItemsGetValue, null, null, false, 0, null, null, list, null, null, false, 0, null);
        }
        if ((dirtyFlags & 14) != 0) {
            // Stored only after the adapter call, so the next update sees this list as the old
            // value.
            this.mOldViewModelFeedItemsGetValue = list;
        }
    }

    @Override
    public void setViewModel(HomeFeedViewModel homeFeedViewModel) {
        // Stores the model, then sets bit 4 so the next pass re-reads both LiveData sources and
        // re-registers their observers; notifying id 81 tells property listeners that the variable
        // changed.
        this.mViewModel = homeFeedViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
