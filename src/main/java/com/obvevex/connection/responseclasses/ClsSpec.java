/*
 * Named spec holding its facet array, parcelable so it can move between Android components.
 * writeToParcel emits the name and then the facets as a typed array, and the Parcel constructor
 * reads them back in that order using ClsFacet.CREATOR; a change to one side must be made to the
 * other.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import app.callback.AppUtils;

public class ClsSpec implements android.os.Parcelable {
    public String name;
    public ClsFacet[] facets;

    public ClsFacet[] getFacets() {
        return facets;
    }

    public String getName() {
        return name;
    }

    public void setFacets(ClsFacet[] facets) {
        this.facets = facets;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ClsSpec() {
    }

    /**
     * Renders the name, then the facets joined by AppUtils.joinObjects with a newline between
     * each.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();

        stringBuilder.append("name: ");
        stringBuilder.append(name);
        stringBuilder.append("\n");
        stringBuilder.append("facets: ");
        stringBuilder.append(AppUtils.joinObjects(facets, "\n"));

        return stringBuilder.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        // A null facets array is written as a marker and read back as null by createTypedArray.
        dest.writeTypedArray(this.facets, flags);
    }

    protected ClsSpec(Parcel in) {
        this.name = in.readString();
        this.facets = in.createTypedArray(ClsFacet.CREATOR);
    }

    public static final Parcelable.Creator<ClsSpec> CREATOR = new Parcelable.Creator<ClsSpec>() {
        @Override
        public ClsSpec createFromParcel(Parcel source) {
            return new ClsSpec(source);
        }

        @Override
        public ClsSpec[] newArray(int size) {
            return new ClsSpec[size];
        }
    };
}
