/*
 * Binds a change-email screen to ChangeEmailViewModel. It shows the current address and keeps the
 * new-address field in two-way sync with emailInput. It shows errorMessage on the input layout,
 * shows or hides the progress view from loading, and sends both the submit button and the keyboard
 * done action to onSubmit. LiveData changes arrive through onFieldChange, set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes and clears those bits and refreshes only the
 * views whose bits are set.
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

import app.binding.views.EditTextFilterKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import app.changeemail.ChangeEmailViewModel;
import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProgressView;
import kotlin.Unit;
import textfilter.DomainCharFilter;

public class ChangeEmailBinding2 extends ChangeEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have no binding expressions to slots 6 to 8 of the bindings array. Slots 0
     * to 5 hold the root and the tagged views whose tags the constructor clears.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.change_email_toolbar, 7);
        sViewsWithIds.put(R.id.textInputLayout_currentEmail, 8);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final GGProgressView progressView;
    @Nullable
    private TryToChangeEmailAction tryToChangeEmailAction;
    /**
     * Attached to the new-email field only on the initial binding. It copies the edited text into
     * emailInput only when both the view model and emailInput are non-null. That LiveData change
     * then sets bit 0 and schedules another bind pass.
     */
    private InverseBindingListener newEmailTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailInput: writes the edited text back into the view model
            String callbackArg_0 = TextViewBindingAdapter.getTextString(editTextNewEmail);
            // viewModel.emailInput
            MutableLiveData<String> viewModelEmailInput = null;
            // viewModel
            ChangeEmailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailInput != null
            boolean viewModelEmailInputJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEmailInput = viewModel.getEmailInput();

                viewModelEmailInputJavaLangObjectNull = (viewModelEmailInput) != (null);
                if (viewModelEmailInputJavaLangObjectNull) {

                    viewModelEmailInput.setValue(callbackArg_0);
                }
            }
        }
    };
    // bit 0: emailInput, bit 1: error message, bit 2: loading, bit 3: view model, bit 4: initial binding
    private long mDirtyFlags = -1L;

    public ChangeEmailBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 covers binding slots 0 through 8: the root, the five tagged views and the three
        // views mapped in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ChangeEmailBinding2(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three local field ids, 0 to 2, that onFieldChange dispatches on.
        super(dataBindingComponent, root, 3, (AppBarLayout) bindings[6], (GGButton) bindings[4], (Toolbar) bindings[7],
                (TextInputEditText) bindings[1], (TextInputEditText) bindings[3], (TextInputLayout) bindings[8],
                (TextInputLayout) bindings[2]);
        // Clearing the tags that mapBindings used to locate views leaves them free for other use.
        this.buttonSubmit.setTag(null);
        this.editTextCurrentEmail.setTag(null);
        this.editTextNewEmail.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        GGProgressView gGProgressView = (GGProgressView) bindings[5];
        this.progressView = gGProgressView;
        gGProgressView.setTag(null);
        this.textInputLayoutNewEmail.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags with the initial-binding bit so the first pass runs every
        // block.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the initial-binding bit before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 16 is set, yet every mask in executeBindings includes 16, so all view
            // updates run on the next pass.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids match the ids passed to updateLiveDataRegistration: 0 is emailInput, 1 is
        // errorMessage and 2 is loading.
        switch (localFieldId) {
            case 0 :
                return onChangeNewEmail((MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeNewEmailError((LiveData<String>) object, fieldId);
            case 2 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNewEmail(MutableLiveData<String> ViewModelNewEmail, int fieldId) {
        // Only fieldId 0 marks the field dirty; any other id returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewEmailError(LiveData<String> ViewModelNewEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoading(LiveData<Boolean> ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 81 is the view-model variable, the same id setViewModel reports through
        // notifyPropertyChanged; any other id is rejected with false.
        if (81 == variableId) {
            setViewModel((ChangeEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangeEmailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 is part of every mask used in executeBindings, so a new view model re-reads
            // every value and re-registers every LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets its bit again and is handled on the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.emailInput value
        java.lang.String viewModelNewEmailJavaLangObjectNull = null;
        // viewModel.errorMessage value
        java.lang.String viewModelNewEmailErrorJavaLangObjectNull = null;
        // viewModel.emailInput
        MutableLiveData<String> viewModelNewEmail = null;
        // viewModel.errorMessage
        LiveData<String> viewModelNewEmailError = null;
        // unboxed viewModel.loading value
        boolean viewModelLoadingJavaLangObjectNull = false;
        // viewModel.emailStatus
        DomainCharFilter viewModelEmailStatus = null;
        // viewModel
        ChangeEmailViewModel viewModel = mViewModel;
        // viewModel.loading
        LiveData<Boolean> viewModelLoading = null;
        // viewModel.loading value
        java.lang.Boolean viewModelLoadingGetValue = null;
        // viewModel.userEmail
        java.lang.String viewModelUserEmail = null;
        // submit action bound to viewModel
        TryToChangeEmailAction viewModelTryToChangeEmailAction = null;

            // Mask 31 covers all five bits, so this reading phase is skipped only when nothing is
            // dirty.
            if ((dirtyFlags & 31L) != 0) {

                    // Mask 24 is the initial or view-model bit. When the view model is null,
                    // userEmail, emailStatus and the action stay null, which clears the button,
                    // the done listener and the current-email text.
                    if ((dirtyFlags & 24L) != 0 && viewModel != null) {
                        // read viewModel.emailStatus
                        viewModelEmailStatus = viewModel.getEmailStatus();
                        // A single action instance is reused across passes. bind returns null for
                        // a null view model, so no handler is installed in that case.
                        tryToChangeEmailAction = (tryToChangeEmailAction == null) ? new TryToChangeEmailAction() : tryToChangeEmailAction;
                        viewModelTryToChangeEmailAction = tryToChangeEmailAction.bind(viewModel);
                        // read viewModel.userEmail
                        viewModelUserEmail = viewModel.getUserEmail();
                    }
                    if ((dirtyFlags & 25L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emailInput
                            viewModelNewEmail = viewModel.getEmailInput();
                        }
                        // Registration runs even with a null LiveData so that any observer on a
                        // previous view model's emailInput is dropped.
                        updateLiveDataRegistration(0, viewModelNewEmail);

                        if (viewModelNewEmail != null) {
                            // read viewModel.emailInput.getValue()
                            viewModelNewEmailJavaLangObjectNull = viewModelNewEmail.getValue();
                        }
                    }
                    if ((dirtyFlags & 26L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.errorMessage
                            viewModelNewEmailError = viewModel.getErrorMessage();
                        }
                        updateLiveDataRegistration(1, viewModelNewEmailError);

                        if (viewModelNewEmailError != null) {
                            // read viewModel.errorMessage.getValue()
                            viewModelNewEmailErrorJavaLangObjectNull = viewModelNewEmailError.getValue();
                        }
                    }
                    // For example, if only loading changes, dirtyFlags is 4. Then 4 & 28 is
                    // nonzero, while 4 & 24, 4 & 25 and 4 & 26 are all 0, so only the progress
                    // view is touched.
                    if ((dirtyFlags & 28L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                        }
                        updateLiveDataRegistration(2, viewModelLoading);

                        if (viewModelLoading != null) {
                            // read viewModel.loading.getValue()
                            viewModelLoadingGetValue = viewModelLoading.getValue();
                        }

                                // A null Boolean, such as loading having no value yet, unboxes to
                                // false, which hides the progress view.
                                viewModelLoadingJavaLangObjectNull = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                    }
            }
        if ((dirtyFlags & 24L) != 0) {

            // The button and the keyboard done action share one action object, so both paths call
            // onSubmit on the same view model.
            ViewBindings.setOnDebouncedClick(this.buttonSubmit, (viewModelTryToChangeEmailAction), null);
            TextViewBindingAdapter.setText(this.editTextCurrentEmail, viewModelUserEmail);
            EditTextFilterKt.addInputFilter(this.editTextNewEmail, viewModelEmailStatus);
            TextInputViewKt.setDoneActionListener(this.textInputLayoutNewEmail, viewModelTryToChangeEmailAction);
        }
        if ((dirtyFlags & 25L) != 0) {

            // Runs when emailInput changes, which includes the write-back from the text watcher,
            // as well as on a view-model change or the initial bind.
            TextViewBindingAdapter.setText(this.editTextNewEmail, viewModelNewEmailJavaLangObjectNull);
        }
        // The watcher and the error-clearing behaviour are installed once, on the initial binding
        // only, because bit 16 is set only by invalidateAll.
        if ((dirtyFlags & 16L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.editTextNewEmail, null, null, null, newEmailTextAttrChanged);
            TextInputViewKt.clearErrorOnTextChange(this.textInputLayoutNewEmail, true);
        }
        if ((dirtyFlags & 28L) != 0) {

            ViewBindings.setVisible(this.progressView, viewModelLoadingJavaLangObjectNull);
        }
        if ((dirtyFlags & 26L) != 0) {

            // A null errorMessage value, or a null view model, passes null to the input layout.
            TextInputViewKt.setErrorText(this.textInputLayoutNewEmail, viewModelNewEmailErrorJavaLangObjectNull);
        }
    }

    /**
     * Adapts ChangeEmailViewModel.onSubmit to a Kotlin Function0 so it can serve as the click and
     * done-action handler. bind stores the view model and returns itself, or null when given null,
     * so a cleared view model removes the handlers.
     */
    public static class TryToChangeEmailAction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ChangeEmailViewModel value;
        @Override
        public Unit invoke() {
            value.onSubmit(); return null;

        }
        public TryToChangeEmailAction bind(ChangeEmailViewModel value) { this.value = value;
        return (value == null) ? null : this; }
    }

}
