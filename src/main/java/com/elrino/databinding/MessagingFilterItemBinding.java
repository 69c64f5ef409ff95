/*
 * Abstract binding for the messaging filter row layout, exposing its container, radio button and
 * title text. Instances come from the static inflate methods, and the short form uses the default
 * binding component.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;

public abstract class MessagingFilterItemBinding extends ViewDataBinding {
    public final ConstraintLayout clFilterItem;
    public final GGRadioButton rbFilterItem;
    public final GGTextView tvFilterItemTitle;

    protected MessagingFilterItemBinding(Object obj, View view, int i, ConstraintLayout constraintLayout, GGRadioButton gGRadioButton, GGTextView gGTextView) {
        super(obj, view, i);
        this.clFilterItem = constraintLayout;
        this.rbFilterItem = gGRadioButton;
        this.tvFilterItemTitle = gGTextView;
    }

    /**
     * The boolean is passed on as attachToRoot: when true, the inflated row is added to viewGroup.
     */
    public static MessagingFilterItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflateWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates row_messaging_filter_item with the given component and casts the result, so the
     * cast holds only if that layout yields this binding type.
     */
    @Deprecated
    public static MessagingFilterItemBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (MessagingFilterItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.row_messaging_filter_item, viewGroup, z, obj);
    }
}
