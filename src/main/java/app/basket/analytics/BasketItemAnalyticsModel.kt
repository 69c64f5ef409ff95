/*
 * Describes one basket product for analytics: id, price text, quantity, title, optional variant
 * and coupon details, compared by value.
 */
package app.basket.analytics

class BasketItemAnalyticsModel(
    val productId: Int,
    val price: String,
    val quantity: Int,
    val title: String,
    val variant: String?,
    val couponId: String?,
    val couponName: String?
) {
    /**
     * Two items are equal only when all seven fields match; nullable fields match when both are
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketItemAnalyticsModel) return false
        if (productId != other.productId) return false
        if (price != other.price) return false
        if (quantity != other.quantity) return false
        if (title != other.title) return false
        if (variant != other.variant) return false
        if (couponId != other.couponId) return false
        if (couponName != other.couponName) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from productId and folds each further field in with the factor 31, each
        // null field adding 0, so equal items always hash alike.
        var result = productId
        result = 31 * result + price.hashCode()
        result = 31 * result + quantity
        result = 31 * result + title.hashCode()
        result = 31 * result + (variant?.hashCode() ?: 0)
        result = 31 * result + (couponId?.hashCode() ?: 0)
        result = 31 * result + (couponName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BasketItemAnalyticsModel(productId=$productId, price=$price, quantity=$quantity, title=$title, variant=$variant, couponId=$couponId, couponName=$couponName)"
    }
}
