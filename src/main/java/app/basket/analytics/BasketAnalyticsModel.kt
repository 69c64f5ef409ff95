/*
 * Holds the basket data handed to reporters, with value equality over its three fields.
 */
package app.basket.analytics

class BasketAnalyticsModel(
    val list: List<BasketItemAnalyticsModel>?,
    val totalPrice: String,
    val isBasketEmpty: Boolean
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketAnalyticsModel) return false
        // List equality compares items in order using BasketItemAnalyticsModel.equals, so two
        // models built from the same response match.
        if (list != other.list) return false
        if (totalPrice != other.totalPrice) return false
        return isBasketEmpty == other.isBasketEmpty
    }

    override fun hashCode(): Int {
        // A null list hashes as 0.
        var result = list?.hashCode() ?: 0
        result = 31 * result + totalPrice.hashCode()
        result = 31 * result + (if (isBasketEmpty) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "BasketAnalyticsModel(list=$list, totalPrice=$totalPrice, isBasketEmpty=$isBasketEmpty)"
    }
}
