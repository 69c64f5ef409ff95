/*
 * Sends one analytics state event for the cart delivery info screen each time the observed
 * lifecycle reaches resume. The event name is formatted from two constants and reused in several
 * props. The product list is built from the payment service's current products and selected
 * discount, so it reflects the cart at that resume. Sending is left to the injected reporterFun.
 */
package com.v2.payment.guest

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.elrino.reporter.ReporterCommonTypes
import com.elrino.reporter.ReporterData
import com.elrino.reporter.ReportingConstants
import com.obvevex.rentalin.shopping.basket.basketitems.CartReporter
import payment.PaymentService

class GuestAddressReporter(
    private val paymentService: PaymentService,
    private val reporterFun: (ReporterData<String, Any>) -> Unit
) : LifecycleObserver {

    /**
     * This annotation only takes effect because the class is a LifecycleObserver that the fragment
     * registers with addObserver.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun report() {
        // Built from constants only, so every report carries the same name.
        val reportingName = String.format(
            ReportingConstants.FORMAT_x,
            ReportingConstants.SHOPPING_CART,
            ReportingConstants.CART_DELIVERY_INFO
        )

        // The product conversion passes true as its third argument, and the whole map is built and
        // sent in one chain.
        reporterFun(
            ReporterData<String, Any>()
                .addData(
                    ReporterCommonTypes.REPORTING_TYPE,
                    ReporterCommonTypes.ReportingType.REPORTING_TYPE_STATE
                )
                .addData(ReporterCommonTypes.REPORTING_NAME, reportingName)
                .addData(ReporterCommonTypes.REPORTING_CHANNEL, ReportingConstants.SHOPPING_CART)
                .addData(ReporterCommonTypes.REPORTING_PROPS_3, ReportingConstants.SHOPPING_CART)
                .addData(ReporterCommonTypes.REPORTING_PROPS_4, reportingName)
                .addData(ReporterCommonTypes.REPORTING_PROPS_5, reportingName)
                .addData(ReporterCommonTypes.REPORTING_PROPS_6, reportingName)
                .addData(ReporterCommonTypes.REPORTING_PROPS_7, reportingName)
                .addData(ReporterCommonTypes.REPORTING_PROPS_9, ReportingConstants.SHOPPING_CART)
                .addData(ReporterCommonTypes.REPORTING_CURRENCY_CODE, ReportingConstants.TRL)
                .addData(
                    "gaco",
                    CartReporter.toAnalyticsProducts(
                        paymentService.products,
                        paymentService.selectedDiscount,
                        true
                    )
                )
                .addData("gacos", 2)
        )
    }
}
