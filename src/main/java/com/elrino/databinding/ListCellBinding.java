/*
 * Abstract binding base for a layout whose only variable is a CampaignEmptyCellModel, held in
 * mCellModel for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import campaign.cell.CampaignEmptyCellModel;

public abstract class ListCellBinding extends ViewDataBinding {

    protected CampaignEmptyCellModel mCellModel;

    protected ListCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
