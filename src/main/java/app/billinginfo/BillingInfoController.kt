/*
 * Shows the billing-info response message in an info dialog that cannot be cancelled. When the
 * fragment is in personal-only mode and the response succeeded, pressing OK publishes the
 * repository's current field values as a fragment result. showInfoDialog passes dialogHelper a
 * click handler for OK and an InfoDialogInitializer, which sets up the builder.
 */
package app.billinginfo

import androidx.fragment.app.setFragmentResult
import app.DialogHelper
import app.billing2.BillingInfoNetworkResult
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoFragment
import com.v2.ui.profile.userinfo.billinginfo.BillingInfoResultData
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * Controller for billing info collected in Profile.
 */
class BillingInfoController(
    private val fragment: BillingInfoFragment,
    private val dialogHelper: DialogHelper,
    private val repository: BillingInfoRepository,
) {

    fun showInfoDialog(response: BillingInfoNetworkResult?) {
        // No dialog appears for a missing response or for a null or empty message, so the dialog
        // always has text to show.
        if (response == null || response.message.isNullOrEmpty()) {
            return
        }

        dialogHelper.showInfoDialog(
            context = fragment.requireContext(),
            onOk = {
                if (fragment.showPersonalOnly && response.isSuccess) {
                    // Each missing repository value or missing selected item is sent as an empty
                    // string rather than null.
                    val result = BillingInfoResultData(
                        fullName = repository.mobilePhone.getValue() ?: "",
                        address = repository.address.getValue() ?: "",
                        selectedNeighbourhood = repository.neighbourhood.getValue()?.name ?: "",
                        selectedCounty = repository.county.getValue()?.name ?: "",
                        selectedCity = repository.cityCode.getValue()?.name ?: "",
                        phone = repository.phone.getValue() ?: "",
                    )
                    fragment.setFragmentResult("billing_info_request_key", BillingInfoFragment.toBundle(result))
                    fragment.isHidable()
                }
            },
            content = InfoDialogInitializer(response)
        )
    }

    /**
     * Used as a function from builder to builder; invoke sets the message on the builder it
     * receives and returns that builder after setCancelable(false).
     */
    class InfoDialogInitializer(
        val result: BillingInfoNetworkResult
    ):(MaterialAlertDialogBuilder)->MaterialAlertDialogBuilder{
        override fun invoke(initializer: MaterialAlertDialogBuilder): MaterialAlertDialogBuilder {
            initializer.setMessage(result.message)
            return initializer.setCancelable(false)
        }
    }
}
