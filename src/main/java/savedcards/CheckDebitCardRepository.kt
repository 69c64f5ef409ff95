package savedcards

import api.PaymentApi
import com.v2.ui.profile.savedcards.data.add.CheckDebitCardResponse
import mz.m_2

class CheckDebitCardRepository(private val api: PaymentApi) {
    /**
     * Only the BIN is sent here, never the full card number.
     */
    fun checkDebitCard(ccBinNumber: String): m_2<CheckDebitCardResponse> =
        api.checkDebitCard(ccBinNumber)
}
