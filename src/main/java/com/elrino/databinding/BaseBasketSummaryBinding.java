package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import app.basket.items.EditBasketCell;

/**
 * Base for the basket's shopping summary header (cell_shopping_summary_header): the summary title and
 * the edit-basket text; the concrete binding sets the EditBasketCell.
 */
public abstract class BaseBasketSummaryBinding extends ViewDataBinding {

    protected EditBasketCell mCellModel;
    public final GGTextView shoppingSummaryTitle;
    public final GGTextView txtEditBasket;

    protected BaseBasketSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount, GGTextView shoppingSummaryTitle, GGTextView txtEditBasket) {
        super(_bindingComponent, _root, _localFieldCount);
        this.shoppingSummaryTitle = shoppingSummaryTitle;
        this.txtEditBasket = txtEditBasket;
    }

    public abstract void setCellModel(EditBasketCell cellModel);
}
