/*
 * Binds a change-username layout to a ChangeUsernameViewModel. It shows the current username and
 * keeps the new-username field and the view model's newUsername LiveData in sync in both
 * directions. It also shows the view model's error text, drives the progress view from a Boolean
 * LiveData, and wires the submit button and the done action. The view model setter, the three
 * observed LiveData and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and rewrites only the views whose inputs
 * changed.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;

import app.di.changeusername.ChangeUsernameSubmitter;
import app.di.changeusername.ChangeUsernameViewModel;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ChangeUsernameBinding2 extends ChangeUsernameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with ids but no binding expressions take array slots 6 to 8 in mapBindings. Slots
        // 0 to 5 are the views that carry binding expressions.
        sViewsWithIds.put(com.elrino.R.id.appBarLayout, 6);
        sViewsWithIds.put(com.elrino.R.id.change_username_toolbar, 7);
        sViewsWithIds.put(com.elrino.R.id.current_username, 8);
    }

    @NonNull
    private final ConstraintLayout root;

    @NonNull
    private final GGProgressView progressView;
    @NonNull
    private InverseBindingListener newUsernameTextChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg = TextViewBindingAdapter.getTextString(ChangeUsernameBinding2.this.newUsernameEt);
            ChangeUsernameViewModel viewModel = ChangeUsernameBinding2.this.mViewModel;
            boolean dataBound = false;
            if (viewModel != null) {
                dataBound = true;
            }
            if (dataBound) {
                MutableLiveData<String> newUsername = viewModel.getNewUsername();
                boolean dataBound_newUsername_z = false;
                if (newUsername != null) {
                    dataBound_newUsername_z = true;
                }
                if (dataBound_newUsername_z) {
                    newUsername.setValue(callbackArg);
                }
            }
        }
    };
    /**
     * Dirty bits: 1 progress LiveData, 2 newUsername LiveData, 4 username-error LiveData, 8 view
     * model replaced, 16 full invalidate. The field starts with every bit set, and the
     * constructor's invalidateAll narrows it to 16.
     */
    private long mDirtyFlags = -1L;
    /**
     * Created once and rebound to the current view model on later passes, so the submit listener
     * object is not reallocated.
     */
    private ChangeUsernameBinding2.SubmitFunction submitFunction;

    public ChangeUsernameBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangeUsernameBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData slots, matching registrations 0, 1 and 2 in
        // executeBindings. Each cast must match the slot number that mapBindings assigned.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[6], (Toolbar) bindings[7], (TextInputLayout) bindings[8], (TextInputEditText) bindings[1], (TextInputLayout) bindings[2], (TextInputEditText) bindings[3], (GGButton) bindings[4]);
        this.currentUsernameEt.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.progressView = (GGProgressView) bindings[5];
        this.progressView.setTag(null);
        this.newUsername.setTag(null);
        this.newUsernameEt.setTag(null);
        this.submitButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Handles local field 1, the newUsername LiveData. Only field id 0, the id passed for a
     * LiveData value change, sets bit 2, and returning true tells the base class a rebind is
     * needed.
     */
    private boolean onChangeViewModelNewUsername(MutableLiveData<String> argument, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 2, which executeBindings registers to the view model's username-error
     * LiveData. A change sets bit 4, so only the error text is refreshed.
     */
    private boolean onChangeViewModelCurrentUsername(MutableLiveData<String> argument, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Handles local field 0, the progress LiveData, by setting bit 1 so only the progress view's
     * visibility is recomputed.
     */
    private boolean onChangeViewModelLoading(LiveData<Boolean> argument, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object arguments, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) arguments, fieldId);
            case 1:
                return onChangeViewModelNewUsername((MutableLiveData<String>) arguments, fieldId);
            case 2:
                return onChangeViewModelCurrentUsername((MutableLiveData<String>) arguments, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (81 == variableId) {
            setViewModel((ChangeUsernameViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long changeUsernameId = 0L;
        synchronized (this) {
            changeUsernameId = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChangeUsernameViewModel viewModel = this.mViewModel;
        ChangeUsernameSubmitter doneClickListener = null;
        boolean progressViewHasViewModel = false;
        String newUsernameViewModelNewUsername = null;
        String newUsernameTxt = null;
        ChangeUsernameBinding2.SubmitFunction submitFunction = null;
        String currentUsername = null;
        String newUsernameErrorText = null;

        // Mask 31 is all five bits. Each inner mask combines one input's bit with bits 8 and 16,
        // because a new view model or a full invalidate means every value must be read again.
        // Example: progress emits, so the flags are 1 and only the 25 branch runs.
        if ((31 & changeUsernameId) != 0) {
            if ((changeUsernameId & 24) != 0) {
                if (viewModel != null) {
                    // Non-LiveData values are read only when the view model changed or everything
                    // was invalidated. With a null view model they stay null.
                    doneClickListener = viewModel.getChangeUsernameDoneClickListener();
                    {
                        if (this.submitFunction == null) {
                            this.submitFunction = new ChangeUsernameBinding2.SubmitFunction();
                        }
                        submitFunction = this.submitFunction.bind(viewModel);
                    }
                    currentUsername = viewModel.getCurrentUsername();
                }
            }
            if ((changeUsernameId & 25) != 0) {
                LiveData<Boolean> progress = viewModel != null ? viewModel.getProgress() : null;
                // Re-registering slot 0 on each pass that reads progress moves observation to the
                // current view model's LiveData, and drops it when there is none.
                updateLiveDataRegistration(0, progress);
                Boolean progressViewHasViewModelProgress = null;
                if (progress != null)
                    progressViewHasViewModelProgress = progress.getValue();
                // A null view model, LiveData or value unboxes to false, so setVisible receives
                // false.
                progressViewHasViewModel = ViewDataBinding.safeUnbox(progressViewHasViewModelProgress);
            }
            if ((changeUsernameId & 26) != 0) {
                LiveData<String> newUsername = viewModel != null ? viewModel.getNewUsername() : null;
                updateLiveDataRegistration(1, newUsername);
                if (newUsername != null)
                    newUsernameViewModelNewUsername = newUsername.getValue();
                newUsernameTxt = newUsernameViewModelNewUsername;
            }
            if ((changeUsernameId & 28) != 0) {
                LiveData<String> newUsernameError = viewModel != null ? viewModel.getUsernameError() : null;
                updateLiveDataRegistration(2, newUsernameError);
                if (newUsernameError != null)
                    newUsernameErrorText = newUsernameError.getValue();
            }
        }

        if ((24 & changeUsernameId) != 0) {
            TextViewBindingAdapter.setText(this.currentUsernameEt, currentUsername);
            TextInputViewKt.setValidateOnDone(this.newUsername, doneClickListener);
            ViewBindings.setOnDebouncedClick(this.submitButton, submitFunction, null);
        }
        if ((25 & changeUsernameId) != 0) {
            ViewBindings.setVisible(this.progressView, progressViewHasViewModel);
        }
        if ((28 & changeUsernameId) != 0) {
            TextInputViewKt.setErrorText(this.newUsername, newUsernameErrorText);
        }
        // Only invalidateAll sets bit 16. The error clearing and the text watcher that feeds
        // newUsernameTextChanged are therefore installed on full passes, not on every change.
        if ((changeUsernameId & 16) != 0) {
            TextInputViewKt.clearErrorOnTextChange(this.newUsername, true);
            TextViewBindingAdapter.setTextWatcher(this.newUsernameEt, (TextViewBindingAdapter.BeforeTextChanged) (null), (TextViewBindingAdapter.OnTextChanged) (null), (TextViewBindingAdapter.AfterTextChanged) (null), newUsernameTextChanged);
        }
        if ((changeUsernameId & 26) != 0) {
            TextViewBindingAdapter.setText(this.newUsernameEt, newUsernameTxt);
        }
    }

    @Override
    public void setViewModel(@Nullable ChangeUsernameViewModel viewModel) {
        // Setting bit 8 makes the next pass reread every view-model value and re-register all
        // three LiveData.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    /**
     * Click callback that calls submitUsername on the view model last given to bind. bind returns
     * null instead of itself for a null view model, so the button then gets no handler.
     */
    public static class SubmitFunction implements Function0<Unit> {
        private ChangeUsernameViewModel value;

        @Override
        public Unit invoke() {
            value.submitUsername();
            return null;
        }

        public ChangeUsernameBinding2.SubmitFunction bind(ChangeUsernameViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
