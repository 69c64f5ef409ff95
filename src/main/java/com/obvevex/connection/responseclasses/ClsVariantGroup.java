/*
 * Group of variants sharing one name and value id, with alias, photos, thumbnail and a selection
 * flag, usable with Java serialization and as an Android Parcelable. The Parcel form writes every
 * field in a fixed order, and the nested variants go through ClsVariant's own Parcel form, so they
 * come back with only the fields that form carries. No equals or hashCode is declared here, so
 * groups compare by reference.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ClsVariantGroup implements Serializable, Parcelable {

    private static final long serialVersionUID = 327859293038625398L;
    public long nameId;
    public long valueId;
    public String alias;
    public ClsVariantPhoto[] photos;
    public ClsVariantPhoto[] photos60;
    public String thumbnailPhoto;
    public ClsVariant[] variants;
    /**
     * Private state that starts false, changes only through setSelected, and is carried both in
     * the parcel and by Java serialization.
     */
    private boolean isSelected = false;
    private String name;

    public ClsVariantGroup() {
    }

    /**
     * Reads in exactly the order writeToParcel writes: two longs, alias, both photo arrays,
     * thumbnail, variants, the selection byte and name.
     */
    protected ClsVariantGroup(Parcel in) {
        nameId = in.readLong();
        valueId = in.readLong();
        alias = in.readString();
        photos = in.createTypedArray(ClsVariantPhoto.CREATOR);
        photos60 = in.createTypedArray(ClsVariantPhoto.CREATOR);
        thumbnailPhoto = in.readString();
        variants = in.createTypedArray(ClsVariant.CREATOR);
        // The flag arrives as one byte; any non-zero value means selected.
        isSelected = in.readByte() != 0;
        name = in.readString();
    }

    public String getAlias() {
        return alias;
    }

    public String getName() {
        return name;
    }

    public long getNameId() {
        return nameId;
    }

    public ClsVariantPhoto[] getPhotos() {
        return photos;
    }

    public ClsVariantPhoto[] getPhotos60() {
        return photos60;
    }

    public long getValueId() {
        return valueId;
    }

    public ClsVariant[] getVariants() {
        return variants;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameId(long nameId) {
        this.nameId = nameId;
    }

    public void setPhotos(ClsVariantPhoto[] photos) {
        this.photos = photos;
    }

    public void setPhotos60(ClsVariantPhoto[] photos60) {
        this.photos60 = photos60;
    }

    public void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setValueId(long valueId) {
        this.valueId = valueId;
    }

    public void setVariants(ClsVariant[] variants) {
        this.variants = variants;
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; adding a field on one side only makes
     * every later read return the wrong value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(nameId);
        dest.writeLong(valueId);
        dest.writeString(alias);
        dest.writeTypedArray(photos, flags);
        dest.writeTypedArray(photos60, flags);
        dest.writeString(thumbnailPhoto);
        dest.writeTypedArray(variants, flags);
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(name);
    }

    public static final Creator<ClsVariantGroup> CREATOR = new Creator<ClsVariantGroup>() {
        @Override
        public ClsVariantGroup createFromParcel(Parcel in) {
            return new ClsVariantGroup(in);
        }

        @Override
        public ClsVariantGroup[] newArray(int size) {
            return new ClsVariantGroup[size];
        }
    };
}
