/*
 * Exposes the product overview screen's views as public final fields and inflates the
 * product_detail_product_overview layout into a binding of this type. inflate takes the default
 * binding component and passes it to inflateWithComponent. That method asks
 * ViewDataBinding.inflateInternal for the binding of that layout and casts the result, so the
 * layout must map to a subclass of this class or the cast throws. The constructor only stores the
 * views it is given; a subclass supplies them and implements setViewModel, and getViewModel
 * returns whatever mViewModel holds.
 */
package com.elrino.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.elrino.R;
import com.obvevex.customcomponents.GGButton;
import com.obvevex.customcomponents.GGEditText;
import com.obvevex.customcomponents.GGProductBadgeView;
import com.obvevex.customcomponents.GGTextView;
import com.v2.ui.commonviews.BundleView;
import com.v2.ui.productdetail.creditCardPromotion.CreditCardPromotionView;
import com.v2.ui.productdetail.info.summary.ProductInfoSummaryView;
import com.v2.ui.productdetail.installmentView.InstallmentInfoView;
import com.v2.ui.productdetail.reviewsview.StarView;

import productdetail.ProductDetailViewModel;

public abstract class ProductOverviewBinding extends ViewDataBinding {
    public final GGTextView addCollectionView;
    /**
     * A ConstraintLayout Barrier is a helper placed from the views it references, not drawn
     * content.
     */
    public final Barrier barrierDiscount;
    public final AppCompatImageView btnMinusVariant;
    public final AppCompatImageView btnPlusVariant;
    public final BundleView bundleView;
    public final GGButton buttonOutlined;
    public final GGButton buttonPrimary;
    public final ConstraintLayout clPricesLayout;
    public final CreditCardPromotionView creditCardPromotionInfo;
    public final View disableView;
    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references.
     */
    public final Group grpSpVisibility;
    public final ProductInfoSummaryView infoSummaryView;
    public final InstallmentInfoView installmentInfo;
    public final View itemBuyActionsSeperator;
    public final LinearLayout layoutItemCountStatus;
    public final View layoutSupplementarySeparator;

    /**
     * Read by getViewModel and null until assigned.
     */
    protected ProductDetailViewModel mViewModel;
    /**
     * A nested binding for the express delivery layout, so its Slider and text views are reached
     * through this field rather than as direct fields here.
     */
    public final GgExpressBinding nextDayDeliveryView;
    public final View nextDayDeliveryViewTopSeparator;
    public final GGProductBadgeView productBadges;
    public final GGTextView productClosedView;
    public final LinearLayout productDetailItemCountContainer;
    public final RecyclerView productImagesRV;
    public final RecyclerView rvVariants;
    public final GGTextView shippingTimeInternationalDescription;
    public final View shippingTimeInternationalDescriptionSeparator;
    public final StarView starViewTitle;
    public final GGTextView starviewReviewCount;
    public final RecyclerView supplementaryProductSelectionRecyclerview;
    public final GGTextView tvAfterFirstDiscountPrice;
    public final GGTextView tvBestDealPrice;
    public final GGTextView tvExtraDiscount;
    public final GGTextView tvExtraDiscountDesc;
    public final GGTextView tvFirstDiscount;
    public final GGTextView tvFirstDiscountPrice;
    /**
     * The only editable field among the text views, a GGEditText, so its content can change
     * through user input.
     */
    public final GGEditText tvItemCount;
    public final GGTextView tvItemHotText;
    public final GGTextView tvItemInStockText;
    public final GGTextView tvProductDescription;
    public final GGTextView tvProductTitle;

