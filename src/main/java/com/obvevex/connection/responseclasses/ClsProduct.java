/*
 * Carries one product listing as public fields and passes it between Android components as a
 * Parcelable. getBuyNowPriceToBeDisplayed and getCrossOutPrice read format, isBuyNow and the price
 * strings to pick which price to show and which to strike through, and both end in shared
 * fixed-price helpers. writeToParcel and the Parcel constructor are a matched pair that write and
 * read the same fields in the same order. CREATOR is the hook Android uses to reach that
 * constructor.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.v2.model.PriceDetail;
import com.v2.model.ProductCatalogModel;
import com.v2.model.ProductWindowOption;
import com.v2.model.PromotionInfoItem;
import com.v2.model.PromotionsGiftInfo;

import app.callback.AppUtils;

import java.util.List;

public class ClsProduct implements Parcelable {

	/**
	 * Product features that Buy Now is {@value}
	 */
	public static final String FORMAT_BUYNOW = "B";
	/**
	 * Product features that Auction is {@value}
	 */
	public static final String FORMAT_AUCTION = "A";
	/**
	 * Product features that Store is {@value}
	 */
	public static final String FORMAT_STORE = "S";
	/**
	 * Product features that Fixed Price is {@value}
	 */
	public static final String FORMAT_FIXED_PRICE = "F";
	/**
	 * Empty format; the price methods treat it like any non-auction format, the same way they
	 * treat a null format.
	 */
	public static final String FORMAT_NONE = "";

	public static final String FEATURE_TYPE_RETAIL = "R";
	public static final String FEATURE_TYPE_NORMAL = "N";

	public static final int PRODUCT_STORE_TYPE = 8;

	public static final int SHIPPING_PAYMENT_BY_BUYER = 1;
	public static final int SHIPPING_PAYMENT_BY_SELLER = 2;

	public int id;
	public String image; // thumbnail image
	public String[] imagesForGridView;
	public String[] imagesForListView;
	public String title;
	public String subtitle;
	public String seller; // seller nick
	/**
	 * Compared to FORMAT_AUCTION ignoring case, so "a" also counts as an auction; any other value,
	 * null included, takes the bulk-item path in the price methods.
	 */
	public String format; // product features
	/**
	 * For auctions this flag alone decides whether any buy-now or cross-out price is shown; for
	 * other formats it only picks buyNowPrice over currentPrice when no discountedPrice is set.
	 */
	public boolean isBuyNow;
	public int bidCount;
	public String currentPrice;
	public String buyNowPrice;
	/**
	 * Extra discounted price for fixed price item(multiple)
	 */
	public String discountedPrice;
	/**
	 * Discount rate between extra discounted price and start price
	 */
	public String discountRate;
	/**
	 * Remaining time
	 */
	public String time;
	public String featureType;
	public int shippingPayment;
	public boolean isNew; // if the product is new or not
	public boolean isBold; // if the title is bold
	public boolean favorite; // if the product is in the favorites list of user
	public String ees;
	public String adInfo;
	/**
	 * Daily offer for the product. Null value is for no daily offer.
	 */
	public Boolean isDailyOffer;
	/**
	 * Amount gift for product which is sold by seller
	 */
	private PromotionInfoItem sellerPromotion;
	/**
	 * Remaining amount for fixed price products
	 */
	public Integer remainingAmount;
	public String marketPrice;
	public String productStoreTypeDescription;
	public List<ProductBadge> productBadges;
	public ProductCatalogModel productCatalog;
	private List<PriceDetail> priceDetails;
	/**
	 * Gift for product
	 */
	private PromotionsGiftInfo promotion;
	private ProductWindowOption windowOption;

	/**
	 * Checks three prices in turn: discountedPrice if non-empty, then buyNowPrice when isBuyNow is
	 * set, then currentPrice. Example: discountedPrice empty, isBuyNow false, currentPrice "120"
	 * gives "120".
	 */
	private String getBuyNowPriceToBeDisplayedForFixedPriceItem() {
		if (AppUtils.isNonEmpty(discountedPrice)) {
			return discountedPrice;
		}

		if (isBuyNow) {
			return buyNowPrice;
		}

		return currentPrice;
	}

	/**
	 * Uses marketPrice first; failing that, it uses buyNowPrice when a discountedPrice exists,
	 * because the shown price is then the discounted one; otherwise it returns "" for no
	 * cross-out. Example: marketPrice empty, discountedPrice "90", buyNowPrice "100" shows 90 with
	 * 100 struck out.
	 */
	private String getCrossoutPriceForFixedPriceItem() {
		if (AppUtils.isNonEmpty(marketPrice)) {
			return marketPrice;
		}

		if (AppUtils.isNonEmpty(discountedPrice)) {
			return buyNowPrice;
		}

		return "";
	}

	/**
	 * An auction (format "A" in any case) shows a buy-now price only when isBuyNow is set and
	 * otherwise returns ""; every other format goes straight to the fixed-price helper. Example:
	 * format "a" with isBuyNow false returns "" even when buyNowPrice is filled.
	 */
	public String getBuyNowPriceToBeDisplayed() {

		if (format != null && format.equalsIgnoreCase(FORMAT_AUCTION)) {

			if (isBuyNow) {
				return getBuyNowPriceToBeDisplayedForFixedPriceItem();
			} else {
				return "";
			}

		} else {
			/* Bulk items */
			return getBuyNowPriceToBeDisplayedForFixedPriceItem();
		}
	}

	/**
	 * Uses the same branches as getBuyNowPriceToBeDisplayed, so a shown price and its cross-out
	 * price always come from the same case.
	 */
	public String getCrossOutPrice() {

		if (format != null && format.equalsIgnoreCase(FORMAT_AUCTION)) {

			if (isBuyNow) {
				return getCrossoutPriceForFixedPriceItem();
			} else {
				return "";
			}

		} else {
			/* It will allocate crossout price for bulk items */
			return getCrossoutPriceForFixedPriceItem();
		}

	}

	public List<PriceDetail> getPriceDetails() {
		return priceDetails;
	}

	public PromotionsGiftInfo getPromotion() {
		return promotion;
	}

	public PromotionInfoItem getSellerPromotion() {
		return sellerPromotion;
	}

	public ProductWindowOption getWindowOption() {
		return windowOption;
	}

	public void setPriceDetails(final List<PriceDetail> priceDetails) {
		this.priceDetails = priceDetails;
	}

	public void setPromotion(final PromotionsGiftInfo promotion) {
		this.promotion = promotion;
	}

	public void setSellerPromotion(PromotionInfoItem sellerPromotion) {
		this.sellerPromotion = sellerPromotion;
	}

	/**
	 * Debug text that leaves out both image arrays, sellerPromotion and windowOption.
	 */
	@Override
	public String toString() {
		return "ClsProduct{" +
				"id=" + id +
				", image='" + image + '\'' +
				", title='" + title + '\'' +
				", subtitle='" + subtitle + '\'' +
				", seller='" + seller + '\'' +
				", format='" + format + '\'' +
				", isBuyNow=" + isBuyNow +
				", bidCount=" + bidCount +
				", currentPrice='" + currentPrice + '\'' +
				", buyNowPrice='" + buyNowPrice + '\'' +
				", discountedPrice='" + discountedPrice + '\'' +
				", discountRate='" + discountRate + '\'' +
				", time='" + time + '\'' +
				", featureType='" + featureType + '\'' +
				", shippingPayment=" + shippingPayment +
				", isNew=" + isNew +
				", isBold=" + isBold +
				", favorite=" + favorite +
				", ees='" + ees + '\'' +
				", adInfo='" + adInfo + '\'' +
				", isDailyOffer=" + isDailyOffer +
				", remainingAmount=" + remainingAmount +
				", marketPrice='" + marketPrice + '\'' +
				", productStoreTypeDescription='" + productStoreTypeDescription + '\'' +
				", productBadges=" + productBadges +
				", productCatalog=" + productCatalog +
				", priceDetails=" + priceDetails +
				", promotion=" + promotion +
				'}';
	}

	/**
	 * Returns 0 because the parcel holds no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the fields in a fixed order that the Parcel constructor reads back one to one;
	 * adding, removing or moving a write without the same change there shifts every later read.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.id);
		dest.writeString(this.image);
		dest.writeStringArray(this.imagesForGridView);
		dest.writeStringArray(this.imagesForListView);
		dest.writeString(this.title);
		dest.writeString(this.subtitle);
		dest.writeString(this.seller);
		dest.writeString(this.format);
		dest.writeByte((byte) (this.isBuyNow ? 1 : 0));
		dest.writeInt(this.bidCount);
		dest.writeString(this.currentPrice);
		dest.writeString(this.buyNowPrice);
		dest.writeString(this.discountedPrice);
		dest.writeString(this.discountRate);
		dest.writeString(this.time);
		dest.writeString(this.featureType);
		dest.writeInt(this.shippingPayment);
		dest.writeByte((byte) (this.isNew ? 1 : 0));
		dest.writeByte((byte) (this.isBold ? 1 : 0));
		dest.writeByte((byte) (this.favorite ? 1 : 0));
		dest.writeString(this.ees);
		dest.writeString(this.adInfo);
		// Stores the nullable Boolean as a three-state byte: 0 for null, 1 for true, 2 for false,
		// so "no daily offer" comes back as null.
		dest.writeByte((byte) (this.isDailyOffer == null ? 0 : this.isDailyOffer ? 1 : 2));
		dest.writeParcelable(this.sellerPromotion, flags);
		// Writes a presence byte first: 0 means null and no int follows, 1 means an int follows.
		if (this.remainingAmount == null) {
			dest.writeByte((byte) 0);
		} else {
			dest.writeByte((byte) 1);
			dest.writeInt(this.remainingAmount);
		}
		dest.writeString(this.marketPrice);
		dest.writeString(this.productStoreTypeDescription);
		// Pairs with createTypedArrayList and the element CREATOR on the read side, because a
		// typed list does not record element class names.
		dest.writeTypedList(this.productBadges);
		dest.writeParcelable(this.productCatalog, flags);
		dest.writeTypedList(this.priceDetails);
		dest.writeParcelable(this.promotion, flags);
		dest.writeParcelable(this.windowOption, flags);
	}

	public ClsProduct() {
	}

	protected ClsProduct(Parcel in) {
		this.id = in.readInt();
		this.image = in.readString();
		this.imagesForGridView = in.createStringArray();
		this.imagesForListView = in.createStringArray();
		this.title = in.readString();
		this.subtitle = in.readString();
		this.seller = in.readString();
		this.format = in.readString();
		this.isBuyNow = in.readByte() != 0;
		this.bidCount = in.readInt();
		this.currentPrice = in.readString();
		this.buyNowPrice = in.readString();
		this.discountedPrice = in.readString();
		this.discountRate = in.readString();
		this.time = in.readString();
		this.featureType = in.readString();
		this.shippingPayment = in.readInt();
		this.isNew = in.readByte() != 0;
		this.isBold = in.readByte() != 0;
		this.favorite = in.readByte() != 0;
		this.ees = in.readString();
		this.adInfo = in.readString();
		// Decodes the three-state byte: 0 gives null, 1 gives true, and 2 gives false.
		byte tmpIsDailyOffer = in.readByte();
		this.isDailyOffer = tmpIsDailyOffer == 0 ? null : tmpIsDailyOffer == 1;
		this.sellerPromotion = in.readParcelable(PromotionInfoItem.class.getClassLoader());
		if (in.readByte() == 0) {
			this.remainingAmount = null;
		} else {
			this.remainingAmount = in.readInt();
		}
		this.marketPrice = in.readString();
		this.productStoreTypeDescription = in.readString();
		this.productBadges = in.createTypedArrayList(ProductBadge.CREATOR);
		this.productCatalog = in.readParcelable(ProductCatalogModel.class.getClassLoader());
		this.priceDetails = in.createTypedArrayList(PriceDetail.CREATOR);
		this.promotion = in.readParcelable(PromotionsGiftInfo.class.getClassLoader());
		this.windowOption = in.readParcelable(ProductWindowOption.class.getClassLoader());
	}

	/**
	 * Android finds this static field by name to rebuild ClsProduct objects, and newArray supplies
	 * typed arrays when an array of products is unparcelled.
	 */
	public static final Parcelable.Creator<ClsProduct> CREATOR = new Parcelable.Creator<ClsProduct>() {
		@Override
		public ClsProduct createFromParcel(Parcel source) {
			return new ClsProduct(source);
		}

		@Override
		public ClsProduct[] newArray(int size) {
			return new ClsProduct[size];
		}
	};
}
