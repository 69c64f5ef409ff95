/*
 * Holds the Masterpass form state in LiveData: terms acceptance, full name and phone. The phone is
 * derived from the token response and can also be set directly.
 */
package masterpass

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.v2.masterpass.model.MasterpassTokenResponse
import extensions.mapMutable

class MasterpassState() {

    private val tokenResponse = MutableLiveData<MasterpassTokenResponse>()

    /**
     * Terms count as accepted until setTermsAccepted(false) is called.
     */
    private val termsAccepted = MutableLiveData<Boolean>(true)
    /**
     * Derived from tokenResponse through PhoneExtractor, while setPhone also writes here directly.
     */
    private val phone: MutableLiveData<String> = tokenResponse.mapMutable(PhoneExtractor)
    private val fullName = MutableLiveData<String>()

    fun getTermsAccepted(): LiveData<Boolean> = termsAccepted
    fun getFullName(): LiveData<String> = fullName
    fun getPhone(): LiveData<String> = phone

    fun setTermsAccepted(accepted: Boolean) {
        termsAccepted.value = accepted
    }

    fun setFullName(newFullName: String) {
        fullName.value = newFullName
    }

    fun setTokenResponse(response: MasterpassTokenResponse) {
        tokenResponse.value = response
    }

    fun setPhone(phone : String){
        this.phone.value= phone
    }

    /**
     * Drops the country code from msisdn, for example "905551234567" becomes "5551234567".
     */
    private object PhoneExtractor : (MasterpassTokenResponse) -> String {
        /**
         * An msisdn shorter than two characters yields an empty string.
         */
        override fun invoke(reponse: MasterpassTokenResponse): String {
            return reponse.msisdn.drop(2)
        }
    }
}
