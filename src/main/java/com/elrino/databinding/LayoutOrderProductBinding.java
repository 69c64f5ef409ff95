/*
 * Fills an order product card from two variables: an OrderProduct whose date, image, price, title
 * and variant go to their views, and a sale-code string for the cargo text. Each setter stores its
 * value, sets a dirty bit and requests a rebind. executeBindings takes and clears the bits and
 * updates only the views whose inputs changed. When the sale-code string is null, the cargo text
 * is instead built from the product's return code with a string resource.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;
import app.binding.adapters.TextViewBindingAdapter;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.ViewBindings;
import com.google.android.material.card.MaterialCardView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.GGImageView;

import app.order.product.OrderProduct;

public class LayoutOrderProductBinding extends OrderProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final MaterialCardView mboundView0;
    /**
     * Bits: 0x1 is the sale-code text, 0x2 the order product and 0x4 a full refresh. During
     * executeBindings, 0x10 is added when the sale code is null and 0x8 when it is not, to choose
     * the cargo-text source.
     */
    private long mDirtyFlags = -1L;

    public LayoutOrderProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the card, and 1 to 6 are the views passed to the superclass in the
        // order of the casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutOrderProductBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The local field count is 0, so product getters are read once per pass. A change inside
        // an existing OrderProduct shows only after setOrderProduct or invalidateAll.
        super(bindingComponent, root, 0,
                (GGTextView) bindings[6],
                (GGTextView) bindings[1],
                (GGImageView) bindings[2],
                (GGTextView) bindings[5],
                (GGTextView) bindings[3],
                (GGTextView) bindings[4]);

        this.mboundView0 = (MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

        this.productCargoText.setTag(null);

        this.productDateText.setTag(null);

        this.productImage.setTag(null);

        this.productPriceText.setTag(null);

        this.productTitleText.setTag(null);

        this.productVariantText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean dirtyFlagNotZero = mDirtyFlags != 0;
            if (dirtyFlagNotZero) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Ids 58 and 46 map to the two setters, which notify the same ids; any other id returns
        // false.
        if (58 == variableId) {
            setSaleCodeText((String) variable);
        } else if (46 == variableId) {
            setOrderProduct((OrderProduct) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setOrderProduct(@Nullable OrderProduct OrderProduct) {
        this.mOrderProduct = OrderProduct;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String saleCodeText = this.mSaleCodeText;
        OrderProduct orderProduct = this.mOrderProduct;

        // 0x7 covers every input, so the cargo-text source is chosen again on any change.
        long dirtyFlagsSaleCodeText = dirtyFlags & 0x7L;
        int saleCodeEmpty = 0;
        if (dirtyFlagsSaleCodeText != 0) {

            // Example: setSaleCodeText(null) alone gives dirtyFlags 0x1. saleCodeEmpty becomes 1
            // and dirtyFlags becomes 0x11, so the product block below is skipped but the
            // return-code block runs.
            saleCodeEmpty = saleCodeText == null ? 1 : 0;
            if (dirtyFlagsSaleCodeText != 0) {
                if (saleCodeEmpty != 0) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }

        String holderSaleCodeText = null;
        String productDateTextInterpolation = null;
        String productImageUrl = null;
        String productTitleTextInterpolation = null;
        String productPriceTextInterpolation = null;
        String saleCodeVatRate = null;
        // True when the product has a variant; it is passed to setVisible for the variant view.
        boolean productVariantTextvariantIsNull = false;


        // 0x6 means a new product or a full refresh; a sale-code change alone skips these reads.
        long dirtyFlagsOrderProduct = dirtyFlags & 0x6L;
        if (dirtyFlagsOrderProduct != 0) {

            // A null product leaves all five strings null and the variant flag false.
            if (orderProduct != null) {
                // read orderProduct.getVariant()
                saleCodeVatRate = orderProduct.getVariant();

                // read orderProduct.getPayDate()
                productDateTextInterpolation = orderProduct.getPayDate();


                // read orderProduct.getImageUrl()
                productImageUrl = orderProduct.getImageUrl();

                // read orderProduct.getTitle()
                productTitleTextInterpolation = orderProduct.getTitle();


                // read orderProduct.getPayPrice()
                productPriceTextInterpolation = orderProduct.getPayPrice();

            }


            // read orderProduct.getVariant() != null
            productVariantTextvariantIsNull = saleCodeVatRate != null;

        }

        // Only in the null-sale-code branch is the return code read. It is formatted into
        // R.string.sale_code through the cargo view's resources.
        if ((0x10L & dirtyFlags) != 0) {

            // read orderProduct.getReturnCode()
            String holderReturnCode = null;
            if (orderProduct != null) {
                holderReturnCode = orderProduct.getReturnCode();
            }


            // read @string/sale_code with the return code
            holderSaleCodeText = this.productCargoText.getResources().getString(R.string.sale_code, holderReturnCode);
        }

        String productCargoTextSaleCodeText = null;
        if ((dirtyFlags & 0x7L) != 0) {

            // Picks the formatted return-code text when the sale code was null, and otherwise the
            // sale code as given.
            productCargoTextSaleCodeText = saleCodeEmpty != 0 ? holderSaleCodeText : saleCodeText;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setTextIfDifferent(this.productCargoText, productCargoTextSaleCodeText);
        }

        if ((dirtyFlagsOrderProduct) != 0) {

            TextViewBindingAdapter.setTextIfDifferent(this.productDateText, productDateTextInterpolation);
            ImageViewBindingsKt.loadImage(this.productImage,
                    productImageUrl,
                    4,
                    R.drawable.ic_placeholder_new,
                    null,
                    ImageView.ScaleType.FIT_XY);
            TextViewBindingAdapter.setTextIfDifferent(this.productPriceText, productPriceTextInterpolation);
            TextViewBindingAdapter.setTextIfDifferent(this.productTitleText, productTitleTextInterpolation);
            TextViewBindingAdapter.setTextIfDifferent(this.productVariantText, saleCodeVatRate);

            // Visibility follows whether the product has a variant, and is set together with the
            // variant text.
            ViewBindings.setVisible(this.productVariantText, productVariantTextvariantIsNull);
        }
    }

    @Override
    public void setSaleCodeText(@Nullable String SaleCodeText) {
        // Bit 0x1 falls under the 0x7 mask, so the next pass re-chooses and rewrites the cargo
        // text; id 58 is notified.
        this.mSaleCodeText = SaleCodeText;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

}
