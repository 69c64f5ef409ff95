/*
 * Holds one boolean that Gson reads from the productDetail key. It stays false when the key is
 * absent, because the no-arg constructor runs the initializer. Equality and hashing cover only
 * that field.
 */
package app.config.features

import com.google.gson.annotations.SerializedName

class RecommendationPrefOptions {

    @SerializedName("productDetail")
    var productDetail: Boolean = false
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecommendationPrefOptions) return false

        if (productDetail != other.productDetail) return false

        return true
    }

    override fun hashCode(): Int {
        // Maps true to 1 and false to 0, which matches equals on the only field.
        return if (productDetail) 1 else 0
    }

    override fun toString(): String {
        return "RecommendationPrefOptions(productDetail=$productDetail)"
    }
}
