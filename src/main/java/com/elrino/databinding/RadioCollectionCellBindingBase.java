package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGRadioButton;

import collection.detail2.CollectionDetailCellModel;

/**
 * Base for the collection detail's selectable product row (RadioCollectionCellBinding): the included
 * product card and the radio button; the concrete binding implements setCellModel.
 */
public abstract class RadioCollectionCellBindingBase extends ViewDataBinding {
    public final ProductDetailBinding collectionDetailProduct;
    public final GGRadioButton rbSelected;
    protected CollectionDetailCellModel mCellModel;

    protected RadioCollectionCellBindingBase(Object obj, View view, int i, ProductDetailBinding collectionDetailProduct, GGRadioButton rbSelected) {
        super(obj, view, i);
        this.collectionDetailProduct = collectionDetailProduct;
        this.rbSelected = rbSelected;
    }

    public abstract void setCellModel(CollectionDetailCellModel cellModel);
}
