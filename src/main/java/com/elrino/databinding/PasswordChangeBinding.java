package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrino.R;
import com.elrino.generated.callback.FocusChangeCallback;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;

import app.changepassword.ChangePasswordViewModel;
import app.binding.views.TextInputViewKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Binds the change-password screen to a ChangePasswordViewModel. Bits 0x1 to 0x400 of mDirtyFlags
 * each stand for one observed LiveData (bit n for local field id n), 0x800 for the view model
 * variable and 0x1000 for a full rebind.
 */
public class PasswordChangeBinding extends PasswordChangeBindingBase implements FocusChangeCallback.FocusChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // Indices 11 to 13 hold views found by resource id; they carry no binding expressions.
        // Indices 0 to 10 are found through layout tags.
        SparseIntArray sViewsWithIds1 = new SparseIntArray();
        sViewsWithIds1.put(R.id.appbar_layout, 11);
        sViewsWithIds1.put(R.id.toolbar, 12);
        sViewsWithIds1.put(R.id.scroll_view, 13);
        sViewsWithIds = sViewsWithIds1;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final View.OnFocusChangeListener currentPasswordFocusListener;
    @Nullable
    private final View.OnFocusChangeListener newPasswordFirstFocusListener;
    @Nullable
    private final View.OnFocusChangeListener newPasswordSecondFocusListener;
    @Nullable
    private SubmitClickAction submitClickAction;
    /**
     * Two-way binding: copies the edited text back into the view model's MutableLiveData. Text
     * typed while no view model is set, or while the LiveData is null, is dropped.
     */
    private InverseBindingListener currentPasswordInputEtInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(currentPasswordInputEt);
            ChangePasswordViewModel viewModel = mViewModel;
            boolean viewModelIsNull = (viewModel) == null;
            if (!viewModelIsNull) {
                MutableLiveData<String> viewModelCurrentPasswordGetValue = viewModel.getCurrentPassword();
                boolean mutableLiveDataIsNull = (viewModelCurrentPasswordGetValue) == null;
                if (!mutableLiveDataIsNull) {
                    viewModelCurrentPasswordGetValue.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener newPasswordFirstInputEtInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordFirstInputEt);
            ChangePasswordViewModel viewModel = mViewModel;
            boolean viewModelIsNull = (viewModel) == null;
            if (!viewModelIsNull) {
                MutableLiveData<String> viewModelFirstPasswordGetValue = viewModel.getFirstPassword();
                boolean mutableLiveDataIsNull = (viewModelFirstPasswordGetValue) == null;
                if (!mutableLiveDataIsNull) {
                    viewModelFirstPasswordGetValue.setValue(callbackArg_0);
                }
            }
        }
    };
    private InverseBindingListener newPasswordSecondInputEtInverseBindingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordSecondInputEt);
            ChangePasswordViewModel viewModel = mViewModel;
            boolean viewModelIsNull = (viewModel) == null;
            if (!viewModelIsNull) {
                MutableLiveData<String> viewModelSecondPasswordGetValue = viewModel.getSecondPassword();
                boolean mutableLiveDataIsNull = (viewModelSecondPasswordGetValue) == null;
                if (!mutableLiveDataIsNull) {
                    viewModelSecondPasswordGetValue.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with
     * 0x1000 before the first pass.
     */
    private long mDirtyFlags = -1; // == 0xffffffffffffffff

    public PasswordChangeBinding(DataBindingComponent _bindingComponent, View view) {
        // 14 is the size of the bindings array, indices 0 to 13, which the private constructor
        // casts by position.
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private PasswordChangeBinding(DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        // The 11 passed here is the number of LiveData field ids this binding tracks, 0 to 10. It
        // must match the ids used in updateLiveDataRegistration and onFieldChange.
        super(_bindingComponent, view, 11
                , (AppBarLayout) bindings[11],
                (TextInputLayout) bindings[1],
                (TextInputEditText) bindings[2],
                (GGTextView) bindings[8],
                (TextInputLayout) bindings[3],
                (TextInputEditText) bindings[4],
                (TextInputLayout) bindings[5],
                (TextInputEditText) bindings[6],
                (GGProgressView) bindings[10], // progress
                (NestedScrollView) bindings[13],
                (GGTextView) bindings[7],
                (GGButton) bindings[9],
                (MaterialToolbar) bindings[12]
        );

        // Clears the tags the layout used to mark these views, once they have been found.
        this.currentPasswordInput.setTag(null);
        this.currentPasswordInputEt.setTag(null);
        this.firstWarningText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.newPasswordFirstInput.setTag(null);
        this.newPasswordFirstInputEt.setTag(null);
        this.newPasswordSecondInput.setTag(null);
        this.newPasswordSecondInputEt.setTag(null);
        this.progress.setTag(null);
        this.secondWarningText.setTag(null);
        this.submitButton.setTag(null);

        this.setRootTag(view);

        // Source ids 1 to 3 must match the cases in notifyFocusChange.
        this.currentPasswordFocusListener = new FocusChangeCallback(this, 1);
        this.newPasswordFirstFocusListener = new FocusChangeCallback(this, 2);
        this.newPasswordSecondFocusListener = new FocusChangeCallback(this, 3);

        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1000 is part of every mask in executeBindings, so this forces every block to run.
            // It is the only place that sets this bit, which is why the listeners in the 0x1000
            // block are attached only after invalidation.
            this.mDirtyFlags = 4096L; // == 0x1000
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int _internalLocalFieldId, Object object, int _internalCallbackArg_0) {
        switch (_internalLocalFieldId) {
            case 0:
                return onCurrentPasswordInputChanged((MutableLiveData<String>) object, _internalCallbackArg_0);
            case 1:
                return onProgressVisibilityChanged((LiveData<Boolean>) object, _internalCallbackArg_0);
            case 2:
                return onSecondWarningColorChanged((MutableLiveData<Integer>) object, _internalCallbackArg_0);
            case 3:
                return onNewPasswordFirstInputChanged((MutableLiveData<String>) object, _internalCallbackArg_0);
            case 4:
                return onCurrentPasswordTextChanged((MutableLiveData<String>) object, _internalCallbackArg_0);
            case 5:
                return onNewPasswordFirstTextChanged((MutableLiveData<String>) object, _internalCallbackArg_0);
            case 6:
                return onNewPasswordSecondInputChanged((MutableLiveData<String>) object, _internalCallbackArg_0);
            case 7:
                return onFirstWarningVisibilityChanged((MutableLiveData<Integer>) object, _internalCallbackArg_0);
            case 8:
                return onNewPasswordSecondTextChanged((MutableLiveData<String>) object, _internalCallbackArg_0);
            case 9:
                return onFirstWarningTextColorChanged((MutableLiveData<Integer>) object, _internalCallbackArg_0);
            case 10:
                return onSecondWarningVisibilityChanged((MutableLiveData<Integer>) object, _internalCallbackArg_0);
        }
        return false;
    }

    // executeBindings
    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and clears them under the lock. Changes that arrive during
        // this pass set new bits and are handled by the next pass, not lost.
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        String viewModelCurrentPasswordErrorMessageGetLiveDataValue = null;
        String viewModelFirstPasswordErrorMessageGetLiveDataValue = null;
        String viewModelSecondPasswordErrorMessageGetLiveDataValue = null;
        String viewModelFirstPasswordGetLiveDataValue = null;
        String viewModelSecondPasswordGetLiveDataValue = null;
        String viewModelCurrentPasswordGetLiveDataValue = null;
        Integer viewModelCurrentPasswordIconResIdGetLiveDataValue = null;
        Integer viewModelFirstPasswordIconResIdGetLiveDataValue = null;
        boolean viewModelProgressIsProgressLiveDataValue = false;
        Function1<String, kotlin.Unit> viewModelOnSecondPasswordChangedGetValue = null;
        SubmitClickAction viewModeldOnSubmitButtonClickedGetValue = null;
        Function1<String, kotlin.Unit> viewModelOnCurrentPasswordChangedGetValue = null;
        Function1<String, kotlin.Unit> viewModelOnFirstPasswordChangedGetValue = null;
        int viewModelCurrentPasswordTextColorSafeUnboxed = 0;
        int viewModelSecondPasswordTextColorSafeUnboxed = 0;

        ChangePasswordViewModel viewModel = this.mViewModel;

        // 0x1FFF covers all 13 bits, so this is true whenever anything is pending.
        if ((dirtyFlags & 0x1FFFL) != 0L) {

            // Each mask is 0x1800 plus one field bit. For example, 0x1801 = full rebind 0x1000 |
            // view model 0x800 | field 0 0x1. A swapped view model re-reads every LiveData, and a
            // single LiveData change re-reads only its own.
            if ((dirtyFlags & 0x1801L) != 0L) {
                // viewModel.currentPasswordErrorMessage
                LiveData<String> viewModelCurrentPasswordErrorMessageGetLiveData = null;
                if (viewModel != null) {
                    viewModelCurrentPasswordErrorMessageGetLiveData = viewModel.getCurrentPasswordErrorMessage();
                }
                // Re-registers field 0 against the current LiveData. When the view model is null,
                // this passes null and drops the observer left from an earlier view model.
                this.updateLiveDataRegistration(0, viewModelCurrentPasswordErrorMessageGetLiveData);
                if (viewModelCurrentPasswordErrorMessageGetLiveData != null) {
                    viewModelCurrentPasswordErrorMessageGetLiveDataValue = viewModelCurrentPasswordErrorMessageGetLiveData.getValue();
                }
            }

            if ((dirtyFlags & 0x1802L) != 0L) {
                // viewModel.progress
                LiveData<Boolean> viewModelProgressGetLiveData = null;
                if (viewModel != null) {
                    viewModelProgressGetLiveData = viewModel.getProgress();
                }
                this.updateLiveDataRegistration(1, viewModelProgressGetLiveData);
                Boolean viewModelProgressGetLiveDataValue = null;
                if (viewModelProgressGetLiveData != null)
                    viewModelProgressGetLiveDataValue = viewModelProgressGetLiveData.getValue();
                // A null or missing value unboxes to false.
                viewModelProgressIsProgressLiveDataValue = ViewDataBinding.safeUnbox(viewModelProgressGetLiveDataValue);
            }

            if ((dirtyFlags & 0x1804L) != 0L) {
                // viewModel.currentPasswordIconResId
                LiveData<Integer> viewModelCurrentPasswordIconResIdGetLiveData = null;
                if (viewModel != null) {
                    viewModelCurrentPasswordIconResIdGetLiveData = viewModel.getCurrentPasswordIconResId();
                }
                this.updateLiveDataRegistration(2, viewModelCurrentPasswordIconResIdGetLiveData);
                if (viewModelCurrentPasswordIconResIdGetLiveData != null)
                    viewModelCurrentPasswordIconResIdGetLiveDataValue = viewModelCurrentPasswordIconResIdGetLiveData.getValue();
            }

            if ((dirtyFlags & 0x1808L) != 0L) {
                // viewModel.firstPasswordErrorMessage
                LiveData<String> viewModelFirstPasswordErrorMessageGetLiveData = null;
                if (viewModel != null) {
                    viewModelFirstPasswordErrorMessageGetLiveData = viewModel.getFirstPasswordErrorMessage();
                }
                this.updateLiveDataRegistration(3, viewModelFirstPasswordErrorMessageGetLiveData);
                if (viewModelFirstPasswordErrorMessageGetLiveData != null)
                    viewModelFirstPasswordErrorMessageGetLiveDataValue = viewModelFirstPasswordErrorMessageGetLiveData.getValue();
            }

            if ((dirtyFlags & 0x1810L) != 0L) {
                // viewModel.currentPassword
                MutableLiveData<String> viewModelCurrentPasswordGetLiveData = null;
                if (viewModel != null) {
                    viewModelCurrentPasswordGetLiveData = viewModel.getCurrentPassword();
                }
                this.updateLiveDataRegistration(4, viewModelCurrentPasswordGetLiveData);
                if (viewModelCurrentPasswordGetLiveData != null)
                    viewModelCurrentPasswordGetLiveDataValue = viewModelCurrentPasswordGetLiveData.getValue();
            }

            if ((dirtyFlags & 0x1820L) != 0L) {
                // viewModel.firstPassword
                MutableLiveData<String> viewModelFirstPasswordGetLiveData = null;
                if (viewModel != null) {
                    viewModelFirstPasswordGetLiveData = viewModel.getFirstPassword();
                }
                this.updateLiveDataRegistration(5, viewModelFirstPasswordGetLiveData);
                if (viewModelFirstPasswordGetLiveData != null)
                    viewModelFirstPasswordGetLiveDataValue = viewModelFirstPasswordGetLiveData.getValue();
            }

            if ((dirtyFlags & 0x1840L) != 0L) {
                // viewModel.secondPasswordErrorMessage
                LiveData<String> viewModelSecondPasswordErrorMessageGetLiveData = null;
                if (viewModel != null) {
                    viewModelSecondPasswordErrorMessageGetLiveData = viewModel.getSecondPasswordErrorMessage();
                }
                this.updateLiveDataRegistration(6, viewModelSecondPasswordErrorMessageGetLiveData);
                if (viewModelSecondPasswordErrorMessageGetLiveData != null)
                    viewModelSecondPasswordErrorMessageGetLiveDataValue = viewModelSecondPasswordErrorMessageGetLiveData.getValue();
            }

            // These callbacks are plain getters, not observed LiveData. They are re-read only when
            // the view model changes or on a full rebind.
            if ((dirtyFlags & 0x1800L) != 0L) {
                if (viewModel != null) {
                    // read viewModel.onSecondPasswordChanged
                    viewModelOnSecondPasswordChangedGetValue = viewModel.getOnSecondPasswordChanged();
                    // read viewModel.onSubmitButtonClicked
                    if (submitClickAction == null) {
                        // A single SubmitClickAction is reused across view model swaps, and bind()
                        // repoints it at the new model.
                        submitClickAction = new SubmitClickAction();
                    }
                    // The result is null when the view model is null, so the done action and click
                    // handler below get null.
                    viewModeldOnSubmitButtonClickedGetValue = submitClickAction.bind(viewModel);
                    // read viewModel.onCurrentPasswordChanged
                    viewModelOnCurrentPasswordChangedGetValue = viewModel.getOnCurrentPasswordChanged();
                    // read viewModel.onFirstPasswordChanged
                    viewModelOnFirstPasswordChangedGetValue = viewModel.getOnFirstPasswordChanged();
                }
            }

            if ((dirtyFlags & 0x1880L) != 0L) {
                // viewModel.secondPasswordTextColor
                LiveData<Integer> viewModelSecondPasswordTextColorGetLiveData = null;
                if (viewModel != null) {
                    viewModelSecondPasswordTextColorGetLiveData = viewModel.getFirstPasswordTextColor();
                }
                this.updateLiveDataRegistration(7, viewModelSecondPasswordTextColorGetLiveData);
                Integer viewModelSecondPasswordTextColorGetLiveDataValue = null;
                if (viewModelSecondPasswordTextColorGetLiveData != null)
                    viewModelSecondPasswordTextColorGetLiveDataValue = viewModelSecondPasswordTextColorGetLiveData.getValue();

                // A null or missing colour value unboxes to 0.
                viewModelSecondPasswordTextColorSafeUnboxed = ViewDataBinding.safeUnbox(viewModelSecondPasswordTextColorGetLiveDataValue);
            }

            if ((dirtyFlags & 0x1900L) != 0L) {
                // viewModel.secondPassword
                LiveData<String> viewModelSecondPasswordGetLiveData = null;
                if (viewModel != null) {
                    viewModelSecondPasswordGetLiveData = viewModel.getSecondPassword();
                }
                this.updateLiveDataRegistration(8, viewModelSecondPasswordGetLiveData);
                if (viewModelSecondPasswordGetLiveData != null)
                    viewModelSecondPasswordGetLiveDataValue = viewModelSecondPasswordGetLiveData.getValue();
            }

            if ((dirtyFlags & 0x1A00L) != 0L) {
                // viewModel.firstPasswordIconResId
                LiveData<Integer> viewModelFirstPasswordIconResIdGetLiveData = null;
                if (viewModel != null) {
                    viewModelFirstPasswordIconResIdGetLiveData = viewModel.getFirstPasswordIconResId();
                }
                this.updateLiveDataRegistration(9, viewModelFirstPasswordIconResIdGetLiveData);
                if (viewModelFirstPasswordIconResIdGetLiveData != null)
                    viewModelFirstPasswordIconResIdGetLiveDataValue = viewModelFirstPasswordIconResIdGetLiveData.getValue();
            }

            if ((dirtyFlags & 0x1C00L) != 0L) {
                // viewModel.currentPasswordTextColor
                LiveData<Integer> viewModelCurrentPasswordTextColorGetLiveData = null;
                if (viewModel != null) {
                    viewModelCurrentPasswordTextColorGetLiveData = viewModel.getCurrentPasswordTextColor();
                }
                this.updateLiveDataRegistration(10, viewModelCurrentPasswordTextColorGetLiveData);
                Integer viewModelCurrentPasswordTextColorGetLiveDataValue = null;
                if (viewModelCurrentPasswordTextColorGetLiveData != null)
                    viewModelCurrentPasswordTextColorGetLiveDataValue = viewModelCurrentPasswordTextColorGetLiveData.getValue();
                viewModelCurrentPasswordTextColorSafeUnboxed = ViewDataBinding.safeUnbox(viewModelCurrentPasswordTextColorGetLiveDataValue);
            }
        }

        // The second loop applies the values read above, using the same masks as the reads. Any
        // mask used here must match the block that produced its value.
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextInputViewKt.setErrorText(this.currentPasswordInput, viewModelCurrentPasswordErrorMessageGetLiveDataValue);
        }

        if ((dirtyFlags & 0x1810L) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged.
            // This keeps the two-way text watcher from looping back into the LiveData.
            TextViewBindingAdapter.setText(currentPasswordInputEt, viewModelCurrentPasswordGetLiveDataValue);
        }

        if ((dirtyFlags & 0x1800L) != 0L) {
            TextInputViewKt.addTextChangeListener(currentPasswordInputEt, viewModelOnCurrentPasswordChangedGetValue);
            TextInputViewKt.addTextChangeListener(newPasswordFirstInputEt, viewModelOnFirstPasswordChangedGetValue);
            TextInputViewKt.setDoneActionListener(newPasswordSecondInput, viewModeldOnSubmitButtonClickedGetValue);
            TextInputViewKt.addTextChangeListener(newPasswordSecondInputEt, viewModelOnSecondPasswordChangedGetValue);
            ViewBindings.setOnDebouncedClick(submitButton, viewModeldOnSubmitButtonClickedGetValue, null);
        }

        // Focus listeners and inverse text watchers do not depend on the view model, since they
        // read mViewModel when they fire. They are attached only on a full rebind.
        if ((dirtyFlags & 0x1000L) != 0L) {
            this.currentPasswordInputEt.setOnFocusChangeListener(this.currentPasswordFocusListener);

            TextViewBindingAdapter.setTextWatcher(currentPasswordInputEt, null, null, null,
                    currentPasswordInputEtInverseBindingListener);

            this.newPasswordFirstInputEt.setOnFocusChangeListener(this.newPasswordFirstFocusListener);

            TextViewBindingAdapter.setTextWatcher(newPasswordFirstInputEt, null, null, null,
                    newPasswordFirstInputEtInverseBindingListener);

            this.newPasswordSecondInputEt.setOnFocusChangeListener(this.newPasswordSecondFocusListener);

            TextViewBindingAdapter.setTextWatcher(newPasswordSecondInputEt, null, null, null,
                    newPasswordSecondInputEtInverseBindingListener);
        }

        if ((dirtyFlags & 0x1880L) != 0L) {
            ViewBindings.setTextColorRes(firstWarningText, viewModelSecondPasswordTextColorSafeUnboxed);
        }

        if ((dirtyFlags & 0x1A00L) != 0L) {
            TextViewBindingsKt.setStartDrawableRes(firstWarningText, viewModelFirstPasswordIconResIdGetLiveDataValue, null);
        }

        if ((dirtyFlags & 0x1808L) != 0L) {
            TextInputViewKt.setErrorText(newPasswordFirstInput, viewModelFirstPasswordErrorMessageGetLiveDataValue);
        }

        if ((dirtyFlags & 0x1820L) != 0L) {
            TextViewBindingAdapter.setText(newPasswordFirstInputEt, viewModelFirstPasswordGetLiveDataValue);
        }

        if ((dirtyFlags & 0x1840L) != 0L) {
            TextInputViewKt.setErrorText(newPasswordSecondInput, viewModelSecondPasswordErrorMessageGetLiveDataValue);
        }

        if ((dirtyFlags & 0x1900L) != 0L) {
            TextViewBindingAdapter.setText(newPasswordSecondInputEt, viewModelSecondPasswordGetLiveDataValue);
        }

        if ((dirtyFlags & 0x1802L) != 0L) {
            ViewBindings.setVisible(progress, viewModelProgressIsProgressLiveDataValue);
        }

        if ((dirtyFlags & 0x1C00L) != 0L) {
            ViewBindings.setTextColorRes(secondWarningText, viewModelCurrentPasswordTextColorSafeUnboxed);
        }

        if ((dirtyFlags & 0x1804L) != 0L) {
            TextViewBindingsKt.setStartDrawableRes(secondWarningText, viewModelCurrentPasswordIconResIdGetLiveDataValue, null);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is handled. Any other id returns false without changing state.
        if (81 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x800 is in every mask except the 0x1000-only block, so all LiveData are
            // re-registered against the new model.
            mDirtyFlags |= 0x800L;
        }
        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public final void notifyFocusChange(int sourceId, View view, boolean hasFocus) {
        // sourceId is the id given to FocusChangeCallback in the constructor. Focus changes while
        // no view model is set are ignored.
        switch (sourceId) {
            case 1: {
                ChangePasswordViewModel viewModel = this.mViewModel;
                boolean viewModelIsNull = (viewModel) == null;
                if (!viewModelIsNull) {
                    viewModel.updateCurrentPasswordError(hasFocus);
                }
                break;
            }
            case 2: {
                ChangePasswordViewModel viewModel = this.mViewModel;
                boolean viewModelIsNull = (viewModel) == null;
                if (!viewModelIsNull) {
                    viewModel.updateFirstPasswordError(hasFocus);
                }
                break;
            }
            case 3: {
                ChangePasswordViewModel viewModel = this.mViewModel;
                boolean viewModelIsNull = (viewModel) == null;
                if (!viewModelIsNull) {
                    viewModel.updateSecondPasswordError(hasFocus);
                }
                break;
            }
        }
    }

    // Listeners

    private boolean onSecondWarningVisibilityChanged(MutableLiveData<Integer> callbackInstance, int callbackArg_0) {
        // Only callback argument 0 marks this field dirty. Returning true tells the base class to
        // schedule a rebind. Any other argument is ignored.
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x400L;
                }
                return true;
        }
        return false;
    }

    private boolean onSecondWarningColorChanged(MutableLiveData<Integer> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4L;
                }
                return true;
        }
        return false;
    }

    private boolean onFirstWarningVisibilityChanged(MutableLiveData<Integer> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
        }
        return false;
    }

    private boolean onFirstWarningTextColorChanged(MutableLiveData<Integer> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x200L;
                }
                return true;
        }
        return false;
    }

    private boolean onProgressVisibilityChanged(LiveData<Boolean> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onNewPasswordSecondTextChanged(MutableLiveData<String> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    private boolean onNewPasswordSecondInputChanged(MutableLiveData<String> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
        }
        return false;
    }

    private boolean onCurrentPasswordTextChanged(MutableLiveData<String> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }

    private boolean onCurrentPasswordInputChanged(MutableLiveData<String> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    private boolean onNewPasswordFirstTextChanged(MutableLiveData<String> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    private boolean onNewPasswordFirstInputChanged(MutableLiveData<String> callbackInstance, int callbackArg_0) {
        switch (callbackArg_0) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    // Listener Stub Implementations
    public static class SubmitClickAction implements Function0<kotlin.Unit> {
        private ChangePasswordViewModel value;

        @Override
        public kotlin.Unit invoke() {
            this.value.submitIfValid();
            return null;
        }

        public SubmitClickAction bind(ChangePasswordViewModel value) {
            this.value = value;
            // Returning null for a null model lets callers clear their handler instead of keeping
            // one bound to nothing.
            return (value == null) ? null : this;
        }
    }
}
