/*
 * Holds the views of an info summary cell: a main image, a badge image and a title. It also has a
 * protected InfoSummaryCellModel slot. No method here writes the model or the views, and the view
 * fields are final and fixed at construction.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import infosummary.InfoSummaryCellModel;

public abstract class InfoSummaryBinding2 extends ViewDataBinding {
    
    public final GGImageView infoSummaryImage;
    public final GGImageView infoSummaryImageBadge;
    public final GGTextView infoSummaryTitle;
    protected InfoSummaryCellModel mCellModel;

    protected InfoSummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        GGImageView infoSummaryImage, GGImageView infoSummaryImageBadge, GGTextView infoSummaryTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoSummaryImage = infoSummaryImage;
        this.infoSummaryImageBadge = infoSummaryImageBadge;
        this.infoSummaryTitle = infoSummaryTitle;
    }
}
