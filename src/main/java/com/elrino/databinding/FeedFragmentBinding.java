/*
 * Binds the fragment_feed layout, whose views are a coordinator layout, a search app bar, a
 * swipe-to-refresh container with a RecyclerView, and a retry view. A caller inflates it through a
 * static inflate method, then hands a HomeFeedViewModel to setViewModel, which concrete subclasses
 * implement. The view references are final and set once, so code holding the binding can reach
 * them directly.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.home.navigation.HomeFeedViewModel;
import com.elrino.R;
import com.elrino.view.appbar.SearchAppBarLayout;
import com.elrino.view.widget.RetryRequestView;

public abstract class FeedFragmentBinding extends ViewDataBinding {

    @NonNull
    public final CoordinatorLayout feedFragmentCoordinatorLayout;
    @NonNull
    public final RetryRequestView feedFragmentRetryRequestView;
    @NonNull
    public final SearchAppBarLayout feedFragmentSearchAppbar;
    @NonNull
    public final SwipeRefreshLayout feedFragmentSwipeRefreshLayout;
    @NonNull
    public final RecyclerView feedRecyclerview;
    protected HomeFeedViewModel mViewModel;

    protected FeedFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
, CoordinatorLayout feedFragmentCoordinatorLayout, RetryRequestView feedFragmentRetryRequestView, SearchAppBarLayout feedFragmentSearchAppbar, SwipeRefreshLayout feedFragmentSwipeRefreshLayout, RecyclerView feedRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.feedFragmentCoordinatorLayout = feedFragmentCoordinatorLayout;
        this.feedFragmentRetryRequestView = feedFragmentRetryRequestView;
        this.feedFragmentSearchAppbar = feedFragmentSearchAppbar;
        this.feedFragmentSwipeRefreshLayout = feedFragmentSwipeRefreshLayout;
        this.feedRecyclerview = feedRecyclerview;
    }

    /**
     * Passes DataBindingUtil.getDefaultComponent(), possibly null, to the four-argument overload,
     * so both entry points share one inflation path.
     */
    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {    
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }  

    /**
     * Inflates R.layout.fragment_feed and casts the result; the new hierarchy is added to root
     * only when attachToRoot is true and root is non-null.
     */
    @Deprecated    
    @NonNull
    public static FeedFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {    
        return (FeedFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_feed, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable HomeFeedViewModel viewModel);

}
