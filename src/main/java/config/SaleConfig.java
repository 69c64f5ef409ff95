package config;

/**
 * Listing durations, in days, that the sale form offers. The first entry of each list is the
 * default; fixed-price listings run under 30 days and store listings from 30 to 60.
 */
public class SaleConfig {

    private static final String[] LISTING_DAYS = {"7", "14", "21", "28"};
    private static final String[] STORE_LISTING_DAYS = {"30", "60"};

    public static String[] getListingDays() {
        return LISTING_DAYS.clone();
    }

    public static String[] getStoreListingDays() {
        return STORE_LISTING_DAYS.clone();
    }
}
