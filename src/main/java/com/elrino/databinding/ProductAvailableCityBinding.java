/*
 * Fills a product info block from a PaymentProductCell: a title plus two key/value rows, one for
 * the seller and one for the available city. Each KeyValueType's key goes to a label view and its
 * value to the description view beside it. setCellModel sets bit 1 and invalidateAll sets bit 2;
 * executeBindings rewrites all five texts when either bit is set. Nothing is observed, so
 * onFieldChange returns false.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.injection.util.PaymentProductCell;

import com.elrino.R;
import com.obvevex.connection.responseclasses.KeyValueType;

public class ProductAvailableCityBinding extends ProductInfoBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block, so that mapBindings can find the two divider views by id and
     * place them at indexes 6 and 7.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags;

    public ProductAvailableCityBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (17 != i) {
            return false;
        }
        setCellModel((PaymentProductCell) obj);
        return true;
    }

    public void setCellModel(PaymentProductCell paymentProductCell) {
        mCellModel = paymentProductCell;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentProductCell paymentProductCell = mCellModel;
        // Starts as null, so it needs assigning only when an available-city pair exists.
        String availableCityValue = null;
        long cellModelDirty = j & 3;
        String sellerValue;
        String sellerKey;
        String availableCityKey;
        String title;
        if (cellModelDirty != 0) {
            KeyValueType seller;
            KeyValueType availableCity;
            if (paymentProductCell != null) {
                seller = paymentProductCell.getSeller();
                title = paymentProductCell.getTitle();
                availableCity = paymentProductCell.getAvailableCity();
            } else {
                seller = null;
                title = null;
                availableCity = null;
            }
            // A null seller, or no model at all, clears both seller texts to null; the city pair
            // below follows the same rule.
            if (seller != null) {
                sellerValue = seller.getValue();
                sellerKey = seller.getKey();
            } else {
                sellerKey = null;
                sellerValue = null;
            }
            if (availableCity != null) {
                availableCityKey = availableCity.getKey();
                availableCityValue = availableCity.getValue();
            } else {
                availableCityKey = null;
            }
        } else {
            availableCityKey = null;
            sellerKey = null;
            title = null;
            sellerValue = null;
        }
        // Either bit rewrites all five views. A model with no seller and no city leaves only the
        // title set.
        if (cellModelDirty != 0) {
            TextViewBindingAdapter.setText(productAvailableCityDescTv, availableCityValue);
            TextViewBindingAdapter.setText(productAvailableCityTv, availableCityKey);
            TextViewBindingAdapter.setText(productSellerDescTv, sellerValue);
            TextViewBindingAdapter.setText(productSellerTv, sellerKey);
            TextViewBindingAdapter.setText(productTitleTv, title);
        }
    }

    private ProductAvailableCityBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Indexes 6 and 7 are the line views placed by sViewsWithIds and are passed as plain
        // Views; indexes 1 to 5 are the text views.
        super(dataBindingComponent, view, 0, (View) objArr[6], (View) objArr[7], (AppCompatTextView) objArr[3], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[5], (AppCompatTextView) objArr[4], (AppCompatTextView) objArr[1]);
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.productAvailableCityDescTv.setTag(null);
        this.productAvailableCityTv.setTag(null);
        this.productSellerDescTv.setTag(null);
        this.productSellerTv.setTag(null);
        this.productTitleTv.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        // Runs when the class loads, before any instance calls mapBindings, so the id-to-index map
        // is complete when the views are collected.
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.line2, 7);
    }
}
