/*
 * Abstract binding for a basket campaign cell: it keeps two GGTextView fields and two
 * AppCompatImageView fields from the layout, and holds a BasketCampaignCellModel in mCellModel for
 * a subclass to apply.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import app.basket.campaign2.BasketCampaignCellModel;

public abstract class BasketCampaignItemBinding extends ViewDataBinding {

    protected BasketCampaignCellModel mCellModel;
    public final GGTextView GGTextView5;
    public final GGTextView GGTextView6;
    public final AppCompatImageView ivBasketCampaignItemIcon;
    public final AppCompatImageView ivBasketCampaignItemInfo;

    /**
     * No inflate helper is declared here, so instances come only through a subclass constructor.
     */
    protected BasketCampaignItemBinding(Object _bindingComponent, View _root, int _localFieldCount, GGTextView GGTextView5, GGTextView GGTextView6, AppCompatImageView ivBasketCampaignItemIcon, AppCompatImageView ivBasketCampaignItemInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.GGTextView5 = GGTextView5;
        this.GGTextView6 = GGTextView6;
        this.ivBasketCampaignItemIcon = ivBasketCampaignItemIcon;
        this.ivBasketCampaignItemInfo = ivBasketCampaignItemInfo;
    }
}
