/*
 * Abstract binding for one row of the basket product roller. It keeps the shaped product image and
 * four text views: action, cargo info, description and price. A subclass fills these from the
 * roller cell model.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.basket.roller2.BasketProductRollerCellModel;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGShapeableImageView;

public abstract class BasketRollBinding extends ViewDataBinding {
    /**
     * Set by the concrete subclass and read when its bindings run. It is null until a model is
     * supplied.
     */
    protected BasketProductRollerCellModel mCellModel;
    public final GGShapeableImageView ivBasketRoll;
    public final GGTextView ivBasketRollAction;
    public final GGTextView ivBasketRollCargoInfo;
    public final GGTextView ivBasketRollDescription;
    public final GGTextView ivBasketRollPrice;

    protected BasketRollBinding(Object obj, View view, int localFieldCount, GGShapeableImageView ivBasketRoll, GGTextView ivBasketRollAction, GGTextView ivBasketRollCargoInfo, GGTextView ivBasketRollDescription, GGTextView ivBasketRollPrice) {
        super(obj, view, localFieldCount);
        this.ivBasketRoll = ivBasketRoll;
        this.ivBasketRollAction = ivBasketRollAction;
        this.ivBasketRollCargoInfo = ivBasketRollCargoInfo;
        this.ivBasketRollDescription = ivBasketRollDescription;
        this.ivBasketRollPrice = ivBasketRollPrice;
    }
}
