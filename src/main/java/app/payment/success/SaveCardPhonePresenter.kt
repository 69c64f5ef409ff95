/*
 * Reports the start of card saving through the reporter, then opens the save card dialog over the
 * payment success fragment.
 */
package app.payment.success

import app.provider.reporter.MobileExpressReporter
import com.v2.payment.success.PaymentSuccessFragment
import com.v2.payment.success.savecard.bottomsheet.SaveCardDialogContentFragment
import com.v2.payment.success.savecard.bottomsheet.phone.SaveCardPhoneFragment

class SaveCardPhonePresenter(
    private val paymentSuccessFragment: PaymentSuccessFragment,
    private val paymentSuccessSaveCardAnalyticsHelper: MobileExpressReporter
) {

    /**
     * The argument is not read; any value triggers the same report and dialog.
     */
    fun showSaveCardPhoneDialog(any: Any) {
        // The start event is reported before the dialog is shown.
        paymentSuccessSaveCardAnalyticsHelper.reportSaveCardStart()
        SaveCardDialogContentFragment.newInstance().show(
            paymentSuccessFragment.childFragmentManager,
            SaveCardPhoneFragment::class.java.simpleName
        )
    }
}
