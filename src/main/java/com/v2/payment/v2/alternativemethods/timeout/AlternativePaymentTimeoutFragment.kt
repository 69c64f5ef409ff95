package com.v2.payment.v2.alternativemethods.timeout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DialogHelper
import app.fragmentArgumentDelegate
import app.injection.InjectableFullScreenDialogFragment
import app.payment.alternative.AlternativePaymentType
import app.payment.timeout.AlternativePaymentTimeoutViewModel
import com.elrino.R
import com.elrino.databinding.AlternativePaymentTimeoutBinding
import com.v2.payment.v2.alternativemethods.timeout.analytics.TimeoutAnalyticsReporter
import javax.inject.Inject

/**
 * The waiting screen while the user pays in the BKM Express or GarantiPay app: it counts down the
 * payment time, opens the payment app, and closes on cancel or when the time is up.
 */
class AlternativePaymentTimeoutFragment : InjectableFullScreenDialogFragment() {

    @Inject
    lateinit var analyticsReporter: TimeoutAnalyticsReporter

    @Inject
    lateinit var dialogHelper: DialogHelper

    @Inject
    lateinit var viewModel: AlternativePaymentTimeoutViewModel

    var paymentMethodType2: AlternativePaymentType by fragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = AlternativePaymentTimeoutBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        lifecycle.addObserver(analyticsReporter)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bkm = paymentMethodType2 == AlternativePaymentType.BKM
        // The timer's end: the time is up, the dialog closes once the message is read.
        viewModel.appNameState.observe(viewLifecycleOwner) {
            dialogHelper.showInfoDialog(requireContext(), onOk = { dismissAllowingStateLoss() }) {
                setMessage(if (bkm) R.string.bkmPayTimeoutText else R.string.garantiPayTimeoutText)
            }
        }
        // Cancel: the payment is dropped and the dialog closes.
        viewModel.appNameEvent.observe(viewLifecycleOwner) {
            dialogHelper.showWarningDialog(requireContext(), onOk = { dismissAllowingStateLoss() }) {
                setMessage(if (bkm) R.string.bkmPayCancelOperationText else R.string.garantiPayCancelOperationText)
            }
        }
    }

    companion object {
        fun newInstance(paymentMethodType: AlternativePaymentType) = AlternativePaymentTimeoutFragment().apply {
            arguments = Bundle()
            paymentMethodType2 = paymentMethodType
        }
    }
}
