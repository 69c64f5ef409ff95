/*
 * Opens the 3-D Secure flow with the URL and post values taken from each non-null loyalty
 * response; a null emission is ignored.
 */
package app.loyalty.di

import androidx.lifecycle.Observer
import com.v2.payment.loyalty.repository.service.MelsaVikResponse
import threedsecure.ThreeDSecureLauncher

class ThreeDSecureObserver(
    private val threeDView: ThreeDSecureLauncher
) : Observer<MelsaVikResponse?> {

    override fun onChanged(response: MelsaVikResponse?) {
        response ?: return
        threeDView.openThreeDSecure(response.threeDUrl, response.threeDPostValues)
    }
}
