/*
 * Binds a password screen to a GuestRegisterViewModel: two warning texts with colour and
 * start-drawable resources, the password field and its error, a progress bar, a send button and an
 * included order-detail layout. setViewModel or a change in any observed LiveData sets a bit in
 * mDirtyFlags; executeBindings snapshots those bits, re-reads only the affected values, pushes
 * them into the views and then runs the included binding. Edited text flows back into
 * getPassword() through an InverseBindingListener, focus changes reach updatePasswordValidation,
 * and send-button clicks reach onSubmit through a cached OpenDetailClickHandler.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrino.generated.callback.FocusChangeCallback;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.guestorder.injection.GuestRegisterViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public  class PasswordFormBinding extends GuestTrackOrderDetailBinding implements FocusChangeCallback.FocusChangeListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sixteen view slots: 0 to 8 are bound views, 9 is the included order-detail binding, and
        // 10 to 15 are views located only by id.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(16);
        sIncludes = includedLayouts;
        // The included layout sits inside the view at index 1 and its binding is stored at index
        // 9.
        includedLayouts.setIncludes(1, new String[] {"layout_track_order_detail"}, new int[] {9}, new int[] {com.elrino.R.layout.layout_track_order_detail});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.appbar_layout, 10);
        sViewsWithIds.put(com.elrino.R.id.toolbar, 11);
        sViewsWithIds.put(com.elrino.R.id.ns_reviews, 12);
        sViewsWithIds.put(com.elrino.R.id.password_image, 13);
        sViewsWithIds.put(com.elrino.R.id.description_text, 14);
        sViewsWithIds.put(com.elrino.R.id.password_submit_container, 15);
    }

    /**
     * Cached click adapter, created on the first bind that has a view model and afterwards rebound
     * to each new one instead of reallocated.
     */
    private OpenDetailClickHandler mViewModelClickOpenDetailKotlinJvmFunctionsFunction0;
    private final ConstraintLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * Single FocusChangeCallback with source id 1 that routes to notifyFocusChange; it is set on
     * the password field only on full invalidation.
     */
    private final View.OnFocusChangeListener focusChangeListener;

    // Writes the edited password text back into viewModel.passwordText
    private InverseBindingListener passwordInputEtTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg0 = TextViewBindingAdapter.getTextString(passwordInputEt);
            GuestRegisterViewModel viewModel = mViewModel;
            // Does nothing when the view model or its password LiveData is null; otherwise
            // setValue triggers onPasswordTextChanged and a later setText that
            // TextViewBindingAdapter skips when the text is identical.
            if (viewModel != null) {
                MutableLiveData<String> viewModelPasswordText = viewModel.getPassword();
                if (viewModelPasswordText != null) {
                    viewModelPasswordText.setValue(callbackArg0);
                }
            }
        }
    };

    public PasswordFormBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the 16-slot array using sIncludes for index 9 and sViewsWithIds for
        // indices 10 to 15.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private PasswordFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots: eight view-model LiveData (0 to 7) plus the
        // included binding (8).
        super(bindingComponent, root, 9
        , (AppBarLayout) bindings[10]
        , (GGTextView) bindings[14]
        , (GGTextView) bindings[5]
        , (ScrollView) bindings[12]
        , (OrderDetailBinding) bindings[9]
        , (ConstraintLayout) bindings[2]
        , (GGImageView) bindings[13]
        , (TextInputLayout) bindings[3]
        , (TextInputEditText) bindings[4]
        , (ConstraintLayout) bindings[15]
        , (ProgressBar) bindings[8]
        , (GGTextView) bindings[6]
        , (GGButton) bindings[7]
        , (MaterialToolbar) bindings[11]
        );
        // Tags are cleared once the views have been mapped into fields.
        this.firstWarningText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included binding as a child of this one, so that its rebind requests are
        // routed through this binding.
        setContainedBinding(this.orderDetailContainer);
        this.passwordContainer.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordInputEt.setTag(null);
        this.progress.setTag(null);
        this.secondWarningText.setTag(null);
        this.sendButton.setTag(null);
        setRootTag(root);
        // Created after the views are mapped; id 1 is the sourceId later handed to
        // notifyFocusChange.
        this.focusChangeListener = new FocusChangeCallback(this, 1);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is inside every mask executeBindings tests, so each section reruns; it is
                // also the only bit that installs the focus listener and text watcher.
                mDirtyFlags = 0x400L;
        }
        // The included binding is invalidated too, since this binding's flags do not cover its
        // views.
        orderDetailContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending when only the included binding has work left.
        if (orderDetailContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateLiveDataRegistration ids in executeBindings: 0 getFirstColor, 1
        // getSecondIcon, 2 getPasswordError, 3 getPassword, 4 getFirstIcon, 5 isLoading, 6
        // getGuestUser, 7 getSecondColor; 8 is the included binding. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onFirstWarningCodeChanged((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onSecondWarningCodeChanged((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onPasswordInputChanged((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onPasswordTextChanged((MutableLiveData<String>) object, fieldId);
            case 4 :
                return onFirstWarningResIdChanged((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onProgressVisibleChanged((LiveData<Boolean>) object, fieldId);
            case 6 :
                return onPasswordContainerVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onSecondWarningVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 8 :
                return onOrderDetailChanged((OrderDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onFirstWarningCodeChanged(MutableLiveData<Integer> viewModelFirstWarningCode, int fieldId) {
        // Each handler below marks its bit only for fieldId 0; any other id returns false and
        // requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondWarningCodeChanged(MutableLiveData<Integer> viewModelSecondWarningCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordInputChanged(MutableLiveData<String> viewModelPasswordInput, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordTextChanged(MutableLiveData<String> viewModelPasswordText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstWarningResIdChanged(MutableLiveData<Integer> viewModelFirstWarningResId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onProgressVisibleChanged(LiveData<Boolean> viewModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordContainerVisibleChanged(MutableLiveData<Boolean> viewModelPasswordContainerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondWarningVisibilityChanged(MutableLiveData<Integer> viewModelSecondWarningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onOrderDetailChanged(OrderDetailBinding orderDetailContainer, int fieldId) {
        // 0x100 appears in no mask in executeBindings, so this only makes hasPendingBindings true
        // and requests a pass that ends in executeBindingsOn for the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the LiveData bound inside the included layout observe the same owner.
        orderDetailContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 sets the view model; any other id returns false with no side
        // effects.
        if (81 == variableId) {
            setViewModel((GuestRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(GuestRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x200 is inside every section mask, so a new view model re-reads and re-registers
            // all eight LiveData and is handed to the included binding.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so flags raised during this pass are kept for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            GuestRegisterViewModel viewModel = mViewModel;
            int viewModelFirstWarningCodeGet = 0;
            Integer viewModelSecondWarningCodeGet = null;
            String viewModelPasswordInputGet = null;
            String viewModelPasswordTextGet = null;
            Integer viewModelFirstWarningResIdGet = null;
            Function1<String, Unit> viewModelTextInputChangeListener = null;
            OpenDetailClickHandler viewModelClickOpenDetail = null;
            boolean viewModelProgressVisibleGet = false;
            boolean viewModelProgressNotVisible = false;
            boolean viewModelPasswordContainerVisibleGet = false;
            int viewModelSecondWarningVisibilityGet = 0;

        // 0x6ff covers bits 0 to 7, 0x200 and 0x400 but not 0x100, so a change only in the
        // included binding skips every read here.
        if ((dirtyFlags & 0x6ffL) != 0) {


                // Each section tests its own bit plus 0x600 (view model or full). Example:
                // getFirstColor posts a value, flags become 0x1, so only this section and the
                // matching setTextColorRes run.
                if ((dirtyFlags & 0x601L) != 0) {
                        MutableLiveData<Integer> viewModelFirstWarningCode = null;

                        if (viewModel != null) {
                            // read viewModel.firstWarningCode
                            viewModelFirstWarningCode = viewModel.getFirstColor();
                        }
                        // Moves the slot-0 observer to the current LiveData, or drops it when the
                        // view model or LiveData is null.
                        updateLiveDataRegistration(0, viewModelFirstWarningCode);

                        // read viewModel.firstWarningCode.get()
                        viewModelFirstWarningCodeGet = ViewDataBinding.safeUnbox(viewModelFirstWarningCode != null ? viewModelFirstWarningCode.getValue() : null);
                }
                if ((dirtyFlags & 0x602L) != 0) {
                        MutableLiveData<Integer> viewModelSecondWarningCode = null;

                        if (viewModel != null) {
                            // read viewModel.secondWarningCode
                            viewModelSecondWarningCode = viewModel.getSecondIcon();
                        }
                        updateLiveDataRegistration(1, viewModelSecondWarningCode);


                        // Left as a null Integer when absent; setStartDrawableRes for the second
                        // warning then receives null.
                        if (viewModelSecondWarningCode != null) {
                            // read viewModel.secondWarningCode.get()
                            viewModelSecondWarningCodeGet = viewModelSecondWarningCode.getValue();
                        }
                }
                if ((dirtyFlags & 0x604L) != 0) {
                        MutableLiveData<String> viewModelPasswordInput = null;

                        if (viewModel != null) {
                            // read viewModel.passwordInput
                            viewModelPasswordInput = viewModel.getPasswordError();
                        }
                        // Slot 2 follows getPasswordError, whose value becomes the error text on
                        // passwordInput; null passes through.
                        updateLiveDataRegistration(2, viewModelPasswordInput);


                        if (viewModelPasswordInput != null) {
                            // read viewModel.passwordInput.get()
                            viewModelPasswordInputGet = viewModelPasswordInput.getValue();
                        }
                }
                if ((dirtyFlags & 0x608L) != 0) {
                        MutableLiveData<String> viewModelPasswordText = null;

                        if (viewModel != null) {
                            // read viewModel.passwordText
                            viewModelPasswordText = viewModel.getPassword();
                        }
                        // Slot 3 follows getPassword, the same LiveData the inverse listener
                        // writes, so typed text round-trips through it.
                        updateLiveDataRegistration(3, viewModelPasswordText);


                        if (viewModelPasswordText != null) {
                            // read viewModel.passwordText.get()
                            viewModelPasswordTextGet = viewModelPasswordText.getValue();
                        }
                }
                if ((dirtyFlags & 0x610L) != 0) {
                        MutableLiveData<Integer> viewModelFirstWarningResId = null;

                        if (viewModel != null) {
                            // read viewModel.firstWarningResId
                            viewModelFirstWarningResId = viewModel.getFirstIcon();
                        }
                        updateLiveDataRegistration(4, viewModelFirstWarningResId);


                        if (viewModelFirstWarningResId != null) {
                            // read viewModel.firstWarningResId.get()
                            viewModelFirstWarningResIdGet = viewModelFirstWarningResId.getValue();
                        }
                }
            // The text-change function and the click adapter depend only on the view model, so
            // they refresh only on 0x200 or 0x400; with no view model both stay null.
            if ((dirtyFlags & 0x600L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::textInputChangeListener
                        viewModelTextInputChangeListener = viewModel.getCaptchaTokenHandler();
                        // read viewModel::clickOpenDetail, reusing the cached handler
                        OpenDetailClickHandler clickHandler = mViewModelClickOpenDetailKotlinJvmFunctionsFunction0;
                        if (clickHandler == null) {
                            clickHandler = new OpenDetailClickHandler();
                            mViewModelClickOpenDetailKotlinJvmFunctionsFunction0 = clickHandler;
                        }
                        // bindViewModel returns null for a null view model, otherwise the same
                        // cached adapter now pointing at the new one.
                        viewModelClickOpenDetail = clickHandler.bindViewModel(viewModel);
                    }
            }
                if ((dirtyFlags & 0x620L) != 0) {
                        LiveData<Boolean> viewModelProgressVisible = null;

                        if (viewModel != null) {
                            // read viewModel.progressVisible
                            viewModelProgressVisible = viewModel.isLoading();
                        }
                        // Example: isLoading holds true, so progressVisibleGet is true and
                        // notVisible false, which shows the progress bar, disables the password
                        // field and makes the send button neither clickable nor enabled. A null
                        // LiveData or value unboxes to false, so the progress bar is hidden and
                        // the controls stay enabled.
                        updateLiveDataRegistration(5, viewModelProgressVisible);

                        // read viewModel.progressVisible.get()
                        viewModelProgressVisibleGet = ViewDataBinding.safeUnbox(viewModelProgressVisible != null ? viewModelProgressVisible.getValue() : null);
                        // read !viewModel.progressVisible.get()
                        viewModelProgressNotVisible = ViewDataBinding.safeUnbox(!viewModelProgressVisibleGet);
                }
                if ((dirtyFlags & 0x640L) != 0) {
                        MutableLiveData<Boolean> viewModelPasswordContainerVisible = null;

                        if (viewModel != null) {
                            // read viewModel.passwordContainerVisible
                            viewModelPasswordContainerVisible = viewModel.getGuestUser();
                        }
                        updateLiveDataRegistration(6, viewModelPasswordContainerVisible);

                        // read viewModel.passwordContainerVisible.get()
                        viewModelPasswordContainerVisibleGet = ViewDataBinding.safeUnbox(viewModelPasswordContainerVisible != null ? viewModelPasswordContainerVisible.getValue() : null);
                }
                if ((dirtyFlags & 0x680L) != 0) {
                        MutableLiveData<Integer> viewModelSecondWarningVisibility = null;

                        if (viewModel != null) {
                            // read viewModel.secondWarningVisibility
                            viewModelSecondWarningVisibility = viewModel.getSecondColor();
                        }
                        updateLiveDataRegistration(7, viewModelSecondWarningVisibility);

                        // read viewModel.secondWarningVisibility.get()
                        viewModelSecondWarningVisibilityGet = ViewDataBinding.safeUnbox(viewModelSecondWarningVisibility != null ? viewModelSecondWarningVisibility.getValue() : null);
                }
        }
        // batch finished
        if ((dirtyFlags & 0x601L) != 0) {
            app.binding.views.ViewBindings.setTextColorRes(this.firstWarningText, viewModelFirstWarningCodeGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // The first warning's drawable comes from getFirstIcon, while its colour comes from
            // getFirstColor above.
            app.binding.views.TextViewBindingsKt.setStartDrawableRes(this.firstWarningText, viewModelFirstWarningResIdGet, null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // The included binding gets the same view model whenever this one is replaced or fully
            // invalidated.
            this.orderDetailContainer.setViewModel(viewModel);
            // Passes the getCaptchaTokenHandler function, which may be null, to
            // addTextChangeListener.
            app.binding.views.TextInputViewKt.addTextChangeListener(this.passwordInputEt, viewModelTextInputChangeListener);
            // A null adapter, meaning no view model, is passed straight to setOnDebouncedClick.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.sendButton, viewModelClickOpenDetail, null);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            app.binding.views.ViewBindings.setVisible(this.passwordContainer, viewModelPasswordContainerVisibleGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            app.binding.views.TextInputViewKt.setErrorText(this.passwordInput, viewModelPasswordInputGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // The negated loading flag drives the field and both button states, while the raw flag
            // drives the progress bar.
            this.passwordInputEt.setEnabled(viewModelProgressNotVisible);
            app.binding.views.ViewBindings.setVisible(this.progress, viewModelProgressVisibleGet);
            this.sendButton.setClickable(viewModelProgressNotVisible);
            this.sendButton.setEnabled(viewModelProgressNotVisible);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInputEt, viewModelPasswordTextGet);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Listener and watcher objects are fixed for the binding's life, so installing them on
            // full invalidation is enough.
            this.passwordInputEt.setOnFocusChangeListener(this.focusChangeListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInputEt, null, null, null, passwordInputEtTextChanged);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            app.binding.views.ViewBindings.setTextColorRes(this.secondWarningText, viewModelSecondWarningVisibilityGet);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The second warning's drawable comes from getSecondIcon, boxed and possibly null.
            app.binding.views.TextViewBindingsKt.setStartDrawableRes(this.secondWarningText, viewModelSecondWarningCodeGet, null);
        }
        // Runs last so the included layout binds after setViewModel above; it runs on every pass,
        // even when no local section ran.
        executeBindingsOn(this.orderDetailContainer);
    }
    @Override
    public final void notifyFocusChange(int sourceId , View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        GuestRegisterViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // sourceId and the view are not read; only the hasFocus flag is forwarded, and nothing
            // happens while no view model is set.
            viewModel.updatePasswordValidation(callbackArg_1);
        }
    }

    // Click handler that forwards to viewModel.clickOpenDetail()
    public static class OpenDetailClickHandler implements Function0<Unit> {
        /**
         * Set by bindViewModel; executeBindings hands this adapter to the button only when it was
         * bound to a non-null view model.
         */
        private GuestRegisterViewModel value;

        @Override
        public Unit invoke() {
            // Forwards the click to onSubmit of the bound view model.
            value.onSubmit();
            return null;
        }

        public OpenDetailClickHandler bindViewModel(GuestRegisterViewModel value) {
            this.value = value;
            // Returns itself only when bound to a non-null model, so executeBindings passes null
            // to the button when there is none.
            return value == null ? null : this;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.firstWarningCode
        flag 1 (0x2L): viewModel.secondWarningCode
        flag 2 (0x4L): viewModel.passwordInput
        flag 3 (0x8L): viewModel.passwordText
        flag 4 (0x10L): viewModel.firstWarningResId
        flag 5 (0x20L): viewModel.progressVisible
        flag 6 (0x40L): viewModel.passwordContainerVisible
        flag 7 (0x80L): viewModel.secondWarningVisibility
        flag 8 (0x100L): orderDetailContainer
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): null
    flag mapping end*/
}
