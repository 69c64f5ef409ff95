/*
 * Binds a ChipCellModel to a single Chip view. It copies text, icon, background color and text
 * appearance from four LiveData fields, and wires a click that calls the model's onClick. Work is
 * marked in two ways: setChipCellViewModel sets the model bit, and onFieldChange sets the bit of
 * whichever registered LiveData fired. Each path then requests a rebind. executeBindings takes and
 * clears the flags under a lock and updates only the Chip properties whose bits are set. The bits
 * are 0x1 icon color, 0x2 text style, 0x4 text, 0x8 icon, 0x10 model and 0x20 full invalidation.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.google.android.material.chip.Chip;
import searchfilter.ChipCellModel;

public class ChipCellBinding2 extends ChipCellBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root Chip of the inflated layout; it is the only bound view and receives every property.
     */
    private final Chip mboundView0;
    /**
     * Cached click adapter, created on the first bind with a model and then reused with a new
     * model reference through bindValue.
     */
    private ChipCellBinding2.RemoveSelectionListener mChipCellViewModelOnRemoveSelectionKotlinJvmFunctionsFunction0;
    /**
     * Starts with every bit set, so hasPendingBindings is true before the first executeBindings;
     * the constructor then narrows it to 0x20 through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public ChipCellBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects one view, the root, with no includes or extra ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    /**
     * Handles local field 0, the icon color LiveData: fieldId 0 means the value itself changed,
     * which sets bit 0x1 and returns true so a rebind is scheduled; any other fieldId is ignored.
     */
    private boolean onChangeBackgroundColor(MutableLiveData<Integer> backgroundColor, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }

        return false;
    }

    /**
     * Local field 3, the icon LiveData, sets bit 0x8.
     */
    private boolean onChangeChipIcon(MutableLiveData<Drawable> chipIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }

        return false;
    }

    /**
     * Local field 2, the text LiveData, sets bit 0x4.
     */
    private boolean onChangeTitle(MutableLiveData<String> title, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }

        return false;
    }

    /**
     * Local field 1, the text style LiveData, sets bit 0x2.
     */
    private boolean onChangeVisibility(MutableLiveData<Integer> visibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 32 is bit 0x20 alone, and every mask tested in executeBindings includes it, so a
            // full invalidation refreshes all five Chip properties.
            this.mDirtyFlags = 32L;
        }

        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // these cases must match those calls: 0 icon color, 1 text style, 2 text, 3 icon.
        switch (localFieldId) {
            case 0:
                return this.onChangeBackgroundColor((MutableLiveData) object, fieldId);
            case 1:
                return this.onChangeVisibility((MutableLiveData) object, fieldId);
            case 2:
                return this.onChangeTitle((MutableLiveData) object, fieldId);
            case 3:
                return this.onChangeChipIcon((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 18 is accepted; the cast throws ClassCastException if another type is
        // passed for it.
        if (18 == variableId) {
            setChipCellViewModel((ChipCellModel) variable);
        } else {
            handled = false;
        }

        return handled;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        Integer backgroundColor;
        ChipCellBinding2.RemoveSelectionListener removeSelectionListener;
        String text;
        Drawable icon;
        int textAppearance;
        // Flags are read and cleared under the lock, so a change that arrives during the bind sets
        // a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ChipCellModel chipCellViewModel = this.mChipCellViewModel;

        textAppearance = 0;

        // 63 covers all six bits; when none is set, every value falls back to null.
        if ((dirtyFlags & 63L) != 0L) {
            LiveData liveData;
            // The listener depends only on the model, so it is rebuilt only for bit 0x10 or 0x20
            // (mask 48); a null model leaves it null.
            if ((dirtyFlags & 48L) != 0L && chipCellViewModel != null) {
                ChipCellBinding2.RemoveSelectionListener listener = this.mChipCellViewModelOnRemoveSelectionKotlinJvmFunctionsFunction0;
                if (listener == null) {
                    listener = new ChipCellBinding2.RemoveSelectionListener();
                    this.mChipCellViewModelOnRemoveSelectionKotlinJvmFunctionsFunction0 = listener;
                }

                removeSelectionListener = listener.bindValue(chipCellViewModel);
            } else {
                removeSelectionListener = null;
            }

            // Mask 49 is 0x1 plus 0x30, so the color is reread when its LiveData fires or the
            // model changes; registering slot 0 on the model's LiveData routes later emissions
            // back through onFieldChange.
            if ((dirtyFlags & 49L) != 0L) {
                if (chipCellViewModel != null) {
                    liveData = chipCellViewModel.getIconColor();
                } else {
                    liveData = null;
                }

                updateLiveDataRegistration(0, liveData);
                if (liveData != null) {
                    backgroundColor = (Integer) liveData.getValue();
                } else {
                    backgroundColor = null;
                }
            } else {
                backgroundColor = null;
            }

            if ((dirtyFlags & 50L) != 0L) {
                if (chipCellViewModel != null) {
                    liveData = chipCellViewModel.getTextStyle();
                } else {
                    liveData = null;
                }

                updateLiveDataRegistration(1, liveData);
                Integer textStyle;
                if (liveData != null) {
                    textStyle = (Integer) liveData.getValue();
                } else {
                    textStyle = null;
                }

                // safeUnbox turns a missing style into 0, so textAppearance is 0 when the model or
                // its value is null.
                textAppearance = ViewDataBinding.safeUnbox(textStyle);
            }

            // Worked trace: if only the text LiveData fires, the flags are 0x4; 0x4 & 52 is
            // nonzero while masks 48, 49, 50 and 56 give zero, so only setText runs below.
            if ((dirtyFlags & 52L) != 0L) {
                if (chipCellViewModel != null) {
                    liveData = chipCellViewModel.getText();
                } else {
                    liveData = null;
                }

                updateLiveDataRegistration(2, liveData);
                if (liveData != null) {
                    text = (String) liveData.getValue();
                } else {
                    text = null;
                }
            } else {
                text = null;
            }

            if ((dirtyFlags & 56L) != 0L) {
                if (chipCellViewModel != null) {
                    liveData = chipCellViewModel.getIcon();
                } else {
                    liveData = null;
                }

                updateLiveDataRegistration(3, liveData);
                if (liveData != null) {
                    icon = (Drawable) liveData.getValue();
                } else {
                    icon = null;
                }
            } else {
                icon = null;
            }
        } else {
            icon = null;
            removeSelectionListener = null;
            backgroundColor = null;
            text = null;
        }

        // Each setter runs under the same mask that computed its value, so a value left null
        // because it was not recomputed is never applied.
        if ((dirtyFlags & 52L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView0, text);
        }

        if ((dirtyFlags & 49L) != 0L) {
            this.mboundView0.setChipBackgroundColor(androidx.databinding.adapters.Converters.convertColorToColorStateList(backgroundColor));
        }

        if ((dirtyFlags & 56L) != 0L) {
            this.mboundView0.setChipIcon(icon);
        }

        if ((dirtyFlags & 50L) != 0L) {
            TextViewBindingsKt.setTextAppearanceRes(this.mboundView0, textAppearance);
        }

        if ((dirtyFlags & 48L) != 0L) {
            // The listener, possibly null, is passed to setOnDebouncedClick along with 500L.
            ViewBindings.setOnDebouncedClick(this.mboundView0, removeSelectionListener, 500L);
        }

    }

    /**
     * Stores the model, sets bit 0x10, notifies property 18 and schedules a rebind; the Chip
     * itself changes only later, in executeBindings.
     */
    public void setChipCellViewModel(ChipCellModel chipCellViewModel) {
        this.mChipCellViewModel = chipCellViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }

        notifyPropertyChanged(18);
        super.requestRebind();
    }

    private ChipCellBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of local observable slots, matching localFieldId 0 to 3.
        super(bindingComponent, root, 4);
        this.mboundView0 = (Chip) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.setRootTag(root);
        // Forces the first full bind, so the Chip is populated once a model is set.
        this.invalidateAll();
    }

    /**
     * Adapts the model's onClick to the Kotlin Function0 passed to setOnDebouncedClick; invoke
     * returns null as its Unit result.
     */
    public static class RemoveSelectionListener implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private ChipCellModel value;

        @Override
        public kotlin.Unit invoke() {
            this.value.onClick();
            return null;
        }

        public ChipCellBinding2.RemoveSelectionListener bindValue(ChipCellModel value) {
            this.value = value;
            // Returns null for a null model, so no handler is passed on, though the field is still
            // overwritten.
            return value == null ? null : this;
        }
    }
}
