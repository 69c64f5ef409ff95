/*
 * Binds a layout that holds no named child views to a single data object. The object is set
 * through the abstract setData.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.WinnerClubData;

public abstract class ContentDataBinding2 extends ViewDataBinding {
    protected WinnerClubData mData;

    protected ContentDataBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    /**
     * The concrete subclass stores the object and pushes its values into the layout.
     */
    public abstract void setData(WinnerClubData winnerClubData);
}
