/*
 * Shows a refund screen whose layout binds directly to the injected view model. The fragment only
 * routes that view model's LiveData streams: the two error streams go to different error helper
 * methods, the success stream goes to the navigator, and each answerManager selection is passed
 * back into the view model through onAnswer. The toolbar's navigation button and the back action
 * both pop the back stack. Instances are built through newInstance, which stores the fragment data
 * before the fragment is shown.
 */
package com.v2.order.refund.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.elrino.databinding.FragmentOrderRefundBinding
import com.v2.base.GGDaggerBaseFragment
import com.v2.order.refund.detail.OrderRefundDetailFragmentData
import app.fragmentArgumentDelegate
import javax.inject.Inject
import app.factory4.SelectedType
import app.dialog4.ErrorDialogHelper
import app.dialog4.RefundDetailNavigator
import app.refund.di.OrderRefundDetailViewModel

internal class OrderRefundFragment : GGDaggerBaseFragment() {

    /**
     * The view model, error handler and navigator are all lateinit; reading one before injection
     * throws.
     */
    @Inject
    internal lateinit var viewModel: OrderRefundDetailViewModel

    @Inject
    internal lateinit var errorHandler: ErrorDialogHelper

    @Inject
    internal lateinit var navigator: RefundDetailNavigator

    lateinit var binding: FragmentOrderRefundBinding

    var fragmentData: OrderRefundFragmentData
            by fragmentArgumentDelegate()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Passes false for attachToRoot because the fragment manager attaches the returned root
        // view itself.
        binding = FragmentOrderRefundBinding
            .inflate(inflater, container, false)
            .apply {
                // Uses the view's lifecycle rather than the fragment's, so layout LiveData
                // bindings stop when the view is destroyed, even if the fragment stays on the back
                // stack.
                lifecycleOwner = this@OrderRefundFragment.viewLifecycleOwner
                viewModel = this@OrderRefundFragment.viewModel

                fragmentOrderRefundToolbar.setNavigationOnClickListener {
                    onToolbarNavigationClick(it)
                }
            }
        // Applies the bindings at once, so the first drawn frame already shows view model values.
        binding.executePendingBindings()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are tied to viewLifecycleOwner, so they are removed with the view and are not
        // registered twice when the view is recreated.
        viewModel.getRefundError.observe(viewLifecycleOwner, ::handleGeneralError)
        viewModel.refundError.observe(viewLifecycleOwner, ::handleRefundError)
        viewModel.refundSuccess.observe(viewLifecycleOwner, ::navigateWithData)

        // Closes a loop: a selection coming out of the view model's answerManager is fed back into
        // the same view model.
        viewModel.answerManager.selectedType.observe(viewLifecycleOwner, ::dispatchAction)
    }

    // Pops the back stack; the back action is always reported as handled.
    override fun isHidable(): Boolean {
        ggFragmentManager.popBackStack()
        return true
    }


    /**
     * The layout supplies its own toolbar, so the activity's support action bar is hidden.
     */
    override fun setupActionBar() {
        super.setupActionBar()
        baseActivity.supportActionBar?.hide()
    }

    private fun onToolbarNavigationClick(view: View) {
        isHidable()
    }

    private fun handleGeneralError(e: Throwable?) {
        errorHandler.showErrorAndPop(e)
    }

    private fun handleRefundError(e: Throwable?) {
        errorHandler.showErrorDialog(e)
    }

    private fun navigateWithData(data: OrderRefundDetailFragmentData?) {
        navigator.showRefundDetail(data)
    }

    private fun dispatchAction(selectedType: SelectedType) {
        viewModel.onAnswer(selectedType)
    }

    companion object {
        /**
         * Writes the data through the argument delegate before returning, so the fragment is never
         * handed out without it.
         */
        fun newInstance(fragmentData: OrderRefundFragmentData): OrderRefundFragment {
            val fragment = OrderRefundFragment()
            fragment.fragmentData = fragmentData
            return fragment
        }
    }


}
