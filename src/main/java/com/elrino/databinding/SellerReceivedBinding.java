/*
 * Binds a CommentsViewModel to a comment list in a RecyclerView and to a retry view that shows in
 * place of the list. Two LiveData values from the model are observed as local fields 0 and 1.
 * Their changes reach onFieldChange, which sets dirty bit 1 or 2, while setViewModel sets bit 4
 * and invalidateAll sets bit 8. executeBindings clears the flags under the lock, rereads only the
 * LiveData whose own bit or the model and invalidation bits are set, then updates visibility and
 * the list separately. The previous list is kept between passes so setupGridList gets both the old
 * and the new value.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.profile2.CommentsViewModel;

import com.elrino.R;
import com.elrino.view.widget.RetryRequestView;
import com.google.android.material.appbar.AppBarLayout;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class SellerReceivedBinding extends SellerReceivedCommentsBinding {

    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    /**
     * Holds the list from the last pass; setupGridList receives it as the old value before it is
     * replaced.
     */
    private List<CellDescription> mOldViewModelCommentsCellDescriptionsGetValue;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 and 4 match the AppBarLayout and Toolbar casts in the private constructor; slots
        // 1 and 2 are not listed here.
        sparseIntArray.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.fragmentSellerReceived_toolbar, 4);
    }

    public SellerReceivedBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, sViewsWithIds));
    }

    private boolean onChangeViewModelComments(LiveData<List<CellDescription>> liveData, int fieldId) {
        // Only fieldId 0, the LiveData value itself, sets the comments bit; any other id is
        // reported as no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelEmpty(androidx.lifecycle.LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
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
            // Assigns rather than ORs; bit 8 lies inside both masks 13 and 14, so the next pass
            // rereads both LiveData values and updates every view.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the comments LiveData and id 1 is the Boolean one, matching the
        // updateLiveDataRegistration calls in executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelEmpty((androidx.lifecycle.LiveData) object, fieldId);
        }
        return onChangeViewModelComments((LiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (81 == variableId) {
            setViewModel((CommentsViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        List<CellDescription> list;
        long dirtyFlags;
        boolean retryVisible = false;
        boolean listVisible = false;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CommentsViewModel commentsViewModel = this.mViewModel;
        // 13 covers the comments flag, 14 the retry flag, each together with
        // the view model and invalidate-all flags.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // Registering again on each rebind moves the observer to the current model's
                // LiveData; a null model registers null for slot 0.
                LiveData<List<CellDescription>> comments = commentsViewModel != null ? commentsViewModel.getComments() : null;
                updateLiveDataRegistration(0, comments);
                list = comments != null ? comments.getValue() : null;
            } else {
                list = null;
            }
            // Example: if only the comments LiveData changed, dirtyFlags is 1, and 1 & 13 is 1, so
            // the list is reread; 1 & 14 is 0, so this block and the visibility update are
            // skipped.
            if ((dirtyFlags & 14) != 0) {
                LiveData<Boolean> showRetry = commentsViewModel != null ? commentsViewModel.getActionsEnabled() : null;
                updateLiveDataRegistration(1, showRetry);
                // A null model, null LiveData or null value unboxes to false, which hides the
                // retry view and shows the list.
                boolean retry = ViewDataBinding.safeUnbox(showRetry != null ? showRetry.getValue() : null);
                retryVisible = retry;
                listVisible = ViewDataBinding.safeUnbox(!retry);
            }
        } else {
            list = null;
        }
        if ((dirtyFlags & 14) != 0) {
            ViewBindings.setVisible(this.fragmentSellerReceivedRecyclerViewComments, listVisible);
            ViewBindings.setVisible(this.fragmentSellerReceivedRetryRequestView, retryVisible);
        }
        if ((dirtyFlags & 13) != 0) {
            // Passes both the previous and the new list; on the first pass the previous list is
            // null.
            RecyclerViewBindings.setupGridList(this.fragmentSellerReceivedRecyclerViewComments, null,
                    this.mOldViewModelCommentsCellDescriptionsGetValue, null, null, false, 0, null, null, list, null,
                    null, false, 0, null);
        }
        if ((dirtyFlags & 13) != 0) {
            // Stored under the same mask as the list update, so it always matches what the
            // RecyclerView was last given.
            this.mOldViewModelCommentsCellDescriptionsGetValue = list;
        }
    }

    @Override
    public void setViewModel(CommentsViewModel commentsViewModel) {
        this.mViewModel = commentsViewModel;
        synchronized (this) {
            // Bit 4 lies in both masks 13 and 14, so a new model causes both LiveData values to be
            // reread and rebound.
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private SellerReceivedBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Two local observable fields are reserved, one for each LiveData watched in
        // executeBindings.
        super(dataBindingComponent, view, 2, (AppBarLayout) bindings[3], (RecyclerView) bindings[2],
                (RetryRequestView) bindings[1], (Toolbar) bindings[4]);
        this.mDirtyFlags = -1L;
        // Slots 1 and 2 are not in sViewsWithIds, so they come from the layout's binding tags,
        // which are cleared after mapping.
        this.fragmentSellerReceivedRecyclerViewComments.setTag(null);
        this.fragmentSellerReceivedRetryRequestView.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // The first pass, scheduled here with bit 8, registers both LiveData observers.
        invalidateAll();
    }
}
