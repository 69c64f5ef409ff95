/*
 * Fixes the text-with-icon cell's four views as final fields. The concrete binding passes them in
 * once after it maps the layout, so afterwards only mCellModel can change.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.cells.TitleDescriptionCellModel;

/**
 * Base for the text-with-icon definition cell (cell_text_with_icon_definition): the title, separator,
 * description and icon; the concrete binding sets the TitleDescriptionCellModel.
 */
public abstract class BaseCargoCellBinding extends ViewDataBinding {

    /**
     * Protected so the concrete binding can read and write it; it is null until set.
     */
    protected TitleDescriptionCellModel mCellModel;
    public final AppCompatTextView description;
    public final AppCompatImageView icon;
    public final AppCompatTextView separator;
    public final AppCompatTextView title;

    protected BaseCargoCellBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView description, AppCompatImageView icon, AppCompatTextView separator, AppCompatTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.icon = icon;
        this.separator = separator;
        this.title = title;
    }

    public abstract void setCellModel(TitleDescriptionCellModel cellModel);
}