    /**
     * Arguments are stored in the order they are listed. Many of them share a type (GGTextView,
     * View, RecyclerView), so a swapped argument still compiles and quietly binds the wrong view.
     */
    protected ProductOverviewBinding(Object bindingComponent, View view, int localFieldCount, GGTextView addCollectionView, Barrier barrierDiscount, AppCompatImageView btnMinusVariant, AppCompatImageView btnPlusVariant, BundleView bundleView, GGButton buttonOutlined, GGButton buttonPrimary, ConstraintLayout clPricesLayout, CreditCardPromotionView creditCardPromotionInfo, View disableView, Group grpSpVisibility, ProductInfoSummaryView infoSummaryView, InstallmentInfoView installmentInfo, View itemBuyActionsSeperator, LinearLayout layoutItemCountStatus, View layoutSupplementarySeparator, GgExpressBinding nextDayDeliveryView, View nextDayDeliveryViewTopSeparator, GGProductBadgeView productBadges, GGTextView productClosedView, LinearLayout productDetailItemCountContainer, RecyclerView productImagesRV, RecyclerView rvVariants, GGTextView shippingTimeInternationalDescription, View shippingTimeInternationalDescriptionSeparator, StarView starViewTitle, GGTextView starviewReviewCount, RecyclerView supplementaryProductSelectionRecyclerview, GGTextView tvAfterFirstDiscountPrice, GGTextView tvBestDealPrice, GGTextView tvExtraDiscount, GGTextView tvExtraDiscountDesc, GGTextView tvFirstDiscount, GGTextView tvFirstDiscountPrice, GGEditText tvItemCount, GGTextView tvItemHotText, GGTextView tvItemInStockText, GGTextView tvProductDescription, GGTextView tvProductTitle) {
        // localFieldCount sizes the base class's array of observed-field listeners.
        super(bindingComponent, view, localFieldCount);
        this.addCollectionView = addCollectionView;
        this.barrierDiscount = barrierDiscount;
        this.btnMinusVariant = btnMinusVariant;
        this.btnPlusVariant = btnPlusVariant;
        this.bundleView = bundleView;
        this.buttonOutlined = buttonOutlined;
        this.buttonPrimary = buttonPrimary;
        this.clPricesLayout = clPricesLayout;
        this.creditCardPromotionInfo = creditCardPromotionInfo;
        this.disableView = disableView;
        this.grpSpVisibility = grpSpVisibility;
        this.infoSummaryView = infoSummaryView;
        this.installmentInfo = installmentInfo;
        this.itemBuyActionsSeperator = itemBuyActionsSeperator;
        this.layoutItemCountStatus = layoutItemCountStatus;
        this.layoutSupplementarySeparator = layoutSupplementarySeparator;
        this.nextDayDeliveryView = nextDayDeliveryView;
        this.nextDayDeliveryViewTopSeparator = nextDayDeliveryViewTopSeparator;
        this.productBadges = productBadges;
        this.productClosedView = productClosedView;
        this.productDetailItemCountContainer = productDetailItemCountContainer;
        this.productImagesRV = productImagesRV;
        this.rvVariants = rvVariants;
        this.shippingTimeInternationalDescription = shippingTimeInternationalDescription;
        this.shippingTimeInternationalDescriptionSeparator = shippingTimeInternationalDescriptionSeparator;
        this.starViewTitle = starViewTitle;
        this.starviewReviewCount = starviewReviewCount;
        this.supplementaryProductSelectionRecyclerview = supplementaryProductSelectionRecyclerview;
        this.tvAfterFirstDiscountPrice = tvAfterFirstDiscountPrice;
        this.tvBestDealPrice = tvBestDealPrice;
        this.tvExtraDiscount = tvExtraDiscount;
        this.tvExtraDiscountDesc = tvExtraDiscountDesc;
        this.tvFirstDiscount = tvFirstDiscount;
        this.tvFirstDiscountPrice = tvFirstDiscountPrice;
        this.tvItemCount = tvItemCount;
        this.tvItemHotText = tvItemHotText;
        this.tvItemInStockText = tvItemInStockText;
        this.tvProductDescription = tvProductDescription;
        this.tvProductTitle = tvProductTitle;
    }

    /**
     * Uses the default component from DataBindingUtil, which is null unless the app has set one.
     */
    public static ProductOverviewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflateWithComponent(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated, yet inflate still goes through it. Passing an explicit component supplies one to
     * binding adapters that need it.
     */
    @Deprecated
    public static ProductOverviewBinding inflateWithComponent(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object component) {
        // If attachToParent is true, the inflated root is added to viewGroup. The cast throws if
        // the layout is bound to a class that is not a ProductOverviewBinding.
        return (ProductOverviewBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.product_detail_product_overview, viewGroup, attachToParent, component);
    }

    /**
     * Returns the stored model without a lock or copy; it is null before any assignment.
     */
    public ProductDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(ProductDetailViewModel productDetailViewModel);
}
