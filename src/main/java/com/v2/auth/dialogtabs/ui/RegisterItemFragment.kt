/*
 * Shows Facebook and Google sign-in buttons, plus links for mail sign-in and order tracking, and
 * turns each provider's result into a navigation event on a shared parent view model. For
 * Facebook, a click clears any existing session and starts login. The CallbackManager then
 * receives the activity result, and the registered callback hands the access token to the view
 * model. For Google, the sign-in intent is started with request code 453; the returned ID token
 * becomes a FirebaseAuth credential, and GoogleSignInListener handles completion. The order
 * matters: onCreate builds the error handler and auth clients, onCreateView registers the Facebook
 * callback, and onViewCreated attaches observers and click listeners.
 */
package com.v2.auth.dialogtabs.ui

import android.app.Activity.RESULT_CANCELED
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import app.ContextResources
import app.fragmentArgumentDelegate
import app.SingleVMViewModelFactory
import app.di.fragment.FacebookGoogleLoginViewModel
import app.di.fragment.LoginNavigationViewModel
import analytics.auth.LoginSignupReporter
import analytics.facebook.FacebookSessionManager
import auth.social.GoogleSignInListener
import auth.social.SocialAuthErrorHandler
import auth.social.SocialAuthEvent
import auth.social.SocialAuthState
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.elrino.R
import com.elrino.databinding.RegisterItemBinding
import com.elrino.view.GGMainActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.v2.base.GGDaggerBaseFragment
import extensions.setLifecycleOwner
import javax.inject.Inject

class RegisterItemFragment : GGDaggerBaseFragment() {

    private lateinit var mAuth: FirebaseAuth
    private lateinit var callbackManager: CallbackManager
    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var binding: RegisterItemBinding
    /**
     * Built in onCreate with the host activity cast to GGMainActivity, so this fragment must be
     * hosted by that activity or the cast throws ClassCastException.
     */
    private lateinit var socialMediaPlatformLoginErrorHandler: SocialAuthErrorHandler
    /**
     * Never reassigned in this class; every analytics report and error call passes this value.
     */
    private var loginSource: Int = 1

    @Inject
    internal lateinit var vmFactory: SingleVMViewModelFactory<FacebookGoogleLoginViewModel>
    var isExpand: Boolean by fragmentArgumentDelegate<Boolean>()
    /**
     * Read in onViewCreated to hide the order tracking container for guests.
     */
    var isGuestUser: Boolean by fragmentArgumentDelegate<Boolean>()

    /**
     * Lazy, so vmFactory must already be injected when the view model is first used; that first
     * use is binding.setViewModel in onCreateView.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(this@RegisterItemFragment, vmFactory).get(FacebookGoogleLoginViewModel::class.java).setLifecycleOwner(
            null
        )
    }

    @Inject
    lateinit var authAnalyticsHelper: LoginSignupReporter
    /**
     * Walks up the ancestor fragments until it reaches an AuthTabFragment, so the view model is
     * scoped to that fragment rather than the direct parent. requireParentFragment throws
     * IllegalStateException if no such ancestor exists.
     */
    private val parentViewModel: LoginNavigationViewModel by lazy {
        val factory = viewModelFactory
        // The navigation view model is shared with the enclosing AuthTabFragment
        var parentFragment: Fragment = requireParentFragment()
        while (parentFragment !is AuthTabFragment) {
            parentFragment = parentFragment.requireParentFragment()
        }
        ViewModelProviders.of(parentFragment, factory).get(LoginNavigationViewModel::class.java).setLifecycleOwner(
            null
        )
    }

    private fun generateFacebookLoginResponse(loginResult: LoginResult) {

        viewModel.loginWithFacebook(loginResult.accessToken.token)
    }

    /**
     * The credential is built from the Google ID token alone, with a null access token. The
     * loading flag is set before the asynchronous Firebase sign-in starts, and
     * GoogleSignInListener receives the outcome.
     */
    private fun firebaseSignIn(idToken: String) {

        val credential = GoogleAuthProvider.getCredential(idToken, null)
        val context = requireContext()

        viewModel.loading.setValue(true)
        mAuth.signInWithCredential(credential)
            .addOnCompleteListener(
                GoogleSignInListener(
                    context,
                    viewModel,
                    socialMediaPlatformLoginErrorHandler,
                    authAnalyticsHelper,
                    loginSource
                )
            )
    }

