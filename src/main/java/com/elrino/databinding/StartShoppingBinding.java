/*
 * Drives a progress bar's visibility and a description text from two MutableLiveData values of a
 * LoginViewModel. Changes to those LiveData values arrive through onFieldChange as local fields 0
 * and 1 and set their own dirty bits, while setViewModel and invalidateAll set shared bits that
 * force both to be reread. executeBindings clears the flags under the lock, reads only the values
 * whose bits call for it and updates the matching view. A change in the description never touches
 * the progress bar, and the reverse holds too. The app bar, toolbar and start button are looked up
 * by id and handed to the superclass with no bound values.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;

import app.registerresult.factory.LoginViewModel;

/**
 * Binds a progress bar and a description text to LiveData from LoginViewModel. Dirty bits
 * are 1 for loading, 2 for description, 4 for a new view model and 8 for invalidate-all.
 */
public class StartShoppingBinding extends RegisterResultBinding {

    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3, 4 and 5 match the casts passed to the superclass in the private constructor;
        // slots 1 and 2 are the description text and progress bar, which are not listed here.
        sparseIntArray.put(R.id.appbarlayout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.start_shopping_button, 5);
    }

    public StartShoppingBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view,
                ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, sViewsWithIds));
    }

    private boolean onChangeViewModelDescription(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 counts; other ids leave the flags unchanged and report no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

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
            // Replaces any pending bits with 8, which both masks 13 and 14 include, so the next
            // pass rereads both values.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the progress LiveData and id 1 is the message LiveData, as registered in
        // executeBindings.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            return onChangeViewModelDescription((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData) object, fieldId);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is accepted; a value of another type fails the LoginViewModel cast.
        if (81 == variableId) {
            setViewModel((LoginViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean showProgress = false;
        String description = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing together under the lock keeps any change that arrives mid-pass
            // for the next pass.
            this.mDirtyFlags = 0L;
        }
        LoginViewModel registerResultViewModel = this.mViewModel;
        // 13 covers the loading flag, 14 the description flag, each together with
        // the view model and invalidate-all flags.
        if ((dirtyFlags & 15) != 0) {
            if ((13 & dirtyFlags) != 0) {
                // Example: setViewModel alone leaves dirtyFlags at 4, and both 4 & 13 and 4 & 14
                // are nonzero, so both LiveData values are fetched from the new model and
                // registered again.
                LiveData<Boolean> loading = registerResultViewModel != null ? registerResultViewModel.getProgress() : null;
                updateLiveDataRegistration(0, loading);
                // A null model, null LiveData or null value all yield false, which hides the
                // progress bar.
                showProgress = ViewDataBinding.safeUnbox(loading != null ? loading.getValue() : null);
            }
            if ((dirtyFlags & 14) != 0) {
                LiveData<String> descriptionData = registerResultViewModel != null ? registerResultViewModel.getMessage() : null;
                updateLiveDataRegistration(1, descriptionData);
                // Without a LiveData, description stays null and the text view is set to null.
                if (descriptionData != null) {
                    description = descriptionData.getValue();
                }
            }
        }
        if ((14 & dirtyFlags) != 0) {
            // Guarded by the same mask as the read above, so the text is written only when
            // description was actually recomputed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, description);
        }
        if ((dirtyFlags & 13) != 0) {
            ViewBindings.setVisible(this.progress, showProgress);
        }
    }

    @Override
    public void setViewModel(LoginViewModel registerResultViewModel) {
        this.mViewModel = registerResultViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(81);
        // requestRebind defers the pass, so the view model is not read until executeBindings runs.
        super.requestRebind();
    }

    private StartShoppingBinding(DataBindingComponent dataBindingComponent, View view,
            Object[] bindings) {
        // Two local observable fields are reserved, one for each LiveData registered in
        // executeBindings.
        super(dataBindingComponent, view, 2, (AppBarLayout) bindings[3], (GGTextView) bindings[1],
                (ProgressBar) bindings[2], (GGButton) bindings[5], (Toolbar) bindings[4]);
        this.mDirtyFlags = -1L;
        this.descriptionText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        this.progress.setTag(null);
        setRootTag(view);
        // Starts with bit 8 set, so the first pass registers both observers and binds both views.
        invalidateAll();
    }
}
