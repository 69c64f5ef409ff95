/*
 * Bundles the card input views, expiry, holder data and order details needed to start a Masterpass
 * register-and-purchase; the use case splits these into server init fields and SDK call fields.
 */
package payment.checkout

import android.widget.CheckBox
import cardtek.masterpass.attributes.MasterPassEditText

data class MasterpassRegisterPurchaseInitRequest(
    val cardNumber: MasterPassEditText,
    val cvv: MasterPassEditText,
    val terms: CheckBox,
    val expireYear: Int,
    val expireMonth: Int,
    val cardHolderName: String,
    val cardName: String,
    val orderNo: Int,
    val addressId: Int,
    val binNumber: String,
    val installment: Int,
    val promotionId: Int?,
    val msisdn: String
)
