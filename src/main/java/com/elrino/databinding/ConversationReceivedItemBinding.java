/*
 * Holds the views of the conversation_received_item layout: a Guideline, the ConstraintLayout,
 * three GGTextViews and an AppCompatImageView. Unlike the other bindings here it declares no model
 * field or setter, so it only gives typed access to views. The three-argument inflate uses
 * DataBindingUtil.getDefaultComponent() and delegates to the four-argument form.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class ConversationReceivedItemBinding extends ViewDataBinding {
  public final Guideline guideline;

  public final ConstraintLayout receivedConversationConstraint;

  public final GGTextView receivedDateAndTime;

  public final GGTextView receivedMessage;

  public final GGTextView receivedMessageTo;

  public final AppCompatImageView receivedUsernameLetter;

  /**
   * Three arguments share the GGTextView type and are assigned by position, so the caller's order
   * must match the field order or views get swapped silently.
   */
  protected ConversationReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideline, ConstraintLayout receivedConversationConstraint,
      GGTextView receivedDateAndTime, GGTextView receivedMessage, GGTextView receivedMessageTo,
      AppCompatImageView receivedUsernameLetter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.receivedConversationConstraint = receivedConversationConstraint;
    this.receivedDateAndTime = receivedDateAndTime;
    this.receivedMessage = receivedMessage;
    this.receivedMessageTo = receivedMessageTo;
    this.receivedUsernameLetter = receivedUsernameLetter;
  }

  public static ConversationReceivedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConversationReceivedItemBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.conversation_received_item into root, or only against it
    // when attachToRoot is false, and the cast assumes that layout's binding is this class.
    return (ConversationReceivedItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.conversation_received_item, root, attachToRoot, component);
  }
}
