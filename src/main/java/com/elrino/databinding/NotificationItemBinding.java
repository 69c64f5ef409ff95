/*
 * Keeps the views of a notification row together with the InboxItemCellModel for that row. The
 * views are a Barrier, a GGImageView, a Space and three GGTextViews. No setter for the cell model
 * is declared here, so only subclasses or classes in the same package can assign the protected
 * field.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.Space;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.notification2.InboxItemCellModel;

public abstract class NotificationItemBinding extends ViewDataBinding {
    /**
     * The Barrier and Space are held as fields like the content views, so code can reach them
     * without a lookup.
     */
    public final Barrier brNotificationRow;
    public final GGImageView ivNotificationIcon;
    public final Space spaceNotification;
    public final GGTextView tvNotificationDate;
    public final GGTextView tvNotificationMessage;
    public final GGTextView tvNotificationTitle;
    /**
     * Protected with no accessor in this class; outside the package only subclasses can read or
     * write it.
     */
    protected InboxItemCellModel mCellModel;

    protected NotificationItemBinding(Object bindingComponent, View root,
                                      int localFieldCount, Barrier brNotificationRow,
                                      GGImageView ivNotificationIcon, Space spaceNotification,
                                      GGTextView tvNotificationDate, GGTextView tvNotificationMessage,
                                      GGTextView tvNotificationTitle) {
        // The three GGTextView parameters share a type, so mixing up their order would still
        // compile but would bind the wrong text views.
        super(bindingComponent, root, localFieldCount);
        this.brNotificationRow = brNotificationRow;
        this.ivNotificationIcon = ivNotificationIcon;
        this.spaceNotification = spaceNotification;
        this.tvNotificationDate = tvNotificationDate;
        this.tvNotificationMessage = tvNotificationMessage;
        this.tvNotificationTitle = tvNotificationTitle;
    }

}
