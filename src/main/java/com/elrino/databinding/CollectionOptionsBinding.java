/*
 * Holds the delete, edit and share LinearLayout rows of a collection options view as final fields.
 * The class is abstract with no factory, so each instance is a subclass.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class CollectionOptionsBinding extends ViewDataBinding {
    public final LinearLayout collectionOptionsDelete;
    public final LinearLayout collectionOptionsEdit;
    public final LinearLayout collectionOptionsShare;

    /**
     * All three arguments are LinearLayout, so argument order alone decides which row becomes
     * delete, edit or share.
     */
    protected CollectionOptionsBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout collectionOptionsDelete, LinearLayout collectionOptionsEdit, LinearLayout collectionOptionsShare) {
        super(bindingComponent, root, localFieldCount);
        this.collectionOptionsDelete = collectionOptionsDelete;
        this.collectionOptionsEdit = collectionOptionsEdit;
        this.collectionOptionsShare = collectionOptionsShare;
    }
}
