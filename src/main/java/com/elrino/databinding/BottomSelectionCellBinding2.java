/*
 * Binds a BottomSelectionCellModel to a constraint row whose image and text views come from the
 * superclass. The model's icon, text and text style are LiveData, each registered in its own
 * observer slot (0, 1, 2). A change to one of them sets only its dirty bit, and executeBindings
 * then re-reads and re-applies just that value. A new model or invalidateAll sets a higher bit
 * that refreshes everything. Tapping the row runs a reused SelectionAction bound to the current
 * model.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.obvevex.customcomponents.GGTextView;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import cell.bottomselection.BottomSelectionCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class BottomSelectionCellBinding2 extends com.elrino.databinding.BottomSelectionCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The two guidelines carry no expressions, so they are found by id into slots 3 and 4; the
        // other three views come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.textStartGuideline, 3);
        sViewsWithIds.put(com.elrino.R.id.verticalHalfGuideline, 4);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Lazily created and reused across binds; only its model reference changes.
     */
    private SelectionAction selectionAction;

    public BottomSelectionCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private BottomSelectionCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching the LiveData slots 0 to 2 used in
        // executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 3
            , (AppCompatImageView) bindings[1]
            , (GGTextView) bindings[2]
            , (Guideline) bindings[3]
            , (Guideline) bindings[4]
            );
        this.bottomSelectionCellImageView.setTag(null);
        this.bottomSelectionCellTextView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 icon, 0x2 text style, 0x4 text, 0x8 model and 0x10
                // everything; 0x10 alone passes every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (17 == variableId) {
            setCellModel((BottomSelectionCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(BottomSelectionCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Bit 0x8 refreshes all four outputs, because every mask in executeBindings includes
            // it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; unknown slots return
        // false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeImage((androidx.lifecycle.MutableLiveData<Drawable>) object, fieldId);
            case 1 :
                return onChangeTextStyle((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImage(androidx.lifecycle.MutableLiveData<Drawable> Image, int fieldId) {
        // Only fieldId 0 marks the icon dirty; returning true makes the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTextStyle(androidx.lifecycle.MutableLiveData<Integer> TextStyle, int fieldId) {
        // Same rule as onChangeImage, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeText(androidx.lifecycle.MutableLiveData<String> Text, int fieldId) {
        // Same rule as onChangeImage, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable IconValueImage = null;
        int TextStyleValueNullable = 0;
        LiveData<Integer> TextStyle = null;
        SelectionAction CellModelSelectionImpl = null;
        LiveData<String> CellModelText = null;
        LiveData<Drawable> IconImage = null;
        BottomSelectionCellModel CellModel = mCellModel;
        String CellModelTextValueNullable = null;

        // 0x1f is the union of all five bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
                // 0x19 means icon, model or everything. For example, if only the text LiveData
                // emits, the flags are 0x4; 0x4 & 0x19 is 0, so the icon is neither re-read nor
                // re-set, while 0x4 & 0x1c passes.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (CellModel != null) {
                            // read CellModel.icon
                            IconImage = CellModel.getIcon();
                        }
                        // Re-registering with the current LiveData, or with null for a null model,
                        // moves the slot 0 observer to it and stops watching the previous model's
                        // icon.
                        updateLiveDataRegistration(0, IconImage);

                        if (IconImage != null) {
                            // read CellModel.icon.value
                            IconValueImage = IconImage.getValue();
                        }
                }
                // With a null model the action stays null, and the row's click handler is set to
                // null further down.
                if ((dirtyFlags & 0x18L) != 0 && CellModel != null) {
                                // read CellModel::onSelection
                                {
                                    SelectionAction selectionActionProvider  = selectionAction;
                                    if (selectionActionProvider == null) {
                                        selectionActionProvider = new SelectionAction();
                                        selectionAction = selectionActionProvider;
                                    }
                                    CellModelSelectionImpl = selectionActionProvider.bind(CellModel);
                                }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (CellModel != null) {
                            // read CellModel.textStyle
                            TextStyle = CellModel.getTextStyle();
                        }
                        // Slot 1 follows the text style LiveData the same way slot 0 follows the
                        // icon.
                        updateLiveDataRegistration(1, TextStyle);

                        // read CellModel.textStyle.value, 0 when missing
                        TextStyleValueNullable = safeUnbox(TextStyle != null ? TextStyle.getValue() : null);
                }
                if ((dirtyFlags & 0x1cL) != 0) {
                        if (CellModel != null) {
                            // read CellModel.text
                            CellModelText = CellModel.getText();
                        }
                        // Slot 2 follows the text LiveData.
                        updateLiveDataRegistration(2, CellModelText);

                        if (CellModelText != null) {
                            // read CellModel.text.value
                            CellModelTextValueNullable = CellModelText.getValue();
                        }
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.bottomSelectionCellImageView, IconValueImage);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.bottomSelectionCellTextView, CellModelTextValueNullable);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing style value reaches this call as 0.
            TextViewBindingsKt.setTextAppearanceRes(this.bottomSelectionCellTextView, TextStyleValueNullable);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindings.setOnDebouncedClick(this.rootLayout, CellModelSelectionImpl, null);
        }
    }
    // Forwards the click to CellModel.onSelection()
    public static class SelectionAction implements Function0<Unit> {
        private BottomSelectionCellModel value;
        /**
         * Returns null for a null model, so no listener is attached.
         */
        public SelectionAction bind(BottomSelectionCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Calls notifyRefresh on the bound model; value is non-null whenever this instance is
            // attached.
            this.value.notifyRefresh();
            return null;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x10.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
