/*
 * Shows the detail screen for a guest's tracked order. From there the guest can copy the order's
 * sale code, open the seller page, or set a password. Each password keystroke runs length and
 * letter-and-digit checks whose results feed the indicators in GuestRegisterViewModel. Events,
 * error messages and register responses from that view model's LiveData become clipboard writes,
 * dialogs or a fragment transaction. The view model is created in onCreateView, so it already
 * exists when onViewCreated attaches observers and listeners to it. Leaving through the two bottom
 * buttons also clears one field of the activity-wide LoginFormsViewModel.
 */
package com.v2.auth.guestordertrack.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import app.DialogHelper
import app.SingleVMViewModelFactory
import app.di.fragment.LoginFormsViewModel
import app.elmemex.PaymentRequest
import captcha.ConditionalCaptchaDisposable
import com.elrino.R
import com.elrino.databinding.GuestTrackOrderDetailBinding
import com.obvevex.connection.responseclasses.guestlogin.GuestRegisterResponse
import com.obvevex.customcomponents.textinputcomponents.componentsvalidator.PasswordValidateUtils
import com.v2.base.GGDaggerBaseFragment
import com.v2.model.GuestOrderTracking
import com.v2.sellerprofile.view.SellerProfileFragment
import extensions.onTextChanged
import extensions.setLifecycleOwner
import app.guestorder.injection.GuestRegisterViewModel
import javax.inject.Inject
import app.promotion.PasswordStrengthChecker

/**
 * Misafir kullanıcı sipariş takip - Sipariş detayı Fragment'ı
 */
class GuestOrderTrackingDetailFragment : GGDaggerBaseFragment() {

    @Inject
    lateinit var vmFactory: SingleVMViewModelFactory<GuestRegisterViewModel>

    @Inject
    lateinit var captchaDisposable: ConditionalCaptchaDisposable

    private lateinit var guestOrderTrackingDetailViewModel: GuestRegisterViewModel
    private lateinit var binding: GuestTrackOrderDetailBinding

    private val sharedViewModel: LoginFormsViewModel by lazy {
        // Scoped to the activity under a fixed key, so other fragments that ask for the same key
        // and class get this same instance. Lazy because requireActivity throws if the fragment is
        // not yet attached.
        ViewModelProvider(requireActivity())["AUTH_TAB_SHARED_VIEW_MODEL_KEY", LoginFormsViewModel::class.java]
    }

