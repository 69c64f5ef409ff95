/*
 * Icon, texts and countdown format for one alternative payment timeout screen.
 */
package app.payment.timeout

import androidx.annotation.DrawableRes

data class AlternativePaymentTimeoutData(
    @DrawableRes val applicationIcon: Int,
    val title: String,
    val description: String,
    val actionButtonText: String,
    val appName: String,
    val timeOutFormat: String
)
