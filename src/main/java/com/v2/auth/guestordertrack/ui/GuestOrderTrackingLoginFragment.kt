/*
 * Shows a guest order-tracking form that takes a cell phone number and an order code. onCreateView
 * gets the view model from the injected factory and binds it to the layout. onViewCreated then
 * adds the input filter, formatter, observers and click handlers. The send button validates, then
 * calls requestCaptcha. A result from onDataReady opens the detail fragment, and errorEvents show
 * a dialog. Changes in the activity-shared login form model clear both guest fields, and the
 * captcha disposable is disposed in onStop.
 */
package com.v2.auth.guestordertrack.ui

import android.os.Bundle
import android.telephony.PhoneNumberFormattingTextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.DialogHelper
import app.SimpleTextWatcher
import app.SingleVMViewModelFactory
import app.di.fragment.LoginFormsViewModel
import app.guestorder.injection.GuestOrderTrackingViewModel
import analytics.auth.LoginSignupReporter
import captcha.CaptchaProvider
import captcha.ConditionalCaptchaDisposable
import com.elrino.R
import com.elrino.databinding.GuestTrackOrderLoginFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import extensions.addFilters
import extensions.setLifecycleOwner
import javax.inject.Inject
import textfilter.NonAlphanumericFilter

class GuestOrderTrackingLoginFragment : GGDaggerBaseFragment() {

    private lateinit var guestOrderTrackingLoginViewModel: GuestOrderTrackingViewModel
    private lateinit var binding: GuestTrackOrderLoginFragmentBinding

    @Inject
    lateinit var captchaProvider: CaptchaProvider

    @Inject
    lateinit var vmFactory: SingleVMViewModelFactory<GuestOrderTrackingViewModel>

    @Inject
    lateinit var captchaDisposable: ConditionalCaptchaDisposable

    @Inject
    lateinit var authAnalyticsHelper: LoginSignupReporter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This runs before the binding is inflated, because the binding gets this instance through
        // setViewModel.
        guestOrderTrackingLoginViewModel =
            ViewModelProviders.of(this, vmFactory).get(GuestOrderTrackingViewModel::class.java)
                .setLifecycleOwner(null)
        binding = GuestTrackOrderLoginFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@GuestOrderTrackingLoginFragment.guestOrderTrackingLoginViewModel)
            // The binding's LiveData follows the view's lifecycle, not the fragment's, so updates
            // stop once the view is destroyed.
            lifecycleOwner = this@GuestOrderTrackingLoginFragment.viewLifecycleOwner
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // This is disposed on every stop, so it pairs with the captcha that the send button can
        // request.
        captchaDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.orderCodeInputEt.addFilters(NonAlphanumericFilter)
        // The standard Android watcher reformats the number as it is typed, using the device
        // locale's number format.
        binding.cellPhoneInputEdittext.addTextChangedListener(PhoneNumberFormattingTextWatcher())
        observeViewModel()
        observeSharedViewModel()
        bindTextWatchers()

        binding.toolbar.setNavigationOnClickListener {
            // fragmentManager is nullable when the fragment is detached; in that case the click
            // does nothing.
            fragmentManager?.popBackStack()
        }

        binding.sendButton.setOnClickListener {
            // The captcha is requested only when validateAll returns true, so invalid input stops
            // here.
            if (guestOrderTrackingLoginViewModel.validateAll()) {
                guestOrderTrackingLoginViewModel.requestCaptcha()
            }
        }
    }

    override fun onHidableReady() {
        super.onHidableReady()
        authAnalyticsHelper.reportScreen("Üye Girişi:Sipariş Takibi:Giriş")
    }

    /* PRIVATE */
    private fun bindTextWatchers() {
        // Each watcher clears its own field's error on any text change, so a validation error
        // disappears as soon as the user edits that field.
        binding.cellPhoneInput.editText?.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.cellPhoneInput.error = null
            }
        })

        binding.orderCodeInput.editText?.addTextChangedListener(object : SimpleTextWatcher {
            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                binding.orderCodeInput.error = null
            }
        })
    }

    private fun observeSharedViewModel() {
        // The activity is the owner and the key is fixed, so every fragment in the same activity
        // that uses this key gets the same LoginFormsViewModel instance.
        ViewModelProviders.of(requireActivity())
            .get(
                "AUTH_TAB_SHARED_VIEW_MODEL_KEY",
                LoginFormsViewModel::class.java
            ).apply {
            usernameInput.observe(viewLifecycleOwner) {
                onAuthTabEvent()
            }

            passwordInput.observe(viewLifecycleOwner) {
                // This clears the same two fields as onAuthTabEvent, but inline.
                binding.cellPhoneInputEdittext.setText("")
                binding.orderCodeInputEt.setText("")
            }
        }
    }

    /**
     * Typing in the member form's username empties the guest fields, as the password does.
     */
    private fun onAuthTabEvent() {
        binding.cellPhoneInputEdittext.setText("")
        binding.orderCodeInputEt.setText("")
    }

    private fun observeViewModel() {
        // The event value is ignored, and each emission shows a default dialog.
        guestOrderTrackingLoginViewModel.navigationEvents.observe(viewLifecycleOwner) {
            DialogHelper.showDialog(requireContext())
        }

        guestOrderTrackingLoginViewModel.onDataReady.observe(viewLifecycleOwner) {
            // Null emissions are skipped; a non-null result is passed to
            // GuestOrderTrackingDetailFragment, which is added into the parent fragment's
            // auth_container_layout.
            if (it != null) {
                ggFragmentManager.addFragmentToChild(
                    requireParentFragment(),
                    GuestOrderTrackingDetailFragment.newInstance(it),
                    R.id.auth_container_layout,
                    true
                )
            }
        }

        guestOrderTrackingLoginViewModel.errorEvents.observe(viewLifecycleOwner) {
            // Any non-null error shows the same fixed message, whatever the error holds.
            if (it != null) {
                DialogHelper.showDialog(requireContext()) {
                    setMessage(R.string.guest_order_tracking_empty_error)
                }
            }
        }
    }

    companion object {
        fun newInstance(): GuestOrderTrackingLoginFragment {
            return GuestOrderTrackingLoginFragment()
        }
    }
}
