/*
 * Abstract binding base for a header cell with an image view and a header text view, both given by
 * the subclass constructor, plus a HeaderWithImageCellModel field for subclasses, which implement
 * setCellModel.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.ui.header.HeaderWithImageCellModel;

/**
 * Base of the header cell with an image (cell_header_with_image).
 */
public abstract class ImageHeaderCellBindingBase extends ViewDataBinding {
    public final AppCompatImageView appCompatImageView;
    public final AppCompatTextView header;
    protected HeaderWithImageCellModel mCellModel;

    public abstract void setCellModel(HeaderWithImageCellModel cellModel);

    /**
     * obj, view and i go unchanged to ViewDataBinding.
     */
    protected ImageHeaderCellBindingBase(Object obj, View view, int i, AppCompatImageView appCompatImageView, AppCompatTextView header) {
        super(obj, view, i);
        this.appCompatImageView = appCompatImageView;
        this.header = header;
    }
}
