/*
 * Exposes a status image and four text views of a customer comment cell as final fields assigned
 * once in the constructor. It also keeps a protected slot for the comment cell, which the
 * constructor leaves null.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.seller.comments.CustomerCommentCell;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class VelbeVoCellBinding extends ViewDataBinding {


    public final GGImageView cellSellerCustomerCommentImageViewCommentStatus;

    public final GGTextView cellSellerCustomerCommentTextViewComment;

    public final GGTextView cellSellerCustomerCommentTextViewCommentDate;

    public final GGTextView cellSellerCustomerCommentTextViewCommentTitle;

    public final GGTextView cellSellerCustomerCommentTextViewHeader;
    protected CustomerCommentCell mViewModel;

    /**
     * Argument order fixes the mapping: the four text views go to comment, comment date, comment
     * title and header, in that order.
     */
    protected VelbeVoCellBinding(Object obj, View view, int i, GGImageView gGImageView, GGTextView gGTextView, GGTextView gGTextView2, GGTextView gGTextView3, GGTextView gGTextView4) {
        super(obj, view, i);
        this.cellSellerCustomerCommentImageViewCommentStatus = gGImageView;
        this.cellSellerCustomerCommentTextViewComment = gGTextView;
        this.cellSellerCustomerCommentTextViewCommentDate = gGTextView2;
        this.cellSellerCustomerCommentTextViewCommentTitle = gGTextView3;
        this.cellSellerCustomerCommentTextViewHeader = gGTextView4;
    }
}
