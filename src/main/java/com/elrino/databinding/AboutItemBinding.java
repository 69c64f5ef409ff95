/*
 * Holds direct references to the views of the fragment_about_item layout: a toolbar with a back
 * image, a tab layout, an index text and a ViewPager. The binding creates itself by inflating that
 * layout. The three-argument inflate fills in DataBindingUtil's default binding component and
 * delegates to the four-argument form. That form asks ViewDataBinding to inflate the layout and
 * casts the result to this type.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elrino.R;
import com.google.android.material.tabs.TabLayout;

public abstract class AboutItemBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar aboutItemToolbar;
    @NonNull
    public final TabLayout tlAboutItem;
    @NonNull
    public final ImageView toolbarBack;
    @NonNull
    public final com.obvevex.customcomponents.GGTextView tvImageIndex;
    @NonNull
    public final ViewPager vpAboutItem;

    /**
     * Stores the views taken from the inflated layout after the base constructor has kept the
     * binding component, the root view and the count of observed fields.
     */
    protected AboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount
, Toolbar aboutItemToolbar, TabLayout tlAboutItem, ImageView toolbarBack, com.obvevex.customcomponents.GGTextView tvImageIndex, ViewPager vpAboutItem) {
        super(_bindingComponent, _root, _localFieldCount
);
        this.aboutItemToolbar = aboutItemToolbar;
        this.tlAboutItem = tlAboutItem;
        this.toolbarBack = toolbarBack;
        this.tvImageIndex = tvImageIndex;
        this.vpAboutItem = vpAboutItem;
    }

    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater,  @Nullable ViewGroup root, boolean attachToRoot) {    
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }  

    @Deprecated    
    @NonNull
    public static AboutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {    
        return (AboutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_about_item, root, attachToRoot, bindingComponent);
    }

}
