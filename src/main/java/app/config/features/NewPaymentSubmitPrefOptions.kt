/*
 * Holds a single boolean that Gson reads from the proceedToV2 key. It stays false when the key is
 * absent, because the no-arg constructor runs the initializer.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class NewPaymentSubmitPrefOptions {

    @SerializedName("proceedToV2")
    var proceedToV2: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewPaymentSubmitPrefOptions) return false

        if (proceedToV2 != other.proceedToV2) return false

        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, which matches equals on the only field.
        return if (proceedToV2) 1 else 0
    }

    override fun toString(): String {
        return "NewPaymentSubmitPrefOptions(proceedToV2=$proceedToV2)"
    }
}
