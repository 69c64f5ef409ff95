/*
 * Holds a name/value pair that can travel through Java serialization or an Android Parcel.
 * writeToParcel writes name and then value, and the Parcel constructor reads them back in that
 * same order, so the two must stay in step. CREATOR builds instances through that constructor.
 * equals and hashCode both use only name and value, and each treats null as a valid value.
 */
package com.obvevex.connection.requestclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ClsSpec implements Serializable, Parcelable {
    public static final Creator<ClsSpec> CREATOR = new Creator<ClsSpec>() {
        @Override
        public ClsSpec createFromParcel(Parcel source) {
            return new ClsSpec(source);
        }

        @Override
        public ClsSpec[] newArray(int size) {
            return new ClsSpec[size];
        }
    };
    public String name;
    public String value;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass is used rather than instanceof, so a ClsSpec never equals a
        // ClsInsertProductSpec, even when their names and values match.
        if (o == null || getClass() != o.getClass()) return false;

        ClsSpec clsSpec = (ClsSpec) o;

        if (name != null ? !name.equals(clsSpec.name) : clsSpec.name != null) return false;
        return value != null ? value.equals(clsSpec.value) : clsSpec.value == null;

    }

    @Override
    public int hashCode() {
        int result = name != null ? name.hashCode() : 0;
        result = 31 * result + (value != null ? value.hashCode() : 0);
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.value);
    }

    public ClsSpec() {
    }

    protected ClsSpec(Parcel in) {
        this.name = in.readString();
        this.value = in.readString();
    }
}
