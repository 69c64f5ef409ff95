/*
 * Abstract binding for a layout with an info icon and a RelativeLayout container, carrying a
 * BasketSpacerCell as mCellModel; a subclass passes both views through the constructor and assigns
 * the model.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.v2.ui.commonviews.GGImageView;

import app.basket.items.BasketSpacerCell;

public abstract class ThreeDWarningBinding extends ViewDataBinding {

    protected BasketSpacerCell mCellModel;
    public final GGImageView infoIcon;
    public final RelativeLayout threeDWarningLayout;

    protected ThreeDWarningBinding(Object _bindingComponent, View _root, int _localFieldCount, GGImageView infoIcon, RelativeLayout threeDWarningLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.infoIcon = infoIcon;
        this.threeDWarningLayout = threeDWarningLayout;
    }
}
