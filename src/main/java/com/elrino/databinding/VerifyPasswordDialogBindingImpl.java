/*
 * Keeps verify_password_dialog's views in step with a VerifyPasswordViewModel through a dirty-bit
 * mask. Setting the model, or a change in its email or error LiveData, marks bits and asks for a
 * rebind. executeBindings then takes and clears the mask under the object's lock, re-reads and
 * re-observes only the LiveData whose bits are set, and pushes the values to the views.
 * SubmitClick wraps the model so that the debounced click on the submit button calls its submit.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;

import com.elrino.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGTextInputEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import verifypassword.VerifyPasswordViewModel;

/**
 * Binds the password verification dialog (verify_password_dialog) to its VerifyPasswordViewModel:
 * the user name shows the view model's email, each password edit goes to onVerify, the field shows
 * the error and the submit button calls submit. Dirty bits: 0x1 email, 0x2 error, 0x4 view model,
 * 0x8 full rebind.
 */
public class VerifyPasswordDialogBindingImpl extends VerifyPasswordDialogBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its index in the array that mapBindings fills. Index 0 is the root
     * ConstraintLayout, so the array has 8 slots, the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_parent, 1);
        sViewsWithIds.put(R.id.password_et, 2);
        sViewsWithIds.put(R.id.submitButton, 3);
        sViewsWithIds.put(R.id.til_password, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.user_name_placeholder_text, 6);
        sViewsWithIds.put(R.id.user_name_text, 7);
    }
    private SubmitClick mViewModelSubmit;
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x8, which still
     * selects each branch of executeBindings.
     */
    private long mDirtyFlags = -1L;

    public VerifyPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private VerifyPasswordDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed LiveData slots: 0 email, 1 error.
        super(bindingComponent, root, 2, (MaterialCardView) bindings[1], (GGTextInputEditText) bindings[2], (ConstraintLayout) bindings[0], (GGButton) bindings[3], (TextInputLayout) bindings[4], (GGTextView) bindings[5], (GGTextView) bindings[6], (GGTextView) bindings[7]);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is accepted, the same id setViewModel reports to
        // notifyPropertyChanged. Any other id returns false and the value is ignored.
        if (81 != variableId) {
            return false;
        }
        setViewModel((VerifyPasswordViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(VerifyPasswordViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-value changes (fieldId 0) from slot 0 (email) or slot 1 (error) count.
        // Returning true lets the base schedule a rebind; returning false leaves the views as they
        // are.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is taken and cleared under one lock, so a change that arrives while the
            // views are being set marks new bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VerifyPasswordViewModel viewModel = mViewModel;
        String email = null;
        String error = null;
        Function1<String, Unit> onVerify = null;
        SubmitClick submit = null;
        // Example: after setViewModel the mask is 0x4, and 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc are
        // all non-zero, so everything is re-read. A new email value alone sets 0x1, which only 0xd
        // matches, so only the user name text changes.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData<String> emailData = viewModel != null ? viewModel.getEmail() : null;
            // Moves slot 0's observation to the current email LiveData, or drops it when there is
            // none, so a replaced view model stops feeding this binding.
            updateLiveDataRegistration(0, emailData);
            email = emailData != null ? emailData.getValue() : null;
        }
        if ((dirtyFlags & 0xeL) != 0) {
            LiveData<String> errorData = viewModel != null ? viewModel.getError() : null;
            updateLiveDataRegistration(1, errorData);
            error = errorData != null ? errorData.getValue() : null;
        }
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
            onVerify = viewModel.getOnVerify();
            if (mViewModelSubmit == null) {
                mViewModelSubmit = new SubmitClick();
            }
            submit = mViewModelSubmit.bind(viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.userNameText, email);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextInputViewKt.setErrorText(this.tilPassword, error);
        }
        // The text listener is added once per view model; a null view model adds none.
        if ((dirtyFlags & 0xcL) != 0) {
            if (onVerify != null) {
                TextInputViewKt.addTextChangeListener(this.passwordEt, onVerify);
            }
            ViewBindings.setOnDebouncedClick(this.submitButton, submit, null);
        }
    }

    /**
     * One instance is rebound to each view model; bind returns null for a null one, so the button
     * then has no click handler.
     */
    public static class SubmitClick implements Function0<Unit> {
        private VerifyPasswordViewModel value;

        @Override
        public Unit invoke() {
            // value is the model from the last bind; the button gets this object only when that
            // model was non-null.
            this.value.submit();
            return null;
        }

        public SubmitClick bind(VerifyPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
