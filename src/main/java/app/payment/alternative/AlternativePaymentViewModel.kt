/*
 * Exposes the repository's enabled and selected flags to the alternative payment UI and adds flags
 * for methods that are allowed but whose app is not installed. showBanner is true while any method
 * is unavailable or any method is enabled. The toggle handlers forward only checked states to the
 * repository, and the click and close handlers report to analytics.
 */
package app.payment.alternative

import app.base.BaseViewModel
import app.factory.reporting.PaymentAnalyticsReporter
import com.v2.payment.v2.data.PaymentMethod2
import extensions.mapLiveData
import extensions.mergeSources

/**
 * ViewModel for the alternative payment options
 */
class AlternativePaymentViewModel constructor(
    private val repository: AlternativePaymentRepository,
    private val paymentAnalytics: PaymentAnalyticsReporter,
) : BaseViewModel() {
    val anyPaymentEnabled =
        repository.anyPaymentEnabled

    val bkmEnabled =
        repository.bkmEnabled

    val garantiEnabled =
        repository.garantiEnabled

    /**
     * Unavailable means allowed by the payment info but with the app missing: allowed true and not
     * installed gives true.
     */
    val bkmUnavailable =
        repository.bkmInfoAvailable.mapLiveData { available ->
            available && !repository.isBkmInstalled
        }

    val garantiUnavailable =
        repository.garantiInfoAvailable.mapLiveData { available ->
            available && !repository.isGarantiInstalled
        }

    val anyUnavailable =
        mergeSources(
            InitialVisibilityOrCombiner,
            listOf(bkmUnavailable, garantiUnavailable),
        )
    /**
     * With nothing unavailable but BKM enabled, false or true gives true, so the banner stays
     * shown.
     */
    val showBanner =
        mergeSources(
            BannerVisibilityOrCombiner,
            listOf(anyUnavailable, anyPaymentEnabled)
        )

    val garantiTypeSelected =
        repository.garantiTypeSelected

    val bkmTypeSelected =
        repository.bkmTypeSelected

    fun onClosed() {
        paymentAnalytics.trackAlternativePaymentMethod("Closed")
        // Writing false clears only the unavailable half of showBanner, so the banner stays
        // visible while anyPaymentEnabled is true.
        anyUnavailable.value = false
    }

    fun trackBkmClick() {
        paymentAnalytics.trackAlternativePaymentMethod("BKM")
    }

    fun onBkmToggled(isChecked: Boolean) {
        // Unchecking does nothing, so a method is never deselected from here.
        if (isChecked) {
            repository.selectPaymentType(PaymentMethod2.BKM_EXPRESS)
        }
    }

    fun trackGarantiClick() {
        paymentAnalytics.trackAlternativePaymentMethod("Garanti Pay")
    }

    fun onGarantiToggled(isChecked: Boolean) {
        if (isChecked) {
            repository.selectPaymentType(PaymentMethod2.GARANTI_PAY)
        }
    }

    private object InitialVisibilityOrCombiner : Function2<Boolean, Boolean, Boolean> {
        override fun invoke(
            value1: Boolean,
            value2: Boolean
        ): Boolean {
            return value1 or value2
        }
    }

    private object BannerVisibilityOrCombiner : Function2<Boolean, Boolean, Boolean> {
        override fun invoke(
            value1: Boolean,
            value2: Boolean
        ): Boolean {
            return value1 or value2
        }
    }
}
