/*
 * Holds the detail view of one product as public fields with getters and setters, and works out
 * which buy-now and cross-out prices to show from format, isBuyNow and the price strings. The
 * price logic follows ClsProduct and reuses its FORMAT_AUCTION constant, except that the buy-now
 * helper here never falls back to currentPrice. toString builds a multi-line summary for
 * debugging.
 */
package com.obvevex.connection.responseclasses;

import app.callback.AppUtils;

import java.util.List;

public class ClsProductDetail {

	public int productId;
	public String title;
	public String subtitle;
	public String currentPrice;
	public String buyNowPrice;
	public int bidCount;
	public boolean isBuyNow;
	public String remainingTime;
	public boolean isMultiple;
	public int amount;
	/**
	 * A primitive int, unlike the Integer in ClsProduct, so it can't be null and defaults to 0.
	 */
	public int remainingAmount;
	public boolean isFinished;
	public boolean isSold;
	public String shipPayment;
	public ClsCity shipWhere;
	public String[] images;
	public String url;
	public String simpleDescription;
	/**
	 * Nullable Boolean; isNew() maps null to false, and setIsNew always stores a non-null value.
	 */
	public Boolean isNew;
	public boolean isWatched;
	public boolean isDepositItem;
	public boolean isSpecialSale;
	public boolean isSpecialSaleForMember;
	public Integer maxInstallments;
	public String startPrice;
	public String discountPrice;
	public String extraDiscountPrice;
	public String discountedPrice;
	public String marketPrice;
	private String[] thumb60Images;
	public String thumbImageLink;
	public String categoryCode;
	public String format;
	private List<Discount> discounts;
	private boolean isLoyal;
	private List<ProductBadge> productBadges;

	/**
	 * Returns discountedPrice when it is non-empty and buyNowPrice otherwise, with none of the
	 * isBuyNow or currentPrice fallback that ClsProduct has. Example: format "F", discountedPrice
	 * empty, buyNowPrice "50", currentPrice "40" shows "50".
	 */
	private String getBuyNowPriceToBeDisplayedForFixedPriceItem() {
		return AppUtils.isNonEmpty(discountedPrice) ? discountedPrice : buyNowPrice;
	}

	/**
	 * Uses marketPrice first; otherwise it uses buyNowPrice when a discountedPrice is shown in its
	 * place; otherwise it returns "" for no cross-out.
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

	public int getAmount() {
		return amount;
	}

	public int getBidCount() {
		return bidCount;
	}

	public String getBuyNowPrice() {
		return buyNowPrice;
	}

	/**
	 * An auction ("A", case ignored) without isBuyNow shows "" as its buy-now price; every other
	 * case, null format included, uses the fixed-price helper.
	 */
	public String getBuyNowPriceToBeDisplayed() {

		if (format != null && format.equalsIgnoreCase(ClsProduct.FORMAT_AUCTION)) {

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

	public String getCategoryCode() {
		return categoryCode;
	}

	/**
	 * Branches the same way as getBuyNowPriceToBeDisplayed, so an auction without buy-now has
	 * neither a buy-now price nor a cross-out price.
	 */
	public String getCrossOutPrice() {

		if (format != null && format.equalsIgnoreCase(ClsProduct.FORMAT_AUCTION)) {

			if (isBuyNow) {
				return getCrossoutPriceForFixedPriceItem();
			} else {
				return "";
			}

		} else {
			/* Bulk items */
			return getCrossoutPriceForFixedPriceItem();
		}
	}

	public String getCurrentPrice() {
		return currentPrice;
	}

	public List<Discount> getDiscounts() {
		return discounts;
	}

	public String getFormat() {
		return format;
	}

	public String[] getImages() {
		return images;
	}

	public List<ProductBadge> getProductBadges() {
		return productBadges;
	}

	public int getProductId() {
		return productId;
	}

	public int getRemainingAmount() {
		return remainingAmount;
	}

	public String getRemainingTime() {
		return remainingTime;
	}

	public String getStartPrice() {
		return startPrice;
	}

	public String getSubtitle() {
		return subtitle;
	}

	public String[] getThumb60Images() {
		return thumb60Images;
	}

	public String getThumbImageLink() {
		return thumbImageLink;
	}

	public String getTitle() {
		return title;
	}

	public String getUrl() {
		return url;
	}

	public boolean isBuyNow() {
		return isBuyNow;
	}

	public boolean isFinished() {
		return isFinished;
	}

	public boolean isLoyal() {
		return isLoyal;
	}

	/**
	 * Treats a null isNew as false, so callers always get a primitive.
	 */
	public boolean isNew() {
		return isNew != null && isNew;
	}

	public boolean isSold() {
		return isSold;
	}

	public boolean isWatched() {
		return isWatched;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public void setBidCount(int bidCount) {
		this.bidCount = bidCount;
	}

	public void setBuyNowPrice(String buyNowPrice) {
		this.buyNowPrice = buyNowPrice;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public void setCurrentPrice(String currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setDiscounts(List<Discount> discounts) {
		this.discounts = discounts;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setIsNew(boolean isNew) {
		this.isNew = isNew;
	}

	public void setProductBadges(List<ProductBadge> productBadges) {
		this.productBadges = productBadges;
	}

	public void setProductId(int productId) {
		this.productId = productId;
	}

	public void setRemainingAmount(int remainingAmount) {
		this.remainingAmount = remainingAmount;
	}

	public void setRemainingTime(String remainingTime) {
		this.remainingTime = remainingTime;
	}

	public void setStartPrice(String startPrice) {
		this.startPrice = startPrice;
	}

	public void setSubtitle(String subtitle) {
		this.subtitle = subtitle;
	}

	public void setThumbImageLink(String thumbImageLink) {
		this.thumbImageLink = thumbImageLink;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	/**
	 * Shows only buyNowPrice as the price and leaves out format and the discount fields; images
	 * are joined with " | " through AppUtils.joinStrings.
	 */
	@Override
	public String toString() {
		return "id: " + productId + "\n" + "title: " + title + "\n" + "subtitle: " + subtitle + "\n" + "price: " + buyNowPrice + "\n" + "time: " + remainingTime + "\n" + "multiple: " + isMultiple + "\n" + "amount: " + amount
				+ "\n" + "remaining: " + remainingAmount + "\n" + "finished: " + isFinished + "\n" + "sold: " + isSold + "\n" + "shipPayment: " + shipPayment + "\n" + "shipWhere: " + shipWhere + "\n"
				+ "images: " + AppUtils.joinStrings(images, " | ");
	}

}
