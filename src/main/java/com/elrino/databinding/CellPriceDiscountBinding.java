/*
 * Abstract binding for a discounted product cell with a RenleRaItemCellModel as its view model. It
 * holds the title, image, best price, extra discount price and initial discount views. The
 * constructor stores the views unchanged for subclasses to bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import app.renlera.RenleRaItemCellModel;

import com.obvevex.customcomponents.GGTextView;

public abstract class CellPriceDiscountBinding extends ViewDataBinding {

    public final GGTextView bestPrice;
    public final GGTextView extraDiscountPrice;
    public final GGTextView initialDiscount;
    /**
     * A ConstraintLayout Group changes the visibility of all the views it references at once, so
     * the initial-discount views can be shown or hidden together.
     */
    public final Group initialDiscountGroup;
    public final AppCompatImageView initialDiscountIcon;
    public final GGTextView initialDiscountPrice;
    public final AppCompatImageView productImage;
    public final GGTextView productTitle;
    protected RenleRaItemCellModel mViewModel;

    /**
     * i is the observed local field count given to ViewDataBinding.
     */
    protected CellPriceDiscountBinding(Object obj, View view, int i, GGTextView bestPrice, GGTextView extraDiscountPrice, GGTextView initialDiscount, Group initialDiscountGroup, AppCompatImageView initialDiscountIcon, GGTextView initialDiscountPrice, AppCompatImageView productImage, GGTextView productTitle) {
        super(obj, view, i);
        this.bestPrice = bestPrice;
        this.extraDiscountPrice = extraDiscountPrice;
        this.initialDiscount = initialDiscount;
        this.initialDiscountGroup = initialDiscountGroup;
        this.initialDiscountIcon = initialDiscountIcon;
        this.initialDiscountPrice = initialDiscountPrice;
        this.productImage = productImage;
        this.productTitle = productTitle;
    }
}
