/*
 * Gives typed access to the message options bottom sheet, with a delete row, a mark-as-read row
 * and the text inside that row. Unlike the other inflate helpers it takes no parent, so the layout
 * is always inflated detached.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class MessageOptionsBottomSheetBinding extends ViewDataBinding {

    public final LinearLayout messageOptionsDelete;

    public final LinearLayout messageOptionsMarkAsRead;

    public final GGTextView tvMarkAsReadUnread;

    protected MessageOptionsBottomSheetBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout messageOptionsDelete, LinearLayout messageOptionsMarkAsRead, GGTextView tvMarkAsReadUnread) {
        super(bindingComponent, view, localFieldCount);

        this.messageOptionsDelete = messageOptionsDelete;

        this.messageOptionsMarkAsRead = messageOptionsMarkAsRead;

        this.tvMarkAsReadUnread = tvMarkAsReadUnread;

    }

    /**
     * Only a LayoutInflater is needed; the default binding component is filled in here.
     */
    public static MessageOptionsBottomSheetBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MessageOptionsBottomSheetBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and attachToParent false, the root gets no layout parameters from a
        // parent and is not added anywhere. The caller has to place the returned root view itself.
        return (MessageOptionsBottomSheetBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.message_options_bottom_sheet, null, false, bindingComponent);
    }
}
