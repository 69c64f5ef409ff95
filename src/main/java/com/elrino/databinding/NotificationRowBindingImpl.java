/*
 * Binds a notification row layout to an InboxItemCellModel. setCellModel stores the model and
 * marks it dirty, the five LiveData values the model exposes are observed through registration
 * slots whose changes set their own bits, and executeBindings reads the flags, re-reads only the
 * values whose bits are set and pushes them into the views. The row background follows the unread
 * state, the date and title colors follow the read state, the icon gets a foreground and a
 * background drawable, and a plain View's visibility follows the selected state. Clicks go through
 * a reused MessageClickListener, long clicks through an InvokeCallback built around this binding.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ViewBindings;
import app.notification2.InboxItemCellModel;
import com.elrino.R;
import com.elrino.generated.callback.InvokeCallback;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Binds one notification row to a InboxItemCellModel. Dirty bits: 1, 2, 4, 8 and 16 belong to
 * the observed LiveData slots 0 to 4, 32 to the cell model and 64 to a full invalidation. Each
 * block in executeBindings runs when its own bit, 32 or 64 is set.
 */
public class NotificationRowBindingImpl extends NotificationItemBinding implements InvokeCallback.InvokeListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the two ID-only views to binding indices 6 and 7, after the tagged views 0 to 5, so
     * mapBindings can place all eight in one array.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created lazily on the first pass that reads a non-null model, then reused and re-pointed at
     * each new model through withCellModel.
     */
    private NotificationRowBindingImpl.MessageClickListener messageClickListener;
    private final ConstraintLayout mboundView0;
    /**
     * Plain View at index 5 whose visibility is driven by the model's selected state.
     */
    private final View mboundView5;
    /**
     * Bit set of pending changes; every read and write in this class happens inside synchronized
     * (this), since setters, observers and executeBindings all touch it.
     */
    private long mDirtyFlags;

    /**
     * Long-click handler built once in the constructor around this binding as its InvokeListener
     * with id 1.
     */
    private final Function0 mCallback32;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.br_notification_row, 6);
        sViewsWithIds.put(R.id.space_notification, 7);
    }

    public NotificationRowBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and returns an 8-slot array of views placed by their
        // binding tags and by the IDs in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private NotificationRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of LiveData slots handled by onFieldChange; the views are cast from
        // fixed array indices, so the layout and these indices must agree.
        super(bindingComponent, root, 5, (Barrier) bindings[6], (GGImageView) bindings[1], (Space) bindings[7], (GGTextView) bindings[2], (GGTextView) bindings[4], (GGTextView) bindings[3]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only the
        // full-invalidation bit 64.
        mDirtyFlags = -1L;
        // Tags used to locate views during mapBindings are cleared once the views are mapped.
        this.ivNotificationIcon.setTag((Object) null);
        mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag((Object) null);
        mboundView5 = (View) bindings[5];
        mboundView5.setTag((Object) null);
        tvNotificationDate.setTag((Object) null);
        tvNotificationMessage.setTag((Object) null);
        tvNotificationTitle.setTag((Object) null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // Must exist before invalidateAll, because the first executeBindings sees bit 64 and
        // installs this callback as the long-click handler.
        mCallback32 = new InvokeCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a setter, an observer or invalidateAll, means executeBindings
        // still has work to do.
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
            // Assigns rather than ORs: bit 64 alone makes every block in executeBindings run,
            // since each block's mask contains 64.
            mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration; each case only
        // marks a dirty bit and returns true so the library schedules a rebind, and an unknown
        // slot returns false.
        switch (localFieldId) {
            case 0:
                // Slot 0 is registered with getUnreadState in executeBindings, so this handler's
                // bit 1 re-runs the mask-97 block.
                return onVisibilityChanged((LiveData<Boolean>) object, fieldId);
            case 1:
                return onUnreadChanged((LiveData<Boolean>) object, fieldId);
            case 2:
                return onIconDrawableChanged((LiveData<Drawable>) object, fieldId);
            case 3:
                return onSecondaryIconChanged((LiveData<Drawable>) object, fieldId);
            case 4:
                return onTitleStateChanged((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onIconDrawableChanged(LiveData<Drawable> iconDrawable, int fieldId) {
        // Only fieldId 0, the whole-value change of the LiveData, marks the row dirty; any other
        // id is ignored and reports no change.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 4 is covered only by mask 100, so only the icon's image drawable is re-read and
            // re-applied.
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onSecondaryIconChanged(LiveData<Drawable> secondaryIcon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 8 is covered only by mask 104, the icon's background drawable.
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onUnreadChanged(LiveData<Boolean> isUnread, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 is covered only by mask 98, the date and title text colors.
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onTitleStateChanged(LiveData<Boolean> titleState, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 16 is covered only by mask 112, the visibility of mboundView5.
            mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onVisibilityChanged(LiveData<Boolean> visibility, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is covered only by mask 97, the row background color.
            mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final Unit resolve(int next) {
        // Reads mCellModel at call time, so the handler installed once still reaches the current
        // model; with no model the long click does nothing. The next argument is not used, and
        // null is returned as the Unit result.
        InboxItemCellModel cellModel = mCellModel;
        boolean hasCellModel = cellModel != null;
        if (hasCellModel) {
            cellModel.onLongClick();
        }
        return null;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 17 is accepted; any other id returns false so the caller knows this
        // binding does not hold it.
        if (17 == variableId) {
            setCellModel((InboxItemCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        boolean isItemVisible = false;
        int tvDateColorValue = 0;
        // Snapshot and clear under the lock, so a change marked during this pass sets fresh bits
        // and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        InboxItemCellModel notificationCellModel = this.mCellModel;

        String message = null;
        int cellColorValue = 0;
        boolean isUnReadValue = false;
        String tvNotificationDateText = null;
        NotificationRowBindingImpl.MessageClickListener MessageClickListenerCellModel = null;
        String tvNotificationTitleText = null;
        boolean isTitleStateValue = false;
        android.graphics.drawable.Drawable ivIconVal = null;
        int tvTitleColorValue = 0;
        android.graphics.drawable.Drawable ivSecondaryIconVal = null;

        // 127 is the union of all seven bits, and the nested masks pick the blocks. Example:
        // setCellModel alone leaves 32, and since 96, 97, 98, 100, 104 and 112 all contain 32,
        // every value is re-read, but the long-click block (64) is skipped. A slot-2 change alone
        // leaves 4, and only the mask-100 block runs.
        if ((dirtyFlags & 127) != 0) {
            // Mask 96 means a new model or a full invalidation; message, date, title and click
            // listener are read straight from the model without observation, so they change only
            // when setCellModel is called again.
            if ((dirtyFlags & 96) != 0 && notificationCellModel != null) {
                message = notificationCellModel.getMessage();
                tvNotificationDateText = notificationCellModel.getDate();
                tvNotificationTitleText = notificationCellModel.getTitle();

                // One listener object is reused across passes and re-pointed at the current model,
                // avoiding an allocation per rebind.
                if (this.messageClickListener == null) {
                    this.messageClickListener = new NotificationRowBindingImpl.MessageClickListener();
                }
                // Only reached with a non-null model, so the result is the listener itself; with a
                // null model the local stays null and setOnDebouncedClick receives null.
                MessageClickListenerCellModel = messageClickListener.withCellModel(notificationCellModel);
            }

            if ((dirtyFlags & 97) != 0) {

                LiveData<Boolean> isUnread = null;
                if (notificationCellModel != null) {
                    isUnread = notificationCellModel.getUnreadState();
                }
                // Re-registering slot 0 moves the observer from the previous model's LiveData to
                // this one, or removes it when the new value is null.
                this.updateLiveDataRegistration(0, isUnread);

                // safeUnbox maps a null value to false, so a missing model or an unset state gives
                // the white background.
                isUnReadValue = ViewDataBinding.safeUnbox(isUnread != null ? isUnread.getValue() : null);
                if ((dirtyFlags & 97) != 0) {
                    if (isUnReadValue) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }
                // True picks electric_blue_12, false picks white, both resolved against
                // mboundView0's context.
                cellColorValue = isUnReadValue ? ViewDataBinding.getColorFromResource(this.mboundView0,
                        R.color.electric_blue_12) : ViewDataBinding.getColorFromResource(this.mboundView0, R.color.white);
            }

            if ((dirtyFlags & 98) != 0) {
                LiveData<Boolean> visibility = null;
                if (notificationCellModel != null) {
                    visibility = notificationCellModel.getReadState();
                }

                // Slot 1 observes getReadState; its changes set bit 2, which mask 98 covers.
                this.updateLiveDataRegistration(1, visibility);

                isItemVisible = ViewDataBinding.safeUnbox(visibility != null ? visibility.getValue() : null);
                if ((dirtyFlags & 98) != 0) {
                    if (isItemVisible) {
                        dirtyFlags |= 256;
                        dirtyFlags |= 4096;
                    } else {
                        dirtyFlags |= 128;
                        dirtyFlags |= 2048;
                    }
                }
                // A true read state gives both date and title black_60; false, null or a missing
                // model gives the date gg_blue and the title black.
                tvDateColorValue = isItemVisible ? ViewDataBinding.getColorFromResource(this.tvNotificationDate,
                        R.color.black_60) : ViewDataBinding.getColorFromResource(this.tvNotificationDate, R.color.gg_blue);
                tvTitleColorValue = isItemVisible ? ViewDataBinding.getColorFromResource(this.tvNotificationTitle,
                        R.color.black_60) : ViewDataBinding.getColorFromResource(this.tvNotificationTitle, R.color.black);
            }

            if ((dirtyFlags & 100) != 0) {
                LiveData<Drawable> iconDrawable = null;
                if (notificationCellModel != null) {
                    // read cellModel.iconDrawable
                    iconDrawable = notificationCellModel.getReadAvatar();
                }
                this.updateLiveDataRegistration(2, iconDrawable);

                // A null LiveData or unset value leaves null, which is passed on to
                // setImageDrawable as is.
                ivIconVal = iconDrawable != null ? iconDrawable.getValue() : null;
            }

            if ((dirtyFlags & 104) != 0) {
                LiveData<Drawable> secondaryIcon = null;
                if (notificationCellModel != null) {
                    // read cellModel.secondaryIcon
                    secondaryIcon = notificationCellModel.getUnreadAvatar();
                }
                this.updateLiveDataRegistration(3, secondaryIcon);

                ivSecondaryIconVal = secondaryIcon != null ? secondaryIcon.getValue() : null;
            }

            if ((dirtyFlags & 112) != 0) {
                LiveData<Boolean> titleState = null;
                if (notificationCellModel != null) {
                    titleState = notificationCellModel.getSelectedState();
                }

                // With a null model slot 4 is unregistered and the value falls back to false.
                this.updateLiveDataRegistration(4, titleState);
                isTitleStateValue = ViewDataBinding.safeUnbox(titleState != null ? titleState.getValue() : null);
            }
        }

        // Both this and the next block target ivNotificationIcon: the background comes from
        // getUnreadAvatar and the image from getReadAvatar.
        if ((dirtyFlags & 104) != 0) {
            ViewBindingAdapter.setBackground(this.ivNotificationIcon, ivSecondaryIconVal);
        }
        if ((dirtyFlags & 100) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivNotificationIcon, ivIconVal);
        }
        // The color int is wrapped in a drawable, replacing the whole background of the root
        // layout.
        if ((dirtyFlags & 97) != 0) {
            ViewBindingAdapter.setBackground(this.mboundView0,
                    Converters.convertColorToDrawable(cellColorValue));
        }
        // Runs only on a full invalidation, normally once after construction, because the callback
        // looks up the model itself each time.
        if ((dirtyFlags & 64) != 0) {
            ViewBindings.setOnLongClick(this.mboundView0, this.mCallback32, null);
        }
        // Text and click handler share mask 96 because all come from the model without
        // observation.
        if ((dirtyFlags & 96) != 0) {
            ViewBindings.setOnDebouncedClick(this.mboundView0, MessageClickListenerCellModel, null);

            TextViewBindingAdapter.setText(this.tvNotificationDate, tvNotificationDateText);
            TextViewBindingAdapter.setText(this.tvNotificationMessage, message);
            TextViewBindingAdapter.setText(this.tvNotificationTitle, tvNotificationTitleText);
        }
        if ((dirtyFlags & 112) != 0) {
            // Receives false when the selected state is null, unset or the model is missing.
            ViewBindings.setVisible(this.mboundView5, isTitleStateValue);
        }
        if ((dirtyFlags & 98) != 0) {
            this.tvNotificationDate.setTextColor(tvDateColorValue);
            this.tvNotificationTitle.setTextColor(tvTitleColorValue);
        }
    }

    /**
     * Setting the same or a null model still marks bit 32 and rebinds; the field is written before
     * the flag so the next pass reads the new model.
     */
    public void setCellModel(InboxItemCellModel cellModel) {
        this.mCellModel = cellModel;
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        // Notifies listeners registered on this binding for id 17, then schedules the rebind.
        this.notifyPropertyChanged(17);
        super.requestRebind();
    }

    /**
     * Reusable click handler that the binding re-targets on each model change; invoke forwards to
     * onItemClick on the stored model and returns null as its Unit.
     */
    public static class MessageClickListener implements Function0<Unit> {

        private InboxItemCellModel value;

        @Override
        public Unit invoke() {
            // Within this binding the object is only handed on after withCellModel got a non-null
            // model, so value is set whenever invoke is reached that way.
            this.value.onItemClick();
            return null;
        }

        public NotificationRowBindingImpl.MessageClickListener withCellModel(
                InboxItemCellModel value) {
            this.value = value;
            // value is overwritten either way, but a null model yields null so a caller can clear
            // its click handler in one expression.
            return value == null ? null : this;
        }
    }
}
