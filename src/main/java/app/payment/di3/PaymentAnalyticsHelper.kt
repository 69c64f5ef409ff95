/*
 * Thin accessors for the payment screen's analytics: a mapper is built on each call, and its
 * build() may give null data.
 */
package app.payment.di3

import app.factory.reporting.PaymentAnalyticsMapper
import com.elrino.reporter.Reporter
import com.elrino.reporter.ReporterData
import com.obvevex.rentalin.shopping.models.PaymentObject
import com.v2.payment.v2.PaymentFragment
import com.v2.payment.v2.PaymentFragmentData
import com.v2.payment.v2.analytics.PaymentAnalyticsData

/**
 * Supplies the payment screen's fragment data, its analytics data and the event reporter.
 */
class PaymentAnalyticsHelper {

    /**
     * Each call wraps PaymentObject.getNewInstance() with the guest flag.
     */
    fun createProvider(guest: Boolean) = PaymentAnalyticsMapper(PaymentObject.getNewInstance(), guest)

    fun getAnalyticsData(analyticsMapper: PaymentAnalyticsMapper): PaymentAnalyticsData? = analyticsMapper.build()

    fun getPaymentFragmentData(fragment: PaymentFragment): PaymentFragmentData = fragment.paymentFragmentData

    /**
     * A function reference, so callers can report through it without naming Reporter.
     */
    fun getReporter(): (ReporterData<String, Any>) -> Unit = Reporter::report
}
