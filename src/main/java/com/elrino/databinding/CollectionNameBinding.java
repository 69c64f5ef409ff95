/*
 * An abstract binding for a collection cell that exposes a barrier, a logo frame, the
 * product-exists text, a right arrow image and the collection-name input layout, and keeps a
 * CollectionCellModel for subclasses.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import collection.cell.CollectionCellModel;

public abstract class CollectionNameBinding extends ViewDataBinding {
    public final Barrier barrier;
    public final FrameLayout logo;
    protected CollectionCellModel mCellModel;
    public final GGTextView productExistText;
    public final GGImageView rightArrow;
    public final TextInputLayout tilCollectionName;

    /**
     * Stores the five views a subclass passes in. Each has a distinct type, so a wrong argument
     * order fails to compile rather than binding the wrong view. The fields are final, while
     * mCellModel can change.
     */
    protected CollectionNameBinding(Object bindingComponent, View view, int localFieldCount, Barrier barrier, FrameLayout logo, GGTextView productExistText, GGImageView rightArrow, TextInputLayout tilCollectionName) {
        super(bindingComponent, view, localFieldCount);
        this.barrier = barrier;
        this.logo = logo;
        this.productExistText = productExistText;
        this.rightArrow = rightArrow;
        this.tilCollectionName = tilCollectionName;
    }
}
