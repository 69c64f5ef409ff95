/*
 * Reacts to a successful card save. A non-null response sends a success report, sets the
 * visibility event to false, and then adds a new success fragment into container_layout of the
 * verify fragment's parent through ggFragmentManager.
 */
package app.payment.saveCard

import androidx.lifecycle.MutableLiveData
import app.provider.reporter.MobileExpressReporter
import com.elrino.R
import com.v2.payment.success.savecard.bottomsheet.success.SaveCardSuccessFragment
import com.v2.payment.success.savecard.bottomsheet.verify.SaveCardVerifyFragment

class SaveCardSuccessHandler(
    private val fragment: SaveCardVerifyFragment,
    private val saveCardVisibilityEvent: MutableLiveData<Boolean>,
    private val saveCardAnalyticsHelper: MobileExpressReporter
) {

    fun showSuccess(response: String?) {
        // Only nullness matters here, because the response text is never read.
        response ?: return

        saveCardAnalyticsHelper.reportRegisterCardSuccess()
        saveCardVisibilityEvent.value = false
        val successFragment = SaveCardSuccessFragment.newInstance()

        fragment.ggFragmentManager.addFragmentToChild(
            fragment.requireParentFragment(),
            successFragment,
            R.id.container_layout,
            false
        )
    }
}
