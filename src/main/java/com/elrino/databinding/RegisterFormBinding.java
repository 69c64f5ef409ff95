/*
 * Connects the registration form layout to a RegisterViewModel in both directions. LiveData values
 * (field texts, error messages, the loading state, and warning icons and colours) are pushed into
 * the views, while typed text, focus changes, the newsletter checkbox and submit clicks are pushed
 * back to the view model. Each observed LiveData owns one bit of mDirtyFlags, and its change
 * handler sets that bit; executeBindings then reads and clears the flags, re-reads only the marked
 * LiveData, re-registers their observers and updates only the views whose mask matches. Bit 15
 * (view model replaced) and bit 16 (full invalidation) are part of every mask, so either of them
 * refreshes everything. The constructor must map the views, create the callback wrappers and call
 * invalidateAll before the first pass can run.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.elrino.generated.callback.FocusChangeCallback;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;
import com.v2.util.view.PhoneTextInputEditText;

import app.binding.views.EditTextFilterKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import textfilter.AbstractCharFilter;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.register.di.RegisterViewModel;

/**
 * Implements both callback listener interfaces so that every focus and checked-change wrapper
 * created in the constructor reports back into this object, tagged with the source id it was built
 * with.
 */
public class RegisterFormBinding extends RegisterFragmentBinding implements FocusChangeCallback.FocusChangeListener, CheckedChangeCallback.CheckedChangeListener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 16 to 23 of the bindings array; views in slots 0 to 15 are located by
     * their layout tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must agree with the casts in the private constructor; for example,
        // toolbar goes into slot 17, which is cast to MaterialToolbar there.
        sViewsWithIds.put(com.elrino.R.id.appbar_layout, 16);
        sViewsWithIds.put(com.elrino.R.id.toolbar, 17);
        sViewsWithIds.put(com.elrino.R.id.scroll_view, 18);
        sViewsWithIds.put(com.elrino.R.id.name_container, 19);
        sViewsWithIds.put(com.elrino.R.id.guideline, 20);
        sViewsWithIds.put(com.elrino.R.id.info_text_container, 21);
        sViewsWithIds.put(com.elrino.R.id.subscription_info_image, 22);
        sViewsWithIds.put(com.elrino.R.id.privacy_text, 23);
    }

    // views
    private final ConstraintLayout mboundView0;

    /**
     * One ValidateAction is kept and rebound to the current view model in executeBindings, rather
     * than a new one being created on every pass.
     */
    private ValidateAction mViewModelValidateKotlinJvmFunctionsFunction0;
    // OnFocusChangeListener
    private final View.OnFocusChangeListener mCallback23;
    // OnFocusChangeListener
    private final View.OnFocusChangeListener mCallback24;
    // OnFocusChangeListener
    private final View.OnFocusChangeListener mCallback25;
    // OnFocusChangeListener
    private final View.OnFocusChangeListener mCallback21;
    // OnCheckedChangeListener
    private final CompoundButton.OnCheckedChangeListener mCallback26;
    // OnFocusChangeListener
    private final View.OnFocusChangeListener mCallback22;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailInputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the email field's text changes: it copies the text into viewModel.email, whose
        // observer then sets bit 12 and schedules a rebind; setText skips text that already
        // matches, so the round trip ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.getValue()
            //         is viewModel.email.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(emailInputEt);
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            // With no view model, or with a null LiveData, the typed text is not stored anywhere
            // and stays only in the view.
            if (viewModel != null) {
                MutableLiveData<String> viewModelEmail = viewModel.getEmail();
                if (viewModelEmail != null) {
                    viewModelEmail.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener firstNameInputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same path as the email listener, but for the first name field, writing into
        // viewModel.name, which bit 9 watches.
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstNameInputEt);
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener lastNameInputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for the last name field, writing into viewModel.surname, which bit 8 watches.
        @Override
        public void onChange() {
            // Inverse of viewModel.surname.getValue()
            //         is viewModel.surname.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(lastNameInputEt);
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelSurname = viewModel.getSurname();
                if (viewModelSurname != null) {
                    viewModelSurname.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener passwordInputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for the password field, writing into viewModel.password, which bit 4 watches.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.getValue()
            //         is viewModel.password.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInputEt);
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener phoneInputEtandroidTextAttrChanged = new InverseBindingListener() {
        // Same path for the phone field, writing into viewModel.gsm, which bit 3 watches through
        // onPhoneChanged.
        @Override
        public void onChange() {
            // Inverse of viewModel.gsm.getValue()
            //         is viewModel.gsm.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneInputEt);
            // localize variables for thread safety
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> viewModelGsm = viewModel.getGsm();
                if (viewModelGsm != null) {
                    viewModelGsm.setValue(callbackArg_0);
                }
            }
        }
    };
    // dirty flags
    private long mDirtyFlags = -1L;

    /**
     * Finds the 24 views under root, slots 0 to 15 by tag and 16 to 23 through sViewsWithIds, and
     * hands the array to the private constructor.
     */
    public RegisterFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private RegisterFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the number of observed LiveData slots, matching local ids 0 to 14 used by
        // updateLiveDataRegistration and onFieldChange; the views follow in the order the parent
        // constructor expects.
        super(bindingComponent, root, 15
                , (AppBarLayout) bindings[16]
                , (TextInputLayout) bindings[5]
                , (TextInputEditText) bindings[6]
                , (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[2]
                , (GGTextView) bindings[10]
                , (Guideline) bindings[20]
                , (ConstraintLayout) bindings[21]
                , (TextInputLayout) bindings[3]
                , (TextInputEditText) bindings[4]
                , (ConstraintLayout) bindings[19]
                , (TextInputLayout) bindings[7]
                , (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[11]
                , (PhoneTextInputEditText) bindings[12]
                , (GGTextView) bindings[23]
                , (ProgressBar) bindings[15]
                , (NestedScrollView) bindings[18]
                , (GGTextView) bindings[9]
                , (GGButton) bindings[14]
                , (GGCheckBox) bindings[13]
                , (ImageView) bindings[22]
                , (MaterialToolbar) bindings[17]
        );
        // Clears the tags that mapBindings used to locate each view; only views found by tag, in
        // slots 0 to 15, are cleared here.
        this.emailInput.setTag(null);
        this.emailInputEt.setTag(null);
        this.firstNameInput.setTag(null);
        this.firstNameInputEt.setTag(null);
        this.firstWarningText.setTag(null);
        this.lastNameInput.setTag(null);
        this.lastNameInputEt.setTag(null);
        // Slot 0, the root ConstraintLayout, is not passed to the parent constructor, so it is
        // held and cleared here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordInputEt.setTag(null);
        this.phoneInput.setTag(null);
        this.phoneInputEt.setTag(null);
        this.progress.setTag(null);
        this.secondWarningText.setTag(null);
        this.submitButton.setTag(null);
        this.subscribeCheckbox.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        this.mCallback23 = new FocusChangeCallback(this, 3);
        this.mCallback24 = new FocusChangeCallback(this, 4);
        this.mCallback25 = new FocusChangeCallback(this, 5);
        this.mCallback21 = new FocusChangeCallback(this, 1);
        this.mCallback26 = new CheckedChangeCallback(this, 6);
        this.mCallback22 = new FocusChangeCallback(this, 2);
        // Replaces the initial all-ones value of mDirtyFlags with bit 16 alone and schedules the
        // first pass, which then binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((RegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8000L;
        }
        // Tells observers of this binding that the view model variable changed, then schedules the
        // rebind that applies bit 15.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onSecondWarningIdChanged((MutableLiveData<Integer>) object, fieldId);
            case 1:
                return onPasswordErrorChanged((MutableLiveData<String>) object, fieldId);
            case 2:
                return onLoadingChanged((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onPhoneChanged((MutableLiveData<String>) object, fieldId);
            case 4:
                return onPasswordChanged((MutableLiveData<String>) object, fieldId);
            case 5:
                return onFirstNameErrorChanged((MutableLiveData<String>) object, fieldId);
            case 6:
                return onLastNameErrorChanged((MutableLiveData<String>) object, fieldId);
            case 7:
                return onFirstWarningVisibilityChanged((MutableLiveData<Integer>) object, fieldId);
            case 8:
                return onLastNameChanged((MutableLiveData<String>) object, fieldId);
            case 9:
                return onFirstNameChanged((MutableLiveData<String>) object, fieldId);
            case 10:
                return onFirstWarningChanged((MutableLiveData<Integer>) object, fieldId);
            case 11:
                return onEmailErrorChanged((MutableLiveData<String>) object, fieldId);
            case 12:
                return onEmailChanged((MutableLiveData<String>) object, fieldId);
            case 13:
                return onPhoneErrorChanged((MutableLiveData<String>) object, fieldId);
            case 14:
                return onSecondWarningChanged((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below marks its bit only for fieldId 0, the whole-value change a LiveData
     * reports. Returning true lets the parent schedule a rebind, and any other fieldId is ignored
     * with false.
     */
    private boolean onSecondWarningIdChanged(MutableLiveData<Integer> ViewModelSecondWarningId, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordErrorChanged(MutableLiveData<String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onLoadingChanged(MutableLiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(MutableLiveData<String> ViewModelGsm, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onPasswordChanged(MutableLiveData<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstNameErrorChanged(MutableLiveData<String> ViewModelFirstNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onLastNameErrorChanged(MutableLiveData<String> ViewModelLastNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 7 is set for the LiveData returned by getFirstNameIconTint, despite the visibility
     * wording in the names.
     */
    private boolean onFirstWarningVisibilityChanged(MutableLiveData<Integer> ViewModelFirstWarningVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onLastNameChanged(MutableLiveData<String> ViewModelSurname, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstNameChanged(MutableLiveData<String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onFirstWarningChanged(MutableLiveData<Integer> ViewModelFirstWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailErrorChanged(MutableLiveData<String> ViewModelMailError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean onEmailChanged(MutableLiveData<String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneErrorChanged(MutableLiveData<String> ViewModelGsmError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    private boolean onSecondWarningChanged(MutableLiveData<Integer> ViewModelSecondWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // meanwhile.
        RegisterViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData is null;
        // each value is applied only under the same mask that read it.
        boolean viewModelLoadingGetValue = false;
        boolean notLoading = false;
        String viewModelPasswordGetValue = null;
        String viewModelEmailGetValue = null;
        String viewModelGsmGetValue = null;
        String viewModelNameGetValue = null;
        String viewModelSurnameGetValue = null;
        String viewModelPasswordErrorGetValue = null;
        String viewModelFirstNameErrorGetValue = null;
        String viewModelLastNameErrorGetValue = null;
        String viewModelMailErrorGetValue = null;
        String viewModelGsmErrorGetValue = null;
        Integer viewModelFirstWarningIdGetValue = null;
        Integer viewModelSecondWarningIdGetValue = null;
        int viewModelFirstWarningVisibilityGetValue = 0;
        int viewModelSecondWarningVisibilityGetValue = 0;
        Function1<String, Unit> viewModelOnEmailChanged = null;
        Function1<String, Unit> viewModelOnNameChanged = null;
        Function1<String, Unit> viewModelOnSurnameChanged = null;
        Function1<String, Unit> viewModelOnPasswordChanged = null;
        Function1<String, Unit> viewModelOnGsmChanged = null;
        AbstractCharFilter viewModelEmailFilter = null;
        ValidateAction viewModelValidate = null;

        // 0x1ffff covers all 17 bits, so any pending bit enters the read phase.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // The listener functions, input filter and submit action come from the view model
            // object itself rather than from LiveData, so they are re-read only when it is
            // replaced (bit 15) or everything is invalidated (bit 16).
            if (((dirtyFlags & 0x18000L) != 0) && (viewModel != null)) {
                // getCachedState supplies the AbstractCharFilter that is later installed on the
                // email field.
                viewModelEmailFilter = viewModel.getCachedState();
                viewModelOnPasswordChanged = viewModel.getOnPasswordChanged();
                viewModelOnGsmChanged = viewModel.getOnGsmChanged();
                viewModelOnNameChanged = viewModel.getOnNameChanged();
                if (mViewModelValidateKotlinJvmFunctionsFunction0 == null) {
                    mViewModelValidateKotlinJvmFunctionsFunction0 = new ValidateAction();
                }
                // bind returns null only for a null view model; viewModel is non-null here, so
                // this yields the cached action now pointing at it.
                viewModelValidate = mViewModelValidateKotlinJvmFunctionsFunction0.bind(viewModel);
                viewModelOnSurnameChanged = viewModel.getOnSurnameChanged();
                viewModelOnEmailChanged = viewModel.getOnEmailChanged();
            }
            // Mask example: 0x18001 is bit 0 plus bits 15 and 16, so the last name icon from
            // getLastNameIcon is re-read when it changes, when the view model changes, or on full
            // invalidation.
            if ((dirtyFlags & 0x18001L) != 0) {
                // read viewModel.secondWarningId
                LiveData<Integer> viewModelSecondWarningId = viewModel != null ? viewModel.getLastNameIcon() : null;
                // Registers this LiveData under local id 0 and replaces whatever was registered
                // there before; a null argument just drops the earlier observer.
                updateLiveDataRegistration(0, viewModelSecondWarningId);
                if (viewModelSecondWarningId != null) {
                    viewModelSecondWarningIdGetValue = viewModelSecondWarningId.getValue();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                // read viewModel.passwordError
                LiveData<String> viewModelPasswordError = viewModel != null ? viewModel.getPasswordError() : null;
                updateLiveDataRegistration(1, viewModelPasswordError);
                if (viewModelPasswordError != null) {
                    viewModelPasswordErrorGetValue = viewModelPasswordError.getValue();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                // read viewModel.loading
                LiveData<Boolean> viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                updateLiveDataRegistration(2, viewModelLoading);
                // safeUnbox turns a missing or null loading value into false, so the form stays
                // enabled and the progress bar hidden. Example: loading true gives notLoading
                // false, which disables all five edit texts and the submit button and shows the
                // progress bar.
                viewModelLoadingGetValue = ViewDataBinding.safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
                notLoading = ViewDataBinding.safeUnbox(!viewModelLoadingGetValue);
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                // read viewModel.gsm
                LiveData<String> viewModelGsm = viewModel != null ? viewModel.getGsm() : null;
                updateLiveDataRegistration(3, viewModelGsm);
                if (viewModelGsm != null) {
                    viewModelGsmGetValue = viewModelGsm.getValue();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // read viewModel.password
                LiveData<String> viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(4, viewModelPassword);
                if (viewModelPassword != null) {
                    viewModelPasswordGetValue = viewModelPassword.getValue();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                // read viewModel.firstNameError
                LiveData<String> viewModelFirstNameError = viewModel != null ? viewModel.getFirstNameError() : null;
                updateLiveDataRegistration(5, viewModelFirstNameError);
                if (viewModelFirstNameError != null) {
                    viewModelFirstNameErrorGetValue = viewModelFirstNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                // read viewModel.lastNameError
                LiveData<String> viewModelLastNameError = viewModel != null ? viewModel.getLastNameError() : null;
                updateLiveDataRegistration(6, viewModelLastNameError);
                if (viewModelLastNameError != null) {
                    viewModelLastNameErrorGetValue = viewModelLastNameError.getValue();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                // read viewModel.firstWarningVisibility
                LiveData<Integer> viewModelFirstWarningVisibility = viewModel != null ? viewModel.getFirstNameIconTint() : null;
                updateLiveDataRegistration(7, viewModelFirstWarningVisibility);
                // A missing or null colour unboxes to 0, and that 0 is passed on as the colour
                // resource.
                viewModelFirstWarningVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelFirstWarningVisibility != null ? viewModelFirstWarningVisibility.getValue() : null);
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                // read viewModel.surname
                LiveData<String> viewModelSurname = viewModel != null ? viewModel.getSurname() : null;
                updateLiveDataRegistration(8, viewModelSurname);
                if (viewModelSurname != null) {
                    viewModelSurnameGetValue = viewModelSurname.getValue();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                // read viewModel.name
                LiveData<String> viewModelName = viewModel != null ? viewModel.getName() : null;
                updateLiveDataRegistration(9, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGetValue = viewModelName.getValue();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // read viewModel.firstWarningId
                LiveData<Integer> viewModelFirstWarningId = viewModel != null ? viewModel.getFirstNameIcon() : null;
                updateLiveDataRegistration(10, viewModelFirstWarningId);
                if (viewModelFirstWarningId != null) {
                    viewModelFirstWarningIdGetValue = viewModelFirstWarningId.getValue();
                }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                // read viewModel.mailError
                LiveData<String> viewModelMailError = viewModel != null ? viewModel.getMailError() : null;
                updateLiveDataRegistration(11, viewModelMailError);
                if (viewModelMailError != null) {
                    viewModelMailErrorGetValue = viewModelMailError.getValue();
                }
            }
            // 0x19000 is bit 12 (0x1000) plus the view model and invalidate bits (0x8000 +
            // 0x10000).
            if ((dirtyFlags & 0x19000L) != 0) {
                // read viewModel.email
                LiveData<String> viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                updateLiveDataRegistration(12, viewModelEmail);
                if (viewModelEmail != null) {
                    viewModelEmailGetValue = viewModelEmail.getValue();
                }
            }
            // 0x1a000 is bit 13 (0x2000) plus bits 15 and 16 (0x8000 + 0x10000).
            if ((dirtyFlags & 0x1a000L) != 0) {
                // read viewModel.gsmError
                LiveData<String> viewModelGsmError = viewModel != null ? viewModel.getGsmError() : null;
                updateLiveDataRegistration(13, viewModelGsmError);
                if (viewModelGsmError != null) {
                    viewModelGsmErrorGetValue = viewModelGsmError.getValue();
                }
            }
            // 0x1c000 is bit 14 (0x4000) plus bits 15 and 16; this reads getLastNameIconTint as
            // the colour resource of secondWarningText, and a null value is unboxed to 0 just as
            // for the first warning.
            if ((dirtyFlags & 0x1c000L) != 0) {
                // read viewModel.secondWarningVisibility
                LiveData<Integer> viewModelSecondWarningVisibility = viewModel != null ? viewModel.getLastNameIconTint() : null;
                updateLiveDataRegistration(14, viewModelSecondWarningVisibility);
                viewModelSecondWarningVisibilityGetValue = ViewDataBinding.safeUnbox(viewModelSecondWarningVisibility != null ? viewModelSecondWarningVisibility.getValue() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18800L) != 0) {
            // Error messages go through setErrorText on the TextInputLayout wrappers, not on the
            // edit texts, and a null message is passed along as null.
            TextInputViewKt.setErrorText(this.emailInput, viewModelMailErrorGetValue);
        }
        if ((dirtyFlags & 0x18004L) != 0) {
            this.emailInputEt.setEnabled(notLoading);
            this.firstNameInputEt.setEnabled(notLoading);
            this.lastNameInputEt.setEnabled(notLoading);
            this.passwordInputEt.setEnabled(notLoading);
            this.phoneInputEt.setEnabled(notLoading);
            // The progress bar takes the raw loading value while the edit texts and the button
            // take its negation, so the progress bar is visible exactly when input is blocked.
            ViewBindings.setVisible(this.progress, viewModelLoadingGetValue);
            this.submitButton.setClickable(notLoading);
            this.submitButton.setEnabled(notLoading);
        }
        if ((dirtyFlags & 0x19000L) != 0) {
            // TextViewBindingAdapter.setText leaves the field untouched when its text already
            // matches, which ends the loop started by the inverse listeners writing the same text
            // back.
            TextViewBindingAdapter.setText(this.emailInputEt, viewModelEmailGetValue);
        }
        // Runs on view model replacement or full invalidation; the filter and listeners passed are
        // those read from the current view model, or null when there is none.
        if ((dirtyFlags & 0x18000L) != 0) {
            TextInputViewKt.addTextChangeListener(this.emailInputEt, viewModelOnEmailChanged);
            EditTextFilterKt.addInputFilter(this.emailInputEt, viewModelEmailFilter);
            TextInputViewKt.addTextChangeListener(this.firstNameInputEt, viewModelOnNameChanged);
            TextInputViewKt.addTextChangeListener(this.lastNameInputEt, viewModelOnSurnameChanged);
            TextInputViewKt.addTextChangeListener(this.passwordInputEt, viewModelOnPasswordChanged);
            TextInputViewKt.addTextChangeListener(this.phoneInputEt, viewModelOnGsmChanged);
            // The submit button ends in ValidateAction.invoke, that is, validateAll on the current
            // view model; with no view model the action passed is null.
            ViewBindings.setOnDebouncedClick(this.submitButton, viewModelValidate, null);
        }
        // Only a full invalidation installs these listeners. They look up mViewModel when an event
        // fires, so a later setViewModel does not need to reinstall them.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.emailInputEt.setOnFocusChangeListener(this.mCallback23);
            // The before, on and after hooks are null, and only the inverse listener is attached,
            // so each text change is copied into the matching LiveData.
            TextViewBindingAdapter.setTextWatcher(this.emailInputEt, null, null, null, emailInputEtandroidTextAttrChanged);
            this.firstNameInputEt.setOnFocusChangeListener(this.mCallback21);
            TextViewBindingAdapter.setTextWatcher(this.firstNameInputEt, null, null, null, firstNameInputEtandroidTextAttrChanged);
            this.lastNameInputEt.setOnFocusChangeListener(this.mCallback22);
            TextViewBindingAdapter.setTextWatcher(this.lastNameInputEt, null, null, null, lastNameInputEtandroidTextAttrChanged);
            this.passwordInputEt.setOnFocusChangeListener(this.mCallback24);
            TextViewBindingAdapter.setTextWatcher(this.passwordInputEt, null, null, null, passwordInputEtandroidTextAttrChanged);
            this.phoneInputEt.setOnFocusChangeListener(this.mCallback25);
            TextViewBindingAdapter.setTextWatcher(this.phoneInputEt, null, null, null, phoneInputEtandroidTextAttrChanged);
            // mCallback26 reports checked changes, and the null second argument attaches no
            // inverse listener, so the checkbox state is not written back to any LiveData.
            CompoundButtonBindingAdapter.setListeners(this.subscribeCheckbox, mCallback26, null);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextInputViewKt.setErrorText(this.firstNameInput, viewModelFirstNameErrorGetValue);
        }
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.firstNameInputEt, viewModelNameGetValue);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            // The colour and the start drawable of firstWarningText come from different LiveData
            // (bits 7 and 10) and update independently of each other.
            ViewBindings.setTextColorRes(this.firstWarningText, viewModelFirstWarningVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingsKt.setStartDrawableRes(this.firstWarningText, viewModelFirstWarningIdGetValue, null);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextInputViewKt.setErrorText(this.lastNameInput, viewModelLastNameErrorGetValue);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.lastNameInputEt, viewModelSurnameGetValue);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextInputViewKt.setErrorText(this.passwordInput, viewModelPasswordErrorGetValue);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInputEt, viewModelPasswordGetValue);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextInputViewKt.setErrorText(this.phoneInput, viewModelGsmErrorGetValue);
        }
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInputEt, viewModelGsmGetValue);
        }
        if ((dirtyFlags & 0x1c000L) != 0) {
            // secondWarningText mirrors firstWarningText, taking its colour from bit 14 and its
            // drawable from bit 0.
            ViewBindings.setTextColorRes(this.secondWarningText, viewModelSecondWarningVisibilityGetValue);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingsKt.setStartDrawableRes(this.secondWarningText, viewModelSecondWarningIdGetValue, null);
        }
    }

    // callback impls
    @Override
    public final void notifyFocusChange(int sourceId, View callbackArg_0, boolean callbackArg_1) {
        // Dispatches on the source id each FocusChangeCallback was built with; callbackArg_1 is
        // the new has-focus state, passed to the matching validate method. Ids outside 1 to 5 do
        // nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.validateFirstName(callbackArg_1);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.validateLastName(callbackArg_1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.validateMail(callbackArg_1);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.validatePassword(callbackArg_1);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                RegisterViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.validateGsm(callbackArg_1);
                }
                break;
            }
        }
    }

    @Override
    public final void notifyCheckedChanged(int sourceId, CompoundButton callbackArg_0,
        boolean callbackArg_1) {
        // localize variables for thread safety
        RegisterViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.onNewsletterChecked(callbackArg_0, callbackArg_1);
        }
    }

    // Listener Stub Implementations
    public static class ValidateAction implements Function0<Unit> {
        /**
         * Set by bind. invoke reads it without a null check, so the action is usable only after
         * bind was given a non-null view model, which is the only case in which bind returns this
         * action.
         */
        private RegisterViewModel value;

        @Override
        public Unit invoke() {
            // Runs the full validation on the bound view model when the debounced submit click
            // fires.
            this.value.validateAll();
            return null;
        }

        /**
         * Always stores the argument, but returns null for a null view model, so callers install
         * the action only while it points at a view model.
         */
        public ValidateAction bind(RegisterViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.secondWarningId
        flag 1 (0x2L): viewModel.passwordError
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.gsm
        flag 4 (0x10L): viewModel.password
        flag 5 (0x20L): viewModel.firstNameError
        flag 6 (0x40L): viewModel.lastNameError
        flag 7 (0x80L): viewModel.firstWarningVisibility
        flag 8 (0x100L): viewModel.surname
        flag 9 (0x200L): viewModel.name
        flag 10 (0x400L): viewModel.firstWarningId
        flag 11 (0x800L): viewModel.mailError
        flag 12 (0x1000L): viewModel.email
        flag 13 (0x2000L): viewModel.gsmError
        flag 14 (0x4000L): viewModel.secondWarningVisibility
        flag 15 (0x8000L): viewModel
        flag 16 (0x10000L): invalidate all
    flag mapping end*/
}
