/*
 * Binds the notification inbox screen to a NotificationInboxViewModel. Four observed LiveData
 * slots (all items selected, selection completed, list items, empty state) feed the select-all
 * label, the enabled state of mboundView4, the recycler grid and the empty view. Two ClickCallback
 * objects route taps on mboundView3 and mboundView4 through notifyClick back to the model.
 * mDirtyFlags holds bits 1, 2, 4 and 8 for the slots, 16 for a new model and 32 for a full rebind.
 * Each pass snapshots and clears the flags and rebinds only the views whose mask matches, keeping
 * the previous list for the grid setup.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;
import app.inbox.NotificationInboxViewModel;
import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class NotificationsBinding extends InboxNotificationsBinding implements ClickCallback.ClickListener {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    /**
     * Holds the list bound on the previous pass. It is handed to setupGridList beside the new list
     * and replaced only after that call.
     */
    private List<CellDescription> mOldViewModelNotificationCellDescriptionsGetValue;
    private final CoordinatorLayout mboundView0;
    private final GGTextView mboundView3;
    private final GGTextView mboundView4;
    /**
     * Taps on mboundView3 arrive in notifyClick as source 1, and taps on mboundView4 as source 2.
     */
    private final View.OnClickListener mCallback30;
    private final View.OnClickListener mCallback31;

    static {
        // Only slot 5 is found by id. Slots 0 to 4 come from elsewhere in mapBindings' 6-slot
        // array.
        sViewsWithIds.put(R.id.fragmentMessaging_layout_multiSelectionOption, 5);
    }

    public NotificationsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 0 holds getAllItemsSelected; a change with fieldId 0 sets bit 1, which re-picks the
     * select-all label text.
     */
    private boolean onChangeSelectAllLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1 holds getSelectionCompleted; bit 2 re-evaluates whether mboundView4 is enabled.
     */
    private boolean onChangeSelectAllEnabledLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getListItems; bit 4 reruns the grid setup with the new list.
     */
    private boolean onChangeNotificationsLiveData(LiveData<List<CellDescription>> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3 holds isEmpty; bit 8 re-applies the empty view's visibility.
     */
    private boolean onChangeEmptyStateLiveData(LiveData<Boolean> liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // 32 is in every mask below (49, 50, 52, 56) and is the only bit that attaches the
            // click listeners, so a full rebind redoes everything.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSelectAllLiveData((LiveData) object, fieldId);
            case 1:
                return onChangeSelectAllEnabledLiveData((LiveData) object, fieldId);
            case 2:
                return onChangeNotificationsLiveData((LiveData) object, fieldId);
            case 3:
                return onChangeEmptyStateLiveData((LiveData) object, fieldId);
            default:
                return false;
        }
    }

    @Override // com.elrino.generated.callback.ClickCallback.ClickListener
    public final void notifyClick(int sourceId, View callbackArg_0) {
        boolean z = true;
        boolean z2 = false;
        switch (sourceId) {
            // Source 1 is mboundView3, the label showing select all or unselect all, and it calls
            // toggleSelectAll.
            case 1:
                NotificationInboxViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    z2 = true;
                }
                if (z2) {
                    viewModel.toggleSelectAll();
                    return;
                }
                return;
            // Source 2 is mboundView4, which is enabled only while getSelectionCompleted is true,
            // and it calls onSelectAllClicked.
            case 2:
                NotificationInboxViewModel viewModel2 = this.mViewModel;
                if (viewModel2 == null) {
                    z = false;
                }
                if (z) {
                    viewModel2.onSelectAllClicked();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Only id 81 reaches setViewModel; any other id returns false.
        if (81 != variableId) {
            return false;
        }
        setViewModel((NotificationInboxViewModel) variable);
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean viewModelIsEmptyGetBooleanValue;
        boolean viewModelSelectionCompletedGetBooleanValue;
        String viewModelSelectAllTextFromViewModelAllItemsSelectedGetBooleanValue;
        List<CellDescription> viewModelNotificationCellDescriptionsGet;
        // The flags are snapshotted and cleared under the lock, so flags set by observers during
        // this pass lead to another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        NotificationInboxViewModel viewModel = this.mViewModel;
        // 63 covers bits 1 to 32. Each submask is one slot bit plus 16 and 32, so a new model or a
        // full rebind refreshes every slot.
        if ((63 & dirtyFlags) != 0) {
            if ((dirtyFlags & 49) != 0) {
                LiveData<Boolean> viewModelAllItemsSelectedGet = viewModel != null ? viewModel.getAllItemsSelected() : null;
                // Slot 0 is re-registered to the current model's LiveData, or to null without a
                // model. A missing value unboxes to false.
                updateLiveDataRegistration(0, viewModelAllItemsSelectedGet);
                boolean viewModelAllItemsSelectedGetBooleanValue = ViewDataBinding.safeUnbox(viewModelAllItemsSelectedGet != null ? viewModelAllItemsSelectedGet.getValue() : null);
                // The chosen branch is recorded in the local copy only (128 when all are selected,
                // 64 otherwise); mDirtyFlags is not touched.
                if ((dirtyFlags & 49) != 0) {
                    if (viewModelAllItemsSelectedGetBooleanValue) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                int textFromViewModelAllItemsSelectedGetBooleanValue;
                // Example: with all items selected, R.string.unselect_all is resolved through
                // mboundView3's resources; otherwise R.string.select_all is.
                if (viewModelAllItemsSelectedGetBooleanValue) {
                    textFromViewModelAllItemsSelectedGetBooleanValue = R.string.unselect_all;
                } else {
                    textFromViewModelAllItemsSelectedGetBooleanValue = R.string.select_all;
                }
                viewModelSelectAllTextFromViewModelAllItemsSelectedGetBooleanValue = this.mboundView3.getResources().getString(textFromViewModelAllItemsSelectedGetBooleanValue);
            } else {
                viewModelSelectAllTextFromViewModelAllItemsSelectedGetBooleanValue = null;
            }
            if ((50 & dirtyFlags) != 0) {
                LiveData<Boolean> viewModelSelectionCompletedGet = viewModel != null ? viewModel.getSelectionCompleted() : null;
                updateLiveDataRegistration(1, viewModelSelectionCompletedGet);
                viewModelSelectionCompletedGetBooleanValue = ViewDataBinding.safeUnbox(viewModelSelectionCompletedGet != null ? viewModelSelectionCompletedGet.getValue() : null);
            } else {
                viewModelSelectionCompletedGetBooleanValue = false;
            }
            if ((dirtyFlags & 52) != 0) {
                // The list can be null, either with no model or with an unset value, and that null
                // is passed on to the grid setup.
                LiveData<List<CellDescription>> viewModelNotificationCellDescriptionsGet2 = viewModel != null ? viewModel.getListItems() : null;
                updateLiveDataRegistration(2, viewModelNotificationCellDescriptionsGet2);
                if (viewModelNotificationCellDescriptionsGet2 != null) {
                    viewModelNotificationCellDescriptionsGet = viewModelNotificationCellDescriptionsGet2.getValue();
                } else {
                    viewModelNotificationCellDescriptionsGet = null;
                }
            } else {
                viewModelNotificationCellDescriptionsGet = null;
            }
            if ((dirtyFlags & 56) != 0) {
                LiveData<Boolean> viewModelIsEmptyGet = viewModel != null ? viewModel.isEmpty() : null;
                updateLiveDataRegistration(3, viewModelIsEmptyGet);
                // An absent emptiness value unboxes to false.
                viewModelIsEmptyGetBooleanValue = ViewDataBinding.safeUnbox(viewModelIsEmptyGet != null ? viewModelIsEmptyGet.getValue() : null);
            } else {
                viewModelIsEmptyGetBooleanValue = false;
            }
        } else {
            // No bit of 63 is set here, and every mask below lies within 63, so none of the view
            // updates run.
            viewModelNotificationCellDescriptionsGet = null;
            viewModelSelectionCompletedGetBooleanValue = false;
            viewModelIsEmptyGetBooleanValue = false;
            viewModelSelectAllTextFromViewModelAllItemsSelectedGetBooleanValue = null;
        }
        if ((dirtyFlags & 56) != 0) {
            ViewBindings.setVisible(this.llNotificationsEmptyView, viewModelIsEmptyGetBooleanValue);
        }
        if ((dirtyFlags & 32) != 0) {
            // Listeners are attached only on a full rebind (bit 32), never on a model change. The
            // same two callback objects serve for the binding's lifetime.
            this.mboundView3.setOnClickListener(this.mCallback30);
            this.mboundView4.setOnClickListener(this.mCallback31);
        }
        if ((dirtyFlags & 49) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSelectAllTextFromViewModelAllItemsSelectedGetBooleanValue);
        }
        if ((dirtyFlags & 50) != 0) {
            // A null model or an unset value unboxes to false and disables mboundView4.
            this.mboundView4.setEnabled(viewModelSelectionCompletedGetBooleanValue);
        }
        if ((dirtyFlags & 52) != 0) {
            // The stored previous list and the freshly read list are passed in; the other
            // arguments are constant null, false or 0.
            RecyclerViewBindings.setupGridList(this.rvNotifications, null, this.mOldViewModelNotificationCellDescriptionsGetValue, null, null, false, 0, null, null, viewModelNotificationCellDescriptionsGet, null, null, false, 0, null);
        }
        if ((dirtyFlags & 52) != 0) {
            // This is updated only after the grid call so that the call still sees the prior list.
            // Example: the first pass passes old null and new list A; after a change, old is A and
            // new is B.
            this.mOldViewModelNotificationCellDescriptionsGetValue = viewModelNotificationCellDescriptionsGet;
        }
    }

    @Override // com.elrino.databinding.InboxNotificationsBinding
    public void setViewModel(NotificationInboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 16 is in every slot mask, so a new model re-registers all four LiveData slots,
            // while the click listeners stay as they are.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    private NotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed slots, matching onFieldChange's four cases. The casts follow the
        // superclass parameter order.
        super(bindingComponent, root, 4, (LinearLayout) bindings[5], (LinearLayout) bindings[2], (RecyclerView) bindings[1]);
        // -1 stays only until invalidateAll, at the end, sets 32.
        this.mDirtyFlags = -1;
        this.llNotificationsEmptyView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (GGTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (GGTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.rvNotifications.setTag(null);
        setRootTag(root);
        // The callbacks are built before invalidateAll, so they exist by the first full rebind
        // that attaches them.
        this.mCallback30 = new ClickCallback(this, 1);
        this.mCallback31 = new ClickCallback(this, 2);
        invalidateAll();
    }
}
