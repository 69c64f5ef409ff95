/*
 * Shows a payment contract detail screen. newInstance stores the argument data, and onCreateView
 * inflates a data-bound layout tied to the view model. onViewCreated then sets the title from the
 * contract type, wires the close button to pop the back stack and shows view model error messages
 * through the injected error handler. The binding is non-null only between onCreateView and
 * onDestroyView.
 */
package com.v2.payment.v2.contract.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.fragmentArgumentDelegate
import app.SingleVMViewModelFactory
import app.payment.contractdetail.PaymentContractDetailViewModel
import app.payment.inject2.PaymentErrorHandler
import app.ui.extensions.setDebouncedClickListener
import com.elrino.databinding.PaymentContractDetailBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.payment.v2.contract.detail.data.PaymentContractDetailFragmentData
import javax.inject.Inject

class PaymentContractDetailFragment: GGDaggerBaseFragment() {

    private var binding: PaymentContractDetailBinding? = null

    /**
     * onViewCreated reads this, so newInstance sets it before the fragment is shown.
     */
    var paymentContractDetailFragmentData by fragmentArgumentDelegate<PaymentContractDetailFragmentData>()

    @Inject
    lateinit var factory: SingleVMViewModelFactory<PaymentContractDetailViewModel>

    @Inject
    lateinit var paymentErrorDialogController: PaymentErrorHandler

    /**
     * Created lazily on first access using the injected factory, so factory must already be set
     * when onCreateView first reads viewModel.
     */
    val viewModel by viewModels<PaymentContractDetailViewModel>() {
        factory
    }

    companion object {
        fun newInstance(paymentContractDetailFragmentData: PaymentContractDetailFragmentData): PaymentContractDetailFragment {
            return PaymentContractDetailFragment().apply {
                this.paymentContractDetailFragmentData = paymentContractDetailFragmentData
            }
        }
    }

    private fun showPaymentError(error: String) = paymentErrorDialogController.showErrorMessage(error)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PaymentContractDetailBinding.inflate(inflater, container, false)
        // Lets LiveData expressions in the layout update with the view's lifecycle rather than the
        // fragment's.
        binding!!.lifecycleOwner = viewLifecycleOwner
        binding!!.setViewModel(viewModel)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the binding is not held after the view is gone.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding!!.title.setText(paymentContractDetailFragmentData.contractType.title)
        binding!!.close.setDebouncedClickListener {
            isHidable()
        }

        viewModel.errorMessage.observe(viewLifecycleOwner) {
            showPaymentError(it)
        }
    }

    override fun isHidable(): Boolean {
        ggFragmentManager.popBackStack()
        return true
    }
}
