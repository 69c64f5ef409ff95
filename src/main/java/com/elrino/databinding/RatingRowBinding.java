/*
 * Keeps references to the rating row's question text, RatingBar and separator view, which the
 * concrete binding passes in, plus the SellerProfileRateCellModel that setCellModel is declared to
 * receive.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.RatingBar;

import androidx.databinding.ViewDataBinding;

import sellerprofile.cell.SellerProfileRateCellModel;

import com.obvevex.customcomponents.GGTextView;

/**
 * Base for the seller profile's rating row (RateAndCommentQuestionsRowBinding): the question, its
 * RatingBar and the separator; the concrete binding implements setCellModel.
 */
public abstract class RatingRowBinding extends ViewDataBinding {
    public final GGTextView ccRateAndCommentQuestionsRowHeader;
    public final RatingBar ccRateAndCommentQuestionsRowRatingBar;
    /**
     * Protected and never assigned in this class; a subclass is responsible for setting it.
     */
    protected SellerProfileRateCellModel mCellModel;
    public final View rowSeparator;

    protected RatingRowBinding(Object obj, View view, int localFieldCount, GGTextView ccRateAndCommentQuestionsRowHeader, RatingBar ccRateAndCommentQuestionsRowRatingBar, View rowSeparator) {
        super(obj, view, localFieldCount);
        this.ccRateAndCommentQuestionsRowHeader = ccRateAndCommentQuestionsRowHeader;
        this.ccRateAndCommentQuestionsRowRatingBar = ccRateAndCommentQuestionsRowRatingBar;
        this.rowSeparator = rowSeparator;
    }

    public abstract void setCellModel(SellerProfileRateCellModel cellModel);
}
