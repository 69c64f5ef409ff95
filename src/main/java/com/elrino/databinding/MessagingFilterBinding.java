/*
 * Wraps the conversation filter screen inflated from fragment_messaging_filter. That screen has a
 * toolbar, a RecyclerView of filters, a frame for filter detail, a constraint Group, and clean and
 * submit buttons. With no bindable variable, callers get the binding from inflate and then drive
 * the views directly.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;

public abstract class MessagingFilterBinding extends ViewDataBinding {
  @NonNull
  public final GGButton conversationFilterClean;

  @NonNull
  public final GGButton conversationFilterSubmit;

  /**
   * A ConstraintLayout Group draws nothing itself; it applies visibility and elevation to the
   * views it references in the layout.
   */
  @NonNull
  public final Group filterButtonGroup;

  @NonNull
  public final Toolbar filterToolbar;

  @NonNull
  public final FrameLayout flFilterDetailContainer;

  @NonNull
  public final RecyclerView rvFilter;

  /**
   * The two GGButton arguments share a type, so swapping the clean and submit arguments compiles
   * but crosses the buttons.
   */
  protected MessagingFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GGButton conversationFilterClean, GGButton conversationFilterSubmit, Group filterButtonGroup,
      Toolbar filterToolbar, FrameLayout flFilterDetailContainer, RecyclerView rvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conversationFilterClean = conversationFilterClean;
    this.conversationFilterSubmit = conversationFilterSubmit;
    this.filterButtonGroup = filterButtonGroup;
    this.filterToolbar = filterToolbar;
    this.flFilterDetailContainer = flFilterDetailContainer;
    this.rvFilter = rvFilter;
  }

  /**
   * Default-component shorthand. With attachToRoot false, the returned binding's root view is not
   * yet added to root.
   */
  @NonNull
  public static MessagingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit binding component, which may be null; the three-argument
   * form delegates here.
   */
  @NonNull
  @Deprecated
  public static MessagingFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the fixed layout resource, so both overloads inflate the same layout and return it
    // typed as this binding.
    return ViewDataBinding.<MessagingFilterBinding>inflateInternal(inflater, R.layout.fragment_messaging_filter, root, attachToRoot, component);
  }
}
