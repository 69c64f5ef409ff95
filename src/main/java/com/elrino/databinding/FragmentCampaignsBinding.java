/*
 * Binds the campaigns screen to a CampaignsViewModel. It drives a retry view, a shimmer
 * placeholder and its container, and a pager whose items, selected page and page-selected callback
 * all come from the view model. Four LiveData values are observed in slots 0 to 3, and
 * onFieldChange maps each one to its own dirty bit. Setting the view model adds bit 4, and
 * invalidating sets bit 5. executeBindings snapshots the bits, re-reads and re-registers only the
 * LiveData whose masks match, and pushes the results to the matching views.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import app.binding.views.ShimmerBindings;
import app.binding.views.ViewBindings;
import app.binding.views.ViewPagerBindings;
import com.elrino.view.widget.RetryRequestView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.v2.ui.recyclerview.CellDescription;

import campaign.di.CampaignsViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public class FragmentCampaignsBinding extends CampaignsFragmentBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    // Bit 0: retry, bit 1: selected tab, bit 2: shimmer, bit 3: campaigns, bit 4: view model, bit 5: full rebind.
    private long dirtyFlags;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slots 5 to 7 are views looked up by id. Slots 1 to 4 are the views whose tags are
        // cleared in the constructor.
        sparseIntArray.put(R.id.appBarLayout, 5);
        viewsWithIds.put(R.id.toolbar, 6);
        viewsWithIds.put(R.id.fragmentCampaigns_tabLayout, 7);
    }

    public FragmentCampaignsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds));
    }

    private FragmentCampaignsBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, @NonNull Object[] objArr) {
        // Four observed slots are declared, matching the four registration indices used in
        // executeBindings.
        super(dataBindingComponent, view, 4, (AppBarLayout) objArr[5], (RetryRequestView) objArr[2], (TabLayout) objArr[7], (ViewPager2) objArr[1], (ShimmerFrameLayout) objArr[4], (RelativeLayout) objArr[3], (Toolbar) objArr[6]);
        this.dirtyFlags = -1;
        this.fragmentCampaignsRetryView.setTag(null);
        this.fragmentCampaignsViewPager.setTag(null);
        this.rootLayout = (ConstraintLayout) objArr[0];
        this.rootLayout.setTag(null);
        this.shimmerFrameLayout.setTag(null);
        this.shimmerRootView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    /**
     * Slot 3 handler: a change to the cells LiveData sets bit 3, which only the pager items mask
     * 58 contains.
     */
    private boolean onChangeCampaigns(@Nullable LiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 1 handler: the selected tab LiveData sets bit 1, which is also inside mask 58, so the
     * pager items are re-sent with the new index.
     */
    private boolean onChangePageIndex(MutableLiveData<Integer> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 handler: bit 2 feeds only mask 52, which covers the shimmer updates.
     */
    private boolean onChangeRefreshing(@Nullable LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 0 handler: bit 0 is set by the show-retry LiveData registered at slot 0 and feeds only
     * mask 49.
     */
    private boolean onChangeLoading(@Nullable LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 5 alone selects every mask below, since each of 63, 49, 58, 52 and 48 contains
            // 32.
            this.dirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        boolean shimmerRootVisible;
        List<CellDescription> list;
        boolean showRetry;
        Function1<Integer, Unit> function1;
        Integer num;
        Boolean shimmerActive;
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CampaignsViewModel campaignsViewModel = this.mViewModel;
        // The masks are: 49 = bits 0, 4, 5 (retry); 58 = bits 1, 3, 4, 5 (tab and cells); 52 =
        // bits 2, 4, 5 (shimmer); 48 = bits 4, 5 (tab callback).
        if ((63 & flags) != 0) {
            if ((49 & flags) != 0) {
                LiveData<Boolean> showRetryData = campaignsViewModel != null ? campaignsViewModel.getShowRetry() : null;
                updateLiveDataRegistration(0, showRetryData);
                // safeUnbox turns a null value, or a null view model, into false for the retry
                // view.
                showRetry = ViewDataBinding.safeUnbox(showRetryData != null ? showRetryData.getValue() : null);
            } else {
                showRetry = false;
            }
            // The tab index and the cells are read together, so setItems receives both. Example: a
            // change to the cells alone gives flags 8, and 8 & 58 = 8, so the current tab index is
            // re-sent as well.
            if ((58 & flags) != 0) {
                LiveData<Integer> selectedTab;
                LiveData<List<CellDescription>> campaigns;
                if (campaignsViewModel != null) {
                    selectedTab = campaignsViewModel.getSelectedTab();
                    campaigns = campaignsViewModel.getCells();
                } else {
                    selectedTab = null;
                    campaigns = null;
                }
                updateLiveDataRegistration(1, selectedTab);
                updateLiveDataRegistration(3, campaigns);
                num = selectedTab != null ? selectedTab.getValue() : null;
                list = campaigns != null ? campaigns.getValue() : null;
            } else {
                num = null;
                list = null;
            }
            if ((52 & flags) != 0) {
                LiveData<Boolean> shimmerVisibility = campaignsViewModel != null ? campaignsViewModel.getShimmerVisibility() : null;
                updateLiveDataRegistration(2, shimmerVisibility);
                // The raw Boolean, which may be null, goes to the shimmer, while the unboxed copy
                // drives the container visibility. A null value therefore becomes false only for
                // the container.
                shimmerActive = shimmerVisibility != null ? shimmerVisibility.getValue() : null;
                shimmerRootVisible = ViewDataBinding.safeUnbox(shimmerActive);
            } else {
                shimmerActive = null;
                shimmerRootVisible = false;
            }
            // The tab callback is a plain property that is not observed. It is refreshed only when
            // the view model changes or on a full rebind.
            if ((flags & 48) != 0 && campaignsViewModel != null) {
                function1 = campaignsViewModel.getOnTabSelected();
            } else {
                function1 = null;
            }
        } else {
            shimmerRootVisible = false;
            list = null;
            num = null;
            shimmerActive = null;
            showRetry = false;
            function1 = null;
        }
        if ((49 & flags) != 0) {
            ViewBindings.setVisible(this.fragmentCampaignsRetryView, showRetry);
        }
        if ((48 & flags) != 0) {
            ViewPagerBindings.setPageSelectedListener(this.fragmentCampaignsViewPager, function1);
        }
        if ((58 & flags) != 0) {
            ViewPagerBindings.setItems(this.fragmentCampaignsViewPager, list, num);
        }
        if ((52 & flags) != 0) {
            ShimmerBindings.setShimmerActive(this.shimmerFrameLayout, shimmerActive);
            ViewBindings.setVisible(this.shimmerRootView, shimmerRootVisible);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Dispatches by the slot used in executeBindings: 0 retry, 1 selected tab, 2 shimmer, 3
        // cells. Any other slot is ignored.
        if (localFieldId == 0) {
            return onChangeLoading((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onChangePageIndex((MutableLiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onChangeRefreshing((LiveData) object, fieldId);
        }
        if (localFieldId != 3) {
            return false;
        }
        return onChangeCampaigns((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 81 is accepted.
        if (81 != variableId) {
            return false;
        }
        setViewModel((CampaignsViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CampaignsViewModel campaignsViewModel) {
        this.mViewModel = campaignsViewModel;
        synchronized (this) {
            // Bit 4 is in all four masks, so a new view model re-reads and re-registers every
            // LiveData.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
