/*
 * Binds a CollectionProductItem and a LiveData<Boolean> selection flag onto a product card: texts,
 * prices, badges, visibility, click listeners and a RecyclerView of product images. setProduct and
 * setSelectionActive store their input, set dirty bit 0x2 or 0x1 and request a rebind. A new value
 * in the observed LiveData reaches onFieldChange through local field 0 and sets 0x1, while
 * invalidateAll replaces the flags with 0x4. executeBindings takes and clears the flags under the
 * lock, reads only the inputs whose bits are set, then writes views in groups: product views under
 * 0x6, fixed RecyclerView setup under 0x4 and selection-driven margins and padding under 0x5.
 */
package com.elrino.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrino.R;

public class ProductItemBinding extends com.elrino.databinding.ProductDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The barrier is the only view found by id, in slot 20, which matches the Barrier cast in
        // the private constructor. mapBindings fills slots 1 to 19 from the layout's binding tags
        // and slot 0 with the root.
        sViewsWithIds.put(R.id.price_barrier, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // values from the previous binding pass
    @Nullable
    private java.util.List<com.v2.ui.recyclerview.CellDescription> mOldProductProductImagesCells;
    /**
     * These three old values are written only at the end of a pass that had bit 0x2 or 0x4.
     * setupGridList receives them as the previous state next to the new values, and before the
     * first such pass they are null.
     */
    @Nullable
    private java.lang.String mOldProductAdapterId;
    @Nullable
    private collection.detail.CollectionProductItem mOldProduct;
    // listeners
    @Nullable
    private com.elrino.databinding.ProductItemBinding.ProductOnActionButtonClickedAction mProductOnActionButtonClickedAction;
    /**
     * Each listener object is created on the first pass with a non-null product and then reused,
     * with bind pointing it at the current product on later passes.
     */
    @Nullable
    private com.elrino.databinding.ProductItemBinding.ProductOnItemClickedAction mProductOnItemClickedAction;
    @Nullable
    private com.elrino.databinding.ProductItemBinding.ProductOnInfoClickedAction mProductOnInfoClickedAction;

    public ProductItemBinding(@NonNull androidx.databinding.DataBindingComponent _bindingComponent, @NonNull View _root) {
        // 21 slots are mapped: the root plus the 20 slots read by the private constructor.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 21, sIncludes, sViewsWithIds));
    }
    private ProductItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The 1 is the number of observed local fields: the selection LiveData, registered as
        // local field 0 in setSelectionActive.
        super(_bindingComponent, _root, 1
            , (android.widget.Space) bindings[2]
            , (com.obvevex.customcomponents.GGButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.constraintlayout.widget.Barrier) bindings[20]
            , (com.obvevex.customcomponents.GGProductBadgeView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.v2.ui.productdetail.reviewsview.StarView) bindings[12]
            , (com.obvevex.customcomponents.GGTextView) bindings[9]
            , (com.obvevex.customcomponents.GGTextView) bindings[5]
            , (com.obvevex.customcomponents.GGTextView) bindings[4]
            , (com.obvevex.customcomponents.GGTextView) bindings[8]
            , (com.obvevex.customcomponents.GGTextView) bindings[11]
            , (com.obvevex.customcomponents.GGTextView) bindings[10]
            , (com.obvevex.customcomponents.GGTextView) bindings[16]
            , (com.obvevex.customcomponents.GGTextView) bindings[13]
            , (com.obvevex.customcomponents.GGTextView) bindings[7]
            , (com.obvevex.customcomponents.GGTextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these views; setRootTag then
        // stores this binding on the root view.
        this.bannerSpace.setTag(null);
        this.btnBuynow.setTag(null);
        this.clCampaign.setTag(null);
        this.disableView.setTag(null);
        this.ivInfo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.productBadges.setTag(null);
        this.reviewArea.setTag(null);
        this.rvProductImages.setTag(null);
        this.starView.setTag(null);
        this.tvCargo.setTag(null);
        this.tvFirstDiscount.setTag(null);
        this.tvFirstPrice.setTag(null);
        this.tvPrice.setTag(null);
        this.tvProductDesc.setTag(null);
        this.tvProductTitle.setTag(null);
        this.tvPromotion.setTag(null);
        this.tvReviewCount.setTag(null);
        this.tvSecondDiscount.setTag(null);
        this.tvSecondPrice.setTag(null);
        setRootTag(_root);
        // After invalidateAll the flags are 0x4, and both 0x4 & 0x6 and 0x4 & 0x5 are non-zero, so
        // the first pass writes every view group.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData passed to setSelectionActive; any other id is
                // ignored and returns false.
                return onSelectionActiveChanged((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onSelectionActiveChanged(androidx.lifecycle.LiveData<java.lang.Boolean> ProductSelectionActiveLiveData, int fieldId) {
        // fieldId 0 is the data binding id for a change of the whole observed value. It sets the
        // selection bit, and returning true lets the library request a rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits 0x1 and 0x2 are dropped; 0x4 alone
                // passes every group test in executeBindings, so nothing is skipped.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 54 and 62 are accepted, the same ids the setters pass to notifyPropertyChanged.
        // Any other id returns false so the caller knows it was not handled.
        if (54 == variableId) {
            setProduct((collection.detail.CollectionProductItem) variable);
        }
        else if (62 == variableId) {
            setSelectionActive((androidx.lifecycle.LiveData<java.lang.Boolean>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable collection.detail.CollectionProductItem product) {
        // The field is written before the flag and the rebind request, so the pass that runs sees
        // the new product.
        this.mProduct = product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        // requestRebind schedules executeBindings rather than running it. Several setter calls
        // made before it runs share one pass whose flags are ORed together.
        super.requestRebind();
    }

    @Override
    public void setSelectionActive(@Nullable androidx.lifecycle.LiveData<java.lang.Boolean> selectionActive) {
        // Moves observation of local field 0 to the new LiveData and drops the previous one, so
        // later value changes reach onSelectionActiveChanged. A null argument leaves nothing
        // observed, and the selection then reads as false.
        updateLiveDataRegistration(0, selectionActive);
        this.mSelectionActive = selectionActive;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a bit set while the
            // pass runs is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when product is null: null texts, false visibility
        // flags, a 0 rating and null listeners. For example, productActionEnabled stays false, so
        // the button is disabled.
        double productRatingPointPercent = 0;
        collection.detail.CollectionProductItem product = mProduct;
        androidx.lifecycle.LiveData<java.lang.Boolean> selectionActive = mSelectionActive;
        boolean productHasCampaign = false;
        java.util.HashMap<java.lang.Integer,java.lang.Boolean> productPaintFlags = null;
        java.lang.String productAdapterId = null;
        java.util.List<com.v2.ui.recyclerview.CellDescription> productProductImagesCells = null;
        java.lang.String productPriceText = null;
        boolean productActionEnabled = false;
        boolean productActionDisabled = false;
        java.lang.String productFirstDiscount = null;
        int productSecondDiscountTextAppearance = 0;
        java.lang.String productPromotionText = null;
        int productFirstPriceVisibility = 0;
        boolean productHasRating = false;
        java.lang.String productSecondDiscount = null;
        int productBannerSpaceVisibility = 0;
        java.util.List<java.lang.String> productPromotionBoldTexts = null;
        java.lang.String productTitle = null;
        java.util.List<com.obvevex.connection.responseclasses.ProductBadge> productProductBadges = null;
        int productTitleMaxLines = 0;
        java.lang.String productSecondPrice = null;
        boolean productHasInfo = false;
        com.elrino.databinding.ProductItemBinding.ProductOnActionButtonClickedAction productOnActionButtonClickedAction = null;
        boolean productHasFreeShipping = false;
        boolean productHasDescription = false;
        java.lang.String productReviewCountText = null;
        java.lang.String productDescription = null;
        com.elrino.databinding.ProductItemBinding.ProductOnItemClickedAction productOnItemClickedAction = null;
        java.lang.String productFirstPrice = null;
        java.lang.String productActionText = null;
        com.elrino.databinding.ProductItemBinding.ProductOnInfoClickedAction productOnInfoClickedAction = null;
        int productSecondPriceVisibility = 0;
        java.lang.Boolean selectionActiveGetValue = null;
        boolean imageSelected = false;
        float imageSelectedImagePaddingBottomAsPaddingPixel = 0;
        float imageSelectedImageMarginAsMarginPixel = 0;
        float imageSelectedImageHorizontalMarginAsMarginPixel = 0;

        // 0x6 covers the product bit 0x2 and the full-rebind bit 0x4, so a selection-only pass
        // (flags 0x1) skips every product read.
        if ((dirtyFlags & 0x6L) != 0) {



                if (product != null) {
                    productHasCampaign = product.hasPromotion();
                    productRatingPointPercent = product.getRatingPercent();
                    productPaintFlags = product.getExpandedStates();
                    productAdapterId = product.getProductKey();
                    productProductImagesCells = product.getImageItems();
                    productPriceText = product.getFirstPrice();
                    productActionEnabled = product.isProductActive();
                    productFirstDiscount = product.getSecondaryDiscount();
                    productSecondDiscountTextAppearance = product.getPriceTextStyle();
                    productPromotionText = product.getPromotionText();
                    productFirstPriceVisibility = product.getPriceVisibility();
                    productHasRating = product.hasRating();
                    productSecondDiscount = product.getThirdDiscount();
                    productBannerSpaceVisibility = product.getBadgeVisibility();
                    productPromotionBoldTexts = product.getPromotionBoldStrings();
                    productTitle = product.getTitle();
                    productProductBadges = product.getLimitedBadges();
                    productTitleMaxLines = product.getSubtitleLinesCount();
                    productSecondPrice = product.getThirdPrice();
                    productHasInfo = product.hasPromotionInfo();
                    // Inside this branch product is non-null, so bind returns the listener itself;
                    // the same instance is reused across passes and only its product changes.
                    if (mProductOnActionButtonClickedAction == null) {
                        mProductOnActionButtonClickedAction = new com.elrino.databinding.ProductItemBinding.ProductOnActionButtonClickedAction();
                    }
                    productOnActionButtonClickedAction = mProductOnActionButtonClickedAction.bind(product);
                    productHasFreeShipping = product.hasFreeShipping();
                    productHasDescription = product.hasSubTitle();
                    productReviewCountText = product.getRatingCountText();
                    productDescription = product.getSubTitle();
                    if (mProductOnItemClickedAction == null) {
                        mProductOnItemClickedAction = new com.elrino.databinding.ProductItemBinding.ProductOnItemClickedAction();
                    }
                    productOnItemClickedAction = mProductOnItemClickedAction.bind(product);
                    productFirstPrice = product.getSecondPrice();
                    productActionText = product.getActionLabel();
                    if (mProductOnInfoClickedAction == null) {
                        mProductOnInfoClickedAction = new com.elrino.databinding.ProductItemBinding.ProductOnInfoClickedAction();
                    }
                    productOnInfoClickedAction = mProductOnInfoClickedAction.bind(product);
                    productSecondPriceVisibility = product.getThirdPriceVisibility();
                }


                // the disable overlay is shown while the action is not enabled
                productActionDisabled = !productActionEnabled;
        }
        // 0x5 covers the selection bit 0x1 and the full-rebind bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null LiveData or a null value leaves selectionActiveGetValue null, which
                // safeUnbox turns into false.
                if (selectionActive != null) {
                    // read selectionActive.getValue()
                    selectionActiveGetValue = selectionActive.getValue();
                }


                // read SafeUnbox.unbox(selectionActive.getValue())
                imageSelected = androidx.databinding.ViewDataBinding.safeUnbox(selectionActiveGetValue);
        // The bits set here lie above 0x4 and stay in the local copy, so they do not change which
        // of the groups below run.
        if((dirtyFlags & 0x5L) != 0) {
            if(imageSelected) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
        }


                // read SafeUnbox.unbox(selectionActive.getValue()) ? @dimen/padding_26dp : @dimen/padding_8dp
                imageSelectedImagePaddingBottomAsPaddingPixel = rvProductImages.getResources().getDimension(imageSelected ? R.dimen.padding_26dp : R.dimen.padding_8dp);
                // read SafeUnbox.unbox(selectionActive.getValue()) ? @dimen/margin_2dp : @dimen/margin_16dp
                imageSelectedImageMarginAsMarginPixel = imageSelected ? rvProductImages.getResources().getDimension(R.dimen.margin_2dp) : rvProductImages.getResources().getDimension(R.dimen.margin_16dp);
                // read SafeUnbox.unbox(selectionActive.getValue()) ? @dimen/margin_36dp : @dimen/margin_16dp
                imageSelectedImageHorizontalMarginAsMarginPixel = imageSelected ? rvProductImages.getResources().getDimension(R.dimen.margin_36dp) : rvProductImages.getResources().getDimension(R.dimen.margin_16dp);
        }
        // This product group runs when bit 0x2 or 0x4 is set and writes every product-driven view
        // from the values read above.
        if ((dirtyFlags & 0x6L) != 0) {

            this.bannerSpace.setVisibility(productBannerSpaceVisibility);
            // productActionEnabled drives the button's enabled state here and, negated, the
            // disable overlay.
            this.btnBuynow.setEnabled(productActionEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuynow, productActionText);
            // With a null product, all three setOnDebouncedClick calls in this group receive a
            // null listener.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.btnBuynow, productOnActionButtonClickedAction, null);
            app.binding.views.ViewBindings.setVisible(this.clCampaign, productHasCampaign);
            app.binding.views.ViewBindings.setVisible(this.disableView, productActionDisabled);
            app.binding.views.ViewBindings.setVisible(this.ivInfo, productHasInfo);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.ivInfo, productOnInfoClickedAction, null);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.mboundView0, productOnItemClickedAction, null);
            this.productBadges.setProductBadges(productProductBadges);
            app.binding.views.ViewBindings.setVisible(this.reviewArea, productHasRating);
            // setupGridList takes the previous cells, key and product, followed by the new ones.
            // The previous values come from the fields updated at the end of this method, so they
            // are null on the first product pass.
            app.binding.views.RecyclerViewBindings.setupGridList(this.rvProductImages, null, mOldProductProductImagesCells, mOldProductAdapterId, null, false, 0, mOldProduct, null, productProductImagesCells, productAdapterId, null, false, 0, product);
            app.binding.views.RecyclerViewBindings.setScrollStateSaver(this.rvProductImages, null, product);
            this.starView.setStarPercentage(productRatingPointPercent);
            app.binding.views.ViewBindings.setVisible(this.tvCargo, productHasFreeShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstDiscount, productFirstDiscount);
            this.tvFirstDiscount.setVisibility(productFirstPriceVisibility);
            // Through the local names read above, tvFirstPrice shows getSecondPrice and tvPrice
            // shows getFirstPrice. tvFirstDiscount and tvFirstPrice share getPriceVisibility.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstPrice, productFirstPrice);
            this.tvFirstPrice.setVisibility(productFirstPriceVisibility);
            // The same map from getExpandedStates is applied to both tvFirstPrice and
            // tvSecondPrice.
            app.binding.views.TextViewBindingsKt.applyPaintFlags(this.tvFirstPrice, productPaintFlags);
            app.binding.views.TextViewBindingsKt.setFormattedPrice(this.tvPrice, productPriceText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDesc, productDescription);
            app.binding.views.ViewBindings.setVisible(this.tvProductDesc, productHasDescription);
            this.tvProductTitle.setMaxLines(productTitleMaxLines);
            app.binding.views.TextViewBindingsKt.setClickableLinks(this.tvProductTitle, productTitle, null, null, null);
            app.binding.views.TextViewBindingsKt.setBoldFormattedText(this.tvPromotion, productPromotionText, productPromotionBoldTexts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, productReviewCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondDiscount, productSecondDiscount);
            // tvSecondDiscount and tvSecondPrice share getThirdPriceVisibility, and the discount
            // also takes its text appearance from getPriceTextStyle.
            this.tvSecondDiscount.setVisibility(productSecondPriceVisibility);
            app.binding.views.TextViewBindingsKt.setTextAppearanceRes(this.tvSecondDiscount, productSecondDiscountTextAppearance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondPrice, productSecondPrice);
            this.tvSecondPrice.setVisibility(productSecondPriceVisibility);
            app.binding.views.TextViewBindingsKt.applyPaintFlags(this.tvSecondPrice, productPaintFlags);
        }
        // Bit 0x4 is set only by invalidateAll, so this fixed RecyclerView setup runs on the first
        // pass and after later invalidateAll calls, not on product or selection changes.
        if ((dirtyFlags & 0x4L) != 0) {

            app.binding.views.RecyclerViewBindings.setItemDecorationEnabled(this.rvProductImages, true);
            app.binding.views.RecyclerViewBindings.setPagerSnapEnabled(this.rvProductImages, true);
            app.binding.views.RecyclerViewBindings.setHasFixedSize(this.rvProductImages, true);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Margins and bottom padding come from dimension resources as pixels. When selected,
            // the horizontal margin uses margin_36dp, the other margin margin_2dp and the bottom
            // padding padding_26dp; otherwise they use margin_16dp, margin_16dp and padding_8dp.
            app.binding.views.ViewBindings.setMargins(this.rvProductImages, imageSelectedImageHorizontalMarginAsMarginPixel, imageSelectedImageHorizontalMarginAsMarginPixel, imageSelectedImageMarginAsMarginPixel, null);
            app.binding.views.ViewBindings.setPaddings(this.rvProductImages, null, null, null, imageSelectedImagePaddingBottomAsPaddingPixel);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // These are saved only after setupGridList has used them, so the next pass sees
                // them as the previous values; a selection-only pass skips this block and keeps
                // them.
                mOldProductProductImagesCells = productProductImagesCells;
                mOldProductAdapterId = productAdapterId;
                mOldProduct = product;
        }
    }
    // Listener Stub Implementations
    public static class ProductOnActionButtonClickedAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        /**
         * Set by bind. invoke calls through it without a null check, so it relies on the binding
         * attaching only the object bind returns, which is null when the product is null.
         */
        private collection.detail.CollectionProductItem value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onBasketButtonClick();
            return null;
        }
        public ProductOnActionButtonClickedAction bind(collection.detail.CollectionProductItem value) {
            this.value = value;
            // Returning null for a null product means no listener object is handed to the view for
            // it.
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern as the action button listener and is attached to the root view,
     * forwarding a click to notifyItemClick.
     */
    public static class ProductOnItemClickedAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private collection.detail.CollectionProductItem value;
        @Override
        public kotlin.Unit invoke() {
            this.value.notifyItemClick();
            return null;
        }
        public ProductOnItemClickedAction bind(collection.detail.CollectionProductItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Follows the same pattern, attached to the info icon and forwarding a click to
     * notifySecondaryClick.
     */
    public static class ProductOnInfoClickedAction implements kotlin.jvm.functions.Function0<kotlin.Unit>{
        private collection.detail.CollectionProductItem value;
        @Override
        public kotlin.Unit invoke() {
            this.value.notifySecondaryClick();
            return null;
        }
        public ProductOnInfoClickedAction bind(collection.detail.CollectionProductItem value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag: 0x1 selectionActive, 0x2 product, 0x4 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
