/*
 * Shows the refund shipping info screen, whose layout binds to the injected view model. The
 * fragment wires three view model streams: success goes to the success navigator, shipping info
 * errors to showErrorAndPop, and sale save errors to showError. The binding exists only between
 * onCreateView and onDestroyView. The toolbar's navigation button and the back action both pop the
 * back stack.
 */
package com.v2.order.refund.shippinginfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrino.databinding.RefundShippingInfoBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.order.refund.shippinginfo.model.OrderRefundShippingInfoFragmentData
import app.fragmentArgumentDelegate
import javax.inject.Inject
import order.refund.shippinginfo.OrderRefundShippingInfoViewModel
import order.refund.shippinginfo.OrderRefundSuccessNavigator
import order.refund.shippinginfo.ErrorDialogHelper

class OrderRefundShippingInfoFragment : GGDaggerBaseFragment() {

    /**
     * Nullable so it can be dropped in onDestroyView; the view hierarchy is then released while
     * the fragment instance may live on in the back stack.
     */
    private var binding: RefundShippingInfoBinding? = null

    var orderRefundShippingInfoFragmentData: OrderRefundShippingInfoFragmentData
            by fragmentArgumentDelegate()

    @Inject
    lateinit var viewModel: OrderRefundShippingInfoViewModel

    @Inject
    lateinit var successNavigator: OrderRefundSuccessNavigator

    @Inject
    lateinit var errorDialogHelper: ErrorDialogHelper

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attachToRoot; the fragment manager attaches the returned root.
        binding =
            RefundShippingInfoBinding.inflate(inflater, container, false)
        binding?.apply {
            // Uses the view's lifecycle, so layout LiveData bindings stop with the view rather
            // than with the fragment.
            lifecycleOwner = this@OrderRefundShippingInfoFragment.viewLifecycleOwner
            viewModel = this@OrderRefundShippingInfoFragment.viewModel
        }
        binding?.toolbar?.setNavigationOnClickListener {
            onToolbarNavigationClick(it)
        }
        // Applies the bindings at once, so the first frame shows view model values.
        binding?.executePendingBindings()
        // Not null at this point because the binding was inflated just above.
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Bound method references serve as observers; because they use viewLifecycleOwner, they
        // are removed with the view and not added twice after a recreation.
        viewModel.saleSuccessResponse.observe(
            viewLifecycleOwner,
            successNavigator::showSuccess
        )

        // The two error streams go to different helper methods, so a shipping info load failure
        // and a sale save failure are handled separately.
        viewModel.shippingInfoErrorEvent.observe(
            viewLifecycleOwner,
            errorDialogHelper::showErrorAndPop
        )

        viewModel.saleSaveErrorEvent.observe(
            viewLifecycleOwner,
            errorDialogHelper::showError
        )
    }

    // Pops the back stack; the back action is always reported as handled.
    override fun isHidable(): Boolean {
        ggFragmentManager.popBackStack()
        return true
    }

    private fun onToolbarNavigationClick(view: View) {
        isHidable()
    }

    companion object {
        /**
         * Sets the data through the argument delegate before returning the fragment.
         */
        fun newInstance(fragmentData: OrderRefundShippingInfoFragmentData): OrderRefundShippingInfoFragment {
            val fragment = OrderRefundShippingInfoFragment()
            fragment.orderRefundShippingInfoFragmentData = fragmentData
            return fragment
        }
    }
}
