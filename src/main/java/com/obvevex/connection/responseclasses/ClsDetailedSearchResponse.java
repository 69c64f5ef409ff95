/*
 * Carries the results of a detailed search and moves them across Android Parcels. The results are
 * product, category, spec and parent-category arrays, plus banners, a showcase, filter flags,
 * spelling correction and rating data. writeToParcel lets BaseResponse write its own fields first,
 * then writes this class's fields in a fixed order. The protected Parcel constructor reads them
 * back in exactly that order after super(in), and CREATOR is the entry point Android uses to reach
 * that constructor. Nullable Boolean, Double and Long fields are written with a leading marker
 * byte so that null survives the round trip.
 */
package com.obvevex.connection.responseclasses;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ClsDetailedSearchResponse extends BaseResponse
{
    /**
     * Search kinds declared next to the response; the searchType field is a plain int, and nothing
     * in this class converts between the two.
     */
    public enum SearchType
    {
        DEFAULT_SEARCH,
        DYM,
        FUZZY,
        RECOMMENDATION,
        CORRECTION

    }



    public int count;
    public String keyword;
    public int searchType;
    /**
     * These arrays are parceled with writeTypedArray and rebuilt through each element type's
     * CREATOR, so every element type must be Parcelable.
     */
    public ClsProduct[] products;
    public ClsSearchCategory[] categories;
    public ClsSpec[] specs;
    public ClsBaseCategory[] parent;
    /**
     * Bulundan ürünlerin ait olduğu sehir kodları. Örnek: [“2”,
     * “6”]
     */
    public List<String> cityCodes;
    /**
     * Bulunan sonuçlar için international filtresine deger
     * eklenebilir durumda mı? true ya da false değer döner.
     */
    public Boolean allowedInternationalFilter;
    /**Bulunan sonuçlar için satıcı tanımlı indirim filtresine deger eklenebilir durumda mı? true ya da false değer döner*/
    private Boolean allowedSellerPromotionFilter;
    /**Bulunan sonuçlar için aynı gün teslimat filtresine deger eklenebilir durumda mı? true ya da false değer döner*/
    private Boolean allowedSameDayDeliveryFilter;
    /**Bulunan sonuçlar için ertesi gün teslimat filtresine deger eklenebilir durumda mı? true ya da false değer döner*/
    private Boolean allowedNextDayDeliveryFilter;
    /**Arama sonuçlarıyla ilişkili kategorilerin listesi.*/
    public List<ClsSearchCategory> relatedCategories;

    /** searchBanner - Arama sonuçları ile ilgili bannerlar listesi.*/
    private List<SearchBanner> searchBanners;

    /** Arama sonuçlarına ait showcase bilgileri.*/
    private SearchShowCase searchShowCase;

    /** Arama sonuçlarındaki banner oranı. */
    private Double searchBannerRatio;

    /**Arama sonucunda kaçıncı ürünün ardından banner gösterileceğini ifade eder.*/
    private Long searchBannerFrequency;

    /** drillDownFilters - drillDown filtreleri listesi.*/
    private List<ClsSpec> drillDownFilters;

    /** spellingCorrection - yazım düzeltme bilgisi.*/
    private SearchSpellingCorrectionInfo spellingCorrection;

    /** averageProductRate - ortalama ürün puanı.*/
    private AverageProductRate averageProductRate;

    /**
     * Creates an instance with every field at its Java default: null references, and zero for
     * count and searchType.
     */
    public ClsDetailedSearchResponse() {
    }

    public Boolean getAllowedInternationalFilter() {
        return allowedInternationalFilter;
    }

    public Boolean getAllowedNextDayDeliveryFilter() {
        return allowedNextDayDeliveryFilter;
    }

    /**
     * allowedSameDayDeliveryFilter and allowedNextDayDeliveryFilter have getters but no setters
     * here; inside this class only the Parcel constructor assigns them.
     */
    public Boolean getAllowedSameDayDeliveryFilter() {
        return allowedSameDayDeliveryFilter;
    }

    public Boolean getAllowedSellerPromotionFilter() {
        return allowedSellerPromotionFilter;
    }

    public AverageProductRate getAverageProductRate() {
        return averageProductRate;
    }

    public ClsSearchCategory[] getCategories() {
        return categories;
    }

    public List<String> getCityCodes() {
        return cityCodes;
    }

    public int getCount() {
        return count;
    }

    public List<ClsSpec> getDrillDownFilters() {
        return drillDownFilters;
    }

    public String getKeyword() {
        return keyword;
    }

    public ClsBaseCategory[] getParent() {
        return parent;
    }

    public ClsProduct[] getProducts() {
        return products;
    }

    public Long getSearchBannerFrequency() {
        return searchBannerFrequency;
    }

    public Double getSearchBannerRatio() {
        return searchBannerRatio;
    }

    public List<SearchBanner> getSearchBanners() {
        return searchBanners;
    }

    public SearchShowCase getSearchShowCase() {
        return searchShowCase;
    }

    public int getSearchType() {
        return searchType;
    }

    public ClsSpec[] getSpecs() {
        return specs;
    }

    public SearchSpellingCorrectionInfo getSpellingCorrection() {
        return spellingCorrection;
    }

    public void setAllowedInternationalFilter(Boolean allowedInternationalFilter) {
        this.allowedInternationalFilter = allowedInternationalFilter;
    }

    public void setAllowedSellerPromotionFilter(Boolean allowedSellerPromotionFilter) {
        this.allowedSellerPromotionFilter = allowedSellerPromotionFilter;
    }

    public void setCategories(ClsSearchCategory[] categories) {
        this.categories = categories;
    }

    public void setCityCodes(List<String> cityCodes) {
        this.cityCodes = cityCodes;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDrillDownFilters(List<ClsSpec> drillDownFilters) {
        this.drillDownFilters = drillDownFilters;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setParent(ClsBaseCategory[] parent) {
        this.parent = parent;
    }

    public void setProducts(ClsProduct[] products) {
        this.products = products;
    }

    public void setSearchBannerFrequency(Long searchBannerFrequency) {
        this.searchBannerFrequency = searchBannerFrequency;
    }

    public void setSearchBannerRatio(Double searchBannerRatio) {
        this.searchBannerRatio = searchBannerRatio;
    }

    public void setSearchBanners(List<SearchBanner> searchBanners) {
        this.searchBanners = searchBanners;
    }

    public void setSearchShowCase(SearchShowCase searchShowCase) {
        this.searchShowCase = searchShowCase;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;
    }

    public void setSpecs(ClsSpec[] specs) {
        this.specs = specs;
    }

    /**
     * Returns 0 because no field holds special contents such as file descriptors.
     */
    @Override
    public int describeContents()
    {
        return 0;
    }

    /**
     * The order of writes here is the wire format. Each write must line up with the matching read
     * in the Parcel constructor, so adding or moving a field means changing both at the same
     * position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags)
    {
        // Base-class fields go first, matching super(in) in the reading constructor.
        super.writeToParcel(dest,flags);
        dest.writeInt(this.count);
        dest.writeString(this.keyword);
        dest.writeInt(this.searchType);
        dest.writeTypedArray(this.products, flags);
        dest.writeTypedArray(this.categories, flags);
        dest.writeTypedArray(this.specs, flags);
        dest.writeTypedArray(this.parent, flags);
        // writeStringList accepts a null list, and createStringArrayList reads it back as null.
        dest.writeStringList(this.cityCodes);
        // Tri-state byte for a nullable Boolean: 0 for null, 1 for true, 2 for false. For example,
        // Boolean.FALSE writes 2, and the reader maps 2 to "not 0 and not 1", which gives false.
        dest.writeByte((byte) (this.allowedInternationalFilter == null ? 0 : this.allowedInternationalFilter ? 1 : 2));
        dest.writeByte((byte) (this.allowedSellerPromotionFilter == null ? 0 : this.allowedSellerPromotionFilter ? 1 : 2));
        dest.writeByte((byte) (this.allowedSameDayDeliveryFilter == null ? 0 : this.allowedSameDayDeliveryFilter ? 1 : 2));
        dest.writeByte((byte) (this.allowedNextDayDeliveryFilter == null ? 0 : this.allowedNextDayDeliveryFilter ? 1 : 2));
        // relatedCategories has no getter or setter here but is still carried across the parcel.
        dest.writeTypedList(this.relatedCategories);
        dest.writeTypedList(this.searchBanners);
        // writeParcelable records the concrete class name before the object so that readParcelable
        // can find the right CREATOR; a null value is written as a null marker.
        dest.writeParcelable(this.searchShowCase, flags);
        // Presence byte, then value. A null ratio writes only 0; a ratio of 0.25 writes 1 followed
        // by the double, so the reader knows whether to consume the double.
        if (this.searchBannerRatio == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeDouble(this.searchBannerRatio);
        }
        // Same presence-byte scheme for the Long frequency, with writeLong called only when a
        // value is present.
        if (this.searchBannerFrequency == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.searchBannerFrequency);
        }
        dest.writeTypedList(this.drillDownFilters);
        dest.writeParcelable(this.spellingCorrection, flags);
        dest.writeParcelable(this.averageProductRate, flags);
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them; it is reached through
     * CREATOR.createFromParcel.
     */
    protected ClsDetailedSearchResponse(Parcel in)
    {
        // Consumes BaseResponse's fields before this class's own, mirroring the
        // super.writeToParcel call.
        super(in);
        this.count = in.readInt();
        this.keyword = in.readString();
        this.searchType = in.readInt();
        // createTypedArray builds elements through each type's CREATOR; an array written as null
        // comes back as null, not as an empty array.
        this.products = in.createTypedArray(ClsProduct.CREATOR);
        this.categories = in.createTypedArray(ClsSearchCategory.CREATOR);
        this.specs = in.createTypedArray(ClsSpec.CREATOR);
        this.parent = in.createTypedArray(ClsBaseCategory.CREATOR);
        this.cityCodes = in.createStringArrayList();
        byte tmpAllowedInternationalFilter = in.readByte();
        // Inverse of the tri-state encoding: 0 gives null, 1 gives true, and any other byte gives
        // false.
        this.allowedInternationalFilter = tmpAllowedInternationalFilter == 0 ? null : tmpAllowedInternationalFilter == 1;
        byte tmpAllowedSellerPromotionFilter = in.readByte();
        this.allowedSellerPromotionFilter = tmpAllowedSellerPromotionFilter == 0 ? null : tmpAllowedSellerPromotionFilter == 1;
        byte tmpAllowedSameDayDeliveryFilter = in.readByte();
        this.allowedSameDayDeliveryFilter = tmpAllowedSameDayDeliveryFilter == 0 ? null : tmpAllowedSameDayDeliveryFilter == 1;
        byte tmpAllowedNextDayDeliveryFilter = in.readByte();
        this.allowedNextDayDeliveryFilter = tmpAllowedNextDayDeliveryFilter == 0 ? null : tmpAllowedNextDayDeliveryFilter == 1;
        this.relatedCategories = in.createTypedArrayList(ClsSearchCategory.CREATOR);
        this.searchBanners = in.createTypedArrayList(SearchBanner.CREATOR);
        // Passing the declared type's class loader lets the framework load the class whose name
        // writeParcelable stored.
        this.searchShowCase = in.readParcelable(SearchShowCase.class.getClassLoader());
        // The double is read only when the presence byte is non-zero, which keeps the read
        // position aligned for the fields that follow.
        if (in.readByte() == 0) {
            this.searchBannerRatio = null;
        } else {
            this.searchBannerRatio = in.readDouble();
        }
        if (in.readByte() == 0) {
            this.searchBannerFrequency = null;
        } else {
            this.searchBannerFrequency = in.readLong();
        }
        this.drillDownFilters = in.createTypedArrayList(ClsSpec.CREATOR);
        this.spellingCorrection = in.readParcelable(SearchSpellingCorrectionInfo.class.getClassLoader());
        this.averageProductRate = in.readParcelable(AverageProductRate.class.getClassLoader());
    }

    /**
     * Static entry point Android uses to rebuild instances from a Parcel and to allocate typed
     * arrays of them.
     */
    public static final Parcelable.Creator<ClsDetailedSearchResponse> CREATOR = new Parcelable.Creator<ClsDetailedSearchResponse>() {
        @Override
        public ClsDetailedSearchResponse createFromParcel(Parcel source) {
            return new ClsDetailedSearchResponse(source);
        }

        @Override
        public ClsDetailedSearchResponse[] newArray(int size) {
            // Returns an array of nulls of the requested size, for use by typed-array readers.
            return new ClsDetailedSearchResponse[size];
        }
    };


}
