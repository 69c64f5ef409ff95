/*
 * Binds a seller reply comment cell by copying its date text and reply text into two text views.
 * setViewModel stores the cell, sets bit 1 and requests a rebind, and invalidateAll sets bit 2.
 * executeBindings snapshots and clears the flags. When either bit is set it writes both strings,
 * using null for both when no cell is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.seller.comments.ReplyCommentCell;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class SellerReplyCommentBinding extends CellSellerReplyCommentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * All bits are set at start, so the first check reports pending work.
     */
    private long mDirtyFlags = -1;
    private final ConstraintLayout rootLayout;
    private final GGTextView replyView;

    static {
        // These two views carry no binding expressions, so they are located by id into slots 3 and
        // 4.
        sViewsWithIds.put(R.id.cellSellerReplyComment_imageView_triangle, 3);
        sViewsWithIds.put(R.id.cellSellerReplyComment_textView_title, 4);
    }

    public SellerReplyCommentBinding(DataBindingComponent dataBindingComponent, View view) {
        // Five slots, 0 to 4, covering the root, the bound views and the two views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        // Only variable id 81 is accepted; any other id returns false without touching the model.
        if (81 != i10) {
            return false;
        }
        setViewModel((ReplyCommentCell) obj);
        return true;
    }

    public void setViewModel(ReplyCommentCell replyCommentCell) {
        this.mViewModel = replyCommentCell;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j10;
        String str;
        String str2;
        synchronized (this) {
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ReplyCommentCell replyCommentCell = this.mViewModel;
        long j11 = j10 & 3;
        // With no cell, the strings stay null and are still written below, which clears both
        // views.
        if (j11 == 0 || replyCommentCell == null) {
            str2 = null;
            str = null;
        } else {
            str2 = replyCommentCell.getDateText();
            str = replyCommentCell.getReply();
        }
        if (j11 != 0) {
            TextViewBindingAdapter.setText(this.cellSellerReplyCommentTextViewDate, str2);
            TextViewBindingAdapter.setText(this.replyView, str);
        }
    }

    private SellerReplyCommentBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // The superclass gets slots 3, 1 and 4, while the root at 0 and the reply view at 2 are
        // kept in this class. The constructor ends with invalidateAll so the first pass runs.
        super(dataBindingComponent, view, 0, (GGImageView) objArr[3], (GGTextView) objArr[1], (GGTextView) objArr[4]);
        this.cellSellerReplyCommentTextViewDate.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        GGTextView gGTextView = (GGTextView) objArr[2];
        this.replyView = gGTextView;
        gGTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i10, Object obj, int i11) {
        return false;
    }
}
