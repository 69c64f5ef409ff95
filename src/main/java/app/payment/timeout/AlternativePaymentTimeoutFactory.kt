/*
 * Builds the parts an alternative payment timeout screen needs, and chooses each one by the
 * fragment's paymentMethodType2. BKM gets BKM reporters, navigator, timeout and texts. Every other
 * type falls through to the Garanti variants. The timer, navigator and UI data match the
 * constructor of AlternativePaymentTimeoutViewModel. No method keeps state between calls, so the
 * methods can be called in any order and more than once.
 */
package app.payment.timeout

import app.ContextResources
import app.CountdownLiveTimer
import app.config.features.AppConfig
import app.factory.reporting.PaymentAnalyticsReporter
import app.payment.alternative.AlternativePaymentType
import app.payment.bkm2.AlternativePaymentNavigator
import app.payment.bkm2.BkmReturnAction
import app.payment.bkm2.GarantiPayReturnAction
import com.elrino.R
import com.elrino.reporter.Reporter
import com.v2.payment.v2.alternativemethods.timeout.AlternativePaymentTimeoutFragment
import com.v2.payment.v2.alternativemethods.timeout.analytics.BkmTimeoutAnalyticsReporter
import com.v2.payment.v2.alternativemethods.timeout.analytics.GarantiTimeoutAnalyticsReporter
import com.v2.payment.v2.alternativemethods.timeout.analytics.TimeoutAnalyticsReporter

class AlternativePaymentTimeoutFactory {

    /**
     * Both reporters wrap Reporter::report, and only the concrete subclass depends on the payment
     * type.
     */
    fun createAnalyticsReporter(fragment: AlternativePaymentTimeoutFragment): TimeoutAnalyticsReporter {
        return if (fragment.paymentMethodType2 == AlternativePaymentType.BKM) {
            BkmTimeoutAnalyticsReporter(Reporter::report)
        } else {
            GarantiTimeoutAnalyticsReporter(Reporter::report)
        }
    }

    /**
     * The check is negated here, but the mapping matches the other methods: BKM yields
     * bkmExpressAppNavigator and any other type yields garantiPayAppNavigator.
     */
    fun selectNavigator(
        fragment: AlternativePaymentTimeoutFragment,
        bkmExpressAppNavigator: BkmReturnAction,
        garantiPayAppNavigator: GarantiPayReturnAction
    ) : AlternativePaymentNavigator {
        return if (fragment.paymentMethodType2 != AlternativePaymentType.BKM) {
            garantiPayAppNavigator
        } else {
            bkmExpressAppNavigator
        }
    }

    /**
     * The timer ticks every 1000L, and the viewmodel reads its remaining time as milliseconds, so
     * each tick shows one second less.
     */
    fun createTimer(fragment: AlternativePaymentTimeoutFragment): CountdownLiveTimer {
        val time = if (fragment.paymentMethodType2 == AlternativePaymentType.BKM) {
            // The BKM timeout comes from the BKM options and is widened with toLong, while any
            // other type uses the guest timeout as given.
            AppConfig.getBkmOptions().timeout.toLong()
        } else AppConfig.getGuestTimeout()
        return CountdownLiveTimer(time, 1000L)
    }

    /**
     * This does not depend on the payment type, and each call returns a new reporter that sends
     * events through Reporter::report.
     */
    fun createEventReporter(): PaymentAnalyticsReporter = PaymentAnalyticsReporter(Reporter::report)

    fun createUiData(fragment: AlternativePaymentTimeoutFragment, resourceHelper: ContextResources):
            AlternativePaymentTimeoutData {
        // The format string is read once and shared by both branches, because only the icon and
        // the texts differ by type.
        val timeoutFormat = resourceHelper.getString(R.string.alternative_payment_timeout_format)
        return if (fragment.paymentMethodType2 == AlternativePaymentType.BKM) {
            AlternativePaymentTimeoutData(
                applicationIcon = R.drawable.ic_bkm_express,
                title = resourceHelper.getString(R.string.payment_pay_with_bkm_title),
                description = resourceHelper.getString(R.string.payment_pay_with_bkm_decsription),
                actionButtonText = resourceHelper.getString(R.string.payment_navigate_bkm),
                appName = resourceHelper.getString(R.string.payment_method_name_bkm),
                timeOutFormat = timeoutFormat
            )
        } else {
            AlternativePaymentTimeoutData(
                applicationIcon = R.drawable.ic_garanti_pay,
                title = resourceHelper.getString(R.string.payment_pay_with_garanti_title),
                description = resourceHelper.getString(R.string.payment_pay_with_garanti_decsription),
                actionButtonText = resourceHelper.getString(R.string.payment_navigate_bonus_flas),
                appName = resourceHelper.getString(R.string.payment_method_name_garanti),
                timeOutFormat = timeoutFormat
            )
        }
    }
}
