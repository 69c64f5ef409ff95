/*
 * Offers to save the card after payment, with one button that opens the verify step and one that
 * gives up. Giving up dismisses the sheet and calls the injected handler with true. Cancelling by
 * back or an outside tap reaches the handler through onCancel. The binding is cleared in
 * onDestroyView, so the listeners use safe calls.
 */
package com.v2.payment.success.savecard.bottomsheet.info

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrino.databinding.SaveCardInfoBottomSheetBinding
import app.injection.InjectableBottomSheetDialogFragment
import javax.inject.Inject
import app.payment.success6.PaymentSuccessHandler
import app.savecard.di2.SaveCardVerifyLauncher
import app.ui.extensions.setDebouncedClickListener

class SaveCardInfoBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var saveCardInfoNavigator: SaveCardVerifyLauncher

    @Inject
    lateinit var paymentSuccessRateAppObserver: PaymentSuccessHandler

    private var binding: SaveCardInfoBottomSheetBinding? = null

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        paymentSuccessRateAppObserver.handleSuccess(true)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SaveCardInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.saveCard?.setDebouncedClickListener {
            // This path neither dismisses the sheet nor calls the handler.
            saveCardInfoNavigator.showSaveCardVerify()

        }
        binding?.giveUp?.setDebouncedClickListener {
            // A direct dismiss does not trigger onCancel, so the handler is called explicitly on
            // the next line.
            dismiss()
            paymentSuccessRateAppObserver.handleSuccess(true)

        }
    }

    companion object {
        fun newInstance(): SaveCardInfoBottomSheetFragment = SaveCardInfoBottomSheetFragment()
    }
}
