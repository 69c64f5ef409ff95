/*
 * Shows a bottom sheet that confirms an order for the sale code given as its argument, driven by
 * an injected view model and navigator. After the layout is inflated and bound to the view model,
 * onViewCreated starts observing results and maps each ConfirmOrderState to one reaction:
 * navigating back, dismissing, an error dialog, a confirmed view or a close navigation. A second
 * observer on loadingState switches whether back presses and outside taps can cancel the dialog.
 * Dismissal is refused while the view model reports isLoading, and the sheet cannot be dragged or
 * swiped away.
 */
package com.v2.order.refund.confirm.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DialogHelper
import app.fragmentArgumentDelegate
import app.injection.InjectableBottomSheetDialogFragment
import app.di.sheet.ConfirmOrderNavigator
import app.di.sheet.ConfirmOrderViewModel
import app.di.sheet.ConfirmOrderViewModel.ConfirmOrderState
import com.elrino.R
import com.elrino.databinding.ConfirmOrderBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.order.refund.confirm.data.ConfirmOrderFragmentData
import javax.inject.Inject

class ConfirmOrderBottomSheetFragment :
    InjectableBottomSheetDialogFragment() {

    /**
     * Nullable so that the safe calls below do nothing once onDestroy has cleared it.
     */
    private var binding: ConfirmOrderBottomSheetBinding? = null

    @Inject
    lateinit var viewModel: ConfirmOrderViewModel

    @Inject
    lateinit var navigator: ConfirmOrderNavigator

    /**
     * fragmentData reads and writes through this delegate, and create assigns it right after
     * construction.
     */
    private val fragmentDataDelegate = fragmentArgumentDelegate<ConfirmOrderFragmentData>()
    var fragmentData by fragmentDataDelegate

    /**
     * The RefreshState branch and the error dialog's OK button both call this method, so neither
     * closes the sheet while isLoading is true.
     */
    override fun dismiss() {
        if (!viewModel.isLoading) {
            super.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Giving the binding the view lifecycle owner lets its LiveData-bound views follow the
        // view's lifecycle rather than the fragment's.
        ConfirmOrderBottomSheetBinding.inflate(inflater, container, false).also {
            binding = it
            binding?.apply {
                lifecycleOwner = viewLifecycleOwner
                this.setViewModel(this@ConfirmOrderBottomSheetFragment.viewModel)
            }
        }
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
    }

    /**
     * With dragging and hiding off, the sheet closes through dismiss, a cancel or navigation
     * rather than a gesture.
     */
    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        bottomSheetBehavior.apply {
            isDraggable = false
            isHideable = false
        }
    }

    private fun navigateBack() {
        navigator.confirmOrder()
    }

    private fun navigateClose() {
        navigator.confirmOrderAndSynoZa()
    }

    private fun showError(message: String) {
        DialogHelper.showErrorDialog(requireContext()) {
            setMessage(message)
            setPositiveButton(R.string.dialogOk) { _, _ -> dismiss() }
        }
    }

    private fun observeViewModel() {
        viewModel.apply {
            // The branch is chosen by the state's type, and any state not listed falls into the
            // empty else and changes nothing.
            results.observe(viewLifecycleOwner) { state ->
                when (state) {
                    is ConfirmOrderState.CancelState -> {
                        navigateBack()
                    }
                    is ConfirmOrderState.RefreshState -> {
                        dismiss()
                    }
                    is ConfirmOrderState.Error -> {
                        showError(state.message)
                    }
                    is ConfirmOrderState.SuccessState -> {
                        showConfirmedState()
                    }
                    is ConfirmOrderState.CloseState -> {
                        navigateClose()
                    }
                    else -> {}
                }
            }

            // While loading, the dialog can't be cancelled
            loadingState.observe(viewLifecycleOwner) { loading ->
                dialog?.setCancelable(!loading)
                dialog?.setCanceledOnTouchOutside(!loading)
            }
        }
    }

    private fun showConfirmedState() {
        // Setting loadingState to true keeps the sheet non-cancellable after success, through the
        // loadingState observer.
        viewModel.loadingState.value = true
        // The same sheet switches in place to the approved image and texts; the safe calls skip
        // this if binding is null.
        binding?.confirmOrderImage?.setImageResource(R.drawable.ic_approved_order)
        binding?.subTitleText?.text = getString(R.string.confirmed_order_title)
        binding?.descriptionText?.text = getString(R.string.confirm_order_description_result)
    }

    companion object Factory {
        fun create(data: ConfirmOrderFragmentData): ConfirmOrderBottomSheetFragment {
            val fragment = ConfirmOrderBottomSheetFragment()
            fragment.fragmentData = data
            return fragment
        }
    }
}
