/*
 * Abstract binding for a key-value cell. It holds key, value and description texts, an info image
 * and a protected KeyValueCell model. The constructor just stores the views, and subclasses do the
 * binding.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.cells.KeyValueCell;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class CellKeyValueBinding extends ViewDataBinding {

    public final GGTextView cellKeyValueDescription;
    public final GGImageView cellKeyValueInfo;
    public final GGTextView cellKeyValueKey;
    public final GGTextView cellKeyValueValue;
    protected KeyValueCell mCellModel;

    /**
     * i is passed to ViewDataBinding as the count of observed local fields.
     */
    protected CellKeyValueBinding(Object obj, View view, int i, GGTextView cellKeyValueDescription, GGImageView cellKeyValueInfo, GGTextView cellKeyValueKey, GGTextView cellKeyValueValue) {
        super(obj, view, i);
        this.cellKeyValueDescription = cellKeyValueDescription;
        this.cellKeyValueInfo = cellKeyValueInfo;
        this.cellKeyValueKey = cellKeyValueKey;
        this.cellKeyValueValue = cellKeyValueValue;
    }
}
