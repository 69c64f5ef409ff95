/*
 * Keeps the campaign coupon cell's eleven views as final fields and leaves room for a JalvaNexCell
 * model. The views are fixed at construction, and setCellModel is left to the concrete binding,
 * which decides how the model fills them.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import jalvanex.JalvaNexCell;

/**
 * Base for the campaign coupon cell (cell_campaign_coupon): the navigate button, the amount, usage and
 * last-date keys and values with their colons, and the barrier; the concrete binding sets the
 * JalvaNexCell.
 */
public abstract class CampaignCellBindingBase extends ViewDataBinding {

    protected JalvaNexCell mCellModel;
    /**
     * Its position follows the views it references in the layout; nothing in this class moves it.
     */
    public final Barrier barrier;
    public final GGTextView btnNavigateCampaign;
    /**
     * Three separate colon views, one for each key and value pair.
     */
    public final GGTextView keyColon1;
    public final GGTextView keyColon2;
    public final GGTextView keyColon3;
    public final GGTextView tvAmountKey;
    public final GGTextView tvAmountValue;
    public final GGTextView tvLastDateKey;
    public final GGTextView tvLastDateValue;
    public final GGTextView tvUsageKey;
    public final GGTextView tvUsageValue;

    /**
     * The eleven views are stored exactly as they are passed in.
     */
    protected CampaignCellBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, GGTextView btnNavigateCampaign, GGTextView keyColon1, GGTextView keyColon2, GGTextView keyColon3, GGTextView tvAmountKey, GGTextView tvAmountValue, GGTextView tvLastDateKey, GGTextView tvLastDateValue, GGTextView tvUsageKey, GGTextView tvUsageValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.btnNavigateCampaign = btnNavigateCampaign;
        this.keyColon1 = keyColon1;
        this.keyColon2 = keyColon2;
        this.keyColon3 = keyColon3;
        this.tvAmountKey = tvAmountKey;
        this.tvAmountValue = tvAmountValue;
        this.tvLastDateKey = tvLastDateKey;
        this.tvLastDateValue = tvLastDateValue;
        this.tvUsageKey = tvUsageKey;
        this.tvUsageValue = tvUsageValue;
    }

    public abstract void setCellModel(JalvaNexCell cellModel);
}
