/*
 * Exposes the account header views (avatar, name, title and email texts) plus two badge clusters,
 * one for messages and one for notifications. Each cluster has a ConstraintLayout root, an icon
 * and a badge text. A ProfileViewModel reaches the layout through the abstract setViewModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.deeplink.ui.ProfileViewModel;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class MyAccountBinding extends ViewDataBinding {
    public final GGImageView avatarIv;
    public final GGTextView messageBadgeTv;
    public final GGImageView messageIv;
    public final ConstraintLayout messageRoot;
    public final GGTextView myAccountNameTv;
    public final GGTextView myAccountTitleTv;
    public final GGTextView myEmailAddressTv;
    public final GGTextView notificationBadgeTv;
    public final GGImageView notificationIv;
    public final ConstraintLayout notificationRoot;
    /**
     * Has no getter in this class, and nothing here assigns it.
     */
    protected ProfileViewModel mViewModel;

    /**
     * Takes the ten views in field order. Arguments of the same type, such as the several
     * GGTextView or GGImageView ones, would compile even if passed in swapped order.
     */
    protected MyAccountBinding(Object obj, View view, int i, GGImageView avatarIv, GGTextView messageBadgeTv, GGImageView messageIv, ConstraintLayout messageRoot, GGTextView myAccountNameTv, GGTextView myAccountTitleTv, GGTextView myEmailAddressTv, GGTextView notificationBadgeTv, GGImageView notificationIv, ConstraintLayout notificationRoot) {
        super(obj, view, i);
        this.avatarIv = avatarIv;
        this.messageBadgeTv = messageBadgeTv;
        this.messageIv = messageIv;
        this.messageRoot = messageRoot;
        this.myAccountNameTv = myAccountNameTv;
        this.myAccountTitleTv = myAccountTitleTv;
        this.myEmailAddressTv = myEmailAddressTv;
        this.notificationBadgeTv = notificationBadgeTv;
        this.notificationIv = notificationIv;
        this.notificationRoot = notificationRoot;
    }

    public abstract void setViewModel(ProfileViewModel profileViewModel);
}
