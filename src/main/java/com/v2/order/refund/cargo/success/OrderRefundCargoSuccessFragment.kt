/*
 * Drives a refund success screen from a RefundSuccessViewModel. Any emission of refundData goes to
 * bought-and-won. Any emission of cancelData opens the confirm-order screen with the sale code
 * from fragmentData. That child then reports back under the "confirm_order" key, and two boolean
 * flags pick the next destination. Toolbar back and isHidable both lead to bought-and-won.
 * viewModel and navigator must be assigned before onCreateView, and fragmentData must be assigned
 * before cancelData emits.
 */
package com.v2.order.refund.cargo.success

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.fragmentArgumentDelegate
import com.elrino.databinding.OrderRefundCargoSuccessFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import order.refund.navigation.RefundSuccessNavigator
import order.refund.navigation.RefundSuccessViewModel

class OrderRefundCargoSuccessFragment : GGDaggerBaseFragment() {

    /**
     * Lateinit and bound in onCreateView, so it must be set before the view is created.
     */
    lateinit var viewModel: RefundSuccessViewModel
    lateinit var navigator: RefundSuccessNavigator

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var binding: OrderRefundCargoSuccessFragmentBinding

    private val fragmentDataDelegate = fragmentArgumentDelegate<OrderRefundCargoSuccessFragmentData>()
    var fragmentData: OrderRefundCargoSuccessFragmentData by fragmentDataDelegate

    private val saleCodeDelegate = fragmentArgumentDelegate<String>()
    private var saleCode: String by saleCodeDelegate

    companion object Factory {
        fun newInstance(fragmentData: OrderRefundCargoSuccessFragmentData): OrderRefundCargoSuccessFragment {
            val fragment = OrderRefundCargoSuccessFragment()

            with(fragment) {
                // Inside with, the bare fragmentData is the parameter, because locals win, while
                // this.fragmentData is the fragment's property.
                this.fragmentData = fragmentData
            }

            return fragment
        }
    }


    private fun onNavigationClick(view: View?) {
        isHidable()
    }

    private fun observeConfirmResult() {
        // Only results a child fragment sets under "confirm_order" arrive here. The listener is
        // tied to viewLifecycleOwner, so it goes away with the view.
        childFragmentManager.setFragmentResultListener(
            "confirm_order",
            viewLifecycleOwner
        ) { requestKey: String, result: Bundle ->
            onConfirmResult(requestKey, result)
        }
    }

    private fun onConfirmResult(requestKey: String, result: Bundle) {
        // The flags are checked independently and a missing key reads as false. If both are true,
        // bought-and-won runs first and then showSynoZa.
        if (result.getBoolean("is_confirm_order")) {
            navigator.showBoughtAndWon()
        }
        if (result.getBoolean("is_confirm_order_and_rate_seller")) {
            navigator.showSynoZa()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = OrderRefundCargoSuccessFragmentBinding.inflate(inflater, container, false)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The label picks the fragment's viewModel; inside apply, a bare viewModel would
            // resolve to the binding's own property.
            this.setViewModel(this@OrderRefundCargoSuccessFragment.viewModel)
            fragmentOrderRefundCargoSuccessToolbar.setNavigationOnClickListener { onNavigationClick(it) }
            executePendingBindings()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(viewModel) {
            // The emitted value is ignored, so every emission navigates.
            refundData.observe(viewLifecycleOwner) {
                navigator.showBoughtAndWon()
            }

            cancelData.observe(viewLifecycleOwner) {
                // The sale code comes from fragmentData, not from the saleCode property.
                navigator.showConfirmOrder(fragmentData.saleCode)
            }
        }

        // Needs viewLifecycleOwner, which exists only once the view has been created.
        observeConfirmResult()
    }

    override fun isHidable(): Boolean {
        // Always reports true after navigating.
        navigator.showBoughtAndWon()
        return true
    }
}
