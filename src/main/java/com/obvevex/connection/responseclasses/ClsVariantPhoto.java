/*
 * Wraps one photo address that can travel as Serializable or as a Parcelable, and the parcel holds
 * only the url string.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * One photo of a variant, a variant group or a listed item, by its address.
 */
public class ClsVariantPhoto implements Serializable, Parcelable {
    /**
     * A fixed version id, so Java serialization does not compute one from the class shape.
     */
    private static final long serialVersionUID = 1L;
    public String url;

    public ClsVariantPhoto() {
    }

    /**
     * Reads the single string that writeToParcel writes, so a null url comes back as null.
     */
    protected ClsVariantPhoto(Parcel in) {
        url = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
    }

    /**
     * Android rebuilds the object from a parcel through createFromParcel, and newArray makes typed
     * arrays of the requested size.
     */
    public static final Creator<ClsVariantPhoto> CREATOR = new Creator<ClsVariantPhoto>() {
        @Override
        public ClsVariantPhoto createFromParcel(Parcel in) {
            return new ClsVariantPhoto(in);
        }

        @Override
        public ClsVariantPhoto[] newArray(int size) {
            return new ClsVariantPhoto[size];
        }
    };
}
