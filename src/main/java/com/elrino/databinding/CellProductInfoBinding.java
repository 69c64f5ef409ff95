/*
 * Abstract binding for a payment contract product cell. It holds a title, a description, an icon
 * and a product image. The protected PaymentContractProductCellModel is left for subclasses to
 * bind.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import payment.contract2.PaymentContractProductCellModel;

public abstract class CellProductInfoBinding extends ViewDataBinding {

    public final GGTextView description;
    public final GGImageView icon;
    public final GGImageView productImage;
    protected PaymentContractProductCellModel mCellModel;
    public final GGTextView title;

    /**
     * Stores the views as given; i goes to ViewDataBinding as the observed local field count.
     */
    protected CellProductInfoBinding(Object obj, View view, int i, GGTextView description, GGImageView icon, GGImageView productImage, GGTextView title) {
        super(obj, view, i);
        this.description = description;
        this.icon = icon;
        this.productImage = productImage;
        this.title = title;
    }
}
