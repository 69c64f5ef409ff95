package app

import androidx.lifecycle.LiveData

object LiveDataHasher {

    // LiveData arguments contribute their current value instead of themselves
    fun hashLiveDataValues(vararg values: Any?): Int {
        // Values are read at call time, so later LiveData changes are not reflected. The hash
        // depends on argument order.
        return values.map { if (it is LiveData<*>) it.value else it }.hashCode()
    }
}
