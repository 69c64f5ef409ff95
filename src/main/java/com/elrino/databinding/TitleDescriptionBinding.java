/*
 * Carries two String variables, a title and a description, for a layout with no exposed views.
 * Each has its own abstract setter and stays null until that setter runs.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TitleDescriptionBinding extends ViewDataBinding {
  protected String mDescription;

  protected String mTitle;

  protected TitleDescriptionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setDescription(String description);

  public abstract void setTitle(String title);
}
