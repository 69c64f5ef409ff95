/*
 * Carries the sale id for RatingService's rateable sale request.
 */
package app.config2

data class GetRateableSaleRequest(val saleId: Int)
