/*
 * Carries a product's description text, spec entries and a locality flag as a BaseResponse that
 * can travel in an Android Parcel. writeToParcel and the Parcel constructor handle the same fields
 * in the same order, each starting with the BaseResponse part through super. Parcel reads are
 * positional, so the two sides must change together.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

public class ProductDescriptionResponse extends BaseResponse implements Parcelable {

    public boolean locality;
    public String productId;
    public String desc;
    public ClsProductDescSpec[] specs;

    public ProductDescriptionResponse() {
    }

    protected ProductDescriptionResponse(Parcel in) {
        super(in);
        // locality is stored as one byte: true writes 1 and false writes 0, and any nonzero byte
        // reads back as true.
        locality = in.readByte() != 0;
        productId = in.readString();
        desc = in.readString();
        specs = in.createTypedArray(ClsProductDescSpec.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (locality ? 1 : 0));
        dest.writeString(productId);
        dest.writeString(desc);
        dest.writeTypedArray(specs, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductDescriptionResponse> CREATOR = new Creator<ProductDescriptionResponse>() {
        @Override
        public ProductDescriptionResponse createFromParcel(Parcel in) {
            return new ProductDescriptionResponse(in);
        }

        @Override
        public ProductDescriptionResponse[] newArray(int size) {
            return new ProductDescriptionResponse[size];
        }
    };
}
