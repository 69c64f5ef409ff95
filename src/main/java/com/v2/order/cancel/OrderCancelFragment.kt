/*
 * Screen that binds an injected CancelSuccessViewModel to its layout. It sends the view model's
 * success events to the navigator and its error events to the error dialog handler. The view model
 * is built lazily from the injected factory, so onCreateView first creates it, after injection.
 * The binding lives from onCreateView until onDestroyView. Both the toolbar's navigation button
 * and isHidable pop the fragment back stack.
 */
package com.v2.order.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import com.elrino.databinding.OrderCancelFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import extensions.setLifecycleOwner
import app.fragmentArgumentDelegate
import app.SingleVMViewModelFactory
import app.navigation2.CancelSuccessNavigator
import app.navigation2.ErrorDialogHandler
import app.ordercancel.di.CancelSuccessViewModel
import javax.inject.Inject

class OrderCancelFragment : GGDaggerBaseFragment() {
    @Inject
    lateinit var orderCancelVmFactory: SingleVMViewModelFactory<CancelSuccessViewModel>
    @Inject
    lateinit var navigator: CancelSuccessNavigator
    @Inject
    lateinit var errorMessageHandler: ErrorDialogHandler

    private var binding: OrderCancelFragmentBinding? = null

    var cancelFragmentData: OrderCancelFragmentData by fragmentArgumentDelegate()

    private val viewModel by lazy {
        ViewModelProviders.of(
            this,
            orderCancelVmFactory
        )[CancelSuccessViewModel::class.java].setLifecycleOwner(null)
    }

    companion object {
        fun newInstance(cancelFragmentData: OrderCancelFragmentData) = OrderCancelFragment().apply {
            this.cancelFragmentData = cancelFragmentData
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = OrderCancelFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            setViewModel(this@OrderCancelFragment.viewModel)
            executePendingBindings()
        }
        setupToolbar()
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not hold the destroyed view hierarchy, which is why binding
        // is nullable.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    private fun setupToolbar() {
        binding?.toolbar?.setNavigationOnClickListener { isHidable() }
    }

    private fun observeViewModel() {
        // Observing with viewLifecycleOwner ties these observers to the view, so a recreated view
        // does not stack duplicate observers.
        viewModel.cancelSuccessEvent.observe(viewLifecycleOwner) { cancelSuccess ->
            navigator.navigateToCancelSuccess(cancelSuccess)
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            errorMessageHandler.showError(error)
        }
    }

    /**
     * Always reports the event as handled after popping the back stack. The toolbar navigation
     * click also calls it.
     */
    override fun isHidable(): Boolean {
        ggFragmentManager.popBackStack()
        return true
    }

    override fun onHidableReady() {
        super.onHidableReady()
        // Hides the activity's action bar while this screen shows its own binding toolbar.
        baseActivity.supportActionBar?.hide()
    }

}
