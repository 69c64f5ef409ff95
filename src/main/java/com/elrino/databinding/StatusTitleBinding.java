package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding with no exposed views whose only variable is a status title string, set through the
 * abstract setStatusTitle.
 */
public abstract class StatusTitleBinding extends ViewDataBinding {

    protected String mStatusTitle;

    protected StatusTitleBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setStatusTitle(String statusTitle);
}
