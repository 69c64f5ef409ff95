/*
 * Turns price strings that use either dot or comma as the decimal separator into doubles, and
 * formats doubles Turkish-style. parsePriceOrNull picks each separator's role from their order and
 * count. parsePrice maps empty or unparsable input to 0.0, logging exceptions to Crashlytics,
 * while formatRawPrice feeds parsePriceOrNull straight into formatPrice, so its exceptions
 * propagate.
 */
package app

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object PriceFormatter {
    private val locale = Locale("tr")

    @JvmStatic
    fun parsePrice(price: String?): Double {
        try {
            return parsePriceOrNull(price) ?: 0.0
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
        return 0.0
    }

    @JvmStatic
    fun formatRawPrice(price: String?): String {
        return formatPrice(parsePriceOrNull(price))
    }

    fun parsePriceOrNull(price: String?): Double? {
        if (price.isNullOrEmpty()) return null

        var strippedPrice = price
        // Leading zeros are dropped unless the whole string is "0", so "0,50" becomes ",50" and
        // still parses as 0.5 in case 3.
        if (("0" != price)) {
            strippedPrice = price.dropWhile { it == '0' }
        }
        var value: String

        // With both separators present, whichever comes last is the decimal point: "1.000,50" and
        // "1,000.50" both give 1000.5.
        if (strippedPrice.contains(',') && strippedPrice.contains('.')) {
            //case 1: 1.000,00 (countries like türkiye, germany)
            if (strippedPrice.indexOf(',') > strippedPrice.indexOf('.')) {
                value = strippedPrice.replace("\\.".toRegex(), "")
                value = value.replace(",".toRegex(), "\\.")
            } else {
                //case 2: 1,000.00 (countries like us, england)
                value = strippedPrice.replace(",".toRegex(), "")
            }
        } else {
            value = strippedPrice
            // A lone comma is a decimal point if the text is at most four characters or has under
            // three digits after it: "1234,56" gives 1234.56, but "1,234" falls through to case 4
            // as 1234.
            if (!value.contains('.') && value.count { it == ',' } == 1 &&
                (value.length <= 4 || value.split(',')[1].length < 3)) {
                //case 3: 1,00 (countries like türkiye, germany)
                value = value.replace(",".toRegex(), "\\.")
                return value.toDouble()
            }

            if (value.contains(',') && !value.contains('.') && value.count { it == ',' } >= 1) {
                //case 4: 1,000,000 (commas as thousand separators)
                value = value.replace(",".toRegex(), "")
                return value.toDouble()
            }

            if (value.contains('.') && !value.contains(',') && value.count { it == '.' } > 1) {
                //case 5: 1.000.000 (countries like türkiye, germany)
                value = value.replace("\\.".toRegex(), "")
            }
        }
        //case 6: 1.0 (english countries(usa, england))
        return value.toDouble()
    }

    /**
     * Rounds to two decimals with dot grouping and a comma decimal: 1234.5 gives "1.234,50", and
     * null gives "0,00".
     */
    fun formatPrice(price: Double?): String {
        val value = price ?: 0.0
        val symbols = DecimalFormatSymbols(locale)
        symbols.decimalSeparator = ','
        symbols.groupingSeparator = '.'
        val decimalFormat = DecimalFormat("#,##0.00", symbols)
        decimalFormat.isGroupingUsed = true
        return decimalFormat.format(value)
    }
}
