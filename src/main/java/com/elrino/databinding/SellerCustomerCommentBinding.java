/*
 * Fills a seller comment cell from a CustomerCommentCell: a status icon, a header, the product
 * name as title, a date, and the comment text, whose view is shown only when the cell reports
 * text. The model is stored through setVariable or setViewModel, which marks bit 0x1 and requests
 * a rebind, while invalidateAll uses bit 0x2. executeBindings snapshots and clears the flags,
 * reads every value from the model when either bit is set, then pushes them all to the views
 * together.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import app.seller.comments.CustomerCommentCell;

public class SellerCustomerCommentBinding extends VelbeVoCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id map, each of the five child views is located through its layout tag, filling
     * slots 1 to 5 after the root at slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;


    private final ConstraintLayout rootLayout;

    private long mDirtyFlags = -1;

    public SellerCustomerCommentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
     private SellerCustomerCommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (GGImageView) bindings[1]
            , (GGTextView) bindings[5]
            , (GGTextView) bindings[3]
            , (GGTextView) bindings[4]
            , (GGTextView) bindings[2]
            );
        // Each view's tag is reset once mapBindings has used it to find the view.
        this.cellSellerCustomerCommentImageViewCommentStatus.setTag(null);
        this.cellSellerCustomerCommentTextViewComment.setTag(null);
        this.cellSellerCustomerCommentTextViewCommentDate.setTag(null);
        this.cellSellerCustomerCommentTextViewCommentTitle.setTag(null);
        this.cellSellerCustomerCommentTextViewHeader.setTag(null);
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is the full-refresh bit, separate from bit 0x1 set by setViewModel. The 0x3
            // mask below reacts to either.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 81 is the only one this binding takes. Other ids return false and leave the
        // model unchanged.
        if (81 == variableId) {
            setViewModel((CustomerCommentCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(CustomerCommentCell ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 81 changed before the rebind is
        // requested.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen under the lock, so a setViewModel call racing with this pass
        // sets a new bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the model is null: null strings, icon resource 0 and
        // hasText false.
        java.lang.String viewModelText = null;
        CustomerCommentCell viewModel = mViewModel;
        java.lang.String viewModelHeaderText = null;
        java.lang.String viewModelDateText = null;
        boolean viewModelHasText = false;
        int viewModelIconRes = 0;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // Example: after setViewModel(null) the flags hold 0x1 and the getters are
                // skipped. Every text view then gets null, the icon gets resource 0 and the
                // comment view is hidden.
                if (viewModel != null) {
                    viewModelHeaderText = viewModel.getHeaderText();
                    viewModelDateText = viewModel.getDateText();
                    viewModelHasText = viewModel.hasText();
                    viewModelText = viewModel.getText();
                    viewModelTitle = viewModel.getProductName();
                    viewModelIconRes = viewModel.getIconRes();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBindingsKt.setImageRes(this.cellSellerCustomerCommentImageViewCommentStatus, viewModelIconRes);
            TextViewBindingAdapter.setText(this.cellSellerCustomerCommentTextViewComment, viewModelText);
            // Visibility follows hasText rather than the text value itself.
            ViewBindings.setVisible(this.cellSellerCustomerCommentTextViewComment, viewModelHasText);
            TextViewBindingAdapter.setText(this.cellSellerCustomerCommentTextViewCommentDate, viewModelDateText);
            TextViewBindingAdapter.setText(this.cellSellerCustomerCommentTextViewCommentTitle, viewModelTitle);
            TextViewBindingAdapter.setText(this.cellSellerCustomerCommentTextViewHeader, viewModelHeaderText);
        }
    }
}
