/*
 * Binds a save-card success view to a SaveCardViewModel. The root container's visibility follows
 * the view model's saveCardVisibilityEvent LiveData, and the action button gets a debounced click
 * that calls clearState on the view model. Bit 0x1 marks that LiveData (slot 0), 0x2 marks a newly
 * set view model and 0x4 marks invalidateAll. executeBindings reads and applies values under masks
 * built from these bits.
 */
package com.elrino.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

import app.payment.success.SaveCardViewModel;

public class SaveCardSuccessBinding extends SuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four views are found by resource id at indices 2–5. The container and the button, at
        // indices 0 and 1, come from their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.success_iv, 2);
        sViewsWithIds.put(R.id.success_title_tv, 3);
        sViewsWithIds.put(R.id.success_desc_tv, 4);
        sViewsWithIds.put(R.id.separator, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout containerLayout;
    @NonNull
    private final com.obvevex.customcomponents.GGButton actionButton;
    // listeners
    @Nullable
    private SaveCardClickAction saveCardClickAction;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Whatever the handler's name says, slot 0 holds saveCardVisibilityEvent, and a
                // change there sets 0x1.
                return onSaveCardLoadingChanged((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSaveCardLoadingChanged(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SaveCardSuccessVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public SaveCardSuccessBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SaveCardSuccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass gets one observable slot and the four views found by id.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[5]
            , (com.obvevex.customcomponents.GGTextView) bindings[4]
            , (com.v2.ui.commonviews.GGImageView) bindings[2]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            );
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.containerLayout.setTag(null);
        this.actionButton = (com.obvevex.customcomponents.GGButton) bindings[1];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is in both masks of executeBindings, so it forces both the visibility and the
            // click listener to be applied again.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 81, which setViewModel also announces, is accepted. Other ids return false.
        if (81 == variableId) {
            setViewModel((SaveCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets 0x2, which both masks include, so a new or null view model re-reads the visibility
     * LiveData, moves the slot 0 observer and rebinds the click stub.
     */
    @Override
    public void setViewModel(@Nullable SaveCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SaveCardViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelSaveCardVisibilityEvent = null;
        boolean viewModelSaveCardVisibilityEventGetValue1 = false;
        SaveCardClickAction viewModelSaveCardClickAction = null;

        // 0x7 catches any bit, so the LiveData is re-read and re-registered even when only the
        // view model or an invalidation changed. With a null view model, slot 0 is unregistered
        // and safeUnbox(null) gives false, so the whole container is hidden.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.saveCardVisibilityEvent
                    viewModelSaveCardVisibilityEvent = viewModel.getSaveCardVisibilityEvent();
                }
                updateLiveDataRegistration(0, viewModelSaveCardVisibilityEvent);
                // read safeUnbox(viewModel.saveCardVisibilityEvent.value)


                viewModelSaveCardVisibilityEventGetValue1 = ViewDataBinding.safeUnbox(viewModelSaveCardVisibilityEvent != null ? viewModelSaveCardVisibilityEvent.getValue() : null);
            // 0x6 leaves out the LiveData bit, so visibility events never rebuild the click
            // listener.
            if ((dirtyFlags & 0x6L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::saveCardClick
                        viewModelSaveCardClickAction = (((saveCardClickAction == null) ? (saveCardClickAction = new SaveCardClickAction()) : saveCardClickAction).bindValue(viewModel));
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            app.binding.views.ViewBindings.setVisible(this.containerLayout, viewModelSaveCardVisibilityEventGetValue1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With no view model the stub is null, and setOnDebouncedClick receives a null
            // listener.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.actionButton, viewModelSaveCardClickAction, null);
        }
    }
    // Listener Stub Implementations
    public static class SaveCardClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * This is the view model whose clearState runs on click. It is replaced on each rebind
         * with bit 0x2 or 0x4 and a non-null view model.
         */
        private SaveCardViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // Calls clearState on the view model bound at the last such rebind.
            this.value.clearState();
            return null;
        }
        public SaveCardClickAction bindValue(SaveCardViewModel value) {
            this.value = value;
            // One instance is reused across rebinds. A null view model yields null, so no listener
            // is handed out that would call clearState on null.
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
