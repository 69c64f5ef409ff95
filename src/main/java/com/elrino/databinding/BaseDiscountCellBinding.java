package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.promotioninfo.PromotionInfoCellModel;

/**
 * Base for the promotion info cell (cell_promotion_info): the discount icon and title and the info
 * icon; the concrete binding sets the PromotionInfoCellModel.
 */
public abstract class BaseDiscountCellBinding extends ViewDataBinding {

    protected PromotionInfoCellModel mCellModel;
    public final GGImageView discountIcon;
    public final GGTextView discountTitle;
    public final GGImageView infoIcon;

    protected BaseDiscountCellBinding(Object _bindingComponent, View _root, int _localFieldCount, GGImageView discountIcon, GGTextView discountTitle, GGImageView infoIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.discountIcon = discountIcon;
        this.discountTitle = discountTitle;
        this.infoIcon = infoIcon;
    }

    public abstract void setCellModel(PromotionInfoCellModel cellModel);
}
