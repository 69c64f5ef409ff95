package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding that exposes one RecyclerView for images and declares no variables or inflate
 * methods; the view reference is fixed at construction.
 */
public abstract class ImagesBinding extends ViewDataBinding {

    public final RecyclerView recyclerviewImages;

    protected ImagesBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerviewImages) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerviewImages = recyclerviewImages;
    }
}
