/*
 * Abstract data-binding base for a basket info cell with two icons and a title. The constructor
 * stores the three views once, and the abstract setCellModel is the entry point a concrete binding
 * must supply to accept a BasketInfoCellModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import payment.basket.infocell.BasketInfoCellModel;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class CellBasketInfoBinding extends ViewDataBinding {
    public final GGImageView cellBasketInfoImageviewLeftIcon;
    public final GGImageView cellBasketInfoImageviewRightIcon;
    public final GGTextView cellBasketInfoTextviewTitle;
    protected BasketInfoCellModel mCellModel;

    protected CellBasketInfoBinding(Object bindingComponent, View root, int localFieldCount,
                                    GGImageView cellBasketInfoImageviewLeftIcon,
                                    GGImageView cellBasketInfoImageviewRightIcon,
                                    GGTextView cellBasketInfoTextviewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cellBasketInfoImageviewLeftIcon = cellBasketInfoImageviewLeftIcon;
        this.cellBasketInfoImageviewRightIcon = cellBasketInfoImageviewRightIcon;
        this.cellBasketInfoTextviewTitle = cellBasketInfoTextviewTitle;
    }

    /**
     * Has no body here, so every concrete subclass must supply how a new model is taken in;
     * nothing in this class writes mCellModel.
     */
    public abstract void setCellModel(BasketInfoCellModel cellModel);
}
