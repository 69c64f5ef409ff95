package time

/**
 * A point or span of time in milliseconds, as the countdowns hand it around.
 */
class TimeValue(val millis: Long) {
    fun toMillis(): Long = millis

    companion object {
        @JvmStatic
        fun fromMillis(millis: Long) = TimeValue(millis)
    }
}
