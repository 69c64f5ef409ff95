/*
 * Shows the confirmation screen after a password reset request for the username passed to
 * newInstance. onCreateView builds the binding and helpers, shows the username and picks a
 * description text. onViewCreated wires the open-mail button, which reports an analytics event and
 * launches a mail app if one is found. Back navigation and isHidable both pop this fragment off
 * the parent fragment manager.
 */
package com.v2.auth.forgotpassword.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import analytics.auth.LoginSignupReporter
import app.ContextResources
import app.fragmentArgumentDelegate
import com.elrino.R
import com.elrino.databinding.ForgotPasswordSuccessBinding
import com.v2.auth.dialogtabs.ui.AuthTabFragment
import com.v2.base.GGDaggerBaseFragment
import app.mail.MailAppFinder
import app.di.fragment.LoginNavigationViewModel
import validation.isValidEmail
import extensions.setLifecycleOwner

class ForgotPasswordSuccessFragment : GGDaggerBaseFragment() {

    private lateinit var binding: ForgotPasswordSuccessBinding
    private lateinit var resourceHelper: ContextResources
    private lateinit var authAnalyticsHelper: LoginSignupReporter

    /**
     * Set by newInstance before the fragment is attached, and read in onCreateView and
     * getDescriptionText.
     */
    var username: String by fragmentArgumentDelegate()

    private val parentViewModel: LoginNavigationViewModel by lazy {
        val factory = viewModelFactory
        // Walk up the fragment tree to the enclosing AuthTabFragment to share its view model
        var parent = requireParentFragment()
        // requireParentFragment throws IllegalStateException at the top of the fragment tree, so a
        // missing AuthTabFragment ancestor ends in an exception rather than an endless loop.
        while (parent !is AuthTabFragment) {
            parent = parent.requireParentFragment()
        }
        ViewModelProviders.of(parent, factory).get(LoginNavigationViewModel::class.java).setLifecycleOwner(null)
    }

    private fun getDescriptionText(): String {
        return if (username.isValidEmail()) {
            resourceHelper.getString(R.string.forgot_password_success_check_email_description)
        } else {
            resourceHelper.getString(R.string.forgot_password_success_check_username_description)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ForgotPasswordSuccessBinding.inflate(inflater, parent, false).apply {
            setLifecycleOwner(viewLifecycleOwner)
        }
        // Both helpers must be created before getDescriptionText runs below, and before
        // onViewCreated and onHidableReady use the reporter.
        resourceHelper = ContextResources(requireContext())
        authAnalyticsHelper = LoginSignupReporter()
        return binding.root.apply {
            // Pending bindings are flushed first so the texts set by hand below are not replaced
            // by a later binding pass.
            binding.executePendingBindings()

            binding.tvForgotPasswordSuccessUsername.text = username
            binding.tvForgotPasswordSuccessDescription.text = getDescriptionText()

            binding.toolbarForgotPasswordSuccess.setNavigationOnClickListener {
                isHidable()
            }

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnForgotPasswordOpenEmail.setOnClickListener {
            val eventName = "Email:Şifremi Unuttum:Eposta Gönderildi:Epostaya Git"
            authAnalyticsHelper.reportLogin(eventName)
            // findEmailIntent can return null, and then the click only records the event and
            // starts nothing.
            val mailIntent = MailAppFinder.findEmailIntent(requireContext().packageManager)
            mailIntent?.apply {
                startActivity(this)
            }
        }

    }

    /**
     * Returning true reports the back action as handled after this fragment is popped at once.
     */
    override fun isHidable(): Boolean {

        parentFragmentManager.popBackStackImmediate()
        return true
    }

    companion object {
        fun newInstance(username: String): ForgotPasswordSuccessFragment {
            return ForgotPasswordSuccessFragment().apply {
                this.username = username
            }
        }
    }

    /**
     * Records the screen view with a fixed analytics label once the fragment is ready to be
     * hidden.
     */
    override fun onHidableReady() {
        super.onHidableReady()
        authAnalyticsHelper.reportScreen("Üye Girişi:Giriş Yap:Email:Şifremi Unuttum:Eposta Gönderildi")
    }
}
