/*
 * Category entry in search results that adds a deep flag and an optional numeric id to the base
 * category fields, and can travel between Android components as a Parcelable. The parent's parcel
 * data is written and read first, then isDeep as one byte, then a presence byte that is followed
 * by the id only when the id is set. The writer and the Parcel constructor must keep this same
 * order.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

public class ClsSearchCategory extends ClsBaseCategory {

    private static final long serialVersionUID = -4984257909327489289L;
    public boolean isDeep;
    public Integer categoryId;

    protected ClsSearchCategory(Parcel in) {
        super(in);
        isDeep = in.readByte() != 0;
        // A zero presence byte means no int follows; reading one anyway would shift every later
        // value in the parcel.
        if (in.readByte() == 0) {
            categoryId = null;
        } else {
            categoryId = in.readInt();
        }
    }

    public static final Parcelable.Creator<ClsSearchCategory> CREATOR = new Parcelable.Creator<ClsSearchCategory>() {
        @Override
        public ClsSearchCategory createFromParcel(Parcel in) {
            return new ClsSearchCategory(in);
        }

        @Override
        public ClsSearchCategory[] newArray(int size) {
            return new ClsSearchCategory[size];
        }
    };

    public ClsSearchCategory() {
    }

    public boolean isDeep() {
        return isDeep;
    }

    public void setIsDeep(boolean isDeep) {
        this.isDeep = isDeep;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public String toString() {
        // Prints the inherited code, name and count with the deep flag, one per line; categoryId
        // is left out.
        return "code: " + code + "\n" + "name: " + name + "\n" + "count: " + count + "\n" + "deep: " + isDeep;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (isDeep ? 1 : 0));
        if (categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(categoryId);
        }
    }
}
