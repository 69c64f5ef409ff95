/*
 * Binds a card point option. A view model exposes LiveData for whether the option exists, whether
 * it is checked, a title, a subtitle and a list of items. executeBindings writes these into root
 * visibility, a checkbox and two text views. Each observed LiveData reaches onFieldChange, which
 * sets one bit in mDirtyFlags; setViewModel sets another, and invalidateAll sets a bit that every
 * mask matches. Checkbox toggles come back through mCallback52 into notifyCheckedChanged, which
 * passes the new state to the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import payment.cardpoint.CardPointViewModel;

import com.elrino.R;
import com.elrino.generated.callback.CheckedChangeCallback;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

import java.util.List;

public class LayoutCardPointBinding extends CardPointBinding implements CheckedChangeCallback.CheckedChangeListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with source id 1, and attached to the checkbox only on a
     * full invalidation pass.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback52;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits: 1 hasCardPoint, 2 checked, 4 local field 2, 8 items, 16 local field 4, 32 view model,
     * 64 full invalidation.
     */
    private long mDirtyFlags = -1L;

    public LayoutCardPointBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    private boolean onCheckedChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onHasCardPointChanged(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onItemsChanged(LiveData<List<String>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached for local field 2, which executeBindings registers with the title LiveData, so bit 4
     * re-reads the title through mask 100.
     */
    private boolean onSubtitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached for local field 4, which is registered with the subtitle LiveData. Bit 16 falls
     * under mask 120, so the subtitle and items are re-read together.
     */
    private boolean onTitleChanged(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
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
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    /**
     * Ids follow the registration order in executeBindings: 0 hasCardPoint, 1 checked, 2 title, 3
     * items, 4 subtitle; anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0) {
            return onHasCardPointChanged((LiveData) object, fieldId);
        }
        if (localFieldId == 1) {
            return onCheckedChanged((LiveData) object, fieldId);
        }
        if (localFieldId == 2) {
            return onSubtitleChanged((LiveData) object, fieldId);
        }
        if (localFieldId == 3) {
            return onItemsChanged((LiveData) object, fieldId);
        }
        if (localFieldId != 4) {
            return false;
        }
        return onTitleChanged((LiveData) object, fieldId);
    }

    @Override
    public final void notifyCheckedChanged(int sourceId, CompoundButton compoundButton, boolean isChecked) {
        CardPointViewModel cardPointViewModel = this.mViewModel;
        boolean hasViewModel = cardPointViewModel != null;
        if (hasViewModel) {
            cardPointViewModel.setChecked(isChecked);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is accepted, as the view model.
        if (81 != variableId) {
            return false;
        }
        setViewModel((CardPointViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable CardPointViewModel cardPointViewModel) {
        // Bit 32 is in every mask, so replacing the view model re-reads all five LiveData and
        // moves each registration to the new instances.
        this.mViewModel = cardPointViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean hasCardPointValue;
        // It starts false and is applied only under mask 98, the same mask that assigns it.
        boolean checkedValue = false;
        String titleText;
        String subtitleText;
        List<String> list;
        // Flags are copied and cleared under the lock; changes arriving mid-pass set bits for
        // another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CardPointViewModel cardPointViewModel = this.mViewModel;
        // Masks: 97 visibility, 98 checked, 100 title, and 120 subtitle plus items. Each one also
        // contains 32 and 64.
        if ((127 & dirtyFlags) != 0) {
            if ((dirtyFlags & 97) != 0) {
                LiveData<Boolean> hasCardPoint = cardPointViewModel != null ? cardPointViewModel.getHasCardPoint() : null;
                updateLiveDataRegistration(0, hasCardPoint);
                hasCardPointValue = safeUnbox(hasCardPoint != null ? hasCardPoint.getValue() : null);
            } else {
                hasCardPointValue = false;
            }
            if ((98 & dirtyFlags) != 0) {
                LiveData<Boolean> checked = cardPointViewModel != null ? cardPointViewModel.getChecked() : null;
                updateLiveDataRegistration(1, checked);
                checkedValue = safeUnbox(checked != null ? checked.getValue() : null);
            }
            if ((100 & dirtyFlags) != 0) {
                LiveData<String> title = cardPointViewModel != null ? cardPointViewModel.getTitle() : null;
                updateLiveDataRegistration(2, title);
                titleText = title != null ? title.getValue() : null;
            } else {
                titleText = null;
            }
            // Worked case: only items changed, so dirtyFlags is 8 and 120&8 is nonzero. Both items
            // and subtitle are read and registered, and setBoldFormattedText gets the subtitle
            // with the new list. The title, checkbox and visibility stay untouched.
            if ((120 & dirtyFlags) != 0) {
                LiveData<List<String>> items = cardPointViewModel != null ? cardPointViewModel.getItems() : null;
                LiveData<String> subtitle = cardPointViewModel != null ? cardPointViewModel.getSubtitle() : null;
                updateLiveDataRegistration(3, items);
                updateLiveDataRegistration(4, subtitle);
                list = items != null ? items.getValue() : null;
                subtitleText = subtitle != null ? subtitle.getValue() : null;
            } else {
                subtitleText = null;
                list = null;
            }
        } else {
            subtitleText = null;
            titleText = null;
            list = null;
            hasCardPointValue = false;
        }
        if ((98 & dirtyFlags) != 0) {
            // The androidx adapter leaves the button alone when its state already matches, so
            // writing back a value that came from a toggle does not re-fire it.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.layoutCardPointRadioButtonUseCardPoint, checkedValue);
        }
        // Bit 64 is set only by invalidateAll, so the listener is attached on the first pass and
        // after each full invalidation, not on ordinary value changes.
        if ((dirtyFlags & 64) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.layoutCardPointRadioButtonUseCardPoint, this.mCallback52, null);
        }
        if ((dirtyFlags & 120) != 0) {
            TextViewBindingsKt.setBoldFormattedText(this.layoutCardPointTextViewCardPointSubtitle, subtitleText, list);
        }
        if ((100 & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.layoutCardPointTextViewCardPointTitle, titleText);
        }
        if ((dirtyFlags & 97) != 0) {
            ViewBindings.setVisible(this.mboundView0, hasCardPointValue);
        }
    }

    static {
        // No includes; the view with id layoutCardPoint_textView_title has no bound value and is
        // mapped to slot 4.
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.layoutCardPoint_textView_title, 4);
    }

    private LayoutCardPointBinding(@NonNull DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Five slots: root at 0, the checkbox at 1 and text views at 2 to 4. The 5 is the count of
        // observed local fields.
        super(dataBindingComponent, view, 5, (GGCheckBox) bindings[1], (GGTextView) bindings[3], (GGTextView) bindings[2], (GGTextView) bindings[4]);
        this.layoutCardPointRadioButtonUseCardPoint.setTag(null);
        this.layoutCardPointTextViewCardPointSubtitle.setTag(null);
        this.layoutCardPointTextViewCardPointTitle.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        setRootTag(view);
        // Created before invalidateAll, so the first pass, which matches bit 64, has a listener to
        // attach.
        this.mCallback52 = new CheckedChangeCallback(this, 1);
        invalidateAll();
    }
}
