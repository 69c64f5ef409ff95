/*
 * Shows a refund detail screen bound to an injected view model, passing its errors to an error
 * handler and its navigation events to a navigator. It also listens on the child fragment manager
 * for a "confirm_order" result, whose boolean flags lead to the bought-and-won screen, the SynoZa
 * screen, or both. The toolbar's navigation click calls isHidable, which always navigates to
 * bought-and-won and returns true. The activity's action bar is hidden when this fragment sets it
 * up.
 */
package com.v2.order.refund.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragmentArgumentDelegate
import com.elrino.databinding.OrderRefundDetailBinding
import com.v2.base.GGDaggerBaseFragment
import order.refund.detail.ErrorHandler
import order.refund.detail.OrderRefundDetailNavigator
import order.refund.detail.RefundDetailViewModel
import javax.inject.Inject

class OrderRefundDetailFragment : GGDaggerBaseFragment() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    @Inject
    lateinit var viewModel: RefundDetailViewModel

    @Inject
    lateinit var navigator: OrderRefundDetailNavigator

    /**
     * Assigned in onCreateView, so reading it before then throws.
     */
    lateinit var binding: OrderRefundDetailBinding

    private val fragmentDataDelegate = fragmentArgumentDelegate<OrderRefundDetailFragmentData>()
    var fragmentData by fragmentDataDelegate

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderRefundDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@OrderRefundDetailFragment.viewModel
            fragmentOrderRefundDetailToolbar.setNavigationOnClickListener { isHidable() }
            // Applies the view model binding at once instead of waiting for the next scheduled
            // binding pass.
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.apply {
            error.observe(viewLifecycleOwner) { errorHandler.showError(it) }
            navigationEvents.observe(viewLifecycleOwner, { action ->
                navigator.handleAction(action)
            })
        }

        observeConfirmResult()
    }

    /**
     * Only results sent through childFragmentManager under "confirm_order" arrive here, and tying
     * the listener to viewLifecycleOwner removes it when the view is destroyed.
     */
    private fun observeConfirmResult() {
        childFragmentManager.setFragmentResultListener(
            "confirm_order",
            viewLifecycleOwner
        ) { _, result ->
            if (result.getBoolean("is_confirm_order")) {
                navigator.navigateToBoughtAndWon()
            }

            // The two checks are independent: if both flags are true, both navigations run in
            // order, and a missing key reads as false.
            if (result.getBoolean("is_confirm_order_and_rate_seller")) {
                navigator.navigateToSynoZa()
            }
        }
    }

    override fun isHidable(): Boolean {
        navigator.navigateToBoughtAndWon()
        return true
    }

    override fun setupActionBar() {
        super.setupActionBar()
        baseActivity.supportActionBar?.hide()
    }

    companion object Factory {
        fun create(fragmentData: OrderRefundDetailFragmentData): OrderRefundDetailFragment {
            val fragment = OrderRefundDetailFragment()
            fragment.fragmentData = fragmentData
            return fragment
        }
    }
}
