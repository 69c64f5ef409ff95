package payment;

import com.obvevex.connection.responseclasses.ClsCategorySearchResponse;

import app.callback.AppData;

/**
 * Holds the one category-search cache that every categories screen hands to AppData, so results
 * stay cached across screens until they expire.
 */
public class PaymentUtils {

    private static final PaymentUtils instance = new PaymentUtils();

    private final AppData.TimedCache<ClsCategorySearchResponse> categorySearchCache = new AppData.TimedCache<>();

    public static PaymentUtils getInstance() {
        return instance;
    }

    public AppData.TimedCache<ClsCategorySearchResponse> getCategorySearchCache() {
        return categorySearchCache;
    }
}
