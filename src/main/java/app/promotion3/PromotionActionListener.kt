/*
 * Callback for a click on a promotion row's info element.
 */
package app.promotion3

interface PromotionActionListener {

    fun onPromotionInfoClicked(info: String?)
}
