/*
 * Binds a card holding a grid RecyclerView to a plain List of CellDescription, set through
 * setSelectedCargoFields or variable id 61. No fields are observed, so the views refresh only when
 * the list is replaced or everything is invalidated. Each pass shows the card only for a non-empty
 * list and hands both the previous and the new list to setupGridList. It then remembers the new
 * list for the next pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;

/**
 * This class will be used to show the cargo fields.
 *
 * @see SelectedCargoFieldsBinding
 */
public class SelectedCargoBinding extends SelectedCargoFieldsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MaterialCardView cardView;

    @NonNull
    private final RecyclerView recyclerView;
    /**
     * Dirty bits: 1 list replaced, 2 full invalidate. executeBindings adds bit 8 for a non-null
     * list or bit 4 for a null one, in its local copy only.
     */
    private long mDirtyFlags = -1L;
    /**
     * The list passed on the previous pass, given to setupGridList as the old list. It is null
     * before the first pass.
     */
    private List<CellDescription> mOldSelectedCargoFields;

    public SelectedCargoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (61 == variableId) {
            setSelectedCargoFields((List<CellDescription>) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSelectedCargoFields(@Nullable List<CellDescription> selectedCargoFields) {
        this.mSelectedCargoFields = selectedCargoFields;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // No LiveData or observable fields are registered, so a field change never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<CellDescription> list = this.mSelectedCargoFields;
        // Mask 3 means the list or everything changed. Without either bit, no view is touched.
        long databinding = dirtyFlags & 3L;
        int databindingHasItems_means = 0;
        if (databinding != 0L) {
            if (list != null) {
                databindingHasItems_means = 1;
            }
            if (databinding != 0L) {
                if (databindingHasItems_means != 0) {
                    // Bit 8 gates the emptiness check, so isEmpty is called only on a non-null
                    // list.
                    dirtyFlags = dirtyFlags | 8;
                } else {
                    dirtyFlags = dirtyFlags | 4;
                }
            }
        }
        boolean isListNotEmpty = false;
        if ((8 & dirtyFlags) != 0) {
            // Example: an empty list gets bit 8 and isListNotEmpty is false. A null list gets bit
            // 4 and skips this step. Both end with showCard false.
            isListNotEmpty = !(list != null ? list.isEmpty() : false);
        }
        databinding = dirtyFlags & 3L;
        // the card is shown only for a non-null, non-empty list
        boolean showCard = false;
        if (databinding != 0L && databindingHasItems_means != 0) {
            showCard = isListNotEmpty;
        }
        if (databinding != 0L) {
            ViewBindings.setVisible(this.cardView, showCard);
            // The new list is passed together with the previous one. All other arguments are null,
            // false or 0.
            RecyclerViewBindings.setupGridList(this.recyclerView, null, mOldSelectedCargoFields, null, null, false, 0, null, null, list, null, null, false, 0, null);
        }
        // Stored only after the grid is set up, so the next pass sees this list as the old one.
        if (databinding != 0L)
            mOldSelectedCargoFields = list;
    }

    private SelectedCargoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are no LiveData slots. Slot 0 is the card, which is also the root view.
        super(bindingComponent, root, 0);
        this.cardView = (MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.recyclerView = (RecyclerView) bindings[1];
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
