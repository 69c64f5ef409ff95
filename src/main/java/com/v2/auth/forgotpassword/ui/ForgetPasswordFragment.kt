/*
 * Collects a username or email for a password reset and passes the result to the enclosing auth
 * flow. A fragment-scoped UsernameViewModel is bound into the layout, and the fragment observes
 * its success, error and loading streams. On success it posts a ForgetPasswordSuccess event,
 * carrying the entered username, to the LoginNavigationViewModel owned by the nearest
 * AuthTabFragment ancestor. The input starts out filled with the username argument and is
 * restricted by EmailCharFilter.
 */
package com.v2.auth.forgotpassword.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.auth.UsernameViewModel
import analytics.auth.LoginSignupReporter
import app.ContextResources
import app.DialogHelper
import app.fragmentArgumentDelegate
import com.elrino.base.GGMainApplication
import com.elrino.databinding.ForgotPasswordFragmentBinding
import com.v2.auth.dialogtabs.ui.AuthTabFragment
import com.v2.base.GGDaggerBaseFragment
import extensions.applyInputFilter
import app.di.fragment.LoginNavigationViewModel
import textfilter.EmailCharFilter
import extensions.setLifecycleOwner

class ForgetPasswordFragment : GGDaggerBaseFragment() {

    private lateinit var binding: ForgotPasswordFragmentBinding

    lateinit var authAnalyticsHelper: LoginSignupReporter
    lateinit var resourceHelper: ContextResources

    /**
     * Scoped to this fragment. It is created lazily on first access, which is setVm in
     * onCreateView.
     */
    private val forgetPasswordViewModel: UsernameViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(UsernameViewModel::class.java).setLifecycleOwner(null)

    }

    private val parentViewModel: LoginNavigationViewModel by lazy {
        val factory = viewModelFactory
        // Walk up the fragment tree to the enclosing AuthTabFragment to share its view model
        var parent = requireParentFragment()
        // Stops at the first AuthTabFragment ancestor so this fragment and the success screen use
        // the same navigation view model. With no such ancestor, requireParentFragment throws.
        while (parent !is AuthTabFragment) {
            parent = parent.requireParentFragment()
        }
        ViewModelProviders.of(parent, factory).get(LoginNavigationViewModel::class.java).setLifecycleOwner(null)
    }

    var username: String by fragmentArgumentDelegate()

    private fun observeViewModel() {
        // Only a true value navigates. The !! assumes the view model's username is non-null when
        // success is signalled; a null there throws NullPointerException.
        forgetPasswordViewModel.isSuccess.observe(viewLifecycleOwner) {
            if (it)
                parentViewModel.navigationEvents.value = LoginNavigationViewModel.LoginEvent.ForgetPasswordSuccess(
                    this.forgetPasswordViewModel.username.value!!
                )
        }

        // An error with no message, or a null value, shows no dialog.
        forgetPasswordViewModel.error.observe(viewLifecycleOwner) { throwable ->
            throwable?.message?.let { message ->
                DialogHelper.showWarningDialog(requireContext()) { setMessage(message) }
            }
        }

        // The keyboard is hidden on every emission, whether loading starts or stops.
        forgetPasswordViewModel.isLoading.observe(viewLifecycleOwner) {
            GGMainApplication.hideKeyboard(requireActivity())
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = ForgotPasswordFragmentBinding.inflate(inflater, parent, false).apply {
            setVm(forgetPasswordViewModel)
            setLifecycleOwner(viewLifecycleOwner)
        }
        return binding.root.apply {
            binding.executePendingBindings()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarForgotPassword.setNavigationOnClickListener {
            isHidable()
        }

        // Fills the input with the username passed through newInstance.
        binding.tilForgotPassword.editText?.setText(username)

        binding.tilForgotPassword.apply {
            applyInputFilter(EmailCharFilter)
        }
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and added again when it is recreated.
        observeViewModel()

    }

    override fun isHidable(): Boolean {

        // If fragmentManager is null, nothing is popped, but the method still reports the back
        // action as handled.
        fragmentManager?.popBackStackImmediate()
        return true
    }

    companion object {
        fun newInstance(username: String): ForgetPasswordFragment {
            return ForgetPasswordFragment().apply {
                this.username = username
            }
        }
    }

    /**
     * Records the screen view with a fixed analytics label through authAnalyticsHelper.
     */
    override fun onHidableReady() {
        super.onHidableReady()
        authAnalyticsHelper.reportScreen("Üye Girişi:Giriş Yap:Email:Şifremi Unuttum")
    }

}
