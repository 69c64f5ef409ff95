/*
 * Exposes the sticky product-detail bar switches, each a boolean backed by its own named
 * preference key through the booleanPreference delegate.
 */
package app.productdetail2

import config.booleanPreference

object StickyBarFlags {

    val enabled: Boolean by booleanPreference("product_detail_sticky_enabled")

    val buyNowVisible: Boolean by booleanPreference("product_detail_sticky_buynow")

    val addBasketVisible: Boolean by booleanPreference("product_detail_sticky_addbasket")

    val favVisible: Boolean by booleanPreference("product_detail_sticky_fav")

    val basketIconVisible: Boolean by booleanPreference("product_detail_sticky_basket_icon")
}
