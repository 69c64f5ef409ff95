/*
 * Turns a product's cargo details into user-facing shipping text from Android string resources.
 * getShippingPaymentText chooses by the shippingPayment code, and buyer-paid items go through
 * buildBuyerShippingText. That method reads only the first cargo company entry and shows either a
 * basket fee or a scope-plus-price line priced through resolvePrice and parsePrice. Prices that do
 * not parse are reported to Crashlytics and fall back to generic buyer text. Two public helpers
 * map shippingWhere to a scope label and test for same-day shipping.
 */
package product.shipping;

import android.content.res.Resources;
import android.text.TextUtils;

import app.PriceFormatter;

import com.elrino.R;
import com.elrino.utils.ArrayUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.obvevex.connection.responseclasses.ClsProductCargoCompanyDetails;
import com.obvevex.connection.responseclasses.ProductCargoDetail;
import com.obvevex.connection.responseclasses.ShippingFeePaymentType;

import java.math.BigDecimal;

public final class ShippingInfoHelper {
    /**
     * A null value or "city" (any case) selects the city price, and every other value, including
     * "world", selects the country price.
     */
    private static Double resolvePrice(String shippingWhere,
                                       ClsProductCargoCompanyDetails details) {
        if (shippingWhere == null || shippingWhere.equalsIgnoreCase("city")) {
            return parsePrice(details.getCityPrice());
        }
        return parsePrice(details.getCountryPrice());
    }

    /**
     * Codes are compared case-insensitively, and a null or unrecognised code yields
     * shippingPaymentOther. nextLineAfterCargo affects only the buyer-paid basket-fee text.
     */
    public static String getShippingPaymentText(ProductCargoDetail item, Resources res, boolean nextLineAfterCargo) {
        if (item.shippingPayment != null) {
            if (item.shippingPayment.equalsIgnoreCase("B")) {
                return buildBuyerShippingText(item, res, nextLineAfterCargo);
            } else if (item.shippingPayment.equalsIgnoreCase("S")) {
                return res.getString(R.string.freeCargo);
            } else if (item.shippingPayment.equalsIgnoreCase("O")) {
                return res.getString(R.string.shippingPaymentOnline);
            } else {
                return res.getString(R.string.shippingPaymentOther);
            }
        } else {
            return res.getString(R.string.shippingPaymentOther);
        }
    }

    private static String buildBuyerShippingText(ProductCargoDetail item, Resources res, boolean nextLineAfterCargo) {
        String shippingWhere = item.shippingWhere;
        // Only the first company entry is used. When there is none, the text falls back to plain
        // buyer-paid text with no price.
        ClsProductCargoCompanyDetails details = ArrayUtils.getOrNull(item.cargoCompanyDetails, 0);
        if (details == null) {
            return res.getString(R.string.shippingPaymentBuyer);
        }
        BigDecimal shippingPriceVal = details.getShippingPrice();
        // The fee type string is matched case-insensitively against the enum constant name, so a
        // null fee type simply makes this false.
        boolean isPayInTheBasket = ShippingFeePaymentType.PAY_IN_THE_BASKET.name().equalsIgnoreCase(item.getShippingFeePaymentType());
        if (isPayInTheBasket) {
            // The BigDecimal is converted to double for the formatter, so the amount is carried at
            // double precision.
            String shippingPrice = PriceFormatter.INSTANCE.formatPrice(Double.valueOf(shippingPriceVal.doubleValue()));
            // When nextLineAfterCargo is false, the basket text is nested as the argument of
            // cargo_colon. When it is true, the bare text is returned.
            return nextLineAfterCargo ? res.getString(R.string.shippingPaymentBuyerAtBasket, shippingPrice) :
                    res.getString(R.string.cargo_colon, res.getString(R.string.shippingPaymentBuyerAtBasket, shippingPrice));
        }
        String shippingScope = res.getString(getShippingScopeStringRes(shippingWhere));
        Double price = resolvePrice(shippingWhere, details);
        // A missing or unparseable price for the chosen scope gives the generic buyer text rather
        // than a zero amount.
        if (price == null) {
            return res.getString(R.string.shippingPaymentBuyer);
        } else {
            String localPrice = PriceFormatter.INSTANCE.formatPrice(price);
            return res.getString(R.string.shippingPaymentBuyerInDoor, shippingScope, localPrice);
        }
    }

    /**
     * Comparison ignores case. Null and any value other than "world" or "country", including
     * "city", map to the citywide label.
     */
    public static int getShippingScopeStringRes(String shippingWhere) {
        if (shippingWhere != null) {
            if (shippingWhere.equalsIgnoreCase("world")) {
                return R.string.shippingWorldwide;
            } else if (shippingWhere.equalsIgnoreCase("country")) {
                return R.string.shippingCountrywide;
            }
        }
        return R.string.shippingCitywide;
    }

    /**
     * Both model and shippingTime may be null. days must equal "today" exactly and
     * case-sensitively, unlike the other comparisons in this class.
     */
    public static boolean isShippingToday(ProductCargoDetail model) {
        return model != null
                && model.shippingTime != null
                && "today".equals(model.shippingTime.days);
    }

    /**
     * Null or empty input returns null without logging. Only strings that Double.parseDouble
     * rejects, such as "12,5", are recorded as non-fatal exceptions.
     */
    private static Double parsePrice(String cityPrice) {
        if (TextUtils.isEmpty(cityPrice)) {
            return null;
        }
        try {
            return Double.parseDouble(cityPrice);
        } catch (Exception e) {
 FirebaseCrashlytics.getInstance().recordException (e);
            return null;
        }
    }

}
