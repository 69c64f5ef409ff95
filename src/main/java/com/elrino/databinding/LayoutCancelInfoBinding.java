/*
 * Fills the description text of an info panel from one String variable. setInfoMessage stores the
 * string, sets bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings
 * copies mInfoMessage into infoDescTv when either bit is set. No observable fields are registered,
 * so the view changes only through those two calls.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import app.binding.adapters.TextViewBindingAdapter;

public class LayoutCancelInfoBinding extends InfoPanelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutCancelInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the description text, and 2 and 3 the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutCancelInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed; the id-only views at slots 2 and 3
        // are handed straight to the superclass.
        super(bindingComponent, root, 0,
                (androidx.appcompat.widget.AppCompatTextView) bindings[1],
                (androidx.appcompat.widget.AppCompatImageView) bindings[3],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]);

        this.infoDescTv.setTag(null);

        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean dirtyFlagNotZero = mDirtyFlags != 0;
            if (dirtyFlagNotZero) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is inside the 0x3 mask tested in executeBindings, so a full refresh rewrites
            // the text.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, no change can come from this path.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 36 is the only variable accepted; setInfoMessage notifies the same id.
        if (36 == variableId) {
            setInfoMessage((String) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setInfoMessage(@Nullable String InfoMessage) {
        this.mInfoMessage = InfoMessage;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String infoMessageString = this.mInfoMessage;

        // Example: setInfoMessage(null) sets 0x1, so 0x3 matches and null is passed on for the
        // description text.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setTextIfDifferent(this.infoDescTv, infoMessageString);
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. Mapping them to 2 and 3 puts them in the slots
        // that the constructor casts.
        sViewsWithIds.put(R.id.info_root, 2);
        sViewsWithIds.put(R.id.info_iv, 3);
    }

}
