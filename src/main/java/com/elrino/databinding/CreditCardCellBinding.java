/*
 * Holds fixed references to a saved-card cell's chip image, alias text and masked number text,
 * plus a protected slot for the bound card item; this class declares no setter and no inflate
 * method.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.masterpass5.MasterPassCardItem;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class CreditCardCellBinding extends ViewDataBinding {

    public final GGImageView ivChip;

    public final GGTextView tvAlias;

    public final GGTextView tvMaskedcard;

    protected MasterPassCardItem mCellModel;

    protected CreditCardCellBinding(Object _bindingComponent, View _root, int _localFieldCount, GGImageView ivChip, GGTextView tvAlias, GGTextView tvMaskedcard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChip = ivChip;
        this.tvAlias = tvAlias;
        this.tvMaskedcard = tvMaskedcard;
    }
}
