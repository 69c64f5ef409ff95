/*
 * Runs one login tab of an authentication dialog, offering email and password login, Google
 * sign-in through Firebase Auth, and Facebook login. Each path reports its result into a view
 * model: the mail login goes to LoginViewModel and the social logins go to
 * FacebookGoogleLoginViewModel. Observers turn those results into error dialogs or into navigation
 * events on a LoginNavigationViewModel that it shares with the enclosing AuthTabFragment.
 * Lifecycle order matters: onCreate builds the error handler and Google client, onCreateView
 * builds the binding and the Facebook callback, and onViewCreated adds input filters, initial
 * state, observers and click listeners. The Google and Facebook sign-in screens return through
 * onActivityResult, which routes them by request code.
 */
package com.v2.auth.dialogtabs.ui

import analytics.auth.LoginSignupReporter
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProviders
import app.di.fragment.FacebookGoogleLoginViewModel
import app.di.fragment.LoginNavigationViewModel
import app.di.fragment.LoginNavigationViewModel.LoginEvent
import app.di.fragment.LoginResult2
import app.di.fragment.LoginViewModel
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.elrino.R
import com.elrino.databinding.LoginItemBinding
import com.elrino.view.GGMainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.obvevex.rentalin.shopping.basket.BasketAction
import com.v2.base.GGDaggerBaseFragment
import com.v2.util.LoginProvider
import app.config.features.AppConfig
import extensions.applyInputFilter
import extensions.getInputText
import analytics.facebook.FacebookSessionManager
import javax.inject.Inject
import auth.social.GoogleSignInListener
import auth.social.FailureResult
import auth.social.SocialAuthErrorHandler
import auth.social.SocialAuthEvent
import auth.social.SocialAuthState
import textfilter.EmailCharFilter
import textfilter.WhitespaceFilter
import app.ContextResources
import app.DialogHelper
import app.KeyboardHelper
import app.LoginHandler
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import extensions.setLifecycleOwner

class LoginItemFragment : GGDaggerBaseFragment() {


    /**
     * Built in onCreate and used by both the Google and the Facebook failure paths, so it must
     * exist before any sign-in result can arrive.
     */
    private lateinit var socialMediaPlatformLoginErrorHandler: SocialAuthErrorHandler
    var isExpand by fragmentArgumentDelegate<Boolean>()
    var isGuestUser by fragmentArgumentDelegate<Boolean>()
    private lateinit var binding: LoginItemBinding

    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var mAuth: FirebaseAuth
    /**
     * Starts at 0 and is passed unchanged to every analytics and error-report call.
     */
    private var loginType: Int = 0
    /**
     * Held only in memory and handed to loginUtilHelper when a mail login succeeds.
     */
    private var basket: BasketAction? = null

    @Inject
    internal lateinit var socialAuthVmFactory: SingleVMViewModelFactory<FacebookGoogleLoginViewModel>

    @Inject
    internal lateinit var mailAuthVmFactory: SingleVMViewModelFactory<LoginViewModel>

    @Inject
    lateinit var authAnalyticsHelper: LoginSignupReporter

    @Inject
    lateinit var loginUtilHelper: LoginHandler


    @Inject lateinit var keyboardUtil: KeyboardHelper

    // Shared with the enclosing AuthTabFragment, found by walking up the parent fragments
    private val authTabViewModel by lazy {
        val factory = viewModelFactory
        // requireParentFragment throws if a fragment has no parent, so this walk fails with an
        // exception unless an AuthTabFragment is somewhere above.
        var parency = requireParentFragment()
        while (parency !is AuthTabFragment)
            parency = parency.requireParentFragment()
        // Scoping the view model to the AuthTabFragment, not to this fragment, lets sibling tabs
        // and the host observe the same navigationEvents.
        ViewModelProviders.of(
                parency,
                factory,
            ).get(LoginNavigationViewModel::class.java).setLifecycleOwner(null)
    }

    private val socialAuthViewModel by lazy {
        ViewModelProviders.of(this, socialAuthVmFactory).get(FacebookGoogleLoginViewModel::class.java).setLifecycleOwner(null)
    }

    private val mailViewModel by lazy {
        ViewModelProviders.of(this, mailAuthVmFactory).get(LoginViewModel::class.java).setLifecycleOwner(null)
    }

    companion object {
        /**
         * Request code that onActivityResult uses to tell the Google sign-in result apart from
         * Facebook's.
         */
        private const val GOOGLE_RC_SIGN_IN = 453

        fun create(isGuestUser1: Boolean, isExpand: Boolean, b: BasketAction?): LoginItemFragment {
            val fragment = LoginItemFragment()
            fragment.isGuestUser = isGuestUser1
            fragment.isExpand = isExpand
            fragment.basket = b
            return fragment
        }
    }

