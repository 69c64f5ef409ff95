/*
 * Abstract binding for a service cell layout with no named views. It keeps only a ProductCellModel
 * slot that a subclass binds from.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.product.cell.ProductCellModel;

public abstract class ServiceCellBinding extends ViewDataBinding {
    protected ProductCellModel mCellModel;

    protected ServiceCellBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
