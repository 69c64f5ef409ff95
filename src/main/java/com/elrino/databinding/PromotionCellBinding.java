/*
 * Gives subclasses and callers final references to a promotion cell's two text views and two image
 * views, each assigned once in the constructor in the order passed.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import ralrito.RalriToCellItem;

import com.v2.ui.commonviews.GGImageView;

/**
 * Abstract binding for a promotion cell, holding a RalriToCellItem.
 */
public abstract class PromotionCellBinding extends ViewDataBinding {

    protected RalriToCellItem mCellModel;
    public final AppCompatTextView promotionDescription;


    public final GGImageView promotionIcon;

    public final GGImageView promotionSelection;

    public final AppCompatTextView promotionTitle;

    /**
     * Argument order matters: the first text view becomes the description and the second the
     * title, while the first image is the icon and the second the selection marker.
     */
    protected PromotionCellBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView, GGImageView gGImageView, GGImageView gGImageView2, AppCompatTextView appCompatTextView2) {
        super(obj, view, i);
        this.promotionDescription = appCompatTextView;
        this.promotionIcon = gGImageView;
        this.promotionSelection = gGImageView2;
        this.promotionTitle = appCompatTextView2;
    }
}
