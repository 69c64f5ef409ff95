/*
 * Gathers the conversation detail screen's views: app bar and toolbar, two lists, a message input
 * with a send icon, an email text, a checkbox, a progress bar and two constraint Groups. The
 * static inflate methods build fragment_conversation_detail and return it cast to this type. A
 * MessageDetailViewModel field is declared, but this class has no setter or getter for it.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.google.android.material.appbar.AppBarLayout;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGTextView;

import conversation.MessageDetailViewModel;

public abstract class ConversationDetailBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final AppCompatCheckBox appCompatCheckBox;
    /**
     * A constraint Group applies its visibility to every view it references. Hiding bottomGroup or
     * selectSubjectGroup hides all members at once.
     */
    public final Group bottomGroup;
    public final LinearLayout conversationDetailView;
    public final GGEditText message;
    public final Toolbar messagingToolbar;
    public final ProgressBar progress;
    /**
     * rvConversations and rvSubject are independent RecyclerViews. Each needs its own adapter and
     * layout manager before it draws any rows.
     */
    public final RecyclerView rvConversations;
    public final RecyclerView rvSubject;
    public final Group selectSubjectGroup;
    public final GGTextView sendEmail;
    public final AppCompatImageView sendMessage;
    public final View seperator;
    public final View seperator3;
    public final View seperator4;
    public final GGTextView titleSelectSubject;
    /**
     * Held for subclasses, since no method in this class reads or writes it.
     */
    protected MessageDetailViewModel mViewModel;

    /**
     * Sixteen views in field order, many sharing a type such as View or GGTextView. Two same-typed
     * arguments passed in swapped order still compile.
     */
    protected ConversationDetailBinding(Object obj, View view, int i, AppBarLayout appBarLayout, AppCompatCheckBox appCompatCheckBox, Group bottomGroup, LinearLayout conversationDetailView, GGEditText message, Toolbar messagingToolbar, ProgressBar progress, RecyclerView rvConversations, RecyclerView rvSubject, Group selectSubjectGroup, GGTextView sendEmail, AppCompatImageView sendMessage, View seperator, View seperator3, View seperator4, GGTextView titleSelectSubject) {
        super(obj, view, i);
        this.appBarLayout = appBarLayout;
        this.appCompatCheckBox = appCompatCheckBox;
        this.bottomGroup = bottomGroup;
        this.conversationDetailView = conversationDetailView;
        this.message = message;
        this.messagingToolbar = messagingToolbar;
        this.progress = progress;
        this.rvConversations = rvConversations;
        this.rvSubject = rvSubject;
        this.selectSubjectGroup = selectSubjectGroup;
        this.sendEmail = sendEmail;
        this.sendMessage = sendMessage;
        this.seperator = seperator;
        this.seperator3 = seperator3;
        this.seperator4 = seperator4;
        this.titleSelectSubject = titleSelectSubject;
    }

    public static ConversationDetailBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_conversation_detail into viewGroup, adding the root only when
     * attachToParent is true, and passes obj as the binding component. The cast throws
     * ClassCastException if that layout's binding is another type.
     */
    @Deprecated
    public static ConversationDetailBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return (ConversationDetailBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_conversation_detail, viewGroup, attachToParent, obj);
    }
}
