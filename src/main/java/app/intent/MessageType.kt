/*
 * Holds the integer notification types that GgNotification reads from msgType and DeepLinkRouter
 * matches against, along with an array of all of them.
 */
package app.intent

object MessageType {
    const val SEARCH = 5
    const val WEAR = 996
    const val HOME = 997
    const val MESSAGE = 998
    const val PRODUCT_VIEW = 999
    const val BASKET = 1000
    const val COUPONS = 1001
    const val DAILY_DEAL = 1002
    const val PROFILE = 1003
    const val BOUGHT_ITEMS = 1004
    const val WEB_VIEW = 1005
    const val NEED_SHIPMENT = 86
    const val RETURN_ITEM_SHIPPED = 80
    const val BUYER_APPROVED_ITEM_FOR_SELLER = 62
    const val BUYER_APPROVED_ITEM_FOR_BUYER = 63
    const val NEW_OFFER = 108
    const val NEED_PAYMENT = 106
    const val ON_ITEM_SHIPPED = 55
    const val ON_OVERBID = 100
    const val ON_LOSING_ITEM = 122
    const val ON_NEW_MESSAGE = 24

    /**
     * Lists each of the 21 constants exactly once, in a different order from the declarations; a
     * new constant appears in typeIds only if it is added here.
     */
    private val typeIDArr = intArrayOf(
        NEED_SHIPMENT, RETURN_ITEM_SHIPPED, BUYER_APPROVED_ITEM_FOR_BUYER, BUYER_APPROVED_ITEM_FOR_SELLER,
        NEW_OFFER, NEED_PAYMENT, ON_ITEM_SHIPPED, ON_OVERBID, ON_LOSING_ITEM, ON_NEW_MESSAGE,
        SEARCH, WEAR, HOME, MESSAGE, PRODUCT_VIEW, BASKET, COUPONS, DAILY_DEAL, PROFILE,
        BOUGHT_ITEMS, WEB_VIEW
    )


    /**
     * Returns the stored array itself, so every call yields the same instance.
     */
    val typeIds: IntArray
        get() = typeIDArr
}
