/*
 * Fills one basket product row from a BasketProductCellModel. setCellModel stores the model and
 * marks it dirty, and a later executeBindings pass reads the model's data and handlers into the
 * image, the texts, the discount label, the click targets and two included layouts for price and
 * amount. A single mDirtyFlags long holds the pending changes for every caller and is guarded by
 * synchronizing on this: setters and change callbacks OR bits into it, and executeBindings takes
 * and clears it. The included price and amount bindings receive the same lifecycle owner and
 * invalidation, and run their own execute pass after this row's views are written.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import androidx.databinding.adapters.TextViewBindingAdapter;
import basket.BasketAmountClickHandler;
import basket.BasketProductActionHandler;
import basket.BasketProductCellModel;
import basket.BasketProductClickHandler;
import basket.BasketProductData;
import app.binding.views.ImageViewBindingsKt;
import app.binding.views.TextViewBindingsKt;
import app.binding.views.ViewBindings;
import com.elrino.R;
import com.obvevex.customcomponents.GGTextView;
import com.v2.payment.basket.model.DiscountPeriod;
import com.v2.payment.basket.model.DiscountTimeInfo;
import com.v2.ui.commonviews.GGImageView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Uses the inherited view fields and mCellModel, and adds the discount-time text view and two
 * click adapters.
 */
public class BasketProductCellBinding extends BasketProductItemBinding2 {

    /**
     * Tells mapBindings that the view at index 0 includes the price and amount layouts, whose
     * bindings land at indices 8 and 9 of the 11-slot bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Cached adapter from the model's item-click handler to the Function0 form the click binding
     * takes. It is created on first use in executeBindings and rebound on each pass.
     */
    private BasketProductCellBinding.BasketItemClickListener itemClickListener;
    /**
     * Cached adapter for the more-button handler, kept and rebound the same way as
     * itemClickListener.
     */
    private BasketProductCellBinding.BasketMoreClickListener moreClickListener;
    @NonNull
    private final ConstraintLayout root;

