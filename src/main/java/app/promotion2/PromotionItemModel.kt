/*
 * Promotion display state; the defaults describe a disabled promotion with no info.
 */
package app.promotion2

data class PromotionItemModel(
    val enable : Boolean = false,
    val text : String ="",
    val boldStrings : List<String>? = null,
    val infoItem : PromotionInfoItemModel = PromotionInfoItemModel()
)
