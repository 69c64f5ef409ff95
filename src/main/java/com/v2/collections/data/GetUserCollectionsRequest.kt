/*
 * Request model whose only field is transient, so Gson serializes it as an empty JSON object.
 */
package com.v2.collections.data

import androidx.annotation.Keep

@Keep
data class GetUserCollectionsRequest(@Transient val productId:Int? = null)
