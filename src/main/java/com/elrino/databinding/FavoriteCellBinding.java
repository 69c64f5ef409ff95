/*
 * Pairs a delete icon with a nested row binding for the product, plus a protected cell model slot,
 * so one cell combines its own view and an included layout's binding.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import cart.inject.FavoriteProductCellModel;

public abstract class FavoriteCellBinding extends ViewDataBinding {


    public final ImageView deleteButton;

    /**
     * A child binding rather than a view; its own fields reach the included row's views.
     */
    public final RowFavoriteProductBinding favoriteProduct;
    protected FavoriteProductCellModel mCellModel;

    protected FavoriteCellBinding(Object obj, View view, int i, ImageView imageView, RowFavoriteProductBinding rowFavoriteProductBinding) {
        super(obj, view, i);
        this.deleteButton = imageView;
        this.favoriteProduct = rowFavoriteProductBinding;
    }
}
