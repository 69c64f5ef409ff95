/*
 * One key-value row for display, with text appearance style resources.
 */
package postpayment

import com.elrino.R

data class OrderInfoRow(
    val key: String,
    val value: String,
    val keyAppearanceRes: Int = R.style.PaymentSuccessInfoKey,
    val valueAppearanceRes: Int = R.style.PaymentSuccessInfoValueBlack,
)
