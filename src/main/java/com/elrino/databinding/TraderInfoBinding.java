/*
 * Typed access to a segmented choice between two corporate billing types, a segmented radio group
 * holding two GGRadioButton options plus an info text. Its state comes from a
 * BillingTypeLiveDataHolder passed to the abstract setHolder. There is no inflate factory here.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGRadioButton;
import com.obvevex.customcomponents.GGTextView;
import com.obvevex.customcomponents.SegmentedRadioGroup;

import app.cards.di2.BillingTypeLiveDataHolder;

public abstract class TraderInfoBinding extends ViewDataBinding {
    public final SegmentedRadioGroup billInfoFragmentSegmentedRG2;
    public final GGRadioButton rbCorporateArtisan;
    public final GGRadioButton rbCorporateTrader;
    public final GGTextView traderInfoTV;
    /**
     * Stays null until a subclass assigns it; this class never reads it.
     */
    protected BillingTypeLiveDataHolder mHolder;

    /**
     * rbCorporateArtisan and rbCorporateTrader share a type. Swapping them compiles but reverses
     * which option each field refers to.
     */
    protected TraderInfoBinding(Object component, View view, int fieldCount, SegmentedRadioGroup billInfoFragmentSegmentedRG2, GGRadioButton rbCorporateArtisan, GGRadioButton rbCorporateTrader, GGTextView traderInfoTV) {
        super(component, view, fieldCount);
        this.billInfoFragmentSegmentedRG2 = billInfoFragmentSegmentedRG2;
        this.rbCorporateArtisan = rbCorporateArtisan;
        this.rbCorporateTrader = rbCorporateTrader;
        this.traderInfoTV = traderInfoTV;
    }

    /**
     * Abstract; binding the holder's values to the radio group is left to the concrete subclass.
     */
    public abstract void setHolder(BillingTypeLiveDataHolder billingTypeLiveDataHolder);
}