    /**
     * Creates a new CallbackManager each time the view is created and registers it on the
     * LoginManager singleton. The non-453 branch of onActivityResult depends on this field already
     * being set.
     */
    private fun setupFacebookCallback() {
        // Observe login result here
        callbackManager = CallbackManager.Factory.create()
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {

                override fun onSuccess(result: LoginResult) {
                    if (result != null && result.accessToken != null) {
                        // The token is kept so that a later OnFacebookLoginSuccess state can pass
                        // it on inside AuthWithFacebookSuccess.
                        viewModel.pendingToken = result.accessToken.token
                        authAnalyticsHelper.reportFacebookConnect()
                        generateFacebookLoginResponse(loginResult = result)
                    } else {
                        // A result without an access token ends the Facebook session instead of
                        // calling the backend.
                        FacebookSessionManager.logOut2()
                    }
                }

                override fun onCancel() {}

                override fun onError(error: FacebookException) {}

            })
    }

    /**
     * requestIdToken with the web client id is what makes account.idToken available in
     * onActivityResult. Without it, every Google attempt would end in the reportGoogleError
     * branch.
     */
    private fun initAuthClients() {
        mAuth = FirebaseAuth.getInstance()

        val googleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), googleSignInOptions)
    }

    private fun setupFacebookButton() {
        // Reports the attempt, ends any current Facebook session, and then requests the read
        // permissions. The result comes back through onActivityResult into callbackManager.
        binding.facebookAuthButton.setOnClickListener {
            authAnalyticsHelper.reportAuthResult(
                "Facebook",
                loginSource
            )
            FacebookSessionManager.logOut2()
            LoginManager.getInstance()
                .logInWithReadPermissions(this, FacebookSessionManager.readPermissions)
        }
    }

    private fun setupGoogleButton() {
        binding.googleAuthButton.setOnClickListener {
            startGoogleSignIn()
        }
    }

    private fun setupMailButton() {
        // Mail sign-in is handled by the parent, which receives a Back event.
        binding.mailAuthButton.setOnClickListener {
            parentViewModel.navigationEvents.setValue(LoginNavigationViewModel.LoginEvent.Back)
        }
    }

    private fun setupTrackOrderText() {
        // Order tracking sends Cancel to the parent navigation view model.
        binding.trackOrderText.setOnClickListener {
            parentViewModel.navigationEvents.setValue(LoginNavigationViewModel.LoginEvent.Cancel)
        }
    }

    private fun observeLayoutState() {
        // The ConstraintSet is cloned once, when the observer is attached. Every later event edits
        // that same copy and reapplies it, so anchor changes from earlier events stay in place.
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.loginButtonsContainer)

        viewModel.uiEvents.observe(viewLifecycleOwner) { event ->
            run {
                when (event) {
                    is SocialAuthEvent.DismissEvent -> {
                        // On dismiss, the Facebook button's start edge is reattached to the
                        // parent's start, and the button is then hidden through facebookVisible.
                        constraintSet.clear(
                            binding.facebookAuthButton.id,
                            ConstraintSet.START
                        )
                        constraintSet.connect(
                            binding.facebookAuthButton.id,
                            ConstraintSet.START,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.START
                        )
                        constraintSet.applyTo(binding.loginButtonsContainer)

                        viewModel.facebookVisible.setValue(false)
                    }

                    is SocialAuthEvent.RetryEvent -> {
                        // On retry, the Google button's end edge is pinned to the parent's end,
                        // and the loading state is cleared.
                        constraintSet.clear(binding.googleAuthButton.id, ConstraintSet.END)
                        constraintSet.connect(
                            binding.googleAuthButton.id,
                            ConstraintSet.END,
                            ConstraintSet.PARENT_ID,
                            ConstraintSet.END
                        )
                        constraintSet.applyTo(binding.loginButtonsContainer)

                        viewModel.loading.setValue(false)
                    }

                    is SocialAuthEvent.ProceedEvent -> {
                        // Proceed clears loading and hides the Facebook button without changing
                        // the constraints.
                        viewModel.loading.setValue(false)
                        viewModel.facebookVisible.setValue(false)
                    }
                }
            }
        }
    }

    private fun observeLoginEvents() {
        // Both failure states go to the error handler together with loginSource. The success and
        // define-password states are posted to the parent navigation view model with the response;
        // the Facebook success also carries pendingToken.
        viewModel.loginResult.observe(viewLifecycleOwner) { state ->
            run {
                when (state) {
                    is SocialAuthState.OnFacebookLoginFail -> {
                        socialMediaPlatformLoginErrorHandler.showError(
                            state.throwable,
                            state,
                            authAnalyticsHelper,
                            loginSource
                        )
                    }

                    is SocialAuthState.OnGoogleLoginFail -> {
                        socialMediaPlatformLoginErrorHandler.showError(
                            state.throwable,
                            state,
                            authAnalyticsHelper,
                            loginSource
                        )
                    }

                    is SocialAuthState.OnGoogleNeedDefinePassword -> {
                        parentViewModel.navigationEvents.postValue(
                            LoginNavigationViewModel.LoginEvent.AuthWithGoogleDefinePassword(
                                state.clsLoginResponse
                            )
                        )
                    }

                    is SocialAuthState.OnGoogleLoginSuccess -> {
                        parentViewModel.navigationEvents.postValue(
                            LoginNavigationViewModel.LoginEvent.AuthWithGoogleSuccess(
                                state.clsLoginResponse
                            )
                        )
                    }

                    is SocialAuthState.OnFacebookLoginSuccess -> {
                        parentViewModel.navigationEvents.postValue(
                            LoginNavigationViewModel.LoginEvent.AuthWithFacebookSuccess(
                                state.clsLoginResponse,
                                viewModel.pendingToken
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reports the attempt and signs out any last signed-in Google account before launching the
     * sign-in intent. The request code 453 is the value onActivityResult uses to tell Google
     * results apart from Facebook ones.
     */
    private fun startGoogleSignIn() {
        authAnalyticsHelper.reportAuthResult(
            "Google",
            loginSource
        )

        val context = requireContext()
        if (GoogleSignIn.getLastSignedInAccount(context) != null) {
            googleSignInClient.signOut()
        }
        val signInIntent: Intent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, 453)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any cancelled result returns here before either provider branch, so callbackManager
        // never receives a RESULT_CANCELED result.
        if (resultCode == RESULT_CANCELED) {
            return
        }

        if (requestCode == 453) {
            // Get Google Account
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            try {
                // getResult throws ApiException when sign-in failed; the catch below wraps it in
                // OnGoogleLoginFail for the error handler.
                val account: GoogleSignInAccount? = task.getResult(ApiException::class.java)
                if (account != null && account.idToken != null) {
                    val idToken = account.idToken
                    firebaseSignIn(idToken!!)
                } else {
                    // A missing account or ID token is only reported to analytics, and no error is
                    // shown.
                    authAnalyticsHelper.reportGoogleError(loginSource)
                }

            } catch (e: ApiException) {
                socialMediaPlatformLoginErrorHandler.showError(
                    e,
                    SocialAuthState.OnGoogleLoginFail(e),
                    authAnalyticsHelper,
                    loginSource
                )
            }
        } else {
            // Every request code other than 453 is treated as a Facebook login result.
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The error handler and auth clients are created here, before any view exists, so that button
     * clicks and activity results can rely on them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        socialMediaPlatformLoginErrorHandler = SocialAuthErrorHandler(
            resourceHelper = ContextResources(context = requireContext()),
            ggMainActivity = requireActivity() as GGMainActivity
        )

        initAuthClients()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding follows the view lifecycle, and binding it to the view model triggers the
        // lazy view model creation.
        binding = RegisterItemBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        setupFacebookCallback()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMailButton()
        // The layout observer is attached before checkLoginAvailability is called.
        observeLayoutState()
        viewModel.checkLoginAvailability()
        observeLoginEvents()
        setupTrackOrderText()

        setupFacebookButton()

        setupGoogleButton()

        // Guests get GONE, and everyone else gets VISIBLE.
        binding.trackOrderContainer.setVisibility(if (isGuestUser) View.GONE else View.VISIBLE)
    }

    companion object {
        /**
         * Sets both flags through the argument delegates right after construction, before the
         * fragment is attached.
         */
        fun newInstance(
            guestUser: Boolean,
            expand: Boolean
        ): RegisterItemFragment {

            return RegisterItemFragment().apply {
                isGuestUser = guestUser
                isExpand = expand
            }
        }
    }

}
