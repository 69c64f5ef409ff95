/*
 * Represents one feed entry whose raw JSON payload, held in data, is turned into a typed object
 * chosen by the type string. Only type, size, image and data are written to a Parcel. When the
 * Parcel constructor reads them back it rebuilds dataAsObject from data, so dataAsObject, id and
 * debug are not carried across. The type constants name the recognized feed kinds, and they are
 * matched case-insensitively.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.obvevex.rentalin.listadapters.FeedAdapter;

public class ClsFeed implements Parcelable {

    /**
     * All three product kinds parse data into ClsFeedSrProduct.
     */
    public static final String SR_PRODUCT = "srProduct";
    public static final String DD_PRODUCT = "ddProduct";
    public static final String PS_PRODUCT = "psProduct";
    public static final String CATEGORY = "category";
    public static final String DD_CAT = "ddCat";
    public static final String PS_BRAND = "psBrand";
    public static final String LINK = "link";
    public static final String IMAGE = "image";
    public static final String SEARCH = "search";
    public static final String DD_SEARCH = "ddSearch";
    public static final String PS_MAIN = "psMain";
    public static final String DD_MAIN = "ddMain";

    /**
     * feed tipini belirler
     */
    public String type;

    /**
     * asıl object adedi
     */
    public int size;

    /**
     * feed öğesinin resmi
     */
    public String image;

    /**
     * feed öğesinin verisi
     */
    public String data;

    /**
     * parse edilmiş json modeli
     */
    public Object dataAsObject;

    public int id;

    public String debug;

    /**
     * A feed built this way keeps dataAsObject null until a caller sets it.
     */
    public ClsFeed() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here must match the four reads at the top of the Parcel constructor.
        dest.writeString(this.type);
        dest.writeInt(this.size);
        dest.writeString(this.image);
        dest.writeString(this.data);
    }

    public ClsFeed(Parcel in) {
        this.type = in.readString();
        this.size = in.readInt();
        this.image = in.readString();
        this.data = in.readString();

        // type must be non-null because equalsIgnoreCase is called on it. Matching ignores case,
        // so "SRPRODUCT" selects this branch. A type matching no branch leaves dataAsObject null.
        if (type.equalsIgnoreCase(SR_PRODUCT) || type.equalsIgnoreCase(DD_PRODUCT) || type.equalsIgnoreCase(PS_PRODUCT)) {

            dataAsObject = new Gson().fromJson(data, ClsFeedSrProduct.class);

        } else if (type.equalsIgnoreCase(CATEGORY) || type.equalsIgnoreCase(DD_CAT) || type.equalsIgnoreCase(PS_BRAND) || type.equalsIgnoreCase(LINK) || type.equalsIgnoreCase(IMAGE)) {

            // For these kinds the payload string itself is kept, unparsed.
            dataAsObject = data;


        } else if (type.equalsIgnoreCase(SEARCH)) {

            // Search payloads are parsed with custom deserializers; the deserializer and class
            // arrays have the same length and matching order.
            dataAsObject = FeedAdapter.parseJson(data, ClsFeedSearch.class, new JsonDeserializer[] {
                    new FeedAdapter.ClsFeedSearchCriteriaDeserializer(),
                    new FeedAdapter.ClsFeedSearchCategorySpecsDeserializer(),
                    new FeedAdapter.ClsFeedSearchCategorySpecCriteriaTypeDeserializer()
            }, new Class[] {
                    ClsFeedSearchCriteria.class,
                    ClsFeedSearchCategorySpecs.class,
                    ClsFeedSearchCategorySpecCriteriaType.class
            });

        } else if (type.equalsIgnoreCase(DD_SEARCH)) {

            // ClsFeedDDSearch nests a ClsFeedSearch in its data field, so this adds a
            // ClsFeedSearch deserializer ahead of the three used for a plain search.
            dataAsObject = FeedAdapter.parseJson(data, ClsFeedDDSearch.class, new JsonDeserializer[] {
                    new FeedAdapter.ClsFeedSearchDeserializer(),
                    new FeedAdapter.ClsFeedSearchCriteriaDeserializer(),
                    new FeedAdapter.ClsFeedSearchCategorySpecsDeserializer(),
                    new FeedAdapter.ClsFeedSearchCategorySpecCriteriaTypeDeserializer()
            }, new Class[] {
                    ClsFeedSearch.class,
                    ClsFeedSearchCriteria.class,
                    ClsFeedSearchCategorySpecs.class,
                    ClsFeedSearchCategorySpecCriteriaType.class
            });
        }

    }

    /**
     * Android calls createFromParcel, which runs the parsing constructor above.
     */
    public static final Parcelable.Creator<ClsFeed> CREATOR = new Parcelable.Creator<ClsFeed>() {
        @Override
        public ClsFeed createFromParcel(Parcel source) {
            return new ClsFeed(source);
        }

        @Override
        public ClsFeed[] newArray(int size) {
            return new ClsFeed[size];
        }
    };
}
