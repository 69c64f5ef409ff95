/*
 * Turns a TimeValue's millisecond count into zero-padded hours:minutes:seconds text or whole
 * seconds, truncating any sub-second part.
 */
package extensions

import java.util.concurrent.TimeUnit
import time.TimeValue

/**
 * Each field subtracts the larger units. For example, 3,725,000 ms gives 1 h, 62-60=2 min and
 * 3725-3720=5 s, so "01:02:05". Hours are not capped, so 100 h prints "100:00:00".
 */
fun TimeValue.formatDuration(): String {
    val durationTimeHours = TimeUnit.MILLISECONDS.toHours(millis)
    val durationTimeMinutes = TimeUnit.MILLISECONDS.toMinutes(millis)
    val durationTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(millis)
    return String.format(
        "%02d:%02d:%02d",
        durationTimeHours,
        durationTimeMinutes - TimeUnit.HOURS.toMinutes(durationTimeHours),
        durationTimeSeconds - TimeUnit.MINUTES.toSeconds(durationTimeMinutes)
    )
}

fun TimeValue.toTotalSeconds() = TimeUnit.MILLISECONDS.toSeconds(millis)
