/*
 * Shows a bottom sheet of registered cards that closes itself when the presenter reports a card
 * selection. The factory assigns the card list through the argument delegate. onCreateView binds
 * the layout to the presenter, and onViewCreated subscribes to the selection event.
 */
package com.v2.payment.v2.card.registered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.cards.di.RegisteredCardsPresenter
import com.elrino.databinding.FragmentRegisteredCardsBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.v2.payment.v2.data.RegisteredCard
import app.fragmentArgumentDelegate
import app.ui.extensions.setHeightToScreenRatio
import app.injection.InjectableBottomSheetDialogFragment

class RegisteredCardsFragment : InjectableBottomSheetDialogFragment() {

    /**
     * This must be assigned before onCreateView runs, because the layout binding receives it
     * there.
     */
    lateinit var viewModel: RegisteredCardsPresenter
    private lateinit var binding: FragmentRegisteredCardsBinding
    var items by fragmentArgumentDelegate<List<RegisteredCard>>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentRegisteredCardsBinding.inflate(inflater, container, false)
        // Ties LiveData bindings in the layout to the view's lifecycle, so they stop updating once
        // the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        // Sizes the list's height as a ratio of the host activity's screen.
        binding.fragmentRegisteredcardsRecyclerview.setHeightToScreenRatio(activityContext = requireActivity())
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any emitted value closes the sheet, and the value itself is ignored.
        viewModel.cardSelected.observe(viewLifecycleOwner) {
            dismiss()
        }
        viewModel.onDismiss()
    }

    override fun configureBehavior(bottomSheetBehavior: BottomSheetBehavior<View>) {
        super.configureBehavior(bottomSheetBehavior)
        // With dragging and hiding both turned off, the sheet cannot be swiped closed, so it
        // relies on the selection observer to dismiss it.
        bottomSheetBehavior.isDraggable = false
        bottomSheetBehavior.isHideable = false
    }

    companion object {

        fun newInstance(items: List<RegisteredCard>) = RegisteredCardsFragment().apply {
            this.items = items
        }
    }
}
