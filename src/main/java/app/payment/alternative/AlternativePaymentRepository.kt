/*
 * Derives LiveData flags for the Garanti Pay and BKM Express payments: whether each is selected,
 * allowed by its payment info, installed, and so enabled, plus whether either is enabled.
 * Installation is checked once at construction, using package names from AppConfig; the other
 * flags follow their LiveData sources. selectPaymentType updates the shared PaymentMethodSelector,
 * then asks PaymentStepNavigator to change the type with a callback that restores the earlier
 * selection.
 */
package app.payment.alternative

import androidx.lifecycle.LiveData
import app.PackageChecker
import app.config.features.AppConfig
import app.payment.dto.BKMPaymentTypeInfo
import app.payment.dto.GarantiPaymentTypeInfo
import app.payment.inject2.PaymentMethodSelector
import app.payment.inject2.PaymentStepNavigator
import com.v2.payment.v2.data.PaymentMethod2
import extensions.mapLiveData
import extensions.mergeSources

class AlternativePaymentRepository constructor(
    garantiPaymentInfo: LiveData<GarantiPaymentTypeInfo>,
    bkmPaymentInfo: LiveData<BKMPaymentTypeInfo>,
    packageManagerHelper: PackageChecker,
    preferencesHelper: AppConfig,
    private val paymentTypeSelectionManager: PaymentMethodSelector,
    private val paymentService: PaymentStepNavigator,
) {
    /**
     * Only the first configured Garanti Pay app is checked, and any missing link in this chain
     * leaves the name null.
     */
    private val garantiPackageName =
        AppConfig
            .getGarantiPayApps()
            ?.firstOrNull()
            ?.app
            ?.androidPackageName

    private val ownPackageName =
        AppConfig.getBkmOptions().packetName

    val garantiTypeSelected =
        paymentTypeSelectionManager.selectedPaymentType.mapLiveData { methodName ->
            GarantiPaymentTypeMatcher.isGarantiPaymentType(methodName)
        }

    val bkmTypeSelected =
        paymentTypeSelectionManager.selectedPaymentType.mapLiveData { methodName ->
            BkmPaymentTypeMatcher.isBkmPaymentType(methodName)
        }

    /**
     * Checked once at construction, so a later install or removal does not update this flag or the
     * enabled flags below.
     */
    val isGarantiInstalled =
        packageManagerHelper.isPackageInstalled(garantiPackageName)

    val isBkmInstalled =
        packageManagerHelper.isPackageInstalled(ownPackageName)

    val garantiInfoAvailable =
        garantiPaymentInfo.mapLiveData { info ->
            GarantiPaymentInfoPresentMapper(info)
        }

    val bkmInfoAvailable =
        bkmPaymentInfo.mapLiveData { info ->
            BkmPaymentInfoPresentMapper(info)
        }

    /**
     * The lambda's value is the allowed flag, not installation, so both are needed: allowed true
     * but not installed gives false.
     */
    val garantiEnabled =
        garantiInfoAvailable.mapLiveData { installed ->
            installed && isGarantiInstalled
        }

    val bkmEnabled =
        bkmInfoAvailable.mapLiveData { installed ->
            installed && isBkmInstalled
        }

    val anyPaymentEnabled =
        mergeSources(AnyPaymentTypeOrCombiner, listOf(garantiEnabled, bkmEnabled))

    fun selectPaymentType(paymentType: PaymentMethod2) {
        // Read before the selector changes below so the callback can restore it; the non-null
        // assertion throws if no type has been selected yet.
        val previous = paymentTypeSelectionManager.selectedPaymentType.value!!
        when {
            paymentType === PaymentMethod2.GARANTI_PAY -> paymentTypeSelectionManager.selectGarantiPay()
            paymentType === PaymentMethod2.BKM_EXPRESS -> paymentTypeSelectionManager.selectBkm()
        }
        // When the navigator invokes this lambda, the selection is rolled back to the value
        // captured in previous.
        paymentService.changePaymentType(paymentType) {
            paymentTypeSelectionManager.setSelectedType(previous)
        }
    }

    private object GarantiPaymentInfoPresentMapper : Function1<GarantiPaymentTypeInfo?, Boolean> {
        /**
         * A null info maps to false, so a missing value counts as not allowed.
         */
        override fun invoke(garantiPaymentTypeInfo: GarantiPaymentTypeInfo?): Boolean =
            garantiPaymentTypeInfo?.getAllowed() == true
    }

    private object BkmPaymentInfoPresentMapper : Function1<BKMPaymentTypeInfo?, Boolean> {
        override fun invoke(bkmPaymentTypeInfo: BKMPaymentTypeInfo?): Boolean =
            bkmPaymentTypeInfo?.allowed == true
    }

    private object AnyPaymentTypeOrCombiner : Function2<Boolean, Boolean, Boolean> {
        override fun invoke(
            garantiPaymentTypeInfo: Boolean,
            bkmPaymentTypeInfo: Boolean,
        ): Boolean =
            garantiPaymentTypeInfo || bkmPaymentTypeInfo
    }

    private object GarantiPaymentTypeMatcher {
        fun isGarantiPaymentType(paymentMethod: Long): Boolean {
            // Selected type values are compared as Longs: 2 marks Garanti here, and 1 marks BKM in
            // the matcher below.
            return paymentMethod == 2L
        }

    }

    private object BkmPaymentTypeMatcher {
        fun isBkmPaymentType(paymentMethod: Long): Boolean {
            return paymentMethod == 1L
        }
    }
}
