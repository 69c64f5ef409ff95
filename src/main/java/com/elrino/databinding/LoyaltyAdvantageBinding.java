/*
 * Binds a LoyaltyAdvantageData to a three-view layout: a LinearLayout root, a GGTextView title and
 * a ViewPager2. setData, or setVariable with id 25, stores the data, sets dirty bit 0x1 and
 * requests a rebind. invalidateAll instead sets bit 0x2. executeBindings takes and clears the
 * flags under the lock. It shows the root only when data is non-null, pushes the title and the
 * pager items, and applies the pager's page transformer only on a full invalidation.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.recyclerview.CellDescription;

import app.binding.adapters.TextViewBindingAdapter;
import app.loyalty.view.LoyaltyAdvantageData;
import app.binding.views.ViewBindings;
import app.binding.views.ViewPagerBindings;

import java.util.List;

public class LoyaltyAdvantageBinding extends DataLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final GGTextView mboundView1;
    @NonNull
    private final ViewPager2 mboundView2;

    /**
     * Bit 0x1 marks a new data value and bit 0x2 a full invalidation; starting at -1 keeps every
     * bit set until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public LoyaltyAdvantageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-element array that the private constructor reads by index 0 to
        // 2, matching the three casts there.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private LoyaltyAdvantageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle and always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (GGTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ViewPager2) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Only 0x2 is set here, yet executeBindings' 0x3 mask covers it, so the first pass binds
        // the data views as well as the page transformer.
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
            // Assignment rather than OR: a pending 0x1 is replaced, but nothing is lost because
            // the 0x3 test in executeBindings also matches 0x2.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 25 is the same id setData passes to notifyPropertyChanged; any other id returns false so
        // the caller learns the variable is not part of this layout.
        if (25 == variableId) {
            setData((LoyaltyAdvantageData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable LoyaltyAdvantageData Data) {
        this.mData = Data;
        synchronized (this) {
            // Set under the same lock executeBindings uses to read and clear the flags, so a
            // setData that lands during a rebind is kept for the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing inside one lock means later setData calls add their bits to the
        // fresh zero rather than being wiped by this pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataHasData = false;
        String dataTitle = null;
        List<CellDescription> dataItems = null;
        LoyaltyAdvantageData data = mData;

        // Example: after setData(null) only 0x1 is set; 0x1 & 0x3 is non-zero, title and items
        // stay null and dataHasData is false, so the root is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // read data.title
                dataTitle = data.getTitle();
                // read data.items
                dataItems = data.getItems();
            }


            // read data != null
            dataHasData = (data) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.setVisible(this.mboundView0, dataHasData);
            TextViewBindingAdapter.setTextIfDifferent(this.mboundView1, dataTitle);
            ViewPagerBindings.setItems(this.mboundView2, dataItems, null);
        }
        // A plain setData skips this block because 0x1 & 0x2 is 0; only invalidateAll reapplies
        // the transformer.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewPagerBindings.setPageTransformer(this.mboundView2, 3, R.dimen.loyalty_advantage_pager_offset, R.dimen.loyalty_advantage_pager_margin);
        }
    }
}
