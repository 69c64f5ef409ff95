/*
 * Converts OffsetDateTime to and from ISO-8601 offset strings; a null time formats to null, and
 * malformed input makes parse throw.
 */
package search2

import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter

class OffsetDateTimeConverter {

    private val formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME

    fun format(time: OffsetDateTime?): String? = time?.format(formatter)

    fun parse(value: String): OffsetDateTime = formatter.parse(value, OffsetDateTime::from)
}