    // pending-change bits: included layouts, cell model and invalidate-all
    private long mDirtyFlags = -1;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_basket_product_price", "layout_basket_product_amount"},
                new int[]{8, 9},
                new int[]{R.layout.layout_basket_product_price, R.layout.layout_basket_product_amount});
        // Views found by id rather than by tag; the discount-period barrier goes to slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.barrier_discount_period, 10);
    }

    // views

    private final GGTextView discountTime;

    /**
     * mapBindings walks root with sIncludes and sViewsWithIds and collects the 11 views and
     * included bindings that the private constructor then casts.
     */
    public BasketProductCellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private BasketProductCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching onFieldChange ids 0 (amount
        // layout) and 1 (price layout). Each slot cast must match the index layout set up in the
        // static block.
        super(bindingComponent, root, 2
                , (Barrier) bindings[10]
                , (GGImageView) bindings[2]
                , (AppCompatImageView) bindings[1]
                , (AmountBinding) bindings[9]
                , (LayoutBasketProductPriceBinding) bindings[8]
                , (GGTextView) bindings[5]
                , (GGTextView) bindings[6]
                , (GGTextView) bindings[3]
                , (GGTextView) bindings[4]
        );
        // The tags let mapBindings locate these views, and they are cleared once each view is held
        // in a field.
        this.cellBasketProductImageviewImage.setTag(null);
        this.cellBasketProductImageviewMore.setTag(null);
        // Links each included binding to this one as its container, so their rebind requests are
        // handled together with this binding's.
        setContainedBinding(this.cellBasketProductLayoutAmount);
        setContainedBinding(this.cellBasketProductLayoutPrice);
        this.cellBasketProductTextviewFreeCargo.setTag(null);
        this.cellBasketProductTextviewRemainingAmount.setTag(null);
        this.cellBasketProductTextviewTitle.setTag(null);
        this.cellBasketProductTextviewVariant.setTag(null);
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.discountTime = (GGTextView) bindings[7];
        this.discountTime.setTag(null);
        // Tags the root with this binding so the binding can be found from the view.
        setRootTag(root);
        // Marks everything dirty so that the first execute pass writes all views.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the setters use. The included layouts are asked
        // afterwards because they keep their own pending state.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.cellBasketProductLayoutPrice.hasPendingBindings()) {
            return true;
        }
        if (this.cellBasketProductLayoutAmount.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags instead of ORing into them. 0x8 falls inside the 0xc mask tested
            // in executeBindings, so every view of this row is rewritten on the next pass.
            this.mDirtyFlags = 0x8L;
        }
        this.cellBasketProductLayoutPrice.invalidateAll();
        this.cellBasketProductLayoutAmount.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the included layouts so they observe with this row's
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        this.cellBasketProductLayoutPrice.setLifecycleOwner(lifecycleOwner);
        this.cellBasketProductLayoutAmount.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the amount layout and 1 is the price layout; any other id reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeLayoutAmount((AmountBinding) object, fieldId);
            case 1:
                return onChangeLayoutPrice((LayoutBasketProductPriceBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeLayoutAmount(AmountBinding LayoutAmount, int fieldId) {
        // Only fieldId 0 sets bit 0x1. That bit lies outside the 0xc mask, so such a change
        // reaches only the included layouts' execute pass at the end of executeBindings, not this
        // row's own views.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLayoutPrice(LayoutBasketProductPriceBinding LayoutPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 17 is the same id that setCellModel announces; any other id returns false so the caller
        // knows this binding does not take that variable.
        if (17 == variableId) {
            setCellModel((BasketProductCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCellModel(@Nullable BasketProductCellModel CellModel) {
        // After a finished pass the flags go from 0 to 0x4. Since 0x4 & 0xc is nonzero, the whole
        // row is rebound on the requested pass.
        this.mCellModel = CellModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Takes and clears the flags in one locked step, so a change that arrives during this pass
        // sets new bits that a later pass picks up.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BasketProductCellModel cellModel = this.mCellModel;

        // Locals start at null, 0 or false, so a null model or null data leaves the texts null,
        // the optional views hidden and the row alpha at 0.
        float productData$alpha = 0;
        String productData$title = null;
        String productData$remainingAmountInfo = null;
        String text = null;
        boolean productData$remainingAmountInfoJavaLangObjectNull = false;
        BasketProductData productData = null;
        String productData$priceDiscounted = null;
        int discountPeriodTextAppearanceRes = 0;
        String productData$variant = null;
        String productData$image = null;
        boolean productData$variantJavaLangObjectNull = false;
        java.lang.Integer discountPeriodBgDrawableRes = null;
        boolean productData$discountTimeInfoJavaLangObjectNull = false;
        BasketProductClickHandler cellModelItemClickListener = null;
        BasketProductActionHandler cellModelMoreClickListener = null;
        DiscountTimeInfo discountTimeInfo = null;
        String productData$amount = null;
        String productData$cargoText = null;
        BasketAmountClickHandler cellModelAmountClickListener = null;
        boolean productData$cargoTextJavaLangObjectNull = false;
        java.lang.Integer discountPeriodIconDrawableRes = null;
        java.lang.Integer discountPeriod$textAppearanceRes = null;
        DiscountPeriod discountPeriod = null;
        String productData$price = null;
        BasketProductCellBinding.BasketItemClickListener cellModelItemClickListenerBindCellModelItemClickListenerOnClickCellModelItemClickListener = null;
        BasketProductCellBinding.BasketMoreClickListener cellModelMoreClickListenerBindCellModelMoreClickListenerOnClickCellModelMoreClickListener = null;

        // A set 0x4 or 0x8 bit means the model was replaced or everything was invalidated; only
        // then are the model's values read again.
        if ((dirtyFlags & 0xcL) != 0) {


            if (cellModel != null) {
                // read cellModel.amountClickListener
                cellModelAmountClickListener = cellModel.getAmountClickListener();
                // read cellModel.data
                productData = cellModel.getData();
                // read cellModel.itemClickListener
                cellModelItemClickListener = cellModel.getItemClickListener();
                // read cellModel.moreClickListener
                cellModelMoreClickListener = cellModel.getMoreClickListener();
            }


            if (productData != null) {
                // read productData.remainingAmountInfo
                productData$remainingAmountInfo = productData.getRemainingAmountInfo();
                // read productData.priceDiscounted
                productData$priceDiscounted = productData.getPriceDiscounted();
                // read productData.image
                productData$image = productData.getImage();
                // read productData.discountTimeInfo
                discountTimeInfo = productData.getDiscountTimeInfo();
                // read productData.variant
                productData$variant = productData.getVariant();
                // read productData.title
                productData$title = productData.getTitle();
                // read productData.amount
                productData$amount = productData.getAmount();
                // read productData.cargoText
                productData$cargoText = productData.getCargoText();
                // read productData.price
                productData$price = productData.getPrice();
                // read productData.alpha
                productData$alpha = productData.getAlpha();
            }


            // An adapter is bound only for a non-null handler. Otherwise the local stays null and
            // the view gets a null click action.
            if (cellModelItemClickListener != null) {
                // read cellModelItemClickListener::bind
                if (this.itemClickListener == null) {
                    // One adapter instance is kept per binding and rebound on each pass, so the
                    // view keeps receiving the same object.
                    this.itemClickListener = new BasketItemClickListener();
                }
                cellModelItemClickListenerBindCellModelItemClickListenerOnClickCellModelItemClickListener = this.itemClickListener
                        .bind(cellModelItemClickListener);
            }
            if (cellModelMoreClickListener != null) {
                // read cellModelMoreClickListener::bind
                if (this.moreClickListener == null) {
                    this.moreClickListener = new BasketMoreClickListener();
                }
                cellModelMoreClickListenerBindCellModelMoreClickListenerOnClickCellModelMoreClickListener = this.moreClickListener
                        .bind(cellModelMoreClickListener);
            }


            // read productData.remainingAmountInfo != null
            productData$remainingAmountInfoJavaLangObjectNull = (productData$remainingAmountInfo) != (null);
            // read productData.discountTimeInfo != null
            productData$discountTimeInfoJavaLangObjectNull = (discountTimeInfo) != (null);
            // read productData.variant != null
            productData$variantJavaLangObjectNull = (productData$variant) != (null);
            // read productData.cargoText != null
            productData$cargoTextJavaLangObjectNull = (productData$cargoText) != (null);


            // The discount text and the period come from discountTimeInfo. The period supplies the
            // resources for text appearance, background and start icon.
            if (discountTimeInfo != null) {
                // read productData.discountTimeInfo.text
                text = discountTimeInfo.getText();
                // read productData.discountTimeInfo.period
                discountPeriod = discountTimeInfo.getType();
            }


            // Without a period all three resource values stay null. The text appearance is then
            // unboxed to 0, while background and icon are passed on as null.
            if (discountPeriod != null) {
                // read productData.discountTimeInfo.period.textAppearanceRes
                discountPeriod$textAppearanceRes = discountPeriod.getTextAppearanceRes();
                // read productData.discountTimeInfo.period.bgDrawableRes
                discountPeriodBgDrawableRes = discountPeriod.getBgDrawableRes();
                // read productData.discountTimeInfo.period.iconDrawableRes
                discountPeriodIconDrawableRes = discountPeriod.getIconDrawableRes();
            }


            // read safeUnbox(productData.discountTimeInfo.period.textAppearanceRes)
            discountPeriodTextAppearanceRes = ViewDataBinding.safeUnbox(discountPeriod$textAppearanceRes);
        }
        // Each optional text view is written and then shown only when its source string is
        // non-null. For example, a null cargoText hides the free-cargo view and a non-null one
        // shows it.
        if ((dirtyFlags & 0xcL) != 0) {
            // Loads the product image with the placeholder drawable and FIT_XY scaling.
            ImageViewBindingsKt.loadImage(this.cellBasketProductImageviewImage
                    , productData$image
                    , null
                    , R.drawable.ic_placeholder_new
                    , null
                    , ImageView.ScaleType.FIT_XY);
            ViewBindings.setOnDebouncedClick(this.cellBasketProductImageviewMore
                    , cellModelMoreClickListenerBindCellModelMoreClickListenerOnClickCellModelMoreClickListener
                    , null);
            // These values go into the included layouts' variables, and those layouts write their
            // own views in the executeBindingsOn calls at the end.
            this.cellBasketProductLayoutAmount.setAmount(productData$amount);
            this.cellBasketProductLayoutAmount.setAmountClickListener(cellModelAmountClickListener);
            this.cellBasketProductLayoutPrice.setDiscount(productData$priceDiscounted);
            this.cellBasketProductLayoutPrice.setPrice(productData$price);
            TextViewBindingAdapter.setText(this.cellBasketProductTextviewFreeCargo
                    , productData$cargoText);
            ViewBindings.setVisible(
                    this.cellBasketProductTextviewFreeCargo
                    , productData$cargoTextJavaLangObjectNull
            );
            TextViewBindingAdapter.setText(this.cellBasketProductTextviewRemainingAmount
                    , productData$remainingAmountInfo);
            ViewBindings.setVisible(
                    this.cellBasketProductTextviewRemainingAmount
                    , productData$remainingAmountInfoJavaLangObjectNull
            );
            TextViewBindingAdapter.setText(this.cellBasketProductTextviewTitle
                    , productData$title);
            TextViewBindingAdapter.setText(this.cellBasketProductTextviewVariant
                    , productData$variant);
            ViewBindings.setVisible(
                    this.cellBasketProductTextviewVariant
                    , productData$variantJavaLangObjectNull
            );
            // The item handler is attached to the root layout, so the row itself is the click
            // target.
            ViewBindings.setOnDebouncedClick(this.root
                    , cellModelItemClickListenerBindCellModelItemClickListenerOnClickCellModelItemClickListener
                    , null);
            TextViewBindingAdapter.setText(this.discountTime
                    , text);
            ViewBindings.setBackgroundRes(this.discountTime
                    , discountPeriodBgDrawableRes);
            // The discount label is visible only when discountTimeInfo is non-null.
            ViewBindings.setVisible(
                    this.discountTime
                    , productData$discountTimeInfoJavaLangObjectNull
            );
            TextViewBindingsKt.setTextAppearanceRes(this.discountTime
                    , discountPeriodTextAppearanceRes);
            TextViewBindingsKt.setStartDrawableRes(this.discountTime
                    , discountPeriodIconDrawableRes
                    , null);
            // setAlpha exists from API 11 on, so it is applied only when the build version is 11
            // or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.root.setAlpha(productData$alpha);
            }
        }
        // Runs whatever the flags are, so the included layouts write their pending values,
        // including the ones set just above.
        ViewDataBinding.executeBindingsOn(this.cellBasketProductLayoutPrice);
        ViewDataBinding.executeBindingsOn(this.cellBasketProductLayoutAmount);
    }

    /**
     * Wraps a BasketProductClickHandler as a Function0 for setOnDebouncedClick. bind returns null
     * for a null handler so that no click action is installed.
     */
    public static class BasketItemClickListener implements Function0<Unit> {
        private BasketProductClickHandler value;

        public BasketItemClickListener bind(BasketProductClickHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            // Calls the handler most recently passed to bind.
            this.value.onClick();
            return null;
        }
    }

    /**
     * Wraps a BasketProductActionHandler for the more button. bind returns null for a null
     * handler.
     */
    public static class BasketMoreClickListener implements Function0<Unit> {
        private BasketProductActionHandler value;

        public BasketMoreClickListener bind(BasketProductActionHandler value) {
            this.value = value;
            return (value == null) ? null : this;
        }

        @Override
        public Unit invoke() {
            this.value.onClick();
            return null;
        }
    }

}
