/*
 * Binds a product list screen to a SearchViewModel: two RecyclerViews for drill-down filters and
 * related categories, each with a separator, a progress view, and an included filter_view header
 * binding. The five watched LiveData properties and the included binding each set their own bit in
 * mDirtyFlags through onFieldChange, a new view model sets 64 and invalidateAll sets 128;
 * executeBindings snapshots the flags and refreshes only views whose masks match. Invalidation,
 * pending checks, the lifecycle owner and binding execution are forwarded to the included binding.
 * Each list goes to RecyclerViewBindings.setupGridList together with the list from the previous
 * pass, kept in the mOld fields.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.elrino.view.appbar.SearchAppBarLayout;
import com.obvevex.customcomponents.GGProgressView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;
import search3.SearchViewModel;

import java.util.List;

public class ProductListBinding extends ProductListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Drill-down list passed to setupGridList on the previous pass, handed back as the old list on
     * the next one; the related-categories field below works the same way.
     */
    private List<CellDescription> mOldViewModelDropDownFiltersGetValue;
    private List<CellDescription> mOldViewModelRelatedCategoriesGetValue;
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * Progress view at slot 6, shown or hidden from the view model's loading state.
     */
    @NonNull
    private final GGProgressView mboundView6;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 128.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized for the 11 binding slots; the filter_view layout is included inside the view at
        // slot 1 (the search app bar) and its binding occupies slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, new String[]{"filter_view"}, new int[]{7}, new int[]{R.layout.filter_view});
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 10 are located by resource id; the other views are found by their binding
        // tags, which the constructor clears.
        sViewsWithIds.put(R.id.product_list_fragment_coordinator_layout, 8);
        sViewsWithIds.put(R.id.fragmentProductList_textView_recommendedProductsTitle, 9);
        sViewsWithIds.put(R.id.rv_search_items, 10);
    }

    public ProductListBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, sIncludes, sViewsWithIds));
    }

    private ProductListBinding(@NonNull DataBindingComponent component, @NonNull View view, @NonNull Object[] views) {
        // The 6 is the number of locally observed fields, ids 0 to 5 in onFieldChange, one of
        // which is the included binding.
        super(component, view, 6, (GGTextView) views[9], (SimilarProductsHeaderBinding) views[7], (CoordinatorLayout) views[8], (SearchAppBarLayout) views[1], (RecyclerView) views[4], (RecyclerView) views[2], (RecyclerView) views[10], (View) views[3], (View) views[5]);
        // Makes the included header a child of this binding, so its changes reach onFieldChange as
        // local field 2.
        this.setContainedBinding(this.includeFilterView);
        this.mboundView0 = (FrameLayout) views[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (GGProgressView) views[6];
        this.mboundView6.setTag(null);
        this.productListFragmentSearchAppbar.setTag(null);
        this.rvDropDownFilters.setTag(null);
        this.rvRelatedCategories.setTag(null);
        this.separator.setTag(null);
        this.separator1.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding also counts, since executeBindings flushes it at
        // the end.
        return this.includeFilterView.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 128 is part of every mask in executeBindings, so every block runs on the next pass.
            this.mDirtyFlags = 128L;
        }

        this.includeFilterView.invalidateAll();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object observable, int fieldId) {
        // Ids match updateLiveDataRegistration in executeBindings: 0 related category items, 1
        // drill-down visibility, 3 related categories visibility, 4 loading state, 5 drill-down
        // items; 2 is the included filter view.
        switch (localFieldId) {
            case 0:
                return this.onRelatedCategoriesChanged((MutableLiveData<List<CellDescription>>) observable, fieldId);
            case 1:
                return this.onDropDownVisibilityChanged((MutableLiveData<Integer>) observable, fieldId);
            case 2:
                return this.onFilterViewChanged((SimilarProductsHeaderBinding) observable, fieldId);
            case 3:
                return this.onRelatedCountChanged((MutableLiveData<Integer>) observable, fieldId);
            case 4:
                return this.onProgressChanged((MutableLiveData<Boolean>) observable, fieldId);
            case 5:
                return this.onDropDownFiltersChanged((MutableLiveData<List<CellDescription>>) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onRelatedCategoriesChanged(MutableLiveData<List<CellDescription>> data, int localFieldId) {
        // The second argument carries the fieldId from onFieldChange; only 0, a change of the
        // whole value, sets the bit and asks for a rebind.
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onDropDownVisibilityChanged(MutableLiveData<Integer> data, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onFilterViewChanged(SimilarProductsHeaderBinding filterView, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                // Bit 4 is left out of 251 and of every view mask, so this bit alone refreshes no
                // view here; the included binding is refreshed by executeBindingsOn at the end of
                // executeBindings.
                this.mDirtyFlags |= 4L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onRelatedCountChanged(MutableLiveData<Integer> data, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onProgressChanged(MutableLiveData<Boolean> data, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }

            return true;
        } else {
            return false;
        }
    }

    private boolean onDropDownFiltersChanged(MutableLiveData<List<CellDescription>> data, int localFieldId) {
        if (localFieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }

            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included binding gets the same owner so its own LiveData observers follow this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.includeFilterView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only variable id 81 is handled, the id setViewModel announces; other ids return false.
        if (81 == variableId) {
            this.setViewModel((SearchViewModel) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }

        this.notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        int relatedCategoriesVisibility;
        int dropDownVisibility;
        boolean loadingState;
        long dirtyFlags;
        LiveData liveData;
        List<CellDescription> dropDownListValue;
        List<CellDescription> relatedCategoriesListValue;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        SearchViewModel viewModel = this.mViewModel;
        // 251 is every bit except 4, the included-binding bit, which needs no reads from the view
        // model.
        if ((251 & dirtyFlags) != 0L) {
            // 193 is 128 + 64 + 1: a full invalidation, a new view model or a change in the
            // related category items.
            if ((dirtyFlags & 193) != 0L) {
                liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getRelatedCategoryItems();
                }

                // A null LiveData here stops observing whatever slot 0 held before, so replacing
                // the view model moves observation to the new model.
                this.updateLiveDataRegistration(0, liveData);
                relatedCategoriesListValue = null;
                if (liveData != null) {
                    relatedCategoriesListValue = (List<CellDescription>) liveData.getValue();
                }
            } else {
                relatedCategoriesListValue = null;
            }

            if ((dirtyFlags & 194) != 0L) {
                liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDrillDownVisibility();
                }

                this.updateLiveDataRegistration(1, liveData);
                // safeUnbox maps a missing LiveData or null value to 0, which as a visibility is
                // View.VISIBLE; for example a null view model leaves the drill-down list and its
                // separator visible.
                dropDownVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                dropDownVisibility = 0;
            }

            if ((dirtyFlags & 200) != 0L) {
                liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getRelatedCategoriesVisibility();
                }

                this.updateLiveDataRegistration(3, liveData);
                relatedCategoriesVisibility = ViewDataBinding.safeUnbox(liveData != null ? (Integer) liveData.getValue() : null);
            } else {
                relatedCategoriesVisibility = 0;
            }

            if ((dirtyFlags & 208) != 0L) {
                liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getLoadingState();
                }

                this.updateLiveDataRegistration(4, liveData);
                // A missing loading value becomes false, which hides the progress view.
                loadingState = ViewDataBinding.safeUnbox(liveData != null ? (Boolean) liveData.getValue() : null);
            } else {
                loadingState = false;
            }

            if ((dirtyFlags & 224) != 0L) {
                liveData = null;
                if (viewModel != null) {
                    liveData = viewModel.getDrillDownItems();
                }

                this.updateLiveDataRegistration(5, liveData);
                dropDownListValue = null;
                if (liveData != null) {
                    dropDownListValue = (List<CellDescription>) liveData.getValue();
                }
            } else {
                dropDownListValue = null;
            }
        } else {
            relatedCategoriesVisibility = 0;
            relatedCategoriesListValue = null;
            dropDownVisibility = 0;
            loadingState = false;
            dropDownListValue = null;
        }

        if ((208 & dirtyFlags) != 0L) {
            ViewBindings.setVisible(this.mboundView6, loadingState);
        }

        if ((dirtyFlags & 194) != 0L) {
            this.rvDropDownFilters.setVisibility(dropDownVisibility);
            this.separator1.setVisibility(dropDownVisibility);
        }

        if ((dirtyFlags & 224) != 0L) {
            // Receives the previously bound drill-down list alongside the new one; on the first
            // pass the old list is null.
            RecyclerViewBindings.setupGridList(this.rvDropDownFilters, null, this.mOldViewModelDropDownFiltersGetValue, null, null, false, 0, null, null, dropDownListValue, null, null, false, 0, null);
        }

        if ((dirtyFlags & 200) != 0L) {
            this.rvRelatedCategories.setVisibility(relatedCategoriesVisibility);
            this.separator.setVisibility(relatedCategoriesVisibility);
        }

        if ((dirtyFlags & 193) != 0L) {
            RecyclerViewBindings.setupGridList(this.rvRelatedCategories, null, this.mOldViewModelRelatedCategoriesGetValue, null, null, false, 0, null, null, relatedCategoriesListValue, null, null, false, 0, null);
        }

        // Updated only after both setupGridList calls, so each call sees the list from the prior
        // pass; the same order holds for the related categories below.
        if ((dirtyFlags & 224) != 0L) {
            this.mOldViewModelDropDownFiltersGetValue = dropDownListValue;
        }

        if ((dirtyFlags & 193) != 0L) {
            this.mOldViewModelRelatedCategoriesGetValue = relatedCategoriesListValue;
        }

        // Runs the included header binding's pending work in the same pass, after this binding's
        // own views are updated.
        ViewDataBinding.executeBindingsOn(this.includeFilterView);
    }
}
