/*
 * Hosts a bottom-sheet dialog with a login tab and a register tab, and stacks further auth screens
 * (forgot password, its success page, register, guest order tracking) as child fragments over it.
 * The companion factories store the opening tab, initial sheet state and nickname as fragment
 * arguments and set the basket and login listener as plain fields. In onActivityCreated the pager
 * is built, the sheet behaviour is wired when the dialog is shown, and navigation events from
 * LoginNavigationViewModel are turned into child screens, logins or dismissal. The child back
 * stack decides whether the sheet is pinned expanded or restored to its last tracked state.
 */
package com.v2.auth.dialogtabs.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.elrino.R
import com.elrino.base.GGMainApplication
import com.elrino.databinding.AuthTabDialogBinding
import com.elrino.view.login.LoginCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.obvevex.connection.responseclasses.ClsLoginResponse
import com.obvevex.rentalin.shopping.basket.BasketAction
import com.v2.auth.definepassword.PasswordDefineFragment
import com.v2.auth.forgotpassword.success.ForgotPasswordSuccessFragment
import com.v2.auth.forgotpassword.ui.ForgetPasswordFragment
import com.v2.auth.guestordertrack.ui.GuestOrderTrackingLoginFragment
import com.v2.auth.register.ui.RegisterFragment
import com.v2.base.GGDaggerBaseFragment
import com.v2.util.LoginProvider
import app.config.features.AppConfig
import app.injection.InjectableBottomSheetDialogFragment
import app.base.HidableLifecycleFragment
import app.ui.dialog.DialogDismissListener
import app.LoginHandler
import app.KeyboardHelper
import app.fragmentArgumentDelegate
import app.password.LoginResultViewModel
import analytics.auth.LoginSignupReporter
import app.di.fragment.LoginNavigationViewModel
import app.di.fragment.LoginFormsViewModel
import app.installment2.InstallmentTabsAdapter
import app.util.ScreenUtils
import javax.inject.Inject
import extensions.setLifecycleOwner

/**
 * Display AUTH_TAB_DIALOG
 *
 * Contains [LoginItemFragment] and [RegisterItemFragment].
 * Forget password, register and password define screens are opened inside this Fragment with the help of hosted fragments.
 *
 * [loginListener] is used to notify the caller about the login-register process result.
 */
class AuthTabFragment : InjectableBottomSheetDialogFragment() {

    /**
     * Used to hide the soft keyboard whenever a child screen is pushed onto the back stack.
     */
    @Inject
    lateinit var keyboardUtil: KeyboardHelper
    @Inject
    lateinit var authAnalyticsHelper: LoginSignupReporter
    @Inject
    lateinit var loginUtilHelper: LoginHandler

    private lateinit var binding: AuthTabDialogBinding
    private var bottomSheetLayout: FrameLayout? = null
    /**
     * Current tab position used for analytics; seeded from entrancePage, then updated through
     * stateChangeListener.
     */
    var pageIndex: Int = 0
    private var dismissListener: DialogDismissListener? = null
    private var basket: BasketAction? = null
    /**
     * Only whether this is non-null is passed to the tabs and to reportCartLogin; it is called
     * directly on Retry.
     */
    private var loginListener: LoginCallback? = null
    private var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * 1 opens the register tab, 2 opens the login tab and then forgot password once the sheet
     * first expands, and any other value opens the login tab.
     */
    var entrancePage: Int by fragmentArgumentDelegate()
    var bottomSheetOpeningState: Int by fragmentArgumentDelegate()

    /**
     * Replaced in onCreateView by bottomSheetOpeningState, then kept in step with every sheet
     * state change so it can be restored when the child back stack empties.
     */
    private var bottomSheetState: Int = BottomSheetBehavior.STATE_EXPANDED

    var nickName: String? by fragmentArgumentDelegate()
    /**
     * Handed to callers through getStateChangeListener; each call stores the tab position and
     * reports that screen.
     */
    private val stateChangeListener: ((Int) -> Unit) = { state ->
        pageIndex = state
        trackPageView(pageIndex)
    }
    /**
     * Tab order matters: index 0 is login and index 1 is register, matching entrancePage and
     * trackPageView; both tabs learn whether the sheet is expanded at build time.
     */
    private fun addLoginRegisterTabs(adapter: InstallmentTabsAdapter) {
        adapter.addFragment(LoginItemFragment.create(loginListener != null, (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED), basket), getString(R.string.loginFragmentButtonSmall))
        adapter.addFragment(RegisterItemFragment.newInstance(loginListener != null, (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED)), getString(R.string.register_tab_title))
    }

