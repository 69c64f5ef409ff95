/*
 * Binds a LoyaltyDailyDealsData value to a daily-deals layout: a title, a ViewPager2 of item
 * cells, a page-number text and an item-count text on a ConstraintLayout root. setData sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings clears both and re-reads the data when
 * either is set, while the pager setup runs only under 0x2. No observable fields are tracked, so
 * changes inside the data object show only after setData is called again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.binding.views.ViewPagerBindings;
import app.loyalty.view.LoyaltyDailyDealsData;

import com.elrino.R;
import com.v2.ui.recyclerview.CellDescription;

import java.util.List;

public class DailyDealsBinding extends DealPagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;

    public DailyDealsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DailyDealsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots because nothing here is registered with
        // updateLiveDataRegistration; the four child views come from bindings indices 1 to 4.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            , (com.obvevex.customcomponents.GGTextView) bindings[1]
        );
        this.dealViewPager.setTag(null);
        this.itemSize.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedPage.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Always false: with no registered observables, no field change can make this binding dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only accepted id; a non-null value of another type makes the cast throw
        // ClassCastException.
        if (25 == variableId) {
            setData((LoyaltyDailyDealsData) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setData(@Nullable LoyaltyDailyDealsData Data) {
        this.mData = Data;
        synchronized(this) {
            // The plain int 1 is the same bit as 0x1 tested in executeBindings.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyDailyDealsData data = mData;
        String dataTitle = null;
        List<CellDescription> dataItems = null;
        boolean dataNotNull = false;
        int dataItemsSize = 0;
        String itemSizeText = null;

        // Null data yields a null title, null items, a count of 0 and dataNotNull false. The root
        // is then hidden while the count text still gets the formatted 0.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.title
                    dataTitle = data.getTitle();
                    // read data.items
                    dataItems = data.getItems();
                }
                // read data != null
                dataNotNull = (data) != (null);
                // read dataItems != null ? dataItems.size() : 0
                dataItemsSize = ((dataItems) != (null) ? (dataItems.size()) : (0));
                // The string resource is used as the format pattern and the item count is its
                // argument; for example, three items pass Integer 3. The pattern is looked up
                // through itemSize's resources.
                itemSizeText = String.format(itemSize.getResources().getString(R.string.loyalty_daily_deals_item_size), Integer.valueOf(dataItemsSize));
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 0x2 is set, that is after construction and after any later
            // invalidateAll, so setData neither reinstalls the page transformer nor relinks
            // selectedPage to the pager.
            ViewPagerBindings.setPageTransformer(this.dealViewPager, 3, R.dimen.loyalty_daily_deals_pager_offset, R.dimen.loyalty_daily_deals_pager_margin);
            TextViewBindingsKt.bindPageNumber(this.selectedPage, this.dealViewPager);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Null items are passed to setItems as null.
            ViewPagerBindings.setItems(this.dealViewPager, dataItems, null);
            TextViewBindingAdapter.setText(this.itemSize, itemSizeText);
            ViewBindings.setVisible(this.mboundView0, dataNotNull);
            TextViewBindingAdapter.setText(this.title, dataTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
