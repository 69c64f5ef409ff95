/*
 * Turns saved cards into recycler cell descriptions. Each card gets a brand icon chosen from its
 * masked PAN, a masked number split into spaced groups, and a row model that shares one padding
 * decoration and the caller's delete callback.
 */
package app.masterpass5

import cardtek.masterpass.data.MasterPassCard
import com.elrino.R
import com.v2.payment.submit.view.creditcard.CreditCardSchema
import com.v2.ui.recyclerview.CellDescription
import com.v2.ui.recyclerview.CellPaddingDecoration
import app.masterpass3.PhoneMasker
import app.masterpass4.DeleteCard
import app.provider.module.CardValidator

class MasterPassCardMapper(private val cardHelper: CardValidator) {

    /**
     * A 16-character masked value comes out as 19 characters, with three spaces and none after the
     * final group. A length that is not a multiple of four leaves the shorter remainder as the
     * last group, and a value of exactly four characters gets no space.
     */
    private fun formatMaskedPan(maskedPan: String): String {
        val black = PhoneMasker.maskNumber(maskedPan)
        // Inserts a space after every group of four characters, except at the end
        return Regex(".{4}(?!$)").replace(black, "$0 ")
    }

    fun map(cards: List<MasterPassCard>,
            deleteCallback: (DeleteCard) -> Unit): List<CellDescription> {
        // This is created once per map call, so every row in the returned list shares the same
        // decoration instance.
        val decoration = CellPaddingDecoration(leftPadding = R.dimen.margin_16dp,
                                               rightPadding = R.dimen.margin_16dp,
                                               bottomPadding = R.dimen.margin_8dp)
        return cards.map {
            // Brand detection runs on the unspaced masked PAN. Any schema other than Visa,
            // Mastercard or Amex, including an unrecognized one, gets the general card icon.
            val icon = when (cardHelper.findCardSchema(it.getMaskedPan())) {
                CreditCardSchema.VISA -> R.drawable.ic_vector_visa
                CreditCardSchema.MASTERCARD -> R.drawable.ic_vector_mastercard
                CreditCardSchema.AMEX -> R.drawable.ic_vector_amex
                else -> R.drawable.ic_vector_general_card
            }
            val maskedPan = formatMaskedPan(it.getMaskedPan())
            val cardItemModel = MasterPassCardItem(name = it.getName(),
                                                   number = maskedPan,
                                                   iconRes = icon,
                                                   cellDecoration = decoration,
                                                   deleteCallback = deleteCallback)
            CellDescription(MasterPassCardLayout, cardItemModel)
        }
    }
}
