/*
 * Runs the add-card screen. onCreateView binds the layout to the injected CardSaveViewModel and
 * registers observers on the view lifecycle, and onViewCreated then hands the card input view its
 * input model. An error message either opens a dialog or, if the view model calls it ignorable, is
 * only stored in saveError. A true value from initCardSuccess opens card details with a request
 * built by the view model. The toolbar navigation button and isHidable both pop the parent back
 * stack.
 */
package com.v2.ui.profile.savedcards.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.DialogHelper
import app.paymentcards.CardSaveViewModel
import app.profile.cards.CreditCardNavigator
import com.elrino.databinding.AddCreditCardFragmentBinding
import com.v2.base.GGDaggerBaseFragment
import javax.inject.Inject

class AddCreditCardFragment : GGDaggerBaseFragment() {
    @Inject
    lateinit var viewModel: CardSaveViewModel
    @Inject
    lateinit var dialogHelper: DialogHelper
    @Inject
    lateinit var navigator: CreditCardNavigator

    private lateinit var binding: AddCreditCardFragmentBinding

    private fun observeErrors() {
        viewModel.errorMessage.observe(viewLifecycleOwner) { message ->
            if (message.isNullOrEmpty()) return@observe
            // Errors the input form can show itself skip the dialog
            if (viewModel.isIgnorableError(message)) {
                // The message is kept on the view model instead, so this observer shows no dialog
                // for it.
                viewModel.saveError = message
                return@observe
            }
            dialogHelper.showErrorDialog(requireContext()) {
                setMessage(message)
            }
        }
    }

    private fun observeNavigation() {
        viewModel.initCardSuccess.observe(viewLifecycleOwner) { success ->
            navigateOnSuccess(success)
        }
    }

    private fun navigateOnSuccess(success: Boolean?) {
        // A null or false emission does nothing, so only an explicit true moves on to card
        // details.
        if (success == true) {
            navigator.openCardDetails(viewModel.buildCardRequest())
        }
    }

    private fun closeOnNavigationClick(view: View) {
        isHidable()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = AddCreditCardFragmentBinding.inflate(inflater, container, false).also { binding ->
            binding.setLifecycleOwner(viewLifecycleOwner)
            binding.setViewModel(viewModel)
            binding.fragmentAddCreditCardToolbar.setNavigationOnClickListener { closeOnNavigationClick(it) }
            binding.executePendingBindings()
            // These observers are registered on every view creation and are tied to
            // viewLifecycleOwner, so they are dropped with the view and a recreated view does not
            // get duplicates.
            observeErrors()
            observeNavigation()
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the binding from the destroyed view and lifecycle owner.
        binding.unbind()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This depends on onCreateView having assigned binding, because using the lateinit before
        // that would throw.
        binding.fragmentAddCreditCardInputview.bindViewModel(viewLifecycleOwner, viewModel.getCreditCardInput())
    }

    companion object Factory {

        fun create() = AddCreditCardFragment()
    }

    override fun isHidable(): Boolean {
        // Returns true after popping the top back stack entry.
        this.parentFragmentManager.popBackStack()
        return true
    }
}
