/*
 * Represents a category that can pass between Android components either as Serializable or as a
 * Parcelable. The parcel constructor and writeToParcel handle the same fields in the same order.
 * The selected flag is transient and left out of the parcel, so a selection marks only the live
 * instance and is lost on either trip.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A category as the category, search and sale services list it: its code and name.
 */
public class ClsBaseCategory implements Serializable, Parcelable {
    /**
     * A fixed version id, so Java serialization does not compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    public static final Creator<ClsBaseCategory> CREATOR = new Creator<ClsBaseCategory>() {
        @Override
        public ClsBaseCategory createFromParcel(Parcel in) {
            return new ClsBaseCategory(in);
        }

        @Override
        public ClsBaseCategory[] newArray(int size) {
            return new ClsBaseCategory[size];
        }
    };

    public String code;
    public String name;
    public int count;
    public boolean isKKProduct;
    private transient boolean selected;

    public ClsBaseCategory() {
    }

    /**
     * Must read code, name, count and isKKProduct in the order writeToParcel writes them;
     * reordering either side shifts every value read.
     */
    protected ClsBaseCategory(Parcel in) {
        code = in.readString();
        name = in.readString();
        count = in.readInt();
        // The boolean travels as one byte: 1 for true, 0 for false, and any nonzero byte reads
        // back as true.
        isKKProduct = in.readByte() != 0;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(code);
        dest.writeString(name);
        dest.writeInt(count);
        dest.writeByte((byte) (isKKProduct ? 1 : 0));
    }
}
