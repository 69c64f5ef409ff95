/*
 * Holds a city's numeric code and name and can be built empty, from both values or from a parcel;
 * it travels as a Parcelable or as Serializable. toString returns the name, so a list that renders
 * objects through toString shows cities by name.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ClsCity implements Parcelable, Serializable {
    public static final Creator<ClsCity> CREATOR = new Creator<ClsCity>() {
        public ClsCity createFromParcel(Parcel parcel) {
            return new ClsCity(parcel);
        }

        public ClsCity[] newArray(int i) {
            return new ClsCity[i];
        }
    };
    public int code;
    public String name;

    public ClsCity() {
    }

    public ClsCity(int code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * Reads the code, then the name, the order writeToParcel writes them.
     */
    protected ClsCity(Parcel parcel) {
        this.code = parcel.readInt();
        this.name = parcel.readString();
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.code);
        parcel.writeString(this.name);
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return name;
    }
}
