/*
 * Binds a CopyableKeyValueCell to a key/value row. The row has key and value text views whose text
 * and text appearance come from four LiveData, a copy icon shown from a fifth LiveData, and an
 * info icon whose visibility comes from a plain getter. Debounced clicks on the row, the copy icon
 * and the info icon forward to the cell. Each LiveData has its own registration slot (0 key
 * appearance, 1 value appearance, 2 highlighted, 3 value text, 4 key text) and dirty bit (1, 2, 4,
 * 8, 16). Bit 32 marks a new model and bit 64 a full refresh. LiveData callbacks and the model
 * setter only set bits and request a rebind; executeBindings clears the bits and uses masks to
 * recompute just the affected views.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.cells.CopyableKeyValueCell;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;

public class CopyableKeyValueCellBinding extends BaseCopyableKeyValueCellBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that are located by id instead of by a binding tag; here only the guideline,
     * placed in slot 5.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout rootLayout;
    /**
     * Click adapters are cached per binding and reused; each pass with a model points them at the
     * current cell.
     */
    private CellClickAction cellClickActionCache;
    private CopyClickAction copyClickActionCache;
    private InfoClickAction infoClickActionCache;
    private long mDirtyFlags = -1L;

    public CopyableKeyValueCellBinding(DataBindingComponent bindingComponent,
                                       View root) {
        // mapBindings fills a 6-slot array: slot 0 is the root layout, 1 and 2 are the text views,
        // 3 and 4 are the two icons, and 5 is the guideline.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elrino.R.id.guideline2, 5);
    }

    private CopyableKeyValueCellBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 5 is the number of observed LiveData slots used by updateLiveDataRegistration.
        super(bindingComponent, root, 5, (AppCompatTextView) objects[1],
                (AppCompatTextView) objects[2], (AppCompatImageView) objects[4],
                (Guideline) objects[5], (AppCompatImageView) objects[3]);
        // Clears the tags that mapBindings used to locate these views; the guideline is mapped by
        // id through sViewsWithIds and is not cleared here.
        appCompatTextView.setTag(null);
        appCompatTextView2.setTag(null);
        copy.setTag(null);
        info.setTag(null);
        // Kept as a field so executeBindings can attach the row click to the root layout.
        rootLayout = (ConstraintLayout) objects[0];
        rootLayout.setTag(null);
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
            // Bit 64 alone is a full refresh, because every mask tested in executeBindings
            // includes it.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int localFieldIkd) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; each
        // case sets only its own dirty bit, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onTitleColorChanged((androidx.lifecycle.MutableLiveData) object, localFieldIkd);
            case 1:
                return onValueColorChanged((androidx.lifecycle.MutableLiveData) object, localFieldIkd);
            case 2:
                return onCopyVisibilityChanged((androidx.lifecycle.MutableLiveData) object, localFieldIkd);
            case 3:
                return onValueChanged((androidx.lifecycle.MutableLiveData) object, localFieldIkd);
            case 4:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, localFieldIkd);
        }
        return false;
    }

    /**
     * Bit 8 refreshes the value text, which is tested by mask 104.
     */
    private boolean onValueChanged(androidx.lifecycle.MutableLiveData<String> object, int rowselected) {
        // Field id 0 means the LiveData value as a whole changed; any other id returns false and
        // schedules nothing. The other handlers follow the same rule.
        if (rowselected == 0) {
            synchronized (this) {
                mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 refreshes the key text appearance, which is tested by mask 97.
     */
    private boolean onTitleColorChanged(androidx.lifecycle.MutableLiveData<Integer> object, int rowselected) {
        if (rowselected == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 16 refreshes the key text, which is tested by mask 112.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> object, int rowselected) {
        if (rowselected == 0) {
            synchronized (this) {
                mDirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 refreshes the value text appearance, which is tested by mask 98.
     */
    private boolean onValueColorChanged(androidx.lifecycle.MutableLiveData<Integer> object, int rowselected) {
        if (rowselected == 0) {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 refreshes the copy icon visibility, which is tested by mask 100.
     */
    private boolean onCopyVisibilityChanged(androidx.lifecycle.MutableLiveData<Boolean> object, int rowselected) {
        if (rowselected == 0) {
            synchronized (this) {
                mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 23 matches the id the setter passes to notifyPropertyChanged; other ids are rejected
        // with false.
        if (23 == variableId) {
            setCopyableKeyValueCellViewModel((CopyableKeyValueCell) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCopyableKeyValueCellViewModel(CopyableKeyValueCell CopyableKeyValueCellViewModel) {
        // Assigned before bit 32 is set so the next executeBindings reads this cell.
        mCopyableKeyValueCellViewModel = CopyableKeyValueCellViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The bits are copied and cleared under the lock; a change arriving mid-pass sets new
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CopyableKeyValueCell copyableKeyValueCellViewModel = mCopyableKeyValueCellViewModel;
        CellClickAction cellClickAction = null;
        InfoClickAction infoClickAction = null;
        CopyClickAction copyClickAction = null;
        // These defaults stand for a null model or an unchanged part; each value is written to a
        // view only under the same mask that computes it.
        int valueColor = 0;
        String value = null;
        String title = null;
        int infoVisibility = 0;
        int copyVisibility = 0;
        int titleColor = 0;
        if ((dirtyFlags & 0x7f) != 0) {
            // Mask 96 is a new model or a full refresh. The click adapters and the info icon
            // visibility depend only on the cell object, not on any LiveData, so LiveData changes
            // skip this block.
            if ((dirtyFlags & 96) != 0) {
                boolean separatorVisible = false;
                if (copyableKeyValueCellViewModel != null) {
                    cellClickAction = this.cellClickActionCache;
                    if (cellClickAction == null) {
                        cellClickAction = new CellClickAction();
                        this.cellClickActionCache = cellClickAction;
                    }
                    // Returns the cached adapter now pointing at this cell. With a null cell this
                    // whole block is skipped and all three actions stay null.
                    cellClickAction = cellClickAction.withClickHandler(copyableKeyValueCellViewModel);
                    // A plain value read once per model. It drives the info icon: true gives
                    // VISIBLE and false gives GONE.
                    separatorVisible = copyableKeyValueCellViewModel.getSeparatorVisible();
                    infoClickAction = this.infoClickActionCache;
                    if (infoClickAction == null) {
                        infoClickAction = new InfoClickAction();
                        this.infoClickActionCache = infoClickAction;
                    }

                    infoClickAction = infoClickAction.withClickHandler(copyableKeyValueCellViewModel);

                    copyClickAction = this.copyClickActionCache;
                    if (copyClickAction == null) {
                        copyClickAction = new CopyClickAction();
                        this.copyClickActionCache = copyClickAction;
                    }

                    copyClickAction = copyClickAction.withClickHandler(copyableKeyValueCellViewModel);

                }

                if ((dirtyFlags & 96) != 0) {
                    dirtyFlags |= (separatorVisible) ? 1024 : 512;
                }
                infoVisibility = (separatorVisible) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Mask 97 is bit 1 plus new model or full refresh. Re-registering slot 0 against the
            // current cell's LiveData moves the observation when the model changes; a null cell
            // registers null.
            if ((dirtyFlags & 97) != 0) {
                LiveData liveData = (copyableKeyValueCellViewModel != null) ? copyableKeyValueCellViewModel.getKeyAppearance() : null;
                updateLiveDataRegistration(0, liveData);
                // safeUnbox turns a null Integer, or a missing LiveData, into 0, which is then
                // passed as the appearance resource.
                titleColor = ViewDataBinding.safeUnbox((liveData != null) ? (Integer) liveData.getValue() : null);
            }
            if ((dirtyFlags & 98) != 0) {
                LiveData liveData1 = (copyableKeyValueCellViewModel != null) ? copyableKeyValueCellViewModel.getValueAppearance() : null;
                updateLiveDataRegistration(1, liveData1);
                valueColor = ViewDataBinding.safeUnbox((liveData1 != null) ? (Integer) liveData1.getValue() : null);
            }
            if ((dirtyFlags & 100) != 0) {
                LiveData liveData3 = (copyableKeyValueCellViewModel != null) ? copyableKeyValueCellViewModel.getHighlighted() : null;
                updateLiveDataRegistration(2, liveData3);

                // A null Boolean unboxes to false, so the copy icon is GONE until the highlighted
                // LiveData holds true.
                final boolean copyVisible = ViewDataBinding.safeUnbox((liveData3 != null) ? (Boolean) liveData3.getValue() : null);

                if ((dirtyFlags & 100) != 0) {
                    dirtyFlags |= (copyVisible) ? 256 : 128;
                }
                copyVisibility = (copyVisible) ? android.view.View.VISIBLE : android.view.View.GONE;

            }
            // Example: the value text LiveData emits, so bit 8 is set. 8 & 104 is nonzero and the
            // value is re-read, while 8 & 112 and 8 & 96 are zero, so the key text and the click
            // listeners are untouched.
            if ((dirtyFlags & 104) != 0) {
                LiveData liveData2 = (copyableKeyValueCellViewModel != null) ? copyableKeyValueCellViewModel.getValueText() : null;
                updateLiveDataRegistration(3, liveData2);

                if (liveData2 != null) {
                    value = (String) liveData2.getValue();
                }
            }
            if ((dirtyFlags & 112) != 0) {
                LiveData liveData5 = (copyableKeyValueCellViewModel != null) ? copyableKeyValueCellViewModel.getKeyText() : null;
                updateLiveDataRegistration(4, liveData5);

                if (liveData5 != null) {
                    title = (String) liveData5.getValue();
                }
            }
        }
        // Each view write uses the same mask as the block that derived its value, so a view is
        // only written with a freshly computed value.
        if ((dirtyFlags & 112) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView, title);
        }
        if ((dirtyFlags & 97) != 0) {
            TextViewBindingsKt.setTextAppearanceRes(this.appCompatTextView, titleColor);
        }
        if ((dirtyFlags & 104) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.appCompatTextView2, value);
        }
        if ((dirtyFlags & 98) != 0) {
            TextViewBindingsKt.setTextAppearanceRes(this.appCompatTextView2, valueColor);
        }
        if ((dirtyFlags & 100) != 0) {
            this.copy.setVisibility(copyVisibility);
        }
        if ((dirtyFlags & 96) != 0) {
            // All three listeners and the info visibility are rebound together whenever the model
            // changes; with a null cell each action passed is null.
            ViewBindings.setOnDebouncedClick(this.copy, copyClickAction, null);
            this.info.setVisibility(infoVisibility);
            ViewBindings.setOnDebouncedClick(this.info, infoClickAction, null);
            ViewBindings.setOnDebouncedClick(this.rootLayout, cellClickAction, null);
        }
    }

    public static class CellClickAction implements Function0<Unit> {
        private CopyableKeyValueCell value;

        /**
         * Returns null for a null handler so no row click is attached; otherwise the same cached
         * instance is returned.
         */
        public CellClickAction withClickHandler(CopyableKeyValueCell handler) {
            this.value = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // value is set by withClickHandler before this adapter is handed to a view, and only a
            // non-null handler makes it be handed out.
            this.value.resetKeyRipple();
            return null;
        }
    }

    public static class InfoClickAction implements Function0<Unit> {
        private CopyableKeyValueCell value;

        /**
         * Returns null for a null handler so the info icon gets no action; otherwise this same
         * instance is returned.
         */
        public InfoClickAction withClickHandler(CopyableKeyValueCell handler) {
            this.value = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.invokeIconClick();
            return null;
        }
    }

    public static class CopyClickAction implements Function0<Unit> {
        private CopyableKeyValueCell value;

        /**
         * Returns null for a null handler so the copy icon gets no action; otherwise this same
         * instance is returned.
         */
        public CopyClickAction withClickHandler(CopyableKeyValueCell handler) {
            this.value = handler;
            return (handler == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.resetValueRipple();
            return null;
        }
    }
}
