/*
 * Wraps a single radio button from the bound layout and reserves a protected category selection
 * cell model slot, which stays null until a subclass sets it.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import categoryselection.CategorySelectionCellModel;

import com.obvevex.customcomponents.GGRadioButton;

public abstract class RadioItemCellBinding extends ViewDataBinding {

    public final GGRadioButton rbItem;
    protected CategorySelectionCellModel mCellModel;

    protected RadioItemCellBinding(Object obj, View view, int i, GGRadioButton gGRadioButton) {
        super(obj, view, i);
        this.rbItem = gGRadioButton;
    }
}
