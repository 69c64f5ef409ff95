/*
 * Holds the full detail of one product listing, including prices, counts, images, flags and nested
 * cargo, installment, spec and category objects, and can be written to and rebuilt from an Android
 * Parcel. Two rule methods derive the prices shown on screen: getBuyNowPriceToBeDisplayed picks
 * the discounted or buy-now price, and getCrossOutPrice picks the price to strike through. Both
 * return an empty string when format equals A, ignoring case, and isBuyNow is false. writeToParcel
 * and the Parcel constructor read and write the same fields in the same order, since a Parcel
 * carries no field names.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.v2.model.ProductCategoryInfo;
import com.v2.model.ProductInstallmentDetail;
import com.v2.model.ProductSpecDetail;

import app.callback.AppUtils;

import java.util.List;

public class ProductDetailData implements Parcelable {

    public int productId;
    public String title;
    public String subtitle;
    public String simpleDescription;
    public String format;
    public String currentPrice;
    public String startPrice;
    public boolean isBuyNow;
    public String buyNowPrice;
    public String remainingTime;
    public String thumbImageLink;
    public int bidCount;
    public boolean isMultiple;
    public int amount;
    public int remainingAmount;
    public String shipPayment;
    public boolean isFinished;
    public boolean isSold;
    /**
     * isNew is a Boolean so that an absent value can stay null; isNew() maps null to false, and
     * the parcel keeps all three states.
     */
    public Boolean isNew;
    public boolean isWatched;
    public boolean isDepositItem;
    public ClsCity shipWhere;
    public String[] images;
    public String url;
    public String categoryCode;
    public boolean isSpecialSale;
    public boolean isSpecialSaleForMember;
    /**
     * maxInstallments is nullable; the parcel stores a presence byte before the value so that null
     * survives the round trip.
     */
    public Integer maxInstallments;

    private String[] thumb60Images;
    private ProductCategoryInfo productCategoryInfo;
    private ProductCargoDetail cargoDetail;
    private ProductInstallmentDetail installmentDetail;
    private ProductSpecDetail specDetail;
    private boolean isLoyal;
    private List<Discount> discounts;
    private List<ProductBadge> productBadges;
    private String fullDescription;
    private boolean domesticProduction;
    private String marketPrice;
    /**
     * Discounted price, shown in place of buyNowPrice when not empty.
     */
    public String discountedPrice;



    /**
     * Leaves every field at its Java default, so strings and the Boolean isNew start as null and
     * numbers start at zero.
     */
    public ProductDetailData () {;}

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
     * If discount price not empty use that as buyNowPrice if no discount price use actual buyNowPrice
     *
     * @return discounted price if exists otherwise buyNowPrice
     */
    private String getBuyNowPriceToBeDisplayedForFixedPriceItem() {
        // Example: discountedPrice "90" and buyNowPrice "100" return "90"; when
        // AppUtils.isNonEmpty rejects discountedPrice, buyNowPrice "100" is returned unchanged,
        // and that value may itself be null.
        if (AppUtils.isNonEmpty(discountedPrice)) {
            return discountedPrice;
        }
        return buyNowPrice;
    }

    /**
     * Has two outcomes: when format is A (case-insensitive) and isBuyNow is false, there is no
     * buy-now price to show, so it returns an empty string; every other case, including a null
     * format, defers to the discounted-or-buy-now rule. Example: format "a" with isBuyNow false
     * returns ""; format null returns the same as format "A" with isBuyNow true.
     */
    public String getBuyNowPriceToBeDisplayed() {
        // The null check comes first so that equalsIgnoreCase is never called on a null format,
        // which would throw a NullPointerException.
        if (format != null && format.equalsIgnoreCase("A")) {
            if (isBuyNow) {
                return getBuyNowPriceToBeDisplayedForFixedPriceItem();
            } else {
                return "";
            }
        } else {
            return getBuyNowPriceToBeDisplayedForFixedPriceItem();
        }
    }

    public ProductCargoDetail getCargoDetail() {
        return cargoDetail;
    }

    public String getCategoryCode() {
        return categoryCode;
    }
    /**
     * Picks the struck-through price. marketPrice wins when AppUtils.isNonEmpty accepts it;
     * otherwise, if a discount exists, the plain buyNowPrice is crossed out, since the discounted
     * price is the one displayed. With neither, an empty string means nothing is struck through.
     * Example: marketPrice empty, discountedPrice "90" and buyNowPrice "100" give "100" here and
     * "90" from getBuyNowPriceToBeDisplayed.
     */
    private String getCrossoutPriceForFixedPriceItem () {
        String ret = "";
        if (AppUtils.isNonEmpty(marketPrice)) {
            ret = marketPrice;
        } else if (AppUtils.isNonEmpty(discountedPrice)) {
            ret = buyNowPrice;
        }
        return ret;
    }
    /**
     * Uses the same format and isBuyNow gate as getBuyNowPriceToBeDisplayed, so both prices are
     * empty together for format A items without buy-now; keep the two gates in step when changing
     * either.
     */
    public String getCrossOutPrice() {
        if (format != null && format.equalsIgnoreCase("A")) {
            if (isBuyNow) {
                return getCrossoutPriceForFixedPriceItem();
            } else {
                return "";
            }
        } else {
            return getCrossoutPriceForFixedPriceItem();
        }

    }

    public String getCurrentPrice() {
        return currentPrice;
    }

    public List<Discount> getDiscounts() {
        return discounts;
    }

    public String getFormat () {
        return format;
    }
    public String getFullDescription() { return fullDescription; }

    public String[] getImages() {
        return images;
    }

    public ProductInstallmentDetail getInstallmentDetail() {
        return installmentDetail;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public List<ProductBadge> getProductBadges() {
        return productBadges;
    }

    public ProductCategoryInfo getProductCategoryInfo() {
        return productCategoryInfo;
    }

    public int getProductId() { return productId; }

    public int getRemainingAmount() {
        return remainingAmount;
    }

    public String getRemainingTime() {
        return remainingTime;
    }

    public ProductSpecDetail getSpecDetail() {
        return specDetail;
    }

    public String getStartPrice() {
        return startPrice;
    }

    public String getSubtitle () {
        return subtitle;
    }
    public String[] getThumb60Images() {
        return thumb60Images;
    }

    public String getThumbImageLink() {
        return thumbImageLink;
    }

    public String getTitle () {
        return title;
    }

    public String getUrl() { return url; }

    public boolean isBuyNow() {
        return isBuyNow;
    }

    public boolean isDomesticProduction() {
        return domesticProduction;
    }

    public boolean isFinished() {
        return isFinished;
    }

    public boolean isLoyal() {
        return isLoyal;
    }

    /**
     * Boolean.TRUE.equals treats null as false, so callers get a plain boolean without unboxing a
     * null.
     */
    public boolean isNew() {
        return Boolean.TRUE.equals(isNew);
    }

    public boolean isSold() {
        return isSold;
    }

    public boolean isWatched() {
        return isWatched;
    }

    public void setAmount(int amount) { this.amount = amount; }

    public void setBidCount(int bidCount) {
        this.bidCount = bidCount;
    }

    public void setBuyNowPrice(String buyNowPrice) { this.buyNowPrice = buyNowPrice; }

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

    /**
     * Autoboxes the argument, so after this call isNew is not null.
     */
    public void setIsNew (boolean isNew) {
        this.isNew = isNew;
    }

    public void setProductBadges(List<ProductBadge> productBadges) {
        this.productBadges = productBadges;
    }

    public void setProductCategoryInfo(ProductCategoryInfo productCategoryInfo) {
        this.productCategoryInfo = productCategoryInfo;
    }

    public void setProductId(int productId) { this.productId = productId; }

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

    public void setTitle(String title) { this.title = title; }

    public void setUrl(String url) { this.url = url; }

    /**
     * Builds multi-line debug text from a subset of the fields, joining images with " | " through
     * AppUtils.joinStrings.
     */
    @Override
    public String toString() {
        return  "id: " + productId + "\n"
                + "title: " + title + "\n"
                + "subtitle: " + subtitle + "\n"
                + "price: " + buyNowPrice + "\n"
                + "time: " + remainingTime + "\n"
                + "multiple: " + isMultiple + "\n"
                + "amount: " + amount + "\n"
                + "remaining: " + remainingAmount + "\n"
                + "finished: " + isFinished + "\n"
                + "sold: " + isSold + "\n"
                + "shipPayment: " + shipPayment + "\n"
                + "shipWhere: " + shipWhere + "\n"
                + "images: " + AppUtils.joinStrings(images, " | ")
                ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in a fixed order that the Parcel constructor below mirrors step by step.
     * Inserting, removing or reordering a write without the matching read shifts every later
     * value. Booleans become single bytes, and nullable values use leading marker bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.productId);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeString(this.simpleDescription);
        dest.writeString(this.format);
        dest.writeString(this.startPrice);
        dest.writeString(this.currentPrice);
        dest.writeByte(this.isBuyNow ? (byte) 1 : (byte) 0);
        dest.writeString(this.buyNowPrice);
        dest.writeString(this.marketPrice);
        dest.writeString(this.discountedPrice);
        dest.writeString(this.remainingTime);
        dest.writeString(this.thumbImageLink);
        dest.writeInt(this.bidCount);
        dest.writeByte(this.isMultiple ? (byte) 1 : (byte) 0);
        dest.writeInt(this.amount);
        dest.writeInt(this.remainingAmount);
        dest.writeString(this.shipPayment);
        dest.writeByte(this.isFinished ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSold ? (byte) 1 : (byte) 0);
        // Tri-state encoding of isNew: null writes 0, true writes 1 and false writes 2, so the
        // reader can tell an unset value from false.
        dest.writeByte(this.isNew == null ? (byte) 0 : this.isNew ? (byte) 1 : (byte) 2);
        dest.writeByte(this.isWatched ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isDepositItem ? (byte) 1 : (byte) 0);
        dest.writeParcelable(this.shipWhere, flags);
        dest.writeStringArray(this.images);
        dest.writeString(this.url);
        dest.writeString(this.categoryCode);
        dest.writeByte(this.isSpecialSale ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isSpecialSaleForMember ? (byte) 1 : (byte) 0);
        // A presence byte comes before the int: 0 means null and nothing more is written, and 1
        // means an int follows. Example: maxInstallments 6 writes byte 1, then int 6.
        if (this.maxInstallments == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.maxInstallments);
        }
        dest.writeStringArray(this.thumb60Images);
        dest.writeByte(this.isLoyal ? (byte) 1 : (byte) 0);
        // A null list is written as a -1 length and read back as null; otherwise the reader
        // rebuilds each element through Discount.CREATOR or ProductBadge.CREATOR.
        dest.writeTypedList(this.discounts);
        dest.writeTypedList(this.productBadges);
        dest.writeString(this.fullDescription);
        dest.writeParcelable(this.productCategoryInfo, flags);
    }

    /**
     * Rebuilds an instance by reading exactly the sequence that writeToParcel produced;
     * CREATOR.createFromParcel delegates here.
     */
    protected ProductDetailData(Parcel in) {
        this.productId = in.readInt();
        this.title = in.readString();
        this.subtitle = in.readString();
        this.simpleDescription = in.readString();
        this.format = in.readString();
        this.startPrice = in.readString();
        this.currentPrice = in.readString();
        this.isBuyNow = in.readByte() != 0;
        this.buyNowPrice = in.readString();
        this.marketPrice = in.readString();
        this.discountedPrice = in.readString();
        this.remainingTime = in.readString();
        this.thumbImageLink = in.readString();
        this.bidCount = in.readInt();
        this.isMultiple = in.readByte() != 0;
        this.amount = in.readInt();
        this.remainingAmount = in.readInt();
        this.shipPayment = in.readString();
        this.isFinished = in.readByte() != 0;
        this.isSold = in.readByte() != 0;
        byte tmpIsNew = in.readByte();
        // Decodes the tri-state byte: 0 gives null, 1 gives true, and 2 or any other value gives
        // false.
        this.isNew = tmpIsNew == 0 ? null : tmpIsNew == 1;
        this.isWatched = in.readByte() != 0;
        this.isDepositItem = in.readByte() != 0;
        // Nested Parcelables are read with their own class loader so that the framework can find
        // their CREATOR.
        this.shipWhere = in.readParcelable(ClsCity.class.getClassLoader());
        this.images = in.createStringArray();
        this.url = in.readString();
        this.categoryCode = in.readString();
        this.isSpecialSale = in.readByte() != 0;
        this.isSpecialSaleForMember = in.readByte() != 0;
        // Reads the presence byte first and consumes the following int only when that byte is
        // nonzero, matching the write side.
        if (in.readByte() == 0) {
            this.maxInstallments = null;
        } else {
            this.maxInstallments = in.readInt();
        }
        this.thumb60Images = in.createStringArray();
        this.isLoyal = in.readByte() != 0;
        this.discounts = in.createTypedArrayList(Discount.CREATOR);
        this.productBadges = in.createTypedArrayList(ProductBadge.CREATOR);
        this.fullDescription = in.readString();
        this.productCategoryInfo = in.readParcelable(ProductCategoryInfo.class.getClassLoader());
    }

    /**
     * CREATOR is the public static field that the Android Parcelable mechanism looks up to rebuild
     * single instances and arrays of this type.
     */
    public static final Creator<ProductDetailData> CREATOR = new Creator<ProductDetailData>() {
        @Override
        public ProductDetailData createFromParcel(Parcel source) {
            return new ProductDetailData(source);
        }

        @Override
        public ProductDetailData[] newArray(int size) {
            return new ProductDetailData[size];
        }
    };
}
