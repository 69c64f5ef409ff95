/*
 * Gives parcelable key-value info subclasses a shared type field, read from the JSON key type, and
 * lists the known type strings.
 */
package com.obvevex.connection.responseclasses

import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Base parameter contains commonly used JSON element names
 */
abstract class BaseKeyValueInfoType(@SerializedName(TYPE_PARAMETER_JSON_NAME) val type: String) :
    Parcelable {

    companion object {
        const val TYPE_PARAMETER_JSON_NAME = "type"
    }

    /**
     * Info type definitions for keyValueInfo object
     */
    @Retention(AnnotationRetention.SOURCE)
    annotation class InfoType {
        /**
         * The annotation has source retention only, so these act as plain string constants.
         * Combined shipping uses a hyphen while free shipping uses an underscore.
         */
        companion object {
            const val MESSAGE = "MESSAGE"
            const val SHIPPING = "SHIPPING"
            const val COMBINED_SHIPPING = "COMBINED-SHIPPING"
            const val FREE_SHIPPING = "FREE_SHIPPING"
        }
    }
}
