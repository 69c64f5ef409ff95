/*
 * Turns a stored date string and time string into a short relative label with a theme-dependent
 * text colour. buildColoredDate calls formatDate, which parses the two strings together and
 * compares the result with the current day. It then picks a clock time, the yesterday text or a
 * full date. Parse and format failures are sent to Crashlytics and yield an empty label. Equality
 * and hashing cover the resource helper and both strings, but not the Crashlytics instance.
 */
package app.datetime

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import app.ContextResources
import app.TurkishLocale
import com.elrino.R
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RelativeDateFormatter(private val resourceHelper: ContextResources,
                            private val date: String?,
                            private val time: String?,
                            private val crashlytics: FirebaseCrashlytics) {
    /**
     * Prefixes Crashlytics messages so they show which class failed.
     */
    private val logTag = RelativeDateFormatter::class.java.simpleName

    private fun formatDate(): String {
        var formattedDate = ""

        // Bu pattern string dateTime parametresi icin kullanilir
        val mPattern = "d MMMM yyyy HH:mm"

        val inputDateFormat = SimpleDateFormat(mPattern, TurkishLocale.locale)
        var parsedDate: Date? = null
        try {
            // Date and time are joined with one space, so together they must match the pattern; a
            // null half becomes the text "null" and fails to parse.
            parsedDate = inputDateFormat.parse(date + " " + time)
        } catch (e: ParseException) {
            // DateTime validate edilemedi. Pattern uyumsuz.
            val exceptionMessage = "$logTag given date can not be parsed. Used pattern is $mPattern"
            crashlytics.recordException(Exception(exceptionMessage, e))
            return formattedDate
        }
        // The Kotlin type of parse is nullable; a null result is only logged as a breadcrumb, not
        // recorded as an exception.
        if (parsedDate == null) {
            // DateTime validate edilemedi. Pattern uyumsuz.
            val exceptionMessage = "$logTag given date can not be parsed. Used pattern is $mPattern"
            crashlytics.log(exceptionMessage)
            return formattedDate
        }

        try {
            val todayCal = Calendar.getInstance()
            val questionDateCal = Calendar.getInstance()
            questionDateCal.time = parsedDate

            val todayYear = todayCal.get(Calendar.YEAR)
            val questionYear = questionDateCal.get(Calendar.YEAR)
            // Days are compared by year and day-of-year, not by elapsed hours. With today on day
            // 100, day 100 shows HH:mm, day 99 shows the yesterday text, and day 98 or any later
            // day such as 101 shows dd.MM.yyyy.
            if (todayYear == questionYear) {
                val todayDayOfYear = todayCal.get(Calendar.DAY_OF_YEAR)
                val questionDayOfYear = questionDateCal.get(Calendar.DAY_OF_YEAR)
                if (todayDayOfYear == questionDayOfYear) {
                    val sf = SimpleDateFormat("HH:mm", TurkishLocale.locale)
                    formattedDate = sf.format(parsedDate)
                } else {
                    if (todayDayOfYear - questionDayOfYear == 1) {
                        // Soru dunden bugun sorulmus
                        formattedDate = resourceHelper.getString(R.string.yesterday)
                    } else {
                        val sdf = SimpleDateFormat("dd.MM.yyyy", TurkishLocale.locale)
                        formattedDate = sdf.format(parsedDate)
                    }
                }
            } else {
                // A different year always gives the full date, so the last day of one year seen on
                // the first day of the next is not called yesterday.
                val sdf = SimpleDateFormat("dd.MM.yyyy", TurkishLocale.locale)
                formattedDate = sdf.format(parsedDate)
            }
        } catch (t: Throwable) {
            // An exception here leaves formattedDate empty, so the caller still gets a string.
            crashlytics.recordException(Exception("Given date can not be formatted.", t))
        }
        return formattedDate
    }

    fun buildColoredDate(darkTheme: Boolean): CharSequence {
        val formattedDate = formatDate()

        // Dark theme picks gg_dark2 and other themes gg_blue; the colour then spans the whole
        // label.
        val colorId = if (darkTheme) R.color.gg_dark2 else R.color.gg_blue
        val blueColor = resourceHelper.getColor(colorId)

        val recentSearchesColorSpan = ForegroundColorSpan(blueColor)
        val sb = SpannableStringBuilder(formattedDate)
        sb.setSpan(recentSearchesColorSpan, 0, formattedDate.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return sb
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RelativeDateFormatter) return false

        if (resourceHelper != other.resourceHelper) return false
        if (date != other.date) return false
        if (time != other.time) return false

        return true
    }

    /**
     * Mixes the same three fields that equals checks, with 31 as multiplier and 0 for a null
     * string, so equal formatters hash alike.
     */
    override fun hashCode(): Int {
        var result = resourceHelper.hashCode()
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + (time?.hashCode() ?: 0)
        return result
    }
}
