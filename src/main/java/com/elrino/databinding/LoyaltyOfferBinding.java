package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.loyalty.view.LoyaltyOfferData;

/**
 * Base of the loyalty screen's offer part (layout_loyalty_offer).
 */
public abstract class LoyaltyOfferBinding extends ViewDataBinding {
    protected LoyaltyOfferData mData;

    public abstract void setData(LoyaltyOfferData data);

    protected LoyaltyOfferBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
