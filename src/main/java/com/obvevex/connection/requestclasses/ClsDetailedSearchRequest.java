/*
 * Holds search filters and paging and can travel by Java serialization or as an Android
 * Parcelable. setParams fills it from a ClsDealCWPSearchType, hasFilter tells whether any
 * narrowing filter is set, and equals compares only filter fields, so keyword, format, category
 * and paging do not affect equality. writeToParcel and the Parcel constructor share one field
 * order: nullable Booleans travel as a 0/1/2 byte, and nullable Integers as a presence byte plus
 * the value. categoryName and productCatalogGroupIds are not written to the parcel, and the
 * transient categoryName is also skipped by Java serialization.
 */
package com.obvevex.connection.requestclasses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.util.CollectionUtils;
import com.obvevex.connection.responseclasses.ClsDealCWPSearchCriteria;
import com.obvevex.connection.responseclasses.ClsDealCWPSearchType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public  class ClsDetailedSearchRequest implements Serializable, Parcelable {

    /**
     * A fixed id lets Java serialization read stored instances as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = -7080989971967189947L;

    /**
     * Not null by default, and setParams turns a null keyword into an empty string.
     */
    public String keyword = "";//Arama kelimesi.
    public String format="";
    /**
     * Null means no choice; hasFilter counts it only when true.
     */
    public Boolean isfreeShip; //kargo bedava mı.-
    public Boolean fromMinPrice; //kesinlikle 1 Tl'den başla.
    public Boolean catOpt; //Katalog'a bulunup bulunmadığına göre
    /**
     * setParams only ever sets true or null here, so a false in the source criteria is dropped.
     */
    public Boolean isNew = null;//Ürünün sıfır olup olmadığını belirtir. null gönderilirse değere bakılmaz.
    /**
     * equals calls minPrice, maxPrice and city on the other request directly, so those must be
     * non-null there; setParams fills them with empty strings when the source is null.
     */
    public String minPrice="";//En düşük fiyat.
    public String maxPrice="";// En yüksek fiyat.
    public String city="";//Sehir
    public String newItems=""; //Yeni eklenmis urunleri olan magaza id leri(int)
    public String runOutItems="";//Ürünleri azalmış mağazalar
    public String finishedItems="";//Ürünleri biten mağazalar
    /**
     * Null by default; hasFilter treats any non-null seller as a filter, even an empty string.
     */
    public String seller=null;//Mağaza. mağazadaki ürünler getiriliyor
    /**
     * May become null through setParams; the TextUtils.isEmpty check in hasFilter accepts null.
     */
    public String category="";// Kategori kodu.
    public Integer start;//sayfadaki ilk ürünün sayfada kaçıncı sırada olması gerekiyor. rows kadar artması lazım sonraki sayfa içinde
    /**
     * A primitive, so it is 0 until set and goes into the parcel without a presence byte.
     */
    public int rows;//hangi sayıda ürünü getirmek istendiği.
    /**
     * equals compares it with TextUtils.equals, so null and an empty string differ: a new request
     * has null, while one filled by setParams with no orderBy has an empty string.
     */
    public String order;//sıralama alanı
    public List<String> campaignIds;//Gelen Barkod veya kupon kodu.
    public Boolean withSpec;//Ürünlerin özelliklerinin getirip getirilmemesi gerekigini belirtir
    public Integer specLimit;//Birden fazla değer gelen özelliklerin(Renk, beden) yalnızca ilk karşılaşılan n tanesinin bastırılması için limit bilgisi verilir
    public Integer specOffset;//Sadece bir özellik bastırılması isteniyor ise, mağazaya özel özeliklerin bastırılması için verilir
    public Boolean withDailyDeals;
    public Boolean withSellerPromotion;
    public Boolean sameDayDelivery;
    public Boolean nextDayDelivery;
    public Boolean withWeeklyTopSales;
    /**
     * Starts empty, and setParams resets it to a new empty list; hasFilter counts it only when it
     * has elements.
     */
    public List<ClsSpec> specs=new ArrayList<>();
    public Boolean isInternational=null;
    public transient String categoryName="";
    public Integer categoryId;
    /**
     * Reachable only through its accessors and left out of the parcel, so it is null after
     * unparcelling.
     */
    private List<Integer> productCatalogGroupIds;
    /**
     * Defaults to true; as a primitive, the parcel stores it as a plain 1 or 0 byte.
     */
    public boolean withCatalog=true;
    private boolean ignoreQueryRedirect;

    /**
     * May be null; equals treats two nulls as equal and otherwise uses List.equals, which also
     * checks element order.
     */
    public List<Integer> averageReviewRates;

    /**
     * The argument is cast without a type check, so it must be a ClsDetailedSearchRequest;
     * campaignIds, withSpec, specLimit, specOffset and categoryId are not compared either.
     */
    public boolean equals(Object o) {
        ClsDetailedSearchRequest search = (ClsDetailedSearchRequest) o;
        boolean sellerAssigned = false;
        boolean specsAssigned = false;
        // First gate: every listed filter must match, and review rates match only when both are
        // null or the lists are equal.
        if (search.isNew == isNew &&
                search.minPrice.equals(minPrice) &&
                search.maxPrice.equals(maxPrice) &&
                search.isfreeShip == isfreeShip &&
                TextUtils.equals(search.order, order) &&
                search.city.equals(city) &&
                search.withDailyDeals == withDailyDeals &&
                search.withSellerPromotion == withSellerPromotion &&
                search.sameDayDelivery == sameDayDelivery &&
                search.nextDayDelivery == nextDayDelivery &&
                search.withWeeklyTopSales == withWeeklyTopSales &&
                search.isInternational == isInternational &&
                (search.averageReviewRates == null ? averageReviewRates == null
                        : search.averageReviewRates.equals(averageReviewRates)) )
        {
            // Seller matches when both are null or both hold equal text; one null and one set
            // fails.
            if ((search.seller == null && seller == null)
                    || ( search.seller != null && seller != null && search.seller.equals(seller)))
                sellerAssigned = true;

            // Same rule for specs, compared element by element with List.equals.
            if ((search.specs == null && specs == null)
                    || ( search.specs != null && specs != null && search.specs.equals(specs)))
                specsAssigned = true;

            if (!sellerAssigned || !specsAssigned)
                return false;
            return true;
        }
        else
            return false;
    }

    public List<Integer> getProductCatalogGroupIds() {
        return productCatalogGroupIds;
    }

    /**
     * Counts each field differently: isNew, seller, withDailyDeals and withWeeklyTopSales count
     * whenever non-null, even if false or empty; isfreeShip counts only when true; the strings
     * count only when non-empty; specs counts only when it has elements. keyword, format and the
     * delivery flags are not checked, so a request with only keyword "x" gives false, while one
     * with withDailyDeals set to false gives true.
     */
    public boolean hasFilter(){
        if(isNew != null||
                !CollectionUtils.isEmpty(specs)||
                !TextUtils.isEmpty(minPrice)||
                !TextUtils.isEmpty(maxPrice)||
                isfreeShip != null && isfreeShip||
                !TextUtils.isEmpty(order)||
                !TextUtils.isEmpty(city)||
                seller != null ||
                withDailyDeals != null||
                withWeeklyTopSales != null||
                !TextUtils.isEmpty(category)){
            return true;
        }else{
            return false;
        }
    }

    public boolean isIgnoreQueryRedirect() {
        return ignoreQueryRedirect;
    }

    public void setIgnoreQueryRedirect(boolean ignoreQueryRedirect) {
        this.ignoreQueryRedirect = ignoreQueryRedirect;
    }

    /**
     * Overwrites this request from productSearch; productSearch.criteria is used without a null
     * check, so it must be non-null. Fields not set here, such as campaignIds, withSpec,
     * specLimit, specOffset, the delivery flags, isInternational and categoryId, keep their
     * previous values.
     */
    public void setParams(ClsDealCWPSearchType productSearch){
        this.keyword = productSearch.keyword != null ? productSearch.keyword : "";
        this.start = productSearch.startOffSet;
        this.rows = productSearch.rowCount;
        this.order = productSearch.orderBy != null ? productSearch.orderBy : "" ;
        // format, the next three flags, seller and category are copied as-is and may become null.
        this.format = productSearch.criteria.format;
        this.isfreeShip = productSearch.criteria.freeShipping;
        this.fromMinPrice = productSearch.criteria.startFromOneTL;
        this.catOpt = productSearch.criteria.catalogOption;

        // A source value of true gives isNew true; false or null both give null, which means no
        // condition.
        if(productSearch.criteria.newProduct != null && productSearch.criteria.newProduct){
            if(productSearch.criteria.newProduct) {
                this.isNew = true;
            }
        }else {
            this.isNew = null;
        }
        // Each of these six values becomes its toString() text, or an empty string when absent.
        this.minPrice = productSearch.criteria.minPrice != null ? productSearch.criteria.minPrice.toString() : "";
        this.maxPrice = productSearch.criteria.maxPrice != null ? productSearch.criteria.maxPrice.toString() : "";
        this.city = productSearch.criteria.city != null  ? productSearch.criteria.city.toString() : "";
        this.newItems = productSearch.criteria.newItems != null  ? productSearch.criteria.newItems.toString() : "";
        this.runOutItems = productSearch.criteria.runOutItems != null  ? productSearch.criteria.runOutItems.toString() : "";
        this.finishedItems = productSearch.criteria.finishedItems != null  ? productSearch.criteria.finishedItems.toString() : "";
        this.seller = productSearch.criteria.seller;
        this.category = productSearch.criteria.categoryCode;
        // A fresh empty list clears any spec filters left from earlier use.
        this.specs = new ArrayList<>();

    }

    public void setProductCatalogGroupIds(List<Integer> productCatalogGroupIds) {
        this.productCatalogGroupIds = productCatalogGroupIds;
    }

    @Override
    public String toString() {
        return "ClsDetailedSearchRequest{" +
                "keyword='" + keyword + '\'' +
                ", format='" + format + '\'' +
                ", isfreeShip=" + isfreeShip +
                ", fromMinPrice=" + fromMinPrice +
                ", catOpt=" + catOpt +
                ", isNew=" + isNew +
                ", minPrice='" + minPrice + '\'' +
                ", maxPrice='" + maxPrice + '\'' +
                ", city='" + city + '\'' +
                ", newItems='" + newItems + '\'' +
                ", runOutItems='" + runOutItems + '\'' +
                ", finishedItems='" + finishedItems + '\'' +
                ", seller='" + seller + '\'' +
                ", category='" + category + '\'' +
                ", start=" + start +
                ", rows=" + rows +
                ", order='" + order + '\'' +
                ", campaignIds=" + campaignIds +
                ", withSpec=" + withSpec +
                ", specLimit=" + specLimit +
                ", specOffset=" + specOffset +
                ", withDailyDeals=" + withDailyDeals +
                ", withSellerPromotion" + withSellerPromotion +
                ", sameDayDelivery" + sameDayDelivery +
                ", nextDayDelivery" + nextDayDelivery +
                ", withWeeklyTopSales=" + withWeeklyTopSales +
                ", specs=" + specs +
                ", isInternational=" + isInternational +
                ", categoryName='" + categoryName + '\'' +
                ", categoryId=" + categoryId +
                ", productCatalogGroupIds=" + productCatalogGroupIds +
                ", withCatalog=" + withCatalog +
                ", ignoreQueryRedirect=" + ignoreQueryRedirect +
                ", averageReviewRates=" + averageReviewRates +
                '}';
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order is the parcel layout; the Parcel constructor reads the same fields in the
     * same order, so a field added to one must be added at the same position in the other.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.keyword);
        dest.writeString(this.format);
        // Nullable Boolean as one byte: 0 for null, 1 for true, 2 for false. For example,
        // isfreeShip false writes 2, which reads back as false because only 1 maps to true.
        dest.writeByte((byte) (this.isfreeShip == null ? 0 : this.isfreeShip ? 1 : 2));
        dest.writeByte((byte) (this.fromMinPrice == null ? 0 : this.fromMinPrice ? 1 : 2));
        dest.writeByte((byte) (this.catOpt == null ? 0 : this.catOpt ? 1 : 2));
        dest.writeByte((byte) (this.isNew == null ? 0 : this.isNew ? 1 : 2));
        dest.writeString(this.minPrice);
        dest.writeString(this.maxPrice);
        dest.writeString(this.city);
        dest.writeString(this.newItems);
        dest.writeString(this.runOutItems);
        dest.writeString(this.finishedItems);
        dest.writeString(this.seller);
        dest.writeString(this.category);
        // Nullable Integer as a presence byte followed by the value only when present; for
        // example, start 20 writes 1 then 20, and null writes only 0.
        if (this.start == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.start);
        }
        dest.writeInt(this.rows);
        dest.writeString(this.order);
        dest.writeStringList(this.campaignIds);
        dest.writeByte((byte) (this.withSpec == null ? 0 : this.withSpec ? 1 : 2));
        if (this.specLimit == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.specLimit);
        }
        if (this.specOffset == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.specOffset);
        }
        dest.writeByte((byte) (this.withDailyDeals == null ? 0 : this.withDailyDeals ? 1 : 2));
        dest.writeByte((byte) (this.withSellerPromotion == null ? 0 : this.withSellerPromotion ? 1 : 2));
        dest.writeByte((byte) (this.sameDayDelivery == null ? 0 : this.sameDayDelivery ? 1 : 2));
        dest.writeByte((byte) (this.nextDayDelivery == null ? 0 : this.nextDayDelivery ? 1 : 2));
        dest.writeByte((byte) (this.withWeeklyTopSales == null ? 0 : this.withWeeklyTopSales ? 1 : 2));
        // Written as a typed list so the constructor can rebuild it with ClsSpec.CREATOR.
        dest.writeTypedList(this.specs);
        dest.writeByte((byte) (this.isInternational == null ? 0 : this.isInternational ? 1 : 2));
        if (this.categoryId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(this.categoryId);
        }
        dest.writeByte((byte) (this.withCatalog ? 1 : 0));
        dest.writeByte((byte) (this.ignoreQueryRedirect ? 1 : 0));
        dest.writeList(this.averageReviewRates);
    }

    /**
     * Plain constructor; the field initialisers supply the defaults, such as empty strings, an
     * empty specs list and withCatalog true.
     */
    public ClsDetailedSearchRequest() {
    }

    /**
     * Field initialisers run before this body, so categoryName, which is not in the parcel, stays
     * an empty string and productCatalogGroupIds stays null.
     */
    protected ClsDetailedSearchRequest(Parcel in) {
        this.keyword = in.readString();
        this.format = in.readString();
        byte tmpIsfreeShip = in.readByte();
        // A byte of 0 gives null, 1 gives true, and any other value gives false.
        this.isfreeShip = tmpIsfreeShip == 0 ? null : tmpIsfreeShip == 1;
        byte tmpFromMinPrice = in.readByte();
        this.fromMinPrice = tmpFromMinPrice == 0 ? null : tmpFromMinPrice == 1;
        byte tmpCatOpt = in.readByte();
        this.catOpt = tmpCatOpt == 0 ? null : tmpCatOpt == 1;
        byte tmpIsNew = in.readByte();
        this.isNew = tmpIsNew == 0 ? null : tmpIsNew == 1;
        this.minPrice = in.readString();
        this.maxPrice = in.readString();
        this.city = in.readString();
        this.newItems = in.readString();
        this.runOutItems = in.readString();
        this.finishedItems = in.readString();
        this.seller = in.readString();
        this.category = in.readString();
        // A presence byte of 0 means no int follows.
        if (in.readByte() == 0) {
            this.start = null;
        } else {
            this.start = in.readInt();
        }
        this.rows = in.readInt();
        this.order = in.readString();
        this.campaignIds = in.createStringArrayList();
        byte tmpWithSpec = in.readByte();
        this.withSpec = tmpWithSpec == 0 ? null : tmpWithSpec == 1;
        if (in.readByte() == 0) {
            this.specLimit = null;
        } else {
            this.specLimit = in.readInt();
        }
        if (in.readByte() == 0) {
            this.specOffset = null;
        } else {
            this.specOffset = in.readInt();
        }
        byte tmpWithDailyDeals = in.readByte();
        this.withDailyDeals = tmpWithDailyDeals == 0 ? null : tmpWithDailyDeals == 1;
        byte tmpWithSellerPromotion = in.readByte();
        this.withSellerPromotion = tmpWithSellerPromotion == 0 ? null : tmpWithSellerPromotion == 1;
        byte tmpSameDayDelivery = in.readByte();
        this.sameDayDelivery = tmpSameDayDelivery == 0 ? null : tmpSameDayDelivery == 1;
        byte tmpNextDayDelivery = in.readByte();
        this.nextDayDelivery = tmpNextDayDelivery == 0 ? null : tmpNextDayDelivery == 1;
        byte tmpWithWeeklyTopSales = in.readByte();
        this.withWeeklyTopSales = tmpWithWeeklyTopSales == 0 ? null : tmpWithWeeklyTopSales == 1;
        this.specs = in.createTypedArrayList(ClsSpec.CREATOR);
        byte tmpIsInternational = in.readByte();
        this.isInternational = tmpIsInternational == 0 ? null : tmpIsInternational == 1;
        if (in.readByte() == 0) {
            this.categoryId = null;
        } else {
            this.categoryId = in.readInt();
        }
        // Any non-zero byte reads as true.
        this.withCatalog = in.readByte() != 0;
        this.ignoreQueryRedirect = in.readByte() != 0;
        // A fresh list is filled from the parcel, so averageReviewRates is never null after
        // unparcelling.
        this.averageReviewRates = new ArrayList<>();
        in.readList(this.averageReviewRates, Integer.class.getClassLoader());
    }

    /**
     * Required by Parcelable; it builds instances through the Parcel constructor.
     */
    public static final Creator<ClsDetailedSearchRequest> CREATOR = new Creator<ClsDetailedSearchRequest>() {
        @Override
        public ClsDetailedSearchRequest createFromParcel(Parcel source) {
            return new ClsDetailedSearchRequest(source);
        }

        @Override
        public ClsDetailedSearchRequest[] newArray(int size) {
            return new ClsDetailedSearchRequest[size];
        }
    };
}
