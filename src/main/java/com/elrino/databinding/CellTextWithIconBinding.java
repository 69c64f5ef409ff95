/*
 * Fills a text-with-icon cell from a TextWithIconCellModel. Text and text appearance come from two
 * MutableLiveData in the model, and the icon comes from a resource. A debounced click on the row
 * runs the model's action. executeBindings registers both LiveData in observer slots 0 and 1, so a
 * change to either value reaches onFieldChange, which sets bit 0x1 and brings another full pass. A
 * new model, a LiveData change and invalidateAll all end in the same rewrite of every view.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.cells.TextWithIconCellModel;
import com.obvevex.customcomponents.GGTextView;

/**
 * Binds a TextWithIconCellModel (variable 78, the view type of TextWithIconCellDefinition) into a
 * text with an icon (cell_text_with_icon): the text and its appearance (observed) and the icon; a
 * tap runs the model's click action.
 */
public class CellTextWithIconBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    @Nullable
    private TextWithIconCellModel mCellModel;
    /**
     * 0x1 a new cell model, 0x2 a full rebind.
     */
    private long mDirtyFlags = -1L;

    public CellTextWithIconBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CellTextWithIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the observer slots that executeBindings fills with the text and
        // appearance LiveData.
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 78 is the id that the cell type gives as its view type.
        if (78 == variableId) {
            setCellModel((TextWithIconCellModel) variable);
            return true;
        }
        return false;
    }

    public void setCellModel(@Nullable TextWithIconCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed value is read again with the model.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Returning true tells the superclass to request a rebind. Slot ids are not checked,
        // because both slots share bit 0x1.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TextWithIconCellModel cellModel = mCellModel;
        if ((dirtyFlags & 0x3L) != 0) {
            MutableLiveData<String> text = cellModel != null ? cellModel.getText() : null;
            // Registration is redone on each pass, so a new model's LiveData replace the old ones
            // in these slots. A null LiveData, as with a null model, unregisters the slot.
            updateLiveDataRegistration(0, text);
            MutableLiveData<Integer> textAppearance = cellModel != null ? cellModel.getTextAppearance() : null;
            updateLiveDataRegistration(1, textAppearance);
            TextViewBindingAdapter.setText(this.mboundView1, text != null ? text.getValue() : null);
            // safeUnbox turns a missing appearance into 0. For example, a LiveData with no value
            // yet gives 0 rather than a NullPointerException.
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView1, ViewDataBinding.safeUnbox(textAppearance != null ? textAppearance.getValue() : null));
            // The icon is not held in LiveData, so it changes only with a new model or a full
            // rebind.
            ImageViewBindingsKt.setImageRes(this.mboundView2, cellModel != null ? cellModel.getIcon() : null);
            // The click lambda captures this pass's model and is rebuilt on every pass, including
            // the passes that a LiveData change starts.
            ViewBindings.setOnDebouncedClick(this.mboundView0, cellModel == null ? null : () -> {
                cellModel.invokeOnClick();
                return null;
            }, null);
        }
    }
}
