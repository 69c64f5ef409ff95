/*
 * Binds a message-list cell's views to a MessageItemCellModel and sends two kinds of click back to
 * it. setCellModel and the five LiveData callbacks each set a bit in mDirtyFlags under the
 * object's lock and then ask for a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose inputs changed. onFieldChange maps the observed LiveData slots 0
 * to 4 to those callbacks. notifyClick forwards root and option-menu clicks to whichever model is
 * current at click time.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import app.binding.views.ImageViewBindingsKt;
import app.messages.MessageItemCellModel;

import com.elrino.R;
import com.elrino.generated.callback.ClickCallback;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public class CellMessageItemBinding2 extends CellMessageItemBinding implements ClickCallback.ClickListener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ConstraintLayout mboundView0;
    /**
     * mCallback41 is attached to the root layout and reports id 1 to notifyClick; mCallback42 is
     * attached to the option-menu image and reports id 2.
     */
    private final View.OnClickListener mCallback41;
    private final View.OnClickListener mCallback42;
    private final GGImageView mboundView2;
    /**
     * Bits: 1 for slot 0, 2 for slot 1, 4 for slot 2, 8 for slot 3, 16 for slot 4, 32 for a
     * replaced model and 64 for a full refresh. The field is read and written only inside
     * synchronized (this).
     */
    private long mDirtyFlags;

    public CellMessageItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects the layout's 8 views into the array that the private constructor
        // unpacks by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for slot 0, which holds the avatar icon LiveData. Any field id
     * other than 0 returns false, so no rebind follows; returning true lets the caller schedule
     * one.
     */
    private boolean onAvatarChanged(LiveData<Drawable> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Reached for slot 3, which holds the alternate avatar icon. It sets bit 8, and
     * executeBindings tests that bit with the mask 104.
     */
    private boolean onBadgeChanged(LiveData<Drawable> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Reached for slot 4, which holds the avatar description. It sets bit 16, and executeBindings
     * tests that bit with the mask 112.
     */
    private boolean onTimeChanged(LiveData<CharSequence> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    /**
     * Reached for slot 2, which holds the conversation state. It sets bit 4, and executeBindings
     * tests that bit with the mask 100.
     */
    private boolean onSelectedChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Reached for slot 1, which holds isSelected. It sets bit 2, and executeBindings tests that
     * bit with the mask 98.
     */
    private boolean onVisibleChanged(LiveData<Boolean> liveData, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed, including the 64 left by the constructor's
            // invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning is enough, because every mask tested in executeBindings (127, 97, 96, 98,
            // 100, 104, 112, 64) contains 64, so the next pass redoes everything.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // The index is the slot number that executeBindings gives to updateLiveDataRegistration: 0
        // is the avatar icon, 1 isSelected, 2 the conversation state, 3 the alternate avatar icon
        // and 4 the avatar description.
        switch (i) {
            case 0:
                return onAvatarChanged((LiveData) obj, i2);
            case 1:
                return onVisibleChanged((LiveData) obj, i2);
            case 2:
                return onSelectedChanged((LiveData) obj, i2);
            case 3:
                return onBadgeChanged((LiveData) obj, i2);
            case 4:
                return onTimeChanged((LiveData) obj, i2);
            default:
                return false;
        }
    }

    @Override
    public final void notifyClick(int i, View view) {
        // Id 1 comes from the root listener and calls onItemClick; id 2 comes from the option menu
        // and calls onOptionClick. Other ids are ignored, and so is a click while no model is set.
        if (i != 1) {
            if (i == 2) {
                MessageItemCellModel messageItemCellModel = this.mCellModel;
                if (messageItemCellModel != null) {
                    messageItemCellModel.onOptionClick();
                }
            }
        } else {
            MessageItemCellModel messageItemCellModel2 = this.mCellModel;
            if (messageItemCellModel2 != null) {
                messageItemCellModel2.onItemClick();
            }
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only variable id 17 is accepted; any other id returns false and leaves the model alone.
        // A non-MessageItemCellModel object passed under id 17 fails the cast.
        if (17 != i) {
            return false;
        }
        setCellModel((MessageItemCellModel) obj);
        return true;
    }

    @Override
    protected void executeBindings() {
        long j;
        // The flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets a fresh bit and gets its own pass instead of being lost.
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageItemCellModel messageItemCellModel = this.mCellModel;
        CharSequence messageDetail;
        CharSequence time;
        Drawable alternateAvatar;
        String title;
        int titleColor;
        int backgroundColor;
        int subtitleColor;
        Drawable avatar;
        String subtitle;
        // 127 is the union of all seven bits. With none of them set, every value keeps its default
        // and none of the later checks passes either.
        if ((j & 127) != 0) {
            // 97 is 64|32|1: a full refresh, a new model, or a change to the avatar LiveData.
            // Re-registering slot 0 with the current model's LiveData, or null when there is no
            // model, keeps the observation tied to the model in hand.
            if ((j & 97) != 0) {
                LiveData<Drawable> avatarIcon;
                if (messageItemCellModel != null) {
                    avatarIcon = messageItemCellModel.getAvatarIcon();
                } else {
                    avatarIcon = null;
                }
                updateLiveDataRegistration(0, avatarIcon);
                if (avatarIcon != null) {
                    avatar = avatarIcon.getValue();
                } else {
                    avatar = null;
                }
            } else {
                avatar = null;
            }
            // 96 is 64|32. Title, subtitle and detail are plain values rather than LiveData, so
            // they refresh only when the model is replaced or everything is invalidated.
            if ((j & 96) != 0 && messageItemCellModel != null) {
                messageDetail = messageItemCellModel.getFormattedMessageDetail();
                subtitle = messageItemCellModel.getSubtitle();
                title = messageItemCellModel.getTitle();
            } else {
                messageDetail = null;
                subtitle = null;
                title = null;
            }
            // 98 is 64|32|2. safeUnbox turns a missing or null value into false; for example, no
            // model gives false, which picks R.color.white for the background.
            long selectedDirty = j & 98;
            if (selectedDirty != 0) {
                LiveData<Boolean> isSelected;
                if (messageItemCellModel != null) {
                    isSelected = messageItemCellModel.isSelected();
                } else {
                    isSelected = null;
                }
                updateLiveDataRegistration(1, isSelected);
                boolean selected = ViewDataBinding.safeUnbox(isSelected != null ? isSelected.getValue() : null);
                if (selectedDirty != 0) {
                    j |= selected ? 4096 : 2048;
                }
                backgroundColor = ViewDataBinding.getColorFromResource(mboundView0,
                        selected ? R.color.electric_blue_12 : R.color.white);
            } else {
                backgroundColor = 0;
            }
            // 100 is 64|32|4. A true state gives both title and subtitle black_60, otherwise
            // black; a LiveData holding null counts as false and gives black.
            long stateDirty = j & 100;
            if (stateDirty != 0) {
                LiveData<Boolean> conversationState;
                if (messageItemCellModel != null) {
                    conversationState = messageItemCellModel.getConversationState();
                } else {
                    conversationState = null;
                }
                updateLiveDataRegistration(2, conversationState);
                boolean stateValue = ViewDataBinding.safeUnbox(conversationState != null ? conversationState.getValue() : null);
                if (stateDirty != 0) {
                    if (stateValue) {
                        j = j | 256 | 1024;
                    } else {
                        j = j | 128 | 512;
                    }
                }
                titleColor = stateValue ? ViewDataBinding.getColorFromResource(cellMessageItemTextViewTitle, R.color.black_60)
                        : ViewDataBinding.getColorFromResource(cellMessageItemTextViewTitle, R.color.black);
                subtitleColor = stateValue ? ViewDataBinding.getColorFromResource(cellMessageItemTextViewSubtitle, R.color.black_60)
                        : ViewDataBinding.getColorFromResource(cellMessageItemTextViewSubtitle, R.color.black);
            } else {
                subtitleColor = 0;
                titleColor = 0;
            }
            // 104 is 64|32|8. The alternate avatar's drawable ends up in mboundView2 through
            // setDrawable.
            if ((j & 104) != 0) {
                LiveData<Drawable> alternateAvatarIcon;
                if (messageItemCellModel != null) {
                    alternateAvatarIcon = messageItemCellModel.getAlternateAvatarIcon();
                } else {
                    alternateAvatarIcon = null;
                }
                updateLiveDataRegistration(3, alternateAvatarIcon);
                if (alternateAvatarIcon != null) {
                    alternateAvatar = alternateAvatarIcon.getValue();
                } else {
                    alternateAvatar = null;
                }
            } else {
                alternateAvatar = null;
            }
            // 112 is 64|32|16. The avatar-description LiveData's value becomes the text of the
            // time view.
            if ((j & 112) != 0) {
                LiveData<CharSequence> avatarDescription;
                if (messageItemCellModel != null) {
                    avatarDescription = messageItemCellModel.getAvatarDescription();
                } else {
                    avatarDescription = null;
                }
                updateLiveDataRegistration(4, avatarDescription);
                if (avatarDescription != null) {
                    time = avatarDescription.getValue();
                } else {
                    time = null;
                }
            } else {
                time = null;
            }
        } else {
            titleColor = 0;
            subtitle = null;
            messageDetail = null;
            subtitleColor = 0;
            avatar = null;
            title = null;
            time = null;
            alternateAvatar = null;
            backgroundColor = 0;
        }
        // The listeners are attached only on bit 64. The same callback objects serve every model
        // because notifyClick reads mCellModel when the click happens.
        if ((j & 64) != 0) {
            cellMessageItemImageViewOptionMenu.setOnClickListener(mCallback42);
            mboundView0.setOnClickListener(mCallback41);
        }
        if ((j & 97) != 0) {
            // The avatar drawable is applied as the background of the avatar frame layout, not as
            // an image.
            ViewBindingAdapter.setBackground(cellMessageItemLayoutAvatar, avatar);
        }
        if ((j & 96) != 0) {
            TextViewBindingAdapter.setText(cellMessageItemTextViewMessageDetail, messageDetail);
            TextViewBindingAdapter.setText(cellMessageItemTextViewSubtitle, subtitle);
            TextViewBindingAdapter.setText(cellMessageItemTextViewTitle, title);
        }
        if ((j & 100) != 0) {
            cellMessageItemTextViewSubtitle.setTextColor(subtitleColor);
            cellMessageItemTextViewTitle.setTextColor(titleColor);
        }
        if ((j & 112) != 0) {
            TextViewBindingAdapter.setText(cellMessageItemTextViewTime, time);
        }
        if ((j & 98) != 0) {
            // The selected or unselected color is wrapped in a drawable and set as the root
            // layout's background.
            ViewBindingAdapter.setBackground(mboundView0, Converters.convertColorToDrawable(backgroundColor));
        }
        if ((j & 104) != 0) {
            ImageViewBindingsKt.setDrawable(mboundView2, alternateAvatar);
        }
    }

    /**
     * The model is stored before bit 32 is set, so the pass that requestRebind schedules reads the
     * new model and reruns every block that depends on it. notifyPropertyChanged(17) tells
     * listeners of variable 17.
     */
    public void setCellModel(MessageItemCellModel messageItemCellModel) {
        mCellModel = messageItemCellModel;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    private CellMessageItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 5, (GGImageView) objArr[5], (FrameLayout) objArr[1], (GGTextView) objArr[7], (GGTextView) objArr[6], (GGTextView) objArr[4], (GGTextView) objArr[3]);
        // -1 is replaced by invalidateAll at the end, which leaves only bit 64 and schedules the
        // first full pass. The two callbacks are created before that call.
        this.mDirtyFlags = -1;
        this.cellMessageItemImageViewOptionMenu.setTag(null);
        this.cellMessageItemLayoutAvatar.setTag(null);
        this.cellMessageItemTextViewMessageDetail.setTag(null);
        this.cellMessageItemTextViewSubtitle.setTag(null);
        this.cellMessageItemTextViewTime.setTag(null);
        this.cellMessageItemTextViewTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (GGImageView) objArr[2];
        this.mboundView2.setTag(null);
        setRootTag(view);
        this.mCallback42 = new ClickCallback(this, 2);
        this.mCallback41 = new ClickCallback(this, 1);
        invalidateAll();
    }
}
