/*
 * Binds a payment success product cell to a product row: an image from a URL, the name as title,
 * the brand line, the attributes line and a price. setCellModel stores the model, sets flag 0 and
 * requests a rebind. executeBindings reads every value when flag 0 or the initial flag 1 is set,
 * then writes them all. The brand and attributes views are visible only when their strings are
 * non-null, so a null model hides both.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class ProductCargoCellBinding extends ProductSummaryBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The separator has an id but no expression. Slot 6 only passes it through to the
        // superclass constructor.
        sViewsWithIds.put(R.id.separator, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public ProductCargoCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 the image, 2 the title, 3 the brand, 4 the price, 5 the
        // attributes line and 6 the separator.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProductCargoCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.obvevex.customcomponents.GGTextView) bindings[5]
            , (com.obvevex.customcomponents.GGTextView) bindings[3]
            , (com.v2.ui.commonviews.GGImageView) bindings[1]
            , (com.obvevex.customcomponents.GGTextView) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[2]
            , (android.view.View) bindings[6]
            );
        this.productCargoInfoTv.setTag(null);
        this.productDescTv.setTag(null);
        this.productIv.setTag(null);
        this.productPriceTv.setTag(null);
        this.productTitleTv.setTag(null);
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 2L is flag 1, which lies inside mask 0x3, so the first pass binds every view.
                mDirtyFlags = 2L;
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
        if (17 == variableId) {
            setCellModel((app.payment.singleton.PaymentSuccessProductCell) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable app.payment.singleton.PaymentSuccessProductCell CellModel) {
        this.mCellModel = CellModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cellModelDesc = null;
        boolean cellModelDescJavaLangObjectNull = false;
        java.lang.String cellModelCargoText = null;
        java.lang.String cellModelTitle = null;
        java.math.BigDecimal cellModelPrice = null;
        app.payment.singleton.PaymentSuccessProductCell cellModel = mCellModel;
        boolean cellModelCargoTextJavaLangObjectNull = false;
        java.lang.String cellModelImageUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves every string and the price null. The image, price and text
            // binders then receive nulls.
            if (cellModel != null) {
                // read cellModel.desc
                cellModelDesc = cellModel.getBrand();
                // read cellModel.cargoText
                cellModelCargoText = cellModel.getAttributes();
                // read cellModel.title
                cellModelTitle = cellModel.getName();
                // read cellModel.price
                cellModelPrice = cellModel.getPrice();
                // read cellModel.imageUrl
                cellModelImageUrl = cellModel.getImageUrl();
            }


            // read cellModel.desc != null
            cellModelDescJavaLangObjectNull = (cellModelDesc) != (null);
            // read cellModel.cargoText != null
            cellModelCargoTextJavaLangObjectNull = (cellModelCargoText) != (null);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productCargoInfoTv, cellModelCargoText);
            // Visibility depends only on a null check, so an empty attributes string keeps the
            // view shown with no text.
            app.binding.views.ViewBindings.setVisible(this.productCargoInfoTv, cellModelCargoTextJavaLangObjectNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDescTv, cellModelDesc);
            // The brand view follows the same rule as the attributes view: hidden only when
            // getBrand returns null.
            app.binding.views.ViewBindings.setVisible(this.productDescTv, cellModelDescJavaLangObjectNull);
            app.binding.views.ImageViewBindingsKt.loadImage(this.productIv, cellModelImageUrl, null, null, null, null);
            // The BigDecimal price goes to setPriceText unformatted, together with a false flag.
            app.binding.views.TextViewBindingsKt.setPriceText(this.productPriceTv, cellModelPrice, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productTitleTv, cellModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
}
