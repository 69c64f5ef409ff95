/*
 * Binds the fragment_campaigns layout: an app bar with a toolbar and tab layout, a ViewPager2 for
 * the pages, a retry view, and a shimmer container inside its own root view. The static inflate
 * methods create the binding by inflating that layout through ViewDataBinding. setViewModel lets a
 * concrete subclass take the CampaignsViewModel that the layout binds to. The view references are
 * final and assigned once in the constructor, so they stay the same for the binding's whole life.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import campaign.di.CampaignsViewModel;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.elrino.R;
import com.elrino.view.widget.RetryRequestView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class CampaignsFragmentBinding extends ViewDataBinding {

    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final RetryRequestView fragmentCampaignsRetryView;
    @NonNull
    public final TabLayout fragmentCampaignsTabLayout;
    @NonNull
    public final ViewPager2 fragmentCampaignsViewPager;
    @NonNull
    public final ShimmerFrameLayout shimmerFrameLayout;
    @NonNull
    public final RelativeLayout shimmerRootView;
    @NonNull
    public final Toolbar toolbar;
    protected CampaignsViewModel mViewModel;

    protected CampaignsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
, AppBarLayout appBarLayout, RetryRequestView fragmentCampaignsRetryView, TabLayout fragmentCampaignsTabLayout, ViewPager2 fragmentCampaignsViewPager, ShimmerFrameLayout shimmerFrameLayout, RelativeLayout shimmerRootView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.appBarLayout = appBarLayout;
        this.fragmentCampaignsRetryView = fragmentCampaignsRetryView;
        this.fragmentCampaignsTabLayout = fragmentCampaignsTabLayout;
        this.fragmentCampaignsViewPager = fragmentCampaignsViewPager;
        this.shimmerFrameLayout = shimmerFrameLayout;
        this.shimmerRootView = shimmerRootView;
        this.toolbar = toolbar;
    }

    /**
     * Passes DataBindingUtil's default component, which may be null when none was set; this
     * overload is the non-deprecated entry point.
     */
    @NonNull
    public static CampaignsFragmentBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {    
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }  

    /**
     * Inflates R.layout.fragment_campaigns under the given parent; with attachToRoot false the
     * parent only supplies layout parameters, following LayoutInflater rules. The cast holds only
     * if that layout's binding is this class.
     */
    @Deprecated    
    @NonNull
    public static CampaignsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {    
        return (CampaignsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_campaigns, root, attachToRoot, bindingComponent);
    }

    public abstract void setViewModel(@Nullable CampaignsViewModel viewModel);

}
