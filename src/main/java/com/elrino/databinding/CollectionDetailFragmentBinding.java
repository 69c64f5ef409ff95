/*
 * Binds a collection detail screen to a CollectionDetailViewModel. Seven LiveData sources on the
 * view model drive the select-all caption, the product grid, the owner name with its divider and
 * image, the list's bottom padding, the action view's enabled state, the progress bar and the
 * empty panel. A LiveData change or a view model swap sets a bit in mDirtyFlags and asks for a
 * rebind. executeBindings then reads and clears those bits and writes only the views whose mask
 * they hit. Bit 256 means a full refresh and is part of every mask, so invalidateAll redraws
 * everything and also attaches the two click listeners; clicks come back through notifyClick,
 * which forwards them to the view model.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import collection.detail.CollectionDetailViewModel;

import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class CollectionDetailFragmentBinding extends CollectionDetailBinding implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 9 through 15 of the bindings array. Slots 0 to 8 are filled without
     * this map, and the sixteen slots in all match the count passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Product list from the previous pass. executeBindings hands it to setupGridList together with
     * the new list and only afterwards replaces it, so the grid receives both the old and the new
     * value.
     */
    private List<CellDescription> mOldViewModelCollectionDetailCellDescriptionsGetValue;
    /**
     * Pending-change bits: 1 all-selected, 2 list items, 4 owner name, 8 selection mode, 16 action
     * enabled, 32 progress visible, 64 empty state, 128 view model, 256 full refresh. The field is
     * read and written only under synchronized(this).
     */
    private long mDirtyFlags;
    private final CoordinatorLayout mboundView0;
    private final ConstraintLayout mboundView1;
    private final GGTextView mboundView8;
    /**
     * Click wrappers carrying indexes 1 and 2 for notifyClick. They are created once in the
     * constructor and attached only on a full refresh.
     */
    private final View.OnClickListener mCallback33;
    private final View.OnClickListener mCallback34;

    static {
        sViewsWithIds.put(R.id.empty_panel, 9);
        sViewsWithIds.put(R.id.appbar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.swipe_container, 12);
        sViewsWithIds.put(R.id.collection_detail_profile_imaget, 13);
        sViewsWithIds.put(R.id.delete_preferences, 14);
        sViewsWithIds.put(R.id.divider, 15);
    }

    public CollectionDetailFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // Sixteen is the number of view slots, indexes 0 to 15, that the private constructor reads
        // from the returned array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a rebind is owed, including the -1 that the constructor stores before
        // invalidateAll narrows it.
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
            // 256 alone is enough for a full redraw because every mask tested in executeBindings
            // contains it, so assigning instead of OR-ing loses no pending work.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, 0 to 6.
        // Each case must stay in step with those calls and with the bit its handler sets; unknown
        // slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSelectionState((LiveData) object, fieldId);
            case 1:
                return onChangeViewModelProducts((LiveData) object, fieldId);
            case 2:
                return onChangeViewModelNameSurname((LiveData) object, fieldId);
            case 3:
                return onChangeViewModelHeightState((LiveData) object, fieldId);
            case 4:
                return onChangeViewModelButtonEnabled((LiveData) object, fieldId);
            case 5:
                return onChangeViewModelProgressVisible((LiveData) object, fieldId);
            case 6:
                return onChangeViewModelEmptyState((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Slot 2, getOwnerName, sets bit 4. Only fieldId 0 counts as a value change; returning true
     * tells the base class that a rebind is needed.
     */
    private boolean onChangeViewModelNameSurname(LiveData<String> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Slot 3, getSelectionMode, sets bit 8, which drives the list's bottom padding.
     */
    private boolean onChangeViewModelHeightState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Slot 6, getEmptyStateVisible, sets bit 64 for the empty panel.
     */
    private boolean onChangeViewModelEmptyState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    /**
     * Slot 0, getAllSelected, sets bit 1, which feeds the select-all caption.
     */
    private boolean onChangeViewModelSelectionState(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Slot 1, getListItems, sets bit 2 for the product grid.
     */
    private boolean onChangeViewModelProducts(LiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 5, getProgressVisible, sets bit 32 for the progress bar.
     */
    private boolean onChangeViewModelProgressVisible(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    /**
     * Slot 4, getActionEnabled, sets bit 16 for the view in slot 8.
     */
    private boolean onChangeViewModelButtonEnabled(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void setViewModel(CollectionDetailViewModel viewModel) {
        // The field is assigned before the bit is set, so the rebind requested here reads the new
        // model. Bit 128 is in every field mask, so every LiveData is re-read and re-registered
        // against it; 81 is the same id that setVariable accepts.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 81, the view model, is handled. Any other id returns false so the caller knows
        // the value was not applied.
        if (81 != variableId) {
            return false;
        }
        setViewModel((CollectionDetailViewModel) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        boolean actionEnabled;
        boolean actionVisible;
        boolean emptyPanelVisible;
        String nameSurname;
        boolean nameSurnameVisible;
        float listPaddingBottom;
        boolean selectionState;
        // The bits are copied and cleared in one locked step. A change that arrives while the
        // views are being written therefore sets fresh bits for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        CollectionDetailViewModel viewModel = this.mViewModel;
        List<CellDescription> newViewModelCollectionDetailCellDescriptionsGetValue = null;
        String nameSurnameGetValue = null;
        String buttonCaption = null;
        // 511 covers all nine bits. When none is set, every value falls back to null, false or
        // zero in the else branch.
        if ((dirtyFlags & 511) != 0) {
            // 385 = 256 + 128 + 1: a full refresh, a new view model or an all-selected change.
            if ((dirtyFlags & 385) != 0) {
                // With no view model, passing null clears the registration, and safeUnbox turns a
                // null value into false, so the caption then reads select all.
                LiveData<Boolean> selectionStateLiveData = viewModel != null ? viewModel.getAllSelected() : null;
                updateLiveDataRegistration(0, selectionStateLiveData);
                selectionState = ViewDataBinding.safeUnbox(selectionStateLiveData != null ? selectionStateLiveData.getValue() : null);
                if ((dirtyFlags & 385) != 0) {
                    if (selectionState) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // true gives the unselect-all caption and false the select-all one. Both are
                // resolved from the select-all view's own resources.
                if (selectionState) {
                    buttonCaption = this.selectAll.getResources().getString(R.string.unselect_all);
                } else {
                    buttonCaption = this.selectAll.getResources().getString(R.string.select_all);
                }
            }
            // 386 adds bit 2. The list read here may be null, and it is still passed on to
            // setupGridList.
            if ((dirtyFlags & 386) != 0) {
                LiveData<List<CellDescription>> collectionDetailCellDescriptionsLiveData = viewModel != null ? viewModel.getListItems() : null;
                updateLiveDataRegistration(1, collectionDetailCellDescriptionsLiveData);
                newViewModelCollectionDetailCellDescriptionsGetValue = collectionDetailCellDescriptionsLiveData != null ? collectionDetailCellDescriptionsLiveData.getValue() : null;
            }
            // 388 adds bit 4. The name counts as visible exactly when its value is non-null, so an
            // empty string still shows the divider and the profile image.
            if ((dirtyFlags & 388) != 0) {
                LiveData<String> nameSurnameLiveData = viewModel != null ? viewModel.getOwnerName() : null;
                updateLiveDataRegistration(2, nameSurnameLiveData);
                nameSurnameGetValue = nameSurnameLiveData != null ? nameSurnameLiveData.getValue() : null;
                nameSurnameVisible = nameSurnameGetValue != null;
            } else {
                nameSurnameGetValue = null;
                nameSurnameVisible = false;
            }
            // 392 adds bit 8. The selection-mode flag chooses the list's bottom padding: the
            // multi-selection layout height while it is true, the zero dimension otherwise.
            if ((dirtyFlags & 392) != 0) {
                LiveData<Boolean> heightStateLiveData = viewModel != null ? viewModel.getSelectionMode() : null;
                updateLiveDataRegistration(3, heightStateLiveData);
                actionVisible = ViewDataBinding.safeUnbox(heightStateLiveData != null ? heightStateLiveData.getValue() : null);
                if ((dirtyFlags & 392) != 0) {
                    if (actionVisible) {
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 2048;
                    }
                }
                if (actionVisible) {
                    listPaddingBottom = this.collectionProductList.getResources().getDimension(R.dimen.height_messages_delete_mode_multi_selection_layout);
                } else {
                    listPaddingBottom = this.collectionProductList.getResources().getDimension(R.dimen.zero);
                }
            } else {
                listPaddingBottom = 0.0f;
            }
            // 400 adds bit 16, which feeds only the enabled state of the view in slot 8.
            if ((dirtyFlags & 400) != 0) {
                LiveData<Boolean> buttonEnabledLiveData = viewModel != null ? viewModel.getActionEnabled() : null;
                updateLiveDataRegistration(4, buttonEnabledLiveData);
                actionEnabled = ViewDataBinding.safeUnbox(buttonEnabledLiveData != null ? buttonEnabledLiveData.getValue() : null);
            } else {
                actionEnabled = false;
            }
            // 416 adds bit 32. actionVisible is reused here to carry progress visibility, so by
            // the write phase it holds this value, while the padding was already taken from the
            // earlier selection-mode value.
            if ((dirtyFlags & 416) != 0) {
                LiveData<Boolean> progressVisibleLiveData = viewModel != null ? viewModel.getProgressVisible() : null;
                updateLiveDataRegistration(5, progressVisibleLiveData);
                actionVisible = ViewDataBinding.safeUnbox(progressVisibleLiveData != null ? progressVisibleLiveData.getValue() : null);
            } else {
                actionVisible = false;
            }
            // 448 adds bit 64 for the empty panel.
            if ((dirtyFlags & 448) != 0) {
                LiveData<Boolean> emptyStateLiveData = viewModel != null ? viewModel.getEmptyStateVisible() : null;
                updateLiveDataRegistration(6, emptyStateLiveData);
                emptyPanelVisible = ViewDataBinding.safeUnbox(emptyStateLiveData != null ? emptyStateLiveData.getValue() : null);
            } else {
                emptyPanelVisible = false;
            }
            nameSurname = nameSurnameGetValue;
        } else {
            newViewModelCollectionDetailCellDescriptionsGetValue = null;
            actionEnabled = false;
            actionVisible = false;
            emptyPanelVisible = false;
            nameSurname = null;
            nameSurnameVisible = false;
            listPaddingBottom = 0.0f;
        }
        // The write phase repeats each mask, so a bit touches only its own views. For example, an
        // owner-name change gives 4 & 388 != 0 but 4 & 386 == 0, so the grid is left alone.
        if ((dirtyFlags & 388) != 0) {
            ViewBindings.setVisible(this.collectionDetailDivider, nameSurnameVisible);
            TextViewBindingsKt.setClickableLinks(this.collectionDetailNamesurname, nameSurname, null, null, null);
            ViewBindings.setVisible(this.collectionDetailProfileImage, nameSurnameVisible);
        }
        if ((dirtyFlags & 386) != 0) {
            // The old list comes first and the new list later in the argument list. The old one is
            // replaced only at the end of this method.
            RecyclerViewBindings.setupGridList(this.collectionProductList, null, this.mOldViewModelCollectionDetailCellDescriptionsGetValue, null, null, false, 0, null, null, newViewModelCollectionDetailCellDescriptionsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 392) != 0) {
            ViewBindings.setPaddings(this.collectionProductList, null, null, null, listPaddingBottom);
        }
        if ((dirtyFlags & 448) != 0) {
            ViewBindings.setVisible(this.emptyPanel, emptyPanelVisible);
        }
        if ((dirtyFlags & 400) != 0) {
            this.mboundView8.setEnabled(actionEnabled);
        }
        // Listeners are attached only on bit 256, that is after invalidateAll, because the
        // callback objects never change.
        if ((dirtyFlags & 256) != 0) {
            this.mboundView8.setOnClickListener(this.mCallback34);
            this.selectAll.setOnClickListener(this.mCallback33);
        }
        if ((dirtyFlags & 416) != 0) {
            ViewBindings.setVisible(this.progress, actionVisible);
        }
        // Only bits 1, 128 or 256 reach this write, and buttonCaption was computed under the same
        // mask above.
        if ((dirtyFlags & 385) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.selectAll, buttonCaption);
        }
        if ((dirtyFlags & 386) != 0) {
            // Stored after the grid call, so the next pass compares against the list the grid has
            // just received.
            this.mOldViewModelCollectionDetailCellDescriptionsGetValue = newViewModelCollectionDetailCellDescriptionsGetValue;
        }
    }

    // 1: select-all text, 2: the bound button at index 8
    @Override
    public final void notifyClick(int buttonIndex, View view) {
        // Each branch reads mViewModel at click time, so a click before setViewModel, or after it
        // is set to null, does nothing. Indexes other than 1 and 2 are ignored.
        if (buttonIndex != 1) {
            boolean viewModelJavaLangObjectNull = false;
            if (buttonIndex == 2) {
                CollectionDetailViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    viewModelJavaLangObjectNull = true;
                }
                if (viewModelJavaLangObjectNull) {
                    viewModel.deleteCollectionOrProducts();
                }
            }
        } else {
            CollectionDetailViewModel viewModel2 = this.mViewModel;
            boolean viewModel2NotNull = false;
            if (viewModel2 != null) {
                viewModel2NotNull = true;
            }
            if (viewModel2NotNull) {
                viewModel2.toggleSelection();
            }
        }
    }

    private CollectionDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observed LiveData slots, 0 to 6. The array indexes used here must
        // match sViewsWithIds, for example 10 for the app bar and 11 for the toolbar.
        super(bindingComponent, root, 7, (AppBarLayout) bindings[10], (View) bindings[4], (GGTextView) bindings[3], (FrameLayout) bindings[2], (GGImageView) bindings[13], (RecyclerView) bindings[6], (ConstraintLayout) bindings[14], (View) bindings[15], (View) bindings[9], (ProgressBar) bindings[5], (GGTextView) bindings[7], (SwipeRefreshLayout) bindings[12], (MaterialToolbar) bindings[11]);
        // -1 sets every bit, so hasPendingBindings is true even before invalidateAll narrows the
        // flags to 256.
        this.mDirtyFlags = -1;
        this.collectionDetailDivider.setTag(null);
        this.collectionDetailNamesurname.setTag(null);
        this.collectionDetailProfileImage.setTag(null);
        this.collectionProductList.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView8 = (GGTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.progress.setTag(null);
        this.selectAll.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so they already exist when the first full
        // pass attaches them.
        this.mCallback33 = new ClickCallback(this, 1);
        this.mCallback34 = new ClickCallback(this, 2);
        invalidateAll();
    }
}
