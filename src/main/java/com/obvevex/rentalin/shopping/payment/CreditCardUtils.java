/*
 * Static helpers for card entry screens: detecting the brand from a number prefix and picking its
 * icon, grouping typed digits in fours, an expiry check, a Luhn checksum, and labels for payment
 * methods. Brand detection tries the patterns in CARD_PATTERNS order and maps the matching pattern
 * back to a CardBrand by string equality.
 */
package com.obvevex.rentalin.shopping.payment;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

import com.elrino.R;
import com.elrino.base.GGMainApplication;

import app.callback.AppUtils;

public class CreditCardUtils {

    public enum CardBrand {
        VISA,
        MASTERCARD,
        AMEX
    }

    public enum CreditCardSource {
        SAVED_CREDITCARD, NEW_CREDITCARD
    }

    /**
     * Each pattern needs digits only and at least six characters in all. Amex starts with 34 or
     * 37, Mastercard with 51 to 55, and Visa with 4.
     */
    private static final String CARD_PATTERN_AMEX = "^3[47][0-9]{4,}$";
    private static final String CARD_PATTERN_MASTERCARD = "^5[1-5][0-9]{4,}$";
    private static final String CARD_PATTERN_VISA = "^4[0-9]{5,}$";
    private static final String[] CARD_PATTERNS = {CARD_PATTERN_VISA, CARD_PATTERN_MASTERCARD, CARD_PATTERN_AMEX};

    /**
     * Drops the first two characters. A string shorter than two, or null, is returned as is,
     * because substring's exception is caught.
     */
    public static String stripLeadingTwo(String number) {
        try {
            return number.substring(2);
        } catch (Exception e) {
            return number;
        }
    }

    // Groups the digits in blocks of four while text is being added
    public static String formatWithSpaces(String newText, String oldText) {
        String result = "";
        int size = newText.replace(" ", "").length();
        String illegalResult = newText.replace(" ", "");
        // Digits are regrouped only when the new text is longer than the old one and has at least
        // four digits; deletions come back untouched. Example: old "1234 567" and new "1234 5678"
        // give eight digits, two blocks "1234 5678 " and an empty tail, so the result ends with a
        // space.
        if (size >= 4 && newText.length() > oldText.length()) {
            for (int i2 = 0; i2 < size / 4; i2++) {
                result = result + illegalResult.substring(i2 * 4, (i2 * 4) + 4) + " ";
            }
            newText = result + illegalResult.substring((size / 4) * 4, size);
        }
        return newText;
    }

    public static Drawable getBrandIcon(String cardNumber) {
        Drawable image;
        CardBrand cardBrand = detectBrand(cardNumber);
        // Converts 10 dp to pixels (unit 1 is TypedValue.COMPLEX_UNIT_DIP), used as the left and
        // top inset of the icon bounds.
        int padding = (int) TypedValue.applyDimension(1, 10.0f, GGMainApplication.getAppContext().getResources().getDisplayMetrics());
        if (cardBrand != null) {
            switch (cardBrand) {
                case VISA:
                    image = ContextCompat.getDrawable(GGMainApplication.getAppContext(), R.drawable.ic_visa_card);
                    break;
                case MASTERCARD:
                    image = ContextCompat.getDrawable(GGMainApplication.getAppContext(), R.drawable.ic_mastercard);
                    break;
                case AMEX:
                    image = ContextCompat.getDrawable(GGMainApplication.getAppContext(), R.drawable.ic_amex);
                    break;
                default:
                    image = ContextCompat.getDrawable(GGMainApplication.getAppContext(), R.drawable.ic_creditcard);
                    break;
            }
        } else {
            image = ContextCompat.getDrawable(GGMainApplication.getAppContext(), R.drawable.ic_creditcard);
        }
        // Bounds keep the icon's intrinsic size, shifted right and down by the padding.
        image.setBounds(padding, padding, padding + image.getIntrinsicWidth(), padding + image.getIntrinsicHeight());
        return image;
    }

    /**
     * Returns null for null or unmatched input, such as "1234567" or a number that still contains
     * spaces.
     */
    private static CardBrand detectBrand(String cardNumber) {
        if (cardNumber != null) {
            for (String pattern : CARD_PATTERNS) {
                if (cardNumber.matches(pattern)) {
                    return brandForPattern(pattern);
                }
            }
        }
        return null;
    }

    private static CardBrand brandForPattern(String pattern) {
        if (pattern.equals(CARD_PATTERN_VISA)) {
            return CardBrand.VISA;
        }
        if (pattern.equals(CARD_PATTERN_MASTERCARD)) {
            return CardBrand.MASTERCARD;
        }
        if (pattern.equals(CARD_PATTERN_AMEX)) {
            return CardBrand.AMEX;
        }
        return null;
    }

    public static CardBrand getBrand(String cardNumber) {
        return detectBrand(cardNumber);
    }

    /**
     * Null or unlisted methods give an empty label.
     */
    public static String getPaymentMethodLabel(PaymentHandler.PaymentMethod2 method) {
        if (method == null) {
            return "";
        }
        switch (method) {
            case PAYMENT_METHOD_CREDITCARD:
                return "Kredi Kartı";
            case PAYMENT_METHOD_MOBIL_EXPRESS:
                return "GalsaVo";
            case PAYMENT_METHOD_PAYPAL:
                return "PayPal";
            case PAYMENT_METHOD_GARANTIPAY:
                return "Garanti Pay";
            case PAYMENT_METHOD_BKM_EXPRESS:
                return "BKM Express";
            default:
                return "";
        }
    }

    /**
     * Returns true when AppUtils.isCardNotExpired reports the card as expired. A month or year
     * that does not parse becomes 0 before the check.
     */
    public static boolean isNotEqualNumeric(String mouth, String year) {
        int iyear = 0;
        int imouth = 0;
        try {
            imouth = Integer.parseInt(mouth);
        } catch (Exception e) {
        }
        try {
            iyear = Integer.parseInt(year);
        } catch (Exception e2) {
        }
        return !AppUtils.isCardNotExpired(imouth, iyear);
    }

    /**
     * Walks the digits from the right, adding those at even positions as they are and doubling the
     * others. Example: "79927398713" sums to 70, so it passes. Non-digit characters are not
     * rejected and add their offset from '0'.
     */
    public static boolean isValidLuhn(String value) {
        boolean z = false;
        if (value.equals("0000000000000000")) {
            return false;
        }
        int sum = 0;
        int length = value.length();
        for (int i = 0; i < value.length(); i++) {
            int num = value.charAt((length - i) - 1) - '0';
            if (i % 2 == 0) {
                sum += num;
            } else {
                sum += luhnDigitSum(num * 2);
            }
        }
        if (sum % 10 == 0) {
            z = true;
        }
        return z;
    }

    /**
     * Digit sum of a doubled digit in the range 0 to 18: 14 gives 1 + 4 = 5, and 8 stays 8.
     */
    private static int luhnDigitSum(int doubledDigit) {
        return (doubledDigit % 10) + (doubledDigit / 10);
    }
}
