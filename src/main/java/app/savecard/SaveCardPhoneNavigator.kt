/*
 * Moves the save card flow from the phone step to the OTP verify step once a send-OTP response
 * arrives. It passes on the phone number and OTP session taken from the request that was sent.
 */
package app.savecard

import com.elrino.R
import com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment
import com.v2.payment.success.savecard.bottomsheet.phone.data.SendOtpUseCase.SendOtpUseCaseResponse
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragmentData

class SaveCardPhoneNavigator(
    private val saveCardPhoneFragment: SaveCardPhoneFragment
) {

    fun navigateToVerify(data: SendOtpUseCaseResponse?) {
        // A null response does nothing.
        if (data == null) return
        SaveCardVerifyFragment.newInstance(
            SaveCardVerifyFragmentData(
                phoneNumber = data.sendOtpRequest.phoneNumber,
                otpSession = data.sendOtpRequest.otpSession
            )
        ).apply {
            // The verify fragment is added to the phone fragment's parent, not to the phone
            // fragment. requireParentFragment throws IllegalStateException if there is no parent.
            saveCardPhoneFragment.ggFragmentManager.addFragmentToChild(saveCardPhoneFragment.requireParentFragment(), this, R.id.container_layout, false)
        }
    }
}
