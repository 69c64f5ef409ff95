/*
 * Binds the inbox tab layout to an InboxViewModel. The tab strip is shown unless the category list
 * has exactly one entry, and an included notifications-disabled alert is shown according to
 * getContentVisible. LiveData emissions, a new view model or invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings reads and clears the bits and updates only the
 * matching views. The included alert binding is invalidated, given the lifecycle owner and rebound
 * together with this one.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.views.ViewBindings;
import app.inbox2.InboxViewModel;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;

import java.util.List;

public class FragmentInboxTabBinding extends InboxTabBinding {

    /**
     * The root at slot 0 hosts one include, whose binding goes to slot 2.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by id only: the app bar at 3, the toolbar at 4 and the pager at 5. Slot 1, the
     * tab layout, is reached through its binding tag instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Bits 1, 2 and 4 follow local ids 0 to 2, bit 8 marks a new view model and bit 16 a full
     * invalidation.
     */
    private long mDirtyFlags;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"layout_notifications_disabled_alert"}, new int[]{2}, new int[]{R.layout.layout_notifications_disabled_alert});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.abl_notification_tab, 3);
        sViewsWithIds.put(R.id.toolbar_notification_tab, 4);
        sViewsWithIds.put(R.id.vp_notification_tab, 5);
    }

    public FragmentInboxTabBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentInboxTabBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local ids that onFieldChange handles.
        super(bindingComponent, root, 3, (AppBarLayout) bindings[3], (TabLayout) bindings[1], (MaterialToolbar) bindings[4], (OpenSettingsBinding) bindings[2], (ViewPager2) bindings[5]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tlNotificationTab.setTag(null);
        // Makes the included alert a child binding of this one.
        setContainedBinding(this.viewNotificationsDisabledAlert);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask in executeBindings, so a full invalidation refreshes
            // both bound views.
            this.mDirtyFlags = 16;
        }
        this.viewNotificationsDisabledAlert.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included alert still has work of its own.
        if (this.viewNotificationsDisabledAlert.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (81 != variableId) {
            return false;
        }
        setViewModel((InboxViewModel) variable);
        return true;
    }

    @Override
    public void setViewModel(@Nullable InboxViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 8 makes executeBindings read both LiveData sources again from the new view
            // model.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the dirty bit to set. Ids 0 and 2 are registered in executeBindings
        // for the category names and content visibility.
        switch (localFieldId) {
            case 0:
                return onChangeNotificationTitles((LiveData) object, fieldId);
            case 1:
                return onChangeDisabledAlert((OpenSettingsBinding) object, fieldId);
            case 2:
                return onChangeAlertEnabled((MutableLiveData) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Local id 0 (getCategoryNames) sets bit 1 so the tab visibility is worked out again. Any
     * fieldId other than 0 is ignored, as in the other handlers.
     */
    private boolean onChangeNotificationTitles(LiveData<List<String>> notificationTitles, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeDisabledAlert(OpenSettingsBinding disabledAlert, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Local id 2 (getContentVisible) sets bit 4 so the alert visibility is applied again.
     */
    private boolean onChangeAlertEnabled(MutableLiveData<Boolean> alertEnabled, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included alert observes its LiveData on the same lifecycle.
        this.viewNotificationsDisabledAlert.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        List<String> list;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Takes a snapshot of the bits and clears them under the lock, so a change during
            // binding sets new bits for the next pass.
            this.mDirtyFlags = 0;
        }
        // These defaults survive only when their block is skipped, and then the matching view is
        // not updated either.
        boolean tabLayoutVisibilityNotTabVisible = false;
        boolean alertEnabledLiveDataValue = false;
        InboxViewModel ViewModel = this.mViewModel;
        // 29 is 1 | 4 | 8 | 16, that is, every bit except bit 2.
        if ((29 & dirtyFlags) != 0) {
            if ((25 & dirtyFlags) != 0) {
                LiveData<List<String>> NotificationTitlesLiveData = ViewModel != null ? ViewModel.getCategoryNames() : null;
                updateLiveDataRegistration(0, NotificationTitlesLiveData);
                if (NotificationTitlesLiveData != null) {
                    list = NotificationTitlesLiveData.getValue();
                } else {
                    list = null;
                }
                // A missing LiveData or value counts as size 0.
                int NotificationTitlesLiveDataValueSize = list != null ? list.size() : 0;
                // Tabs are only shown when there is not exactly one category
                if (NotificationTitlesLiveDataValueSize == 1) {
                    tabLayoutVisibilityNotTabVisible = false;
                } else {
                    tabLayoutVisibilityNotTabVisible = true;
                }
            }
            // Mask 28 is 4 | 8 | 16: content visibility changed, a new view model, or a full
            // rebind.
            if ((dirtyFlags & 28) != 0) {
                LiveData<Boolean> AlertEnabledLiveData = ViewModel != null ? ViewModel.getContentVisible() : null;
                updateLiveDataRegistration(2, AlertEnabledLiveData);
                // A missing view model, LiveData or value unboxes to false and hides the alert.
                alertEnabledLiveDataValue = ViewDataBinding.safeUnbox(AlertEnabledLiveData != null ? AlertEnabledLiveData.getValue() : null);
            }
        }
        if (!((dirtyFlags & 25) == 0)) {
            ViewBindings.setVisible(this.tlNotificationTab, tabLayoutVisibilityNotTabVisible);
        }
        if (!((dirtyFlags & 28) == 0)) {
            // Visibility is set on the included layout's root view.
            ViewBindings.setVisible(this.viewNotificationsDisabledAlert.getRoot(), alertEnabledLiveDataValue);
        }
        // The include is rebound on every pass so that its own pending bits are applied.
        executeBindingsOn(this.viewNotificationsDisabledAlert);
    }
}
