/*
 * An abstract binding for a profile menu row that exposes an icon, a title and a trailing arrow,
 * and keeps a ProfileMenuCell as its cell model.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.inject.logout.ProfileMenuCell;

public abstract class IconTitleCellBinding extends ViewDataBinding {
    public final GGImageView arrowIv;
    protected ProfileMenuCell mCellModel;
    public final GGImageView iconIv;
    public final GGTextView titleTv;

    /**
     * arrowIv and iconIv are both GGImageView, so swapping those two arguments compiles but binds
     * each image to the wrong view.
     */
    protected IconTitleCellBinding(Object bindingComponent, View view, int localFieldCount, GGImageView arrowIv, GGImageView iconIv, GGTextView titleTv) {
        super(bindingComponent, view, localFieldCount);
        this.arrowIv = arrowIv;
        this.iconIv = iconIv;
        this.titleTv = titleTv;
    }
}
