/*
 * Shows the confirmation screen after a loyalty payment. The toolbar navigation, the
 * start-shopping button and back handling through isHidable all lead to navigateToHome. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.v2.payment.loyalty.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrino.databinding.MelsaVikSuccessBinding
import com.elrino.view.GGMainActivity
import com.v2.base.GGDaggerBaseFragment
import app.crashlytics.DeepLinkLauncher
import navigation2.TabHelper

class MelsaVikSuccessFragment : GGDaggerBaseFragment() {

    private var binding: MelsaVikSuccessBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MelsaVikSuccessBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding was set in onCreateView, which runs before this method.
        binding!!.apply {
            toolbar.setNavigationOnClickListener {
                navigateToHome()
            }

            startShoppingButton.setOnClickListener {
                navigateToHome()
            }
        }
    }

    // Opens the home deep link, then switches the main activity to the profile tab.
    private fun navigateToHome() {
        DeepLinkLauncher.openDeepLink(requireContext(), "gg://home")
        (activity as? GGMainActivity)?.apply {
            selectTabWithState(TabHelper.Tab.TAB_PROFILE)
        }
    }

    companion object {
        fun newInstance() =
            MelsaVikSuccessFragment()
    }

    override fun isHidable(): Boolean {
        navigateToHome()
        return true
    }
}
