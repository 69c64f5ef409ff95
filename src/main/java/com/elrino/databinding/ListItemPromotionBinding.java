/*
 * Holds the two views of a promotion list item: an info image and a title text. It also inflates
 * that layout into a typed binding. Both inflate overloads end in ViewDataBinding.inflateInternal
 * with the list_item_promotion layout; the shorter one supplies the default binding component.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;

public abstract class ListItemPromotionBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView listItemPromotionInfo;

    @NonNull
    public final GGTextView listItemPromotionTitle;

    protected ListItemPromotionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView listItemPromotionInfo,
        GGTextView listItemPromotionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemPromotionInfo = listItemPromotionInfo;
        this.listItemPromotionTitle = listItemPromotionTitle;
    }

    /**
     * Uses the app-wide default component from DataBindingUtil and delegates to the four-argument
     * overload.
     */
    @NonNull
    public static ListItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ListItemPromotionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the optional parent and attaches it only when attachToRoot is
        // true. The result is cast to this type, so the layout must bind to a subclass of it.
        return (ListItemPromotionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_promotion, root, attachToRoot, component);
    }
}
