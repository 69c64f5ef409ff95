package com.elrino.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/**
 * The key-value cell laid out side by side (cell_key_value_adjacent): the same views and bindings
 * as KeyValueCellBinding2 (cell_key_value).
 */
public class KeyValueAdjacentCellBinding extends KeyValueCellBinding2 {

    public KeyValueAdjacentCellBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
