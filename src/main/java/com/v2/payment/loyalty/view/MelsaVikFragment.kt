/*
 * Shows the loyalty card-payment screen: it inflates a data-bound layout wired to the injected
 * payment, agreement and card-input view models and sends their output to injected handlers. The
 * button-enabled state goes to the visibility observer, error events go to the dialog presenter,
 * and the loyalty status goes to the 3-D Secure observer. The binding exists only between
 * onCreateView and onDestroyView. Billing info and price are set when newInstance builds the
 * fragment.
 */
package com.v2.payment.loyalty.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragmentArgumentDelegate
import app.checkout.di.CardInputViewModel
import com.elrino.databinding.FragmentMelsaVikBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.ui.loyalty.model.LoyaltyBillingInfo
import java.math.BigDecimal
import javax.inject.Inject
import app.loyalty.di.ErrorDialogPresenter
import app.loyalty.di.FragmentVisibilityObserver
import app.loyalty.di.ThreeDSecureObserver
import app.providers.payment.AgreementViewModel
import app.providers.payment.PaymentViewModel

class MelsaVikFragment : GGDaggerBaseFragment() {
    /**
     * Non-null only while the view exists; onDestroyView clears it so the fragment keeps no
     * reference to a destroyed view.
     */
    private var binding: FragmentMelsaVikBinding? = null

    @Inject
    lateinit var creditCardInputViewModel: CardInputViewModel

    @Inject
    lateinit var melsaVikViewModel: PaymentViewModel

    @Inject
    lateinit var agreementViewModel: AgreementViewModel

    @Inject
    lateinit var progressHandler: FragmentVisibilityObserver

    @Inject
    lateinit var errorMessageHandler: ErrorDialogPresenter

    @Inject
    lateinit var paymentResponseHandler: ThreeDSecureObserver

    var billingInfo: LoyaltyBillingInfo by fragmentArgumentDelegate<LoyaltyBillingInfo>()
    var paymentPrice: BigDecimal by fragmentArgumentDelegate<BigDecimal>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMelsaVikBinding.inflate(inflater, container, false).apply {
            setViewModel(melsaVikViewModel)
            // The this@MelsaVikFragment qualifier is needed because, inside apply, the bare name
            // agreementViewModel resolves to the binding's own property.
            agreementViewModel = this@MelsaVikFragment.agreementViewModel
            lifecycleOwner = viewLifecycleOwner

            melsaVikCreditCardInputView.bindViewModel(viewLifecycleOwner, creditCardInputViewModel)

            toolbar.setNavigationOnClickListener {
                isHidable()
            }

            // Applies pending binding values at once, so the first frame already shows the view
            // model state.
            executePendingBindings()
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        melsaVikViewModel.buttonEnabled.observe(viewLifecycleOwner, progressHandler)
        melsaVikViewModel.errorEvent.observe(viewLifecycleOwner, errorMessageHandler::showErrorMessage)
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again each time the view is recreated.
        melsaVikViewModel.getLoyaltyStatus().observe(viewLifecycleOwner, paymentResponseHandler)
    }

    // Back navigation: leaves this screen by popping the parent back stack.
    override fun isHidable(): Boolean {
        parentFragmentManager.popBackStack()
        return true
    }

    companion object {
        fun newInstance(billingInfo: LoyaltyBillingInfo, paymentPrice: BigDecimal) =
            MelsaVikFragment().apply {
                this.billingInfo = billingInfo
                this.paymentPrice = paymentPrice
            }
    }
}
