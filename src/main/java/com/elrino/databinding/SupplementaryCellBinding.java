/*
 * Collects a supplementary product cell's views as final fields set once by the constructor: a
 * checkbox, two images, three text views and a layout barrier. It also keeps a protected checkbox
 * cell model slot, left null for subclasses.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import app.singleton.provider.SupplementaryProductCheckBoxCellModel;

import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class SupplementaryCellBinding extends ViewDataBinding {

    public final Barrier brrPrice;
    public final GGCheckBox cbSupplementary;
    public final GGImageView ivSupplementaryIcon;
    public final GGImageView ivSupplementaryInfo;
    public final GGTextView tvSupplementaryDesc;
    public final GGTextView tvSupplementaryPrice;
    public final GGTextView tvSupplementaryTitle;
    protected SupplementaryProductCheckBoxCellModel mCellModel;

    /**
     * Arguments map to fields in the order given: the first image is the icon and the second the
     * info image, and the text views go to description, price and title in turn.
     */
    protected SupplementaryCellBinding(Object obj, View view, int i, Barrier barrier, GGCheckBox gGCheckBox, GGImageView gGImageView, GGImageView gGImageView2, GGTextView gGTextView, GGTextView gGTextView2, GGTextView gGTextView3) {
        super(obj, view, i);
        this.brrPrice = barrier;
        this.cbSupplementary = gGCheckBox;
        this.ivSupplementaryIcon = gGImageView;
        this.ivSupplementaryInfo = gGImageView2;
        this.tvSupplementaryDesc = gGTextView;
        this.tvSupplementaryPrice = gGTextView2;
        this.tvSupplementaryTitle = gGTextView3;
    }
}