    private fun observeLoginButtonState() {
        val constraintSet = ConstraintSet()
        // The set is cloned once, so each later event edits and reapplies this same copy, and
        // changes from earlier events stay in it.
        constraintSet.clone(binding.loginButtonsContainer)

        socialAuthViewModel.uiEvents.observe(viewLifecycleOwner) { state ->
            when {
                state is SocialAuthEvent.DismissEvent -> {
                    constraintSet.let {
                        // Clears one side constraint of the Facebook button and reconnects it
                        // before applying the set back to the container.
                        it.clear(binding.facebookAuthButton.id, 6)
                        it.connect(binding.facebookAuthButton.id, 6, 0, 6)
                        it.applyTo(binding.loginButtonsContainer)
                    }
                    socialAuthViewModel.facebookVisible.setValue(false)
                }

                state is SocialAuthEvent.RetryEvent -> {
                    constraintSet.let {
                        it.clear(binding.googleAuthButton.id, 7)
                        it.connect(binding.googleAuthButton.id, 7, 0, 7)
                        it.applyTo(binding.loginButtonsContainer)
                    }
                    socialAuthViewModel.loading.setValue(false)
                }

                state is SocialAuthEvent.ProceedEvent -> {
                    socialAuthViewModel.loading.setValue(false)
                    socialAuthViewModel.facebookVisible.setValue(false)
                }
            }
        }
    }

    private fun observeLoginEvents() {
        // Failures go to the shared error handler; successes become navigation events for the
        // host, and any other state is ignored.
        socialAuthViewModel.loginResult.observe(viewLifecycleOwner){ state ->
            when (state) {
                is SocialAuthState.OnFacebookLoginFail,
                is SocialAuthState.OnGoogleLoginFail -> socialMediaPlatformLoginErrorHandler.showError(
                    (state as FailureResult).throwable,
                    state,
                    authAnalyticsHelper,
                    loginType
                )
                is SocialAuthState.OnGoogleNeedDefinePassword -> authTabViewModel.navigationEvents.postValue(
                    LoginEvent.AuthWithGoogleDefinePassword(
                        state.clsLoginResponse
                    ))

                is SocialAuthState.OnGoogleLoginSuccess -> authTabViewModel.navigationEvents.postValue(LoginEvent.AuthWithGoogleSuccess(clsLoginResponse = state.clsLoginResponse))

                is SocialAuthState.OnFacebookLoginSuccess -> authTabViewModel.navigationEvents.postValue(
                    LoginEvent.AuthWithFacebookSuccess(
                        state.clsLoginResponse,
                        socialAuthViewModel.pendingToken
                    )
                )

                else -> return@observe
            }
        }
    }



    private fun startGoogleSignIn() {
        authAnalyticsHelper.reportAuthResult("Google", loginType)
        // Signs out any cached Google account before launching the sign-in intent; the result
        // comes back in onActivityResult under GOOGLE_RC_SIGN_IN.
        val lastSignedInAccount = GoogleSignIn.getLastSignedInAccount(requireContext())
        if (lastSignedInAccount != null) {
            googleSignInClient.signOut()
        }
        startActivityForResult(googleSignInClient.signInIntent, GOOGLE_RC_SIGN_IN)
    }

    private fun setupObservers()
    {
        // These observers use viewLifecycleOwner, so they can only be attached once the view
        // exists, which is why onViewCreated calls this.
        observeLoginButtonState()
        observeLoginEvents()
        observeMailAuthState()
    }

    private fun setupClickListeners() {
        setupTrackOrderButton()

        setupSkipButton()

        setupFacebookButton()

        setupGoogleButton()

        setupForgotPasswordButton()
    }

    private fun initViewState() = with(binding) {
        socialAuthViewModel.checkLoginAvailability()

        // Shows the mail loading state at start only when the user is a guest and the guest
        // feature is on; for example, false and true give false.
        mailViewModel.getLoading().setValue(isGuestUser && AppConfig.isGuestFeatureEnabled())
    }

    private fun setupTextFieldValidators()= with(binding) {
        // Email input gets the email character filter and the password gets the whitespace filter.
        tilUsernameEmail.applyInputFilter(EmailCharFilter)
        tilPassword.applyInputFilter(WhitespaceFilter)
    }
    private fun handleFacebookToken(result: LoginResult) =
        socialAuthViewModel.loginWithFacebook(result.accessToken.token)

    private fun signInWithGoogleToken(token: String) {
        // Builds a Firebase credential from the Google ID token, with no access token.
        val credential = GoogleAuthProvider.getCredential(token, null)
        val callback = GoogleSignInListener(
            requireContext(),
            socialAuthViewModel,
            socialMediaPlatformLoginErrorHandler,
            authAnalyticsHelper,
            loginType
        )
        // Loading is turned on before the Firebase call; GoogleSignInListener receives the result
        // and the view model it was given.
        socialAuthViewModel.loading.setValue(true)
        // The listener is not bound to the activity, so it still runs if the activity stops
        // before the task finishes.
        mAuth.signInWithCredential(credential).addOnCompleteListener(callback)
    }

    private fun initFacebookCallback() {
        // A new CallbackManager is made on every view creation and registered on the LoginManager
        // singleton; onActivityResult hands Facebook results to it.
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                if (result != null && result.accessToken != null) {
                    val accessToken: String = result.accessToken.token
                    // Stored so that the later OnFacebookLoginSuccess event can forward the raw
                    // token.
                    socialAuthViewModel.pendingToken = accessToken
                    authAnalyticsHelper.reportFacebookConnect()
                    handleFacebookToken(result)
                } else {
                    // A result without an access token ends the Facebook session instead of
                    // continuing.
                    FacebookSessionManager.logOut2()
                }
            }

