/*
 * Drives the email sign-up form. onCreateView obtains a RegisterViewModel from the injected
 * factory and binds it to the layout. onViewCreated then wires observers for loading, result
 * events and warnings, letter-only filters on both name fields, click handlers, and the clickable
 * agreement text. A successful registration is reported to analytics and puts a result screen into
 * the parent fragment's container, passing it the email and password currently typed. Failures
 * show an error dialog instead. vmFactory must be injected before onCreateView, and the captcha
 * disposable is disposed on every stop.
 */
package com.v2.auth.register.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import analytics.auth.LoginSignupReporter
import app.DialogHelper
import app.SingleVMViewModelFactory
import captcha.ConditionalCaptchaDisposable
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.databinding.RegisterFragmentBinding
import com.v2.auth.info.RegisterContractDialogFragment
import com.v2.auth.registerresult.ui.RegisterResultFragment
import com.v2.base.GGDaggerBaseFragment
import extensions.applyInputFilter
import extensions.setLifecycleOwner
import app.di.fragment.LoginFormsViewModel
import app.register.di.RegisterViewModel
import textfilter.NonLetterFilter
import app.ui.extensions.setClickableText

// Emaille Üyelik Formu
class RegisterFragment : GGDaggerBaseFragment() {

    companion object {
        fun create(): RegisterFragment = RegisterFragment()
    }

    lateinit var vmFactory: SingleVMViewModelFactory<RegisterViewModel>

    private lateinit var binding: RegisterFragmentBinding

    private lateinit var viewModel: RegisterViewModel

    lateinit var captchaDisposable: ConditionalCaptchaDisposable

    lateinit var authAnalyticsHelper : LoginSignupReporter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view model is scoped to this fragment, so the same instance and its LiveData survive
        // configuration changes.
        viewModel =
            ViewModelProviders.of(this, vmFactory).get(RegisterViewModel::class.java).setLifecycleOwner(null)
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        binding = RegisterFragmentBinding.inflate(inflater, container, false).apply {
            this.lifecycleOwner = this@RegisterFragment.viewLifecycleOwner
            this.setViewModel(this@RegisterFragment.viewModel)
        }
        return binding.root
    }

    override fun onStop() {
        super.onStop()
        // Disposal runs on every stop, so any pending captcha work ends when the screen leaves the
        // foreground.
        captchaDisposable.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        observeRegisterState()
        observeWarningMessages()
        setupInputFilters()
        setupClickListeners()
        setupPrivacyText()
        observeAuthTabEvents()
    }

    private fun observeAuthTabEvents() {
        // This view model is scoped to the activity under a fixed key, so every fragment that asks
        // with the same key shares one instance and one passwordInput stream.
        val loginEvents = ViewModelProviders.of(requireActivity())
            .get(
                "AUTH_TAB_SHARED_VIEW_MODEL_KEY",
                LoginFormsViewModel::class.java
            )

        loginEvents.passwordInput.observe(viewLifecycleOwner) {
            isHidable()
        }
    }


    override fun onHidableReady() {
        super.onHidableReady()
        // Reports the screen name once the base class signals that it is ready to be hidden or
        // shown.
        authAnalyticsHelper.reportScreen("\u00dcye Giri\u015fi:\u00dcye Ol:Email")
    }


    private fun setupPrivacyText() {
        // Both substrings are colored gg_blue. A tap on the first opens the agreement dialog with
        // type 0, and a tap on the second opens it with type 2.
        binding.privacyText.setClickableText(
            getString(R.string.userAggrementNew),
            getString(R.string.register_contract_substring),
            getString(R.string.register_privacy_substring),
            R.color.gg_blue,
            {
                ggFragmentManager.showDialog(RegisterContractDialogFragment.create(0))
            },
            {
                ggFragmentManager.showDialog(RegisterContractDialogFragment.create(2))
            }
        )
    }


    private fun observeWarningMessages() {
        viewModel.errorMessages.observe(viewLifecycleOwner) { warningMessage ->
            DialogHelper.showWarningDialog(context = requireContext()) {
                setMessage(warningMessage)
            }
        }
    }

    private fun observeRegisterState() {
        // While loading is true the submit button stops taking clicks, which prevents a second
        // submission. Its enabled look does not change.
        viewModel.loading.observe(viewLifecycleOwner) { updateSubmitButton(this,it) }
        viewModel.events.observe(viewLifecycleOwner) { events ->
            when (events) {
                is RegisterViewModel.RegisterEvent.OnRegisterSuccess -> {
                    authAnalyticsHelper.reportRegister("Email:Success")
                    // The credentials are read from the input fields when the success event
                    // arrives, not from the submitted request.
                    ggFragmentManager.addFragmentToChild(
                        requireParentFragment(),
                        RegisterResultFragment.newInstance(
                            binding.emailInputEt.text.toString(),
                            binding.passwordInputEt.text.toString()
                        ),R.id.auth_container_layout,true
                    )
                }
                is RegisterViewModel.RegisterEvent.OnRegisterFail -> {
                    DialogHelper.showErrorDialog(context = requireContext()) {
                        // Falls back to the throwable's toString when it carries no message.
                        setMessage(events.throwable.message ?: events.throwable.toString())
                    }
                }
                is RegisterViewModel.RegisterEvent.OnRegisterFailInRegisterResponse -> {
                    DialogHelper.showErrorDialog(context = requireContext()) {
                        // Both a null response and a null msg fall back to the generic
                        // unexpected-error string.
                        setMessage(events.response?.msg ?: getString(R.string.errorUnexpected))
                    }
                }
            }
        }
    }

    private fun setupClickListeners() {
        binding.subscriptionInfoImage.setOnClickListener {
            DialogHelper.showInfoDialog(context = requireContext()) {
                setMessage(R.string.subscribe_information)
            }
        }
        binding.toolbar.setNavigationOnClickListener {
            // Hides the keyboard before popping. If the fragment is detached, fragmentManager is
            // null and nothing is popped.
            GGMainApplication.hideKeyboardFromView(activity, view)
            fragmentManager?.popBackStack()
        }
    }

    private fun setupInputFilters() {
        // The same NonLetterFilter object is applied to both name inputs.
        binding.firstNameInput.applyInputFilter(NonLetterFilter)
        binding.lastNameInput.applyInputFilter(NonLetterFilter)
    }

    private fun updateSubmitButton(registerFragment: RegisterFragment, blockUI: Boolean) {
        // Only clickability changes, so the button stays visible and keeps its normal styling
        // while blocked.
        registerFragment.binding.submitButton.isClickable = !blockUI
    }

}
