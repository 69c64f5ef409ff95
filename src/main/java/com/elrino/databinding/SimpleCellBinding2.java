/*
 * Base binding with no view fields, only a BasketCampaignCell model slot that is null until
 * assigned; its constructor just forwards to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.campaign3.BasketCampaignCell;

public abstract class SimpleCellBinding2 extends ViewDataBinding {

    protected BasketCampaignCell mCellModel;

    protected SimpleCellBinding2(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
}
