/*
 * Two-way binds a text input cell model to a TextInputLayout that wraps a TextInputEditText.
 * executeBindings observes five live data objects of the model in registration slots 0 to 4:
 * style, input type, error, text and hint. A change in slots 0 to 4 sets bit 1, 2, 4, 8 or 16,
 * setCellModel sets bit 32 and invalidateAll sets bit 64. Each field is re-read and reapplied only
 * when its own bit, 32 or 64 is set. Text typed by the user flows back through textAttrChanged
 * into the model's text live data.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextInputViewKt;
import app.binding.views.TextViewBindingsKt;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import textinput.TextInputCellModel;

public class TextInputBinding extends CellItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; both slots come from mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // Writes text typed by the user back into the cell model's text live data.
    private InverseBindingListener textAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String textString = TextViewBindingAdapter.getTextString(TextInputBinding.this.textInputEditText);
            TextInputCellModel textInputCellModel = TextInputBinding.this.mCellModel;
            // The value is written only when a model and its text live data both exist; otherwise
            // the typed text is not stored anywhere.
            boolean z10 = true;
            if (textInputCellModel != null) {
                MutableLiveData<String> textLiveData = textInputCellModel.getTextLiveData();
                if (textLiveData == null) {
                    z10 = false;
                }
                if (z10) {
                    textLiveData.setValue(textString);
                }
            }
        }
    };
    /**
     * Starts with every bit set, so the first pass applies all fields and installs the text
     * watcher.
     */
    private long mDirtyFlags = -1;
    private final TextInputLayout textInputLayout;
    private final TextInputEditText textInputEditText;

    public TextInputBinding(DataBindingComponent dataBindingComponent, View view) {
        // Two slots: the layout at 0 and the edit text at 1.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds));
    }

    /**
     * Called for slot 2, which executeBindings fills with the error live data; bit 4 makes the
     * next pass reapply the error text through the mask 100.
     */
    private boolean onChangeHintLiveData(MutableLiveData<String> MutableLiveData, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Called for slot 0, the style live data; bit 1 reapplies the helper text appearance through
     * the mask 97.
     */
    private boolean onChangeEndIconLiveData(MutableLiveData<Integer> MutableLiveData, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Called for slot 4, the hint live data; bit 16 reapplies the hint through the mask 112.
     */
    private boolean onChangeTextLiveData(MutableLiveData<String> MutableLiveData, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Called for slot 1, the input type live data; bit 2 reapplies the input type through the mask
     * 98.
     */
    private boolean onChangeInputTypeLiveData(MutableLiveData<Integer> MutableLiveData, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Called for slot 3, the text live data; bit 8 reapplies the edit text through the mask 104,
     * including after textAttrChanged writes typed text back.
     */
    private boolean onChangeErrorLiveData(MutableLiveData<String> MutableLiveData, int i10) {
        if (i10 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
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
            // Bit 64 is part of every mask, so a full invalidation re-reads all five live data and
            // reinstalls the text watcher.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i10, Object obj, int i11) {
        // Dispatches on the registration slot number passed to updateLiveDataRegistration in
        // executeBindings.
        if (i10 == 0) {
            return onChangeEndIconLiveData((MutableLiveData) obj, i11);
        }
        if (i10 == 1) {
            return onChangeInputTypeLiveData((MutableLiveData) obj, i11);
        }
        if (i10 == 2) {
            return onChangeHintLiveData((MutableLiveData) obj, i11);
        }
        if (i10 == 3) {
            return onChangeErrorLiveData((MutableLiveData) obj, i11);
        }
        if (i10 != 4) {
            return false;
        }
        return onChangeTextLiveData((MutableLiveData) obj, i11);
    }

    @Override
    public boolean setVariable(int i10, Object obj) {
        // Only variable id 17, the id setCellModel reports, is accepted.
        if (17 != i10) {
            return false;
        }
        setCellModel((TextInputCellModel) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long j10;
        String str;
        String str2;
        String str3;
        int i10;
        int inputType = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so changes raised while the views are written set
            // new bits and trigger another pass.
            j10 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextInputCellModel textInputCellModel = this.mCellModel;
        // 127 covers all seven bits. When a text change sets only bit 8, just the 104 check
        // passes, so only the text live data is re-read and only setText runs below.
        if ((j10 & 127) != 0) {
            if ((j10 & 97) != 0) {
                MutableLiveData<Integer> styleLiveData = textInputCellModel != null ? textInputCellModel.getStyleLiveData() : null;
                // Moves the observer in slot 0 to this live data, or drops it when null, so later
                // style changes arrive as slot 0 in onFieldChange.
                updateLiveDataRegistration(0, styleLiveData);
                // safeUnbox turns a missing value into 0.
                i10 = ViewDataBinding.safeUnbox(styleLiveData != null ? styleLiveData.getValue() : null);
            } else {
                i10 = 0;
            }
            if ((j10 & 98) != 0) {
                MutableLiveData<Integer> inputTypeLiveData = textInputCellModel != null ? textInputCellModel.getInputTypeLiveData() : null;
                updateLiveDataRegistration(1, inputTypeLiveData);
                inputType = ViewDataBinding.safeUnbox(inputTypeLiveData != null ? inputTypeLiveData.getValue() : null);
            }
            if ((j10 & 100) != 0) {
                MutableLiveData<String> errorLiveData = textInputCellModel != null ? textInputCellModel.getErrorLiveData() : null;
                updateLiveDataRegistration(2, errorLiveData);
                str3 = errorLiveData != null ? errorLiveData.getValue() : null;
            } else {
                str3 = null;
            }
            if ((j10 & 104) != 0) {
                MutableLiveData<String> textLiveData = textInputCellModel != null ? textInputCellModel.getTextLiveData() : null;
                updateLiveDataRegistration(3, textLiveData);
                str = textLiveData != null ? textLiveData.getValue() : null;
            } else {
                str = null;
            }
            if ((j10 & 112) != 0) {
                MutableLiveData<String> hintLiveData = textInputCellModel != null ? textInputCellModel.getHintLiveData() : null;
                updateLiveDataRegistration(4, hintLiveData);
                str2 = hintLiveData != null ? hintLiveData.getValue() : null;
            } else {
                str2 = null;
            }
        } else {
            str2 = null;
            i10 = 0;
            str = null;
            str3 = null;
        }
        if ((j10 & 112) != 0) {
            this.textInputLayout.setHint(str2);
        }
        if ((j10 & 100) != 0) {
            TextInputViewKt.setErrorText(this.textInputLayout, str3);
        }
        if ((j10 & 97) != 0) {
            TextViewBindingsKt.setHelperTextAppearance(this.textInputLayout, i10);
        }
        if ((j10 & 104) != 0) {
            TextViewBindingAdapter.setText(this.textInputEditText, str);
        }
        if ((j10 & 98) != 0 && ViewDataBinding.getBuildSdkInt() >= 3) {
            this.textInputEditText.setInputType(inputType);
        }
        if ((64 & j10) != 0) {
            // The watcher is installed only on a full invalidation, not on every text change, and
            // routes edits to textAttrChanged.
            TextViewBindingAdapter.setTextWatcher(this.textInputEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.textAttrChanged);
        }
    }

    public void setCellModel(TextInputCellModel textInputCellModel) {
        this.mCellModel = textInputCellModel;
        synchronized (this) {
            // Bit 32 forces all five live data to be re-read and re-registered, so the
            // registrations move to the new model's live data.
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private TextInputBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 5 is the number of live data observer slots used in executeBindings and onFieldChange.
        super(dataBindingComponent, view, 5);
        TextInputLayout textInputLayout2 = (TextInputLayout) objArr[0];
        this.textInputLayout = textInputLayout2;
        textInputLayout2.setTag(null);
        TextInputEditText textInputEditText2 = (TextInputEditText) objArr[1];
        this.textInputEditText = textInputEditText2;
        textInputEditText2.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
