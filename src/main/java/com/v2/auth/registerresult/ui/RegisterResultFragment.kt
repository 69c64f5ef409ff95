/*
 * Shown after sign-up, this screen logs the user in with the email and password held in its
 * fragment arguments and reflects the login outcome. onViewCreated registers the result observer
 * and then calls login, so state changes reach handleViewState. Each LoginResult2 state toggles
 * the progress flag and the start-shopping button's clickability together, and only success passes
 * the response on to loginUtilHelper. The start-shopping button and the toolbar navigation both
 * only clear the username in the activity-scoped shared view model.
 */
package com.v2.auth.registerresult.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import analytics.auth.LoginSignupReporter
import app.LoginHandler
import app.fragmentArgumentDelegate
import app.di.fragment.LoginFormsViewModel
import app.config.features.AppConfig
import app.registerresult.factory.LoginViewModel
import com.elrino.R
import com.elrino.databinding.RegisterResultBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.util.LoginProvider
import extensions.setLifecycleOwner

class RegisterResultFragment : GGDaggerBaseFragment() {

    private lateinit var viewModel: LoginViewModel
    private lateinit var binding: RegisterResultBinding

    lateinit var authAnalyticsHelper: LoginSignupReporter
    lateinit var loginUtilHelper: LoginHandler

    /**
     * Resolved from the activity under a fixed key, so any fragment of the same activity asking
     * with that key gets this same instance and sees the cleared username.
     */
    private val sharedViewModel: LoginFormsViewModel by lazy {
        ViewModelProvider(requireActivity()).get(
            "AUTH_TAB_SHARED_VIEW_MODEL_KEY",
            LoginFormsViewModel::class.java
        )
    }

    /**
     * Backed by the fragment arguments; newInstance sets both email and password before the
     * fragment is shown.
     */
    var email: String by fragmentArgumentDelegate()
    var password: String by fragmentArgumentDelegate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
            .setLifecycleOwner(null)
        binding = RegisterResultBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RegisterResultFragment.viewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        setupToolbar()
        binding.startShoppingButton.setOnClickListener(::onStartShoppingClick)
        // Runs on every onViewCreated, so a recreated view starts a new login with the same
        // credentials.
        viewModel.login(email, password)
    }

    override fun onHidableReady() {
        super.onHidableReady()
        authAnalyticsHelper.reportScreen("Üye Girişi:Üye Ol:Email:Success")
    }

    private fun observeViewModel() {
        viewModel.result.observe(viewLifecycleOwner, ::handleViewState)
    }

    private fun handleViewState(state: LoginViewModel.LoginResult2) {
        when (state) {
            is LoginViewModel.LoginResult2.Loading -> showProgress()
            is LoginViewModel.LoginResult2.LoginResultSuccess -> {
                // The response is handed on before progress is hidden, and only then is the
                // success message from the feature flags shown.
                loginUtilHelper.login(LoginProvider.MOBILUS, state.response, "Mivetra:LoginSuccess", null)
                hideProgress()
                viewModel.message.value = AppConfig.FeatureFlags.getRegisterSuccessMessage()
            }
            is LoginViewModel.LoginResult2.NoConnection -> {
                hideProgress()
                // With no connection the screen still shows the sign-up explanation text rather
                // than an error, while a failed login only hides the progress.
                viewModel.message.value = getString(R.string.register_result_explanation)
            }
            is LoginViewModel.LoginResult2.LoginResultFail -> hideProgress()
        }
    }

    private fun onStartShoppingClick(v: View) {
        sharedViewModel.clearUsername()
    }

    private fun setupToolbar() {
        binding.toolbar.setNavigationOnClickListener(::onToolbarNavigationClick)
    }

    private fun onToolbarNavigationClick(v: View) {
        sharedViewModel.clearUsername()
    }

    private fun showProgress() {
        // While loading, the button ignores taps, so the username cannot be cleared in the middle
        // of a login.
        binding.startShoppingButton.isClickable = false
        viewModel.progress.value = true
    }

    private fun hideProgress() {
        binding.startShoppingButton.isClickable = true
        viewModel.progress.value = false
    }

    companion object {

        fun newInstance(userEmail: String, userPassword: String) = RegisterResultFragment().apply {
            email = userEmail
            password = userPassword
        }
    }
}
