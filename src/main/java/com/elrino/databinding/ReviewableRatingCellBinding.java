/*
 * Binds a product detail cell model to a rating card with a product image, a rating description, a
 * rate-first image and text, a rating bar and a rating image. hasReviewableProduct picks which
 * views show: true shows rateFirstImage and rateFirstTv, false shows rateDescTv and ratingImage.
 * Clicks go through three reusable Function0 holders, for product, make-review and about-item.
 * Each is re-pointed at the current model on every pass. setCellModel sets flag 0, and
 * executeBindings rebinds every view when flag 0 or the initial flag 1 is set.
 */
package com.elrino.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrino.R;

public class ReviewableRatingCellBinding extends ProductRatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView rootView;
    // listeners
    private AboutItemClickFunction mCellModelOnAboutItemClickKotlinJvmFunctionsFunction0;
    /**
     * Each holder is created the first time a non-null model is bound and reused afterwards, so
     * the same listener objects are handed to the views on every rebind.
     */
    private MakeReviewClickFunction mCellModelOnMakeReviewClickKotlinJvmFunctionsFunction0;
    private ProductClickFunction mCellModelOnProductClickKotlinJvmFunctionsFunction0;

    public ReviewableRatingCellBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the card root, 1 the product image, 2 the rating bar, 3 rateFirstTv, 4
        // rateFirstImage, 5 ratingImage and 6 rateDescTv.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ReviewableRatingCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.productImage.setTag(null);
        this.rateDescTv.setTag(null);
        this.rateFirstImage.setTag(null);
        this.rateFirstTv.setTag(null);
        this.ratingBar.setTag(null);
        this.ratingImage.setTag(null);
        this.rootView = (com.google.android.material.card.MaterialCardView) bindings[0];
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
                // 2L is flag 1, inside mask 0x3, so the first pass binds and wires every view.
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
            // 17 is the cellModel variable id, and the same number is passed to
            // notifyPropertyChanged.
            setCellModel((productdetail.cells.ProductDetailCellModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCellModel(@Nullable productdetail.cells.ProductDetailCellModel CellModel) {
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
        java.lang.String productDetailCellModelRateDescTvResourcesGetStringProductRatingBindin = null;
        AboutItemClickFunction productDetailCellModelAboutItemClickFunction22 = null;
        boolean productDetailCellModelHasReviewableProduct = false;
        boolean productDetailCellModelHasReviewableProductNot = false;
        ProductClickFunction productDetailCellModelProductClickFunction21 = null;
        int productDetailCellModelMyCommentsCount = 0;
        MakeReviewClickFunction productDetailCellModelMakeReviewClickFunction23 = null;
        productdetail.cells.ProductDetailCellModel cellModel = mCellModel;
        float productDetailCellModelRatingCount = 0f;
        java.lang.String productDetailCellModelProductImage = null;

        // The description is formatted even when cellModel is null. In that case ratingCount 0f
        // and myCommentsCount 0 fill the reviewable_rating_desc format string, as a float and an
        // int in that order.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all three click functions stay null, hasReviewableProduct stays
            // false and the image URL stays null.
            if (cellModel != null) {
                // read productDetailCellModel.myCommentsCount
                productDetailCellModelMyCommentsCount = cellModel.getMyCommentsCount();
                // read productDetailCellModel.ratingCount
                productDetailCellModelRatingCount = cellModel.getRatingCount();
                // read productDetailCellModel.hasReviewableProduct
                productDetailCellModelHasReviewableProduct = cellModel.getHasReviewableProduct();
                // read productDetailCellModel.productImage
                productDetailCellModelProductImage = cellModel.getProductImage();
                // read productDetailCellModel::onProductClick
                productDetailCellModelProductClickFunction21 = (((mCellModelOnProductClickKotlinJvmFunctionsFunction0 == null) ? (mCellModelOnProductClickKotlinJvmFunctionsFunction0 = new ProductClickFunction()) : mCellModelOnProductClickKotlinJvmFunctionsFunction0).bind(cellModel));
                // read productDetailCellModel::onMakeReviewClick
                productDetailCellModelMakeReviewClickFunction23 = (((mCellModelOnMakeReviewClickKotlinJvmFunctionsFunction0 == null) ? (mCellModelOnMakeReviewClickKotlinJvmFunctionsFunction0 = new MakeReviewClickFunction()) : mCellModelOnMakeReviewClickKotlinJvmFunctionsFunction0).bind(cellModel));
                // read productDetailCellModel::onAboutItemClick
                productDetailCellModelAboutItemClickFunction22 = (((mCellModelOnAboutItemClickKotlinJvmFunctionsFunction0 == null) ? (mCellModelOnAboutItemClickKotlinJvmFunctionsFunction0 = new AboutItemClickFunction()) : mCellModelOnAboutItemClickKotlinJvmFunctionsFunction0).bind(cellModel));
            }


            // read rateDescTv.resources.getString(R.string.reviewable_rating_desc)
            productDetailCellModelRateDescTvResourcesGetStringProductRatingBindin = java.lang.String.format(this.rateDescTv.getResources().getString(R.string.reviewable_rating_desc),  productDetailCellModelRatingCount,  productDetailCellModelMyCommentsCount);
            // read !productDetailCellModel.hasReviewableProduct
            productDetailCellModelHasReviewableProductNot = !productDetailCellModelHasReviewableProduct;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            app.binding.views.ImageViewBindingsKt.loadImage(this.productImage, productDetailCellModelProductImage, null, R.drawable.ic_placeholder_new, null, null);
            // A tap on the product image calls onProductClick on the model held by the product
            // holder at that time.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.productImage, productDetailCellModelProductClickFunction21, null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rateDescTv, productDetailCellModelRateDescTvResourcesGetStringProductRatingBindin);
            // rateDescTv and ratingImage use the negated flag, so they show only when there is no
            // reviewable product. Both open the about-item action.
            app.binding.views.ViewBindings.setVisible(this.rateDescTv, productDetailCellModelHasReviewableProductNot);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.rateDescTv, productDetailCellModelAboutItemClickFunction22, null);
            // rateFirstImage and rateFirstTv show only when there is a reviewable product. Both
            // start the make-review action.
            app.binding.views.ViewBindings.setVisible(this.rateFirstImage, productDetailCellModelHasReviewableProduct);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.rateFirstImage, productDetailCellModelMakeReviewClickFunction23, null);
            app.binding.views.ViewBindings.setVisible(this.rateFirstTv, productDetailCellModelHasReviewableProduct);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.rateFirstTv, productDetailCellModelMakeReviewClickFunction23, null);
            // The rating bar's visibility is not bound, but it always gets the make-review
            // handler.
            app.binding.views.ViewBindings.setOnDebouncedClick(this.ratingBar, productDetailCellModelMakeReviewClickFunction23, null);
            app.binding.views.ViewBindings.setVisible(this.ratingImage, productDetailCellModelHasReviewableProductNot);
            app.binding.views.ViewBindings.setOnDebouncedClick(this.ratingImage, productDetailCellModelAboutItemClickFunction22, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cellModel
        flag 1 (0x2L): null
    flag mapping end*/
    public static class ProductClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        /**
         * This is the model set by the latest bind call. invoke forwards the click to it.
         */
        private productdetail.cells.ProductDetailCellModel value;
        @Override
        public kotlin.Unit invoke() {
            this.value.onProductClick();
            return null;
        }
        /**
         * bind stores the model and returns this, so one instance serves as the listener for every
         * model. For a null model it returns null, and the views get a null handler.
         */
        public ProductClickFunction bind(productdetail.cells.ProductDetailCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class MakeReviewClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private productdetail.cells.ProductDetailCellModel value;
        @Override
        public kotlin.Unit invoke() {
            // The call goes to whichever model was passed to bind most recently.
            this.value.onMakeReviewClick();
            return null;
        }
        /**
         * As with the other holders, a null model yields a null handler for the rate-first views
         * and the rating bar.
         */
        public MakeReviewClickFunction bind(productdetail.cells.ProductDetailCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    public static class AboutItemClickFunction implements kotlin.jvm.functions.Function0<kotlin.Unit> {
        private productdetail.cells.ProductDetailCellModel value;
        @Override
        public kotlin.Unit invoke() {
            // The call goes to whichever model was passed to bind most recently.
            this.value.onAboutItemClick();
            return null;
        }
        /**
         * A null model yields a null handler for rateDescTv and ratingImage.
         */
        public AboutItemClickFunction bind(productdetail.cells.ProductDetailCellModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
}
