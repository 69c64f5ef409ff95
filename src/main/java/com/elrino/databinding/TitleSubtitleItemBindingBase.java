package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import campaign.cell.CampaignEmptyCellModel;

/**
 * Base for the campaigns' empty cell binding (TitleSubtitleItemBinding); the concrete binding implements setCellModel.
 */
public abstract class TitleSubtitleItemBindingBase extends ViewDataBinding {
    protected CampaignEmptyCellModel mCellModel;

    protected TitleSubtitleItemBindingBase(Object obj, View view, int i) {
        super(obj, view, i);
    }

    public abstract void setCellModel(CampaignEmptyCellModel cellModel);
}
