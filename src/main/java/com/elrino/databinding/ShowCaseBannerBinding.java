/*
 * Binds a list of cells to a RecyclerView grid. setItems stores the list, marks it dirty and
 * requests a rebind, and executeBindings then passes both the previous and the new list to the
 * grid setup. The title view is mapped but never bound, and no observable fields are watched.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class ShowCaseBannerBinding extends RowSearchShowCaseBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;
    private long mDirtyFlags;
    /**
     * Always 0, because each pass saves the local orientation, which is fixed at 0.
     */
    private int mOldOrientation;
    private List<CellDescription> mOldItems;

    public ShowCaseBannerBinding(DataBindingComponent component, View root) {
        // Three view slots: the root, the list and the title.
        this(component, root, mapBindings(component, root, 3, sIncludes, sViewsWithIds));
    }

    private ShowCaseBannerBinding(DataBindingComponent component, View root, Object[] list) {
        // 0 observed fields; the list and the title come from slots 1 and 2.
        super(component, root, 0, (RecyclerView) list[1], (GGTextView) list[2]);
        this.mDirtyFlags = -1L;
        rootLayout = (LinearLayout) list[0];
        rootLayout.setTag(null);
        this.showCaseBanner.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change triggers a rebind; only setItems and
        // invalidateAll do.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 (value 2) is the full-refresh bit, and the mask 3 in executeBindings includes
            // it.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // 38 is the id that setItems notifies; other ids return false. The cast is unchecked, so
        // list elements are not checked here.
        if (38 != variableId) {
            return false;
        }
        setItems((List<CellDescription>) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        List<CellDescription> list = mItems;
        // Mask 3 covers bit 0 from setItems and bit 1 from invalidateAll. Example: after setItems
        // alone, j = 1 and the grid is rebound.
        long j2 = mDirtyFlags & 3L;
        int orientation = 0;
        if (j2 != 0) {
            RecyclerViewBindings.setupGridList(this.showCaseBanner, null, mOldItems, null, mOldOrientation, false, 0, null, null, list, null, 0, false, 0, null);
        }
        if (j2 != 0) {
            // Stored after the call, so the next pass hands this list over as the old one.
            mOldItems = list;
            mOldOrientation = orientation;
        }
    }

    @Override
    public void setItems(List<CellDescription> items) {
        mItems = items;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.title, 2);
    }
}
