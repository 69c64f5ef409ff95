/*
 * Turns a notification timestamp string, read as epoch seconds, into a short label relative to
 * today. The label is the time of day for today, a localized "yesterday" string for one day back,
 * the weekday name for up to a week back, and the full date otherwise. All formatting uses the
 * Turkish locale and the device's default time zone, and a new SimpleDateFormat is built on every
 * call.
 */
package app.notification2

import app.ContextResources
import app.TurkishLocale
import com.elrino.R
import java.text.SimpleDateFormat
import java.time.Instant
import java.time.temporal.ChronoUnit
import java.util.Calendar
import java.util.Date

class NotificationDateFormatter(
    private val resourceHelper: ContextResources,
) {

    /**
     * Throws NumberFormatException when the text is not a whole number of seconds.
     */
    private fun parse(date: String) = Date.from(Instant.ofEpochSecond(date.toLong()))

    private fun formatDate(date: Date?) = SimpleDateFormat(
        "dd.MM.yyyy",
        TurkishLocale.locale
    ).format(date)

    private fun formatTime(date: Date) = SimpleDateFormat(
        "HH:mm",
        TurkishLocale.locale
    ).format(date)

    private fun formatDayName(date: Date?) = SimpleDateFormat(
        "EEEE",
        TurkishLocale.locale
    ).format(date)

    private fun getYesterdayLabel() = resourceHelper.getString(R.string.yesterday)

    fun formatNotificationDate(date: String): String {
        val today = Calendar.getInstance(TurkishLocale.locale)
        val then = Calendar.getInstance(TurkishLocale.locale)
        then.timeInMillis = parse(date).time

        // Number of calendar days between the notification and today, also across month ends
        val isToday = ChronoUnit.DAYS.between(
            then.toInstant().atZone(then.timeZone.toZoneId()).toLocalDate(),
            today.toInstant().atZone(today.timeZone.toZoneId()).toLocalDate(),
        ).toInt()
        val localDate = then.time
        // Example: a notification two calendar days back gives 2, which passes the first two
        // branches and falls in 0..7, so the weekday name is shown. Eight days back, or a future
        // timestamp with a negative count, gives dd.MM.yyyy.
        return when {
            isToday == 0 -> formatTime(localDate)

            isToday == 1 -> getYesterdayLabel()

            isToday in 0..7 -> formatDayName(localDate)

            else -> formatDate(localDate)
        }
    }

    companion object
}
