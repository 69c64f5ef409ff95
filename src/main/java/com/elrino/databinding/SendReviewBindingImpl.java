/*
 * Binds a review screen to a MakeReviewViewModel. The view-model's loading LiveData shows or hides
 * a progress view, and three flags of its uiState value each decide whether one of three included
 * layouts is visible. The view-model is also handed to each included binding, and invalidation,
 * pending checks, the lifecycle owner and execution are forwarded to all three. Dirty bits: 0x4
 * for uiState and 0x10 for loading, both set by LiveData observers; 0x20 for the view-model; 0x40
 * for a full rebind; and 0x1, 0x2 and 0x8 are set by onFieldChange for the included bindings.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import app.binding.views.ViewBindings;
import app.orders.di.MakeReviewViewModel;
import app.orders.di.ReviewScreenState;

public class SendReviewBindingImpl extends MakeReviewFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the root at 0, the progress view at 1, the three included layouts at 2, 3
        // and 4 under the root, and the app bar and toolbar ids at 5 and 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0
            , new String[] {"subview_send_review_layout", "subview_send_review_success_layout", "subview_send_review_fail_layout"}
            , new int[] {2, 3, 4}
            , new int[] {R.layout.subview_send_review_layout, R.layout.subview_send_review_success_layout, R.layout.subview_send_review_fail_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.reviews_toolbar, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.obvevex.customcomponents.GGProgressView progressView;
    // state, 0x00000001
    private static final int STATE_SENDREVIEWSUCCESSVIEW = 0;
    // state, 0x00000002
    private static final int STATE_SENDREVIEWVIEW = 1;
    // state, 0x00000004
    private static final int STATE_VIEWMODEL_UISTATE = 2;
    // state, 0x00000008
    private static final int STATE_SENDREVIEWFAILVIEW = 3;
    // state, 0x00000010
    private static final int STATE_VIEWMODEL_LOADING = 4;
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public SendReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SendReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the count of observable slots, matching the STATE_ constants 0–4.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (ReviewSentFailedBinding) bindings[4]
            , (ReviewSuccessBinding) bindings[3]
            , (SubviewSendReviewLayoutBinding) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (com.obvevex.customcomponents.GGProgressView) bindings[1];
        this.progressView.setTag(null);
        setContainedBinding(this.sendReviewFailView);
        setContainedBinding(this.sendReviewSuccessView);
        setContainedBinding(this.sendReviewView);
            setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 on its own passes masks 0x74, 0x70, 0x64 and 0x60, which forces a full
                // pass; the three included bindings are invalidated as well.
                mDirtyFlags = 0x40L;
        }
        sendReviewView.invalidateAll();
        sendReviewSuccessView.invalidateAll();
        sendReviewFailView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // An included binding with pending work also counts, since executeBindings runs all three.
        if (sendReviewView.hasPendingBindings()) {
            return true;
        }
        if (sendReviewSuccessView.hasPendingBindings()) {
            return true;
        }
        if (sendReviewFailView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((MakeReviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MakeReviewViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every mask, so a new view-model re-reads uiState and loading,
            // re-registers both observers and is passed to all three included bindings.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.sendReviewView.setLifecycleOwner(lifecycleOwner);
        this.sendReviewSuccessView.setLifecycleOwner(lifecycleOwner);
        this.sendReviewFailView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 3 belong to the included bindings and slots 2 and 4 to the view-model's
        // LiveData; each handler sets its own bit only for the whole-object change id.
        switch (localFieldId) {
            case STATE_SENDREVIEWSUCCESSVIEW :
                return onChangeSendReviewSuccessView((ReviewSuccessBinding) object, fieldId);
            case STATE_SENDREVIEWVIEW :
                return onChangeSendReviewView((SubviewSendReviewLayoutBinding) object, fieldId);
            case STATE_VIEWMODEL_UISTATE :
                return onChangeViewModelUiState((androidx.lifecycle.MutableLiveData<ReviewScreenState>) object, fieldId);
            case STATE_SENDREVIEWFAILVIEW :
                return onChangeSendReviewFailView((ReviewSentFailedBinding) object, fieldId);
            case STATE_VIEWMODEL_LOADING :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSendReviewSuccessView(ReviewSuccessBinding SendReviewSuccessView, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendReviewView(SubviewSendReviewLayoutBinding SendReviewView, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiState(androidx.lifecycle.MutableLiveData<ReviewScreenState> ViewModelUiState, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSendReviewFailView(ReviewSentFailedBinding SendReviewFailView, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and brings another pass.
            mDirtyFlags = 0;
        }
        boolean uiStateGetHasMessage = false;
        boolean uiStateGetIsSummaryOnly = false;
        boolean uiStateGetHasReviewableProducts = false;
        boolean safeUnboxLoadingGetValue = false;
        androidx.lifecycle.MutableLiveData<ReviewScreenState> viewModelUiState1 = null;
        ReviewScreenState uiStateGetValue = null;
        java.lang.Boolean viewModelLoadingGetValue1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLoading = null;
        MakeReviewViewModel viewModel = mViewModel;

        // Example: a loading change sets 0x10, which passes 0x74 and 0x70 but not 0x64 or 0x60, so
        // only loading is re-read and only the progress view updates.
        if ((dirtyFlags & 0x74L) != 0) {



            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiState
                        viewModelUiState1 = viewModel.getUiState();
                    }
                    // Slot 2 is STATE_VIEWMODEL_UISTATE; registering null when there is no
                    // view-model removes the observer from any earlier uiState LiveData.
                    updateLiveDataRegistration(2, viewModelUiState1);


                    if (viewModelUiState1 != null) {
                        // read viewModel.uiState.value
                        uiStateGetValue = viewModelUiState1.getValue();
                    }


                    // With no state value all three flags stay false, so every included layout is
                    // hidden.
                    if (uiStateGetValue != null) {
                        // read viewModel.uiState.value.hasMessage()
                        uiStateGetHasMessage = uiStateGetValue.hasMessage();
                        // read viewModel.uiState.value.hasReviewableProducts()
                        uiStateGetHasReviewableProducts = uiStateGetValue.hasReviewableProducts();
                        // read viewModel.uiState.value.isSummaryOnly()
                        uiStateGetIsSummaryOnly = uiStateGetValue.isSummaryOnly();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateLiveDataRegistration(4, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.value
                        viewModelLoadingGetValue1 = viewModelLoading.getValue();
                    }


                    // read safeUnbox(viewModel.loading.value)
                    safeUnboxLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue1);
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            ViewBindings.setVisible(this.progressView, safeUnboxLoadingGetValue);
        }
        if ((dirtyFlags & 0x60L) != 0) {

                // Only view-model changes and full rebinds pass the view-model down; a uiState
                // change alone leaves the included bindings' variables as they were.
                this.sendReviewFailView.setViewModel(viewModel);
                this.sendReviewSuccessView.setViewModel(viewModel);
                this.sendReviewView.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // Each flag is applied on its own, so more than one included layout can be visible at
            // once, or none of them.
            ViewBindings.setVisible(this.sendReviewFailView.getRoot(), uiStateGetHasMessage);
            ViewBindings.setVisible(this.sendReviewSuccessView.getRoot(), uiStateGetHasReviewableProducts);
            ViewBindings.setVisible(this.sendReviewView.getRoot(), uiStateGetIsSummaryOnly);
        }
        // The included bindings run on every pass, so a view-model set above takes effect within
        // this same pass.
        executeBindingsOn(sendReviewView);
        executeBindingsOn(sendReviewSuccessView);
        executeBindingsOn(sendReviewFailView);
    }
    /* flag mapping
        flag 0 (0x1L): sendReviewSuccessView
        flag 1 (0x2L): sendReviewView
        flag 2 (0x4L): viewModel.uiState
        flag 3 (0x8L): sendReviewFailView
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
