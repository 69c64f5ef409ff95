/*
 * Shows a non-hideable, draggable bottom sheet of options for one basket product and reports the
 * user's choice back to a listener. create stores the product as a fragment argument and attaches
 * the listener. onCreateView then gets a BasketLoginViewModel from vmFactory and binds it to the
 * inflated layout. onViewCreated starts observing the view model's events, so observation begins
 * only after binding and viewModel exist. Each event forwards the same product to a matching
 * listener callback, or to none for BasketActionNone, and then dismisses the sheet.
 */
package com.v2.payment.basket.bottomsheet.basketitem.options.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import app.SingleVMViewModelFactory
import app.fragmentArgumentDelegate
import app.di.basket.BasketLoginViewModel
import app.di.basket.BasketProductListener
import com.elrino.databinding.BasketItemOptionsBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.payment.basket.model.BasketProductDataDto
import extensions.setLifecycleOwner
import app.injection.InjectableBottomSheetDialogFragment

class BasketItemOptionsBottomSheetFragment : InjectableBottomSheetDialogFragment() {
    /**
     * Must be assigned before onCreateView runs, or the lateinit read throws.
     */
    lateinit var vmFactory: SingleVMViewModelFactory<BasketLoginViewModel>

    var data by fragmentArgumentDelegate<BasketProductDataDto>()
    /**
     * Settable only through create or directly; when null, events still dismiss the sheet but no
     * callback fires because of the safe calls.
     */
    var dismissListener: BasketProductListener? = null

    private lateinit var binding: BasketItemOptionsBottomSheetBinding
    private lateinit var viewModel: BasketLoginViewModel

    companion object {
        fun create(
            data: BasketProductDataDto,
            basketItemOptionsDismissListener: BasketProductListener
        ) = BasketItemOptionsBottomSheetFragment().also { fragment ->
            fragment.data = data
            fragment.dismissListener = basketItemOptionsDismissListener
        }
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        bottomSheetBehavior.apply {
            isDraggable = true
            // With hiding off, the sheet can be dragged but not swiped away, so closing goes
            // through the view model's events.
            isHideable = false
            // HiddenStateCallback holds this same behavior and collapses it again if it ever reaches
            // the hidden state.
            addBottomSheetCallback(HiddenStateCallback(this))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inside apply, viewModel means the binding's property, while it is still the view model
        // passed to also, so the fragment field and the layout share one instance.
        ViewModelProviders.of(this, vmFactory).get(BasketLoginViewModel::class.java).setLifecycleOwner(null).also {
            viewModel = it
            binding = BasketItemOptionsBottomSheetBinding.inflate(
                inflater,
                container,
                false
            ).apply {
                // The binding follows the view's lifecycle, so its LiveData updates stop when the
                // view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewModel = it
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeState()
    }

    private fun observeState() {
        // Every branch ends in dismiss(), so at most one event is acted on before the sheet
        // closes.
        viewModel.events.observe(this) { state ->
            when (state) {
                BasketLoginViewModel.BasketLoginAction.BasketActionLogin -> {
                    dismissListener?.onProductSelected(data)
                    dismiss()
                }
                BasketLoginViewModel.BasketLoginAction.BasketActionSignUp -> {
                    dismissListener?.onProductRemoved(data)
                    dismiss()
                }
                BasketLoginViewModel.BasketLoginAction.BasketActionContinue -> {
                    dismissListener?.onQuantityChanged(data)
                    dismiss()
                }
                // The only case that closes without telling the listener.
                BasketLoginViewModel.BasketLoginAction.BasketActionNone -> {
                    dismiss()
                }
            }
        }
    }

    /**
     * Holds the behavior it is added to so it can change that behavior's state from inside its own
     * state callback.
     */
    class HiddenStateCallback(private val behavior: BottomSheetBehavior<View>) :
        BottomSheetBehavior.BottomSheetCallback() {

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                behavior.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }

        /**
         * Required by BottomSheetCallback; slide progress is not used.
         */
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
        }
    }
}
