/*
 * Binds a login layout's views to two view models: a login view model and a social-auth view
 * model. The login view model supplies the username and password text, their error messages, a
 * loading flag and a skip-button flag. The social-auth view model supplies the visibility of its
 * two buttons. Setters and LiveData change callbacks set bits in a shared dirty mask under a lock
 * and request a rebind; executeBindings then snapshots and clears the mask and updates only the
 * views whose bits are set. Typed text flows back into the view model through inverse listeners,
 * and focus changes reach notifyFocusChange, which triggers validation.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.R;

import app.di.fragment.FacebookGoogleLoginViewModel;
import app.di.fragment.LoginViewModel;

/**
 * Dirty bits 0x1 to 0x80 match LiveData local ids 0 to 7, 0x100 is the social-auth view model,
 * 0x200 is the login view model, and 0x400 marks a full rebind; every mask in executeBindings is
 * built from these.
 */
public class LoginBindingImpl extends LoginItemBinding implements com.elrino.generated.callback.FocusChangeCallback.FocusChangeListener {

    /**
     * Null because the layout has no included sub-layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no bound expression go to fixed slots 11 to 16 of the bindings
        // array, so the constructor can pass them to the superclass without binding logic.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.description_text, 11);
        sViewsWithIds.put(R.id.login_buttons_container, 12);
        sViewsWithIds.put(R.id.guideline_view, 13);
        sViewsWithIds.put(R.id.cargo_track_image, 14);
        sViewsWithIds.put(R.id.track_order_info_text, 15);
        sViewsWithIds.put(R.id.track_order_text, 16);
    }
    // views
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // listeners
    private ValidateFunction mViewModelValidateKotlinJvmFunctionsFunction0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the username field's text changes and writes the new string into the view
        // model's username LiveData, closing the two-way loop.
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.username.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.username
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelUsernameGetValue = null;
            // viewModel.username != null
            boolean viewModelUsernameJavaLangObjectNull = false;


            // If no view model is set yet, typed text is simply dropped rather than stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUsernameGetValue = viewModel.getUsernameText();

                viewModelUsernameJavaLangObjectNull = (viewModelUsernameGetValue) != (null);
                if (viewModelUsernameJavaLangObjectNull) {




                    // Setting the LiveData re-triggers onFieldChange with id 6, and the next
                    // executeBindings calls setText on the same field;
                    // TextViewBindingAdapter.setText skips unchanged text, so this does not loop.
                    viewModelUsernameGetValue.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same as the username listener, but for the password field and the password LiveData, local
     * id 3.
     */
    private androidx.databinding.InverseBindingListener mboundView4androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView4);
            // localize variables for thread safety
            // viewModel
            LoginViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPasswordGetValue = null;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPasswordGetValue = viewModel.getPasswordText();

                viewModelPasswordJavaLangObjectNull = (viewModelPasswordGetValue) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    viewModelPasswordGetValue.setValue(callbackArg_0);
                }
            }
        }
    };
    // Binding interface
    //         is android.view.View.OnFocusChangeListener
    private final android.view.View.OnFocusChangeListener mCallback4;

    //         is android.view.View.OnFocusChangeListener
    private final android.view.View.OnFocusChangeListener mCallback3;

    // General
    private long mDirtyFlags = -1L;

    /**
     * The count of 17 covers binding slots 0 to 16: slot 0 is the root container, 1 to 10 are
     * views with bindings or tags, and 11 to 16 come from sViewsWithIds.
     */
    public LoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of LiveData local field ids, 0 to 7, that updateLiveDataRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 8
                , (com.obvevex.customcomponents.GGTextView) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (com.v2.ui.commonviews.GGImageView) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.obvevex.customcomponents.GGTextView) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
                , (com.obvevex.customcomponents.GGButton) bindings[9]
                , (com.google.android.material.textfield.TextInputLayout) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[1]
                , (com.google.android.material.card.MaterialCardView) bindings[10]
                , (com.obvevex.customcomponents.GGTextView) bindings[15]
                , (com.obvevex.customcomponents.GGTextView) bindings[16]
                );
        // Clearing the tags removes the binding markers left by inflation so they are not mistaken
        // for user tags later.
        this.btnForgotPassword.setTag(null);
        this.btnLogin.setTag(null);
        this.containerView.setTag(null);
        this.facebookAuthButton.setTag(null);
        this.googleAuthButton.setTag(null);
        // The two edit fields are kept here rather than in the superclass because this class
        // attaches focus listeners and text watchers to them directly.
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        this.skipAuthButton.setTag(null);
        this.tilPassword.setTag(null);
        this.tilUsernameEmail.setTag(null);
        this.trackOrderContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.elrino.generated.callback.FocusChangeCallback(this, 2);
        mCallback3 = new com.elrino.generated.callback.FocusChangeCallback(this, 1);
        // mDirtyFlags starts at -1, so hasPendingBindings is already true; this call replaces that
        // value with 0x400 and schedules the first full pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough because every mask in executeBindings
                // includes 0x400, so this one bit refreshes every view and attaches the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is still owed; the lock keeps the read consistent with
        // writers on other threads.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the two known variable ids are accepted; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (63 == variableId) {
            setSocialAuthViewModel((FacebookGoogleLoginViewModel) variable);
        }
        else if (81 == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSocialAuthViewModel(@Nullable FacebookGoogleLoginViewModel SocialAuthViewModel) {
        this.mSocialAuthViewModel = SocialAuthViewModel;
        synchronized(this) {
            // Bit 0x100 is part of masks 0x522, 0x502 and 0x520, so only the Facebook and Google
            // button visibilities are recomputed and their LiveData re-registered.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x200 falls in every login mask (0x600, 0x601, 0x604 and so on), so all
            // view-model-driven views refresh, but the 0x400-only block that attaches focus
            // listeners does not run again.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the id given to
     * updateLiveDataRegistration, and returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPasswordError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSocialAuthViewModelGoogleAuthVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelUsernameError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLoginSkipButtonVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeSocialAuthViewModelFacebookAuthVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelUsername((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelFgLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPasswordError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPasswordError, int fieldId) {
        // LiveData changes report field id 0, meaning the whole value changed; any other id is
        // ignored and leaves the mask untouched.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which drives the Google button visibility through mask 0x502.
     */
    private boolean onChangeSocialAuthViewModelGoogleAuthVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SocialAuthViewModelGoogleAuthVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsernameError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsernameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10, which refreshes both the skip button and the track-order container together.
     */
    private boolean onChangeViewModelLoginSkipButtonVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoginSkipButtonVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSocialAuthViewModelFacebookAuthVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> SocialAuthViewModelFacebookAuthVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUsername(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUsername, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x80, which re-enables or disables the login, forgot-password and text input views
     * through mask 0x680.
     */
    private boolean onChangeViewModelFgLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFgLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the mask under the lock means changes that arrive while views are
        // being updated set fresh bits and get their own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        FacebookGoogleLoginViewModel socialAuthViewModel = mSocialAuthViewModel;
        LoginViewModel viewModel = mViewModel;
        boolean socialAuthViewModelGoogleAuthVisibilityValue = false;
        boolean socialAuthViewModelFacebookAuthVisibilityValue = false;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelOnUsernameChanged = null;
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> viewModelOnPasswordChanged = null;
        LoginBindingImpl.ValidateFunction viewModelValidateLoginInputs = null;
        java.lang.String viewModelPasswordErrorValue = null;
        java.lang.String viewModelUsernameErrorValue = null;
        java.lang.String viewModelPasswordValue = null;
        java.lang.String viewModelUsernameValue = null;
        boolean viewModelLoginSkipButtonVisibilityValue = false;
        boolean trackOrderContainerVisible = false;
        boolean inputsEnabled = false;

        // Example: after setSocialAuthViewModel alone, the dirty value is 0x100; 0x100 & 0x522 is
        // nonzero, so both visibility blocks run.
        if ((dirtyFlags & 0x522L) != 0) {

            if ((dirtyFlags & 0x502L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> socialAuthViewModelGoogleAuthVisibility = null;
                if (socialAuthViewModel != null) {
                    // read socialAuthViewModel.googleAuthVisibility
                    socialAuthViewModelGoogleAuthVisibility = socialAuthViewModel.getFacebookVisible();
                }
                // Re-registering under the same local id drops the observer on any previous
                // LiveData and observes the new one; if the LiveData is null, observing simply
                // stops.
                updateLiveDataRegistration(1, socialAuthViewModelGoogleAuthVisibility);
                // safeUnbox turns a null view model, null LiveData or null value into false, which
                // hides the button.
                socialAuthViewModelGoogleAuthVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox((socialAuthViewModelGoogleAuthVisibility != null) ? socialAuthViewModelGoogleAuthVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x520L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> socialAuthViewModelFacebookAuthVisibility = null;
                if (socialAuthViewModel != null) {
                    // read socialAuthViewModel.facebookAuthVisibility
                    socialAuthViewModelFacebookAuthVisibility = socialAuthViewModel.getFacebookVisible();
                }
                updateLiveDataRegistration(5, socialAuthViewModelFacebookAuthVisibility);
                socialAuthViewModelFacebookAuthVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox((socialAuthViewModelFacebookAuthVisibility != null) ? socialAuthViewModelFacebookAuthVisibility.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x6ddL) != 0) {

            // The lambdas and the validate callback depend only on which view model is set, so
            // they are re-read only on bits 0x200 or 0x400, not when any LiveData value changes.
            if ((dirtyFlags & 0x600L) != 0 && viewModel != null) {
                // read viewModel.onUsernameChanged
                viewModelOnUsernameChanged = viewModel.getOnUsernameChanged();
                // read viewModel.onPasswordChanged
                viewModelOnPasswordChanged = viewModel.getOnPasswordChanged();
                // read viewModel::validateLoginInputs
                viewModelValidateLoginInputs = ((mViewModelValidateKotlinJvmFunctionsFunction0 == null) ? (mViewModelValidateKotlinJvmFunctionsFunction0 = new ValidateFunction()) : mViewModelValidateKotlinJvmFunctionsFunction0).setValue(viewModel);
            }
            if ((dirtyFlags & 0x601L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPasswordError = null;
                if (viewModel != null) {
                    // read viewModel.passwordError
                    viewModelPasswordError = viewModel.getPasswordError();
                }
                // If the view model is null, the error text stays null, and setErrorText then
                // receives null.
                updateLiveDataRegistration(0, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorValue = viewModelPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUsernameError = null;
                if (viewModel != null) {
                    // read viewModel.usernameError
                    viewModelUsernameError = viewModel.getUsernameError();
                }
                updateLiveDataRegistration(2, viewModelUsernameError);
                if (viewModelUsernameError != null) {
                    viewModelUsernameErrorValue = viewModelUsernameError.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelPassword = null;
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPasswordText();
                }
                updateLiveDataRegistration(3, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoginSkipButtonVisibility = null;
                if (viewModel != null) {
                    // read viewModel.loginSkipButtonVisibility
                    viewModelLoginSkipButtonVisibility = viewModel.getLoading();
                }
                updateLiveDataRegistration(4, viewModelLoginSkipButtonVisibility);
                // A null flag unboxes to false, which hides the skip button and, through the
                // negation below, shows the track-order container; the two views are always set to
                // opposite visibility.
                viewModelLoginSkipButtonVisibilityValue = androidx.databinding.ViewDataBinding.safeUnbox((viewModelLoginSkipButtonVisibility != null) ? viewModelLoginSkipButtonVisibility.getValue() : null);
                // the track order container is shown when the skip button is hidden
                trackOrderContainerVisible = androidx.databinding.ViewDataBinding.safeUnbox(!viewModelLoginSkipButtonVisibilityValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelUsername = null;
                if (viewModel != null) {
                    // read viewModel.username
                    viewModelUsername = viewModel.getUsernameText();
                }
                updateLiveDataRegistration(6, viewModelUsername);
                if (viewModelUsername != null) {
                    viewModelUsernameValue = viewModelUsername.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelFgLoading = null;
                if (viewModel != null) {
                    // read viewModel.fgLoading
                    viewModelFgLoading = viewModel.getLoadingState();
                }
                // inputsEnabled is the inverse of the loading flag; for example, if loading is
                // true, every input is disabled, and if the value is null, safeUnbox gives false,
                // so inputs stay enabled.
                updateLiveDataRegistration(7, viewModelFgLoading);
                // read !viewModel.fgLoading.getValue()
                inputsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox((viewModelFgLoading != null) ? viewModelFgLoading.getValue() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x680L) != 0) {

            // Clickable and enabled are set together so the forgot-password and login buttons
            // neither react nor look active while loading.
            this.btnForgotPassword.setClickable(inputsEnabled);
            this.btnForgotPassword.setEnabled(inputsEnabled);
            this.btnLogin.setClickable(inputsEnabled);
            this.btnLogin.setEnabled(inputsEnabled);
            this.mboundView2.setEnabled(inputsEnabled);
            this.mboundView4.setEnabled(inputsEnabled);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // A null validate callback, when no view model is set, is passed through, which leaves
            // the login button without a debounced click action.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.btnLogin, viewModelValidateLoginInputs, null);
            // Runs on every view-model change, so the listener setup depends on
            // addTextChangeListener in TextInputViewKt handling repeated calls.
            app.binding.views.TextInputViewKt.addTextChangeListener(this.mboundView2, viewModelOnUsernameChanged);
            app.binding.views.TextInputViewKt.addTextChangeListener(this.mboundView4, viewModelOnPasswordChanged);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            app.binding.views.ViewBindings.setVisible(this.facebookAuthButton, socialAuthViewModelFacebookAuthVisibilityValue);
        }
        if ((dirtyFlags & 0x502L) != 0) {

            app.binding.views.ViewBindings.setVisible(this.googleAuthButton, socialAuthViewModelGoogleAuthVisibilityValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUsernameValue);
        }
        // Bit 0x400 is set only by invalidateAll, so the focus listeners and inverse text watchers
        // are attached once per full rebind, not on every value change.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView2.setOnFocusChangeListener(mCallback3);
            // Only the after-changed slot is given; it forwards each text edit to the inverse
            // listener that writes back into the username LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, null, null, null, mboundView2androidTextAttrChanged);
            this.mboundView4.setOnFocusChangeListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, null, null, null, mboundView4androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // The password text is pushed only when bit 0x8 or a view-model or full rebind bit is
            // set; typing sets 0x8 through the inverse listener, and the adapter ignores text that
            // is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPasswordValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            app.binding.views.ViewBindings.setVisible(this.skipAuthButton, viewModelLoginSkipButtonVisibilityValue);
            app.binding.views.ViewBindings.setVisible(this.trackOrderContainer, trackOrderContainerVisible);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Error text is recomputed from mask 0x601, so clearing the error LiveData value to
            // null updates the layout in the next pass.
            app.binding.views.TextInputViewKt.setErrorText(this.tilPassword, viewModelPasswordErrorValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            app.binding.views.TextInputViewKt.setErrorText(this.tilUsernameEmail, viewModelUsernameErrorValue);
        }
    }

    // Listener Stub Implementations
    public static class ValidateFunction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Holds the login view model whose validateAndLogin runs when the login button's debounced
         * click fires.
         */
        private LoginViewModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.validateAndLogin();
            return null;
        }

        /**
         * Returning null for a null view model lets executeBindings hand a null callback to the
         * button instead of one that would call into a null target.
         */
        public ValidateFunction setValue(LoginViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // callback impls
    @Override
    public final void notifyFocusChange(int sourceId, android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        LoginViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The source id comes from the FocusChangeCallback built in the constructor; callbackArg_1
        // is whether the field now has focus.
        switch(sourceId) {
            // Username field: validation is skipped when no view model is bound.
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onUsernameFocusChanged
                    viewModel.validateUsername(callbackArg_1);
                }
                break;
            }
            // Password field: as with the username, nothing happens without a bound view model;
            // unknown source ids fall through the switch with no effect.
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // viewModel::onPasswordFocusChanged
                    viewModel.validatePassword(callbackArg_1);
                }
                break;
            }
        }
    }
}
