/*
 * Shows the signed-in user's short name and e-mail plus the unread message and notification badge
 * texts from a ProfileViewModel's three LiveData values. setViewModel and invalidateAll raise bits
 * and request a rebind, and onFieldChange marks one LiveData's bit when its value changes.
 * executeBindings first reads and re-registers each LiveData whose mask is hit, then writes the
 * texts under the same masks. Only the parts whose bits were raised are rebound.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.deeplink.ui.ProfileViewModel;
import com.v2.profile.conversation.ProfileUseCaseResponse;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

/**
 * Binding of the profile screen's toolbar (layout_toolbar_profile): the user's short name and e-mail
 * and the unread message and notification counts from the ProfileViewModel. Dirty bits: 0x1 unread
 * message text, 0x2 notification count text, 0x4 profile response (local fields 0 to 2), 0x8 the
 * view model, 0x10 invalidateAll.
 */
public class LayoutToolbarProfileBinding extends MyAccountBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten id views fill slots 1 to 10; with the root at 0 the bindings array has 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.avatar_iv, 1);
        sViewsWithIds.put(R.id.message_badge_tv, 2);
        sViewsWithIds.put(R.id.message_iv, 3);
        sViewsWithIds.put(R.id.message_root, 4);
        sViewsWithIds.put(R.id.my_account_name_tv, 5);
        sViewsWithIds.put(R.id.my_account_title_tv, 6);
        sViewsWithIds.put(R.id.my_email_address_tv, 7);
        sViewsWithIds.put(R.id.notification_badge_tv, 8);
        sViewsWithIds.put(R.id.notification_iv, 9);
        sViewsWithIds.put(R.id.notification_root, 10);
    }
    /**
     * Every bit is set until the constructor's invalidateAll narrows it to 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutToolbarProfileBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutToolbarProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots: 0 for the unread message text, 1 for the notification count text, 2
        // for the profile response.
        super(bindingComponent, root, 3
                , (GGImageView) bindings[1]
                , (GGTextView) bindings[2]
                , (GGImageView) bindings[3]
                , (ConstraintLayout) bindings[4]
                , (GGTextView) bindings[5]
                , (GGTextView) bindings[6]
                , (GGTextView) bindings[7]
                , (GGTextView) bindings[8]
                , (GGImageView) bindings[9]
                , (ConstraintLayout) bindings[10]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 lies in all three masks (0x19, 0x1a, 0x1c), so the next pass reads and writes
            // everything.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // LiveData changes report fieldId 0; any other id is declined.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // For example a new profile response arrives on local field 2 and sets 0x4; only the
            // mask 0x1c = 0x4 | 0x8 | 0x10 contains it, so just the name and e-mail are rewritten.
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 81 is accepted; the cast throws ClassCastException if the value is not
        // a ProfileViewModel.
        if (81 == variableId) {
            setViewModel((ProfileViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(ProfileViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x8 is in every mask, so a new view model re-registers all three LiveData.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing under the lock keeps bits raised during this pass for the next one.
            mDirtyFlags = 0;
        }
        ProfileViewModel viewModel = mViewModel;
        // These locals stay null when their block is skipped; the write steps below test the same
        // masks, so a skipped value never blanks a view.
        String unreadMessageCountText = null;
        String badgeCountText = null;
        ProfileUseCaseResponse profileResponse = null;
        if ((dirtyFlags & 0x19L) != 0) {
            LiveData<String> unreadMessageCount = viewModel != null ? viewModel.getUnreadMessageCountText() : null;
            // Registering under id 0 replaces the observer on the previous view model's LiveData;
            // a null LiveData removes it.
            updateLiveDataRegistration(0, unreadMessageCount);
            unreadMessageCountText = unreadMessageCount != null ? unreadMessageCount.getValue() : null;
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            LiveData<String> badgeCount = viewModel != null ? viewModel.getBadgeCountText() : null;
            updateLiveDataRegistration(1, badgeCount);
            badgeCountText = badgeCount != null ? badgeCount.getValue() : null;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            LiveData<ProfileUseCaseResponse> response = viewModel != null ? viewModel.getProfileResponse() : null;
            updateLiveDataRegistration(2, response);
            profileResponse = response != null ? response.getValue() : null;
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // The LiveData's string is written as is; null, from a missing view model or value,
            // empties the badge.
            TextViewBindingAdapter.setText(this.messageBadgeTv, unreadMessageCountText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.notificationBadgeTv, badgeCountText);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Name and e-mail come from one response object, so they are always written together.
            TextViewBindingAdapter.setText(this.myAccountNameTv, profileResponse != null ? profileResponse.getUserShortName() : null);
            TextViewBindingAdapter.setText(this.myEmailAddressTv, profileResponse != null ? profileResponse.getUserEmail() : null);
        }
    }
}