    companion object {
        private const val SELLER_PROFILE_ENTER_ANIM = R.anim.slide_in_right
        private const val SELLER_PROFILE_EXIT_ANIM = R.anim.slide_out_left
        private const val SELLER_PROFILE_POP_ENTER_ANIM = R.anim.slide_in_left
        private const val SELLER_PROFILE_POP_EXIT_ANIM = R.anim.slide_out_right

        /**
         * The response is stored in the arguments bundle under "orderTrackingResponse", which
         * survives fragment recreation, unlike constructor parameters.
         */
        fun newInstance(
            guestOrderTrackingResponse: GuestOrderTracking.GuestOrderTrackingResponse
        ): GuestOrderTrackingDetailFragment {
            val fragment = GuestOrderTrackingDetailFragment()
            val args = Bundle().apply {
                putParcelable("orderTrackingResponse", guestOrderTrackingResponse)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PasswordStrengthChecker()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Scoped to this fragment's ViewModelStore through the injected factory, so a recreated
        // view gets the same view model instance back.
        guestOrderTrackingDetailViewModel = ViewModelProvider(this, vmFactory)[GuestRegisterViewModel::class.java].setLifecycleOwner(null)

        binding = GuestTrackOrderDetailBinding.inflate(inflater, container, false)
        binding.setViewModel(guestOrderTrackingDetailViewModel)
        // Ties the binding's LiveData expressions to the view lifecycle, so they update only while
        // the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Runs on every stop, so captcha work tied to the disposable is released whenever the
        // fragment leaves the foreground.
        captchaDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // ★★★ Async result ve event'leri observe et ★★★
        observeViewModel()
        bindPasswordInput()

        // ★★★ Click listener'ları ★★★
        setupClickListeners()
    }

    private fun bindPasswordInput() {
        binding.passwordInput.onTextChanged { password ->
            validatePassword(password)
        }
    }

    /**
     * Both checks run on every text change and are passed together, so the indicators always
     * reflect the full current input.
     */
    private fun validatePassword(password: String) {
        val checkResult = PasswordValidateUtils.getPasswordLengthValidation(password)
        val containValidation = PasswordValidateUtils.getPasswordLetterAndDigitValidation(password)

        guestOrderTrackingDetailViewModel.updateIndicators(checkResult, containValidation)
    }

    /**
     * ViewModel event stream'lerini observe et
     */
    private fun observeViewModel() {
        // The sale code is used as both the clip label and the clip text, and a short toast
        // confirms the copy.
        guestOrderTrackingDetailViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is GuestRegisterViewModel.GuestRegisterEvent.CopySaleCode -> {
                    (context?.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager)
                        .setPrimaryClip(ClipData.newPlainText(event.saleCode, event.saleCode))
                    Toast.makeText(
                        activity,
                        resources.getString(R.string.guest_order_tracking_order_code_copied),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }

                is GuestRegisterViewModel.GuestRegisterEvent.OpenSellerPage -> {
                    // A missing payment request here throws at the !! operator, so OpenSellerPage
                    // must be sent with non-null data.
                    navigateToSellerProfile(event.data!!)
                }

                is GuestRegisterViewModel.GuestRegisterEvent.DismissEvent -> {
                    DialogHelper.showErrorDialog(requireContext())
                }
            }
        }

        // Null emissions are skipped; a non-null message replaces the default text of the error
        // dialog.
        guestOrderTrackingDetailViewModel.errorMessageEvents.observe(viewLifecycleOwner) { errorMessage ->
            if (errorMessage != null) {
                DialogHelper.showErrorDialog(requireContext()) {
                    setMessage(errorMessage)
                }
            }
        }

        guestOrderTrackingDetailViewModel.registerResponse.observe(viewLifecycleOwner) { response ->
            onRegisterResponse(response)
        }
    }

    private fun onRegisterResponse(response: GuestRegisterResponse?) {
        // Any non-null response, whatever its contents, shows the same success dialog; null is
        // ignored.
        response?.let {
            DialogHelper.showDialog(requireContext()) {
                setTitle(R.string.dialogInfoMessage)
                setMessage(R.string.register_result_success)
            }
        }
    }

    private fun navigateToSellerProfile(paymentRequest: PaymentRequest) {
        val sellerProfileFragment = SellerProfileFragment.newInstance(
            paymentRequest.sessionId,
            paymentRequest.orderId,
            paymentRequest.returnUrl,
            paymentRequest.listener
        )
        // Replaces the content of R.id.frameLayout and names the back stack entry after the seller
        // fragment's class. A back press then returns here and plays the two pop animations.
        parentFragmentManager.beginTransaction()
            .setCustomAnimations(SELLER_PROFILE_ENTER_ANIM, SELLER_PROFILE_EXIT_ANIM, SELLER_PROFILE_POP_ENTER_ANIM, SELLER_PROFILE_POP_EXIT_ANIM)
            .replace(R.id.frameLayout, sellerProfileFragment)
            .addToBackStack(sellerProfileFragment.javaClass.canonicalName)
            .commit()
    }

    // ★★★ Click listener'ları ★★★

    /**
     * Click listener'ları kur
     */
    private fun setupClickListeners() {
        // Başka sipariş ara butonu - geri dön
        binding.orderDetailContainer.searchNextOrderButton.setOnClickListener {
            // Clears the password before popping, while the continue-shopping button pops first
            // and clears the username; both return to the previous back stack entry.
            sharedViewModel.clearPassword()
            fragmentManager?.popBackStack()
        }

        // Alışverişe devam et butonu
        binding.orderDetailContainer.continueShoppingButton.setOnClickListener {
            fragmentManager?.popBackStack()
            sharedViewModel.clearUsername()
        }

        binding.toolbar.setNavigationOnClickListener {
            fragmentManager?.popBackStack()
        }

        // Only true values act; a later false never hides the container again.
        guestOrderTrackingDetailViewModel.validationPassed.observe(viewLifecycleOwner) {
            if (it) {
                showPasswordSubmitContainer()
            }
        }
    }

    /**
     * Şifre güncelleyin ve giriş yapın container'ını göster
     * AutoTransition kullanarak animasyon ile göster
     */
    private fun showPasswordSubmitContainer() {
        // Skipping when the container is already visible keeps repeated true emissions from
        // restarting the transition.
        val visibility = binding.passwordSubmitContainer.visibility
        if (visibility == View.VISIBLE) {
            return
        }
        val transition = AutoTransition().apply {
            setDuration(600L)
            addTarget(binding.passwordSubmitContainer)
        }
        // beginDelayedTransition records the current layout of passwordContainer. The visibility
        // change on the next line then animates over 600 ms, and only the submit container is
        // targeted.
        TransitionManager.beginDelayedTransition(binding.passwordContainer, transition)
        binding.passwordSubmitContainer.visibility = View.VISIBLE
    }
}
