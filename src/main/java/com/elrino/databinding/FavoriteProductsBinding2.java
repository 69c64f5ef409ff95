/*
 * Binds the favorite products screen to a FavoriteProductsViewModel, where three LiveData sources
 * control the full-screen progress view, the product grid and the empty panel. A source change or
 * a new view model sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads only the affected sources and updates only their views.
 * The grid receives both the previous and the current cell list, and the current list is stored
 * after the call so the next pass sees it as the previous one. Observation runs through local
 * slots 0 to 2, which onFieldChange maps back to bits.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import favorites2.FavoriteProductsViewModel;
import com.v2.ui.recyclerview.CellDescription;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGProgressView;

import java.util.List;

public class FavoriteProductsBinding2 extends FavoriteProductsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.empty_panel, 4);
        sViewsWithIds.put(R.id.appbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.swipe_container, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final ConstraintLayout contentLayout;
    /**
     * Bits: 0x1 progress flag, 0x2 cell list, 0x4 empty flag, 0x8 view model, 0x10 everything.
     * Every access is guarded by this.
     */
    private long mDirtyFlags = -1;
    // Previous list, handed to the list binding together with the new one.
    @Nullable
    private List<CellDescription> mOldCellDescriptions;

    public FavoriteProductsBinding2(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        // 8 is the size of the bindings array, with one slot for each indexed view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FavoriteProductsBinding2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // 3 observable slots, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[5], (View) bindings[4], (RecyclerView) bindings[2], (GGProgressView) bindings[3], (SwipeRefreshLayout) bindings[7], (MaterialToolbar) bindings[6]);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        contentLayout = (ConstraintLayout) bindings[1];
        contentLayout.setTag(null);
        productList.setTag(null);
        progress.setTag(null);
        setRootTag(root);
        // Sets 0x10 so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is in every mask of executeBindings, so every source is re-read.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Slot 0 is the full-screen progress flag, 1 the cell descriptions and 2 the empty-layout
        // flag, as registered in executeBindings.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelFavoriteProducts((LiveData<List<CellDescription>>) object, fieldId);
            case 2:
                return onChangeViewModelEmpty((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLoading(final LiveData<Boolean> viewModelLoading, final int fieldId) {
        // LiveData observers report with field id 0; other ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelFavoriteProducts(final LiveData<List<CellDescription>> viewModelFavoriteProducts, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmpty(final LiveData<Boolean> viewModelEmpty, final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        // Only id 81 is accepted, the same id announced by notifyPropertyChanged.
        if (81 == variableId) {
            setViewModel((FavoriteProductsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable final FavoriteProductsViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask, so swapping the view model re-reads all three sources and
            // moves the observers to the new LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change during this pass sets new bits
            // and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final FavoriteProductsViewModel viewModel = mViewModel;

        LiveData<Boolean> viewModelLoading = null;
        LiveData<Boolean> isEmptyList = null;
        LiveData<List<CellDescription>> viewModelFavoriteProducts = null;
        List<CellDescription> viewModelFavoriteProductsQ = null;
        Boolean viewModelLoadingQ = null;
        Boolean isEmptyListQ2 = null;
        boolean isEmptyListQ = false;
        boolean showProgress = false;

        if ((dirtyFlags & 0x1F) != 0) {
            // 0x19 is the progress bit plus the view model and invalidate-all bits. For example,
            // if only the empty flag changed the flags are 0x4, which matches 0x1C but not 0x19 or
            // 0x1A, so only the empty panel is updated.
            if ((dirtyFlags & 0x19) != 0) {
                if (viewModel != null) {
                    viewModelLoading = viewModel.getShowFullScreenProgress();
                }
                // With no view model, null is registered and slot 0 stays unobserved.
                updateLiveDataRegistration(0, viewModelLoading);

                viewModelLoadingQ = viewModelLoading != null ? viewModelLoading.getValue() : null;
                // A null or missing value unboxes to false, which hides the progress view.
                showProgress = safeUnbox(viewModelLoadingQ);
            }
            if ((dirtyFlags & 0x1A) != 0) {
                if (viewModel != null) {
                    viewModelFavoriteProducts = viewModel.getCellDescriptions();
                }
                updateLiveDataRegistration(1, viewModelFavoriteProducts);

                // The list stays null when there is no view model or the LiveData holds no value
                // yet.
                if (viewModelFavoriteProducts != null) {
                    viewModelFavoriteProductsQ = viewModelFavoriteProducts.getValue();
                }
            }
            if ((dirtyFlags & 0x1C) != 0) {
                if (viewModel != null) {
                    isEmptyList = viewModel.getShowEmptyLayout();
                }
                updateLiveDataRegistration(2, isEmptyList);

                isEmptyListQ2 = isEmptyList != null ? isEmptyList.getValue() : null;
                isEmptyListQ = safeUnbox(isEmptyListQ2);
            }
        }
        if ((dirtyFlags & 0x1C) != 0) {

            ViewBindings.setVisible(this.emptyPanel, isEmptyListQ
            );
        }
        if ((dirtyFlags & 0x1A) != 0) {
            // At this point mOldCellDescriptions still holds the list from the previous pass; on
            // the first pass it is null.
            RecyclerViewBindings.setupGridList(this.productList, null, mOldCellDescriptions, null, null, false, 0, null, null, viewModelFavoriteProductsQ, null, null, false, 0, null
            );
        }
        if ((dirtyFlags & 0x19) != 0) {

            ViewBindings.setVisible(this.progress, showProgress
            );
        }
        // Must run after setupGridList, because assigning earlier would hand the new list in both
        // the old and the new position.
        if ((dirtyFlags & 0x1A) != 0) {
            mOldCellDescriptions = viewModelFavoriteProductsQ;
        }
    }
}
