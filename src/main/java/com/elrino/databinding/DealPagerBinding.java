/*
 * Binding for a deal pager layout. It exposes the ViewPager2, the title and two text views for the
 * selected page and the item count, and holds the daily deals data that a concrete subclass binds
 * through setData.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import app.loyalty.view.LoyaltyDailyDealsData;
import com.obvevex.customcomponents.GGTextView;

public abstract class DealPagerBinding extends ViewDataBinding {
    public final ViewPager2 dealViewPager;
    public final GGTextView itemSize;
    public final GGTextView selectedPage;
    public final GGTextView title;
    protected LoyaltyDailyDealsData mData;

    protected DealPagerBinding(Object obj, View view, int i, ViewPager2 dealViewPager, GGTextView itemSize, GGTextView selectedPage, GGTextView title) {
        super(obj, view, i);
        this.dealViewPager = dealViewPager;
        this.itemSize = itemSize;
        this.selectedPage = selectedPage;
        this.title = title;
    }

    public abstract void setData(LoyaltyDailyDealsData loyaltyDailyDealsData);
}
