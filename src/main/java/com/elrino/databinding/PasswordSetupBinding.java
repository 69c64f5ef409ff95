/*
 * Binds a password setup screen to a PasswordDefineViewModel, with two-way text binding on the
 * edit field in slot 1. A change to the view model's text LiveData (bit 1), a view model swap (bit
 * 2) or a full refresh (bit 4) each lead executeBindings to copy the text into the field. Only a
 * full refresh attaches the text watcher. Edits in the field flow back through the inverse
 * listener into the same MutableLiveData, and that change sets bit 1 again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.password.PasswordDefineViewModel;

import com.elrino.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class PasswordSetupBinding extends PasswordDefineBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 6. Slot 0 is the root and slot 1 the edit field, neither of them in
     * this map, for 7 slots in all.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Built in the constructor and handed to the text watcher on a full refresh. It is the only
     * path from typing back to the view model.
     */
    private InverseBindingListener mboundView1androidTextAttrChanged;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    private final TextInputEditText mboundView1;

    static {
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.description, 4);
        sViewsWithIds.put(R.id.password, 5);
        sViewsWithIds.put(R.id.saveAndLoginBtn, 6);
    }

    public PasswordSetupBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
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
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the text LiveData registered in executeBindings. No other slot is observed.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModelText((MutableLiveData) object, fieldId);
    }

    private boolean onChangeViewModelText(MutableLiveData<String> liveData, int fieldId) {
        // Only fieldId 0 counts as a change. Bit 1 then makes the next pass refresh the field from
        // the LiveData.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(PasswordDefineViewModel viewModel) {
        // Bit 2 forces the text to be re-read from the new model and re-registered against it. 81
        // is the id that setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id other than 81 returns false and leaves the view model unchanged.
        if (81 != variableId) {
            return false;
        }
        setViewModel((PasswordDefineViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Object viewModelTextGetValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        PasswordDefineViewModel viewModel = this.mViewModel;
        // 7 covers all three bits, so any pending change re-reads the text. A null view model or a
        // null LiveData gives null text.
        if ((dirtyFlags & 7) != 0) {
            LiveData<String> textLiveData = viewModel != null ? viewModel.getText() : null;
            updateLiveDataRegistration(0, textLiveData);
            if (textLiveData != null) {
                viewModelTextGetValue = textLiveData.getValue();
            } else {
                viewModelTextGetValue = null;
            }
        } else {
            viewModelTextGetValue = null;
        }
        if ((dirtyFlags & 7) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, (String) viewModelTextGetValue);
        }
        // The watcher is set once per full refresh, and plain text updates leave it in place.
        if ((dirtyFlags & 4) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, null, null, null, this.mboundView1androidTextAttrChanged);
        }
    }

    private PasswordSetupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed LiveData slots: only the text.
        super(bindingComponent, root, 1, (GGImageView) bindings[2], (GGTextView) bindings[4], (TextInputLayout) bindings[5], (GGButton) bindings[6], (GGTextView) bindings[3]);
        // Two-way binding: pushes edited text back into the view model
        this.mboundView1androidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Reads the current field text and writes it back only when both the view model
                // and its text LiveData exist, so edits made before setViewModel are dropped.
                String boundView1s = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(PasswordSetupBinding.this.mboundView1);
                PasswordDefineViewModel viewModel = PasswordSetupBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = false;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    MutableLiveData<String> text = viewModel.getText();
                    if (text != null) {
                        // setValue fires the slot 0 observer, which sets bit 1 and schedules a
                        // pass that writes the same text back into the field.
                        text.setValue(boundView1s);
                    }
                }
            }
        };
        // -1 keeps hasPendingBindings true until invalidateAll sets bit 4 alone.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
