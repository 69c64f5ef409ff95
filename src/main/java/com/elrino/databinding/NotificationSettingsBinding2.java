/*
 * Binds the notification-settings screen to a NotificationSettingsViewModel. Three LiveData values
 * drive, in turn, the visibility of the included notifications-disabled alert and the view at slot
 * 2, the visibility of a progress view, and the cells of the settings recycler view. Observer
 * callbacks, setViewModel and invalidateAll only set bits in mDirtyFlags. executeBindings reads
 * the set bits, re-reads the affected LiveData, updates just those views and then flushes the
 * included alert binding. The lifecycle owner, invalidation and pending-state checks are forwarded
 * to the include.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.RecyclerViewBindings;
import app.binding.views.ViewBindings;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGProgressView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

import notificationsettings.NotificationSettingsViewModel;

public class NotificationSettingsBinding2 extends AbstractNotificationSettingsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The alert layout is included under the root (slot 0) and lands in slot 4, which the
        // constructor casts to OpenSettingsBinding.
        sIncludes.setIncludes(0,
                new String[]{"layout_notifications_disabled_alert"},
                new int[]{4},
                new int[]{R.layout.layout_notifications_disabled_alert});
        // The app bar and toolbar get ids only so they can be passed to the superclass
        // constructor; no expression binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Progress view at slot 3, whose visibility follows the loading flag.
     */
    private final GGProgressView mboundView3;
    // variables
    private long mDirtyFlags = -1L;
    // Items last passed to the recycler view adapter
    private List<CellDescription> mOldViewModelItemsGetValue;
    /**
     * Plain view at slot 2, whose visibility follows the same value as the alert's.
     */
    private final View mboundView2;

    public NotificationSettingsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }
    private NotificationSettingsBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // 4 is the number of slots handled in onFieldChange. The include at slot 4 becomes the
        // superclass field layoutNotificationsDisabledAlert, which the following lines use.
        super(bindingComponent, view, 4
                , (AppBarLayout) objects[5]
                , (OpenSettingsBinding) objects[4]
                , (RecyclerView) objects[1]
                , (Toolbar) objects[6]
                );
        // Must follow super, which assigns the field, and precede invalidateAll, which calls into
        // the include.
        setContainedBinding(layoutNotificationsDisabledAlert);
        this.mboundView0 = (ConstraintLayout) objects[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (View) objects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (GGProgressView) objects[3];
        this.mboundView3.setTag(null);
        this.settingsRecyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    // The included alert binding counts as pending too
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return layoutNotificationsDisabledAlert.hasPendingBindings();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask executeBindings tests, so a full invalidation re-reads
            // all three LiveData.
            mDirtyFlags = 0x20L;
        }
        layoutNotificationsDisabledAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The alert binding observes with the same lifecycle owner as this screen.
        layoutNotificationsDisabledAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 1 to 3 match the updateLiveDataRegistration calls in executeBindings (1
        // progress-visible, 2 loading flag, 3 items) and set bits 0x2, 0x4 and 0x8; a callback
        // sets its bit only when fieldId is 0.
        switch (localFieldId) {
            case 0:
                return onAlertBindingChanged((OpenSettingsBinding) object, fieldId);
            case 1 :
                return onAlertVisibleChanged((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onLoadingChanged((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onItemsChanged((androidx.lifecycle.LiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>>) object, fieldId);
        }
        return false;
    }
    private boolean onAlertBindingChanged(OpenSettingsBinding viewModelAlertBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAlertVisibleChanged(androidx.lifecycle.MutableLiveData<Boolean> viewModelAlertVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onLoadingChanged(LiveData<Boolean> viewModelLoadingFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemsChanged(androidx.lifecycle.LiveData<java.util.List<com.v2.ui.recyclerview.CellDescription>> viewModelItems, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 81 is accepted; any other id returns false without a change.
        if (81 == variableId) {
            setViewModel((NotificationSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(NotificationSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x10 is part of masks 0x32, 0x34 and 0x38, so a new view model rebinds all three
            // LiveData.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot-and-clear under the lock; bits set during this pass are kept for the next
            // one.
            mDirtyFlags = 0;
        }
        java.util.List<com.v2.ui.recyclerview.CellDescription> viewModelItemsGetValue = null;
        boolean viewModelAlertVisibleA0 = false;
        NotificationSettingsViewModel viewModel = mViewModel;
        boolean viewModelLoadingFlagA0 = false;

        // 0x3e is the union of the three masks below; each is one LiveData bit plus 0x30 for a new
        // view model or a full invalidation. For example, when the loading flag posts true, bit
        // 0x4 is set, so only the 0x34 block runs and passes true for the progress view; alert
        // visibility and the list are untouched.
        if ((dirtyFlags & 0x3eL) != 0) {
            if ((dirtyFlags & 0x32L) != 0) {
                LiveData viewModelAlertVisible = null;
                if (viewModel != null) {
                    // Slot 1 is fed by getProgressVisible, and its value controls the alert and
                    // the view at slot 2, not the progress view.
                    viewModelAlertVisible = viewModel.getProgressVisible();
                }
                updateLiveDataRegistration(1, viewModelAlertVisible);
                // A null view model, LiveData or value unboxes to false.
                viewModelAlertVisibleA0 = ViewDataBinding.safeUnbox(viewModelAlertVisible != null ? (Boolean) viewModelAlertVisible.getValue() : null);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                LiveData<Boolean> viewModelLoadingFlag = null;
                if (viewModel != null) {
                    viewModelLoadingFlag = viewModel.getLoadingFlag();
                }
                updateLiveDataRegistration(2, viewModelLoadingFlag);
                viewModelLoadingFlagA0 = ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? viewModelLoadingFlag.getValue() : null);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                LiveData viewModelItems = null;
                if (viewModel != null) {
                    viewModelItems = viewModel.getItems();
                }
                // Re-registering moves the observer to the current view model's LiveData, or drops
                // it when the view model is null.
                updateLiveDataRegistration(3, viewModelItems);
                if (viewModelItems != null) {
                    viewModelItemsGetValue = (List<CellDescription>) viewModelItems.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x32L) != 0) {
            ViewBindings.setVisible(this.layoutNotificationsDisabledAlert.getRoot(), viewModelAlertVisibleA0);
            ViewBindings.setVisible(this.mboundView2, viewModelAlertVisibleA0);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindings.setVisible(this.mboundView3, viewModelLoadingFlagA0);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // The old list is passed with the new one and replaced only after this call, so here
            // it still holds the list bound in the previous pass.
            RecyclerViewBindings.setupGridList(this.settingsRecyclerView, null, mOldViewModelItemsGetValue, null, null, false, 0, null, null, viewModelItemsGetValue, null, null, false, 0, null);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            mOldViewModelItemsGetValue = viewModelItemsGetValue;
        }
        // Runs on every pass so the alert's own pending bindings are applied together with this
        // screen's.
        ViewDataBinding.executeBindingsOn(this.layoutNotificationsDisabledAlert);
    }

}
