package app.payment.bkm2

/**
 * Takes the user back to the app of the alternative payment method (BKM Express or GarantiPay).
 */
interface AlternativePaymentNavigator {
    fun navigateBack()
}
