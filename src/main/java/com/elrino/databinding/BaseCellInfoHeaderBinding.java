/*
 * Abstract binding base for a header layout with two GGTextViews, one top-left and one top-right,
 * bound to an InfoHeaderCellModel. The constructor forwards root and observed-field count to
 * ViewDataBinding and stores both text views as final fields, so callers reach them without view
 * lookups; subclasses bind mCellModel to them.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;

import app.ui.header.InfoHeaderCellModel;

public abstract class BaseCellInfoHeaderBinding extends ViewDataBinding {

    @NonNull
    public final GGTextView cellInfoHeaderTextTopLeft;

    @NonNull
    public final GGTextView cellInfoHeaderTextTopRight;

    @Bindable
    protected InfoHeaderCellModel mCellModel;

    protected BaseCellInfoHeaderBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull GGTextView cellInfoHeaderTextTopLeft, @NonNull GGTextView cellInfoHeaderTextTopRight) {
        super(bindingComponent, root, localFieldCount);
        this.cellInfoHeaderTextTopLeft = cellInfoHeaderTextTopLeft;
        this.cellInfoHeaderTextTopRight = cellInfoHeaderTextTopRight;
    }


}
