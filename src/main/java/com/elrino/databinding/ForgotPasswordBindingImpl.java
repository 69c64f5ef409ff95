/*
 * Binds a username-entry screen to a UsernameViewModel. The view-model's username LiveData fills
 * the text field, and edits flow back through an inverse text listener. Its loading LiveData
 * toggles the button, the field and the progress bar, and its error LiveData sets the input
 * layout's error text. Changes are kept as bits in mDirtyFlags: bits 0–2 stand for the three
 * LiveData fields, bit 3 for the view-model object and bit 4 for a full invalidation. Setters and
 * observers OR bits in and request a rebind, and executeBindings takes and clears the bits, then
 * updates only the views whose masks match. Focus changes reach the view-model through
 * notifyFocusChange, and the button runs submit() through a reused ValidateFunction.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.elrino.R;
import com.elrino.generated.callback.FocusChangeCallback;

import app.auth.UsernameViewModel;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;

public class ForgotPasswordBindingImpl extends ForgotPasswordFragmentBinding implements FocusChangeCallback.FocusChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the array built by mapBindings; slots 5–9 hold views
        // with no expressions, which the superclass constructor receives, while slots 0–4 are the
        // views this class binds.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appbar_forgot_password, 5);
        sViewsWithIds.put(R.id.toolbar_forgot_password, 6);
        sViewsWithIds.put(R.id.iv_illustration, 7);
        sViewsWithIds.put(R.id.tv_forgot_password_description_1, 8);
        sViewsWithIds.put(R.id.tv_forgot_password_description_2, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText inputView;
    // variables
    @Nullable
    private final android.view.View.OnFocusChangeListener mFocusChangeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change once executeBindings installs it as the text watcher; it copies
        // the field's text into viewModel.username and does nothing when the view-model or its
        // username LiveData is null.
        @Override
        public void onChange() {
            // Inverse of inputView.textString
            //         is viewModel.username = ((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(inputView);
            // viewModel
            UsernameViewModel viewModel = mViewModel;
            // viewModel.username
            MutableLiveData<String> viewModelUsername = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsername = viewModel.getUsername();

                viewModelUsernameJavaLangObjectNull = (viewModelUsername) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    // Setting the LiveData makes its registered observer set bit 0x1, so the next
                    // pass writes the same text back into the field;
                    // TextViewBindingAdapter.setText skips text that has not changed, so this
                    // round trip does not loop.
                    viewModelUsername.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Kept across passes so that one listener object is rebound to the current view-model instead
     * of a new one being made on every rebind.
     */
    private ValidateFunction mViewModelValidateFunction;
    // state, 0x00000001
    private static final int STATE_EMAIL_FIELD = 0;
    // state, 0x00000002
    private static final int STATE_ENABLED = 1;
    // state, 0x00000004
    private static final int STATE_ERROR = 2;
    // dirty flag
    private long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;


    public ForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots in all: 0–4 for the bound views and 5–9 for the ids listed in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, which matches the local ids 0–2 passed to
        // updateLiveDataRegistration and the STATE_ constants.
        super(bindingComponent, root, 3
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.v2.ui.commonviews.GGImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (com.obvevex.customcomponents.GGTextView) bindings[8]
            , (com.obvevex.customcomponents.GGTextView) bindings[9]
            );
        // mapBindings finds bound views by their tags; clearing the tags afterwards leaves each
        // view's tag free.
        this.btnForgotPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.inputView = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.inputView.setTag(null);
        this.progress.setTag(null);
        this.tilForgotPassword.setTag(null);
        setRootTag(root);
        // listeners
        mFocusChangeListener = new FocusChangeCallback(this, 1);
        // Runs after mFocusChangeListener is created, because the first pass under bit 0x10
        // installs that listener on the field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 on its own passes every mask in executeBindings
                // (0x1f, 0x18, 0x19, 0x1a, 0x1c, 0x10), so the next pass rebinds everything.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone view-model bit whose LiveData values
            // have not yet been read.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 81 is handled, through setVm; any other id returns false, which tells
        // the caller the variable is not part of this layout.
        if (81 == variableId) {
            setVm((UsernameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable UsernameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of masks 0x18, 0x19, 0x1a and 0x1c, so a new view-model re-reads all
            // three LiveData fields and rebinds the click and text-change callbacks, but leaves
            // alone the focus listener and text watcher, which only bit 0x10 covers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration; each handler sets the
        // matching low bit and returns true so that a rebind is scheduled, and an unknown slot
        // returns false.
        switch (localFieldId) {
            case STATE_EMAIL_FIELD :
                return onChangeViewModelEmail((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case STATE_ENABLED :
                return onChangeViewModelEnabled((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case STATE_ERROR :
                return onChangeViewModelError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Only the whole-object change id counts; any other field id leaves the flags untouched
        // and returns false, and the other two handlers follow the same rule.
        if (fieldId == com.elrino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelError, int fieldId) {
        if (fieldId == com.elrino.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailGetValue = null;
        java.lang.String viewModelErrorGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnabled = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelError = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmail = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelOnEmailChangedGetValue = null;
        ValidateFunction viewModelValidate = null;
        // safeUnbox(viewModel.isLoading.getValue())
        boolean viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue = false;
        // safeUnbox(!safeUnbox(viewModel.isLoading.getValue()))
        boolean viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue5 = false;
        UsernameViewModel viewModel = mViewModel;

        // Example: after setVm alone dirtyFlags is 0x8, which passes this mask and each of the
        // 0x18, 0x19, 0x1a and 0x1c blocks, while the block that tests only 0x10 is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The submit and text-change callbacks depend only on the view-model object or on a
            // full rebind; with a null view-model both stay null and are passed on as null.
            if ((dirtyFlags & 0x18L) != 0 && viewModel != null) {
                // read viewModel.onUsernameChanged
                viewModelOnEmailChangedGetValue = viewModel.getOnUsernameChanged();
                if (mViewModelValidateFunction == null) {
                    mViewModelValidateFunction = new ValidateFunction();
                }
                // bind returns null for a null view-model; otherwise it returns the same reused
                // instance, now pointing at viewModel.
                viewModelValidate = mViewModelValidateFunction.bind(viewModel);
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelEmail = viewModel.getUsername();
                }
                // Registration runs even when viewModelEmail is null, which removes the observer
                // from any LiveData that was in slot 0 before; slot 0 is STATE_EMAIL_FIELD.
                updateLiveDataRegistration(0, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.username.getValue()
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading
                    viewModelEnabled = viewModel.isLoading();
                }
                updateLiveDataRegistration(1, viewModelEnabled);

                // safeUnbox turns a null Boolean into false, so when there is no view-model or no
                // loading value the progress bar is hidden and the inputs stay enabled.
                viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled != null ? viewModelEnabled.getValue() : null);
                // Negated for the inputs: a loading value of true gives false for clickable,
                // enabled and focusable on the button and field, and true for the progress bar's
                // visibility.
                viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue5 = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.usernameError
                    viewModelError = viewModel.getUsernameError();
                }
                updateLiveDataRegistration(2, viewModelError);

                if (viewModelError != null) {
                    // read viewModel.usernameError.getValue()
                    viewModelErrorGetValue = viewModelError.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.btnForgotPassword.setClickable(viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue5);
            this.btnForgotPassword.setEnabled(viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue5);
            this.inputView.setClickable(viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue5);
            this.inputView.setEnabled(viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue5);
            this.inputView.setFocusable(viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue5);
            ViewBindings.setVisible(this.progress, viewModelEnabledGetValueViewModelSafeUnboxViewModelEnabledGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            ViewBindings.setOnDebouncedClick(this.btnForgotPassword, viewModelValidate, null);
            TextInputViewKt.addTextChangeListener(this.inputView, viewModelOnEmailChangedGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Also runs for username changes (0x1), so text the user typed comes back here after
            // the inverse listener has stored it in the LiveData.
            TextViewBindingAdapter.setText(this.inputView, viewModelEmailGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Installed only on a full rebind, because neither listener holds the view-model; both
            // read mViewModel at the moment they fire.
            this.inputView.setOnFocusChangeListener(mFocusChangeListener);
            // Only the inverse listener is attached; the three per-phase text callbacks are passed
            // as null.
            TextViewBindingAdapter.setTextWatcher(this.inputView, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // With no view-model or no error value, null is passed to setErrorText.
            TextInputViewKt.setErrorText(this.tilForgotPassword, viewModelErrorGetValue);
        }
    }
    // Listener Stub Implementations
    public static class ValidateFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private UsernameViewModel value;
        @Override
        public kotlin.Unit invoke() {
            // invoke needs a non-null value; bind returns null rather than an instance bound to
            // null, so executeBindings never hands out such an instance.
            this.value.submit();
            return null;
        }
        public ValidateFunction bind(UsernameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void notifyFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        UsernameViewModel viewModel = mViewModel;



        // sourceId is not checked, since the only FocusChangeCallback here is created with id 1;
        // the focus flag, true on gain and false on loss, goes to updateUsernameError, and nothing
        // happens without a view-model.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.updateUsernameError(callbackArg_1);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.username
        flag 1 (0x2L): viewModel.isLoading
        flag 2 (0x4L): viewModel.usernameError
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