            override fun onCancel() {
            }

            override fun onError(error: FacebookException) {
            }
        })
    }

    private fun initGoogleSignIn() {
        mAuth = FirebaseAuth.getInstance()
        val signInOptions: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), signInOptions)
    }

    private fun setupFacebookButton() {
        binding.facebookAuthButton.setOnClickListener {view->
            authAnalyticsHelper.reportAuthResult("Facebook", loginType)
            // Logs out of any existing Facebook session first, so each click starts a new login
            // with the read permissions.
            FacebookSessionManager.logOut2()
            LoginManager.getInstance().logInWithReadPermissions(this, FacebookSessionManager.readPermissions)
        }
    }

    private fun setupForgotPasswordButton() {
        binding.btnForgotPassword.setOnClickListener { view ->
            keyboardUtil.hideKeyboardFor(binding.tilUsernameEmail.editText)
            // The typed email is passed along so the forgot-password screen can start with it.
            val email = binding.tilUsernameEmail.getInputText()
            authTabViewModel.navigationEvents.postValue(LoginEvent.ForgetPasswordClicked(email))
        }
    }

    private fun setupGoogleButton() {
        binding.googleAuthButton.setOnClickListener {view -> startGoogleSignIn() }
    }

    private fun observeMailAuthState() {
        mailViewModel.loginState.observe(viewLifecycleOwner) { mailLoginState ->
            when {
                mailLoginState is LoginResult2.Fail -> {
                    // A failure with a null message shows no dialog.
                    mailLoginState.message?.let { errorText ->
                        DialogHelper.showWarningDialog(requireContext()) { setMessage(errorText) }
                    }
                }
                mailLoginState is LoginResult2.Success -> {
                    // On success the session is handed to loginUtilHelper with the basket, and the
                    // dialog is then asked to close.
                    loginUtilHelper.login(
                        LoginProvider.MOBILUS, mailLoginState.response, "Mivetra:LoginSuccess", basket)
                    authTabViewModel.navigationEvents.postValue(LoginEvent.Dismiss)
                }
            }
        }

        // Separate error stream from loginState; each event shows its own warning dialog.
        mailViewModel.errorEvents.observe(viewLifecycleOwner) { errorText1 ->
            DialogHelper.showWarningDialog(requireContext()) { setMessage(errorText1) }
        }
    }

    private fun setupSkipButton() {
        binding.skipAuthButton.setOnClickListener { v ->
            keyboardUtil.hideKeyboardFor(binding.tilUsernameEmail.editText)
            // setValue delivers at once on the main thread, unlike postValue, which defers
            // delivery and keeps only the last of several pending values.
            authTabViewModel.navigationEvents.setValue(LoginEvent.Retry)
        }
    }

    private fun setupTrackOrderButton() {
        binding.trackOrderText.setOnClickListener { v ->
            keyboardUtil.hideKeyboardFor(binding.tilUsernameEmail.editText)
            authTabViewModel.navigationEvents.setValue(LoginEvent.Cancel) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A result code of 0 returns early, so neither the Google branch nor the Facebook callback
        // manager sees that result.
        if (resultCode == 0) return
        if (requestCode == GOOGLE_RC_SIGN_IN) {
            val googleSignIn = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed, which the catch turns into an
                // OnGoogleLoginFail error.
                val signInAccount: GoogleSignInAccount? =
                    googleSignIn.getResult<ApiException>(ApiException::class.java)
                // A missing account or ID token is only reported to analytics; no error is shown
                // to the user.
                if (signInAccount == null || signInAccount.idToken == null) {
                    authAnalyticsHelper.reportGoogleError(loginType)
                    return
                }
                signInWithGoogleToken(signInAccount.idToken!!)
            } catch (e: ApiException) {
                socialMediaPlatformLoginErrorHandler.showError(
                    e,
                    SocialAuthState.OnGoogleLoginFail(e),
                    authAnalyticsHelper,
                    loginType)
            }

        } else {
            // Any other request code is treated as a Facebook login result.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting the host activity to GGMainActivity throws if the fragment is hosted anywhere
        // else.
        socialMediaPlatformLoginErrorHandler = SocialAuthErrorHandler(
            ContextResources(requireContext()),
            this.requireActivity() as GGMainActivity)
        initGoogleSignIn()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = LoginItemBinding.inflate(inflater, container, false)
        // Binding to viewLifecycleOwner lets LiveData in the layout expressions update the views.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setSocialAuthViewModel(socialAuthViewModel)
        binding.setViewModel(mailViewModel)
        initFacebookCallback()

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard whenever the fragment pauses, for example when the Google or Facebook
        // screen opens over it.
        binding.tilUsernameEmail.editText
            .let { keyboardUtil.hideKeyboardFor(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTextFieldValidators()
        initViewState()
        setupObservers()
        setupClickListeners()

    }
}
