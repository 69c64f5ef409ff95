/*
 * Declares one no-argument onConfirm hook for implementers to receive a confirm action.
 */
package app.sellerio

interface SellerRateCallback {
    fun onConfirm()
}
