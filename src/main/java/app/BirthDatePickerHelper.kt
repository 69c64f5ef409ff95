/*
 * Shows a Material date picker for choosing a birth date and publishes the confirmed day through
 * birthDate. showDatePicker turns the incoming date string into epoch millis, or falls back to the
 * day minYearAgo years back, and opens the picker at that day. Selectable days are limited to the
 * span between maxYearAgo and minYearAgo years ago. The positive button pushes the picked millis
 * into birthDate.
 */
package app

import com.elrino.R
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.CompositeDateValidator
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import datasource.MutableContent
import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar

class BirthDatePickerHelper(
    private val maxYearAgo: Int = 120,
    private val minYearAgo: Int = 18,
    private val ggFragmentManager : NavigationManager,
    private val resourceHelper : ContextResources) {

    private fun createDatePicker(selectedMillis: Long): MaterialDatePicker<Long> {
        val maxDateConstraint: DateValidatorPointForward = DateValidatorPointForward.from(getYearAgo(maxYearAgo))
        val startDateConstraint: DateValidatorPointBackward = DateValidatorPointBackward.before(getYearAgo(minYearAgo))
        // allOf accepts a day only when both validators do, so with the defaults the span runs
        // from 120 years ago up to just before the day 18 years ago.
        val dateValidatorMin: CalendarConstraints.DateValidator = CompositeDateValidator.allOf(listOf(startDateConstraint, maxDateConstraint))
        return MaterialDatePicker.Builder.datePicker()
            .setInputMode(0)
            .setTitleText(resourceHelper.getString(R.string.yourBirthDate))
            .setCalendarConstraints(CalendarConstraints.Builder().setValidator(dateValidatorMin).setOpenAt(selectedMillis).build())
            .setSelection(selectedMillis)
            .build()
    }

    /**
     * Needs exactly three slash-separated parts, for example "5/3/1990" gives 5, 3 and 1990; a
     * non-numeric part makes toInt throw NumberFormatException.
     */
    private fun formatDate(date: String) : String? {
        val splitDate = date.split("/")
        if (splitDate.size != 3) return null
        return resourceHelper.getFormattedString(R.string.date_format, splitDate[0].toInt(), splitDate[1].toInt(), splitDate[2].toInt())
    }

    /**
     * Only the year is shifted back; today's month, day and time of day are kept.
     */
    private fun getYearAgo(yearsAgo: Int): Long {
        val currentDateYear : Int = Calendar.getInstance().get(Calendar.YEAR)
        return Calendar.getInstance().apply {
            set(Calendar.YEAR, currentDateYear - yearsAgo)
        }.toInstant().toEpochMilli()
    }

    private fun parseToEpochMillis(date: String?, pattern: String) : Long?  {
        if (date == null) return null
        val filterDate : String = formatDate(date) ?: return null
        // Throws DateTimeParseException if the formatted text does not match pattern; the
        // system-zone step keeps the same instant, so the result is midnight UTC of the parsed
        // day.
        return ZonedDateTime.from(LocalDate.parse(filterDate, DateTimeFormatter.ofPattern(pattern)).atStartOfDay(ZoneId.of("UTC")))
            .withZoneSameInstant(ZoneId.systemDefault()).toInstant().toEpochMilli()
    }

    // Emits the date confirmed in the picker, in epoch milliseconds.
    val birthDate = MutableContent<Long>()
    private fun publishSelectedDate(epochMill: Long) {
        birthDate.setValue(epochMill)
    }
    fun showDatePicker(date : String?, pattern: String) {

        val parsedDate = parseToEpochMillis(date,pattern) ?: getYearAgo(minYearAgo)
        val picker = createDatePicker(parsedDate)
        picker.addOnPositiveButtonClickListener { epochMill -> publishSelectedDate(epochMill) }
        // The picker is shown under the tag "dateHelper" on the main fragment manager.
        picker.show(ggFragmentManager.getMainFragmentManager(), "dateHelper")

    }

    companion object
}
