/*
 * An abstract binding for the campaign list layout that exposes its RecyclerView and a
 * CampaignListViewModel slot. inflate inflates R.layout.customview_campaign_view through
 * inflateWithBindingComponent, using the default binding component from DataBindingUtil. The
 * concrete subclass supplies setViewModel.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;

import app.injection.factories.CampaignListViewModel;

public abstract class CampaignViewBinding extends ViewDataBinding {
    public final RecyclerView rvCampaigns;
    protected CampaignListViewModel mViewModel;

    /**
     * Casts whatever binding ViewDataBinding produces for this layout. If the layout resolved to a
     * different binding class, the cast throws ClassCastException.
     */
    @Deprecated
    public static CampaignViewBinding inflateWithBindingComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (CampaignViewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.customview_campaign_view, viewGroup, attachToParent, bindingComponent);
    }

    protected CampaignViewBinding(Object bindingComponent, View view, int localFieldCount, RecyclerView rvCampaigns) {
        super(bindingComponent, view, localFieldCount);
        this.rvCampaigns = rvCampaigns;
    }

    public abstract void setViewModel(CampaignListViewModel campaignListViewModel);

    /**
     * attachToParent behaves as in LayoutInflater: when true, the inflated root is added to
     * viewGroup.
     */
    public static CampaignViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithBindingComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
