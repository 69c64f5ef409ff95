/*
 * Binds a LinearLayout root holding a toolbar and a GGWebview to a RegisterAgreementViewModel.
 * setViewModel stores the model, sets dirty bit 1 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, then sets the toolbar title to the model's agreement text. Bit
 * 2 is the invalidateAll marker, so either change leads to the title being rewritten.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.v2.ui.commonviews.GGWebview;
import registeragreement.RegisterAgreementViewModel;

public class RegistrationContractFragmentBinding extends RegistrationContractDialogBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 means the view model changed and bit 2 means invalidateAll was called. The
     * constructor's -1 sets every bit.
     */
    private long mDirtyFlags;
    /**
     * Root LinearLayout, kept only so its tag can be cleared.
     */
    private final LinearLayout mboundView0;


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 alone, so a full rebind still passes the mask of 3 in executeBindings.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids other than 81 are not handled here, and false tells the caller so.
        if (81 != variableId) {
            return false;
        }
        // Throws ClassCastException if variable is not a RegisterAgreementViewModel.
        setViewModel((RegisterAgreementViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String title;
        synchronized (this) {
            // Copies the flags and clears them under the lock, so changes made during binding mark
            // a new rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        RegisterAgreementViewModel registerAgreementViewModel = this.mViewModel;
        String agreementText = null;
        // The mask of 3 covers bits 1 and 2. For example, flags 1 after setViewModel or 2 after
        // invalidateAll both give a nonzero result, while 0 skips the work.
        long viewModelDirty = dirtyFlags & 3;
        if (viewModelDirty != 0 && registerAgreementViewModel != null) {
            // If the model is null, agreementText stays null and the toolbar title is cleared.
            agreementText = registerAgreementViewModel.getAgreementText();
        }
        if (viewModelDirty != 0) {
            title = agreementText;
            this.toolbar.setTitle(title);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The web view takes slot 2; slot 1 is the toolbar, bound through a tag rather than an id
        // entry.
        sparseIntArray.put(R.id.fragmentRegistrationContract_webView, 2);
    }

    public RegistrationContractFragmentBinding(DataBindingComponent dataBindingComponent, View view) {
        // 3 is the size of the bindings array, covering slots 0 to 2.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RegistrationContractFragmentBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The 0 means no observed local fields, which matches onFieldChange returning false.
        super(dataBindingComponent, view, 0, (GGWebview) bindings[2], (Toolbar) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Turns the -1 into 2 and schedules the first rebind, so the title is bound once with
        // whatever model is present.
        invalidateAll();
    }

    @Override
    public void setViewModel(RegisterAgreementViewModel registerAgreementViewModel) {
        this.mViewModel = registerAgreementViewModel;
        synchronized (this) {
            // OR keeps any bits already pending, such as bit 2 from invalidateAll.
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 81 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(81);
        super.requestRebind();
    }
}
