/*
 * One product variant with photos, price, stock, sold count and spec values, usable both with Java
 * serialization and as an Android Parcelable. Identity is the variantId alone: equals and hashCode
 * ignore every other field, so two instances with the same id but different stock or price compare
 * equal and collide in sets and maps. The Parcel form carries a subset of the fields, written and
 * read in one fixed order.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClsVariant implements Serializable, Parcelable {

    private static final long serialVersionUID = -9214078672650870254L;
    public ClsVariantPhoto[] photos;
    public BigDecimal price;
    public int quantity;
    public String stockCode;
    public long variantId;
    public ClsVariantPhoto[] photos60;
    public String thumbnailPhotoUrl;
    public int soldCount;
    public String operation;
    public ClsVariantSpec[] variantSpecs;

    public ClsVariant() {
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof ClsVariant)) {
            return false;
        }
        return this.variantId == ((ClsVariant) obj).variantId;
    }

    /**
     * Folds the 64-bit id into 32 bits by XOR of its high and low halves; for variantId
     * 0x100000002 the halves 1 and 2 give 3.
     */
    @Override
    public int hashCode() {
        return (int) (variantId ^ (variantId >>> 32));
    }

    /**
     * Reads stockCode, quantity, variantId, operation, variantSpecs and soldCount; photos, price,
     * photos60 and thumbnailPhotoUrl are not parceled and stay null in the recreated object.
     */
    protected ClsVariant(Parcel in) {
        stockCode = in.readString();
        quantity = in.readInt();
        variantId = in.readLong();
        operation = in.readString();
        variantSpecs = in.createTypedArray(ClsVariantSpec.CREATOR);
        soldCount = in.readInt();
    }

    public String getOperation() {
        return operation;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getSoldCount() {
        return soldCount;
    }

    public String getStockCode() {
        return stockCode;
    }

    public long getVariantId() {
        return variantId;
    }

    public ClsVariantSpec[] getVariantSpecs() {
        return variantSpecs;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public void setSoldCount(int soldCount) {
        this.soldCount = soldCount;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setVariantId(long variantId) {
        this.variantId = variantId;
    }

    public void setVariantSpecs(ClsVariantSpec[] variantSpecs) {
        this.variantSpecs = variantSpecs;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Must write the same fields in the same order that the Parcel constructor reads them.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(stockCode);
        dest.writeInt(quantity);
        dest.writeLong(variantId);
        dest.writeString(operation);
        dest.writeTypedArray(variantSpecs, flags);
        dest.writeInt(soldCount);
    }

    public static final Creator<ClsVariant> CREATOR = new Creator<ClsVariant>() {
        @Override
        public ClsVariant createFromParcel(Parcel in) {
            return new ClsVariant(in);
        }

        @Override
        public ClsVariant[] newArray(int size) {
            return new ClsVariant[size];
        }
    };
}
