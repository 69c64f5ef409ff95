/*
 * Turns billing-related LiveData into dialogs for a fragment's payment screen. bind registers
 * observers on the view lifecycle. A progress emission from PrePaymentViewModel, or an event from
 * TaxNumberHolder, shows the matching Requirement's title and message. Each billingInfoState from
 * PartialBillingInfoUpdater goes one of two ways: to BillingInfoPanelController, which hides the
 * panel and continues, or to failure handling, which flags the failed fields and may show a
 * warning dialog.
 */
package app.payment.billing

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.dialog.factory.InfoDialogFactory
import com.elrino.R
import com.obvevex.connection.responseclasses.initpayment.Requirement

class BillingInfoDialogController(
    private val fragment: Fragment,
    private val identificationNumberHolder: PrePaymentViewModel,
    private val taxNumberHolder: TaxNumberHolder,
    private val updatePartialBillingInfoService: PartialBillingInfoUpdater,
    private val materialAlertDialogBuilderProvider: InfoDialogFactory,
    private val partialBillingInfoSuccessResultHandler: BillingInfoPanelController
) {

    /**
     * Call only once the fragment's view exists, since viewLifecycleOwner is unavailable before
     * that. Observers tied to it are dropped when the view is destroyed, so bind again for each
     * new view.
     */
    fun bind(paymentSubmitUpdateBillingPanel:LinearLayout) {
        val owner = fragment.viewLifecycleOwner
        observeRequirements(owner)
        observeUpdateState(owner,paymentSubmitUpdateBillingPanel)
    }

    private fun observeRequirements(owner: LifecycleOwner) {
        // The emitted value is ignored and the dialog content is read from requirement at the
        // moment of emission, so requirement must already hold a value when progress fires.
        identificationNumberHolder.progress.observe(owner) {
            val requirement = identificationNumberHolder.requirement.value!!
            showRequirementDialog(requirement)
        }
        taxNumberHolder.events.observe(owner) {
            val requirement = taxNumberHolder.taxNumberRequirement.value!!
            showRequirementDialog(requirement)
        }
    }

    private fun observeUpdateState(owner: LifecycleOwner,paymentSubmitUpdateBillingPanel:LinearLayout) {
        updatePartialBillingInfoService.billingInfoState.observe(owner) {
            handleUpdateState(paymentSubmitUpdateBillingPanel, it)
        }
    }

    private fun handleUpdateState(
        paymentSubmitUpdateBillingPanel: LinearLayout,
        result: PartialBillingInfoUpdater.UpdateResult?
    ) {
        // NoChange hides the panel and continues payment; PartialBillingInfoFailed reports the failed
        // fields; other results are ignored.
        if (result is PartialBillingInfoUpdater.UpdateResult.NoChange) {
            partialBillingInfoSuccessResultHandler.hidePanel(paymentSubmitUpdateBillingPanel)
        } else if (result is PartialBillingInfoUpdater.UpdateResult.PartialBillingInfoFailed) {
            showUpdateResult(result)
        }
    }

    private fun showUpdateResult(result: PartialBillingInfoUpdater.UpdateResult.PartialBillingInfoFailed) {
        // Comparing with true means a null flag counts as not failed. Both flags can be set, in
        // which case both holders are notified before the message dialog.
        if (result.identificationNumberUpdateFailed == true) {
            identificationNumberHolder.showTcknError()
        }
        if (result.taxNumberUpdateFailed == true) {
            taxNumberHolder.requestTaxNumber()
        }
        val message = result.errorMessage
        if (!message.isNullOrEmpty()) {
            val context = fragment.requireContext()
            materialAlertDialogBuilderProvider.createInfoDialog(context)
                .setTitle(fragment.getString(R.string.warning))
                .setMessage(message)
                .setPositiveButton(R.string.dialogOk, null)
                .show()
        }
    }

    private fun showRequirementDialog(requirement: Requirement) {
        val context = fragment.requireContext()
        materialAlertDialogBuilderProvider.createInfoDialog(context)
            .setTitle(requirement.messageTitle)
            .setMessage(requirement.message)
            .setPositiveButton(R.string.dialogOk, null)
            .show()
    }


}
