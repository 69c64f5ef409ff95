/*
 * Flattens each kind of ApiResult into a string-to-string map for logging. toLogMap picks a branch
 * by result variant, and a success is handed on to a mapper chosen by the type of its value. Each
 * mapper copies a fixed set of fields into its own keys. Registered card data is masked and then
 * embedded as a JSON string. Any mapper that returns null is replaced by an empty map, so callers
 * never get null.
 */
package app.masterpass3

import cardtek.masterpass.response.ServiceError
import cardtek.masterpass.response.ServiceResult
import cardtek.masterpass.results.DeleteCardResult
import cardtek.masterpass.results.GetCardsResult
import cardtek.masterpass.results.RegisterCardResult
import cardtek.masterpass.results.ValidateTransactionResult
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import app.masterpass3.MasterPassManager.ApiResult

class ResultLogMapper {

    companion object

    /**
     * Gson writes this masked card using the SerializedName keys, so the holder name goes out as
     * "cardholderName" despite the property name.
     */
    private data class RegisterCardLogItem(
        @SerializedName("cardNumber") val cardNumber: String,
        @SerializedName("cvv") val cvv: String,
        @SerializedName("expiryMonth") val expiryMonth: Int,
        @SerializedName("expiryYear") val expiryYear: Int,
        @SerializedName("cardholderName") val expiryHolderName: String
    )

    /**
     * A null error gives null. Otherwise ten fields are copied under their own names.
     */
    private fun mapServiceError(e: ServiceError?): HashMap<String, String>? {
        if (e == null) return null
        return hashMapOf(
            "refNo" to e.refNo,
            "responseCode" to e.responseCode,
            "responseDesc" to e.responseDesc,
            "internalRespCode" to e.internalRespCode,
            "internalRespDesc" to e.internalRespDesc,
            "mdStatus" to e.mdStatus,
            "mdErrorMsg" to e.mdErrorMsg,
            "cardUniqueId" to e.cardUniqueId,
            "cardIssuerName" to e.cardIssuerName,
            "maskedPan" to e.maskedPan
        )
    }

    /**
     * Used both for plain service successes and for VerifyUser results, so both are logged with
     * the same six keys.
     */
    private fun mapServiceResult(r: ServiceResult?): HashMap<String, String>? {
        if (r == null) return null
        return hashMapOf(
            "refNo" to r.refNo,
            "responseCode" to r.responseCode,
            "responseDesc" to r.responseDesc,
            "cardUniqueId" to r.cardUniqueId,
            "cardIssuerName" to r.cardIssuerName,
            "maskedPan" to r.maskedPan
        )
    }

    /**
     * Unlike its siblings, this takes a non-null result and so never returns null.
     */
    private fun mapDeleteCardResult(r: DeleteCardResult): HashMap<String, String> {
        return hashMapOf(
            "refNo" to r.refNo
        )
    }

    private fun mapGetCardsResult(r: GetCardsResult?): HashMap<String, String>? {
        if (r == null) return null
        return hashMapOf(
            "refNo" to r.refNo
        )
    }

    private fun mapRegisterCardResult(r: RegisterCardResult?): HashMap<String, String>? {
        if (r == null) return null

        // Masking keeps the original length: "4111111111111111" becomes "************1111" and a
        // CVV of "123" becomes "***".
        val card = r.card

        // Only the last four digits of the card number are kept and the CVV is fully hidden.
        val safeCard = RegisterCardLogItem(
            cardNumber = card.cardNumber.let { it.takeLast(4).padStart(it.length, '*') },
            cvv = "*".repeat(card.cvv.length),
            expiryMonth = card.expiryMonth,
            expiryYear = card.expiryYear,
            expiryHolderName = card.cardholderName
        )

        // The result is stringified through a template, and the card is nested as a JSON string
        // because the map holds only strings.
        return hashMapOf(
            "refNo" to r.refNo,
            "token" to r.token,
            "result" to "${r.result}",
            "card" to Gson().toJson(safeCard)
        )
    }

    private fun mapValidateTransactionResult(r: ValidateTransactionResult?): HashMap<String, String>? {
        if (r == null) return null
        return hashMapOf(
            "refNo" to r.refNo,
            "token" to r.token,
            "cardUniqueId" to r.cardUniqueId
        )
    }

    /**
     * A null code or message becomes an empty string so that every value stays a String.
     */
    private fun mapManagerError(e: ApiResult.InternalFailure<*>?): HashMap<String, String>? {
        if (e == null) return null
        return hashMapOf(
            "errorCode" to (e.code ?: ""),
            "errorDesc" to (e.message ?: "")
        )
    }

    /**
     * Branches are tested in order and the first match wins. Any other value type yields an empty
     * map rather than null.
     */
    private fun mapManagerSuccess(r: ApiResult.Success<*>): HashMap<String, String>? {
        return when (val value = r.value) {
            is RegisterCardResult -> mapRegisterCardResult(value)
            is ValidateTransactionResult -> mapValidateTransactionResult(value)
            is ServiceResult -> mapServiceResult(value)
            is DeleteCardResult -> mapDeleteCardResult(value)
            is GetCardsResult -> mapGetCardsResult(value)
            else -> hashMapOf()
        }
    }

    /**
     * The when covers the four ApiResult variants, and each branch falls back to an empty map.
     */
    fun <T> toLogMap(result: ApiResult<T>): HashMap<String, String> {
        when (result) {
            is ApiResult.InternalFailure<*> -> {
                return mapManagerError(result) ?: hashMapOf()
            }

            is ApiResult.ServiceFailure<*> -> {
                // A ServiceFailure with no error object is logged as an empty map.
                val error = result.error
                return mapServiceError(error) ?: hashMapOf()
            }

            is ApiResult.Success<*> -> {
                return mapManagerSuccess(result) ?: hashMapOf()
            }

            is ApiResult.VerifyUser<*> -> {
                return mapServiceResult(result.result) ?: hashMapOf()
            }
        }
    }
}
