/*
 * Holds one private boolean that Gson reads from the notificationCenter key. It is false when the
 * key is absent. It shows outside this class only through equality, hashing and text.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class NotificationPrefOptions {

    @SerializedName("notificationCenter")
    private var notificationCenter: Boolean = false

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NotificationPrefOptions) return false
        if (notificationCenter != other.notificationCenter) return false
        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, which matches equals on the only field.
        return if (notificationCenter) 1 else 0
    }

    override fun toString(): String {
        return "NotificationPrefOptions(notificationCenter=$notificationCenter)"
    }
}
