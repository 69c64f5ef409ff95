/*
 * Holds one spec of a variant with its ids, texts, photo addresses, stock figures and selection
 * flag, and travels as Serializable or as a Parcelable. The parcel constructor and writeToParcel
 * go through the same ten fields in the same order, with longs for the ids, strings for the texts,
 * an int for the count and one byte for each boolean. After either trip parentVariant is null and
 * has to be linked again.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One spec of a variant, such as colour: red. The backend sends nameId, valueId, name and value;
 * VariantHelper fills the rest from the variant the spec belongs to.
 */
public class ClsVariantSpec implements Serializable, Parcelable {
    /**
     * A fixed version id, so Java serialization does not compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    public long nameId;
    public long valueId;
    public String name;
    public String value;
    public String photoUrl;
    public String thumbnailPhotoUrl;
    public boolean soldOut;
    public long variandId;
    /**
     * Stored independently of soldOut: nothing here keeps the two consistent, so soldOut false
     * with a count of 0 is kept as given.
     */
    public int remainingCount;
    public boolean isSelected;
    /**
     * The variant that holds this spec; not sent, serialized or parcelled.
     */
    public transient ClsVariant parentVariant;

    public ClsVariantSpec() {
    }

    /**
     * Reads in writeToParcel's order: nameId, valueId, name, value, photoUrl, thumbnailPhotoUrl,
     * soldOut, variandId, remainingCount, isSelected. Adding or moving a field on one side must be
     * matched on the other, or every later value shifts.
     */
    protected ClsVariantSpec(Parcel in) {
        nameId = in.readLong();
        valueId = in.readLong();
        name = in.readString();
        value = in.readString();
        photoUrl = in.readString();
        thumbnailPhotoUrl = in.readString();
        // A byte of 0 reads as false and any other byte as true, matching the 1 or 0 that
        // writeToParcel writes.
        soldOut = in.readByte() != 0;
        variandId = in.readLong();
        remainingCount = in.readInt();
        isSelected = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(nameId);
        dest.writeLong(valueId);
        dest.writeString(name);
        dest.writeString(value);
        dest.writeString(photoUrl);
        dest.writeString(thumbnailPhotoUrl);
        dest.writeByte((byte) (soldOut ? 1 : 0));
        dest.writeLong(variandId);
        dest.writeInt(remainingCount);
        dest.writeByte((byte) (isSelected ? 1 : 0));
    }

    /**
     * Android rebuilds the object from a parcel through createFromParcel, and newArray makes typed
     * arrays of the requested size.
     */
    public static final Creator<ClsVariantSpec> CREATOR = new Creator<ClsVariantSpec>() {
        @Override
        public ClsVariantSpec createFromParcel(Parcel in) {
            return new ClsVariantSpec(in);
        }

        @Override
        public ClsVariantSpec[] newArray(int size) {
            return new ClsVariantSpec[size];
        }
    };
}
