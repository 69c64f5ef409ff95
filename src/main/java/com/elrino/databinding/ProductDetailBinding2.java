/*
 * Binds a grid product cell layout to a GridProductCell. setProduct stores the cell, sets dirty
 * bit 1 and requests a rebind; invalidateAll sets bit 2, which also applies fixed RecyclerView
 * settings. executeBindings reads every display value from the cell in one pass, chooses the buy
 * button's action from hasVariants, and then pushes texts, visibilities, drawables and click
 * actions to the views. Four small action classes wrap the cell's click methods as Function0
 * values; each is cached in a field and rebound on every pass. The previous image cells, adapter
 * id and cell are kept, so the next setupGridList call gets both the old and the new values.
 */
package com.elrino.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.views.BundleViewKt;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.RecyclerViewBindings;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import app.productcell.GridProductCell;

import com.elrino.R;
import com.obvevex.connection.responseclasses.ProductBadge;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGProductBadgeView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.model.PromotionInfoItem;
import com.v2.ui.commonviews.BundleView;
import com.v2.ui.commonviews.GGImageView;
import com.v2.ui.productdetail.reviewsview.StarView;
import com.v2.ui.recyclerview.CellDescription;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class ProductDetailBinding2 extends RowProductGridBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds the cell, adapter id and image cells from the last pass, which setupGridList receives
     * as its old values; all are null before the first pass.
     */
    private GridProductCell mOldProduct;
    private String mOldProductAdapterId;
    private List<CellDescription> mOldProductProductImagesCells;
    /**
     * Cached action instances, created on first use and re-pointed at the current cell on each
     * pass.
     */
    private AddToBasketAction mProductOnAddToBasketClickedKotlinJvmFunctionsFunction0;
    private FavClickAction mProductOnFavClickedKotlinJvmFunctionsFunction0;
    private InfoClickAction mProductOnInfoClickedKotlinJvmFunctionsFunction0;
    private ItemClickAction mProductOnItemClickedKotlinJvmFunctionsFunction0;
    /**
     * Bit 1 marks a new product and bit 2 a full invalidation. Bits 4 and 8 are set only on the
     * local copy in executeBindings, to choose the buy action.
     */
    private long mDirtyFlags;

    /**
     * The root layout from index 0; its click runs the item action.
     */
    private final ConstraintLayout mboundView0;

    /**
     * The favorite icon from index 21; it shows favoriteIcon() and runs the favorite action.
     */
    private final GGImageView mboundView21;

    public ProductDetailBinding2(DataBindingComponent dataBindingComponent, View view) {
        // 23 views are collected, indices 0 to 22, including the price barrier registered in
        // sViewsWithIds.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 23, sIncludes, sViewsWithIds));
    }

    /**
     * Runs clickAddToBasket; used for the buy button only when the cell has no variants.
     */
    public static class AddToBasketAction implements Function0<Unit> {
        private GridProductCell value;

        public Unit invoke() {
            this.value.clickAddToBasket();
            return null;
        }

        public AddToBasketAction bind(GridProductCell gridProductCell) {
            this.value = gridProductCell;
            // A null cell yields null, so no click action is set.
            return gridProductCell == null ? null : this;
        }
    }

    /**
     * Runs clickFavorite; attached to the favorite icon.
     */
    public static class FavClickAction implements Function0<Unit> {
        private GridProductCell value;

        public Unit invoke() {
            this.value.clickFavorite();
            return null;
        }

        public FavClickAction bind(GridProductCell gridProductCell) {
            this.value = gridProductCell;
            return gridProductCell == null ? null : this;
        }
    }

    /**
     * Runs clickBuyNow; attached to the ivInfo icon.
     */
    public static class InfoClickAction implements Function0<Unit> {
        private GridProductCell value;

        public Unit invoke() {
            this.value.clickBuyNow();
            return null;
        }

        public InfoClickAction bind(GridProductCell gridProductCell) {
            this.value = gridProductCell;
            return gridProductCell == null ? null : this;
        }
    }

    /**
     * Runs clickItem; attached to the root view, and also to the buy button when the cell has
     * variants.
     */
    public static class ItemClickAction implements Function0<Unit> {
        private GridProductCell value;

        public Unit invoke() {
            this.value.clickItem();
            return null;
        }

        public ItemClickAction bind(GridProductCell gridProductCell) {
            this.value = gridProductCell;
            return gridProductCell == null ? null : this;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int i2, Object obj, int i3) {
        // No observable fields are registered, so views change only through setProduct or
        // invalidateAll.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j2;
        synchronized (this) {
            j2 = this.mDirtyFlags;
            // Flags are taken and cleared under the lock, so changes made during this pass
            // schedule another one.
            this.mDirtyFlags = 0L;
        }
        double ratingPercent = 0.0d;
        GridProductCell gridProductCell = this.mProduct;
        boolean hasVariants = false;
        // Non-zero after setProduct or invalidateAll; either way every value is read again from
        // the cell.
        long j3 = j2 & 3;
        ItemClickAction itemClickAction;
        InfoClickAction infoClickAction;
        boolean hasWindowOption;
        String priceText;
        String firstDiscount;
        String promotionText;
        String secondDiscount;
        String windowOptionText;
        List<String> promotionBoldParts;
        String title;
        int titleMaxLines;
        boolean hasPromotionInfo;
        boolean hasSubtitle;
        String secondPrice;
        String ratingCountText;
        int buyButtonVisibility;
        String subtitle;
        String firstPrice;
        FavClickAction favClickAction;
        PromotionInfoItem sellerPromotion;
        List<CellDescription> productImagesCells;
        boolean hasRating;
        boolean hasFreeShipping;
        boolean buyOpensItem;
        int bannerSpaceVisibility;
        List<ProductBadge> badges;
        String buyButtonText;
        Drawable favIcon;
        int firstPriceVisibility;
        int secondDiscountStyle;
        String adapterId;
        HashMap<Integer, Boolean> paintFlags;
        int secondPriceVisibility;
        boolean hasCampaign;
        if (j3 != 0) {
            // With a null cell, every value falls back to null, false or 0, so texts are cleared
            // and no click actions are set.
            if (gridProductCell != null) {
                hasCampaign = gridProductCell.hasPromotion();
                ratingPercent = gridProductCell.ratingPercent();
                paintFlags = gridProductCell.getVariantFlags();
                adapterId = gridProductCell.gridKey();
                sellerPromotion = gridProductCell.sellerPromotion();
                productImagesCells = gridProductCell.buildCells();
                priceText = gridProductCell.firstPriceText();
                firstDiscount = gridProductCell.secondDiscountText();
                secondDiscountStyle = gridProductCell.priceStyle();
                promotionText = gridProductCell.promotionText();
                firstPriceVisibility = gridProductCell.secondPriceVisibility();
                hasRating = gridProductCell.hasRating();
                secondDiscount = gridProductCell.thirdDiscountText();
                bannerSpaceVisibility = gridProductCell.badgeVisibility();
                windowOptionText = gridProductCell.windowOptionText();
                promotionBoldParts = gridProductCell.promotionBoldStrings();
                title = gridProductCell.getTitle();
                badges = gridProductCell.badges();
                titleMaxLines = gridProductCell.titleLines();
                secondPrice = gridProductCell.thirdPriceText();
                // Created once and then only rebound, so each pass avoids a new allocation.
                FavClickAction favClickAction2 = this.mProductOnFavClickedKotlinJvmFunctionsFunction0;
                if (favClickAction2 == null) {
                    favClickAction2 = new FavClickAction();
                    this.mProductOnFavClickedKotlinJvmFunctionsFunction0 = favClickAction2;
                }
                favClickAction = favClickAction2.bind(gridProductCell);
                hasPromotionInfo = gridProductCell.hasPromotionInfo();
                hasFreeShipping = gridProductCell.hasFreeShipping();
                hasSubtitle = gridProductCell.hasSubtitle();
                ratingCountText = gridProductCell.ratingCountText();
                subtitle = gridProductCell.getSubtitle();
                // The result of spanSize() is used below as btnBuynow's visibility.
                buyButtonVisibility = gridProductCell.spanSize();
                ItemClickAction itemClickAction2 = this.mProductOnItemClickedKotlinJvmFunctionsFunction0;
                if (itemClickAction2 == null) {
                    itemClickAction2 = new ItemClickAction();
                    this.mProductOnItemClickedKotlinJvmFunctionsFunction0 = itemClickAction2;
                }
                itemClickAction = itemClickAction2.bind(gridProductCell);
                hasWindowOption = gridProductCell.hasWindowOption();
                firstPrice = gridProductCell.secondPriceText();
                buyButtonText = gridProductCell.buttonText();
                hasVariants = gridProductCell.hasVariants();
                favIcon = gridProductCell.favoriteIcon();
                InfoClickAction infoClickAction2 = this.mProductOnInfoClickedKotlinJvmFunctionsFunction0;
                if (infoClickAction2 == null) {
                    infoClickAction2 = new InfoClickAction();
                    this.mProductOnInfoClickedKotlinJvmFunctionsFunction0 = infoClickAction2;
                }
                infoClickAction = infoClickAction2.bind(gridProductCell);
                secondPriceVisibility = gridProductCell.thirdPriceVisibility();
            } else {
                infoClickAction = null;
                paintFlags = null;
                itemClickAction = null;
                hasCampaign = false;
                adapterId = null;
                hasWindowOption = false;
                secondPriceVisibility = 0;
                favClickAction = null;
                sellerPromotion = null;
                productImagesCells = null;
                priceText = null;
                secondDiscountStyle = 0;
                firstDiscount = null;
                firstPriceVisibility = 0;
                hasRating = false;
                promotionText = null;
                bannerSpaceVisibility = 0;
                secondDiscount = null;
                windowOptionText = null;
                promotionBoldParts = null;
                title = null;
                titleMaxLines = 0;
                badges = null;
                hasPromotionInfo = false;
                hasFreeShipping = false;
                hasSubtitle = false;
                secondPrice = null;
                ratingCountText = null;
                buyButtonVisibility = 0;
                subtitle = null;
                firstPrice = null;
                buyButtonText = null;
                favIcon = null;
            }
            // Bit 8 marks a cell with variants and bit 4 one without. These bits exist only in the
            // local j2 and are used just below.
            if (j3 != 0) {
                if (hasVariants) {
                    j2 |= 8L;
                } else {
                    j2 |= 4L;
                }
            }
            // False for a null cell, so the buy button then never opens the item.
            buyOpensItem = hasVariants;
        } else {
            ratingPercent = 0.0d;
            infoClickAction = null;
            favClickAction = null;
            buyButtonText = null;
            badges = null;
            itemClickAction = null;
            favIcon = null;
            bannerSpaceVisibility = 0;
            hasPromotionInfo = false;
            buyButtonVisibility = 0;
            firstPriceVisibility = 0;
            secondDiscountStyle = 0;
            adapterId = null;
            buyOpensItem = false;
            hasCampaign = false;
            sellerPromotion = null;
            hasRating = false;
            paintFlags = null;
            hasFreeShipping = false;
            productImagesCells = null;
            titleMaxLines = 0;
            hasSubtitle = false;
            hasWindowOption = false;
            secondPriceVisibility = 0;
            priceText = null;
            firstDiscount = null;
            promotionText = null;
            secondDiscount = null;
            windowOptionText = null;
            promotionBoldParts = null;
            title = null;
            secondPrice = null;
            ratingCountText = null;
            subtitle = null;
            firstPrice = null;
        }
        // The buy button opens the item when the product has variants, otherwise it adds to the basket
        Function0<Unit> buyAction;
        // Example: for a cell without variants after setProduct, j2 is 1 | 4 = 5, so the
        // add-to-basket action is bound. With variants, j2 is 1 | 8 = 9, so bit 4 is clear and
        // buyAction is replaced by the item action just below.
        if ((4L & j2) != 0 && gridProductCell != null) {
            AddToBasketAction addToBasketAction = this.mProductOnAddToBasketClickedKotlinJvmFunctionsFunction0;
            if (addToBasketAction == null) {
                addToBasketAction = new AddToBasketAction();
                this.mProductOnAddToBasketClickedKotlinJvmFunctionsFunction0 = addToBasketAction;
            }
            buyAction = addToBasketAction.bind(gridProductCell);
        } else {
            buyAction = null;
        }
        long j4 = j2 & 3;
        if (j4 != 0) {
            if (buyOpensItem) {
                buyAction = itemClickAction;
            }
        } else {
            // Nothing is bound when neither bit 1 nor bit 2 is set, so the value is unused then.
            buyAction = null;
        }
        if (j4 != 0) {
            this.bannerSpace.setVisibility(bannerSpaceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnBuynow, buyButtonText);
            this.btnBuynow.setVisibility(buyButtonVisibility);
            // A null action comes from a null cell and leaves the button with no action.
            ViewBindings.setOnDebouncedClick(this.btnBuynow, buyAction, null);
            ViewBindings.setVisible(this.clCampaign, hasCampaign);
            ViewBindings.setVisible(this.ivInfo, hasPromotionInfo);
            ViewBindings.setOnDebouncedClick(this.ivInfo, infoClickAction, null);
            ViewBindings.setOnDebouncedClick(this.mboundView0, itemClickAction, null);
            ImageViewBindingsKt.setDrawable(this.mboundView21, favIcon);
            ViewBindings.setOnDebouncedClick(this.mboundView21, favClickAction, null);
            this.productBadges.setProductBadges(badges);
            ViewBindings.setVisible(this.reviewArea, hasRating);
            BundleViewKt.bindPromotion(this.rowProductBundleView, sellerPromotion, Boolean.TRUE);
            // The previous cells, adapter id and cell are passed next to the new ones so the
            // adapter can compare them; on the first pass the old values are null.
            RecyclerViewBindings.setupGridList(this.rvProductImages, null, this.mOldProductProductImagesCells, this.mOldProductAdapterId, null, false, 0, this.mOldProduct, null, productImagesCells, adapterId, null, false, 0, gridProductCell);
            RecyclerViewBindings.setScrollStateSaver(this.rvProductImages, null, gridProductCell);
            this.starView.setStarPercentage(ratingPercent);
            ViewBindings.setVisible(this.tvCargo, hasFreeShipping);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstDiscount, firstDiscount);
            // tvFirstDiscount and tvFirstPrice share firstPriceVisibility, so they show and hide
            // together, as tvSecondDiscount and tvSecondPrice share secondPriceVisibility.
            this.tvFirstDiscount.setVisibility(firstPriceVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstPrice, firstPrice);
            this.tvFirstPrice.setVisibility(firstPriceVisibility);
            // The same paint flag map goes to both price texts.
            TextViewBindingsKt.applyPaintFlags(this.tvFirstPrice, paintFlags);
            TextViewBindingsKt.setFormattedPrice(this.tvPrice, priceText, true);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDesc, subtitle);
            ViewBindings.setVisible(this.tvProductDesc, hasSubtitle);
            this.tvProductTitle.setMaxLines(titleMaxLines);
            // The title goes through setClickableLinks with no link parts and no listener.
            TextViewBindingsKt.setClickableLinks(this.tvProductTitle, title, null, null, null);
            TextViewBindingsKt.setBoldFormattedText(this.tvPromotion, promotionText, promotionBoldParts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewCount, ratingCountText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondDiscount, secondDiscount);
            this.tvSecondDiscount.setVisibility(secondPriceVisibility);
            // The style resource comes from priceStyle(), 0 for a null cell.
            TextViewBindingsKt.setTextAppearanceRes(this.tvSecondDiscount, secondDiscountStyle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondPrice, secondPrice);
            this.tvSecondPrice.setVisibility(secondPriceVisibility);
            TextViewBindingsKt.applyPaintFlags(this.tvSecondPrice, paintFlags);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWindowOption, windowOptionText);
            ViewBindings.setVisible(this.tvWindowOption, hasWindowOption);
        }
        // Bit 2 is set only by invalidateAll, so these fixed RecyclerView settings are applied on
        // the first bind and after later full invalidations, not on each setProduct.
        if ((j2 & 2) != 0) {
            RecyclerViewBindings.setItemDecorationEnabled(this.rvProductImages, true);
            RecyclerViewBindings.setPagerSnapEnabled(this.rvProductImages, true);
            RecyclerViewBindings.setHasFixedSize(this.rvProductImages, true);
        }
        if (j4 != 0) {
            // Saved after setupGridList has run, so the next pass passes this pass's values as the
            // old ones; saving them earlier would make old and new equal.
            this.mOldProductProductImagesCells = productImagesCells;
            this.mOldProductAdapterId = adapterId;
            this.mOldProduct = gridProductCell;
        }
    }

    static {
        // Lists views that have an id but no bound values: the price barrier is placed at index
        // 22, where the constructor reads it as a Barrier.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.price_barrier, 22);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 makes j3 non-zero and also enables the one-time RecyclerView block.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i2, Object obj) {
        boolean z;
        // Only id 54 is handled, the same id setProduct notifies; any other id returns false.
        if (54 == i2) {
            setProduct((GridProductCell) obj);
            z = true;
        } else {
            z = false;
        }
        return z;
    }

    private ProductDetailBinding2(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // 0 observable fields; each array index matches a view position set by mapBindings, so the
        // casts rely on that layout.
        super(dataBindingComponent, view, 0, (Space) objArr[2], (GGButton) objArr[20], (ConstraintLayout) objArr[16], (AppCompatImageView) objArr[18], (Barrier) objArr[22], (GGProductBadgeView) objArr[3], (Group) objArr[15], (BundleView) objArr[10], (RecyclerView) objArr[1], (StarView) objArr[13], (GGTextView) objArr[9], (GGTextView) objArr[5], (GGTextView) objArr[4], (GGTextView) objArr[8], (GGTextView) objArr[12], (GGTextView) objArr[11], (GGTextView) objArr[17], (GGTextView) objArr[14], (GGTextView) objArr[7], (GGTextView) objArr[6], (GGTextView) objArr[19]);
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.bannerSpace.setTag(null);
        this.btnBuynow.setTag(null);
        this.clCampaign.setTag(null);
        this.ivInfo.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) objArr[0];
        this.mboundView0 = constraintLayout;
        constraintLayout.setTag(null);
        GGImageView gGImageView = (GGImageView) objArr[21];
        this.mboundView21 = gGImageView;
        gGImageView.setTag(null);
        this.productBadges.setTag(null);
        this.reviewArea.setTag(null);
        this.rowProductBundleView.setTag(null);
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
        this.tvWindowOption.setTag(null);
        setRootTag(view);
        // Queues the first full bind once every field is assigned.
        invalidateAll();
    }

    @Override // com.elrino.databinding.RowProductGridBinding
    public void setProduct(GridProductCell gridProductCell) {
        // The cell is stored before the dirty bit is set, so the pass that picks up bit 1 reads
        // the new cell.
        this.mProduct = gridProductCell;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of property 54, then schedules the rebind that reads mProduct.
        notifyPropertyChanged(54);
        super.requestRebind();
    }
}
