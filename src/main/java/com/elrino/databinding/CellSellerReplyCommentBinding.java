/*
 * Abstract binding for a seller's reply to a comment. It holds a title text, a date text and a
 * triangle image, with a protected ReplyCommentCell view model. The constructor only stores these
 * views for subclasses to bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.comments.ReplyCommentCell;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class CellSellerReplyCommentBinding extends ViewDataBinding {

    public final GGImageView cellSellerReplyCommentImageViewTriangle;
    public final GGTextView cellSellerReplyCommentTextViewDate;
    public final GGTextView cellSellerReplyCommentTextViewTitle;
    protected ReplyCommentCell mViewModel;

    /**
     * i is passed to ViewDataBinding as the number of observed local fields.
     */
    protected CellSellerReplyCommentBinding(Object obj, View view, int i, GGImageView cellSellerReplyCommentImageViewTriangle, GGTextView cellSellerReplyCommentTextViewDate, GGTextView cellSellerReplyCommentTextViewTitle) {
        super(obj, view, i);
        this.cellSellerReplyCommentImageViewTriangle = cellSellerReplyCommentImageViewTriangle;
        this.cellSellerReplyCommentTextViewDate = cellSellerReplyCommentTextViewDate;
        this.cellSellerReplyCommentTextViewTitle = cellSellerReplyCommentTextViewTitle;
    }
}
