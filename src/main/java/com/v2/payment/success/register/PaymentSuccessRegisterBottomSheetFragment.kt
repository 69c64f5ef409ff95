/*
 * Shows a bottom sheet after a successful payment that binds a registration view model to its
 * layout and sends the model's login and error results to injected observers. onCreateView creates
 * the view model from the injected factory and binds it to the inflated layout. onViewCreated then
 * subscribes the observers to loginResponse and errorEvent on the view lifecycle. Every dismissal
 * reports success to the injected handler. The binding exists only between onCreateView and
 * onDestroyView.
 */
package com.v2.payment.success.register

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.SingleVMViewModelFactory
import com.elrino.R
import com.elrino.databinding.GuestRegisterSuccessBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import extensions.setLifecycleOwner
import guestregister.GuestLoginObserver
import guestregister.GuestRegisterErrorObserver
import app.injection.InjectableBottomSheetDialogFragment
import javax.inject.Inject
import app.payment.success6.PaymentSuccessHandler
import app.factory.register.PaymentSuccessRegisterViewModel

class PaymentSuccessRegisterBottomSheetFragment : InjectableBottomSheetDialogFragment() {

    @Inject
    lateinit var vmFactory: SingleVMViewModelFactory<PaymentSuccessRegisterViewModel>

    @Inject
    lateinit var paymentSuccessRegisterObserver: GuestLoginObserver

    @Inject
    lateinit var paymentSuccessErrorObserver: GuestRegisterErrorObserver

    @Inject
    lateinit var paymentSuccessRateAppObserver: PaymentSuccessHandler

    /**
     * Nullable so it can be cleared in onDestroyView; the non-null assertions below are valid only
     * between inflate and that point.
     */
    private var binding: GuestRegisterSuccessBottomSheetBinding? = null

    private lateinit var viewModel: PaymentSuccessRegisterViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.PaymentSuccessRegisterBottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The provider is scoped to this fragment, so the same view model instance outlives view
        // recreation, unlike the binding.
        viewModel = ViewModelProviders.of(this, vmFactory)[PaymentSuccessRegisterViewModel::class.java]
            .setLifecycleOwner(null)
        binding = GuestRegisterSuccessBottomSheetBinding.inflate(inflater, container, false)
        with(binding!!) {
            // The view lifecycle stops bound data from updating the layout once onDestroyView has
            // run.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@PaymentSuccessRegisterBottomSheetFragment.viewModel
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs whenever the dialog goes away, so the handler gets true no matter how the sheet was
        // closed.
        paymentSuccessRateAppObserver.handleSuccess(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying observers to viewLifecycleOwner removes them with the view, so a rebuilt view does
        // not stack duplicate subscriptions on the retained view model.
        viewModel.loginResponse.observe(viewLifecycleOwner, paymentSuccessRegisterObserver::onChanged)
        viewModel.errorEvent.observe(viewLifecycleOwner, paymentSuccessErrorObserver::onChanged)
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        // Opens fully expanded rather than at peek height, after the base class has applied its
        // setup.
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    companion object {
        fun newInstance(): PaymentSuccessRegisterBottomSheetFragment =
            PaymentSuccessRegisterBottomSheetFragment()
    }
}
