/*
 * Shows five star images in a LinearLayout row, taken from a RateFilterStarModel. executeBindings
 * reads the list returned by getStarDrawables and hands entries 0 to 4 to the five image views in
 * order. setData sets bit 0x1 and invalidateAll sets bit 0x2, and either bit rebinds all five
 * images. There are no observable fields, so the model is read again only when setData is called
 * again.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.views.ImageViewBindingsKt;
import ratefilter.RateFilterStarModel;

import com.v2.ui.commonviews.GGImageView;

import java.util.List;

public class ImageRowBinding extends DataOnlyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView5 receive list entries 0 to 4 respectively.
     */
    @NonNull
    private final GGImageView mboundView1;
    @NonNull
    private final GGImageView mboundView2;
    @NonNull
    private final GGImageView mboundView3;
    @NonNull
    private final GGImageView mboundView4;
    @NonNull
    private final GGImageView mboundView5;

    private long mDirtyFlags = -1;

    public ImageRowBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ImageRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots. mapBindings was asked for six views: the root at index 0 and
        // the five images at 1 to 5.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.v2.ui.commonviews.GGImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.v2.ui.commonviews.GGImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.v2.ui.commonviews.GGImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.v2.ui.commonviews.GGImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.v2.ui.commonviews.GGImageView) bindings[5];
        this.mboundView5.setTag(null);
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 25 is the only accepted id. A non-null object of another type makes the cast throw
        // ClassCastException. Null is accepted and leaves every star value null.
        if (25 == variableId) {
            setData((RateFilterStarModel) variable);
        }
        else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setData(@Nullable RateFilterStarModel Data) {
        this.mData = Data;
        synchronized(this) {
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
        List<java.lang.Integer> dataGetStarDrawables = null;
        RateFilterStarModel data = mData;
        java.lang.Integer dataGetStarDrawablesGet4 = null;
        java.lang.Integer dataGetStarDrawablesGet1 = null;
        java.lang.Integer dataGetStarDrawablesGet3 = null;
        java.lang.Integer dataGetStarDrawablesGet0 = null;
        java.lang.Integer dataGetStarDrawablesGet2 = null;

        // Mask 0x3 matches both setData (0x1) and invalidateAll (0x2), so either one re-reads the
        // list.
        if ((dirtyFlags & 0x3L) != 0) {
                if (data != null) {
                    // read data.getStarDrawables()
                    dataGetStarDrawables = data.getStarDrawables();
                }
                // A non-null list must hold at least five entries, because List.get throws
                // IndexOutOfBoundsException for a missing index; the entries themselves may be
                // null. With no data or no list, all five values stay null.
                if (dataGetStarDrawables != null) {
                    // read data.getStarDrawables().get(4)
                    dataGetStarDrawablesGet4 = dataGetStarDrawables.get(4);
                    // read data.getStarDrawables().get(1)
                    dataGetStarDrawablesGet1 = dataGetStarDrawables.get(1);
                    // read data.getStarDrawables().get(3)
                    dataGetStarDrawablesGet3 = dataGetStarDrawables.get(3);
                    // read data.getStarDrawables().get(0)
                    dataGetStarDrawablesGet0 = dataGetStarDrawables.get(0);
                    // read data.getStarDrawables().get(2)
                    dataGetStarDrawablesGet2 = dataGetStarDrawables.get(2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One view per entry: index 0 goes to mboundView1 and index 4 to mboundView5.
            // setImageRes receives the boxed Integer, which may be null.
            ImageViewBindingsKt.setImageRes(this.mboundView1, dataGetStarDrawablesGet0);
            ImageViewBindingsKt.setImageRes(this.mboundView2, dataGetStarDrawablesGet1);
            ImageViewBindingsKt.setImageRes(this.mboundView3, dataGetStarDrawablesGet2);
            ImageViewBindingsKt.setImageRes(this.mboundView4, dataGetStarDrawablesGet3);
            ImageViewBindingsKt.setImageRes(this.mboundView5, dataGetStarDrawablesGet4);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
