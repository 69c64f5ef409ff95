/*
 * Base binding with no view fields, only an ImageCellModel slot that is null until assigned; the
 * constructor just forwards to ViewDataBinding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.feed.cell2.ImageCellModel;

public abstract class PlainCellBinding3 extends ViewDataBinding {

    protected ImageCellModel mCellModel;

    protected PlainCellBinding3(Object _bindingComponent, View _root, int _localFieldCount
) {
        super(_bindingComponent, _root, _localFieldCount
);
    }
}
