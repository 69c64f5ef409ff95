/*
 * Shows a TextCellModel's text and text appearance in a single text view and keeps both in step
 * with the model's LiveData. The parent is told of two observed slots: slot 0 for the text and
 * slot 1 for the appearance. executeBindings registers the current LiveData in each slot. When
 * either emits, onFieldChange sets that slot's dirty bit, so the next pass refreshes only the
 * matching property. Bit 0x4 marks a new model and bit 0x8 a full refresh, and either one
 * refreshes both properties.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.TextViewBindingsKt;
import app.cells.TextCellModel;

/**
 * Binds a TextCellModel whose text and text appearance are LiveData. Each one is observed separately,
 * so an emission rebinds only its own property.
 */
public class TextCellBinding2 extends TextCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;


    private final AppCompatTextView textView;

    private long mDirtyFlags = -1;

    public TextCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
     private TextCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData observation slots that executeBindings registers.
        super(bindingComponent, root, 2);
        this.textView =  (AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is the full-refresh bit, and it falls inside both the 0xd mask and the 0xe
            // mask.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the text LiveData and slot 1 the appearance LiveData, matching the
                // indexes passed to updateLiveDataRegistration.
                return onChangeTextValue((androidx.lifecycle.MutableLiveData<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeTextColorValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTextValue(androidx.lifecycle.MutableLiveData<java.lang.CharSequence> TextValue, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true asks for a rebind, while false leaves
        // the binding as it is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextColorValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> TextColorValue, int fieldId) {
        // Serves slot 1, whose bit 0x2 gates the text appearance update.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (76 == variableId) {
            setTextCellViewModel((TextCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTextCellViewModel(TextCellModel TextCellViewModel) {
        this.mTextCellViewModel = TextCellViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both the 0xd and 0xe masks, so a new model rereads and re-registers
            // both LiveData fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are snapshotted and cleared under the lock, so a LiveData emission during
            // this pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        TextCellModel textCellViewModel = mTextCellViewModel;
        int textCellViewModelTextAppearanceValue = 0;
        java.lang.CharSequence textCellViewModelTextValue = null;

        // Example: an emission from the text LiveData leaves dirtyFlags at 0x1. Since 0x1 & 0xd is
        // nonzero, the text is reread and set; since 0x1 & 0xe is 0, the appearance is left
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<java.lang.CharSequence> textCellViewModelText = null;
                if (textCellViewModel != null) {
                    textCellViewModelText = textCellViewModel.getText();
                }
                // Registering a different LiveData, or null when there is no model, replaces the
                // observer held in slot 0, so an earlier model's text stops triggering rebinds.
                this.updateLiveDataRegistration(0, textCellViewModelText);
                if (textCellViewModelText != null) {
                    textCellViewModelTextValue = textCellViewModelText.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                LiveData<java.lang.Integer> textCellViewModelTextAppearance = null;
                if (textCellViewModel != null) {
                    textCellViewModelTextAppearance = textCellViewModel.getTextAppearance();
                }
                this.updateLiveDataRegistration(1, textCellViewModelTextAppearance);
                // safeUnbox turns a missing model or an unset value into 0, which is then passed
                // on as the appearance resource.
                textCellViewModelTextAppearanceValue = ViewDataBinding.safeUnbox(((textCellViewModelTextAppearance != null) ? (textCellViewModelTextAppearance.getValue()) : (null)));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.textView, textCellViewModelTextValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingsKt.setTextAppearanceRes(this.textView, textCellViewModelTextAppearanceValue);
        }
    }
}
