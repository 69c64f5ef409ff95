/*
 * Two failure outcomes of a billing-info request, each carrying an optional error message that
 * defaults to null.
 */
package app.payment.billing2

sealed class BillingInfoResult {
    data class BillingInfoServiceError(val errorMessage : String? = null) : BillingInfoResult()

    data class BillingInfoResponseError(val errorMessage : String? = null) : BillingInfoResult()
}
