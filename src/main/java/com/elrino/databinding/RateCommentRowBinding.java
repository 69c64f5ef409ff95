/*
 * Holds the views of one rating row: the header text, the RatingBar and a separator view. The
 * BraleLiaCellModel is kept in mCellModel, and this class declares no setter or inflate factory
 * for it.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import bralelia.BraleLiaCellModel;

import com.obvevex.customcomponents.GGTextView;

/**
 * Binding for a row pairing a header text with a RatingBar, backed by a
 * BraleLiaCellModel.
 */
public abstract class RateCommentRowBinding extends ViewDataBinding {
    public final GGTextView ccRateAndCommentQuestionsRowHeader;
    public final RatingBar ccRateAndCommentQuestionsRowRatingBar;
    protected BraleLiaCellModel mCellModel;
    /**
     * Plain View used as the row separator.
     */
    public final View rowSeparator;

    protected RateCommentRowBinding(Object obj, View view, int localFieldCount, GGTextView ccRateAndCommentQuestionsRowHeader, RatingBar ccRateAndCommentQuestionsRowRatingBar, View rowSeparator) {
        super(obj, view, localFieldCount);
        this.ccRateAndCommentQuestionsRowHeader = ccRateAndCommentQuestionsRowHeader;
        this.ccRateAndCommentQuestionsRowRatingBar = ccRateAndCommentQuestionsRowRatingBar;
        this.rowSeparator = rowSeparator;
    }
}
