/*
 * Holds the container FrameLayout and a RelativeLayout used as the content height reference for a
 * save card dialog. It also inflates that layout into a typed binding. The short inflate overload
 * adds the default binding component and defers to the full one.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public abstract class SaveCardDialogBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final RelativeLayout contentHeightRefView;

    protected SaveCardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout containerLayout,
        RelativeLayout contentHeightRefView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.contentHeightRefView = contentHeightRefView;
    }

    /**
     * Uses DataBindingUtil's default component and then calls the four-argument overload.
     */
    @NonNull
    public static SaveCardDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SaveCardDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the save card dialog content layout under the optional parent, attaching only
        // when attachToRoot is true, and casts the result to this type.
        return (SaveCardDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.save_card_dialog_content_fragment, root, attachToRoot, component);
    }
}
