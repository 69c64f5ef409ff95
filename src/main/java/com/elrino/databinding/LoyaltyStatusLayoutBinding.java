/*
 * Holds references to the views of a loyalty status layout: a join button, two images, start and
 * end date rows that each have a key and a value text, and name, description and user description
 * texts. The class is abstract and has only a constructor, so an instance comes from a subclass,
 * and every field is set once when it is built.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class LoyaltyStatusLayoutBinding extends ViewDataBinding {
    public final GGButton layoutLoyaltyStatusButtonJoin;
    /**
     * Separate image views for the loyal and the non-loyal state; this class stores both and sets
     * the visibility of neither.
     */
    public final GGImageView layoutLoyaltyStatusImageviewLoyal;
    public final GGImageView layoutLoyaltyStatusImageviewNonloyal;
    /**
     * Row container for the end date, held alongside its own key and value texts, so the row and
     * each text can be reached separately. The start date fields below follow the same three-part
     * pattern.
     */
    public final LinearLayout layoutLoyaltyStatusLayoutEnddate;
    public final GGTextView layoutLoyaltyStatusLayoutEnddateKey;
    public final GGTextView layoutLoyaltyStatusLayoutEnddateValue;
    public final LinearLayout layoutLoyaltyStatusLayoutStartdate;
    public final GGTextView layoutLoyaltyStatusLayoutStartdateKey;
    public final GGTextView layoutLoyaltyStatusLayoutStartdateValue;
    public final GGTextView layoutLoyaltyStatusTextviewDescription;
    public final GGTextView layoutLoyaltyStatusTextviewName;
    public final GGTextView layoutLoyaltyStatusTextviewUserDescription;

    /**
     * Twelve view arguments map one to one, in order, onto the final fields. Adding or reordering
     * a parameter means updating every caller of this constructor to match.
     */
    protected LoyaltyStatusLayoutBinding(Object bindingComponent, View root, int localFieldCount, GGButton layoutLoyaltyStatusButtonJoin, GGImageView layoutLoyaltyStatusImageviewLoyal, GGImageView layoutLoyaltyStatusImageviewNonloyal, LinearLayout layoutLoyaltyStatusLayoutEnddate, GGTextView layoutLoyaltyStatusLayoutEnddateKey, GGTextView layoutLoyaltyStatusLayoutEnddateValue, LinearLayout layoutLoyaltyStatusLayoutStartdate, GGTextView layoutLoyaltyStatusLayoutStartdateKey, GGTextView layoutLoyaltyStatusLayoutStartdateValue, GGTextView layoutLoyaltyStatusTextviewDescription, GGTextView layoutLoyaltyStatusTextviewName, GGTextView layoutLoyaltyStatusTextviewUserDescription) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLoyaltyStatusButtonJoin = layoutLoyaltyStatusButtonJoin;
        this.layoutLoyaltyStatusImageviewLoyal = layoutLoyaltyStatusImageviewLoyal;
        this.layoutLoyaltyStatusImageviewNonloyal = layoutLoyaltyStatusImageviewNonloyal;
        this.layoutLoyaltyStatusLayoutEnddate = layoutLoyaltyStatusLayoutEnddate;
        this.layoutLoyaltyStatusLayoutEnddateKey = layoutLoyaltyStatusLayoutEnddateKey;
        this.layoutLoyaltyStatusLayoutEnddateValue = layoutLoyaltyStatusLayoutEnddateValue;
        this.layoutLoyaltyStatusLayoutStartdate = layoutLoyaltyStatusLayoutStartdate;
        this.layoutLoyaltyStatusLayoutStartdateKey = layoutLoyaltyStatusLayoutStartdateKey;
        this.layoutLoyaltyStatusLayoutStartdateValue = layoutLoyaltyStatusLayoutStartdateValue;
        this.layoutLoyaltyStatusTextviewDescription = layoutLoyaltyStatusTextviewDescription;
        this.layoutLoyaltyStatusTextviewName = layoutLoyaltyStatusTextviewName;
        this.layoutLoyaltyStatusTextviewUserDescription = layoutLoyaltyStatusTextviewUserDescription;
    }
}
