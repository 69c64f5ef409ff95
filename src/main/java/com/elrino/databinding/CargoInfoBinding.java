package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.seller.BasketSellerCellModel;

import com.obvevex.customcomponents.GGTextView;

/**
 * Base for the basket seller cell's binding (CargoCellBinding): the cargo title and description
 * and the seller name title; the concrete binding implements setCellModel.
 */
public abstract class CargoInfoBinding extends ViewDataBinding {
    public final GGTextView cargoDescription;
    public final GGTextView cargoTitle;
    public final GGTextView sellerNameTitle;
    protected BasketSellerCellModel mCellModel;

    protected CargoInfoBinding(Object obj, View view, int i, GGTextView cargoDescription, GGTextView cargoTitle, GGTextView sellerNameTitle) {
        super(obj, view, i);
        this.cargoDescription = cargoDescription;
        this.cargoTitle = cargoTitle;
        this.sellerNameTitle = sellerNameTitle;
    }

    public abstract void setCellModel(BasketSellerCellModel cellModel);
}