    private fun setupBottomSheet() {
        val bottomSheetBehaviorCallback = object : BottomSheetBehavior.BottomSheetCallback() {
            // Mirrors every new state into the field, the view model's errorCodes and the header
            // layout.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                bottomSheetState = newState
                viewModel.errorCodes.setValue(bottomSheetState)
                updateBottomSheetLayout(newState)
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        }

        (dialog as BottomSheetDialog).apply {

            setOnShowListener {
                // The show listener can fire after the fragment is detached, so nothing is wired
                // in that case.
                if (!isAdded) {
                    return@setOnShowListener
                }

                // design_bottom_sheet is the Material library's container id inside a
                // BottomSheetDialog.
                bottomSheetLayout = findViewById(R.id.design_bottom_sheet)

                bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetLayout!!).also {
                    it.addBottomSheetCallback(bottomSheetBehaviorCallback)
                }

                // Applies the initial state; the peek height leaves the top margin free, e.g. a
                // 2000 px screen with a 120 px margin peeks at 1880 px.
                bottomSheetBehavior?.state = bottomSheetState
                bottomSheetBehavior?.peekHeight = computePeekHeight()
                setupBottomSheetOpenListener()
            }

            // Only the persistent callback is removed; the one-shot callback from
            // setupBottomSheetOpenListener removes itself.
            setOnCancelListener {
                bottomSheetBehavior?.removeBottomSheetCallback(bottomSheetBehaviorCallback)
            }
        }
    }

    private fun computePeekHeight() = (ScreenUtils.getScreenHeight(requireActivity()) - resources.getDimension(R.dimen.auth_bottom_sheet_top_margin)).toInt()

    /**
     * Created on first use, scoped to this fragment, so the child tabs and screens reach it only
     * through their own lookups.
     */
    private val viewModel: LoginNavigationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoginNavigationViewModel::class.java).setLifecycleOwner(null)
    }

    /**
     * Needs binding and bottomSheetState from onCreateView, so it runs no earlier than
     * onActivityCreated.
     */
    private fun initViews() {
        updateBottomSheetLayout(bottomSheetState)
        setupViewPager()
    }

    private fun setupViewPager() {
        val adapter = InstallmentTabsAdapter(childFragmentManager)
        addLoginRegisterTabs(adapter)

        binding.loginRegisterPager.adapter = adapter

        binding.loginRegisterTablayout.apply {
            setupWithViewPager(binding.loginRegisterPager)
        }

        // Only entrancePage 1 selects the register tab; 0, 2 or any other value selects login.
        binding.loginRegisterPager.currentItem = if (entrancePage != 1) 0 else 1
    }

    private fun observeBackStack() {
        childFragmentManager.addOnBackStackChangedListener {
            // With no child screen left the sheet may be swiped away again and returns to its last
            // tracked state; otherwise it is pinned expanded and non-hideable.
            if (childFragmentManager.backStackEntryCount < 1) {
                trackPageView(pageIndex)
                bottomSheetBehavior?.isHideable = true
                bottomSheetBehavior?.state = bottomSheetState
            } else {
                keyboardUtil.hideKeyboard()
                bottomSheetBehavior?.isHideable = false
                bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                val fragmentList: List<Fragment> = childFragmentManager.fragments

                if (fragmentList.isNotEmpty()) {
                    // The last entry in the fragment list is treated as the screen just pushed.
                    val fragment = fragmentList[fragmentList.size - 1]

                    if (fragment is HidableLifecycleFragment) {
                        fragment.onHidableReady()
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // Each push passes true so the screen lands on the child back stack, which triggers
        // observeBackStack and makes back pop it.
        viewModel.navigationEvents.observe(viewLifecycleOwner) {
            when (it) {
                is LoginNavigationViewModel.LoginEvent.Cancel   -> ggFragmentManager.addFragmentToChild(this, GuestOrderTrackingLoginFragment.newInstance(), R.id.auth_container_layout, true)
                is LoginNavigationViewModel.LoginEvent.Back     -> ggFragmentManager.addFragmentToChild(this, RegisterFragment.create(), R.id.auth_container_layout, true)
                // go to forget password page
                is LoginNavigationViewModel.LoginEvent.ForgetPasswordClicked    -> {
                    // The username carried by the event is handed to the forgot-password screen.
                    ggFragmentManager.addFragmentToChild(this, ForgetPasswordFragment.newInstance(it.username), R.id.auth_container_layout, true)
                }
                is LoginNavigationViewModel.LoginEvent.ForgetPasswordSuccess    -> {
                    // remove forget password fragment while going to new forget password success page
                    childFragmentManager.popBackStackImmediate()
                    // go to forget password success page
                    ggFragmentManager.addFragmentToChild(this, ForgotPasswordSuccessFragment.newInstance(it.username), R.id.auth_container_layout, true)
                }
                is LoginNavigationViewModel.LoginEvent.Retry                    -> {
                    // The listener is told before the sheet closes, so it runs while this fragment
                    // is still attached.
                    loginListener?.onComplete()
                    dismiss()
                }
                is LoginNavigationViewModel.LoginEvent.AuthWithGoogleSuccess    -> {
                    onGoogleLoginSuccess(it.clsLoginResponse)
                    dismiss()
                }
                is LoginNavigationViewModel.LoginEvent.AuthWithFacebookSuccess  -> {
                    // The event's fbToken is forwarded as the final argument of login.
                    onFacebookLoginSuccess(it.clsLoginResponse, it.fbToken)
                    dismiss()
                }
                is LoginNavigationViewModel.LoginEvent.AuthWithGoogleDefinePassword  -> {
                    // Opens a separate dialog rather than a child screen; its outcome arrives
                    // through the activity-scoped LoginResultViewModel observed below.
                    ggFragmentManager.showDialog(PasswordDefineFragment.newInstance(it.clsLoginResponse!!))

                }
                is LoginNavigationViewModel.LoginEvent.Dismiss -> {
                    dismiss()
                }
            }
        }

        // The keyed view model lives in the activity's store, so any holder of the same key shares
        // it; each emitted response logs in with the GOOGLE provider and closes the sheet.
        activity?.let { activity ->
            val resultViewModel = ViewModelProviders.of(requireActivity()).get("PASSWORD_DEFINE_VIEW_MODEL_KEY", LoginResultViewModel::class.java)
            resultViewModel.getLoginResponse().observe(this, { loginResponse ->
                onGoogleLoginSuccess(loginResponse)
                this.dismiss()
            })
        }
    }

    private fun observeSharedViewModel() {
        // Any emission of usernameInput closes the sheet; the value itself is ignored.
        val authTabSharedViewModel = ViewModelProviders.of(requireActivity()).get("AUTH_TAB_SHARED_VIEW_MODEL_KEY", LoginFormsViewModel::class.java)
        authTabSharedViewModel.usernameInput.observe(viewLifecycleOwner, {
            this.dismiss()
        })
    }

    /**
     * The analytics report carries the current tab index; a null response throws at the non-null
     * assertion before login runs.
     */
    private fun onFacebookLoginSuccess(response: ClsLoginResponse?, nickName: String?) {
        authAnalyticsHelper.reportFacebookResult(pageIndex)
        loginUtilHelper.login(LoginProvider.FACEBOOK, response!!, "Mivetra:LoginSuccess", basket, null, nickName)
    }

    private fun onGoogleLoginSuccess(response: ClsLoginResponse?) {
        authAnalyticsHelper.reportGoogleResult(pageIndex)
        loginUtilHelper.login(LoginProvider.GOOGLE, response!!, "Mivetra:LoginSuccess", basket, null)
    }

    /**
     * Expanded shows the action bar and hides the rectangle; every other state, such as collapsed,
     * dragging or settling, does the reverse.
     */
    fun updateBottomSheetLayout(newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            binding.setActionBarVisibility(true)
            binding.setBottomSheetRectangleVisibility(View.GONE)
        } else {
            binding.setActionBarVisibility(false)
            binding.setBottomSheetRectangleVisibility(View.VISIBLE)
        }
    }

    private fun setupBottomSheetOpenListener() {
        // Only entrancePage 2 adds this one-shot callback: it removes itself on the first state
        // change of any kind and opens forgot password only if that change is to expanded, with
        // nickName or an empty string.
        if (entrancePage == 2) {
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    bottomSheetBehavior?.removeBottomSheetCallback(this)

                    if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                        viewModel.navigationEvents.setValue(LoginNavigationViewModel.LoginEvent.ForgetPasswordClicked(nickName ?: ""))
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }
    }

    private fun trackPageView(pageIndex: Int) {
        // Index 1 reports the register screen; every other index, including 2, reports the email
        // login screen.
        if (pageIndex == 1) {
            authAnalyticsHelper.reportScreen("Üye Girişi:Üye Ol")
        } else {
            authAnalyticsHelper.reportScreen("Üye Girişi:Giriş Yap:Email")
        }
    }

    /**
     * The steps run in order: views first, because the bottom sheet callback updates the binding,
     * then the sheet, then observers that may dismiss.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViews()
        setupBottomSheet()
        observeViewModel()
        observeSharedViewModel()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = object : BottomSheetDialog(requireActivity(), theme) {
        // With no child screen back closes the dialog; otherwise it pops only when the top
        // fragment is a GGDaggerBaseFragment that is not hidable, and other fragments ignore back.
        override fun onBackPressed() {
            // Hide soft keyboard
            GGMainApplication.hideKeyboardFromBinder(view!!.windowToken)
            val currentFragment: Fragment? = childFragmentManager.findFragmentById(R.id.auth_container_layout)

            if (childFragmentManager.backStackEntryCount < 1) {
                super.onBackPressed()
            } else {
                if (currentFragment is GGDaggerBaseFragment && !currentFragment.isHidable()) {
                    childFragmentManager.popBackStackImmediate()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AuthTabDialogBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@AuthTabFragment
            setFragment(this@AuthTabFragment)
        }
        // Copied here so initViews and the tab builders see the requested opening state.
        bottomSheetState = bottomSheetOpeningState

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The caller's listener runs after the default dismiss handling.
        dismissListener?.onDismiss(dialog)
    }

    override fun onResume() {
        super.onResume()
        // True only when a login listener was supplied and the feature flag is enabled.
        authAnalyticsHelper.reportCartLogin((loginListener != null) && AppConfig.FeatureFlags.isEnabled())
        trackPageView(pageIndex)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here so child screens pushed by the observers set up in onActivityCreated
        // already adjust the sheet.
        observeBackStack()
    }

    companion object {

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment AuthTabFragment.
         */
        fun newInstance(dismissListener: DialogDismissListener? = null,
                        basket: BasketAction? = null,
                        loginListener: LoginCallback? = null,
                        entrancePage: Int = 0,
                        bottomSheetOpeningState: Int = BottomSheetBehavior.STATE_COLLAPSED,
                        nickName: String? = null
        ): AuthTabFragment =
                AuthTabFragment().also {
                    // Basket and listener are plain fields, while the other values go through
                    // fragmentArgumentDelegate.
                    it.dismissListener = dismissListener
                    it.setBasket(basket)
                    it.setLoginListener(loginListener)
                    it.entrancePage = entrancePage
                    // pageIndex starts equal to entrancePage, so entrancePage 2 yields pageIndex
                    // 2, which trackPageView reports as the login screen.
                    it.pageIndex = entrancePage
                    it.bottomSheetOpeningState = bottomSheetOpeningState
                    it.nickName = nickName
                }

        /**
         * Passes no nickName, so it stays null and forgot password opened via entrancePage 2
         * receives an empty string.
         */
        fun create(dismissListener: DialogDismissListener?,
                   basket: BasketAction?,
                   loginListener: LoginCallback?,
                   entrancePage: Int,
                   bottomSheetOpeningState: Int
        ): AuthTabFragment =
                newInstance(dismissListener, basket, loginListener, entrancePage, bottomSheetOpeningState)
    }

    fun setBasket(basket: BasketAction?) {
        this.basket = basket
    }

    fun setLoginListener(loginListener: LoginCallback?) {
        this.loginListener = loginListener
    }

    fun getStateChangeListener(): ((Int) -> Unit) {
        return this.stateChangeListener
    }
}
