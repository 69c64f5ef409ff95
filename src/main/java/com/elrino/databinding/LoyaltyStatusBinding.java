/*
 * Holds final references to the views of a loyalty status block: user status and advantages texts,
 * a progress bar with a badge image, and a "more" text and icon beside an expandable linear
 * layout. It has no view model slot and no inflate method, so it only exposes views. A subclass
 * creates it through the protected constructor.
 */
package com.elrino.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

public abstract class LoyaltyStatusBinding extends ViewDataBinding {

    public final GGImageView layoutLoyaltyStatusImageviewMore;

    public final GGImageView layoutLoyaltyStatusImageviewProgressBadge;

    /**
     * Only a reference is kept; nothing in this class changes its visibility or contents.
     */
    public final LinearLayout layoutLoyaltyStatusLayoutExpand;

    public final ProgressBar layoutLoyaltyStatusProgress;

    public final GGTextView layoutLoyaltyStatusTextviewAdvantages;

    public final GGTextView layoutLoyaltyStatusTextviewMore;

    public final GGTextView layoutLoyaltyStatusTextviewUserStatus;

    /**
     * Seven views arrive in field order and each is stored once; localFieldCount is passed
     * unchanged to ViewDataBinding.
     */
    protected LoyaltyStatusBinding(Object bindingComponent, View view, int localFieldCount, GGImageView layoutLoyaltyStatusImageviewMore, GGImageView layoutLoyaltyStatusImageviewProgressBadge, LinearLayout layoutLoyaltyStatusLayoutExpand, ProgressBar layoutLoyaltyStatusProgress, GGTextView layoutLoyaltyStatusTextviewAdvantages, GGTextView layoutLoyaltyStatusTextviewMore, GGTextView layoutLoyaltyStatusTextviewUserStatus) {
        super(bindingComponent, view, localFieldCount);

        this.layoutLoyaltyStatusImageviewMore = layoutLoyaltyStatusImageviewMore;

        this.layoutLoyaltyStatusImageviewProgressBadge = layoutLoyaltyStatusImageviewProgressBadge;

        this.layoutLoyaltyStatusLayoutExpand = layoutLoyaltyStatusLayoutExpand;

        this.layoutLoyaltyStatusProgress = layoutLoyaltyStatusProgress;

        this.layoutLoyaltyStatusTextviewAdvantages = layoutLoyaltyStatusTextviewAdvantages;

        this.layoutLoyaltyStatusTextviewMore = layoutLoyaltyStatusTextviewMore;

        this.layoutLoyaltyStatusTextviewUserStatus = layoutLoyaltyStatusTextviewUserStatus;

    }

}
