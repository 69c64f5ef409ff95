/*
 * Binds a CategorySelectionCellModel to a radio row. The radio button's checked state follows the
 * selected LiveData, its text follows the category-name LiveData, and a debounced tap on the row
 * calls postCategoryCode. Bits are 1 for the selected LiveData, 2 for the category name, 4 for the
 * model and 8 for a full invalidation. In executeBindings each group of views has its own mask and
 * is updated only when one of its bits is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.adapters.CompoundButtonBindingAdapter;
import app.binding.adapters.TextViewBindingAdapter;
import categoryselection.CategorySelectionCellModel;
import com.obvevex.customcomponents.GGRadioButton;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.binding.views.ViewBindings;

public class RadioCellBinding2 extends RadioItemCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * Created on first use and reused afterwards; each rebind only repoints it at the current
     * model.
     */
    private RadioCellBinding2.RadioCellClickAction cellClickAction;
    /**
     * Every bit is set at first, so bindings count as pending until the constructor's
     * invalidateAll sets the flags to 8.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout rootLayout;

    public RadioCellBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RadioCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observer slots: 0 for the selected state and 1 for the category name. bindings[1] is
        // the radio button rbItem and bindings[0] the root layout.
        super(bindingComponent, root, 2, (GGRadioButton)bindings[1]);
        this.rootLayout = (ConstraintLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.rbItem.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
           mDirtyFlags = 8L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0:
                return this.onCheckedChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            case 1:
                return this.onTitleChanged((androidx.lifecycle.MutableLiveData)object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only fieldId 0 marks the checked state dirty; other ids return false.
     */
    private boolean onCheckedChanged(androidx.lifecycle.MutableLiveData<Boolean> checked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * Only fieldId 0 marks the title dirty; other ids return false.
     */
    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    public void setCellModel(CategorySelectionCellModel cellModel) {
       mCellModel = cellModel;
        synchronized(this) {
            mDirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (17 == variableId) {
            this.setCellModel((CategorySelectionCellModel)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
           mDirtyFlags = 0L;
        }

        boolean checked = false;
        CategorySelectionCellModel cellModel = mCellModel;
        RadioCellBinding2.RadioCellClickAction clickAction = null;
        String title = null;
        // 15 covers every bit, so any change enters this block, and the inner masks then choose
        // what to refresh.
        long anyDirty = dirtyFlags & 15L;
        if (anyDirty != 0L) {
            LiveData liveData;
            // 13 is 1|4|8 and leaves out bit 2, so a category-name change does not reread the
            // checked state: flags 2 give 2 & 13 = 0.
            if ((dirtyFlags & 13L) != 0L) {
                liveData = null;
                if (cellModel != null) {
                    liveData = cellModel.getSelected();
                }

                // Registering slot 0 again moves observation to the current model's selected
                // LiveData; with no model it observes nothing and the radio is unchecked.
                this.updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    checked = ViewDataBinding.safeUnbox((Boolean)liveData.getValue());
                } else {
                    checked = false;
                }
            }

            // 12 is 4|8, so the click action is rebound only for a new model or a full
            // invalidation, never when either LiveData fires.
            if ((dirtyFlags & 12L) != 0L && cellModel != null) {
                RadioCellBinding2.RadioCellClickAction action = this.cellClickAction;
                if (this.cellClickAction == null) {
                    action = new RadioCellBinding2.RadioCellClickAction();
                    this.cellClickAction = action;
                }

                clickAction = action.bindValue(cellModel);
            }

            // 14 is 2|4|8, so the title is reread when the name changes but not when only the
            // selection does: flags 1 give 1 & 14 = 0.
            if ((dirtyFlags & 14L) != 0L) {
                liveData = null;
                if (cellModel != null) {
                   liveData = cellModel.getCategoryName();
                }

                // Slot 1 is separate from slot 0, so the two LiveData values are observed
                // independently.
                this.updateLiveDataRegistration(1, liveData);
                if (liveData != null) {
                    title = (String)liveData.getValue();
                } else {
                    title = null;
                }
            }
        }

        if ((dirtyFlags & 12L) != 0L) {
            // The click is attached to the root layout, not the radio button, so a tap anywhere on
            // the row calls postCategoryCode. A null model passes a null handler.
            ViewBindings.setOnDebouncedClick(this.rootLayout, clickAction, null);
        }

        if ((dirtyFlags & 13L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.rbItem, checked);
        }

        if ((dirtyFlags & 14L) != 0L) {
            TextViewBindingAdapter.setTextIfDifferent(this.rbItem, title);
        }
    }

    public static class RadioCellClickAction implements Function0<Unit> {
        private CategorySelectionCellModel value;

        @Override
        public Unit invoke() {
            this.value.postCategoryCode();
            return null;
        }

        public RadioCellBinding2.RadioCellClickAction bindValue(CategorySelectionCellModel value) {
            this.value = value;
            // A null model yields no action, which clears the row's click handler.
            return value == null ? null : this;
        }
    }
}
