/*
 * Serves as the base for injected fragments: onAttach injects the fragment, and child fragments
 * are injected through childFragmentInjector. It finds the activity's bottom navigation container
 * by id and hides or shows it, with or without a slide. setupScreen and resetScreen pair that with
 * hiding and showing the action bar. Hidable-lifecycle events go to open hooks: onHidableReady
 * calls onFragmentVisible, and onHiddenChanged calls onVisibilityChanged.
 */
package com.v2.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.NavigationManager
import app.base.HidableLifecycleFragment
import app.ui.dialog.DialogDismissListener
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.elrino.R
import com.v2.auth.dialogtabs.ui.AuthTabFragment
import com.v2.util.UserLoginManager
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

abstract class GGDaggerBaseFragment : HidableLifecycleFragment(), HasAndroidInjector {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var ggFragmentManager: NavigationManager

    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Any>

    /**
     * The lookup is by id on the current activity, so this is null when that layout lacks the
     * view, and each use below is null-safe.
     */
    var bottomNavBarContainer: View? = null
        private set

    /**
     * GGBaseActivity.onBackPressed asks this; false lets the activity handle back, and true means
     * the fragment handled it.
     */
    override open fun isHidable(): Boolean {
        return false
    }

    private fun ensureBottomNavBarContainer() {
        if (bottomNavBarContainer == null) {
            bottomNavBarContainer = ggFragmentManager.getCurrentActivity().findViewById(R.id.bottomNavBarContainer)
        }
    }

    private fun hideBottomNavBarContainer(ggDaggerFragment: GGDaggerBaseFragment) {
        ggDaggerFragment.bottomNavBarContainer?.visibility = View.GONE
    }

    private fun showBottomNavBarContainer(ggDaggerFragment: GGDaggerBaseFragment) {
        ggDaggerFragment.bottomNavBarContainer?.visibility = View.VISIBLE
    }

    fun disableBottomNavigation(animated: Boolean = false) {
        ensureBottomNavBarContainer()

        // The animated hide slides the container down by its own height over 300 ms, so a 56-pixel
        // bar ends at translationY 56, and it sets GONE only in the end action. The plain hide
        // leaves translationY unchanged.
        if (animated) {
            bottomNavBarContainer?.animate()?.translationY(bottomNavBarContainer?.height?.toFloat() ?: 0F)?.setDuration(300)?.setInterpolator(FastOutSlowInInterpolator())
                ?.withEndAction {
                    hideBottomNavBarContainer(this)
                }?.start()
        } else {
            bottomNavBarContainer?.visibility = View.GONE
        }
    }

    fun enableBottomNavigation(animated: Boolean = false) {
        ensureBottomNavBarContainer()

        if (animated) {

            // The container turns VISIBLE when the animation starts, after the 100 ms delay, and
            // then slides back to translationY 0.
            bottomNavBarContainer?.animate()?.translationY(0F)?.setDuration(300)?.setStartDelay(ANIMATION_START_DELAY)?.setInterpolator(FastOutSlowInInterpolator())
                ?.withStartAction {
                    showBottomNavBarContainer(this)
                }?.start()
        } else {
            // The reset is needed because an earlier animated hide leaves the container shifted
            // down by its height.
            bottomNavBarContainer?.translationY = 0F
            bottomNavBarContainer?.visibility = View.VISIBLE
        }
    }

    fun showAuthTabDialog(function: (Boolean) -> Unit) {
        // false means no login dialog was shown. If the dialog closes without a login, or once the
        // fragment is detached, the callback never runs.
        if (UserLoginManager.isLoggedIn() && isAdded)
            function.invoke(false)
        else {
            val authTabFragment = AuthTabFragment.newInstance(
                object : DialogDismissListener {
                    override fun onDismiss(di: DialogInterface) {
                        if (UserLoginManager.isLoggedIn() && isAdded) {
                            function.invoke(true)
                        }
                    }
                })
            authTabFragment.show(
                ggFragmentManager.getMainFragmentManager(),
                AuthTabFragment.javaClass.simpleName
            )

        }

    }



    /**
     * The host activity is cast here, so this may only be read while attached to a GGBaseActivity.
     */
    val baseActivity: GGBaseActivity
        get() = getActivity() as GGBaseActivity

    fun isDeepLinkIntent(): Boolean {
        val uri = activity?.intent?.data
        return !TextUtils.isEmpty(uri?.scheme) &&
                (uri?.scheme!!.startsWith("http") || uri.toString() != "gg://home")
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return childFragmentInjector
    }

    /**
     * Called each time the fragment is shown again as the current screen of its tab.
     */
    open fun onFragmentVisible() {
    }

    override fun onHidableReady() {
        super.onHidableReady()
        onFragmentVisible()
    }

    /**
     * Bindings follow the hidable lifecycle, so they stop while the fragment is hidden.
     */
    fun lifecycleOwnerForBinding(): LifecycleOwner = hidableLifecycleOwner

    /**
     * Called once the view is created; the default leaves the action bar as it is.
     */
    open fun setupActionBar() {
    }

    /**
     * isShow is true while another screen covers this one, so the bottom navigation is to be shown.
     */
    open fun onVisibilityChanged(isShow: Boolean) {
    }

    /**
     * A full-screen page hides the bottom navigation and the action bar while it is shown.
     */
    fun setupScreen() {
        disableBottomNavigation()
        baseActivity.supportActionBar?.hide()
    }

    /**
     * Undoes setupScreen when the page's view goes away.
     */
    fun resetScreen() {
        enableBottomNavigation()
        baseActivity.supportActionBar?.show()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        onVisibilityChanged(hidden)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The lookup is redone so the view belongs to the activity now current, and it happens
        // before the subclass sets up its action bar.
        bottomNavBarContainer = ggFragmentManager.getCurrentActivity().findViewById(R.id.bottomNavBarContainer)
        setupActionBar()
    }

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach makes the @Inject fields ready for every later callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    companion object {

        private const val ANIMATION_START_DELAY: Long = 100
    }


}
