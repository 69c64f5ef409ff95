/*
 * Connects the account options bottom sheet layout to a TitledItemList view model. The constructor
 * maps the four views and calls invalidateAll. From then on, setViewModel or invalidateAll sets a
 * dirty bit and asks for a rebind. executeBindings copies and clears the bits; if either is set,
 * it writes the title text and gives the item list to RecyclerViewBindings.setupGridList, together
 * with the list from the previous pass.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import accountoptions.inject.TitledItemList;
import app.binding.views.RecyclerViewBindings;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

/**
 * Binds a TitledItemList to the account options bottom sheet: its title into the title text and its
 * cells into the settings list. Dirty bits: 0x1 a new view model, 0x2 a full invalidation.
 */
public class AccountitemOptionsBottomSheetFragmentBinding extends AccountItemOptionsBottomSheetFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id-only view gets its slot in the bindings array: 1 the top rectangle, 2 the
        // settings list, 3 the title. Slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottom_sheet_top_rectangle, 1);
        sViewsWithIds.put(R.id.settings_recycler_view, 2);
        sViewsWithIds.put(R.id.title_text, 3);
    }
    private final LinearLayout mboundView0;
    private List<CellDescription> mOldViewModelItems;
    private long mDirtyFlags = -1L;

    public AccountitemOptionsBottomSheetFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // 4 is the size of the bindings array: the root at slot 0 plus the three views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountitemOptionsBottomSheetFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[1]
            , (RecyclerView) bindings[2]
            , (GGTextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag once mapBindings has mapped the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the full-rebind bit with plain assignment, so a pending 0x1 is dropped.
            // executeBindings masks with 0x3, so either bit alone leads to the same full write.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 81 is the id this binding takes for its view model. Any other id returns false, so the
        // caller can tell the variable was not used.
        if (81 == variableId) {
            setViewModel((TitledItemList) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TitledItemList ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of id 81 are told before the rebind is requested; the views themselves only
        // change later, in executeBindings.
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: 0 is passed to super as the local field count, so there are no observed
        // fields whose change would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so bits set while this pass runs
            // wait for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitledItemList viewModel = mViewModel;
        String viewModelTitle = null;
        List<CellDescription> viewModelItems = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model the title and item list stay null and are still written,
            // which empties both views.
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
                // read viewModel.items
                viewModelItems = viewModel.getItems();
            }
            TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
            // The previous pass's list is passed next to the new one; on the first pass it is
            // null.
            RecyclerViewBindings.setupGridList(this.settingsRecyclerView, null, mOldViewModelItems, null, null, false, 0, null, null, viewModelItems, null, null, false, 0, null);
            mOldViewModelItems = viewModelItems;
        }
    }
}
