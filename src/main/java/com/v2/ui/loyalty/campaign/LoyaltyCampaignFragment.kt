/*
 * Shows the loyalty campaign screen and turns LoyaltyViewModel events into UI actions. Deep links
 * are opened, and a login event shows the auth dialog. Loading state toggles the loader, and a
 * retry or an acknowledged error pops the back stack. The binding and view model are set up in
 * onCreateView, which must run before onViewCreated, where the observers and the banner slider use
 * them.
 */
package com.v2.ui.loyalty.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.elrino.R
import com.elrino.databinding.LoyaltyCampaignBinding
import com.v2.base.GGDaggerBaseFragment
import app.crashlytics.DeepLinkLauncher
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import extensions.setLifecycleOwner
import app.di.order2.BannerActionProvider
import app.di.order2.LoyaltyViewModel
import navigation.ContextNavigator

class LoyaltyCampaignFragment : GGDaggerBaseFragment() {

    /**
     * Created on first access, which happens in onCreateView through setViewModel.
     */
    private val viewModel: LoyaltyViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(LoyaltyViewModel::class.java).setLifecycleOwner(null)
    }
    /**
     * Set in onCreateView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: LoyaltyCampaignBinding

    // Reloads the campaign once the auth flow reports back, whatever its result.
    private fun registerRetryCallback() {
        showAuthTabDialog {
            viewModel.reload()
        }
    }

    private fun observeViewModel() {
        // These observers are tied to the view lifecycle, so they end with the view and are added
        // again on each onViewCreated without stacking up.
        viewModel.deepLinkEvent.observe(viewLifecycleOwner) {
            DeepLinkLauncher.openDeepLink(requireContext(), it)
        }
        viewModel.loginEvent.observe(viewLifecycleOwner) { registerRetryCallback() }
        viewModel.loadingState.observe(viewLifecycleOwner) {
            setLoading(it)
        }
        viewModel.retryEvent.observe(viewLifecycleOwner) {
            isHidable()
        }
        // The state is nullable; only true opens the dialog, while null and false do nothing.
        viewModel.errorState.observe(viewLifecycleOwner) { isError ->
            if (isError == true) {
                MaterialAlertDialogBuilder(requireContext()).apply {
                    setTitle(R.string.errorOccured)
                    setMessage(R.string.errorUnexpected)
                    setCancelable(false)
                    // The dialog is not cancelable, so OK is the only way to close it, and OK pops
                    // the back stack when it has entries.
                    setPositiveButton(R.string.dialogOk) { _, _ -> isHidable() }
                    show()
                }
            }
        }
    }

    private fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            ggFragmentManager.showLoading()
        } else {
            ggFragmentManager.hideLoading()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return LoyaltyCampaignBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@LoyaltyCampaignFragment.viewModel)
            binding = this
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        viewModel.apply {
            bannerClickHandlerProvider = BannerActionProvider(requireContext())
            navigator = ContextNavigator(requireContext())
        }
        binding.loyaltyBanner.bannerSliderView.onAttached(viewLifecycleOwner.lifecycle)
    }

    /**
     * Returns true after popping when an entry exists, and false, doing nothing, when the stack is
     * empty; the observers ignore the result.
     */
    override fun isHidable(): Boolean {
        if (parentFragmentManager.getBackStackEntryCount() > 0) {
            parentFragmentManager.popBackStack()
            return true
        }
        return false
    }

    override fun onHidableReady() {
        baseActivity.supportActionBar?.hide()
    }

    companion object {
        @JvmStatic
        fun newInstance() = LoyaltyCampaignFragment()
    }
}
