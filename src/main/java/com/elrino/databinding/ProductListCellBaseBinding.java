package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.campaign.BasketCampaignCellModel;

/**
 * Base for the basket campaign cell's binding (layout cell_basket_campaign); its views are bound
 * only by the concrete binding, which implements setCellModel.
 */
public abstract class ProductListCellBaseBinding extends ViewDataBinding {

    protected BasketCampaignCellModel mCellModel;

    protected ProductListCellBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setCellModel(BasketCampaignCellModel cellModel);
}
