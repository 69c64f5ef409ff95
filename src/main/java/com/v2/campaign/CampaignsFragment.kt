/*
 * Shows campaigns in tabs: the binding is bound to the injected CampaignsViewModel, and a
 * TabLayoutMediator links the tab layout to the view pager through the injected TabConfigurator.
 * The retry view asks the view model to retry, and so does onHidableReady when AppData.basketItems
 * is set. Back and the toolbar's navigation button both go through isHidable.
 */
package com.v2.campaign

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callback.AppData
import campaign.di.CampaignsViewModel
import campaign.di.TabConfigurator
import com.elrino.databinding.CampaignsFragmentBinding
import com.google.android.material.tabs.TabLayoutMediator
import com.v2.base.GGDaggerBaseFragment
import javax.inject.Inject
import retry.ConnectionRetryViewListener

class CampaignsFragment : GGDaggerBaseFragment() {

    @Inject
    lateinit var viewModel: CampaignsViewModel

    private var binding: CampaignsFragmentBinding? = null
    private var tabLayoutMediator: TabLayoutMediator? = null

    @Inject
    lateinit var campaignsTabConfigStrategy: TabConfigurator

    private fun setupRetryView() {
        binding!!.fragmentCampaignsRetryView.reset()
        binding!!.fragmentCampaignsRetryView.setConnectionRetryViewListener(object : ConnectionRetryViewListener {
            override fun onCancel() {

            }

            override fun onRetry() {
                viewModel.retry()
            }

        })
    }

    private fun handleNavigationClick(view: View) {
        // Called for its side effect of popping the parent back stack, and the result is ignored.
        isHidable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CampaignsFragmentBinding.inflate(inflater, container, false)
                .apply {
                    // Tied to the view, not the fragment, so binding updates stop once the view is
                    // destroyed.
                    this.lifecycleOwner = this@CampaignsFragment.viewLifecycleOwner
                    this.setViewModel(this@CampaignsFragment.viewModel)
                    this.toolbar.setNavigationOnClickListener { handleNavigationClick(it) }

                    executePendingBindings()
                }

        tabLayoutMediator = TabLayoutMediator(binding!!.fragmentCampaignsTabLayout, binding!!.fragmentCampaignsViewPager, campaignsTabConfigStrategy).apply {
            attach()
        }

        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // binding stays null from here until the next onCreateView.
        tabLayoutMediator!!.detach()
        tabLayoutMediator = null
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupRetryView()
    }

    override fun isHidable(): Boolean {
        // true tells GGBaseActivity.onBackPressed that back was consumed. With an empty back
        // stack, the activity's default handling runs.
        return if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()

            true
        } else
            false
    }

    override fun onHidableReady() {
        super.onHidableReady()
        // Runs on every onHidableReady, so the action bar is hidden each time this screen becomes
        // ready.
        baseActivity.supportActionBar?.hide()

        if (AppData.basketItems) {
            viewModel.retry()
        }
    }


    companion object {
        fun newInstance() = CampaignsFragment()

    }
}
