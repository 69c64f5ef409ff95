/*
 * Gives each caller a fresh Calendar for the current time.
 */
package card.payment.model

import java.util.Calendar

class CalendarProvider {
    fun currentCalendar(): Calendar = Calendar.getInstance()
}
