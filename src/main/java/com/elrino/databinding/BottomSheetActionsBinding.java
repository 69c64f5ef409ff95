/*
 * Binds a ConfirmOrderViewModel to a bottom sheet with cancel, done, synoZa and submit buttons
 * plus a progress view. Three LiveData values from the view model are observed in slots 0 to 2,
 * and each change sets its own dirty bit: 0x1 for progress, 0x2 for submit button state, 0x4 for
 * loading state. setViewModel sets 0x8 and invalidateAll sets 0x10. executeBindings snapshots and
 * clears the bits, re-reads only the LiveData whose group is dirty, and updates only the views fed
 * by them. Button clicks go through four reusable action objects, each calling one view model
 * method.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

public class BottomSheetActionsBinding extends ConfirmOrderBottomSheetBinding  {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These seven id-mapped views take slots 6 to 12 and are only passed to the parent. Slots
        // 0 to 5 hold the views this class binds.
        sViewsWithIds.put(com.elrino.R.id.bottom_sheet_top_rectangle, 6);
        sViewsWithIds.put(com.elrino.R.id.title_text, 7);
        sViewsWithIds.put(com.elrino.R.id.description_root, 8);
        sViewsWithIds.put(com.elrino.R.id.sub_title_text, 9);
        sViewsWithIds.put(com.elrino.R.id.guideline, 10);
        sViewsWithIds.put(com.elrino.R.id.confirm_order_image, 11);
        sViewsWithIds.put(com.elrino.R.id.description_text, 12);
    }
    // listeners
    @Nullable
    private SynoZaClickAction synoZaClickAction;
    @Nullable
    private CancelClickAction cancelClickAction;
    @Nullable
    private ContinueClickAction continueClickAction;
    @Nullable
    private DoneClickAction doneClickAction;

    public BottomSheetActionsBinding(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private BottomSheetActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed fields and matches localFieldId 0 to 2 in onFieldChange.
        // The other arguments hand every slot's view to the parent class.
        super(bindingComponent, root, 3
            , (android.view.View) bindings[6]
            , (com.obvevex.customcomponents.GGButton) bindings[4]
            , (com.v2.ui.commonviews.GGImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.obvevex.customcomponents.GGTextView) bindings[12]
            , (com.obvevex.customcomponents.GGButton) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (com.obvevex.customcomponents.GGProgressView) bindings[5]
            , (com.obvevex.customcomponents.GGButton) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.obvevex.customcomponents.GGTextView) bindings[9]
            , (com.v2.ui.commonviews.GGProgressButton) bindings[1]
            , (com.obvevex.customcomponents.GGTextView) bindings[7]
            );
        // Only the six bound views, slots 0 to 5, get their tag reset to null. The id-mapped views
        // are left untouched.
        this.cancelButton.setTag(null);
        this.doneButton.setTag(null);
        this.progressView.setTag(null);
        this.synoZaButton.setTag(null);
        this.rootView.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        // Sets bit 0x10 so the first pass reads all three LiveData and binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is part of every mask used in executeBindings (0x19, 0x18, 0x1a, 0x1c),
                // so a full invalidate refreshes each group of views.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reached through onFieldChange slot 2 when the getLoadingState LiveData changes. Only field
     * id 0 marks bit 0x4 and returns true; other ids are ignored.
     */
    private boolean onChangeViewModelEnabledState(androidx.lifecycle.MutableLiveData<Boolean> ViewModelEnabledState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 0 handler for the getProgress LiveData. It sets bit 0x1, which feeds only the progress
     * view's visibility.
     */
    private boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 handler for the getProgressButtonState LiveData. It sets bit 0x2, which feeds only
     * the submit button state.
     */
    private boolean onChangeViewModelSubmitState(androidx.lifecycle.MutableLiveData<com.v2.ui.commonviews.GGProgressButton.ButtonState> ViewModelSubmitState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings,
        // so these cases must stay in step with those registrations. Unknown slots return false
        // and mark nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitState((androidx.lifecycle.MutableLiveData<com.v2.ui.commonviews.GGProgressButton.ButtonState>) object, fieldId);
            case 2 :
                return onChangeViewModelEnabledState((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 81 is the view model variable id; any other id returns false.
        if (81 == variableId) {
            setViewModel((app.di.sheet.ConfirmOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable app.di.sheet.ConfirmOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The flag is set before the notification and rebind request, so the pass that runs is
            // sure to see bit 0x8.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step lets LiveData changes that arrive
            // mid-pass set new bits for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.di.sheet.ConfirmOrderViewModel ViewModel = mViewModel;
        Boolean viewModelEnabledStateGetValue = null;
        boolean viewModelLoadingGetValueBooleanValue = false;
        SynoZaClickAction viewModelSynoZaClickActionInt0 = null;
        com.v2.ui.commonviews.GGProgressButton.ButtonState viewModelSubmitStateGetValue = null;
        Boolean viewModelLoadingGetValue = null;
        LiveData<com.v2.ui.commonviews.GGProgressButton.ButtonState> viewModelSubmitState = null;
        CancelClickAction viewModelCancelClickActionInt0 = null;
        ContinueClickAction viewModelContinueClickActionInt0 = null;
        LiveData<Boolean> viewModelEnabledState = null;
        boolean isloading = false;
        androidx.lifecycle.LiveData<Boolean> viewModelLoading = null;
        boolean isLoadingInvGGBottomSheetStateLOADING = false;
        DoneClickAction viewModelDoneClickActionInt0 = null;


        // Mask 0x19 covers a progress change, a new view model or a full invalidate. Example:
        // after setViewModel only 0x8 is set, and 0x8 & 0x19 is non-zero, so the progress source
        // is re-read and re-registered.
        if ((dirtyFlags & 0x19L) != 0) {
            if (ViewModel != null) {
                // read viewModel.getProgress()
                viewModelLoading = ViewModel.getProgress();
            }
            // Registration runs even when viewModelLoading is null, so slot 0 follows the current
            // view model's LiveData rather than an earlier one.
            updateLiveDataRegistration(0, viewModelLoading);


            if (viewModelLoading != null) {
                    // read viewModel.getProgress().getValue()
                    viewModelLoadingGetValue = viewModelLoading.getValue();
            }
            // safeUnbox turns a null or unset value into false, so setVisible receives false until
            // a true value arrives.
            viewModelLoadingGetValueBooleanValue = safeUnbox(viewModelLoadingGetValue);
        }
        // Mask 0x18 ignores the LiveData bits, because click actions change only with a new view
        // model or a full invalidate. With a null view model, all four actions stay null.
        if ((dirtyFlags & 0x18L) != 0) {
            if (ViewModel != null) {


                // Each action object is created once and pointed at the current view model on
                // later passes. Each has its own field, so the order of these four lines does not
                // matter.
                viewModelDoneClickActionInt0 = (((doneClickAction == null) ? (doneClickAction = new DoneClickAction()) : doneClickAction).setValue(ViewModel));
                viewModelContinueClickActionInt0 = (((continueClickAction == null) ? (continueClickAction = new ContinueClickAction()) : continueClickAction).setValue(ViewModel));
                viewModelCancelClickActionInt0 = (((cancelClickAction == null) ? (cancelClickAction = new CancelClickAction()) : cancelClickAction).setValue(ViewModel));
                viewModelSynoZaClickActionInt0 = (((synoZaClickAction == null) ? (synoZaClickAction = new SynoZaClickAction()) : synoZaClickAction).setValue(ViewModel));
            }
        }
        // Mask 0x1a covers a submit-state change, a new view model or a full invalidate. The value
        // stays null if the view model or its LiveData is null.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (ViewModel != null) {
                // read viewModel.getProgressButtonState()
                viewModelSubmitState = ViewModel.getProgressButtonState();
            }
            updateLiveDataRegistration(1, viewModelSubmitState);


            if (viewModelSubmitState != null) {
                    // read viewModel.getProgressButtonState().getValue()
                    viewModelSubmitStateGetValue = viewModelSubmitState.getValue();
            }
        }
        // Mask 0x1c covers a loading-state change, a new view model or a full invalidate.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (ViewModel != null) {
                // read viewModel.getLoadingState()
                viewModelEnabledState = ViewModel.getLoadingState();
            }
            updateLiveDataRegistration(2, viewModelEnabledState);


            if (viewModelEnabledState != null) {
                    // read viewModel.getLoadingState().getValue()
                    viewModelEnabledStateGetValue = viewModelEnabledState.getValue();
                }
            // isloading is false for a null value, and its inverse drives the cancel button.
            // Example: a true value gives isloading true and inverse false, so cancel gets false
            // while done and synoZa get true. A null value gives the reverse.
            isloading = safeUnbox(viewModelEnabledStateGetValue);


                // read !isloading
                isLoadingInvGGBottomSheetStateLOADING = safeUnbox(!isloading);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Cancel, done and synoZa get debounced clicks, while the submit button uses its own
            // setClickListener with the continue action.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.cancelButton, viewModelCancelClickActionInt0, null);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.doneButton, viewModelDoneClickActionInt0, null);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.synoZaButton, viewModelSynoZaClickActionInt0, null);
            app.binding.views.ProgressButtonViewKt.setClickListener(this.submitButton, viewModelContinueClickActionInt0);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Cancel always receives the opposite flag to done and synoZa.
            app.binding.views.ViewBindings.setVisible(this.cancelButton, isLoadingInvGGBottomSheetStateLOADING);
            app.binding.views.ViewBindings.setVisible(this.doneButton, isloading);
            app.binding.views.ViewBindings.setVisible(this.synoZaButton, isloading);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // May pass null when there is no view model or no value yet.
            app.binding.views.ProgressButtonViewKt.setButtonState(this.submitButton, viewModelSubmitStateGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The progress view's visibility follows only the getProgress value.
            app.binding.views.ViewBindings.setVisible(this.progressView, viewModelLoadingGetValueBooleanValue);
        }
    }
    // Listener Stub Implementations
    public static class SynoZaClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Each action holds one view model reference, which setValue replaces on every pass that
         * rebinds clicks.
         */
        private app.di.sheet.ConfirmOrderViewModel value;
            public SynoZaClickAction setValue(app.di.sheet.ConfirmOrderViewModel value) {
                this.value = value;
                // A null input gives a null result, so a view never gets an action whose invoke
                // would dereference a null view model.
                return value == null ? null: this;
            }
            @Override
            public kotlin.Unit invoke() {
                // Bound to the synoZa button; calls onRetryClicked.
                this.value.onRetryClicked(); return null;
            }
        }
    public static class CancelClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private app.di.sheet.ConfirmOrderViewModel value;
            public CancelClickAction setValue(app.di.sheet.ConfirmOrderViewModel value) {
                this.value = value;
                return value == null ? null: this;
            }
            @Override
            public kotlin.Unit invoke() {
                // Bound to the cancel button; calls onCancelClicked.
                this.value.onCancelClicked(); return null;
            }
        }
    public static class ContinueClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private app.di.sheet.ConfirmOrderViewModel value;
            public ContinueClickAction setValue(app.di.sheet.ConfirmOrderViewModel value) {
                this.value = value;
                return value == null ? null: this;
            }
            @Override
            public kotlin.Unit invoke() {
                // Bound to the submit button through setClickListener; calls onConfirmClicked.
                this.value.onConfirmClicked(); return null;
            }
        }
    public static class DoneClickAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private app.di.sheet.ConfirmOrderViewModel value;
            public DoneClickAction setValue(app.di.sheet.ConfirmOrderViewModel value) {
                this.value = value;
                return value == null ? null: this;
            }
            @Override
            public kotlin.Unit invoke() {
                // Bound to the done button; calls onDismissClicked.
                this.value.onDismissClicked(); return null;
            }
        }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
