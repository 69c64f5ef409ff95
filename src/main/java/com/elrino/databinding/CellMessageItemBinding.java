/*
 * Abstract data-binding base for a message list cell. The constructor forwards the binding
 * component, root and observable-slot count to ViewDataBinding and keeps six views, an option-menu
 * icon, an avatar container and four text views, as final fields. The MessageItemCellModel field
 * has no setter here and stays null until a subclass assigns it.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.messages.MessageItemCellModel;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class CellMessageItemBinding extends ViewDataBinding {

    public final GGImageView cellMessageItemImageViewOptionMenu;
    public final FrameLayout cellMessageItemLayoutAvatar;
    public final GGTextView cellMessageItemTextViewMessageDetail;
    public final GGTextView cellMessageItemTextViewSubtitle;
    public final GGTextView cellMessageItemTextViewTime;
    public final GGTextView cellMessageItemTextViewTitle;
    protected MessageItemCellModel mCellModel;

    /**
     * Arguments are positional and four share the GGTextView type, so a caller must pass the views
     * in exactly this order or they land in the wrong fields.
     */
    protected CellMessageItemBinding(Object bindingComponent, View root, int localFieldCount, GGImageView cellMessageItemImageViewOptionMenu, FrameLayout cellMessageItemLayoutAvatar, GGTextView cellMessageItemTextViewMessageDetail, GGTextView cellMessageItemTextViewSubtitle, GGTextView cellMessageItemTextViewTime, GGTextView cellMessageItemTextViewTitle) {
        super(bindingComponent, root, localFieldCount);
        this.cellMessageItemImageViewOptionMenu = cellMessageItemImageViewOptionMenu;
        this.cellMessageItemLayoutAvatar = cellMessageItemLayoutAvatar;
        this.cellMessageItemTextViewMessageDetail = cellMessageItemTextViewMessageDetail;
        this.cellMessageItemTextViewSubtitle = cellMessageItemTextViewSubtitle;
        this.cellMessageItemTextViewTime = cellMessageItemTextViewTime;
        this.cellMessageItemTextViewTitle = cellMessageItemTextViewTitle;
    }

}
