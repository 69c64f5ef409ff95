/*
 * Binds a CollectionCellModel to a row that switches between a display mode (image, title, arrow)
 * and an edit mode (a name input inside a text input layout). Plain values such as alphas, texts,
 * drawables, listeners, the input filter and the done validator are pushed when the model changes
 * or on full invalidation. The model's edit mode LiveData is observed in slot 0, so toggling it
 * re-runs only the visibility and focus part. Click and long click on the row go through two
 * reused action objects bound to the current model.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.commonviews.GGTextInputEditText;

import app.binding.views.EditTextFilterKt;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextInputViewKt;
import app.binding.views.ViewBindings;
import collection.cell.CollectionCellModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import textfilter.RegexCharFilter;
import net.dorraro.StatusProvider;

public class CollectionCellBinding extends com.elrino.databinding.CollectionNameBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the barrier is found by id, into slot 8; the other eight views are found by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.barrier, 8);
    }
    private final ConstraintLayout rootLayout;
    private final GGImageView collectionImage;
    private final GGTextView titleText;
    private final GGTextInputEditText collectionNameInput;
    /**
     * Both action objects are created on first use and then reused; only their model reference is
     * swapped.
     */
    private CollectionClickAction collectionClickAction;
    private CollectionLongClickAction collectionLongClickAction;

    public CollectionCellBinding(DataBindingComponent bindingComponent, View root) {
        // Slots: 0 root, 1 logo, 2 collection image, 3 title, 4 right arrow, 5 name layout, 6 name
        // input, 7 product-exists text, 8 barrier.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CollectionCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the edit mode LiveData in slot 0.
        super(bindingComponent, root, 1
            , (Barrier) bindings[8]
            , (FrameLayout) bindings[1]
            , (GGTextView) bindings[7]
            , (GGImageView) bindings[4]
            , (TextInputLayout) bindings[5]
            );
        this.logo.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.collectionImage = (GGImageView) bindings[2];
        this.collectionImage.setTag(null);
        this.titleText = (GGTextView) bindings[3];
        this.titleText.setTag(null);
        this.collectionNameInput = (GGTextInputEditText) bindings[6];
        this.collectionNameInput.setTag(null);
        this.productExistText.setTag(null);
        this.rightArrow.setTag(null);
        this.tilCollectionName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Dirty bits are 0x1 edit mode changed, 0x2 model changed and 0x4 everything; only
                // 0x4 reaches the clearErrorOnTextChange call.
                mDirtyFlags = 0x4L;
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
            setCellModel((CollectionCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(CollectionCellModel CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            // Bit 0x2 refreshes both the plain values and the edit mode state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field; other slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlag((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlag(LiveData<Boolean> Flag, int fieldId) {
        // Only fieldId 0 sets bit 0x1; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
        CollectionCellModel CellModel = mCellModel;
        float cellModelContentAlpha = 0.0F;
        float cellModelArrowAlpha = 0.0F;
        CollectionLongClickAction CellModelLongClickActionProvider = null;
        CollectionClickAction CellModelClickActionProvider = null;
        StatusProvider CellModelNameValidator = null;
        RegexCharFilter CellModelCollectionNameInputFilter = null;
        Drawable CellModelLogoBackground = null;
        boolean cellModelProductInCollectionBoolean = false;
        Drawable CellModelCollectionImage = null;
        String CellModelName = null;
        Function0<Unit> CellModelOnEditModeToggle = null;
        String CellModelTitle = null;
        Integer CellModelArrowImageRes = null;
        LiveData<Boolean> EditModeState = null;
        boolean editMode = false;
        boolean notEditMode = false;

        // 0x7 means any bit, so the edit mode part below runs on every pass that has work.
        if ((dirtyFlags & 0x7L) != 0) {
                // 0x6 means model or everything; an edit mode toggle alone (0x1) skips this block,
                // so only visibility and focus are updated.
                if ((dirtyFlags & 0x6L) != 0 && CellModel != null) {
                                // read CellModel::onCollectionLongClick
                                {
                                    CollectionLongClickAction _collectionLongClickActionobj  = collectionLongClickAction;
                                    if (_collectionLongClickActionobj == null) {
                                        _collectionLongClickActionobj = new CollectionLongClickAction();
                                        collectionLongClickAction = _collectionLongClickActionobj;
                                    }
                                    CellModelLongClickActionProvider = _collectionLongClickActionobj.bind(CellModel);
                                }
                        cellModelContentAlpha = CellModel.getContentAlpha();
                        CellModelNameValidator = CellModel.getDonePressedListener();
                        CellModelCollectionNameInputFilter = CellModel.getCollectionNameInputFilter();
                        CellModelLogoBackground = CellModel.getAvatarDrawable();
                                // read CellModel::onCollectionClick
                                {
                                    CollectionClickAction _collectionClickActionobj  = collectionClickAction;
                                    if (_collectionClickActionobj == null) {
                                        _collectionClickActionobj = new CollectionClickAction();
                                        collectionClickAction = _collectionClickActionobj;
                                    }
                                    CellModelClickActionProvider = _collectionClickActionobj.bind(CellModel);
                                }
                        // The right arrow takes the highlight alpha, while the logo and title
                        // share the content alpha.
                        cellModelArrowAlpha = CellModel.getHighlightAlpha();
                        cellModelProductInCollectionBoolean = CellModel.getCurrentProductExistInCollection();
                        CellModelCollectionImage = CellModel.getAlternateAvatarDrawable();
                        CellModelName = CellModel.getName();
                        CellModelOnEditModeToggle = CellModel.getOnEditModeToggleAction();
                        CellModelTitle = CellModel.getTitle();
                        CellModelArrowImageRes = CellModel.getIconResId();
                }
                // Read on every pass, so slot 0 tracks the current model's edit mode LiveData;
                // with a null model the registration is cleared.
                if (CellModel != null) {
                    // read CellModel.editMode
                    EditModeState = CellModel.getEditModeState();
                }
                updateLiveDataRegistration(0, EditModeState);
                // read CellModel.editMode.value, false when missing
                editMode = safeUnbox(EditModeState != null ? EditModeState.getValue() : null);
                // editMode is false when the LiveData or its value is null, so the row falls back
                // to display mode.
                notEditMode = safeUnbox(!editMode);
        }
        // With a null model these calls push the defaults: alpha 0, null drawables, texts and
        // listeners, and the product text hidden.
        if ((dirtyFlags & 0x6L) != 0) {
            // The alpha setters are called only on SDK 11 and above.
            if (getBuildSdkInt() >= 11) {
                this.logo.setAlpha(cellModelContentAlpha);
                this.titleText.setAlpha(cellModelContentAlpha);
                this.rightArrow.setAlpha(cellModelArrowAlpha);
            }
            ViewBindingAdapter.setBackground(this.logo, CellModelLogoBackground);
            ViewBindings.setOnLongClick(this.rootLayout, CellModelLongClickActionProvider, null);
            // The same root view carries both the long click and the debounced click.
            ViewBindings.setOnDebouncedClick(this.rootLayout, CellModelClickActionProvider, null);
            ImageViewBindingsKt.setDrawable(this.collectionImage, CellModelCollectionImage);
            TextViewBindingAdapter.setText(this.titleText, CellModelTitle);
            TextViewBindingAdapter.setText(this.collectionNameInput, CellModelName);
            TextInputViewKt.setBackPressedListener(this.collectionNameInput, CellModelOnEditModeToggle);
            EditTextFilterKt.addUniqueInputFilter(this.collectionNameInput, CellModelCollectionNameInputFilter);
            ViewBindings.setVisible(this.productExistText, cellModelProductInCollectionBoolean);
            ImageViewBindingsKt.setImageRes(this.rightArrow, CellModelArrowImageRes);
            TextInputViewKt.setValidateOnDone(this.tilCollectionName, CellModelNameValidator);
        }
        // For example, a value of true gives editMode true and notEditMode false, which hides the
        // image, title and arrow, shows the name layout and focuses the input; false reverses each
        // of these.
        if ((dirtyFlags & 0x7L) != 0) {
            ViewBindings.setVisible(this.collectionImage, notEditMode);
            ViewBindings.setVisible(this.titleText, notEditMode);
            TextInputViewKt.focusIfRequested(this.collectionNameInput, editMode);
            ViewBindings.setVisible(this.rightArrow, notEditMode);
            ViewBindings.setVisible(this.tilCollectionName, editMode);
        }
        // Runs only on a full invalidation, including the first bind from the constructor, since
        // no model or LiveData change sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
            TextInputViewKt.clearErrorOnTextChange(this.tilCollectionName, true);
        }
    }
    // Forwards the click to CellModel.onCellClick()
    public static class CollectionClickAction implements Function0<Unit> {
        private CollectionCellModel value;
        /**
         * Returns null for a null model, so no click listener is set.
         */
        public CollectionClickAction bind(CollectionCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            // Calls onCellClick; value is non-null whenever this instance is attached.
            this.value.onCellClick();
            return null;
        }
    }
    // Forwards the long click to CellModel.onOptionClick()
    public static class CollectionLongClickAction implements Function0<Unit> {
        private CollectionCellModel value;
        /**
         * Same null rule as CollectionClickAction.bind.
         */
        public CollectionLongClickAction bind(CollectionCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public Unit invoke() {
            this.value.onOptionClick();
            return null;
        }
    }
    /**
     * All ones until the constructor's invalidateAll replaces it with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
