/*
 * Wraps a product detail reply on top of the common BaseResponse part: the ProductDetailData
 * itself, the seller, variant groups, and extra catalog, review, promotion, other-seller and
 * supplementary-service data. The accessors are plain field reads and writes, and the class can be
 * flattened into an Android Parcel and rebuilt through CREATOR. writeToParcel first lets
 * BaseResponse write its part and then writes its own fields; the Parcel constructor reads in that
 * same order, so the two must change together.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.v2.model.ProductCatalog;
import com.v2.model.ProductOtherSellersResponse;
import com.v2.model.ProductReview;
import com.v2.model.PromotionInfoItem;
import com.v2.model.PromotionsGiftInfo;
import com.v2.model.SupplementaryService;

import java.util.ArrayList;

public class ProductDetailResponse extends BaseResponse {

    public ProductDetailData product;
    public SellerInfoResponse seller;

    public ClsVariantGroup[] variantGroups;

    /**
     * defaultVariantId is nullable and is parcelled last behind a presence byte so that null
     * survives the round trip.
     */
    private Integer defaultVariantId;
    private ProductCatalog productCatalog;
    private ProductReview productReview;
    /**
     * promotions backs getCreditCardGiftInfoList and setCreditCardGiftInfoList, so those accessor
     * names refer to this field and not to creditCardPromotion.
     */
    private ArrayList<PromotionsGiftInfo> promotions;
    private PromotionInfoItem sellerPromotion;
    private PromotionsGiftInfo creditCardPromotion;
    private ArrayList<ProductOtherSellersResponse> productOtherSellers;
    private ArrayList<SupplementaryService> supplementaryServices;


    /**
     * Leaves every field null until it is set through the setters or the public fields.
     */
    public ProductDetailResponse() {
    }

    /**
     * Returns the promotions list itself, not a copy, so changes the caller makes to it are
     * visible through this object.
     */
    public ArrayList<PromotionsGiftInfo> getCreditCardGiftInfoList() {
        return promotions;
    }

    public PromotionsGiftInfo getCreditCardPromotion() {
        return creditCardPromotion;
    }

    public Integer getDefaultVariantId() {
        return defaultVariantId;
    }

    public ProductDetailData getProduct () {
        return product;
    }
    public ProductCatalog getProductCatalog() {
        return productCatalog;
    }

    public ArrayList<ProductOtherSellersResponse> getProductOtherSellersResponseList() {
        return productOtherSellers;
    }

    public ProductReview getProductReview() { return productReview; }

    public SellerInfoResponse getSeller() {
        return seller;
    }

    public PromotionInfoItem getSellerPromotion() {
        return sellerPromotion;
    }

    public ArrayList<SupplementaryService> getSupplementaryServices() {
        return supplementaryServices;
    }

    public void setCreditCardGiftInfoList(ArrayList<PromotionsGiftInfo> newPromotions) {
        this.promotions = newPromotions;
    }

    public void setCreditCardPromotion(PromotionsGiftInfo creditCardPromotion) {
        this.creditCardPromotion = creditCardPromotion;
    }

    public void setDefaultVariantId(Integer defaultVariantId) {
        this.defaultVariantId = defaultVariantId;
    }

    public void setProduct(ProductDetailData product) {
        this.product = product;
    }

    public void setProductCatalog(ProductCatalog productCatalog) {
        this.productCatalog = productCatalog;
    }

    public void setProductOtherSellersResponseList(ArrayList<ProductOtherSellersResponse> productOtherSellers) {
        this.productOtherSellers = productOtherSellers;
    }

    public void setProductReview(ProductReview productReview) {
        this.productReview = productReview;
    }

    public void setSeller(SellerInfoResponse seller) {
        this.seller = seller;
    }

    public void setSellerPromotion(PromotionInfoItem sellerPromotion) {
        this.sellerPromotion = sellerPromotion;
    }

    public void setSupplementaryServices(ArrayList<SupplementaryService> supplementaryServices) {
        this.supplementaryServices = supplementaryServices;
    }

    /**
     * The super call must come first because the Parcel constructor begins with super(in); writing
     * the BaseResponse data later would misalign every read.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(this.product, flags);
        dest.writeParcelable(this.seller, flags);
        // Typed arrays and lists are written with their element counts so that the reader can
        // rebuild them through each element type's CREATOR; the order from product through
        // supplementaryServices fixes the read order.
        dest.writeTypedArray(this.variantGroups, flags);
        dest.writeParcelable(this.productCatalog, flags);
        dest.writeParcelable(this.productReview, flags);
        dest.writeTypedList(this.promotions);
        dest.writeParcelable(this.sellerPromotion, flags);
        dest.writeParcelable(this.creditCardPromotion, flags);
        dest.writeTypedList(this.productOtherSellers);
        dest.writeTypedList(this.supplementaryServices);
        // Presence byte, then value: null writes a single 0, while 5 writes 1 followed by int 5.
        if (this.defaultVariantId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.defaultVariantId);
        }
    }

    /**
     * Reads back in write order: the BaseResponse part, then product, seller, variantGroups,
     * catalog, review, promotions, the seller and credit card promotions, other sellers,
     * supplementary services, and finally defaultVariantId.
     */
    protected ProductDetailResponse(Parcel in) {
        super(in);
        this.product = in.readParcelable(ProductDetailData.class.getClassLoader());
        this.seller = in.readParcelable(SellerInfoResponse.class.getClassLoader());
        this.variantGroups = in.createTypedArray(ClsVariantGroup.CREATOR);
        this.productCatalog = in.readParcelable(ProductCatalog.class.getClassLoader());
        this.productReview = in.readParcelable(ProductReview.class.getClassLoader());
        this.promotions = in.createTypedArrayList(PromotionsGiftInfo.CREATOR);
        this.sellerPromotion = in.readParcelable(PromotionInfoItem.class.getClassLoader());
        this.creditCardPromotion = in.readParcelable(PromotionsGiftInfo.class.getClassLoader());
        this.productOtherSellers = in.createTypedArrayList(ProductOtherSellersResponse.CREATOR);
        this.supplementaryServices = in.createTypedArrayList(SupplementaryService.CREATOR);
        // A zero presence byte means no int follows, so defaultVariantId stays null.
        if (in.readByte() == 0) {
            this.defaultVariantId = null;
        } else {
            this.defaultVariantId = in.readInt();
        }
    }

    /**
     * Static CREATOR that Android's Parcelable mechanism looks up to build single instances and
     * arrays of this response.
     */
    public static final Creator<ProductDetailResponse> CREATOR = new Creator<ProductDetailResponse>() {
        @Override
        public ProductDetailResponse createFromParcel(Parcel source) {
            return new ProductDetailResponse(source);
        }

        @Override
        public ProductDetailResponse[] newArray(int size) {
            return new ProductDetailResponse[size];
        }
    };
}
