/*
 * Holds a checkbox, a facet text, a card preview and a nullable ValviLorCellModel. It has no
 * setter, so binding the model to the views sits in subclass code.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGCheckBox;
import com.obvevex.customcomponents.GGTextView;

import valvilor.ValviLorCellModel;

public abstract class SelectableCellBinding extends ViewDataBinding {

    @NonNull
    public final GGCheckBox cbItem;
    @NonNull
    public final GGTextView facet;
    @NonNull
    public final MaterialCardView preview;
    @Nullable
    protected ValviLorCellModel mCellModel;

    /**
     * Stores the three views as given, with nothing observed at this level.
     */
    protected SelectableCellBinding(Object bindingComponent, View root, int localFieldCount, GGCheckBox cbItem, GGTextView facet, MaterialCardView preview) {
        super(bindingComponent, root, localFieldCount);
        this.cbItem = cbItem;
        this.facet = facet;
        this.preview = preview;
    }
}
