/*
 * Promotion info note; hasInfo reflects only enabled, not the message.
 */
package app.promotion2

data class PromotionInfoItemModel(
    val enabled: Boolean = false,
    val infoMessage: String? = ""
) {
    fun hasInfo(): Boolean = enabled

    fun infoContent(): String? = infoMessage
}
