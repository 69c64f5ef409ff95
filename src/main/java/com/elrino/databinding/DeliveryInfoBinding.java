/*
 * Abstract binding holding two RecyclerViews, one for delivery info items and one for product
 * items. Its static inflate methods create it from the agt_row layout through
 * ViewDataBinding.inflateInternal. No adapters or data are set here, so callers must attach
 * adapters to both lists.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;

public abstract class DeliveryInfoBinding extends ViewDataBinding {

    public final RecyclerView rvDeliveryInfoItems;
    public final RecyclerView rvProductItems;

    protected DeliveryInfoBinding(Object obj, View view, int i, RecyclerView rvDeliveryInfoItems, RecyclerView rvProductItems) {
        super(obj, view, i);
        this.rvDeliveryInfoItems = rvDeliveryInfoItems;
        this.rvProductItems = rvProductItems;
    }

    /**
     * Uses the process-wide default DataBindingComponent, which may be null if none was
     * registered.
     */
    public static DeliveryInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeliveryInfoBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        // The cast holds only if agt_row is a binding layout whose binding class is this one or a
        // subclass.
        return (DeliveryInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.agt_row, viewGroup, attachToParent, bindingComponent);
    }
}
