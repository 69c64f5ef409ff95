package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One value of a ClsSpec that a search can be filtered by; toString is the value.
 */
public class ClsFacet implements Parcelable {
    public String value;

    public ClsFacet() {
    }

    protected ClsFacet(Parcel in) {
        this.value = in.readString();
        this.count = in.readInt();
        this.colorCodes = in.createStringArrayList();
    }

    @Override
    public String toString() {
        return value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.value);
        dest.writeInt(this.count);
        dest.writeStringList(this.colorCodes);
    }

    public static final Parcelable.Creator<ClsFacet> CREATOR = new Parcelable.Creator<ClsFacet>() {
        @Override
        public ClsFacet createFromParcel(Parcel source) {
            return new ClsFacet(source);
        }

        @Override
        public ClsFacet[] newArray(int size) {
            return new ClsFacet[size];
        }
    };

    /** How many products carry this value, and its colour swatch codes for colour specs. */
    public int count;
    public java.util.List<String> colorCodes;
}
