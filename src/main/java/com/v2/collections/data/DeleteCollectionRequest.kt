/*
 * Holds a collection id marked transient, which Gson leaves out of serialized JSON by default.
 */
package com.v2.collections.data

import androidx.annotation.Keep
import kotlin.jvm.Transient

@Keep
data class DeleteCollectionRequest(
    @Transient val collectionId: String
)
